/*
 * Shows a bottom sheet with a seven-column emoji grid and a "send" label that stays disabled until
 * an emoji is picked. The grid uses whatever EmojiAdapter the caller has put in emojiAdapter.
 * ImEmojiDialogEmojiClick sets selectedEmoji and calls updateSendButton, and each initViews clears
 * the selection again. Taps on the enabled label go to MultiDialogClickListener with code 2.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.EmojiResponse
import com.tortera.aismapp.databinding.DialogImEmojiBinding
import com.tortera.aismapp.function.chat.adapter.EmojiAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseDialog

/**
 * IM中点击表情弹出的面板
 * */
class ImEmojiDialog : BaseDialog<DialogImEmojiBinding>() {
    /** 选中的 Emoji 数据 */
    var selectedEmoji: EmojiResponse? = null

    /** Emoji表情 - 适配器 */
    var emojiAdapter: EmojiAdapter? = null

    /**
     * Stored for callers; OnEmojiMsgListener declares no methods, so nothing is called on it here.
     */
    var emojiListener: OnEmojiMsgListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_im_emoji
    }

    override fun initViews() {
        // Clearing the selection before updateSendButton means the panel opens with send disabled
        // each time its views are built, even if an emoji was picked the last time it was shown.
        selectedEmoji = null
        updateSendButton()
        
        // 表情
        val gridLayoutManager = GridLayoutManager(context, 7)
        mBinding.emojiList.layoutManager = gridLayoutManager
        // The caller sets emojiAdapter. If it is still null, the grid stays empty until the chat's
        // emoji list arrives.
        mBinding.emojiList.adapter = emojiAdapter
    }

    override fun initEvents() {
        // A disabled view doesn't deliver clicks, so this listener fires only while selectedEmoji
        // is non-null.
        mBinding.label.setOnClickListener(MultiDialogClickListener(this, 2))
    }

    override fun initDataObserver() {
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

        // Unlike the call banner, an outside tap closes this panel; it sits at the bottom at full
        // width and at its content's height.
        dialog?.let { d ->
            d.setCanceledOnTouchOutside(true)

            d.window?.run {
                setDimAmount(0.3f)
                setBackgroundDrawableResource(R.color.transparent)

                decorView.setPadding(0, 0, 0, 0)

                attributes?.run {
                    gravity = Gravity.BOTTOM
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                setAttributes(attributes)
                attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
            }
        }
    }


    companion object {
        fun newInstance() = ImEmojiDialog()

        // 默认类型
        const val DEFAULT_EMOJI_TYPE = 0
    }


    fun setOnEmojiMsgListener(emojiListener: OnEmojiMsgListener?) {
        this.emojiListener = emojiListener
    }


    /**
     * 处理点击反应
     * */
    interface OnEmojiMsgListener {

    }

    /**
     * 根据选中 Emoji 状态更新 “发送” 按钮 UI
     */
    fun updateSendButton() {
        // Example: right after initViews selectedEmoji is null, so label is disabled with the
        // white shape and grey text; once an emoji is tapped, label is enabled with the other
        // shape and white text. mBinding must exist, so call this only after the views are built.
        if (selectedEmoji == null) {
            mBinding.label.isEnabled = false
            mBinding.label.setBackgroundResource(R.drawable.shape_white_r4)
            mBinding.label.setTextColor(ResourceUtil.getColor(R.color.color_C7C9C9))
        } else {
            mBinding.label.isEnabled = true
            mBinding.label.setBackgroundResource(R.drawable.shape_8b2dff_r4)
            mBinding.label.setTextColor(ResourceUtil.getColor(R.color.white))
        }
    }
}
