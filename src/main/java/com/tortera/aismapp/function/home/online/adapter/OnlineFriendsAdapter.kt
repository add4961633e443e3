/*
 * Renders one list of FriendUserResponse rows in three layouts, picked by each item's itemType: 0
 * for a full user row, 1 for an empty-state hint and 2 for a visitor row. listType is fixed at
 * construction and changes only text: which hint the empty row shows and what tvTime holds in a
 * full row. The full and visitor rows reserve name width in dp with the same badge arithmetic,
 * adding room for each badge the row will not draw. Clicks on cl_bg, iv_msg and cl_info go to the
 * list's child-click listener.
 */
package com.tortera.aismapp.function.home.online.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.databinding.ItemOnlineListLayoutBinding
import com.tortera.aismapp.databinding.ItemOnlineNotLayoutBinding
import com.tortera.aismapp.databinding.ItemVisitorLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

/**
 * listType values 1 to 4 are handled; any other value hides the empty hint and tvTime.
 */
class OnlineFriendsAdapter(val listType: Int) :
    BaseMultiItemQuickAdapter<FriendUserResponse, BaseDataBindingHolder<ViewDataBinding>>() {


    init {
        addChildClickViewIds(R.id.cl_bg,R.id.iv_msg,R.id.cl_info)
        // These ids must match the itemType each FriendUserResponse carries, since the base
        // adapter inflates the layout registered for that id.
        addItemType(0, R.layout.item_online_list_layout)
        addItemType(1, R.layout.item_online_not_layout)
        addItemType(2, R.layout.item_visitor_layout)
    }
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: FriendUserResponse) {
        val binding = holder
        val entity = item
        val dataBinding = binding.dataBinding
        // Each branch checks the binding type, so a row whose inflated layout does not match its
        // itemType is left unbound.
        when (entity.itemType) {
            1 -> {//空布局
                if (dataBinding is ItemOnlineNotLayoutBinding) {
                    // Reset to visible first, because the else branch below may have hidden this
                    // recycled view.
                    dataBinding.root.visibility = View.VISIBLE
                    // Each listType picks its own string_offline_* hint: friend for 1, follow for
                    // 2, fan for 3, visitor for 4.
                    when (listType) {
                        1 -> {
                            dataBinding.tvHint.text =
                                ResourceUtil.getString(R.string.string_offline_friend)
                        }

                        2 -> {
                            dataBinding.tvHint.text =
                                ResourceUtil.getString(R.string.string_offline_follow)
                        }

                        3 -> {
                            dataBinding.tvHint.text = ResourceUtil.getString(R.string.string_offline_fan)
                        }

                        4 -> {
                            dataBinding.tvHint.text =
                                ResourceUtil.getString(R.string.string_offline_visitor)
                        }

                        else -> {
                            dataBinding.root.visibility = View.GONE
                        }
                    }
                }
            }

            0 -> {//好友、关注、粉丝
                if (dataBinding is ItemOnlineListLayoutBinding) {
                    FrescoUtils.loadCircleView(dataBinding.ivAvatar, entity.avatar)
                    dataBinding.tvName.text = entity.nickname
                    UIUtil.bindGenderAge(entity.gender, entity.age, dataBinding.tvGender, 8)
                    dataBinding.ivVip.setVip(entity.vip_cycle)
                    dataBinding.ivWealthLevel.updateWealthLevel(entity.wealth_level)
                    CertificationView.updateStatusFor(
                        dataBinding.ivCertification,
                        entity.certification_real,
                        entity.certification_video,
                        entity.certification_circle,
                        entity.certification_bv
                    )
                    dataBinding.ivOfficials.setOfficials(entity.officials)
                    // Base of 40 dp plus freed badge room. For example, vip_cycle 0, wealth level
                    // 2, one certification missing and officials 1 give 40 + 28 + 14 = 82 dp. With
                    // no badges at all the total is 40 + 88 = 128 dp.
                    var maxWidth = 40F
                    if ((entity.vip_cycle ?: 0) <= 0) {
                        maxWidth += 28
                    }
                    if ((entity.wealth_level ?: 0) <= 0) {
                        maxWidth += 28
                    }

                    // A single missing or null certification flag is enough to add the 14 dp.
                    if ((entity.certification_real ?: 0) > 0
                        && (entity.certification_video ?: 0) > 0
                        && (entity.certification_circle ?: 0) > 0
                        && (entity.certification_bv ?: 0) > 0
                    ) {
                        // every certification badge is shown, no extra room for the name
                    } else {
                        maxWidth += 14
                    }

                    if ((entity.officials ?: 0) <= 0) {
                        maxWidth += 18
                    }
                    // The sum is in dp and goes through DensityUtils.dpToPx before it becomes the
                    // name's maximum width.
                    dataBinding.tvName.maxWidth = DensityUtils.dpToPx(maxWidth)

                    dataBinding.tvOnline.visibility = if (entity.line == 1) View.VISIBLE else View.GONE

                    // color_E01C1C for vip > 0, else color_333333; both branches set the color so
                    // a recycled row never keeps the previous one.
                    if ((entity.vip ?: 0)>0){
                        dataBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                    }else{
                        dataBinding.tvName.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    }
                    if (AppConstant.Common.IS_SHARE && !TextUtils.isEmpty(entity.bdsm)) {
                        dataBinding.tvBdsm.text = entity.bdsm
                        dataBinding.tvBdsm.visibility = View.VISIBLE
                    } else {
                        dataBinding.tvBdsm.visibility = View.GONE
                    }

                    var isVisible = false
                    if (!TextUtils.isEmpty(entity.city)) {
                        dataBinding.tvCity.text = entity.city
                        isVisible = true
                    }
                    dataBinding.tvCity.visibility = if (isVisible) View.VISIBLE else View.GONE

                    // tvTime is reused per list. Friends (1) show the introduction under the same
                    // IS_SHARE rule as bdsm. Follows and fans (2, 3) show a formatted create_time,
                    // and any other type hides it.
                    when (listType) {
                        1 -> {
                            if (AppConstant.Common.IS_SHARE && !TextUtils.isEmpty(entity.introduction)) {
                                dataBinding.tvTime.visibility = View.VISIBLE
                                dataBinding.tvTime.text = entity.introduction
                            } else {
                                dataBinding.tvTime.visibility = View.GONE
                            }
                        }

                        3, 2 -> {
                            val createTime = entity.create_time
                            // With a null create_time, tvTime is hidden in this branch.
                            if (createTime != null) {
                                dataBinding.tvTime.visibility = View.VISIBLE
                                val format = TimeUtil.formatDateTime(createTime)
                                // Same formatted time, different template:
                                // string_follow_other_time for listType 2, string_follow_me_time
                                // for 3.
                                if (listType == 2) {
                                    dataBinding.tvTime.text = ResourceUtil.getFormattedString(R.string.string_follow_other_time,format)
                                }else{
                                    dataBinding.tvTime.text = ResourceUtil.getFormattedString(R.string.string_follow_me_time,format)
                                }
                            } else {
                                dataBinding.tvTime.visibility = View.GONE
                            }
                        }

                        else -> {
                            dataBinding.tvTime.visibility = View.GONE
                        }
                    }
                }
            }

            2 -> {//最近访客
                if (dataBinding is ItemVisitorLayoutBinding) {
                    dataBinding.tvName.text = entity.nickname.toString()
                    var maxWidth = 80F
                    // Badges are bound only when the cached signed-in user is VIP. Otherwise those
                    // views are not touched and the name gets 80 + 200 = 280 dp.
                    if (UserInfoCache.getInstance().userInfo.isVip) {
                        dataBinding.ivVip.setVip(entity.vip_cycle)
                        dataBinding.ivWealthLevel.updateWealthLevel(entity.wealth_level)
                        CertificationView.updateStatusFor(
                            dataBinding.ivCertification,
                            entity.certification_real,
                            entity.certification_video,
                            entity.certification_circle,
                            entity.certification_bv
                        )
                        dataBinding.ivOfficials.setOfficials(entity.officials)

                        // Same freed-room rules as the full row, on an 80 dp base: with every
                        // badge present the name stays at 80 dp, and with none it gets 80 + 88 =
                        // 168 dp.
                        if ((entity.vip_cycle ?: 0) <= 0) {
                            maxWidth += 28
                        }
                        if ((entity.wealth_level ?: 0) <= 0) {
                            maxWidth += 28
                        }

                        if ((entity.certification_real ?: 0) > 0
                            && (entity.certification_video ?: 0) > 0
                            && (entity.certification_circle ?: 0) > 0
                            && (entity.certification_bv ?: 0) > 0
                        ) {
                            // every certification badge is shown, no extra room for the name
                        } else {
                            maxWidth += 14
                        }

                        if ((entity.officials ?: 0) <= 0) {
                            maxWidth += 18
                        }
                    } else {
                        maxWidth += 200
                    }
                    dataBinding.tvName.maxWidth = DensityUtils.dpToPx(maxWidth)
                    // Gender, online dot, city, bdsm and avatar are bound whatever the viewer's
                    // VIP state.
                    UIUtil.bindGenderAge(entity.gender, entity.age, dataBinding.tvGender, 8)
                    dataBinding.vOnline.visibility = if (entity.line == 1) View.VISIBLE else View.GONE

                    var isVisible = false
                    if (!TextUtils.isEmpty(entity.city)) {
                        dataBinding.tvCity.text = entity.city
                        isVisible = true
                    }
                    dataBinding.tvCity.visibility = if (isVisible) View.VISIBLE else View.GONE

                    if (AppConstant.Common.IS_SHARE && !TextUtils.isEmpty(entity.bdsm)) {
                        dataBinding.tvBdsm.text = entity.bdsm
                        dataBinding.tvBdsm.visibility = View.VISIBLE
                    } else {
                        dataBinding.tvBdsm.visibility = View.GONE
                    }

                    // Uses loadView rather than the loadCircleView call of the full row.
                    FrescoUtils.loadView(dataBinding.ivAvatar, entity.avatar)
                }
            }
        }
    }
}
