/*
 * Runs a report form for an item identified by the long "id" intent extra: the user picks one of
 * four reason labels from a toggleable panel, writes a description and may attach one gallery
 * photo. On confirm, the form is validated. If a photo is attached, it is uploaded through
 * MeModel, and the report is sent once uploadImageResult yields a URL. Without a photo, the report
 * is sent at once with an empty image URL. reportFriendResult closes the loading dialog and
 * finishes the screen on success. The visibility of lyType is shared state: background, title,
 * cancel, confirm and back each close the open panel before doing anything else.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.content.Intent
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.databinding.ActivityReportBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.util.ArrayList

/**
 * The activity is its own PhotoCallBack, so the gallery picker started from iv_photo delivers its
 * selection to onPhotoSelected or onPhotosSelected below.
 */
class ReportActivity : BaseA<ActivityReportBinding>(), View.OnClickListener,
    ActivityUtil.PhotoCallBack {
    companion object {
        /**
         * Passed as the second argument to every showResourceToast call in this class.
         */
        const val defaultCode = 0
    }

    private var meModel: MeModel? = null
    /**
     * Zero means no target was supplied; initViews finishes the screen in that case.
     */
    private var reportId: Long = 0
    /**
     * Holds the visible text of the chosen tv_type view and stays null until one is tapped;
     * reportViolation sends nothing while it is null.
     */
    private var reportType: String? = null
    /**
     * Set by the selection callbacks; a non-null value makes confirm take the upload path instead
     * of reporting straight away.
     */
    private var photoFile: File? = null

    override fun initEvents() {
        addClick(this, R.id.cl_bg, R.id.cl_title, R.id.tv_select_type, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3,
            R.id.tv_type4,R.id.iv_photo, R.id.tv_cancel, R.id.tv_confirm)
    }

    override fun initViews() {
        // A missing extra or a null intent both yield 0.
        reportId = intent?.getLongExtra("id", 0) ?: 0
        if (reportId == 0L) {
            finish()
        }
    }

    override fun initDataObserver() {
        // The model is created here, so both observers and the uploadImage call depend on this
        // method having run; while it is null, every ?. call is silently skipped.
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        meModel?.uploadImageResult?.observe(this) {
            // A null or empty URL counts as a failed upload. The dialog must be dismissed here,
            // because no report request follows to close it. The description is read again from
            // the field at this point, so edits made during the upload are what get sent.
            if (it?.isNotEmpty() == true) {
                // Image uploaded: submit the report with its URL
                reportViolation(mBinding.etDescription.text?.toString()?.trim() ?: "", it)
            } else {
                ToastUtils.showResourceToast(R.string.str_upload_img_failed, defaultCode)
                DialogUtils.getInstance().dismissLoadingDialog()
            }
        }
        meModel?.reportFriendResult?.observe(this) {
            // The dialog is dismissed on either outcome, but only success shows a toast and closes
            // the screen; on false the form stays open for another try.
            DialogUtils.getInstance().dismissLoadingDialog()
            if (it) {
                ToastUtils.showResourceToast(R.string.string_report_success, defaultCode)
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_photo -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startNewGalleryImage(this, 1, this)
            }
            R.id.cl_bg, R.id.tv_cancel -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // With the panel open, the first tap only closes it and a second tap leaves the
                // screen.
                if (mBinding.lyType.visibility == View.VISIBLE) {
                    mBinding.lyType.visibility = View.GONE
                } else {
                    finish()
                }
            }

            R.id.cl_title -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                if (mBinding.lyType.visibility == View.VISIBLE) {
                    mBinding.lyType.visibility = View.GONE
                }
            }

            R.id.tv_select_type -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Toggles the reason panel open or closed.
                if (mBinding.lyType.visibility == View.VISIBLE) {
                    mBinding.lyType.visibility = View.GONE
                } else {
                    mBinding.lyType.visibility = View.VISIBLE
                }
            }

            R.id.tv_type1 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // The label text itself, not an index, becomes the type sent to reportFriend.
                reportType = mBinding.tvType1.text.toString()
                mBinding.tvSelectType.text = reportType
                mBinding.tvSelectType.setTextColor(ResourceUtil.getColor(R.color.black))
                mBinding.lyType.visibility = View.GONE
            }
            R.id.tv_type2 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                reportType = mBinding.tvType2.text.toString()
                mBinding.tvSelectType.text = reportType
                mBinding.tvSelectType.setTextColor(ResourceUtil.getColor(R.color.black))
                mBinding.lyType.visibility = View.GONE
            }
            R.id.tv_type3 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                reportType = mBinding.tvType3.text.toString()
                mBinding.tvSelectType.text = reportType
                mBinding.tvSelectType.setTextColor(ResourceUtil.getColor(R.color.black))
                mBinding.lyType.visibility = View.GONE
            }

            R.id.tv_type4 -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                reportType = mBinding.tvType4.text.toString()
                mBinding.tvSelectType.text = reportType
                mBinding.tvSelectType.setTextColor(ResourceUtil.getColor(R.color.black))
                mBinding.lyType.visibility = View.GONE
            }

            R.id.tv_confirm -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // While the panel is open, confirm only closes it and submits nothing.
                if (mBinding.lyType.visibility == View.VISIBLE) {
                    mBinding.lyType.visibility = View.GONE
                } else {
                    if (reportType.isNullOrEmpty()) {
                        ToastUtils.showResourceToast(R.string.string_please_select_type, defaultCode)
                        return
                    }
                    // Trimmed, so a description of only spaces is rejected as empty.
                    val code = mBinding.etDescription.text?.toString()?.trim()
                    if (code.isNullOrEmpty()) {
                        ToastUtils.showResourceToast(R.string.string_report_violation_description_hint, defaultCode)
                        return
                    }
                    val file = photoFile
                    if (file != null) {
                        // The dialog stays up until one of the observers in initDataObserver
                        // dismisses it.
                        DialogUtils.getInstance().showLoadingDialog(this, false)
                        // The result comes back through uploadImageResult, which then calls
                        // reportViolation.
                        meModel?.uploadImage(file, "REPORT")
                    } else {
                        DialogUtils.getInstance().showLoadingDialog(this, false)
                        reportViolation(code, "")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to ActivityUtil with a callback whose methods are all empty, so any
        // selection delivered to that object is dropped; photoFile is set only through this
        // activity's own callback methods.
        ActivityUtil.onPhotoActivityResult(this, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
            override fun onPhotoSelected(item: PhotoMediaInfo) {
            }

            override fun onVideosSelected(mSelected: ArrayList<VideoMediaInfo>) {
            }

            override fun onPhotosSelected(mSelected: ArrayList<PhotoMediaInfo>) {
            }

            override fun onMediaSelected(mSelected: ArrayList<MediaInfo>) {
            }
        }, false)
    }

    override fun onBackPressed() {
       // Back closes the open panel first and leaves the screen only when it is already hidden.
       if (mBinding.lyType.visibility == View.VISIBLE) {
           mBinding.lyType.visibility = View.GONE
       } else {
           super.onBackPressed()
       }
    }

    override fun isFullActivity(): Boolean = true

    override fun getContentViewId(): Int {
        return R.layout.activity_report
    }

    override fun onPhotoSelected(item: PhotoMediaInfo) {
        // fileUrl is a File; its absolute path is loaded into ivPhoto with 8dp rounded corners,
        // and the upload placeholder is hidden.
        photoFile = item.fileUrl
        FrescoUtils.loadRoundFileView(
            mBinding.ivPhoto,
            photoFile?.absolutePath,
            DensityUtils.dpToPx(8f)
        )
        mBinding.ivUpload.visibility = View.GONE
    }

    override fun onVideosSelected(mSelected: ArrayList<VideoMediaInfo>) {
    }

    override fun onPhotosSelected(mSelected: ArrayList<PhotoMediaInfo>) {
        // An empty list changes nothing; with several photos only the first is kept.
        if (mSelected.size > 0) {
            photoFile = (mSelected[0] as PhotoMediaInfo).fileUrl
            FrescoUtils.loadRoundFileView(
                mBinding.ivPhoto,
                photoFile?.absolutePath,
                DensityUtils.dpToPx(8f)
            )
            mBinding.ivUpload.visibility = View.GONE
        }
    }

    override fun onMediaSelected(mSelected: ArrayList<MediaInfo>) {

    }

    private fun reportViolation(description: String, imageUrl: String) {
        // The null check repeats the confirm validation; both call paths run only after reportType
        // has been set.
        reportType?.let { reportType ->
            meModel?.reportFriend(reportId, description, reportType, imageUrl)
        }
    }
}
