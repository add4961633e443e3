/*
 * Runnable that the code and password paste handlers post to put the keyboard on a box once the UI
 * thread gets to it. The action picks which listener type target is cast to, and so which view's
 * boxes it reaches through that listener. The index picks the box, and the caret is then put after
 * that box's first character.
 */
package com.tortera.aismapp.function.login.view;

import android.content.Context;
import android.widget.EditText;

import com.star.common.utils.KeyBoardUtils;

public final class DelayedFocusRunnable implements Runnable {

    // action: 0 = lock code view, 1 = security code view, otherwise password view
    @Override
    public final void run() {
        // The target must be the listener type the action names, or the cast throws
        // ClassCastException. setSelection(1) also needs the box to hold at least one character.
        if (action != 0) {
            if (action != 1) {
                SecurityPasswordView view = ((SecurityPasswordEditListener) this.target).view;
                EditText last = view.editTexts.get(index);
                KeyBoardUtils keyBoardUtils = KeyBoardUtils.INSTANCE;
                Context context = view.getContext();
                keyBoardUtils.showSoftInput(context, last);
                ((SecurityCodeEditText) view.editTexts.get(index)).setSelection(1);
            } else {
                SecurityCodeView view = ((SecurityCodeEditListener) this.target).view;
                EditText last = (EditText) view.editTexts.get(index);
                KeyBoardUtils keyBoardUtils = KeyBoardUtils.INSTANCE;
                Context context = view.getContext();
                keyBoardUtils.showSoftInput(context, last);
                ((SecurityCodeEditText) view.editTexts.get(index)).setSelection(1);
            }
        } else {
            LockSecurityCodeView view = ((LockSecurityCodeEditListener) this.target).view;
            view.showSoftInput(view.editTexts.get(index));
            ((LockSecurityCodeEditText) view.editTexts.get(index)).setSelection(1);
        }
    }

    public DelayedFocusRunnable(int index, int action, Object target) {
        this.action = action;
        this.target = target;
        this.index = index;
    }

    public final int action;

    public final Object target;

    public final int index;

}
