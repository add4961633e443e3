/*
 * Runs a certification application screen with two states: an intro panel, and a form the apply
 * button reveals. Submitting checks the form, then uploads the chosen photo through
 * CertificationModel. When the model's imageUrl changes, the observer builds a
 * CertificationBvRequest from the form and calls submitBv. A true bvResult posts a status event
 * and closes the screen. Between onStart and onStop it watches for screenshots: on Android 14 and
 * later through the system capture callback, and on older systems through ScreenShotMonitor and a
 * listener in ScreenShotEventDispatcher.
 */
package com.tortera.aismapp.function.me.certification

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.request.CertificationBvRequest
import com.tortera.aismapp.databinding.ActivityCertificationBvBinding
import com.tortera.aismapp.function.me.model.CertificationModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

class CertificationBVActivity : BaseA<ActivityCertificationBvBinding>(), View.OnClickListener,
    ActivityUtil.PhotoCallBack {

    /**
     * Assigned in initDataObserver; every use goes through ?. so nothing runs against it while it
     * is null.
     */
    private var certificationModel: CertificationModel? = null
    /**
     * Set by onPhotoSelected or onPhotosSelected and required before submit; picking again
     * replaces it, so the last pick is uploaded.
     */
    private var photoFile: File? = null

    // Screen capture callback, only available on Android 14 and later
    private val screenCaptureWatcher: CertificationBVScreenCaptureListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CertificationBVScreenCaptureListener(this)
        } else {
            null
        }

    override fun getContentViewId(): Int {
        return R.layout.activity_certification_bv
    }

    override fun initDataObserver() {
        certificationModel = ModelProvider.getModel(this@CertificationBVActivity, CertificationModel::class.java)
        // Fires once uploadImage has produced an address for the photo; a null or empty value only
        // dismisses the loading dialog and sends no request.
        certificationModel?.imageUrl?.observe(this@CertificationBVActivity) { newValue ->
            if (newValue.isNullOrEmpty()) {
                DialogUtils.getInstance().dismissLoading()
                return@observe
            }
            // The fields are read here, after the upload, not when submit was tapped, so edits
            // made meanwhile go into the request; contact has no default and may be null, the
            // others fall back to an empty string.
            val realName = mBinding.etRealName.text?.toString()?.trim() ?: ""
            val platformStr = mBinding.etPlatform.text?.toString()?.trim() ?: ""
            val followerCnStr = mBinding.etFollowerCn.text?.toString()?.trim() ?: ""
            val contact = mBinding.etContact.text?.toString()?.trim()
            val model = certificationModel ?: return@observe
            val request = CertificationBvRequest(realName, newValue, platformStr, followerCnStr, contact)
            model.submitBv(request)
        }
        // Loading is dismissed on every result, but only true broadcasts
        // "event_certification_bv_status" and finishes, so any other value leaves the user on the
        // form to try again.
        certificationModel?.bvResult?.observe(this@CertificationBVActivity) { newValue ->
            DialogUtils.getInstance().dismissLoading()
            if (newValue == true) {
                SimpleEventBus.dispatchEvent(this@CertificationBVActivity, "event_certification_bv_status", null)
                finish()
            }
        }
    }

    override fun initEvents() {
        // ly_info is registered, but onClick has no branch for its id, so tapping it does nothing.
        this.addClick(
            this,
            R.id.iv_black,
            R.id.ly_info,
            R.id.tv_certification_apply,
            R.id.iv_photo,
            R.id.tv_submit
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handed to a callback that ignores it
        ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
            override fun onPhotoSelected(photoInfo: PhotoMediaInfo) {
            }

            override fun onPhotosSelected(photoInfoList: ArrayList<PhotoMediaInfo>) {
            }

            override fun onMediaSelected(mediaInfoList: ArrayList<MediaInfo>) {
            }

            override fun onVideosSelected(videoInfoList: ArrayList<VideoMediaInfo>) {
            }
        }, false)
    }

    /**
     * While the form is shown (lyInfo not visible), back restores the intro panel, hint background
     * and white back icon instead of leaving; only from the intro does the default back run.
     */
    override fun onBackPressed() {
        if (mBinding.lyInfo.visibility != View.VISIBLE) {
            mBinding.lyInfo.visibility = View.VISIBLE
            mBinding.ivHintBg.visibility = View.VISIBLE
            mBinding.tvTitle.visibility = View.GONE
            mBinding.ivBlack.setImageResource(R.drawable.icon_nav_back_white)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Mirrors onBackPressed: close from the intro, otherwise return from the form to the
            // intro; both places must be changed together.
            R.id.iv_black -> {
                if (mBinding.lyInfo.visibility == View.VISIBLE) {
                    finish()
                } else {
                    mBinding.lyInfo.visibility = View.VISIBLE
                    mBinding.ivHintBg.visibility = View.VISIBLE
                    mBinding.tvTitle.visibility = View.GONE
                    mBinding.ivBlack.setImageResource(R.drawable.icon_nav_back_white)
                }
            }
            R.id.tv_certification_apply -> {
                // Drops taps that isDoubleClick reports as a rapid repeat, so the state switch
                // does not run twice.
                if (DoubleClickUtil.isDoubleClick() === true) {
                    return
                }
                mBinding.lyInfo.visibility = View.GONE
                mBinding.ivHintBg.visibility = View.GONE
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.ivBlack.setImageResource(R.drawable.icon_nav_back_black)
            }
            R.id.tv_submit -> {
                if (DoubleClickUtil.isDoubleClick() === true) {
                    return
                }
                // Checks run in order: platform, follower count, photo, contact. The first empty
                // one shows its toast and stops, so at most one message appears. The follower
                // count is only checked for being non-empty, not for being a number.
                val platformStr = mBinding.etPlatform.text?.toString()?.trim() ?: ""
                if (platformStr.isEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_please_certification_bv_platform, Toast.LENGTH_SHORT)
                    return
                }
                val followerCnStr = mBinding.etFollowerCn.text?.toString()?.trim() ?: ""
                if (followerCnStr.isEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_please_certification_bv_follower_cn, Toast.LENGTH_SHORT)
                    return
                }
                if (photoFile == null) {
                    ToastUtils.showResourceToast(R.string.string_certification_information_photo_hint, Toast.LENGTH_SHORT)
                    return
                }
                val contact = mBinding.etContact.text?.toString()?.trim()
                if (TextUtils.isEmpty(contact) === true) {
                    ToastUtils.showResourceToast(R.string.string_please_input_certification_contact_details, Toast.LENGTH_SHORT)
                    return
                }
                // Submission has two steps: this uploads the file under "CERTIFICATION", and the
                // imageUrl observer then sends the request. The loading dialog stays up until one
                // of the observers dismisses it.
                photoFile?.let { file ->
                    DialogUtils.getInstance().showLoading(this@CertificationBVActivity, false)
                    certificationModel?.let {
                        it.uploadImage(file, "CERTIFICATION")
                    }
                }
            }
            R.id.iv_photo -> {
                if (DoubleClickUtil.isDoubleClick() === true) {
                    return
                }
                // Asks the gallery for one image with this activity as PhotoCallBack, so the pick
                // arrives in onPhotoSelected or onPhotosSelected.
                ActivityUtil.startNewGalleryImage(this@CertificationBVActivity, 1, this)
            }
        }
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Paired with onStop, so screenshots are watched only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        // Any exception while registering is printed and swallowed, so starting the screen does
        // not fail because of screenshot watching.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureWatcher?.let {
                    registerScreenCaptureCallback(
                        mainExecutor,
                        it
                    )
                }
            } else {
                // Older systems: watch for screenshots through the monitor
                CoroutineScope(Dispatchers.Main).launch {
                    // The dispatcher holds a single listener, so this replaces any earlier one.
                    // onStop sets it back to null if it is still this one.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            // Shows the screenshot tip dialog over this activity each time the
                            // monitor reports a screenshot.
                            XpopDialogManage.showScreenshotTips(this@CertificationBVActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@CertificationBVActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes onStart using the same version check, so each branch unregisters what it registered.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureWatcher?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // Both this block and the one in onStart are posted to the main dispatcher, so the
                // onStart block has already set screenShotListener before this comparison runs.
                CoroutineScope(Dispatchers.Main).launch {
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        // If another screen has taken the dispatcher slot since onStart, the
                        // identity check fails and that screen's monitoring is left running.
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@CertificationBVActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stores the single picked file and shows it in ivPhoto with 8 dp rounded corners.
     */
    override fun onPhotoSelected(photoInfo: PhotoMediaInfo) {
        photoFile = photoInfo.fileUrl
        FrescoUtils.loadRoundFileView(
            mBinding.ivPhoto,
            photoFile?.absolutePath,
            DensityUtils.dpToPx(8f)
        )
    }

    override fun onPhotosSelected(photoInfoList: ArrayList<PhotoMediaInfo>) {
        // Only the first entry is used; an empty list keeps any photo picked earlier.
        if (photoInfoList.size > 0) {
            photoFile = photoInfoList[0].fileUrl
            FrescoUtils.loadRoundFileView(
                mBinding.ivPhoto,
                photoFile?.absolutePath,
                DensityUtils.dpToPx(8f)
            )
        }
    }

    /**
     * Media and video results are not used here; only image picks feed photoFile.
     */
    override fun onMediaSelected(mediaInfoList: ArrayList<MediaInfo>) {

    }

    override fun onVideosSelected(videoInfoList: ArrayList<VideoMediaInfo>) {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
