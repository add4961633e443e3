package com.tortera.aismapp.function.login.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One single-character box of a code row. Every text change is reported to the row's listener,
 * and a paste is offered to the listener first, which spreads a whole code over the boxes.
 */
public class SecurityCodeEditText extends AppCompatEditText {

    public interface onEditListener {
        void onEditChanged(boolean isFilled, SecurityCodeEditText editText);

        boolean onPasteRequested();
    }

    private onEditListener listener;

    public SecurityCodeEditText(Context context) {
        super(context);
        singleCharacter();
    }

    public SecurityCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        singleCharacter();
    }

    public SecurityCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        singleCharacter();
    }

    private void singleCharacter() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
    }

    public void setListener(onEditListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor already sets text, before the listener field exists.
        if (listener != null) {
            listener.onEditChanged(text.length() > 0, this);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && listener != null && listener.onPasteRequested()) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
