/*
 * Runs a one-to-one chat screen with the user whose uid arrives as the "id" intent extra.
 * initViews reads that uid and builds the popup, adapters and dialogs. initDataObserver asks
 * ConversationModel for the partner's data and connects its LiveData to small observer classes
 * that each receive this activity. initEvents attaches listeners to the objects initViews created,
 * so the null-safe calls there do nothing if initViews has not run. SimpleEventBus events and the
 * chat-permission answer both end in applyChatAnswer and updateFriendState, which switch the
 * friend, VIP, do-not-disturb and forced-top banners. Screen-capture detection runs from onStart
 * to onStop, and onDestroy detaches the forever observers, the event listener and the countdown.
 */
package com.tortera.aismapp.function.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.RetractBean
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.data.response.ChatAnswerResponse
import com.tortera.aismapp.data.response.ChatUserInfoResponse
import com.tortera.aismapp.databinding.ActivityConversationBinding
import com.tortera.aismapp.function.chat.adapter.ChatQuickGreetingsAdapter
import com.tortera.aismapp.function.chat.adapter.ConversationsAdapter
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.chat.im.voice.VoiceManagement
import com.tortera.aismapp.function.chat.model.ConversationModel
import com.tortera.aismapp.function.me.model.SettingModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.spannable.SpannableUtils
import com.tortera.aismapp.view.dialog.ConversationSendGiftDialog
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.ImEmojiDialog
import com.tortera.aismapp.view.dialog.ImStickerDialog
import com.tortera.aismapp.view.dialog.SelectForcedTopTimeDialog
import com.tortera.aismapp.view.dialog.SlangDictionaryDialog
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import androidx.constraintlayout.core.state.ListenerDispatcher
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.db.entities.PhotoBean
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.InputHandleUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.permission.PermissionUtil
import com.star.common.utils.thread.ThreadsUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as its own click handler, event-bus receiver and photo-picker callback. Of the picker
 * callbacks, only onMediaSelected does any work.
 */
class ConversationActivity : BaseA<ActivityConversationBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener, ActivityUtil.PhotoCallBack {
    /**
     * Null until initDataObserver gets it from ModelProvider. Every use goes through ?., so calls
     * made before that silently do nothing.
     */
    var conversationModel: ConversationModel? = null
    var conversationsAdapter: ConversationsAdapter? = null
    var quickGreetingsAdapter: ChatQuickGreetingsAdapter? = null
    private var userMorePopWindow: UserMorePopWindow? = null
    private var giftAnimationDialog: GiftAnimationDialog? = null
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * The chat partner's uid, read from the intent in initViews. A value of 0 means no partner,
     * and initViews then calls finish.
     */
    var targetUid: Long = 0
    /**
     * Passed as text to loadHistoryMsg. No statement in this class changes it from 0.
     */
    var imId: Long = 0
    /**
     * updateFriendState sets this to 0 for a friend and 1 otherwise, then copies it to the input
     * layout. initViews starts it at 1.
     */
    var friendState = 0

    //聊天界面的用户信息
    var chatUserInfo: ChatUserInfoResponse? = null

    //表情选择器
    var emojiDialog: ImEmojiDialog? = null

    //黑话词典
    var slangDictionaryDialog: SlangDictionaryDialog? = null

    //贴纸选择器
    var stickerDialog: ImStickerDialog? = null

    //IM语音管理器
    var voiceManagement: VoiceManagement? = null

    /**
     * Holds the latest forced-top countdown so that onDestroy can cancel it.
     */
    var countdownTimer: CountDownTimer? = null

    /** Set once the delayed start-up work of the screen has run. */
    var isDelayFinished = false

    //处理来电推送后5秒内忽略新的来电推送
    private var canShowCallPrompt = true

    // The listener this activity put in the shared slot; only that one is cleared on stop.
    internal var screenShotListener: ConversationScreenShotListener? = null

    /**
     * Created only on Android 14 and later, where registerScreenCaptureCallback exists. On older
     * versions it stays null, and onStart and onStop use the screenshot listening functions
     * instead.
     */
    private val screenCaptureCallback: ConversationScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ConversationScreenCaptureCallback(this)
        } else {
            null
        }

    // The model outlives a screen the system rebuilds, so onDestroy removes these from it.
    private val sendingMsgObserver = Observer<EMMessage> { SendingMessageObserver(this)(it) }
    private val messagesObserver = Observer<List<EMMessage>> { MessageListObserver(this)(it) }
    private val retractMsgObserver = Observer<RetractBean> { RetractMessageObserver(this)(it) }

    /** The screen's binding and chat partner under the names the listener classes use. */
    val binding: ActivityConversationBinding get() = mBinding
    /**
     * Same value as targetUid, read live, so it reflects the uid only after initViews has set it.
     */
    val targetId: Long get() = targetUid

    override fun getContentViewId(): Int {
        return R.layout.activity_conversation
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Routes SimpleEventBus events by their type string. Each type must carry the payload that its
     * branch casts to, either a JSONObject or a ChatAnswerResponse. Events that name a uid are
     * ignored unless it equals targetUid.
     */
    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        val eventType: String? = eventData.eventType
        val data: Any? = eventData.data
        if ("event_friend_user_status" == eventType) {
            val jsonObject: JSONObject = data as JSONObject
            val uid: Long = jsonObject.optLong("key_uid")
            val isFriend: Boolean = jsonObject.optBoolean("key_is_friend")
            // A friendship change for this partner updates the banners. Losing the friendship also
            // asks again for chat permission, so applyChatAnswer recalculates the limits once that
            // answer arrives.
            if (targetUid == uid) {
                updateFriendState(isFriend)
                if (!isFriend) {
                    conversationModel?.chatAllowGreet(targetUid)
                }
            }
        } else if ("event_pay_vip" == eventType) {
            //开通成功
            if (mBinding.clNoVipLimit.getVisibility() == View.VISIBLE) {
                // The current user has just bought VIP, so the own-VIP limit banner goes away.
                // applyChatAnswer sets haveVip to true where it locks the input, so clearing it
                // here unlocks it, and the greetings list is redrawn.
                mBinding.clNoVipLimit.setVisibility(View.GONE)
            }
            mBinding.inputLayout.haveVip = false
            quickGreetingsAdapter?.notifyDataSetChanged()
        } else if ("event_send_vip" == eventType) {
            val jsonObject: JSONObject = data as JSONObject
            val uid: String = jsonObject.optString("key_uid")
            val isVip: Boolean = jsonObject.optBoolean("key_vip")
            // This event carries the uid as a string, so targetUid is turned into text for the
            // comparison.
            if (TextUtils.equals(targetUid.toString(), uid)) {
                if (mBinding.clTaNoVipLimit.getVisibility() == View.VISIBLE) {
                    mBinding.clTaNoVipLimit.setVisibility(View.GONE)
                }
            }
        } else if ("event_chat_allow_greet" == eventType) {
            val chatAllowGreet: ChatAnswerResponse = data as ChatAnswerResponse
            if (targetUid == chatAllowGreet.uid) {
                applyChatAnswer(chatAllowGreet)
            }
        } else if ("event_ban_chat" == eventType) {
            //禁言成功后刷新禁言项
            mBinding.inputLayout.refreshInputState()
        } else if ("event_chat_hide_msg_hint" == eventType) {
            val jsonObject: JSONObject = data as JSONObject
            val uid: Long = jsonObject.optLong("key_uid")
            if (targetUid == uid) {
                val vip: Int? = this.chatUserInfo?.to_user_info?.vip
                // number falls back to 1 whenever the chat user info, its to_user_info or the vip
                // field is missing. Only a reported vip of 0 shows the hide hint. For example, vip
                // 0 gives number 0 and the partner-not-VIP banner, while a null vip gives 1 and
                // changes nothing.
                val number: Int? =
                    if (vip != null && this.chatUserInfo != null && this.chatUserInfo?.to_user_info != null) vip else 1
                if (number == 0) {
                    mBinding.tvTaNoVipHint.setText(ResourceUtil.getString(R.string.string_chat_ta_no_vip_hide_hint))
                    mBinding.clNoVipLimit.setVisibility(View.GONE)
                    mBinding.clTaNoVipLimit.setVisibility(View.VISIBLE)
                    mBinding.tvFriendsHint.setVisibility(View.GONE)
                    mBinding.tvNoFriendsLimit.setVisibility(View.GONE)
                }
            }
        } else if ("event_change_undisturbed_status" == eventType) {
            // The user's own do-not-disturb flag changed. The switch is refreshed first, then chat
            // permission is requested again, because applyChatAnswer picks its branch partly from
            // that flag.
            refreshUndisturbedState()
            conversationModel?.chatAllowGreet(targetUid)
        } else if ("event_push_call" == eventType) {
            // Call pushes are throttled. After one is handled, further ones are dropped until the
            // reset posted below runs 5000 ms later.
            if (!canShowCallPrompt) {
                return
            }
            val jsonObject: JSONObject = data as JSONObject
            val uid: Long = jsonObject.optLong("key_uid")
            val imHxId: Long = jsonObject.optLong("event_im_channel_from_im_hx_id")
            val channelToken: String = jsonObject.optString("event_im_channel_to_token")
            val type = jsonObject.optInt("event_im_channel_type")
            val avatar = jsonObject.optString("event_im_channel_from_avatar")
            val name = jsonObject.optString("event_im_channel_from_nickname")
            // Keys missing from the JSON reach the model as 0, an empty string, or the text "0"
            // for the ids, because of optLong, optInt and optString.
            conversationModel?.netWorKInCall(
                uid.toString(),
                imHxId.toString(),
                type,
                channelToken,
                avatar,
                name
            )
            canShowCallPrompt = false
            Handler(Looper.getMainLooper()).postDelayed({
                this@ConversationActivity.canShowCallPrompt = true
            }, 5000)
        }
    }

    /**
     * Builds the warning text and makes the highlight part a clickable span. A null title or
     * highlight becomes the text "null" through toString. For example, title "Beware scams, read
     * tips" with highlight "read tips" gives start 14, so the span covers 14 to 23. The layout is
     * set to GONE on both paths; this method only prepares the text.
     */
    fun showFraudWarning() {
        try {
            mBinding.layoutWarning.setVisibility(View.GONE)
            val title: String = chatUserInfo?.warning?.title.toString()
            val highlight: String = chatUserInfo?.warning?.highlight.toString()
            val start = title.indexOf(highlight)
            val builder = SpannableStringBuilder(title)
            // A highlight that does not occur in the title leaves the text plain, with no span.
            if (start != -1) {
                builder.setSpan(
                    PrivacyPolicyClickSpan(),
                    start,
                    highlight.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Highlight colour 0 is transparent, so tapping the span does not tint it.
            // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
            mBinding.tvFraudWarning.setHighlightColor(0)
            mBinding.tvFraudWarning.setText(builder)
            mBinding.tvFraudWarning.setMovementMethod(LinkMovementMethod.getInstance())
        } catch (e: Exception) {
            mBinding.layoutWarning.setVisibility(View.GONE)
            e.printStackTrace()
        }
    }

    /**
     * Swaps the forced-top button for its timer label and counts down from the given number of
     * seconds. For example, 90 becomes a 90000 ms timer.
     */
    fun startForcedTopCountdown(second: Long) {
        //需要一个定时的效果
        mBinding.tvForcedTopSuecces.setVisibility(View.VISIBLE)
        mBinding.tvForcedTop.setVisibility(View.GONE)
        countdownTimer = ForcedTopCountdown(second.times(1000))
        countdownTimer?.start()
    }

    /**
     * The constructor argument is in milliseconds despite its name, and the timer ticks once per
     * second.
     */
    inner class ForcedTopCountdown(second: Long) : CountDownTimer(second, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 125400 ms left gives 125 s, shown as 02:05. Minutes are not capped at
            // 59, so 3600 s shows 60:00.
            val totalSeconds = millisUntilFinished / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            mBinding.tvForcedTopSuecces.setText(
                java.lang.String.format(
                    java.util.Locale.getDefault(),
                    "%02d:%02d",
                    minutes,
                    seconds
                )
            )
        }

        /**
         * When time runs out, the selectable forced-top button comes back.
         */
        override fun onFinish() {
            mBinding.tvForcedTopSuecces.setVisibility(View.GONE)
            mBinding.tvForcedTop.setVisibility(View.VISIBLE)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch-down above the input layout's top edge closes the keyboard. The event is still
        // passed on, so the touched view handles it as usual.
        val bottomLayoutY = mBinding.inputLayout.getTop()
        if (ev?.getAction() == MotionEvent.ACTION_DOWN
            && ev.getY() < bottomLayoutY
        ) {
            KeyBoardUtils.closeKeybord(
                mBinding.inputLayout.dataBinding.editTv,
                mBinding.inputLayout.getContext()
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initEvents() {
        // Clicks on all of these ids arrive at onClick below.
        addClick(this, R.id.iv_black, R.id.cl_info, R.id.iv_more, R.id.tv_open_vip, R.id.tv_ta_open_vip, R.id.ivFraudClose, R.id.tvForcedTop, R.id.tvForcedTopSuecces)
        // The ?. calls here skip silently if the popup, adapters or dialogs were not created in
        // initViews. These listeners therefore depend on initViews running first.
        // Report, block or delete the chat partner.
        userMorePopWindow?.itemClickListener = ListenerDispatcher(this, 0)
        mBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            loadHistoryMessages()
        })

        //键盘弹起时滚动到最新消息
        mBinding.inputLayout.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                val count = conversationsAdapter?.itemCount ?: 0
                if (count > 0) {
                    mBinding.rvList.scrollToPosition(count - 1)
                }
            }
        }

        //发送消息监听
        mBinding.inputLayout.onSendMsgListener = ConversationSendMsgListener(this)
        voiceManagement?.setOnChannelCallbackListener(VoiceChannelListener(this))
        mBinding.inputLayout.setRecordListener(VoiceRecordListener(this))
        conversationsAdapter?.holderListener = ConversationMessageClickListener(this)
        // A tapped greeting is sent as plain text. A null item is skipped by the let.
        quickGreetingsAdapter?.setOnItemClickListener { _, _, position ->
            (quickGreetingsAdapter?.getItem(position) as String?)?.let {
                conversationModel?.sendText(it, false, null)
            }
        }
        emojiDialog?.setOnEmojiMsgListener(ConversationActivityInitEventsCallback(this))
        stickerDialog?.setOnStickerMsgListener(ConversationStickerMsgListener(this))
        // Only a user press reaches the server; refreshUndisturbedState's setChecked is ignored.
        mBinding.switchUndisturbed.setOnCheckedChangeListener(ChatCheckedChangeListener(this, 0))
    }

    /**
     * Requests the partner's profile, chat permission, chat user info, emoji list and sticker
     * list, then attaches observers. Because LiveData gives its current value to a newly attached
     * observer, answers that arrive before the observers are attached are still delivered. All
     * requests use targetUid, so they depend on initViews having read it.
     */
    override fun initDataObserver() {
        conversationModel = ModelProvider.getModel<ConversationModel>(
            this,
            ConversationModel::class.java
        )
        conversationModel?.otherUserInfo(targetUid)
        conversationModel?.chatAllowGreet(targetUid)
        conversationModel?.chatUserInfo(targetUid)
        conversationModel?.chatEmojiList()
        conversationModel?.chatStickerList()

        conversationModel?.let { model ->
            //历史消息
            model.historyMessagesData?.observe(this) { HistoryMessagesObserver(this)(it?.toMutableList()) }
            //用户信息
            model.otherUserInfoData?.observe(this) { OtherUserInfoObserver(this)(it) }
            // observeForever delivers even while the activity is stopped, so sent, received and
            // retracted messages still reach the adapter in the background, until onDestroy.
            model.sendingMsg.observeForever(sendingMsgObserver)
            model.messages.observeForever(messagesObserver)
            model.retractMsg.observeForever(retractMsgObserver)
            // These observers use the activity as lifecycle owner, so they deliver only while it
            // is at least started and detach on their own when it is destroyed.
            model.deleteData.observe(this) { DeletedMessageObserver(this)(it) }
            model.emojiData.observe(this) { EmojiListObserver(this)(it) }
            model.stickerData.observe(this) { StickerListObserver(this)(it) }
            model.quickGreetingsData.observe(this) { QuickGreetingsObserver(this)(it) }
            model.showGift.observe(this) { ShowGiftObserver(this)(it) }
            //聊天权限及相关限制
            model.chatAllowGreetData.observe(this) { ChatAllowGreetObserver(this)(it) }
            model.chatUserInfoData.observe(this) { ChatUserInfoObserver(this)(it) }
            //限时置顶
            model.chatEnforcementTopData.observe(this) { ChatEnforcementTopObserver(this)(it) }
            //创建语音通道
            model.createVoiceChannelInfoData.observe(this) { CreateVoiceChannelObserver(this)(it) }
            //接受通知方
            model.invitationCall.observe(this) { InvitationCallObserver(this)(it) }
        }
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        val inputHandleUtil: InputHandleUtil = InputHandleUtil()
        val content: View = findViewById(android.R.id.content)!!
        inputHandleUtil.handleInputView(content as ViewGroup)
        // Registered here and removed in onDestroy through SimpleEventBus.unregister.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // Every non-EditText view currently in the message list gets a touch listener that closes
        // the keyboard.
        setupUI(mBinding.rvList)

        //下拉刷新颜色
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        mBinding.refreshLayout.setEnableLoadMore(false)
        // A missing intent or extra gives 0. finish only requests that the screen close, so the
        // rest of the setup still runs.
        targetUid = intent?.getLongExtra("id", 0L) ?: 0L
        friendState = 1
        if (targetUid == 0L) finish()
        userMorePopWindow = UserMorePopWindow(this)
        // Type 2 is the value updateFriendState uses for non-friends, matching friendState 1 set
        // above.
        userMorePopWindow?.setDeleteVisibilityByType(2)
        userMorePopWindow?.binding?.ivFraud?.setVisibility(View.GONE)
        userMorePopWindow?.binding?.tvFraud?.setVisibility(View.GONE)
        conversationsAdapter = ConversationsAdapter(this, mBinding.rvList)
        conversationsAdapter?.selectedId = targetUid
        mBinding.rvQuickGreetings.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        quickGreetingsAdapter = ChatQuickGreetingsAdapter()
        mBinding.rvQuickGreetings.setAdapter(quickGreetingsAdapter)
        emojiDialog = ImEmojiDialog.newInstance()
        slangDictionaryDialog = SlangDictionaryDialog.newInstance()
        stickerDialog = ImStickerDialog.newInstance()
    }

    /**
     * Walks the view tree recursively. Each view that is not an EditText gets a listener that
     * closes the keyboard and returns false, so the touch still reaches the view's own handling.
     * Only the children present at call time are covered.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        //点击任意地方关闭软键盘
        //如果view不是输入框：设置touch监听
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                KeyBoardUtils.closeKeybord(
                    mBinding.inputLayout.dataBinding.editTv,
                    this
                )
                false
            }
        }

        //如果是view中包含子view，递归设置touch监听
        if (view is ViewGroup) {
            for (i in 0 until view.getChildCount()) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view throws at this !!.
        val viewId = v!!.getId()
        if (R.id.iv_black == viewId) {
            // Every branch except the countdown label ignores a click that DoubleClickUtil reports
            // as a repeat.
            if (DoubleClickUtil.isDoubleClick()) return

            // Closes the screen, with any shared-element return transition.
            supportFinishAfterTransition()
        } else if (R.id.cl_info == viewId) {
            if (DoubleClickUtil.isDoubleClick()) return

            ActivityUtil.startProfile(this, targetUid)
        } else if (R.id.iv_more == viewId) {
            if (DoubleClickUtil.isDoubleClick()) return

            // The popup opens 30 dp to the left of the more button.
            userMorePopWindow?.showAsDropDown(
                v,
                -DensityUtils.dpToPx(30.0f), 0, Gravity.BOTTOM
            )
        } else if (R.id.tv_open_vip == viewId) {
            if (DoubleClickUtil.isDoubleClick()) return

            ActivityUtil.startVipDialog(supportFragmentManager, targetUid)
        } else if (R.id.ivFraudClose == viewId) {
            if (DoubleClickUtil.isDoubleClick()) return

            mBinding.layoutWarning.setVisibility(View.GONE)
        } else if (R.id.tvForcedTop == viewId) {
            if (DoubleClickUtil.isDoubleClick()) return
            // The chosen duration comes back through ConversationActivityOnClickCallback.
            SelectForcedTopTimeDialog.newInstance().also {
                it.setSelectListener(ConversationActivityOnClickCallback(this))
            }.show(supportFragmentManager)
        } else if (R.id.tvForcedTopSuecces == viewId) {
            // The running countdown label only calls the double-click check and does nothing else.
            DoubleClickUtil.isDoubleClick()
        } else if (R.id.tv_ta_open_vip == viewId) {
            if (DoubleClickUtil.isDoubleClick()) return
            // The button on the partner-not-VIP banner opens the gift dialog with status true.
            onSendGift(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results to ActivityUtil, with this activity as the PhotoCallBack receiver.
        ActivityUtil.onPhotoActivityResult(
            this,
            requestCode,
            resultCode,
            data,
            this,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The audio player's callback is cleared before stopping, so the stop cannot call back
        // into adapter state that is being torn down.
        if (conversationsAdapter != null) {
            conversationsAdapter?.audioPlayer?.callback = null
            conversationsAdapter?.audioPlayer?.stop()
            conversationsAdapter?.voiceHolders?.clear()
        }
        // listener is lateinit and set in initViews. Reaching this line without initViews having
        // run throws.
        SimpleEventBus.unregister(listener)
        // The model outlives a rebuilt screen. Without these removals, its forever observers would
        // keep calling into this destroyed activity.
        conversationModel?.run {
            sendingMsg.removeObserver(sendingMsgObserver)
            messages.removeObserver(messagesObserver)
            retractMsg.removeObserver(retractMsgObserver)
        }
        try {
            if (null != countdownTimer) {
                countdownTimer?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // The gift animation's player is released whenever the screen leaves the foreground.
        giftAnimationDialog?.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The input state is refreshed on every resume, as well as when a ban event arrives.
        mBinding.inputLayout.refreshInputState()
    }

    override fun onStart() {
        super.onStart()
        try {
            // On Android 14 and later, the system capture callback runs on the main executor.
            // Older versions start screenshot listening from a coroutine on the main dispatcher.
            // Failures are only printed, so the screen still starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.screenCaptureCallback?.let {
                    this.registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    startScreenShotListening()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Reverses onStart on the same version split. Failures are only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.screenCaptureCallback?.let {
                    this@ConversationActivity.unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    stopScreenShotListening()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single-photo, photo-list and video-list results are accepted but ignored. Only
     * onMediaSelected sends media.
     */
    override fun onPhotoSelected(response: PhotoMediaInfo) {}

    override fun onPhotosSelected(response: ArrayList<PhotoMediaInfo>) {}

    override fun onVideosSelected(response: ArrayList<VideoMediaInfo>) {}

    /**
     * Each item is sent through ThreadsUtil: videos through SendVideoRequest, images through
     * SendImageRequest. For an image, its size is first written to the model. For example, an
     * imgWidth of 1080 and a null imgHeight give imageWidth 1080 and imageHeight 0.
     */
    override fun onMediaSelected(response: ArrayList<MediaInfo>) {
        LogUtils.a("相册选择回调$response")
        for (infoBean in response) {
            if (infoBean.isVideo) {
                ThreadsUtil.operate(SendVideoRequest(infoBean), SendVideoResultCallback(this))
                continue
            }
            conversationModel?.let {
                // The image size is stored on the model before sending. A missing width or height
                // becomes 0.
                it.imageWidth = infoBean.imgWidth?.toInt() ?: 0
                it.imageHeight = infoBean.imgHeight?.toInt() ?: 0
            }
            ThreadsUtil.operate(SendImageRequest(infoBean.uri), SendImageResultCallback(this))
        }
    }

    /**
     * 检查语音按钮权限
     */
    fun checkVoicePermission() {
        //设置权限未打开
        if (!PermissionUtil.hasIMVoicePermission()) {
            // Without microphone permission, a confirm dialog asks first. The channel is created
            // only from the permission request's callback, and Cancel does nothing.
            BaseConfirmDialog.Builder()
                .with(this)
                .setTitle(ResourceUtil.getString(R.string.string_request_permission))
                .setContentText(ResourceUtil.getString(R.string.string_voice_microphone_permission))
                .setRightBtnText(ResourceUtil.getString(R.string.string_agree)) {
                    PermissionUtil.requestIMVoicePermission(this) {
                        //创建语音频道
                        createVoiceChannel()
                    }
                }
                .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { }
                .show()
        } else {
            //创建语音频道
            createVoiceChannel()
        }
    }

    /**
     * 创建语音频道
     */
    fun createVoiceChannel() {
        conversationModel?.createVoiceChannel(targetUid)
    }

    /**
     * 加载更多历史消息
     */
    fun loadHistoryMessages() {
        // Triggered by pull-to-refresh. History is keyed by imId turned into text.
        conversationModel?.loadHistoryMsg(imId.toString())
    }

    /**
     * 根据自己的免打扰状态刷新开关和提示
     */
    fun refreshUndisturbedState() {
        // The switch and the invisible banner follow the current user's cached flag, not the
        // partner's. A null flag throws at the !!.
        val undisturbed: Boolean? = UserInfoCache.getInstance().getUserInfo().isUndisturbed()
        mBinding.switchUndisturbed.setChecked(undisturbed!!)
        mBinding.clInvisible.setVisibility(if (undisturbed) View.VISIBLE else View.GONE)
    }

    /**
     * For a friend, friendState becomes 0, the limit banners are hidden and the stranger header is
     * removed. For anyone else, friendState becomes 1, the header is added unless the partner is
     * the user themself, and the adapter gets both users from chatUserInfo. Both paths then pass
     * friendState and the uid to the input layout.
     */
    fun updateFriendState(isFriend: Boolean) {
        if (isFriend) {
            friendState = 0
            userMorePopWindow?.setDeleteVisibilityByType(0)
            mBinding.tvFriendsHint.setVisibility(View.GONE)
            mBinding.tvNoFriendsLimit.setVisibility(View.GONE)
            mBinding.clNoVipLimit.setVisibility(View.GONE)
            conversationsAdapter?.let { adapter ->
                val headers = adapter.headers
                // headers is searched by value. The entry whose value is 0 is the one the
                // non-friend path adds.
                val index: Int = headers.indexOfValue(0)
                if (index >= 0) {
                    headers.removeAt(index)
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            friendState = 1
            userMorePopWindow?.setDeleteVisibilityByType(2)

            if (chatUserInfo?.to_user_info != null) {
                chatUserInfo?.to_user_info?.let {
                    // to_user_info goes to the adapter's selfUser, and from_user_info goes to
                    // peerUser, exactly as assigned here.
                    conversationsAdapter?.selfUser = it
                }
                //如果是自己给自己发消息，不显示陌生用户
                if (IMCore.getInstance()
                        .getUserId() != targetUid
                ) {
                    conversationsAdapter?.let { adapter ->
                        if (adapter.headers.indexOfValue(0) < 0) {
                            adapter.headers.put(0, 0)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // Without chat info yet, the header and users are skipped and the info is
                // requested instead.
                conversationModel?.chatUserInfo(targetUid)
            }
            if (chatUserInfo?.from_user_info != null) {
                chatUserInfo?.from_user_info?.let {
                    conversationsAdapter?.peerUser = it
                }
            }
        }

        mBinding.inputLayout.friendState = friendState
        mBinding.inputLayout.setUserId(targetUid.toString())
    }

    /**
     * 根据聊天权限刷新置顶、免打扰和聊天限制提示
     *
     * @param chatAnswerResp
     */
    fun applyChatAnswer(chatAnswerResp: ChatAnswerResponse?) {
        if (chatAnswerResp == null) return

        val enforcementTop: Long = chatAnswerResp.top_remaining_seconds

        if (enforcementTop > 0) {
            startForcedTopCountdown(chatAnswerResp.top_remaining_seconds)
        } else {
            mBinding.tvForcedTop.setVisibility(View.VISIBLE)
            mBinding.tvForcedTopSuecces.setVisibility(View.GONE)
        }

        //是否处于免打扰状态
        val isUndisturbed = chatAnswerResp.to_undisturbed == 1 || UserInfoCache.getInstance().getUserInfo().isUndisturbed()
        if (isUndisturbed) {
            mBinding.inputLayout.undisturbed = chatAnswerResp.to_undisturbed == 1
            mBinding.tvToInvisible.setVisibility(if (chatAnswerResp.to_undisturbed == 1) View.VISIBLE else View.GONE)
            mBinding.tvToInvisible.setText(
                SpannableUtils.applyBoldFont(
                    common.R.font.sf_ui_text_semibold,
                    ResourceUtil.getString(R.string.string_undisturbed_mode_des2),
                    ResourceUtil.getString(R.string.string_undisturbed_mode)
                )
            )
            refreshUndisturbedState()
        } else {
            //双方都未开启免打扰时隐藏免打扰提示
            mBinding.tvToInvisible.setVisibility(View.GONE)
            mBinding.clInvisible.setVisibility(View.GONE)

            //是否是好友
            this.updateFriendState(chatAnswerResp.is_friend == 1)

            // For a stranger who may not be greeted, a non-VIP user sees the VIP limit and the
            // input is locked, while a VIP user sees the no-friends limit. When greeting is
            // allowed, all three limits are hidden.
            if (chatAnswerResp.is_friend == 0) {
                if (chatAnswerResp.allow_greet == 0) {
                    if (!UserInfoCache.getInstance().getUserInfo().isVip()) {
                        mBinding.clNoVipLimit.setVisibility(View.VISIBLE)

                        mBinding.tvNoVipHint.setText(ResourceUtil.getString(R.string.string_chat_no_vip_hi_hint))
                        mBinding.clTaNoVipLimit.setVisibility(View.GONE)
                        mBinding.tvFriendsHint.setVisibility(View.GONE)
                        mBinding.tvNoFriendsLimit.setVisibility(View.GONE)

                        //同时将输入状态按钮锁起来
                        mBinding.inputLayout.haveVip = true
                    } else {
                        mBinding.clNoVipLimit.setVisibility(View.GONE)
                        mBinding.clTaNoVipLimit.setVisibility(View.GONE)
                        mBinding.tvFriendsHint.setVisibility(View.GONE)
                        mBinding.tvNoFriendsLimit.setVisibility(View.VISIBLE)
                    }
                } else {
                    //对方允许打招呼
                    mBinding.tvNoFriendsLimit.setVisibility(View.GONE)
                    mBinding.clNoVipLimit.setVisibility(View.GONE)
                    mBinding.clTaNoVipLimit.setVisibility(View.GONE)
                }
            } else {
                // For a friend who may not be greeted by a non-VIP user, the hide hint is shown
                // when from_remaining_hide_cnt is above 0 and vip is 0, and the VIP hint
                // otherwise. For example, a hide count of 2 with vip 0 gives the hide hint.
                if (chatAnswerResp.allow_greet == 0 && !UserInfoCache.getInstance().getUserInfo().isVip()) {
                    if (chatAnswerResp.from_remaining_hide_cnt > 0 &&
                        chatAnswerResp.vip == 0
                    ) {
                        mBinding.tvNoVipHint.setText(ResourceUtil.getString(R.string.string_chat_hide_hint))
                    } else {
                        mBinding.tvNoVipHint.setText(ResourceUtil.getString(R.string.string_chat_vip_hi_hint))
                    }
                    mBinding.clNoVipLimit.setVisibility(View.VISIBLE)
                    mBinding.tvFriendsHint.setVisibility(View.GONE)
                    mBinding.tvNoFriendsLimit.setVisibility(View.GONE)
                    mBinding.tvNoFriendsLimit.setVisibility(View.GONE)
                    mBinding.inputLayout.haveVip = true
                } else {
                    //对方不是vip且剩余可发送次数已用完
                    if (chatAnswerResp.vip == 0) {
                        if (chatAnswerResp.to_remaining_cnt <= 0) {
                            mBinding.clNoVipLimit.setVisibility(View.GONE)
                            mBinding.tvTaNoVipHint.setText(
                                ResourceUtil.getString(
                                    R.string.string_chat_ta_no_vip_hi_hint
                                )
                            )
                            mBinding.clTaNoVipLimit.setVisibility(View.VISIBLE)
                            mBinding.tvFriendsHint.setVisibility(View.GONE)
                            mBinding.tvNoFriendsLimit.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }

    /**
     * For images, preferLocal uses the remote URL when it has one and falls back to the local path
     * only when it is empty. Without preferLocal, the remote URL is used even when empty.
     */
    fun onMessageBodyClick(preferLocal: Boolean, message: EMMessage?) {
        val body = message?.body
        if (body is EMImageMessageBody) {
            val path = if (preferLocal) {
                if (body.remoteUrl.isNullOrEmpty()) {
                    body.localUrl
                } else {
                    body.remoteUrl
                }
            } else {
                body.remoteUrl
            }
            ActivityUtil.startShowQualifyImage(this, path, "")
        } else if (body is EMVideoMessageBody) {
            val data = arrayListOf<PhotoBean>()
            // Videos always prefer the remote URL. preferLocal then picks whose uid the preview
            // receives: the current user's or the partner's.
            val path = if (body.remoteUrl.isNullOrEmpty()) {
                body.localUrl
            } else {
                body.remoteUrl
            }
            data.add(PhotoBean(0L, path, body.thumbnailUrl, 0, 2, 0, 0, ""))
            val uid = if (preferLocal) {
                UserInfoCache.getInstance().getUserInfo().getUid()
            } else {
                targetUid
            }
            ActivityUtil.startMediaPreview(this, uid, data, 0, 1)
        } else if (body is EMCustomMessageBody) {
            // A missing "type" counts as 1, and a non-numeric one throws NumberFormatException.
            // Type 1 leads to the voice channel for VIP users and to the VIP dialog otherwise.
            // Other types do nothing.
            val type = body.params["type"]?.toInt() ?: 1
            when (type) {
                //语音内容
                1 -> {
                    if (UserInfoCache.getInstance().getUserInfo().isVip()) {
                        checkVoicePermission()
                    } else {
                        ActivityUtil.startVipDialog(supportFragmentManager, targetUid)
                    }
                }
            }
        }
    }

    /**
     * Opens the gift list for this partner, with id fixed at 0, type USER_CHAT and status passed
     * through unchanged.
     */
    fun onSendGift(status: Boolean) {
        //礼物列表弹窗
        val bundle: Bundle = Bundle()
        bundle.putLong("uid", targetUid)
        bundle.putLong("id", 0)
        //礼物类型
        bundle.putString("type", "USER_CHAT")
        bundle.putBoolean("status", status)
        val conversationSendGiftDialog: ConversationSendGiftDialog = ConversationSendGiftDialog()
        conversationSendGiftDialog.setArguments(bundle)
        // Gifts sent from the dialog come back through ConversationActivityOnSendGiftListener.
        conversationSendGiftDialog.setOnClickListener(ConversationActivityOnSendGiftListener(this))
        conversationSendGiftDialog.show(supportFragmentManager)
    }

    fun showSendGiftDialog(status: Boolean) = onSendGift(status)

    /** A gift sent from the gift dialog plays its animation here. */
    fun handleGiftSent(giftId: String?, video: String?) = showGiftAnimation(giftId, video)

    /**
     * A null key or value becomes an empty string. newInstance receives the value first and the
     * key second. The dialog is queued in DialogManager instead of being shown directly, and only
     * the latest one is kept for onPause to release.
     */
    fun showGiftAnimation(giftKey: String?, giftValue: String?) {
        giftAnimationDialog = GiftAnimationDialog.newInstance(giftValue.orEmpty(), giftKey.orEmpty())
        val builder = DialogParam.Builder()
        builder.dialog = giftAnimationDialog
        builder.fragmentManager = supportFragmentManager
        val build: DialogParam = DialogParam(builder)
        DialogManager.getInstance().add(build)
    }

    companion object {
        /**
         * Gives Java callers static access to the protected binding.
         */
        @JvmStatic
        fun bindingOf(activity: ConversationActivity): ActivityConversationBinding = activity.mBinding
    }

    /**
     * Opens the page at AppConstant.Common.shareKey with the fraud-prevention title. Repeated taps
     * and a null or empty key do nothing.
     */
    class PrivacyPolicyClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            if (AppConstant.Common.shareKey.isNullOrEmpty()) {
                return
            }
            H5Utils.openH5PageWithTitle(
                CCApplication.instance,
                AppConstant.Common.shareKey,
                ResourceUtil.getString(R.string.string_fraud_prevention)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.black
            // The span is drawn without underline, in the semibold UI font.
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_semibold)
        }
    }
}
