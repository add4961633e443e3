/*
 * Builds a row of single-character code boxes inside the inflated lock-code layout and holds the
 * state its box listeners share: the box list, the code string and the completion listener.
 * setDigitCount recreates the boxes and gives each its own LockSecurityCodeEditListener, which
 * rewrites code on every edit. getCode reads that string, and the show, focus and clear methods
 * move focus and the keyboard.
 */
package com.tortera.aismapp.function.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tortera.aismapp.R;
import com.star.common.utils.KeyBoardUtils;

import app.click.MultiClickListener;
import login.security.input.SecurityCodeKeyListener;

import java.util.ArrayList;

/**
 * The app-lock code row: the same box row as SecurityCodeView, four boxes by default, reporting the
 * entered code through onPasswordEntered.
 */
public class LockSecurityCodeView extends RelativeLayout {

    public final ArrayList<EditText> editTexts = new ArrayList<>();

    /**
     * The box listener rewrites this on each edit; it holds the entered characters up to the first
     * empty box.
     */
    public final StringBuffer code = new StringBuffer();

    /**
     * Assigning this field alone adds or removes no boxes; setDigitCount keeps it and editTexts
     * the same length.
     */
    public int digitCount = 4;

    public onInputChangeListener inputChangeListener;

    public LockSecurityCodeView(Context context) {
        this(context, null);
    }

    public LockSecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockSecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before setDigitCount runs, because setDigitCount looks up
        // ll_wrapper in it.
        View.inflate(context, R.layout.layout_lock_security_code, this);
        setDigitCount(digitCount);
    }

    public static interface onInputChangeListener {
        void onPasswordEntered(String password, boolean isComplete);
    }

    public void setDigitCount(int value) {
        this.digitCount = value;
        final LinearLayout wrapper = (LinearLayout) findViewById(R.id.ll_wrapper);
        // Old boxes and list entries are dropped first, so repeated calls do not pile up boxes.
        wrapper.removeAllViews();
        this.editTexts.clear();
        for (int i = LockSecurityCodeView.DEFAULT_INDEX; i < value; i++) {
            // The item layout's root must be a LockSecurityCodeEditText, or this cast throws.
            final LockSecurityCodeEditText editText = (LockSecurityCodeEditText) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_lock_input_code_view, wrapper, false);
            wrapper.addView(editText);
            this.editTexts.add(editText);

            editText.setListener(new LockSecurityCodeEditListener(this));

            editText.setOnClickListener(new MultiClickListener(7, this, editText));
            editText.setOnKeyListener(new SecurityCodeKeyListener(this, editText, 0));
        }
    }

    // Focuses the box and opens the keyboard on it.
    public void showSoftInput(EditText editText) {
        editText.requestFocus();
        KeyBoardUtils.INSTANCE.showSoftInput(getContext(), editText);
    }

    public void focusEditText(EditText editText) {
        showSoftInput(editText);
    }

    public void requestFocusOn(EditText editText) {
        showSoftInput(editText);
    }

    // Empties every box; the box listener then reports the empty code.
    public void clearText() {
        for (EditText editText : this.editTexts) {
            editText.setText("");
        }
        // The guard avoids get(0) on an empty list, e.g. after setDigitCount(0).
        if (!this.editTexts.isEmpty()) {
            showSoftInput(this.editTexts.get(DEFAULT_INDEX));
        }
    }

    public void setOnInputChangeListener(onInputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    public String getCode() {
        return this.code.toString();
    }

    public static final int DEFAULT_INDEX = 0;
}
