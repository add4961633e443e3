/*
 * Lets the user pick one BDSM circle from a four-column grid in a bottom sheet. initViews loads
 * the circles from BdsmService and preselects the item whose value equals the "bdsm" argument,
 * falling back to "Sado". Tapping an item updates selectedValue, the adapter's selected position
 * and the description text. Confirm reports the adapter's selected value to the ItemClickListener
 * and always dismisses.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.databinding.DialogBdsmSelectBinding
import com.tortera.aismapp.function.edit.adapter.BdsmAdapter
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

class BdsmSelectDialog : BaseDialog<DialogBdsmSelectBinding>() {

    override fun getContentViewId() = R.layout.dialog_bdsm_select

    override fun initEvents() {
        // adapter is only assigned in initViews, so this listener is attached only if the adapter
        // already exists when initEvents runs.
        adapter?.setOnUpdateSelectListener(object : BdsmAdapter.OnUpdateSelectListener {
            override fun onItemSelected(response: BdsmResponse?, position: Int) {
                // A null response makes !! throw; the exception is swallowed, so the previous
                // selection and description stay as they were.
                try {
                    selectedValue = response!!.value
                    adapter?.setSelectedPosition(position)
                    mBinding.desText.text = response.description
                } catch (e: Exception) {}
            }
        })

        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
        mBinding.confirmButton.setOnClickListener {
            // Confirming with nothing selected closes the dialog without calling the listener.
            if (adapter?.selectedResponse != null) {
                clickListener?.onItemClick(adapter?.selectedResponse?.value)
            }
            dismiss()
        }
    }

    override fun initViews() {
        // newInstance may store a null string, which getString returns as null, so the default
        // "Sado" also covers that case.
        selectedValue = arguments?.getString("bdsm") ?: "Sado"
        mBinding.listView.layoutManager = GridLayoutManager(context, 4)
        adapter = BdsmAdapter()
        mBinding.listView.adapter = adapter
        // The result is cast unchecked to List<BdsmResponse>; a null result leaves the adapter
        // empty.
        BdsmService.getBdsmCircles()?.let {
            adapter?.setList(it as List<BdsmResponse>)
        }

        // For example, selectedValue "Sado" selects the first item whose value is "Sado". A result
        // of -1, meaning no match, leaves nothing selected and the description blank.
        adapter?.data?.indexOfFirst { TextUtils.equals(selectedValue, it.value) }?.let {
            if (it != -1) {
                adapter?.setSelectedPosition(it)
                mBinding.desText.text = adapter?.selectedResponse?.description
            }
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        lp?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    var clickListener: ItemClickListener? = null

    private var adapter: BdsmAdapter? = null
    var selectedValue: String? = null

    companion object {
        fun newInstance(bdsm: String?, listener: ItemClickListener) = BdsmSelectDialog().apply {
            arguments = Bundle().apply { putString("bdsm", bdsm) }
            clickListener = listener
        }
    }
}
