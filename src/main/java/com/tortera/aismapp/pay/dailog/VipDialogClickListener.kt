/*
 * Handles the taps in VipDialog, where each listener instance is bound to one clickType and reads
 * and writes the dialog's agreed flag, payType and product selection. Case 0 toggles the agreement
 * and case 1 turns the dialog's current state into a PayModel.createOrder call. The remaining
 * cases set payType and then refresh the icons.
 */
package com.tortera.aismapp.pay.dailog

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.pay.model.PayModel
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DoubleClickUtil

/**
 * VipDialog 中各按钮的点击处理，按 clickType 分派。
 */
class VipDialogClickListener(private val dialog: VipDialog, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val d = dialog
        when (clickType) {
            // 切换是否同意充值协议
            0 -> if (!DoubleClickUtil.isDoubleClick()) {
                // The icon is chosen from the new value of agreed, so it matches the toggled
                // state.
                d.agreed = !d.agreed
                d.mBinding.ivAgreementState.setImageResource(
                    if (d.agreed) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n,
                )
            }

            // 按所选支付方式创建订单
            1 -> if (!DoubleClickUtil.isDoubleClick()) {
                // No order is sent until the agreement is on; the tap only shows the toast.
                if (!d.agreed) {
                    ToastUtils.showResourceToast(R.string.string_please_agree_recharge_agreement, 0)
                    return
                }
                // With no selected product, or a product without product_id, the tap ends
                // silently.
                val product = d.productAdapter?.selectedProduct ?: return
                val productId = product.product_id ?: return
                // Any payType other than WECHAT_PAY_TYPE, such as the 1 set by case 4 and the else
                // branch, is sent as ALI_PAY.
                if (d.payType == PayModel.WECHAT_PAY_TYPE) {
                    d.payModel?.createOrder(productId, "WECHAT_PAY", d.targetId)
                } else {
                    d.payModel?.createOrder(productId, "ALI_PAY", d.targetId)
                }
            }

            // 选择微信支付
            2 -> {
                d.payType = PayModel.WECHAT_PAY_TYPE
                d.refreshAgreementIcons()
            }

            3 -> {
                d.payType = PayModel.WECHAT_PAY_TYPE
                d.refreshAgreementIcons()
            }

            // 选择支付宝支付
            4 -> {
                d.payType = 1
                d.refreshAgreementIcons()
            }

            else -> {
                d.payType = 1
                d.refreshAgreementIcons()
            }
        }
    }
}
