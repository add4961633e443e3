/*
 * Bottom-sheet dialog that lists AI styles fetched from the server and reports back through
 * OnAiStyleSelectListener. newInstance packs a type and the current style key into arguments.
 * initViews maps the type to a category string, requests that category and fills AiStyleAdapter
 * with every returned style except the one whose key equals index. initEvents wires the confirm,
 * close and select views and the adapter's selection callback to helper listener classes.
 * onDismiss forwards every dismissal to the registered listener.
 */
package com.tortera.aismapp.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.DialogSelectAiStyleBinding
import com.tortera.aismapp.function.edit.adapter.AiStyleAdapter
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.base.BaseDialog

class SelectAiStyleDialog : BaseDialog<DialogSelectAiStyleBinding>() {
    var styleSelectListener: OnAiStyleSelectListener? = null
    var type: Int = 1
    var styleAdapter: AiStyleAdapter? = null
    /**
     * Key of the style currently in use; entries with this key are filtered out of the fetched
     * list.
     */
    var index: String = "0"

    override fun getContentViewId(): Int {
        return R.layout.dialog_select_ai_style
    }

    override fun initEvents() {
        mBinding.tvConfirm.setOnClickListener(SelectAiStyleDialogClickListener(this, 0))
        // The safe call registers the callback only if initViews has already created styleAdapter.
        styleAdapter?.setOnUpdateSelectListener(SelectAiStyleDialogItemSelectListener(this))
        mBinding.tvClose.setOnClickListener(SelectAiStyleDialogClickListener(this, 1))
        mBinding.tvSelect.setOnClickListener(SelectAiStyleDialogClickListener(this, 2))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        styleSelectListener?.onDismiss()
    }

    override fun initViews() {
        index = arguments?.getString("index") ?: "0"
        // The elvis fallback of 1 applies only when arguments is null. A bundle without "type"
        // yields 0 from getInt, and 0 maps to REGISTER just like 1.
        type = arguments?.getInt("type") ?: 1
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        styleAdapter =
            AiStyleAdapter()
        mBinding.rvList.adapter = styleAdapter
        // Category mapping: 0 and 1 give REGISTER, 2 gives AVATAR, 3 gives PHOTO, and any other
        // value gives MOMENT.
        val typeStr = when (type) {
            0,1-> "REGISTER"
            2 -> "AVATAR"
            3 -> "PHOTO"
            else -> "MOMENT"
        }
        val requestServer = ApiEndpointClient.getInstance()
        requestServer.doJsonRequest(
                requestServer.apiService.getAiStyle(typeStr),
                object : DataResponse() {
                    override fun onSuccess(data: Any?) {
                        if (HttpRequestUtil.isSuccess(data as HttpResponse<*>?)) {
                            // A null or empty list leaves the adapter as it is.
                            if (data?.data != null && (data.data as ArrayList<*>).size > 0) {
                                // leave out the style that is currently in use
                                val newList = ArrayList<AiStyleResponse>()
                                for (vo in (data.data as ArrayList<*>)) {
                                    // TextUtils.equals is null-tolerant, so a null key never
                                    // matches a non-null index. With index "3", only items keyed
                                    // "3" are dropped.
                                    if (!TextUtils.equals(index, (vo as AiStyleResponse).key)) {
                                        newList.add(vo)
                                    }
                                }
                                styleAdapter?.setList(newList)
                            }
                        } else {
                            // A non-success response shows the server message, if any, in a long
                            // toast. Transport failures in onFailed only reach the base handler.
                            data?.msg?.let { ToastUtils.showToast(Toast.LENGTH_LONG, it) }
                        }
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                    }
                })
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    fun setOnAiStyleSelectListener(listener: OnAiStyleSelectListener?) {
        this.styleSelectListener = listener
    }

    /**
     * Only onStyleSelected is abstract, which lets a lambda implement this. The other two methods
     * have default bodies, and onKDisimiss prints a line to standard output.
     */
    fun interface OnAiStyleSelectListener {
        fun onStyleSelected(sex: AiStyleResponse)

        /** Called on every dismissal; nothing by default. */
        fun onDismiss() {}

        fun onKDisimiss() {
            // 默认实现
            println("默认的 KDismiss 方法被调用")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        fun newInstance(type: Int,index: String): SelectAiStyleDialog {
            val dialog = SelectAiStyleDialog()
            val args = Bundle()
            args.putString("index",index)
            args.putInt("type", type)
            dialog.arguments = args
            return dialog
        }
    }
}
