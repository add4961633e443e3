/*
 * Hosts a five-page ViewPager of ConversationSendGiftItem3Fragment pages, one per category in
 * tabTitles, linked to a tab strip. initViews reads the newInstance arguments and hands uid, type,
 * gift id and status to every page, each with its own index from 0 to 4 and with this fragment as
 * its listener. Of the listener callbacks, only onDecorateCleared acts: it logs the response and
 * passes it upward as onDecorateApplied to selectListener, which falls back to the parent
 * fragment. The fragment registers on SimpleEventBus in initViews and is removed in onDestroy,
 * though its onEvent ignores every event.
 */
package com.tortera.aismapp.function.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.FragmentConversationSendGiftItem2Binding
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.utils.ActivityUtil.SelectDataListener
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.SimpleEventBus.EventData
import com.tortera.aismapp.utils.SimpleEventBus.OnEventListener
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ConversationSendGiftItem2Fragment(listener: SelectDataListener? = null) :
    BaseF<FragmentConversationSendGiftItem2Binding>(), OnEventListener, SelectDataListener {
    /** A tab the system rebuilt has none passed, and reports to its parent, the dialog that passes itself. */
    private val selectListener: SelectDataListener? = listener
        get() = field ?: parentFragment as? SelectDataListener
    private var giftModel: GiftModel? = null
    private lateinit var eventListener: SimpleEventBus.Listener
    private var index = DEFAULT_INDEX
    private var userId: Long = 0
    /**
     * Stays null unless a nonzero id arrives, so pages receive null rather than 0 when no gift was
     * passed.
     */
    private var giftId: Long? = null
    /**
     * Empty when no type argument was given.
     */
    private var type: String = ""
    private var pagerAdapter: ConversationSendGiftAdapter? = null

    private var status = false
    /**
     * The last page the user selected; it is reapplied as currentItem at the end of initViews when
     * the views are rebuilt.
     */
    private var currentPage = 0
    /**
     * Titles in page order, resolved when the fragment object is built. Position i shows
     * tabTitles[i], so this order must match the indexes 0 to 4 given to the pages.
     */
    private val tabTitles = arrayOf(
        ResourceUtil.getString(R.string.string_all),
        ResourceUtil.getString(R.string.string_avatar_frame),
        ResourceUtil.getString(R.string.string_floating_screen),
        ResourceUtil.getString(R.string.string_business_card),
        ResourceUtil.getString(R.string.string_chat_bubble)
    )

    override fun getContentViewId(): Int {
        return R.layout.fragment_conversation_send_gift_item2
    }

    override fun initViews() {
        // Drops a listener left over from an earlier view, so the bus holds one per fragment.
        if (::eventListener.isInitialized) SimpleEventBus.unregister(eventListener)
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener)
        index = arguments?.getInt("index") ?: 0
        userId = arguments?.getLong("uid") ?: 0
        // getLong returns 0 for a missing key, the same value newInstance writes for a null id.
        val id = arguments?.getLong("id") ?: 0L
        // a zero id means no gift was passed
        if (id != 0L) {
            giftId = id
        }
        type = arguments?.getString("type") ?: ""
        status = arguments?.getBoolean("status") ?: false
        // childFragmentManager makes the pages children of this fragment, so their parentFragment
        // is this one.
        pagerAdapter = ConversationSendGiftAdapter(
            childFragmentManager,
            userId, type, giftId, status
        )
        mBinding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the visible one alive, which covers most of the
        // five.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                this@ConversationSendGiftItem2Fragment.currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mBinding.viewPager.currentItem = currentPage
    }

    override fun initDataObserver() {
        // Only obtains the model; nothing here loads or observes data.
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)
    }

    override fun initEvents() {}
    override fun onEvent(`object`: Any, eventData: EventData) {}
    override fun onGiftSent(giftListBean: GiftListBean) {}
    override fun onGiftSelected(giftListBean: GiftListBean) {}

    private inner class ConversationSendGiftAdapter(
        fm: FragmentManager, uid: Long?, type: String?,
        gift_id: Long?, status: Boolean
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * All five pages are created once with the adapter, and getItem returns these same
         * instances. Each page differs only in its index.
         */
        private val fragments: Array<Fragment> = arrayOf(
            ConversationSendGiftItem3Fragment.Companion.newInstance(
                uid,
                0,
                type,
                gift_id,
                status,
                this@ConversationSendGiftItem2Fragment
            ),
            ConversationSendGiftItem3Fragment.Companion.newInstance(
                uid,
                1,
                type,
                gift_id,
                status,
                this@ConversationSendGiftItem2Fragment
            ),
            ConversationSendGiftItem3Fragment.Companion.newInstance(
                uid,
                2,
                type,
                gift_id,
                status,
                this@ConversationSendGiftItem2Fragment
            ),
            ConversationSendGiftItem3Fragment.Companion.newInstance(
                uid,
                3,
                type,
                gift_id,
                status,
                this@ConversationSendGiftItem2Fragment
            ),
            ConversationSendGiftItem3Fragment.Companion.newInstance(
                uid,
                4,
                type,
                gift_id,
                status,
                this@ConversationSendGiftItem2Fragment
            )
        )

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * i runs from 0 to 4 because getCount is the size of the array.
         */
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        /**
         * Uses the same position into tabTitles, which also has five entries.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initViews, so the bus stops calling this fragment.
        SimpleEventBus.removeListener(eventListener)
    }

    override fun onDecorateApplied(response: DecorateListResponse) {}
    /**
     * A page clearing a decoration is passed up as onDecorateApplied with the same response; the
     * other listener callbacks here do nothing.
     */
    override fun onDecorateCleared(response: DecorateListResponse) {
        LogUtils.a("onSelectType3", response.toString())
        selectListener?.onDecorateApplied(response)
    }

    override fun onDecorateRefreshed(response: DecorateListResponse) {}
    companion object {
        const val DEFAULT_INDEX = 0

        /** Same arguments as ConversationSendGiftItem3Fragment.newInstance; initViews reads them back. */
        fun newInstance(uid: Long?, index: Int?, type: String?, id: Long?, status: Boolean, listener: SelectDataListener): ConversationSendGiftItem2Fragment {
            // Writes the keys that initViews reads; a null id becomes 0, which initViews turns
            // back into a null giftId.
            val args = android.os.Bundle()
            args.putLong("uid", uid ?: 0)
            args.putLong("id", id ?: 0)
            args.putInt("index", index ?: DEFAULT_INDEX)
            args.putString("type", type)
            args.putBoolean("status", status)
            return ConversationSendGiftItem2Fragment(listener).also { it.arguments = args }
        }
    }
}
