/*
 * Handles two buttons of the host fragment, chosen by kind. Kind 0 opens the filter popup under
 * the clicked view, and any other kind starts an animated list refresh. Rapid repeat taps are
 * ignored.
 */
package com.tortera.aismapp.function.chat

import android.view.Gravity
import android.view.View
import com.tortera.aismapp.utils.DensityUtils
import com.star.common.utils.DoubleClickUtil

class HostFragmentClickListener(private val fragment: HostFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick())
                    // The popup is shifted 28 dp to the left; nothing happens while
                    // filterPopWindow is null.
                    fragment.filterPopWindow?.showAsDropDown(
                        v,
                        -DensityUtils.dpToPx(28f),
                        0,
                        Gravity.BOTTOM
                    )
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick())
                    fragment.mBinding.refreshLayout.autoRefresh()
            }
        }
    }
}
