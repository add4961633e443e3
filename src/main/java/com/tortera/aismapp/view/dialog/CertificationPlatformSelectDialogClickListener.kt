/*
 * Closes a CertificationPlatformSelectDialog on click after dropping repeated clicks; action 0 and
 * every other action only dismiss, so no platform choice is reported from this listener.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.star.common.utils.DoubleClickUtil

class CertificationPlatformSelectDialogClickListener(
    private val dialog: CertificationPlatformSelectDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.dismiss()
            }

            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dialog.dismiss()
            }
        }
    }
}
