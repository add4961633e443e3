/*
 * Lets the user edit a profile and, in the AI modes, turn an avatar photo into a generated AI
 * avatar before saving. initViews reads the fragment arguments and cached user info and registers
 * on SimpleEventBus. initDataObserver loads the profile and observes EditModel for the upload,
 * generation-start and save results. Picking a photo or a style triggers an upload or a
 * generateImage call. A returned generate_id starts polling in getAiResult, and the final outcome
 * arrives as a bus event in onEvent. showGenerating, showAiResult and showGenerateFailed switch
 * the AI avatar area between its three states.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.ToastRunnable
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.databinding.ActivityModifyInfoBinding
import com.tortera.aismapp.function.edit.dialog.ChargeDialogUtils
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.MarginUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.BdsmSelectDialog
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog
import com.tortera.aismapp.view.dialog.SelectSexDialog
import com.tortera.aismapp.view.wheel.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseF
import com.star.common.db.entities.UserBean
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.util.Calendar
import org.json.JSONObject

/**
 * The fragment passes itself to ActivityUtil.startNewGalleryImage, so picked images come back
 * through onPhotoSelected or onPhotosSelected, and taps on the rows listed in initEvents come back
 * through onClick.
 */
class ModifyAIInfoFragment : BaseF<ActivityModifyInfoBinding>(), SimpleEventBus.OnEventListener,
    ActivityUtil.PhotoCallBack, View.OnClickListener {
    // 0 创建，1 真实资料，其他为AI资料
    val mode = 2
    /**
     * Assigned in initDataObserver; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mModel: EditModel
    /**
     * Source photo passed to generateImage; it is replaced by every non-empty URL from
     * uploadedImage.
     */
    var avatarUrl: String? = null

    //AI生成结果
    var resultUrl: String? = null
    /**
     * Shown under the AI avatar and saved with the profile.
     */
    var styleName: String? = null
    /**
     * Integer form of the chosen style key. It is given back to the style dialog as its current
     * choice and saved with the profile.
     */
    var styleIndex = 0
    /**
     * 0 means unselected and blocks saving; 1 shows male, and any other value shows female.
     */
    var gender = 0
    /**
     * 0 means unselected; the fetched profile clamps negative ages to 0.
     */
    var age = 0
    var birthday: String? = null
    /**
     * 0 means unselected, and saving is blocked until a height is picked.
     */
    var height = 0
    /**
     * 0.0 means unselected, and saving is blocked until a weight is picked.
     */
    var weight = 0.0
    /**
     * Built on the first tap of the age row and reused after that.
     */
    var timePicker: TimePickerView? = null
    /**
     * Holds null rather than an empty string when the profile has no value.
     */
    var bdsm: String? = null
    /**
     * Registered in initViews and removed in onDestroy.
     */
    lateinit var listener: SimpleEventBus.Listener
    /**
     * Chooses its action by the event type string; other types are ignored.
     */
    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        val type = eventData.eventType
        if ("event_ai_result_s" == type) {
            // The event data must be a JSONObject, or the cast throws. optString yields an empty
            // string when key_url is missing.
            val jsonObject = eventData.data as JSONObject
            resultUrl = jsonObject.optString("key_url")
            // Re-enables the upload button that getAiResult disabled.
            mBinding!!.tvResendUpload.isEnabled = true
            showAiResult()
        } else if ("event_ai_result_f" == type) {
            showGenerateFailed()
            // Clears the polling flag that getAiResult set.
            UserService.polling = false
            mBinding!!.tvResendUpload.isEnabled = true
        } else if ("select_ai_style" == type) {
            // Generation needs a source image, so without one only a toast is shown.
            if (avatarUrl.isNullOrEmpty()) {
                ToastUtils.showResourceToast(R.string.please_upload_avatar, Toast.LENGTH_SHORT)
                return
            }
            // The dialog opens with the current styleIndex preselected.
            val newInstance = SelectAiStyleDialog.newInstance(mode, styleIndex.toString())
            newInstance.setOnAiStyleSelectListener { configBean ->
                if (avatarUrl != null) {
                    val style = configBean.key
                    if (style != null) {
                        // Polling is turned off before the new request; the generatedImage
                        // observer turns it on again through getAiResult.
                        UserService.polling = false
                        showGenerating()
                        // Only the loading view and label change here; styleName and styleIndex
                        // are updated when generatedImage returns.
                        mModel.generateImage(2, avatarUrl!!, style)
                        mBinding!!.tvAiAvatar.text = configBean.name
                    }
                }
            }
            newInstance.show(childFragmentManager)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_modify_info
    }

    override fun initDataObserver() {
        // Gets an EditModel scoped to this fragment; every observer below depends on it.
        mModel = ModelProvider.getModel(this, EditModel::class.java)
        if (mode != MODE_CREATE) {
            // Create mode has no stored profile, so the fetch is skipped.
            mModel.fetchUserDetail(mode)
            mModel.userDetail?.observe(this) {
                if (it != null) {
                    // Mode 1 edits real_user_info; every other mode edits ai_user_info.
                    val userInfo: UserBean = if (mode == 1) {
                        it.real_user_info
                    } else {
                        it.ai_user_info
                    }
                    // Falls back to today's date when the profile has no birthday.
                    birthday = userInfo.birthday ?: TimeUtil.formatCurrentDate()
                    // A stored age of -1 becomes 0, so the age row stays empty and saving asks for
                    // an age.
                    age = if (userInfo.age > 0) userInfo.age else 0
                    gender = userInfo.gender
                    weight = if (userInfo.body_weight > 0) userInfo.body_weight else 0.0
                    height = if (userInfo.body_height > 0) userInfo.body_height else 0
                    styleName = userInfo.avatar_style
                    styleIndex = userInfo.avatar_index
                    if (mode == 1) {
                        avatarUrl = userInfo.avatar
                    } else {
                        // When original_url is empty, the avatar from initViews is kept.
                        avatarUrl = if (userInfo.original_url.isNullOrEmpty()) {
                            avatarUrl
                        } else {
                            userInfo.original_url
                        }
                    }
                    // Always taken from ai_user_info, even in mode 1.
                    resultUrl = it.ai_user_info.avatar
                    bdsm = if (TextUtils.isEmpty(userInfo.bdsm)) null else userInfo.bdsm
                    // Both the AI source image and the real avatar image show avatarUrl.
                    FrescoUtils.loadView(mBinding!!.ivAvatar, avatarUrl)
                    FrescoUtils.loadView(mBinding!!.ivRealAvatar, avatarUrl)
                    mBinding!!.etName.setText(userInfo.nickname)
                    showAiResult()
                    mBinding!!.tvAge.text =
                        if (age > 0) "$age ${ResourceUtil.getString(R.string.string_year)}" else ""
                    mBinding!!.tvGender.text =
                        if (gender == 1) ResourceUtil.getString(R.string.gender_male)
                        else ResourceUtil.getString(R.string.gender_female)
                    mBinding!!.tvHeight.text =
                        if (height > 0) "$height ${ResourceUtil.getString(R.string.string_high_des)}" else ""
                    mBinding!!.tvWeight.text =
                        if (weight > 0.0) "${weight.toInt()} ${ResourceUtil.getString(R.string.string_body_des)}" else ""
                    mBinding!!.tvBdsm.text = bdsm
                    mBinding!!.etSign.setText(userInfo.introduction)
                }
            }
        }
        // In create mode with an avatar already known, generation starts at once with the stored
        // styleIndex.
        if (mode == MODE_CREATE && !avatarUrl.isNullOrEmpty()) {
            showGenerating()
            mBinding!!.tvAiAvatar.text = styleName
            mModel.generateImage(2, avatarUrl!!, styleIndex.toString())
        }
        // A non-empty upload URL becomes the new avatarUrl. In the AI modes it goes straight into
        // generateImage with the current styleIndex; in mode 1 it only closes the loading dialog.
        // A null or empty result shows the failure state in the AI modes, or a toast in mode 1.
        mModel.uploadedImage?.observe(this) {
            if (!it.isNullOrEmpty()) {
                avatarUrl = it
                if (mode != 1) {
                    mModel.generateImage(2, it, styleIndex.toString())
                } else {
                    DialogUtils.getInstance().dismiss()
                }
            } else {
                if (mode != 1) {
                    showGenerateFailed()
                } else {
                    DialogUtils.getInstance().dismiss()
                    ToastUtils.showResourceToast(R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
                }
            }
        }
        // A non-null response records its style, with a missing avatar_index read as 0, and starts
        // polling only if generate_id is present. A null response shows the failure state.
        mModel.generatedImage?.observe(
            this
        ) {
            if (it != null) {
                styleName = it.avatar_style
                styleIndex = it.avatar_index ?: 0
                val id = it.generate_id
                if (id != null) {
                    getAiResult(id)
                }
            } else {
                showGenerateFailed()
            }
        }
        mModel.userSaveResult?.observe(this) {
            // The loading dialog is closed whatever the result; a null result leaves the screen
            // open.
            DialogUtils.getInstance().dismiss()
            if (it != null) {
                if (mode == MODE_CREATE) {
                    activity?.let { activity -> ActivityUtil.startMain(activity) }
                    activity?.finish()
                } else {
                    // Outside create mode, other listeners are told which profile changed through
                    // key_type before the activity finishes.
                    val bus = JSONObject()
                    bus.put("key_type", mode)
                    SimpleEventBus.dispatchEvent(
                        this,
                        "event_update_info_status",
                        bus
                    )
                    activity?.finish()
                }
            }
        }
    }

    override fun initEvents() {
        // Each listed view sends its clicks to onClick, which picks the branch by view id.
        addClick(
            this,
            R.id.iv_black,
            R.id.tv_resend_upload,
            R.id.tv_select_style,
            R.id.iv_real_avatar,
            R.id.rl_gender,
            R.id.rl_age,
            R.id.rl_height,
            R.id.rl_weight,
            R.id.rl_bdsm,
            R.id.tv_next
        )
    }

    override fun initViews() {
        // Registration comes first, so bus events can reach onEvent from here on.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        avatarUrl = arguments?.getString("url")
            ?: UserInfoCache.getInstance().getUserInfo().real_user_info.avatar
        styleName = arguments?.getString("data")
        // A null arguments bundle or a missing index gives 0.
        styleIndex = arguments?.getInt("index") ?: 0
        // After this line avatarUrl holds the cached real avatar, whatever the url argument held.
        avatarUrl = UserInfoCache.getInstance().getUserInfo().real_user_info.avatar

        if (!avatarUrl.isNullOrEmpty()) {
            FrescoUtils.loadView(mBinding!!.ivAvatar, avatarUrl)
        } else {
            avatarUrl = UserInfoCache.getInstance().getUserInfo().real_user_info.avatar
            FrescoUtils.loadView(mBinding!!.ivAvatar, avatarUrl)
        }
        // Outside create mode the gender row is locked and the button saves; in create mode it
        // reads Next and the name is prefilled from the cache.
        if (mode != MODE_CREATE) {
            mBinding!!.rlGender.isEnabled = false
            mBinding!!.tvNext.text = ResourceUtil.getString(R.string.string_save)
        } else {
            mBinding!!.tvNext.text = ResourceUtil.getString(R.string.string_next)
            mBinding!!.etName.setText(UserInfoCache.getInstance().getUserInfo().userInfo.nickname)
        }
        // Default birthday; the fetched profile replaces it.
        birthday = TimeUtil.formatCurrentDate()

        // Mode 1 shows the real-info section and hides style selection; the other modes show the
        // AI section.
        if (mode == 1) {
            mBinding!!.tvSelectStyle.visibility = View.GONE
            mBinding!!.clRealInfo.visibility = View.VISIBLE
            mBinding!!.clAiInfo.visibility = View.GONE
        } else {
            mBinding!!.tvSelectStyle.visibility = View.VISIBLE
            mBinding!!.clRealInfo.visibility = View.GONE
            mBinding!!.clAiInfo.visibility = View.VISIBLE
        }
        // The bdsm row appears only when AppConstant.Common.IS_SHARE is true.
        mBinding!!.rlBdsm.visibility = if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        UserService.reportBuryPoint("user_info_setting")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is passed to ActivityUtil together with a callback whose four methods are all
        // empty, so this path changes no state here.
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            ActivityUtil.onPhotoActivityResult(
                it, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
                    override fun onMediaSelected(selectedMediaList: ArrayList<MediaInfo>) {}
                    override fun onVideosSelected(videoList: ArrayList<VideoMediaInfo>) {}
                    override fun onPhotoSelected(info: PhotoMediaInfo) {}
                    override fun onPhotosSelected(imageList: ArrayList<PhotoMediaInfo>) {}
                }, true
            )
        }
    }

    /**
     * Nothing happens when fileUrl is null. Mode 1 shows a loading dialog, previews the image and
     * uploads it. Mode 2 opens the style dialog first and uploads only after a style is chosen.
     * The style key must parse as an Int, or toInt throws NumberFormatException.
     */
    override fun onPhotoSelected(info: PhotoMediaInfo) {
        info.fileUrl?.let { url ->
            if (mode == 1) {
                DialogUtils.getInstance().showLoading(activity, false)
                FrescoUtils.loadView(mBinding!!.ivRealAvatar, info.uri.toString())
                mModel.uploadImageOfType(url, "USER_AVATAR")
            } else if (mode == 2) {
                //AI模式
                val newInstance = SelectAiStyleDialog.newInstance(2, styleIndex.toString())
                newInstance.setOnAiStyleSelectListener { configBean ->
                    configBean.key?.let { style ->
                        styleName = configBean.name
                        styleIndex = (style).toInt()
                        mBinding!!.tvAiAvatar.text = styleName
                        mModel.uploadImageOfType(url, "USER_AVATAR")
                        showGenerating()
                    }
                }
                newInstance.show(childFragmentManager)
            } else {
                mModel.uploadImageOfType(url, "USER_AVATAR")
                showGenerating()
            }

            // The preview appears at once, even if the style dialog is later dismissed without a
            // choice.
            FrescoUtils.loadView(mBinding!!.ivAvatar, info.uri.toString())
        }
    }

    override fun onPhotosSelected(imageList: ArrayList<PhotoMediaInfo>) {
        // Only the first image is used, and an empty list does nothing.
        if (imageList.size > 0) {
            val info = imageList[0]
            info.fileUrl?.let { url ->
                if (mode == 1) {
                    DialogUtils.getInstance().showLoading(activity, false)
                    // Previews here use info.url, while the single-photo path uses info.uri.
                    FrescoUtils.loadView(mBinding!!.ivRealAvatar, info.url)
                    mModel.uploadImageOfType(url, "USER_AVATAR")
                } else if (mode == 2) {
                    //AI模式
                    ThreadUtils.postDelayed(
                        {
                            val newInstance = SelectAiStyleDialog.newInstance(2, styleIndex.toString())
                            newInstance.setOnAiStyleSelectListener(
                                ManyPhotoStyleListener(this@ModifyAIInfoFragment, url)
                            )
                            newInstance.show(childFragmentManager)
                        }, 500
                    )
                } else {
                    mModel.uploadImageOfType(url, "USER_AVATAR")
                    showGenerating()
                }
                FrescoUtils.loadView(mBinding!!.ivAvatar, info.url)
            }
        }
    }

    override fun onMediaSelected(selectedMediaList: ArrayList<MediaInfo>) {}
    override fun onVideosSelected(videoList: ArrayList<VideoMediaInfo>) {}
    /**
     * Every branch first returns on a repeated tap detected by DoubleClickUtil.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_black) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            activity?.finish()
        } else if (v.id == R.id.tv_resend_upload) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            activity?.let {
                // Opens the gallery for a single image, with this fragment as the callback.
                ActivityUtil.startNewGalleryImage(
                    it, 1, this
                )
            }

        } else if (v.id == R.id.iv_real_avatar) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            activity?.let {
                ActivityUtil.startNewGalleryImage(
                    it, 1, this
                )
            }
        } else if (v.id == R.id.tv_select_style) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            if (avatarUrl.isNullOrEmpty()) {
                ToastUtils.showResourceToast(R.string.please_upload_avatar, Toast.LENGTH_SHORT)
                return
            }
            // Works like the select_ai_style event. The raw key string goes to generateImage, so
            // styleIndex changes only when generatedImage returns avatar_index.
            val newInstance = SelectAiStyleDialog.newInstance(mode, styleIndex.toString())
            newInstance.setOnAiStyleSelectListener { aiStyleResponse ->
                if (avatarUrl != null) {
                    val index = aiStyleResponse.key
                    if (index != null) {
                        // 取消轮询
                        UserService.polling = false
                        showGenerating()
                        mModel.generateImage(2, avatarUrl!!, index)
                        mBinding!!.tvAiAvatar.text = aiStyleResponse.name
                    }
                }
            }
            newInstance.show(childFragmentManager)
        } else if (v.id == R.id.rl_gender) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // The sex dialog opens with the current gender, and its choice updates the field and
            // its label.
            val newInstance = SelectSexDialog.newInstance(gender)
            newInstance.setOnAgeSelectListener { g ->
                gender = g
                mBinding!!.tvGender.text =
                    if (gender == 1) ResourceUtil.getString(R.string.gender_male)
                    else ResourceUtil.getString(R.string.gender_female)
            }
            newInstance.show(childFragmentManager)
        } else if (v.id == R.id.rl_age) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Years run from 100 to 19 years before the current year, for example 1925 to 2006
            // when the year is 2025. The listener stores both age and birthday.
            if (timePicker == null) {
                timePicker = TimePickerView(mContext)
                val calendar = Calendar.getInstance()
                timePicker?.wheelTime?.let {
                    it.startYear = calendar[Calendar.YEAR] - 100
                    it.endYear = calendar[Calendar.YEAR] - 19
                }
                timePicker?.initDefaults()
                timePicker?.initPicker()
                timePicker?.setOnTimeSelectListener { selectedAge, date ->
                    age = selectedAge
                    birthday = date
                    mBinding!!.tvAge.text =
                        "$selectedAge ${ResourceUtil.getString(R.string.string_year)}"
                }
            }
            // The picker is positioned on the current birthday at every tap.
            timePicker?.setDate(birthday)
        } else if (v.id == R.id.rl_height) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // The height row passes 0 and the weight row passes 1. A fresh AiInfoPickerListener is
            // set as the shared clickListener after each show.
            ChargeDialogUtils.getInstance().showChargeDialog(mContext, 0)
            ChargeDialogUtils.getInstance().clickListener = AiInfoPickerListener(this)
        } else if (v.id == R.id.rl_weight) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            ChargeDialogUtils.getInstance().showChargeDialog(mContext, 1)
            ChargeDialogUtils.getInstance().clickListener = AiInfoPickerListener(this)
        } else if (v.id == R.id.rl_bdsm) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            val selectBdsm = bdsm
            // The dialog receives the current value under the bdsm argument key.
            val args = Bundle()
            args.putString("bdsm", selectBdsm)
            val dialog = BdsmSelectDialog()
            dialog.arguments = args
            // The chosen value (null clears it) goes to bdsm and its row through the shared
            // listener.
            dialog.clickListener = EditInfoItemListener(this, 0)
            dialog.show(childFragmentManager)
        } else if (v.id == R.id.tv_next) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Outside mode 1, saving needs a source avatar and a non-empty generated result. Mode
            // 1 skips this check.
            if (avatarUrl == null || resultUrl.isNullOrEmpty()) {
                if (mode != 1) {
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.modify_not_avatar))
                    return
                }
            }
            var nickname = mBinding!!.etName.text?.toString()?.trim()
            // The checks run in order: nickname, gender, age, height, weight, introduction. The
            // first one that fails shows its toast and stops the save, so with gender 0 the age
            // check is never reached.
            if (nickname.isNullOrEmpty()) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_enter_nickname))
                return
            }

            if (gender == 0) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_select_gender))
                return
            }
            if (age == 0) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_select_age))
                return
            }

            if (height == 0) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_select_height))
                return
            }

            if (weight == 0.0) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_select_weight))
                return
            }

            val introduction = mBinding!!.etSign.text?.toString()?.trim()
            if (introduction.isNullOrEmpty()) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.please_enter_identity))
                return
            }

            // The pending AI avatar flag is set only when a generated result exists.
            if (!resultUrl.isNullOrEmpty()) {
                UserService.pendingAiAvatar = true
            }
            // The userSaveResult observer closes this loading dialog.
            DialogUtils.getInstance().showLoading(activity, false)
            mModel.updateUserInfo(
                nickname,
                avatarUrl,
                mode,
                resultUrl,
                gender,
                birthday,
                height,
                weight,
                styleIndex,
                introduction,
                styleName,
                bdsm,
                age
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that initViews registered.
        SimpleEventBus.unregister(listener)
    }

    /**
     * Shows a failure icon inset on all sides by px2dp(50) and clears the result image. Visibility
     * is left as it was, so after showGenerating the failure icon appears in the loading view.
     */
    fun showGenerateFailed() {
        FrescoUtils.loadDrawable(mBinding!!.ivAiAvatarLoad, R.drawable.icon_ai_avatar_fail)
        val margin = DensityUtils.px2dp(50.0f)
        MarginUtil.setMargin(mBinding!!.ivAiAvatarLoad, margin, margin, margin, margin)
        mBinding!!.ivAiAvatar.setImageResource(R.color.transparent)
        mBinding!!.tvAiAvatarLoad.text = ResourceUtil.getString(R.string.generating_fail_hint)
    }

    fun showAiResult() {
        // The loading views are hidden. With a null resultUrl the image view keeps whatever it
        // showed before.
        mBinding!!.ivAiAvatarLoad.visibility = View.GONE
        mBinding!!.tvAiAvatarLoad.visibility = View.GONE
        mBinding!!.ivAiAvatar.visibility = View.VISIBLE
        if (resultUrl != null) {
            FrescoUtils.loadView(mBinding!!.ivAiAvatar, resultUrl)
        }
        mBinding!!.tvAiAvatar.text = styleName
    }

    fun showGenerating() {
        // INVISIBLE keeps the result image's layout space while the loading GIF plays.
        mBinding!!.ivAiAvatar.visibility = View.INVISIBLE
        mBinding!!.ivAiAvatarLoad.visibility = View.VISIBLE
        mBinding!!.tvAiAvatarLoad.visibility = View.VISIBLE
        // Resets the margins that showGenerateFailed added.
        MarginUtil.setMargin(mBinding!!.ivAiAvatarLoad, 0, 0, 0, 0)
        FrescoUtils.loadGifView(mBinding!!.ivAiAvatarLoad, R.drawable.icon_ai_avatar_loading, true)
        mBinding!!.tvAiAvatarLoad.text = ResourceUtil.getString(R.string.generating_please_wait)
        LogUtils.a("正在生成中...")
    }

    // 开始轮询生成结果
    private fun getAiResult(generateId: Long) {
        // Marks polling as on and disables the upload button until a success or failure event
        // re-enables it. The current style and avatar are copied to UserService before polling
        // starts.
        UserService.polling = true
        mBinding!!.tvResendUpload.isEnabled = false
        UserService.aiStyleIndex = styleIndex
        UserService.aiAvatarUrl = avatarUrl
        UserService.aiStyleName = styleName
        UserService.getAiResult(generateId)
        // Posts ToastRunnable(3) to run 60000 ms (one minute) later.
        ThreadUtils.postDelayed(ToastRunnable(3), 60000L)
    }

    companion object {
        /**
         * Matches the value 0 in the mode comment.
         */
        const val MODE_CREATE = 0
    }
}
