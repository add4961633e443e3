/*
 * Shows the membership purchase page: the user's current membership state, a grid of products to
 * buy, two privilege grids and a payment-method choice. initViews fills the static views and
 * registers with SimpleEventBus, and onDestroyView unregisters. initDataObserver asks PayModel for
 * the product list and observes three LiveData streams: products, created orders and the
 * membership-level result. Selecting a product updates the badge and the price on the pay button.
 * Tapping pay, once the agreement is ticked, creates an order whose returned order string is
 * handed to the WeChat or Alipay payment flow.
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
import com.tortera.aismapp.databinding.FragmentMyVipBinding
import com.tortera.aismapp.pay.adapter.VipPrivilegeAdapter
import com.tortera.aismapp.pay.adapter.VipProductAdapter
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
import java.text.SimpleDateFormat
import java.util.Date

class VipFragment : BaseF<FragmentMyVipBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    /**
     * Starts unticked on every new fragment instance, and the pay click refuses to create an order
     * until it is toggled to true.
     */
    private var agreementChecked = false
    private var payModel: PayModel? = null
    private var productAdapter: VipProductAdapter? = null
    private var superPrivilegeAdapter: VipPrivilegeAdapter? = null
    private var unlimitedPrivilegeAdapter: VipPrivilegeAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    //0: 微信
    //1:支付宝
    private var payType: Int = 0
    /**
     * Reused buffer that is cleared and refilled on each product-list emission before being passed
     * to the product adapter.
     */
    private val productList = ArrayList<OrderProductBean>()
    /**
     * Created in initViews and needed by onDestroyView to unregister, so onDestroyView must not
     * run before initViews.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.fragment_my_vip
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // The clickable link covers only the first occurrence of the terms string inside the full
        // agreement sentence; if the sentence does not contain it, indexOf gives -1 and the text
        // is shown with no link.
        val content = ResourceUtil.getString(R.string.string_agree_recharge_agreement)
        val termsContent = ResourceUtil.getString(R.string.string_user_recharge_agreement)
        val termsIndex = content.indexOf(termsContent)
        val ss = SpannableStringBuilder(content)
        if (termsIndex != -1) {
            ss.setSpan(TermsServiceClickSpan(), termsIndex, termsIndex + termsContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A transparent highlight stops LinkMovementMethod from tinting the span while it is
        // pressed.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.text = ss
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val userInfo = UserInfoCache.getInstance().userInfo
        mBinding.tvNickname.text = userInfo.userInfo.nickname
        // vip_end_time is read as epoch milliseconds and formatted in the device time zone. This
        // call runs before productAdapter exists, so a non-member sees the plain open-now text
        // with no price.
        updateVipStatus(userInfo.vip_cycle, SimpleDateFormat("yyyy-MM-dd").format(Date(userInfo.vip_end_time)))
        FrescoUtils.loadView(mBinding.ivUserAvatar, userInfo.userInfo.avatar)
        FrescoUtils.loadView(mBinding.ivAvatar, userInfo.userInfo.avatar)
        UIUtil.bindGenderAge(userInfo.userInfo.gender, userInfo.userInfo.age, mBinding.tvGender, 8)

        superPrivilegeAdapter = VipPrivilegeAdapter()
        unlimitedPrivilegeAdapter = VipPrivilegeAdapter()
        productAdapter = VipProductAdapter()
        // Only the product grid's manager is kept in a field; both privilege grids get their own
        // four-column managers.
        gridLayoutManager = GridLayoutManager(context, 4)
        mBinding.rvProduct.layoutManager = gridLayoutManager
        mBinding.rvProduct.adapter = productAdapter
        mBinding.rvUnlimitedPrivilege.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvUnlimitedPrivilege.adapter = unlimitedPrivilegeAdapter
        mBinding.rvSuperPrivilege.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvSuperPrivilege.adapter = superPrivilegeAdapter
        updatePayTypeIcons()
        // Starts on the badge-2 theme with no frame URL, so the avatar frame is hidden until a
        // product or the user's own level supplies one.
        updateVipBadge(2, null)
    }

    /**
     * Handles the payment-completed event by re-reading the cached user info, so the cache must
     * already be updated when the event is posted.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data!!.eventType) {
            "event_pay_vip" -> {
                val curUserInfo = UserInfoCache.getInstance().userInfo
                updateVipStatus(curUserInfo.vip_cycle, SimpleDateFormat("yyyy-MM-dd").format(Date(curUserInfo.vip_end_time)))
                // Once the user has paid, the product with vip_cycle 4 is removed from the grid.
                // That value is also what updateVipStatus treats as the top tier.
                if (productAdapter != null) {
                    // 遍历data，找到vipCycle=4的项
                    val index = productAdapter?.data?.indexOfFirst { it.vip_cycle == 4 } ?: -1
                    if (index != -1) {
                        productAdapter?.removeAt(index)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        this.addClick(
            this,
            R.id.tv_pay_vip,
            R.id.tv_svip_hint,
            R.id.iv_agreement_state,
            R.id.iv_zfb,
            R.id.iv_zfb_select,
            R.id.iv_wx,
            R.id.iv_wx_select
        )
        // A product with vip_cycle 4 is not selected here; it switches the host activity's pager
        // to page 1 instead. Any other product becomes the selection and sets the theme, frame and
        // button price.
        productAdapter?.setOnUpdateSelectListener({ data, position ->
            try {
                if (data.vip_cycle == 4) {
                    if (activity is MyVipActivity) {
                        (activity as MyVipActivity).mBinding.vpPage.currentItem = 1
                    }
                } else {
                    updateVipBadge(data.vip_cycle, data.badge)
                    if (productAdapter != null) {
                        // Guards against a position outside the current list, which can happen
                        // after the removal done in onEvent.
                        if (position < productAdapter!!.data.size) {
                            productAdapter!!.selectedProduct = productAdapter!!.getItem(position)
                        }
                        // Redraws the whole grid so the previous selection loses its highlight
                        // along with the new one gaining it.
                        productAdapter!!.notifyDataSetChanged()
                    }
                    mBinding.tvPayVip.text = "¥${data.product_price} ${ResourceUtil.getString(R.string.string_vip_open_now)}"
                }
            } catch (e: Exception) {
            }
        })
    }

    override fun initDataObserver() {
        payModel = ModelProvider.getModel(this, PayModel::class.java)
        // Starts the product request before the observers below are attached; LiveData still
        // delivers a value posted earlier once an observer subscribes.
        payModel?.orderProduct()
        payModel?.orderProductData?.observe(
            this
        ) { orderProductResponse ->
            if (orderProductResponse != null) {
                productList.clear()
                orderProductResponse.product?.let { productList.addAll(it) }
                val curUserInfo = UserInfoCache.getInstance().userInfo
                // Top-tier products are listed only for users who are not already on cycle 4. For
                // example, with 3 regular and 1 top-tier product, a cycle-4 user sees 3 items and
                // everyone else sees 4.
                if (curUserInfo.vip_cycle != 4) {
                    orderProductResponse.svip_product?.let { productList.addAll(it) }
                }

                if (!productList.isEmpty()) {
                    productAdapter?.setList(productList)
                    if ((orderProductResponse.product?.size ?: 0) > 0) {
                        // The button price comes from the item at index 1 of the adapter's data,
                        // not from the adapter's selectedProduct; with a single product
                        // getOrNull(1) is null and the button shows the text without a price.
                        val selectedProduct = productAdapter?.data?.getOrNull(1) as OrderProductBean?
                        mBinding.tvPayVip.setText(if ((selectedProduct != null)) String.format(
                            "¥%s %s",
                            selectedProduct.product_price,
                            ResourceUtil.getString(R.string.string_vip_open_now)
                        ) else ResourceUtil.getString(R.string.string_vip_open_now))
                        // Products whose cycle matches the user's own level supply the avatar
                        // frame; if several match, the last one's badge is the one left loaded.
                        val frameList =
                            orderProductResponse.product?.filter { it.vip_cycle == UserInfoCache.getInstance().userInfo.vip_cycle }
                        frameList?.forEach {
                            mBinding.ivAvatarFrame.visibility = View.VISIBLE
                            FrescoUtils.loadWebpView(mBinding.ivAvatarFrame, it.badge, true)
                        }
                    }
                }
                // An empty or null privilege list leaves the grid with whatever it already held.
                if (!orderProductResponse.super_privileges.isNullOrEmpty()) {
                    superPrivilegeAdapter?.setList(orderProductResponse.super_privileges)
                }
                if (!orderProductResponse.un_limited_privileges.isNullOrEmpty()) {
                    unlimitedPrivilegeAdapter?.setList(orderProductResponse.un_limited_privileges)
                }
            }
        }
        // The server's pay_type uses 1 for WeChat and 2 for Alipay, unlike the local payType
        // field's 0 and 1. Any other value starts no payment and leaves the loading dialog open.
        payModel?.orderCreateData?.observe(this) { orderCreateBean: OrderCreateResponse? ->
            if ((orderCreateBean != null) && !TextUtils.isEmpty(orderCreateBean.order_str)) {
                if (orderCreateBean.pay_type == 1) {
                    //微信
                    PayManage.payWeChat(
                        requireActivity(), GsonConverter.fromJson(
                            orderCreateBean.order_str,
                            WxPayBean::class.java
                        )
                    )
                } else if (orderCreateBean.pay_type == 2) {
                    //支付宝
                    PayManage.payAli(requireActivity(), orderCreateBean.order_str)
                }
            } else {
                // A missing response or an empty order string closes the loading dialog shown by
                // the pay click and reports failure.
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
        }
        // Receives the membership-level result; the loading dialog is closed whichever way it
        // goes.
        payModel?.vipLevelData?.observe(this) { bool: Boolean? ->
            DialogUtils.getInstance().dismissLoading()
            if (bool!!) {
                ToastUtils.showResourceToast(R.string.string_pay_success, 0)
            } else {
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Opens page 1 of the host activity's pager, the same target as choosing a vip_cycle 4
        // product, when the fragment sits inside MyVipActivity.
        if (viewId == R.id.tv_svip_hint) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            if (activity is MyVipActivity) {
                (activity as MyVipActivity).mBinding.vpPage.currentItem = 1
            }
        } else if (viewId == R.id.tv_pay_vip) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // The agreement check comes after the double-click guard, so a quick second tap is
            // ignored rather than producing a second toast.
            if (!agreementChecked) {
                ToastUtils.showResourceToast(R.string.string_please_agree_recharge_agreement, 0)
                return
            }
            val selectItem = productAdapter?.selectedProduct
            if(selectItem != null){
                // The chosen product is stored on the activity before the order is created, so the
                // activity has it when the payment result comes back.
                if (activity is MyVipActivity) {
                    (activity as MyVipActivity).pendingProduct = selectItem
                }
                // A product without a product_id does nothing: no loading dialog and no order.
                selectItem.product_id?.let {
                    DialogUtils.getInstance().showLoading(childFragmentManager)
                    // The payment channel comes from the local payType field, so the last method
                    // icon tapped decides the channel.
                    if (payType == 0) {
                        //微信
                        payModel?.createOrder(it, "WECHAT_PAY", 0L)
                    } else {
                        //支付宝
                        payModel?.createOrder(it, "ALI_PAY", 0L)
                    }
                }
            }
        } else if (viewId == R.id.iv_agreement_state) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            // Each accepted tap flips the flag and swaps the tick icon to match.
            agreementChecked = !agreementChecked
            mBinding.ivAgreementState.setImageResource(if (agreementChecked) R.drawable.icon_vip_agreement else R.drawable.icon_vip_agreement_n)
        } else if (viewId == R.id.iv_zfb || viewId == R.id.iv_zfb_select) {
            payType = 1
            updatePayTypeIcons()
        } else if (viewId == R.id.iv_wx || viewId == R.id.iv_wx_select) {
            payType = 0
            updatePayTypeIcons()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the listeners.add in initViews, so a fragment whose view is gone no longer
        // receives pay events.
        SimpleEventBus.unregister(listener)
    }

    /**
     * Uses the agreement tick and untick drawables as a two-way selection marker; exactly one of
     * the two method icons shows as ticked.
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
     * The badge level picks the background colour and card shape. Only 1, 2 and 3 have themes; any
     * other value, including null, leaves the previous backgrounds in place.
     */
    private fun updateVipBadge(badge: Int?, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            mBinding.ivAvatarFrame.visibility = View.VISIBLE
            FrescoUtils.loadWebpView(mBinding.ivAvatarFrame, url, true)
        } else {
            // INVISIBLE, not GONE, so the frame keeps its space in the layout when there is no
            // URL.
            mBinding.ivAvatarFrame.visibility = View.INVISIBLE
        }
        mBinding.ivVipLevel.setVip(badge)
        if (badge == 1) {
            mBinding.viewBg.setBackgroundResource(R.color.color_ECDECF)
            mBinding.clVipCard.setBackgroundResource(R.drawable.shape_fff2e6_ecdece_r10_fff7ef_stroke)
        } else if (badge == 2) {
            mBinding.viewBg.setBackgroundResource(R.color.color_D6DCE3)
            mBinding.clVipCard.setBackgroundResource(R.drawable.shape_eef4fa_c9d6e2_r10_f0f8f_stroke)
        } else if (badge == 3) {
            mBinding.viewBg.setBackgroundResource(R.color.color_FFDE97)
            mBinding.clVipCard.setBackgroundResource(R.drawable.shape_fff8ea_ffe6c0_r10_fffaf3_stroke)
        }
    }

    private fun updateVipStatus(vipCycle: Int, vipEndTime: String) {
        // Any positive cycle counts as a member, and 4 is the top tier. For example, cycle 2 shows
        // the valid-until date with the top-tier hint visible, and cycle 0 shows the not-a-member
        // text.
        val isVip = vipCycle > 0
        mBinding.tvVipStatus.text = if (isVip) {
            if (vipCycle == 4) {
                val statusView = mBinding.tvVipStatus
                // Each call flips the current translateAnimate value, so two calls in a row, as
                // from initViews and then a pay event, switch the animation on and then off again.
                statusView.setTranslateAnimate(!statusView.translateAnimate)
                val startColor = ResourceUtil.getColor(R.color.color_333333)
                val endColor = ResourceUtil.getColor(R.color.color_E01C1C)
                statusView.startColor = startColor
                statusView.endColor = endColor
                if (statusView.gradientEnabled) {
                    // One end colour among four start colours gives a gradient with a single red
                    // band.
                    statusView.gradientColors = intArrayOf(startColor, endColor, startColor, startColor, startColor)
                }
                statusView.invalidate()
                mBinding.tvSvipHint.visibility = View.GONE
                ResourceUtil.getString(R.string.string_open_svip_ok)
            } else {
                mBinding.tvSvipHint.visibility = View.VISIBLE
                ResourceUtil.getString(R.string.string_valid_until, vipEndTime)
            }
        } else {
            mBinding.tvSvipHint.visibility = View.VISIBLE
            ResourceUtil.getString(R.string.string_me_vip_not)
        }

        // Members always see the renewal text; non-members see the selected product's price when
        // one is set.
        mBinding.tvPayVip.text =  if (isVip) ResourceUtil.getString(R.string.string_renewal_vip) else {
            val selectedProduct = productAdapter?.selectedProduct
            if ((selectedProduct != null)) String.format(
                "¥%s %s",
                selectedProduct.product_price,
                ResourceUtil.getString(R.string.string_vip_open_now)
            ) else ResourceUtil.getString(R.string.string_vip_open_now)
        }

        if (isVip) {
            mBinding.llPrivilege.alpha = 1f
        } else {
            // Privileges are dimmed to half opacity for non-members to show they are not yet
            // unlocked.
            mBinding.llPrivilege.alpha = 0.5f
        }
    }

    /**
     * Link span for the recharge agreement text: a click opens the agreement web page through the
     * application context, so it does not depend on the fragment being attached.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clears any background the click may have left on the host TextView.
            widget.setBackgroundColor(Color.TRANSPARENT)
            val url = "https://www.member-site.example/memberAgreenment.html"
            H5Utils.openH5Page(CCApplication.getInstance(), url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Drawn in black and semibold with no underline, so it looks like emphasised text
            // rather than a default link.
            ds.color = ResourceUtil.getColor(R.color.black)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.getInstance(), common.R.font.sf_ui_text_semibold)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
