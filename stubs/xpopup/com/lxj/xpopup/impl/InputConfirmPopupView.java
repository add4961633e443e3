package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

/** Stand-in for XPopup's InputConfirmPopupView: only its input field (getEditText) is used. */
public class InputConfirmPopupView extends CenterPopupView {
    public final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
    }

    public EditText getEditText() {
        return et_input;
    }
}
