/*
 * Shows one tab of a gift picker as a four-column grid, choosing its rows by the index argument.
 * initViews reads the arguments that newInstance wrote and registers on SimpleEventBus.
 * initDataObserver asks GiftModel to load the list, and each response is turned into GiftListBean
 * rows from either the gift list (index 0) or the VIP product list (index 1). The first row is
 * reported to selectListener straight away, and when status is set the first VIP row is also
 * marked in the adapter and scrolled to. Bus events about payments refresh the VIP views or close
 * the loading dialog with a toast, and onDestroy removes the listener.
 */
package com.tortera.aismapp.function.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.response.GiftListResponse
import com.tortera.aismapp.databinding.FragmentConversationSendGiftItem1Binding
import com.tortera.aismapp.function.me.adapter.ConversationGiftAdapter
import com.tortera.aismapp.function.me.adapter.ConversationGiftAdapter.OnUpdateSelectListener
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.utils.ActivityUtil.SelectDataListener
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.SimpleEventBus.EventData
import com.tortera.aismapp.utils.SimpleEventBus.OnEventListener
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseF
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class ConversationSendGiftItem1Fragment(listener: SelectDataListener? = null) :
    BaseF<FragmentConversationSendGiftItem1Binding>(), OnEventListener {
    /** A tab the system rebuilt has none passed, and reports to its parent, the dialog that passes itself. */
    val selectListener: SelectDataListener? = listener
        get() = field ?: parentFragment as? SelectDataListener
    private var giftModel: GiftModel? = null
    /**
     * Lateinit because it is built in initViews, where any earlier instance is removed first so
     * the fragment stays registered on the bus once even if its views are rebuilt.
     */
    private lateinit var eventListener: SimpleEventBus.Listener
    /**
     * 0 builds rows from the gift list and shows giftTabHeader, 1 builds rows from the VIP product
     * list; any other value builds an empty list.
     */
    var index = DEFAULT_INDEX
    private var userId: Long = 0
    private var giftId: Long = 0
    private var type: String? = null
    var giftAdapter: ConversationGiftAdapter? = null

    /**
     * When true, the response handler marks selectedPosition in the adapter and scrolls the grid
     * to it.
     */
    private var status = false
    /**
     * -1 means nothing chosen yet. It is assigned only while still -1, so it keeps the first VIP
     * row's position (0) across later responses.
     */
    private var selectedPosition = -1
    override fun getContentViewId(): Int {
        return R.layout.fragment_conversation_send_gift_item1
    }

    override fun initViews() {
        if (::eventListener.isInitialized) SimpleEventBus.removeListener(eventListener)
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener)
        // A missing argument, or missing arguments, read as 0 or false, so a tab made without
        // newInstance shows the gift list.
        index = arguments?.getInt("index") ?: 0
        userId = arguments?.getLong("uid") ?: 0
        giftId = arguments?.getLong("id") ?: 0
        type = arguments?.getString("type")
        status = arguments?.getBoolean("status") ?: false
        giftAdapter = ConversationGiftAdapter()
        mBinding.rvGift.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvGift.adapter = giftAdapter
        // Sets the header views from cached VIP state before any data arrives.
        updateVipViews()
        // Only index 0 shows giftTabHeader and index 1 hides it; other values leave the layout's
        // visibility as it is.
        if (index == 0) {
            mBinding.giftTabHeader.visibility = View.VISIBLE
        } else if (index == 1) {
            mBinding.giftTabHeader.visibility = View.GONE
        }
    }

    override fun initDataObserver() {
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)
        if (giftModel != null) {
            // Starts the load. Results come back through the giftList LiveData observed below,
            // which is tied to this fragment's lifecycle.
            giftModel!!.loadGiftList()
        }
        giftModel?.giftList?.observe(this) { response: GiftListResponse? ->
            if (response != null) {
                // Stores the response's gold balance; the callback's result is ignored.
                UserUtils.setGold(
                    response.gold,
                    object : ResultCallBack<LongArray?>() {
                        override fun result(data: LongArray?) {}
                    })
                // Rebuilt on every response, so setList replaces the grid rather than appending to
                // it.
                val giftDtoList: MutableList<GiftListBean> = ArrayList()
                if (index == 0) {
                    if (response.gift != null) {
                        for (gift in response.gift.orEmpty()) {
                            // Type 0 marks a gift row; the id is stored as a string, and limit and
                            // video are carried over.
                            val giftListBean = GiftListBean(
                                0,
                                gift.gift_name,
                                gift.image,
                                gift.gift_id.toString(),
                                gift.gift_price,
                                gift.original_gift_price,
                                gift.limit,
                                gift.video
                            )
                            giftDtoList.add(giftListBean)
                        }
                    }
                } else if (index == 1) {
                    if (response.vip_product != null) {
                        // Type 1 marks a VIP product row, built from the product fields.
                        for (gift in response.vip_product.orEmpty()) {
                            // the last two constructor arguments keep their defaults
                            val giftListBean = GiftListBean(
                                1,
                                gift.product_name,
                                gift.image,
                                gift.product_id.toString(),
                                gift.product_price,
                                gift.product_original_price
                            )
                            giftDtoList.add(giftListBean)
                            // Only the first product qualifies, because selectedPosition is no
                            // longer -1 afterwards; for example, three products still give 0.
                            if (selectedPosition == -1) {
                                selectedPosition = giftDtoList.size - 1
                            }
                        }
                    }
                }
                giftAdapter?.setList(giftDtoList)
                if (index == 0) {
                    // Reports the first row, gifts through onGiftSent and VIP products through
                    // onGiftSelected; an empty list reports nothing.
                    if (giftDtoList.isNotEmpty()) selectListener?.onGiftSent(giftDtoList[0])
                } else if (index == 1) {
                    if (giftDtoList.isNotEmpty()) selectListener?.onGiftSelected(giftDtoList[0])
                }
                if (status) {
                    // The size check covers a later response that has fewer rows than the saved
                    // position.
                    if (selectedPosition != -1 && selectedPosition < giftDtoList.size) {
                        if (giftAdapter != null) {
                            // Checks the adapter's own data size before getItem, so the lookup
                            // stays inside the list that setList just installed.
                            if (selectedPosition < giftAdapter!!.data.size) {
                                giftAdapter!!.selectedGift = giftAdapter!!.getItem(selectedPosition)
                            }
                            // Redraws every row after selectedGift changes.
                            giftAdapter!!.notifyDataSetChanged()
                        }
                        mBinding.rvGift.scrollToPosition(selectedPosition)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        if (giftAdapter != null) {
            giftAdapter!!.setOnUpdateSelectListener(GiftTabSelectListener(this))
        }
        mBinding.tvOpenVip.setOnClickListener(ViewClickDispatcher(this, 2))
    }

    override fun onEvent(object1: Any, eventData: EventData) {
        val eventType1 = eventData.eventType
        // After a VIP payment, the header views and every grid row are refreshed from the cached
        // user info.
        if (eventType1 == "event_pay_vip") {
            updateVipViews()
            if (giftAdapter != null) giftAdapter!!.notifyDataSetChanged()
        } else if (eventType1 == "event_weixin_pay_success"
            || eventType1 == "event_ali_pay_failure"
            || eventType1 == "event_weixin_pay_failure"
        ) {
            // These payment outcomes hide the shared loading dialog before the toast, so the
            // dialog is not left over the picker.
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
        } else if (eventType1 == "event_ali_pay_cancel" || eventType1 == "event_weixin_pay_cancel"
        ) {
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_cancel, 0)
        } else if (eventType1 == "event_weixin_pay_install") {
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_wx_install, 0)
        } else if (eventType1 == "event_send_vip") {
            val `object` = eventData.data as JSONObject
            val key_uid = `object`.optString("key_uid")
            val vip = `object`.optBoolean("key_vip")
            if (TextUtils.equals(
                    userId.toString(),
                    key_uid
                )
            ) {
            }
        }
    }

    /**
     * Shows either the no-VIP block or the two have-VIP views, never both, based on the cached
     * user's VIP flag.
     */
    private fun updateVipViews() {
        val vip = UserInfoCache.getInstance().userInfo.isVip()
        if (vip!!) {
            mBinding.clNoVip.visibility = View.GONE
            mBinding.tvHaveVip.visibility = View.VISIBLE
            mBinding.vHaveVip.visibility = View.VISIBLE
        } else {
            mBinding.clNoVip.visibility = View.VISIBLE
            mBinding.tvHaveVip.visibility = View.GONE
            mBinding.vHaveVip.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initViews, so the bus no longer holds this fragment.
        SimpleEventBus.removeListener(eventListener)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * A null id or uid is written as 0, which initViews also reads as its default. The
         * listener lives only in the constructor and is not saved with the arguments, so a rebuilt
         * tab falls back to parentFragment through selectListener.
         */
        fun newInstance(
            uid: Long?,
            index: Int?,
            type: String?,
            gift_id: Long?,
            status: Boolean,
            selectListener: SelectDataListener
        ): ConversationSendGiftItem1Fragment {
            val args = Bundle()
            val fragment =
                ConversationSendGiftItem1Fragment(selectListener)
            args.putLong("uid", uid ?: 0)
            args.putLong("id", gift_id ?: 0)
            args.putInt("index", index ?: 0)
            args.putString("type", type)
            args.putBoolean("status", status)
            fragment.arguments = args
            return fragment
        }
    }
}
