package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

/**
 * Stand-in for XPopup's BasePopupView. Some of the app's code uses shortened names: {@code a} popupInfo,
 * {@code f} popupStatus, {@code t} the popup's own layout (getPopupImplView), {@code p} a task run once
 * after the next dismiss, {@code k()} onCreate, {@code p()} show, {@code b()} dismiss; both sets work.
 * Showing lays the popup over the activity's window; touching outside the layout or pressing back dismisses
 * it when the options allow.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo a;
    public PopupStatus f = PopupStatus.Dismiss;
    public View t;
    public Runnable p;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    /** Runs once, after the layout is inflated. */
    protected void onCreate() {
        k();
    }

    protected void k() {
    }

    public View getPopupImplView() {
        return t;
    }

    public PopupInfo getPopupInfo() {
        return a;
    }

    public void setPopupInfo(PopupInfo popupInfo) {
        a = popupInfo;
    }

    public PopupStatus getPopupStatus() {
        return f;
    }

    public BasePopupView show() {
        return p();
    }

    public void dismiss() {
        b();
    }

    public void dismissWith(Runnable after) {
        p = after;
        b();
    }

    /** Where the layout goes inside the full-window popup. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams(PopupInfo info);

    /** show */
    public BasePopupView p() {
        Activity activity = activityOf(getContext());
        if (activity == null || f == PopupStatus.Show) return this;
        if (a == null) a = new PopupInfo();
        if (!created) {
            created = true;
            t = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(t, contentLayoutParams(a));
            onCreate();
        }
        setBackgroundColor(a.d ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        f = PopupStatus.Show;
        requestFocus();
        if (a.h != null) a.h.onShow(this);
        return this;
    }

    /** dismiss */
    public void b() {
        if (f == PopupStatus.Dismiss) return;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        f = PopupStatus.Dismiss;
        if (a.h != null) a.h.onDismiss(this);
        Runnable after = p;
        p = null;
        if (after != null) after.run();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        if (t != null) t.getHitRect(content);
        if (!content.contains((int) event.getX(), (int) event.getY())) {
            if (event.getAction() == MotionEvent.ACTION_UP && a.b) b();
            return a.d || a.b;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && f == PopupStatus.Show) {
            if (event.getAction() == KeyEvent.ACTION_UP && a.a) b();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
