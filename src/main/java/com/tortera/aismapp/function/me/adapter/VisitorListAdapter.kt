/*
 * Binds one visitor record per row of a richer list layout: nickname with badges, gender and age,
 * introduction and tag, a visit-count sentence, a location-and-status line, the avatar and a
 * horizontal strip of the visitor's photos. The nickname's maximum width starts at 40 dp and grows
 * by the room of each badge the record leaves empty. The photo strip gets a new layout manager and
 * HomePhotoAdapter on every bind. A photo tap hands the navigation to isVip as its callnextLevel
 * callback. Taps on the info area go to the adapter's child-click listener.
 */
package com.tortera.aismapp.function.me.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.UserPhotoResponse
import com.tortera.aismapp.data.response.VisitorUserResponse
import com.tortera.aismapp.databinding.ItemVisitorListLayoutBinding
import com.tortera.aismapp.function.home.adapter.HomePhotoAdapter
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.NavGo
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TextResourceUtils
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.isVip
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.star.common.image.frescolib.FrescoUtils

class VisitorListAdapter :
    BaseQuickAdapter<VisitorUserResponse, BaseDataBindingHolder<ItemVisitorListLayoutBinding>>(R.layout.item_visitor_list_layout) {

    init {
        // Registering the info container with BaseQuickAdapter makes taps on it reach the
        // adapter's item-child click listener.
        addChildClickViewIds(R.id.cl_info)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVisitorListLayoutBinding>, item: VisitorUserResponse) {
        // With no binding there is nothing to fill, so the row is skipped.
        val dataBinding = holder.dataBinding
            ?: return
        val visitor = item
        val name = visitor.nickname.toString()
        dataBinding.tvItemName.text = name
        UIUtil.bindGenderAge(visitor.gender, visitor.age, dataBinding.tvItemGender)
        dataBinding.ivVip.setVip(visitor.vip_cycle)
        dataBinding.ivWealthLevel.updateWealthLevel(visitor.wealth_level)
        dataBinding.ivCertification.updateStatus(
            visitor.certification_real,
            visitor.certification_video,
            visitor.certification_circle,
            visitor.certification_bv, false
        )
        dataBinding.ivOfficials.setOfficials(visitor.officials)

        // The nickname gets the room of every badge that is not shown
        var modifierTodpValue = 40f
        // Null numbers are read as 0. For example, a visitor with no VIP cycle, no wealth level,
        // one missing certification and an officials badge gets 40 + 28 + 28 + 14 = 110 dp.
        if ((visitor.vip_cycle ?: 0) <= 0) {
            modifierTodpValue += 28
        }
        if ((visitor.wealth_level ?: 0) <= 0) {
            modifierTodpValue += 28
        }
        // The nested checks add 14 dp once unless all four certification flags are above 0.
        if ((visitor.certification_real ?: 0) > 0) {
            if ((visitor.certification_video ?: 0) > 0) {
                if ((visitor.certification_circle ?: 0) > 0) {
                    if ((visitor.certification_bv ?: 0) <= 0) {
                        modifierTodpValue += 14f
                    }
                } else {
                    modifierTodpValue += 14f
                }
            } else {
                modifierTodpValue += 14f
            }
        } else {
            modifierTodpValue += 14f
        }
        if ((visitor.officials ?: 0) <= 0) {
            modifierTodpValue += 18
        }

        // maxWidth takes pixels, so the dp total is converted first.
        dataBinding.tvItemName.maxWidth = DensityUtils.dpToPx(modifierTodpValue)

        if ((visitor.body_weight ?: .0) > 0) {
            dataBinding.tvItemWeight.isVisible = false
            dataBinding.tvItemWeight.text =
                "${visitor.body_weight?.toInt()}${context.getString(R.string.string_body_des)}"
        } else {
            dataBinding.tvItemWeight.isVisible = false
        }

        if ((visitor.body_height ?: 0) > 0) {
            dataBinding.tvItemHeight.isVisible = false
            dataBinding.tvItemHeight.text =
                "${visitor.body_height}${context.getString(R.string.string_high_des)}"
        } else {
            dataBinding.tvItemHeight.isVisible = false
        }

        if (!TextUtils.isEmpty(visitor.city)) {
            dataBinding.tvItemCity.text = visitor.city
            dataBinding.tvItemCity.isVisible = true
        } else {
            dataBinding.tvItemCity.isVisible = false
        }

        // The introduction shows only when the share flag is on and the text is non-empty. The if
        // expression sets the text and yields the visibility in one step.
        dataBinding.tvItemSign.isVisible = if (Common.IS_SHARE && !visitor.introduction.isNullOrEmpty()) {
            dataBinding.tvItemSign.text = visitor.introduction
            true
        }else {
            false
        }


        // A non-empty create_time_desc wins. Otherwise the label is cleared, then filled with a
        // relative time if create_time is set.
        if (visitor.create_time_desc.isNullOrEmpty()) {
            dataBinding.tvItemTime.text = ""
            if (visitor.create_time != null) {
                dataBinding.tvItemTime.text = ResourceUtil.getFormattedString(
                    R.string.string_see_me_recently,
                    TimeUtil.formatRelativeTime(visitor.create_time!!)
                )
            }
        } else {
            dataBinding.tvItemTime.text = visitor.create_time_desc
        }


            // The count is formatted separately so that same string can be inserted into the
            // sentence and handed to highlightText as the part to color red.
            val cnt = ResourceUtil.getFormattedString(
                R.string.string_visitor_day_cnt, visitor.visitor_cnt
            )

            val text =
                ResourceUtil.getFormattedString(R.string.string_visitor_day, cnt).toString()

            val spannableString = SpannableUtils.highlightText(
                color = ResourceUtil.getColor(R.color.color_E01C1C),
                text = text,
                cnt
            )
            dataBinding.tvItemVisitorDay.text = spannableString



            // When line == 1 the time label uses green text on its green shape. Any other value,
            // null included, uses the grey shape and grey text.
            if (visitor.line == 1) {
                dataBinding.tvItemTime.setBackgroundResource(R.drawable.shape_1a00ec6c_r24)
                dataBinding.tvItemTime.setTextColor(ResourceUtil.getColor(R.color.color_00EC6C))
            }
            else
            {
                dataBinding.tvItemTime.setBackgroundResource(R.drawable.shape_999999_10_r24)
                dataBinding.tvItemTime.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            }

            // The city view is hidden here, and the city is folded into the time label just below.
            dataBinding.tvItemCity.isVisible = false
            // This replaces the text written to the same label above. The parts always go in the
            // order distance, city, status, joined by " · ". For example, distance "2 km", city
            // "Lyon" and status "Online" give "2 km · Lyon · Online". Without a city the same
            // record gives "2 km · Online".
            dataBinding.tvItemTime.text = if (!TextUtils.isEmpty(visitor.city)) {
                if (visitor.distance_desc.isNullOrEmpty()) {
                    visitor.city + " · " + visitor.on_line_status
                } else {
                    visitor.distance_desc + " · " + visitor.city + " · " + visitor.on_line_status
                }
            } else {
                if (visitor.distance_desc.isNullOrEmpty()) {
                    visitor.on_line_status.toString()
                } else {
                    visitor.distance_desc + " · " + visitor.on_line_status
                }
            }

            // Avatars with user_type 2 get 8 dp rounded corners, and all others get a circle.
            // Setting the shape in both branches keeps a reused row from holding the other one.
            if (visitor.user_type == 2) {
                val imgRoundingParams = RoundingParams.fromCornersRadius(
                    DensityUtils.dpToPx(8f).toFloat()
                )
                dataBinding.ivAvatar.hierarchy.setRoundingParams(imgRoundingParams)
            } else {
                (dataBinding.ivAvatar.hierarchy as GenericDraweeHierarchy).setRoundingParams(
                    RoundingParams.asCircle()
                )
            }
            FrescoUtils.loadView(dataBinding.ivAvatar, visitor.avatar)

        // Only line == 1 shows the online dot.
        dataBinding.vItemOnline.isVisible = visitor.line == 1

        // The tag shows only when the share flag is on and the record has non-empty text.
        // Otherwise it is hidden.
        if (Common.IS_SHARE)
        {
            if (!visitor.bdsm.isNullOrEmpty())
            {
                dataBinding.tvItemBdsm.text = visitor.bdsm
                dataBinding.tvItemBdsm.isVisible = true
            }
            else
            {
                dataBinding.tvItemBdsm.isVisible = false
            }
        }
        else
        {
            dataBinding.tvItemBdsm.isVisible = false
        }


        // Names with vip above 0 are red. The else branch restores the default color on reused
        // rows.
        if ((visitor.vip ?: 0) > 0)
        {
            dataBinding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
        }
        else
        {
            dataBinding.tvItemName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
        }

        // A null or empty photo list hides both the strip and its background. Otherwise a fresh
        // horizontal LinearLayoutManager and HomePhotoAdapter are attached, so a recycled row
        // never shows the previous record's photos.
        if (visitor.photos == null || (visitor.photos?.size ?: 0) <= 0)
        {
            dataBinding.rlPhoto.isVisible = false
            dataBinding.vBg.isVisible = false
        }
        else
        {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            dataBinding.rlPhoto.layoutManager = layoutManager
            val adapter = HomePhotoAdapter()
            dataBinding.rlPhoto.adapter = adapter
            adapter.setList(visitor.photos)
            // The tapped position comes from the click listener. The navigation goes into isVip as
            // callnextLevel along with the gallery function name. It passes the callback's
            // argument, this visitor, that position and the PUBLIC photo type to goUserPhoto.
            adapter.setOnItemClickListener { adapter, view, position ->
                isVip(
                    funcName = TextResourceUtils.getString(R.string.string_usergallery),
                    callnextLevel = {
                        NavGo.nav().goUserPhoto(
                            it,
                            visitor,
                            position,
                            UserPhotoResponse.UserPhotoType.PUBLIC
                        )
                    }
                )
            }
            dataBinding.rlPhoto.isVisible = true
            dataBinding.vBg.isVisible = true
        }

        // vVipBg shows only when the no-argument isVip() returns false, and is hidden otherwise.
        if (isVip()) {
            dataBinding.vVipBg.isVisible = false
        } else {
            dataBinding.vVipBg.isVisible = true
        }
    }

    companion object {
        const val placeholder: Int = 0
    }

}
