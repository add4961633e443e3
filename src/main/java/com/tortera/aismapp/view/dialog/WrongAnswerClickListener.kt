/*
 * Click handler for WrongAnswerDialog buttons. Type 0 fires cancelListener, any other type fires
 * confirmListener, and either way the dialog is dismissed afterwards.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class WrongAnswerClickListener(private val dialog: WrongAnswerDialog, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            CANCEL_TYPE -> {
                // Skipped entirely when isDoubleClick() is true; a null listener still lets
                // dismiss run.
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.cancelListener?.onConfirm()
                    dialog.dismiss()
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.confirmListener?.onConfirm()
                    dialog.dismiss()
                }
            }
        }
    }


    private companion object {
        const val CANCEL_TYPE = 0
    }
}
