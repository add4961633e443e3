/*
 * Turns a batch of received IM messages into app reactions. For kind 0, each message gets a short
 * preview text that is passed to the model's top-message dialog. Custom events can also update VIP
 * state or start or end voice and video calls, and most messages post the batch to the model's
 * LiveData. For any other kind, only CMD messages are read; their action string picks an event-bus
 * broadcast, a chat-ban update, a trumpet dialog, or a recommend or ranking dialog handed to
 * DialogManager for the top activity. MainModel holds the shared state that these paths read and
 * write: lastSenderUid, voiceManagement, callInDialog and messages.
 */
package com.tortera.aismapp.function.main

import android.os.Bundle
import android.text.TextUtils
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.ToastRunnable
import com.tortera.aismapp.data.bean.IMRankingUserBean
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.RecommendUserBean
import com.tortera.aismapp.data.bean.TrumpetOnlineBean
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.view.dialog.JoinRankingTipsDialog
import com.tortera.aismapp.view.dialog.RecommendUserDialog
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.EMLog
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Handles received IM messages: kind 0 processes normal messages, any other kind processes CMD messages.
 */
class MessageDispatchRunnable(
    messages: ArrayList<EMMessage>?,
    @JvmField val model: MainModel,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Holds the batch as the caller passed it. A null batch makes run do nothing in either kind,
     * because both paths start with messages?.let.
     */
    @JvmField
    val messages: List<EMMessage>? = messages

    /**
     * Reads kind on each call, so one instance always takes the same path. Messages are handled
     * one at a time in list order.
     */
    override fun run() {

        // Kind 0 is for ordinary chat messages. Every other value, not only 1, selects the CMD
        // path.
        when (kind) {
            0 -> {

                // Builds a preview string for every message first. It then offers the message to
                // the top dialog, tracks the sender, and finally decides whether to post the batch
                // or act on a custom event.
                messages?.let {
                    for (message in messages) {
                        val body = message.body
                        // Each branch below sets textBody, so it holds a string by the time the
                        // preview dialog is built.
                        var textBody: String?
                        if (message.type == EMMessage.Type.TXT && body is EMTextMessageBody) {
                            // Text messages preview as their own content. The other types use
                            // localized labels instead.
                            textBody = body.message
                        } else if (message.type == EMMessage.Type.IMAGE && body is EMImageMessageBody) {
                            // A matching type is not enough here: the body must also be the
                            // matching class. An IMAGE message with some other body class falls
                            // through to the unknown label.
                            textBody = ResourceUtil.getString(R.string.string_pic)
                        } else if (message.type == EMMessage.Type.VIDEO && body is EMVideoMessageBody) {
                            textBody = ResourceUtil.getString(R.string.string_video)
                        } else if (message.type == EMMessage.Type.VOICE && body is EMVoiceMessageBody) {
                            // The voice length is turned into a string with an "s" suffix before
                            // formatting. For example, a length of 12 fills the resource as "12s".
                            textBody = ResourceUtil.getString(R.string.string_message_chat_voice, body.length.toString() + "s")
                        } else if (message.type == EMMessage.Type.CUSTOM && body is EMCustomMessageBody) {
                            // body is already known to be an EMCustomMessageBody here. This cast
                            // only gives it a local name.
                            val customBody = body as EMCustomMessageBody
                            EMLog.e("消息类型", customBody.params.toString() + "----" + message.type)

                            // This early pass handles only incoming-call invitations. The same
                            // event is handled again further down for the other call states.
                            if (customBody.event() == "voice_video") {
                                try {
                                    val status = customBody.params["status"] as String?
                                    val state = if (status != null) Integer.valueOf(status.toInt()) else null
                                    val channel_id = customBody.params["channel_id"] as String?
                                    val to_token = customBody.params["to_token"] as String?
                                    val from_im_hx_id = customBody.params["from_im_hx_id"] as String?
                                    val from_nickname = customBody.params["from_nickname"] as String?
                                    val from_avatar = customBody.params["from_avatar"] as String?

                                    var type = customBody.params["type"] as String?
                                    var type_int = if (type != null) {
                                        type.toInt()
                                    } else {
                                        1
                                    }

                                    // Status 100 marks an invitation. For it, the call details are
                                    // bundled and broadcast as event_push_call before any preview
                                    // is shown.
                                    if (state != null && state == 100) {
                                        EMLog.e("消息类型", "收到语音通话==")

                                        // The JSON keys are the names that event_push_call
                                        // listeners read. The channel id is sent under key_uid.
                                        val json = JSONObject()
                                        json.put("key_uid", channel_id)
                                        json.put("event_im_channel_to_token", to_token)
                                        json.put("event_im_channel_type", type_int)
                                        json.put("event_im_channel_from_im_hx_id", from_im_hx_id)
                                        json.put("event_im_channel_from_nickname", from_nickname)
                                        json.put("event_im_channel_from_avatar", from_avatar)

                                        SimpleEventBus.dispatchEvent(model, "event_push_call", json)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // Picks the preview label by event name. "voice_video" has no case
                            // here, so call messages preview as the unknown-message label.
                            when (customBody.event()) {
                                "aism_emoji" -> {
                                    // Only an isDecal value of exactly "1" counts as a sticker. A
                                    // missing value or any other value previews as an emoji.
                                    textBody = if (TextUtils.equals("1", customBody.params["isDecal"] as String?))
                                        ResourceUtil.getString(R.string.string_sticker)
                                    else
                                        ResourceUtil.getString(R.string.string_emoji)
                                }

                                "aism_gift" -> {
                                    textBody = ResourceUtil.getString(R.string.string_gift)
                                }

                                "aism_vip" -> {
                                    textBody = ResourceUtil.getString(R.string.string_vip)
                                }

                                else -> {
                                    textBody = ResourceUtil.getString(R.string.string_msg_unknown)
                                }
                            }
                        } else {
                            // Message types not matched above, such as CMD, or a type whose body
                            // class does not match, all preview as unknown.
                            textBody = ResourceUtil.getString(R.string.string_msg_unknown)
                        }
                        // Runs for every message type, including call and VIP events. The try
                        // keeps a bad or missing from_user payload from stopping the tracking and
                        // posting steps that follow.
                        try {
                            // The sender's profile travels as a JSON string in the message's ext
                            // map under "from_user". It is parsed into IMUserInfo.
                            val from_user_message = message.ext()["from_user"].toString()
                            val userInfo = GsonConverter.fromJson(from_user_message, IMUserInfo::class.java)
                            if (userInfo != null) {
                                // The dialog is only attempted when parsing produced a user.
                                // textBody is non-null here because every branch above assigned
                                // it.
                                model.popTopMeaageDialog(userInfo, textBody!!, message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Only plain chat content (text, image, video, voice) updates the
                        // last-sender record. Custom and other types leave it alone.
                        if (message.type == EMMessage.Type.TXT ||
                            message.type == EMMessage.Type.IMAGE ||
                            message.type == EMMessage.Type.VIDEO ||
                            message.type == EMMessage.Type.VOICE
                        ) {
                            // This parse sits outside any try, unlike the preview step above.
                            val from_user_message = message.ext()["from_user"].toString()
                            val userInfo = GsonConverter.fromJson(from_user_message, IMUserInfo::class.java)
                            if (userInfo != null) {
                                // Writes only when the sender changed. When uid is null, the uid!!
                                // below throws, the catch swallows the error, and lastSenderUid
                                // keeps its old value.
                                if (userInfo.uid == null || userInfo.uid != model.lastSenderUid) {
                                    try {
                                        model.lastSenderUid = userInfo.uid!!
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // The second pass over custom messages does the side effects. Every
                        // non-custom message goes to the final else and posts the batch.
                        if (message.type == EMMessage.Type.CUSTOM && body is EMCustomMessageBody) {
                            // The body string is built only for the log line below.
                            val bodyString = message.body.toString()

                            val customBody = body as EMCustomMessageBody
                            EMLog.e("MainModel", "IM--onMsgReceive=$bodyString" + "+------event=" +
                                            customBody.event()
                            )
                            // Each case decides on its own whether to post the batch, because call
                            // invitations must not be posted.
                            when (customBody.event()) {
                                "aism_vip" -> {
                                    // Posts the whole batch, not just this message. In a batch of
                                    // n messages this can run once per message. LiveData.postValue
                                    // keeps only the latest pending value until the main thread
                                    // reads it.
                                    model.messages.postValue(messages)
                                    // The missing-value defaults below are vip "1", vip_cycle "1"
                                    // and end time "0". For example, a message with no vip param
                                    // counts as VIP.
                                    val to_uid: String? = customBody.params["to_uid"] as String?
                                    val vip: String? = customBody.params["vip"] as String?
                                    val vip_cycle: String? = customBody.params["vip_cycle"] as String?
                                    val vim_end_time: String? = customBody.params["vim_end_time"] as String?

                                    var vip_v = "1"
                                    if (vip != null) {
                                        vip_v = vip
                                    }

                                    var vip_cycle_v = "1"
                                    if (vip_cycle != null) {
                                        vip_cycle_v = vip_cycle
                                    }

                                    var vim_end_time_v = "0"
                                    if (vim_end_time != null) {
                                        vim_end_time_v = vim_end_time
                                    }

                                    // Compares against the cached current user's uid as a string.
                                    // A match means the VIP change is about this user.
                                    if (TextUtils.equals(to_uid, UserInfoCache.getInstance().userInfo.uid.toString())) {
                                        // The local VIP state is set directly only if all three
                                        // values are numeric. For example, an end time of "abc"
                                        // skips setVip and refreshes the user info from the server
                                        // through UserDetailCallback instead.
                                        if (ActivityUtil.isNumeric(vip_v) && ActivityUtil.isNumeric(vip_cycle_v) && ActivityUtil.isNumeric(vim_end_time_v)) {
                                            UserUtils.setVip(vip_v.toInt(), vip_cycle_v.toInt(), vim_end_time_v.toLong(), MainModel.PayVipCallback())
                                        } else {
                                            ApiEndpointClient.getInstance().getUserInfo(MainModel.UserDetailCallback(model))
                                        }
                                    } else {
                                        // For another user's VIP change, listeners get the uid and
                                        // a flag. The flag is true only when vip_v is exactly "1",
                                        // so "2" sends false.
                                        val json = JSONObject()
                                        json.put("key_uid", to_uid)
                                        json.put("key_vip", TextUtils.equals(vip_v, "1"))
                                        SimpleEventBus.dispatchEvent(model, "event_send_vip", json)
                                    }
                                }

                                "voice_video" -> {
                                    // This parse has no try around it, unlike the early pass. The
                                    // status must be numeric or absent here.
                                    val status = customBody.params["status"] as String?

                                    val state = if (status != null) Integer.valueOf(status.toInt()) else null

                                    // Every call status except the invitation (100) posts the
                                    // batch. A missing status counts as not 100.
                                    if (state == null || state != 100) {
                                        model.messages.postValue(messages)
                                    }

                                    if (state == null || state != 100) {
                                        // All non-invitation states end the call the same way:
                                        // clear the shared channel, release the voice manager,
                                        // dismiss the incoming-call dialog, and broadcast
                                        // event_finish_caller_call. Status 301 also shows toast 2
                                        // on the main thread; 302 and the others do not.
                                        if (state != null && state == 301) {
                                            AppConstant.Common.shareChannel = ""
                                            // The null checks mean a call that never set up voice
                                            // management or the incoming dialog can still be torn
                                            // down without error.
                                            if (model.voiceManagement != null) model.voiceManagement?.release()
                                            if (model.callInDialog != null) model.inCallDialog().dismiss()
                                            ActivityUtil.runOnMainThread(ToastRunnable(2))
                                            SimpleEventBus.dispatchEvent(model, "event_finish_caller_call", null)

                                        } else if (state != null && state == 302) {
                                            AppConstant.Common.shareChannel = ""
                                            if (model.voiceManagement != null) model.voiceManagement?.release()
                                            if (model.callInDialog != null) model.inCallDialog().dismiss()
                                            SimpleEventBus.dispatchEvent(model, "event_finish_caller_call", null)

                                        } else {
                                            AppConstant.Common.shareChannel = ""
                                            if (model.voiceManagement != null) model.voiceManagement?.release()
                                            if (model.callInDialog != null) model.inCallDialog().dismiss()
                                            SimpleEventBus.dispatchEvent(model, "event_finish_caller_call", null)
                                        }
                                    } else {
                                        // Status 100 is an incoming invitation. Its fields are
                                        // collected here and handed to NetWorKInCallCallback
                                        // together with the channel info fetched for channel_id.
                                        val channel_id = customBody.params["channel_id"].toString()
                                        val from_uid = customBody.params["from_uid"].toString()
                                        val from_avatar = customBody.params["from_avatar"].toString()
                                        val from_nickname = customBody.params["from_nickname"].toString()
                                        val from_im_hx_id = customBody.params["from_im_hx_id"].toString()

                                        val type = customBody.params["type"] as String?
                                        val type_int = type?.toInt() ?: 1

                                        val to_token = customBody.params["to_token"].toString()
                                        val status = customBody.params["status"].toString()
                                        val duration = customBody.params["duration"].toString()

                                        // A mutable holder is passed into the callback so the
                                        // callback can fill in the push token. It is initialised
                                        // before the request starts.
                                        val pushTokenOut = Ref.ObjectRef<String>()
                                        pushTokenOut.element = ""
                                        val api = ApiEndpointClient.getInstance()
                                        // The request is asynchronous through ApiEndpointClient,
                                        // so this loop moves on to the next message before the
                                        // callback runs.
                                        api.doJsonRequest(api.apiService.channelInfo(channel_id),
                                            MainModel.NetWorKInCallCallback(
                                                pushTokenOut,
                                                from_uid,
                                                from_avatar,
                                                from_nickname,
                                                from_im_hx_id,
                                                type_int,
                                                to_token,
                                                channel_id,
                                                status,
                                                duration,
                                                model
                                            )
                                        )
                                    }
                                }

                                else -> {
                                    // Other custom events, such as aism_gift and aism_emoji, only
                                    // post the batch.
                                    model.messages.postValue(messages)
                                }
                            }
                        } else {
                            model.messages.postValue(messages)
                        }
                    }
                }

            }

            else -> {
                // CMD path. Each message sits in its own try, so an error such as a bad number in
                // one message skips only that message.
                messages?.let {

                        for (message in messages) {
                    try {
                            // Non-CMD messages, or CMD messages with another body class, are
                            // skipped without any effect.
                            if (message.type != EMMessage.Type.CMD || message.body !is EMCmdMessageBody) continue
                            val cmdMsgBody = message.body as EMCmdMessageBody
                            var action = cmdMsgBody.action()
                            // The action and the full ext map are logged before dispatch, which
                            // helps trace unknown actions. Actions with no case below are ignored.
                            model.logger.debug(action)
                            model.logger.debug(message.ext().toString())
                            when (action) {
                                // 消息隐藏
                                "hidden_message" -> {
                                    // Listeners get the sender's uid under key_uid so they can
                                    // hide that user's messages. The value is passed as stored in
                                    // ext, without conversion.
                                    val from_uid = message.ext()["from_uid"]

                                    val json = JSONObject()
                                    json.put("key_uid", from_uid)
                                    SimpleEventBus.dispatchEvent(model, "event_chat_hide_msg_hint", json)
                                }

                                "ban_chat_user" -> {
                                    // Ban info arrives in ext: target uid, a status flag, and an
                                    // end time.
                                    val uid = message.ext()["uid"].toString()
                                    // Only a chat_status of "1" means banned. Any other value,
                                    // including absent, is sent to setChatBan as 0.
                                    val chat_ban = TextUtils.equals(message.ext()["chat_status"].toString(), "1")
                                    val ban_chat_end_time = message.ext()["ban_chat_end_time"].toString()
                                    // Only acts when the ban targets the current user and the end
                                    // time is numeric. For example, an end time of "" is ignored
                                    // and no ban state changes.
                                    if (TextUtils.equals(uid, UserInfoCache.getInstance().userInfo.uid.toString())) {
                                        if (ActivityUtil.isNumeric(ban_chat_end_time)) {
                                            UserUtils.setChatBan(if (chat_ban) 1 else 0,
                                                ban_chat_end_time.toLong(), MainModel.BanChatCallback())
                                        }
                                    }
                                }

                                "recommend" -> {
                                    // 推荐会员
                                    val activity = ActivityLifecycleHelper.getInstance().getTopActivity() ?: continue

                                    // There must be a live top activity that is not a chat screen.
                                    // Otherwise continue skips to the next message, so no
                                    // recommendation pops up over a conversation.
                                    if (ActivityUtil.isActivityDestroyed(activity)) continue
                                    if (activity is ConversationActivity) continue

                                    // Each field is read with ?.toString()?.toX(). An absent key
                                    // gives null, and a present non-numeric value throws, which
                                    // drops this message through the outer catch.
                                    val uid = (message.ext()["uid"])?.toString()?.toLong()
                                    val imHxId = (message.ext()["im_hx_id"])?.toString()?.toLong()
                                    val nickName = (message.ext()["nickname"])?.toString()
                                    val avatar = (message.ext()["avatar"])?.toString()
                                    val gender = (message.ext()["gender"])?.toString()?.toInt()
                                    val age = (message.ext()["age"])?.toString()?.toInt()
                                    val bodyWeightString = (message.ext()["body_weight"])?.toString()
                                    // An empty or missing weight becomes 0.0. For example, "62.5"
                                    // gives 62.5, and "" gives 0.0 instead of throwing.
                                    val bodyWeight = if (TextUtils.isEmpty(bodyWeightString)) 0.0 else (bodyWeightString)?.toDouble()
                                    val bodyHeightString = (message.ext()["body_height"])?.toString()
                                    // Height and wealth level use the same rule with 0 as the
                                    // default. A missing value gives 0, and "175" gives 175.
                                    val bodyHeight = if (TextUtils.isEmpty(bodyHeightString)) 0 else (bodyHeightString)?.toInt()
                                    val introduction = (message.ext()["introduction"])?.toString()
                                    val bdsm = (message.ext()["bdsm"])?.toString()
                                    val city = (message.ext()["city"])?.toString()
                                    val vip = (message.ext()["vip"])?.toString()?.toInt()
                                    val vipCycle = (message.ext()["vip_cycle"])?.toString()?.toInt()
                                    val wealthLevelString = (message.ext()["wealth_level"])?.toString()
                                    val wealthLevel = if (TextUtils.isEmpty(wealthLevelString)) 0 else (wealthLevelString)?.toInt()
                                    val giftId = (message.ext()["gift_id"])?.toString()?.toInt()
                                    val certificationReal = (message.ext()["certification_real"])?.toString()?.toInt()
                                    val certificationVideo = (message.ext()["certification_video"])?.toString()?.toInt()
                                    val certificationCircle = (message.ext()["certification_circle"])?.toString()?.toInt()
                                    val certificationBv = (message.ext()["certification_bv"])?.toString()?.toInt()
                                    val officials = (message.ext()["officials"])?.toString()?.toInt()

                                    // Every field is passed by name, so any nullable field that
                                    // was absent in ext stays null in the bean.
                                    val data = RecommendUserBean(uid = uid, imHxId = imHxId, nickName = nickName, avatar = avatar, gender = gender, age = age, bodyWeight = bodyWeight, bodyHeight = bodyHeight,
                                        introduction = introduction, bdsm = bdsm, city = city, vip = vip, vipCycle = vipCycle, wealthLevel = wealthLevel, giftId = giftId,
                                        certificationReal = certificationReal, certificationVideo = certificationVideo,
                                        certificationCircle = certificationCircle, certificationBv = certificationBv, officials = officials)

                                    val bundle = Bundle()
                                    // The dialog reads its user from the "data" argument. Putting
                                    // it in a Parcelable bundle keeps it across fragment
                                    // recreation.
                                    bundle.putParcelable("data", data)
                                    val dialog = RecommendUserDialog()
                                    dialog.arguments = bundle
                                    val builder = DialogParam.Builder()
                                    builder.dialog = dialog
                                    builder.fragmentManager = activity.supportFragmentManager
                                    val param = builder.build()
                                    // The dialog is not shown directly. It is added to
                                    // DialogManager along with the top activity's fragment
                                    // manager.
                                    DialogManager.getInstance().add(param)
                                }

                                "add_friend" -> {
                                    val to_uid = message.ext()["to_uid"]
                                    // Only an is_friend value of exactly "1" makes key_is_friend
                                    // true.
                                    val is_friend = TextUtils.equals(message.ext()["is_friend"].toString(), "1")

                                    // Listeners get the other user's uid and the new friend flag
                                    // under the keys read by event_friend_user_status handlers.
                                    val json = JSONObject()
                                    json.put("key_uid", to_uid)
                                    json.put("key_is_friend", is_friend)
                                    SimpleEventBus.dispatchEvent(model, "event_friend_user_status", json)
                                }

                                "ranking" -> {
                                    // Uses the same guard as recommend: skip when there is no top
                                    // activity, when it is destroyed, or when it is a
                                    // ConversationActivity.
                                    val activity = ActivityLifecycleHelper.getInstance().getTopActivity() ?: continue

                                    if (ActivityUtil.isActivityDestroyed(activity)) continue
                                    if (activity is ConversationActivity) continue

                                    // cycle and title stay strings. The id, rank, type and uid are
                                    // parsed, so a non-numeric value there drops this message.
                                    val cycle = (message.ext()["cycle"])?.toString()
                                    val im_hx_id = (message.ext()["im_hx_id"])?.toString()?.toLong()
                                    val ranking = (message.ext()["ranking"])?.toString()?.toInt()
                                    val title = (message.ext()["title"])?.toString()
                                    val type = (message.ext()["type"])?.toString()?.toInt()
                                    val uid = (message.ext()["uid"])?.toString()?.toLong()

                                    // The bean carries the ranking details into
                                    // JoinRankingTipsDialog through the same "data" bundle key.
                                    val data = IMRankingUserBean(cycle = cycle, im_hx_id = im_hx_id, ranking = ranking, title = title, type = type, uid = uid)

                                    val bundle = Bundle()
                                    bundle.putParcelable("data", data)
                                    val dialog = JoinRankingTipsDialog()
                                    dialog.arguments = bundle
                                    val builder = DialogParam.Builder()
                                    builder.dialog = dialog
                                    builder.fragmentManager = activity.supportFragmentManager
                                    val param = builder.build()
                                    DialogManager.getInstance().add(param)
                                }

                                // 喊话喇叭
                                "trumpet_online" -> {
                                    LogUtils.a("接收到喊话喇叭消息")
                                    // The trumpet payload is a JSON string under ext "body". If
                                    // parsing returns null, the !! below throws and the catch
                                    // drops only this message.
                                    val trumpetOnlineBean: TrumpetOnlineBean? = GsonConverter.fromJson(message.ext()["body"].toString(), TrumpetOnlineBean::class.java)
                                    try {
                                        // Shown through a static MainModel helper rather than the
                                        // instance model. No top-activity check is done here.
                                        MainModel.popTopLoudspeakerDialog(trumpetOnlineBean!!)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                    } catch (e: Exception) {
                        // Catches parse and cast errors for a single CMD message, so later
                        // messages in the batch are still handled.
                        e.printStackTrace()
                    }
                        }

                }
            }
        }
    }
}
