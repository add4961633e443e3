/*
 * Fills each row of a visitor list from a Look record: nickname and badges, gender and age, a
 * combined distance, city and online-status line, a visit-count sentence, the avatar and an
 * optional horizontal photo strip. BaseQuickAdapter calls convert for each row it binds, and since
 * rows are recycled, conditional views get their visibility, colour or rounding set on both
 * branches. Taps on cl_info reach the host through the adapter's child-click listener, while photo
 * taps open a media preview from here.
 */
package com.tortera.aismapp.function.me.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.Look
import com.tortera.aismapp.data.response.UserPhotoResponse
import com.tortera.aismapp.databinding.ItemVisitorListLayoutBinding
import com.tortera.aismapp.function.home.adapter.HomePhotoAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.tortera.aismapp.view.CertificationView
import com.tortera.aismapp.view.WealthLevelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.star.common.image.frescolib.FrescoUtils

class SeenListAdapter : BaseQuickAdapter<Look, BaseDataBindingHolder<ItemVisitorListLayoutBinding>>(R.layout.item_visitor_list_layout) {

    companion object {
        const val defaultType = 0
    }

    init {
        // Registers cl_info as a child view, so its taps go to whatever child-click listener the
        // host sets on this adapter rather than to the row click.
        addChildClickViewIds(R.id.cl_info)
    }


    override fun convert(holder: BaseDataBindingHolder<ItemVisitorListLayoutBinding>, item: Look) {
        val bean = item

        val binding = holder.dataBinding
        binding?.run {
            val mNicknameTV = tvItemName
            mNicknameTV.text = bean.nickname
            val mVipLevelIV = ivVip
            val mAgeTV = tvItemGender
            val age = bean.age
            UIUtil.bindGenderAge(bean.gender, age, mAgeTV)
            mVipLevelIV.setVip(bean.vip_cycle)
            val mWealthLeveLL = ivWealthLevel
            mWealthLeveLL.updateWealthLevel(bean.wealth_level)
            val mCertificationIV = ivCertification
            mCertificationIV.updateStatus(bean.certification_real, bean.certification_video,bean.certification_circle,bean.certification_bv, false)
            val mOfficial = ivOfficials
            mOfficial.setOfficials(bean.officials)

            // The width starts at 0dp, and each badge the user lacks frees room, so the nickname
            // may grow by that badge's width. Example: no VIP cycle (+28), wealth level 3, all
            // four certifications set and officials 0 (+18), plus the fixed 40, gives 86dp. With
            // every badge missing the total is 28+28+14+18+40 = 128dp, which is converted from dp
            // to pixels for maxWidth.
            var nickWidth = 0.0f
            if (bean.vip_cycle <= 0) {
                nickWidth = 28 + nickWidth
            }
            if (bean.wealth_level <= 0) {
                nickWidth = 28f + nickWidth
            }
            // The certification slot counts as free when any one of the four flags is zero or
            // below, not only when all of them are.
            if (bean.certification_real <= 0 || bean.certification_video <= 0 || bean.certification_circle <= 0 || bean.certification_bv <= 0) {
                nickWidth = 14f + nickWidth
            }
            if (bean.officials <= 0) {
                nickWidth += 18
            }
            nickWidth += 40f
            mNicknameTV.maxWidth = DensityUtils.dpToPx(nickWidth)

            val mWeightTV = tvItemWeight
            if ((bean.body_weight ?: 0.0) > 0) {
                mWeightTV.visibility = View.GONE
                mWeightTV.text = StringBuilder().append(bean.body_weight?.toInt()).append(ResourceUtil.getString(R.string.string_body_des)).toString()
            } else {
                mWeightTV.visibility = View.GONE
            }
            val mHeightTV = tvItemHeight
            if ((bean.body_height ?: 0) > 0) {
                mHeightTV.visibility = View.GONE
                mHeightTV.text = StringBuilder().append(bean.body_height).append(ResourceUtil.getString(R.string.string_high_des)).toString()
            } else {
                mHeightTV.visibility = View.GONE
            }

            val mCityTV = tvItemCity
            if (!TextUtils.isEmpty(bean.city)) {
                mCityTV.text = bean.city
                mCityTV.visibility = View.VISIBLE
            } else {
                mCityTV.visibility = View.GONE
            }

            // The introduction shows only when the IS_SHARE flag is on and the text is non-empty;
            // otherwise the view is hidden so a recycled row keeps no old text.
            val sigisVisible = AppConstant.Common.IS_SHARE && !bean.introduction.isNullOrEmpty()
            val mSignTV = tvItemSign
            mSignTV.visibility = if (sigisVisible) View.VISIBLE else View.GONE
            if (sigisVisible) {
                mSignTV.text = bean.introduction
            }

            val mTimeTV = tvItemTime
            // With no ready-made description, the raw create_time is formatted as relative time
            // and placed into the string_i_see_recently template.
            if (bean.create_time_desc.isNullOrEmpty()) {
                mTimeTV.text =
                    ResourceUtil.getFormattedString(
                        R.string.string_i_see_recently, TimeUtil.formatRelativeTime(
                            bean.create_time
                        )
                    )
            } else {
                mTimeTV.text = bean.create_time_desc
            }

            val lookDayTV = tvItemVisitorDay
            // The count is formatted on its own first, so the same string can be found again
            // inside the full sentence and passed to highlightText with color_E01C1C.
            val days = ResourceUtil.getFormattedString(R.string.string_visitor_day_cnt, bean.visitor_cnt)
            val contentStr = ResourceUtil.getFormattedString(R.string.string_visitor_look_day, days).toString()
            val spannable =  SpannableUtils.highlightText(ResourceUtil.getColor(R.color.color_E01C1C),contentStr, days)
            lookDayTV.text = spannable

            // This is the same view as the time text. Its background and text colour show whether
            // line equals 1.
            val mOnlineStatusTV = tvItemTime
            if (bean.line == 1) {
                mOnlineStatusTV.setBackgroundResource(R.drawable.shape_1a00ec6c_r24)
                mOnlineStatusTV.setTextColor(ResourceUtil.getColor(R.color.color_00EC6C))
            } else {
                mOnlineStatusTV.setBackgroundResource(R.drawable.shape_999999_10_r24)
                mOnlineStatusTV.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            }

            // The city view stays hidden because the city is folded into the status line built
            // below.
            mCityTV.visibility = View.GONE

            // The parts are joined with " · " in the order distance, city, status, and empty ones
            // are dropped except the status. For distance D, city C and status S the text is "D ·
            // C · S"; without a distance it is "C · S", and with neither it is just S.
            val sb: String =  if (!TextUtils.isEmpty(bean.city)) {
                if (bean.distance_desc.isNullOrEmpty()) "${bean.city} · ${bean.on_line_status}"
                else "${bean.distance_desc} · ${bean.city} · ${bean.on_line_status}"
            } else {
                if (bean.distance_desc.isNullOrEmpty()) bean.on_line_status
                else "${bean.distance_desc} · ${bean.on_line_status}"
            }
            mOnlineStatusTV.text = sb

            val mAvatarView = ivAvatar
            // User type 2 gets an avatar with 8dp corners and every other type gets a circle. The
            // rounding is set on each bind because a recycled view may still hold the other shape.
            if (bean.user_type == 2) {
                val roundingParams = RoundingParams.fromCornersRadius(
                    DensityUtils.dpToPx(8f).toFloat()
                )
                val hierarchy = mAvatarView.hierarchy
                hierarchy.setRoundingParams(roundingParams)
            } else {
                (mAvatarView.hierarchy as GenericDraweeHierarchy).setRoundingParams(
                    RoundingParams.asCircle()
                )
            }
            FrescoUtils.loadView(mAvatarView, bean.avatar)

            vItemOnline.visibility =
                if (bean.line == 1) View.VISIBLE else View.GONE


            val mBdsmTV = tvItemBdsm
            val visible = AppConstant.Common.IS_SHARE && !bean.bdsm.isNullOrEmpty()
            if (visible) {
                mBdsmTV.text = bean.bdsm
                mBdsmTV.visibility = View.VISIBLE
            } else {
                mBdsmTV.visibility = View.GONE
            }

            /*####################VIP or NO VIP####################*/
            if (bean.vip > 0) {
                // The nickname colour uses the vip field, not vip_cycle, which drives the VIP
                // badge and the width sum above.
                mNicknameTV.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                mNicknameTV.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            val photos = bean.photos
            val mPicGroup = vBg
            val mPhotoList = rlPhoto

            // A null or empty photo list hides both the strip and its background vBg.
            if (photos != null && photos.size > 0) {
                // A new horizontal layout manager and HomePhotoAdapter are made on each bind, so a
                // recycled row never keeps the previous user's photos or click handler.
                val gridLayoutManager = LinearLayoutManager(context)
                gridLayoutManager.orientation = RecyclerView.HORIZONTAL
                mPhotoList.layoutManager = gridLayoutManager
                val adapter = HomePhotoAdapter()
                mPhotoList.adapter = adapter
                adapter.setList(bean.photos)
                // A photo tap opens this user's public photos at the tapped position.
                adapter.setOnItemClickListener { _, _, position ->
                    ActivityUtil.startMediaPreview(context, bean.uid, ArrayList(photos), position,
                        UserPhotoResponse.UserPhotoType.PUBLIC.mediaType)
                }
                mPhotoList.visibility = View.VISIBLE
                mPicGroup.visibility = View.VISIBLE
            } else {
                mPhotoList.visibility = View.GONE
                mPicGroup.visibility = View.GONE
            }
        }

    }
}
