/*
 * Renders discounted order products as selectable cards with the same selection scheme as the
 * plain product list, but taps are not reported to any listener. selectedProduct is filled on the
 * first bind, each bind colors its card by comparing its item against it, and a tap replaces it
 * and rebinds every row. recommendTag marks the item at data index 1 regardless of the other
 * fields.
 */
package com.tortera.aismapp.pay.adapter

import android.graphics.Paint
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.databinding.ItemVipProductDiscountLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VipProductDiscountAdapter : BaseQuickAdapter<OrderProductBean, BaseDataBindingHolder<ItemVipProductDiscountLayoutBinding>>(
    R.layout.item_vip_product_discount_layout
) {
    var listener: OnUpdateSelectListener? = null
    interface OnUpdateSelectListener

    fun setOnUpdateSelectListener(l:OnUpdateSelectListener){
        this.listener = l
    }

    /**
     * If still null on the first bind, the item at position 1 is chosen (the only item when there is one).
     */
    var selectedProduct:OrderProductBean? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipProductDiscountLayoutBinding>,
        item: OrderProductBean
    ) {

        // The second product is selected by default, the only one when there is one
        if(selectedProduct == null && getDefItemCount() > 0){
            // With one item, minOf(1, 0) gives index 0; with three items it gives index 1.
            selectedProduct =  getItem(minOf(1, getDefItemCount() - 1))
        }

        val background:Int
        if(item==selectedProduct){
            holder.dataBinding?.tvPrice?.setTextColor(ResourceUtil.getColor(R.color.color_EBA00F))
            background = R.drawable.shape_fff6e9_eba00f_r8_stroke
        }else{
            holder.dataBinding?.tvPrice?.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            background = R.drawable.shape_fcfcfc_e8e8e8_r6_stroke
        }

        holder.dataBinding?.productLayout?.setBackgroundResource(background)
        // A vip_cycle of 4 shows svipTag and replaces product_name with the fixed string resource;
        // null or any other value shows the name.
        holder.dataBinding?.svipTag?.visibility = if(item.vip_cycle!=null && item.vip_cycle == 4) View.VISIBLE else View.GONE
        if(item.vip_cycle != null && item.vip_cycle == 4)
            holder.dataBinding?.tvProductName?.text = ResourceUtil.getString(R.string.string_tab_svip)
        else
            holder.dataBinding?.tvProductName?.text = item.product_name.toString()
        // Only a positive original price is shown; both visibilities are set each time because
        // rows are reused.
        if(item.product_original_price > 0){
            holder.dataBinding?.tvOriginalPrice?.text = "¥${item.product_original_price}"

            holder.dataBinding?.tvOriginalPrice?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.tvOriginalPrice?.visibility = View.GONE
        }
        holder.dataBinding?.tvPrice?.text = "¥${item.product_price}"

        // Strike through the original price
        holder.dataBinding?.tvOriginalPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        holder.dataBinding?.tvOriginalPrice?.paint?.isAntiAlias = true

        holder.dataBinding?.recommendTag?.visibility = if(getItemPosition(item) == 1) View.VISIBLE else  View.GONE

        // notifyDataSetChanged rebinds every row so the previously selected card returns to the
        // plain background.
        holder.dataBinding?.productLayout?.setOnClickListener {
            selectedProduct = item
            notifyDataSetChanged()
        }
    }
}
