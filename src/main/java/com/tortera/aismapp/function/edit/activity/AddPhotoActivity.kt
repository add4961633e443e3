/*
 * Lets the user pick one photo, uploads it through EditModel, can have an AI style version
 * generated from it, and hands the result to other screens through SimpleEventBus before closing.
 * A gallery pick flows through onPhotoSelected or onMediaSelected into showRealPhoto, which either
 * asks for a style first or calls uploadPhoto. The three LiveData observers registered in
 * initDataObserver then chain the upload, generateImage and getAiResult polling. The fields
 * realPhotoUrl, virtualPhotoUrl, avatarIndex, avatarStyle, styleSelected and generating carry
 * state between those steps. The intent extra "type" picks moment mode (TYPE_MOMENT) or album
 * mode, which changes the upload tag, the AI type number and the events sent.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.databinding.ActivityAddPhotoBinding
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.MarginUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File
import org.json.JSONObject

/**
 * Acts as its own PhotoCallBack, so the gallery started from cl_real reports selections straight
 * back into onPhotoSelected or onMediaSelected.
 */
class AddPhotoActivity : BaseA<ActivityAddPhotoBinding>(), View.OnClickListener,
    ActivityUtil.PhotoCallBack {
    lateinit var mModel: EditModel
    /**
     * Mode read from the intent in initViews: TYPE_MOMENT (0) or any other value, which the upload
     * tag and the events treat as album mode.
     */
    private var type = 0
    /**
     * Server URL of the uploaded real photo, set only by the upload observer; restyling and both
     * publish buttons need it.
     */
    private var realPhotoUrl: String? = null
    /**
     * URL of the AI-generated image; null or empty means there is nothing to submit, which keeps
     * tv_add disabled.
     */
    private var virtualPhotoUrl: String? = null
    /**
     * True from a generation response with an id until a result arrives or polling ends; it blocks
     * a second restyle request and keeps polling going.
     */
    var generating = false
    /**
     * Style index sent to generateImage; 0 together with an empty avatarStyle means no style has
     * been chosen yet.
     */
    private var avatarIndex = 0
    private var avatarStyle: String? = null

    /**
     * Local file of the picked photo; uploadPhoto does nothing while it is null.
     */
    var file: File? = null

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_add_photo
    }

    override fun initDataObserver() {
        // mModel is lateinit and assigned only here, so any code that reaches it before this runs
        // throws UninitializedPropertyAccessException.
        mModel =
            ModelProvider.getModel(
                this,
                EditModel::class.java
            ) as EditModel
        mModel.uploadedImage?.observe(this
        ) { data ->
            if (data != null && !data.isEmpty()) {
                realPhotoUrl = data
                // AI type number: moment mode sends 4 and album mode sends 3, so type 0 gives 4.
                val typeInt = if (type == TYPE_MOMENT) 4 else 3
                // Generation only starts when a style was picked for this photo; avatarIndex 5 is
                // sent as the key "5".
                if (styleSelected) {
                    mModel.generateImage(typeInt, data , avatarIndex.toString() + "")
                }
            } else {
                updateVirtualPreview()
                ToastUtils.showResourceToast(
                    R.string.str_upload_img_failed,
                    Toast.LENGTH_SHORT
                )
            }
        }
        mModel.generatedImage?.observe(this
        ) { generateImageResponse ->
            if (generateImageResponse != null) {
                avatarStyle =
                    generateImageResponse.avatar_style
                mBinding.tvVirtualPhotoType.setText(avatarStyle)
                avatarIndex = generateImageResponse.avatar_index
                    ?: 0
                val generateId = generateImageResponse.generate_id
                if (generateId != null) {
                    this@AddPhotoActivity.generateId =
                        generateId
                    generating = true
                    // The real-photo picker is disabled so the source photo cannot change while a
                    // job runs.
                    mBinding.clReal.setEnabled(false)
                    mModel.getAiResult(generateId)
                    // 60 秒后发送轮询任务
                    ThreadUtils.postDelayed(ActivityTaskRunnable(this, 0), 60_000)
                }
                // Cleared so that later uploads without a new style pick do not start generation
                // again.
                styleSelected = false
            } else {
                // A null response with the network up brings the VIP dialog for non-VIP users and
                // a hint toast for VIP users. Without a network only a toast shows, and
                // styleSelected stays set.
                if (NetworkUtil.isNetworkConnected()) {
                    if (!UserService.isVip()) {
                        ActivityUtil.showDefaultVipDialog(supportFragmentManager)
                    } else {
                        ToastUtils.showResourceToast(
                            R.string.string_vip_use_v_photo_hint,
                            Toast.LENGTH_LONG
                        )
                    }
                    updateVirtualPreview()
                    styleSelected = false
                } else {
                    ToastUtils.showResourceToast(
                        R.string.string_not_net,
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
        mModel.aiResult
            ?.observe(this) { aiResultResponse ->
                if (aiResultResponse == null) {
                    updateVirtualPreview()
                    generating = false
                    mBinding.clReal.setEnabled(true)
                    mBinding.tvVirtualPhotoType.setEnabled(true)
                } else if (aiResultResponse.task_result != null && aiResultResponse.task_result!!.isNotEmpty() && TextUtils.equals("PROCESS_SUCCESS", aiResultResponse.task_result!!.get(0).status)) {
                    //任务完成
                    virtualPhotoUrl = aiResultResponse.task_result!!.get(0).result_url
                    // The first task entry must report PROCESS_SUCCESS; the chosen avatarStyle is
                    // written back onto that entry so the response carries the style name used
                    // here.
                    aiResultResponse.task_result!!.get(0).avatar_style = avatarStyle
                    mBinding.clReal.setEnabled(true)
                    mBinding.tvVirtualPhotoType.setEnabled(true)
                    generating = false
                    // Hiding the overlay avatar reveals ivVirtualPhoto, which then loads the
                    // result URL.
                    mBinding.ivVirtualAvatar.visibility = View.GONE

                    if (virtualPhotoUrl != null) {
                        FrescoUtils.loadView(mBinding.ivVirtualPhoto, virtualPhotoUrl)
                    }
                    // Enables tv_add now that virtualPhotoUrl may be set.
                    this@AddPhotoActivity.updateSubmitButton()
                } else {
                    // Any other status: while generating, another poll is scheduled 2000 ms later
                    // with ActivityTaskRunnable argument 1; otherwise the preview shows the
                    // failure state.
                    if (generating) {
                        ThreadUtils.postDelayed(ActivityTaskRunnable(this, 1), 2000)
                    } else {
                        updateVirtualPreview()
                        mBinding.clReal.setEnabled(true)
                        mBinding.tvVirtualPhotoType.setEnabled(true)
                    }
                }
            }
    }

    override fun initEvents() {
        // Every listed view routes to onClick below; a view left out of this list gets no click
        // handling.
        addClick(
            this,
            R.id.iv_black,
            R.id.cl_real,
            R.id.tv_publish,
            R.id.iv_select_album,
            R.id.iv_select_all,
            R.id.iv_select_virtual,
            R.id.tv_virtual_photo_type,
            R.id.tv_add
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // A missing intent and a missing extra both default to TYPE_MOMENT.
        type = if (getIntent() != null) getIntent().getIntExtra(
            "type",
            TYPE_MOMENT
        ) else TYPE_MOMENT
        // Moment mode shows clUploaded and the other modes show clUpload; only the fallback branch
        // for values other than 0 and 1 refreshes the album checkbox icon here.
        if (type == TYPE_MOMENT) {
            mBinding.clUploaded.setVisibility(View.VISIBLE)
            mBinding.clUpload.setVisibility(View.GONE)
        } else if (type == TYPE_PHOTO) {
            mBinding.clUpload.setVisibility(View.VISIBLE)
            mBinding.clUploaded.setVisibility(View.GONE)
        } else {
            updateAlbumCheck()
            mBinding.clUpload.setVisibility(View.VISIBLE)
            mBinding.clUploaded.setVisibility(View.GONE)
        }
        updateSelectTabs()
    }

    /**
     * With no virtualPhotoUrl, shows the failure icon inset by 50 dp on every side and clears the
     * result image; otherwise hides the avatar overlay so the result image stays visible.
     */
    private fun updateVirtualPreview() {
        if ((virtualPhotoUrl == null) || virtualPhotoUrl!!.isEmpty()) {
            FrescoUtils.loadDrawable(
                mBinding.ivVirtualAvatar,
                R.drawable.icon_ai_avatar_fail
            )
            val size = DensityUtils.dpToPx(50f)
            MarginUtil.setMargins(mBinding.ivVirtualAvatar, size, size, size, size)
            mBinding.ivVirtualPhoto.setImageResource(R.color.transparent)
        } else {
            mBinding.ivVirtualAvatar.setVisibility(View.GONE)
        }
    }

    /**
     * Replaces the add prompt and publish button with the chosen photo, then either asks for a
     * style or uploads right away.
     */
    private fun showRealPhoto(photoUrl: String?) {
        mBinding.clAdd.visibility = View.GONE
        mBinding.tvPublish.visibility = View.GONE
        mBinding.clPhoto.visibility = View.VISIBLE
        FrescoUtils.loadView(mBinding.ivImg, photoUrl)
        // With no style yet (index 0 and no name), the style dialog opens after 1000 ms on the
        // main looper and its listener performs the upload. Otherwise the upload runs at once with
        // styleSelected unchanged, so a later photo is uploaded but not restyled until the style
        // button is used.
        if (avatarIndex == 0 && avatarStyle.isNullOrEmpty()) {
            val type =
                if (this.type == TYPE_MOMENT) 4 else 3
            // 尚未选择风格时先弹出风格选择框
            Handler(
                Looper.getMainLooper()
            ).postDelayed(
                {
                    val dialog = SelectAiStyleDialog.newInstance(
                        type,
                        avatarIndex.toString()
                    )
                    dialog.setOnAiStyleSelectListener(AddPhotoImgStyleListener(this))
                    dialog.show(supportFragmentManager)
                }, 1000
            )
        } else {
            uploadPhoto()
        }
    }

    /**
     * tv_add can be used only when there is an AI result; otherwise it is dimmed to half alpha.
     */
    private fun updateSubmitButton() {
        if (virtualPhotoUrl == null || virtualPhotoUrl!!.isEmpty()) {
            mBinding.tvAdd.setEnabled(false)
            mBinding.tvAdd.setAlpha(0.5f)
        } else {
            mBinding.tvAdd.setEnabled(true)
            mBinding.tvAdd.setAlpha(1f)
        }
    }

    /**
     * Single-photo callback: it displays the content URI string and keeps the file for upload.
     */
    override fun onPhotoSelected(mediaEntry: PhotoMediaInfo) {
        file = mediaEntry.fileUrl
        width = mediaEntry.imgWidth
        height = mediaEntry.imgHeight
        showRealPhoto(mediaEntry.uri.toString())
    }

    /**
     * Size of the picked image, forwarded as key_width and key_height in the moment events.
     */
    private var width: Double? = null
    private var height: Double? = null

    // type 0动态  1:相册
    // 0全部  1 虚拟
    private var selectType = 0

    //AI图片生成任务id
    var generateId = 0L

    /**
     * Highlights the icon and text of the "all" tab for selectType 0, and those of the virtual tab
     * for any other value.
     */
    private fun updateSelectTabs() {
        if (selectType == 0) {
            mBinding.ivSelectAll.setImageResource(R.drawable.icon_add_photo_select)
            mBinding.ivSelectVirtual.setImageResource(R.drawable.icon_add_photo_select_n)
            mBinding.tvSelectAll.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
            mBinding.tvSelectVirtual.setTextColor(ResourceUtil.getColor(R.color.color_666666))
        } else {
            mBinding.ivSelectAll.setImageResource(R.drawable.icon_add_photo_select_n)
            mBinding.ivSelectVirtual.setImageResource(R.drawable.icon_add_photo_select)
            mBinding.tvSelectAll.setTextColor(ResourceUtil.getColor(R.color.color_666666))
            mBinding.tvSelectVirtual.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        }
    }

    /**
     * Videos are ignored; this screen only handles photos.
     */
    override fun onVideosSelected(videos: ArrayList<VideoMediaInfo>) {}

    /**
     * The unchecked cast only relabels the list; onMediaSelected still casts the element it uses
     * back to PhotoMediaInfo.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPhotosSelected(photos: ArrayList<PhotoMediaInfo>) {
        onMediaSelected(photos as ArrayList<MediaInfo>)
    }

    /**
     * Dismisses the DialogUtils dialog first, then uses only the first item; an empty list only
     * dismisses. A first item that is not a PhotoMediaInfo throws ClassCastException at the cast.
     */
    override fun onMediaSelected(medias: ArrayList<MediaInfo>) {
        DialogUtils.getInstance().dismissDialog(this)
        if (medias.size > 0) {
            file =
                (medias.get(0) as PhotoMediaInfo)
                    .fileUrl
            width =
                (medias.get(0) as PhotoMediaInfo)
                    .imgWidth
            height =
                (medias.get(0) as PhotoMediaInfo)
                    .imgHeight
            showRealPhoto(
                (medias.get(0) as PhotoMediaInfo).url
            )
        }
    }

    /**
     * Album checkbox state, on by default; when it is on, tv_add in album mode also sends
     * event_alnum_add_r.
     */
    private var albumChecked = true

    /**
     * The picker, style and publish actions each return early when DoubleClickUtil reports a
     * double click.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_black) {
            finish()
            //相册
        } else if (v.id == R.id.cl_real) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Requests one image (count argument 1), with this activity as the callback.
            ActivityUtil.startNewGalleryImage(
                this,
                1,
                this
            )
        } else if (v.id == R.id.iv_select_album) {
            albumChecked = !albumChecked
            updateAlbumCheck()
        } else if (v.id == R.id.iv_select_all) {
            // selectType reuses the mode constants as tab values: TYPE_MOMENT (0) for "all" and
            // TYPE_PHOTO (1) for virtual.
            selectType = TYPE_MOMENT
            updateSelectTabs()
        } else if (v.id == R.id.iv_select_virtual) {
            selectType = TYPE_PHOTO
            updateSelectTabs()
            //AI 二次创作
        } else if (v.id == R.id.tv_virtual_photo_type) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Restyling needs an uploaded photo and no job already in progress.
            if ((realPhotoUrl == null) || realPhotoUrl!!.isEmpty()) {
                ToastUtils.showResourceToast(
                    R.string.please_upload_photo,
                    Toast.LENGTH_SHORT
                )
                return
            }
            if (generating) {
                ToastUtils.showResourceToast(
                    R.string.generating_please_wait,
                    Toast.LENGTH_SHORT
                )
                return
            }
            val isAlbum =
                type == TYPE_MOMENT
            val aiType =
                if (isAlbum) 4 else 3
            // The dialog receives the current avatarIndex as its preselected value.
            val dialog = SelectAiStyleDialog.newInstance(
                aiType,
                avatarIndex
                    .toString() + ""
            )
            dialog.setOnAiStyleSelectListener(object :
                SelectAiStyleDialog.OnAiStyleSelectListener {
                override fun onStyleSelected(
                    selectedResult: AiStyleResponse
                ) {
                    val imageUrl = realPhotoUrl
                    val key = selectedResult.key
                    // Unlike the first-pick path, this does not set avatarIndex and avatarStyle;
                    // the generation response sets them from avatar_index and avatar_style.
                    if ((imageUrl != null) && (key != null)) {
                        //风格改变后重新生成图片
                        styleSelected = true
                        showGeneratingState()
                        mModel.generateImage(
                            aiType,
                            imageUrl,
                            key
                        )
                        mBinding.tvVirtualPhotoType.setText(selectedResult.name)
                    }
                }
            })
            dialog.show(supportFragmentManager)
        } else if (v.id == R.id.tv_publish) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Real-only publish: sends the uploaded URL and the size as event_dynamic_photo_add_n,
            // with no AI result.
            if (realPhotoUrl == null) {
                return
            }
            //发布
            val jsonObject = JSONObject()
            jsonObject.put("key_photo_real_url", realPhotoUrl)
            jsonObject.put("key_width", width)
            jsonObject.put("key_height", height)
            SimpleEventBus.dispatchEvent(this, "event_dynamic_photo_add_n", jsonObject)
            finish()
        } else if (v.id == R.id.tv_add) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Moment mode sends the real URL, the AI URL and the size; the event name ends in _v
            // when the virtual tab is selected, so selectType 1 gives event_dynamic_photo_add_v.
            if (type == TYPE_MOMENT) {
                if (realPhotoUrl == null) {
                    return
                }
                //发布
                val mjsonObject = JSONObject()
                mjsonObject.put("key_photo_real_url", realPhotoUrl)
                mjsonObject.put("key_url", virtualPhotoUrl)
                mjsonObject.put("key_width", width)
                mjsonObject.put("key_height", height)
                SimpleEventBus.dispatchEvent(
                    this,
                    if (selectType == TYPE_PHOTO) "event_dynamic_photo_add_v" else "event_dynamic_photo_add",
                    mjsonObject
                )
                finish()
            } else {
                // Album mode sends the tab and the style index instead of the size, and the album
                // event, when checked, goes out before event_alnum_add_v.
                if (realPhotoUrl == null) {
                    return
                }
                //发布
                val alnumJson = JSONObject()
                alnumJson.put("key_photo_real_url", realPhotoUrl)
                alnumJson.put("key_url", virtualPhotoUrl)
                alnumJson.put("key_type", selectType)
                alnumJson.put(
                    "key_index",
                    avatarIndex
                )
                //勾选相册时额外发送相册事件
                if (albumChecked) {
                    SimpleEventBus.dispatchEvent(this, "event_alnum_add_r", alnumJson)
                }
                SimpleEventBus.dispatchEvent(this, "event_alnum_add_v", alnumJson)
                finish()
            }
        }
    }

    /**
     * Clears the previous result and shows the loading animation; the zero margins undo the 50 dp
     * inset left by the failure state.
     */
    private fun showGeneratingState() {
        //1、删除真人下面的图片
        virtualPhotoUrl = null
        this@AddPhotoActivity.updateSubmitButton()
        //2、显示生成中的图片
        mBinding.ivVirtualAvatar.visibility = View.VISIBLE
        MarginUtil.setMargins(mBinding.ivVirtualAvatar, 0, 0, 0, 0)
        FrescoUtils.loadGifView(
            mBinding.ivVirtualAvatar,
            R.drawable.icon_ai_avatar_loading,
            true
        )
    }

    /**
     * Set when a style is picked for the current photo. It makes uploadPhoto show the loading
     * state and makes the upload observer start generation; the generation response clears it.
     */
    private var styleSelected = false

    private fun updateAlbumCheck() {
        if (albumChecked) {
            mBinding.ivSelectAlbum.setImageResource(R.drawable.icon_add_photo_select_a)
        } else {
            mBinding.ivSelectAlbum.setImageResource(R.drawable.icon_add_photo_select_n)
        }
    }

    /**
     * Returns silently when no file was picked. The type tag is "MOMENT" in moment mode and
     * "PHOTO" in every other mode, and the result arrives through the uploadedImage observer.
     */
    fun uploadPhoto() {
        val photoFile = file ?: return
        if (styleSelected) {
            showGeneratingState()
        }
        if (type == TYPE_MOMENT) {
            mModel.uploadImageOfType(
                photoFile, "MOMENT"
            )
        } else {
            mModel.uploadImageOfType(
                photoFile, "PHOTO"
            )
        }
    }

    /**
     * Listener for the style dialog shown after the first photo pick; it holds the activity
     * directly so it can set the activity's private fields.
     */
    class AddPhotoImgStyleListener(private val activity: AddPhotoActivity) :
        SelectAiStyleDialog.OnAiStyleSelectListener {
        override fun onStyleSelected(
            selectedResult: AiStyleResponse
        ) {
            val key = selectedResult.key
            // The key must parse as an Int, or toInt throws NumberFormatException; key "7" sets
            // avatarIndex to 7. styleSelected is set before uploadPhoto so that the upload leads
            // to generation.
            if (key != null) {
                activity.styleSelected = true
                activity.avatarIndex = key.toInt()
                activity.avatarStyle = selectedResult.name
                activity.uploadPhoto()
                activity.mBinding.tvVirtualPhotoType.setText(
                    selectedResult.name
                )
            }
        }

        /**
         * Dismissing the dialog still uploads the photo; nothing here sets styleSelected, so no
         * generation follows unless a style was picked.
         */
        override fun onKDisimiss() {
            activity.uploadPhoto()
        }
    }

    /**
     * TYPE_MOMENT and TYPE_PHOTO serve both as values of the intent "type" extra and as selectType
     * tab values.
     */
    companion object {
        const val TYPE_MOMENT: Int = 0
        const val TYPE_PHOTO: Int = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards the result to ActivityUtil.onPhotoActivityResult with a callback whose four methods
     * are all empty, so nothing in this activity reacts to what that callback receives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityUtil.onPhotoActivityResult(
            this, requestCode,
            resultCode, data, object : ActivityUtil.PhotoCallBack {
                override fun onPhotoSelected(mediaEntry: PhotoMediaInfo) {}

                override fun onVideosSelected(videos: ArrayList<VideoMediaInfo>) {}

                override fun onPhotosSelected(photos: ArrayList<PhotoMediaInfo>) {}

                override fun onMediaSelected(medias: ArrayList<MediaInfo>) {}
            }, true
        )
    }

}
