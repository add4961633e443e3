/*
 * Shows one topic's details with two tabs below a header. initViews reads the topic id from the
 * launching intent and finishes the screen if it is missing. initDataObserver asks TopicModel for
 * the topic and, for each non-null response, builds the tab titles, the tab navigator and the
 * pager adapter, then fills the header views; currentTab keeps the navigator and the pager on the
 * same page. Screenshot watching follows onStart and onStop. On API 34+ it uses a screen-capture
 * callback. On older versions it uses a dispatcher listener plus monitor start/stop coroutines
 * chained through screenShotJob.
 */
package com.tortera.aismapp.function.dynamic

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.TopicDetailResponse
import com.tortera.aismapp.databinding.ActivityTopicDetailsBinding
import com.tortera.aismapp.function.dynamic.adapter.TopicDetailAdapter
import com.tortera.aismapp.function.dynamic.model.TopicModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Also implements View.OnClickListener and SimpleEventBus.OnEventListener, but both onClick and
 * onEvent are empty, so clicks and bus events have no effect here.
 */
class TopicDetailsActivity : BaseA<ActivityTopicDetailsBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    /**
     * Created and added to SimpleEventBus in initViews, and removed in onDestroy.
     */
    private lateinit var listener: SimpleEventBus.Listener


    companion object {
        const val defaultIndex = 0
    }

    private var topicModel: TopicModel? = null
    /**
     * Holds the latest non-null response from the observer; the tab titles are read back from it.
     */
    var topicDetail: TopicDetailResponse? = null
    private var adapter: TopicDetailAdapter? = null
    private var topicId = ""
    /**
     * Index of the pager page currently shown. The pager callback updates it, and it is passed to
     * the navigator so the matching title is highlighted.
     */
    var currentTab = 0
    /**
     * Backs the navigator adapter: getCount returns its size and getTitleView reads it by index,
     * so it must be filled before the navigator is attached.
     */
    private val tabTitles: MutableList<String> = mutableListOf()

    /** Last screenshot start/stop coroutine; each new one waits for it so they run in order. */
    private var screenShotJob: Job? = null
    /**
     * The listener this instance put on ScreenShotEventDispatcher. onStop compares it by identity
     * to decide whether this screen still owns the dispatcher slot.
     */
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Only built on API 34+; on older versions it stays null, which is why onStart and onStop
     * check for null before using it.
     */
    private val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) TopicDetailsScreenCaptureCallback(
            this
        ) else null

    override fun getContentViewId(): Int {
        return R.layout.activity_topic_details
    }

    /**
     * Needs initViews to have set topicId first, because the request and the adapter both use it.
     * Everything below runs again on each LiveData emission.
     */
    override fun initDataObserver() {
        topicModel = ModelProvider.getModel(this, TopicModel::class.java)
        topicModel?.run {
            topicModel?.topicDetail(topicId)
            // Observed with this activity as lifecycle owner; null responses are skipped by the
            // let below.
            topicDetailLiveData?.observe(this@TopicDetailsActivity) { topicDetail ->
                topicDetail?.let { dataItem ->
                    this@TopicDetailsActivity.topicDetail = topicDetail

                    // Cleared first so a second emission replaces the two titles instead of adding
                    // to them. For example, counts of 12 moments and 5 users give two titles,
                    // formatted from string_dynamic with 12 and string_participate with 5.
                    tabTitles.clear()
                    tabTitles.add(
                        ResourceUtil.getFormattedString(
                            R.string.string_dynamic, this@TopicDetailsActivity.topicDetail?.topic_moment_count
                        )
                    )
                    tabTitles.add(
                        ResourceUtil.getFormattedString(
                            R.string.string_participate,
                            this@TopicDetailsActivity.topicDetail?.topic_user_count
                        )
                    )

                    // A new navigator is built on each emission and replaces the one attached to
                    // miTitle.
                    val commonNavigator = CommonNavigator(this@TopicDetailsActivity)
                    // A pivot of 0.5 scrolls the selected title toward the middle of the strip.
                    commonNavigator.scrollPivotX = 0.5f
                    commonNavigator.isSmoothScroll = true
                    commonNavigator.leftPadding = 10
                    commonNavigator.rightPadding = 10

                    commonNavigator.adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return tabTitles.size
                        }

                        override fun getTitleView(
                            context: Context?, index: Int
                        ): CommonPagerTitleView {
                            //这个simplePagerTitleView 已经自定义了 ，可以按照这个思路修改进而自定义 更多效果。 这里的切换效果 只是文字颜色变化并改变粗体 和设置indicator  是否隐藏
                            val simplePagerTitleView = CommonPagerTitleView(context)

                            val contentId =
                                R.layout.simple_pager_title_layout_me //自定义tab 样式
                            simplePagerTitleView.setContentView(contentId)

                            // Each title gets its own click listener that carries the title's
                            // index.
                            val dynamicTabClickListener: DynamicTabClickListener =
                                DynamicTabClickListener(
                                    index,
                                    1,
                                    this@TopicDetailsActivity
                                )
                            simplePagerTitleView.setOnClickListener(dynamicTabClickListener)

                            val linePageTagView = simplePagerTitleView.findViewById<View>(R.id.tag_page_line)
                            val titlePageTagView =
                                simplePagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                            // The index is always within tabTitles, because getCount limits the
                            // navigator to tabTitles.size.
                            titlePageTagView.text = tabTitles[index]
                            simplePagerTitleView.onPagerTitleChangeListener =
                                object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                    // selected tab
                                    override fun onSelected(index: Int) {
                                        // The selected title turns purple, uses the semibold font
                                        // and shows its underline view.
                                        val indicatorText =
                                            ResourceUtil.getColor(R.color.color_8A4CF9)
                                        titlePageTagView.setTextColor(indicatorText)
                                        val typeface = ResourcesCompat.getFont(
                                            CCApplication.getInstance(),
                                            common.R.font.sf_ui_text_semibold
                                        )
                                        titlePageTagView.typeface = typeface
                                        linePageTagView.visibility = View.VISIBLE
                                    }

                                    override fun onLeave() {
                                    }

                                    // deselected tab
                                    override fun onDeselected(index: Int) {
                                        // Deselected titles turn grey, use the regular font and
                                        // hide the underline. INVISIBLE still keeps its space, so
                                        // the title layout does not shift when switching.
                                        val normalText = ResourceUtil.getColor(R.color.color_666666)
                                        titlePageTagView.setTextColor(normalText)
                                        val typeface = ResourcesCompat.getFont(
                                            CCApplication.getInstance(),
                                            common.R.font.montserrat_regular
                                        )
                                        titlePageTagView.typeface = typeface
                                        linePageTagView.visibility = View.INVISIBLE
                                    }

                                    override fun onEnter() {
                                    }
                                }

                            return simplePagerTitleView
                        }

                        override fun getIndicator() {
                        }
                    }

                    // Adjust mode spreads the titles evenly across the navigator's width instead
                    // of letting them scroll.
                    commonNavigator.isAdjustMode = true
                    // Marks currentTab selected before attaching, so the right title is styled
                    // when it first appears.
                    commonNavigator.onPageSelected(currentTab)
                    mBinding.miTitle.navigator = commonNavigator

                    // topicId.toLong() requires the intent id to be numeric; a non-numeric id
                    // throws NumberFormatException here.
                    adapter = TopicDetailAdapter(topicId.toLong(), this@TopicDetailsActivity)
                    mBinding.vpPage.adapter = adapter

                    // With two pages and a limit of 2, both pages stay created while the user
                    // switches between them.
                    mBinding.vpPage.offscreenPageLimit = 2
                    mBinding.vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            currentTab = position
                            // A swipe in the pager only reaches the tab strip through this call;
                            // without it, the highlight would stay on the old tab.
                            mBinding.miTitle.navigator.onPageSelected(currentTab)
                        }
                    })

                    // The topic name is shown with a leading "#"; the two counts are shown as
                    // plain numbers.
                    mBinding.tvTopicName.text = "#" + dataItem.topic_name
                    mBinding.tvTopicDes.text = dataItem.topic_content
                    mBinding.tvTopicNumber.text = dataItem.topic_moment_count.toString()
                    mBinding.tvTopicPepNumber.text = dataItem.topic_user_count.toString()
                    FrescoUtils.loadView(mBinding.appCompatImageView2, dataItem.topic_picture)
                }
            }
        }
    }


    override fun initEvents() {
        // Both views use TopicDetailsClickListener and are told apart only by the second argument.
        mBinding.ivBlack.setOnClickListener(TopicDetailsClickListener(this, 0))
        mBinding.clPublishDynamic.setOnClickListener(TopicDetailsClickListener(this, 1))
    }

    override fun initViews() {
        // Registered before the topicId check, so the lateinit field is set even when the screen
        // finishes early. This lets onDestroy remove it without an uninitialized-property error.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // A missing extra becomes an empty string, which is handled the same way as an empty id.
        topicId = intent?.getStringExtra("id") ?: ""
        if (topicId.isEmpty()) {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, "获取话题详情失败")
            finish()
            return
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the bus listener added in initViews.
        SimpleEventBus.removeListener(listener)
    }

    override fun onStart() {
        super.onStart()
        // Any exception is printed and swallowed, so a failure in screenshot setup does not stop
        // the screen from starting.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (screenCaptureCallback != null) {
                    // mainExecutor delivers the capture callback on the main thread.
                    registerScreenCaptureCallback(mainExecutor, screenCaptureCallback)
                }
            } else {
                //监听截屏事件
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@TopicDetailsActivity)
                    }
                }
                ScreenShotEventDispatcher.setListener(screenShotListener)
                val previousJob = screenShotJob
                // The start call runs on Dispatchers.Default and first waits for the previous
                // start or stop job. For example, if stop job A from an earlier onStop is still
                // running, this start job B joins A before it calls startListen. The WeakReference
                // does not keep the activity from being garbage collected while the monitor holds
                // it.
                screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                    previousJob?.join()
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@TopicDetailsActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (screenCaptureCallback != null) {
                    unregisterScreenCaptureCallback(screenCaptureCallback)
                }
            } else {
                //取消监听截屏事件
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.setListener(null)
                    val previousJob = screenShotJob
                    // The stop call is chained after the last start/stop job the same way as in
                    // onStart, so start and stop run in the order they were called.
                    screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                        previousJob?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@TopicDetailsActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

}
