/*
 * Drives a profile screen that fills in details for defaultType, or edits a stored profile for any
 * other type, and makes an AI avatar from a chosen photo. initViews reads type, photo URL, style
 * index and style name from the intent, and initDataObserver then loads the stored profile for
 * non-default types and observes four EditModel streams: profile detail, uploaded URL, generation
 * response and save result. A picked photo is uploaded, its URL is fed to generateImage, and a
 * returned generate_id starts an AI result request whose outcome comes back as a SimpleEventBus
 * event handled in onEvent. Gender is set by its own dialog, other rows report to
 * ModifyInfoPickerListener or EditInfoItemListener, and the next button checks the fields in a
 * fixed order before updateUserInfo. Screenshot detection uses the platform capture callback on
 * API 34 and up and a shared ScreenShotMonitor below that.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.ToastRunnable
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.data.response.GenerateImageResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.databinding.ActivityModifyInfoBinding
import com.tortera.aismapp.function.edit.dialog.ChargeDialogUtils
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.function.me.service.AiResultCallback
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ActivityUtil.PhotoCallBack
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.MarginUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.SimpleEventBus.EventData
import com.tortera.aismapp.utils.SimpleEventBus.Listener
import com.tortera.aismapp.utils.SimpleEventBus.OnEventListener
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.BdsmSelectDialog
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog.OnAiStyleSelectListener
import com.tortera.aismapp.view.dialog.SelectSexDialog
import com.tortera.aismapp.view.dialog.SelectSexDialog.OnSexSelectListener
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.wheel.view.TimePickerView
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.db.entities.UserBean
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import strings.UserSession
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as its own click handler, event-bus listener and gallery callback, so the picker, the bus
 * and the clickable views all call back into the same instance.
 */
class ModifyInfoActivity : BaseA<ActivityModifyInfoBinding>(), View.OnClickListener,
    OnEventListener, PhotoCallBack {
    /**
     * Set in initDataObserver; every upload, generation and save goes through it, so nothing may
     * use it before that runs.
     */
    lateinit var mModel: EditModel
    /**
     * Starts as defaultType and is replaced from the "type" intent extra in initViews; 1 selects
     * the real-photo section and real_user_info, and any other non-default value selects the AI
     * section and ai_user_info.
     */
    var type: Int = defaultType
    /**
     * Source photo URL, taken from the intent, then the stored profile, then each uploaded URL;
     * style selection refuses to open while it is null or empty.
     */
    var avatarUrl: String? = null
    /**
     * Generated avatar URL, taken from the stored AI profile or the result event; for types other
     * than 1, saving is refused while it is null or empty.
     */
    var aiAvatarUrl: String? = null
    var avatarStyle: String? = null
    /**
     * Style key sent to generateImage; it comes from the intent, the stored profile, the type 2
     * style dialog or the generation response.
     */
    var avatarIndex = 0
    /**
     * 0 means unset and blocks saving; 1 gives the male label and any other non-zero value the
     * female label.
     */
    var gender: Int = 0
    /**
     * Here and in height and weight, 0 means unset and the save check rejects it, so a value must
     * come from the stored profile or a picker.
     */
    var age: Int = 0
    /**
     * Preset on the age picker and sent with the save; initViews sets it to
     * TimeUtil.formatCurrentDate() and a stored birthday replaces it.
     */
    var birthday: String? = null
    var height: Int = 0
    var weight: Double = 0.0
    var timePicker: TimePickerView? = null // 时间选择器
    /**
     * Kept null rather than empty when the profile has no value.
     */
    var bdsm: String? = null
    /**
     * Added to SimpleEventBus.listeners in initViews and unregistered in onDestroy; as a lateinit
     * it must be set before onDestroy reads it.
     */
    lateinit var listener: Listener
    /**
     * Latest IO job that starts or stops the screenshot monitor; each new job joins the one before
     * it, so starts and stops run in the order they were issued.
     */
    private var screenShotJob: Job? = null
    private var screenShotListener: ScreenShotListener? = null
    /**
     * Built with the activity only on API 34 and up, where onStart and onStop register and
     * unregister it; null on older versions, which use the monitor instead.
     */
    val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) InfoScreenCaptureCallback(
            this
        ) else null

    override fun getContentViewId(): Int {
        return R.layout.activity_modify_info
    }

    /**
     * Needs type already read from the intent: while type is still defaultType, the profile fetch
     * and its observer are skipped and only a pending generation may start.
     */
    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this, EditModel::class.java)
        if (type != defaultType) {
            mModel.fetchUserDetail(type)
            mModel.userDetail?.observe(
                this
            ) { user: User? ->
                if (user != null) {
                    // Type 1 reads the real profile and any other non-default type the AI profile.
                    val userBean: UserBean =
                        if (type == 1) user.real_user_info else user.ai_user_info
                    // Falls back to today so the date picker and the save always have a birthday
                    // string.
                    this.birthday = userBean.birthday ?: TimeUtil.formatCurrentDate()
                    // Zero or negative stored values become 0, which the save check treats as
                    // unset; weight and height below are clamped the same way.
                    this.age = if (userBean.age > 0) userBean.age else 0
                    this.gender = userBean.gender
                    this.weight = if (userBean.body_weight > 0.0) userBean.body_weight else 0.0
                    this.height = if (userBean.body_height > 0) userBean.body_height else 0
                    this.avatarStyle = userBean.avatar_style
                    this.avatarIndex = userBean.avatar_index
                    // For type 1 the stored avatar is the photo; otherwise original_url is used,
                    // and when that is null or empty the URL already in avatarUrl is kept.
                    this.avatarUrl = if (type == 1) {
                        userBean.avatar
                    } else {
                        if (userBean.original_url.isNullOrEmpty()) avatarUrl else userBean.original_url
                    }
                    // The generated URL is read from ai_user_info for every type, including type
                    // 1.
                    this.aiAvatarUrl = user.ai_user_info.avatar
                    this.bdsm =
                        if (TextUtils.isEmpty(userBean.bdsm)) null else userBean.bdsm
                    // Both image views get the same URL, though only one of their two sections is
                    // visible for a given type.
                    FrescoUtils.loadView(mBinding.ivAvatar, avatarUrl)
                    FrescoUtils.loadView(mBinding.ivRealAvatar, avatarUrl)

                    mBinding.etName.setText(userBean.nickname)
                    // Refreshes the AI image and style label from the fields just set, hiding any
                    // loading or failure views.
                    showAiResult()

                    // Each label is empty for an unset value; age 25 builds the text "25 " and
                    // passes it into R.string.string_year.
                    mBinding.tvAge.text = if (this.age > 0) UserSession.getStringWithBuilder(
                        R.string.string_year,
                        StringBuilder().append(age).append(" ")
                    ) else ""
                    // 0 gives an empty label, 1 the male label, anything else the female label.
                    mBinding.tvGender.text =
                        if (gender == 0) "" else if (gender == 1) ResourceUtil.getString(R.string.gender_male) else ResourceUtil.getString(
                            R.string.gender_female
                        )
                    mBinding.tvHeight.text =
                        if (height > 0) UserSession.getStringWithBuilder(
                            R.string.string_high_des,
                            StringBuilder().append(height).append(" ")
                        ) else ""
                    // Weight is truncated for display: 62.7 shows as 62, while the full Double is
                    // kept for saving.
                    mBinding.tvWeight.text =
                        if (weight > 0) UserSession.getStringWithBuilder(
                            R.string.string_body_des,
                            StringBuilder().append(weight.toInt()).append(" ")
                        ) else ""
                    mBinding.tvBdsm.text = bdsm
                    mBinding.etSign.setText(userBean.introduction)
                }
            }
        }
        // With defaultType and a photo URL from the intent, generation starts at once with the
        // intent's style index, and the label shows the intent's style name.
        if (type == defaultType && !avatarUrl.isNullOrEmpty()) {
            showGenerating()
            mBinding.tvAiAvatar.text = avatarStyle
            avatarUrl?.let {
                mModel.generateImage(
                    2,
                    it,
                    avatarIndex.toString()
                )
            }
        }
        // Fires after uploadImageOfType. A non-empty URL becomes avatarUrl; types other than 1
        // then generate with the current avatarIndex, which is why the type 2 dialog sets that
        // index before uploading. Type 1 only closes the loading dialog opened in onPhotoSelected.
        mModel.uploadedImage?.observe(this, Observer<String?> { url: String? ->
            if (!url.isNullOrEmpty()) {
                this.avatarUrl = url
                if (type != 1) {
                    mModel.generateImage(
                        2,
                        url, avatarIndex.toString()
                    )
                } else {
                    DialogUtils.getInstance().dismissLoading()
                }
            } else {
                // A null or empty result shows the failure image for types other than 1, and
                // closes the loading dialog with a toast for type 1.
                if (type != 1) {
                    this.showGenerateFailure()
                } else {
                    DialogUtils.getInstance().dismissLoading()
                    ToastUtils.showResourceToast(R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
                }
            }
        })
        // Stores the style and index the server returned, with index 0 when it is missing. A null
        // response shows failure; a response without generate_id changes only those two fields and
        // starts no request.
        mModel.generatedImage?.observe(
            this
        ) { generateImageResponse: GenerateImageResponse? ->
            if (generateImageResponse != null) {
                this.avatarStyle = generateImageResponse.avatar_style
                this.avatarIndex = generateImageResponse.avatar_index ?: 0
                val generateId = generateImageResponse.generate_id
                if (generateId != null) {
                    // Raises the polling flag and disables the resend button until onEvent
                    // receives one of the two result events.
                    UserService.aiResultPolling = true
                    mBinding.tvResendUpload.isEnabled = false
                    UserService.avatarIndex = avatarIndex
                    UserService.originalUrl = avatarUrl
                    UserService.avatarStyle = avatarStyle
                    // The request result goes to AiResultCallback with the same generate_id; this
                    // screen receives the outcome through the bus events handled in onEvent.
                    ApiEndpointClient.getInstance()
                        .doJsonRequest(
                            ApiEndpointClient.getInstance().goLemonLoginService.getAiResult(
                                generateId
                            ),
                            AiResultCallback(generateId)
                        )
                    // Posts ToastRunnable(3) to run after 60000 ms, whether or not a result has
                    // come back by then.
                    ThreadUtils.postDelayed(ToastRunnable(3), 60000L)
                }
            } else {
                this.showGenerateFailure()
            }
        }
        // Closes the loading dialog opened by the next button in every case; a null response
        // leaves the screen open so the user can try again.
        mModel.userSaveResult?.observe(
            this
        ) { data: UserSaveResponse? ->
            DialogUtils.getInstance().dismissLoading()
            if (data != null) {
                // defaultType goes on to the main screen; other types instead broadcast
                // event_update_info_status carrying key_type set to this type, then close.
                if (type == defaultType) {
                    ActivityUtil.startMain(this)
                    finish()
                } else {
                    val args = JSONObject()
                    SimpleEventBus.dispatchEvent(
                        this,
                        "event_update_info_status",
                        args.put("key_type", type)
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Every listed view routes to onClick; a view left out of this list never reaches its branch
     * there.
     */
    override fun initEvents() {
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

    /**
     * Reads the intent before any view setup that depends on type.
     */
    override fun initViews() {
        statusHeight(mBinding.line)
        listener = Listener(this)
        SimpleEventBus.listeners.add(listener)
        this.avatarUrl = intent?.getStringExtra("url")
        val index = intent?.getStringExtra("index")
        // A missing "index" extra becomes "0" and then 0; "3" gives 3, and a non-numeric string
        // throws NumberFormatException.
        this.avatarIndex = (if (index != null) index else "0").toInt()
        this.avatarStyle = intent?.getStringExtra("data")
        // The safe call with the elvis fallback keeps type at defaultType when there is no intent.
        this.type = intent?.getIntExtra(
            "type",
            defaultType
        ) ?: defaultType
        if (!avatarUrl.isNullOrEmpty()) {
            FrescoUtils.loadView(mBinding.ivAvatar, avatarUrl)
        }
        // Stored profiles lock the gender row and label the button as save; defaultType starts
        // with the cached account nickname.
        if (type != defaultType) {
            mBinding.rlGender.setEnabled(false)
            mBinding.tvNext.text = ResourceUtil.getString(R.string.string_save)
        } else {
            mBinding.tvNext.text = ResourceUtil.getString(R.string.string_next)
            mBinding.etName.setText(UserInfoCache.getInstance().userInfo.userInfo.nickname)
        }
        // Set to today here; a loaded profile may overwrite it later in the detail observer.
        this.birthday = TimeUtil.formatCurrentDate()
        // Type 1 shows only the real-photo section and hides style selection; every other type,
        // defaultType included, shows the AI section.
        if (type == 1) {
            mBinding.tvSelectStyle.visibility = View.GONE
            mBinding.clRealInfo.visibility = View.VISIBLE
            mBinding.clAiInfo.visibility = View.GONE
        } else {
            mBinding.tvSelectStyle.visibility = View.VISIBLE
            mBinding.clRealInfo.visibility = View.GONE
            mBinding.clAiInfo.visibility = View.VISIBLE
        }
        mBinding.rlBdsm.visibility =
            if (AppConstant.Common.IS_SHARE) View.VISIBLE else View.GONE
        UserService.reportBuryPoint("user_info_setting")
    }

    /**
     * Handles two bus event types and ignores all others: event_ai_result_s sets the AI avatar
     * from the key_url field and shows it, while event_ai_result_f shows failure and clears the
     * polling flag. Both re-enable the resend button that was disabled when the request began.
     */
    override fun onEvent(dispatcher: Any, data: EventData) {
        val eventType: String? = data.eventType
        if (eventType == "event_ai_result_s") {
            this.aiAvatarUrl =
                (data.data as JSONObject).optString("key_url")
            mBinding.tvResendUpload.isEnabled = true
            showAiResult()
        } else if (eventType == "event_ai_result_f") {
            showGenerateFailure()
            UserService.aiResultPolling = false
            mBinding.tvResendUpload.isEnabled = true
        }
    }

    /**
     * Gets the picked photo; a null fileUrl does nothing. Type 1 uploads at once behind a blocking
     * loading dialog; type 2 asks for a style first and uploads only after a style with a key is
     * chosen; any other type uploads at once and shows the generating state.
     */
    override fun onPhotoSelected(info: PhotoMediaInfo) {
        val photoFile: File? = info.fileUrl
        if (photoFile != null) {
            if (type == 1) {
                DialogUtils.getInstance().showLoading(this, false)
                FrescoUtils.loadView(mBinding.ivRealAvatar, info.uri.toString())
                mModel.uploadImageOfType(
                    photoFile,
                    "USER_AVATAR"
                )
            } else {
                if (type == 2) {
                    // Opened with the fixed value 2 and the current index. On a choice, the style
                    // name and key.toInt() replace avatarStyle and avatarIndex before the upload,
                    // so the uploadedImage observer generates with that style; a non-numeric key
                    // throws.
                    val selectAiStyleDialog: SelectAiStyleDialog =
                        SelectAiStyleDialog.newInstance(2, avatarIndex.toString())
                    selectAiStyleDialog.setOnAiStyleSelectListener(object : OnAiStyleSelectListener {
                        override fun onStyleSelected(item: AiStyleResponse) {
                            val key = item.key
                            if (key != null) {
                                avatarStyle = item.name
                                avatarIndex = key.toInt()
                                mBinding.tvAiAvatar.text = avatarStyle
                                mModel.uploadImageOfType(
                                    photoFile,
                                    "USER_AVATAR"
                                )
                                showGenerating()
                            }
                        }
                    })
                    selectAiStyleDialog.show(supportFragmentManager)
                } else {
                    mModel.uploadImageOfType(
                        photoFile,
                        "USER_AVATAR"
                    )
                    showGenerating()
                }
                // The AI-section preview switches to the new photo at once, even if the type 2
                // dialog is then dismissed without a choice.
                FrescoUtils.loadView(mBinding.ivAvatar, info.uri.toString())
            }
        }
    }

    /**
     * Same flow as onPhotoSelected, but for the first photo only; further items are ignored, an
     * empty list does nothing, and previews use the item's url instead of its uri.
     */
    override fun onPhotosSelected(list: ArrayList<PhotoMediaInfo>) {
        if (list.size > 0) {
            val photoFile: File? = (list[0] as PhotoMediaInfo).fileUrl
            if (photoFile != null) {
                if (type == 1) {
                    DialogUtils.getInstance().showLoading(this, false)
                    FrescoUtils.loadView(mBinding.ivRealAvatar, (list[0] as PhotoMediaInfo).url)
                    mModel.uploadImageOfType(
                        photoFile,
                        "USER_AVATAR"
                    )
                } else {
                    if (type == 2) {
                        val selectAiStyleDialog: SelectAiStyleDialog =
                            SelectAiStyleDialog.newInstance(2, avatarIndex.toString())
                        selectAiStyleDialog.setOnAiStyleSelectListener(object : OnAiStyleSelectListener {
                            override fun onStyleSelected(item: AiStyleResponse) {
                                val key = item.key
                                if (key != null) {
                                    avatarStyle = item.name
                                    avatarIndex = key.toInt()
                                    mBinding.tvAiAvatar.text = avatarStyle
                                    mModel.uploadImageOfType(
                                        photoFile,
                                        "USER_AVATAR"
                                    )
                                    showGenerating()
                                }
                            }
                        })
                        selectAiStyleDialog.show(supportFragmentManager)
                    } else {
                        mModel.uploadImageOfType(
                            photoFile,
                            "USER_AVATAR"
                        )
                        showGenerating()
                    }
                    FrescoUtils.loadView(mBinding.ivAvatar, (list[0] as PhotoMediaInfo).url)
                }
            }
        }
    }

    /**
     * Video and mixed-media results are left unhandled on this screen.
     */
    override fun onVideosSelected(list: ArrayList<VideoMediaInfo>) {
    }

    override fun onMediaSelected(list: ArrayList<MediaInfo>) {
    }

    /**
     * Swaps the loading image for the failure icon inset by 50 dp on every side, clears the result
     * image to transparent and shows the failure text. The inset stays until showGenerating resets
     * it.
     */
    fun showGenerateFailure() {
        FrescoUtils.loadDrawable(mBinding.ivAiAvatarLoad, R.drawable.icon_ai_avatar_fail)
        val margin: Int = DensityUtils.dpToPx(50.0f)
        MarginUtil.setMargins(mBinding.ivAiAvatarLoad, margin, margin, margin, margin)
        mBinding.ivAiAvatar.setImageResource(R.color.transparent)
        mBinding.tvAiAvatarLoad.visibility = View.VISIBLE
        mBinding.tvAiAvatarLoad.text = ResourceUtil.getString(R.string.generating_fail_hint)
    }

    /**
     * Hides both loading views and shows the result; with aiAvatarUrl null the image view keeps
     * what it showed before, but the style label is still updated.
     */
    fun showAiResult() {
        mBinding.ivAiAvatarLoad.visibility = View.GONE
        mBinding.tvAiAvatarLoad.visibility = View.GONE
        mBinding.ivAiAvatar.visibility = View.VISIBLE
        aiAvatarUrl?.let { FrescoUtils.loadView(mBinding.ivAiAvatar, it) }
        mBinding.tvAiAvatar.text = avatarStyle
    }

    fun showGenerating() {
        // INVISIBLE rather than GONE keeps the result view's space, so the layout does not shift
        // while the loading GIF plays.
        mBinding.ivAiAvatar.visibility = View.INVISIBLE
        mBinding.ivAiAvatarLoad.visibility = View.VISIBLE
        mBinding.tvAiAvatarLoad.visibility = View.GONE
        // Clears the 50 dp inset left by showGenerateFailure; without it the loading GIF would be
        // drawn shrunk after a failed try.
        MarginUtil.setMargins(mBinding.ivAiAvatarLoad, 0, 0, 0, 0)
        FrescoUtils.loadGifView(mBinding.ivAiAvatarLoad, R.drawable.icon_ai_avatar_loading, true)
        mBinding.tvAiAvatarLoad.text =
            ResourceUtil.getString(R.string.generating_please_wait)
    }

    /**
     * Forwards every result to ActivityUtil.onPhotoActivityResult with a callback whose four
     * methods are all empty, so nothing that helper hands to that callback changes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        ActivityUtil.onPhotoActivityResult(
            this,
            requestCode,
            resultCode,
            intent,
            object : PhotoCallBack {
                override fun onPhotoSelected(info: PhotoMediaInfo) {
                }

                override fun onPhotosSelected(list: ArrayList<PhotoMediaInfo>) {
                }

                override fun onVideosSelected(list: ArrayList<VideoMediaInfo>) {
                }

                override fun onMediaSelected(list: ArrayList<MediaInfo>) {
                }
            }, true
        )
    }

    /**
     * Each branch first drops quick repeat taps through DoubleClickUtil.isDoubleClick() before
     * doing anything.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            // Resend and the real-avatar image open the gallery the same way, with this activity
            // as the callback, so the choice comes back through onPhotoSelected or
            // onPhotosSelected.
            R.id.tv_resend_upload -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.startNewGalleryImage(
                    this,
                    1,
                    this
                )
            }

            R.id.iv_real_avatar -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.startNewGalleryImage(
                    this,
                    1,
                    this
                )
            }

            // Style selection needs a photo URL first, because generation is sent avatarUrl.
            R.id.tv_select_style -> {
                if (DoubleClickUtil.isDoubleClick()) return
                if (avatarUrl.isNullOrEmpty()) {
                    ToastUtils.showResourceToast(R.string.please_upload_avatar, Toast.LENGTH_SHORT)
                    return
                }
                showSelectAiStyleDialog()
            }

            R.id.rl_gender -> {
                if (DoubleClickUtil.isDoubleClick()) return
                showSelectSexDialog(gender)
            }

            R.id.rl_age -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The picker is built once and reused. With current year Y, birth years run from
                // Y-100 to Y-19, so the latest birth year offered is 19 years back.
                if (timePicker == null) {
                    timePicker = TimePickerView(this)
                    val startDate: Calendar = Calendar.getInstance()
                    if (timePicker != null) {
                        val startYear: Int = startDate.get(Calendar.YEAR) - 100
                        val endYear: Int = startDate.get(Calendar.YEAR) - 19
                        timePicker!!.wheelTime.startYear = startYear
                        timePicker!!.wheelTime.endYear = endYear
                    }
                    timePicker!!.initPickerState()
                    timePicker!!.show()
                    timePicker!!.setOnTimeSelectListener(ModifyInfoPickerListener(this))
                }
                // Each tap presets the picker to the current birthday string.
                timePicker!!.setDate(birthday)
            }

            R.id.rl_height -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The shared ChargeDialogUtils dialog gets 0 from the height row and 1 from the
                // weight row; its clickListener is replaced with a new ModifyInfoPickerListener on
                // every open.
                ChargeDialogUtils.getInstance().showChargeDialog(this, 0)
                ChargeDialogUtils.getInstance()
                    .clickListener = ModifyInfoPickerListener(this)
            }

            R.id.rl_weight -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ChargeDialogUtils.getInstance().showChargeDialog(this, 1)
                ChargeDialogUtils.getInstance()
                    .clickListener = ModifyInfoPickerListener(this)
            }

            R.id.rl_bdsm -> {
                if (DoubleClickUtil.isDoubleClick()) return
                showBdsmSelectDialog()
            }

            R.id.tv_next -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The real-user profile (type 1) may be saved without a generated AI avatar
                val avatar: Boolean =
                    if (type != 1) {
                        // Other types need both a source URL and a non-empty generated URL.
                        this.avatarUrl != null && !aiAvatarUrl.isNullOrEmpty()
                    } else true
                // Checks run in this order and stop at the first failure: avatar, nickname,
                // gender, age, height, weight, introduction. A type 0 user with no generated
                // avatar sees modify_not_avatar even when every other field is also empty.
                if (avatar) {
                    // Nickname and introduction are trimmed, so input made only of spaces counts
                    // as empty.
                    val name: String? = mBinding.etName.text?.toString()?.trim()
                    if (name.isNullOrEmpty()) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.please_enter_nickname)
                        )
                    } else if (gender == 0) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.please_select_gender)
                        )
                    } else if (age == 0) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.please_select_age)
                        )
                    } else if (height == 0) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.please_select_height)
                        )
                    } else if (weight == 0.0) {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            ResourceUtil.getString(R.string.please_select_weight)
                        )
                    } else {
                        val introduction: String? =
                            mBinding.etSign.text?.toString()?.trim()
                        if (introduction.isNullOrEmpty()) {
                            ToastUtils.showFormattedToast(
                                Toast.LENGTH_SHORT,
                                ResourceUtil.getString(R.string.please_enter_identity)
                            )
                        } else {
                            // The pending flag is raised only when a generated URL exists; nothing
                            // in this class clears it.
                            if (!aiAvatarUrl.isNullOrEmpty()) {
                                UserService.pendingAiAvatar = true
                            }
                            // The loading dialog shown here is closed by the userSaveResult
                            // observer, whether or not the save succeeds.
                            DialogUtils.getInstance().showLoading(this, false)
                            // Arguments are positional, so their order must match the parameter
                            // list of updateUserInfo.
                            mModel.updateUserInfo(
                                name,
                                avatarUrl,
                                type,
                                aiAvatarUrl,
                                gender,
                                birthday,
                                height,
                                weight,
                                avatarIndex,
                                introduction,
                                avatarStyle,
                                bdsm,
                                age
                            )
                        }
                    }
                } else {
                    ToastUtils.showFormattedToast(
                        Toast.LENGTH_SHORT,
                        ResourceUtil.getString(R.string.modify_not_avatar)
                    )
                }
            }
        }
    }

    /**
     * The dialog starts from the current bdsm value and reports its choice through
     * EditInfoItemListener(this, 1), not through this class directly.
     */
    private fun showBdsmSelectDialog() {
        val bdsmSelectDialog: BdsmSelectDialog =
            BdsmSelectDialog.newInstance(bdsm, EditInfoItemListener(this, 1))
        bdsmSelectDialog.show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        SimpleEventBus.unregister(listener)
    }

    override fun onStart() {
        super.onStart()
        // Exceptions from either registration path are caught and printed, so a failing
        // registration does not abort onStart.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // mainExecutor makes the platform deliver capture callbacks on the main thread.
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            } else {
                // This listener is a single shared field. onStop sets it back to null, if it is
                // still this one, so it no longer points at this activity.
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@ModifyInfoActivity)
                    }
                }
                ScreenShotEventDispatcher.listener = screenShotListener
                // Joining the previous job means a start cannot run ahead of an earlier stop for
                // this activity.
                val previous = screenShotJob
                screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                    previous?.join()
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@ModifyInfoActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors onStart on each API path.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                // Stopping also runs on IO, after any start launched by an earlier onStart.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.listener = null
                    val previous = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                        previous?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@ModifyInfoActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the detail observer, this label has no empty case: any gender other than 1 shows the
     * female label.
     */
    private fun showSelectSexDialog(oldGender: Int) {
        val selectSexDialog: SelectSexDialog = SelectSexDialog.newInstance(oldGender)
        selectSexDialog.setOnAgeSelectListener(object : OnSexSelectListener {
            override fun onSexSelected(gender: Int) {
                this@ModifyInfoActivity.gender = gender
                mBinding.tvGender.text =
                    if (gender == 1) ResourceUtil.getString(R.string.gender_male) else ResourceUtil.getString(
                        R.string.gender_female
                    )
            }
        })
        selectSexDialog.show(supportFragmentManager)
    }

    /**
     * Does nothing without a photo URL or a style key. Clears the polling flag, shows the
     * generating state and sends the key string directly; avatarStyle and avatarIndex are not set
     * here but later from the generatedImage observer. The dialog gets this.type, while the photo
     * path passes 2.
     */
    private fun showSelectAiStyleDialog() {
        val selectAiStyleDialog: SelectAiStyleDialog =
            SelectAiStyleDialog.newInstance(this.type, avatarIndex.toString())
        selectAiStyleDialog.setOnAiStyleSelectListener(object : OnAiStyleSelectListener {
            override fun onStyleSelected(item: AiStyleResponse) {
                val url = this@ModifyInfoActivity.avatarUrl
                if (url != null) {
                    val key = item.key
                    if (key != null) {
                        UserService.aiResultPolling = false
                        showGenerating()
                        mModel.generateImage(2, url, key)
                        mBinding.tvAiAvatar.text = item.name
                    }
                }
            }
        })
        selectAiStyleDialog.show(supportFragmentManager)
    }

    companion object {
        /**
         * The type with no stored profile to load: it skips the profile fetch, shows the next
         * label, and leads to the main screen after saving.
         */
        const val defaultType: Int = 0
    }
}
