/*
 * Plays a gift animation video full-width and centred with no dimming, reading the gift URL and id
 * from arguments set by newInstance. initViews plays a cached copy named after the gift id when
 * one exists. Otherwise it shows a loading dialog on the top activity and downloads the file,
 * handing the animation view to GiftPlayCallback. A URL without mp4, or an empty URL, closes the
 * dialog at once. Dismissing the dialog asks the player's decoder and audio player to stop.
 */
package com.tortera.aismapp.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogChatGiftAnimationBinding
import com.tortera.aismapp.function.me.service.GiftPlayCallback
import com.tortera.aismapp.function.me.service.GiftService
import com.tortera.aismapp.utils.download.DownloadManager
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.star.common.base.BaseManagedDialog
import com.star.common.utils.DataStoreRepository
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.util.ScaleType

import java.io.File

/**
 * 礼物动画弹窗
 */
class GiftAnimationDialog : BaseManagedDialog<DialogChatGiftAnimationBinding>(), IAnimListener {
    /**
     * Filled from arguments in initViews; a missing argument leaves it empty.
     */
    var giftUrl = ""
    var giftId = ""

    override fun getContentViewId(): Int {
        return R.layout.dialog_chat_gift_animation
    }

    override fun initViews() {
        // let returns Unit, which is never null, so the run branch only executes when the argument
        // is absent or null.
        arguments?.getString("giftUrl")?.let {
            giftUrl = it
        } ?: kotlin.run {
            giftUrl = ""
        }
        arguments?.getString("giftId")?.let {
            giftId = it
        } ?: kotlin.run {
            giftId = ""
        }

        mBinding.animView.run {
            setScaleType(ScaleType.FIT_CENTER)
            setAnimListener(this@GiftAnimationDialog)
            if (giftUrl.isNotEmpty()) {
                // Only a URL containing mp4 anywhere, including in a query, is played; anything
                // else dismisses.
                if (giftUrl.contains("mp4")) {
                    //礼物链接地址
                    val giftUrl = giftUrl
                    val id = giftId
                    //本地存储地址
                    val path = GiftService.cachePath
                    //按声音开关设置静音
                    val voiceOpen = DataStoreRepository.decodeBoolean("gift_voice", true)
                    setMute(!voiceOpen)

                    // 本地文件路径
                    val localFile = File(path, "$id-gift_video.mp4")
                    if (localFile.exists()) {
                        // Clears any loading dialog before playing straight from disk.
                        DialogUtils.getInstance().dismissLoading()
                        // 使用本地文件播放
                        startPlay(localFile)
                    } else {
                        // 显示加载状态
                        DialogUtils.getInstance().showLoading(
                            ActivityLifecycleHelper.getInstance().topActivity, true
                        )
                        // 下载并缓存文件
                        val downloadManager = DownloadManager.getInstance()
                        // The download is enqueued under the same file name, so a later show of
                        // the same gift takes the cached branch above.
                        downloadManager.enqueue(
                            giftUrl, path, "$id-gift_video.mp4",
                            GiftPlayCallback(this)
                        )
                        // startTasks is keyed by the same URL used to enqueue.
                        downloadManager.startTasks(giftUrl)
                    }
                } else {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    override fun initEvents() {
        mBinding.animView.setOnResourceClickListener(object : OnResourceClickListener {
        })

        // The click area forwards to MultiDialogClickListener with index 1.
        mBinding.clickArea.setOnClickListener(MultiDialogClickListener(this, 1))
    }

    override fun setDialogStyle() {
        //设置弹框的一些属性
        dialog?.setCanceledOnTouchOutside(true)//外部点击弹出框是否消失
        // Zero dim keeps the screen behind fully visible while the animation plays over it.
        dialog?.window?.setDimAmount(0f)//背景透明度 0.0f完全透明 到 1.0完全不透明
        //透明
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        //去除padding
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        dialog?.window?.apply {
            val layoutParams: WindowManager.LayoutParams? = attributes

            layoutParams?.apply {
                gravity = DEFAULT_FLAG
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stopping here covers every dismissal path, including an outside touch, which
        // setCanceledOnTouchOutside allows.
        releasePlayer()
    }

    /**
     * 停止播放器的解码和音频
     */
    fun releasePlayer() {
        // Only sets stop-request flags; the ?. calls skip a decoder or audio player that was never
        // created.
        val player = mBinding.animView.player
        player.decoder?.isStopReq = true
        player.audioPlayer?.isStopReq = true
    }

    companion object {
        private const val DEFAULT_FLAG = Gravity.CENTER
    /**
     * A null fileUrl becomes an empty URL in initViews, which dismisses the dialog; a null giftId
     * becomes an empty id.
     */
    fun newInstance(fileUrl : String?, giftId: String?): GiftAnimationDialog {
                val args = Bundle()
                args.putString("giftUrl", fileUrl)
                args.putString("giftId", giftId)
                val fragment = GiftAnimationDialog()
                fragment.arguments = args
                return fragment
        }
    }
}
