/*
 * Shows a bottom-anchored dialog in a conversation where the user picks a gift, VIP item, dress or
 * prop from four pager tabs and sends it to the user in `uid`. Launch arguments fill `uid`, `id`,
 * `type` and `status`, which are handed to each tab fragment; the fragments report picks back
 * through the `SelectDataListener` callbacks. Sending runs through `redirectSendGift` (a payment
 * order, or a gold-paid gift) or `redirectSendDecorate`, with an optional confirm dialog and a
 * local gold check before each server call. The `payPending` flag links an order started here to a
 * later pay-success event from `SimpleEventBus`, whose listener lives from `initViews` to
 * `onDestroyView`.
 */
package com.tortera.aismapp.view.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.data.request.Gift2GiveRequest
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.GiftGiveResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.DialogConversationSendGiftLayoutBinding
import com.tortera.aismapp.function.chat.ConversationActivityOnSendGiftListener
import com.tortera.aismapp.function.chat.ConversationSendGiftItem1Fragment
import com.tortera.aismapp.function.chat.ConversationSendGiftItem2Fragment
import com.tortera.aismapp.function.chat.ConversationSendGiftItem4Fragment
import com.tortera.aismapp.function.me.service.GiftService
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseManagedDialog
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils

class ConversationSendGiftDialog : BaseManagedDialog<DialogConversationSendGiftLayoutBinding>(),
    SimpleEventBus.OnEventListener, ActivityUtil.SelectDataListener {
    /**
     * Target user id, read from the "uid" argument; it is 0 when the argument is absent.
     */
    var uid: Long = 0
    /**
     * Related message id; it stays null when the "id" argument is missing or 0, and it is passed
     * to orders and gift sends as the related message.
     */
    var id: Long? = null
    /**
     * Conversation kind passed to the tab fragments, orders, gift sends and the gold dialog; the
     * value "USER_CHAT" turns off the toast on gift send.
     */
    var type: String = ""
    var status: Boolean = false
    /**
     * Mirror of the stored "gift_voice" preference, refreshed by `updateVoiceIcon`.
     */
    var voiceEnabled = true

    private var clickListener: OnClickListener? = null
    var selectedGift: GiftListBean? = null
    var selectedProp: GiftListBean? = null
    var selectedDress: DecorateListResponse? = null
    var selectedVip: DecorateListResponse? = null
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Set when a payment order is started, and cleared by the first "event_ali_pay_success" after
     * it, so that event triggers `onVip` and a dismiss once per order.
     */
    private var payPending = false

    /**
     * Titles by pager position; their order and count must match `mFragments` in the adapter,
     * because `getPageTitle` indexes this array directly.
     */
    private val tabTitles: Array<String> = arrayOf(
        ResourceUtil.getString(R.string.string_im_more_gift),
        ResourceUtil.getString(R.string.string_me_vip_member),
        ResourceUtil.getString(R.string.string_dress),
        ResourceUtil.getString(R.string.string_prop)
    )

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Dims the screen behind at 30% and makes the window background transparent with no
        // padding, so the layout sets the sheet's look.
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        lp?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_conversation_send_gift_layout
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        SimpleEventBus.listeners.add(SimpleEventBus.Listener(this).also { listener = it })
        // `Bundle.getLong` returns 0 for a missing key, so 0 means "no target" here.
        uid = arguments?.getLong("uid") ?: 0
        (arguments?.getLong("id") ?: 0).let {
            // 0 is treated as "no related message", so `id` keeps its null.
            if (it != 0L) {
                id = it
            }
        }
        type = arguments?.getString("type") ?: ""
        status = arguments?.getBoolean("status") ?: false
        updateGoldText()
        val mConversationPageAdapter = ConversationSendGiftAdapter(childFragmentManager, uid, type, id, status)
        mBinding.viewPager.adapter = mConversationPageAdapter
        // A limit of 3 with four pages keeps every page alive whichever one is shown, so switching
        // tabs does not rebuild them.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position

                // The voice toggle is shown only on the first tab, the gift page.
                if (position == 0) {
                    mBinding.llVoice.visibility = View.VISIBLE
                } else {
                    mBinding.llVoice.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // `currentPage` is a public var, so a caller that sets it before the views are built opens
        // the dialog on that tab.
        mBinding.viewPager.currentItem = currentPage

    }

    var currentPage: Int = 0

    override fun initEvents() {
        mBinding.tvRecharge.setOnClickListener(
            ConversationSendGiftClickListener(
                this,
                0
            )
        )
        mBinding.tvSend.setOnClickListener(
            ConversationSendGiftClickListener(
                this,
                1
            )
        )
        // Sets the icon from the stored preference before the toggle becomes clickable.
        updateVoiceIcon()
        mBinding.llVoice.setOnClickListener(
            ConversationSendGiftClickListener(
                this,
                2
            )
        )
    }

    override fun initDataObserver() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added in `initViews`, so events no longer reach a dialog whose
        // views are gone.
        SimpleEventBus.removeListener(listener)
    }

    override fun onEvent(source: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_pay_gold" -> updateGoldText()
            "event_ali_pay_success" -> {
                // The loading shown by `redirectSendGift` is closed on any success event; the VIP
                // callback and dismiss run only if this dialog started the order.
                DialogUtils.getInstance().dismissLoading()
                if (payPending) {
                    payPending = false
                    clickListener?.onVip()
                    dismiss()
                }
            }
        }
    }

    /**
     * Records what the gift tab reports as sent.
     */
    override fun onGiftSent(giftListBean: GiftListBean) {
        selectedGift = giftListBean
    }

    /**
     * Records the tab's pick as the prop selection.
     */
    override fun onGiftSelected(giftListBean: GiftListBean) {
        selectedProp = giftListBean
    }

    override fun onDecorateApplied(decorateListResponse: DecorateListResponse) {
        selectedDress = decorateListResponse
    }

    override fun onDecorateRefreshed(decorateListResponse: DecorateListResponse) {
        selectedVip = decorateListResponse
    }

    override fun onDecorateCleared(decorateListResponse: DecorateListResponse) {
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.clickListener = onClickListener
    }

    /**
     * Reads "gift_voice" with true as its default, so the voice icon shows as on until the user
     * turns it off.
     */
    internal fun updateVoiceIcon() {
        voiceEnabled = DataStoreRepository.decodeBoolean("gift_voice", true)
        if (voiceEnabled) {
            mBinding.ivVoice.setImageResource(R.drawable.icon_gift_voice_yes)
        } else {
            mBinding.ivVoice.setImageResource(R.drawable.icon_gift_voice_no)
        }
    }

    internal fun updateGoldText() {
        // The balance comes from the cached user info, so it shows whatever the cache holds at
        // call time.
        val gold: Long = UserInfoCache.getInstance().getUserInfo().gold
        val goldStr: String = gold.toString()
        mBinding.tvGold.setText(goldStr)
    }

    /**
     * The hint dialog's button opens the gold purchase dialog for the same conversation `type`.
     */
    internal fun showNoGoldDialog() {
        val goldNoHintDialog = GoldNoHintDialog.newInstance()
        goldNoHintDialog.bindListeners(object : GoldNoHintDialog.OnClickListener {
            override fun onClick() {
                ActivityUtil.showGoldDialog(childFragmentManager, type)
            }
        })
        goldNoHintDialog.show(childFragmentManager)
    }

    internal fun redirectSendGift(giftListBean: GiftListBean, z: Boolean) {
        val giftType: Int? = giftListBean.type
        // Anything but a type 0 gift is bought through a payment order
        if (giftType == null || giftType != 0) {
            val activity = activity
            // With no attached activity nothing happens: no loading, no order, and `payPending` is
            // left unchanged.
            if (activity != null) {
                payPending = true
                DialogUtils.getInstance().showLoading(childFragmentManager)
                PayManage.createOrder(activity, giftListBean.id ?: "",
                    type, null, uid, id,
                    object : OperateCallBack {
                        override fun onResult(result: Boolean?) {

                        }

                        override fun onMessage(message: String?) {

                        }

                        override fun onSuccess() {

                        }

                        // Only failure closes the loading here; success is handled through the
                        // "event_ali_pay_success" event in `onEvent`.
                        override fun onFailure() {
                            DialogUtils.getInstance().dismissLoading()
                        }

                        override fun onCancel() {

                        }

                    }, 16
                )
            }
        } else {
            // Unless the stored "send_gift_hint" flag reads true, a confirm dialog is shown first,
            // and the gift is sent only when its button is clicked.
            if (!DataStoreRepository.decodeBoolean("send_gift_hint")) {
                val newInstance = GiftHintDialog.newInstance(
                    giftListBean.name,
                    giftListBean.image,
                    giftListBean.product_original_price,
                    z
                )
                newInstance.setOnClickListener(object : GiftHintDialog.OnClickListener {
                    override fun onClick() {
                        sendGift(giftListBean)
                    }
                })
                newInstance.show(childFragmentManager)
                return
            }
            sendGift(giftListBean)
        }
    }

    /**
     * Checks the cached gold against `product_price` before calling the server; a null price
     * counts as 0, so such a gift always passes the check.
     */
    private fun sendGift(giftListBean: GiftListBean) {
        val userInfo = UserInfoCache.getInstance().getUserInfo()
        val userGold = userInfo.gold
        val productPrice = giftListBean.product_price ?: 0
        // Example: 100 gold against a price of 120 opens the no-gold dialog and sends no request.
        if (userGold >= productPrice) {
            GiftService.giveGift(uid, giftListBean.id, type, relateMsgId = id, callBack = object : OperateCallBack {
                override fun onResult(result: Boolean?) {
                }

                override fun onMessage(message: String?) {
                }

                override fun onSuccess() {
                    updateGoldText()
                    // The listener set through `setOnClickListener` must be a
                    // `ConversationActivityOnSendGiftListener`, because it is cast to one to play
                    // the gift's video in the conversation.
                    clickListener?.let {
                        (it as ConversationActivityOnSendGiftListener).conversationActivity.handleGiftSent(
                            giftListBean.id,
                            giftListBean.video
                        )
                    }
                    dismiss()
                }

                override fun onFailure() {
                    // Every failure reported by `GiftService` leads to the no-gold dialog,
                    // whatever its cause.
                    showNoGoldDialog()
                }

                override fun onCancel() {
                }

            }, showToast = !TextUtils.equals("USER_CHAT", type)
            )
        } else {
            showNoGoldDialog()
        }
    }

    /**
     * Sends a VIP, dress or prop item for its `gold` price after the same local balance check as
     * `sendGift`, then reads the server reply.
     */
    private fun sendDecorate(decorateListResponse: DecorateListResponse, num: Int?) {
        val userInfo = UserInfoCache.getInstance().getUserInfo()
        val userGold = userInfo.gold
        val gold = decorateListResponse.gold
        if (userGold >= gold) {
            // Example: `num` 5 sends type 5; `num` null or 2 sends the item's own `type`.
            val gift2GiveRequest = Gift2GiveRequest(uid, decorateListResponse.id.toString(), if (num == null || num != 5) decorateListResponse.type else num, 1)
            val apiEndService = ApiEndpointClient.getInstance()
            apiEndService.doJsonRequest(apiEndService.apiService.giveDecorate(gift2GiveRequest),
                object : DataResponse() {
                    override fun onSuccess(multipleData: Any?) {
                        val httpResponse = multipleData as HttpResponse<*>?
                        val z = HttpRequestUtil.isSuccessWithData(httpResponse)
                        // A successful reply whose `success` is false also counts as too little
                        // gold.
                        if (z) {
                            if (httpResponse != null) {
                                val giftGiveResponse = httpResponse.data as GiftGiveResponse?
                                if (giftGiveResponse != null) {
                                    if (giftGiveResponse.success) {
                                        // Stores the balance the server returned before the label
                                        // is refreshed and the dialog closes.
                                        UserUtils.setGold(giftGiveResponse.gold, object : ResultCallBack<LongArray>() {
                                            override fun result(data: LongArray?) {

                                            }
                                        })
                                        updateGoldText()
                                        dismiss()
                                    } else {
                                        showNoGoldDialog()
                                    }
                                }
                            }
                        } else {
                            // Code 602 is answered with the not-enough-gold dialog
                            if (httpResponse?.code == 602) {
                                showNoGoldDialog()
                            }
                        }
                    }

                    // Transport or parse errors go to the base handler and then show the server
                    // message as a toast.
                    override fun onFailed(code: Int, message: String?) {
                        super.onFailed(code, message)
                        ToastUtils.showToast(0, message)
                    }
                })
        } else {
            showNoGoldDialog()
        }
    }

    /**
     * Mirrors the gift path in `redirectSendGift`: optional confirm dialog keyed by
     * "send_gift_hint", with the item's `gold` as the shown price and `z` passed through, then
     * `sendDecorate` with the tab index `i`.
     */
    internal fun redirectSendDecorate(decorateListResponse: DecorateListResponse, i: Int?, z: Boolean) {
        LogUtils.a("选择赠送的礼物" + decorateListResponse)
        if (!DataStoreRepository.decodeBoolean("send_gift_hint")) {
            val newInstance = GiftHintDialog.newInstance(
                decorateListResponse.name,
                decorateListResponse.image,
                decorateListResponse.gold,
                z
            )
            newInstance.setOnClickListener(object : GiftHintDialog.OnClickListener {
                override fun onClick() {
                    sendDecorate(decorateListResponse, i)
                }
            })
            newInstance.show(childFragmentManager)
            return
        }
        sendDecorate(decorateListResponse, i)
    }

    interface OnClickListener {
        /**
         * The empty default body lets implementers leave the VIP callback unhandled.
         */
        fun onVip() {}
    }

    companion object {
        val DEFAULT_TAB: Int = 0
    }

    /**
     * Builds all four tab fragments once, up front, each taking this dialog as its listener. The
     * index passed to each differs from its position: the last page gets 5, which `sendDecorate`
     * treats as a special request type. Only the page being shown is resumed.
     */
    inner class ConversationSendGiftAdapter(
        fm: FragmentManager,
        uid: Long?,
        type: String?, id: Long?, status: Boolean
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragments: Array<Fragment> = arrayOf(
            ConversationSendGiftItem1Fragment.newInstance(
                uid,
                0,
                type,
                id,
                status,
                this@ConversationSendGiftDialog
            ),
            ConversationSendGiftItem1Fragment.newInstance(
                uid,
                1,
                type,
                id,
                status,
                this@ConversationSendGiftDialog
            ),
            ConversationSendGiftItem2Fragment.newInstance(
                uid,
                2,
                type,
                id,
                status,
                this@ConversationSendGiftDialog
            ),
            ConversationSendGiftItem4Fragment.newInstance(
                uid,
                5,
                type,
                id,
                status,
                this@ConversationSendGiftDialog
            )
        )

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

    }

}
