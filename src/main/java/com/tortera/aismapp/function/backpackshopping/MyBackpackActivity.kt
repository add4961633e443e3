/*
 * Shows a tabbed screen whose tabs come from the tag-type list that MeModel loads, with two
 * ViewPager2 pagers and a TabLayout kept on the same page. initViews reads the "type" and "index"
 * extras and sets the title and switch texts; initDataObserver then asks the model for tag types
 * and, when they arrive, builds the tab list, both adapters and the pager wiring. The pagers'
 * fragments get each tab's type through their arguments. Between onStart and onStop the screen
 * watches for screenshots, through the platform capture callback on Android 14 and newer and
 * through ScreenShotMonitor on older versions.
 */
package com.tortera.aismapp.function.backpackshopping

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.DecorateTagTypeResponse
import com.tortera.aismapp.databinding.ActivityMyBackpackBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class MyBackpackActivity : BaseA<ActivityMyBackpackBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {
    var meModel: MeModel? = null
    private lateinit var listener: SimpleEventBus.Listener
    private lateinit var topViewPager: ViewPager2
    private lateinit var bottomViewPager: ViewPager2
    private var topAdapter: TopPropsPagerAdapter? = null
    private var bottomAdapter: BottomPropsPagerAdapter? = null
    private lateinit var tabLayout: TabLayout
    val tabs = ArrayList<DecorateTagTypeResponse>()
    var tabType = defaultType
    private var initialIndex = 0
    private var screenShotJob: Job? = null
    private var screenShotListener: ScreenShotListener? = null
    /**
     * Built only on API 34 and newer and null below it, so onStart and onStop check the version
     * and null before using it.
     */
    private val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        MyBackpackScreenCaptureCallback(this)
    }else{
        null
    }

    companion object{
        const val defaultType = 0;
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_my_backpack
    }

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        meModel?.let { model ->
            model.decorateTagType()
        }
        // Each non-empty result appends to tabs without clearing it, so a second delivery would
        // add every tag again after the first set.
        meModel?.decorateTagTypeResult?.observe(this, Observer { result ->
            try {
                if (result != null && result.size>0){
                    val needLoadTabs = result
                    if (needLoadTabs != null){
                        for (i in needLoadTabs.indices) {
                            val dataItem = needLoadTabs[i]
                            // Copies only name and type into a new response object, so later
                            // changes to the model's list do not reach the tabs.
                            var dataItemType = DecorateTagTypeResponse(dataItem.name,dataItem.type)
                            tabs.add(dataItemType)
                        }
                        // Dispatchers.Main posts this block instead of running it at once, so
                        // setupViewPagers below has already assigned tabLayout and topViewPager
                        // before the mediator is attached. Attaching the mediator builds one tab
                        // per top pager page.
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.Main) {
                                tabLayout?.let {
                                    TabLayoutMediator(it, topViewPager, MyBackpackTabConfigurer(this@MyBackpackActivity)).attach()
                                }
                                topAdapter?.notifyDataSetChanged()
                                bottomAdapter?.notifyDataSetChanged()
                            }
                        }
                        // Both adapters fix their page count to tabs.size at construction. The
                        // third argument is tabType.
                        topAdapter = TopPropsPagerAdapter(this,tabs.size,tabType,tabs)
                        bottomAdapter = BottomPropsPagerAdapter(this,tabs.size,tabType,tabs)
                        setupViewPagers()
                        // An index of 5 or more falls back to page 0: index 7 opens page 0, while
                        // index 3 opens page 3.
                        bottomViewPager.setCurrentItem(if(initialIndex >= 5) 0 else initialIndex,true)
                    }
                }else{
                    // A null or empty tag list closes the screen, since no tabs or pages can be
                    // built.
                    this.finish()
                }
            }catch (e:Exception){
                // Any exception from building the pagers, such as a null tab type in
                // createFragment, is printed and the screen stays up without pages.
                e.printStackTrace()
            }
        })
    }

    override fun initEvents() {
        // Both buttons share one listener class, told apart only by the second argument, 0 for
        // back and 1 for the switch text.
        mBinding.back.setOnClickListener(MyBackpackClickListener(this,0))
        mBinding.tvSwitch.setOnClickListener(MyBackpackClickListener(this,1))
    }

    override fun initViews() {
        var statusBarItem =  mBinding.line
        statusHeight(statusBarItem)
        // Registered here and removed in onDestroy. The lateinit listener must be set before
        // onDestroy reads it.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // A missing extra gives 0, which equals defaultType and selects the first title and switch
        // text pair.
        tabType = intent?.getIntExtra("type", 0) ?: 0
        initialIndex = intent?.getIntExtra("index", 0) ?: 0

        // The view model is fetched so it exists in this activity's store, but this method does
        // not read the returned value.
        val viewModel = ViewModelProvider(this).get(TopBottomDataViewModel::class.java)
        if (tabType == defaultType){
            mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_my_backpack)
            mBinding.tvSwitch.text = ResourceUtil.getString(R.string.string_shopping)
        }else{
            mBinding.tvSwitch.text = ResourceUtil.getString(R.string.string_my_backpack)
            mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_shopping)
        }
    }

    private fun setupViewPagers() {
        topViewPager = mBinding.topViewPager
        bottomViewPager = mBinding.bottomViewPager
        tabLayout = mBinding.tabLayout

        // 设置适配器
        topViewPager.adapter = topAdapter
        bottomViewPager.adapter = bottomAdapter
        // 滑动时更新底部 ViewPager 的选中项
        topViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bottomViewPager.setCurrentItem(position, true) // 更新底部 ViewPager 状态
            }
        })

        bottomViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                topViewPager.setCurrentItem(position, true) // 更新顶部 ViewPager 状态
            }
        })

        // 点击 Tab 时更新两个 ViewPager 的选中项
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0.
                val position = tab?.position ?: 0
                topViewPager.setCurrentItem(position, true)
                bottomViewPager.setCurrentItem(position, true)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
    }

    /**
     * Called by SimpleEventBus because this activity's listener was added to its list in
     * initViews.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if (data.eventType == "event_refresh_props_list"){

        }
    }

    /**
     * Creates a new top preview fragment per page, passing the tab's type under "type" and the
     * constructor's initialIndex under "index". The type must not be null or createFragment
     * throws.
     */
    class TopPropsPagerAdapter(fragmentActivity: MyBackpackActivity,private val itemCount: Int, private val initialIndex: Int,private val tabList: ArrayList<DecorateTagTypeResponse>) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = itemCount
        override fun createFragment(position: Int): Fragment {
            val type = tabList[position].type!!
            val bundle = Bundle().apply {
                putInt("type", type)
                putInt("index", initialIndex)
            }
            return TopPropsPreviewFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Same page count and arguments as the top adapter, but each page is a BottomPropsFragment.
     */
    class BottomPropsPagerAdapter(fragmentActivity: MyBackpackActivity,private val itemCount: Int, private val initialIndex: Int,private val tabList: ArrayList<DecorateTagTypeResponse>) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = itemCount
        override fun createFragment(position: Int): Fragment {
            val type = tabList[position].type!!
            val bundle = Bundle().apply {
            putInt("index", initialIndex)
            putInt("type", type)
        }
        return BottomPropsFragment().apply {
            arguments = bundle
        }
    }
    }

        override fun isFullActivity(): Boolean {
        return true
    }

    // 添加并订阅截屏监听
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor,it)
                }
            }else{
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@MyBackpackActivity)
                    }
                }
                // Takes over the shared dispatcher slot for this screen. onStop clears the slot
                // only while it still holds this listener.
                ScreenShotEventDispatcher.setListener(screenShotListener)
                // Each new monitor job joins the previous one, so startListen and stopListen calls
                // run on the IO thread in the order the lifecycle issued them.
                val previousJob = screenShotJob
                screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                    previousJob?.join()
                    // Passing a WeakReference means the monitor does not keep the activity itself
                    // reachable.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@MyBackpackActivity))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            }else{
                // If another screen has set its own listener since this one started, this stop
                // leaves both the dispatcher and the monitor untouched.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.setListener(null)
                    val previousJob = screenShotJob
                    // Chained after the start job, so stopListen cannot run before the matching
                    // startListen has finished.
                    screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                        previousJob?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@MyBackpackActivity))
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initViews so the event bus stops calling back into this
        // destroyed activity.
        SimpleEventBus.removeListener(listener)
    }

    override fun onClick(v: View?) {

    }
}
