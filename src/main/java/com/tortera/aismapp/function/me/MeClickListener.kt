/*
 * Routes clicks on the Me screen's entries through one listener class. The constructor index, not
 * the clicked view, picks the action. Indexes 0 to 4 open settings, VIP, wallet or the real-info
 * editor, or finish the host activity. Any other index shows the discount VIP offer, but only when
 * the host is a MainActivity. Every branch does nothing when DoubleClickUtil reports a repeated
 * tap.
 */
package com.tortera.aismapp.function.me

import android.view.View
import com.tortera.aismapp.MainActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

class MeClickListener(private val fragment: MeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Settings is started from the activity, while the other screens need only the
                    // context.
                    fragment.activity?.let { ActivityUtil.startSetting(it) }
                }
            }

            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ActivityUtil.startMyVip(it) }
                }
            }

            2 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ActivityUtil.startMyWallet(it) }
                }
            }

            3 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startModifyRealInfo(
                            0,
                            6,
                            it
                        )
                    }
                }
            }

            4 -> {
                // A detached fragment has no activity, so nothing is finished.
                if (!DoubleClickUtil.isDoubleClick() && fragment.activity != null) {
                    fragment.activity?.finish()
                }
            }

            else -> if (!DoubleClickUtil.isDoubleClick()) {
                (fragment.activity as? MainActivity)?.showDiscountVip()
            }
        }
    }
}
