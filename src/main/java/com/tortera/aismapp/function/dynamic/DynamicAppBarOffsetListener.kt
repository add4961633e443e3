/*
 * Routes app bar scroll offsets to one of four screens, chosen by type, and casts target to that
 * screen's class, so a type that does not match the target throws ClassCastException. For every
 * type, an offset of 0 means the bar is fully expanded. That offset is turned into a flag and
 * passed down to child pages. For types 1 and 2, and for any other value, slideListener also gets
 * the bar's totalScrollRange and the offset. AppBarLayout reports 0 when expanded and negative
 * values down to -totalScrollRange as it collapses.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.function.profile.AlbumFragment
import com.tortera.aismapp.function.profile.MeRealFragment
import com.tortera.aismapp.function.profile.MeVirtualFragment
import com.tortera.aismapp.function.profile.RealFragment
import com.google.android.material.appbar.AppBarLayout

class DynamicAppBarOffsetListener(
    private val target: Any,
    private val type: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 0 is DynamicDetailActivity, 1 is MeRealFragment, 2 is MeVirtualFragment, and any other
        // value is RealFragment.
        when (type) {
            0 -> {
                handleDynamicDetailOffsetChange(target, verticalOffset)
            }

            1 -> {
                handleMeRealOffsetChange(target, appBarLayout, verticalOffset)
            }

            2 -> {
                handleMeVirtualOffsetChange(target, appBarLayout, verticalOffset)
            }

            else -> {
                handleRealOffsetChange(target, appBarLayout, verticalOffset)
            }
        }
    }

    private fun handleDynamicDetailOffsetChange(
        target: Any,
        verticalOffset: Int
    ) {
        target as DynamicDetailActivity
        // The flag is stored on the activity and then pushed to all three tab fragments; an offset
        // of -120 gives false.
        target.isFirstLoad = verticalOffset == 0
        target.dynamicCommentFragment.setFirstLoad(target.isFirstLoad)
        target.dynamicLikeFragment.setFirstLoad(target.isFirstLoad)
        target.dynamicGiftFragment.setFirstLoad(target.isFirstLoad)
    }

    private fun handleMeRealOffsetChange(
        target: Any,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        target as MeRealFragment
        target.isFirstLoad = verticalOffset == 0
        val contactAdapter = target.contactAdapter
        // A null adapter or fragment list gives a count of 0, so the loop is skipped.
        val count = contactAdapter?.fragments?.size ?: 0
        for (i in 0 until count) {
            val fragment = target.contactAdapter?.fragments?.get(i)
            // Only these two page types get the flag; other fragments in the adapter are left
            // alone.
            if (fragment is UserDynamicFragment) {
                fragment.finishLoading(target.isFirstLoad)
            } else if (fragment is AlbumFragment) {
                fragment.updateRefreshState(target.isFirstLoad)
            }
        }
        // The slide callback needs the layout for its range; with a range of 300, an offset of
        // -150 means the bar is half collapsed.
        appBarLayout?.let {
            target.slideListener?.onSlide(appBarLayout.totalScrollRange, verticalOffset)
        }
    }

    private fun handleMeVirtualOffsetChange(
        target: Any,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        target as MeVirtualFragment
        // If albumFragment is null, the flag is not delivered.
        target.albumFragment?.updateRefreshState(verticalOffset == 0)
        appBarLayout?.let {
            target.slideListener?.onSlide(appBarLayout.totalScrollRange, verticalOffset)
        }
    }

    private fun handleRealOffsetChange(
        target: Any,
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        target as RealFragment
        target.dynamicFragment?.finishLoading(verticalOffset == 0)
        appBarLayout?.let {
            target.slideListener?.onSlide(appBarLayout.totalScrollRange, verticalOffset)
        }
    }
}
