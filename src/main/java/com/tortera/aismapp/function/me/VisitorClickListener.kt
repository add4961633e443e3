/*
 * Handles VisitorFragment taps by a fixed action code, behind the double-click guard. Code 0 makes
 * the fragment's refresh layout refresh itself, and every other code shows the default VIP dialog
 * through the fragment's child fragment manager.
 */
package com.tortera.aismapp.function.me

import android.view.View

import com.tortera.aismapp.databinding.FragmentOnlineFriendsBinding
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class VisitorClickListener(
    private val fragment: VisitorFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast below throws ClassCastException unless mBinding is a
                // FragmentOnlineFriendsBinding.
                if (!DoubleClickUtil.isDoubleClick()) {
                    (fragment.mBinding as FragmentOnlineFriendsBinding).run {
                        refreshLayout.autoRefresh()
                    }
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    ActivityUtil.showDefaultVipDialog(
                        fragment.childFragmentManager
                    )
                }
            }
        }
    }

}
