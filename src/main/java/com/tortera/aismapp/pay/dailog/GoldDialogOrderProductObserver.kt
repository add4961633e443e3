package com.tortera.aismapp.pay.dailog

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.utils.ResourceUtil
import format.StringResources

/**
 * Shows the balance the response carries. Does nothing more for a null response or a null or
 * empty product list, leaving the list and button text as they were.
 */
internal class GoldDialogOrderProductObserver(private val goldDialog: GoldDialog) :
    ( OrderProductResponse? )->Unit {

    override fun invoke(it: OrderProductResponse?) {

        it?.let { data ->
            // The balance as the gold center answers it; the cached user's is from sign-in.
            goldDialog.mBinding.tvNum.text = data.gold.toString()
            data.product?.run {
                if (data.product.isNotEmpty()) {
                    goldDialog.productAdapter?.setList(data.product)
                    if ((data.product?.size ?: 0) > 0) {
                        // Reads the first item back from the adapter after setList. Without one,
                        // the plain buy-now text is used.
                        val list = goldDialog.productAdapter?.getItem(0)
                        // Price of the first product goes in front of the buy-now text
                        val buyNow =
                            list?.let {
                                // For example, a product_price of 30 gives the prefix "¥30 ".
                                StringResources.withPrefix(
                                    R.string.string_buy_now,
                                    StringBuilder("¥").append(it.product_price).append(' ')
                                )
                            } ?: ResourceUtil.getString(R.string.string_buy_now)
                        goldDialog.mBinding.tvPlay.text = buyNow
                    }
                }
            }

        }

    }
}
