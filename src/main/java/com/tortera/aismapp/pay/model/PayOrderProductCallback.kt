/*
 * Handles the VIP product list from PayModel.orderProduct the same way GoldModel handles gold
 * products: it sorts by price, publishes the list, then publishes the top price.
 */
package com.tortera.aismapp.pay.model

import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/** 套餐列表拉取用。 */
internal class PayOrderProductCallback(private val model: PayModel) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val result1 = result as HttpResponse<OrderProductResponse>?
        if (HttpRequestUtil.isSuccessWithData(result1)) {
            if (result1?.data?.product != null) {
                val product: MutableList<OrderProductBean> = result1.data?.product!!
                if (product.size > 1) {
                    // Sorts ascending in place, so with prices 68, 18, 198 the published list
                    // reads 18, 68, 198.
                    product.sortBy { it.product_price }
                }
            }
            model.orderProductData?.value = result1?.data
            if (result1?.data?.product != null && result1.data?.product?.size!! > 0) {
                // After sorting, the last entry holds the highest price, which is 198 in that
                // example. An empty list leaves maxPriceData unchanged.
                model.maxPriceData?.value = result1.data?.product!![result1.data?.product?.size!! - 1].product_price
            }
        } else {
            model.orderProductData?.value = null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.orderProductData?.value = null
    }
}
