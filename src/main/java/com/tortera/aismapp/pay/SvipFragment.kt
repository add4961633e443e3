/*
 * Builds the super VIP purchase screen from the cached user profile, privilege lists and a product
 * fetched through PayModel. The screen also has an agreement checkbox with a tappable terms link
 * and a choice between two payment channels. LiveData observers fill the adapters and badge, and
 * the order response is routed to PayManage according to its pay_type. The clicks and observers
 * write agreementState, payWay and svipProduct, and the pay button reads all three. A
 * SimpleEventBus listener is added in initViews and removed in onDestroyView, and it refreshes the
 * VIP status when a payment event arrives.
 */
package com.tortera.aismapp.pay

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.OrderProductBean
import com.tortera.aismapp.data.bean.WxPayBean
import com.tortera.aismapp.data.response.OrderCreateResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.databinding.FragmentMySvipBinding
import com.tortera.aismapp.pay.adapter.VipPrivilegeAdapter
import com.tortera.aismapp.pay.model.PayModel
import com.tortera.aismapp.utils.GsonConverter
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseF
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

/**
 * Acts as its own click listener for the views passed to addClick, and as its own event bus
 * listener through the listener field.
 */
class SvipFragment : BaseF<FragmentMySvipBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    private var payModel: PayModel? = null

    private var superPrivilegeAdapter: VipPrivilegeAdapter? = null
    private var unlimitedPrivilegeAdapter: VipPrivilegeAdapter? = null

    /**
     * Holds the product that the pay button buys. It stays null until the product response
     * arrives, and while it is null a tap on the pay button does nothing.
     */
    private var svipProduct: OrderProductBean? = null
    /**
     * Re-reads vip_cycle from UserInfoCache instead of taking it from the event, so it depends on
     * the cache being updated before the event is posted.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        if ("event_pay_vip" == event.eventType) {
            //开通会员支付成功通知
            updateVipCycle(UserInfoCache.getInstance().userInfo.vip_cycle)
        }
    }

    override fun getContentViewId() = R.layout.fragment_my_svip

    /**
     * The product request is sent before the observers are attached. LiveData still delivers the
     * latest value when observation starts, so the response is not missed.
     */
    override fun initDataObserver() {
        payModel = ModelProvider.getModel(this, PayModel::class.java)
        payModel?.orderProduct()
        // An empty or null list leaves the adapter's current items in place instead of clearing
        // them.
        payModel?.orderProductData?.observe(this) { response: OrderProductResponse? ->
            if (response != null) {
                if (response.super_privileges != null && response.super_privileges.isNotEmpty()) {
                    superPrivilegeAdapter?.setList(response.super_privileges)
                }
                if (response.un_limited_privileges != null && response.un_limited_privileges.isNotEmpty()) {
                    unlimitedPrivilegeAdapter?.setList(response.un_limited_privileges)
                }
                // All items are written into the same three views, so only the last item of the
                // list stays on screen.
                if (response.svip_privileges != null) {
                    for (bean in response.svip_privileges) {
                        FrescoUtils.loadView(mBinding.ivPrivilegeIcon, bean.image)
                        mBinding.tvPrivilegeTitle.text = bean.title
                        mBinding.tvPrivilegeContent.text = bean.content
                    }
                }
                // As with privileges, each product overwrites svipProduct, so the last entry
                // becomes the product that is purchased and the one whose badge is shown.
                if (response.svip_product != null) {
                    for (bean in response.svip_product) {
                        svipProduct = bean
                        updateVipBadge(svipProduct!!.vip_cycle, svipProduct?.badge)
                    }
                }
            }
        }
        // An empty order_str is treated as a failure, with the loading dialog closed and a failure
        // toast shown.
        payModel?.orderCreateData?.observe(this) { orderCreateBean: OrderCreateResponse? ->
            if (orderCreateBean == null || TextUtils.isEmpty(orderCreateBean.order_str)) {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            } else {
                // pay_type 1 means order_str is JSON parsed into WxPayBean, and pay_type 2 means
                // the raw string is passed to payAli. Any other value does nothing, and the
                // loading dialog stays open.
                if (orderCreateBean.pay_type != null && orderCreateBean.pay_type == 1) {
                    //微信支付
                    val wxPayBean = GsonConverter.fromJson(
                        orderCreateBean.order_str,
                        WxPayBean::class.java
                    )
                    PayManage.payWeChat(requireActivity(), wxPayBean)
                } else if (orderCreateBean.pay_type != null && orderCreateBean.pay_type == 2) {
                    //支付宝
                    PayManage.payAli(requireActivity(), orderCreateBean.order_str)
                }
            }
        }
        // Closes the loading dialog opened by the pay button, then shows success or failure based
        // on the reported level.
        payModel?.vipLevelData?.observe(this) { isSVip: Boolean? ->
            DialogUtils.getInstance().dismissLoading()
            if (isSVip!!) {
                ToastUtils.showResourceToast(R.string.string_pay_success, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
        }
    }

    override fun initEvents() {
        addClick(
            this,
            R.id.tv_pay_vip,
            R.id.iv_agreement_state,
            R.id.iv_zfb,
            R.id.iv_zfb_select,
            R.id.iv_wx,
            R.id.iv_wx_select
        )
    }

    /**
     * Records whether the user has ticked the recharge agreement. It starts unticked, and payment
     * is refused until it is true.
     */
    private var agreementState: Boolean = false
    /**
     * Holds the payment channel: defaultValue (0) selects WECHAT_PAY and 1 selects ALI_PAY.
     */
    private var payWay: Int = defaultValue
    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        val agreementString = ResourceUtil.getString(R.string.string_agree_recharge_agreement)
        val serviceTermsString = ResourceUtil.getString(R.string.string_user_recharge_agreement)
        val startIndex = agreementString.indexOf(serviceTermsString)
        val spannableString = SpannableStringBuilder(agreementString)
        if (startIndex != -1) {
            spannableString.setSpan(
                TermsServiceClickSpan(),
                startIndex,
                startIndex + serviceTermsString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A transparent highlight hides the pressed colour on the link, and LinkMovementMethod is
        // needed for ClickableSpan to receive taps.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.text = spannableString
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val userInfo = UserInfoCache.getInstance().userInfo
        mBinding.tvNickname.text = userInfo.userInfo.nickname
        updateVipCycle(userInfo.vip_cycle)
        FrescoUtils.loadView(mBinding.ivUserAvatar, userInfo.userInfo.avatar)
        FrescoUtils.loadView(mBinding.ivAvatar, userInfo.userInfo.avatar)
        UIUtil.bindGenderAge(userInfo.userInfo.gender, userInfo.userInfo.age, mBinding.tvGender, 8)

        superPrivilegeAdapter = VipPrivilegeAdapter()
        unlimitedPrivilegeAdapter = VipPrivilegeAdapter()
        mBinding.rvUnlimitedPrivileges.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvUnlimitedPrivileges.adapter = unlimitedPrivilegeAdapter
        mBinding.rvSuperPrivileges.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvSuperPrivileges.adapter = superPrivilegeAdapter
        updatePayTypeSelection()
        // Applies the cycle 4 card style at first. A null url hides the avatar frame until a
        // product badge arrives.
        updateVipBadge(4, null)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // The checks run in this order: double-tap guard, agreement, loaded product. Only then
        // does the loading dialog open, so an early return never leaves a dialog showing.
        if (id == R.id.tv_pay_vip) {//去支付
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            if (!agreementState) {
                ToastUtils.showResourceToast(R.string.string_please_agree_recharge_agreement, 0)
                return
            }
            if (svipProduct == null) {
                //没有找到支付产品
                return
            }
            // Hands the product to a MyVipActivity host, so it is available there after the
            // payment.
            if (activity is MyVipActivity) {
                (activity as MyVipActivity).pendingProduct = svipProduct
            }
            val productId = svipProduct?.product_id
            if (productId != null) {
                DialogUtils.getInstance().showLoading(childFragmentManager)
                // The third argument is always 0L in both branches. Only the channel string
                // differs between them.
                if (payWay == defaultValue) {
                    if (payModel != null) {
                        payModel!!.createOrder(productId, "WECHAT_PAY", 0L)
                    }
                } else {
                    if (payModel != null) {
                        payModel!!.createOrder(productId, "ALI_PAY", 0L)
                    }
                }
            }
        } else if (id == R.id.iv_agreement_state) {//更改协议签署状态
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // The icon is chosen from the state before the flip, so an unticked box shows
            // icon_vip_agreement and then agreementState becomes true.
            mBinding.ivAgreementState.setImageResource(if (!agreementState) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n)
            agreementState = !agreementState
        } else if (id == R.id.iv_zfb || id == R.id.iv_zfb_select) {//选择支付宝支付
            //选择支付宝支付
            payWay = 1
            updatePayTypeSelection()
        } else if (id == R.id.iv_wx || id == R.id.iv_wx_select) {//选择微信支付
            payWay = defaultValue
            updatePayTypeSelection()
        }
    }

    /**
     * Initialized in initViews and unregistered in onDestroyView, so onDestroyView assumes
     * initViews has already run.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.unregister(listener)
    }

    /**
     * A nested class without a reference to the fragment, so it uses the application instance for
     * context.
     */
    class TermsServiceClickSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.getInstance(), "https://www.app.example/memberAgreenment.html")
        }

        /**
         * Draws the link black, without underline, in the semibold font.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtil.getColor(R.color.black); ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(
                CCApplication.getInstance(),
                common.R.font.sf_ui_text_semibold
            )
        }
    }

    /**
     * Reuses the agreement ticked and unticked icons as radio marks, so exactly one channel
     * appears selected.
     */
    fun updatePayTypeSelection() {
        if (payWay == defaultValue) {
            mBinding.ivWxSelect.setImageResource(R.drawable.icon_vip_agreement)
            mBinding.ivZfbSelect.setImageResource(R.drawable.icon_vip_agreement_n)
        } else {
            mBinding.ivWxSelect.setImageResource(R.drawable.icon_vip_agreement_n)
            mBinding.ivZfbSelect.setImageResource(R.drawable.icon_vip_agreement)
        }
    }

    /**
     * Hides both the frame and the avatar when url is empty.
     */
    fun updateVipBadge(cycle: Int?, url: String?) {
        if (TextUtils.isEmpty(url)) {//头像框为空，变为默认样式
            mBinding.ivAvatarFrame.visibility = View.GONE
            mBinding.ivAvatar.visibility = View.GONE
        } else {
            mBinding.ivAvatarFrame.visibility = View.VISIBLE
            mBinding.ivAvatar.visibility = View.VISIBLE
            FrescoUtils.loadWebpView(mBinding.ivAvatarFrame, url, true)
        }
        // Cycles 1 to 4 each pick a background colour and card shape. Any other value, including
        // null and 0, leaves the previous backgrounds in place.
        mBinding.vipLevelView.setVip(cycle)
        when (cycle) {
            1 -> {
                mBinding.viewVipBackground.setBackgroundResource(R.color.color_ECDECF)
                mBinding.layoutVipCard.setBackgroundResource(R.drawable.shape_fff2e6_ecdece_r10_fff7ef_stroke)
            }

            2 -> {
                mBinding.viewVipBackground.setBackgroundResource(R.color.color_D6DCE3)
                mBinding.layoutVipCard.setBackgroundResource(R.drawable.shape_eef4fa_c9d6e2_r10_f0f8f_stroke)
            }

            3 -> {
                mBinding.viewVipBackground.setBackgroundResource(R.color.color_FFDE97)
                mBinding.layoutVipCard.setBackgroundResource(R.drawable.shape_fff8ea_ffe6c0_r10_fffaf3_stroke)
            }

            4 -> {
                mBinding.viewVipBackground.setBackgroundResource(R.color.color_393939)
                mBinding.layoutVipCard.setBackgroundResource(R.drawable.shape_707070_4e4e4e_r10)
            }
        }
    }

    /**
     * 更新用户会员状态
     */
    fun updateVipCycle(vipCycle: Int) {
        // Any cycle above 0 shows the status layout at full opacity, and 0 or below dims it to
        // 0.5.
        val isVip = vipCycle > 0
        mBinding.tvVipStatus.text =
            if (vipCycle == 4) ResourceUtil.getString(R.string.string_open_svip_ok1) else ResourceUtil.getString(
                R.string.string_open_svip_ok2
            )
        // The if block sets the button's enabled state, colour and background as side effects and
        // returns the label. At cycle 4 the button is disabled and shows the "ok1" text, and every
        // other cycle gets the enabled buy style.
        mBinding.tvPayVip.text =
            if (vipCycle == 4) {
                mBinding.tvPayVip.isEnabled = false
                mBinding.tvPayVip.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                mBinding.tvPayVip.setBackgroundResource(R.drawable.shape_e8e8e8_r24)
                ResourceUtil.getString(R.string.string_open_svip_ok1)
            } else {
                mBinding.tvPayVip.isEnabled = true
                mBinding.tvPayVip.setTextColor(ResourceUtil.getColor(R.color.color_FFD179))
                mBinding.tvPayVip.setBackgroundResource(R.drawable.shape_black_r24)
                ResourceUtil.getString(R.string.string_open_svip)
            }
        if (isVip) {
            mBinding.vipStatusLayout.alpha = 1f
        } else {
            mBinding.vipStatusLayout.alpha = 0.5f
        }
    }

    companion object {
        /**
         * Used both as the starting payWay and as the marker for the channel sent as WECHAT_PAY.
         */
        const val defaultValue = 0
    }
}
