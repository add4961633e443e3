/*
 * Handles ChangeUserTypeDialog clicks: action 0 closes the dialog, and any other action asks the
 * owning fragment to switch to the user type held by the callback, then closes it.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.function.me.MeFragmentOnUserTypeCallback
import com.star.common.utils.DoubleClickUtil

// ChangeUserTypeDialog的ClickListener
class ChangeUserTypeDialogClickListener(private val dialog: ChangeUserTypeDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 关闭弹窗
                dialog.dismiss()
            }

            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 弹窗里面的选项。
                (dialog.clickListener as MeFragmentOnUserTypeCallback?)?.let {
                    // The clickListener must be a MeFragmentOnUserTypeCallback or null, because
                    // the cast throws for other types; a null listener skips the change, but the
                    // dialog still dismisses.
                    it.fragment.changeUserType(it.userType)
                }
                dialog.dismiss()
            }
        }
    }
}
