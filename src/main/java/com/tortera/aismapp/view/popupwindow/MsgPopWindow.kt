/*
 * Message action popup for ConversationActivity with report, copy, delete and revoke entries. Each
 * tap sends a code to itemClickListener, and then the popup closes.
 */
package com.tortera.aismapp.view.popupwindow

import android.view.View
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.MsgPopLayoutBinding
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.view.listener.ItemClickListener

/**
 * The constructor takes ConversationActivity rather than any Context, so only that activity can
 * create this popup.
 */
class MsgPopWindow(context: ConversationActivity) : BasePopWindow(context, R.layout.msg_pop_layout) {
    lateinit var binding: MsgPopLayoutBinding

    var itemClickListener: ItemClickListener? = null

    override fun bindViews(rootView: View) {

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

        binding = MsgPopLayoutBinding.bind(rootView)

        binding.clCopy.setOnClickListener(this)
        binding.clDelete.setOnClickListener(this)
        binding.clReport.setOnClickListener(this)
        binding.clRevoke.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        when (v.id) {
            // Codes are report 1, copy 2, delete 3 and revoke 4. A caller switching on them must
            // use these numbers, not the order of the views.
            R.id.cl_report -> {
                itemClickListener?.onItemClick(1)
            }
            R.id.cl_copy -> {
                itemClickListener?.onItemClick(2)
            }
            R.id.cl_delete -> {
                itemClickListener?.onItemClick(3)
            }
            R.id.cl_revoke -> {
                itemClickListener?.onItemClick(4)
            }


        }
        dismiss()
    }
}
