/*
 * Renders order products as selectable cards and keeps the current choice in selectedProduct. The
 * first bind with more than one item picks index 1, and every later bind compares its item with
 * that choice to set the price color and background. A tap stores the tapped item, rebinds every
 * row so the old card loses its highlight, then passes the item and its list index to listener.
 */
package com.tortera.aismapp.pay.adapter

import android.graphics.Paint
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.databinding.ItemVipProductLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.ImageHelper

class VipProductAdapter : BaseQuickAdapter<OrderProductBean, BaseDataBindingHolder<ItemVipProductLayoutBinding>>(
    R.layout.item_vip_product_layout
) {
    /**
     * Called only from a card tap, after selectedProduct has changed and the list has been asked
     * to redraw.
     */
    var listener: OnUpdateSelectListener? = null
    fun interface OnUpdateSelectListener{
        fun onProductSelected(orderProductBean: OrderProductBean,position: Int)
    }

    fun setOnUpdateSelectListener(l:OnUpdateSelectListener){
        this.listener = l
    }

    /**
     * Shared by all rows; with a single item it stays null until that card is tapped, so no card
     * starts highlighted.
     */
    var selectedProduct:OrderProductBean? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipProductLayoutBinding>,
        item: OrderProductBean
    ) {

        // The second product is selected by default
        if(selectedProduct == null && getDefItemCount() > 1){
            selectedProduct =  getItem(1)
        }

        val background:Int
        if(item==selectedProduct){
            holder.dataBinding?.tvPrice?.setTextColor(ResourceUtil.getColor(R.color.color_EBA00F))
            background = R.drawable.shape_fff6e9_eba00f_r8_stroke
        }else{
            holder.dataBinding?.tvPrice?.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            background = R.drawable.shape_fcfcfc_e8e8e8_r6_stroke
        }

        // A non-empty activity_img hides recommendTag and shows the loaded image; otherwise only
        // the item at data index 1 shows recommendTag. Both views are set in each branch because
        // holders are reused across items.
        if(!item.activity_img.isNullOrEmpty()){
            holder.dataBinding?.recommendTag?.visibility = View.GONE
            holder.dataBinding?.ivActivity?.visibility = View.VISIBLE
            ImageHelper.getInstance().loadNetImage(context,item.activity_img,holder.dataBinding?.ivActivity)
        }else{
            holder.dataBinding?.ivActivity?.visibility = View.GONE
            holder.dataBinding?.recommendTag?.visibility = if(getItemPosition(item) == 1) View.VISIBLE else  View.GONE
        }

        holder.dataBinding?.productLayout?.setBackgroundResource(background)
        holder.dataBinding?.svipTag?.visibility = if(item.vip_cycle!=null && item.vip_cycle == 4) View.VISIBLE else View.GONE
        if(item.vip_cycle != null && item.vip_cycle == 4)
            holder.dataBinding?.tvProductName?.text = ResourceUtil.getString(R.string.string_tab_svip)
        else
            holder.dataBinding?.tvProductName?.text = item.product_name.toString()
        // Only a positive original price is shown; zero or negative hides the field.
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

        holder.dataBinding?.productLayout?.setOnClickListener {
            selectedProduct = item
            notifyDataSetChanged()

            if(listener!=null){
                listener?.onProductSelected(item,getItemPosition(item))
            }
        }
    }
}
