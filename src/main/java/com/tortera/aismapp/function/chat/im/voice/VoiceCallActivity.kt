/*
 * Runs the full-screen page for one voice call, placed or received, and can shrink it into a
 * floating window. initViews reads the call details from the intent, registers on the event bus
 * and draws the waiting or connected state. The event bus, the conversation model and the channel
 * callback can then move the page to connected or close it. Once connected, a timer service is
 * bound and started and its time text is observed. Microphone and speaker state live in the view
 * model: clicks toggle it and one observer draws it, and onDestroy undoes the listener, call
 * engine, service and floating window.
 */
package com.tortera.aismapp.function.chat.im.voice

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.KeyEvent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.CopyClickListener
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityVoiceCallBinding
import com.tortera.aismapp.function.chat.model.ConversationModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.facebook.drawee.view.SimpleDraweeView
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.permission.PermissionUtils
import com.pelvetix.floatingx.FloatingX
import com.pelvetix.floatingx.assist.FxGravity
import com.pelvetix.floatingx.assist.FxScopeType
import com.pelvetix.floatingx.imp.FxBasisControlImp
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider

class VoiceCallActivity : BaseA<ActivityVoiceCallBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    private val TAG = VoiceCallActivity::class.java.simpleName

    /**
     * Set in initDataObserver; used to report a hang-up and to watch for the channel being closed
     * elsewhere.
     */
    var conversationModel: ConversationModel? = null

    /**
     * Registered on the event bus in initViews and unregistered in onDestroy.
     */
    lateinit var listener: SimpleEventBus.Listener

    //频道ID
    var channelId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var toToken: String? = null
    var toUid: String? = null
    /**
     * Chooses which buttons and tips updateCallViews shows. It starts from the intent extra and is
     * set to true by the refresh event or a channel error.
     */
    var callConnected = false
    /**
     * Only read while the call is not connected: a caller sees a waiting tip, a callee also gets
     * the answer button.
     */
    var isCaller = true // 主叫

    /**
     * When true, onStop turns the page into the floating window as it leaves the screen.
     */
    var shouldShowFloatingOnStop = false

    /**
     * Used both to bind and to start the timer service, and later to stop it in onDestroy.
     */
    private lateinit var timer: Intent
    /**
     * Only assigned once the service connects, so onDestroy checks isInitialized before touching
     * it.
     */
    private lateinit var timerService: VoiceCallTimerService

    //麦克风开关状态  TRUE：关闭麦克风    FALSE：打开麦克风
    private var microphoneOff = false

    //打开扬声器    false:关闭    true:开启
    private var speakerOn = false

    /**
     * Shared call engine from VoiceManagement.getInstance(). Every path that closes the page
     * releases it first.
     */
    var voiceManagement: VoiceManagement? = null

    private val micViewModel: MicrophoneViewModel by viewModels()

    companion object{
        const val DEFAULT_CODE = 0x00
    }

    /**
     * Event types other than the two below are ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_finish_caller_call" -> {
                voiceManagement?.release()
                finish()
            }
            "event_refresh_call_page" ->{
                callConnected = true
                updateCallViews()
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_voice_call

    override fun initDataObserver() {
        conversationModel = ModelProvider.getModel(this, ConversationModel::class.java)
        // Only a true value closes the call page; null and false are skipped.
        conversationModel?.changeVoiceChannelInfoData?.observe(this, Observer {
            it ?: return@Observer
            if (it) {
                voiceManagement?.release()
                finish()
            }
        })

    }

    override fun initEvents() {
        // All five views route to onClick, which tells them apart by id.
        addClick(this, R.id.appCompatImageView, R.id.clAnswerNo, R.id.llAnswerYes, R.id.llMicrophone,
            R.id.llSpeaker)

    }

    override fun initViews() {

        listener = SimpleEventBus.Listener(this)
        // Must be added before any call event can arrive, so it is done first.
        SimpleEventBus.listeners.add(listener)
        // 获取传递过来的信息
        channelId = intent?.getStringExtra("channel_id")
        nickname = intent?.getStringExtra("channel_nickname")
        avatar = intent?.getStringExtra("channel_avatar")
        toToken = intent?.getStringExtra("channel_to_token")
        toUid = intent?.getStringExtra("channel_to_uid")
        callConnected = intent.getBooleanExtra("channel_callStatus", false)
        isCaller = intent.getBooleanExtra("channel_caller", true)
        intent?.getIntExtra("type", 1)

        // No return follows finish(), so the rest of initViews still runs.
        if (channelId.isNullOrEmpty()) {
            finish()
        }

        voiceManagement = VoiceManagement.getInstance()

        mBinding.tvNickname.text = nickname
        FrescoUtils.loadView(mBinding.ivHead, avatar)
        // Initial labels match the default flags (microphone open, speaker off) until the status
        // observer first fires.
        mBinding.tvMicrophone.text = ResourceUtil.getFormattedString(
            R.string.string_call_microphone,
            ResourceUtil.getString(R.string.string_open)
        )
        mBinding.tvSpeaker.text = ResourceUtil.getFormattedString(
            R.string.string_call_speaker,
            ResourceUtil.getString(R.string.string_close)
        )

        timer = Intent(this, VoiceCallTimerService::class.java)

        // Draws the state from the intent; when the extra says connected, this already binds and
        // starts the timer service.
        updateCallViews()

        // Mirrors the view model status into microphoneOff and speakerOn, then redraws icon and
        // label. The microphone and speaker clicks read these flags and reassign the LiveData
        // value so this observer runs again.
        micViewModel.status.observe(this, Observer { status ->
            microphoneOff = status.muted
            speakerOn = status.connected

            if (microphoneOff) {
                mBinding.ivMicrophone.setImageResource(R.drawable.icon_call_microphone_no)
                mBinding.tvMicrophone.text = ResourceUtil.getFormattedString(
                    R.string.string_call_microphone,
                    ResourceUtil.getString(R.string.string_close)
                )
            } else {
                mBinding.ivMicrophone.setImageResource(R.drawable.icon_call_microphone_yes)
                mBinding.tvMicrophone.text = ResourceUtil.getFormattedString(
                    R.string.string_call_microphone,
                    ResourceUtil.getString(R.string.string_open)
                )
            }

            if (speakerOn) {
                mBinding.ivSpeaker.setImageResource(R.drawable.icon_call_speaker_yes)
                mBinding.tvSpeaker.text = ResourceUtil.getFormattedString(
                    R.string.string_call_speaker,
                    ResourceUtil.getString(R.string.string_open)
                )
            } else {
                mBinding.ivSpeaker.setImageResource(R.drawable.icon_call_speaker_no)
                mBinding.tvSpeaker.text = ResourceUtil.getFormattedString(
                    R.string.string_call_speaker,
                    ResourceUtil.getString(R.string.string_close)
                )
            }
        })

        // 设置频道回调监听
        voiceManagement?.setOnChannelCallbackListener(object : OnChannelCallbackListener {
            override fun onChannelJoined() {
            }

            // A channel error is handled the same way as the refresh event: the call counts as
            // connected and the views are redrawn.
            override fun onChannelError(channelID: String) {
                callConnected = true
                updateCallViews()
            }

            override fun onChannelMessage(channel: String) {
            }

        })
    }


    /**
     * 请求悬浮窗权限
     */
    private fun requestFloatingPermission() {
        // With overlay permission already granted, the page goes straight to the floating window;
        // otherwise a dialog asks first.
        if (PermissionUtils.checkPermission(this)) {
            showFloatingWindow()
        } else {
            //系统警告透明框
            BaseConfirmDialog.Builder()
                .with(this)
                .setTitle(ResourceUtil.getString(R.string.string_request_permission))
                .setContentText(ResourceUtil.getString(R.string.string_voice_floating_permission))
                .setRightBtnText(ResourceUtil.getString(R.string.string_agree),
                    VoiceCallDialogClickListener(this, 0)).setLeftBtnText(
                    ResourceUtil.getString(R.string.string_cancel),
                    VoiceCallDialogClickListener(this, 1)
                ).show()
        }
    }


    /**
     * 显示悬浮窗
     */
    fun showFloatingWindow() {
        // The shared flag keeps FloatingX from being installed twice. The first call installs with
        // app scope and loads the avatar, and later calls only show the existing window; onDestroy
        // clears the flag.
        if (!AppConstant.Common.voice_call_mini_dialog) {
            //悬浮框
            (FloatingX.install {
                setContext(CCApplication.getInstance())
                setLayout(R.layout.item_voice_small_dialog_layout)
                setScopeType(FxScopeType.APP)
                setTag("VoiceTag")
                setOffsetXY(0f, 200f)
                setEnableLog(true, "VoiceTag-")
                setGravity(FxGravity.RIGHT_OR_CENTER)
                setEnableEdgeAdsorption(true)
                setEdgeOffset(10f)
                setEnableAnimation(true)
                setOnClickListener(500L, CopyClickListener(2))
            } as FxBasisControlImp).show()

            AppConstant.Common.voice_call_mini_dialog = true

            // Loads the avatar into the floating layout's ivHead; loadView stays null if the
            // floating view has no child yet.
            val loadView: SimpleDraweeView? =
                (FloatingX.control() as FxBasisControlImp).getPlatformProvider().getInternalView()?.childView
                    ?.findViewById(R.id.ivHead)
            FrescoUtils.loadView(loadView, avatar)
        } else {
            (FloatingX.control() as FxBasisControlImp).show()
        }
        PermissionUtils.checkPermission(this)
        // Sends the whole task to the background so that only the floating window stays visible.
        moveTaskToBack(true)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.appCompatImageView -> {
                // Each button first drops repeated taps caught by DoubleClickUtil.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                } else {
                    requestFloatingPermission()
                }
            }

            R.id.clAnswerNo -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Reports the hang-up with 400 once connected and 303 before that. A null
                // channelId throws here.
                conversationModel?.changeVoiceChannel(
                    if (callConnected) {
                        400
                    } else {
                        303
                    }, channelId!!
                )
                voiceManagement?.release()
                finish()
            }
            R.id.llAnswerYes -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                if (PermissionUtil.hasIMVoicePermission()) {
                    // The two !! arguments throw on null, while toUid.toString() passes the text
                    // "null" instead.
                    voiceManagement?.joinChannel(toToken!!, channelId!!, toUid.toString())
                } else {
                    // Without voice permission a dialog asks first; agreeing hands off to
                    // VoiceCallDialogClickListener with index 2 and cancelling just closes the
                    // dialog.
                    BaseConfirmDialog.Builder()
                        .with(this)
                        .setTitle(ResourceUtil.getString(R.string.string_request_permission))
                        .setContentText(ResourceUtil.getString(R.string.string_voice_microphone_permission))
                        .setRightBtnText(ResourceUtil.getString(R.string.string_agree),
                            VoiceCallDialogClickListener(this, 2))
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                    .show()
                }

            }

            R.id.llMicrophone -> {//开启禁麦
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // 对当前用户 静音
                voiceManagement?.rtcEngine?.muteRecordingSignal(!microphoneOff)

                // Flips muted in place and reassigns the value so observers fire. If status has no
                // value yet, the engine call above has still run but the flags and views stay
                // unchanged.
                val statusLd = micViewModel.status
                val state = statusLd.value
                state?.let {
                    it.muted = !it.muted
                    statusLd.value = it
                }
            }

            R.id.llSpeaker -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                //打开/禁用扬声器
                voiceManagement?.rtcEngine
                    ?.setEnableSpeakerphone(!speakerOn)
                val statusLd = micViewModel.status
                val state = statusLd.value
                state?.let {
                    it.connected = !it.connected
                    statusLd.value = it
                }
            }

            else -> {}
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the floating window only when one is registered under "VoiceTag".
        if (FloatingX.fxs.get("VoiceTag") != null) {
            (FloatingX.control() as FxBasisControlImp).cancel()
        }

        // Unregistered before the engine is released, so no bus event reaches a closing page.
        SimpleEventBus.unregister(listener)
        voiceManagement?.release()

        // unbindService throws if the service never bound, for example when a call ends unanswered.
        // The catch keeps the rest of onDestroy from being skipped.
        try {
            if (::timerService.isInitialized) timerService.onDestroy()
            unbindService(connection)
            stopService(timer)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Also dismisses any EasyFloat window kept under the same "VoiceTag" key.
        android.support.v4.media.EasyFloatWindows.dismiss(FloatingWindowManager.windowMap.get("VoiceTag"))
        // Reset so the next call's showFloatingWindow installs a fresh floating window.
        AppConstant.Common.voice_call_mini_dialog = false
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On its first press, not on auto-repeat, back minimises the call into the floating window
        // instead of closing the page. Back is always consumed; other keys, such as volume, go to
        // the default handling.
        if (keyCode ==  KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            requestFloatingPermission()
            return true
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        //前台
        if (FloatingX.fxs.get("VoiceTag") != null && ((FloatingX.control() as FxBasisControlImp).isShow())) {
            val control = FloatingX.control() as FxBasisControlImp
            if (control.isShow()) {
                val helper = control.helper
                helper.enableFx = false
                if (control.getManagerView() != null) {
                    helper.clearLastActivity()
                    control.getPlatformProvider().hide()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // PermissionUtils.checkPermission's result is not used here; showFloatingWindow runs
        // whenever the flag is set.
        if (shouldShowFloatingOnStop) {
            PermissionUtils.checkPermission(this)
            showFloatingWindow()
        }

    }

    /**
     * Runs again on each switch to connected, so the timer service may be bound and started more
     * than once.
     */
    private fun updateCallViews() {
        if (callConnected) {// 通话已接通
            mBinding.llMicrophone.visibility = View.VISIBLE
            mBinding.llSpeaker.visibility = View.VISIBLE
            mBinding.llAnswerYes.visibility = View.GONE

            // Binding delivers the TimerBinder to connection; startService keeps the service
            // running apart from the binding until onDestroy stops it.
            bindService(
                timer,
                connection,
                Context.BIND_AUTO_CREATE
            )
            startService(timer)

        } else{
            // Not yet connected: only the tip text changes for a caller, while a callee also gets
            // the answer button.
            if (isCaller) {// 主叫
                mBinding.tvTypeTips.text = ResourceUtil.getString(R.string.string_im_wait_invite_call)
            } else {// 被叫
                mBinding.llAnswerYes.visibility = View.VISIBLE
                mBinding.tvTypeTips.text = ResourceUtil.getString(R.string.string_im_invite_wait_voice_call)
            }
        }
    }

    /**
     * Stores the bound service and observes its time text for as long as this activity lives.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast throws if the binder is not a VoiceCallTimerService.TimerBinder.
            val binder = service as VoiceCallTimerService.TimerBinder
            timerService = binder.getService()
            timerService.timeText.observe(this@VoiceCallActivity, VoiceCallTextObserver(this@VoiceCallActivity))
        }

        override fun onServiceDisconnected(className: ComponentName?) {
        }
    }

}
