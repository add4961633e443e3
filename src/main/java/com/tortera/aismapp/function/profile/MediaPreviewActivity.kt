/*
 * Shows a horizontal pager of photos and videos taken from the launching intent, opened at the
 * given index. A page-change callback keeps currentIndex on the selected page and tells the
 * adapter which page stops animating and which one plays. The more-button popup drives two
 * actions. Delete asks for confirmation, and a successful MeModel result removes the current page,
 * closing the screen when none remain. Save stores the current item to the album for VIP users
 * only. A SimpleEventBus listener registered while building the views refreshes the pages after a
 * VIP purchase event and is removed in onDestroy.
 */
package com.tortera.aismapp.function.profile

import android.os.Handler
import com.tortera.aismapp.utils.isVip
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityMediaPreviewBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.profile.adapter.VideoPreviewAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.IOUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.download.DownloadListner
import com.tortera.aismapp.utils.download.DownloadManager
import com.tortera.aismapp.view.DepthPageTransformer
import com.tortera.aismapp.view.listener.ItemClickListener
import com.tortera.aismapp.view.popupwindow.PhotoPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.db.entities.PhotoBean
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.FileUtils
import com.star.common.viewmodel.ModelProvider
import session.UserSession
import java.io.File

class MediaPreviewActivity : BaseA<ActivityMediaPreviewBinding>(), SimpleEventBus.OnEventListener {
    var meModel: MeModel? = null
    lateinit var mListVideo: ArrayList<PhotoBean>
    /**
     * Index of the page on screen. It starts from the intent's "index" extra and is updated by
     * onPageSelected, and both delete and save act on it.
     */
    var currentIndex: Int = DEFAULT_VALUE
    /**
     * Read from the intent's "type" extra. The popup actions are shown only when it is 0 and the
     * viewer owns the media.
     */
    var mediaType: Int = DEFAULT_VALUE
    /**
     * Read from the intent's "id" extra. It is compared with the session user id to set isSelf and
     * is passed to otherUserInfo.
     */
    var videoId = 0L
    var isSelf = false
    lateinit var mAdapter: VideoPreviewAdapter
    var popWindow: PhotoPopWindow? = null
    lateinit var listener: SimpleEventBus.Listener
    /**
     * Set in initViews to the cached files directory. Videos downloaded for saving are stored
     * here.
     */
    var saveDir = ""
    
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getContentViewId() = R.layout.activity_media_preview

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        
        // On a successful removal, other listeners get event_renew_photo_status and the page at
        // currentIndex is dropped. The bounds check makes an out-of-range index do nothing.
        meModel?.removePhotoResult?.observe(this) {
            if (it) {
                SimpleEventBus.dispatchEvent(this@MediaPreviewActivity, "event_renew_photo_status", null)
                mAdapter.apply {
                    currentIndex.let { index ->
                        if (index >= 0 && index < photos.size) {
                            photos.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }
                }
                // With no photos left the pager would be empty, so the screen closes.
                if (mAdapter.photos.size == 0) {
                    finish()
                }
            }
        }

        // The user info result's isIs_friend flag is copied into the adapter's isVip, and every
        // page is rebound.
        meModel?.otherUserInfo(0, videoId)
        meModel?.userInfoResult?.observe(this) {
            it?.let {
                mAdapter.isVip = it.isIs_friend
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initEvents() {
        mBinding.run {
            btnBack.setOnClickListener(MediaPreviewClickListener(this@MediaPreviewActivity, 0))
            btnMore.setOnClickListener(MediaPreviewClickListener(this@MediaPreviewActivity, 1))
            // Popup item 1 starts deletion and item 2 saves the current item. Any other value does
            // nothing.
            popWindow?.itemClickListener = object : ItemClickListener {
                override fun onItemClick(data: Any?) {
                    when (data) {
                        1 -> {
                            // The confirm button hands off to a MediaPreviewListener bound to this
                            // activity, while cancel only dismisses the dialog.
                            BaseConfirmDialog.Builder().with(this@MediaPreviewActivity)
                                    .setTitle(ResourceUtil.getString(R.string.string_delete_photo))
                                    .setContentText(ResourceUtil.getString(R.string.string_delete_photo_hint))
                                    .setContentCenter(false)
                                    .setRightBtnText(
                                        ResourceUtil.getString(R.string.string_confirm),
                                        MediaPreviewListener(this@MediaPreviewActivity)
                                    )
                                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                                    .show()
                        }
                        2 -> {
                            if (isVip()) {
                                // Guards against an index past the end, for example after pages
                                // were removed.
                                if (currentIndex < mAdapter.photos.size) {
                                    val bean = mAdapter.photos[currentIndex]
                                    val originUrl = bean.original_photo_url
                                    var url = bean.photo_url
                                    val isShow = bean.showType
                                    // Only file_type 1 is treated as an image. Every other value
                                    // takes the video path.
                                    val isImage = (bean.file_type == 1)
                                    
                                    if (isImage) {
                                        // Type 3 images use the original url when showType is 0
                                        // and photo_url otherwise. Other images prefer photo_url
                                        // and fall back to the original when it is null or empty.
                                        // The bitmap goes to a MediaPreviewListener through a
                                        // Handler on the current thread's looper.
                                        if (bean.type == 3) {
                                            val source = if (isShow == 0) originUrl else url
                                            FrescoUtils.getBitmap(source, MediaPreviewListener(this@MediaPreviewActivity), Handler())
                                        } else {
                                            val source = if (url.isNullOrEmpty()) originUrl else url
                                            FrescoUtils.getBitmap(source, MediaPreviewListener(this@MediaPreviewActivity), Handler())
                                        }
                                    } else {
                                        val source = url?.replace("/", "")?.replace("https:", "")?.replace("http:", "")
                                        val shortUrl = "$source-preview_video.mp4"
                                        val saveFile = File(saveDir, shortUrl)
                                        
                                        // A file already downloaded is saved straight to the album
                                        // with no new download. The toast appears only when the
                                        // save reports success.
                                        if (saveFile.exists()) {
                                            val result = FileUtils.saveVideoToAlbum(this@MediaPreviewActivity, saveFile.absolutePath)
                                            if (result) {
                                                ToastUtils.showFormattedToast(
                                                    Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_save_success)
                                                )
                                            }
                                        } else {
                                            // The listener is enqueued before startTasks runs the
                                            // download. Failure and timeout are ignored without
                                            // feedback, and on completion the downloaded path is
                                            // saved to the album.
                                            DownloadManager.getInstance().apply {
                                                enqueue(url, saveDir, shortUrl, object : DownloadListner {
                                                    override fun onFailed() {}
                                                    
                                                    override fun onCompleted(path: String) {
                                                        val result = FileUtils.saveVideoToAlbum(this@MediaPreviewActivity, path)
                                                        if (result) {
                                                            ToastUtils.showFormattedToast(
                                                                Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_save_success)
                                                            )
                                                        }
                                                    }
                                                    
                                                    override fun onTimeout() {}
                                                })
                                                startTasks(url)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Users who are not VIP see the VIP dialog instead of saving
                                // anything.
                                ActivityUtil.showDefaultVipDialog(supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        mBinding.run {
            statusHeight(line)
            // Registering lets onEvent receive bus events. The same listener instance is removed
            // in onDestroy.
            listener = SimpleEventBus.Listener(this@MediaPreviewActivity)
            SimpleEventBus.listeners.add(listener)

            // A missing "data" extra yields an empty list rather than null.
            mListVideo = (intent.getParcelableArrayListExtra("data") ?: ArrayList())
            currentIndex = intent?.getIntExtra("index", 0) ?: 0
            mediaType = intent?.getIntExtra("type", 0) ?: 0
            videoId = intent.getLongExtra("id", 0L)
            if (videoId == UserSession.getUserId()) {
                isSelf = true
            }
            val statusHeight = ImmersionBar.getStatusBarHeight(this@MediaPreviewActivity)
            mAdapter = VideoPreviewAdapter(
                    statusHeight,
                    supportFragmentManager,
                    mListVideo,
                    currentIndex
            )
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = mAdapter
            viewPager.setPageTransformer(DepthPageTransformer())
            // Jumps to the start page without a scroll animation. The change callback is
            // registered only after this jump.
            viewPager.setCurrentItem(currentIndex, false)
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            popWindow = PhotoPopWindow(this@MediaPreviewActivity)
            // Item actions are visible only for the viewer's own media of type 0.
            popWindow?.setActionsVisible(isSelf && mediaType == 0)
            saveDir = IOUtil.getCachedFilesDir(CCApplication.instance).absolutePath
        }
    }

    override fun isFullActivity() = true

    /**
     * Lets the first page selection be skipped when the screen opens at index 0.
     */
    var isInitialPage = true
    
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // When opened at index 0, the first selection returns early without changing the
            // adapter state. It also clears the flag, so later selections proceed.
            if (isInitialPage && currentIndex == 0) {
                isInitialPage = false
                return
            }
            mAdapter.apply {
                // currentIndex still holds the previous page here, so the old page is marked
                // animating and rebound before the new page is set as playing. Swiping from 2 to 3
                // rebinds page 2, then page 3, and then currentIndex becomes 3.
                animatingPosition = currentIndex
                if (animatingPosition >= 0 && animatingPosition < mAdapter.photos.size) {
                    notifyItemChanged(animatingPosition)
                }
                playingPosition = position
                if (playingPosition >= 0 && playingPosition < mAdapter.photos.size) {
                    notifyItemChanged(playingPosition)
                }
                
                val next = playingPosition + 1
                if (next < -1) {
                    mAdapter.cacheVideo(next)
                }
                
                val next2 = playingPosition + 2
                if (next2 < -1) {
                    mAdapter.cacheVideo(next2)
                }
                
                val pre = playingPosition - 1
                if (pre < -1) {
                    mAdapter.cacheVideo(pre)
                }
                
                val pre2 = playingPosition - 2
                if (pre2 < -1) {
                    mAdapter.cacheVideo(pre2)
                }
                isInitialPage = false
                currentIndex = position
            }
        }
    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_pay_vip" -> {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters both the bus listener and the page callback so neither fires after the
        // activity is destroyed.
        SimpleEventBus.removeListener(listener)
        mBinding.run {
            viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        }
    }
}
