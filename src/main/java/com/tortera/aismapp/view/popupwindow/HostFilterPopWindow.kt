/*
 * Wrap-content filter popup with three choices: all, initiated and received. Each is reported to
 * itemClickListener as 0, 1 or 2, and then the popup dismisses itself.
 */
package com.tortera.aismapp.view.popupwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.HostFilterPopLayoutBinding
import com.tortera.aismapp.view.listener.ItemClickListener

class HostFilterPopWindow(context: Context) : BasePopWindow(context, R.layout.host_filter_pop_layout) {
    lateinit var binding: HostFilterPopLayoutBinding

    var itemClickListener: ItemClickListener? = null

    override fun bindViews(rootView: View) {

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

        binding = HostFilterPopLayoutBinding.bind(rootView)

        // All three views share this popup as their click listener, so onClick must match every id
        // set here.
        binding.tvAll.setOnClickListener(this)
        binding.tvInitiate.setOnClickListener(this)
        binding.tvReceive.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Codes start at 0 here, unlike the other popups, which start at 1; tapping all sends
            // 0.
            R.id.tv_all -> {
                itemClickListener?.onItemClick(0)
            }

            R.id.tv_initiate -> {
                itemClickListener?.onItemClick(1)

            }
            R.id.tv_receive -> {
                itemClickListener?.onItemClick(2)

            }

        }
        dismiss()
    }
}
