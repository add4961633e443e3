/*
 * Shows a centred discount-membership offer: a grid of products from a preset response, an
 * agreement line whose highlighted phrase opens the agreement page, and a sold-count line with the
 * bought number coloured. initViews registers the dialog on SimpleEventBus and builds these texts,
 * and onDestroyView unregisters it, so payment results posted as events reach onEvent only while
 * the view exists. Taps on close, agree and pay go to one shared click listener by index, and
 * product selection goes to a separate listener. A VIP event shows a success dialog with the
 * selected product name and gold, then closes this one.
 */
package com.tortera.aismapp.view.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.ShowDiscountVipCallback
import com.tortera.aismapp.data.response.DiscountVipResponse
import com.tortera.aismapp.databinding.DialogCenterDiscountVipBinding
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.pay.adapter.VipProductDiscountAdapter
import com.tortera.aismapp.pay.model.PayModel
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.base.BaseManagedDialog
import com.star.common.viewmodel.ModelProvider

import common.R.font

/**
 * 折扣会员弹窗
 */
class DiscountVipDialog: BaseManagedDialog<DialogCenterDiscountVipBinding>(),
    SimpleEventBus.OnEventListener {

    /**
     * Must be set before initViews runs, because the product list and sold counts are read from it
     * there; when it is null the counts render as the text null.
     */
    var response: DiscountVipResponse? = null
    /**
     * Created in initViews; onEvent reads its selected product to name the purchase.
     */
    var productAdapter: VipProductDiscountAdapter? = null
    var isLoading = false
    /**
     * On a VIP event it is cast to ShowDiscountVipCallback to reach the activity's fragment
     * manager, so a value that does not implement that interface throws there.
     */
    var payCallBack: VipPaySuccessCallBack? = null
    /**
     * Kept so onDestroyView can unregister the same wrapper that initViews registered.
     */
    private var listener: SimpleEventBus.Listener? = null

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_weixin_pay_success", "event_ali_pay_success"
                -> {
                //隐藏Loading框
                DialogUtils.getInstance().dismissLoading()
                // A client-side pay success only triggers confirmation; the dialog stays open
                // unless an event_pay_vip event arrives.
                PayManage.confirmPaySuccess()
            }

            "event_pay_vip" -> {
                payCallBack?.let {
                    val productName = productAdapter?.selectedProduct?.product_name
                    val gold = response?.gold?.toString()
                    val callback = it as ShowDiscountVipCallback
                    // Without a selected product no success dialog is shown, but the offer is
                    // still dismissed below; gold may be null and is passed as is.
                    if (productName != null) {
                        VipPaySuccessDialog.newInstance(
                            productName,
                            gold
                        ).show(callback.getActivity().supportFragmentManager)
                    }
                }
                // Runs even when payCallBack is null, so every VIP event closes the offer.
                dismiss()
            }

            "event_ali_pay_failure", "event_weixin_pay_failure"
                -> {
                //隐藏Loading框
                DialogUtils.getInstance().dismissLoading()
                //显示充值失败提示给用户
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }

            "event_ali_pay_cancel", "event_weixin_pay_cancel"
                -> {
                //隐藏Loading框
                DialogUtils.getInstance().dismissLoading()
                //显示充值取消提示给用户
                ToastUtils.showResourceToast(R.string.string_pay_cancel, 0)
            }

            "event_weixin_pay_install" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_wx_install, 0)
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_center_discount_vip
    }

    override fun initDataObserver() {
        val viewModel = ModelProvider.getModel(this, PayModel::class.java)
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)  // 注册事件监听器

        val message = ResourceUtil.getString(R.string.string_agree_recharge_agreement)
        val spanStr = ResourceUtil.getString(R.string.string_user_recharge_agreement)

        // If the phrase is not in the message, for example in a translation that words it
        // differently, the text stays plain and nothing is clickable.
        val startIndex = message.indexOf(spanStr)
        val ssb = SpannableStringBuilder(message)
        if (startIndex != -1) {
            ssb.setSpan(
                TermsServiceClickSpan(),
                startIndex,
                startIndex + spanStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        // LinkMovementMethod routes taps to the ClickableSpan; a transparent highlight stops the
        // tapped phrase from flashing a selection colour.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.text = ssb
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        //设置Adapter
        productAdapter = VipProductDiscountAdapter()
        // Three products per row.
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.rvProduct.layoutManager = layoutManager
        mBinding.rvProduct.adapter = productAdapter
        productAdapter?.setList(response?.product)


        // String templates turn a null response or count into the text null, and that text is what
        // the line then shows.
        val totalStr = "${response?.total_cnt}"
        val boughtStr = "${response?.bought_cnt}"
        val formatStr = ResourceUtil.getFormattedString(
            R.string.string_discount_vip_num,
            totalStr,
            boughtStr,
            totalStr
        )

        // The bought count is located by its argument position in the format. No match leaves
        // the text plain.
        val startIndexNum = ResourceUtil.getFormattedString(
            R.string.string_discount_vip_num,
            totalStr,
            "\u0000",
            totalStr
        ).indexOf('\u0000')
        val ssbNum = SpannableStringBuilder(formatStr)
        // Searching formatStr for boughtStr instead could hit digits inside the total: with total
        // 100 and bought 10 it would match at the start of 100. The sentinel copy avoids this
        // because the text before the bought argument is identical in both formats. With bought 37
        // found at offset k, the span covers k to k+2.
        if (startIndexNum != -1) {
            ssbNum.setSpan(
                NumClickSpan(),
                startIndexNum,
                startIndexNum + boughtStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvVipNum.text = ssbNum
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // 16 dp side insets keep the full-width window off the screen edges.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(16f),0,DensityUtils.dpToPx(16f),0)

        dialog?.window?.apply {
            val layoutParams: WindowManager.LayoutParams? = attributes

            layoutParams?.apply{
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            attributes = layoutParams
            layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }

    override fun initEvents() {
        // The index tells the shared listener which view was tapped: 0 agree checkbox, 1 pay, 2
        // close.
        mBinding.ivClose.setOnClickListener(DiscountVipClickListener(this, 2))
        mBinding.cbAgree.setOnClickListener(DiscountVipClickListener(this, 0))
        mBinding.tvPay.setOnClickListener(DiscountVipClickListener(this, 1))

        // Must run after initViews, which creates the adapter; otherwise the ?. call skips wiring
        // selection.
        productAdapter?.setOnUpdateSelectListener(DiscountVipProductSelectListener(this))
    }

    /**
     * Colours the bought count with color_E01C1C and drops the link underline; a tap only clears
     * the TextView background.
     */
    class NumClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(0)
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourcesCompat.getColor(CCApplication.context!!.resources, R.color.color_E01C1C, null)
            ds.isUnderlineText = false
        }
    }

    /**
     * Styles the agreement phrase black and semibold without an underline, and on tap opens the
     * agreement page through H5Utils.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(0)
            CCApplication.context?.let { H5Utils.openH5Page(it, "https://www.vendor.example/memberAgreenment.html") }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourcesCompat.getColor(CCApplication.context!!.resources, R.color.black, null)
            ds.isUnderlineText = false
            val boldTypeface = ResourcesCompat.getFont(CCApplication.context!!, font.sf_ui_text_semibold)
            ds.typeface = boldTypeface
        }
    }

    fun setOnClickListener(confirmListener: OnClickListener) {
    }

    interface OnClickListener {

    }

    /**
     * Defined for callers to receive the offer response; this dialog only stores the value and
     * casts it in onEvent.
     */
    interface VipPaySuccessCallBack{
        fun callBack(response: DiscountVipResponse?)
    }
}
