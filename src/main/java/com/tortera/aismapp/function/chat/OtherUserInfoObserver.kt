/*
 * Applies the peer's user record to the conversation screen. It stores the IM id, updates the
 * friend state and points the conversation model at that user. It may then request quick
 * greetings, starts the history load, and fills the header with nickname, gender and age, online
 * state, VIP, wealth level, certification, titles, the bdsm label and status. A null user closes
 * the activity instead.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityConversationBinding
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.UIUtil
import com.star.common.db.entities.User

/**
 * 类 名：对方用户详情
 */
class OtherUserInfoObserver(private val activity: ConversationActivity):(User?)->Unit {
    override fun invoke(user: User?) {
        user?.let {
            activity.apply {
                this.imId = it.im_hx_id
                updateFriendState(it.isIs_friend)
                // chatUserId and otherUser are set and historyCursor is cleared before
                // loadHistoryMessages is called, so the history load uses this user.
                this.conversationModel?.apply {
                    this.chatUserId = it.im_hx_id
                    this.otherUser = user
                    this.historyCursor = ""
                }
                // Greetings are requested, with the peer's gender, only when the signed-in IM user
                // is not targetUid, the same check ChatUserInfoObserver makes before adding its
                // header. loadHistoryMessages then runs in either case.
                if (IMCore.getInstance().userId != this.targetUid) {
                    this.conversationModel?.chatQuickGreetings(it.userInfo.gender)
                }
                //加载聊天记录
                this.loadHistoryMessages()

                //设置nick
                activity.mBinding.tvNickname.text = it.userInfo.nickname.toString()
                //设置性别年龄
                UIUtil.bindGenderAge(
                    it.userInfo.gender,
                    it.userInfo.age,
                    activity.mBinding.tvGender, 8
                )
                //设置是否在线
                activity.mBinding.tvOnline.visibility =
                    if (it.line == 1) View.VISIBLE else View.GONE

                //VIP
                (activity.mBinding as ActivityConversationBinding).ivVip.setVip(
                    it.vip_cycle
                )

                //财富等级
                activity.mBinding.ivWealthLevel.updateWealthLevel(it.wealth_level, false)

                //实名认证
                activity.mBinding.ivCertification.updateStatus(
                    it.certification_real, it.certification_video,
                    it.certification_circle, it.certification_bv, false
                )
                //头衔
                activity.mBinding.ivOfficials.setOfficials(
                    it.officials
                )
                // The bdsm label is shown only when IS_SHARE is set and the text is non-empty;
                // every other case hides it explicitly rather than leaving it as it was.
                if (AppConstant.Common.IS_SHARE && !it.userInfo.bdsm.isNullOrEmpty()) {
                    activity.mBinding.tvBdsm.text = it.userInfo.bdsm
                    activity.mBinding.tvBdsm.visibility = View.VISIBLE
                } else {
                    activity.mBinding.tvBdsm.visibility = View.GONE
                }
                //vip
                if (it.vip > 0) {
                    (activity.mBinding as ActivityConversationBinding).tvNickname.setTextColor(ResourceUtil.getColor( R.color.color_E01C1C))
                } else {
                    (activity.mBinding as ActivityConversationBinding).tvNickname.setTextColor(ResourceUtil.getColor( R.color.color_333333))
                }

                // Every arriving user hides the avatar and background image and switches the back
                // and more icons to their black variants.
                activity.mBinding.ivAvatar.visibility = View.GONE
                activity.mBinding.ivBg.visibility = View.GONE
                activity.mBinding.ivBack.setImageResource(R.drawable.icon_nav_back_black)
                activity.mBinding.ivMore.setImageResource(R.drawable.icon_more_black_o)
                //设置状态
                activity.mBinding.inputLayout.setStatus(it.status)
            }
        }

        // This check comes after the let block, so a null user skips every update above and only
        // closes the screen.
        if (null == user) {
            activity.finish()
        }
    }
}
