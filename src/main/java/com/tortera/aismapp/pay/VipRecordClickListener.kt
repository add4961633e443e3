/*
 * Click handler for the VIP record screen whose branch is fixed by the action given at
 * construction; either branch does nothing when DoubleClickUtil reports a double click.
 */
package com.tortera.aismapp.pay

import android.view.View
import com.star.common.utils.DoubleClickUtil

/**
 * Action 0 closes the screen; any other action calls refreshLayout.autoRefresh().
 */
class VipRecordClickListener(private val activity: VipRecordActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            DEFAULT_VALUE -> {
                if (!DoubleClickUtil.isDoubleClick()) activity.finish()
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) activity.mBinding.refreshLayout.autoRefresh()
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
