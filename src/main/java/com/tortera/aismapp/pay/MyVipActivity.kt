/*
 * Shows a two-page membership screen: a ViewPager2 filled by VipContactAdapter, under a
 * CommonNavigator tab strip whose two titles come from string resources. Page swipes update
 * currentTab, the record link colour and the navigator's selection. Payment results arrive as
 * SimpleEventBus events, which close the DialogUtils dialog and then show a toast or call
 * PayModel.paySuccess. The listener for these events is added in initViews and removed in
 * onDestroy. From onStart to onStop the screen watches for screenshots: on API 34 and up through
 * the platform capture callback, below that through the shared ScreenShotEventDispatcher slot and
 * ScreenShotMonitor.
 */
package com.tortera.aismapp.pay

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.databinding.ActivityMyVipBinding
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.tortera.aismapp.pay.adapter.VipContactAdapter
import com.tortera.aismapp.pay.model.PayModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.VipPaySuccessDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import common.R as CommonR
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Its own click handler and bus listener are this activity, so onClick and onEvent are reached
 * through the registrations made in initEvents and initViews.
 */
class MyVipActivity : BaseA<ActivityMyVipBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {


    /**
     * Null until initDataObserver runs, so the success event only reaches the model through a safe
     * call.
     */
    private var payModel: PayModel? = null

    /**
     * Assigned in initViews and read in onDestroy, so initViews must have run before the activity
     * is destroyed or the lateinit access throws.
     */
    private lateinit var listener: SimpleEventBus.Listener
    private var contactAdapter: VipContactAdapter? = null

    /**
     * Index of the shown page, 0 or 1, which picks the record text colour and seeds the
     * navigator's first selection.
     */
    var currentTab: Int = INITIAL_TAB
    /**
     * Read when "event_pay_vip" arrives. A null bean or a null product_name makes that event do
     * nothing.
     */
    var pendingProduct: OrderProductBean? = null

    /**
     * Built only on UPSIDE_DOWN_CAKE (API 34) or later. On older releases it stays null and the
     * ScreenShotMonitor path in onStart and onStop is used instead.
     */
    private val screenCaptureCallback =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            VipScreenCaptureCallback(this)
        } else {
            null
        }

    companion object {
        /**
         * The first page.
         */
        const val INITIAL_TAB = 0
    }

    override fun getContentViewId() = R.layout.activity_my_vip

    override fun initDataObserver() {
        payModel = ModelProvider.getModel(this, PayModel::class.java)
    }

    override fun initEvents() {
        // Routes the back and record views to onClick.
        addClick(this, R.id.iv_black, R.id.tv_record)
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        // Added straight to the shared list, and removed again in onDestroy through
        // SimpleEventBus.unregister.
        SimpleEventBus.listeners.add(listener)
        val titles: Array<String> = arrayOf(ResourceUtil.getString(R.string.string_tab_vip),
            ResourceUtil.getString(R.string.string_tab_svip))
        val commonNavigator = CommonNavigator(this)
        // A pivot of 0.5 keeps the selected title toward the middle when the strip scrolls.
        commonNavigator.setScrollPivotX(0.5f)
        commonNavigator.setSmoothScroll(true)
        commonNavigator.setLeftPadding(10)
        commonNavigator.setRightPadding(10)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getIndicator() {}

            override fun getCount(): Int =titles.size

            override fun getTitleView(context: Context, position: Int): CommonPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_vip)
                // Each title gets its own click listener built from its position, which ties a tap
                // on that title to that page.
                simplePagerTitleView.setOnClickListener(DynamicTabClickListener(position,8, this@MyVipActivity))
                // The !! asserts that simple_pager_title_layout_vip holds both the line and the
                // title views. If either is missing, building the title throws.
                val indicatorLine = simplePagerTitleView.findViewById<View>(R.id.tag_page_line)!!
                val titleView = simplePagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)!!
                titleView.text = titles[position]
                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int) {
                        // Colours are keyed on the page index, so a title's selected and dimmed
                        // colours match that page's background. For example, index 0 uses
                        // color_333333 when selected and white_40 when not.
                        val textColor = if (index == 0) R.color.white_40 else R.color.color_333333_40
                        titleView.setTextColor(ResourceUtil.getColor(textColor))
                        titleView.typeface = ResourcesCompat.getFont(CCApplication.context, CommonR.font.sf_ui_text_semibold)
                        indicatorLine.visibility = View.INVISIBLE
                    }

                    override fun onLeave() {}
                    override fun onEnter() {}
                    override fun onSelected(index: Int) {
                        val textColor = if (index == 0) R.color.color_333333 else R.color.white
                        titleView.setTextColor(ResourceUtil.getColor(textColor))
                        val line = if (index == 0) R.drawable.shape_333333_r24 else R.drawable.shape_white_r20
                        indicatorLine.setBackgroundResource(line)
                        titleView.typeface = ResourcesCompat.getFont(CCApplication.context, CommonR.font.sf_ui_text_semibold)
                        indicatorLine.visibility = View.VISIBLE
                    }
                })
                return simplePagerTitleView
            }
            
        })
        // Marks the starting tab, INITIAL_TAB unless currentTab was set earlier, before the
        // navigator is attached.
        commonNavigator.onPageSelected(currentTab)

        mBinding.miTitle.navigator = commonNavigator
        contactAdapter = VipContactAdapter(this)
        mBinding.vpPage.adapter = contactAdapter

        // Keeps every page alive so switching tabs does not rebuild them. The limit falls back to
        // 2 when the adapter's fragments list is null.
        mBinding.vpPage.offscreenPageLimit = contactAdapter?.fragments?.size ?: 2

        // Carries swipes from the pager to the tab strip, which keeps the strip and the pager in
        // step.
        mBinding.vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                // Matches the selected title colour. On page 0 the record text is color_333333, as
                // tab 0's selected title is, and on page 1 both are white.
                mBinding.tvRecord.setTextColor(ResourceUtil.getColor(if (currentTab == 0) R.color.color_333333 else R.color.white))
                mBinding.miTitle.navigator.onPageSelected(position)
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // When DoubleClickUtil.isDoubleClick() reports true, the tap is dropped before the
                // screen closes.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_record -> {
                // The same check guards against opening the record screen twice.
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, VipRecordActivity::class.java))
            }
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_pay_vip" -> {
                // The bean is cleared after its dialog is shown, so a repeated event does not show
                // a second success dialog.
                pendingProduct?.product_name?.let { productName ->
                    VipPaySuccessDialog.newInstance(productName, null).show(supportFragmentManager)
                    pendingProduct = null
                }
            }
            "event_weixin_pay_success",
            "event_ali_pay_success" -> {
                // Each payment outcome first closes whatever DialogUtils is showing, then reports
                // the result.
                DialogUtils.getInstance().dismiss()
                payModel?.paySuccess()
            }
            "event_ali_pay_failure",
            "event_weixin_pay_failure" -> {
                DialogUtils.getInstance().dismiss()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
            "event_ali_pay_cancel",
            "event_weixin_pay_cancel" -> {
                DialogUtils.getInstance().dismiss()
                ToastUtils.showResourceToast(R.string.string_pay_cancel, 0)
            }
            "event_weixin_pay_install" -> {
                DialogUtils.getInstance().dismiss()
                ToastUtils.showResourceToast(R.string.string_pay_wx_install, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Screenshot watching is active only while the activity is started, and onStop undoes it.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // The listener is set up on the main thread in a new scope. It fills the shared
                // dispatcher slot, so whichever screen started last owns the slot.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@MyVipActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    // Passed as a WeakReference, so the monitor does not hold the activity
                    // strongly.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@MyVipActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The identity check keeps this onStop from tearing down another screen's
                    // watch. Opening VipRecordActivity runs its onStart before this onStop, and if
                    // that screen replaced the slot, the two are no longer identical, so nothing
                    // is stopped.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@MyVipActivity))
                        ScreenShotEventDispatcher.listener = null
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
