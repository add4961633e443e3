/*
 * Handles PropsHintDialog's three controls: clickType 0 dismisses, 1 toggles the dialog's
 * hintShown flag and its checkbox image, and any other value stores hintShown, calls onConfirm and
 * dismisses.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterPropsHintBinding
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil

/**
 * 道具提示对话框点击事件监听器
 */
class PropsHintDialogClickListener(
    val dialog: PropsHintDialog,
    val clickType: Int)
    : View.OnClickListener {

        override fun onClick(view: View?) {
            when (clickType) {
                0 -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        dialog.dismiss()
                    }
                }
                1 -> {
                    // The toggle skips the double-click check, so each tap flips the state; two
                    // quick taps, for example, leave it unchanged.
                    dialog.hintShown = !dialog.hintShown
                    if (dialog.hintShown) {
                        (dialog.mBinding as DialogCenterPropsHintBinding).selectImage.setImageResource(R.drawable.icon_add_photo_select)
                    } else {
                        (dialog.mBinding as DialogCenterPropsHintBinding).selectImage.setImageResource(R.drawable.icon_add_photo_select_n)
                    }
                }
                else -> {
                    if (!DoubleClickUtil.isDoubleClick()) {
                        // The flag is saved under "send_props_hint" only on confirm, so cancelling
                        // discards the toggle.
                        DataStoreRepository.encodeData("send_props_hint", dialog.hintShown)
                        dialog.clickListener?.onConfirm()
                        dialog.dismiss()
                    }
                }
            }
        }
    }
