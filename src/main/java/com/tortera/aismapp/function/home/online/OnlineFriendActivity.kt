/*
 * Shows a four-tab pager of friends, follows, fans and visitors, with a title bar kept in step
 * with a ViewPager2 through currentPage. initViews builds the titles and pager and registers on
 * SimpleEventBus, and onDestroy unregisters the same listener. While the screen is started it
 * watches for screenshots and shows a tip dialog. On API 34 and up it uses the platform capture
 * callback. Below that it installs a listener on ScreenShotEventDispatcher and starts or stops
 * ScreenShotMonitor in background jobs chained through screenShotJob.
 */
package com.tortera.aismapp.function.home.online

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityOnlineFriendBinding
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.tortera.aismapp.function.home.online.adapter.OnlineContactAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.lang.ref.WeakReference

class OnlineFriendActivity : BaseA<ActivityOnlineFriendBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Set and registered in initViews; onDestroy unregisters this instance, so initViews must have
     * run before it.
     */
    private lateinit var eventListener: SimpleEventBus.Listener

    // Last screenshot hook job. Each new one waits for it, so hooks run in call order.
    private var screenShotJob: Job? = null
    /**
     * The listener this screen put on ScreenShotEventDispatcher; onStop compares it by identity to
     * clear only its own.
     */
    private var screenShotListener: ScreenShotListener? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_online_friend
    }

    /**
     * Sends taps on iv_black to onClick, which closes the screen.
     */
    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    var contactAdapter: OnlineContactAdapter? = null

    override fun initDataObserver() {
    }

    override fun initViews() {
        val view = mBinding.line
        statusHeight(view)
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(eventListener)
        // The order of this array is the tab order, and its size of 4 is what getCount returns.
        val titleArray = arrayOf(
            ResourceUtil.getString(R.string.string_friends),
            ResourceUtil.getString(R.string.string_follow),
            ResourceUtil.getString(R.string.string_me_fan),
            ResourceUtil.getString(R.string.string_me_visitor)
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isSmoothScroll = true
        commonNavigator.leftPadding = 10
        commonNavigator.rightPadding = 10
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleArray.size
            }

            // No indicator is built; the selected tab is shown by each title's own line view and
            // text style.
            override fun getIndicator() {
            }

            override fun getTitleView(context: Context?, index: Int): CommonPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_online)
                // A tap on a title is handled by DynamicTabClickListener with that title's index.
                commonPagerTitleView.setOnClickListener(
                    DynamicTabClickListener(
                        index,
                        2,
                        this@OnlineFriendActivity,
                    )
                )
                // Both ids must exist in simple_pager_title_layout_online, or the non-null
                // assertions throw.
                val lineView =
                    commonPagerTitleView.findViewById<View>(R.id.tag_page_line)!!
                val titleTv =
                    commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)!!
                titleTv.text = titleArray[index]
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selected style is the accent color, semibold font and a visible line;
                        // onDeselected puts back the plain color and regular font and hides the
                        // line.
                        override fun onSelected(index: Int) {
                            titleTv.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                            titleTv.typeface = ResourcesCompat.getFont(
                                CCApplication.getInstance(),
                                common.R.font.sf_ui_text_semibold
                            )
                            lineView.visibility = View.VISIBLE
                        }

                        override fun onLeave() {
                        }

                        override fun onDeselected(index: Int) {
                            titleTv.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                            titleTv.typeface = ResourcesCompat.getFont(
                                CCApplication.getInstance(),
                                common.R.font.montserrat_regular
                            )
                            lineView.visibility = View.INVISIBLE
                        }

                        override fun onEnter() {
                        }
                    }
                return commonPagerTitleView
            }
        }
        // currentPage is still its initial 0 here, so the first title starts in the selected
        // style.
        commonNavigator.onPageSelected(currentPage)

        mBinding.miTitle.navigator = commonNavigator
        contactAdapter = OnlineContactAdapter(this)
        mBinding.vpPage.adapter = contactAdapter
        // Keeps every tab's page alive off screen, using 4 when the adapter gives no fragment
        // list.
        mBinding.vpPage.offscreenPageLimit = contactAdapter?.tabFragments?.size ?: 4
        mBinding.vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes update currentPage and restyle the titles, so the pager and title bar stay in
            // step.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                mBinding.miTitle.navigator.onPageSelected(position)
            }
        })
    }

    var currentPage = 0

    /**
     * Bus events are received but not acted on in this screen.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_black -> {
                // Quick repeated taps are ignored so finish is not called twice.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
        }
    }

    override fun isFullActivity() = true

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(eventListener)

    }

   /**
    * Built only on API 34 and up, where ScreenCaptureListener can exist; it is null on older
    * systems.
    */
   private val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ScreenCaptureListener(this)
    } else {
        null
    }

    override fun onStart() {
        super.onStart()
        try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    // Runs the callback on the main executor, so the tip dialog is shown from the
                    // main thread.
                    registerScreenCaptureCallback(
                        mainExecutor, it
                    )
                }
            } else {
          // Set here, before the coroutine is launched, so a screen stopping after this one
          // started sees the slot is no longer its own.
          screenShotListener = object :ScreenShotListener(){
              override fun onScreenShot() {
                  XpopDialogManage.showScreenshotTips(this@OnlineFriendActivity)
              }
          }
          ScreenShotEventDispatcher.addListener(screenShotListener)
          // Chaining on the last job keeps calls in order: start, stop and start in quick
          // succession run startListen, stopListen and startListen in that order on the background
          // thread.
          val previousJob = screenShotJob
          screenShotJob = CoroutineScope(Dispatchers.Default).launch {
              previousJob?.join()
              // Only a weak reference to the screen is passed, so the monitor does not hold the
              // activity alive.
              ScreenShotMonitor.getInstance().startListen(WeakReference(this@OnlineFriendActivity))
          }
            }
        } catch (e: Exception) {
            // A failure to register is printed and the screen goes on without screenshot tips.
            e.printStackTrace()
        }
    }



    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                // If another screen has started since this one, the dispatcher holds that screen's
                // listener, so this screen leaves both the dispatcher and the monitor alone.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.clearListener()
                    // Chained after the previous job for the same reason as in onStart, so this
                    // stop never runs before a pending start.
                    val previousJob = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                        previousJob?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@OnlineFriendActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
