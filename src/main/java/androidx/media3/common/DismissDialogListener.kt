package androidx.media3.common

import com.star.common.base.BaseConfirmDialog

/**
 * Dialog button listener; code selects the branch. Every code (29: cancel of the conversation's
 * block confirmation) only closes the dialog.
 */
class DismissDialogListener(@JvmField val code: Int) :
    BaseConfirmDialog.OnLeftBtnClickListener,
    BaseConfirmDialog.OnRightBtnClickListener {

    override fun onClick(dialog: BaseConfirmDialog) {
        dialog.dismiss()
    }
}
