/*
 * Lets the user edit their profile details: a main avatar, three photo slots, an album cover, age,
 * height and weight, six circle attributes from select dialogs, and an introduction, with a
 * completion score bar shown only when AppConstant.Common.IS_SHARE is true. initViews reads the
 * intent and prepares the form state, and initDataObserver obtains EditModel, requests the user
 * detail and attaches one observer per model stream, each given this activity. Clicks open pickers
 * and dialogs whose listener objects also receive this activity. Those listeners, the observers
 * and the text watcher share state with refreshScoreViews and submitRealInfo through the request,
 * bdsmInfo, saveResponse and avatarPhoto fields. Screenshot detection is switched on in onStart
 * and off in onStop, and the method used depends on the SDK level.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.databinding.ActivityModifyRealInfoBinding
import com.tortera.aismapp.function.edit.dialog.ChargeDialogUtils
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.function.profile.AlbumActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.BdsmCircleSelectDialog
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.wheel.view.TimePickerView
import com.star.common.base.BaseA
import com.star.common.db.entities.PhotoBean
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModifyRealInfoActivity : BaseA<ActivityModifyRealInfoBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener, ActivityUtil.PhotoCallBack {
    /**
     * Assigned in initDataObserver; every click branch that calls mModel depends on that having
     * run first.
     */
    lateinit var mModel: EditModel

    /**
     * Set from the intent's "type" extra in initViews and passed to fetchUserDetail, which
     * receives whatever value this holds at the moment initDataObserver runs.
     */
    var type: Int = DEFAULT_TYPE
    /**
     * Target slot of the next gallery pick: 0 is the main avatar and 1 to 3 are the photo slots.
     * It stays -1 until a slot is tapped, and onAvatarChosen ignores any value outside 0..3.
     */
    var avatarIndex: Int = -1
    /**
     * Only slot 0 writes this; tv_next uploads it as "USER_AVATAR" before anything else, and a
     * pick without a file resets it to null.
     */
    var avatarFile: File? = null
    /**
     * Starts as the current date in initViews, is pre-checked in the age picker each time it
     * opens, and is copied into request by submitRealInfo.
     */
    var birthday: String? = null

    /**
     * Server photos for slots 1 to 3; refreshAvatarViews shows them, and the clear buttons send
     * their photo_id to removePhoto.
     */
    var avatarPhoto1: PhotoBean? = null
    var avatarPhoto2: PhotoBean? = null
    var avatarPhoto3: PhotoBean? = null

    /**
     * Holds introduction, body_height and body_weight for scoring and receives birthday and the
     * circle fields on submit; while null, typed text is dropped and tv_next stops after the
     * nickname check.
     */
    var request: ModifyUserRealInfoRequest? = null
    /**
     * Replaced with an empty instance in initViews and handed to every select dialog; its six
     * fields drive both the circle score and submitRealInfo.
     */
    var bdsmInfo: UserBdsmInfo? = null

    /**
     * Built on the first age tap and reused afterwards, so the range and listener are set only
     * once.
     */
    var timePicker: TimePickerView? = null

    /**
     * Supplies the score totals; refreshScoreViews does nothing while this is null.
     */
    var saveResponse: UserSaveResponse? = null
    /**
     * Registered in initViews and unregistered in onDestroy.
     */
    lateinit var listener: SimpleEventBus.Listener

    // Android 14 及以上使用系统截屏回调
    val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) RealInfoScreenCaptureCallback(this) else null

    // The listener this activity put in the shared slot; stopScreenShotListen clears only its own.
    internal var screenShotListener: ModifyRealInfoScreenShotListener? = null

    /**
     * A single instance is shared by all six circle select dialogs that onClick creates.
     */
    val bdsmSelectListener = EditInfoItemListener(this, 2)

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_modify_real_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The perfection score is requested only when IS_SHARE is true. Each stream is reached with
     * ?., so a null stream simply gets no observer. Four of the observers are cast to a function
     * type and wrapped in ModifyRealInfoActivitySamObserver before being attached.
     */
    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this, EditModel::class.java)
        mModel.fetchUserDetail(type)
        if (AppConstant.Common.IS_SHARE) {
            mModel.getPerfectionScore()
        }

        mModel.userDetail?.observe(this, ModifyRealInfoUserObserver(this))
        mModel.perfectionScore?.observe(this, ModifyRealInfoSaveObserver(this))
        mModel.uploadedImage?.observe(this, ModifyRealInfoAvatarObserver(this))
        mModel.uploadedImageMap?.observe(this, ModifyRealInfoActivitySamObserver(ModifyRealInfoActivityUploadedImageMapObserver(this) as (Any?) -> Unit))
        mModel.photoBeans?.observe(this, ModifyRealInfoActivitySamObserver(ModifyRealInfoActivityPhotoBeansObserver(this) as (Any?) -> Unit))

        mModel.userSaveResult?.observe(this, ModifyRealInfoActivitySamObserver(ModifyRealInfoActivityUserSaveResultObserver(this) as (Any?) -> Unit))
        mModel.removePhotoResult?.observe(this, ModifyRealInfoActivitySamObserver(ModifyRealInfoActivityRemovePhotoResultObserver(this) as (Any?) -> Unit))
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.iv_avatar, R.id.iv_avatar1, R.id.iv_avatar2,R.id.iv_avatar3, R.id.iv_avatar4,
            R.id.iv_clear1, R.id.iv_clear2,R.id.iv_clear3, R.id.rl_age, R.id.rl_height, R.id.rl_weight,
            R.id.rl_bdsm, R.id.rl_own_state, R.id.rl_experience, R.id.rl_sexual,
            R.id.rl_personal_attitude, R.id.rl_purpose, R.id.tv_next)

        // Keeps request.introduction in step with the text field: non-empty text is stored, and
        // empty text stores null so the introduction score drops back to 0. The score is refreshed
        // in both cases when IS_SHARE is true.
        mBinding.signEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    request?.introduction = s.toString()
                    if (AppConstant.Common.IS_SHARE) {
                        refreshScoreViews()
                    }
                } else {
                    request?.introduction = null
                    if (AppConstant.Common.IS_SHARE) {
                        refreshScoreViews()
                    }
                }

            }

        })
    }

    /**
     * Only "event_renew_photo_status" is handled, and it re-fetches the perfection score; any
     * other event type is ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_renew_photo_status" -> {
               mModel.getPerfectionScore()
            }

        }
    }

    /**
     * Registers the bus listener, reads type, defaults birthday, shows the score views only in
     * IS_SHARE mode, reports the "user_info_setting" point, and starts with an empty bdsmInfo.
     */
    override fun initViews() {
        val line = mBinding.line
        statusHeight(line)

        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // A missing intent or extra both fall back to DEFAULT_TYPE.
        type = intent?.getIntExtra("type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        birthday = TimeUtil.formatCurrentDate()
        val shareVisibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.clBdsmCircle.visibility = shareVisibility
        mBinding.clIntegral.visibility = shareVisibility
        mBinding.vLine3.visibility = shareVisibility
        mBinding.tvAvatarScore1.visibility = shareVisibility
        mBinding.tvAvatarScore2.visibility = shareVisibility
        mBinding.tvAvatarScore3.visibility = shareVisibility
        mBinding.tvAvatarScore4.visibility=if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE

        UserService.reportBuryPoint("user_info_setting")

        bdsmInfo = UserBdsmInfo()
    }

    /**
     * Every branch first drops a repeated tap through DoubleClickUtil and only then acts.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_black) {
            if (DoubleClickUtil.isDoubleClick()) return

            finish()
        } else if (v.id == R.id.iv_avatar) {
            if (DoubleClickUtil.isDoubleClick()) return

            // Must be set before the gallery opens, because onAvatarChosen reads it when the
            // selection comes back.
            avatarIndex = 0
            ActivityUtil.startNewGalleryImage(this, 1, this)

        } else if (v.id == R.id.iv_avatar1) {
            if (DoubleClickUtil.isDoubleClick()) return

            avatarIndex = 1
            ActivityUtil.startNewGalleryImage(this, 1, this)

        } else if (v.id == R.id.iv_avatar2) {
            if (DoubleClickUtil.isDoubleClick()) return

            avatarIndex = 2
            ActivityUtil.startNewGalleryImage(this, 1, this)

        } else if (v.id == R.id.iv_avatar3) {
            if (DoubleClickUtil.isDoubleClick()) return

            avatarIndex = 3

            ActivityUtil.startNewGalleryImage(this, 1, this)
        }
        else if (v.id == R.id.iv_avatar4) {
            if (DoubleClickUtil.isDoubleClick()) return

            // The fourth tile opens AlbumActivity with type 3 and the cached uid instead of the
            // picker.
            val uid = UserInfoCache.getInstance().userInfo.uid
            val intent = Intent(this, AlbumActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("uid", uid)
            startActivity(intent)

        } else if (v.id == R.id.iv_clear1) {
            if (DoubleClickUtil.isDoubleClick()) return

            // An empty slot or a null photo_id sends nothing; otherwise the model receives the
            // slot number together with the id.
            if (avatarPhoto1 == null) return

            val photoId = avatarPhoto1!!.photo_id ?: return

            mModel.removePhoto(1, photoId)

        } else if (v.id == R.id.iv_clear2) {
            if (DoubleClickUtil.isDoubleClick()) return

            if (avatarPhoto2 == null) return

            val photoId = avatarPhoto2!!.photo_id ?: return

            mModel.removePhoto(2, photoId)
        }
        else if (v.id == R.id.iv_clear3) {
            if (DoubleClickUtil.isDoubleClick()) return

            if (avatarPhoto3 == null) return


            val photoId = avatarPhoto3!!.photo_id ?: return

            mModel.removePhoto(3, photoId)

        }
        else if (v.id == R.id.rl_age) {
            if (DoubleClickUtil.isDoubleClick()) return

            if (timePicker == null) {
                timePicker = TimePickerView(this)
                val calendar = Calendar.getInstance()
                // 可选年份范围：100 年前至 19 年前
                timePicker?.setRange(calendar.get(Calendar.YEAR) - 100,
                    calendar.get(Calendar.YEAR) - 19)
                timePicker?.setTime()
                timePicker?.initDialog()
                timePicker?.setOnTimeSelectListener(ModifyRealInfoPickerListener(this))
            }
            // Runs on every tap, so the picker always opens on the current birthday value.
            timePicker?.setChecked(birthday)

        } else if (v.id == R.id.rl_height) {
            if (DoubleClickUtil.isDoubleClick()) return

            // Height uses 0 and weight uses 1 on the shared ChargeDialogUtils instance; its
            // clickListener is replaced with a fresh picker listener after each show.
            ChargeDialogUtils.getInstance().showChargeDialog(this, 0)
            ChargeDialogUtils.getInstance().clickListener = ModifyRealInfoPickerListener(this)

        } else if (v.id == R.id.rl_weight) {
            if (DoubleClickUtil.isDoubleClick()) return

            ChargeDialogUtils.getInstance().showChargeDialog(this, 1)
            ChargeDialogUtils.getInstance().clickListener = ModifyRealInfoPickerListener(this)

        } else if (v.id == R.id.rl_bdsm) {
            if (DoubleClickUtil.isDoubleClick()) return

            // The six circle rows differ only in the number 1 to 6 passed here; all of them share
            // bdsmInfo and bdsmSelectListener.
            val dialog = BdsmCircleSelectDialog.newInstance(1, bdsmInfo)
            dialog.itemClickListener = bdsmSelectListener
            dialog.show(supportFragmentManager)

        } else if (v.id == R.id.rl_own_state) {
            if (DoubleClickUtil.isDoubleClick()) return

            val dialog = BdsmCircleSelectDialog.newInstance(2, bdsmInfo)
            dialog.itemClickListener = bdsmSelectListener
            dialog.show(supportFragmentManager)

        } else if (v.id == R.id.rl_experience) {
            if (DoubleClickUtil.isDoubleClick()) return

            val dialog = BdsmCircleSelectDialog.newInstance(3, bdsmInfo)
            dialog.itemClickListener = bdsmSelectListener
            dialog.show(supportFragmentManager)

        } else if (v.id == R.id.rl_sexual) {
            if (DoubleClickUtil.isDoubleClick()) return

            val dialog = BdsmCircleSelectDialog.newInstance(4, bdsmInfo)
            dialog.itemClickListener = bdsmSelectListener
            dialog.show(supportFragmentManager)

        } else if (v.id == R.id.rl_personal_attitude) {
            if (DoubleClickUtil.isDoubleClick()) return

            val dialog = BdsmCircleSelectDialog.newInstance(5, bdsmInfo)
            dialog.itemClickListener = bdsmSelectListener
            dialog.show(supportFragmentManager)

        } else if (v.id == R.id.rl_purpose) {
            if (DoubleClickUtil.isDoubleClick()) return

            val dialog = BdsmCircleSelectDialog.newInstance(6, bdsmInfo)
            dialog.itemClickListener = bdsmSelectListener
            dialog.show(supportFragmentManager)
        } else if (v.id == R.id.tv_next) {
            if (DoubleClickUtil.isDoubleClick()) return

            // The nickname is trimmed, so a name made only of spaces also triggers the toast and
            // stops the save.
            val nickname = mBinding.nameText.text?.toString()?.trim()
            if (nickname.isNullOrEmpty()) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_enter_nickname))
                return
            }

            if (request == null) return

            // The loading dialog is shown before either path below and is not dismissed anywhere
            // in this method.
            DialogUtils.getInstance().showLoadingDialog(this, false)

            // With a new avatar picked, only the upload starts here and submitRealInfo is not
            // called on this branch; without one, the request is submitted at once.
            if (avatarFile != null) {
                mModel.uploadImageOfType(avatarFile!!, "USER_AVATAR")
            } else {
                submitRealInfo()
            }
        }
    }

    /**
     * Left empty; this screen reacts only to photo selections.
     */
    override fun onMediaSelected(mediaList: ArrayList<MediaInfo>) {

    }

    /**
     * Forwards the picked file and uri to onAvatarChosen.
     */
    override fun onPhotoSelected(selectedParam: PhotoMediaInfo) {
        val file = selectedParam.fileUrl
        val uri =selectedParam.uri

        onAvatarChosen(file, uri)
    }

    /**
     * Slot 0 only previews the image and keeps the file, so its upload waits for tv_next. Slots 1
     * to 3 preview, upload immediately with their slot number, and hide their hint, even when no
     * file is available to upload.
     */
    fun onAvatarChosen(file: File?,uri: Uri?) {
        when (avatarIndex) {
            0 -> {
                // This is overwritten even with null, which discards an earlier pick for the main
                // avatar.
                avatarFile = file
                if (file != null) {
                    FrescoUtils.loadView(mBinding.avatarImage, uri.toString())
                }
            }

            1 -> {
                FrescoUtils.loadView(mBinding.avatar1Image, uri.toString())
                if (file != null) {
                    mModel.uploadPhoto(file, avatarIndex)
                }
                mBinding.clAvatar1Hint.visibility = View.GONE
            }

            2 -> {
                FrescoUtils.loadView(mBinding.avatar2Image, uri.toString())
                if (file != null) {
                    mModel.uploadPhoto(file, avatarIndex)
                }
                mBinding.clAvatar2Hint.visibility = View.GONE
            }

            3 -> {
                FrescoUtils.loadView(mBinding.avatar3Image, uri.toString())
                if (file != null) {
                    mModel.uploadPhoto(file, avatarIndex)
                }
                mBinding.clAvatar3Hint.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty; video selections are ignored.
     */
    override fun onVideosSelected(videoList: ArrayList<VideoMediaInfo>) {

    }

    /**
     * Only the first photo of a multi-selection is used; an empty list does nothing.
     */
    override fun onPhotosSelected(photoInfoList: ArrayList<PhotoMediaInfo>) {
        if (photoInfoList.size > 0){
            onAvatarChosen((photoInfoList[0] as PhotoMediaInfo).fileUrl, (photoInfoList[0] as PhotoMediaInfo).uri)
        }
    }

    /**
     * Below Android 14 the listener is started from a main-dispatcher coroutine; on 14 and later
     * the system callback is registered on the main executor. Any exception is printed and
     * swallowed so onStart still completes.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                CoroutineScope(Dispatchers.Main).launch { startScreenShotListen() }
            } else {
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Mirrors onStart, stopping whichever screenshot mechanism that SDK level started.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                CoroutineScope(Dispatchers.Main).launch { stopScreenShotListen() }
            } else {
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the picker result to ActivityUtil with a new callback object and the flag true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, intent, ModifyRealInfoActivityPhotoCallBack(),true)

    }

    /**
     * Undoes the registration made in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    /**
     * 刷新带评分的视图
     */
    fun refreshScoreViews() {
        if (!AppConstant.Common.IS_SHARE) return

        if (null == saveResponse) return

        val passScore = saveResponse!!.reward_score ?: 70

        val photoScore = saveResponse!!.photo_score?.completed_score ?: 0
        val introductionTotalScore = saveResponse!!.introduction_score?.total_score ?: 15
        val baseInfoTotalScore = saveResponse!!.base_info_score?.total_score ?: 30
        val bdsmTotalScore = saveResponse!!.circle_property_score?.total_score ?: 30

        // Body info always earns a base of 20, and the remainder is split between height and
        // weight; with the default total of 30 that is (30-20)/2 = 5 each.
        val perBaseInfoScore = (baseInfoTotalScore - 20) / 2

        // 签名分数
        var introductionScore = 0
        if (!TextUtils.isEmpty(request?.introduction)) {
            introductionScore = introductionTotalScore
            mBinding.tvPerfectScoreHint2.visibility = View.GONE
            mBinding.tvPerfectScoreHint2Ok.visibility = View.VISIBLE
        } else {
            mBinding.tvPerfectScoreHint2.visibility = View.VISIBLE
            mBinding.tvPerfectScoreHint2Ok.visibility = View.GONE
        }
        // The label shows "+0" while the introduction is empty, but it is hidden then.
        mBinding.tvPerfectScoreHint2Ok.text = "+" + introductionScore

        // 身体属性分数
        var baseInfoScore = 20
        // A null height counts as 0 and earns nothing, and likewise a null weight on the next
        // check.
        if (request?.body_height ?: 0 >0) {
            baseInfoScore+=perBaseInfoScore
        }
        if (request?.body_weight?:0.0 > 0) {
            baseInfoScore+=perBaseInfoScore
        }
        // With the default total, filling both height and weight gives 20+5+5 = 30, which hides
        // the hint; an empty form still shows "+20".
        if (baseInfoScore >= baseInfoTotalScore) {
            mBinding.tvPerfectScoreHint3.visibility = View.GONE
        } else {
            mBinding.tvPerfectScoreHint3.visibility = View.VISIBLE
        }
        mBinding.tvPerfectScoreHint3Ok.visibility = if (baseInfoScore > 0) View.VISIBLE else View.GONE
        mBinding.tvPerfectScoreHint3Ok.text = "+" + baseInfoScore

        // BDSM属性分数
        val perBdsmScore=bdsmTotalScore/6
        var bdsmScore = 0
        if (!TextUtils.isEmpty(bdsmInfo?.bdsm)) {
            bdsmScore+=perBdsmScore
        }
        if (!TextUtils.isEmpty(bdsmInfo?.circle_status)) {
            bdsmScore+=perBdsmScore
        }
        if (!TextUtils.isEmpty(bdsmInfo?.circle_experience)) {
            bdsmScore+=perBdsmScore
        }
        if (!TextUtils.isEmpty(bdsmInfo?.sexual)) {
            bdsmScore+=perBdsmScore
        }
        if (!TextUtils.isEmpty(bdsmInfo?.personal_attitude)) {
            bdsmScore+=perBdsmScore
        }
        if (!TextUtils.isEmpty(bdsmInfo?.purpose)) {
            bdsmScore+=perBdsmScore
        }
        mBinding.tvPerfectScoreHint4Ok.text = "+" + bdsmScore
        if (bdsmScore >= bdsmTotalScore) {
            mBinding.tvPerfectScoreHint4.visibility = View.GONE
        } else {
            mBinding.tvPerfectScoreHint4.visibility = View.VISIBLE
        }
        mBinding.tvPerfectScoreHint4Ok.visibility = if (bdsmScore > 0) View.VISIBLE else View.GONE

        // 百分比
        val baseScore = introductionScore + baseInfoScore + bdsmScore + photoScore
        mBinding.progressBar.progress = baseScore
        mBinding.perfectScoreNumText.text = baseScore.toString()

        if (baseScore >= passScore) {
            mBinding.progressBar.progressDrawable =
                ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_ok_bg)
            mBinding.scoreNImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
            mBinding.perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_5CD27D))
            mBinding.tvPerfectScoreHint.visibility = View.GONE
            mBinding.ivPerfectScoreHint.visibility = View.GONE
            mBinding.tvPerfectScoreHintDown.visibility = View.GONE
            mBinding.tvPerfectScoreDes.visibility = View.VISIBLE
            mBinding.tvPerfectScoreHintDown1.visibility = View.VISIBLE
        } else {
            mBinding.progressBar.progressDrawable =
                ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_bg)
            mBinding.perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_FFB200))
            mBinding.tvPerfectScoreHint.visibility = View.VISIBLE
            mBinding.ivPerfectScoreHint.visibility = View.VISIBLE
            mBinding.tvPerfectScoreHintDown.visibility = View.VISIBLE
            mBinding.tvPerfectScoreDes.visibility = View.GONE
            mBinding.tvPerfectScoreHintDown1.visibility = View.GONE
            mBinding.scoreNImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
        }

        // The final marker turns green only at exactly 100, separately from the pass check above.
        if (baseScore == 100) {
            mBinding.scoreOkImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
        } else {
            mBinding.scoreOkImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
        }
    }

    /**
     * 提交修改后的资料
     */
    fun submitRealInfo() {
        request?.apply {
            bdsm = bdsmInfo?.bdsm
        }
        request?.apply {
            this.birthday = this@ModifyRealInfoActivity.birthday
        }
        request?.apply {
            circle_status = bdsmInfo?.circle_status
        }
        request?.apply {
            circle_experience = bdsmInfo?.circle_experience
        }
        request?.apply {
            sexual = bdsmInfo?.sexual
        }
        request?.apply {
            personal_attitude = bdsmInfo?.personal_attitude
        }
        request?.apply {
            purpose = bdsmInfo?.purpose
        }

        request?.let {
            mModel.updateUserRealInfo(it)
        }

    }

    /**
     * 显示头像相关的view
     */
    fun refreshAvatarViews() {
        if (avatarPhoto1?.photo_id ?: 0L > 0 && !TextUtils.isEmpty(avatarPhoto1?.photo_url)) {
            FrescoUtils.loadView(mBinding.avatar1Image, avatarPhoto1?.photo_url)
            mBinding.ivClear1.visibility = View.VISIBLE
            mBinding.clAvatar1Hint.visibility = View.INVISIBLE
        } else {
            mBinding.ivClear1.visibility = View.GONE
            mBinding.clAvatar1Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(mBinding.avatar1Image)
        }
        if (avatarPhoto2?.photo_id ?: 0L > 0 && !TextUtils.isEmpty(avatarPhoto2?.photo_url)) {
            FrescoUtils.loadView(mBinding.avatar2Image, avatarPhoto2?.photo_url)
            mBinding.ivClear2.visibility = View.VISIBLE
            mBinding.clAvatar2Hint.visibility = View.INVISIBLE
        } else {
            mBinding.ivClear2.visibility = View.GONE
            mBinding.clAvatar2Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(mBinding.avatar2Image)
        }
        if (avatarPhoto3?.photo_id ?: 0L > 0 && !TextUtils.isEmpty(avatarPhoto3?.photo_url)) {
            FrescoUtils.loadView(mBinding.avatar3Image, avatarPhoto3?.photo_url)
            mBinding.ivClear3.visibility = View.VISIBLE
            mBinding.clAvatar3Hint.visibility = View.INVISIBLE
        } else {
            mBinding.ivClear3.visibility = View.GONE
            mBinding.clAvatar3Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(mBinding.avatar3Image)
        }
    }

    /**
     * 显示相册封面（图片或视频）及数量
     */
    fun updatePhotoItem(photoBean: PhotoBean?, count: Int?) {
        if (photoBean == null || photoBean.photo_id ?: 0L <= 0 || TextUtils.isEmpty(photoBean.photo_url)) {
            FrescoUtils.cleanImg(mBinding.avatar4Image)

            mBinding.tvAvatarScore4.visibility = View.VISIBLE
        } else {
            val url: String? = if (photoBean.file_type == 2) {
                mBinding.ivPlay.visibility = View.VISIBLE
                photoBean.original_photo_url
            } else {
                mBinding.ivPlay.visibility = View.GONE
                photoBean.photo_url
            }
            FrescoUtils.loadView(mBinding.avatar4Image, url)

            mBinding.tvAvatarScore4.visibility = View.GONE
        }

        // A count of 3 shows "+3"; a null, zero or negative count hides the badge but keeps its
        // space.
        if (count ?: 0 > 0) {
            mBinding.imgNumText.text = "+$count"
            mBinding.clImgBg.visibility = View.VISIBLE
        } else {
            mBinding.clImgBg.visibility = View.INVISIBLE
        }
    }

    companion object {

        /**
         * Used whenever the intent carries no "type" extra.
         */
        const val DEFAULT_TYPE = 0
    }
}
