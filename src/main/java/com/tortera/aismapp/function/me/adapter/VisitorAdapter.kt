/*
 * Binds one visitor record per row of a BaseQuickAdapter list: nickname with its badges, gender
 * and age, online dot, city, an optional tag, the avatar, the visit time and a visit-count
 * sentence with the count highlighted. Row visibility, text and color are set in both branches of
 * each check, so a recycled row never keeps what its previous record showed. The nickname's
 * maximum width starts at 80 dp and grows by the room of each badge the record leaves empty. Taps
 * on the info area are delivered to the adapter's child-click listener.
 */
package com.tortera.aismapp.function.me.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.VisitorUserResponse
import com.tortera.aismapp.databinding.ItemVisitorLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.star.common.image.frescolib.FrescoUtils

class VisitorAdapter :
    BaseQuickAdapter<VisitorUserResponse, BaseDataBindingHolder<ItemVisitorLayoutBinding>>(R.layout.item_visitor_layout) {

    init {
        // Registering the info container with BaseQuickAdapter makes taps on it reach the
        // adapter's item-child click listener.
        addChildClickViewIds(R.id.cl_info)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVisitorLayoutBinding>, item: VisitorUserResponse) {
        val dataBinding = holder.dataBinding
        // Without a binding there are no views to fill, so the row is left untouched.
        if (dataBinding == null) return
        val visitor = item
        val name = visitor.nickname.toString()
        dataBinding.tvNickname.text = name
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
        var modifierTodpValue = 80f
        // Null numbers are read as 0. For example, a visitor with no VIP cycle, a wealth level,
        // all four certifications and no officials badge gets 80 + 28 + 18 = 126 dp.
        if ((visitor.vip_cycle ?: 0) <= 0) {
            modifierTodpValue += 28
        }
        if ((visitor.wealth_level ?: 0) <= 0) {
            modifierTodpValue += 28
        }
        // The nested checks add 14 dp exactly once unless all four certification flags are above
        // 0. A single missing flag is enough to widen the name.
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
        // The dp total is converted to pixels because maxWidth takes pixels.
        dataBinding.tvNickname.maxWidth = DensityUtils.dpToPx(modifierTodpValue)

        UIUtil.bindGenderAge(visitor.gender, visitor.age, dataBinding.tvGender)
        // Only line == 1 counts as online. Null or any other value hides the dot.
        dataBinding.vOnline.isVisible = visitor.line == 1
        if (!TextUtils.isEmpty(visitor.city)) {
            dataBinding.tvCity.text = visitor.city
            dataBinding.tvCity.isVisible = true
        } else {
            dataBinding.tvCity.isVisible = false
        }

        // The tag shows only when the share flag is on and the record has non-empty text. Every
        // other case hides it.
        if (Common.IS_SHARE) {
            if (!visitor.bdsm.isNullOrEmpty()) {
                dataBinding.tvBdsm.text = visitor.bdsm
                dataBinding.tvBdsm.isVisible = true
            } else {
                dataBinding.tvBdsm.isVisible = false
            }
        } else {
            dataBinding.tvBdsm.isVisible = false
        }

        // Avatars with user_type 2 get 8 dp rounded corners, and all others get a circle. Both
        // branches set the shape, so a reused row never keeps the other one.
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
        // A non-empty create_time_desc wins. Otherwise the label is cleared first, so a record
        // without create_time shows nothing, and it is then filled with the relative time when
        // create_time exists.
        if (visitor.create_time_desc.isNullOrEmpty()) {
            dataBinding.tvTime.text = ""
            if (visitor.create_time != null) {
                dataBinding.tvTime.text = ResourceUtil.getFormattedString(
                    R.string.string_see_me_recently,
                    TimeUtil.formatRelativeTime(visitor.create_time!!)
                )
            }
        } else {
            dataBinding.tvTime.text = visitor.create_time_desc
        }

        // The count is formatted on its own so the same string can be placed in the sentence and
        // passed to highlightText as the part to color.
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
        dataBinding.tvVisitorDay.text = spannableString

        // Names with vip above 0 are red. The else branch restores the default color on reused
        // rows.
        if ((visitor.vip ?: 0) > 0)
        {
            dataBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
        }
        else
        {
            dataBinding.tvNickname.setTextColor(ResourceUtil.getColor(R.color.color_333333))
        }
    }


}
