package com.tortera.aismapp.pay.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.request.OrderRequest
import com.tortera.aismapp.data.response.OrderCreateResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * 支付 ViewModel：套餐列表、创建订单与记录列表。
 */
class PayModel : BaseViewModel() {

    /** 充值套餐列表 */
    var orderProductData: MutableLiveData<OrderProductResponse?>? = null
    var vipLevelData: MutableLiveData<Boolean?>? = null
    var maxPriceData: MutableLiveData<Any?>? = null

    /** 创建订单结果 */
    var orderCreateData: MutableLiveData<OrderCreateResponse?>? = null

    /** 记录列表（key=type, value=记录列表） */
    var recordListData: MutableLiveData<HashMap<Int, ArrayList<Any>?>>? = null

    val logger: Logger? = LoggerFactory.getLogger(PayModel::class.java)

    override fun onCreate() {
        orderProductData = MutableLiveData()
        vipLevelData = MutableLiveData()
        maxPriceData = MutableLiveData()
        orderCreateData = MutableLiveData()
        recordListData = MutableLiveData()
    }

    // region === 拉取接口 ===

    /**
     * 创建一个充值订单。
     *
     * @param productId 套餐 id
     * @param targetId 充值目标 id，0 视为未指定
     */
    fun createOrder(productId: String, payType: String, targetId: Long?) {
        // A targetId of 0 is sent as null. For example, 0 becomes null, 123 stays 123, and null
        // stays null.
        val tid = if (targetId != null && targetId == 0L) null else targetId
        // The source is always "VIP_CENTER" and the fourth field is always null.
        val orderRequest = OrderRequest(productId, payType, "VIP_CENTER", null, tid)
        val api = ApiEndpointClient.getInstance()
        val call = api.apiService.orderCreate(orderRequest)
        // The result lands in orderCreateData. Null there means no order was created, whatever the
        // cause.
        api.doJsonRequest(call, PayOrderCreateCallback(this))
    }

    /** The VIP products, published in orderProductData. */
    fun orderProduct() {
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.orderProduct(), PayOrderProductCallback(this))
    }

    /**
     * After the pay SDK reports success: asks the server for the account's VIP state; only what
     * the server says is stored (PayPaySuccessCallback).
     */
    fun paySuccess() {
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.orderProduct(), PayPaySuccessCallback())
    }

    /** One page (20 rows) of VIP records, published under its page number. */
    fun vipRecordList(page: Int) {
        val api = ApiEndpointClient.getInstance()
        api.doJsonRequest(api.apiService.vipRecordList(AnyListRequest(page, 20)), PayVipRecordListCallback(this, page))
    }

    // endregion === 拉取接口 ===

    companion object {
        /**
         * VipDialog.payType is compared against this. Any other value orders with ALI_PAY.
         */
        const val WECHAT_PAY_TYPE = 0

        /** 把记录与 type 一起发布。 */
        internal fun PayModel.publishRecords(type: Int, records: ArrayList<Any>?) {
            // Each call posts a new single-entry map keyed by type. Only the latest type's records
            // are visible to observers.
            val map = HashMap<Int, ArrayList<Any>?>()
            map[type] = records
            recordListData?.value = map
        }
    }
}
