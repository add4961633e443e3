/*
 * Closes a QualificationCertificateShowActivity on click; the mode value does not change the
 * result, and a click DoubleClickUtil reports as a double click is ignored.
 */
package com.tortera.aismapp.function.me.setting

import android.view.View

import com.star.common.utils.DoubleClickUtil

internal class ActivityFinishClickListener(private val activity: QualificationCertificateShowActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> if (!DoubleClickUtil.isDoubleClick()) activity.finish()
            else -> if (!DoubleClickUtil.isDoubleClick()) activity.finish()
        }
    }
}
