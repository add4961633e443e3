/*
 * Handles clicks on InformationDetailedDialog buttons. Type 0 just dismisses the dialog. Any other
 * type copies the shown user's unique_id to the clipboard and shows a success toast, leaving the
 * dialog open.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.ShearPlateUtils

class InformationDetailedClickListener(private val dialog: InformationDetailedDialog, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            CANCEL_TYPE -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.dismiss()
                }
            }
            else -> {
                // Guarded by isDoubleClick() like the cancel branch, so a rapid second tap neither
                // copies again nor shows a second toast.
                if (!DoubleClickUtil.isDoubleClick()) {
                    //复制
                    ShearPlateUtils.copy(dialog.user?.unique_id.toString())
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success))
                }
            }
        }
    }


    private companion object {
        const val CANCEL_TYPE = 0
    }
}
