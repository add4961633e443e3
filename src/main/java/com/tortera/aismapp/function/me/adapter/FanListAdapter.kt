/*
 * Binds rows for a list of users from FollowUserResponse. Each row shows the avatar, nickname,
 * gender and age, badge views, an online tag, an optional label, the nickname colour and a follow
 * button. The nickname's maximum width grows with each badge the user lacks, so missing badges
 * leave more room for the name. Taps on the row background, the message icon and the follow button
 * are left to whoever listens for child clicks on this adapter.
 */
package com.tortera.aismapp.function.me.adapter

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FollowUserResponse
import com.tortera.aismapp.databinding.ItemFanListLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class FanListAdapter : BaseQuickAdapter<FollowUserResponse, BaseDataBindingHolder<ItemFanListLayoutBinding>>(R.layout.item_fan_list_layout) {

    init {
        // BaseQuickAdapter routes taps on these ids to the item-child click listener instead of
        // handling them in this class.
        addChildClickViewIds(R.id.cl_bg, R.id.iv_msg, R.id.tv_follow)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFanListLayoutBinding>, item: FollowUserResponse) {
        val data = item
        val binding = holder.dataBinding
        if (binding != null) {
            //头像
            val ivAvatar = binding.ivAvatar
            FrescoUtils.loadCircleView(ivAvatar, data.avatar)
            //昵称
            val resultName = data.nickname
            val tvNickName = binding.tvNickname
            tvNickName.text = resultName
            //性别、年龄
            UIUtil.bindGenderAge(data.gender, data.age, binding.tvGender)
            //Vip
            binding.ivVip.setVip(data.vip_cycle)
            //财富等级
            binding.ivWealthLevel.updateWealthLevel(data.wealth_level)
            //真人认证
            binding.ivCertification.updateStatus(
                data.certification_real,
                data.certification_video,
                data.certification_circle,
                data.certification_bv, false
            )
            //引导官
            binding.ivOfficials.setOfficials(data.officials)
            //设置用户名最大宽度
            var width = 20f  //light width
            if ((data.vip_cycle ?: 0) <= 0) {  //Vip
                width = width.plus(28)
            }
            if ((data.wealth_level ?: 0) <= 0) {  //财富等级
                width = width.plus(28f)
            }
            // The nesting adds 14 unless all four certification flags are above 0. For example,
            // real, video and circle set with bv at 0 still adds 14.
            if ((data.certification_real ?: 0) > 0) {  //真人认证
                if ((data.certification_video ?: 0) > 0) {  //视频认证
                    if ((data.certification_circle ?: 0) > 0) {  //圈子认证
                        if ((data.certification_bv ?: 0) <= 0) {  //BV认证
                            width = width.plus(14f)
                        }
                    } else {
                        width = width.plus(14f)
                    }
                } else {
                    width = width.plus(14f)
                }
            } else {
                width = width.plus(14f)
            }
            if ((data.officials ?: 0) <= 0) {  //引导官
                width = width.plus(18f)
            }
            // A user with no badges gets 20+28+28+14+18 = 108dp before conversion to pixels, and a
            // user with every badge stays at 20dp.
            tvNickName.maxWidth = DensityUtils.dpToPx(width)
            //是否在线
            val isOnline = data.line != null && data.line == 1
            binding.tvOnline.visibility = if (isOnline) View.VISIBLE else View.GONE
            //bdsm
            val showVivoFeature = AppConstant.Common.IS_SHARE
            val bdsm = binding.tvBdsm
            if (showVivoFeature) {
                if (data.bdsm.isNullOrEmpty()) {
                    bdsm.visibility = View.GONE
                } else {
                    bdsm.text = data.bdsm
                    bdsm.visibility = View.VISIBLE
                }
            } else {
                bdsm.visibility = View.GONE
            }
            //设置昵称颜色
            if ((data.vip ?: 0) > 0) {  //Vip用户设置红名
                tvNickName.setTextColor(
                    ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                tvNickName.setTextColor(
                    ResourceUtil.getColor(R.color.color_333333))
            }
            //是否已关注
            val isFollow = data.following != null && data.following == 1
            val tvFollow = binding.tvFollow
            // Both branches set background, text colour and text, so a recycled view never keeps
            // the other state. A user who is not yet followed gets the mutual-concern text in the
            // purple style.
            if (isFollow) {  //已关注
                tvFollow.setBackgroundResource(R.drawable.shape_cccccc_r24_stroke)
                tvFollow.setTextColor(
                    ResourceUtil.getColor(R.color.color_666666))
                tvFollow.text = ResourceUtil.getString(R.string.string_followed)
            } else {
                //未关注
                tvFollow.setBackgroundResource(R.drawable.shape_8a4cf9_r24_stroke)
                tvFollow.setTextColor(
                    ResourceUtil.getColor(R.color.color_8A4CF9))
                tvFollow.text = ResourceUtil.getString(R.string.string_mutual_concern)
            }
            //简介
            binding.tvMsg.text = data.msg
        }
    }
}
