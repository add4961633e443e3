/*
 * Backs the main screen: it starts API requests through ApiEndpointClient, and nested DataResponse
 * callbacks check each HttpResponse and publish the payload into the matching MutableLiveData that
 * the screen observes. As an ObserverReceiveMsg it registers with IMCore in onCreate and
 * unregisters in onCleared, handing each batch of received or updated chat messages to a
 * MessageDispatchRunnable through ThreadUtils. Popup helpers build a TopMessageDialogResponse and
 * show it over the top activity on the main thread. Voice-call classes take an incoming call
 * through the server check, the incoming-call dialog and the channel, reporting rejects and
 * channel errors to the server and into changeVoiceChannelInfoData.
 */
package com.tortera.aismapp.function.main

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.MainActivity
import com.tortera.aismapp.data.bean.IMUserInfo
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.bean.TrumpetOnlineBean
import com.tortera.aismapp.data.response.AppBaseDataResponse
import com.tortera.aismapp.data.response.ChatItemDataResponse
import com.tortera.aismapp.data.response.DiscountVipResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.TopMessageDialogResponse
import com.tortera.aismapp.data.response.UserTicketsResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoResponse
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.event.ObserverReceiveMsg
import com.tortera.aismapp.function.chat.im.voice.OnChannelCallbackListener
import com.tortera.aismapp.function.chat.im.voice.VoiceManagement
import com.tortera.aismapp.function.me.setting.SetApplicationLockPawActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.utils.location.MLocationListener
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.IMCallInDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMPushManager
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.TimeUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.BaseViewModel
import session.UserSession
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Each request gets its own callback object that holds a reference to this model, so results land
 * in the model's fields when the request returns.
 */
class MainModel : BaseViewModel(), ObserverReceiveMsg {
    /**
     * Public so the nested callbacks can log through it.
     */
    val logger: Logger = LoggerFactory.getLogger(MainModel::class.java)
    var voiceManagement: VoiceManagement? = null
    /**
     * Each LiveData is created on first access; the *Live getters below return these same
     * instances, so writing through either name reaches the same observers.
     */
    val messages: MutableLiveData<List<EMMessage>> by lazy { MutableLiveData() }
    val appData: MutableLiveData<AppBaseDataResponse> by lazy { MutableLiveData() }
    val appConversionData: MutableLiveData<AppBaseDataResponse> by lazy { MutableLiveData() }
    val getChatItemData: MutableLiveData<ChatItemDataResponse> by lazy { MutableLiveData() }
    val userTicketsData: MutableLiveData<OrderProductBean> by lazy { MutableLiveData() }
    val discountVipData: MutableLiveData<DiscountVipResponse> by lazy { MutableLiveData() }
    /**
     * Holds the server's Boolean after a voice-channel status report, or null when that report
     * fails or returns an error other than 401.
     */
    val changeVoiceChannelInfoData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    lateinit var topCallDialog: IMCallInDialog
    /** The incoming-call dialog being shown, if any. */
    var callInDialog: IMCallInDialog? = null
    /** Uid of the sender of the latest chat message. */
    var lastSenderUid: Long = 0

    /**
     * Throws NullPointerException when callInDialog is null, so call it only while an
     * incoming-call dialog is set.
     */
    fun inCallDialog(): IMCallInDialog = callInDialog!!
    var lastOpenTime: Long = 0

    /** The results under the names the main screen observes them by. */
    val appBaseDataLive get() = appData
    val conversionBaseDataLive get() = appConversionData
    val chatItemLive get() = getChatItemData
    val userTicketLive get() = userTicketsData
    val discountVipLive get() = discountVipData
    val messageListLive get() = messages

    /**
     * Read through getInstance on every access rather than stored, so each request uses whatever
     * instance is current at that moment.
     */
    private val client get() = ApiEndpointClient.getInstance()

    /** Start requests of the main screen; each result lands in the LiveData its callback names. */
    fun userDetail() = client.getUserInfo(UserDetailCallback(this))

    fun getAppBaseData() = client.doJsonRequest(client.apiService.getAppBaseData(), AppBaseDataCallback(this))

    fun getAppConversionBaseData() =
        client.doJsonRequest(client.apiService.getAppConversionBaseData(), AppConversionBaseDataCallback(this))

    fun getChatItem() = client.doJsonRequest(client.apiService.getChatItem(), ChatItemCallback(this))

    /**
     * Publishes nothing unless the server says a purchase is needed; see UserTicketsCallback.
     */
    fun userTickets() = client.doJsonRequest(client.apiService.userTickets(), UserTicketsCallback(this))

    /**
     * Publishes nothing unless the offer can be bought; see DiscountVipCallback.
     */
    fun getDiscountVip() = client.doJsonRequest(client.apiService.getDiscountVip(), DiscountVipCallback(this))


    /**
     * Shows the in-app banner for an incoming chat message unless the user is in a conversation,
     * on the lock screen or on the chat page. Any exception while building or scheduling the
     * banner is printed and swallowed, so it never reaches the caller.
     */
    fun popTopMeaageDialog(
        fromUser: IMUserInfo, message: String, msgggg: EMMessage
    ) {
        try {
            val response = TopMessageDialogResponse(
                fromUser.uid.toString(),
                fromUser.avatar,
                fromUser.nickname,
                fromUser.vip,
                fromUser.age,
                fromUser.gender,
                fromUser.bdsm,
                message
            )
            // Dialogs must be shown on the main thread; the top activity is also read inside this
            // block, so it is the one on screen when the banner appears.
            ActivityUtil.runOnMainThread {
                ActivityLifecycleHelper.getInstance().topActivity?.let { latestActivity ->
                    if (!ActivityUtil.isActivityDestroyed(latestActivity) && latestActivity !is ConversationActivity) {
                        if (latestActivity !is SetApplicationLockPawActivity){
                            // The page to skip depends on IS_SHARE: with IS_SHARE false and
                            // currentPage 2 no banner is shown, while currentPage 3 shows one. If
                            // MainActivity.instance is null the test becomes null != 2, which is
                            // true, so the banner still shows. Messages whose sender uid equals
                            // the logged-in user are skipped.
                            if ((if (AppConstant.Common.IS_SHARE) MainActivity.instance?.currentPage != 3 else MainActivity.instance?.currentPage != 2) && UserSession.getUserId() != fromUser.uid) {
                                // Tapping the banner marks the message read, opens the
                                // conversation for the uid the dialog passes back, then dispatches
                                // event_clear_msg_read_status so listeners refresh read state.
                                XpopDialogManage.showTopMessage(latestActivity, response) { userId: Long ->
                                    msgggg.isUnread = false
                                    ActivityUtil.startConversation(latestActivity, userId, false)
                                    SimpleEventBus.dispatchEvent(this, "event_clear_msg_read_status", null)
                                }
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the batch, which may be null, and hands it to a MessageDispatchRunnable through
     * ThreadUtils; the last argument is 1 here and 0 for updates.
     */
    override fun onMessagesReceived(messages: ArrayList<EMMessage>?) {
        logger.info(UserSession.formatMessage("onCmdMsgReceive=MainModel====", messages))
        ThreadUtils.execute(MessageDispatchRunnable(messages, this, 1))
    }

    override fun onMessagesUpdated(messages: ArrayList<EMMessage>?) {
        ThreadUtils.execute(MessageDispatchRunnable(messages, this, 0))
    }


    /**
     * Undoes the registration from onCreate; without it IMCore would keep this cleared model
     * registered as a message and event observer.
     */
    override fun onCleared() {
        IMCore.getInstance().updateMessageReceiveObserver(this, false)
        IMCore.getInstance().updateEventReceiveObserver(this, false)
    }

    /**
     * Registration must happen before messages or events can reach this model; it is paired with
     * the removal in onCleared.
     */
    override fun onCreate() {
        IMCore.getInstance().updateMessageReceiveObserver(this, true)
        IMCore.getInstance().updateEventReceiveObserver(this, true)
    }

    /**
     * Assigning LiveData.value only works on the main thread, so this and the other callbacks that
     * write LiveData need onSuccess to be called there.
     */
    class AppBaseDataCallback(private val model: MainModel) : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(response)) {
                // Publishes the payload first, then syncs clocks only if service_time is present.
                model.appData.value = response?.data as AppBaseDataResponse?
                response?.let {
                    (it.data as AppBaseDataResponse?)?.service_time?.let { serviceTime ->
                        val time = serviceTime
                        TimeUtils.setServerTime(time)
                        // The offset is server time minus local time: service_time 1,000,500 with
                        // a local clock of 1,000,000 gives 500, so local time plus 500 matches the
                        // server.
                        TimeUtil.serverTimeOffset = time - System.currentTimeMillis()
                    }
                }
                // Assigned on every successful response, even when service_uid is null, replacing
                // any earlier value.
                IMCore.getInstance().userId = (response?.data as AppBaseDataResponse?)?.service_uid
            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }

    }


    /**
     * Makes the same success check as AppBaseDataCallback but only publishes the payload; server
     * time and the IMCore user id are left alone.
     */
    class AppConversionBaseDataCallback(private val model: MainModel) : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(response)) {
                model.appConversionData.value = response?.data as AppBaseDataResponse?
            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }

    }

    class UserTicketsCallback(private val model: MainModel) : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(response)) {
                response?.let {
                    (it.data as UserTicketsResponse?)?.let { response ->
                        if (response.need_buy == 1) {
                            if (response.product_vo != null) {
                                model.userTicketsData.value = response.product_vo!!
                            }
                        }
                    }
                }

            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }

    }

    class ChatItemCallback(private val model: MainModel) : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(response)) {
                model.getChatItemData.value = response?.data as ChatItemDataResponse?
            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }
    }

    class DiscountVipCallback(private val model: MainModel) : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(response)) {
                response?.let {
                    (it.data as DiscountVipResponse?)?.let {
                        // Comparing with true makes a null can_buy count as not buyable, so
                        // nothing is published.
                        if (it.can_buy == true) {
                            model.discountVipData.value = it
                        }
                    }
                }
            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }
    }

    class ReportDeviceCallback : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }

    }

    /**
     * Saves the fetched User locally, then applies its push settings on a worker thread.
     */
    class UserDetailCallback(private val model: MainModel) : DataResponse() {
        override fun onSuccess(obj: Any?) {
            val response = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(response)) {
                val data = response?.data as User?
                data?.let {
                    // Both outcomes are only logged, and both at error level; nothing here tells
                    // the screen whether the save succeeded.
                    UserUtils.update(it,
                        object : ResultCallBack<LongArray>() {
                            override fun error(e: Throwable) {
                                model.logger.error("register error$e")
                            }

                            override fun result(obj: LongArray?) {
                                model.logger.error("register onSuccess" + (response?.data as User?))
                            }
                        })
                    // push_mode 1 selects SimpleBanner and any other value selects MessageSummary.
                    // Exceptions from the push manager are caught and dropped, so this worker ends
                    // without reporting them.
                    ThreadsUtil.operate(object : ThreadRequest<Any>() {
                        override fun run(): Any? {
                            try {
                                IMCore.getInstance()
                                IMCore.getPushManager()
                                    .updatePushNickname(it.userInfo?.nickname)
                                IMCore.getInstance()
                                IMCore.getPushManager().updatePushDisplayStyle(
                                    if (it.push_mode == 1
                                    ) EMPushManager.DisplayStyle.SimpleBanner
                                    else EMPushManager.DisplayStyle.MessageSummary
                                )
                            } catch (e: Exception) {
                            }
                            return null
                        }
                    })
                }
            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }

    }

    /**
     * Handles the server's answer about an incoming voice call; the call details come in through
     * the constructor and are used only when the server answers with status 100.
     */
    class NetWorKInCallCallback(
        private val receiver: Ref.ObjectRef<String>,
        private val channelId: String,
        private val nickname: String,
        private val avatar: String,
        private val rtmToken: String,
        private val callType: Int,
        private val age: String,
        private val vip: String,
        private val sex: String,
        private val bsdmType: String,
        private val model: MainModel
    ) :
        DataResponse() {
        override fun onSuccess(obj: Any?) {
            val resp = obj as HttpResponse<*>?
            if (HttpRequestUtil.isSuccessWithData(resp)) {
                (resp?.data as VoiceChannelInfoResponse?)?.let {
                    if ((resp.data as VoiceChannelInfoResponse).status == 100) {
                        // Writes to_uid into the shared ObjectRef, so code holding the same Ref
                        // sees the value once this callback has run.
                        receiver.element = it.to_uid.toString()
                        // callType goes in here as a string, while IncomingCallRunnable below gets
                        // it as an Int.
                        val dataResponse = VoiceChannelInfoCMDResponse(
                            channelId,
                            nickname,
                            avatar,
                            rtmToken,
                            callType.toString(),
                            age,
                            vip,
                            sex,
                            bsdmType
                        )
                        // Posted to the main thread together with the raw VoiceChannelInfoResponse
                        // and the caller details.
                        ActivityUtil.runOnMainThread(
                            IncomingCallRunnable(
                                model,
                                dataResponse,
                                vip,
                                avatar,
                                nickname,
                                age,
                                it,
                                callType
                            )
                        )

                        ThreadsUtil.operate(object : ThreadRequest<Any>() {
                            override fun run(): Any? {

                                return null
                            }
                        })
                    }
                }
            }
        }

        override fun onFailed(failCode: Int, failMsg: String?) {
            super.onFailed(failCode, failMsg)
        }

    }

    /**
     * Reacts to voice-channel events for one call; joining needs no action here.
     */
    class NetWorKInCallChannelListener(
        private val channelId: String,
        private val nickname: String,
        private val avatar: String,
        private val rtmToken: String,
        private val callType: Int,
        private val model: MainModel
    ) : OnChannelCallbackListener {
        override fun onChannelJoined() {
        }

        override fun onChannelError(channelID: String) {
            // Reports status 200 for the failing channel. A successful reply publishes the
            // server's Boolean, a 401 reply shows its message and leaves
            // changeVoiceChannelInfoData unchanged, and any other error or a failed request
            // publishes null.
            ApiEndpointClient.getInstance().changeVoiceChannel(200, object : DataResponse() {
                override fun onSuccess(obj02: Any?) {
                    val resp = obj02 as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(resp)) {
                        model.changeVoiceChannelInfoData.value = resp?.data as Boolean?
                    } else {
                        if (resp != null && resp.code != null && resp.code == 401) {
                            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, resp.msg)
                        } else {
                            model.changeVoiceChannelInfoData.value = null
                        }
                    }
                }

                override fun onFailed(failCode: Int, failMsg: String?) {
                    super.onFailed(failCode, failMsg)
                    model.changeVoiceChannelInfoData.value = null
                }
            }, channelID)
        }

        override fun onChannelMessage(channel: String) {
            ActivityLifecycleHelper.getInstance().topActivity?.let {
                // Opens the voice call screen over the current top activity, passing the logged-in
                // user's uid; with no top activity nothing happens.
                ActivityUtil.startVoiceCall(
                    it, channelId, nickname, avatar,
                    rtmToken, UserInfoCache.getInstance().userInfo.uid.toString(), callType, true, false
                )
            }
        }
    }


    /**
     * Receives the user's choice from the incoming-call dialog for one channel.
     */
    class NetWorKInCallFilterListener(
        private val activity: BaseA<*>,
        private val channelId: String,
        private val nickname: String,
        private val avatar: String,
        private val rtmToken: String,
        private val response: VoiceChannelInfoResponse,
        private val callType: Int,
        private val model: MainModel
    ) : IMCallInDialog.OnHomeFilterListener {
        override fun onCallAccepted() {
            // Joins with the logged-in user's uid as the third argument; if voiceManagement was
            // never set, accepting does nothing.
            model.voiceManagement?.let {
                val channelName = UserInfoCache.getInstance().userInfo.uid.toString()
                it.joinChannel(rtmToken, channelId, channelName)
            }
        }

        override fun onCallCancelled() {
            // Passes response.to_uid where onChannelMessage passes the logged-in user's uid, and
            // false where it passes true.
            ActivityUtil.startVoiceCall(
                activity, channelId, nickname, avatar,
                rtmToken, response.to_uid.toString(), callType, false, false
            )
        }

        override fun onCallRejected() {
            // Reports status 301 for this call's channel, with the same reply handling as
            // onChannelError.
            ApiEndpointClient.getInstance().changeVoiceChannel(301, object : DataResponse() {
                override fun onSuccess(obj: Any?) {
                    val resp = obj as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(resp)) {
                        model.changeVoiceChannelInfoData.value = resp?.data as Boolean?
                    } else {
                        if (resp != null && resp.code != null && resp.code == 401) {
                            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, resp.msg)
                        } else {
                            model.changeVoiceChannelInfoData.value = null
                        }

                    }
                }

                override fun onFailed(failCode: Int, failMsg: String?) {
                    super.onFailed(failCode, failMsg)
                    model.changeVoiceChannelInfoData.value = null
                }
            }, channelId)
        }
    }

    /**
     * Turns a finished result into the event_pay_vip event; errors go only to the base class.
     */
    class PayVipCallback : ResultCallBack<LongArray>() {
        override fun error(e: Throwable) {
            super.error(e)
        }

        override fun result(obj: LongArray?) {
            SimpleEventBus.dispatchEvent(
                this@PayVipCallback,"event_pay_vip",null
            )
        }

    }

    class BanChatCallback : ResultCallBack<LongArray>() {
        override fun error(e: Throwable) {
            super.error(e)
        }

        override fun result(obj: LongArray?) {
            // Sends an empty JSONObject as the payload, where event_pay_vip sends null.
            SimpleEventBus.dispatchEvent(this@BanChatCallback,
                "event_ban_chat", JSONObject())
        }
    }

    /**
     * 位置回调
     */
    class LocationListener : MLocationListener {
        /**
         * Stores city and province before dispatching event_home_city, so listeners that read
         * DataStoreRepository on the event see the new values.
         */
        override fun onAddress(city: String, province: String) {
            city?.let { DataStoreRepository.encodeData("app_city",it) }
            province?.let { DataStoreRepository.encodeData("app_province",it)}
            SimpleEventBus.dispatchEvent(
                this@LocationListener,"event_home_city",null)
        }

        /**
         * Coordinates are stored without dispatching any event, so readers only see them on their
         * next read.
         */
        override fun onCoordinates(longitude: Double, latitude: Double) {
            DataStoreRepository.encodeData("app_longitude", longitude)
            DataStoreRepository.encodeData("app_latitude", latitude)
        }

    }

    companion object {
        const val pendingRoomId = 0
        const val DEFAULT_INDEX = 0
        /**
         * Shows a loudspeaker broadcast as the same top banner; unlike popTopMeaageDialog it is
         * shown on any page, for any sender, and has no try block around it.
         */
        fun popTopLoudspeakerDialog(eMMessage: TrumpetOnlineBean) {
            // uid is passed as text here and converted with toLong below, so it must hold a number
            // or the tap handler throws NumberFormatException; bdsm is empty and title becomes the
            // banner text.
            val response = TopMessageDialogResponse(
                eMMessage.uid,
                eMMessage.avatar,
                eMMessage.nickname,
                eMMessage.vip.toInt(),
                eMMessage.age.toInt(),
                eMMessage.gender.toInt(),
                "",
                eMMessage.title
            )
            ActivityUtil.runOnMainThread {
                ActivityLifecycleHelper.getInstance().topActivity?.let { latestActivity ->
                    if (!ActivityUtil.isActivityDestroyed(latestActivity) && latestActivity !is SetApplicationLockPawActivity) {
                        XpopDialogManage.showTopMessage(latestActivity, response) { _: Long ->
                            if (eMMessage.uid.toLong() != UserSession.getUserId()) {
                                ActivityUtil.startProfile(latestActivity, eMMessage.uid.toLong())
                            }
                        }
                    }
                }
            }
        }
    }
}
