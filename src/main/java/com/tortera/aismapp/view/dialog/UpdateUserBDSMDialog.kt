/*
 * Shows a bottom-anchored picker that lists the options from BdsmService in a four-column grid and
 * saves the chosen value to the server. On creation it fires two independent requests: one sets
 * the remaining-count label, and the other pre-selects the options that match the stored user
 * value. Tapping an option only updates the shared bdsm field. Confirm sends that field with
 * editBdsm. A result code of 702 leads to buyDecorate, which may first show a hint dialog, and
 * then resends the same edit. Any other successful result writes the value into the cached user,
 * notifies clickListener, dismisses the dialog and broadcasts an update event.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.EditNickNameResponse
import com.tortera.aismapp.data.request.BuryDecorateRequest
import com.tortera.aismapp.data.request.EditBDSMRequest
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSetMineResponse
import com.tortera.aismapp.databinding.DialogUpdateUserBdsmBinding
import com.tortera.aismapp.function.edit.adapter.BdsmAdapter
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.base.BaseDialog
import com.star.common.db.entities.User
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import org.json.JSONObject

/**
 * The dialog instance is shared state for the nested click listener and the companion's
 * buyDecorate, which read bdsm, userType, clickListener and childFragmentManager from it.
 */
class UpdateUserBDSMDialog :
    BaseDialog<DialogUpdateUserBdsmBinding>() {

    /**
     * It is called with the saved value only after the local user record has been updated, and
     * just before the dialog dismisses itself.
     */
    var clickListener: OnClickListener? = null
    private var bdsmAdapter: BdsmAdapter? = null
    /**
     * It is filled from the user-info response and later sent as key_type in the update event. It
     * stays 0 if that response has not arrived or failed.
     */
    var userType: Int = DEFAULT_VALUE
    /**
     * Holds the value of the last item tapped in the adapter and is sent by both edit requests.
     * Pre-selecting items in initViews fills it with the stored value if nothing was tapped yet.
     */
    var bdsm = ""


    override fun getContentViewId(): Int {
        return com.tortera.aismapp.R.layout.dialog_update_user_bdsm
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        // The span count of 4 places four options on each row.
        val layoutManager = GridLayoutManager(context, 4)
        mBinding.rlList.layoutManager = layoutManager
        bdsmAdapter = BdsmAdapter()
        mBinding.rlList.adapter = bdsmAdapter
        // A null list leaves the adapter empty. The cast assumes that every element is a
        // BdsmResponse.
        val list = BdsmService.getBdsmCircles()
        list?.let {
            bdsmAdapter?.setList(list as MutableList<BdsmResponse>)
        }
        (ApiEndpointClient.getInstance()).doJsonRequest(
            ApiEndpointClient.getInstance().apiService.userSetMine(),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }

                // The userSetMine request decides whether the remaining-count label shows. It
                // stays in its layout state if the response is not a success with data.
                override fun onSuccess(result: Any?) {
                    val response = result as HttpResponse<UserSetMineResponse>?
                    if (HttpRequestUtil.isSuccessWithData(response)) {
                        // The label is hidden when free_rename_number is above 0. For example, 1
                        // hides it, while 0 shows property_card_number in the string_attribute
                        // format. A null data or field here throws, because of !!.
                        if (response?.data?.free_rename_number!! > DEFAULT_VALUE) {
                            mBinding.tvRemainingNumber.visibility = View.GONE
                        } else {
                            mBinding.tvRemainingNumber.text =  ResourceUtil.getFormattedString(com.tortera.aismapp.R.string.string_attribute,
                                response!!.data!!.property_card_number
                            )
                            mBinding.tvRemainingNumber.visibility = View.VISIBLE
                        }
                    }
                }

            })
        (ApiEndpointClient.getInstance()).getUserInfo(object : DataResponse() {
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
            }

            // This runs independently of userSetMine. If the user tapped an option before it
            // arrives, the existing check keeps that tap instead of overwriting it with the stored
            // value.
            override fun onSuccess(result: Any?) {
                val response = result as HttpResponse<User>?
                val user = response?.data

                user?.let { user ->
                    userType = user.user_type
                    if (bdsm.isEmpty()) {
                        bdsm = user.real_user_info.bdsm.orEmpty()
                    }
                    val bdsmCircles = BdsmService.getBdsmCircles()
                    // The local bdsm here shadows the field and reads the raw stored value.
                    // Matching is a substring test, so a stored "a,b" selects both the "a" and the
                    // "b" options. setSelectedPosition is called once for every match.
                    bdsmCircles?.forEachIndexed { index, element ->
                        element as BdsmResponse
                        val bdsm = user.real_user_info.bdsm
                        if (element.value?.let { bdsm?.contains(it) } == true) {
                            bdsmAdapter?.setSelectedPosition(index)
                        }
                    }
                }

            }

        })
    }

    /**
     * The settings make the dialog span the full screen width at the bottom edge, with a 30% dim
     * and a transparent window so the layout draws its own background. Touching outside the dialog
     * cancels it.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(com.tortera.aismapp.R.color.transparent)

        // Clearing the decor view padding removes the default window inset, so the MATCH_PARENT
        // width really reaches both screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The attributes are written back because changes to the copy obtained from the window are
        // not applied on their own.
        dialog?.window?.setAttributes(lp)
    }

    /**
     * initViews must run first, since bdsmAdapter is created there. If it were still null, the
     * selection listener would be silently skipped.
     */
    override fun initEvents() {
        bdsmAdapter?.setOnUpdateSelectListener(object :
            BdsmAdapter.OnUpdateSelectListener {
            override fun onItemSelected(response: BdsmResponse?, position: Int) {
                try {
                    // A null response throws inside the try block and is ignored. In that case
                    // both bdsm and the highlighted position keep their previous values.
                    bdsm = response!!.value.toString()
                    bdsmAdapter?.setSelectedPosition(position)
                } catch (e: Exception) {
                }
            }
        })
        // A single listener class is used, with 0 meaning close and 1 meaning confirm.
        mBinding.tvClose.setOnClickListener(UpdateUserBDSMClickListener(this, 0))
        mBinding.tvConfirm.setOnClickListener(UpdateUserBDSMClickListener(this, 1))
    }

    /**
     * It holds the dialog as second and switches on index. Values other than 0 and 1 do nothing.
     */
    private class UpdateUserBDSMClickListener(
        private val second: UpdateUserBDSMDialog,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    second.dismiss()
                }

                1 -> {
                    // apply makes bdsm, userType and childFragmentManager resolve against the
                    // dialog. The request sends the current bdsm with the fixed mode "DATA_SET",
                    // even when nothing was selected and it is still empty.
                    second.apply {
                        (ApiEndpointClient.getInstance()).doJsonRequest(
                            ApiEndpointClient.getInstance().apiService.editBdsm(
                                EditBDSMRequest(bdsm, "DATA_SET")
                            ),
                            object : DataResponse() {
                                override fun onFailed(code: Int, msg: String?) {
                                    super.onFailed(code, msg)
                                }

                                override fun onSuccess(result: Any?) {
                                    val response =
                                        result as HttpResponse<EditNickNameResponse>?

                                    if (HttpRequestUtil.isSuccessWithData(response)) {
                                        var showTipsDialog = false
                                        // Only result 702 takes the purchase path. Every other
                                        // successful result, including a null data object, takes
                                        // the save path below.
                                        if (response != null && response.data != null && response.data!!.result == 702) {
                                            showTipsDialog = true
                                        }
                                        if (showTipsDialog) {
                                            try {
                                                // When the "send_props_hint" flag is false, the user
                                                // is first shown the tool's gold, name and image.
                                                // Otherwise the purchase starts without a prompt.
                                                if (!DataStoreRepository.decodeBoolean("send_props_hint")) {
                                                    val propsHintDialog =
                                                        PropsHintDialog.newInstance(
                                                            response?.data?.tool?.gold,
                                                            response?.data?.tool?.name,
                                                            response?.data?.tool?.image
                                                        )
                                                    // The purchase only starts if the user confirms in
                                                    // the hint dialog. Dismissing it leaves the value
                                                    // unsaved and this dialog open.
                                                    propsHintDialog.setOnClickListener(object :
                                                        PropsHintDialog.OnClickListener {
                                                        override fun onConfirm() {
                                                            buyDecorate(
                                                                second,
                                                                response?.data?.tool?.id!!.toLong(),
                                                                response?.data?.tool?.type!!
                                                            )
                                                        }

                                                    })
                                                    // The hint is shown through this dialog's
                                                    // childFragmentManager, so it is tied to this
                                                    // dialog's lifecycle.
                                                    propsHintDialog.show(childFragmentManager)
                                                } else {
                                                    // A null tool, id or type throws here. The catch
                                                    // below then just prints it, and no purchase request
                                                    // is made.
                                                    buyDecorate(
                                                        second,
                                                        response?.data?.tool?.id!!.toLong(),
                                                        response?.data?.tool?.type!!
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            // The server message is shown as a toast before the
                                            // local save, so it appears even if the later update
                                            // fails.
                                            ToastUtils.showFormattedToast(Toast.LENGTH_LONG, response?.msg)

                                            // 更新本地缓存的用户信息
                                            response?.let {
                                                // The cached user object is changed in place, so
                                                // readers of UserInfoCache see the new value before
                                                // UserUtils.update finishes persisting it.
                                                val userInfo = UserInfoCache.getInstance().userInfo
                                                val realUserInfo = userInfo.real_user_info
                                                realUserInfo.bdsm = bdsm
                                                UserUtils.update(
                                                    userInfo,
                                                    object : ResultCallBack<LongArray?>() {
                                                        override fun result(result: LongArray?) {
                                                            // The listener receives the value as stored in
                                                            // realUserInfo, with null mapped to an empty string.
                                                            // Dismissal happens before the cache update event is
                                                            // sent.
                                                            second.clickListener?.onBdsmSelected(
                                                                realUserInfo.bdsm.orEmpty(),
                                                            )
                                                            second.dismiss()

                                                            // 触发事件
                                                            UserInfoCache.getInstance()
                                                                .update(
                                                                    userInfo,
                                                                    object :
                                                                        ResultCallBack<LongArray?>() {
                                                                        override fun result(result: LongArray?) {
                                                                            val obj = JSONObject()
                                                                            obj.put("key_type", second.userType)
                                                                            // The event payload is a JSON object whose only key
                                                                            // is key_type, holding userType. The sender passed
                                                                            // is the callback object itself.
                                                                            SimpleEventBus.dispatchEvent(this, "event_update_info_status", obj
                                                                            )
                                                                        }
                                                                    })

                                                        }

                                                        // If persisting fails, nothing happens: the listener
                                                        // is not called, no event is sent and the dialog
                                                        // stays open.
                                                        override fun error(e: Throwable) {

                                                        }
                                                    })
                                            }
                                        }
                                    } else {
                                        // A response without success data shows the server message
                                        // only if one is present. Otherwise it fails without any
                                        // message.
                                        response?.msg?.let { msg ->
                                            ToastUtils.showFormattedToast(Toast.LENGTH_LONG, msg)
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        }

    }

    /**
     * It only assigns clickListener, which is read after a successful save.
     */
    fun setOnOnMatchFilterListener(listener: OnClickListener?) {
        this@UpdateUserBDSMDialog.clickListener = listener
    }

    /**
     * It is implemented by the caller of this dialog to receive the saved value.
     */
    interface OnClickListener {
        fun onBdsmSelected(bdsm: String)
    }

    companion object {
        /**
         * It is the initial userType and also the threshold compared against free_rename_number.
         */
        const val DEFAULT_VALUE = 0
        /**
         * It buys the tool identified by id and buyType. After a successful purchase it resends
         * the same edit for second.bdsm and handles the reply exactly like the confirm button
         * does.
         */
        fun buyDecorate(second: UpdateUserBDSMDialog, id: Long, buyType: Int) {
            // The third argument is fixed at 1 for every purchase made here.
            val buyRequest = BuryDecorateRequest(
                id, buyType, 1
            )
            (ApiEndpointClient.getInstance()).doJsonRequest(
                ApiEndpointClient.getInstance().apiService.buyDecorate(buyRequest),
                object : DataResponse() {
                    // Unlike the edit requests, a failed purchase shows its message as a short
                    // toast.
                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, msg)
                    }

                    override fun onSuccess(result: Any?) {
                        // The edit is retried only after the purchase succeeds with data.
                        // Otherwise only the server message is shown, and the value is not saved.
                        val response = result as HttpResponse<Any>?
                        if (HttpRequestUtil.isSuccessWithData(response)) {
                            (ApiEndpointClient.getInstance()).doJsonRequest(
                                ApiEndpointClient.getInstance().apiService.editBdsm(
                                    EditBDSMRequest(second.bdsm, "DATA_SET")
                                ),
                                object : DataResponse() {
                                    override fun onFailed(code: Int, msg: String?) {
                                        super.onFailed(code, msg)
                                    }

                                    override fun onSuccess(result: Any?) {
                                        val response =
                                            result as HttpResponse<EditNickNameResponse>?

                                        if (HttpRequestUtil.isSuccessWithData(response)) {
                                            var showTipsDialog = false
                                            // If the retried edit again returns 702, the
                                            // hint-or-buy step runs again, so each 702 reply leads
                                            // to another purchase before the next retry.
                                            if (response != null && response.data != null && response.data!!.result == 702
                                            ) {
                                                showTipsDialog = true
                                            }
                                            if (showTipsDialog) {
                                                try {
                                                    if (!DataStoreRepository.decodeBoolean("send_props_hint")) {
                                                        val propsHintDialog = PropsHintDialog.newInstance(
                                                                response?.data?.tool?.gold,
                                                                response?.data?.tool?.name,
                                                                response?.data?.tool?.image
                                                            )
                                                        propsHintDialog.setOnClickListener(object : PropsHintDialog.OnClickListener {
                                                                override fun onConfirm() {
                                                                    buyDecorate(second,
                                                                        response?.data?.tool?.id!!.toLong(),
                                                                        response?.data?.tool?.type!!
                                                                    )
                                                                }
                                                            })
                                                        // The hint uses second's childFragmentManager
                                                        // because the companion object has no fragment of
                                                        // its own.
                                                        propsHintDialog.show(second.childFragmentManager)
                                                    } else {
                                                        buyDecorate(
                                                            second,
                                                            response?.data?.tool?.id!!.toLong(),
                                                            response?.data?.tool?.type!!
                                                        )
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            } else {
                                                ToastUtils.showFormattedToast(
                                                    Toast.LENGTH_LONG,
                                                    response?.msg
                                                )

                                                // 更新本地缓存的用户信息
                                                response?.let {
                                                    val userInfo = UserInfoCache.getInstance().userInfo
                                                    val realUserInfo = userInfo.real_user_info
                                                    // It writes second.bdsm, the value that was sent in
                                                    // the retried request, into the cached user before
                                                    // persisting it.
                                                    realUserInfo.bdsm = second.bdsm
                                                    UserUtils.update(userInfo, object :
                                                        ResultCallBack<LongArray?>() {
                                                        override fun result(result: LongArray?) {
                                                            second.clickListener?.onBdsmSelected(realUserInfo.bdsm.orEmpty())
                                                            second.dismiss()

                                                            UserInfoCache.getInstance().update(
                                                                userInfo,
                                                                object : ResultCallBack<LongArray?>() {
                                                                    override fun result(result: LongArray?) {
                                                                        val obj = JSONObject()
                                                                        obj.put("key_type", second.userType)
                                                                        SimpleEventBus.dispatchEvent(this, "event_update_info_status", obj)
                                                                    }
                                                                })
                                                        }

                                                        // A persistence failure is ignored here too, which
                                                        // leaves the dialog open without notifying the
                                                        // listener.
                                                        override fun error(e: Throwable) {

                                                        }
                                                    })
                                                }
                                            }
                                        } else {
                                            response?.msg?.let { msg ->
                                                ToastUtils.showFormattedToast(Toast.LENGTH_LONG, msg)
                                            }
                                        }
                                    }
                                })
                        } else {
                            // This branch handles purchases that did not return success with data.
                            // The message may be null.
                            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
                        }
                    }
                })
        }
    }

}
