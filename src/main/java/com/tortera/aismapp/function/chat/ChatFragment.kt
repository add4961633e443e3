/*
 * Sets up the chat tab. initViews wires a ChatContactAdapter into the ViewPager2, ties the
 * TabLayout titles to it and tracks the selected page. initEvents routes the more button through
 * ViewClickDispatcher, and initDataObserver obtains the ChatModel. currentTabIndex is public, so
 * callers can read which tab is showing.
 */
package com.tortera.aismapp.function.chat

import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.databinding.FragmentChatBinding
import com.tortera.aismapp.function.chat.adapter.ChatContactAdapter
import com.tortera.aismapp.function.chat.model.ChatModel
import com.tortera.aismapp.utils.ResourceUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

/**
 * Chat tab of the main screen: notices (tab 0) and conversations (tab 1) over a ViewPager2. The
 * more button opens MsgMoreDialog (mark all read / clear the current tab).
 */
class ChatFragment : BaseF<FragmentChatBinding>() {
    var chatModel: ChatModel? = null
    /**
     * Updated by the page callback on every selection; 0 is the first page, and the stored value
     * is reapplied without animation at the end of initViews.
     */
    var currentTabIndex = 0
    private var contactAdapter: ChatContactAdapter? = null

    override fun getContentViewId(): Int = R.layout.fragment_chat

    override fun initViews() {
        statusHeight(mBinding.lineView)
        // Null when the fragment has no activity, in which case the pager gets no adapter.
        contactAdapter = activity?.let { ChatContactAdapter(it) }
        mBinding.viewPager.adapter = contactAdapter
        mBinding.viewPager.offscreenPageLimit = 2
        val titles = arrayOf(
            ResourceUtil.getString(R.string.string_kind_tips),
            ResourceUtil.getString(R.string.string_tab_message)
        )
        // titles has two entries, so the adapter must not report more than two pages, or
        // titles[position] throws.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
            }
        })
        mBinding.viewPager.setCurrentItem(currentTabIndex, false)
    }

    override fun initEvents() {
        mBinding.moreButton.setOnClickListener(ViewClickDispatcher(this, 1))
    }

    override fun initDataObserver() {
        chatModel = ModelProvider.getModel(this, ChatModel::class.java)
    }
}
