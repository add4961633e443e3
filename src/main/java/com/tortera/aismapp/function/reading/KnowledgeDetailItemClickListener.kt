/*
 * Handles menu choices on the knowledge detail screen by the Int they pass in. The value 1 opens
 * the report flow for the article's author uid. The value 2 shows a confirm dialog that blocks
 * that author.
 */
package com.tortera.aismapp.function.reading


import com.tortera.aismapp.R
import com.tortera.aismapp.function.dynamic.NoOpOperateCallBack
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseConfirmDialog

class KnowledgeDetailItemClickListener(private val activity: KnowledgeDetailActivity) : ItemClickListener {
    override fun onItemClick(obj: Any?) {
        // The click object must be an Int or null. A null value, or any number other than 1 or 2,
        // does nothing.
        when ((obj as Int?)) {
            1 -> {
                ActivityUtil.startReport(activity, activity.knowledgeDetail?.uid)
            }
            2 -> {
                BaseConfirmDialog.Builder().with(activity).setTitle(
                    ResourceUtil.getString(R.string.string_blocked))
                    .setContentText(ResourceUtil.getString(R.string.string_blocked_hint))
                    .setContentCenter(false)
                    .setRightBtnText(ResourceUtil.getString(R.string.string_confirm), {
                        // Confirm blocks the article's author, as the moment screen does, and
                        // closes the dialog if it is still showing.
                        dialog ->
                        UserService.setBlackUser(NoOpOperateCallBack(), activity.knowledgeDetail?.uid, true)
                        if (dialog.isAdded) {
                            dialog.dismiss()
                        }
                    })
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                    .show()
            }
        }
    }
}
