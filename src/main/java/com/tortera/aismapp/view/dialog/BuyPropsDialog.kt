/*
 * Offers one decorate item for buying or using in a bottom sheet. The item comes from the "data"
 * argument and the mode from the "index" argument. Index 0 means using an owned item: the amount
 * picker is hidden, the remaining count is shown and the button reads "use immediately" with no
 * icon. Any other index shows the price, the amount picker and a gold-coin icon. The buy button
 * passes the current amount and the item id to the listener, then dismisses. There is no factory,
 * so callers set the arguments and the listener themselves.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.DialogBuyPropsLayoutBinding
import com.tortera.aismapp.utils.GlideEngine
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseDialog

class BuyPropsDialog : BaseDialog<DialogBuyPropsLayoutBinding>(){

    interface OnClickListener {
        /** The chosen amount and the prop's id. */
        fun onSelect(index: Int, propsIndex: Int)
    }

    override fun initEvents() {
        mBinding.buyButton.setOnClickListener {
            // An id of 0 is sent when no item was loaded. amount keeps its default of 1 until
            // amountView reports a change or it is set from outside.
            matchFilterListener?.onSelect(amount, decorateResponse?.id ?: 0)
            dismiss()
        }
    }

    /**
     * The listener is called only from the buy button. A null listener means a click just
     * dismisses.
     */
    var matchFilterListener: OnClickListener? = null
    fun setOnOnMatchFilterListener(listener: OnClickListener?) {
        matchFilterListener = listener
    }

    var decorateResponse: DecorateListResponse? = null
    var amount = 1
    private var propsIndex = 0

    override fun getContentViewId(): Int {
        return R.layout.dialog_buy_props_layout
    }

    override fun initViews() {
        decorateResponse = arguments?.getParcelable("data")
        // getInt returns 0 for a missing key, so without "index" the dialog opens in the
        // use-owned-item mode.
        propsIndex = arguments?.getInt("index") ?: 0
       mBinding.nameText.text = decorateResponse?.name
        // Only need_vip equal to 1 shows the VIP badge; 0, other values or a null item hide it.
        if (decorateResponse?.need_vip == 1) {
            mBinding.ivPropsVip.visibility = View.VISIBLE
        } else {
            mBinding.ivPropsVip.visibility = View.GONE
        }
        mBinding.introduceText.text = decorateResponse?.introduce
        GlideEngine.getInstance().loadImage(context, decorateResponse?.image, mBinding.propsImage)
        // The second lambda argument is the new amount, and it is stored for the buy callback.
        mBinding.amountView.setOnAmountChangeListener { view, checkedId -> amount = checkedId }
        if (propsIndex == 0) {
            // The picker is hidden in this mode, so the amount normally stays 1.
            mBinding.amountLabel.visibility = View.GONE
            mBinding.amountView.visibility = View.GONE
            mBinding.priceText.text =
                ResourceUtil.getFormattedString(R.string.string_surplus, decorateResponse?.has_cnt.toString())
            mBinding.buyText.text = ResourceUtil.getString(R.string.string_now_use_immediately)
            mBinding.buyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            mBinding.priceText.text = decorateResponse?.price_description
            // For example, a price_description of "100" gives "100 " followed by the buy string.
            mBinding.buyText.text = "${decorateResponse?.price_description} ${ResourceUtil.getString(R.string.string_buy)}"
            mBinding.amountView.visibility = View.VISIBLE
            mBinding.amountLabel.visibility = View.VISIBLE
            mBinding.buyText.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.getDrawable(R.drawable.icon_ranking_list_goldcoins), null, null, null)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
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
    }

    companion object {
    }
}
