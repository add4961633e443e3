/*
 * Edits the signed-in user's profile: nickname, birthday, an avatar, three photo slots, a fourth
 * album tile, height and weight, a set of circle properties and, when AppConstant.Common.IS_SHARE
 * is on, a completeness score. initDataObserver gets an EditModel, asks it for the user detail and
 * subscribes adapters to its live data, while initViews registers on SimpleEventBus and onDestroy
 * removes that registration. onClick opens gallery pickers, wheels and dialogs, and their results
 * come back through the photo callback or through listener objects that are handed this fragment.
 * Picked images pass through setAvatarImage, which chooses the target by the avatarIndex that the
 * click stored before the gallery opened. Saving uploads avatarFile as USER_AVATAR when one was
 * picked, and only otherwise calls submitRealInfo, which copies the form state into
 * realInfoRequest and passes it to the model.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.databinding.ActivityModifyRealInfoBinding
import com.tortera.aismapp.function.edit.dialog.ChargeDialogUtils
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.function.profile.AlbumActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.BdsmCircleSelectDialog
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.UpdateUserBDSMDialog
import com.tortera.aismapp.view.dialog.UpdateUserNameDialog
import com.tortera.aismapp.view.wheel.view.TimePickerView
import com.star.common.base.BaseF
import com.star.common.db.entities.PhotoBean
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements PhotoCallBack so ActivityUtil.startNewGalleryImage can report picks back here, and
 * implements OnEventListener so SimpleEventBus can call onEvent.
 */
class ModifyRealInfoFragment : BaseF<ActivityModifyRealInfoBinding>(), SimpleEventBus.OnEventListener, View.OnClickListener, ActivityUtil.PhotoCallBack {

    /**
     * Assigned only in initDataObserver; any access before that throws
     * UninitializedPropertyAccessException, and editModel reads through to the same instance.
     */
    private lateinit var mModel: EditModel
    val editModel: EditModel get() = mModel
    /**
     * Passed to fetchUserDetail as the request kind.
     */
    val modelType = 1
    /**
     * Starts at -1, so a pick that arrives before any avatar tile was tapped matches no branch in
     * setAvatarImage and is dropped.
     */
    private var avatarIndex = -1
    /**
     * Set only by picks for index 0; while non-null, tv_next uploads it before anything is
     * submitted.
     */
    var avatarFile: File? = null
    /**
     * Preset to today in initViews; it is sent in the request and also loaded into the date wheel
     * on every age click.
     */
    var birthday: String? = null
    /**
     * The three slots feed refreshPhotos and the clear buttons, which act only when the slot holds
     * a photo_id.
     */
    var firstPhoto: PhotoBean? = null
    var secondPhoto: PhotoBean? = null
    var thirdPhoto: PhotoBean? = null
    /**
     * Nothing on this screen assigns it, so while it is null submitRealInfo skips every field
     * write and sends nothing, and refreshPerfectScore counts no introduction, height or weight.
     */
    var realInfoRequest: ModifyUserRealInfoRequest? = null
    /**
     * Replaced by an empty UserBdsmInfo in initViews and handed to every circle select dialog,
     * which then receives the current selections.
     */
    var bdsmInfo: UserBdsmInfo? = null
    /**
     * Built on the first age click and reused after that.
     */
    private var timePicker: TimePickerView? = null
    /**
     * refreshPerfectScore does nothing at all while this is null.
     */
    var saveResponse: UserSaveResponse? = null
    /**
     * Kept so onDestroy can remove the same instance that initViews added to the bus.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.activity_modify_real_info
    }

    /**
     * A single pick goes to whichever slot avatarIndex names.
     */
    override fun onPhotoSelected(photoInfo: PhotoMediaInfo) {
        setAvatarImage(photoInfo.fileUrl, photoInfo.uri)
    }

    /**
     * Only the first item of a multi-pick is used; an empty list changes nothing.
     */
    override fun onPhotosSelected(list: ArrayList<PhotoMediaInfo>) {
        if (list.size > 0) {
            setAvatarImage(list[0].fileUrl, list[0].uri)
        }
    }

    override fun onVideosSelected(list: ArrayList<VideoMediaInfo>) {

    }

    override fun onMediaSelected(list: ArrayList<MediaInfo>) {

    }

    /**
     * The model has to exist before the fetch and the subscriptions. Each live data property is
     * nullable, so a null one simply gets no observer. The perfection score is requested only
     * under IS_SHARE, but its observer is registered either way. Each observer is cast to (Any?)
     * -> Unit and wrapped in the adapter before it is attached.
     */
    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this, EditModel::class.java) as EditModel
        mModel.fetchUserDetail(modelType)
        if (AppConstant.Common.IS_SHARE) {
            mModel.getPerfectionScore()
        }
        mModel.userDetail?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentUserDetailObserver(this) as (Any?) -> Unit))
        mModel.perfectionScore?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentPerfectionScoreObserver(this) as (Any?) -> Unit))
        mModel.uploadedImage?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentUploadedImageObserver(this) as (Any?) -> Unit))
        mModel.uploadedImageMap?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentUploadedImageMapObserver(this) as (Any?) -> Unit))
        mModel.photoBeans?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentPhotoBeansObserver(this) as (Any?) -> Unit))
        mModel.userSaveResult?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentUserSaveResultObserver(this) as (Any?) -> Unit))
        mModel.removePhotoResult?.observe(this, ModifyRealInfoFragmentObserverAdapter(ModifyRealInfoFragmentRemovePhotoResultObserver(this) as (Any?) -> Unit))
    }

    /**
     * Registers the bus listener first, so a later event_renew_photo_status reaches onEvent. It
     * then shows the circle and score views only under IS_SHARE, reports the user_info_setting
     * point, and starts loading the circle list.
     */
    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        birthday = TimeUtil.formatCurrentDate()
        mBinding.clBdsmCircle.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.clIntegral.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.vLine3.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.tvAvatarScore1.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.tvAvatarScore2.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.tvAvatarScore3.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        mBinding.tvAvatarScore4.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        UserService.reportBuryPoint("user_info_setting")
        bdsmInfo = UserBdsmInfo()
        BdsmService.getBdsmCircles()
    }

    /**
     * All the listed ids share onClick. The sign field gets two watchers, and both run on every
     * change.
     */
    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.iv_avatar, R.id.iv_avatar1, R.id.iv_avatar2, R.id.iv_avatar3, R.id.iv_avatar4, R.id.iv_clear1,
                R.id.iv_clear2, R.id.iv_clear3, R.id.rl_age, R.id.rl_height, R.id.rl_weight, R.id.rl_bdsm, R.id.rl_own_state,
                R.id.rl_experience, R.id.rl_sexual, R.id.rl_personal_attitude, R.id.rl_purpose, R.id.tv_next, R.id.et_name)
        mBinding.signEdit.addTextChangedListener(ModifyRealInfoFragmentIntroductionWatcher(this))
        mBinding.signEdit.addTextChangedListener(NameTextWatcher(this))
    }

    /**
     * The result goes to ActivityUtil with a fresh ModifyRealInfoFragmentPhotoCallBack and the
     * flag true; when the fragment is detached and activity is null, nothing is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.run {
            ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, data, ModifyRealInfoFragmentPhotoCallBack(), true)
        }
    }

    override fun onClick(view: View?) {
        // The !! throws on a null view. Every branch except et_name first asks DoubleClickUtil and
        // returns early on a rapid repeat.
        when (view!!.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                activity?.finish()
            }
            R.id.iv_avatar -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The slot has to be stored now, because the picked image only arrives later
                // through the PhotoCallBack methods, which read avatarIndex.
                avatarIndex = 0
                activity?.run { ActivityUtil.startNewGalleryImage(this, 1, this@ModifyRealInfoFragment) }
            }
            R.id.iv_avatar1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                avatarIndex = 1
                activity?.run { ActivityUtil.startNewGalleryImage(this, 1, this@ModifyRealInfoFragment) }
            }
            R.id.iv_avatar2 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                avatarIndex = 2
                activity?.run { ActivityUtil.startNewGalleryImage(this, 1, this@ModifyRealInfoFragment) }
            }
            R.id.iv_avatar3 -> {
                avatarIndex = 3
                if (DoubleClickUtil.isDoubleClick()) return
                activity?.run { ActivityUtil.startNewGalleryImage(this, 1, this@ModifyRealInfoFragment) }
            }
            // The fourth tile does not use the gallery. It opens AlbumActivity with type 3 and the
            // cached user's uid.
            R.id.iv_avatar4 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val context = mContext
                val uid = UserInfoCache.getInstance().userInfo.uid
                val intent = Intent(context, AlbumActivity::class.java)
                intent.putExtra("type", 3)
                intent.putExtra("uid", uid)
                context.startActivity(intent)
            }
            R.id.iv_clear1 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Passes the slot number together with the photo id; an empty slot or a null id
                // sends nothing.
                firstPhoto?.photo_id?.let { mModel.removePhoto(1, it) }
            }
            R.id.iv_clear2 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                secondPhoto?.photo_id?.let { mModel.removePhoto(2, it) }
            }
            R.id.iv_clear3 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                thirdPhoto?.photo_id?.let { mModel.removePhoto(3, it) }
            }
            R.id.rl_age -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Creation, year range, first show and listener all happen only once. With Y as
                // the current year the wheel spans Y-100 to Y-19, so the youngest birth year that
                // can be picked is nineteen years back.
                if (timePicker == null) {
                    timePicker = TimePickerView(mContext)
                    val instance = Calendar.getInstance()
                    timePicker?.run {
                        val startY = instance[Calendar.YEAR] - 100
                        val endY = instance[Calendar.YEAR] - 19
                        wheelTime.startYear = startY
                        wheelTime.endYear = endY
                    }
                    timePicker?.initDate()
                    timePicker?.show()
                    timePicker?.setOnTimeSelectListener(ModifyRealInfoFragmentPickerListener(this))
                }
                // Runs on every click, so the wheel is reset to the stored birthday each time.
                timePicker?.setDate(birthday)
            }
            R.id.rl_height -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The height row opens dialog kind 0 and the weight row kind 1. Both replace the
                // shared instance's clickListener with a new picker listener after showing it.
                ChargeDialogUtils.getInstance().showChargeDialog(mContext, 0)
                ChargeDialogUtils.getInstance().clickListener = ModifyRealInfoFragmentPickerListener(this)
            }
            R.id.rl_weight -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ChargeDialogUtils.getInstance().showChargeDialog(mContext, 1)
                ChargeDialogUtils.getInstance().clickListener = ModifyRealInfoFragmentPickerListener(this)
            }
            R.id.rl_bdsm -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The dialog gets an empty Bundle as its arguments, and its result comes back
                // through ModifyRealInfoFragmentBdsmListener.
                val b = Bundle()
                val selectBdsmDialog = UpdateUserBDSMDialog()
                selectBdsmDialog.arguments = b
                selectBdsmDialog.setOnOnMatchFilterListener(ModifyRealInfoFragmentBdsmListener(this))
                selectBdsmDialog.show(childFragmentManager)
            }
            R.id.rl_own_state -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The five circle rows open the same dialog type with kinds 2 to 6, and all of
                // them share bdsmSelectListener.
                val dialog = BdsmCircleSelectDialog.newInstance(2, bdsmInfo)
                dialog.itemClickListener = bdsmSelectListener
                dialog.show(childFragmentManager)
            }
            R.id.rl_experience -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val dialog = BdsmCircleSelectDialog.newInstance(3, bdsmInfo)
                dialog.itemClickListener = bdsmSelectListener
                dialog.show(childFragmentManager)
            }
            R.id.rl_sexual -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val dialog = BdsmCircleSelectDialog.newInstance(4, bdsmInfo)
                dialog.itemClickListener = bdsmSelectListener
                dialog.show(childFragmentManager)
            }
            R.id.rl_personal_attitude -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val dialog = BdsmCircleSelectDialog.newInstance(5, bdsmInfo)
                dialog.itemClickListener = bdsmSelectListener
                dialog.show(childFragmentManager)
            }
            R.id.rl_purpose -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val dialog = BdsmCircleSelectDialog.newInstance(6, bdsmInfo)
                dialog.itemClickListener = bdsmSelectListener
                dialog.show(childFragmentManager)
            }
            R.id.tv_next -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The trimmed nickname is used only for this empty check; a name made only of
                // spaces is rejected here with a toast before any loading dialog appears.
                val nickName = mBinding.nameText.text?.toString()?.trim()
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_enter_nickname))
                    return
                }
                // The loading dialog is shown before either path. Nothing in this branch dismisses
                // it.
                DialogUtils.getInstance().showLoading(activity, false)
                val file = avatarFile
                if (file != null) {
                    mModel.uploadImageOfType(file, "USER_AVATAR")
                } else {
                    submitRealInfo()
                }
            }
            // Tapping the name field opens a dialog instead of allowing typing, and its result
            // comes back through ModifyRealInfoFragmentNickNameListener.
            R.id.et_name -> {
                val b = Bundle()
                val selectNameDialog = UpdateUserNameDialog()
                selectNameDialog.arguments = b
                selectNameDialog.setOnClickListener(ModifyRealInfoFragmentNickNameListener(this))
                selectNameDialog.show(childFragmentManager)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, SimpleEventBus would keep holding the listener after the fragment is gone.
        SimpleEventBus.removeListener(listener)
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        // Only this event type leads to a new score request; all other events are ignored.
        if (data.eventType == "event_renew_photo_status") {
            mModel.getPerfectionScore()
        }
    }

    /**
     * A slot counts as filled only when it is non-null, has a photo_id above 0 and has a non-empty
     * url. A filled slot shows its image and clear button, and its hint becomes INVISIBLE, so the
     * space stays reserved. An empty slot hides the clear button, shows the hint and clears the
     * image.
     */
    fun refreshPhotos() {
        if (firstPhoto != null && (firstPhoto?.photo_id ?: 0L) > 0 && !firstPhoto?.photo_url.isNullOrEmpty()) {
            FrescoUtils.loadView(mBinding.avatar1Image, firstPhoto?.photo_url)
            mBinding.ivClear1.visibility = View.VISIBLE
            mBinding.clAvatar1Hint.visibility = View.INVISIBLE
        } else {
            mBinding.ivClear1.visibility = View.GONE
            mBinding.clAvatar1Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(mBinding.avatar1Image)
        }
        if (secondPhoto != null && (secondPhoto?.photo_id ?: 0L) > 0 && !secondPhoto?.photo_url.isNullOrEmpty()) {
            FrescoUtils.loadView(mBinding.avatar2Image, secondPhoto?.photo_url)
            mBinding.ivClear2.visibility = View.VISIBLE
            mBinding.clAvatar2Hint.visibility = View.INVISIBLE
        } else {
            mBinding.ivClear2.visibility = View.GONE
            mBinding.clAvatar2Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(mBinding.avatar2Image)
        }
        if (thirdPhoto != null && (thirdPhoto?.photo_id ?: 0L) > 0 && !thirdPhoto?.photo_url.isNullOrEmpty()) {
            FrescoUtils.loadView(mBinding.avatar3Image, thirdPhoto?.photo_url)
            mBinding.ivClear3.visibility = View.VISIBLE
            mBinding.clAvatar3Hint.visibility = View.INVISIBLE
        } else {
            mBinding.ivClear3.visibility = View.GONE
            mBinding.clAvatar3Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(mBinding.avatar3Image)
        }
    }

    /**
     * Fills the fourth tile by the same filled test. The score badge shows "+N" only for a score
     * above 0; a null score counts as 0 and hides the badge with INVISIBLE.
     */
    fun showPhotoScore(photo: PhotoBean?, photoScore: Int?) {
        if (photo != null && (photo.photo_id ?: 0L) > 0 && !photo.photo_url.isNullOrEmpty()) {
            // File type 2 is a video, shown by its original url with a play mark
            FrescoUtils.loadView(mBinding.avatar4Image, if (photo.file_type == 2) {
                mBinding.ivPlay.visibility = View.VISIBLE
                photo.original_photo_url
            } else {
                mBinding.ivPlay.visibility = View.GONE
                photo.photo_url
            })
            mBinding.tvAvatarScore4.visibility = View.GONE
        } else {
            FrescoUtils.cleanImg(mBinding.avatar4Image)
            mBinding.tvAvatarScore4.visibility = View.VISIBLE
        }
        if ((photoScore ?: 0) > 0) {
            mBinding.imgNumText.text = "+$photoScore"
            mBinding.clImgBg.visibility = View.VISIBLE
        } else {
            mBinding.clImgBg.visibility = View.INVISIBLE
        }
    }

    /**
     * The nickname is copied as it stands, without trimming. Only the five circle fields are
     * copied from bdsmInfo, and the request goes to updateUserRealInfo only when it is non-null.
     */
    fun submitRealInfo() {
        realInfoRequest?.nickname = mBinding.nameText.text?.toString()
        realInfoRequest?.birthday = birthday
        realInfoRequest?.circle_status = bdsmInfo?.circle_status
        realInfoRequest?.circle_experience = bdsmInfo?.circle_experience
        realInfoRequest?.sexual = bdsmInfo?.sexual
        realInfoRequest?.personal_attitude = bdsmInfo?.personal_attitude
        realInfoRequest?.purpose = bdsmInfo?.purpose
        realInfoRequest?.let { mModel.updateUserRealInfo(it) }
    }

    /**
     * For index 0 the file is only stored and previewed, and uploading waits for tv_next. For
     * slots 1 to 3 the preview is loaded from the uri right away, and the file, when present, is
     * uploaded at once with avatarIndex as the slot. The hint is hidden even when the file is
     * null.
     */
    fun setAvatarImage(file: File?, uri: Uri?) {
        // Index 0 is the avatar, 1..3 are the photo slots
        when (avatarIndex) {
            0 -> {
                avatarFile = file
                if (file != null) {
                    FrescoUtils.loadView(mBinding.avatarImage, "$uri")
                }
            }
            1 -> {
                FrescoUtils.loadView(mBinding.avatar1Image, "$uri")
                file?.run { mModel.uploadPhoto(file, avatarIndex) }
                mBinding.clAvatar1Hint.visibility = View.GONE
            }
            2 -> {
                FrescoUtils.loadView(mBinding.avatar2Image, "$uri")
                file?.run { mModel.uploadPhoto(file, avatarIndex) }
                mBinding.clAvatar2Hint.visibility = View.GONE
            }
            3 -> {
                FrescoUtils.loadView(mBinding.avatar3Image, "$uri")
                file?.run { mModel.uploadPhoto(file, avatarIndex) }
                mBinding.clAvatar3Hint.visibility = View.GONE
            }
        }
    }

    /**
     * Works only under IS_SHARE with a saveResponse. The fallbacks apply only to null fields.
     * Height and weight each add (base - 20) / 2 on top of a fixed 20, and each filled circle
     * field adds circle / 6, both by integer division. With base 30 and circle 30 each step is 5,
     * so full data gives 15 + 30 + 30 plus the photo score. If the photo score is 25, the total is
     * 100, which passes a reward score of 70 and also turns scoreOkImage green. With base 25 the
     * step is 2, so body info reaches only 24 and hint 3 stays visible.
     */
    fun refreshPerfectScore() {
        if (AppConstant.Common.IS_SHARE && saveResponse != null) {
            val rewardScore = saveResponse?.reward_score ?: 70
            val photoProgress = saveResponse?.photo_score?.completed_score ?: 0
            val introductionTotalScore = saveResponse?.introduction_score?.total_score ?: 15
            val baseInfoTotalScore = saveResponse?.base_info_score?.total_score ?: 30
            val circlePropertyTotalScore = saveResponse?.circle_property_score?.total_score ?: 30
            // Height and weight share what is left of the base info score above 20
            val baseInfoProgress = (baseInfoTotalScore - 20) / 2
            var introductionProgress = 0
            if (!TextUtils.isEmpty(realInfoRequest?.introduction)) {
                introductionProgress += introductionTotalScore
                mBinding.tvPerfectScoreHint2.visibility = View.GONE
                mBinding.tvPerfectScoreHint2Ok.visibility = View.VISIBLE
            } else {
                mBinding.tvPerfectScoreHint2.visibility = View.VISIBLE
                mBinding.tvPerfectScoreHint2Ok.visibility = View.GONE
            }
            mBinding.tvPerfectScoreHint2Ok.text = "+${introductionProgress}"
            var bodyInfoProgress = 20
            if ((realInfoRequest?.body_height ?: 0) > 0) {
                bodyInfoProgress += baseInfoProgress
            }
            if ((realInfoRequest?.body_weight ?: 0.toDouble()) > 0) {
                bodyInfoProgress += baseInfoProgress
            }
            if (bodyInfoProgress >= baseInfoTotalScore) {
                mBinding.tvPerfectScoreHint3.visibility = View.GONE
            } else {
                mBinding.tvPerfectScoreHint3.visibility = View.VISIBLE
            }
            // bodyInfoProgress starts at 20, so this label is visible whenever the base total is
            // 20 or more, even with no height or weight set.
            mBinding.tvPerfectScoreHint3Ok.visibility = if (bodyInfoProgress > 0) View.VISIBLE else View.GONE
            mBinding.tvPerfectScoreHint3Ok.text = "+${bodyInfoProgress}"
            // Each of the six circle properties is worth a sixth of the circle score
            val bdsmProgressUnit = circlePropertyTotalScore / 6
            var bdsmProgress = 0
            if (!bdsmInfo?.bdsm.isNullOrEmpty()) {
                bdsmProgress += bdsmProgressUnit
            }
            if (!bdsmInfo?.circle_status.isNullOrEmpty()) {
                bdsmProgress += bdsmProgressUnit
            }
            if (!bdsmInfo?.circle_experience.isNullOrEmpty()) {
                bdsmProgress += bdsmProgressUnit
            }
            if (!bdsmInfo?.sexual.isNullOrEmpty()) {
                bdsmProgress += bdsmProgressUnit
            }
            if (!bdsmInfo?.personal_attitude.isNullOrEmpty()) {
                bdsmProgress += bdsmProgressUnit
            }
            if (!bdsmInfo?.purpose.isNullOrEmpty()) {
                bdsmProgress += bdsmProgressUnit
            }
            mBinding.tvPerfectScoreHint4Ok.text = "+${bdsmProgress}"
            if (bdsmProgress >= circlePropertyTotalScore) {
                mBinding.tvPerfectScoreHint4.visibility = View.GONE
            } else {
                mBinding.tvPerfectScoreHint4.visibility = View.VISIBLE
            }
            mBinding.tvPerfectScoreHint4Ok.visibility = if (bdsmProgress > 0) View.VISIBLE else View.GONE
            // The progress bar gets this sum as it is, with no cap.
            val totalProgress = photoProgress + introductionProgress + bodyInfoProgress + bdsmProgress
            mBinding.progressBar.progress = totalProgress
            mBinding.perfectScoreNumText.text = "$totalProgress"
            if (totalProgress >= rewardScore) {
                mBinding.progressBar.progressDrawable = ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_ok_bg)
                mBinding.scoreNImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
                mBinding.perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_5CD27D))
                mBinding.tvPerfectScoreHint.visibility = View.GONE
                mBinding.ivPerfectScoreHint.visibility = View.GONE
                mBinding.tvPerfectScoreHintDown.visibility = View.GONE
                mBinding.tvPerfectScoreDes.visibility = View.VISIBLE
                mBinding.tvPerfectScoreHintDown1.visibility = View.VISIBLE
            } else {
                mBinding.progressBar.progressDrawable = ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_bg)
                mBinding.perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_FFB200))
                mBinding.tvPerfectScoreHint.visibility = View.VISIBLE
                mBinding.ivPerfectScoreHint.visibility = View.VISIBLE
                mBinding.tvPerfectScoreHintDown.visibility = View.VISIBLE
                mBinding.tvPerfectScoreDes.visibility = View.GONE
                mBinding.tvPerfectScoreHintDown1.visibility = View.GONE
                mBinding.scoreNImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
            }
            if (totalProgress == 100) {
                mBinding.scoreOkImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
            } else {
                mBinding.scoreOkImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
            }
        }
    }

    /**
     * This is built when the fragment is constructed, before any click can read it, so all five
     * circle dialogs receive the same instance.
     */
    private val bdsmSelectListener = EditInfoItemListener(this, 3)

    /**
     * Holds the fragment only weakly, so the watcher alone does not keep it reachable; once the
     * fragment has been collected, every callback does nothing.
     */
    private class NameTextWatcher(fragment: ModifyRealInfoFragment) : TextWatcher {
        private val wr: WeakReference<ModifyRealInfoFragment> = WeakReference(fragment)

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            wr.get()?.run {
                // Newlines become spaces, and the caret moves to the end. setText calls this
                // watcher again with the new text, which no longer contains a newline.
                if (charSequence.toString().contains("\n")) {
                    val str = (charSequence.toString()).replace("\n".toRegex(), " ")
                    mBinding.signEdit.setText(str)
                    mBinding.signEdit.setSelection(str.length)
                }
                if (charSequence.toString().contains(" ")) {
                    // The trim drops spaces and control characters from both ends only. Writing
                    // the text back calls this watcher again, so it is written only when the trim
                    // changed it.
                    val str = (charSequence.toString()).trim { it <= ' ' }
                    if (str != charSequence.toString()) {
                        mBinding.signEdit.setText(str)
                        mBinding.signEdit.setSelection(str.length)
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }

    }

    companion object {

        /**
         * Declared here as 0; no code on this screen reads it.
         */
        const val DEFAULT_STATE = 0
    }

}
