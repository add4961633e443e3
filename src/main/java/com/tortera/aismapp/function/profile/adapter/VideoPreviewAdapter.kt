/*
 * Shows a user's photos and videos as RecyclerView items, one per PhotoBean, each as a zoomable
 * image, a real-photo overlay or a video. onCreateViewHolder builds one shared pool of three
 * players and records the context, item width and cache directory. onBindViewHolder picks the
 * image mode, clears any player left in the item and resets the progress views. Only when the
 * position equals playingPosition and the file is a video does it hand a detached pooled player to
 * a posted VideoSetupRunnable. The host sets playingPosition and animatingPosition before
 * rebinding, and progressAnimator is one animator shared by all items.
 */
package com.tortera.aismapp.function.profile.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.IOUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.download.DownloadListner
import com.tortera.aismapp.utils.download.DownloadManager
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.video.player.CustomPlayerView
import com.facebook.drawee.view.SimpleDraweeView
import com.star.common.db.entities.PhotoBean
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.photodraweeview.PhotoDraweeView

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import app.listeners.PhotoToggleListener
import app.listeners.VideoSetupRunnable

class VideoPreviewAdapter(
    private val itemTopMargin: Int,
    manager: FragmentManager,
    val photos: ArrayList<PhotoBean>, var playingPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder; bind uses it for the activity-finishing check.
     */
    private lateinit var mContext: Context

    /**
     * A pooled player counts as free when it has no parent, so removing it from an item's
     * fl_videoPlayer returns it to the pool.
     */
    private lateinit var mArrHolder: Array<CustomPlayerView>

    /**
     * Screen width minus 32dp; for example 1080px at density 3 gives 1080 − 96 = 984.
     */
    var itemWidth: Int = 0

    /**
     * Set in onCreateViewHolder, so cacheVideo is meant to run after at least one holder exists.
     */
    private var cacheDir: String = ""

    private val logger: Logger = LoggerFactory.getLogger(VideoPreviewAdapter::class.java)
    /**
     * At -1 no position matches, so the teardown for an animating item never runs until the host
     * sets this.
     */
    var animatingPosition = -1
    /** Set by the preview screen from the shown user's friend flag. */
    var isVip = false
    /**
     * Each use cancels it and drops its listeners first, so an earlier item's listener cannot keep
     * driving a recycled view.
     */
    val progressAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Prefetches a video into cacheDir, keyed by its photo_url. Out-of-range positions are
     * ignored, and an existing file is not downloaded again. The listener is empty, so success,
     * failure and timeout are not reported.
     */
    fun cacheVideo(position: Int) {
        if (position in photos.indices) {
            val item = photos[position]
            val url = item.photo_url
            // 如果文件已存在则不再下载
            if (File(cacheDir, url + "-preview_video.mp4").exists()) return

            val downloadManager = DownloadManager.getInstance()
            downloadManager.enqueue(url, cacheDir, url + "-preview_video.mp4", object : DownloadListner {
                override fun onFailed() {}
                override fun onCompleted(path: String) {}
                override fun onTimeout() {}
            })
            // The task is queued first and then started by the same url key.
            downloadManager.startTasks(url)
        }
    }

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder)

        val photoBean = photos[position]
        val originalPhotoUrl = photoBean.original_photo_url
        val photoUrl = photoBean.photo_url
        val fileType = photoBean.file_type

        val realImgLayout = holder.clRealImg
        val photoView = holder.iv_bg

        // The video check comes first, so an item with file_type 2 and type 3 shows as a plain
        // video image without the overlay.
        when {
            fileType == 2 -> {
                if (!originalPhotoUrl.isNullOrEmpty()) {
                    photoView.setPhotoUri(Uri.parse(originalPhotoUrl))
                }
                realImgLayout.isVisible = false
            }
            photoBean.type == 3 -> {
                // The flag is held in a BooleanRef so the click listener can flip real-photo mode
                // after bind returns; it starts true, and showType is reset to 0 on every bind.
                val inRealPhotoMode = Ref.BooleanRef()
                inRealPhotoMode.element = true

                if (!originalPhotoUrl.isNullOrEmpty()) {
                    photoView.setPhotoUri(Uri.parse(originalPhotoUrl))
                }

                val imageView = holder.imageView
                FrescoUtils.loadView(imageView, photoUrl)
                holder.tvHint.visibility = View.GONE
                val strRealPhoto = ResourceUtil.getString(R.string.string_melting_photos_r)
                holder.typeHintView.text = strRealPhoto
                photoBean.showType = 0
                imageView.setOnClickListener(
                    PhotoToggleListener(
                        this,
                        inRealPhotoMode,
                        originalPhotoUrl, holder, photoUrl, photoBean, 1
                    )
                )
                realImgLayout.isVisible = true
            }
            else -> {
                // Uses photo_url if it is non-empty, otherwise original_photo_url, and the default
                // image only when both are missing.
                photoView.setPhotoUri(Uri.parse( if (!photoUrl.isNullOrEmpty()) photoUrl else originalPhotoUrl ?: "https://cdn.photoapp.example/logo/default_avatar.jpg" ))
                realImgLayout.isVisible = false
            }
        }

        // ------- 进度容器重置 -------
        val glParams = (holder.progressLayout.layoutParams as ConstraintLayout.LayoutParams)
        glParams.topMargin = itemTopMargin

        // 如果此 position 正在进行进度动画，先取消
        if (position == animatingPosition) {
            progressAnimator.cancel()
            progressAnimator.removeAllListeners()

            // ---- 进度条归零
            holder.view_progress.layoutParams = holder.view_progress.layoutParams.apply {
                width = 0
            }

            // ---- 移除所有视频
            if (holder.fl_videoPlayer.childCount > 0) {
                val view = holder.fl_videoPlayer.getChildAt(0)
                if (view is CustomPlayerView) {
                    view.stopPlayback()
                    view.releaseController()
                }
                holder.fl_videoPlayer.removeAllViews()
            }
        }
        if (position != animatingPosition && holder.fl_videoPlayer.childCount > 0) {
            val view = holder.fl_videoPlayer.getChildAt(0)
            if (view is CustomPlayerView) {
                view.stopPlayback()
                view.releaseController()
            }
            holder.fl_videoPlayer.removeAllViews()
        }

        // Every item starts with the image shown and the progress views hidden; only the playing
        // video item changes this.
        holder.progressBar.isVisible = false
        holder.view_progress.isVisible = false
        holder.progressLayout.isVisible = false
        holder.iv_bg.isVisible = true

        // 当前播放位置：视频类型时取一个空闲的播放器开始播放
        if (position == playingPosition) {
            progressAnimator.cancel()
            progressAnimator.removeAllListeners()

            holder.view_progress.layoutParams = holder.view_progress.layoutParams.apply {
                width = 0
            }

            if (photoBean.file_type == 2) {
                holder.progressLayout.isVisible = false
                holder.iv_bg.isVisible = false
                holder.view_progress.isVisible = true
                holder.progressBar.isVisible = true
                // Takes the first detached player and returns straight after, so one bind uses at
                // most one player. If the url is empty or the activity is finishing, nothing is
                // posted.
                for (playerView in mArrHolder) {
                    if (playerView.parent == null) {
                        if (!photoBean.photo_url.isNullOrEmpty()) {
                            val videoUrl = photoBean.photo_url
                            if (!ActivityUtil.isActivityFinishing(mContext) && !TextUtils.isEmpty(videoUrl)) {
                                ThreadUtils.post(
                                    VideoSetupRunnable(
                                        holder.fl_videoPlayer, playerView, videoUrl,
                                        holder.progressBar, this, holder.view_progress, 1
                                    )
                                )
                            }
                            return
                        }
                        return
                    }
                }
                // If all three players are attached elsewhere, the item keeps its progress views
                // shown but gets no player.
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context

        // The first call builds the one set of three players that loop with sound on and render
        // through a TextureView.
        if (!::mArrHolder.isInitialized) {
            val playerArray = Array(3) {
                CustomPlayerView(mContext)
            }
            playerArray.forEach {
                it.setResizeMode(0)
                it.autoPlay = true
                it.setLooping(true)
                it.setUseTextureView(true)
                it.setMute(false)
            }
            mArrHolder = playerArray
        }

        itemWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(32f)

        // The cache directory is resolved from the application instance, not from the parent's
        // context.
        cacheDir = IOUtil.getTempDir(CCApplication.getInstance()).absolutePath

        val inflate = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.li_video_preview_4profile_vp, parent, false)
        return MyViewHolder(inflate)
    }


    /**
     * photoView is another name for iv_bg; clRealImg, imageView, tvHint and typeHintView are used
     * only by the real-photo branch.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_bg: PhotoDraweeView = view.findViewById(R.id.iv_bg)
        val photoView: PhotoDraweeView get() = iv_bg

        val progressLayout: FrameLayout = view.findViewById(R.id.fl_progress)
        val fl_videoPlayer: FrameLayout = view.findViewById(R.id.fl_videoPlayer)
        val view_progress: View = view.findViewById(R.id.view_progress)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)

        val clRealImg: ConstraintLayout = view.findViewById(R.id.cl_real_img)
        val imageView: SimpleDraweeView = view.findViewById(R.id.iv_img)
        val tvHint: AppCompatTextView = view.findViewById(R.id.tv_hint)
        val typeHintView: AppCompatTextView = view.findViewById(R.id.tv_type_hint)
    }


}
