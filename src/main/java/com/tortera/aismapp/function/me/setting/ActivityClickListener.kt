/*
 * Routes clicks by the type code given at construction: 0 finishes a BlackListActivity, 1
 * auto-refreshes its list, and any other value finishes a LogActivity.
 */
package com.tortera.aismapp.function.me.setting

import android.view.View
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil

class ActivityClickListener(val owner:BaseA<*>, val type: Int) : View.OnClickListener{

    override fun onClick(v: View) {
        // Each branch casts owner to the activity its type expects, so a mismatched pair throws
        // ClassCastException; clicks for which isDoubleClick returns true are dropped.
        when (type) {
            0 -> {
                val activity = owner as BlackListActivity
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.finish()
                }
            }

            1 -> {
                val activity = owner as BlackListActivity
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.mBinding.refreshLayout.autoRefresh()
                }
            }

            else -> {
                val activity = owner as LogActivity
                if (!DoubleClickUtil.isDoubleClick()) {
                    activity.finish()
                }
            }
        }
    }

}
