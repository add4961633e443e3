/*
 * Shows a user's photo albums as two swipeable pages under a two-tab header, for the uid passed in
 * the intent. initViews reads the extras, builds the pager adapter, gives each tab a custom title
 * view and links tab taps and page swipes in both directions, restyling the selected and
 * unselected titles. The starting tab comes from the "type" extra. A SimpleEventBus listener is
 * registered when the views are set up and unregistered in onDestroy, and the events it receives
 * are ignored here.
 */
package com.tortera.aismapp.function.profile

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityRelationBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.function.profile.adapter.AlbumContactAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.google.android.material.tabs.TabLayout
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import common.R as CommonR

class AlbumAllActivity  : BaseA<ActivityRelationBinding>() ,View.OnClickListener,SimpleEventBus.OnEventListener{
    /**
     * Kept so onDestroy can unregister the same listener that initViews added to SimpleEventBus.
     */
    private lateinit var eventListener : SimpleEventBus.Listener
    var uid = 0L
    var contactAdapter: AlbumContactAdapter? = null
    var currentTab: Int=0
    var relationType = 2
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }
    override fun getContentViewId(): Int {
        return R.layout.activity_relation
    }

    override fun initDataObserver() {
        ModelProvider.getModel(this,MeModel::class.java)
    }
    override fun initViews() {
        val line = mBinding.line
        statusHeight(line)
        // A missing "type" extra gives 0, and only 1 opens the first tab, so 0 or 2 open the
        // second tab.
        relationType = intent?.getIntExtra("type", 0) ?: 0
        uid = intent.getLongExtra("uid", 0)
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener)
        // getLongExtra returns 0 when the "uid" extra is absent, so the screen closes when no user
        // was passed.
        if (uid == 0L){
            finish()
        }
        currentTab = if (relationType == 1) 0 else 1
        contactAdapter = AlbumContactAdapter(uid,this)
        mBinding.viewPager.setAdapter(contactAdapter)

        // Keeps every page alive off screen. When the adapter or its fragment list is null, the
        // limit falls back to 2.
        mBinding.viewPager.setOffscreenPageLimit(contactAdapter?.fragments?.size ?: 2)

        val titles = arrayOf(
            getString(R.string.string_rea_photo_album),
            getString(R.string.string_virtual_photo_album),
        )
        val contactTabInfoItem=listOf(*titles)
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(contactTabInfoItem[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(contactTabInfoItem[1]))
        // Each tab gets the custom title view. Long-press is switched off, and from Android O the
        // tooltip too, so pressing a tab shows no popup.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            mBinding.tabLayout.getTabAt(i)?.let { tab ->
                tab.view.isLongClickable = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }

                // 1. 加载 XML 视图作为 Tab 的自定义视图
                val customView = LayoutInflater.from(this).inflate(R.layout.layout_relation_tab, mBinding.tabLayout, false)

                // 2. 将原始 Tab 的文本设置给 XML 中的 TextView
                val tabTitle = tab.text
                val textView = customView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                textView.text = tabTitle

                // 3. 将这个自定义视图设置给 Tab
                tab.customView = customView
            }
        }

        // Tab taps move the pager and restyle the title: a selected tab gets the purple semibold
        // font and an unselected tab the grey regular one.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    mBinding.viewPager.currentItem = tab.position
                    val textView = view.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    textView?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    textView?.typeface = ResourcesCompat.getFont(this@AlbumAllActivity, CommonR.font.sf_ui_text_semibold)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val textView = view.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    textView?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                    textView?.typeface = ResourcesCompat.getFont(this@AlbumAllActivity, CommonR.font.montserrat_regular)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // A swipe selects the matching tab, which fires onTabSelected. Selecting the tab that is
        // already current only reaches the empty onTabReselected, so the two listeners don't loop.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                mBinding.tabLayout.getTabAt(position)?.select()
            }

        })
        // TabLayout had already selected the first tab when it was added, before the listener
        // existed. For tab 0, select() therefore only reselects it, and onTabSelected never styles
        // it, so the title is styled by hand below.
        mBinding.tabLayout.getTabAt(currentTab)?.select()
        mBinding.tabLayout.getTabAt(currentTab)?.customView?.let { view ->
            val textView = view.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
            textView?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
            textView?.typeface = ResourcesCompat.getFont(this, CommonR.font.sf_ui_text_semibold)
        }
        // Moves the pager to the starting page even when the tab was already selected, since no
        // onTabSelected call set the page in that case.
        mBinding.viewPager.setCurrentItem(currentTab)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun isFullActivity() = true

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Ignores a tap that DoubleClickUtil reports as following the previous one too
                // closely.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        eventListener?.let {
            SimpleEventBus.unregister(it)
        }
    }
}
