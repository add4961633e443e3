/*
 * Binds OrderProductBean entries into the dialog's product cards and tracks one chosen entry in
 * selectedProduct. The default choice and the selected or unselected border follow the same flow
 * as GoldProductAdapter. convert sets the default on first bind, compares each row with the
 * choice, and on a tap stores the new choice and rebinds all rows. This layout shows no remark or
 * activity tag.
 */
package com.tortera.aismapp.pay.adapter

import android.graphics.Paint
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.databinding.ItemDialogGoldProductLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.star.common.image.frescolib.FrescoUtils

class GoldProductDialogAdapter :
    BaseQuickAdapter<OrderProductBean, BaseDataBindingHolder<ItemDialogGoldProductLayoutBinding>>(R.layout.item_dialog_gold_product_layout) {

    /**
     * Renamed because the explicit setOnUpdateSelectListener below would otherwise share its JVM
     * signature.
     */
    @set:JvmName("assignOnUpdateSelectListener")
    var onUpdateSelectListener: OnUpdateSelectListener? = null

    /**
     * Null until a row is bound with a non-empty list, then item 0, then the last tapped item.
     */
    var selectedProduct: OrderProductBean? = null //选择产品
    companion object {
        const val defaultPosition = 0 //默认选中的位置
    }
    override fun convert(holder: BaseDataBindingHolder<ItemDialogGoldProductLayoutBinding>, item: OrderProductBean) {
        val binding = holder.dataBinding
        val model = item
        //如果没有选择value，默认给一个
        if (null == selectedProduct && getDefItemCount() > 0) {
            selectedProduct = getItem(defaultPosition)
        }
        // An equals comparison, so equal beans all draw as selected.
        val backgroundResource = if (model == selectedProduct) {
            R.drawable.shape_faf7ff_894cf9_r8_stroke /**选中*/
        } else {
            R.drawable.shape_fcfcfc_e8e8e8_r8_stroke /**未选中*/
        }
        FrescoUtils.loadView(binding?.productImage, model.image)
        binding?.run {
            container.setBackgroundResource(backgroundResource)
            productName.text = model.product_name.toString()
            // For example, 50 shows as ¥50; a value of zero or below hides the original price.
            if (model.product_original_price > 0) {
                originalPrice.text = "¥${model.product_original_price}"
                originalPrice.visibility = View.VISIBLE
            } else {
                originalPrice.visibility = View.GONE
            }
            price.text = "¥${model.product_price}"
            originalPrice.apply {
                paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                paint.isAntiAlias = true
            }
            // Rebound on each convert so a recycled card always refers to its current item.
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
        // Every row is rebound so both the previous and new choice repaint their borders.
        notifyDataSetChanged()
    }

    fun setOnUpdateSelectListener(listener: OnUpdateSelectListener) {
        onUpdateSelectListener = listener
    }

    interface OnUpdateSelectListener

}
