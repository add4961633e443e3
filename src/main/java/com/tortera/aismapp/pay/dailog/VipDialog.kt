/*
 * Shows a VIP purchase dialog with products and privileges from PayModel, lets the user pick a
 * product and a payment method, and reacts to payment results. initViews builds the three
 * adapters, registers an event-bus listener and sets up the agreement link. initEvents then wires
 * the click listeners and the product-selection callback. initDataObserver requests products and
 * observes three LiveData streams: the product list, the created order (which launches WeChat or
 * Alipay), and the final VIP level result. Payment SDK outcomes come back as SimpleEventBus events
 * handled in onEvent, and the listener is unregistered in onDestroyView.
 */
package com.tortera.aismapp.pay.dailog

import android.content.DialogInterface
import android.os.Bundle
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.bean.WxPayBean
import com.tortera.aismapp.databinding.DialogVipLayoutBinding
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.pay.adapter.VipPrivilegeAdapter
import com.tortera.aismapp.pay.adapter.VipProductAdapter
import com.tortera.aismapp.pay.model.PayModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseDialog
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

/**
 * 会员充值
 */
class VipDialog : BaseDialog<DialogVipLayoutBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Assigned in initDataObserver; until then onEvent's call to paySuccess is skipped.
     */
    var payModel: PayModel? = null

    /**
     * onDestroyView unregisters this, so initViews must have run first or the lateinit access
     * throws.
     */
    lateinit var listener: SimpleEventBus.Listener

    /**
     * Created in initViews; its selectedProduct is read by onEvent and by the click listeners.
     */
    var productAdapter: VipProductAdapter? = null

    var superPrivilegeAdapter: VipPrivilegeAdapter? = null

    var unLimitedPrivilegeAdapter: VipPrivilegeAdapter? = null

    /**
     * 0 marks WeChat as the chosen method and any other value marks Alipay, as
     * refreshAgreementIcons shows.
     */
    var payType = 0

    var paySuccessCallBack: VipPaySuccessCallBack? = null
    /**
     * Filled from the "id" argument in initViews; it stays 0 when there are no arguments.
     */
    var targetId: Long = 0L

    /**
     * Starts true, so the agreement counts as accepted until the user toggles it off.
     */
    var agreed = true

    companion object {
        const val DEFAULT_TYPE: Int = 0

        /** id: the VIP's receiver (0 for oneself), read in initViews as targetId. */
        fun newInstance(id: Long) = VipDialog().apply {
            // Keeping the id in the arguments Bundle lets it survive fragment recreation, unlike a
            // constructor field.
            arguments = Bundle().apply { putLong("id", id) }
        }
    }

    interface VipPaySuccessCallBack {
        /**
         * productName is null when no product is selected.
         */
        fun onPaySuccess(productName: String?)
    }

    /**
     * Dispatches on the event type string; unknown types are ignored. Every payment outcome branch
     * first dismisses the loading dialog.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        val eventType: String? = event.eventType
        if ("event_pay_vip" == eventType) {
            // The selected product's name is taken before dismiss, so the adapter still holds the
            // selection.
            paySuccessCallBack?.onPaySuccess(productAdapter?.selectedProduct?.product_name)
            dismiss()
        } else if ("event_weixin_pay_success" == eventType || "event_ali_pay_success" == eventType) {// 支付成功
            DialogUtils.getInstance().dismissLoading()
            // Only SDK success reaches the model here; the dialog closes later, when vipLevelData
            // emits.
            payModel?.paySuccess()

        } else if ("event_ali_pay_failure" == eventType || "event_weixin_pay_failure" == eventType) {// 支付失败
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
        } else if ("event_ali_pay_cancel" == eventType || "event_weixin_pay_cancel" == eventType) {
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_cancel, 0)
        } else if ("event_weixin_pay_install" == eventType) {
            DialogUtils.getInstance().dismissLoading()
            ToastUtils.showResourceToast(R.string.string_pay_wx_install, 0)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_vip_layout
    }

    override fun initDataObserver() {
        payModel = ModelProvider.getModel(this, PayModel::class.java)
        payModel?.orderProduct()
        payModel?.orderProductData?.observe(this) { it ->
            if (it != null) {
                // The shared list is cleared first, so a repeated emission replaces the products
                // instead of appending duplicates.
                products.clear()
                val normalProduct: List<OrderProductBean> =
                    it.product ?: arrayListOf()
                products.addAll(normalProduct)
                // Users whose vip_cycle is 4 see only the normal products.
                if (UserInfoCache.getInstance().getUserInfo().vip_cycle != 4) {// 超级会员购买
                    val superProduct: List<OrderProductBean> =
                        it.svip_product ?: arrayListOf()
                    products.addAll(superProduct) //  添加超级会员的商品
                }
                if (products.isNotEmpty()) {
                    productAdapter?.setList(products)
                    if ((it.product?.size ?: 0) > 0) {// 普通会员
                        // Index 1 of the combined list prefills the button price. Example: normal
                        // products [A, B] give "¥<B price> …". With a single normal product A plus
                        // super products [S1, …], index 1 is S1. With A alone, getOrNull yields
                        // null and the label has no price.
                        val selProduct = productAdapter?.data?.getOrNull(1) as OrderProductBean?
                        mBinding.tvOpenNow.text = selProduct?.run {
                            "¥$product_price ${ResourceUtil.getString(R.string.string_vip_open_now)}"
                        } ?: ResourceUtil.getString(R.string.string_vip_open_now)
                    }
                }
                // Privilege lists update only when non-empty, so an empty response keeps what was
                // shown before.
                if (!it.super_privileges.isNullOrEmpty()) {
                    superPrivilegeAdapter?.setList(it.super_privileges)
                }
                if (!it.un_limited_privileges.isNullOrEmpty()) {
                    unLimitedPrivilegeAdapter?.setList(it.un_limited_privileges)
                }
            }

        }
        payModel?.let {
            // Turns a created order into an SDK call. pay_type 1 parses order_str as WxPayBean
            // JSON for WeChat; pay_type 2 passes the raw string to Alipay; any other pay_type
            // launches nothing.
            it.orderCreateData?.observe(this) { it1 ->
                if (!ActivityUtil.isActivityDestroyed(activity)) {
                    // Copies activity into a local so the null check and the pay call see the same
                    // value.
                    val activity: FragmentActivity? = activity
                    if (activity != null) {
                        // A null order or an empty order_str ends loading with a failure toast.
                        if (!(it1 == null || TextUtils.isEmpty(it1.order_str))) {
                            if (it1.pay_type == 1) {
                                PayManage.payWeChat(
                                    activity,
                                    GsonConverter.fromJson(it1.order_str, WxPayBean::class.java)
                                )
                            } else if (it1.pay_type == 2) {
                                PayManage.payAli(activity, it1.order_str)
                            }
                        } else {
                            DialogUtils.getInstance().dismissLoading()
                            ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
                        }
                    }
                } else {
                    DialogUtils.getInstance().dismissLoading()
                    ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
                }
            }
        }
        payModel?.let {
            // Any emission, true, false or null, ends loading and closes the dialog; only true
            // shows the success toast.
            it.vipLevelData?.observe(this) { it ->
                DialogUtils.getInstance().dismissLoading()
                dismiss()
                if (it == true) {
                    ToastUtils.showResourceToast(R.string.string_pay_success, 0)
                } else {
                    ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
                }

            }
        }
    }

    override fun initEvents() {
        // Each view gets a VipDialogClickListener whose number selects its behavior inside that
        // listener.
        mBinding.ivAgreementState.setOnClickListener(VipDialogClickListener(this,
            0
        ))
        mBinding.tvOpenNow.setOnClickListener(
            VipDialogClickListener(this, 1)
        )
        // productAdapter is created in initViews; if it were still null here, no selection
        // callback would be attached.
        productAdapter?.setOnUpdateSelectListener(object :VipProductAdapter.OnUpdateSelectListener{
            override fun onProductSelected(product: OrderProductBean, position: Int) {
                try {
                    productAdapter?.apply {
                        // The bounds check keeps a stale position from replacing the selection.
                        // notifyDataSetChanged redraws every item against the new selectedProduct.
                        if(position < data.size){
                            selectedProduct = getItem(position) as OrderProductBean
                        }
                        notifyDataSetChanged()
                    }
                    // The price comes from the product passed to the callback, not from getItem.
                    mBinding.tvOpenNow.text = "¥${product.product_price} ${ResourceUtil.getString(R.string.string_vip_open_now)}"

                }catch (e:Exception){}
            }

        })
        mBinding.ivWechatPay.setOnClickListener(
            VipDialogClickListener(this, 2)
        )
        mBinding.layoutWechatPay.setOnClickListener(
            VipDialogClickListener(this, 3)
        )
        mBinding.ivAliPay.setOnClickListener(
            VipDialogClickListener(this, 4)
        )
        mBinding.layoutAliPay.setOnClickListener(
            VipDialogClickListener(this, 5)
        )
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        // getLong already returns 0 for a missing key, and the elvis operator covers null
        // arguments.
        targetId = arguments?.getLong("id") ?: 0L

        var text = ResourceUtil.getString(R.string.string_agree_recharge_agreement)
        val agreement = ResourceUtil.getString(R.string.string_user_recharge_agreement)
        // The link covers only the agreement phrase inside the longer sentence. Example: start 6
        // and a phrase length of 8 span characters 6 to 14; if the phrase is absent, no span is
        // added.
        val start = text.indexOf(agreement)
        val ssb = SpannableStringBuilder(text)
        if (start != -1) {
            ssb.setSpan(TermsServiceClickSpan(), start, start + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.text = ssb
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        superPrivilegeAdapter = VipPrivilegeAdapter()
        unLimitedPrivilegeAdapter = VipPrivilegeAdapter()
        productAdapter = VipProductAdapter()

        // All three lists use a four-column grid.
        mBinding.rvProduct.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvProduct.adapter = productAdapter

        mBinding.rvUnlimitedPrivilege.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvUnlimitedPrivilege.adapter = unLimitedPrivilegeAdapter

        mBinding.rvSuperPrivilege.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvSuperPrivilege.adapter = superPrivilegeAdapter
        // Sets the pay-method icons to match the initial payType, so WeChat shows as chosen when
        // payType is 0.
        refreshAgreementIcons()
    }

    /**
     * One list reused across product emissions and handed to the adapter on each update.
     */
    val products = arrayListOf<OrderProductBean>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews, so no events reach the dialog after its view
        // is gone.
        SimpleEventBus.unregister(listener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Tapping outside cancels the dialog. The window is dimmed to 0.3, gets a transparent
     * background and 15dp side padding, and is centered at full width with wrap-content height.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), 0)
        val window: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    /**
     * Opens the membership agreement page through H5Utils. updateDrawState renders the phrase in
     * black semibold with no underline and no background.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clears any background the tap may have left on the text view.
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.getContext(), "https://www.vendor.example/memberAgreenment.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = CCApplication.getContext().getColor(R.color.black)
            ds.bgColor = Color.TRANSPARENT
            ds.isUnderlineText = false
            ds.typeface =
                ResourcesCompat.getFont(CCApplication.getContext(), common.R.font.sf_ui_text_semibold)
        }
    }
    /**
     * Reuses the agreement check drawables as radio marks: the chosen pay method gets the filled
     * icon and the other gets the empty one.
     */
    fun refreshAgreementIcons() {
        if (payType == 0) {
            mBinding.ivWechatPay.setImageResource(R.drawable.icon_vip_agreement)
            mBinding.ivAliPay.setImageResource(R.drawable.icon_vip_agreement_n)
        } else {
            mBinding.ivWechatPay.setImageResource(R.drawable.icon_vip_agreement_n)
            mBinding.ivAliPay.setImageResource(R.drawable.icon_vip_agreement)
        }
    }
}
