/*
 * Tracks BaseA activities in creation order, counts started activities to tell foreground from
 * background, forces portrait orientation, and opens the app-lock screen on starts. The
 * Application registers a single shared instance, and the framework then calls these callbacks in
 * lifecycle order. Background state comes only from startedCount: onActivityStarted adds one and
 * onActivityStopped subtracts one. A count of 1 reached during a start marks either a cold start
 * or a return from the background. Lock settings are read from DataStoreRepository on every start.
 */
package com.tortera.aismapp.utils.life;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tortera.aismapp.MainActivity;
import com.tortera.aismapp.function.me.setting.SetApplicationLockPawActivity;
import com.tortera.aismapp.utils.ActivityUtil;
import com.tortera.aismapp.utils.thread.ThreadUtils;
import com.star.common.base.BaseA;
import com.star.common.utils.DataStoreRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity 入栈、出栈管理类
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    public static final Logger logger = LoggerFactory.getLogger(ActivityLifecycleHelper.class);

    public abstract static class Holder {
        public static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();
    }

    /**
     * 0 means no activity is visible. Moving from 0 to 1 in onActivityStarted is the entry point
     * for the lock logic.
     */
    public int startedCount;//activity 执行start 个数
    public static ActivityLifecycleHelper getInstance() {
        return Holder.INSTANCE;
    }

    //软件界面堆栈
    public final List<BaseA> activityStack = Collections.synchronizedList(new ArrayList<BaseA>());
    public final List<Object> pendingTasks = Collections.synchronizedList(new ArrayList<Object>());

    /**
     * A session begins at the first start while this is 0 and ends when MainActivity is destroyed,
     * which resets it so the next start opens a new session.
     */
    public long sessionStartTime;

    public final ArrayList<Object> observers = new ArrayList<>();

    public boolean inBackground = false;

    public boolean isBackground() {
        return inBackground;
    }

    /**
     * Returns the most recently created BaseA that is still alive, which is not necessarily the
     * resumed one. Returns null when none is tracked.
     */
    public final BaseA getTopActivity() {
        List<BaseA> stack = activityStack;
        return stack.size() == 0 ? null : stack.get(stack.size() - 1);
    }

    public final synchronized void notifyObservers(int event) {
        for (final Object obj : observers) {
            if (event == 1) {
            }
            if (event == 2) {
            }
            if (event == 3) {
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only BaseA activities go on the stack, but every activity gets the portrait request
        // below.
        if (activity instanceof BaseA) {
            BaseA baseActivity = (BaseA) activity;
            activityStack.add(baseActivity);
        }

        // Some Android versions throw IllegalStateException when a translucent activity requests a
        // fixed orientation. Catching it lets the activity still be created.
        try {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            logger.error("setRequestedOrientation error", e);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof BaseA) {
            activityStack.remove(activity);
        }

        notifyObservers(3);
        logger.debug("onActivityDestroyed {}", activity);

        if (activity instanceof MainActivity) {
            long duration = (System.currentTimeMillis() - sessionStartTime) / 1000;
            sessionStartTime = 0L;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        logger.debug("onActivitySaveInstanceState {}", activity);
    }

    public boolean coldStart = true;//是否冷启动

    @Override
    public final void onActivityStarted(Activity activity) {
        // The count is logged before the increment, so the first start logs count 0.
        logger.debug("onActivityStarted {}, count:{}", activity, startedCount);
        if (sessionStartTime == 0L) {
            sessionStartTime = System.currentTimeMillis();
        }

        notifyObservers(1);

        startedCount++;


        // Any start after the count reached 0 clears the background flag.
        if (inBackground) {
            inBackground = false;

            if (pendingTasks.size() > 0) {
                for (Object task : pendingTasks) {
                }
            }

        }

        //处理应用锁逻辑
        boolean lockEnabled = DataStoreRepository.INSTANCE.decodeBoolean("application_lock", false);
        // A cold start is the first count of 1 in the process. coldStart is then cleared, so every
        // later 0→1 transition takes the warm branch.
        if (startedCount==1&&coldStart){//冷启动
            coldStart = false;//进入之后
            logger.debug("ActivityLifecycleCallbacks onActivityStarted() 冷启动");
            UUID.randomUUID().toString();
            if ( lockEnabled ){
                try {
                    // 延迟拉起应用锁界面
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaseA topActivity = getTopActivity();
                            if ( topActivity != null && topActivity.getClass() != SetApplicationLockPawActivity.class ){
                                ActivityUtil.startSetApplicationLockPaw(topActivity,1);
                            }
                        }
                    },2000);
                } catch (Exception e) {
                    //忽略异常
                }
            }
        }else if( startedCount == 1 ){
            logger.debug("ActivityLifecycleCallbacks onActivityStarted() 热启动");
            UUID.randomUUID().toString();
            if ( lockEnabled ){
                try {
                    //在不是普通模式的时候考虑这个
                    boolean normalMode = DataStoreRepository.INSTANCE.decodeBoolean("application_lock_normal_model", true);
                    if ( !normalMode ){
                        BaseA topActivity = getTopActivity();
                        // A null top activity throws NullPointerException here, which the catch
                        // swallows, so no lock screen is shown.
                        if ( topActivity.getClass() != SetApplicationLockPawActivity.class ){
                            ActivityUtil.startSetApplicationLockPaw(topActivity,1);
                        }
                    }
                } catch (Exception e) {
                    //忽略异常
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity){
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // If an activity has not finished stopping when the next one starts, the count stays above
        // 0, so switching between screens never marks the app as in the background.
        --startedCount;
        // startedCount 为 0 表示当前所有 activity 都处于后台
        inBackground = startedCount == 0;
        notifyObservers(2);

        if (inBackground) {
            if (pendingTasks.size() > 0) {
                for (Object task : pendingTasks) {
                }
            }
        }
    }
}
