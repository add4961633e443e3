/*
 * Binds one user row per FriendUserResponse: name, gender and age, badges, intro, city, online
 * status, avatar and an optional horizontal photo strip. Each bind works out a name-width budget
 * in dp alongside the badge bindings. The budget grows by a fixed amount for each badge the row
 * will not draw, so the name can use the freed space. Visibility, colors and styles that depend on
 * the item are set in both branches, so a recycled holder does not keep the look of its previous
 * row.
 */
package com.tortera.aismapp.function.home.online.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.databinding.ItemHomeListLayoutBinding
import com.tortera.aismapp.function.home.adapter.HomePhotoAdapter
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.facebook.drawee.generic.RoundingParams
import com.star.common.image.frescolib.FrescoUtils

class MayKnowAdapter : BaseQuickAdapter<FriendUserResponse, BaseDataBindingHolder<ItemHomeListLayoutBinding>>(R.layout.item_home_list_layout){

    init {
        // Registers cl_bg as a child-click view, so the list's child-click listener fires for taps
        // on it as well as the whole-row click.
        addChildClickViewIds(R.id.cl_bg)
    }
    companion object{
        /**
         * Threshold for the badge counters below: a value at or under 0, or null read as 0, means
         * that badge is absent.
         */
        const val  defaultValue = 0
    }
    override fun convert(holder: BaseDataBindingHolder<ItemHomeListLayoutBinding>, item: FriendUserResponse) {
        val binding = holder
        val entity = item
        val dataBinding = binding.dataBinding
        if (dataBinding is ItemHomeListLayoutBinding) {
            dataBinding.tvItemName.text = entity.nickname.toString()
            UIUtil.bindGenderAge(entity.gender, entity.age, dataBinding.tvItemGender, 8)
            dataBinding.ivItemVip.setVip(entity.vip_cycle)
            dataBinding.ivWealthLevel.updateWealthLevel(entity.wealth_level)
            CertificationView.updateStatusFor(
                dataBinding.ivCertification,
                entity.certification_real,
                entity.certification_video,
                entity.certification_circle,
                entity.certification_bv
            )
            dataBinding.ivOfficials.setOfficials(entity.officials)
            // Extra dp added to the 70 dp base name width. For example, vip_cycle 0, wealth_level
            // 3, all four certifications set and officials 0 give 28 + 18 = 46, so 116 dp. With no
            // badges at all it reaches 28 + 28 + 14 + 18 = 88, so 158 dp.
            var maxWidth = defaultValue
            if ((entity.vip_cycle ?: 0) <= defaultValue) {
                maxWidth += 28
            }
            if ((entity.wealth_level ?: 0) <= defaultValue) {
                maxWidth += 28
            }

            // Only when all four certification flags are positive is the 14 dp withheld; a single
            // null or zero flag adds it.
            if ((entity.certification_real ?: 0) > defaultValue
                && (entity.certification_video ?: 0) > defaultValue
                && (entity.certification_circle ?: 0) > defaultValue
                && (entity.certification_bv ?: 0) > defaultValue
            ) {
                // every certification badge is shown, no extra room for the name
            } else {
                maxWidth += 14
            }

            if ((entity.officials ?: 0) <= defaultValue) {
                maxWidth += 18
            }

            var isVisible = false
            // The intro line shows only when IS_SHARE is on and the text is non-empty; otherwise
            // the view is hidden and any old text stays unseen.
            if (AppConstant.Common.IS_SHARE && !TextUtils.isEmpty(entity.introduction)) {
                dataBinding.tvItemSign.text = entity.introduction
                isVisible = true
            }
            dataBinding.tvItemSign.visibility = if (isVisible) View.VISIBLE else View.GONE

            // Only line == 1 counts as online; any other value, null included, gets the grey pill
            // background and text color.
            if (entity.line != 1) {
                dataBinding.tvItemTime.setBackgroundResource(R.drawable.shape_999999_10_r24)
                dataBinding.tvItemTime.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            } else {
                dataBinding.tvItemTime.setBackgroundResource(R.drawable.shape_1a00ec6c_r24)
                dataBinding.tvItemTime.setTextColor(ResourceUtil.getColor(R.color.color_00EC6C))

            }
            isVisible = false
            if (!TextUtils.isEmpty(entity.city)) {
                dataBinding.tvItemCity.text = entity.city
                isVisible = true
            }
            dataBinding.tvItemCity.visibility = if (isVisible) View.VISIBLE else View.GONE

            // The leading dot follows the same online flag and is cleared for offline rows, so a
            // recycled view loses it.
            if (entity.line != 1) {
                dataBinding.tvItemTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                dataBinding.tvItemTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_00ec6c_oval, 0, 0, 0)
            }
            dataBinding.tvItemTime.text = entity.on_line_status

            //圆形或圆角
            if (entity.user_type != 2) {
                dataBinding.ivAvatar.hierarchy.roundingParams = RoundingParams.asCircle()
            } else {
                dataBinding.ivAvatar.hierarchy.roundingParams = RoundingParams.fromCornersRadius(
                    DensityUtils.dpToPx(8f).toFloat()
                )
            }
            FrescoUtils.loadView(dataBinding.ivAvatar, entity.avatar)
            dataBinding.vItemOnline.visibility = if (entity.line == 1) View.VISIBLE else View.GONE

            if (AppConstant.Common.IS_SHARE && !TextUtils.isEmpty(entity.bdsm)) {
                dataBinding.tvItemBdsm.text = entity.bdsm
                dataBinding.tvItemBdsm.visibility = View.VISIBLE
            } else {
                dataBinding.tvItemBdsm.visibility = View.GONE
            }
            // Applied after all badge checks, so the width reflects the final sum on top of the 70
            // dp base.
            dataBinding.tvItemName.maxWidth = DensityUtils.dpToPx(70F + maxWidth)
            // The name color is keyed on vip, not on the vip_cycle used for the badge; both colors
            // are set so a recycled row never keeps color_E01C1C.
            if ((entity.vip ?: 0)>defaultValue){
                dataBinding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            }else{
                dataBinding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }

            // A new horizontal layout manager and HomePhotoAdapter are built on each bind, so the
            // strip shows only this item's photos. A null or empty list hides both the strip and
            // its backdrop vBg.
            if (entity.photos!=null&&entity.photos!!.size>0) {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                dataBinding.rlPhoto.layoutManager = linearLayoutManager
                val photoAdapter = HomePhotoAdapter()
                dataBinding.rlPhoto.adapter = photoAdapter
                photoAdapter.setList(entity.photos)
                dataBinding.rlPhoto.visibility = View.VISIBLE
                dataBinding.vBg.visibility = View.VISIBLE

                photoAdapter.setOnItemClickListener { adapter, view, position ->
                }
            } else {
                dataBinding.rlPhoto.visibility = View.GONE
                dataBinding.vBg.visibility = View.GONE
            }
        }

    }
}
