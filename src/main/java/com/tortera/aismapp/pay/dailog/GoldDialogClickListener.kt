/*
 * Handles clicks for several views of a GoldDialog; the integer action given at construction
 * decides what a click does: close the dialog, toggle the agreement checkbox, start an order, or
 * switch the payment method. The listener reads and writes the dialog's agreed, payType,
 * productAdapter, activity, productSource and operateCallBack fields directly, so the dialog must
 * have them set before clicks arrive. Orders go through PayManage.createOrder, with the channel
 * string picked from payType.
 */
package com.tortera.aismapp.pay.dailog

import android.view.View
import androidx.annotation.DrawableRes
import com.tortera.aismapp.R
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.DoubleClickUtil

/**
 * The action is fixed for each listener instance, and any value above 5 falls to the else branch.
 */
class GoldDialogClickListener(private val dialog: GoldDialog, private val action: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                // A tap that DoubleClickUtil reports as a repeat is ignored, so one tap flips
                // agreed only once.
                if (!DoubleClickUtil.isDoubleClick()) {
                    dialog.agreed = !dialog.agreed
                    @DrawableRes val resId = if (dialog.agreed) {
                        R.drawable.icon_vip_agreement
                    } else {
                        R.drawable.icon_vip_agreement_n
                    }
                    // The icon is set from the already toggled flag, so it always matches agreed
                    // after the tap.
                    dialog.mBinding.ivAgreementState.setImageResource(resId)
                }
            }
            2 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Without agreement, only a toast is shown and no order is created.
                    if (!dialog.agreed) {
                        ToastUtils.showResourceToast(R.string.string_please_agree_gold_agreement, 0)
                    } else {
                        val selectedProduct = dialog.productAdapter?.selectedProduct
                        // An order starts only when the dialog has an activity and a selected
                        // product with a non-null product_id; otherwise the tap does nothing.
                        dialog.activity?.let { activity ->
                            selectedProduct?.takeIf { it.product_id != null }?.let { s ->
                                val productId = s.product_id!!
                                // payType 0 sends WECHAT_PAY and any other value sends ALI_PAY;
                                // the other arguments are the same in both calls.
                                if (dialog.payType == 0) {
                                    PayManage.createOrder(activity, productId, dialog.productSource,
                                        "WECHAT_PAY", null, null,
                                        dialog.operateCallBack, 100)
                                } else {
                                    PayManage.createOrder(activity, productId, dialog.productSource,
                                        "ALI_PAY", null, null,
                                        dialog.operateCallBack, 100)
                                }
                            }
                        }
                    }
                }
            }
            // Actions 3 and 4 both select payType 0, while 5 and every other value select 1; each
            // then calls selectPayType on the dialog.
            3 -> {
                dialog.payType = 0
                dialog.selectPayType()
            }
            4 -> {
                dialog.payType = 0
                dialog.selectPayType()
            }
            5 -> {
                dialog.payType = 1
                dialog.selectPayType()
            }
            else -> {
                dialog.payType = 1
                dialog.selectPayType()
            }
        }
    }
}
