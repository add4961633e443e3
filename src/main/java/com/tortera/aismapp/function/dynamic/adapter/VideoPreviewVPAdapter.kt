/*
 * Shows a horizontally paged list of media items, each page a cover or photo with an optional
 * video player. The adapter keeps a pool of three player views, created on the first
 * onCreateViewHolder, and lends one to the page at playPosition when that item's file_type is 2.
 * doOperate moves playback by rebinding the page being left, whose shared progressAnimator is
 * cancelled and whose player is released, and the page being entered, which takes a free player
 * from the pool. cacheDir is only set in onCreateViewHolder, so cacheVideo relies on at least one
 * holder having been created.
 */
package com.tortera.aismapp.function.dynamic.adapter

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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import app.listeners.PhotoToggleListener
import app.listeners.VideoSetupRunnable
import com.tortera.aismapp.data.bean.DynamicMediaInfo
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.IOUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.download.DownloadListner
import com.tortera.aismapp.utils.download.DownloadManager
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.video.player.CustomPlayerView
import com.facebook.drawee.view.SimpleDraweeView
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.photodraweeview.PhotoDraweeView

import java.io.File

import kotlin.jvm.internal.Ref

import org.slf4j.LoggerFactory

/**
 * mediaList is dereferenced with !! in getItemCount, onBindViewHolder and cacheVideo, so it must
 * not be null once the adapter is attached; topMargin is applied to every page's progress frame.
 */
class VideoPreviewVPAdapter(
    private val topMargin: Int,
    fragmentManager: FragmentManager?,
    val mediaList: ArrayList<DynamicMediaInfo>?,
    var playPosition: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logger = LoggerFactory.getLogger(
        VideoPreviewVPAdapter::class.java
    )

    private lateinit var mContext: Context
    /**
     * A pooled player counts as free when its parent is null; removeAllViews on a page's container
     * hands it back to the pool.
     */
    private lateinit var mArrHolder: Array<CustomPlayerView>
    /**
     * Set in onCreateViewHolder to the screen width minus 32dp.
     */
    var screenWidth: Int = 0
    private var cacheDir: String = ""
    /**
     * The page most recently left through doOperate; binding it cancels the animator and tears
     * down its player.
     */
    private var animatingPosition: Int = RecyclerView.NO_POSITION
    /**
     * One animator is shared by every page, so every bind of the playing or animating page cancels
     * it and clears its listeners before anything else runs.
     */
    val progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * The pager moved from page old to page new: the old page is rebound as the animating one and
     * only the new page gets the player.
     */
    fun doOperate(old: Int, new: Int) {
        // A null list counts as size 0. Out-of-range positions still update the fields but are not
        // rebound. For example, doOperate(1, 2) with 3 items rebinds page 1, which loses its
        // player, and then page 2, which takes one.
        val size = mediaList?.size ?: 0
        animatingPosition = old
        if (old in 0 until size) notifyItemChanged(old)
        playPosition = new
        if (new in 0 until size) notifyItemChanged(new)
    }

    /** The file of the page being shown; "" when there is none. */
    val curUrl: String
        get() = mediaList?.getOrNull(playPosition)?.file_url ?: ""

    fun cacheVideo(position: Int) {
        // A negative or too-large position returns early, but a null mediaList throws here.
        if (position < 0 || position >= mediaList!!.size) return

        val info = mediaList!![position]
        val url = info.file_url
        // The cached file name is the whole file_url followed by a fixed suffix, so an existing
        // file skips the download.
        if (File(
                cacheDir, "$url-preview_video.mp4"
            ).exists()
        ) return

        val downloadManager = DownloadManager.getInstance()

        val task = object : DownloadListner {
            override fun onCompleted(path: String) {
            }

            override fun onFailed() {
            }

            override fun onTimeout() {
            }
        }
        // The task is queued under url and then started by the same url key.
        downloadManager.enqueue(url, cacheDir, "$url-preview_video.mp4", task)
        downloadManager.startTasks(url)
    }

    override fun getItemCount(): Int {
        return mediaList!!.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val viewHoder = holder as MyViewHolder
        val info = mediaList!![position]
        val imgUrl = info.cover
        val videoUrl = info.file_url
        val videoType = info.file_type
        val clRealImg = viewHoder.clRealImg
        val iv = viewHoder.photoView
        // Video items show their cover in the photo view and hide the real-image overlay.
        if (videoType == 2) {
            if (!imgUrl.isNullOrEmpty()) {
                iv.setPhotoUri(Uri.parse(imgUrl))
            }
            clRealImg.visibility = View.GONE
        } else {
            if (info.show_type == 3) {
                // A mutable reference starting at true is shared with PhotoToggleListener, so the
                // listener can change it across clicks.
                val cancelBlur = Ref.BooleanRef()
                cancelBlur.element = true
                if (!imgUrl.isNullOrEmpty()) {
                    iv.setPhotoUri(Uri.parse(imgUrl))
                }
                val ivImg: SimpleDraweeView = viewHoder.ivImg
                // For show_type 3, the cover goes to the photo view and file_url is loaded into
                // the overlay image, which becomes visible and toggles on click.
                FrescoUtils.loadView(ivImg, videoUrl)
                val tvHint = viewHoder.tvHint
                tvHint.visibility = View.GONE
                val func = ResourceUtil.getString(R.string.string_melting_photos_r)
                viewHoder.tvTypeHint.text = func
                info.showType = 0
                ivImg.setOnClickListener(
                    PhotoToggleListener(
                        this,
                        cancelBlur,
                        imgUrl,
                        viewHoder,
                        videoUrl,
                        info,
                        0
                    )
                )
                clRealImg.visibility = View.VISIBLE
            } else {
                // Any other item shows file_url, falling back to the cover when file_url is null
                // or empty.
                iv.setPhotoUri(Uri.parse(if (videoUrl.isNullOrEmpty()) imgUrl else videoUrl))
                clRealImg.visibility = View.GONE
            }
        }

        val flProgress = viewHoder.flProgress
        // 设置 marginTop
        val params = flProgress.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = topMargin
        val viewProgress = viewHoder.viewProgress
        val progressBar = viewHoder.progressBar
        val videoPlayerContainer = viewHoder.flVideoPlayer
        val animator = progressAnimator
        if (position == animatingPosition) {
            // 停止上次的动画
            animator.cancel()
            animator.removeAllListeners()

            // 重置进度条
            val layoutParams = viewProgress.layoutParams
            layoutParams.width = 0
            viewProgress.layoutParams = layoutParams

            // The animating page stops and releases its player and empties the container, which
            // returns that player to the pool.
            if (videoPlayerContainer.childCount > 0) {
                val child = videoPlayerContainer.getChildAt(0)
                if (child is CustomPlayerView) {
                    child.stopPlayback()
                    child.releaseController()
                }
                videoPlayerContainer.removeAllViews()
            }
        }
        // Every other page, the playing one included, also drops any player a recycled holder
        // still carries; the playing page gets a fresh one below.
        if (position != animatingPosition && videoPlayerContainer.childCount > 0) {
            val child = videoPlayerContainer.getChildAt(0)
            if (child is CustomPlayerView) {
                child.stopPlayback()
                child.releaseController()
            }
            videoPlayerContainer.removeAllViews()
        }
        // The default state hides all progress views and shows the photo; only the playing video
        // page changes this.
        progressBar.visibility = View.GONE
        viewProgress.visibility = View.GONE
        flProgress.visibility = View.GONE
        iv.visibility = View.VISIBLE
        // 播放视频
        if (position == playPosition) {
            // 停止上次的动画
            animator.cancel()
            animator.removeAllListeners()

            // 重置进度条
            val layoutParams = viewProgress.layoutParams
            layoutParams.width = 0
            viewProgress.layoutParams = layoutParams

            // For a video on the playing page, the photo is hidden and the progress views are
            // shown, then the first free pooled player is handed to a VideoSetupRunnable posted
            // through ThreadUtils.
            if (info.file_type == 2) {
                flProgress.visibility = View.GONE
                iv.visibility = View.GONE
                viewProgress.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE

                for (holder in mArrHolder) {
                    if (holder.parent == null) {
                        // 开始播放
                        if (!videoUrl.isNullOrEmpty()) {
                            val videoUrl = info.file_url
                            val context = mContext
                            // No setup is posted when the context has been destroyed or the URL is
                            // empty.
                            if (!ActivityUtil.isContextDestroyed(context) && !TextUtils.isEmpty(videoUrl)) {
                                ThreadUtils.post(
                                    VideoSetupRunnable(
                                        videoPlayerContainer, holder, videoUrl,
                                        progressBar, this, viewProgress, 0
                                    )
                                )
                            }
                        }
                        // The loop stops at the first free player even when nothing was posted; if
                        // all three are attached, the page plays nothing.
                        return
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The context is refreshed on every create and later used by binds and the player pool.
        mContext = parent.context

        // 初始化视频播放器池
        if (!::mArrHolder.isInitialized) {
            // The pool is built only once per adapter, with resize mode 0, auto play, looping, a
            // texture view and sound on.
            mArrHolder = Array(3) { CustomPlayerView(mContext) }
            for (videoPlayerView in mArrHolder) {
                videoPlayerView.setResizeMode(0)
                videoPlayerView.autoPlay = true
                videoPlayerView.setLooping(true)
                videoPlayerView.setUseTextureView(true)
                videoPlayerView.setMute(false)
            }
        }

        // 计算屏幕宽度
        screenWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(32f)

        // 缓存目录
        cacheDir = IOUtil.getTempDir(CCApplication.getContext()).absolutePath

        return MyViewHolder(
            (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.li_video_preview_4profile_vp, parent, false
            )
        )
    }

    /**
     * Holds the views of li_video_preview_4profile_vp that the bind step switches between.
     */
    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoDraweeView = itemView.findViewById(R.id.iv_bg)
        val flProgress: FrameLayout = itemView.findViewById(R.id.fl_progress)
        val flVideoPlayer: FrameLayout = itemView.findViewById(R.id.fl_videoPlayer)
        val viewProgress: View = itemView.findViewById(R.id.view_progress)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val clRealImg: ConstraintLayout = itemView.findViewById(R.id.cl_real_img)
        val ivImg: SimpleDraweeView = itemView.findViewById(R.id.iv_img)
        val tvHint: AppCompatTextView = itemView.findViewById(R.id.tv_hint)
        val tvTypeHint: AppCompatTextView = itemView.findViewById(R.id.tv_type_hint)
    }
}
