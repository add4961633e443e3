/*
 * Shows the album of the user whose uid arrives in the intent by hosting an AlbumFragment, and for
 * album type 3 lets the user pick gallery media and upload it. A pick flows from onMediaSelected
 * into MeModel: the image or video upload result triggers uploadPhoto, and the uploadPhoto result
 * closes the loading dialog. A SimpleEventBus listener registered in initViews reloads the
 * fragment until onDestroy removes it. Between onStart and onStop the screen shows screenshot
 * tips, using the platform callback on API 34+ and ScreenShotMonitor on older versions.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.os.Build
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.databinding.ActivityFragmentAlbumBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumActivity : BaseA<ActivityFragmentAlbumBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener, ActivityUtil.PhotoCallBack {

    /**
     * Assigned in initDataObserver; every use goes through safe calls, so nothing is uploaded
     * while it is null.
     */
    @JvmField
    var meModel: MeModel? = null
    private lateinit var listener: SimpleEventBus.Listener
    private var albumFragment: AlbumFragment? = null

    //0 自己的相册， 1 其他的人公开相册, 2 像册设置, 3 女性相册上传
    private var uid: Long = 0
    /**
     * Replaced in initViews by the "type" extra, which falls back to DEFAULT_VALUE (0), not to
     * this 2.
     */
    private var albumType: Int = 2

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
    /**
     * Created at construction only on API 34+; onStart and onStop read it only in their API 34+
     * branches, so null is never registered there.
     */
    private val screenCaptureCallback: AlbumScreenCaptureListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AlbumScreenCaptureListener(this)
        } else {
            null // 版本低，不初始化
        }


    override fun getContentViewId(): Int {
        return R.layout.activity_fragment_album
    }


    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)

        // The image path passes 1 to uploadPhoto and the video path below passes 2; a null or
        // empty name ends the chain here, so loading is closed at once.
        meModel?.uploadImageResult?.observe(this) { imageName: String? ->
            if (imageName != null && imageName.isNotEmpty()) {
                meModel?.uploadPhoto(imageName, null, 1, null)
            } else {
                DialogUtils.getInstance().dismissLoading()
            }
        }

        meModel?.uploadVideoResult?.observe(this) { imageName: String? ->
            if (imageName != null && imageName.isNotEmpty()) {
                meModel?.uploadPhoto(imageName, null, 2, null)
            } else {
                DialogUtils.getInstance().dismissLoading()
            }
        }

        // Any result closes the loading dialog that onMediaSelected opened, whatever its value.
        meModel?.uploadPhotoResult?.observe(this) {
            DialogUtils.getInstance().dismissLoading()
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_upload)
    }

    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {
        // Another screen can post this event to make the open album reload through the fragment
        // kept in initViews.
        if (eventData.eventType == "event_renew_photo_status") {
            albumFragment?.loadData(true)
        }
    }


    override fun initViews() {
        statusHeight(mBinding.line)
        albumType = intent?.getIntExtra("type", DEFAULT_VALUE) ?: DEFAULT_VALUE
        uid = intent?.getLongExtra("uid", DEFAULT_VALUE.toLong()) ?: DEFAULT_VALUE.toLong()
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // A missing or zero uid closes the screen, since the album needs a user to load.
        if (uid == DEFAULT_VALUE.toLong()) {
            finish()
        }
        mBinding.tvUpload.visibility =
            if (albumType == 3) View.VISIBLE else View.GONE
        // Maps the screen type to the fragment type: 1 and 3 give 1, while 0, 2 and any other
        // value give 2, e.g. a missing extra (0) opens fragment type 2.
        val type: Int = if (albumType == 1 || albumType == 3) {
            1
        } else {
            2
        }
        // Kept in a field so that onEvent can call loadData on the same instance.
        albumFragment = AlbumFragment.newInstance(type, uid)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, albumFragment!!)
            .commit()
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onVideosSelected(videos: ArrayList<VideoMediaInfo>) {
    }

    override fun onPhotoSelected(photo: PhotoMediaInfo) {
    }

    /**
     * Only the first item is uploaded; a null fileUrl does nothing and shows no loading, while
     * otherwise loading stays up until an observer in initDataObserver closes it.
     */
    override fun onMediaSelected(medias: ArrayList<MediaInfo>) {
        if (medias.size > 0) {
            val mediaInfos = medias[0] as MediaInfo
            if (mediaInfos.isVideo) {
                val fileUrl = mediaInfos.fileUrl
                if (fileUrl != null) {
                    DialogUtils.getInstance().showLoading(this)
                    meModel?.uploadVideo(fileUrl, "PHOTO")
                }
            } else {
                val fileUrl = mediaInfos.fileUrl
                if (fileUrl != null) {
                    DialogUtils.getInstance().showLoading(this)
                    meModel?.uploadImage(fileUrl, "PHOTO")
                }
            }
        }
    }

    override fun onPhotosSelected(medias: ArrayList<PhotoMediaInfo>) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback passed here has empty bodies; this activity's own PhotoCallBack methods are
        // the ones handed to startNewGalleryAll in onClick.
        ActivityUtil.onPhotoActivityResult(
            this,
            requestCode,
            resultCode,
            data,
            object : ActivityUtil.PhotoCallBack {
                override fun onPhotoSelected(photo: PhotoMediaInfo) {
                }

                override fun onVideosSelected(videos: ArrayList<VideoMediaInfo>) {
                }

                override fun onMediaSelected(medias: ArrayList<MediaInfo>) {
                }

                override fun onPhotosSelected(medias: ArrayList<PhotoMediaInfo>) {
                }
            },
            false
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Each button ignores a tap judged a double click by DoubleClickUtil, so a fast
                // second tap neither reopens the gallery nor finishes twice.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.tv_upload -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startNewGalleryAll(this, this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initViews, so no more events reach this finished activity.
        SimpleEventBus.unregister(listener)
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        // Errors are only printed, so a failing registration does not stop the activity from
        // starting.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    // Runs callbacks on the main thread through the activity's main executor.
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Runs on the main dispatcher, so the shared dispatcher field and the monitor are
                // touched from one thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // The listener is a single shared field, so it is set on every onStart and
                    // cleared in onStop, if still this one, to stop a hidden screen showing tips.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            // Tips use this activity as their host, so the listener belongs to
                            // this screen.
                            XpopDialogManage.showScreenshotTips(this@AlbumActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    // Passed through a WeakReference so that the monitor does not keep this
                    // activity from being collected.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@AlbumActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        try {
            // Undoes onStart on the same API branch, so each registration is paired with its
            // removal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Both coroutines go to the main dispatcher in call order, so this check runs
                    // after the assignment made in onStart.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        // The monitor is stopped before the shared field is cleared, so no
                        // screenshot reaches a null listener in between.
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@AlbumActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
