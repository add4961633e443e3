/*
 * Handles clicks for GoldRecordActivity by action code: 0 closes the activity and any other value
 * restarts the list refresh, both ignoring clicks DoubleClickUtil reports as double clicks.
 */
package com.tortera.aismapp.pay

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * @PackgeName: com.tortera.aismapp.pay
 */
class GoldRecordClickListener(private val activity: GoldRecordActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.finish()
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.mBinding.refreshLayout.autoRefresh()
                }
            }
        }
    }
}
