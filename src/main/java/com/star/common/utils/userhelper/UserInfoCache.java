package com.star.common.utils.userhelper;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import com.star.common.CommonKit;
import com.star.common.cache.IBaseUserCache;
import com.star.common.db.entities.User;
import com.star.common.db.utils.UserDaoUtils;
import com.star.common.utils.thread.ResultCallBack;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/*******************************************************************************
 * 管理用户信息单例类   容错性处理
 ******************************************************************************/

public class UserInfoCache implements IBaseUserCache {

    private static final AtomicReference<UserInfoCache> REFERENCE_INSTANCE = new AtomicReference<>();

    /**
     * 获得单例者
     *
     * @return 单例者
     */
    public static UserInfoCache getInstance() {
        // Lock-free lazy singleton. If two threads race, the losing instance is discarded, so only
        // one instance is ever published even though the constructor may run more than once.
        for (; true; ) {
            UserInfoCache instance = REFERENCE_INSTANCE.get();
            if (instance != null) {
                return instance;
            }
            instance = new UserInfoCache();
            if (REFERENCE_INSTANCE.compareAndSet(null, instance)) {
                return instance;
            }
        }
    }

    private User mUser;

    public void clearUserInfo() {
        UserUtils.exitCurrentUser(null);
        // After logout the cache holds an empty User rather than null, so getUserInfo will not
        // reload from the database.
        mUser = new User();
    }

    /**
     * 获取缓存的用户信息
     *
     * @return 缓存的用户数据
     */
    public User getCacheUser() {
        // Never returns null, but the fresh User returned when nothing is cached is not stored.
        return mUser == null ? new User() : mUser;
    }

    /**
     * 获取用户信息
     */
    public User getUserInfo() {
        // Loads from the database once. Later calls return the cached object even if the database
        // changes.
        if (mUser == null) {
            try {
                mUser = UserDaoUtils.getCurrentUser();
            } catch (Exception e) {
                // Only these two exceptions are treated as a damaged database and trigger
                // recovery. This call still returns an empty User, and that User stays cached.
                if (e instanceof IllegalStateException || e instanceof SQLiteException) {
                    new DaoRecoverUtil().recover();
                }
                e.printStackTrace();
            }
            if (mUser == null) {
                mUser = new User();
            }
        }
        return mUser;
    }

    /**
     * VIP level above 0 (vip等级，大于0即为VIP).
     */
    @Override
    public boolean isVip() {
        return getUserInfo().getVip() > 0;
    }

    /**
     * Merges the set fields of a user fetched from the server into the cached and stored user.
     */
    public void setUserBaseInfo(User user) {
        UserUtils.update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] ids) {
            }
        });
    }

    /**
     * The server no longer accepts the session (403): the user is cleared and the app starts
     * again from its launcher screen, which asks for a login when no user is stored.
     */
    public void logout() {
        clearUserInfo();
        Context context = CommonKit.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 更新数据库中用户信息
     */
    public synchronized void update(User user) {
        update(user, null);
    }

    /**
     * 更新数据库中用户信息
     */
    public synchronized void update(User user, ResultCallBack<long[]> resultCallBack) {
        // The cache is set before the write finishes, so reads see the new user at once, even if
        // the insert later fails.
        mUser = user;
        UserDaoUtils.insert(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] ids) {
                // A new row (_id 0) takes the first id returned by the insert, narrowed to int.
                // The id goes to the user passed to this call, even if a later update has
                // already replaced mUser.
                if (user.get_id() == 0) {
                    user.set_id((int) ids[0]);
                }
                if (resultCallBack != null) resultCallBack.result(ids);
            }

            @Override
            public void complete() {
                if (resultCallBack != null) resultCallBack.complete();
            }

            @Override
            public void error(Throwable e) {
                if (resultCallBack != null) resultCallBack.error(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (resultCallBack != null) resultCallBack.onSubscribe(d);
            }
        });
    }
}
