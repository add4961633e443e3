/*
 * Closes a SelectAgeDialog. Action 0 first drops repeated clicks and reads the age at the wheel
 * picker's current position; any other action closes at once without that check.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class SelectAgeDialogClickListener(private val dialog: SelectAgeDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val currentItem = dialog.mBinding.wheelPicker.currentItem
                // The fallback 18 is used both when ageAdapter is null and when getItem returns
                // null for the current position.
                val age = dialog.ageAdapter?.getItem(currentItem) ?: 18
                if (age is Int) {
                }
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
