/*
 * Wrap-content photo popup with delete and save entries. A tap reports 1 or 2 to itemClickListener
 * and dismisses the popup.
 */
package com.tortera.aismapp.view.popupwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.PhotoPopLayoutBinding
import com.tortera.aismapp.view.listener.ItemClickListener

class PhotoPopWindow(context: Context) : BasePopWindow(context, R.layout.photo_pop_layout) {
    lateinit var binding: PhotoPopLayoutBinding

    var itemClickListener: ItemClickListener? = null

    override fun bindViews(rootView: View) {

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

        binding = PhotoPopLayoutBinding.bind(rootView)

        binding.tvDelete.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    /**
     * Shows or hides the delete entry together with its divider line and leaves save as it is.
     * Call it only after bindViews has set binding, or the lateinit access throws.
     */
    fun setActionsVisible(visible: Boolean) {
        binding.tvDelete.isVisible = visible
        binding.vLine.isVisible = visible
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_delete -> {
                itemClickListener?.onItemClick(1)
            }

            R.id.tv_save -> {
                itemClickListener?.onItemClick(2)

            }

        }
        // Dismisses the popup even when the tapped id matched neither branch.
        dismiss()
    }
}
