/*
 * Keeps one LockSecurityCodeView's shared state in step with its boxes. Each box edit moves focus
 * to the next box, rebuilds the view's code and reports it through onPasswordEntered with a
 * completeness flag. A paste writes one clipboard digit into each box. Each of those setText calls
 * raises onEditChanged, so focus walks along the row and the last call reports the whole code.
 */
package com.tortera.aismapp.function.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Edit and paste handling shared by every box of one LockSecurityCodeView.
 */
class LockSecurityCodeEditListener implements SecurityCodeEditText.onEditListener {

    public LockSecurityCodeEditListener(LockSecurityCodeView view) {
        this.view = view;
    }

    @Override
    public final void onEditChanged(boolean isFilled, SecurityCodeEditText editText) {
        LockSecurityCodeView view = this.view;
        // A box not in the list gives index -1, so box 0 gets focus when it fills.
        int index = view.editTexts.indexOf(editText);
        // The last box, at index digitCount - 1, has no next box, so focus stays there; with four
        // boxes only indices 0 to 2 move on.
        if (isFilled && index < view.digitCount - 1) {
            view.showSoftInput(view.editTexts.get(index + 1));
        }

        // Rebuilt up to the first empty box, e.g. "1","","3","4" reports "1" as unfinished.
        view.code.delete(0, view.code.length());
        for (EditText input : view.editTexts) {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                if (view.inputChangeListener != null) {
                    view.inputChangeListener.onPasswordEntered(view.code.toString(), false);
                }
                return;
            }
            view.code.append(text);
        }

        if (view.inputChangeListener != null) {
            // This is reached only when no box is empty, so the code holds one character per box.
            view.inputChangeListener.onPasswordEntered(view.code.toString(), true);
        }
    }

    // Spreads a numeric clipboard code over the boxes, one digit each.
    @Override
    public final boolean onPasteRequested() {
        LockSecurityCodeView view = this.view;
        try {
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) return false;
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null) return false;
            // Only the first clip item is read. A clip without text throws, and the catch refuses
            // the paste.
            String data = clip.getItemAt(0).getText().toString();
            if (data.length() == view.digitCount) {
                // Only a digits check: non-numeric text throws and the paste is refused.
                Integer.valueOf(data);
                char[] list = data.toCharArray();
                int i = 0;
                while (i < view.digitCount) {
                    view.editTexts.get(i).setText(String.valueOf(list[i]));
                    i++;
                }
                // After the loop i equals digitCount, so last is the final box, e.g. 3 for four
                // digits. The runnable is posted so that it runs after the setText calls.
                int last = Math.max(0, i - 1);
                view.editTexts.get(last).post(new DelayedFocusRunnable(last, 0, this));
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final LockSecurityCodeView view;
}
