/*
 * Handles RecordVideoHintDialog clicks after dropping repeated ones: action 0 closes the dialog,
 * and any other action asks the certification activity callback for video permissions and then
 * closes it.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.function.me.certification.CertificationActivityInitEventsCallback
import com.star.common.utils.DoubleClickUtil

class RecordVideoHintDialogClickListener(private val dialog: RecordVideoHintDialog, private val action: Int) :
    View.OnClickListener {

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
                (dialog.clickListener as CertificationActivityInitEventsCallback?)?.requestVideoPermissions()
                // The clickListener must be a CertificationActivityInitEventsCallback or null;
                // with null the dialog closes without requesting any permission.
                dialog.dismiss()
            }
        }
    }
}
