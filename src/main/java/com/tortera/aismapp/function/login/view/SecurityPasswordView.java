/*
 * Four-box form of the code view, used for password entry. It is built the same way, but each box
 * gets a SecurityPasswordEditListener and key-listener mode 2. The edit listeners fill the shared
 * code buffer and report to inputChangeListener.
 */
package com.tortera.aismapp.function.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tortera.aismapp.R;

import app.click.MultiClickListener;
import login.security.input.SecurityCodeKeyListener;

import java.util.ArrayList;

public class SecurityPasswordView extends RelativeLayout {

    /**
     * Typed list, so SecurityPasswordEditListener reads boxes without casts; the order is
     * on-screen order.
     */
    public final ArrayList<android.widget.EditText> editTexts = new ArrayList<>();

    public final StringBuffer code = new StringBuffer();

    public int digitCount = 4;

    public onInputChangeListener inputChangeListener;

    public SecurityPasswordView(Context context) {
        this(context, null);
    }

    public SecurityPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation comes first, because setDigitCount looks up ll_wrapper inside this layout.
        View.inflate(context, R.layout.layout_security_code, this);
        setDigitCount(digitCount);
    }

    /**
     * Declares no methods; the edit listener casts whatever is stored here to
     * SettingActionListener before calling it.
     */
    public static interface onInputChangeListener {
    }

    public void setDigitCount(int value) {
        this.digitCount = value;
        final LinearLayout wrapper = (LinearLayout) findViewById(R.id.ll_wrapper);
        // Clearing both the views and the list lets a later call replace the boxes; the code
        // buffer is not touched.
        wrapper.removeAllViews();
        this.editTexts.clear();
        for (int i = SecurityPasswordView.DEFAULT_INDEX; i < value; i++) {
            final SecurityCodeEditText editText = (SecurityCodeEditText) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_input_code_view, wrapper, false);
            wrapper.addView(editText);
            this.editTexts.add(editText);

            editText.setListener(new SecurityPasswordEditListener(this));

            editText.setOnClickListener(new MultiClickListener(9, this, editText));
            editText.setOnKeyListener(new SecurityCodeKeyListener(this, editText, 2));
        }

    }

    public void setOnInputChangeListener(final onInputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    public String getCode() {
        return this.code.toString();
    }

    public static final int DEFAULT_INDEX = 0;
}
