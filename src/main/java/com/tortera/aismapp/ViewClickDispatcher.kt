/*
 * Routes one View click to one of many screens, picked by an integer clickType fixed when the
 * listener is built. The receiver is held as Any and cast inside each branch to the class that
 * branch expects. Each branch first drops repeated clicks that DoubleClickUtil flags, then does
 * one action: trigger a pull-to-refresh on the screen's binding, open a dialog, start another
 * screen, or create a payment order. The cast comes before the double-click check, so a target of
 * the wrong type fails even on a click that would have been dropped.
 */
package com.tortera.aismapp

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.data.bean.PublishDynamicMediaInfo
import com.tortera.aismapp.databinding.ActivityNoticeListBinding
import com.tortera.aismapp.databinding.ActivitySubscriptionListBinding
import com.tortera.aismapp.databinding.FragmentAlbumListBinding
import com.tortera.aismapp.databinding.FragmentDynamicChildBinding
import com.tortera.aismapp.databinding.FragmentFriendsBinding
import com.tortera.aismapp.databinding.FragmentISeenBinding
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.databinding.FragmentMatchBinding
import com.tortera.aismapp.databinding.FragmentMsgBinding
import com.tortera.aismapp.databinding.FragmentNewPeopleBinding
import com.tortera.aismapp.databinding.FragmentOnlineFriendsBinding
import com.tortera.aismapp.databinding.FragmentPublishTextDynamicsBinding
import com.tortera.aismapp.databinding.FragmentRecommendListBinding
import com.tortera.aismapp.databinding.FragmentTopicListBinding
import com.tortera.aismapp.function.chat.ChatActionListener
import com.tortera.aismapp.function.chat.ChatFragment
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.ConversationGiftSelectListener
import com.tortera.aismapp.function.chat.ConversationInitEventsListener
import com.tortera.aismapp.function.chat.ConversationSendGiftItem1Fragment
import com.tortera.aismapp.function.chat.FriendsFragment
import com.tortera.aismapp.function.chat.NoticeFragment
import com.tortera.aismapp.function.chat.adapter.MsgListAdapter
import com.tortera.aismapp.function.chat.holder.IMBaseHolder
import com.tortera.aismapp.function.chat.holder.UserCardHolder
import com.tortera.aismapp.function.dynamic.DynamicCommentFragment
import com.tortera.aismapp.function.dynamic.DynamicDataFragment
import com.tortera.aismapp.function.dynamic.DynamicFocusFragment
import com.tortera.aismapp.function.dynamic.DynamicGiftFragment
import com.tortera.aismapp.function.dynamic.DynamicLikeFragment
import com.tortera.aismapp.function.dynamic.DynamicNearbyFragment
import com.tortera.aismapp.function.dynamic.DynamicRecommendFragment
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragment
import com.tortera.aismapp.function.dynamic.TopicFragment
import com.tortera.aismapp.function.dynamic.UserDynamicFragment
import com.tortera.aismapp.function.dynamic.processer.TopicDetailsUserFragment
import com.tortera.aismapp.function.home.MatchFragment
import com.tortera.aismapp.function.home.NewFragment
import com.tortera.aismapp.function.home.online.MayKnowFragment
import com.tortera.aismapp.function.me.FanFragment
import com.tortera.aismapp.function.me.FollowFragment
import com.tortera.aismapp.function.me.SeenFragment
import com.tortera.aismapp.function.profile.AlbumAllFragment
import com.tortera.aismapp.function.profile.AlbumFragment
import com.tortera.aismapp.function.profile.SubscriptionListActivity
import com.tortera.aismapp.function.profile.gift.GiftRecordActivity
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.BuyPropsDialog
import com.tortera.aismapp.view.dialog.DynamicSelectDialog
import com.tortera.aismapp.view.dialog.MsgMoreDialog
import com.tortera.aismapp.view.dialog.SendGiftDialog
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.DoubleClickUtil

/**
 * target must be an instance of the class named in the branch for clickType, or the first click
 * throws ClassCastException. Values 0 to 28 each have their own branch. Every other value,
 * negatives included, falls into the BuyPropsDialog branch.
 */
class ViewClickDispatcher(
    val target: Any,
    private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each branch's bare cast line smart-casts target for the rest of that branch. The cast is
        // not used as an expression.
        when(clickType){
            0 -> {
                (target as MainActivity)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                // If no ticket data has loaded yet, the click is ignored. If product_id is null,
                // no order is created either.
                val value = target.mModel.userTicketsData.value ?: return
                value.product_id?.let {
                    // The order is tied to the activity, the product id and the "VIP_CENTER"
                    // value, with null passed as the last argument.
                    PayManage.createOrder(target, it, "VIP_CENTER", null)
                }
            }
            1 -> {
                (target as ChatFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                // The dialog gets an empty Bundle, so its arguments are non-null but carry no
                // keys.
                val conversationRights:Bundle = Bundle()
                val dialog = MsgMoreDialog()
                dialog.arguments = conversationRights
                // Mode 0 of ChatActionListener is used here. The publish branch (15) passes mode 3
                // with a different target.
                dialog.itemClickListener = ChatActionListener(target, dialog,0)
                dialog.show(target.childFragmentManager)
            }
            2 -> {
                (target as ConversationSendGiftItem1Fragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                // The default VIP dialog is hosted by this fragment's own child fragment manager.
                ActivityUtil.showDefaultVipDialog(target.childFragmentManager)
            }
            // The refresh branches all follow the same shape: cast mBinding to a specific binding
            // class and call autoRefresh on its refresh view. The binding class must match the
            // layout the screen inflated, or the cast throws.
            3 -> {
                (target as FriendsFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentFriendsBinding).refreshLayout.autoRefresh()
            }
            4 -> {
                (target as NoticeFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentMsgBinding).refreshLayout.autoRefresh()
            }
            5 -> {
                (target as MsgListAdapter)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                // The visitor screen is started from the adapter's own context, not from a
                // fragment or activity.
                ActivityUtil.startVisitor(target.context)
            }
            6 -> {
                (target as IMBaseHolder)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                // When the holder has no listener, the click does nothing.
                val listener = target.listener
                if (listener != null) {
                    // A listener of any other type throws ClassCastException here.
                    val activity: ConversationActivity? = (listener as ConversationInitEventsListener).conversationActivity
                    // If the listener has no conversation activity, the !! throws
                    // NullPointerException before the dialog is built. The gift dialog targets the
                    // conversation's targetUid, with the "USER_CHAT" value and status false.
                    val dialog = SendGiftDialog.newInstance(
                        activity!!.targetUid, "USER_CHAT", status = false)
                    // The gift chosen in the dialog is handed back to the same conversation
                    // activity.
                    dialog.setOnClickListener(ConversationGiftSelectListener(activity))
                    dialog.show(activity.supportFragmentManager)
                }
            }
            7 -> {
                (target as UserCardHolder)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                // The profile opens for the holder's userId, using the context of the holder's
                // root view.
                ActivityUtil.startProfile(target.binding.root.context, target.userId)
            }
            8 -> {
                (target as DynamicCommentFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentDynamicChildBinding).refreshLayout.autoRefresh()
            }
            9 -> {
                (target as DynamicDataFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentListBinding).refreshLayout.autoRefresh()
            }
            10 -> {
                (target as DynamicFocusFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentListBinding).refreshLayout.autoRefresh()
            }
            11 -> {
                (target as DynamicGiftFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentDynamicChildBinding).refreshLayout.autoRefresh()
            }
            12 -> {
                (target as DynamicLikeFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentDynamicChildBinding).refreshLayout.autoRefresh()
            }
            13 -> {
                // This branch has no double-click check. All handling, including any debounce, is
                // left to the static handleRefreshClick.
                DynamicNearbyFragment.handleRefreshClick(target as DynamicNearbyFragment)
            }
            14 -> {
                (target as DynamicRecommendFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentRecommendListBinding).refreshLayout.autoRefresh()
            }
            15 -> {
                (target as PublishTextDynamicsFragment)
                // A click that DoubleClickUtil reports as a double click is dropped before the
                // dialog is built.
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                val dialog = DynamicSelectDialog()
                dialog.arguments = Bundle()
                // A null result means no media has been picked. It then leaves selectType at -1
                // and the dialog offers video.
                val selectFilePath: List<PublishDynamicMediaInfo>? =
                    (target.mBinding as FragmentPublishTextDynamicsBinding).publishMediaView.getSelectFilePath()
                var selectType = -1
                selectFilePath?.let {
                    // selectType is the index of the first item with file_type 1. For example,
                    // file types [0, 1] give 1, so video is hidden. Types [0, 0] give -1, so video
                    // is shown.
                    selectType = it.indexOfFirst { it.file_type == 1 }
                }
                if (selectType != -1){//有视频，已经不需要在选视频了。
                    dialog.showVideo = false
                }else{
                    dialog.showVideo = true
                }
                // The same ChatActionListener class is reused in mode 3 for the media-type choice.
                dialog.itemClickListener = (ChatActionListener(target, dialog,3))
                // If the fragment is no longer attached to an activity, the dialog is built but
                // never shown.
                target.activity?.let { dialog.show(it.supportFragmentManager) }
            }
            // TopicFragment's binding names its refresh view refresh, not refreshLayout.
            16 -> {
                (target as TopicFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentTopicListBinding).refresh.autoRefresh()
            }
            17 -> {
                (target as UserDynamicFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentListBinding).refreshLayout.autoRefresh()
            }
            18 -> {
                (target as TopicDetailsUserFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentOnlineFriendsBinding).refreshLayout.autoRefresh()
            }
            // MatchFragment's refresh view is the etl field of its binding.
            19 -> {
                (target as MatchFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentMatchBinding).etl.autoRefresh()
            }
            20 -> {
                (target as NewFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentNewPeopleBinding).refreshLayout.autoRefresh()
            }
            // MayKnowFragment is expected to inflate the same FragmentNewPeopleBinding layout as
            // NewFragment in branch 20.
            21 -> {
                (target as MayKnowFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentNewPeopleBinding).refreshLayout.autoRefresh()
            }
            22 -> {
                (target as FanFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentFriendsBinding).refreshLayout.autoRefresh()
            }
            23 -> {
                (target as FollowFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentFriendsBinding).refreshLayout.autoRefresh()
            }
            // SeenFragment's binding type is FragmentISeenBinding. The cast fails if the fragment
            // inflates any other layout.
            24 -> {
                (target as SeenFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentISeenBinding).refreshLayout.autoRefresh()
            }
            25 -> {
                (target as AlbumAllFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentListBinding).refreshLayout.autoRefresh()
            }
            26 -> {
                (target as AlbumFragment)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as FragmentAlbumListBinding).refreshLayout.autoRefresh()
            }
            27 -> {
                (target as SubscriptionListActivity)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as ActivitySubscriptionListBinding).refreshLayout.autoRefresh()
            }
            // GiftRecordActivity is expected to use ActivityNoticeListBinding, not a gift-specific
            // binding.
            28 -> {
                (target as GiftRecordActivity)
                if(DoubleClickUtil.isDoubleClick()){
                    return
                }
                (target.mBinding as ActivityNoticeListBinding).refreshLayout.autoRefresh()
            }
            else -> {
                (target as BuyPropsDialog)
                if (DoubleClickUtil.isDoubleClick()){
                    return
                }
                // A missing decorateResponse, or any need_vip value other than 1, counts as no VIP
                // requirement and takes the direct-purchase path.
                val isVip = target.decorateResponse?.need_vip == 1
                if (isVip) {
                    // A null isVip in the cached user info counts as not VIP, so the VIP dialog is
                    // shown.
                    val vip = (UserInfoCache.getInstance().userInfo.isVip == true)
                    if (vip){
                        // The selection passes the dialog's amount and the decoration id, then
                        // closes the dialog. The !! throws if the response or its id is null while
                        // a listener is set.
                        target.matchFilterListener?.onSelect(target.amount, target.decorateResponse?.id!!)
                        target.dismiss()
                    }else {
                        //弹出 VIP 按钮
                        ActivityUtil.showDefaultVipDialog(target.childFragmentManager)
                    }
                }else{
                    // The safe call skips evaluating its arguments when matchFilterListener is
                    // null, so the !! only runs when a listener exists. dismiss runs either way.
                    target.matchFilterListener?.onSelect(target.amount, target.decorateResponse?.id!!)
                    target.dismiss()
                }
            }
        }
    }
}
