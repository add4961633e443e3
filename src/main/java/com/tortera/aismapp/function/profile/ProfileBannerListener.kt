/*
 * Serves ProfileActivity as its banner click, scroll and confirm-button listener, and the
 * constructor's mode picks the branch in the click handlers. A banner click opens media preview
 * over a copy of one adapter's data. Scrolling fades the title bar in and the photo pager out.
 * Confirming sends a user request through UserService.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.function.dynamic.NoOpOperateCallBack
import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.listener.MeSlideListener
import com.star.common.base.BaseConfirmDialog
import com.youth.banner.listener.OnBannerListener

/**
 * Banner clicks, header fading on scroll and confirm actions of [ProfileActivity];
 * [mode] selects which banner or action applies.
 */
class ProfileBannerListener (private val activity: ProfileActivity, private val mode: Int) :
    MeSlideListener, OnBannerListener<Any?>, BaseConfirmDialog.OnRightBtnClickListener{

    override fun OnBannerClick(data: Any?, position: Int) {
        // Mode 1 previews bannerAdapter's items and any other mode uses virtualBannerAdapter.
        // Either list is copied into a new ArrayList, or null is passed when the adapter is
        // missing.
        when(mode){
            1 ->{
                ActivityUtil.startMediaPreview(
                    activity,
                    activity.user?.uid, activity.bannerAdapter?.getData()?.toCollection(ArrayList()),
                    position, 0
                )
            }
            else ->{
                ActivityUtil.startMediaPreview(
                    activity,
                    activity.user?.uid, activity.virtualBannerAdapter?.getData()?.toCollection(ArrayList()),
                    position, 0
                )
            }
        }
    }


    override fun onSlide(totalDistance: Int, currentDistance: Int) {
        // Example: totalDistance 200 and currentDistance -150 give 0.75, which is then clamped to
        // the range 0 to 1. The title bar shows at 0.75, the black icons apply because the value
        // is above 0.5, and the active pager fades to 0.25.
        val computeAlpha = Math.abs(currentDistance).toFloat() / totalDistance.toFloat()
        val fAlpha = Math.min(1.0, Math.max(0.0, computeAlpha.toDouble())).toFloat()
        activity.mBinding.vTitleColor.alpha = fAlpha

        if (fAlpha > 0.5) {
            activity.mBinding.ivMore.setImageResource(R.drawable.icon_more_black_o)
            activity.mBinding.ivBlack.setImageResource(R.drawable.icon_nav_back_black)
        } else {
            activity.mBinding.ivMore.setImageResource(R.drawable.icon_more_white_o)
            activity.mBinding.ivBlack.setImageResource(R.drawable.icon_nav_back_white)
        }

        // A currentPosition of 0 fades vpPics; any other value fades vpPicsV.
        if (activity.currentPosition == 0) {
            activity.mBinding.vpPics.alpha = 1 - fAlpha
        } else {
            activity.mBinding.vpPicsV.alpha = 1 - fAlpha
        }
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        // Mode 3 calls setBlackUser and every other mode calls saveFriend. Both results go to a
        // new NoOpOperateCallBack, and the dialog is dismissed in both cases.
        when (mode) {
            3 -> {
                UserService.setBlackUser(
                    NoOpOperateCallBack(),
                    activity.userId, true
                )
                dialog.dismiss()
            }
            else -> {
                UserService.saveFriend(
                    NoOpOperateCallBack(),
                    activity.userId, false, true
                )
                dialog.dismiss()
            }
        }
    }
}
