package com.tortera.aismapp.pay.dailog

import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.utils.ResourceUtil
import format.StringResources

/**
 * Does nothing for a null response; a null or empty product list leaves the list and button text as
 * they were.
 */
internal class GoldDialogInitDataObserver1(private val goldDialog: GoldDialog) :
    ( OrderProductResponse? )->Unit {

    override fun invoke(it: OrderProductResponse?) {

        it?.let { data ->
            // The balance the server holds, in place of the cached one shown while loading.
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
