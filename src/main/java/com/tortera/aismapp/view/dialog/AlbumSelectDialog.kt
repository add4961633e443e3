/*
 * Shows a bottom sheet with four media sources, and each one reports a fixed index to
 * itemClickListener: recent 0, video 1, photo 2, album 3. selectedType is 1 for photo and 2 for
 * album. updateTabs uses it to highlight the matching option and to show or hide tvVideo and
 * tvDes. initViews resets the type to 1 each time the dialog is set up.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogAlbumSelectBinding
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

class AlbumSelectDialog : BaseDialog<DialogAlbumSelectBinding>() {

    /**
     * This is fixed at true, so in photo mode tvVideo is always visible, and only album mode hides
     * it.
     */
    private val showVideo = true
    var selectedType = 1

    override fun getContentViewId(): Int {
        return R.layout.dialog_album_select
    }

    override fun initViews() {
        selectedType = 1
        updateTabs()
    }

    override fun initEvents() {
        // mBinding is used without ?., so these listeners assume the binding already exists.
        mBinding.recent.setOnClickListener {
            itemClickListener?.onItemClick(0)
            dismiss()
        }
        // Recent and video leave selectedType unchanged.
        mBinding.tvVideo.setOnClickListener {
            itemClickListener?.onItemClick(1)
            dismiss()
        }
        mBinding.tvPhoto.setOnClickListener {
            // The tabs are updated before the listener is called, even though the dialog closes
            // right afterwards.
            selectedType = 1
            updateTabs()
            itemClickListener?.onItemClick(2)
            dismiss()
        }
        mBinding.tvAlbum.setOnClickListener {
            selectedType = 2
            updateTabs()
            itemClickListener?.onItemClick(3)
            dismiss()
        }
    }


    var itemClickListener: ItemClickListener? = null
    fun setType(
        listener: ItemClickListener,
    ) {
        itemClickListener = listener
    }


    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            setDimAmount(0.3f) // 设置背景暗度（0.0~1.0，0为完全透明，1为完全不透明）
            setBackgroundDrawableResource(R.color.transparent) // 设置透明背景
            decorView.setPadding(0, 0, 0, 0) // 移除默认内边距
        }
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation


    }

    fun updateTabs() {
        // Any value other than 1 is treated as album mode, which hides video and shows the tvDes
        // description.
        if (selectedType == 1) {
            mBinding.tvPhoto.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding.tvAlbum.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            if (showVideo) mBinding.tvVideo.visibility = View.VISIBLE else mBinding.tvVideo.visibility = View.GONE
            mBinding.tvDes.visibility = View.GONE
        } else {
            mBinding.tvPhoto.setBackgroundResource(R.drawable.shape_fcfcfc_e8e8e8_r8_stroke)
            mBinding.tvAlbum.setBackgroundResource(R.drawable.shape_faf7ff_894cf9_r8_stroke)
            mBinding.tvVideo.visibility = View.GONE
            mBinding.tvDes.visibility = View.VISIBLE
        }
    }
}
