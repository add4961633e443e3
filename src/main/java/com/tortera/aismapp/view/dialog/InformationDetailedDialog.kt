/*
 * Shows a centred dialog with a user's profile, fetched from the server by uid and type.
 * newInstance packs uid and type into the fragment arguments, and initViews reads them back and
 * works out whether the profile belongs to the signed-in user. initDataObserver then requests the
 * profile through ApiEndpointClient. On success it fills the nickname, user code, gender and age,
 * VIP, wealth and certification views from the returned User. A failed request or a rejected
 * response shows a toast with the server message and closes the dialog, while isSelfUser and
 * AppConstant.Common.IS_SHARE together decide how the certification row is drawn.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.InformationDetailedDialoglayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.view.ViewClickListener
import com.star.common.base.BaseManagedDialog
import com.star.common.db.entities.User
import com.star.common.db.entities.UserBean
import session.UserSession

/**
 * Dialog fragment bound to InformationDetailedDialoglayoutBinding through BaseManagedDialog. The
 * overridden hooks (content view, views, events, style, data observer) are invoked by that base
 * class, and the fields below carry state from one hook to the next.
 */
class InformationDetailedDialog:BaseManagedDialog<InformationDetailedDialoglayoutBinding>() {
    /**
     * Profile id, starting at 0L and replaced from the arguments in initViews. 0L means no
     * profile: initViews dismisses on it and initDataObserver returns before sending any request.
     */
    var uid: Long? = 0L
    /**
     * Profile type, sent with the request and passed to User.getUserInfo to pick which UserBean
     * supplies nickname, gender and age; it stays 1 until initViews overwrites it from the
     * arguments.
     */
    var type: Int? = 1
    /**
     * Holds the User from the last accepted response; it remains null until one arrives, and a
     * failed or rejected request leaves it unchanged.
     */
    var user:User? = null
    /**
     * True when uid equals UserSession's current user id. It picks the certification layout and is
     * passed on to wealthLevelView and to the certification row's click listener.
     */
    var isSelfUser:Boolean = false

    companion object {
        const val NO_TYPE = 0

        /**
         * 获取实例
         */
        fun newInstance(uid: Long?, type: Int?): InformationDetailedDialog {
            // Both parameters are unwrapped with !!, so a null uid or type throws
            // NullPointerException here instead of producing a dialog. The values go into the
            // fragment arguments under the keys "uid" and "type", which initViews must read back
            // with the same names.
            val args = Bundle()
            args.putLong("uid", uid!!)
            args.putInt("type", type!!)
            val fragment = InformationDetailedDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.information_detailed_dialoglayout
    }

    override fun initViews() {
        // Bundle.getLong returns 0 for a missing key, so a dialog built without newInstance's
        // "uid" ends up with uid 0L and takes the dismiss branch below.
        uid = arguments?.getLong("uid")
        type = arguments?.getInt("type")
        // dismiss() does not end this method: isSelfUser is still computed afterwards, and
        // initDataObserver relies on its own uid == 0L check to skip the request.
        if(uid == 0L){
            dismiss()
        }
        val selfUid = UserSession.getUserId()
        // Example: with the signed-in id 42 and uid 42 this is true, which switches the
        // certification row to the reordered self layout.
        isSelfUser = uid == selfUid
    }

    override fun initEvents() {
        // Both views share one listener class, and the second argument tells them apart: 0 for
        // ivClose and 1 for tvUserCode. What each index triggers is decided inside
        // InformationDetailedClickListener.
        mBinding.ivClose.setOnClickListener(
            InformationDetailedClickListener(this, 0)
        )
        mBinding.tvUserCode.setOnClickListener(
            InformationDetailedClickListener(this, 1)
        )
    }

    override fun setDialogStyle() {
        // The base style is applied first, and each line below then overrides or adds to it.
        super.setDialogStyle()
        // Touches outside the dialog do not dismiss it, so the close view or a failed load is
        // needed to close it from this code.
        dialog?.setCanceledOnTouchOutside(false)
        // Dims the screen behind to 0.3 and makes the window background transparent, so only the
        // layout's own background shows.
        dialog?.window?.setDimAmount(0.3F)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Because the width below is MATCH_PARENT, this 38dp horizontal padding on the decor view
        // is what leaves a gap between the card and each screen edge. dpToPx keeps that gap the
        // same physical size across screen densities.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f),0,DensityUtils.dpToPx(38f),0)

        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the centre gravity, full width and content-fitting
        // height to the window.
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    override fun initDataObserver() {
        // With no profile id nothing is requested; in that case initViews has already asked the
        // dialog to close.
        if (uid == 0L) return
        val client = ApiEndpointClient.getInstance()
        val riskControlService = client.apiService
        // uid is non-zero here. Both uid and type are unwrapped with !!, so both must hold values
        // read from the arguments.
        val dataObservable = riskControlService.otherUserInfo(uid!!, type!!)
        // The DataResponse subclass below routes the result: onFailed closes the dialog, and
        // onSuccess either fills the views or closes it when the response is rejected.
        client.doJsonRequest(dataObservable,object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {
                // The base handler runs first. Then the server message is shown as a short toast
                // and the dialog closes, so no empty profile stays on screen.
                super.onFailed(code, message)
                ToastUtils.showToast(Toast.LENGTH_SHORT, message)
                dismiss()
            }

            override fun onSuccess(data: Any?) {
                // data is cast to a nullable HttpResponse. Any other object type throws
                // ClassCastException here, while null passes the cast and is then judged by
                // isSuccessWithData.
                val response = data as HttpResponse<*>?
                if (HttpRequestUtil.isSuccessWithData(response)) {
                    // An accepted response must carry a User in data; both !! and the cast throw
                    // if it does not. The User is stored in the user field before any view is
                    // bound.
                    val info = response!!.data as User
                    user = info
                    // type selects the UserBean for nickname, gender and age. The user code, VIP,
                    // wealth, certification and officials values all come from the User itself.
                    val userInfo: UserBean = info.getUserInfo(type!!)
                    mBinding.apply {
                        tvNickname.text = userInfo.nickname
                        // unique_id is formatted into a string resource rather than shown raw.
                        // This view also carries the index-1 click listener set in initEvents.
                        tvUserCode.text =  ResourceUtil.getFormattedString(R.string.string_user_code, info.unique_id)
                        val gender = userInfo.gender
                        val age = userInfo.age
                        // UIUtil.bindGenderAge renders gender and age into tvGender, and the final
                        // 8 is passed through unchanged.
                        UIUtil.bindGenderAge(gender, age, tvGender,8)
                        vipView.setVip(info.vip_cycle)
                        // Only vip == 1 counts here, and any other value takes the else branch. In
                        // the VIP case the open button becomes INVISIBLE and keeps its space;
                        // otherwise the privilege text becomes GONE and frees its space.
                        if (info.vip == 1) {
                            tvVipStatus.text = ResourceUtil.getString(R.string.string_yes_vip)
                            tvPrivilege.text = ResourceUtil.getFormattedString(R.string.string_privilege, info.vip_days)
                            tvPrivilege.visibility = View.VISIBLE
                            btnOpenVip.visibility = View.INVISIBLE
                        } else {
                            btnOpenVip.visibility = View.VISIBLE
                            tvPrivilege.visibility = View.GONE
                            tvVipStatus.text = ResourceUtil.getString(R.string.string_not_vip)
                        }
                        // Wealth level and beat_gold_proportion are formatted into their string
                        // resources. The same level also drives wealthLevelView, with isSelfUser
                        // as its second argument.
                        tvWealthLevel.text = ResourceUtil.getFormattedString(R.string.string_wealth_level, info.wealth_level)
                        tvExceeded.text = ResourceUtil.getFormattedString(R.string.string_exceeded, info.beat_gold_proportion)
                        wealthLevelView.updateWealthLevel(info.wealth_level, isSelfUser, true)

                        // certification is a combination code, 0 to 15, used only on the self
                        // path. Each of the four source fields counts as earned when it is greater
                        // than zero.
                        val certification:Int
                        val real_certification = info.certification_real
                        val video_certification = info.certification_video
                        val circle_certification = info.certification_circle
                        val bv_certification = info.certification_bv
                        // On the self path one combination code is computed and the whole row is
                        // drawn from it. The else branch for other users instead updates each
                        // fixed slot on its own.
                        if(isSelfUser){
                            // 根据认证组合决定图标排列，已认证的排在前面
                            if (AppConstant.Common.IS_SHARE){
                                // With IS_SHARE all four slots are visible, and the nested checks
                                // give a distinct code for each of the 16 combinations of real,
                                // video, circle and bv.
                                certificationInfoView.binding?.ivCertification3?.visibility = View.VISIBLE
                                certificationInfoView.binding?.ivCertification4?.visibility = View.VISIBLE
                                // Worked example: real 1, video 0, circle 2, bv 0 goes real>0,
                                // then video not above 0, then circle>0, then bv not above 0,
                                // which yields 7 (real first, circle second).
                                certification = if(real_certification>0){
                                    if(video_certification>0){
                                        if(circle_certification>0){
                                            if(bv_certification>0){
                                                1
                                            }else{
                                                12
                                            }
                                        }else{
                                            if(bv_certification>0){
                                                13
                                            }else{
                                                6
                                            }
                                        }
                                    }else{
                                        if(circle_certification>0){
                                            if(bv_certification>0){
                                                15
                                            }else{
                                                7
                                            }
                                        }else{
                                            if(bv_certification>0){
                                                8
                                            }else{
                                                2
                                            }
                                        }
                                    }
                                }else{
                                    if(video_certification>0){
                                        if(circle_certification>0){
                                            if(bv_certification>0){
                                                14
                                            }else{
                                                9
                                            }
                                        }else{
                                            if(bv_certification>0){
                                                10
                                            }else{
                                                3
                                            }
                                        }
                                    }else{
                                        if(circle_certification>0){
                                            if(bv_certification>0){
                                                11
                                            }else{
                                                4
                                            }
                                        }else{
                                            if(bv_certification>0){
                                                5
                                            }else{
                                                0
                                            }
                                        }
                                    }
                                }
                            }else{
                                // Without IS_SHARE the extra part of the row is removed with GONE,
                                // and only real and video are checked: 1 means both, 2 real only,
                                // 3 video only and 0 neither. Circle and bv are not consulted in
                                // this case.
                                certificationInfoView.binding?.layoutCertificationExtra?.visibility = View.GONE
                                certification = if(real_certification>0){
                                    if(video_certification>0){
                                        1
                                    }else{
                                        2
                                    }
                                }else{
                                    if(video_certification>0){
                                        3
                                    }else{
                                        0
                                    }
                                }
                            }
                            // A circle_certification of exactly 2 picks the _h variant of the
                            // circle badge; any other value uses the plain icon. The result is
                            // used wherever a case below draws the earned circle badge.
                            val circleRes = if(circle_certification == 2){
                                R.drawable.icon_me_certification_circle_h
                            }else{
                                R.drawable.icon_me_certification_circle
                            }

                            // Each case fills ivCertification1 to 4 with the earned badges and
                            // then the unearned _n icons. Cases 0, 1 and 2 also set all four
                            // captions; cases 3 to 15 change only the icons, so their captions
                            // keep whatever text they already had.
                            when(certification){
                                0->{ //未认证
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video_n)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                    certificationInfoView.binding?.tvCertification1?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                    certificationInfoView.binding?.tvCertification2?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                    certificationInfoView.binding?.tvCertification3?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                    certificationInfoView.binding?.tvCertification4?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                }
                                // Code 1 is reached both for all four badges under IS_SHARE and
                                // for real plus video without it. In both cases the same four
                                // earned icons and captions are drawn.
                                1->{
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.tvCertification1?.text = ResourceUtil.getString(R.string.string_certufucation1_yes)
                                    certificationInfoView.binding?.tvCertification2?.text = ResourceUtil.getString(R.string.string_certufucation2_yes)
                                    certificationInfoView.binding?.tvCertification3?.text = ResourceUtil.getString(R.string.string_certufucation3_yes)
                                    certificationInfoView.binding?.tvCertification4?.text = ResourceUtil.getString(R.string.string_certufucation4_yes)
                                }
                                2->{ //已实名
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video_n)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                    certificationInfoView.binding?.tvCertification1?.text = ResourceUtil.getString(R.string.string_certufucation1_yes)
                                    certificationInfoView.binding?.tvCertification2?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                    certificationInfoView.binding?.tvCertification3?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                    certificationInfoView.binding?.tvCertification4?.text = ResourceUtil.getString(R.string.string_no_authenticated)
                                }
                                // Video alone moves into the first slot, and real drops to the
                                // second slot as unearned.
                                3->{ //已录视频
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                }
                                4->{ //已过圈子
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                }
                                // Only bv earned: it takes slot 1, and the circle slot falls to
                                // the end as unearned.
                                5->{ //已过BV
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                }
                                6->{ //已实名视频
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                }
                                7->{ //已实名圈子
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                }
                                8->{ //已实名bv
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                }
                                9->{ //已视频圈子
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                }
                                10->{ //已视频bv
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                }
                                11->{ //已过圈子Bv
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_real_n)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_video_n)
                                }
                                // Three earned badges (real, video, circle) fill slots 1 to 3, and
                                // bv falls to slot 4 as unearned; cases 13 to 15 follow the same
                                // pattern for the other trios.
                                12->{ //已实名视频圈子
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                                }
                                13->{//已实名视频bv
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                                }
                                14->{//已视频圈子Bv
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_real_n)
                                }
                                15->{//已实名圈子Bv
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(circleRes)
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_video_n)
                                }
                            }
                        }else{
                            // For other users each badge stays in its own slot. A slot is changed
                            // only when its flag is above zero, so unearned slots keep the icon
                            // and caption they already show.
                            if(AppConstant.Common.IS_SHARE){
                                certificationInfoView.binding?.ivCertification3?.visibility = View.VISIBLE
                                certificationInfoView.binding?.ivCertification4?.visibility = View.VISIBLE
                                certificationInfoView.visibility = View.VISIBLE
                                if (real_certification>0){
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.tvCertification1?.text = ResourceUtil.getString(R.string.string_certufucation1_yes)
                                }
                                if (video_certification>0){
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.tvCertification2?.text = ResourceUtil.getString(R.string.string_certufucation2_yes)
                                }
                                // The same _h rule as the self path is recomputed here, because
                                // the circleRes above only exists inside the self branch.
                                if (circle_certification>0){
                                    val circleRes = if(circle_certification == 2){
                                        R.drawable.icon_me_certification_circle_h
                                    }else{
                                        R.drawable.icon_me_certification_circle
                                    }
                                    certificationInfoView.binding?.ivCertification3?.setImageResource(circleRes)
                                    certificationInfoView.binding?.tvCertification3?.text = ResourceUtil.getString(R.string.string_certufucation3_yes)
                                }
                                if (bv_certification>0){
                                    certificationInfoView.binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv)
                                    certificationInfoView.binding?.tvCertification4?.text = ResourceUtil.getString(R.string.string_certufucation4_yes)
                                }
                            }else{
                                // Without IS_SHARE, slots 3 and 4 become INVISIBLE and keep their
                                // space; the self path instead removes the extra part with GONE.
                                // Circle and bv are never checked here.
                                certificationInfoView.binding?.ivCertification3?.visibility = View.INVISIBLE
                                certificationInfoView.binding?.ivCertification4?.visibility = View.INVISIBLE
                                certificationInfoView.visibility = View.VISIBLE
                                if (real_certification>0){
                                    certificationInfoView.binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                                    certificationInfoView.binding?.tvCertification1?.text = ResourceUtil.getString(R.string.string_certufucation1_yes)
                                }
                                if (video_certification>0){
                                    certificationInfoView.binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                                    certificationInfoView.binding?.tvCertification2?.text = ResourceUtil.getString(R.string.string_certufucation2_yes)
                                }
                            }
                        }
                        // On every accepted response, for both paths, the row's click listener
                        // receives isSelfUser, the row itself and 2.
                        certificationInfoView.setOnClickListener(ViewClickListener(isSelfUser,certificationInfoView,2))
                        officialsView.setOfficials(info.officials)
                        // The nickname colour follows info.isVip, a property separate from the vip
                        // == 1 check above: color_E01C1C when true and color_333333 otherwise.
                        if(info.isVip){
                            tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                        }else{
                            tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                        }
                    }
                }else{
                    // Any response that isSuccessWithData rejects, null included, shows its msg
                    // through the safe call and closes the dialog, just as onFailed does.
                    ToastUtils.showToast(Toast.LENGTH_SHORT, response?.msg)
                    dismiss()
                }

            }
        })

    }

    interface OnClickListener{
    }

    fun setOnClickListener(confirmListener: OnClickListener) {

    }
}
