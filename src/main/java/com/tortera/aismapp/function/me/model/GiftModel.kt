/*
 * Holds the LiveData that the gift, decoration, subscription and tool screens observe, and starts
 * the network requests that fill them. Each request method hands an apiService call or
 * decorateList to ApiEndpointClient with a callback bound to this model. That callback, not the
 * method, later writes the outcome into one field: the data on success, otherwise null, or false
 * for giftWallSort. All fields stay null until onCreate runs, and callbacks write through ?.value,
 * so a reply arriving before onCreate is dropped without notice.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.request.UsrToolRequest
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.response.DecorateListResponse
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.SubscribersListResponse
import com.tortera.aismapp.data.response.GiftListResponse
import com.tortera.aismapp.data.response.GiftWallResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class GiftModel: BaseViewModel() {
    /**
     * Each field is nullable and assigned only in onCreate. The matching callback sets it through
     * setValue, which LiveData requires on the main thread.
     */
    var giftList: MutableLiveData<GiftListResponse>? = null
    /**
     * Holds a one-entry map from page number to that page's records, and storeRecords replaces the
     * whole map on each reply.
     */
    var giftRecords: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null
    var giftWall: MutableLiveData<GiftWallResponse>? = null
    var subscribersList: MutableLiveData<SubscribersListResponse>? = null
    var giftWallSort: MutableLiveData<Boolean>? = null

    var avatarFrameList: MutableLiveData<ArrayList<DecorateListResponse>>? = null
    var homepageEffectList: MutableLiveData<ArrayList<DecorateListResponse>>? = null
    var infoCardList: MutableLiveData<ArrayList<DecorateListResponse>>? = null
    var chatBubbleList: MutableLiveData<ArrayList<DecorateListResponse>>? = null
    var propList: MutableLiveData<ArrayList<DecorateListResponse>>? = null

    var useTool: MutableLiveData<Boolean>? = null
    var cancelSubscribe: MutableLiveData<Boolean>? = null
    val logger: Logger = LoggerFactory.getLogger(GiftModel::class.java)

    /**
     * Assigns new LiveData objects to every field, so a second call would leave observers attached
     * to the old objects without further updates.
     */
    override fun onCreate() {
        giftList = MutableLiveData()
        giftRecords = MutableLiveData()
        subscribersList = MutableLiveData()
        giftWall = MutableLiveData()
        useTool = MutableLiveData()
        cancelSubscribe = MutableLiveData()
        giftWallSort = MutableLiveData()

        avatarFrameList = MutableLiveData()
        homepageEffectList = MutableLiveData()
        infoCardList = MutableLiveData()
        chatBubbleList = MutableLiveData()
        propList = MutableLiveData()
    }

    /** giftWall under the name the gift wall screen observes. */
    val giftWallResult get() = giftWall

    fun giftWall(uid: Long) {
        val client = ApiEndpointClient.getInstance()
        // This method shares its name with the giftWall property; Kotlin tells them apart by the
        // call syntax, and GiftWallCallback writes the reply into the property.
        client.doJsonRequest(client.apiService.giftWall(uid), GiftWallCallback(this))
    }

    /** One page of the gift records, posted under its page number. */
    fun giftRecordList(page: Int) {
        val client = ApiEndpointClient.getInstance()
        // The page is passed as the callback's typeId, so records are published keyed by page,
        // with a fixed page size of 20. For example, a reply for page 3 sets giftRecords to {3:
        // list}.
        client.doJsonRequest(client.apiService.giftRecordList(AnyListRequest(page, 20)), GiftRecordListCallback(this, page))
    }

    /** The decorations of type 1 to 5 offered as gifts, each into its own list. */
    fun avatarFrameList() = ApiEndpointClient.getInstance().decorateList(1, AvatarFrameListCallback(this))
    /**
     * Each call builds a new callback, so two overlapping requests of one type write the same
     * LiveData and the later reply replaces the earlier one.
     */
    fun homepageEffectList() = ApiEndpointClient.getInstance().decorateList(2, HomepageEffectListCallback(this))
    fun infoCardList() = ApiEndpointClient.getInstance().decorateList(3, InfoCardListCallback(this))
    fun chatBubbleList() = ApiEndpointClient.getInstance().decorateList(4, ChatBubbleListCallback(this))
    fun propList() = ApiEndpointClient.getInstance().decorateList(5, PropListCallback(this))

    /** One page of the users this user subscribes to. */
    fun subscribersList(page: Int) {
        val client = ApiEndpointClient.getInstance()
        // Uses the same page size of 20, but the page number is not stored with the result.
        // Observers see only the latest page's SubscribersListResponse.
        client.doJsonRequest(client.apiService.subscribersList(AnyListRequest(page, 20)), SubscribersListCallback(this))
    }

    /** Cancels the subscription to a user's updates; the reply comes through cancelSubscribe. */
    fun cancelSubscribe(uid: Long) {
        val client = ApiEndpointClient.getInstance()
        // The uid goes to the API as its decimal string.
        client.doJsonRequest(client.apiService.cancelSubscribe(uid.toString()), CancelSubscribeCallback(this))
    }

    /** Uses a prop (e.g. the subscription card) from the backpack. */
    fun useTool(toolId: Long) {
        val client = ApiEndpointClient.getInstance()
        // The tool id is wrapped in UsrToolRequest. The Boolean reply, or null, arrives through
        // useTool.
        client.doJsonRequest(client.apiService.useTool(UsrToolRequest(toolId)), UseToolCallback(this))
    }

    fun loadGiftList(){
        val client = ApiEndpointClient.getInstance()

        // An inline callback following the same pattern as the separate callback classes; the
        // anonymous object captures this model and writes giftList directly.
        client.doJsonRequest(client.apiService.giftList(), object:DataResponse(){
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                // super.onFailed runs first, then the list is cleared to null.
                giftList?.value = null
            }

            override fun onSuccess(data: Any?) {
                val result = data as HttpResponse<GiftListResponse?>?
                if (HttpRequestUtil.isSuccessWithData(result)) {
                    giftList?.value = result?.data
                } else {
                    giftList?.value = null
                }
            }
        })
    }

    companion object{
        const val defaultCode: Int = 0

        /** Publishes the record list keyed by its type id. */
        @JvmStatic
        fun storeRecords(model:GiftModel, typeId:Int, list:ArrayList<*>?){
            // Building a new map each time means earlier pages are not kept. Replies for page 1
            // then page 2 leave only {2: list}, and a null list is stored as {page: null} rather
            // than as an empty map.
            val map = HashMap<Int, ArrayList<*>?>()
            map[typeId] = list
            model.giftRecords?.value = map
        }
    }
}
