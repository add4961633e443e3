/*
 * Centered dialog that loads a list of durations from the chatTopDuration endpoint and shows them
 * in a three-column grid. initViews creates SelectForcedTopTimeAdapter and issues the request. A
 * successful response fills the grid, and a non-success response dismisses the dialog. initEvents
 * attaches the cancel and confirm clicks and the adapter's selection callback to helper listener
 * classes that receive this dialog.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.ForcedTopTimeItemResponse
import com.tortera.aismapp.data.response.ForcedTopTimeResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.DialogCenterSelectForcedtopTimeBinding
import com.tortera.aismapp.pay.adapter.SelectForcedTopTimeAdapter
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.base.BaseManagedDialog

class SelectForcedTopTimeDialog : BaseManagedDialog<DialogCenterSelectForcedtopTimeBinding>() {
    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit
     * setSelectListener below, which has the same name and parameter type.
     */
    @set:JvmName("assignSelectListener")
    var selectListener: SelectForcedTopTimeDialog.OnClickListener? = null
    var timeAdapter: SelectForcedTopTimeAdapter? = null


    fun setSelectListener(selectListener: OnClickListener?) {
        this.selectListener = selectListener
    }


    override fun getContentViewId(): Int {
        return R.layout.dialog_center_select_forcedtop_time
    }

    override fun initEvents() {
        mBinding.textCancel.setOnClickListener(SelectForcedTopTimeDialogClickListener(this, 0))
        mBinding.textConfirm.setOnClickListener(SelectForcedTopTimeDialogClickListener(this, 1))
        // Relies on initViews having run first; otherwise timeAdapter is null and no callback is
        // registered.
        timeAdapter?.setOnUpdateSelectListener(SelectForcedTopTimeDialogTimeSelectListener(this))

    }

    override fun initViews() {
        timeAdapter =
            SelectForcedTopTimeAdapter()
        mBinding.listView.layoutManager = GridLayoutManager(context, 3)
        mBinding.listView.adapter = timeAdapter
        val requestServer = ApiEndpointClient.getInstance()
        val req =
            requestServer.apiService.chatTopDuration()
        requestServer.doJsonRequest(req, object : DataResponse() {
            override fun onSuccess(t: Any?) {
                // A response that passes this check but carries a null or empty list leaves the
                // grid empty without dismissing.
                if (HttpRequestUtil.isSuccessWithData(t as HttpResponse<ForcedTopTimeResponse>?)) {
                    val list: List<ForcedTopTimeItemResponse>? = t?.data?.list
                    if (null != list && list.size > 0) {
                        timeAdapter?.setList(list)
                    }
                }else{
                    // Any response that fails the check closes the dialog. A transport failure in
                    // onFailed leaves it open with an empty grid.
                    dismiss()
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
            }

        })
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // 38 dp of horizontal padding on the decor view insets the full-width window from both
        // screen edges.
        dialog?.window?.decorView?.setPadding(DensityUtils.dpToPx(38f), 0, DensityUtils.dpToPx(38f), 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    interface OnClickListener

    companion object {
        fun newInstance() = SelectForcedTopTimeDialog()

        const val DEFAULT_VALUE = 0
    }
}
