/*
 * Bottom-sheet picker with four options (image, video, story, dynamic), whose taps go to one
 * shared DynamicSelectClickListener by index 0 to 3. selectedType chooses which of the story and
 * dynamic options is highlighted and whether the video option and the dynamic tip show.
 * updateTabState applies that choice to the views.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogDynamicSelectBinding
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

/**
 * 动态选择弹窗
 */
class DynamicSelectDialog : BaseDialog<DialogDynamicSelectBinding>() {

    var selectedType = 1  // 1 或 2，决定哪个选项处于选中状态
    var itemClickListener: ItemClickListener? = null
    /**
     * Only consulted when selectedType is 1; type 2 always hides the video option.
     */
    var showVideo = true  // 是否显示视频选项

    override fun getContentViewId(): Int {
        return R.layout.dialog_dynamic_select
    }

    override fun initViews() {
        // Overrides any value set before showing, so the dialog opens on the dynamic option with
        // video hidden and the tip visible.
        selectedType = 2
        updateTabState()
    }

    override fun initEvents() {
        mBinding.tvImage.setOnClickListener(DynamicSelectClickListener(this, 0))
        mBinding.tvVideo.setOnClickListener(DynamicSelectClickListener(this, 1))
        mBinding.tvStory.setOnClickListener(DynamicSelectClickListener(this, 2))
        mBinding.tvDynamic.setOnClickListener(DynamicSelectClickListener(this, 3))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        //设置弹框的一些属性
        dialog?.setCanceledOnTouchOutside(true)//外部点击弹出框是否消失
        dialog?.window?.setDimAmount(0.3f)//背景透明度 0.0f完全透明 到 1.0完全不透明
        //透明
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        //去除padding
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        dialog?.window?.apply {
            val layoutParams: WindowManager.LayoutParams? = attributes

            layoutParams?.apply{
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            attributes = layoutParams
            // 设置入场和出场动画
            layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }

    /**
     * Needs mBinding, so call it only after the view is created; callers that change selectedType
     * or showVideo must call it again.
     */
    fun updateTabState() {
        if (selectedType == 1) {
            mBinding.tvStory.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding.tvDynamic.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            if (showVideo){
                mBinding.tvVideo.visibility = View.VISIBLE
            }else{
                mBinding.tvVideo.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift
            // between types.
            mBinding.tvDynamicTip.visibility = View.INVISIBLE
        } else {
            mBinding.tvStory.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            mBinding.tvDynamic.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding.tvVideo.visibility = View.GONE
            mBinding.tvDynamicTip.visibility = View.VISIBLE
        }
    }
}
