/*
 * Shows toasts from any thread by posting the work to MainThreadExecutor.handler. There the
 * previous toast is cancelled, and a new one is built with the common toast layout and the shared
 * gravity, then shown. currentToast holds the last toast so the next call can cancel it, and the
 * convenience methods all end in showToast. SystemToast wraps each Toast and, on API level 25
 * (N_MR1) only, swaps its internal handler for SafeHandler.
 */
package com.tortera.aismapp.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.tortera.aismapp.CCApplication;
import com.tortera.aismapp.R;
import com.tortera.aismapp.utils.thread.MainThreadExecutor;

import java.lang.reflect.Field;

public abstract class ToastUtils {

    public static final @LayoutRes int layoutRes = R.layout.common_toast_layout;

    /**
     * -1 means keep the toast's own gravity; the static block sets CENTER.
     */
    public static int gravity = -1;

    /**
     * Written only inside the posted runnable. The casts there assume every instance is a
     * SystemToast, the only kind the runnable creates.
     */
    public static IToast currentToast;

    static {
        // 默认居中显示
        gravity = Gravity.CENTER;
    }


    public static void showResourceToast(@StringRes int strId, int duration) {
        try {
            showToast(duration, ResourceUtil.getString(strId));
        }catch (Exception e){
            // When the string lookup throws, the id itself is shown as digits.
            showToast(duration, String.valueOf(strId));
        }
    }
    public static void showToast(final  int duration, final CharSequence text) {
        final Runnable runnable = new Runnable() {
            public void run() {
                if (currentToast != null) {
                    ((SystemToast) currentToast).toast.cancel();
                }
                // The text is set on the TextView below rather than here, because the view may be
                // replaced by the custom layout.
                currentToast = new SystemToast(Toast.makeText(CCApplication.Companion.getInstance(), "", duration));
                TextView toastText = null;
                // Resource ids from R are nonzero, so the inflating branch runs. The common layout
                // must contain a TextView with id android.R.id.message, or setText below throws on
                // null.
                if(ToastUtils.layoutRes == 0){
                    View toastContentView = ((AbsToast) currentToast).toast.getView();
                    if(toastContentView == null){
                        return;
                    }
                    toastText = (TextView) toastContentView.findViewById(android.R.id.message);
                }else {
                    final LayoutInflater inflate = (LayoutInflater) CCApplication.Companion.getInstance().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
                    View v = inflate.inflate(ToastUtils.layoutRes, null);
                    ((AbsToast) currentToast).toast.setView(v);
                    toastText = (TextView) v.findViewById(android.R.id.message);
                }
                toastText.setText(text);
                if(gravity != -1){
                    ((AbsToast) currentToast).toast.setGravity(gravity, -1, -1);
                }
                ((SystemToast) currentToast).toast.show();
            }
        };
        MainThreadExecutor.handler.post(runnable);
    }


    // The names other callers use for showToast and showResourceToast.
    public static void show(int duration, CharSequence text) {
        showToast(duration, text);
    }

    public static void toast(@StringRes int strId, int duration) {
        showResourceToast(strId, duration);
    }

    public static void showFormattedToast(int duration, String format, Object... args) {
        String value=null;
        if(null!=format){
            // A null format shows the text null. A format whose arguments don't match throws from
            // String.format in the caller's thread before anything is posted.
            value=String.format(format,args);
        }
        if(null==value){
            value="null";
        }
        ToastUtils.showToast(duration, value);
    }




    public interface IToast {
    }

    public abstract static class AbsToast implements IToast {
        public final Toast toast;

        public AbsToast(Toast toast) {
            this.toast = toast;
        }

    }

    public static class SystemToast extends AbsToast{

        public SystemToast(Toast toast) {
            super(toast);
            // On API 25 only, the Toast's internal mTN object has its mHandler replaced by a
            // SafeHandler wrapping it. If any reflective step fails, the exception is ignored and
            // the toast keeps its own handler.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                try {
                    Field mTN = Toast.class.getDeclaredField("mTN");
                    mTN.setAccessible(true);
                    Object mTNObj = mTN.get(toast);

                    Field mHandler = mTN.getType().getDeclaredField("mHandler");
                    mHandler.setAccessible(true);
                    Handler handler = (Handler) mHandler.get(mTNObj);

                    mHandler.set(mTNObj, new SafeHandler(handler));
                } catch (Exception ignored) {
                }
            }
        }

        public static class SafeHandler extends Handler {
            public final Handler target;

            public SafeHandler(Handler target) {
                this.target = target;
            }

            /**
             * Exceptions from the wrapped handler's dispatch are caught and dropped here, so they
             * do not propagate out of the looper that runs the toast.
             */
            @Override
            public final void dispatchMessage(@NonNull Message msg) {
                try {
                    target.dispatchMessage(msg);
                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public final void handleMessage(@NonNull Message msg) {
                target.handleMessage(msg);
            }
        }
    }

}
