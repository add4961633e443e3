/*
 * Shows a small banner pinned to the top of the screen that announces a chat message. initViews
 * takes a TopMessageDialogResponse from the "data" argument and registers this dialog with
 * SimpleEventBus. It then fills a label for the message type, the sender's nickname, avatar,
 * gender and age, and an optional bdsm tag. onDestroyView undoes the bus registration, and a tap
 * on shadowLayout goes to a TopMessageClickListener with code 7.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.TopMessageDialogResponse
import com.tortera.aismapp.databinding.DialogTopMessageLayoutBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.hyphenate.chat.EMMessage
import com.star.common.base.BaseManagedDialog
import com.star.common.image.frescolib.FrescoUtils

class TopMessageDialog : BaseManagedDialog<DialogTopMessageLayoutBinding>(),
    SimpleEventBus.OnEventListener {

    /**
     * This stays null until initViews reads it, and a null value makes initViews dismiss the
     * dialog.
     */
    var response: TopMessageDialogResponse? = null

    /**
     * Set in initViews and unregistered in onDestroyView, so onDestroyView depends on initViews
     * having run first.
     */
    lateinit var listener: SimpleEventBus.Listener


    companion object {
        // 默认
        const val DEFAULT_CODE = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_top_message_layout
    }


    override fun initEvents() {
        mBinding.shadowLayout.setOnClickListener(TopMessageClickListener(this, 7))
    }

    override fun initViews() {
        // Callers must put the response under the "data" key as a Parcelable.
        response = arguments?.getParcelable("data")

        // 事件订阅 初始化
        listener = SimpleEventBus.Listener(this)
        // Registration comes before the null check, so even a dialog dismissed for lack of data
        // stays on the bus until onDestroyView removes it.
        SimpleEventBus.listeners.add(listener)

        if (response == null) {
            dismiss()
            return
        }
        // messageType is compared with the toString of EMMessage.Type constants; TXT, IMAGE, VOICE
        // and VIDEO each pick their own label, and any other string, or null, gets the generic
        // message label.
        when (response?.messageType) {
            EMMessage.Type.TXT.toString() -> {
                mBinding.tvMessage.text =
                    ResourceUtil.getString( R.string.string_im_chat_text_massge)
            }

            EMMessage.Type.IMAGE.toString() -> {
                mBinding.tvMessage.text =
                    ResourceUtil.getString( R.string.string_im_chat_image_massge)
            }

            EMMessage.Type.VOICE.toString() -> {
                mBinding.tvMessage.text =
                    ResourceUtil.getString( R.string.string_im_chat_voice_massge)
            }

            EMMessage.Type.VIDEO.toString() -> {
                mBinding.tvMessage.text =
                    ResourceUtil.getString( R.string.string_im_chat_video_massge)
            }

            else -> {
                mBinding.tvMessage.text =
                    ResourceUtil.getString( R.string.string_im_chat_massge)
            }
        }

        // A null nickname shows "--"; the avatar is passed to FrescoUtils even when it is null.
        mBinding.tvNickname.text = response?.nickname ?: "--"
        FrescoUtils.loadView(mBinding.ivAvatar, response?.avatar)
        val grande = response?.grande
        val age = response?.age
        UIUtil.bindGenderAge(grande, age, mBinding.tvGender)


        // The bdsm tag appears only when AppConstant.Common.IS_SHARE is true and the value is
        // non-empty; in every other case it stays hidden.
        if (AppConstant.Common.IS_SHARE) {
            if (response?.bdsm.isNullOrEmpty()) {
                mBinding.tvBdsm.visibility = View.GONE
            } else {
                mBinding.tvBdsm.text = response?.bdsm
                mBinding.tvBdsm.visibility = View.VISIBLE
            }
        } else {
            mBinding.tvBdsm.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放资源
        SimpleEventBus.unregister(listener)
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // There is no dim behind the banner; the 13dp side padding keeps it off the screen edges,
        // and the window is a fixed 100dp tall at the top.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(13f), 0, DensityUtils.dpToPx(13f), 0)
        var attr = dialog?.window?.attributes
        attr?.gravity = Gravity.TOP
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = DensityUtils.dpToPx(100f)
        dialog?.window?.attributes = attr
        attr?.windowAnimations = R.style.UserMiniDataSheetAnimation_Two
    }

    /**
     * This is required by SimpleEventBus.OnEventListener, and every event that reaches this dialog
     * is ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    interface OnHomeFilterListener {

    }

    fun setOnOnMatchFilterListener(listener: OnHomeFilterListener?) {

    }
}
