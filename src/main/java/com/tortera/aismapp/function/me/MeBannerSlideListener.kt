/*
 * Handles the MeFragment header in two ways. A banner tap opens a media preview of the banner
 * items. Collapsing-header scroll updates turn into alpha changes on the title bar, the header
 * cover and the avatar background or picture pager.
 */
package com.tortera.aismapp.function.me

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.listener.MeSlideListener
import com.youth.banner.listener.OnBannerListener
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MeBannerSlideListener(private val fragment: MeFragment) : OnBannerListener<Any?>, MeSlideListener {
    override fun OnBannerClick(data: Any?, position: Int) {
        // A detached fragment has no context, so the tap is ignored.
        val context = fragment.context ?: return
        // The preview gets the user's uid, a new ArrayList copied from the banner data, the tapped
        // position and 0.
        ActivityUtil.startMediaPreview(
            context,
            fragment.user?.uid,
            fragment.bannerAdapter?.getData()?.toCollection(ArrayList()),
            position,
            0
        )
    }

    // Fades the title bar in and the header out as the page scrolls.
    override fun onSlide(totalScrollRange: Int, offset: Int) {
        // abs lets negative offsets count as scroll distance. For example, an offset of -100 with
        // a range of 400 gives 0.25, and the result is clamped to between 0 and 1.
        val alpha = min(1.0f, max(0.0f, (abs(offset).toFloat() / totalScrollRange)))
        fragment.mBinding.vTitleColor.alpha = alpha
        fragment.mBinding.tvTitle.alpha = alpha
        fragment.mBinding.headerCover.alpha = 1 - alpha
        // Past the halfway point the title bar is mostly opaque, so the black "more" icon replaces
        // the white one.
        if (alpha > 0.5) {
            fragment.mBinding.ivMore.setImageResource(R.drawable.icon_more_black_o)
        } else {
            fragment.mBinding.ivMore.setImageResource(R.drawable.icon_more_white_o)
        }
        // userType 1 fades vpPics, and any other value, including null, fades ivAvatarBg.
        if (fragment.userType == null || fragment.userType != 1) {
            fragment.mBinding.ivAvatarBg.alpha = 1 - alpha
        } else {
            fragment.mBinding.vpPics.alpha = 1 - alpha
        }
    }
}
