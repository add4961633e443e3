/*
 * Shows one page of decoration items in a three-column grid and reports the chosen item to a
 * listener. The page shows avatar frames, homepage effects, info cards, chat bubbles, or all four
 * merged. initViews reads the page index from the arguments and attaches the adapter.
 * initDataObserver then requests the list that index picks and observes all four model lists.
 * initEvents wires taps and schedules a second load. The selection lives on the adapter and is
 * sent out on every tap and every resume.
 */
package com.tortera.aismapp.function.chat

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.FragmentConversationSendGiftItem3Binding
import com.tortera.aismapp.function.me.adapter.SendGiftItem3Adapter
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

/**
 * The constructor listener only reaches selectListener below; it is not the event-bus listener
 * field.
 */
class ConversationSendGiftItem3Fragment(listener: ActivityUtil.SelectDataListener? = null) : BaseF<FragmentConversationSendGiftItem3Binding>(), SimpleEventBus.OnEventListener {

    private var layoutManager: GridLayoutManager? = null
    /**
     * 0 means all four lists merged, 1 avatar frames, 2 homepage effects, 3 info cards and 4 chat
     * bubbles. Any other value requests nothing and never fills the adapter.
     */
    private var index = DEFAULT_INDEX
    private var adapter: SendGiftItem3Adapter? = null
    private var model: GiftModel? = null
    /**
     * Created in initViews and removed in onDestroy, so initViews must run before onDestroy.
     */
    private lateinit var listener: SimpleEventBus.Listener
    var avatarFrames: List<DecorateListResponse>? = null
    var homepageEffects: List<DecorateListResponse>? = null
    var infoCards: List<DecorateListResponse>? = null
    var chatBubbles: List<DecorateListResponse>? = null
    /**
     * Only used at index 0, where each load replaces it with an empty list before the chain
     * starts; on other pages it stays null.
     */
    var allItems: ArrayList<DecorateListResponse>? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_conversation_send_gift_item3
    }
    override fun initDataObserver() {
        model = ModelProvider.getModel(this, GiftModel::class.java)
        // At index 0 only avatar frames are requested here, and the observers below request the
        // other three in turn.
        when (index) {
            0 -> {
                model?.avatarFrameList()
                allItems = arrayListOf()
            }
            1 -> {
                model?.avatarFrameList()
            }
            2 -> {
                model?.homepageEffectList()
            }
            3 -> {
                model?.infoCardList()
            }
            4 -> {
                model?.chatBubbleList()
            }
        }

        // Index 0 shows everything: each list is loaded in turn and merged into allItems
        model?.avatarFrameList?.observe(this) {
            avatarFrames = it
            if (index == 0) {
                avatarFrames?.let { list ->
                    allItems?.addAll(list)
                }
                // Example at index 0: 2 frames are appended, then effects are requested; 3 effects
                // lead to info cards, 1 card leads to chat bubbles, and 4 bubbles make 10 items
                // before distinct.
                model?.homepageEffectList()
            }else if (index == 1) {
                adapter?.setList(it)
            }
        }
        model?.homepageEffectList?.observe(this) {
            homepageEffects = it
            if (index == 0) {
                homepageEffects?.let { list ->
                    allItems?.addAll(list)
                }
                model?.infoCardList()
            }else if (index == 2) {
                adapter?.setList(it)
            }
        }
        model?.infoCardList?.observe(this) {
            infoCards = it
            if (index == 0) {
                infoCards?.let { list ->
                    allItems?.addAll(list)
                }
                model?.chatBubbleList()
            }else if (index == 3) {
                adapter?.setList(it)
            }
        }
        model?.chatBubbleList?.observe(this) {
            chatBubbles = it
            if (index == 0) {
                chatBubbles?.let { list ->
                    allItems?.addAll(list)
                }
                // The adapter is filled after all four lists have been appended. A load run again
                // (the one initEvents posts, or a model kept over a rotation handing its lists
                // back) appends them again, so each item is shown once.
                adapter?.setList(allItems?.distinct())
            }else if (index == 4) {
                adapter?.setList(it)
            }
        }
    }

    /**
     * Bus events are received but have no effect on this page.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }
    override fun initEvents() {
        adapter?.setOnUpdateSelectListener(object : SendGiftItem3Adapter.OnUpdateSelectListener {
            override fun onUpdateSelect(decorateListResponse: DecorateListResponse, position: Int) {
                try {
                    adapter?.let {
                            // The position is checked against the adapter's current data size, so
                            // an out-of-range tap keeps the old selectedItem. notifyDataSetChanged
                            // runs either way, so every cell rebinds against the selection.
                            if (position < it.data.size) {
                                it.selectedItem = it.getItem(position) as DecorateListResponse?
                            }
                        it.notifyDataSetChanged()
                    }
                    LogUtils.a("展示======"+decorateListResponse!!.type+"====="+index)
                    // Every tap reports the current selection to selectListener.
                    adapter?.selectedItem?.let { selectListener?.onDecorateCleared(it) }
                } catch (e: Exception) {
                }

            }
        })
        // onCreateView has loaded once; loading starts again 500 ms later and reads index at that
        // time, unless the page is gone by then.
        ThreadUtils.postDelayed({ if (isAdded) initDataObserver() }, 500)
    }

    /**
     * Kept apart from the listener field, which is the event-bus registration. A page the system
     * rebuilt has none passed, and reports to its parent, the tab host that passes itself.
     */
    private val selectListener: ActivityUtil.SelectDataListener? = listener
        get() = field ?: parentFragment as? ActivityUtil.SelectDataListener
    override fun initViews() {
        // Dropping an earlier registration first means a second initViews call on the same
        // instance leaves only one listener on the bus.
        if (::listener.isInitialized) SimpleEventBus.unregister(listener)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        arguments?.run {
            // A missing key reads as 0, the same as DEFAULT_INDEX, so a bare fragment shows the
            // merged page.
            index = getInt("index")
            getLong("uid")
            getLong("id")
            getString("type")
            getBoolean("status")
        }
        adapter = SendGiftItem3Adapter()
        // Three items per row.
        layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        // Empty placeholders that the observers replace once each list arrives.
        avatarFrames = ArrayList()
        homepageEffects = ArrayList()
        infoCards = ArrayList()
        chatBubbles = ArrayList()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        @JvmOverloads
        fun newInstance(uid: Long?, index: Int?, type: String?, id: Long?, status: Boolean,listener: ActivityUtil.SelectDataListener): ConversationSendGiftItem3Fragment {
            val args = Bundle()
            // The listener goes to the constructor because a Bundle cannot carry it. The arguments
            // outlive the instance when the system recreates it, but the listener does not.
            val instance = ConversationSendGiftItem3Fragment(listener)
            args.putLong("uid",uid ?: 0)
            args.putLong("id",id ?: 0)
            args.putInt("index",index ?: DEFAULT_INDEX)
            args.putString("type",type)
            args.putBoolean("status",status)
            instance.arguments = args
            return instance
        }
    }

    /**
     * Removes the bus registration made in initViews so the bus does not keep calling a destroyed
     * page.
     */
    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    /**
     * Sends the current selection out again whenever the page comes back to the foreground;
     * nothing is sent before the first tap.
     */
    override fun onResume() {
        super.onResume()
        adapter?.let {
            it.selectedItem?.let { selectListener?.onDecorateCleared(it) }
        }
    }
}
