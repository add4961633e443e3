/*
 * Shows a card at the top of the screen for one recommended user, read from the "data" Parcelable
 * argument; if that argument is missing, the dialog dismisses itself. initViews schedules a
 * delayed runnable and then fills in the avatar, nickname, gender and age, optional body and city
 * fields, and the badges. The bdsm text and introduction are shown only when
 * AppConstant.Common.IS_SHARE is set. Clicks on cancel, avatar and accost go to
 * RecommendUserDialogClickListener with tags 0 to 2. The actionDone flag decides whether
 * dismissing reports status 2 through UserService.
 */
package com.tortera.aismapp.view.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.DispatchRunnable
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.RecommendUserBean
import com.tortera.aismapp.databinding.DialogTopRecommendUserBinding
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.WealthLevelView
import com.star.common.base.BaseManagedDialog
import com.star.common.image.frescolib.FrescoUtils

class RecommendUserDialog : BaseManagedDialog<DialogTopRecommendUserBinding>() {

    var userBean: RecommendUserBean? = null

    /**
     * While this is false, dismiss reports UserService.updateRecommendStatus(2); set it to true
     * before dismissing to suppress that report.
     */
    var actionDone: Boolean = false

    override fun getContentViewId(): Int {
        return R.layout.dialog_top_recommend_user
    }

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(RecommendUserDialogClickListener(this, 0))
        mBinding.ivAvatar.setOnClickListener(RecommendUserDialogClickListener(this, 1))
        mBinding.tvAccost.setOnClickListener(RecommendUserDialogClickListener(this, 2))
    }

    override fun initViews() {
        // Scheduled 10 seconds ahead, before the arguments are read, so it is posted even when the
        // dialog dismisses itself for lack of data.
        ThreadUtils.runDelayed(DispatchRunnable(this, 29), 10000L)
        userBean = arguments?.getParcelable("data")
        // This dismiss also sends the status-2 report, because actionDone is still false at this
        // point.
        if (userBean == null) {
            dismiss()
        }
        userBean?.let {
            FrescoUtils.loadView(mBinding.ivAvatar, it.avatar)
            mBinding.tvNickname.setText(it.nickname.toString())
            UIUtil.bindGenderAge(
                it.gender,
                it.age,
                mBinding.tvGender,
                android.view.View.GONE
            )
            // A null weight counts as 0 and hides the field. A positive weight is truncated to an
            // integer, so 62.8 is shown as "62" followed by a space and the unit string.
            if ((it.body_weight ?: 0.0) > 0.0) {
                mBinding.tvWeight.text = StringBuilder().append(it.body_weight?.toInt())
                    .append(' ').append(ResourceUtil.getString(R.string.string_body_des))
                mBinding.tvWeight.visibility = android.view.View.VISIBLE
            } else {
                mBinding.tvWeight.visibility = android.view.View.GONE
            }

            if ((it.body_height ?: 0) > 0) {
                mBinding.tvHeight.text = StringBuilder().append(it.body_height)
                    .append(' ').append(ResourceUtil.getString(R.string.string_high_des))
                mBinding.tvHeight.visibility = android.view.View.VISIBLE
            } else {
                mBinding.tvHeight.visibility = android.view.View.GONE
            }
            // The run block sets the city text and returns VISIBLE; an empty or null city returns
            // GONE.
            mBinding.tvCity.visibility =
                if (!TextUtils.isEmpty(it.city))
                    run {
                        mBinding.tvCity.text = it.city
                        android.view.View.VISIBLE
                    }
                else
                    android.view.View.GONE
            mBinding.ivVip.setVip(it.vip_cycle)
            WealthLevelView.updateWealthLevelFor(mBinding.ivWealthLevel, it.wealth_level, false, 6)
            CertificationView.updateStatusFor(
                mBinding.ivCertification,
                it.certification_real,
                it.certification_video,
                it.certification_circle,
                it.certification_bv
            )

            mBinding.ivOfficials.setOfficials(it.officials)
            if (it.isVip) {
                mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                mBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            // One flag decides whether both the bdsm text and the introduction may be shown.
            val vivoDataEnable: Boolean =
                AppConstant.Common.IS_SHARE

            if (vivoDataEnable) {
                if (!TextUtils.isEmpty(it.bdsm)) {
                    mBinding.tvBdsm.text = it.bdsm
                    mBinding.tvBdsm.visibility = android.view.View.VISIBLE
                } else {
                    mBinding.tvBdsm.visibility = android.view.View.GONE
                }
            } else {
                mBinding.tvBdsm.visibility = android.view.View.GONE
            }

            if (vivoDataEnable && !TextUtils.isEmpty(it.introduction)) {
                mBinding.tvIntroduction.text = it.introduction
                mBinding.tvIntroduction.visibility = android.view.View.VISIBLE
            } else {
                // INVISIBLE, unlike the GONE used for the other fields, keeps the introduction's
                // space in the layout.
                mBinding.tvIntroduction.visibility = android.view.View.INVISIBLE
            }
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The window is inset 16dp on each side and 69dp from the top; the values are converted to
        // pixels.
        dialog?.window?.decorView?.setPadding(
            DensityUtils.dp2px(16.0f),
            DensityUtils.dp2px(69.0f),
            DensityUtils.dp2px(16.0f),
            0
        )
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.TOP
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }



    /**
     * The base dismissal runs first; the report follows only if no action has marked the dialog as
     * done.
     */
    override fun dismiss() {
        super.dismiss()
        if (!actionDone) {
            UserService.updateRecommendStatus(2)
        }
    }

    fun setOnClickListener(confirmListener: OnClickListener) {
    }

    interface OnClickListener

    companion object{
        const val defaultFlag = 0
    }

}
