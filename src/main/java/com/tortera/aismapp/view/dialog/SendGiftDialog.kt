/*
 * Shows a bottom sheet that lists gifts and VIP products in a four-column grid, together with the
 * user's gold balance and VIP state, and sends the chosen item to the user whose id the dialog was
 * built with. initViews reads the arguments, registers on the event bus and creates the adapter,
 * which initDataObserver needs before it can fill the list from GiftModel. The send button may
 * pass through a confirmation dialog before reaching sendGift, which checks the cached gold and
 * then calls GiftService. Payment and purchase results arrive as bus events in onEvent, and
 * outcomes go back to the caller through the OnClickListener set with setOnClickListener.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.GiftListBean
import com.tortera.aismapp.databinding.DialogSendGiftLayoutBinding
import com.tortera.aismapp.function.me.adapter.GiftAdapter
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.function.me.service.GiftService
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.base.BaseManagedDialog
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * Listens to SimpleEventBus as well as being a dialog, so that payment and balance changes can
 * refresh it while it is open.
 */
class SendGiftDialog : BaseManagedDialog<DialogSendGiftLayoutBinding>(),
    SimpleEventBus.OnEventListener {

    private var clickListener: OnClickListener? = null
    var adapter: GiftAdapter? = null
    /**
     * Receiver of the gift, or 0 when the caller gave no uid.
     */
    var uid: Long = 0L
    /**
     * Message id to relate the gift to, sent as relateMsgId; it is null rather than 0 when none
     * was given.
     */
    var giftId: Long? = null
    /**
     * The value "USER_CHAT" skips the confirmation dialog for ordinary gifts and turns off
     * GiftService toasts.
     */
    var type: String = ""
    /**
     * When true, the list observer preselects the item at selectedPosition and scrolls to it.
     */
    private var status = false
    /**
     * Stays -1 until the first VIP product is added, then holds that product's index: with five
     * gifts and two VIP products it becomes 5.
     */
    private var selectedPosition = -1
    /**
     * Only while this is true does a payment-success event confirm and close the dialog; it is
     * reset after one success so that later events do nothing.
     */
    var waitingForPay = false
    /**
     * Mirrors the stored "gift_voice" flag, which updateVoiceIcon reads back each time it runs.
     */
    var voiceOn = true
    private var giftModel: GiftModel? = null
    private lateinit var listener: SimpleEventBus.Listener

    companion object {
        @JvmStatic
        fun newInstance(
            uid: Long?,
            type: String? = null,
            giftId: Long? = null,
            status: Boolean = false
        ): SendGiftDialog {
            val bundle = Bundle()
            // Null ids are stored as 0; initViews turns a 0 gift id back into null.
            bundle.putLong("uid", uid ?: 0L)
            bundle.putLong("id", giftId ?: 0L)
            bundle.putString("type", type)
            bundle.putBoolean("status", status)
            return SendGiftDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Every payment outcome hides the loading indicator first, so no branch leaves it showing.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_ali_pay_success",
            "event_weixin_pay_success" -> {
                DialogUtils.getInstance().dismissLoading()
                if (waitingForPay) {
                    waitingForPay = false
                    clickListener?.onConfirm()
                    dismiss()
                }
            }
            "event_ali_pay_failure",
            "event_weixin_pay_failure" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_failed, 0)
            }
            "event_ali_pay_cancel",
            "event_weixin_pay_cancel" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_cancel, 0)
            }
            "event_weixin_pay_install" -> {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_pay_wx_install, 0)
            }
            "event_send_vip" -> {
                val json = data.data as JSONObject
                val uid = json.optString("key_uid")
                val isVip = json.optBoolean("key_vip")
                if (TextUtils.equals(this.uid.toString(), uid)) {

                }
            }
            "event_pay_gold" -> {
                // Reloads the balance from UserInfoCache after a gold purchase.
                updateGold()
            }
            "event_pay_vip" -> {
                updateVipView()
                // Redraws all items so they reflect the new VIP state.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only a failure has an effect here: it hides the loading indicator.
     */
    private class PayCallBack : OperateCallBack {
        override fun onSuccess() {

        }

        override fun onMessage(message: String?) {

        }

        override fun onResult(result: Boolean?) {

        }

        override fun onCancel() {

        }

        override fun onFailure() {
            DialogUtils.getInstance().dismissLoading()
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.dialog_send_gift_layout
    }

    override fun initDataObserver() {
        // Depends on initViews having created adapter; otherwise setList below would do nothing.
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)
        giftModel?.loadGiftList()
        giftModel?.giftList?.observe(this, { resp ->
            if (resp != null) {
                val gold = resp.gold
                // Stores the server's balance for the user; the result of the callback is ignored.
                UserUtils.setGold(gold, object : ResultCallBack<LongArray>() {
                    override fun result(result: LongArray?) {
                    }
                })
                // Gifts are added as type 0 first and VIP products as type 1 after them, so every
                // VIP product sits after every gift.
                val gifts = ArrayList<GiftListBean>()
                resp.gift?.forEach {
                    gifts.add(
                        GiftListBean(
                            0,
                            it.gift_name,
                            it.image,
                            it.gift_id.toString(),
                            it.gift_price,
                            it.original_gift_price,
                            it.limit,
                            it.video
                        )
                    )
                }
                resp.vip_product?.forEach {
                    gifts.add(
                        GiftListBean(
                            1,
                            it.product_name,
                            it.image,
                            it.product_id.toString(),
                            it.product_price,
                            it.product_original_price
                        )
                    )
                    if (selectedPosition == -1) {
                        selectedPosition = gifts.size - 1
                    }
                }
                adapter?.setList(gifts)

                // The bounds check guards against a list that came back shorter than the saved
                // index.
                if (status && selectedPosition != -1 && selectedPosition < gifts.size) {
                    adapter?.let {
                        // Checks again against the adapter's own data, which is what getItem
                        // indexes.
                        if (selectedPosition < it.data.size) {
                            it.selectedGift = it.getItem(selectedPosition)
                        }
                        it.notifyDataSetChanged()
                    }
                    // Brings the preselected item into view, since it may lie below the first rows
                    // of the grid.
                    mBinding.rvGift.scrollToPosition(selectedPosition)
                }
            }
        })
    }

    override fun initEvents() {
        // Picking a VIP product while the cached isVip is not true (false or null) asks the caller
        // to offer VIP through onVip.
        adapter?.setOnUpdateSelectListener(object : GiftAdapter.OnUpdateSelectListener {
            override fun onUpdateSelect (bean: GiftListBean) {
                if (bean.type == 1) {
                    if (UserInfoCache.getInstance().userInfo.isVip != true) {
                        clickListener?.onVip()
                    }
                }
            }
        })
        mBinding.tvSend.setOnClickListener {
            if (mBinding.tvSend.isEnabled) {
                // With nothing selected, the tap does nothing.
                val selected = adapter?.selectedGift ?: return@setOnClickListener
                // Outside USER_CHAT, an ordinary gift (type 0) needs confirmation first; VIP
                // products and chat gifts go straight to sendGift.
                if (selected!!.type == 0 && !TextUtils.equals(
                        "USER_CHAT",
                        type
                    )
                ) {
                    // Without an id this block is skipped and the gift is sent with no
                    // confirmation.
                    selected.id?.let {
                        val giftHintDialog = GiftHintDialog.newInstance(
                            selected.name, selected.image, selected.product_original_price, false
                        )
                        // Not cancelable, so the user must answer it; confirming calls sendGift
                        // through GiftHintClickListener.
                        giftHintDialog.isCancelable = false
                        giftHintDialog.setOnClickListener(GiftHintClickListener(this))
                        giftHintDialog.show(childFragmentManager)
                        return@setOnClickListener
                    }
                }

                sendGift()
            }
        }
        mBinding.tvOpenVip.setOnClickListener {
            clickListener?.onVip()
        }
        mBinding.tvRecharge.setOnClickListener {
            ActivityUtil.showGoldDialog(childFragmentManager, type)
        }
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        // The arguments are read here, before the adapter and views are set up, because the
        // observer and click handlers depend on them.
        uid = arguments?.getLong("uid") ?: 0L
        giftId = arguments?.getLong("id")
        // Converts the 0 written by newInstance back into "no related message".
        if (giftId == 0L) {
            giftId = null
        }
        type = arguments?.getString("type") ?: ""
        status = arguments?.getBoolean("status") ?: false
        adapter = GiftAdapter()
        mBinding.rvGift.layoutManager = GridLayoutManager(context, 4)
        mBinding.rvGift.adapter = adapter
        updateGold()
        updateVipView()
        updateVoiceIcon()
        mBinding.llVoice.setOnClickListener {
            // Flips and saves the flag; updateVoiceIcon then reads the saved value back to choose
            // the icon.
            voiceOn = !voiceOn
            DataStoreRepository.encodeData("gift_voice", voiceOn)
            updateVoiceIcon()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register call in initViews so that bus events stop reaching a dialog whose
        // views are gone.
        SimpleEventBus.unregister(listener)
    }

    /**
     * Shows the dialog full width at the bottom of the screen with a light dim and no window
     * padding or background.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val wl = dialog?.window?.attributes
        wl?.gravity = Gravity.BOTTOM
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = wl
        wl?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnClickListener(confirmListener: OnClickListener) {
        this.clickListener = confirmListener
    }

    fun updateVoiceIcon() {
        // Defaults to true when nothing has been saved yet.
        voiceOn = DataStoreRepository.decodeBoolean("gift_voice", true)
        if (voiceOn) {
            mBinding.ivVoice.setImageResource(R.drawable.icon_gift_voice_yes)
        } else {
            mBinding.ivVoice.setImageResource(R.drawable.icon_gift_voice_no)
        }
    }

    fun updateGold() {
        val gold = UserInfoCache.getInstance().userInfo.gold
        mBinding.tvGold.text = gold.toString()
    }

    /**
     * Compares the cached gold with the selected item's product_price, treated as 0 when missing.
     * With a balance of 50 and a price of 80, the gift is not sent and noGold opens instead.
     */
    fun sendGift() {
        val gold = UserInfoCache.getInstance().userInfo.gold
        val selected = adapter?.selectedGift
        val price = selected?.product_price ?: 0
        if (gold >= price) {
             selected?.let {
                 // On success the balance is refreshed, the caller gets onSelect with the item,
                 // and the dialog closes; a failure from the service also opens the low-balance
                 // prompt.
                 GiftService.giveGift(
                     uid, it.id,
                     type,
                     relateMsgId = this@SendGiftDialog.giftId,
                     callBack = object : OperateCallBack {
                         override fun onSuccess() {
                             updateGold()
                             clickListener?.onSelect(it)
                             dismiss()
                         }

                         override fun onMessage(message: String?) {
                         }

                         override fun onResult(result: Boolean?) {
                         }

                         override fun onCancel() {
                         }

                         override fun onFailure() {
                             noGold()
                         }
                     },
                     showToast = !TextUtils.equals("USER_CHAT", type)
                 )
             }
        } else {
            noGold()
        }
    }

    // Offers recharging when the balance is too low for the selected gift
    private fun noGold() {
        // Its button opens the same gold purchase dialog as the recharge button, for the current
        // type.
        val goldNoHintDialog = GoldNoHintDialog.newInstance()
        goldNoHintDialog.bindListeners(object : GoldNoHintDialog.OnClickListener {
            override fun onClick() {
                ActivityUtil.showGoldDialog(childFragmentManager, type)
            }
        })
        goldNoHintDialog.show(childFragmentManager)
    }

    fun updateVipView() {
        // Switches between the "open VIP" block and the "already VIP" views, based on the cached
        // user info.
        val vip = UserInfoCache.getInstance().userInfo.isVip!!
        if (vip) {
            mBinding.clNoVip.visibility = View.GONE
            mBinding.tvHaveVip.visibility = View.VISIBLE
            mBinding.vHaveVip.visibility = View.VISIBLE
        } else {
            mBinding.clNoVip.visibility = View.VISIBLE
            mBinding.tvHaveVip.visibility = View.GONE
            mBinding.vHaveVip.visibility = View.GONE
        }
    }

    /**
     * Confirming in GiftHintDialog calls sendGift on the dialog passed in.
     */
    class GiftHintClickListener(private val dialog: SendGiftDialog) :
        GiftHintDialog.OnClickListener {
        override fun onClick() {
            dialog.sendGift()
        }
    }

    /**
     * onConfirm follows a successful payment and onSelect follows a sent gift. onVip has an empty
     * default, so implementers may leave it out.
     */
    interface OnClickListener {
        fun onConfirm()
        fun onSelect(bean: GiftListBean)
        fun onVip() {}
    }
}
