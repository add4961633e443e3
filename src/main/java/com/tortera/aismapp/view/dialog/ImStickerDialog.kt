/*
 * Shows a bottom sheet with a five-column sticker grid built on the caller's StickerAdapter,
 * covered by a VIP notice when the cached user is not a VIP. initViews attaches the adapter and
 * sets the notice's visibility. initEvents then wires the "open VIP" text to
 * MultiDialogClickListener with code 3 and hooks the adapter's item clicks up to a
 * ListenerDispatcher built with this dialog and 0.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.StickerResponse
import com.tortera.aismapp.databinding.DialogImStickerBinding
import com.tortera.aismapp.function.chat.adapter.StickerAdapter
import com.star.common.base.BaseDialog
import androidx.constraintlayout.core.state.ListenerDispatcher
import com.star.common.utils.userhelper.UserInfoCache

/**
 * IM中点击贴纸弹出的面板
 * */
class ImStickerDialog : BaseDialog<DialogImStickerBinding>() {
    var stickerAdapter: StickerAdapter? = null

    /**
     * Stored by setOnStickerMsgListener; nothing in this file calls onStickerClick.
     */
    var stickerListener: OnStickerMsgListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_im_sticker
    }

    override fun initViews() {
        // 贴纸列表
        val gridLayoutManager = GridLayoutManager(context, 5)
        mBinding.stickerRecycler.layoutManager = gridLayoutManager
        // The caller sets stickerAdapter. If it is still null, the grid stays empty until the
        // chat's sticker list arrives.
        mBinding.stickerRecycler.adapter = stickerAdapter

        // VIP限制发送贴纸
        mBinding.clVipLimit.visibility = if (!UserInfoCache.getInstance().userInfo.isVip) View.VISIBLE else View.GONE
    }

    /**
     * stickerAdapter must be set before this runs. When it is null, item clicks aren't wired, and
     * setting the adapter later won't wire them.
     */
    override fun initEvents() {
        mBinding.tvOpenVip.setOnClickListener(MultiDialogClickListener(this, 3))

        // 点击贴纸
        stickerAdapter?.setOnItemClickListener(ListenerDispatcher(this, 0))
    }

    override fun initDataObserver() {
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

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
        fun newInstance() = ImStickerDialog()

        // 默认类型
        const val DEFAULT_STICKER_TYPE = 0
    }


    fun setOnStickerMsgListener(emojiListener: OnStickerMsgListener?) {
        this.stickerListener = emojiListener
    }

    /**
     * 处理点击反应
     * */
    interface OnStickerMsgListener {
        fun onStickerClick(sticker: StickerResponse)
    }


}
