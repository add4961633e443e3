/*
 * Handles backspace across a row of single-character code boxes for three kinds of container view,
 * chosen by variant. Each branch casts the stored layout and edit text to its own pair and finds
 * the focused box in the container's editTexts list. When that box is already empty, it clears the
 * box before it. The lock view then moves focus with its own focusEditText, while the other two
 * show the soft keyboard for the previous box.
 */
package login.security.input;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.tortera.aismapp.function.login.view.LockSecurityCodeEditText;
import com.tortera.aismapp.function.login.view.LockSecurityCodeView;
import com.tortera.aismapp.function.login.view.SecurityCodeEditText;
import com.tortera.aismapp.function.login.view.SecurityCodeView;
import com.tortera.aismapp.function.login.view.SecurityPasswordView;
import com.star.common.utils.KeyBoardUtils;

import java.util.ArrayList;

public final class SecurityCodeKeyListener implements View.OnKeyListener {
    /**
     * 0 selects LockSecurityCodeView, 1 SecurityCodeView, and any other value
     * SecurityPasswordView. The layout and edit text passed in must match that type, or the casts
     * in onKey throw.
     */
    public final int variant;
    public final AppCompatEditText editText;
    public final RelativeLayout layout;

    public SecurityCodeKeyListener(RelativeLayout relativeLayout, AppCompatEditText appCompatEditText, int i) {
        this.variant = i;
        this.layout = relativeLayout;
        this.editText = appCompatEditText;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean handled = true;
        // On a delete key press in an empty box, clear the previous box and move to it
        switch (this.variant) {
            case 0:
                LockSecurityCodeView lockSecurityCodeView = (LockSecurityCodeView) this.layout;
                LockSecurityCodeEditText lockSecurityCodeEditText = (LockSecurityCodeEditText) this.editText;
                int defaultIndex = LockSecurityCodeView.DEFAULT_INDEX;
                lockSecurityCodeView.getClass();
                // Only the down event of a delete key is acted on; key-up and every other key
                // return false so the box keeps its normal handling.
                if (i != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                Editable text = lockSecurityCodeEditText.getText();
                if (text == null) {
                    return false;
                }
                String content = text.toString();
                ArrayList<EditText> arrayList = lockSecurityCodeView.editTexts;
                int indexOf = arrayList.indexOf(lockSecurityCodeEditText);
                // A box with text returns false so the platform deletes its character. Index 0 (no
                // previous box) or -1 (box not in the list) also falls through.
                if (!TextUtils.isEmpty(content) || arrayList.indexOf(lockSecurityCodeEditText) <= 0) {
                    return false;
                }
                // Example: boxes a, b, c, d with c empty and focused; delete clears b and focuses
                // it, returning true to consume the event.
                EditText editText2 = arrayList.get(indexOf - 1);
                editText2.setText("");
                lockSecurityCodeView.focusEditText(editText2);
                return handled;
            case 1:
                SecurityCodeView securityCodeView = (SecurityCodeView) this.layout;
                SecurityCodeEditText securityCodeEditText = (SecurityCodeEditText) this.editText;
                int defaultIndex2 = SecurityCodeView.DEFAULT_INDEX;
                securityCodeView.getClass();
                if (i != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                Editable text2 = securityCodeEditText.getText();
                if (text2 == null) {
                    return false;
                }
                String content2 = text2.toString();
                ArrayList<EditText> arrayList2 = securityCodeView.editTexts;
                int indexOf2 = arrayList2.indexOf(securityCodeEditText);
                if (!TextUtils.isEmpty(content2) || arrayList2.indexOf(securityCodeEditText) <= 0) {
                    return false;
                }
                EditText editText3 = arrayList2.get(indexOf2 - 1);
                editText3.setText("");
                // Unlike variant 0, this branch calls no focus method; it asks KeyBoardUtils to
                // show the soft keyboard for the previous box.
                KeyBoardUtils.INSTANCE.showSoftInput(securityCodeView.getContext(), editText3);
                return handled;
            // Same steps as variant 1, applied to a SecurityPasswordView.
            default:
                SecurityPasswordView securityPasswordView = (SecurityPasswordView) this.layout;
                SecurityCodeEditText securityCodeEditText2 = (SecurityCodeEditText) this.editText;
                int defaultIndex3 = SecurityPasswordView.DEFAULT_INDEX;
                securityPasswordView.getClass();
                if (i != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                Editable text3 = securityCodeEditText2.getText();
                if (text3 == null) {
                    return false;
                }
                String content3 = text3.toString();
                ArrayList<EditText> arrayList3 = securityPasswordView.editTexts;
                int indexOf3 = arrayList3.indexOf(securityCodeEditText2);
                if (!TextUtils.isEmpty(content3) || arrayList3.indexOf(securityCodeEditText2) <= 0) {
                    return false;
                }
                EditText editText4 = arrayList3.get(indexOf3 - 1);
                editText4.setText("");
                // Returns true, consuming the delete, only after the previous box has been
                // cleared.
                KeyBoardUtils.INSTANCE.showSoftInput(securityPasswordView.getContext(), editText4);
                return handled;
        }
    }
}
