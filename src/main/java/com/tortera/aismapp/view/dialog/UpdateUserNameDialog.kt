/*
 * Shows a nickname-editing dialog that, while setting up, fetches the current user to prefill the
 * name field and remember userType, and fetches the rename allowance to show or hide a
 * remaining-count label. editNickName sends the typed name and branches on the result. A result of
 * 701 leads to buyDecorate, and a successful purchase calls editNickName again, so the two methods
 * can repeat until the server returns another result. Any other result writes the name into the
 * cached user, then persists it through UserUtils and UserInfoCache in that order. Only after that
 * are the listener notified, the dialog dismissed and an update event dispatched.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.EditNickNameResponse
import com.tortera.aismapp.data.request.BuryDecorateRequest
import com.tortera.aismapp.data.request.EditNickNameRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSetMineResponse
import com.tortera.aismapp.databinding.DialogUpdateUserNameBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.base.BaseManagedDialog
import com.star.common.db.entities.User
import com.star.common.db.entities.UserBean
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import org.json.JSONObject

class UpdateUserNameDialog : BaseManagedDialog<DialogUpdateUserNameBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives onNickNameChanged once the rename has been saved locally; it stays null until
     * setOnClickListener is called, and then the safe call skips the notification.
     */
    private var listener: OnClickListener? = null
    /**
     * Starts at 0 and is overwritten from the fetched user's user_type; a rename that finishes
     * before getUserInfo answers sends key_type 0 in the update event.
     */
    private var userType = 0

    override fun getContentViewId(): Int {
        return R.layout.dialog_update_user_name
    }

    override fun initEvents() {
        // Both buttons share one listener class, and the second argument, 0 for cancel and 1 for
        // confirm, tells it which button was pressed.
        mBinding.cancelButton.setOnClickListener(
            UpdateUserNameClickListener(
                this,
                0,
            ),
        )
        mBinding.confirmButton.setOnClickListener(
            UpdateUserNameClickListener(
                this,
                1,
            ),
        )
        // The response arrives asynchronously, so the field is filled some time after the dialog
        // appears; a null response or null data leaves both the field and userType unchanged.
        ApiEndpointClient.getInstance().getUserInfo(object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
            }

            override fun onSuccess(any: Any?) {
                val httpResponse = any as HttpResponse<User>?
                val user = httpResponse?.data
                user?.let {
                    // user_type 1 reads the nickname from real_user_info, and any other value, for
                    // example 2, reads it from ai_user_info.
                    val userBean: UserBean? = if (user.user_type == 1) {
                        user.real_user_info
                    } else {
                        user.ai_user_info
                    }
                    userType = user.user_type
                    mBinding.etName.setText(userBean?.nickname)
                }
            }
        })

        val client = ApiEndpointClient.getInstance()
        // Decides whether to show the paid-rename count: free renames still left hide the label,
        // otherwise the number of rename cards is shown.
        client.doJsonRequest(client.apiService.userSetMine(), object : DataResponse() {
            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
            }

            override fun onSuccess(any: Any?) {
                val httpResponse = any as HttpResponse<UserSetMineResponse>?
                if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                    val userSetMineResponse = httpResponse?.data
                    // For example, free_rename_number 1 hides the label, while 0 with
                    // rename_card_number 3 shows string_remaining formatted with 3.
                    if (userSetMineResponse?.free_rename_number!! > 0) {
                        mBinding.remainingCountView.visibility = View.GONE
                    } else {
                        mBinding.remainingCountView.text =
                            ResourceUtil.getFormattedString(
                                R.string.string_remaining,
                                userSetMineResponse.rename_card_number,
                            )
                        mBinding.remainingCountView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initViews() {
        // Runs the dispatch runnable with index 0 half a second after the views are set up, on
        // ThreadUtils' scheduler.
        ThreadUtils.postDelayed(
            DialogDispatchRunnable(
                this,
                0,
            ),
            500L,
        )
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Dims the content behind to 30% and makes the window transparent, so only the layout's
        // own background is drawn.
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Applies a 38dp inset on each side, so the full-width window leaves margins at the screen
        // edges.
        dialog?.window?.decorView?.setPadding(
            DensityUtils.dpToPx(38f),
            0,
            DensityUtils.dpToPx(38f),
            0,
        )
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun editNickName() {
        // The name is sent exactly as typed, with the fixed "DATA_SET" value; it is not trimmed or
        // checked for being empty here.
        val request = EditNickNameRequest(
            mBinding.etName.text.toString(),
            "DATA_SET",
        )

        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.editNickname(request),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                }

                override fun onSuccess(any: Any?) {
                    val httpResponse = any as HttpResponse<EditNickNameResponse>?
                    if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                        // Result 701: a tool has to be bought first; the rename is retried after buying it
                        val isSuc = if (httpResponse?.data?.result == 701) {
                            true
                        } else {
                            false
                        }
                        if (isSuc) {
                            try {
                                // The stored send_props_hint flag picks the path: when it is
                                // false, PropsHintDialog shows the tool's gold, name and image,
                                // and the purchase waits for onConfirm; when it is true, the tool
                                // is bought at once.
                                if (!DataStoreRepository.decodeBoolean("send_props_hint")) {
                                    val propsHintDialog = PropsHintDialog.newInstance(
                                        httpResponse?.data?.tool?.gold,
                                        httpResponse?.data?.tool?.name,
                                        httpResponse?.data?.tool?.image,
                                    )
                                    propsHintDialog.setOnClickListener(object :
                                        PropsHintDialog.OnClickListener {
                                        override fun onConfirm() {
                                            buyDecorate(
                                                httpResponse?.data?.tool?.id!!.toLong(),
                                                httpResponse?.data?.tool?.type!!,
                                            )
                                        }
                                    })
                                    propsHintDialog.show(childFragmentManager)
                                } else {
                                    buyDecorate(
                                        httpResponse?.data?.tool?.id!!.toLong(),
                                        httpResponse?.data?.tool?.type!!,
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Any result other than 701 shows the server message first and then
                            // still saves the name locally.
                            ToastUtils.showFormattedToast(
                                Toast.LENGTH_LONG,
                                httpResponse?.msg,
                            )
                            httpResponse?.let {
                                val userInfo = UserInfoCache.getInstance().userInfo
                                // The new name always goes into real_user_info, whichever profile
                                // the prefill read from.
                                val realUserInfo = userInfo.real_user_info
                                realUserInfo.nickname = mBinding.etName.text.toString()
                                // Persisting comes first; the listener, dismiss and cache update
                                // wait for this callback, so a failed save leaves the dialog open
                                // with nothing reported.
                                UserUtils.update(
                                    userInfo,
                                    object : ResultCallBack<LongArray?>() {
                                        override fun result(longArray: LongArray?) {
                                            listener?.onNickNameChanged(realUserInfo.nickname.orEmpty())
                                            dismiss()
                                            val userInfoCache = UserInfoCache.getInstance()
                                            // The event is dispatched only after the cache update
                                            // finishes, so receivers that read UserInfoCache
                                            // already see the new name.
                                            userInfoCache.update(
                                                userInfo,
                                                object : ResultCallBack<LongArray?>() {
                                                    override fun result(longArray: LongArray?) {
                                                        val jsonObject = JSONObject()
                                                        jsonObject.put(
                                                            "key_type",
                                                            userType,
                                                        )
                                                        SimpleEventBus.dispatchEvent(
                                                            this,
                                                            "event_update_info_status",
                                                            jsonObject,
                                                        )
                                                    }
                                                },
                                            )
                                        }

                                        override fun error(e: Throwable) {
                                        }
                                    },
                                )
                            }
                        }
                    } else {
                        // When the success check fails, a toast appears only if the server sent a
                        // message.
                        httpResponse?.msg?.let {
                            ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it)
                        }
                    }
                }
            },
        )
    }

    /**
     * Buys the tool that the rename needs, identified by id and type, with a fixed third value of
     * 1. On success it calls editNickName again with the current field text. If the server answers
     * 701 again, the purchase runs again. Network failures and unsuccessful responses only show a
     * short toast.
     */
    fun buyDecorate(toolId: Long, toolType: Int) {
        val buryDecorateRequest = BuryDecorateRequest(
            toolId,
            toolType,
            1,
        )
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.buyDecorate(buryDecorateRequest),
            object : DataResponse() {
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, message)
                }

                override fun onSuccess(any: Any?) {
                    val httpResponse = any as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
                        editNickName()
                    } else {
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            httpResponse?.msg,
                        )
                    }
                }
            },
        )
    }

    /**
     * The single callback gets the saved nickname, or an empty string when the cached nickname is
     * null.
     */
    interface OnClickListener {
        fun onNickNameChanged(nickName: String)
    }
}
