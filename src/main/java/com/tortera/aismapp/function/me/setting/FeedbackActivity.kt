/*
 * Collects a feedback report: the user picks a type from a three-column grid, types text and may
 * attach one photo or video, then taps submit. Without an attachment, submit calls feedBack
 * straight away. With one, it first calls uploadImage or uploadVideo, and the matching upload
 * observer sends the feedback with the returned value or shows a failure toast. The loading dialog
 * shown on submit is dismissed by whichever observer gets the last result, and a successful send
 * opens a confirmation dialog.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.databinding.ActivityFeedBackBinding
import com.tortera.aismapp.function.me.adapter.CommonSelectAdapter
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.LimitInputTextWatcher
import com.tortera.aismapp.view.dialog.DialogUtils
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.ImageHelper
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.util.ArrayList

/**
 *  反馈界面
 *
 */
class FeedbackActivity : BaseA<ActivityFeedBackBinding>(),View.OnClickListener,ActivityUtil.PhotoCallBack{
     /**
      * Assigned in initDataObserver; until then every mMeModel?. call does nothing.
      */
     private var mMeModel:MeModel?=null
     private var adapter: CommonSelectAdapter?=null
    /**
     * Custom getter returning the current adapter, which is null until initViews creates it.
     */
    val commonSelectAdapter get() = adapter
    /**
     * Re-read from the adapter's selectedItem just before each feedBack call, so it reflects the
     * selection at send time.
     */
    private var feedbackType:String?=null
    /**
     * Set from the first picked item in onMediaSelected; null means no attachment, so submit skips
     * the upload step.
     */
    private var localePath: File?=null
    /**
     * Chooses uploadImage (true) or uploadVideo (false) on submit; set together with localePath.
     */
    private var isPhoto=true

    override fun getContentViewId(): Int {
        return com.tortera.aismapp.R.layout.activity_feed_back
    }

    override fun initDataObserver() {
        mMeModel=ModelProvider.getModel(this,MeModel::class.java)
        // Loading is dismissed for both outcomes, but only true opens the dialog; false ends
        // silently.
        mMeModel?.feedBackResult?.observe(this){
            DialogUtils.getInstance().dismissLoading()
            if(it) {
               BaseConfirmDialog.Builder().
                   with(this)
                   .setTitle(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feed_back_success))
                   .setContentText(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feed_back_tips))
                   .setRightBtnText(ResourceUtil.getString(com.tortera.aismapp.R.string.string_confirm), SettingActionListener(this, 0))
                   .show()
            }
        }
        mMeModel?.uploadImageResult?.observe(this){
           // A null or empty upload result counts as failure. On success the text is read again
           // now, so edits made during the upload are sent.
           if(!it.isNullOrEmpty()){
               val content=mBinding.etContent.text?.toString()?.trim()?:""
               feedbackType=adapter?.selectedItem
               mMeModel?.feedBack(feedbackType,content,it)
           }else{
               ToastUtils.showResourceToast(com.tortera.aismapp.R.string.str_upload_img_failed, Toast.LENGTH_SHORT)
               DialogUtils.getInstance().dismissLoading()
           }
           }
        // Same flow as the image upload, with its own failure message.
        mMeModel?.uploadVideoResult?.observe(this){
            if(!it.isNullOrEmpty()){
                val content=mBinding.etContent.text?.toString()?.trim()?:""
                feedbackType=adapter?.selectedItem
                mMeModel?.feedBack(feedbackType,content,it)
            }else{
                ToastUtils.showResourceToast(com.tortera.aismapp.R.string.str_upload_video_failed, Toast.LENGTH_SHORT)
                DialogUtils.getInstance().dismissLoading()
            }
        }
    }

    override fun initEvents() {
        addClick(this, com.tortera.aismapp.R.id.iv_black, com.tortera.aismapp.R.id.iv_img,com.tortera.aismapp.R.id.tv_submit)
        mBinding.etContent.addTextChangedListener(LimitInputTextWatcher(mBinding.etContent,mBinding.tvCount))
        // adapter is created in initViews; if this ran first, the ?. call would skip registering
        // the listener.
        adapter?.setOnUpdateSelectListener(FeedbackTypeSelectListener(this))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        adapter=CommonSelectAdapter()
        // Three spans, so the six types below lay out as two rows of three.
        mBinding.rvType.layoutManager= GridLayoutManager(this,3)
        mBinding.rvType.adapter=adapter
        var list=ArrayList<String>()
        list.add(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feedback_type_des1))
        list.add(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feedback_type_des2))
        list.add(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feedback_type_des3))
        list.add(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feedback_type_des4))
        list.add(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feedback_type_des5))
        list.add(ResourceUtil.getString(com.tortera.aismapp.R.string.string_feedback_type_des6))
        adapter?.setList(list)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onPhotoSelected(mPhotoMediaInfo: PhotoMediaInfo) {

    }

    /**
     * Only the first item is used. An empty list leaves the earlier attachment, preview and
     * isPhoto unchanged.
     */
    override fun onMediaSelected(imgs: ArrayList<MediaInfo>) {
        LogUtils.a("选择相册回调"+imgs.getOrNull(0))

        if(imgs.size>0) {
            ImageHelper.getInstance()
                .loadRoundImage(
                    this, imgs.get(0).url,mBinding.ivImg,
                    8
                )
            // isVideo shows the play overlay and decides which upload call submit uses.
            if(imgs.get(0).isVideo){
                isPhoto=false
                mBinding.ivPlay.visibility= View.VISIBLE
            }else {
                isPhoto=true
                mBinding.ivPlay.visibility= View.GONE
            }
            // url is only used for the preview; fileUrl is the local file that submit later
            // uploads.
            localePath=imgs.get(0).fileUrl
        }

    }

    override fun onVideosSelected(videos: ArrayList<VideoMediaInfo>) {

    }

    override fun onPhotosSelected(photos: ArrayList<PhotoMediaInfo>) {
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback passed here has empty bodies, so this activity does nothing with it. The
        // activity itself is the callback given to startNewGalleryAll.
        ActivityUtil.onPhotoActivityResult(
            this,
            requestCode,
            resultCode,
            data,
            object : ActivityUtil.PhotoCallBack{
                override fun onPhotoSelected(mPhotoMediaInfo: PhotoMediaInfo) {
                }

                override fun onMediaSelected(imgs: ArrayList<MediaInfo>) {
                }

                override fun onVideosSelected(videos: ArrayList<VideoMediaInfo>) {
                }

                override fun onPhotosSelected(photos: ArrayList<PhotoMediaInfo>) {
                }

            },false
        )
    }

    override fun onClick(v: View) {
         when(v.id){
             com.tortera.aismapp.R.id.iv_black -> {
                 finish()
             }
             com.tortera.aismapp.R.id.iv_img ->{
               // Rapid repeat taps are ignored so the gallery is not opened twice.
               if (DoubleClickUtil.isDoubleClick()){
                   return
               }
                 ActivityUtil.startNewGalleryAll(this,this)
             }
             com.tortera.aismapp.R.id.tv_submit -> {
                 // Guards against sending the same report twice from quick taps.
                 if (DoubleClickUtil.isDoubleClick()){
                     return
                 }
                 feedbackType=adapter?.selectedItem
                 // Trimmed before the check, so text of only spaces counts as empty and shows the
                 // prompt toast.
                 val content=mBinding.etContent.text?.trim()?.toString()
                 if(content.isNullOrEmpty()){
                     ToastUtils.showResourceToast(com.tortera.aismapp.R.string.string_please_import_content, Toast.LENGTH_SHORT)
                     return
                 }
                 // Shown before any request; the feedBack, upload-failure and feedback-result
                 // observers are what dismiss it.
                 DialogUtils.getInstance().showLoading(this)
                 // No attachment: feedback goes out with null media. Otherwise the upload result
                 // observer sends it after the file upload finishes.
                 if(localePath==null){
                     mMeModel?.feedBack(feedbackType,content,null)
                 }else{
                    if(isPhoto){
                        mMeModel?.uploadImage(localePath!!, "REPORT")
                    }else{
                        mMeModel?.uploadVideo(localePath!!, "REPORT")
                    }
                 }
             }
         }
    }


}
