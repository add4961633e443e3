/*
 * Shows an upgrade prompt in the middle of the screen, built from these arguments: "title",
 * "content", "confirm", "cancel", "isContentCenter" and "type". Any empty title or button text
 * hides that view. The type picks which icon is drawn. Clicks on cancel and confirm go to
 * AppUpgradeDialogClickListener with indexes 0 and 1. setDownloadingState later swaps the buttons
 * for a progress bar and label while a download runs.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogCenterAppUpgradeBinding
import com.tortera.aismapp.utils.DensityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseManagedDialog

class AppUpgradeDialog: BaseManagedDialog<DialogCenterAppUpgradeBinding>(){
    private var title: String? = null //标题
    private var content: String? = null //内容
    private var confirmText: String? = null //确认按钮文字
    private var cancelText: String? = null //取消按钮文字

    /**
     * getInt returns 0 when "type" is absent, which selects the default icon. It is null only when
     * there are no arguments at all, and that selects the other icon.
     */
    private var upgradeType: Int? = 0

    private var contentCentered = false //内容是否居中
    /**
     * Callbacks set by the caller for the two buttons.
     */
    var confirmListener: OnClickListener? = null
    var cancelListener: OnClickListener? = null
    override fun getContentViewId(): Int {
        return R.layout.dialog_center_app_upgrade
    }

    override fun initViews() {
        title = arguments?.getString("title")
        content = arguments?.getString("content")
        confirmText = arguments?.getString("confirm")
        cancelText = arguments?.getString("cancel")
        contentCentered = arguments?.getBoolean("isContentCenter") ?: false
        upgradeType = arguments?.getInt("type")
        if (title.isNullOrEmpty()) {
            mBinding.tvTitle.setVisibility(View.GONE)
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE)
            mBinding.tvTitle?.text = title
        }
        LogUtils.d("type==" + upgradeType)
        // Any type other than DEFAULT_TYPE shows the icon_nc_upgrade_dialog image; type 0 shows
        // the standard one.
        if(upgradeType != DEFAULT_TYPE){
            mBinding.ivBlack.setBackgroundResource(R.drawable.icon_nc_upgrade_dialog)
        }else{
            mBinding.ivBlack.setBackgroundResource(R.drawable.icon_upgrade_dialog)
        }
        mBinding.tvContent.setVisibility(View.VISIBLE)
        // Empty content keeps whatever text the layout defines, while the view itself is always
        // made visible.
        if (!content.isNullOrEmpty()) {
            mBinding.tvContent?.text = content
        }
        if(contentCentered) {
            mBinding.tvContent.gravity = Gravity.CENTER
        } else {
            mBinding.tvContent.gravity = Gravity.START
        }
        // The divider is hidden when either button has no text. For example, confirm "Update" with
        // an empty cancel hides both the divider and cancel, and leaves only confirm.
        if(confirmText.isNullOrEmpty()){
            mBinding.line.visibility = View.GONE
            mBinding.tvConfirm.visibility = View.GONE
        }else{
            mBinding.tvConfirm.visibility = View.VISIBLE
            mBinding.tvConfirm.text = confirmText
        }
        if(cancelText.isNullOrEmpty()){
            mBinding.line.visibility = View.GONE
            mBinding.tvCancel.visibility = View.GONE
        }else{
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.tvCancel.text = cancelText
        }
    }

    /**
     * Cancel runs its listener and closes the dialog; confirm only runs its listener.
     */
    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(AppUpgradeDialogClickListener(this, 0))
        mBinding.tvConfirm.setOnClickListener(AppUpgradeDialogClickListener(this, 1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.run {
            window?.setDimAmount(0.3f)
            window?.setBackgroundDrawableResource(R.color.transparent)
            // The window is full width, but 15dp of padding on each side keeps the card away from
            // the screen edges.
            window?.decorView?.setPadding(DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), 0)
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            layoutParams?.gravity = Gravity.CENTER
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = layoutParams
            //设置窗口进入和退出的动画
            layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }

    /**
     * Needs the binding to exist, so call it only after the views are created. With showProgress
     * true, the progress bar and label show and confirm hides. Cancel follows confirm only when
     * showCancelBtn is true; otherwise cancel's visibility is left as it was.
     */
    fun setDownloadingState(showProgress: Boolean, showCancelBtn: Boolean) {

        mBinding.tvDownloading.visibility = if(showProgress) View.VISIBLE else View.GONE
        mBinding.progressBar.visibility = if(showProgress) View.VISIBLE else View.GONE
        mBinding.tvConfirm.visibility = if(showProgress) View.GONE else View.VISIBLE
        if(showCancelBtn) {
            mBinding.tvCancel.visibility = if(showProgress) View.GONE else View.VISIBLE
        }
    }

    interface OnClickListener {
        fun onClick()
    }

    companion object{
        /**
         * The type value that selects the standard upgrade icon.
         */
        const val DEFAULT_TYPE = 0
    }

}
