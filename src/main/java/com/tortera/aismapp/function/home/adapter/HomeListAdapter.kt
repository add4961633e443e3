/*
 * Binds one user per row of the home list with the name, a gender and age badge, VIP, wealth,
 * certification and official markers, an online status pill, city, introduction and bdsm tags, the
 * avatar with an optional animated frame, and a horizontal photo strip. The name's maximum width
 * grows for each marker the user lacks. The share flag in AppConstant gates the introduction and
 * bdsm lines. Photo taps go to a HomePhotoClickListener built from this adapter and the row's
 * item, and row taps arrive as child clicks on the background view.
 */
package com.tortera.aismapp.function.home.adapter

import com.tortera.aismapp.view.CertificationView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.tortera.aismapp.databinding.ItemHomeListLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class HomeListAdapter :
    BaseQuickAdapter<HomeUserResponse, BaseDataBindingHolder<ItemHomeListLayoutBinding>>(R.layout.item_home_list_layout) {

    companion object {
        const val ITEM_TYPE_LIST = 0
    }

    init {
        addChildClickViewIds(R.id.cl_bg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeListLayoutBinding>, item: HomeUserResponse) {
        val binding = holder.dataBinding
        binding?.run {
            val nickName = item.nickname.toString()
            tvItemName.text = nickName
            val age = item.age
            val gender = item.gender
            UIUtil.bindGenderAge(gender, age, tvItemGender, 8)
            ivItemVip.setVip(item.vip_cycle)
            ivWealthLevel.updateWealthLevel(item.wealth_level)
            CertificationView.updateStatusFor(
                ivCertification,
                item.certification_real,
                item.certification_video,
                item.certification_circle,
                item.certification_bv
            )
            ivOfficials.setOfficials(item.officials)

            //动态计算name的最大占比
            var widthRatio = 70f
            //如果是普通用户
            if (item.vip_cycle <= 0) {
                // Widths add up in dp. A user with no VIP cycle, no wealth level, a missing
                // certification and no officials gets 70 + 28 + 28 + 14 + 18 = 158 dp, while one
                // showing every marker stays at 70 dp.
                widthRatio += 28
            }
            //没有财富等级
            if (item.wealth_level <= 0) {
                widthRatio += 28
            }
            //没有认证
            if (item.certification_real <= 0 || item.certification_video <= 0 || item.certification_circle <= 0 || item.certification_bv <= 0) {
                // This bonus applies when any one of the four certification flags is zero or
                // below, not only when all of them are.
                widthRatio += 14
            }
            //没有勋章
            if (item.officials <= 0) {
                widthRatio += 18
            }
            // A null weight counts as 0.0, and a positive value is truncated by toInt, so 70.9
            // becomes 70 before the unit string.
            if ((item.body_weight ?: 0.0) > 0) {
                tvItemWeight.visibility = View.GONE
                tvItemWeight.text = StringBuilder().append(item.body_weight?.toInt()).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
            } else {
                tvItemWeight.visibility = View.GONE
            }
            if ((item.body_height ?: 0) > 0) {
                tvItemHeight.visibility = View.GONE
                tvItemHeight.text = StringBuilder().append(item.body_height).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
            } else {
                tvItemHeight.visibility = View.GONE
            }

            // The name's top margin depends on the introduction line: 10 dp when the line is
            // hidden and 0 when it is shown. The changed params are assigned back to the view
            // afterwards so the new margin is applied.
            val param = tvItemName.layoutParams as ViewGroup.MarginLayoutParams
            if (AppConstant.Common.IS_SHARE) {
                if (item.introduction.isNullOrEmpty()) {
                    tvItemSign.visibility = View.GONE
                    param.topMargin = DensityUtils.dpToPx(10f)
                } else {
                    tvItemSign.text = item.introduction
                    tvItemSign.visibility = View.VISIBLE
                    param.topMargin = 0
                }
            } else {
                param.topMargin = DensityUtils.dpToPx(10f)
                tvItemSign.visibility = View.GONE
            }
            tvItemName.layoutParams = param

            // Only line == 1 counts as online. Any other value gets the grey pill with no leading
            // drawable, while online gets the green background, green text and an oval drawable at
            // the start.
            val isOnLine = item.line == 1
            if (!isOnLine) {
                tvItemTime.setBackgroundResource(R.drawable.shape_999999_10_r24)
                tvItemTime.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                // The start drawable is cleared explicitly because a recycled view may still hold
                // the dot set while it showed an online user.
                tvItemTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tvItemTime.setBackgroundResource(R.drawable.shape_1a00ec6c_r24)
                tvItemTime.setTextColor(ResourceUtil.getColor(R.color.color_00EC6C))
                tvItemTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.shape_00ec6c_oval,
                    0,
                    0,
                    0
                )
            }
            var showArea = false
            if (!TextUtils.isEmpty(item.city)) {
                tvItemCity.text = item.city
                showArea = true
            }
            tvItemCity.visibility = if (showArea) View.VISIBLE else View.GONE
            tvItemTime.text = item.on_line_status

            FrescoUtils.loadView(ivAvatar, item.avatar)

            // The frame view becomes INVISIBLE when avatar_frame is null or its special_effect URL
            // is empty; otherwise the animation is loaded from that URL.
            item.avatar_frame?.let {
                ivAvatarFrame.run {
                    val url = item.avatar_frame?.special_effect
                    if (url.isNullOrEmpty()) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        setAnimationFromUrl(item.avatar_frame?.special_effect)
                    }
                }
            } ?: run {
                ivAvatarFrame.visibility = View.INVISIBLE
            }
            vItemOnline.visibility = if (item.line == 1) View.VISIBLE else View.GONE

            if (AppConstant.Common.IS_SHARE) {
                if (item.bdsm.isNullOrEmpty()) {
                    tvItemBdsm.visibility = View.GONE
                } else {
                    tvItemBdsm.text = item.bdsm
                    tvItemBdsm.visibility = View.VISIBLE
                }
            } else {
                tvItemBdsm.visibility = View.GONE
            }
            // This is set after all four marker checks so the final sum is used; dpToPx turns the
            // dp total into pixels.
            tvItemName.maxWidth = DensityUtils.dpToPx(widthRatio)
            //设置VIP颜色
            if (item.vip > 0) {
                // The colour is chosen from the vip field, which is separate from the vip_cycle
                // value used for the width above.
                tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            val photoList = item.photos
            // A null or empty photo list hides both the strip and its backing view vBg. Otherwise
            // a new horizontal LinearLayoutManager and HomePhotoAdapter are created on this bind.
            if (photoList.isNullOrEmpty() || photoList.size <= 0){
                rlPhoto.visibility = View.GONE
                vBg.visibility = View.GONE
            }else{
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rlPhoto.layoutManager = layoutManager
                val photoAdapter = HomePhotoAdapter()
                rlPhoto.adapter = photoAdapter
                photoAdapter.setList(item.photos)
                rlPhoto.visibility = View.VISIBLE
                vBg.visibility = View.VISIBLE
                // The listener gets both the adapter and the row's item, so a photo tap can be
                // matched to the user it belongs to.
                photoAdapter.setOnItemClickListener(HomePhotoClickListener(this@HomeListAdapter, item))
            }
        }
    }
}
