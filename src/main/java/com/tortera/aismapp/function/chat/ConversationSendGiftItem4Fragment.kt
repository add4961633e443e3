/*
 * Shows a list of decorate items in a three-column grid and reports the chosen one to
 * selectListener. initViews reads the "index" argument, creates the adapter and registers on
 * SimpleEventBus, while initDataObserver takes the list from GiftModel.propList, fetching it first
 * when index is 5. Items whose name contains "VIP" or "订阅扩容" are dropped before display. A tap
 * marks the item as selected in the adapter and forwards it to the listener. The bus listener is
 * removed in onDestroy.
 */
package com.tortera.aismapp.function.chat

import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.FragmentConversationSendGiftItem3Binding
import com.tortera.aismapp.function.me.adapter.SendGiftItem3Adapter
import com.tortera.aismapp.function.me.model.PropListCallback
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ConversationSendGiftItem4Fragment(listener: ActivityUtil.SelectDataListener? = null)
    :BaseF<FragmentConversationSendGiftItem3Binding>(), SimpleEventBus.OnEventListener {
    /** A tab the system rebuilt has none passed, and reports to its parent, the dialog that passes itself. */
    val selectListener: ActivityUtil.SelectDataListener? = listener
        get() = field ?: parentFragment as? ActivityUtil.SelectDataListener
    private var giftModel: GiftModel?=null
    private lateinit var eventListener: SimpleEventBus.Listener
    private var giftAdapter: SendGiftItem3Adapter?=null

    /**
     * Stays 0 until initViews reads the "index" argument; the value 5 is what turns on the fetch
     * and the automatic report of the first item.
     */
    private var index: Int =DEFAULT_INDEX
    private var layoutManager: GridLayoutManager?=null
    companion object{
        private const val DEFAULT_INDEX =0

        /** Same arguments as ConversationSendGiftItem3Fragment.newInstance; initViews reads them back. */
        fun newInstance(uid: Long?, index: Int?, type: String?, id: Long?, status: Boolean, listener: ActivityUtil.SelectDataListener): ConversationSendGiftItem4Fragment {
            val args = android.os.Bundle()
            // A null uid or id is stored as 0, and a null index as DEFAULT_INDEX, so every key is
            // always present in the bundle.
            args.putLong("uid", uid ?: 0)
            args.putLong("id", id ?: 0)
            args.putInt("index", index ?: DEFAULT_INDEX)
            args.putString("type", type)
            args.putBoolean("status", status)
            return ConversationSendGiftItem4Fragment(listener).also { it.arguments = args }
        }
    }
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    override fun getContentViewId(): Int =R.layout.fragment_conversation_send_gift_item3

    override fun initDataObserver() {
        // Both the fetch below and the observer depend on this model; if it is null, neither the
        // request nor the observer is set up.
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)
        if (index==5&&giftModel!=null){
            // PropListCallback is handed the model, and the result arrives through the propList
            // observer below.
            ApiEndpointClient.getInstance().decorateList(5, PropListCallback(giftModel!!))
        }
        giftModel?.propList?.observe(this){
            try {
                // 过滤掉名称包含VIP和订阅扩容的数据
                val filteredResults = it?.filter { response ->
                    response.name?.contains("VIP") != true
                }?.filter { response ->
                    response.name?.contains("订阅扩容") != true
                } ?: emptyList()
                // giftAdapter is null before initViews has run, in which case the filtered list is
                // not shown.
                giftAdapter?.setList(filteredResults)
                if (index==5&&filteredResults!=null)
                // With index 5, the first remaining item is reported as the selection without any
                // tap.
                selectListener?.onDecorateRefreshed(filteredResults[0])
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun initEvents() {
        giftAdapter?.setOnUpdateSelectListener(object : SendGiftItem3Adapter.OnUpdateSelectListener {
            override fun onUpdateSelect(response:DecorateListResponse, position: Int) {
                try {
                    giftAdapter?.let {
                        // The position is checked against the adapter's current data, so getItem
                        // is only called for a row that exists, while notifyDataSetChanged still
                        // runs in every case.
                        if (position < it.data.size) {
                            it.selectedItem =it.getItem(position)as DecorateListResponse

                        }
                        it.notifyDataSetChanged()
                    }
                    // The listener receives the response passed in by the adapter, not the item
                    // read back by position.
                    selectListener?.onDecorateRefreshed(response)
                }catch (e: Exception){

                }
            }

        })
    }

    override fun initViews() {
        // If initViews runs again, the previous bus listener is removed first, so the bus never
        // holds two listeners for this fragment.
        if (::eventListener.isInitialized) SimpleEventBus.unregister(eventListener)
        eventListener= SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener)
        index=arguments?.getInt("index") ?: DEFAULT_INDEX
        giftAdapter= SendGiftItem3Adapter()
            // Three columns, laid out by the grid manager.
            layoutManager= GridLayoutManager(context,3)
            mBinding.recyclerView.layoutManager =layoutManager
            mBinding.recyclerView.adapter=giftAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(eventListener)
    }
}
