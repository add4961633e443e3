/*
 * Keeps an edit field free of leading and trailing whitespace and writes a "length/200" counter
 * after each change. When a listener is given, it also reports the raw text length on every
 * change.
 */
package com.tortera.aismapp.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortera.aismapp.function.dynamic.PublishTextDynamicsItemClickListener;
import com.tortera.aismapp.view.listener.ItemClickListener;

public class LimitInputTextWatcher implements TextWatcher {

    public EditText editText = null;
    public TextView counterView = null;
    public ItemClickListener listener = null;
    public int maxLength = 200;

    public LimitInputTextWatcher(AppCompatEditText editText, AppCompatTextView counterView) {
        this.editText = editText;
        this.counterView = counterView;
        this.maxLength = 200;
    }

    /**
     * The two-argument form sets maxLength itself; this one relies on the field default of 200.
     */
    public LimitInputTextWatcher(AppCompatEditText editText, AppCompatTextView counterView, PublishTextDynamicsItemClickListener listener) {
        this.editText = editText;
        this.counterView = counterView;
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        if (null != listener) {
            // Reports the length before trimming, so it can be larger than the number the counter
            // shows.
            listener.onItemClick(s.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String editable = s.toString();
        String str = editable.trim();
        // 为了去掉首尾空格,要先移除监听再设置值
        TextView view = editText;
        // Replacing the text calls this watcher again, so it is detached during the replace to
        // avoid recursion and then attached again.
        view.removeTextChangedListener(this);
        s.replace(0, s.length(), str);
        view.addTextChangedListener(this);

        int len = s.toString().trim().length();
        // maxLength is only displayed here; this watcher does not cut the text to it.
        String count = len + "/" + maxLength;
        counterView.setText(count);
    }
}
