/*
 * Handles the three buttons of DiscountVipDialog: index 0 flips the agreement check, index 1
 * starts a VIP purchase, and any other index closes the dialog. The agreement state lives in the
 * dialog's isLoading flag, which index 0 writes and index 1 reads, so the buy button proceeds only
 * while that flag is true.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DoubleClickUtil

/**
 * VIP折扣对话框的点击事件监听器
 * 处理VIP购买流程中协议同意、支付和关闭等点击事件
 * 
 * @property dialog 相关的VIP折扣对话框实例
 * @property index 按钮索引，用于区分不同的点击事件类型
 */
class DiscountVipClickListener(
    private val dialog: DiscountVipDialog,
    private val index: Int
) : View.OnClickListener{

    /**
     * 根据按钮索引处理点击事件
     */
    override fun onClick(p0: View?) {
        when(index) {
            0 -> {
                // 用户协议按钮 - 切换协议同意状态
                if(DoubleClickUtil.isDoubleClick().not()){
                    // isLoading holds the agreement state here, and the icon below follows its new
                    // value; for example, true shows icon_vip_agreement and false shows
                    // icon_vip_agreement_n.
                    dialog.isLoading = !dialog.isLoading
                    val icon = if (dialog.isLoading) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n
                    dialog.mBinding.cbAgree.setImageResource(icon)
                }
            }
            1 -> {
                if(DoubleClickUtil.isDoubleClick().not()){
                    if (dialog.isLoading.not()){
                        ToastUtils.showResourceToast(R.string.string_please_agree_recharge_agreement, 0)
                    } else {
                        // Nothing happens if no product is selected, the product has no
                        // product_id, or the dialog has no activity; otherwise an order is created
                        // with the label VIP_CENTER.
                        val selectedProduct = dialog.productAdapter?.selectedProduct
                        dialog.activity?.let {
                            if (selectedProduct != null){
                                selectedProduct.product_id?.let { productId ->
                                    PayManage.createOrder(it, productId, "VIP_CENTER")
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                if(DoubleClickUtil.isDoubleClick().not()){
                    dialog.dismiss()
                }
            }
        }
    }
}
