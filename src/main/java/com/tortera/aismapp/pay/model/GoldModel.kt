/*
 * Holds the gold center's LiveData and fills it from three server calls: the product list, paged
 * gold records and the wealth level. Each fetch goes through ApiEndpointClient.doJsonRequest with
 * a DataResponse callback, which writes the result or null into the matching LiveData. Records go
 * through publishRecords. onCreate must run before any fetch, because every write uses ?.value on
 * fields that stay null until then.
 */
package com.tortera.aismapp.pay.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.data.response.WealthLevelResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * 金币中心 ViewModel：
 * - [orderProductData]：充值金币列表
 * - [recordListData]：记录列表（payload = Map<type, 记录列表>）
 * - [wealthLevelData]：财富等级信息
 */
class GoldModel : BaseViewModel() {

    var orderProductData: MutableLiveData<OrderProductResponse?>? = null
    var maxPriceData: MutableLiveData<Any?>? = null
    var recordListData: MutableLiveData<HashMap<Int, ArrayList<Any>?>>? = null
    var wealthLevelData: MutableLiveData<WealthLevelResponse?>? = null

    val logger: Logger? = LoggerFactory.getLogger(GoldModel::class.java)

    override fun onCreate() {
        orderProductData = MutableLiveData()
        maxPriceData = MutableLiveData()
        recordListData = MutableLiveData()
        wealthLevelData = MutableLiveData()
    }

    // region === 拉取接口 ===

    fun requestOrderProducts() {
        val api = ApiEndpointClient.getInstance()
        val call = api.apiService.goldCenter()
        api.doJsonRequest(call, object : DataResponse() {
            override fun onSuccess(result: Any?) {
                val result1 = result as HttpResponse<OrderProductResponse>?
                if (HttpRequestUtil.isSuccessWithData(result1)) {
                    if (result1?.data?.product != null) {
                        val product: MutableList<OrderProductBean> = result1.data?.product!!
                        // Sorts ascending by product_price in place, so prices 30, 6, 12 become 6,
                        // 12, 30.
                        if (product.size > 1) {
                            product.sortBy { it.product_price }
                        }
                    }
                    orderProductData?.value = result1?.data
                    // After the sort the last entry holds the highest price (30 in the example
                    // above). An empty list or a failure leaves maxPriceData at its previous
                    // value.
                    if (result1?.data?.product != null && result1.data?.product?.size!! > 0) {
                        maxPriceData?.value = result1.data?.product!![result1.data?.product?.size!! - 1].product_price
                    }
                } else {
                    // A failed or empty response publishes null, so observers see no products
                    // rather than a stale list.
                    orderProductData?.value = null
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                orderProductData?.value = null
            }
        })
    }

    /** One page (20 rows) of gold records, published under its page number. */
    fun goldRecordList(page: Int) {
        val api = ApiEndpointClient.getInstance()
        // The page number doubles as the type key in recordListData, so observers can match each
        // result to the page they asked for.
        api.doJsonRequest(api.apiService.goldRecordList(AnyListRequest(page, 20)), GoldRecordListCallback(this, page))
    }

    fun wealthLevel() {
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.wealthLevel(), GoldWealthLevelCallback(this))
    }

    // endregion === 拉取接口 ===

    companion object {
        /** 把记录与 type 一起发布。 */
        internal fun GoldModel.publishRecords(type: Int, records: ArrayList<Any>?) {
            // A fresh map with one entry is published each time, so observers see only the latest
            // page and never an accumulation of pages.
            val map = HashMap<Int, ArrayList<Any>?>()
            map[type] = records
            recordListData?.value = map
        }
    }
}
