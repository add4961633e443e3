/*
 * Lets the user replace either a real avatar (type 1) or an AI-styled avatar (any other type) by
 * picking a photo from the gallery. A picked file is stored in selectedFile, and onImgUi uploads
 * it through EditModel. The uploadedImage observer then either saves the real avatar or starts AI
 * generation, and the generatedImage and aiResult observers poll until a result URL arrives. The
 * cl_save click commits that result with updateAiAvatar. avatarUrl always holds the last confirmed
 * avatar, and refreshAvatarView restores it after any failure. Screenshot listeners are added in
 * onStart and removed in onStop.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.app.Activity.ScreenCaptureCallback
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.lifecycle.coroutineScope
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.request.ModifyUserRealInfoRequest
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.databinding.ActivityModifyAvatarBinding
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference

class ModifyAvatarActivity : BaseA<ActivityModifyAvatarBinding>(), View.OnClickListener,
    ActivityUtil.PhotoCallBack {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned in initDataObserver; every click handler and picker callback goes through it, so
     * they rely on that having run first.
     */
    lateinit var mModel: EditModel

    /**
     * Read from the "type" intent extra; a missing extra gives 0, which takes the AI path like
     * every value other than 1.
     */
    private var type = 0

    /**
     * Only changes after the server confirms a save, so refreshAvatarView can roll the view back
     * to it.
     */
    private var avatarUrl: String ?= null

    /**
     * URL of the uploaded original photo; the tv_type handler regenerates from it without
     * uploading again.
     */
    private var sourceUrl: String ?= null

    /**
     * Cleared before each new generation so that cl_save refuses to save until a fresh result
     * arrives.
     */
    private var resultUrl : String ?= null

    /**
     * True from receiving a generate id until success or a null poll result; it blocks new picks
     * and saves and keeps the aiResult observer polling.
     */
    var generating = false

    /**
     * Together with an empty styleName, 0 means no style is chosen yet, so onImgUi opens the style
     * dialog before uploading.
     */
    private var styleIndex = 0

    private var styleName : String ?= null

    private var selectedFile : File ?= null

    var generateId = 0L



    override fun getContentViewId(): Int {
        return R.layout.activity_modify_avatar
    }

    override fun isFullActivity() = true

    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this, EditModel::class.java)
        // A null or empty URL means the upload failed; the view is rolled back and a toast is
        // shown.
        mModel.uploadedImage?.observe(this) { url ->
            if (url.isNullOrEmpty().not()) {
                sourceUrl = url
                // Real mode saves the uploaded URL straight away; AI mode sends it for generation
                // with the style as a string, e.g. styleIndex 3 becomes "3".
                if (type == 1) {
                    mModel.updateUserRealInfo(
                        ModifyUserRealInfoRequest(
                            type,
                            sourceUrl
                        )
                    )
                } else {
                    mModel.generateImage(2,url,styleIndex.toString())
                }
            } else {
                refreshAvatarView()
                ToastUtils.showResourceToast(R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
            }
        }

        // A null value means no generation started; the toast or VIP dialog depends on network
        // state and VIP status.
        mModel.generatedImage?.observe(this){
            if(it != null) {
                styleName = it.avatar_style
                // The server's style replaces the local choice; a missing index falls back to 0.
                styleIndex =  it.avatar_index ?: 0
                it.generate_id?.let { id ->
                    generateId = id
                    generating = true
                    // Polls once at once, then queues a delayed task at 60000 ms alongside the
                    // polling.
                    mModel.getAiResult(generateId)
                    ThreadUtils.runDelayed(AvatarDelayedTask(this,0),60000)
                }
            } else {
                if(NetworkUtil.isNetworkConnected()){
                    if(UserInfoCache.getInstance().isVip){
                        ToastUtils.showResourceToast(R.string.string_vip_use_v_photo_hint, 1)
                    } else {
                        ActivityUtil.showDefaultVipDialog(supportFragmentManager)
                    }
                } else {
                    ToastUtils.showResourceToast(R.string.string_not_net, 1)
                }
                refreshAvatarView()
            }
        }
        mModel.aiResult?.observe(this){
            if(it != null) {
                // Elvis binds tighter than >, so an absent task_result counts as size 0; success
                // needs at least one entry whose first status is "PROCESS_SUCCESS".
                if(it.task_result?.size ?: 0 > 0 && TextUtils.equals("PROCESS_SUCCESS",it.task_result?.get(0)?.status)){
                    resultUrl = it.task_result?.get(0)?.result_url
                    it.task_result?.get(0)?.avatar_style = styleName
                    mBinding.typeText.text = styleName
                    generating = false
                    // The save button only appears when the result has a URL.
                    resultUrl?.let { url ->
                        mBinding.clSave.visibility = View.VISIBLE
                        mBinding.avatarView.setPhotoUri(Uri.parse(url))
                    }
                } else if(generating){
                    ThreadUtils.runDelayed(AvatarDelayedTask(this,1),2000)
                } else {
                    refreshAvatarView()
                }
            } else {
                refreshAvatarView()
                generating = false
            }
        }
        // Answers the real-avatar save; on success it broadcasts the type and promotes sourceUrl
        // to the confirmed avatar, while a null result only dismisses the loading dialog.
        mModel.userSaveResult?.observe(this){
            DialogUtils.getInstance().dismiss()
            if(it != null) {
                val json = JSONObject()
                json.put("key_type", type)
                SimpleEventBus.dispatchEvent(this, "event_update_info_status",json)
                avatarUrl = sourceUrl
                mBinding.avatarView.setPhotoUri(Uri.parse(avatarUrl))
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_modified_successfully))
            }
        }
        // The view already shows resultUrl, so success only needs to record it as confirmed;
        // failure rolls back to the previous avatar.
        mModel.aiAvatarUpdateResult?.observe(this){
            if(it!!){
                DialogUtils.getInstance().dismiss()
                avatarUrl = resultUrl
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_modified_successfully))
            } else {
                refreshAvatarView()
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.cl_upload_avatar,R.id.cl_save_avatar,R.id.tv_type,R.id.cl_save)
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        // Decides which user-info block seeds the URLs and label below.
        type = intent?.getIntExtra("type",0) ?: 0
        if(type == 1){
            avatarUrl = UserInfoCache.getInstance().userInfo.real_user_info.avatar
            sourceUrl = avatarUrl
        } else {
            mBinding.typeText.text = UserInfoCache.getInstance().userInfo.ai_user_info.avatar_style
            sourceUrl = UserInfoCache.getInstance().userInfo.ai_user_info.original_url
            avatarUrl = UserInfoCache.getInstance().userInfo.ai_user_info.avatar
        }
        mBinding.avatarView.setPhotoUri(Uri.parse(avatarUrl))
    }

    /**
     * Rolls the view back to the confirmed avatar, and for type 2 to the saved style label;
     * styleIndex and styleName are left as they are.
     */
    private fun refreshAvatarView() {
        DialogUtils.getInstance().dismiss()
        mBinding.avatarView.setPhotoUri(Uri.parse(avatarUrl))
        if(type == 2) {
            mBinding.typeText.text =
                UserInfoCache.getInstance().userInfo.ai_user_info.avatar_style
        }
    }

    /**
     * Does nothing when no file was selected. Real mode shows a loading dialog; AI mode shows a
     * loading GIF in the avatar view.
     */
    private fun onImgUi(url : String?) {
        if(type == 1){
            selectedFile?.let {
                DialogUtils.getInstance().show(this)
                mModel.uploadImageOfType(it, "USER_AVATAR")
            }
        } else {
            // First-time AI use: the upload waits until a style is picked.
            if(styleIndex == 0 && styleName.isNullOrEmpty()) {
                SelectAiStyleDialog.newInstance(2, styleIndex.toString()).apply {
                    setOnAiStyleSelectListener(object : SelectAiStyleDialog.OnAiStyleSelectListener{
                        override fun onStyleSelected(aiStyleResponse: AiStyleResponse) {
                            // A null key leaves the style unchanged and skips the upload.
                            aiStyleResponse.key?.toInt()?.let {
                                styleIndex = it
                                styleName = aiStyleResponse.name
                                this@ModifyAvatarActivity.mBinding.typeText.text = aiStyleResponse.name
                                selectedFile?.let {
                                    resultUrl = null
                                    FrescoUtils.loadGifView(this@ModifyAvatarActivity.mBinding.avatarView,R.drawable.icon_ai_avatar_loading, true)
                                    mModel.uploadImageOfType(it, "USER_AVATAR")
                                }
                            }
                        }
                    })
                }.show(supportFragmentManager)
            } else {
                selectedFile?.let {
                    resultUrl = null
                    FrescoUtils.loadGifView(mBinding.avatarView,R.drawable.icon_ai_avatar_loading, true)
                    mModel.uploadImageOfType(it, "USER_AVATAR")
                }
            }
        }
    }

    // =============================================图片选择回调==================================================
    override fun onPhotoSelected(info: PhotoMediaInfo) {
        selectedFile = info.fileUrl
        onImgUi(info.uri.toString())
    }

    override fun onVideosSelected(selectedList: ArrayList<VideoMediaInfo>) {}

    override fun onMediaSelected(selectedList: ArrayList<MediaInfo>) {
    }

    override fun onPhotosSelected(selectedList: ArrayList<PhotoMediaInfo>) {
        // Only the first selected photo is used; an empty list is ignored.
        if(selectedList.size > 0) {
            selectedFile = selectedList[0].fileUrl
            onImgUi(selectedList[0].url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
            override fun onPhotoSelected(info: PhotoMediaInfo) {}

            override fun onVideosSelected(selectedList: ArrayList<VideoMediaInfo>) {}

            override fun onMediaSelected(selectedList: ArrayList<MediaInfo>) {}

            override fun onPhotosSelected(selectedList: ArrayList<PhotoMediaInfo>) {}
        }, needCrop = true)
    }

    override fun onClick(v: View?) {
        // Every button except iv_black first passes a double-click guard.
        when(v!!.id){
           R.id.iv_black -> finish()
           R.id.cl_upload_avatar -> {
               if(DoubleClickUtil.isDoubleClick()){
                   return
               }
               if(type == 1){
                   ActivityUtil.startNewGalleryImage(this, 1, this )
               } else {
                   // A new pick during generation would race the running poll, so it is refused
                   // with a toast.
                   if(generating){
                       ToastUtils.showResourceToast(R.string.generating_please_wait, Toast.LENGTH_SHORT)
                       return
                   }
                   ActivityUtil.startNewGalleryImage(this, 1, this )
               }
           }
           R.id.cl_save_avatar -> {
               if(DoubleClickUtil.isDoubleClick()){
                   return
               }
               // Saves the confirmed avatarUrl rather than an unsaved result; Handler() binds to
               // the main looper, because onClick runs on the main thread.
               FrescoUtils.getBitmap(avatarUrl,RegistrationEventListener(this),Handler())
           }
           R.id.tv_type -> {
               if(DoubleClickUtil.isDoubleClick()){
                   return
               }
               // Re-styles the already uploaded source photo without asking for a new file.
               SelectAiStyleDialog.newInstance(2,styleIndex.toString()).apply {
                   setOnAiStyleSelectListener(object : SelectAiStyleDialog.OnAiStyleSelectListener{
                       override fun onStyleSelected(aiStyleResponse: AiStyleResponse) {
                           // Nothing happens if there is no source photo or the style has no key;
                           // styleIndex and styleName are set later from the generatedImage
                           // response.
                           sourceUrl?.let { url ->
                               aiStyleResponse.key?.let {key ->
                                   resultUrl = null
                                   FrescoUtils.loadGifView(this@ModifyAvatarActivity.mBinding.avatarView,R.drawable.icon_ai_avatar_loading, true)
                                   mModel.generateImage(2,url,key)
                                   this@ModifyAvatarActivity.mBinding.typeText.text = aiStyleResponse.name
                               }
                           }
                       }
                   })
               }.show(supportFragmentManager)
           }
           R.id.cl_save -> {
               if(DoubleClickUtil.isDoubleClick()){
                   return
               }
               // Blocks saving while polling runs or before any result exists, e.g. right after a
               // new style is picked, since resultUrl was just set to null.
               if(generating || resultUrl == null){
                   ToastUtils.showResourceToast(R.string.generating_please_wait, Toast.LENGTH_SHORT)
                   return
               }
               DialogUtils.getInstance().show(this)
               // The outcome arrives in the aiAvatarUpdateResult observer, which dismisses this
               // dialog.
               mModel.updateAiAvatar(sourceUrl,resultUrl,styleIndex)
           }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * API 34 and above use the platform screen-capture callback; older versions use
     * ScreenShotMonitor with one listener slot shared through ScreenShotEventDispatcher.
     */
    override fun onStart() {
        super.onStart()
        try {
            //增加截屏回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.also {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // The listener is created and installed inside this main-thread coroutine, so it
                // replaces whatever listener sat in the slot before.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object :
                        ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@ModifyAvatarActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setScreenShotListener(screenShotListener)
                    ScreenShotMonitor.getInstance()
                        .startListen(WeakReference(this@ModifyAvatarActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.also {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                //删除监听截屏
                CoroutineScope(Dispatchers.Main).launch {
                    // When activity A starts activity B, B's onStart runs before A's onStop, so A
                    // finds B's listener here and leaves the monitor running.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference(this@ModifyAvatarActivity))
                        ScreenShotEventDispatcher.setScreenShotListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built when the activity is constructed; it is null below API 34, so the calls in onStart and
     * onStop are skipped there.
     */
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private val screenCaptureCallback: ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) object : ScreenCaptureCallback {
            //截屏情况回调
            override fun onScreenCaptured() {
                // Runs in the lifecycle scope, so the 200 ms wait is cancelled if the activity is
                // destroyed before the tips dialog shows.
                lifecycle.coroutineScope.launch {
                    delay(200)
                    XpopDialogManage.showScreenshotTips(this@ModifyAvatarActivity)
                }
            }
        } else null

}
