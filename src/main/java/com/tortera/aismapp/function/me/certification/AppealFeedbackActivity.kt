/*
 * Lets the user write an appeal, optionally attach one image or video from the gallery, and submit
 * it through MeModel. Submit checks the text, shows a loading dialog, and either uploads the
 * attached file first or sends the complaint at once. The LiveData observers set up in
 * initDataObserver chain an upload result into complaints and close the loading dialog.
 * onMediaSelected fills the mediaFile and isImage state that submit reads. While the activity is
 * started it also watches for screenshots: on Android 14 and up through the platform callback, and
 * below that through a shared ScreenShotEventDispatcher slot that shows a tip dialog.
 */
package com.tortera.aismapp.function.me.certification

import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.databinding.ActivityAppealFeedbackBinding
import com.tortera.aismapp.function.edit.activity.RegistrationEventListener
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.LimitInputTextWatcher
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.ImageHelper
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 申诉反馈
 */
class AppealFeedbackActivity : BaseA<ActivityAppealFeedbackBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener, ActivityUtil.PhotoCallBack {
    /**
     * Sent as the first argument of every complaints call, both from submit and from the two
     * upload observers.
     */
    private val appealType = 1
    /**
     * Null until onMediaSelected stores the first selected item's file; while it is null, submit
     * skips uploading and sends the complaint with no media.
     */
    private var mediaFile: File? = null
    /**
     * Chooses uploadImage or uploadVideo on submit; it starts true and is set again on each
     * selection from the item's isVideo flag.
     */
    private var isImage = true
    private var meModel: MeModel? = null
    /**
     * Built only on API 34 and up; below that it stays null, and the older branches in onStart and
     * onStop never use it.
     */
    private val screenCaptureCallback = //判断系统版本，android14
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ScreenCaptureListener(this)
        else null

    companion object {
       private const val defaultIndex = 0
    }

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        // Loading is dismissed for both outcomes, but only success shows the confirmation dialog;
        // a false result just closes the loading with no message.
        meModel?.feedBackResult?.observe(this) { isSuccess ->
            DialogUtils.getInstance().dismissLoading()
            if (isSuccess) {
                BaseConfirmDialog.Builder()
                    .with(this)
                    .setTitle(ResourceUtil.getString(R.string.string_appeal_feed_back_success))
                    .setContentText(ResourceUtil.getString(R.string.string_appeal_feed_back_tips))
                    .setRightBtnText(ResourceUtil.getString(R.string.string_confirm), RegistrationEventListener(this))
                    .show()
            }
        }
        // Second step of a submit that has an image: the uploaded content goes to complaints along
        // with the text, which is read again from the field at this moment rather than taken from
        // the click.
        meModel?.uploadImageResult?.observe(this) { imgContent ->
            if (imgContent != null && imgContent.isNotEmpty()) {
                val content = mBinding.etContent.text?.toString()?.trim() ?: ""
                meModel?.complaints(appealType, content, imgContent)
            }else{
                // A null or empty upload result ends the chain here, so complaints is never called
                // and the loading shown on submit has to be closed by this branch.
                ToastUtils.showResourceToast(R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
                DialogUtils.getInstance().dismissLoading()
            }
        }

        // Same chain as the image observer, but for the video path.
        meModel?.uploadVideoResult?.observe(this) { mediaContent ->
            if (mediaContent != null && mediaContent.isNotEmpty()) {
                val content = mBinding.etContent.text?.toString()?.trim() ?: ""
                meModel?.complaints(appealType, content, mediaContent)

            }else{
                ToastUtils.showResourceToast(R.string.str_upload_video_failed, Toast.LENGTH_SHORT)
                DialogUtils.getInstance().dismissLoading()
            }
        }
    }

    override fun getContentViewId(): Int {
       return R.layout.activity_appeal_feedback
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    override fun isFullActivity(): Boolean =true
    override fun initViews() {
        statusHeight(mBinding.line)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black,R.id.iv_img, R.id.tv_submit)
        mBinding.etContent.addTextChangedListener(LimitInputTextWatcher(mBinding.etContent, mBinding.tvCount))
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_black -> finish()
            R.id.iv_img -> {
                // A second tap inside DoubleClickUtil's window is dropped, so the gallery or a
                // submit is not started twice.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startNewGalleryAll(this, this)
            }

            R.id.tv_submit -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val content = mBinding.etContent.text?.trim()?.toString()
                // The text is trimmed before the check, so input of only spaces counts as empty
                // and nothing is shown or sent.
                if (content.isNullOrEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_please_import_content, Toast.LENGTH_SHORT)
                    return
                }
                // Only the observers close this loading dialog, either after a failed upload or
                // when feedBackResult arrives.
                DialogUtils.getInstance().showLoading(this)
                mediaFile?.let {
                    if (isImage) {
                        meModel?.uploadImage(it, "REPORT")
                    } else {
                        meModel?.uploadVideo(it, "REPORT")
                    }
                }?: run {
                    // With no attached file the complaint is sent at once with null media; with a
                    // file, complaints waits for the matching upload observer.
                    meModel?.complaints(appealType, content, null)
                }

            }
        }
    }

    override fun onMediaSelected(list: ArrayList<MediaInfo>) {
        // Only the first item is used; the size check stops an empty list from being indexed and
        // leaves the earlier selection in place.
        if (list.size > defaultIndex) {
            ImageHelper.getInstance().loadRoundImage(this, list[defaultIndex].url,
                mBinding.ivImg, 8)
            list[defaultIndex].let { data ->
                if( data.isVideo ) {
                    isImage = false
                    mBinding.ivPlay.visibility = View.VISIBLE
                }else{
                    isImage = true 
                    mBinding.ivPlay.visibility = View.GONE
                }
            }
            mediaFile = list[defaultIndex].fileUrl
        }
    }

    override fun onVideosSelected(list: ArrayList<VideoMediaInfo>) {

    }

    override fun onPhotoSelected(info: PhotoMediaInfo) {

    }

    override fun onPhotosSelected(list: ArrayList<PhotoMediaInfo>) {
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14+ 监听
                screenCaptureCallback?.let { callback ->
                    registerScreenCaptureCallback(mainExecutor, callback)
                }

            } else {
                // Below Android 14 the listener is installed in a main-dispatcher coroutine, so it
                // runs after onStart returns; it is kept in the field so onStop can recognise it.
                CoroutineScope(Dispatchers.Main).launch{
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@AppealFeedbackActivity)
                        }
                    }
                    // The dispatcher holds a single listener, so this replaces whatever any other
                    // screen had put there.
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@AppealFeedbackActivity))
                }
            }

        } catch (e: Exception) {
            // Registration errors are only printed, so the screen keeps working without screenshot
            // detection.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14+ 停止监听
                screenCaptureCallback?.let { callback ->
                    unregisterScreenCaptureCallback(callback)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch{
                    // When this activity opens another, the new one's onStart normally runs before
                    // this onStop, so it may already own the slot; the identity check keeps this
                    // stop from removing its listener and monitor.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@AppealFeedbackActivity)) //停止检测截屏
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every method of this callback is empty, so results arriving here never update mediaFile
        // or the preview.
        ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, data, object: ActivityUtil.PhotoCallBack {
            override fun onVideosSelected(list: ArrayList<VideoMediaInfo>) {
            }

            override fun onMediaSelected(list: ArrayList<MediaInfo>) {
            }

            override fun onPhotoSelected(info: PhotoMediaInfo) {
            }

            override fun onPhotosSelected(list: ArrayList<PhotoMediaInfo>) {
            }

        },false)
    }
}
