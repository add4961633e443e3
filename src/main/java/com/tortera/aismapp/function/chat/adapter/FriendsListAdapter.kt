/*
 * Binds each FriendUserResponse into a data-bound friend row through BaseQuickAdapter's convert. A
 * row shows the avatar, name, gender and age, level badges, certification and officials icons, a
 * source line, an online mark, an optional tag and an action button. Taps on the row background,
 * the message icon and the action button are registered as child clicks, so they reach the
 * adapter's child click listener with the position. The name's maximum width grows by the space
 * each missing badge would have used, so badges and name share the row.
 */
package com.tortera.aismapp.function.chat.adapter

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.databinding.ItemFriendsListLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class FriendsListAdapter : BaseQuickAdapter<FriendUserResponse, BaseDataBindingHolder<ItemFriendsListLayoutBinding>>(R.layout.item_friends_list_layout) {
    init {
        addChildClickViewIds(R.id.cl_bg,R.id.iv_msg,R.id.tv_delete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFriendsListLayoutBinding>,
        item: FriendUserResponse
    ) {
        holder.dataBinding?.apply {
            FrescoUtils.loadCircleView(ivAvatar,item.avatar)
            val name = item.nickname
            nameTv.text = name
            UIUtil.bindGenderAge(item.gender,item.age,tvGender,8)
            vipLevel.setVip(item.vip_cycle)
            ivWealthLevel.updateWealthLevel(item.wealth_level,false)
             CertificationView.updateStatusFor(
                 ivCertification,
                 item.certification_real,
                 item.certification_video,
                 item.certification_circle,
                 item.certification_bv)
            officialsView.setOfficials(item.officials)
            run {
                // Base width is 40dp, and each absent badge adds its room: 28 for no VIP cycle, 28
                // for no wealth level, 14 unless all four certifications are above 0, and 18 for
                // no officials. Nulls count as 0. Example: no VIP, wealth level 3, only real-name
                // certification and no officials gives 40 + 28 + 14 + 18 = 100dp. The most is
                // 128dp.
                var maxWidth = 40f
                if((item.vip_cycle ?: 0)<=0){
                    maxWidth += 28
                }
                if((item.wealth_level ?: 0)<=0){
                    maxWidth += 28
                }
                //认证
                if((item.certification_real ?: 0)>0){
                    // Only when real, video, circle and bv certifications are all above 0 is the
                    // 14 skipped; any one at 0 or null adds it once.
                    if ((item.certification_video ?: 0) >0){
                        if((item.certification_circle?: 0)>0 ){
                            if((item.certification_bv ?: 0)<=0){
                                maxWidth +=14
                            }
                        }else{
                            maxWidth +=14
                        }
                    }
                    else{
                        maxWidth +=14
                    }
                }else{
                    maxWidth +=14
                }
                if((item.officials ?: 0)<=0){
                    maxWidth += 18
                }
                nameTv.maxWidth = DensityUtils.dpToPx(maxWidth)
            }
            // Colour follows vip, a separate field from the vip_cycle used for the badge and width
            // above.
            if ((item.vip?:0)>0){
                nameTv.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            }else{
                nameTv.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
            // A null or empty source_desc removes the line entirely.
            if(item.source_desc.isNullOrEmpty()){
                tvTime.visibility = View.GONE
            }else{
                tvTime.visibility = View.VISIBLE
                tvTime.text = item.source_desc
            }
            // Shown only when line is exactly 1.
            if(item.line==1){
                tvOnline.visibility = View.VISIBLE
            }else{
                tvOnline.visibility = View.GONE
            }
            // The bdsm tag shows only when the app-wide IS_SHARE flag is on and the text is
            // non-empty; otherwise it is gone.
            if(AppConstant.Common.IS_SHARE) {
                if (!item.bdsm.isNullOrEmpty()){
                    tvBdsm.text = item.bdsm
                    tvBdsm.visibility = View.VISIBLE
                }else{
                    tvBdsm.visibility = View.GONE
                }
            }else{
                tvBdsm.visibility = View.GONE
            }
           //操作按钮
            if(item.isFriend){
                // Button colour, outline and text depend only on isFriend.
                tvDelete.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                tvDelete.setBackgroundResource(R.drawable.shape_8a4cf9_r24_stroke)
                tvDelete.text = ResourceUtil.getString(R.string.string_friend_add_op)
            }else{
                tvDelete.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                tvDelete.setBackgroundResource(R.drawable.shape_cccccc_r24_stroke)
                tvDelete.text = ResourceUtil.getString(R.string.string_friend_delete_op)
            }

        }
    }

}
