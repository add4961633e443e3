/*
 * Wrap-content popup with delete and save entries. It reports the tapped entry to
 * itemClickListener as a code and then dismisses itself.
 */
package com.tortera.aismapp.view.popupwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.PopDynamicLayoutBinding
import com.tortera.aismapp.view.listener.ItemClickListener

class DynamicPopWindow(context: Context) : BasePopWindow(context, R.layout.pop_dynamic_layout) {
    lateinit var binding: PopDynamicLayoutBinding

    var itemClickListener: ItemClickListener? = null

    override fun bindViews(rootView: View) {

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

        // binding is assigned only here, so any use of it before bindViews runs throws for an
        // uninitialized lateinit.
        binding = PopDynamicLayoutBinding.bind(rootView)

        binding.tvDelete.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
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
        // Runs after every click, even when itemClickListener is null.
        dismiss()
    }
}
