/*
 * Per-box listener for SecurityPasswordView that matches the code-view listener except for where
 * results go. The rebuilt password is reported through the view's inputChangeListener cast to
 * SettingActionListener. A paste posts a DelayedFocusRunnable with action 2, which takes the
 * password-view branch.
 */
package com.tortera.aismapp.function.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.tortera.aismapp.function.me.setting.SettingActionListener;
import com.star.common.utils.KeyBoardUtils;

class SecurityPasswordEditListener implements SecurityCodeEditText.onEditListener {

    public SecurityPasswordEditListener(SecurityPasswordView view) {
        this.view = view;
    }

    @Override
    public final void onEditChanged(boolean hasFocus, SecurityCodeEditText current) {
        SecurityPasswordView view = this.view;
        int index = view.editTexts.indexOf(current);
        // With a true flag the keyboard advances one box, except from the last box at index
        // digitCount - 1.
        if (hasFocus) {
            if (index < view.digitCount - 1) {
                EditText next = view.editTexts.get(index + 1);
                KeyBoardUtils keyBoardUtils = KeyBoardUtils.INSTANCE;
                Context context = view.getContext();
                keyBoardUtils.showSoftInput(context, next);
            }
        }

        // Rebuilt on each change: with 4 boxes holding 7, 3, empty, empty, onPasswordEntered gets
        // "73" and false. With all four filled it gets the full password and true.
        view.code.delete(0, view.code.length());
        for (Object item : view.editTexts) {
            EditText input = (EditText) item;
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                if (view.inputChangeListener != null) {
                    ((SettingActionListener) view.inputChangeListener).onPasswordEntered(view.code.toString(), false);
                }
                return;
            }
            view.code.append(text);
        }

        if (view.inputChangeListener != null) {
            ((SettingActionListener) view.inputChangeListener).onPasswordEntered(view.code.toString(), true);
        }
    }

    // Spreads a numeric clipboard code over the boxes, one digit each.
    @Override
    public final boolean onPasteRequested() {
        SecurityPasswordView view = this.view;
        try {
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) return false;

            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null) return false;

            String data = clip.getItemAt(0).getText().toString();

            if (data.length() == view.digitCount) {
                // This is only a parse check: non-int text throws, the catch swallows it, and
                // false is returned.
                Integer.valueOf(data);
                char[] list = data.toCharArray();
                int i = 0;
                while (i < view.digitCount) {
                    ((SecurityCodeEditText)view.editTexts.get(i)).setText(String.valueOf(list[i]));
                    i++;
                }
                // After the loop i equals digitCount, so with 4 boxes the focus goes to index 3,
                // the last box.
                int last = Math.max(0, i - 1);
                ((SecurityCodeEditText)view.editTexts.get(last)).post(new DelayedFocusRunnable(last, 2, this));
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final SecurityPasswordView view;

}
