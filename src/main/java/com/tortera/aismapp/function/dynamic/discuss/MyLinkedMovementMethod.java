/*
 * Passes a tap on a TextView that no link consumed up to the view's parent as a click, so the
 * surrounding layout still reacts to taps on plain text.
 */
package com.tortera.aismapp.function.dynamic.discuss;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class MyLinkedMovementMethod extends LinkMovementMethod {

    public static MyLinkedMovementMethod instance;

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable src, MotionEvent event) {
        boolean ret = super.onTouchEvent(widget, src, event);
        // Only a touch the link handling did not consume, and only its ACTION_UP, clicks the
        // parent, so tapping a link never also clicks the parent.
        if (!ret) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).performClick();
                }
            }
        }
        return ret;
    }
}
