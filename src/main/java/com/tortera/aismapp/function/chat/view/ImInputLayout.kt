/*
 * A chat input bar built from one inflated binding in the constructor: a text field with send and
 * clear, a hold-to-talk voice mode, an emoji grid, a more panel and a row of tool icons. Some taps
 * switch panels inline; the rest go to InputLayoutClickListener or InputLayoutTouchListener with a
 * numeric code per control. Whether typing and sending are allowed depends on shared state:
 * status, haveVip, undisturbed and the cached user's ban and VIP flags. Setters for that state
 * call refreshInputState to update the field's enabled state and hint, and sendMessage asks
 * canSend before passing text to the conversation model. Recording uses recordAudio:
 * requestRecordAudio starts it once permissions are granted, and stopRecord ends it.
 */
package com.tortera.aismapp.function.chat.view

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.ChatItemDataResponse
import com.tortera.aismapp.data.response.ChatItemModel
import com.tortera.aismapp.databinding.LayoutImInputBinding
import com.tortera.aismapp.function.chat.ConversationSendMsgListener
import com.tortera.aismapp.function.chat.view.record.IMRecordAudio
import com.tortera.aismapp.function.dynamic.adapter.TextEmojiAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.ImageHelper
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache

class ImInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init from the inflated layout, so every member may use it once construction
     * finishes.
     */
    lateinit var dataBinding: LayoutImInputBinding
    /**
     * A val built at the end of init; the click lambdas only read it later, when a tap runs.
     */
    val recordAudio: IMRecordAudio
    var pendingState = 0
    var lastActionTime = 0L
    var pointPressed = false

    //默认是否点击更多按钮
    var more = false
    /**
     * In sendMessage this must be a ConversationSendMsgListener, or the cast there throws.
     */
    var onSendMsgListener: OnSendMsgListener? = null
        set

    fun setRecordListener(recordAudioListener: IMRecordAudio.RecordAudioListener?) {
        recordAudio.listener = recordAudioListener
    }

    /** Ends the recording after [seconds]; [send] tells the recorder whether to keep it. */
    fun stopRecord(seconds: Int, send: Boolean) {
        // Returns quietly when the recorder has no handler yet, so the stop request is dropped.
        val handler = recordAudio.recorder.recordHandler ?: return
        // The stop request goes to the recorder's handler as message code 3, with send in obj and
        // the seconds in arg1, and it runs on that handler's thread.
        val message = handler.obtainMessage(3)
        message.obj = send
        message.arg1 = seconds
        message.sendToTarget()
    }

    /** Opens the panel under the input once the keyboard has gone. */
    fun openMorePanel() {
        dataBinding.panelLayout.visibility = VISIBLE
    }

    fun setInputGender(gender: String?) {
    }

    fun setInputName(name: String) {
    }

    var haveVip: Boolean = false
        set(isHaveVip) {
            // The stored flag is true only when the caller passes true and the cached user is not
            // VIP. For example, setting true for a VIP user stores false and leaves the input
            // open.
            field = isHaveVip && !UserInfoCache.getInstance().userInfo.isVip
            // The lock overlay and hint are redrawn right away.
            this.refreshInputState()
        }

    /**
     * When true, canSend reports the chat as blocked, on top of the cached user's own undisturbed
     * flag.
     */
    var undisturbed: Boolean = false

    /** Friend state (0 = friends) and peer of the open chat, as the chat screen sets them. */
    var friendState = 0
    private var peerUserId: String? = null

    fun setUserId(userId: String?) {
        peerUserId = userId
    }

    /**
     * Values 1 and 2 lock the input and give it their own hint and toast; any other value leaves
     * the choice to the ban and VIP checks.
     */
    private var status = 0

    private lateinit var emojiAdapter: TextEmojiAdapter

    init {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                this.context
            ), R.layout.layout_im_input, this, true
        )
        dataBinding = binding as LayoutImInputBinding


        // Goes through the setter, so refreshInputState runs once before any listener is attached.
        haveVip = false
        // Columns are the screen width divided by 24dp in pixels, using integer division, capped
        // at 8. For example, 1080 px at density 3 gives 1080/72 = 15, capped to 8.
        var spanCount = DensityUtils.getScreenWidth(this.context) / DensityUtils.dpToPx(24f)
        if (spanCount > 8) {
            spanCount = 8
        }
        emojiAdapter =
            TextEmojiAdapter(this.context, spanCount) { s: Any? -> dataBinding.etInput.append(s as CharSequence?) }
        dataBinding.btnClear.setOnClickListener { clearInput() }

        dataBinding.btnSend.setOnClickListener { this.sendMessage() }
        dataBinding.rvEmoji.layoutManager = GridLayoutManager(this.context, spanCount)
        dataBinding.rvEmoji.adapter = emojiAdapter

        // At level 1 the inline tool row replaces the more button, and server-supplied icons fill
        // it.
        if (Common.defaultLevel == 1) {
            dataBinding.ivMore.visibility = GONE
            dataBinding.layoutTools.visibility = VISIBLE
            try {
                // The cached tag list is read from DataStoreRepository under one key. setImage
                // runs only when the list is non-null and non-empty; a null met by !! is caught
                // below and only logged.
                var data = DataStoreRepository.getObject(
                    "CHATITEMMODEL",
                    ChatItemDataResponse::class.java
                )

                if (data?.tag_list != null) {

                    data = DataStoreRepository.getObject(
                        "CHATITEMMODEL",
                        ChatItemDataResponse::class.java
                    )
                    val size = data?.tag_list?.size!!
                    if (size > 0) {
                        val data3 = DataStoreRepository.getObject(
                            "CHATITEMMODEL",
                            ChatItemDataResponse::class.java
                        )
                        setImage(data3?.tag_list!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            dataBinding.layoutTools.visibility = GONE
            dataBinding.ivMore.visibility = VISIBLE
        }
        // An empty listener still makes the overlay clickable, so while refreshInputState shows
        // it, taps stop there.
        dataBinding.vClick.setOnClickListener { }
        dataBinding.etInput.setOnTouchListener(app.comment.InputLayoutTouchListener(this, 0))
        // This does the same as the ivMoreTab listener: it selects the more tab, clears the emoji
        // selection and shows the more layout instead of the grid.
        dataBinding.tvMoreTab.setOnClickListener { v: View ->
            dataBinding.ivMoreTab.isSelected =
                true
            dataBinding.tvMoreTab.isSelected =
                true
            dataBinding.ivEmoji.isSelected =
                false
            dataBinding.layoutMore.visibility =
                VISIBLE
            dataBinding.rvEmoji.visibility =
                GONE
        }
        dataBinding.ivPhoto.setOnClickListener(app.comment.InputLayoutClickListener(this, 11))
        dataBinding.ivBeauty.setOnClickListener(app.comment.InputLayoutClickListener(this, 14))
        dataBinding.ivShoot.setOnClickListener(app.comment.InputLayoutClickListener(this, 13))
        // The keyboard's send key runs sendMessage, and true consumes the action. Other actions
        // return false, so the default handling runs.
        dataBinding.etInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
                true
            } else false
        }
        // This switches to voice mode: the text field and both panels are hidden and the talk
        // button is shown. The more icon and `more` are left unchanged.
        dataBinding.ivVoice.setOnClickListener { v: View? ->
            hideClearButton()
            dataBinding.ivVoice.isSelected =
                false
            dataBinding.etInput.visibility =
                GONE
            dataBinding.btnHoldToTalk.visibility =
                VISIBLE
            dataBinding.layoutMore.visibility =
                GONE
            dataBinding.rvEmoji.visibility =
                GONE
        }
        // Press records, release sends (or cancels above the button).
        dataBinding.btnHoldToTalk.setOnTouchListener(app.comment.InputLayoutTouchListener(this, 1))
        // This goes back to text mode and closes the more layout and emoji grid.
        dataBinding.ivKeyboard.setOnClickListener { v: View? ->
            dataBinding.ivVoice.isSelected =
                true
            dataBinding.etInput.visibility =
                VISIBLE
            dataBinding.btnHoldToTalk.visibility =
                GONE
            dataBinding.layoutMore.visibility =
                GONE
            dataBinding.rvEmoji.visibility =
                GONE
        }
        dataBinding.ivDynamicEmoji.setOnClickListener { v: View? ->
            dataBinding.ivEmoji.isSelected =
                true
            dataBinding.ivMoreTab.isSelected =
                false
            dataBinding.tvMoreTab.isSelected =
                false
            // The grid is marked active before it is shown; the handler with code 4 then runs
            // directly, not as a registered listener.
            emojiAdapter.state =
                true
            dataBinding.rvEmoji.visibility =
                VISIBLE
            dataBinding.layoutMore.visibility =
                GONE
            // The stickers open in their panel (ImStickerDialog), behind the input's own gates.
            app.comment.InputLayoutClickListener(this, 4).onClick(dataBinding.ivDynamicEmoji)
        }
        dataBinding.ivMoreTab.setOnClickListener { v: View? ->
            dataBinding.ivMoreTab.isSelected =
                true
            dataBinding.tvMoreTab.isSelected =
                true
            dataBinding.ivEmoji.isSelected =
                false
            dataBinding.layoutMore.visibility =
                VISIBLE
            dataBinding.rvEmoji.visibility =
                GONE
        }
        // Each tool icon passes its own code to one shared listener class, which picks the action
        // from that code.
        dataBinding.ivGift.setOnClickListener(app.comment.InputLayoutClickListener(this, 2))
        dataBinding.ivPicture.setOnClickListener(app.comment.InputLayoutClickListener(this, 12))
        dataBinding.ivVideoCall.setOnClickListener(app.comment.InputLayoutClickListener(this, 8))
        dataBinding.ivGuide.setOnClickListener(app.comment.InputLayoutClickListener(this, 5))
        dataBinding.ivEmoji.setOnClickListener { v: View? ->
            dataBinding.ivEmoji.isSelected =
                true
            dataBinding.ivMoreTab.isSelected =
                false
            dataBinding.tvMoreTab.isSelected =
                false
            // Same grid switch as the dynamic-emoji icon, then it runs the shared handler with
            // code 16.
            emojiAdapter.state =
                true
            dataBinding.rvEmoji.visibility =
                VISIBLE
            dataBinding.layoutMore.visibility =
                GONE
            // The emojis open in their panel (ImEmojiDialog), behind the input's own gates.
            app.comment.InputLayoutClickListener(this, 16).onClick(dataBinding.ivEmoji)
        }
        dataBinding.ivVoiceCall.setOnClickListener(app.comment.InputLayoutClickListener(this, 7))
        // Shares clearInput with btnClear, so both empty the field and hide the clear row.
        dataBinding.ivClear.setOnClickListener { view: View? -> clearInput() }
        // Each tap reads the panel's own visibility, so a panel closed elsewhere (closeMorePanel,
        // voice, keyboard, emoji) opens again on one tap. `more` follows the panel afterwards.
        dataBinding.ivMore.setOnClickListener { view: View? ->
            if (dataBinding.layoutMore.visibility == VISIBLE) {
                dataBinding.layoutMore.visibility = GONE
                dataBinding.ivMore.setImageResource(R.drawable.icon_im_more)
            } else {
                dataBinding.layoutMore.visibility = VISIBLE
                dataBinding.ivMore.setImageResource(R.drawable.icon_im_more_active)
            }
            more = dataBinding.layoutMore.visibility == VISIBLE
        }
        // Must stay in init, since a val with no initializer has to be assigned before
        // construction ends.
        this.recordAudio = IMRecordAudio(context)
    }

    private fun clearInput() {
        // Setting the text to null empties the field.
        dataBinding.etInput.text = null
        dataBinding.layoutClear.visibility = GONE
    }

    private fun setImage(tagList: List<ChatItemModel>) {
        try {
            // Each tag goes to the first icon whose key fragment it contains, checked in the order
            // below. Its name is loaded as an image into that icon, and the icon is made visible.
            // Icons that no tag matches keep their layout visibility. When several tags match one
            // icon, the last one's image wins. An exception stops the loop, and later tags are
            // skipped.
            for (item in tagList) {
                if (item.key.contains("照片", false)) {
                    ImageHelper.getInstance().loadNetImage(
                        this.context,
                        item.name,
                        dataBinding.ivPhoto
                    )
                    dataBinding.ivPhoto.visibility = VISIBLE
                } else if (item.key.contains("拍摄", false)) {
                    ImageHelper.getInstance().loadNetImage(
                        this.context,
                        item.name,
                        dataBinding.ivShoot
                    )
                    dataBinding.ivShoot.visibility = VISIBLE
                } else if (item.key.contains("礼物", false)) {
                    ImageHelper.getInstance().loadNetImage(
                        this.context,
                        item.name,
                        dataBinding.ivGift
                    )
                    dataBinding.ivGift.visibility = VISIBLE
                } else if (item.key.contains("语音通话", false)) {
                    ImageHelper.getInstance().loadNetImage(
                        this.context,
                        item.name,
                        dataBinding.ivVoiceCall
                    )
                    dataBinding.ivVoiceCall.visibility = VISIBLE
                } else if (item.key.contains("动态表情", false)) {
                    ImageHelper.getInstance().loadNetImage(
                        this.context,
                        item.name,
                        dataBinding.ivDynamicEmoji
                    )
                    dataBinding.ivDynamicEmoji.visibility = VISIBLE
                } else if (item.key.contains("宝典", false)) {
                    ImageHelper.getInstance().loadNetImage(
                        this.context,
                        item.name,
                        dataBinding.ivGuide
                    )
                    dataBinding.ivGuide.visibility = VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 确认后申请录音权限，授权后开始录音
     */
    fun requestRecordAudio(dialog: BaseConfirmDialog) {
        dialog.dismiss()
        // The view's context must be a FragmentActivity, or this cast throws.
        YYRxPermissions((this.context as FragmentActivity?)!!).request(
            Manifest.permission.RECORD_AUDIO,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted: Boolean ->
            if (granted) {
                recordAudio.recorder.startRecording()
            } else {
                ActivityUtil.openAppSettings(context)
            }
        }
    }

    interface OnSendMsgListener {
        fun onCameraClick()
        fun onEmojiClick()
        fun onShowVipDialog()
        fun onVoiceClick()
        /** A call from the tools row starts the same voice call as the voice button. */
        fun onCallClick() = onVoiceClick()
    }

    /**
     * Store the status first, then refresh, so the hint reflects the new value.
     */
    fun setStatus(status: Int) {
        this.status = status
        this.refreshInputState()
    }

    /**
     * Returns true when sending is blocked, which is the opposite of what the name suggests.
     * Status 1 or 2 shows its toast and returns true without calling checkBanned. For example,
     * status 0, not banned and neither undisturbed flag set: checkBanned refreshes the input and
     * returns false, so canSend is false and sendMessage goes on.
     */
    fun canSend(): Boolean {
        var ret = false
        if (status == 1) {
            ToastUtils.showResourceToast(R.string.string_user_status1, Toast.LENGTH_SHORT)
            ret = true
        } else if (status == 2) {
            ToastUtils.showResourceToast(R.string.string_user_status2, Toast.LENGTH_SHORT)
            ret = true
        }
        return ret || checkBanned() || UserInfoCache.getInstance().userInfo.isUndisturbed || undisturbed
    }


    /**
     * 关闭更多面板
     */
    fun closeMorePanel() {
        // Acts only while the more layout is shown: it resets the icon and hides the layout, and
        // leaves `more` unchanged.
        if (dataBinding.layoutMore.visibility == VISIBLE) {
            dataBinding.ivMore.setImageResource(R.drawable.icon_im_more)
            dataBinding.layoutMore.visibility = GONE
        }
    }

    /** True while the panel under the input is open. */
    fun isShowBar(): Boolean = dataBinding.panelLayout.visibility == VISIBLE

    /** Hides the emoji grid under the input. */
    fun hideEmotion() {
        dataBinding.rvEmoji.visibility = GONE
    }

    /**
     * 隐藏按钮
     */
    fun hideClearButton() {
        if (dataBinding.layoutClear.visibility == VISIBLE) {
            dataBinding.layoutClear.visibility = GONE
        }
    }

    /**
     * //检测封禁
     */
    fun checkBanned(): Boolean {
        // A banned user gets a toast and true; otherwise the input state is refreshed as a side
        // effect before returning false.
        if (UserInfoCache.getInstance().userInfo.isChanBan) {
            ToastUtils.showResourceToast(R.string.string_ban_chat_hint, Toast.LENGTH_SHORT)
            return true
        }
        refreshInputState()
        return false
    }

    fun refreshInputState() {
        // Checks run in order: status 1/2, then the ban, then haveVip, then the open state. The
        // first two branches leave vClick as it is. For example, status 0, not banned and haveVip
        // true shows the overlay, disables the field and sets the VIP hint.
        if (status == 1 || status == 2) {
            dataBinding.etInput.isEnabled = false
            dataBinding.etInput.hint =
                if (status == 1) ResourceUtil.getString(R.string.string_user_status1) else ResourceUtil.getString(
                    R.string.string_user_status2
                )
        } else {
            if (UserInfoCache.getInstance().userInfo.isChanBan) {
                dataBinding.etInput.isEnabled = false
                dataBinding.etInput.hint = ResourceUtil.getString(R.string.string_ban_chat_hint)
            } else if (haveVip) {
                dataBinding.vClick.visibility = VISIBLE
                dataBinding.etInput.isEnabled = false
                dataBinding.etInput.hint = ResourceUtil.getString(R.string.string_chat_open_vip_hint)
            } else {
                dataBinding.vClick.visibility = GONE
                dataBinding.etInput.isEnabled = true
                dataBinding.etInput.hint = ResourceUtil.getString(R.string.string_chat_input_hint)
            }
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage() {
        // A blocked send returns before the clear, so the typed text stays.
        if (canSend()) {
            return
        }
        val msg = dataBinding.etInput.text.toString()
        // Blank text is skipped, but the untrimmed text is what gets sent. When conversationModel
        // is null, the call is skipped.
        if (msg.trim().isNotEmpty()) {
            if (onSendMsgListener != null) {
                (onSendMsgListener as ConversationSendMsgListener).activity
                    .conversationModel
                    ?.sendText(msg, false, null)
            }
        }
        // The field is cleared after any unblocked attempt, whitespace-only text included.
        dataBinding.etInput.text?.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {

        private const val INITIAL_STATUS = 0
    }

}
