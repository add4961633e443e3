package com.tortera.aismapp.function.login.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One box of the app-lock code row; it behaves like the login code box.
 */
public class LockSecurityCodeEditText extends SecurityCodeEditText {

    public LockSecurityCodeEditText(Context context) {
        super(context);
    }

    public LockSecurityCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockSecurityCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
