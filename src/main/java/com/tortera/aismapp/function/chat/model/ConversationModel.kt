/*
 * Backs one private chat screen: it holds the partner id in chatUserId and publishes what the
 * screen shows through LiveData fields. onCreate registers it with IMCore as send listener,
 * message observer and event observer, and onCleared removes those registrations. isCurrentChat
 * filters out messages from other chats. Outgoing text, media, emoji and sticker messages are
 * built here, tagged by attachUserInfo and handed to IMCore.saveMessage; send progress then
 * returns through onSending, onSuccess and onFailure. Incoming custom events drive gifts and
 * voice-call state, while server requests go through ApiEndpointClient with callback classes that
 * write back into these fields.
 */
package com.tortera.aismapp.function.chat.model

import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.R
import com.tortera.aismapp.ToastRunnable
import com.tortera.aismapp.data.bean.IMPushInfo
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.RetractBean
import com.tortera.aismapp.data.request.VoiceChannelRequest
import com.tortera.aismapp.data.response.ChatAnswerResponse
import com.tortera.aismapp.data.response.ChatEnforcementTopResponse
import com.tortera.aismapp.data.response.ChatUserInfoResponse
import com.tortera.aismapp.data.response.CreateChannelResponse
import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.event.ObserverReceiveMsg
import com.tortera.aismapp.function.chat.im.listener.MessageSendListener
import com.tortera.aismapp.function.chat.im.voice.VoiceManagement
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.dialog.IMCallInDialog
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.star.common.db.entities.GiftBean
import com.star.common.db.entities.User
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import java.io.File
import org.slf4j.LoggerFactory

class ConversationModel : BaseViewModel(), ObserverReceiveMsg, MessageSendListener<EMMessage> {
    private val logger = LoggerFactory.getLogger(ConversationModel::class.java)
    /**
     * Each of these lazily created LiveData fields is written by a callback in this package or by
     * the IM listeners below, and is read by the screen.
     */
    val messages: MutableLiveData<List<EMMessage>> by lazy {
        MutableLiveData()
    }
    val retractMsg: MutableLiveData<RetractBean> by lazy {
        MutableLiveData()
    }
    val sendingMsg: MutableLiveData<EMMessage> by lazy {
        MutableLiveData()
    }
    val deleteData: MutableLiveData<EMMessage> by lazy {
        MutableLiveData()
    }
    val emojiData: MutableLiveData<List<EmojiResponse>> by lazy {
        MutableLiveData()
    }
    val stickerData: MutableLiveData<List<StickerResponse>> by lazy {
        MutableLiveData()
    }
    val quickGreetingsData: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }
    val showGift: MutableLiveData<GiftBean> by lazy {
        MutableLiveData()
    }
    val invitationCall: MutableLiveData<VoiceChannelInfoCMDResponse> by lazy {
        MutableLiveData()
    }
    val chatAllowGreetData: MutableLiveData<ChatAnswerResponse> by lazy {
        MutableLiveData()
    }
    val chatUserInfoData: MutableLiveData<ChatUserInfoResponse> by lazy {
        MutableLiveData()
    }
    val createVoiceChannelInfoData: MutableLiveData<CreateChannelResponse> by lazy {
        MutableLiveData()
    }
    val chatEnforcementTopData: MutableLiveData<ChatEnforcementTopResponse> by lazy {
        MutableLiveData()
    }
    val changeVoiceChannelInfoData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Null until onCreate, so callbacks that write it use safe calls.
     */
    var otherUserInfoData: MutableLiveData<User>? = null
    var callInDialog: IMCallInDialog? = null
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var topCallDialog: IMCallInDialog
    var voiceManagement: VoiceManagement? = null

    var historyMessagesData: MutableLiveData<List<EMMessage>>? = null
    /**
     * Message id of the page boundary for loadHistoryMsg; empty means start from the newest
     * message. LoadHistoryMsgCallback updates it.
     */
    var historyCursor = ""
    /**
     * Partner id; isCurrentChat and all send methods compare against it and address messages with
     * its string form.
     */
    var chatUserId: Long? = null
    /**
     * Source of the receiver fields in attachUserInfo; while it is null those fields stay null.
     */
    var otherUser: User? = null

    companion object {
        const val NO_ID = 0
        /**
         * A null conversation from the chat manager makes this a no-op.
         */
        fun markConversationRead(conversationId: String?) {
            IMCore.getInstance().getChatManager().getConversation(conversationId)?.markAllMessagesAsRead()
        }
    }

    /**
     * Image size attributes for sendImage; they stay 0 unless the screen sets them before sending.
     */
    var imageWidth = NO_ID
    var imageHeight = NO_ID

    /**
     * Only messages of the open chat are echoed to sendingMsg and marked read; postValue lets this
     * run off the main thread.
     */
    override fun onSuccess(message: EMMessage?) {
        if (isCurrentChat(message?.conversationId(), message?.chatType)) {// 是当前展示的聊天界面
            sendingMsg.postValue(message)
            markConversationRead(message?.conversationId())
        }
    }

    /**
     * A failed send of the open chat is posted too, but the conversation is not marked read.
     */
    override fun onFailure(message: EMMessage?) {
        if (isCurrentChat(message?.conversationId(), message?.chatType)) {// 是当前展示的聊天界面
            sendingMsg.postValue(message)
        }
    }

    /**
     * Only command messages with the retract_msg action are acted on. Each becomes a RetractBean
     * of conversation id, retracted message id and operator name, posted to retractMsg; missing
     * ext keys give null fields.
     */
    override fun onMessagesReceived(messages: ArrayList<EMMessage?>?) {
        logger.info("onCmdMsgReceive=$messages")
        messages?.forEach { message ->
            if (message?.type === EMMessage.Type.CMD) {
                val cmdMessageBody = message.body
                if (cmdMessageBody is EMCmdMessageBody) {
                    logger.debug(cmdMessageBody.action())
                    logger.debug(message.ext().toString())
                    if (cmdMessageBody.action() == "retract_msg") {//收到撤回通知
                        //撤回是哪一条消息
                        val localMsgId = message.ext().get("msg_id")?.toString()
                        //撤回消息的操作名称
                        val optName = message.ext().get("opt_name")?.toString()
                        val retractBean = RetractBean(message.conversationId(), localMsgId, optName)
                        retractMsg.postValue(retractBean)
                    }
                }
            }
        }
    }

    /**
     * Handles new messages of the open chat. chatList is filteredList minus call invitations, so a
     * voice_video event with status 100 never reaches the message list and goes to invitationCall
     * instead. The same chatList is posted again for each message except status-100 invitations.
     * With postValue, posts made before the main thread runs collapse into the latest one.
     */
    override fun onMessagesUpdated(messages: ArrayList<EMMessage>?) {
        EMLog.e("ConversationModel", "IM--onMsgReceive=$messages")
        //只展示给当前页面
        val filteredList = messages?.filter { emMessage ->
            isCurrentChat(emMessage.conversationId(), emMessage.chatType)
        }?.toMutableList()
        // Example: [text, voice_video with status "100"] gives chatList [text].
        val chatList = filteredList?.filterNot { isCallInvitation(it) }
        // 处理过滤后的 List
        filteredList?.forEach {
            val body = it.body
            EMLog.e("onMsgReceive下的body=", "$body----${GsonConverter.toJson(body)}")
            when (it.type) {
                EMMessage.Type.CUSTOM -> {
                    if (body is EMCustomMessageBody) {
                        EMLog.e("ConversationModel", "onMsgReceive下的body----event=${body.event()}")
                        when (body.event()) {
                            "aism_gift" -> {
                                // The gift is shown only when to_uid equals the own uid as a
                                // string; the message still reaches the list either way.
                                val toUid = body.params["to_uid"] as? String
                                if (TextUtils.equals(UserInfoCache.getInstance().getUserInfo().uid.toString(), toUid)) {
                                    // Missing params fall back to 0 for gift_id and to empty for
                                    // gift_name; image and video may stay null.
                                    val bean = GiftBean(
                                        (body.params["gift_id"] as? String ?: "0").toInt(),
                                        body.params["gift_name"] as? String ?: "",
                                        body.params["gift_image"] as? String,
                                        body.params["gift_video"] as? String,
                                        0
                                    )
                                    showGift.postValue(bean)
                                }
                                this.messages.postValue(chatList)
                            }
                            "voice_video" -> {
                                // Absent keys become the string "null" through toString(). type
                                // falls back to "1" when it is not a string, and status stays null
                                // in that case.
                                val response = VoiceChannelInfoCMDResponse(
                                    from_uid = body.params["from_uid"].toString(),
                                    from_avatar = body.params["from_avatar"].toString(),
                                    from_nickname = body.params["from_nickname"].toString(),
                                    from_im_hx_id = body.params["from_im_hx_id"].toString(),
                                    type = (body.params["type"] as? String)?.toInt()?.toString()
                                        ?: "1",
                                    to_token = body.params["to_token"].toString(),
                                    channel_id = body.params["channel_id"].toString(),
                                    status = (body.params["status"] as? String)?.toInt()?.toString(),
                                    duration = body.params["duration"].toString()
                                )
                                // Status 100 is held back from the list; every other status,
                                // including null, posts chatList.
                                if (response.status?.toInt() != 100) {
                                    this.messages.postValue(chatList)
                                }
                                when (response.status?.toInt()) {
                                    100 -> {
                                        invitationCall.postValue(response)
                                    }
                                    // 301, the status CallInListener.onCallRejected sends,
                                    // releases the VoiceManagement singleton, runs
                                    // ToastRunnable(1) on the main thread and dispatches
                                    // event_finish_caller_call.
                                    301 -> {
                                        VoiceManagement.getInstance().release()
                                        ActivityUtil.runOnMainThread(ToastRunnable(1))
                                        SimpleEventBus.dispatchEvent(this@ConversationModel, "event_finish_caller_call", null)
                                    }
                                    // 302 does the same without the toast.
                                    302 -> {
                                        VoiceManagement.getInstance().release()
                                        SimpleEventBus.dispatchEvent(this@ConversationModel, "event_finish_caller_call", null)
                                    }
                                    else -> {
                                        // Any other status, including null, also clears
                                        // Common.shareChannel, which NetWorkInCallCallback checks
                                        // before ringing a new invitation.
                                        VoiceManagement.getInstance().release()
                                        Common.shareChannel = ""
                                        SimpleEventBus.dispatchEvent(this, "event_finish_caller_call", null)
                                    }
                                }
                            }
                            else -> {
                                this.messages.postValue(chatList)
                            }
                        }
                    } else {
                        this.messages.postValue(chatList)
                    }
                }
                else -> {
                    this.messages.postValue(chatList)
                }
            }
        }
        // All filtered messages share the open chat's id, so marking the first one's conversation
        // covers them.
        if (null != filteredList && filteredList.size > 0) {
            markConversationRead(filteredList[0].conversationId())
        }
    }

    /**
     * Example: a status param of "100" gives true; a non-string status such as the number 100
     * gives false.
     */
    private fun isCallInvitation(message: EMMessage): Boolean {
        val body = message.body
        return message.type == EMMessage.Type.CUSTOM && body is EMCustomMessageBody &&
            body.event() == "voice_video" && (body.params["status"] as? String)?.toIntOrNull() == 100
    }

    /**
     * Posts the open chat's message as sending starts; onSuccess and onFailure later post the same
     * message again.
     */
    override fun onSending(message: EMMessage?) {
        if (isCurrentChat(message?.conversationId(), message?.chatType)) {// 是当前展示的聊天界面
            sendingMsg.postValue(message)
        }
    }


    /**
     * Sends an image to chatUserId and is skipped when chatUserId is 0 or the uri is null. The
     * message is marked INPROGRESS, tagged with a localized preview text and handed to
     * IMCore.saveMessage.
     */
    fun sendImage(imageUri: Uri?) {
        if ((chatUserId == null || chatUserId != 0L)) {
            imageUri?.let {
                // The true argument is the SDK's send-original-image flag.
                val imageMsg = EMMessage.createImageSendMessage(imageUri, true, chatUserId.toString())
                imageMsg.setAttribute("img_width", imageWidth)
                imageMsg.setAttribute("img_height", imageHeight)
                imageMsg.chatType = EMMessage.ChatType.Chat
                imageMsg.status = EMMessage.Status.INPROGRESS
                val content = ResourceUtil.getString(R.string.string_pic)
                attachUserInfo(imageMsg, content)
                IMCore.getInstance().saveMessage(imageMsg)
            }
        }
    }

    /**
     * Same guard and flow as sendImage, skipped when videoPath is null.
     */
    fun sendVideo(length: Int, videoPath: String?, thumbPath: String?) {
        if ((chatUserId == null || chatUserId != 0L)) {
            videoPath?.let {
                val videoMsg = EMMessage.createVideoSendMessage(videoPath, thumbPath, length, chatUserId.toString())
                videoMsg.chatType = EMMessage.ChatType.Chat
                videoMsg.status = EMMessage.Status.INPROGRESS
                val content = ResourceUtil.getString(R.string.string_video)
                attachUserInfo(videoMsg, content)
                IMCore.getInstance().saveMessage(videoMsg)
            }
        }
    }

    /**
     * Reports a status for a voice channel to the server and publishes the Boolean reply in
     * changeVoiceChannelInfoData. A reply without success data sets null, except for code 401,
     * which only toasts the server message and keeps the old value. CallInListener uses it with
     * 301 and ChannelCallbackListener with 200.
     */
    fun changeVoiceChannel(status: Int, channel_id: String) {
        ApiEndpointClient.getInstance().changeVoiceChannel(
            status,
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    changeVoiceChannelInfoData.value = null
                }

                override fun onSuccess(any: Any?) {
                    var hasData = false
                    val httpResponse = any as HttpResponse<Boolean>?
                    if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                        hasData = true
                        changeVoiceChannelInfoData.value = httpResponse?.data
                    }
                    // hasData is reused to flag code 401; for example, 401 toasts and 500 sets
                    // null.
                    if (!hasData) {
                        hasData = false
                        if (httpResponse != null && httpResponse.code != null && 401 == httpResponse.code?.toInt()) {
                            hasData = true
                        }

                        if (hasData) {
                            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
                        } else {
                            changeVoiceChannelInfoData.value = null
                        }
                    }
                }


            },
            channel_id
        )
    }

    /** Server requests of the chat screen; each result lands in the LiveData its callback names. */
    fun otherUserInfo(uid: Long) = request(client.apiService.otherUserInfo(uid, 1), OtherUserInfoCallback(this))

    /**
     * Each wrapper passes a fresh callback bound to this model, so results land only in this
     * instance's LiveData.
     */
    fun chatAllowGreet(uid: Long) = request(client.apiService.chatAllowGreet(uid), ChatAllowGreetCallback(this))

    fun chatUserInfo(uid: Long) = request(client.apiService.chatUserInfo(uid), ChatUserInfoCallback(this))

    fun chatEmojiList() = request(client.apiService.chatEmojiList(), ChatEmojiListCallback(this))

    fun chatStickerList() = request(client.apiService.chatStickerList(), ChatStickerListCallback(this))

    fun chatQuickGreetings(gender: Int) = request(client.apiService.chatQuickGreetings(gender), ChatQuickGreetingsCallback(this))

    fun createVoiceChannel(uid: Long) =
        request(client.apiService.createVoiceChannel(VoiceChannelRequest(uid, 1)), CreateVoiceChannelCallback(this))

    /** A pushed call invitation: the channel is checked with the server before the call-in dialog. */
    fun netWorKInCall(channelId: String, fromImHxId: String, type: Int, toToken: String, fromAvatar: String, fromNickname: String) =
        request(client.apiService.channelInfo(channelId),
            NetWorkInCallCallback(fromAvatar, fromNickname, fromImHxId, type, toToken, channelId, this))

    /**
     * Looked up on every access rather than stored.
     */
    private val client get() = ApiEndpointClient.getInstance()

    /**
     * Every request here shares this path, so all replies arrive through DataResponse callbacks.
     */
    private fun <T : Any> request(observable: Observable<T>, callback: DataResponse) =
        client.doJsonRequest(observable, callback)

    /**
     * Loads the next 20 older messages of the conversation from the local store, starting before
     * historyCursor (the oldest message loaded so far; empty for the newest page).
     */
    fun loadHistoryMsg(conversationId: String) {
        // The true argument creates the conversation when none exists, so a first-time chat yields
        // an empty page rather than null.
        val conversation = IMCore.getInstance().chatManager
            .getConversation(conversationId, EMConversation.EMConversationType.Chat, true)
        val messages = conversation.loadMoreMsgFromDB(historyCursor.ifEmpty { null }, 20)
        // The id of the first message returned becomes the next cursor; an empty page passes null,
        // which leaves historyCursor unchanged.
        LoadHistoryMsgCallback(this).queryHistoryMsgResult(messages.firstOrNull()?.msgId, messages)
    }

    /**
     * Example: chatUserId 42 matches conversation id "42" with ChatType.Chat; a group message with
     * the same id does not match.
     */
    fun isCurrentChat(chatId: String?, type: EMMessage.ChatType?): Boolean {
        return TextUtils.equals(chatUserId.toString(), chatId) && type === EMMessage.ChatType.Chat
    }

    /**
     * Builds a custom aism_emoji message from the emoji fields, sending null fields as empty
     * strings, with isDecal "0". sendSticker uses the same event with isDecal "1" and fewer
     * fields.
     */
    fun sendEmoji(emoji: EmojiResponse) {
        if (chatUserId == null || chatUserId != 0L) {
            val emojiContentMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val emojiContentBody = EMCustomMessageBody("aism_emoji")
            val params = HashMap<String, String>()
            params["name"] = emoji.name.orEmpty()
            params["codepoint"] = emoji.codepoint.orEmpty()
            params["popularity"] = emoji.popularity.orEmpty()
            params["categories"] = emoji.categories.orEmpty()
            params["tags"] = emoji.tags.orEmpty()
            params["lottie"] = emoji.lottie.orEmpty()
            params["svg"] = emoji.svg.orEmpty()
            params["png"] = emoji.png.orEmpty()
            params["isDecal"] = "0"
            emojiContentBody.setParams(params)
            emojiContentMsg.addBody(emojiContentBody)
            emojiContentMsg.to = chatUserId.toString()//接收消息对象(用户id)
            emojiContentMsg.chatType = EMMessage.ChatType.Chat
            emojiContentMsg.status = EMMessage.Status.INPROGRESS
            val content = ResourceUtil.getString(R.string.string_emoji)
            attachUserInfo(emojiContentMsg, content)
            IMCore.getInstance().saveMessage(emojiContentMsg)
        }
    }

    fun sendSticker(sticker: StickerResponse) {
        if (chatUserId == null || chatUserId != 0L) {
            val stickerMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val stickerBody = EMCustomMessageBody("aism_emoji")
            val params = HashMap<String, String>()
            params["name"] = sticker.name.orEmpty()
            params["isDecal"] = "1"
            params["svg"] = sticker.svg.orEmpty()
            params["png"] = sticker.png.orEmpty()
            stickerBody.setParams(params)
            stickerMsg.addBody(stickerBody)
            stickerMsg.to = chatUserId.toString()//接收消息对象(用户id)
            stickerMsg.chatType = EMMessage.ChatType.Chat
            stickerMsg.status = EMMessage.Status.INPROGRESS
            val content = ResourceUtil.getString(R.string.string_sticker)
            attachUserInfo(stickerMsg, content)
            IMCore.getInstance().saveMessage(stickerMsg)
        }
    }

    /**
     * When delete is true, clipboardMsg is first published through deleteData with setValue, so
     * this must be called on the main thread. The text itself is also the push preview content.
     */
    fun sendText(content: String, delete: Boolean, clipboardMsg: EMMessage?) {
        if (delete) {
            deleteData.value = clipboardMsg
        }
        if (chatUserId == null || chatUserId != 0L) {
            val textContentMsg = EMMessage.createTextSendMessage(content, chatUserId.toString())
            textContentMsg.chatType = EMMessage.ChatType.Chat
            textContentMsg.status = EMMessage.Status.INPROGRESS
            attachUserInfo(textContentMsg, content)
            IMCore.getInstance().saveMessage(textContentMsg)
        }
    }

    /**
     * length is converted to Int for the SDK and is also shown in the localized preview text.
     */
    fun sendVoice(voiceFile: File, length: Long) {
        if (chatUserId == null || chatUserId != 0L) {
            val uri = Uri.fromFile(voiceFile)
            val voiceContentMsg = EMMessage.createVoiceSendMessage(uri, length.toInt(), chatUserId.toString())
            voiceContentMsg.chatType = EMMessage.ChatType.Chat
            voiceContentMsg.status = EMMessage.Status.INPROGRESS
            val content = ResourceUtil.getFormattedString(R.string.string_message_chat_voice, length.toString())
            attachUserInfo(voiceContentMsg, content)
            IMCore.getInstance().saveMessage(voiceContentMsg)
        }
    }


    /**
     * Tags an outgoing message with sender JSON, receiver JSON and push data. The sender profile
     * comes from real_user_info when user_type is 1, otherwise from ai_user_info, while uid, vip
     * and certification fields come from the cached user itself. content is the preview text put
     * into the push info. A null message is ignored.
     */
    fun attachUserInfo(query: EMMessage?, content: String?) {
        val localUserInfo = UserInfoCache.getInstance().getUserInfo()
        val userInfo = if (localUserInfo.user_type == 1) {
            localUserInfo.real_user_info
        } else {
            localUserInfo.ai_user_info
        }
        val fromUser = IMUserInfo(
            avatar = userInfo.avatar,
            nickname = userInfo.nickname,
            gender = userInfo.gender,
            age = userInfo.age,
            vip = localUserInfo.vip,
            vip_cycle = localUserInfo.vip_cycle,
            wealth_level = localUserInfo.wealth_level,
            uid = localUserInfo.uid,
            conversationId = localUserInfo.im_hx_id,
            certification_real = localUserInfo.certification_real,
            certification_video = localUserInfo.certification_video,
            certification_circle = localUserInfo.certification_circle,
            certification_bv = localUserInfo.certification_bv,
            officials = localUserInfo.officials,
            city = localUserInfo.city,
            bdsm = userInfo.bdsm
        )
        // Built from otherUser, so these fields are null until it is loaded, except officials,
        // which falls back to 0; conversationId is chatUserId.
        val toUser = IMUserInfo(
            avatar = otherUser?.userInfo?.avatar,
            nickname = otherUser?.userInfo?.nickname,
            gender = otherUser?.userInfo?.gender,
            age = otherUser?.userInfo?.age,
            vip = otherUser?.vip,
            vip_cycle = otherUser?.vip_cycle,
            wealth_level = otherUser?.wealth_level,
            uid = otherUser?.uid,
            conversationId = chatUserId,
            certification_real = otherUser?.certification_real,
            certification_video = otherUser?.certification_video,
            certification_circle = otherUser?.certification_circle,
            certification_bv = otherUser?.certification_bv,
            officials = otherUser.let { if (it != null) it.officials else 0 },
            city = otherUser?.city,
            bdsm = otherUser?.userInfo?.bdsm
        )
        val imPushInfo = IMPushInfo(
            true,
            localUserInfo.uid,
            userInfo.avatar,
            userInfo.nickname,
            content,
            UserInfoCache.getInstance().getUserInfo().push_mode.toString()
        )
        query?.setAttribute("to_user", GsonConverter.toJson(toUser))
        query?.setAttribute("from_user", GsonConverter.toJson(fromUser))
        query?.setAttribute("hidden", false)
        query?.setAttribute("em_force_notification", true)
        query?.setAttribute("em_apns_ext", GsonConverter.toJson(imPushInfo))
    }

    /**
     * Removes the three registrations made in onCreate, so IM callbacks stop reaching this model
     * once it is cleared.
     */
    override fun onCleared() {
        IMCore.getInstance().updateMessageSendListener(this, false)
        IMCore.getInstance().updateMessageReceiveObserver(this, false)
        IMCore.getInstance().updateEventReceiveObserver(this, false)
    }

    /**
     * Registers before creating otherUserInfoData and historyMessagesData; callbacks that arrive
     * before these exist find null and drop their result.
     */
    override fun onCreate() {
        IMCore.getInstance().updateMessageSendListener(this, true)
        IMCore.getInstance().updateMessageReceiveObserver(this, true)
        IMCore.getInstance().updateEventReceiveObserver(this, true)
        otherUserInfoData = MutableLiveData()
        historyMessagesData = MutableLiveData()
    }
}
