/*
 * Click handler for QualificationCertificateActivity. Mode 0 closes the activity, and any other
 * mode starts the refresh layout's auto-refresh. Either action is skipped when DoubleClickUtil
 * flags the click as a double click.
 */
package com.tortera.aismapp.function.me.setting

import android.view.View

import com.star.common.utils.DoubleClickUtil

class QualificationClickListener(private val activity: QualificationCertificateActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> if (!DoubleClickUtil.isDoubleClick())
                activity.finish()
            else -> if (!DoubleClickUtil.isDoubleClick())
                activity.mBinding.refreshLayout.autoRefresh()
        }
    }
}
