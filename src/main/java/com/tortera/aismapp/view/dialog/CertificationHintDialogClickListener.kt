/*
 * Routes CertificationHintDialog button clicks by action: 0 closes the dialog at once, and any
 * other value opens the certification screen from the owning fragment's context and then closes
 * the dialog.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.function.me.MeFragmentInitDataObserverCallback
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class CertificationHintDialogClickListener(
    private val dialog: CertificationHintDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Unlike the confirm branch, closing skips the repeated-click check, so every tap
                // dismisses.
                dialog.dismiss()
            }

            else -> {
                // The confirmListener must be a MeFragmentInitDataObserverCallback or null,
                // because the cast below throws for any other type.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                (dialog.confirmListener as MeFragmentInitDataObserverCallback?)?.fragment?.context?.let { context ->
                    ActivityUtil.startCertification(context)
                }
                // Dismiss still runs when the listener, its fragment or its context is null, so
                // the dialog closes without starting certification.
                dialog.dismiss()
            }
        }
    }
}
