/*
 * Handles the result of an operation on the recommended user shown by RecommendUserDialog. On
 * success it opens a conversation with that user's uid and closes the dialog. On failure it shows
 * a GoldNoHintDialog whose click opens the gold dialog tagged "USER_DETAIL". All other callbacks
 * do nothing.
 */
package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.ActivityUtil

class RecommendUserOperateCallback(val dialog: RecommendUserDialog) :
    OperateCallBack {

    override fun onCancel() {}

    override fun onFailure() {
        val hintDialog = GoldNoHintDialog.newInstance()
        GoldNoHintDialog.bindListeners(hintDialog, object : GoldNoHintDialog.OnClickListener {
            override fun onClick() {
                ActivityUtil.showGoldDialog(dialog.childFragmentManager, "USER_DETAIL")
            }
        })
        hintDialog.show(dialog.childFragmentManager)
    }

    override fun onMessage(message: String?) {
    }

    override fun onResult(value: Boolean?) {
    }

    override fun onSuccess() {
        val context = dialog.context
        if (context != null) {
            ActivityUtil.startConversation(
                context,
                dialog.userBean?.uid,
                false
            )
        }
        // The dialog is dismissed even when context was null and no conversation was started.
        dialog.dismiss()
    }

}
