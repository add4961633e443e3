/*
 * Shows a small popup menu of user actions (report, block, delete, fraud) and hands the chosen one
 * to a listener as a number. bindViews sizes the window to its content, binds the layout and
 * routes all four option clicks to onClick, which forwards a code and then closes the window. The
 * visibility helpers read binding, which is set only in bindViews, so calling them earlier throws.
 */
package com.tortera.aismapp.view.popupwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.UserMorePopLayoutBinding
import com.tortera.aismapp.view.listener.ItemClickListener

class UserMorePopWindow(context: Context) :
    BasePopWindow(context, R.layout.user_more_pop_layout) {
    lateinit var binding: UserMorePopLayoutBinding
    var itemClickListener: ItemClickListener? = null
    override fun bindViews(rootView: View) {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding = UserMorePopLayoutBinding.bind(rootView)
        // All four rows share this window's onClick, which tells them apart by view id.
        binding.tvReport.setOnClickListener(this)
        binding.tvBlocked.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvFraud.setOnClickListener(this)
    }

    // Passes the chosen action on as 1 = report, 2 = block, 3 = delete, 4 = fraud
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_report -> {
                itemClickListener?.onItemClick(1)
            }

            R.id.tv_blocked -> {
                itemClickListener?.onItemClick(2)
            }

            R.id.tv_delete -> {
                itemClickListener?.onItemClick(3)
            }

            R.id.tvFraud -> {
                itemClickListener?.onItemClick(4)

            }
        }
        // Closes the popup after any click, even when no listener is set.
        dismiss()
    }

    /**
     * true shows the delete row and icon and hides block and report; false does the reverse; the
     * fraud row is left as it is.
     */
    fun setDeleteMode(isDelete: Boolean) {
        binding.tvDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
        binding.ivDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
        binding.tvBlocked.visibility = if (isDelete) View.GONE else View.VISIBLE
        binding.ivBlocked.visibility = if (isDelete) View.GONE else View.VISIBLE
        binding.tvReport.visibility = if (isDelete) View.GONE else View.VISIBLE
    }

    fun hideBlockedViews() {
        binding.tvBlocked.visibility = View.GONE
        binding.ivBlocked.visibility = View.GONE
    }
    /**
     * Only type 0 shows the delete row and icon; any other value hides them, and the other rows
     * are not touched.
     */
    fun setDeleteVisibilityByType(type:Int){
        binding.tvDelete.visibility=if(type==0)View.VISIBLE else View.GONE
        binding.ivDelete.visibility=if(type==0)View.VISIBLE else View.GONE
    }
}
