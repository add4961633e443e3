/*
 * Shows OrderProductBean entries as tappable cards and keeps one of them as the current choice in
 * selectedProduct. Each call to convert first fills in a default choice if none exists. It then
 * picks the card border by comparing the row's item with the choice. It also wires a tap that
 * replaces the choice and redraws every row. Callers read selectedProduct to learn what the user
 * picked.
 */
package com.tortera.aismapp.pay.adapter

import android.graphics.Paint
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.databinding.ItemNewGoldProductLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class GoldProductAdapter :
    BaseQuickAdapter<OrderProductBean, BaseDataBindingHolder<ItemNewGoldProductLayoutBinding>>(R.layout.item_new_gold_product_layout) {

    /**
     * Renames the JVM setter because setOnUpdateSelectListener below has the same JVM signature
     * once nullability is erased, and the two would otherwise clash.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null

    /**
     * Stays null until the first row is bound while the list holds at least one item. It then
     * becomes item 0, and after that it is whatever row the user last tapped.
     */
    var selectedProduct: OrderProductBean? = null //选择产品
    companion object {
        const val defaultPosition = 0 //默认选中的位置
    }
    override fun convert(holder: BaseDataBindingHolder<ItemNewGoldProductLayoutBinding>, item: OrderProductBean) {
        val binding = holder.dataBinding
        val model = item
        //如果没有选择value，默认给一个
        if (null == selectedProduct && getDefItemCount() > 0) {
            selectedProduct = getItem(defaultPosition)
        }
        // Uses equals, so any bean that compares equal to the choice also gets the selected
        // border.
        val backgroundResource = if (model == selectedProduct) {
            R.drawable.shape_faf7ff_894cf9_r8_stroke /**选中*/
        } else {
            R.drawable.shape_fcfcfc_e8e8e8_r8_stroke /**未选中*/
        }
        FrescoUtils.loadView(binding?.productImage, model.image)
        binding?.run {
            container.setBackgroundResource(backgroundResource)
            productName.text = model.product_name.toString()
            itemDes.text = model.remark.toString()
            // An original price of 30 shows as ¥30 and stays visible; zero or below hides the
            // field, leaving only the current price.
            if (model.product_original_price > 0) {
                originalPrice.text = "¥${model.product_original_price}"
                originalPrice.visibility = View.VISIBLE
            } else {
                originalPrice.visibility = View.GONE
            }
            price.text = "¥${model.product_price}"
            // Setting the flag with or on every bind is harmless, because a recycled view that
            // already has strike-through keeps the same flags.
            originalPrice.apply {
                paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                paint.isAntiAlias = true
            }
            if (!model.activity_img.isNullOrEmpty()) {
                activityTag.visibility = View.VISIBLE
                activityTag.text = model.activity_img.toString()
            }else{
                activityTag.visibility = View.GONE
            }
            // Set again on each bind so that a recycled view always selects the item it currently
            // shows.
            container.setOnClickListener {
                onItemSelect(model)
            }
        }
    }

    /**
     * Item点击
     */
    private fun onItemSelect(model: OrderProductBean) {
        selectedProduct = model
        // Rebinds every row so the old choice loses its border and the new one gains it.
        notifyDataSetChanged()
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        onUpdateSelectListener = listener
    }

    interface OnUpdateSelectListener

}
