/*
 * Shows the gold-coin wallet screen: the balance, a banner, a selectable product list, a
 * wealth-level card with progress, and a buy button gated by an agreement checkbox and a choice of
 * two payment channels. GoldModel's order-product LiveData drives most of the layout. It is
 * requested in initDataObserver and requested again when event_pay_gold arrives. A buy click shows
 * a loading dialog and passes the selected product and channel to PayManage.createOrder; the
 * dialog is then closed by the callback's failure path or by payment events from SimpleEventBus.
 * Screenshots are watched only between onStart and onStop.
 */
package com.tortera.aismapp.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.databinding.ActivityMyWalletBinding
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.pay.adapter.GoldProductAdapter
import com.tortera.aismapp.pay.model.GoldModel
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import common.R.font
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 金币钱包
 */
class MyWalletActivity : BaseA<ActivityMyWalletBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    /**
     * Wraps this activity for SimpleEventBus; it is lateinit because initViews assigns it, and
     * onDestroy reads it to unregister.
     */
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Starts false for each new instance, so the first buy click needs a prior tap on
     * iv_agreement_state.
     */
    private var agreementChecked = false// 是否协议状态
    private var goldModel: GoldModel? = null
    /**
     * Created in initViews; the observer and the click handlers reach it through ?., so calls made
     * before then are skipped.
     */
    var productAdapter: GoldProductAdapter? = null
    private var payType = 0//支付方式：0-微信支付，1-支付宝
    /**
     * Built only on API 34 and later, where registerScreenCaptureCallback exists; below that it
     * stays null and onStart and onStop use the screenshot monitor instead.
     */
    private val screenCaptureCallback: MyWalletCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) MyWalletCaptureCallback(this) else null
    companion object {
        /**
         * Shown as the balance when the cached user's gold is null.
         */
        private const val DEFAULT_VALUE = 0 // 定义默认值为 0
        /**
         * Returns the same binding object as mBinding, so code mixing the two touches the same
         * views.
         */
        fun getActivityBinding(activity: MyWalletActivity): ActivityMyWalletBinding {
            return activity.mBinding
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_my_wallet
    }

    /**
     * Starts the product request before attaching the observer. Each non-null emission redraws the
     * banner, list, button price, wealth tier, progress and level-up hint, while null emissions
     * change nothing.
     */
    override fun initDataObserver() {
        goldModel = ModelProvider.getModel(this, GoldModel::class.java)
        goldModel?.requestOrderProducts()//订单列表
        goldModel?.orderProductData?.observe(this) { orderProductsBean ->
            if (orderProductsBean != null) {
                // A missing or empty banner hides the image rather than loading nothing into it.
                if (orderProductsBean.banner.isNullOrEmpty()) {
                    getActivityBinding(this).ivImg.visibility = View.GONE
                } else {
                    getActivityBinding(this).ivImg.visibility = View.VISIBLE
                    FrescoUtils.loadView(mBinding.ivImg, orderProductsBean.banner)
                }
                //商品列表
                if (!orderProductsBean.product.isNullOrEmpty()) {
                    // When the list is null or empty this block is skipped, so the adapter keeps
                    // its old items and the button keeps its previous text.
                    productAdapter?.setList(orderProductsBean.product)
                    if ((orderProductsBean.product?.size ?: 0) > 0) {
                        // Position 0 prices the button; for example, a product_price of 30 fills
                        // string_buy_now with the currency sign followed by "30 ".
                        val selectedProduct = productAdapter?.getItem(0) as OrderProductBean?
                        //立即支付按钮金额默认选第一个商品金额
                        val text = if (selectedProduct != null) {
                            ResourceUtil.getFormattedString(
                                R.string.string_buy_now,
                                "\u00A5${selectedProduct.product_price} "
                            )
                        } else {
                            ResourceUtil.getString(R.string.string_buy_now)
                        }
                        mBinding.tvPayGold.text = text
                    }
                }
                //用户财富值等级
                when (orderProductsBean.wealth_level) {
                    // Levels map to four visual tiers: 0 to 3, 4 to 6, 7 to 9, and everything
                    // else. Negative values and levels of 10 or more fall into the last set, while
                    // level 5, for example, picks the second colour, icon and header shape.
                    0, 1, 2, 3 -> {
                        getActivityBinding(this).vBg.setBackgroundResource(R.color.color_E6F4F3)
                        mBinding.ivWealth.setImageResource(R.drawable.icon_gold_wealth_1)
                        mBinding.clInfo.setBackgroundResource(R.drawable.shape_a4d5d2_83b7b4_top_r8)
                    }

                    4, 5, 6 -> {
                        getActivityBinding(this).vBg.setBackgroundResource(R.color.color_E1F1F8)
                        mBinding.ivWealth.setImageResource(R.drawable.icon_gold_wealth_2)
                        mBinding.clInfo.setBackgroundResource(R.drawable.shape_a9ccda_81acc5_top_r8)
                    }

                    7, 8, 9 -> {
                        getActivityBinding(this).vBg.setBackgroundResource(R.color.color_E2F1FF)
                        mBinding.ivWealth.setImageResource(R.drawable.icon_gold_wealth_3)
                        mBinding.clInfo.setBackgroundResource(R.drawable.shape_93c5f3_6e98d8_top_r8)
                    }

                    else -> {
                        getActivityBinding(this).vBg.setBackgroundResource(R.color.color_EDE4FF)
                        mBinding.ivWealth.setImageResource(R.drawable.icon_gold_wealth_4)
                        mBinding.clInfo.setBackgroundResource(R.drawable.shape_c0a5f6_9169e5_top_r8)
                    }
                }
                // With spend_gold 300 and next_level_gold 1000, the labels read "300" and "/1000"
                // and the bar, whose max is the next-level threshold, is 30% full.
                getActivityBinding(this).tvWealthValueV.text = orderProductsBean.spend_gold.toString()
                mBinding.tvWealthValueNum.text = "/" + orderProductsBean.next_level_gold.toString()
                mBinding.pbProgress.max = orderProductsBean.next_level_gold.toInt()
                mBinding.pbProgress.progress = orderProductsBean.spend_gold.toInt()

                // 显示距离下一等级升级需要再充值的金额
                if (orderProductsBean.diff_gold != null && !orderProductsBean.diff_desc.isNullOrEmpty()
                ) {
                    // Both targets are found in diff_desc by text, so only the first occurrence of
                    // each gets a span, and a target missing from the server text stays plain. For
                    // example, diff_gold 200 is searched as "200".
                    val wealthLevelStr = ResourceUtil.getFormattedString(R.string.string_wealth_value_lv,orderProductsBean.wealth_level)
                    val diff = orderProductsBean.diff_gold?.toString() ?: "0"
                    val diffDes = orderProductsBean.diff_desc
                    val indexWealthLevel = diffDes?.indexOf(wealthLevelStr) ?: -1
                    val indexDiff = diffDes?.indexOf(diff) ?: -1
                    val spannableString = SpannableStringBuilder(diffDes)
                    if (indexWealthLevel != -1) {
                        spannableString.setSpan(
                            LevelClickSpan(),
                            indexWealthLevel,
                            indexWealthLevel + wealthLevelStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (indexDiff != -1) {
                        spannableString.setSpan(
                            LevelClickSpan(),
                            indexDiff,
                            indexDiff + diff.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    mBinding.tvWealthValueDes.visibility = View.VISIBLE
                    // A transparent highlight stops a tapped span from flashing the selection
                    // colour, and LinkMovementMethod is what lets ClickableSpan receive taps.
                    mBinding.tvWealthValueDes.highlightColor = Color.TRANSPARENT
                    mBinding.tvWealthValueDes.text = spannableString
                    mBinding.tvWealthValueDes.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Hidden when either diff field is missing, so a hint from an earlier emission
                    // does not stay visible.
                    mBinding.tvWealthValueDes.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 可点击的span
     */
    class LevelClickSpan : ClickableSpan() {
        /**
         * A click only clears the TextView's background; the span's visible effect comes from
         * updateDrawState.
         */
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Applied on each draw: white, no underline, semibold, with the font looked up through
            // the application context.
            ds.color = ResourceUtil.getColor(R.color.white)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(
                CCApplication.instance,
                font.sf_ui_text_semibold
            )
        }
    }
    /**
     * 可点击的span
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            // Opens the recharge agreement page through H5Utils with the application context, not
            // the activity.
            H5Utils.openH5Page(CCApplication.instance, "https://www.wallet-app.example/rechargeAgreement.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The styling matches LevelClickSpan except for the black text colour.
            ds.color = ResourceUtil.getColor(R.color.black)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(
                CCApplication.instance,
                font.sf_ui_text_semibold
            )
        }

    }

    /**
     * Makes this activity the click handler for every listed id, then hooks the adapter's
     * selection changes.
     */
    override fun initEvents() {
        addClick(
            this,
            R.id.iv_black,
            R.id.tv_wealth_value_des,
            R.id.tv_pay_gold,
            R.id.iv_agreement_state,
            R.id.iv_zfb,
            R.id.iv_zfb_select,
            R.id.iv_wx,
            R.id.iv_wx_select,
            R.id.tv_record
        )

        // Needs productAdapter from initViews; if it is still null, ?. skips the call and no
        // selection listener is set.
        productAdapter?.setOnUpdateSelectListener(MyWalletProductSelectListener(this))
    }

    @SuppressLint("ResourceAsColor")
    override fun initViews() {
        statusHeight(mBinding.line)
        // Added here and removed in onDestroy, so payment and refresh events reach onEvent for the
        // activity's lifetime.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        //同意协议文案，其中协议名称部分可点击
        val str = ResourceUtil.getString(R.string.string_agree_gold_agreement)
        val strVIP = ResourceUtil.getString(R.string.string_user_gold_agreement)
        // The agreement name is located inside the full sentence by text; if the resources differ
        // so that indexOf returns -1, the sentence is shown without a link.
        val indexVP = str.indexOf(strVIP)
        val spannableString = SpannableStringBuilder(str)
        if (indexVP != -1) {
            spannableString.setSpan(
                TermsServiceClickSpan(),
                indexVP,
                indexVP + strVIP.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvAgreementText.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreementText.text = spannableString
        mBinding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()

        //账户资金
        val userInfo: User = UserInfoCache.getInstance().userInfo
        // The balance is read from the cached user here and refreshed only by event_pay_gold.
        mBinding.tvGoldCoins.text = (userInfo.gold ?: DEFAULT_VALUE).toString()
        //商品列表
        productAdapter = GoldProductAdapter()
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = productAdapter
        // Applies the default payType 0, so one indicator is marked before any tap.
        updatePayTypeIcons()
    }

    /**
     * Uses the agreement checked and unchecked drawables as a two-way radio: ivWxSelect shows as
     * selected when payType is 0, and ivZfbSelect does otherwise.
     */
    private fun updatePayTypeIcons() {
        if (payType == 0) {
            mBinding.ivWxSelect.setImageResource(R.drawable.icon_vip_agreement)
            mBinding.ivZfbSelect.setImageResource(R.drawable.icon_vip_agreement_n)
        } else {
            mBinding.ivWxSelect.setImageResource(R.drawable.icon_vip_agreement_n)
            mBinding.ivZfbSelect.setImageResource(R.drawable.icon_vip_agreement)
        }
    }

    /**
     * Every branch except the payment-method pickers returns early when
     * DoubleClickUtil.isDoubleClick() reports a repeated tap.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.tv_wealth_value_des -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, WealthLevelActivity::class.java))
            }

            R.id.tv_record -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, GoldRecordActivity::class.java))
            }

            R.id.tv_pay_gold -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Checks run in this order: tap guard, agreement, product id. An unchecked
                // agreement shows a toast, while a null product id does nothing and opens no
                // loading dialog.
                if (!agreementChecked) {
                    ToastUtils.showResourceToast(R.string.string_please_agree_gold_agreement, Toast.LENGTH_SHORT)
                    return
                }
                val selectedProduct = productAdapter?.selectedProduct
                val productId = selectedProduct?.product_id
                if (productId != null) {
                    // The loading dialog stays up until callback.onFailure or a pay result, cancel
                    // or install event in onEvent dismisses it.
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    if (payType == 0) {
                        // Only the channel string differs between the two calls; the other
                        // arguments, including the trailing 100, are identical.
                        PayManage.createOrder(this, productId, "VIP_CENTER", "WECHAT_PAY",
                            null, null, callback, 100)
                    } else {
                        PayManage.createOrder(this, productId, "VIP_CENTER", "ALI_PAY",
                            null, null, callback, 100)
                    }
                }
            }

            R.id.iv_agreement_state -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Each tap flips the flag and swaps the checkbox icon to match.
                agreementChecked = !agreementChecked
                val resId =
                    if (agreementChecked) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n
                mBinding.ivAgreementState.setImageResource(resId)
            }

            R.id.iv_zfb,R.id.iv_zfb_select -> {
                payType = 1
                updatePayTypeIcons()
            }

            R.id.iv_wx,R.id.iv_wx_select -> {
                payType = 0
                updatePayTypeIcons()
            }
        }
    }

    /**
     * Declared below onClick but initialised with the other properties during construction, so it
     * is set before any click. Only onFailure acts; success, cancel and messages are handled
     * through the bus events in onEvent.
     */
    private val callback = object : OperateCallBack {
        override fun onCancel() {
        }

        override fun onResult(result: Boolean?) {
        }

        override fun onFailure() {
            DialogUtils.getInstance().dismiss()
            ToastUtils.showResourceToast(R.string.string_pay_failed, Toast.LENGTH_SHORT)
        }

        override fun onMessage(message: String?) {
        }

        override fun onSuccess() {
        }
    }

    /**
     * Events are matched by type string and unknown types are ignored; every payment-result branch
     * closes the loading dialog first.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_pay_gold" -> {
                //更新账户金额
                val userInfo: User = UserInfoCache.getInstance().userInfo
                // Re-reads the cached user and requests the products again, so the observer in
                // initDataObserver can redraw the wealth card.
                mBinding.tvGoldCoins.setText((userInfo.gold ?: DEFAULT_VALUE).toString())
                goldModel?.requestOrderProducts()// 刷新页面
            }

            "event_weixin_pay_success","event_ali_pay_success" -> {
                //支付成功
                DialogUtils.getInstance().dismiss()
                val client = ApiEndpointClient.getInstance()
                // After a successful payment, an orderProduct request is sent and its response
                // goes to PayGoldSuccessCallback.
                client.doJsonRequest(client.goLemonLoginService.orderProduct(), PayGoldSuccessCallback())
            }
            "event_ali_pay_failure","event_weixin_pay_failure" -> {
                //支付失败 failure
                DialogUtils.getInstance().dismiss()
                ToastUtils.showResourceToast(R.string.string_pay_failed, Toast.LENGTH_SHORT)
            }
            "event_ali_pay_cancel","event_weixin_pay_cancel" -> {
                //支付用户取消
                DialogUtils.getInstance().dismiss()
                ToastUtils.showResourceToast(R.string.string_pay_cancel, Toast.LENGTH_SHORT)
            }
            // 微信未安装
            "event_weixin_pay_install" -> {
                // Closes the loading dialog opened by the buy click and shows the install prompt.
                DialogUtils.getInstance().dismiss()
                ToastUtils.showResourceToast(R.string.string_pay_wx_install, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // listener is lateinit and set in initViews, so this removal relies on initViews having
        // run.
        SimpleEventBus.removeListener(listener)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Watching is set up here and torn down in onStop, so it covers only the visible period;
     * exceptions are printed and swallowed.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // 低版本通过截屏监听弹出提示
                CoroutineScope(Dispatchers.Main).launch {
                    // The Main launch runs after onStart returns. The listener is kept in
                    // screenShotListener so that onStop can recognise it in the shared dispatcher
                    // slot, and the monitor gets only a weak reference to this activity.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@MyWalletActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setScreenCaptureListener(screenShotListener)
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@MyWalletActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregisters the same callback object that onStart registered on API 34 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // A screen opened from here runs its onStart before this onStop, so if it uses
                    // the same slot its listener is already installed; the === check leaves that
                    // listener and the monitor running.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@MyWalletActivity))
                        ScreenShotEventDispatcher.setScreenCaptureListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
