/*
 * Handles PublishSelectTopicDialog's buttons: clickType 0 asks the dialog's SmartRefreshLayout to
 * start a refresh, and any other value dismisses the dialog.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.databinding.DialogDynamiceSelectTopicBinding
import com.star.common.utils.DoubleClickUtil

/**
 * 动态选择话题弹窗按钮监听器
 */
class PublishSelectTopicButtonListener(
    val dialog: PublishSelectTopicDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        (dialog.mBinding as DialogDynamiceSelectTopicBinding).refreshLayout.autoRefresh()
                    }
                }
                else -> {
                    // Dismissal skips the double-click check that the refresh button uses.
                    dialog.dismiss()
                }
            }
        }
    }
