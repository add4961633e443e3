/*
 * Shows three friend tabs (all, mutual, chat) over a ViewPager2 whose pages come from
 * FriendContactAdapter, and shows a count on each tab. Counts are fetched through
 * ApiEndpointClient into a FriendModel, whose friendTabSource LiveData is observed to rebuild each
 * tab's custom view. Tab clicks and page swipes keep each other in step through currentPosition,
 * which also decides which tab gets the purple semibold highlight. The fragment registers on
 * SimpleEventBus in initViews and unregisters in onDestroyView. Follow and friend status events
 * trigger a fresh count request.
 */
package com.tortera.aismapp.function.chat

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentFriendsAllBinding
import com.tortera.aismapp.function.chat.adapter.FriendContactAdapter
import com.tortera.aismapp.function.chat.model.FriendModel
import com.tortera.aismapp.function.chat.model.FriendTabSourceCallback
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.google.android.material.tabs.TabLayout
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import common.R.font
import org.json.JSONObject

class FriendsAllFragment(): BaseF<FragmentFriendsAllBinding>(),
    SimpleEventBus.OnEventListener {

    /**
     * Set in initDataObserver, so it is null before that runs, and event-driven refetches are
     * skipped while it is null.
     */
    var friendModel: FriendModel? = null
    var contactAdapter: FriendContactAdapter? = null

    override fun getContentViewId(): Int = R.layout.fragment_friends_all
    override fun initViews() {
        // The wrapper is kept in a field so that the same instance can be removed from the bus in
        // onDestroyView.
        val listener = SimpleEventBus.Listener(this)
        this.listener = listener
        SimpleEventBus.listeners.add(listener)

        contactAdapter = activity?.let { FriendContactAdapter(it) }
        mBinding.viewPager.adapter = contactAdapter
        // Keeps every page alive when the adapter exists. It falls back to 3 pages when the
        // activity is gone and the adapter is null.
        mBinding.viewPager.offscreenPageLimit = contactAdapter?.fragments?.size ?: 3
        mBinding.viewPager.isUserInputEnabled = true
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        val tabs = listOf(
            getString(R.string.string_tab_all_friend),
            getString(R.string.string_tab_mutual_friend),
            getString(R.string.string_tab_chat_friend)
        )
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabs[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabs[1]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabs[2]))

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The page switch and the restyle both run only once the tab has a custom view,
                // which the count observer attaches.
                tab?.customView?.let {
                    mBinding.viewPager.currentItem = tab.position
                    val title = it.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    val num = it.findViewById<AppCompatTextView>(R.id.tv_tabNum)
                    title?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    num?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    title?.typeface =
                        ResourcesCompat.getFont(it.context, font.sf_ui_text_semibold)
                    num?.typeface =
                        ResourcesCompat.getFont(it.context, font.sf_ui_text_semibold)
                }
            }

            // Resets a tab that loses selection to grey regular text, while updateTabStyle handles
            // only the highlighted side.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val title = it.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    title?.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                    title?.typeface =
                        ResourcesCompat.getFont(it.context, font.montserrat_regular)
                    val num = it.findViewById<AppCompatTextView>(R.id.tv_tabNum)
                    num?.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    num?.typeface =
                        ResourcesCompat.getFont(it.context, font.montserrat_regular)
                }
            }

            // Entered when the page callback selects the tab that is already selected, so a tab
            // click that moves the pager ends here instead of looping.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Records the page so that later tab rebuilds can restore the highlight on it.
                currentPosition = position
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        // The tabs still have no custom views at this point, so updateTabStyle finds nothing to
        // style until the observer runs.
        mBinding.tabLayout.getTabAt(currentPosition)?.select()
        updateTabStyle(currentPosition)
        mBinding.viewPager.currentItem = currentPosition
    }

    override fun initEvents() {

    }

    lateinit var listener: SimpleEventBus.Listener
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_black_user_status" -> {
                val eventData = data.data as JSONObject
            }

            "event_follow_user_status",
            "event_friend_user_status",
            -> {
                val eventData = data.data as JSONObject
                // The eventData is not read. Any follow or friend status change just re-requests
                // all three counts, and the observer redraws the tabs.
                friendModel?.let {
                    val localClient = ApiEndpointClient.getInstance()
                    localClient.doJsonRequest(
                        localClient.apiService.friendTabSource(),
                        FriendTabSourceCallback(it)
                    )
                }
            }
        }
    }

    override fun initDataObserver() {
        friendModel = ModelProvider.getModel(this, FriendModel::class.java)
        // The callback receives the model, and friendTabSource is observed below to draw the
        // result.
        friendModel?.let {
            val localClient = ApiEndpointClient.getInstance()
            localClient.doJsonRequest(
                localClient.apiService.friendTabSource(),
                FriendTabSourceCallback(it)
            )
        }
        friendModel?.friendTabSource?.observe(this) { info ->
            info?.let {
                // The tab bar is shown when at least one count is positive, for example total 0,
                // follower_cnt 2, chat_cnt 0. Nothing here hides it again.
                if ((info.total ?: 0L) > 0L
                    || (info.follower_cnt ?: 0L) > 0L
                    || (info.chat_cnt ?: 0L) > 0L
                ) {
                    mBinding.tabLayout.visibility = View.VISIBLE
                }

                // Every emission inflates fresh custom views for all tabs and replaces the
                // previous ones.
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    val tab = mBinding.tabLayout.getTabAt(i)
                    if (tab != null) {
                        // Disables long-press and the tooltip, which setText would otherwise show.
                        // tooltipText exists only from API 26.
                        tab.view.isLongClickable = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            tab.view.tooltipText = null
                        }
                        val itemView =
                            LayoutInflater.from(context).inflate(
                                R.layout.layout_friend_tab,
                                mBinding.tabLayout,
                                false
                            )
                        itemView.run {
                            val title = findViewById<AppCompatTextView>(R.id.tv_tabTitle)!!
                            title.text = tab.text
                            val num = findViewById<AppCompatTextView>(R.id.tv_tabNum)!!
                            // Tab index picks the count: 0 shows total, 1 shows follower_cnt, and
                            // any other index shows chat_cnt. A null count shows "0".
                            num.text =
                                when (i) {
                                    0 -> ((friendModel?.friendTabSource?.value?.total)
                                        ?: 0L).toString()

                                    1 -> ((friendModel?.friendTabSource?.value?.follower_cnt)
                                        ?: 0L).toString()

                                    else -> ((friendModel?.friendTabSource?.value?.chat_cnt)
                                        ?: 0L).toString()
                                }
                        }
                        tab.setCustomView(itemView)
                    }
                }
                // The replaced views lose the highlight, so it is reapplied to the tab of the last
                // selected page.
                updateTabStyle(currentPosition)
            }
        }
    }

    /**
     * Starts on the first tab. It is updated only by the page change callback.
     */
    var currentPosition = DEFAULT_TAB_INDEX

    /**
     * Colours and bolds just the tab at the given index, and it does nothing if that tab has no
     * custom view yet.
     */
    fun updateTabStyle(currentPosition: Int) {
        val title = mBinding.tabLayout.getTabAt(currentPosition)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
        val num = mBinding.tabLayout.getTabAt(currentPosition)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tabNum)
        title?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        num?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        title?.typeface = context?.let { ResourcesCompat.getFont(it, font.sf_ui_text_semibold) }
        num?.typeface = context?.let { ResourcesCompat.getFont(it, font.sf_ui_text_semibold) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needs initViews to have set the lateinit listener. Otherwise this access throws.
        SimpleEventBus.unregister(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Index of the all-friends tab, the first of the three.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

}
