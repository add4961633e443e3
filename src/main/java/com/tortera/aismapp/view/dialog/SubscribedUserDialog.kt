/*
 * Shows a bottom-anchored dialog that loads the subscription items for the user whose id arrives
 * in the "id" argument, lets the user change them, and sends the chosen values back to the server.
 * initViews reads the id and attaches the adapter, initDataObserver fetches the items and seeds
 * subscribeData with each item's current value, and the adapter's select callback overwrites
 * entries as the user changes them. submitSubscribers posts that map with "to_uid" added. A 703
 * result leads to buying the returned tool through buyDecorate, which calls submitSubscribers
 * again on success, while a plain success notifies the click listener and closes the dialog.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.EditNickNameResponse
import com.tortera.aismapp.data.bean.PrivacyListBeanSubList
import com.tortera.aismapp.data.bean.PrivacyListBeanSubListItem
import com.tortera.aismapp.data.request.BuryDecorateRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.ItemSubscribedUserLayoutBinding
import com.tortera.aismapp.function.me.adapter.SubscribersItemListAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.NotificationUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.blankj.utilcode.util.LogUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.base.BaseManagedDialog
import com.star.common.utils.DataStoreRepository

class SubscribedUserDialog : BaseManagedDialog<ItemSubscribedUserLayoutBinding>() {

    companion object {
        /**
         * Passed as the first argument of every toast shown by this class.
         */
        const val DEFAULT_VALUE = 0
        /**
         * Purchases the item identified by id and type and, only when the purchase response is a
         * success with data, resubmits the given dialog's current map, so the subscription is
         * retried after buying; any other outcome just shows the server message.
         */
        fun buyDecorate(dialog: SubscribedUserDialog, id: Long, type: Int) {
            val thread = BuryDecorateRequest(id, type, 1)
            val client = ApiEndpointClient.getInstance()
            val httpCall = client.apiService.buyDecorate(thread)
            client.doJsonRequest(
                httpCall,
                object : DataResponse() {
                    override fun onFailed(i: Int, s: String?) {
                        super.onFailed(i, s)
                        ToastUtils.showFormattedToast(DEFAULT_VALUE, s)
                    }

                    override fun onSuccess(data: Any?) {
                        val response = data as HttpResponse<*>?
                        if (HttpRequestUtil.isSuccessWithData(response)) {
                            dialog.submitSubscribers()
                        } else {
                            ToastUtils.showFormattedToast(DEFAULT_VALUE, response?.msg)
                        }
                    }
                })
        }
    }

    private var clickListener: OnClickListener? = null
    private var adapter: SubscribersItemListAdapter? = null
    /**
     * Payload for setSubscribers, keyed by item key plus "to_uid". It is seeded from the server
     * list, updated by selections, and sent as a whole on each submit, so unchanged items are sent
     * with their loaded values.
     */
    private val subscribeData = HashMap<String, Long>()
    /**
     * Target user's id; it is sent as "to_uid" on every submit.
     */
    private var userId = 0L

    override fun getContentViewId(): Int {
        return R.layout.item_subscribed_user_layout
    }

    override fun initViews() {
        // With no "id" argument, userId stays 0 and that is what gets loaded and submitted.
        userId = arguments?.getLong("id") ?: 0L
        adapter = SubscribersItemListAdapter()
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
    }

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        // Confirm only sends the request; the dialog closes later, from the success path of
        // submitSubscribers.
        mBinding.tvConfirm.setOnClickListener { submitSubscribers() }
        adapter?.setOnUpdateSelectListener(object: SubscribersItemListAdapter.OnUpdateSelectListener{
            override fun onUpdateSelect(
                value: Int,
                vipOnly: Int,
                key: String
            ) {
                // Items with vipOnly == 1 are stored only when the user is a VIP. Otherwise the
                // VIP dialog opens and the key keeps its previous value in the map.
                if (vipOnly == 1) {
                    // A null isVip counts as not VIP, so the selection is not stored.
                    if ((UserInfoCache.getInstance().userInfo.isVip == true)) {
                        subscribeData[key] = value.toLong()
                    } else {
                        ActivityUtil.showDefaultVipDialog(childFragmentManager)
                    }
                } else {
                    subscribeData[key] = value.toLong()
                }
            }
        })
    }

    /**
     * Loads the items for userId once the view is set up; selections made before this returns can
     * be overwritten by the seeding loop below.
     */
    override fun initDataObserver() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.subscribersItems(userId.toString()),
            object : DataResponse() {
                override fun onFailed( i: Int,  s: String?) {
                    super.onFailed(i, s)
                    ToastUtils.showFormattedToast(DEFAULT_VALUE, s)
                }

                override fun onSuccess(data: Any?) {
                    val response = data as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(response)) {
                        // A null list dismisses the dialog, but the following lines still run:
                        // setList receives null and the let block is skipped.
                        if ((response?.data as PrivacyListBeanSubList?) == null) {
                            dismiss()
                        }
                        LogUtils.a("response?.data=${response?.data as PrivacyListBeanSubList?}")
                        adapter?.setList((response?.data as PrivacyListBeanSubList?))
                        response?.data?.let {
                            // Each item's key maps to its value as a Long; if two items share a
                            // key, the later one wins.
                            for ((index, value) in (it as (PrivacyListBeanSubList)).withIndex()) {
                                subscribeData[(value as PrivacyListBeanSubListItem).key] = value.value.toLong()
                            }
                        }
                    }
                }
            })
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // 设置宽度为屏宽, 靠近屏幕底部。
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Zero decor padding lets the MATCH_PARENT width set below span the full screen.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val wlp = dialog?.window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = wlp
        wlp?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds "to_uid" to the same map that holds the selections, so each submit overwrites the
     * previous entry rather than adding a second one.
     */
    fun submitSubscribers() {
        subscribeData["to_uid"] = userId
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.setSubscribers(subscribeData),
            object : DataResponse() {
                override fun onFailed(i: Int, s: String?) {
                    super.onFailed(i, s)
                    ToastUtils.showFormattedToast(DEFAULT_VALUE, s)
                }

                override fun onSuccess(data: Any?) {
                    val response = data as HttpResponse<*>?
                    val nickNameResponse = (data as HttpResponse<EditNickNameResponse?>?)?.data
                    // Checked before code 601 and before the success test, so a 703 result never
                    // reaches the listener or dismiss.
                    val isExistTool = nickNameResponse?.result == 703
                    val isVip = response?.code == 601
                    if (isExistTool) {
                        try {
                            // The "send_props_hint" flag picks the path: when it is false, a hint
                            // dialog asks before buying; when it is true, the purchase starts at
                            // once with a different toast.
                            val sendPropsHint =
                                DataStoreRepository.decodeBoolean(
                                    "send_props_hint"
                                )
                            if (!sendPropsHint) {
                                val dialog = PropsHintDialog.newInstance(
                                    nickNameResponse?.tool?.gold, nickNameResponse?.tool?.name,
                                    nickNameResponse?.tool?.image
                                )
                                dialog.setOnClickListener(object : PropsHintDialog.OnClickListener {
                                    override fun onConfirm() {
                                        // Runs later, outside the surrounding try, so a missing
                                        // tool id or type throws from the !! operators at click
                                        // time.
                                        buyDecorate(this@SubscribedUserDialog, nickNameResponse?.tool?.id!!.toLong(), nickNameResponse?.tool?.type!!)
                                    }
                                })
                                // The hint dialog is shown with this dialog's child fragment
                                // manager, so it belongs to this dialog.
                                dialog.show(childFragmentManager)
                                ToastUtils.showFormattedToast(
                                    DEFAULT_VALUE,
                                    ResourceUtil.getString(R.string.string_subscribed_not_reached)
                                )
                            } else {
                                ToastUtils.showFormattedToast(
                                    DEFAULT_VALUE,
                                    ResourceUtil.getString(R.string.string_subscribed_not_reached_buy_cessuc)
                                )
                                // Here a null tool id or type throws inside the try and ends in
                                // the catch below, without buying.
                                buyDecorate(this@SubscribedUserDialog, nickNameResponse?.tool?.id!!.toLong(), nickNameResponse?.tool?.type!!)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Code 601 opens the VIP dialog with a toast and returns, keeping this
                        // dialog open so the user can try again.
                        if (isVip) {
                            ActivityUtil.showDefaultVipDialog(childFragmentManager)
                            ToastUtils.showFormattedToast(
                                DEFAULT_VALUE,
                                ResourceUtil.getString(R.string.string_subscribed_not_reached)
                            )
                            return
                        }
                        // Any other non-success shows the server message and also leaves the
                        // dialog open.
                        if (!HttpRequestUtil.isSuccessWithData(response)) {
                            ToastUtils.showFormattedToast(DEFAULT_VALUE, response?.msg)
                            return
                        }
                        // Only a successful response that is neither the 703 case nor code 601
                        // reaches the listener and closes the dialog.
                        clickListener?.onClick()
                        dismiss()
                    }
                }
            })
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    interface OnClickListener {
        fun onClick()
    }

    /**
     * When confirm is pressed, it opens the system notification settings for the activity that
     * hosts the dialog. If the dialog is no longer attached, that activity is null and nothing
     * happens.
     */
    class ConfirmNotificationListener(private val dialog: SubscribedUserDialog) :
        NotificationPermissionDialog.OnClickListener {
        override fun onConfirm() {
            dialog.activity?.let { NotificationUtil.openNotificationSettings(it) }
        }
    }
}
