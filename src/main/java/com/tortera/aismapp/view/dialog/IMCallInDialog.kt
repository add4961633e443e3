/*
 * Shows an incoming call as a 100dp banner pinned to the top of the screen, which back presses and
 * outside taps can't close. initViews reads the caller from the "data" argument, picks the voice
 * or video label and icon from its type, and registers on SimpleEventBus. onDestroyView
 * unregisters it, and the "event_finish_caller_call" event dismisses the banner.
 * requestVoicePermissions asks for audio and phone-state permissions; once they are granted it
 * calls filterListener.onCallAccepted and closes the banner.
 */
package com.tortera.aismapp.view.dialog

import android.Manifest
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.databinding.DialogCallInBinding
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.star.common.base.BaseConfirmDialog
import com.star.common.base.BaseManagedDialog
import com.star.common.image.frescolib.FrescoUtils

class IMCallInDialog : BaseManagedDialog<DialogCallInBinding>(), SimpleEventBus.OnEventListener {
    /**
     * initViews replaces this with the argument's type, so it ends up null when there is no
     * argument or no type; null, like any value other than 1, selects the video layout.
     */
    private var callType: Int? = 1

    // 呼出用户
    private var callInfo: VoiceChannelInfoCMDResponse? = null
    var filterListener: OnHomeFilterListener? = null

    /**
     * Built in initViews and unregistered in onDestroyView, so initViews must run before the view
     * is destroyed, or reading this lateinit throws.
     */
    private lateinit var eventListener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.dialog_call_in
    }

    override fun initViews() {
        // With no arguments, or no parcelable under "data", callInfo stays null and the nickname
        // shows "--".
        callInfo = if (arguments != null) requireArguments().getParcelable("data") else null
        callType = callInfo?.type?.toInt()

        // 监听
        eventListener = SimpleEventBus.Listener(this)
        // The listener is added to the shared SimpleEventBus.listeners list here and removed by
        // unregister in onDestroyView, so each add is paired with a removal for that view.
        SimpleEventBus.listeners.add(eventListener)

        // 呼入
        if (callType != 1) {
            // 视频通话
            mBinding.tvCallType.text = ResourceUtil.getString(R.string.string_im_invite_video_call)
            // Example: type 1 gets the voice text and icon below, while type 2 or a missing type
            // lands here and gets the video ones.
            mBinding.ivCallType.setBackgroundResource(R.drawable.icon_im_call_video_yes)
        } else {
            // 语音通话
            mBinding.tvCallType.text = ResourceUtil.getString(R.string.string_im_invite_voice_call)
            mBinding.ivCallType.setBackgroundResource(R.drawable.icon_im_call_yes)
        }

        // 呼入用户信息
        mBinding.tvNickname.text = callInfo?.from_nickname ?: "--"
        // The avatar URL is passed to FrescoUtils even when it is null.
        FrescoUtils.loadView(mBinding.ivAvatar, callInfo?.from_avatar)
    }

    override fun initEvents() {
        // The number tells IMCallInClickListener what to do: 0 close, 1 refuse, 2 accept. The
        // binding puts btnAccept on the refuse button and btnRefuse on the answer button.
        mBinding.btnClose.setOnClickListener(
            IMCallInClickListener(
                this,
                0
            )
        )
        mBinding.btnAccept.setOnClickListener(
            IMCallInClickListener(
                this,
                1
            )
        )
        mBinding.btnRefuse.setOnClickListener(
            IMCallInClickListener(
                this,
                2
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(eventListener)
    }

    /**
     * Back presses and outside taps are both turned off, so the banner closes through its buttons,
     * the finish event or a granted permission request.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.let { d ->
            d.setCanceledOnTouchOutside(false)
            d.setCancelable(false)

            d.window?.run {
                setDimAmount(0.3f)
                setBackgroundDrawableResource(R.color.transparent)

                decorView.setPadding(DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f), 0)

                attributes?.run {
                    gravity = Gravity.TOP
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = DensityUtils.dpToPx(100f)
                }
                setAttributes(attributes)
                attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
            }
        }
    }


    companion object {
        // 默认类型
        const val DEFAULT_CALL_TYPE = 0

        /**
         * 申请权限
         * */
        fun requestVoicePermissions(
            activity: FragmentActivity,
            callDialog: IMCallInDialog,
            confirmDialog: BaseConfirmDialog
        ) {
            confirmDialog.dismiss()
            YYRxPermissions(activity).request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            ).subscribe {
                // True calls onCallAccepted before dismissing the banner. False leaves the banner
                // open and sends the user to this app's settings page to grant the permissions by
                // hand.
                if (it) {
                    callDialog.filterListener?.onCallAccepted()
                    callDialog.dismiss()
                } else {
                    // 权限被拒绝
                    ActivityUtil.openAppSettings(activity)
                }
            }
        }
    }

    /**
     * Only "event_finish_caller_call" is handled, and it closes the banner; every other event type
     * is ignored.
     */
    override fun onEvent(sender: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            "event_finish_caller_call" -> dismiss()
        }

    }


    /**
     * Same as assigning filterListener directly; passing null drops the listener, so a granted
     * permission notifies no one.
     */
    fun setOnOnMatchFilterListener(filterListener: OnHomeFilterListener?) {
        this.filterListener = filterListener
    }

    /**
     * 接听来电的监听器
     * */
    interface OnHomeFilterListener {
        fun onCallCancelled()

        /**
         * requestVoicePermissions calls this once the permissions are granted; this file never
         * calls the other two methods.
         */
        fun onCallAccepted()

        fun onCallRejected()
    }


}
