package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

/** Stand-in for XPopup's InputConfirmPopupView: only its input field (getEditText, shortened to {@code y}) is used. */
public class InputConfirmPopupView extends CenterPopupView {
    public final EditText y;

    public InputConfirmPopupView(Context context) {
        super(context);
        y = new EditText(context);
    }

    public EditText getEditText() {
        return y;
    }
}
