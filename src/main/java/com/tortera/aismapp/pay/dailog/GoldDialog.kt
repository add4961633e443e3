/*
 * A bottom-sheet dialog that lists gold products, lets the user choose WeChat or Alipay and the
 * agreement, and follows the payment through SimpleEventBus events. initViews registers the bus
 * listener and sets up the agreement link, the cached balance, the product list and the pay-type
 * marks. initDataObserver asks GoldModel for products and sends the answer to
 * GoldDialogOrderProductObserver. initEvents gives every control a shared click listener with its
 * own index. A pay-success event sends an orderProduct request handled by PayGoldSuccessCallback,
 * "event_pay_gold" closes the dialog, and onDestroyView undoes the bus registration.
 */
package com.tortera.aismapp.pay.dailog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.databinding.DialogGoldLayoutBinding
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.pay.MyWalletActivity
import com.tortera.aismapp.pay.PayGoldSuccessCallback
import com.tortera.aismapp.pay.adapter.GoldProductDialogAdapter
import com.tortera.aismapp.pay.model.GoldModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseDialog
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

/**
 * Gold recharge from inside a screen: the gold products, WeChat or Alipay, and the gold
 * agreement. The order's source is the "source" argument. The gold is granted only when the
 * server confirms the payment (PayGoldSuccessCallback), never here.
 */
class GoldDialog : BaseDialog<DialogGoldLayoutBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Assigned in initDataObserver from ModelProvider.
     */
    var goldModel: GoldModel? = null
    var productAdapter: GoldProductDialogAdapter? = null
    /**
     * Read from the "source" argument that newInstance puts in; it is null when that argument is
     * missing.
     */
    var productSource: String? = null

    /** 0 WeChat, 1 Alipay. */
    var payType = 0

    /** Like the wallet page, the agreement must be accepted before an order is made. */
    var agreed = false

    /**
     * One wrapper is kept for the dialog's lifetime, so the unregister in onDestroyView removes
     * the same object that register added.
     */
    private val listener = SimpleEventBus.Listener(this)

    /** Only a failed order creation ends here; payment results come as events. */
    val operateCallBack = object : OperateCallBack {
        override fun onSuccess() {}
        override fun onFailure() {
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_failed, Toast.LENGTH_SHORT)
        }
        override fun onMessage(msg: String?) {}
        override fun onResult(isSuccess: Boolean?) {}
        override fun onCancel() {}
    }

    override fun getContentViewId(): Int = R.layout.dialog_gold_layout

    override fun initViews() {
        // Pairs with the unregister in onDestroyView.
        SimpleEventBus.register(listener)
        productSource = arguments?.getString("source")
        val text = ResourceUtil.getString(R.string.string_agree_gold_agreement)
        val agreement = ResourceUtil.getString(R.string.string_user_gold_agreement)
        // Finds the agreement title inside the full sentence. If the sentence does not contain it,
        // indexOf gives -1 and the text stays plain. A title of 6 characters at index 10, for
        // example, gets the span over 10 to 16.
        val start = text.indexOf(agreement)
        val ssb = SpannableStringBuilder(text)
        if (start != -1) {
            ssb.setSpan(MyWalletActivity.TermsServiceClickSpan(), start, start + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A transparent highlight hides the background that is otherwise painted on a tapped link.
        mBinding.tvAgreementText.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreementText.text = ssb
        // Links in the text only react to taps once a LinkMovementMethod is set.
        mBinding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()
        // Shows the cached balance at first, or 0 when the cache has none; the product answer
        // later overwrites it with the server's figure.
        mBinding.tvNum.text = (UserInfoCache.getInstance().userInfo.gold ?: 0).toString()
        productAdapter = GoldProductDialogAdapter()
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = productAdapter
        // Draws the marks for the starting payType, 0.
        selectPayType()
    }

    override fun initDataObserver() {
        goldModel = ModelProvider.getModel(this, GoldModel::class.java) as GoldModel
        // The products are requested here; the answer arrives through orderProductData, not from
        // this call.
        goldModel?.requestOrderProducts()
        val observer = GoldDialogOrderProductObserver(this)
        // The function is wrapped as an observer with the dialog as lifecycle owner. Each value is
        // cast to OrderProductResponse? before it reaches the handler.
        goldModel?.orderProductData?.observe(this, GoldDialogSamObserver { observer.invoke(it as OrderProductResponse?) })
    }

    override fun initEvents() {
        // Every control gets its own index, from 0 to 6, by which the shared listener class tells
        // them apart.
        mBinding.ivClose.setOnClickListener(GoldDialogClickListener(this, 0))
        mBinding.ivAgreementState.setOnClickListener(GoldDialogClickListener(this, 1))
        mBinding.tvPlay.setOnClickListener(GoldDialogClickListener(this, 2))
        mBinding.ivWx.setOnClickListener(GoldDialogClickListener(this, 3))
        mBinding.ivWxSelect.setOnClickListener(GoldDialogClickListener(this, 4))
        mBinding.ivZfb.setOnClickListener(GoldDialogClickListener(this, 5))
        mBinding.ivZfbSelect.setOnClickListener(GoldDialogClickListener(this, 6))
        productAdapter?.setOnUpdateSelectListener(GoldDialogProductSelectListener(this))
    }

    /** Marks the chosen pay type, as the wallet page does. */
    fun selectPayType() {
        // Both marks come from the single payType. 0 gives WeChat the checked icon and Alipay the
        // unchecked one; any other value, such as 1, reverses them.
        val wx = if (payType == 0) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n
        val zfb = if (payType == 0) R.drawable.icon_vip_agreement_n else R.drawable.icon_vip_agreement
        mBinding.ivWxSelect.setImageResource(wx)
        mBinding.ivZfbSelect.setImageResource(zfb)
    }

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        // Event types not listed below are ignored.
        when (eventData.eventType) {
            "event_weixin_pay_success", "event_ali_pay_success" -> {
                // A success from either provider hides the loading indicator and then asks the
                // server through orderProduct; PayGoldSuccessCallback handles that answer.
                DialogUtils.getInstance().dismissLoading()
                val client = ApiEndpointClient.getInstance()
                client.doJsonRequest(client.goLemonLoginService.orderProduct(), PayGoldSuccessCallback())
            }
            "event_pay_gold" -> dismiss()
            "event_ali_pay_failure", "event_weixin_pay_failure" -> {
                // A failure from either provider hides the loading indicator and shows the
                // pay-failed toast.
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, Toast.LENGTH_SHORT)
            }
            "event_ali_pay_cancel", "event_weixin_pay_cancel" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_cancel, Toast.LENGTH_SHORT)
            }
            "event_weixin_pay_install" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_wx_install, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, no further payment event reaches this dialog.
        SimpleEventBus.unregister(listener)
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // The dialog closes on an outside tap and dims what is behind it to 0.3. The transparent
        // background and zero padding let the layout run edge to edge at the bottom.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // The attributes are read, changed, and then written back; the assignment below is what
        // applies them to the window.
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    companion object {
        /**
         * The source is passed through arguments, which survive fragment recreation; initViews
         * reads it back.
         */
        fun newInstance(source: String?) = GoldDialog().apply {
            arguments = Bundle().apply { putString("source", source) }
        }
    }
}
