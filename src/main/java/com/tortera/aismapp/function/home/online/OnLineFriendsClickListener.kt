/*
 * Handles a click for OnLineFriendsFragment by the position it was built with. Position 0 makes
 * the fragment's refresh layout refresh itself, and any other position shows the default VIP
 * dialog.
 */
package com.tortera.aismapp.function.home.online

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class OnLineFriendsClickListener(
    private val fragment: OnLineFriendsFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                // Quick repeated taps are ignored in both branches.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val binding = fragment.mBinding
                binding.refreshLayout.autoRefresh()
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
            }
        }
    }
}
