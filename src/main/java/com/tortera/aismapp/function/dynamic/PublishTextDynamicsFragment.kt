/*
 * Builds and sends a post made of text, picked media items and a topic id held in targetId. Media
 * arrive through the ActivityUtil.PhotoCallBack methods and through SimpleEventBus events, and
 * each lands in publishMediaView; after most additions and every deletion updatePublishButton
 * re-checks whether the publish button may be enabled. Tapping publish shows a loading dialog,
 * then either publishes straight away or uploads media through DynamicModel first. LiveData
 * observers and the upload error callback close the dialog and report the outcome. The bus
 * listener is registered in initViews and removed in onDestroyView, so those two must stay paired.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.bean.MediaInfo
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.bean.PublishDynamicMediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import com.tortera.aismapp.databinding.FragmentPublishTextDynamicsBinding
import com.tortera.aismapp.function.chat.ChatActionListener
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.LimitInputTextWatcher
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.PublishSelectTopicDialog
import com.tortera.aismapp.view.listener.ItemClickListener
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseF
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * 发布动态
 */
class PublishTextDynamicsFragment : BaseF<FragmentPublishTextDynamicsBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener, ActivityUtil.PhotoCallBack {

    /**
     * Zero is also the default of targetId, which updatePublishButton treats as no topic chosen.
     */
    companion object {
        //不绑定类型
        const val NO_TYPE = 0
    }

    /**
     * Topic id sent with the post; it comes from the "id" argument or from a chosen topic, and
     * while it is 0 the publish button stays disabled.
     */
    var targetId = 0L

    private var titleText = ""

    var dynamicModel: DynamicModel? = null

    /**
     * Overwritten by whichever picker callback ran last, so a mix of photos and videos reports
     * only the most recent kind; the bus events never change it.
     */
    private var mediaType = 1 //文件类型 1=图片 2=视频

    /**
     * Created in initViews; onDestroyView unregisters it, so initViews must have run before the
     * view is destroyed.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.fragment_publish_text_dynamics
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // Bundle.getLong already yields 0 for a missing key, and a missing bundle also falls back
        // to 0, leaving publishing blocked until a topic is picked.
        targetId = arguments?.getLong("id") ?: 0L
        titleText = arguments?.getString("title") ?: ""
        try {
            if (titleText.isNotEmpty()) mBinding.tvTopic.text = titleText
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initDataObserver() {
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)
        // A non-null list whose size differs from the current selection means some uploads did not
        // come back, so the loading dialog is closed and a failure toast is shown; a matching size
        // does nothing here.
        dynamicModel?.dynamicListData?.observe(this) { uploadList ->
            if (uploadList != null) {
                mBinding.also { binding ->
                    val selectFilePath: List<PublishDynamicMediaInfo> =
                        binding.publishMediaView.getSelectFilePath()
                    if (uploadList.size != selectFilePath.size) {
                        DialogUtils.getInstance().dismissLoading()
                        ToastUtils.showResourceToast(R.string.string_upload_img_failed, Toast.LENGTH_SHORT)
                    }
                }
            } else {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, Toast.LENGTH_SHORT)
            }
        }
        // Every result closes the loading dialog, but a null result shows no toast at all.
        dynamicModel?.publishResultData?.observe(this) { isSuccess ->
            DialogUtils.getInstance().dismissLoading()
            isSuccess?.let {
                if (isSuccess) { //发布成功
                    // Notifies other SimpleEventBus listeners that a post went out before the
                    // hosting activity is finished.
                    SimpleEventBus.dispatchEvent(this, "event_push_dynamic", null)
                    ToastUtils.showResourceToast(R.string.string_publish_success, Toast.LENGTH_SHORT)
                    activity?.finish()
                } else { //发布失败
                    ToastUtils.showResourceToast(R.string.string_publish_failed, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.llSelectTopic, R.id.tv_publish)
        mBinding.also { binding ->
            //编辑内容响应
            binding.etContent.addTextChangedListener(
                LimitInputTextWatcher(
                    binding.etContent, binding.tvCount,
                    PublishTextDynamicsItemClickListener(this@PublishTextDynamicsFragment, 1)
                )
            )
        }
        mBinding.also { binding ->
            // The add button opens the album / camera / video choice (DynamicSelectDialog).
            binding.publishMediaView.setPushBtnClick(ViewClickDispatcher(this@PublishTextDynamicsFragment, 15))
            // Removing an item can drop the selection to empty, which must disable the publish
            // button again.
            binding.publishMediaView.setDeleteClick { updatePublishButton() }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectTopic -> {
                //选择话题
                val bundle = Bundle()
                val dialog = PublishSelectTopicDialog()
                dialog.arguments = bundle
                // Stores the chosen topic as targetId, shows its name and re-checks the publish button.
                dialog.itemClickListener = ChatActionListener(dialog, this, 2)
                activity?.let {
                    dialog.show(it.supportFragmentManager)
                }
            }
            R.id.tv_publish -> {
                // Ignores rapid repeat taps so that one tap starts only one upload or publish
                // while the loading dialog is up.
                if (DoubleClickUtil.isDoubleClick()) return
                KeyBoardUtils.hideInputForce(this@PublishTextDynamicsFragment.activity)
                mBinding.also { binding ->
                    val dynamicText: String? = binding.etContent.text?.trim()?.toString()
                    val selectFilePath: List<PublishDynamicMediaInfo> =
                        binding.publishMediaView.getSelectFilePath()
                    // Shown before any branch; it is closed by the publishResultData observer, by
                    // the dynamicListData observer on mismatch, or by onUploadError.
                    DialogUtils.getInstance().showLoading(this@PublishTextDynamicsFragment.activity?.supportFragmentManager)
                    //过滤没有内容的数据
                    if (selectFilePath.isNullOrEmpty()) {//没有图片或视频
                        //文字发布
                        if (dynamicText != null) {
                            dynamicModel?.publishDynamic(dynamicText, mediaType, targetId, null)
                        }
                    } else { //存在图片或者视频
                        val operateList: java.util.ArrayList<PublishDynamicMediaInfo> = java.util.ArrayList()
                        selectFilePath.forEach { mediaInfo ->
                            val type: Int? = mediaInfo.show_type
                            val url: String? = mediaInfo.file_url
                            // Only items with show_type 1 and a non-empty file_url count as
                            // needing upload; for example, one such photo plus one show_type 3
                            // item gives operateList a size of 1 and takes the upload path.
                            if (type == 1 && !url.isNullOrEmpty()) {
                                operateList.add(mediaInfo)
                            }
                        }
                        if (operateList.isEmpty()) { //没有上传动作
                            //文字发布
                            if (dynamicText != null) {
                                // Nothing needs uploading, so the whole selection is sent as it
                                // stands.
                                dynamicModel?.publishDynamic(dynamicText, mediaType, targetId, selectFilePath)
                            }
                        } else { //有上传动作
                            // The full selection is uploaded, not just operateList, and the list
                            // returned in onAllUploaded replaces it in the publish call.
                            dynamicModel?.uploadMedia(selectFilePath, object : DynamicModel.IMultiUploadStatusListener {
                                override fun onAllUploaded(list: ArrayList<PublishDynamicMediaInfo>) {//上传成功
                                    if (dynamicText != null) {
                                        dynamicModel?.publishDynamic(dynamicText, mediaType, targetId, list)
                                    }
                                }

                                override fun onUploadError() {//上传失败
                                    DialogUtils.getInstance().dismissLoading()
                                    ToastUtils.showResourceToast(R.string.string_publish_failed, Toast.LENGTH_SHORT)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择话题的回调
     */
    private fun onClickItemCallBack(bean: DynamicTopicInfo?) {
        // Only the label changes here; targetId and the publish button are left as they were.
        mBinding.also { binding ->
            binding.tvTopic.text = bean?.topic_name ?: ""
        }
    }

    override fun onMediaSelected(filePaths: ArrayList<MediaInfo>) {

    }

    override fun onPhotoSelected(mediaEntity: PhotoMediaInfo) {
        // The media view receives a single photo with its pixel size, and mediaType is then set to
        // photo.
        var info = PublishDynamicMediaInfo(
            1,
            1,
            mediaEntity.fileUrl?.absolutePath,
            mediaEntity.fileUrl?.absolutePath,
            mediaEntity.imgWidth,
            mediaEntity.imgHeight
        )
        mBinding.also { binding ->
            binding.publishMediaView.addMedia(info)
            updatePublishButton()
        }
        mediaType = 1
    }

    override fun onVideosSelected(filePaths: ArrayList<VideoMediaInfo>) {
        LogUtils.a("Add相册回调22$filePaths")
        (filePaths as ArrayList<VideoMediaInfo>).forEach { mediaEntity ->
            var info = PublishDynamicMediaInfo(
                2,
                1,
                mediaEntity.fileUrl?.absolutePath,
                mediaEntity.fileUrl?.absolutePath
            )
            mBinding.also { binding ->
                binding.publishMediaView.addMedia(info)
            }
        }
        updatePublishButton()
        // Set after the loop, so one batch of videos marks the whole post as video.
        mediaType = 2
    }

    override fun onPhotosSelected(mediaList: ArrayList<PhotoMediaInfo>) {
        (mediaList as ArrayList<PhotoMediaInfo>).forEach { mediaEntity ->
            var info = PublishDynamicMediaInfo(
                1,
                1,
                mediaEntity.fileUrl?.absolutePath,
                mediaEntity.fileUrl?.absolutePath,
                mediaEntity.imgWidth,
                mediaEntity.imgHeight
            )
            mBinding.also { binding ->
                binding.publishMediaView.addMedia(info)
            }
        }
        updatePublishButton()
        mediaType = 1
    }

    /**
     * 动态根据输入内容和图片数量这是是否可以发送
     */
    fun updatePublishButton() {
        // All three conditions are required: text "hi" with one photo but targetId 0 still leaves
        // the button disabled at 50% opacity.
        mBinding.also { binding ->
            val dynamicText = binding.etContent.text?.trim()?.toString()
            val selectFilePath = binding.publishMediaView.getSelectFilePath()
            if (!dynamicText.isNullOrEmpty() && !selectFilePath.isNullOrEmpty() && targetId != 0L) {
                binding.tvPublish.isEnabled = true
                binding.tvPublish.alpha = 1f
            } else {
                // 条件不满足时，禁用 Button 并改变透明度
                binding.tvPublish.isEnabled = false
                binding.tvPublish.alpha = 0.5f // 设置禁用状态的透明度为 50%
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the bus would keep calling a fragment whose binding is gone.
        SimpleEventBus.unregister(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.also {
            // The result is forwarded with a callback whose methods are all empty, so a result
            // arriving here adds nothing to the media view.
            ActivityUtil.onPhotoActivityResult(
                it,
                requestCode,
                resultCode,
                data,
                object : ActivityUtil.PhotoCallBack {
                    override fun onVideosSelected(filePaths: ArrayList<VideoMediaInfo>) {}

                    override fun onMediaSelected(filePaths: ArrayList<MediaInfo>) {}

                    override fun onPhotoSelected(mediaEntity: PhotoMediaInfo) {}

                    override fun onPhotosSelected(mediaList: ArrayList<PhotoMediaInfo>) {}
                },
                false
            )
        }
    }

    /**
     * event.data is cast to JSONObject, so a payload of any other type throws; missing keys read
     * as "" from optString and NaN from optDouble.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_dynamic_photo_add" -> { //Add 图片
                (event.data as JSONObject).apply {
                    val realPath = optString("key_photo_real_url")
                    val url = optString("key_url")
                    val width = optDouble("key_width")
                    val height = optDouble("key_height")
                    val info = PublishDynamicMediaInfo(
                        1,
                        3,
                        url,
                        realPath,
                        width,
                        height
                    )
                    mBinding.also { binding ->
                        binding.publishMediaView.addMedia(info)
                        updatePublishButton()
                    }
                }
            }
            "event_dynamic_photo_add_n" -> { //Add 图片
                (event.data as JSONObject).apply {
                    val realPath = optString("key_photo_real_url")
                    val width = optDouble("key_width")
                    val height = optDouble("key_height")
                    // This variant carries only a local path, so the url slot is null.
                    val info = PublishDynamicMediaInfo(
                        1,
                        1,
                        null,
                        realPath,
                        width,
                        height
                    )
                    mBinding.also { binding ->
                        binding.publishMediaView.addMedia(info)
                        updatePublishButton()
                    }
                }
            }
            "event_dynamic_photo_add_v" -> { //Add 视频
                (event.data as JSONObject).apply {
                    val url = optString("key_url")
                    val width = optDouble("key_width")
                    val height = optDouble("key_height")
                    // This variant carries a url but no local path.
                    val info = PublishDynamicMediaInfo(
                        1,
                        2,
                        url,
                        null,
                        width,
                        height
                    )
                    mBinding.also { binding ->
                        binding.publishMediaView.addMedia(info)
                        updatePublishButton()
                    }
                }
            }
        }
    }
}
