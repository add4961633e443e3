/*
 * Per-box listener for SecurityCodeView that keeps the view's code buffer in step with its boxes
 * and fills the boxes from the clipboard. Each edit may move the keyboard on, then rebuilds the
 * code and reports it. A paste writes one digit per box and posts a DelayedFocusRunnable with
 * action 1 back to this listener.
 */
package com.tortera.aismapp.function.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.star.common.utils.KeyBoardUtils;

class SecurityCodeEditListener implements SecurityCodeEditText.onEditListener {

    public SecurityCodeEditListener(SecurityCodeView view) {
        this.view = view;
    }

    @Override
    public final void onEditChanged(boolean isFilled, SecurityCodeEditText editText) {
        SecurityCodeView view = this.view;
        int index = view.editTexts.indexOf(editText);
        // With a true flag the keyboard moves to the next box; the last box, at index digitCount -
        // 1, has no next box.
        if (isFilled) {
            if (index < view.digitCount - 1) {
                EditText next = (EditText) view.editTexts.get(index + 1);
                KeyBoardUtils keyBoardUtils = KeyBoardUtils.INSTANCE;
                Context context = view.getContext();
                keyBoardUtils.showSoftInput(context, next);
            }
        }

        // The code is rebuilt from scratch on each edit: with boxes 1, 2, empty, 4 the listener
        // gets "12" and false and the loop stops there. Only when every box has text does it get
        // the full code and true.
        view.code.delete(0, view.code.length());
        for (Object item : view.editTexts) {
            EditText input = (EditText) item;
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                if (view.inputChangeListener != null) {
                    view.inputChangeListener.onCodeChanged(view.code.toString(), false);
                }
                return;
            }
            view.code.append(text);
        }

        if (view.inputChangeListener != null) {
            view.inputChangeListener.onCodeChanged(view.code.toString(), true);
        }
    }

    // Spreads a numeric clipboard code over the boxes, one digit each.
    @Override
    public final boolean onPasteRequested() {
        SecurityCodeView view = this.view;

        try {
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) return false;

            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null) return false;

            // A first item with no text makes toString throw, and the catch turns that into false.
            String data = clip.getItemAt(0).getText().toString();

            if (data.length() == view.digitCount) {
                // This is only a parse check: text that is not an int throws
                // NumberFormatException, which is caught below, so the paste is refused.
                Integer.valueOf(data);
                char[] list = data.toCharArray();
                int i = 0;
                while (i < view.digitCount) {
                    ((SecurityCodeEditText)view.editTexts.get(i)).setText(String.valueOf(list[i]));
                    i++;
                }
                int last = Math.max(0, i - 1);
                ((SecurityCodeEditText)view.editTexts.get(last)).post(new DelayedFocusRunnable(last, 1, this));
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final SecurityCodeView view;

}
