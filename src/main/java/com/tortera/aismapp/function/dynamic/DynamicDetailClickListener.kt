/*
 * Handles item clicks on the detail screen in one of two roles fixed at construction. With action
 * 0 the clicked string is appended to the comment box and the cursor moves to the end. Any other
 * action treats the clicked object as a menu choice: 1 reports the moment's author, 2 asks for
 * block confirmation, and 3 removes the moment.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityDynamicDetailBinding
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseConfirmDialog

class DynamicDetailClickListener(val activity: DynamicDetailActivity, action: Int) : ItemClickListener {
    val action: Int

    init {
        this.action = action
    }

    override fun onItemClick(obj: Any?) {
        when (action) {
            0 -> {
                // The cast throws if something other than a string arrives while action is 0.
                val content = obj as String?
                (activity.mBinding as ActivityDynamicDetailBinding).etPostComment.setText(
                    StringBuffer().append((activity.mBinding as ActivityDynamicDetailBinding).etPostComment.getText()?.toString()).append(content)
                )
                (activity.mBinding as ActivityDynamicDetailBinding).etPostComment.getText()?.let {
                    (activity.mBinding as ActivityDynamicDetailBinding).etPostComment.setSelection(it.length)
                }
            }

            else -> {
                // The cast throws for a non-Int object; any value other than 1, 2 or 3 does
                // nothing.
                val dynamic = obj as Int?
                if (dynamic == 1) {
                    ActivityUtil.startReport(activity, activity.dynamic?.uid)
                } else if (dynamic == 2) {
                    // The confirm button is handled by DynamicImageClickListener, and cancel only
                    // dismisses the dialog.
                    BaseConfirmDialog.Builder().with(activity).setTitle(ResourceUtil.getString(R.string.string_blocked)).setContentText(
                            ResourceUtil.getString(R.string.string_blocked_hint)
                        ).setContentCenter(false).setRightBtnText(ResourceUtil.getString(R.string.string_confirm), DynamicImageClickListener(activity))
                        .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                        .show()
                } else if (dynamic == 3) {
                    // The call goes through activity.model, so nothing happens while model is
                    // null.
                    activity.model?.removeMoment(activity.dynamicId)
                }
            }
        }
    }
}
