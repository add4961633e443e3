/*
 * Wrap-content popup offering report and block. The tapped entry is passed to itemClickListener as
 * a code, and then the popup closes.
 */
package com.tortera.aismapp.view.popupwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ExploreMorePopLayoutBinding
import com.tortera.aismapp.view.listener.ItemClickListener

class ExploreMorePopWindow(context: Context) : BasePopWindow(context, R.layout.explore_more_pop_layout) {
    lateinit var binding: ExploreMorePopLayoutBinding

    var itemClickListener: ItemClickListener? = null

    override fun bindViews(rootView: View) {

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

        binding = ExploreMorePopLayoutBinding.bind(rootView)

        // Both views route to this popup's own onClick, which reads v.id to tell them apart.
        binding.tvBlocked.setOnClickListener(this)
        binding.tvReport.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Report maps to 1 and blocked to 2, the reverse of the order in which the listeners
            // are set above.
            R.id.tv_report -> {
                itemClickListener?.onItemClick(1)
            }

            R.id.tv_blocked -> {
                itemClickListener?.onItemClick(2)

            }

        }
        dismiss()
    }
}
