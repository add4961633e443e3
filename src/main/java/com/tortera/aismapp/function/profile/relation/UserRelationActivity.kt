/*
 * Shows a user's relation lists as four tabs, titled from string resources, in a pager kept in
 * step with a tab indicator, and shows a tips dialog when the screen is captured. initViews reads
 * the uid, the title text and the starting tab from the intent, builds the indicator titles, and
 * gives the pager an adapter keyed by the uid. A page-change callback keeps tabIndex and the
 * highlighted title matched as pages change. Between onStart and onStop, screenshots are watched
 * through the system capture callback on API 34 and later, or through a shared screenshot monitor
 * on older versions. An event-bus listener is registered for the activity's lifetime, but events
 * are ignored.
 */
package com.tortera.aismapp.function.profile.relation

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityUserRelationBinding
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.tortera.aismapp.function.profile.adapter.UserRelationContactAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class UserRelationActivity : BaseA<ActivityUserRelationBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener{
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private lateinit var listener: SimpleEventBus.Listener

    private var contactAdapter: UserRelationContactAdapter? = null
    /**
     * The user whose relations are shown; any value not above zero ends the activity in initViews.
     */
    private var userId: Long = DEFAULT_VALUE.toLong()
    /**
     * Starts as the intent's index extra, then follows each page the pager selects.
     */
    var tabIndex: Int = DEFAULT_VALUE
    private var extraData: String = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_user_relation
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun initViews() {
        statusHeight(mBinding.lineView, true)

        // Registered here and unregistered in onDestroy; because listener is lateinit, onDestroy
        // relies on initViews having run first.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)

        // With no uid extra the default 0 is used, so userId <= 0 holds and finish is called.
        userId = intent?.getLongExtra("uid", DEFAULT_VALUE.toLong()) ?: DEFAULT_VALUE.toLong()
        extraData = intent?.getStringExtra("data") ?: ""
        tabIndex = intent?.getIntExtra("index", DEFAULT_VALUE) ?: DEFAULT_VALUE
        if (userId <= 0) {
            finish()
        }

        // The layout's own title stays unless a non-empty data extra is given.
        if (extraData?.isNotEmpty() == true) {
            mBinding.titleText.text = extraData
        }

        val tips = arrayOf(
            ResourceUtil.getString(R.string.string_friends),
            ResourceUtil.getString(R.string.string_follow),
            ResourceUtil.getString(R.string.string_me_fan),
            ResourceUtil.getString(R.string.string_me_visitor)
        )
        // Adjust mode spreads the titles across the indicator's width, and a pivot of 0.5 centres
        // the selected title when the strip scrolls.
        val commonNavigator = CommonNavigator(this@UserRelationActivity)
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isSmoothScroll = true
        commonNavigator.setLeftPadding(10)
        commonNavigator.setRightPadding(10)
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tips.size
            }

            // No separate indicator is drawn; each title marks selection with its own
            // tag_page_line view.
            override fun getIndicator() {

            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): CommonPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_online)

                // Each title gets its own click listener built from its index and this activity.
                simplePagerTitleView.setOnClickListener(
                    DynamicTabClickListener(
                        index,
                        5,
                        this@UserRelationActivity
                    )
                )

                val lineView = simplePagerTitleView.findViewById<View>(R.id.tag_page_line)
                val titleText = simplePagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                titleText.text = tips[index]
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onLeave() {

                    }

                    // Unselected look: underline hidden, color_333333 text and the regular font;
                    // onSelected switches to the visible line, color_8A4CF9 and the semibold font.
                    override fun onDeselected(i: Int) {
                        lineView.visibility = View.INVISIBLE
                        titleText.setTextColor(
                            ResourceUtil.getColor(R.color.color_333333)
                        )
                        titleText.typeface = ResourcesCompat.getFont(
                            CCApplication.appContext(),common.R.font.montserrat_regular
                        )
                    }

                    override fun onSelected(i: Int) {
                        lineView.visibility = View.VISIBLE
                        titleText.setTextColor(
                            ResourceUtil.getColor(R.color.color_8A4CF9)
                        )
                        titleText.typeface = ResourcesCompat.getFont(
                            CCApplication.appContext(),common.R.font.sf_ui_text_semibold
                        )
                    }

                    override fun onEnter() {

                    }

                }
                return simplePagerTitleView
            }
        })
        // Selecting the starting tab before the navigator is attached lets the indicator open on
        // it rather than on the first tab.
        commonNavigator.onPageSelected(tabIndex)
        mBinding.titleIndicator.navigator = commonNavigator

        // The current user's own relations are requested with uid 0
        contactAdapter = UserRelationContactAdapter(
            if (UserSession.getUserId() != userId) userId else 0L,
            this
        )

        mBinding.pager.adapter = contactAdapter
        // A limit equal to the page count keeps every relation page alive once built, so swiping
        // back does not rebuild it; 4 is only the fallback for a null adapter.
        mBinding.pager.offscreenPageLimit = contactAdapter?.itemCount ?: 4

        // Keeps tabIndex and the highlighted title in step with both swipes and page changes made
        // in code.
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                mBinding.titleIndicator.navigator.onPageSelected(position)
            }
        })
        // Set after the callback is registered, so moving to a starting tab other than 0 also
        // updates tabIndex and the indicator through it.
        mBinding.pager.currentItem = tabIndex

    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.iv_black) {
            // Taps that DoubleClickUtil reports as double clicks are ignored, so finish is not
            // called twice.
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            finish()
        }
    }

    /**
     * Required by the event-bus interface; every event delivered here is dropped.
     */
    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {

    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Watching starts each time the activity becomes visible and stops in onStop, so the tips
     * appear only while this screen is shown.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // captureCallback is non-null on these versions, having been built when the
                // activity was constructed.
                captureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // The listener goes into the dispatcher's shared slot, replacing whatever was
                // there; the monitor gets only a weak reference, so it does not keep this activity
                // alive.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@UserRelationActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setListener(screenShotListener)
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@UserRelationActivity))
                }
            }
        }catch (e: Exception) {
            // Errors are only logged, so a failure to start watching does not crash the activity.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                captureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The identity check skips stopping when another screen has since put its own
                    // listener in the slot, such as an activity started before this one stopped,
                    // leaving that screen's monitoring running.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@UserRelationActivity))
                        ScreenShotEventDispatcher.setListener(null)
                    }
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built during construction, before onStart runs, even though it is declared later; it is null
     * below API 34, where the ?.let calls above skip it.
     */
    private val captureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) UserRelationScreenCaptureCallback(
        this
    ) else null

    override fun initDataObserver() {

    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
