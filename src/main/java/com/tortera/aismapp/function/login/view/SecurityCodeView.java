/*
 * Compound view that lays out a row of single-character code boxes and keeps the code typed into
 * them. setDigitCount builds the boxes inside the inflated wrapper and gives each its own
 * SecurityCodeEditListener. Those listeners write into this view's editTexts, code and
 * inputChangeListener fields, so the fields are shared with them and updated by them rather than
 * by the view.
 */
package com.tortera.aismapp.function.login.view;

import android.content.Context;
import android.text.TextUtils;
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
import java.util.Iterator;

public class SecurityCodeView extends RelativeLayout {

    /**
     * Boxes in on-screen order; the listeners find a box's position with indexOf, so the order
     * matters.
     */
    public final ArrayList editTexts = new ArrayList();

    /**
     * Entered code, cleared and rebuilt by the edit listener on each change; getCode returns its
     * current text.
     */
    public final StringBuffer code = new StringBuffer();

    /**
     * Box count, 6 by default; the paste handler accepts only clipboard text of exactly this
     * length.
     */
    public int digitCount = 6;

    /**
     * May stay null; the edit listener checks for null before reporting.
     */
    public onInputChangeListener inputChangeListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before setDigitCount, which looks up ll_wrapper inside this inflated layout.
        View.inflate(context, R.layout.layout_security_code, this);
        setDigitCount(digitCount);
    }

    // Shows the soft keyboard on the first empty box.
    public final void focusEmptyInput() {
        Iterator localIterator = this.editTexts.iterator();
        while (localIterator.hasNext()) {
            EditText editText = (EditText) localIterator.next();
            if (TextUtils.isEmpty(editText.getText().toString())) {
                KeyBoardUtils keyBoardUtils = KeyBoardUtils.INSTANCE;
                Context context = this.getContext();
                keyBoardUtils.showSoftInput(context, editText);
                return;
            }
        }
    }

    public static interface onInputChangeListener {
        void onCodeChanged(String code, boolean finished);
    }

    public void setDigitCount(int value) {
        this.digitCount = value;
        final LinearLayout wrapper = (LinearLayout) findViewById(R.id.ll_wrapper);
        // Old boxes are dropped from both the layout and the list, so calling this again replaces
        // the row instead of appending to it; the code buffer is left as it is.
        wrapper.removeAllViews();
        this.editTexts.clear();
        for (int i = SecurityCodeView.DEFAULT_INDEX; i < value; i++) {
            final SecurityCodeEditText editText = (SecurityCodeEditText) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_input_code_view, wrapper, false);
            wrapper.addView(editText);
            this.editTexts.add(editText);

            editText.setListener(new SecurityCodeEditListener(this));

            editText.setOnClickListener(new MultiClickListener(8, this, editText));
            editText.setOnKeyListener(new SecurityCodeKeyListener(this, editText, 1));
        }

    }

    public void setOnInputChangeListener( onInputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    public String getCode() {
        return this.code.toString();
    }

    // The boxes in order, for callers that clear or focus them directly.
    @SuppressWarnings("unchecked")
    public ArrayList<EditText> getInputs() {
        // Returns the live list, not a copy, so changes made through it change the view's own box
        // list.
        return (ArrayList<EditText>) this.editTexts;
    }

    public void showSoftInput() {
        focusEmptyInput();
    }

    // Forgets the entered code and puts the keyboard on the first empty box.
    public void reset() {
        // Box text is not cleared here, so if every box still holds a character, no box gets the
        // keyboard.
        this.code.delete(0, this.code.length());
        focusEmptyInput();
    }

    public static final int DEFAULT_INDEX = 0;
}
