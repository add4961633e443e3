/*
 * Runs the registration screen, where the user picks an avatar, enters a nickname, chooses gender
 * and birthday, and may add an invitation code before submitting. Submitting with a picked file
 * first uploads it through EditModel; the uploadedImage observer then calls submitRegistration
 * with the returned URL, and without a file the request is sent straight away with a default
 * avatar URL. The userSaveResult observer closes the loading dialog and, on a non-null result,
 * starts follow-up data loads and moves on to the next screen. The first form change plays a
 * one-time reveal animation, and every change re-checks whether the submit button may be enabled.
 * Between onStart and onStop the screen listens for screenshots, through the platform callback on
 * API 34 and up and through a shared listener slot below that.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.request.RegistrationUserInfoRequest
import com.tortera.aismapp.databinding.ActivityRegistrationBinding
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.function.edit.model.EditModel.RegistrationUserInfoCallback
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.function.me.service.HomeFilterService
import com.tortera.aismapp.function.me.service.PerfectionScoreInitDataResponse
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.SelectSexDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.wheel.view.TimePickerView
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements PhotoCallBack because it passes itself to the gallery picker, so picked photos come
 * back through onPhotoSelected or onPhotosSelected.
 */
class RegistrationActivity : BaseA<ActivityRegistrationBinding>(), View.OnClickListener,
    ActivityUtil.PhotoCallBack {
    private lateinit var editModel: EditModel
    /**
     * The locally picked avatar; while it is non-null, submitting uploads it before registering.
     */
    var avatarFile: File? = null
    /**
     * Filled by the upload observer or by the no-upload button; submitRegistration falls back to
     * the default URL if it is still empty.
     */
    var avatarUrl: String? = null
    /**
     * Stays GENDER_UNSET until the sex dialog sets it; after that the gender row refuses any
     * further change.
     */
    var gender: Int = GENDER_UNSET
    /**
     * Starts as today's formatted date from initViews and is the value sent in the request,
     * whatever birthdayText shows.
     */
    var birthday: String? = null
    /**
     * Built only on API 34 and up, where registerScreenCaptureCallback exists; it is null
     * elsewhere, and onStart and onStop reach it only through a null-safe let.
     */
    private val screenCaptureCallback: RegistrationScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            RegistrationScreenCaptureCallback(this)
        else null

    override fun onVideosSelected(fileList: ArrayList<VideoMediaInfo>) {
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_registration
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initDataObserver() {
        // Must run before any click handler or observer touches editModel, since the field is
        // lateinit.
        editModel = ModelProvider.getModel(this, EditModel::class.java)
        // Upload success continues straight into registration; a null or empty URL is ignored, so
        // no request is sent for it.
        editModel.uploadedImage?.observe(this) { url: String? ->
            if (url.isNullOrEmpty()) return@observe
            this.avatarUrl = url
            submitRegistration()
        }
        // The loading dialog shown by the submit click is dismissed for every result, but only a
        // non-null result goes on to the data loads and navigation.
        editModel.userSaveResult?.observe(this) { info ->
            DialogUtils.getInstance().dismissLoading()
            if (info != null) {
                BdsmService.initData()
                HomeFilterService.initData()
                val client = ApiEndpointClient.getInstance()
                client.doJsonRequest(
                    client.apiService.getPerfectionScore(),
                    PerfectionScoreInitDataResponse()
                )
                // With IS_SHARE set, this screen stays in the back stack under the next one;
                // otherwise it opens main and finishes itself.
                if (AppConstant.Common.IS_SHARE) {
                    startActivity(Intent(this, RegistrationBdsmActivity::class.java))
                } else {
                    ActivityUtil.startMain(this)
                    finish()
                }
            }
        }

    }


    /**
     * Created on the first birthday click and reused afterwards.
     */
    var timePicker: TimePickerView? = null

    override fun initEvents() {
        // The no-upload avatar button is hidden entirely when IS_SHARE is set.
        addClick(this, R.id.iv_avatar, R.id.tv_star, R.id.rl_birthday, R.id.rl_gender,R.id.tvAvatarNotUpload)
        if (AppConstant.Common.IS_SHARE) {
            mBinding.tvAvatarNotUpload.visibility = View.GONE
        } else {
            mBinding.tvAvatarNotUpload.visibility = View.VISIBLE
        }
        // 昵称输入框监听
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every keystroke re-checks the button, and the first one also triggers the reveal
            // animation if the info panel is still hidden.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initViews() {
        UserService.reportBuryPoint("upload_avatar")
        birthday = TimeUtil.formatCurrentDate()
    }


    override fun onMediaSelected(fileList: ArrayList<MediaInfo>) {
    }


    /**
     * Results are forwarded with a callback whose methods do nothing, so they do not change the
     * avatar here; picks reach this activity through the callback given to startNewGalleryImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
            override fun onVideosSelected(fileList: ArrayList<VideoMediaInfo>) {}
            override fun onMediaSelected(fileList: ArrayList<MediaInfo>) {}
            override fun onPhotoSelected(photoMediaInfo: PhotoMediaInfo) {}
            override fun onPhotosSelected(photoMediaInfoList: ArrayList<PhotoMediaInfo>) {}
        }, true)
    }

    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.iv_avatar ->                 // 选择头像
                if (!DoubleClickUtil.isDoubleClick()) {
                    // The activity passes itself as the PhotoCallBack that receives the chosen
                    // photo.
                    ActivityUtil.startNewGalleryImage(this, 1, this)
                }

            R.id.tv_star ->                 // 提交按钮
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Shown before either path below, and dismissed only in the userSaveResult
                    // observer.
                    DialogUtils.getInstance().showLoading(this, false)
                    val file = avatarFile
                    // With a file, registration waits for the upload observer; without one, it is
                    // sent now with the default avatar URL.
                    if (file != null) editModel.uploadImageOfType(
                        file,
                        "USER_AVATAR"
                    ) else submitRegistration()
                }

            R.id.rl_birthday ->                 // 选择生日
                if (!DoubleClickUtil.isDoubleClick()) {
                    KeyBoardUtils.closeKeybord(mBinding.etName, this)
                    if (timePicker == null) {
                        timePicker = TimePickerView(this).apply {
                            val calendar = Calendar.getInstance()
                            // The selectable years run from 100 years before the current year to
                            // 19 years before it; for a current year N that is N-100 through N-19,
                            // 82 years.
                            setTimeRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) - 19)
                            refreshWheel()
                            initPicker()
                            setOnTimeSelectListener(RegistrationEventListener(this@RegistrationActivity))
                        }
                    }
                    // Called on every open so the wheel starts at the current birthday value.
                    timePicker?.setTime(birthday)
                }
            R.id.tvAvatarNotUpload ->if (!DoubleClickUtil.isDoubleClick()) {
                // The default avatar is applied only when no URL is set yet; a picked avatarFile
                // is still uploaded at submit and its URL replaces this one.
                if(avatarUrl.isNullOrEmpty()){
                    avatarUrl = "https://cdn.sample-app.example/logo/default_avatar.jpg"
                    FrescoUtils.loadCircleView(mBinding.ivAvatar, avatarUrl)
                }
                // Besides checking the button, this plays the reveal animation and hides this
                // button on first use.
                updateSubmitButton()
            }
            R.id.rl_gender ->                 // 选择性别
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Gender can be picked once; later taps only show a toast.
                    if (gender != GENDER_UNSET) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.string_gendre_modified)
                        )
                    } else SelectSexDialog.newInstance(gender).also {
                        it.setOnAgeSelectListener(object : SelectSexDialog.OnSexSelectListener {
                            override fun onSexSelected(sex: Int) {
                                this@RegistrationActivity.gender = sex
                                // A value of 1 shows male, and any other value shows female.
                                mBinding.tvGender.text = if (sex == 1) {
                                    mBinding.ivGender.setImageResource(R.drawable.icon_modify_male_20)
                                    ResourceUtil.getString(R.string.gender_male)
                                } else {
                                    mBinding.ivGender.setImageResource(R.drawable.icon_modify_female_20)
                                    ResourceUtil.getString(R.string.gender_female)
                                }
                                updateSubmitButton()
                            }
                        })
                    }.show(supportFragmentManager)
                }
        }
    }

    /**
     * 更新提交按钮状态
     */
    fun updateSubmitButton() {
        // The block runs only while clInfo is not VISIBLE, and it sets clInfo VISIBLE itself, so
        // the reveal happens once; the avatar moves from +60dp to -60dp and shrinks to 0.54 of its
        // size over 500 ms.
        if(mBinding.clInfo.visibility!=View.VISIBLE){
            val avatarLayout = mBinding.clAvatar
            val translationY = ObjectAnimator.ofFloat(
                avatarLayout, "translationY",
                DensityUtils.dpToPx(60f).toFloat(), -DensityUtils.dpToPx(60f).toFloat()
            )
            val scaleX = ObjectAnimator.ofFloat(avatarLayout, "scaleX", 1f, 0.54f)
            val scaleY = ObjectAnimator.ofFloat(avatarLayout, "scaleY", 1f, 0.54f)
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.playTogether(scaleX, scaleY, translationY)
            animatorSet.duration = 500L
            animatorSet.start()
            mBinding.ivUploadAvatarHint.visibility=View.VISIBLE
            mBinding.clInfo.visibility=View.VISIBLE
            //微动画
            ThreadUtils.postDelayed(ActivityTaskRunnable(this, 2), 500L)
            // 加载入场动画
            val animationIn = AnimationUtils.loadAnimation(mBinding.clInfo.context, R.anim.anim_registered_in)
            animationIn.duration = 500
            animationIn.fillAfter = true // 动画结束后保持最后一帧的状态
            animationIn.interpolator = LinearInterpolator()
            mBinding.clInfo.animation = animationIn
            mBinding.tvAvatarNotUpload.visibility = View.GONE
        }
        // 检查必填项是否完成
        val hasName = !mBinding.etName.text?.toString()?.trim().isNullOrEmpty()
        val hasGender = !mBinding.tvGender.text?.toString()?.trim().isNullOrEmpty()
        val hasAge = !mBinding.birthdayText.text?.toString()?.trim().isNullOrEmpty()
        // The button is enabled only when all three are non-blank; otherwise it is greyed out and
        // disabled.
        if (hasName && hasGender && hasAge) {
            mBinding.tvStar.isEnabled = true
            mBinding.tvStar.setTextColor(ResourceUtil.getColor(R.color.white))
            mBinding.tvStar.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
        } else {
            mBinding.tvStar.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            mBinding.tvStar.setBackgroundResource(R.drawable.shape_f4f4f4_r24)
            mBinding.tvStar.isEnabled = false
        }
    }

    /**
     * 提交注册信息
     */
    fun submitRegistration() {
        // Covers the direct path, where no upload ran and no default was chosen.
        if (avatarUrl.isNullOrEmpty()) {
            avatarUrl = "https://cdn.sample-app.example/logo/default_avatar.jpg"
        }
        // Checks run in this order: nickname, gender, age; the first one that fails shows its
        // toast and stops the submit.
        val nickname = mBinding.etName.text?.toString()?.trim()
        if (nickname.isNullOrEmpty()) {
            ToastUtils.showFormattedToast(
                Toast.LENGTH_SHORT,
                ResourceUtil.getString(R.string.please_enter_nickname)
            )
            return
        }

        if (gender == GENDER_UNSET) {
            ToastUtils.showFormattedToast(
                Toast.LENGTH_SHORT,
                ResourceUtil.getString(R.string.please_select_gender)
            )
            return
        }
        // Only checks that birthdayText is non-empty; the value sent is the birthday field.
        var ageText = mBinding.birthdayText.text?.toString()?.trim()
        if (ageText.isNullOrEmpty()) {
            ToastUtils.showFormattedToast(
                Toast.LENGTH_SHORT,
                ResourceUtil.getString(R.string.please_select_age)
            )
            return
        }
        var invitationCodeStr = mBinding.etInvitationCode.text?.toString()?.trim()
        // A blank invitation code is sent as null, not as an empty string.
        if (TextUtils.isEmpty(invitationCodeStr)) {
            invitationCodeStr = null
        }
        val registrationRequest = RegistrationUserInfoRequest(
            1,
            nickname,
            avatarUrl,
            gender,
            birthday, invitationCodeStr
        )

        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.userRegistration(
                registrationRequest
            ),
            RegistrationUserInfoCallback(editModel, avatarUrl, gender, birthday)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onPhotoSelected(photoMediaInfo: PhotoMediaInfo) {
        // 处理选中的照片
        avatarFile = photoMediaInfo.fileUrl
        FrescoUtils.loadRoundFileView(
            mBinding.ivAvatar,
            avatarFile?.absolutePath, DensityUtils.dpToPx(128f)
        )
        updateSubmitButton()
    }

    override fun onPhotosSelected(photoMediaInfoList: ArrayList<PhotoMediaInfo>) {
        // 处理选中的照片列表
        if (photoMediaInfoList.size > 0) {
            avatarFile = photoMediaInfoList.get(0).fileUrl
            // 加载第一张照片
            FrescoUtils.loadRoundFileView(
                mBinding.ivAvatar,
                avatarFile?.absolutePath, DensityUtils.dpToPx(128f)
            )
            updateSubmitButton()
        }
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Paired with onStop, so the screen listens for screenshots only while it is visible.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(this.mainExecutor, it)
                }
            } else {
                // Below API 34 the listener is set into the shared ScreenShotEventDispatcher slot
                // on the main dispatcher, and the monitor holds the activity only through a weak
                // reference.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@RegistrationActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@RegistrationActivity))
                }
            }
        } catch (e: Exception) {
            // Failures here are only printed, so the screen still starts without screenshot tips.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The slot is shared, so it is cleared only if it still holds this activity's
                    // listener; a listener another screen set later stays in place.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@RegistrationActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, as in onStart.
            e.printStackTrace()
        }
    }

    companion object {
        // 默认未选择状态
        const val GENDER_UNSET = 0 // 默认未选择状态
    }
}
