/*
 * Shows a bottom sheet that asks for a reason before an account is cancelled. During setup it
 * schedules fetchVerificationCode to run 500 ms later. It also starts the shared TimingUtil
 * countdown at 5 and registers an AccountCancelCountdownListener bound to this dialog.
 * LimitInputTextWatcher links contentEdit to numText. Confirm passes the trimmed text to
 * itemClickListener, even when that text is empty.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogAccountCancelBinding
import com.tortera.aismapp.utils.TimingUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.LimitInputTextWatcher
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

class AccountCancelDialog : BaseDialog<DialogAccountCancelBinding>() {

    override fun getContentViewId(): Int {
        return R.layout.dialog_account_cancel
    }

    override fun initDataObserver() {

    }

    override fun initViews() {
        ThreadUtils.runDelayed({
            fetchVerificationCode()
        }, 500)

        // TimingUtil comes from getInstance, so the countdown and its listener are state held
        // outside this dialog. If no instance is returned, the ?. skips both calls.
        TimingUtil.getInstance()?.startTime(5)
        TimingUtil.getInstance()?.setTimingTimeListener(AccountCancelCountdownListener(this))
    }

    override fun initEvents() {
        // Both views are forced with !!, so this must run after the binding has been inflated.
        mBinding?.contentEdit?.addTextChangedListener(LimitInputTextWatcher(mBinding?.contentEdit!!, mBinding?.numText!!))
        mBinding?.confirmText?.setOnClickListener {
            // Confirm reports the reason typed (the cancellation request takes it); cancel and an
            // outside tap only dismiss.
            itemClickListener?.onItemClick(mBinding?.contentEdit?.text?.toString()?.trim() ?: "")
            dismiss()
        }
        mBinding?.cancelText?.setOnClickListener {
            dismiss()
        }
    }

    var itemClickListener: ItemClickListener? = null
    /**
     * Call this before the user confirms; otherwise the typed reason is dropped and the dialog
     * just closes.
     */
    fun setType(
        listener: ItemClickListener,
    ) {
        itemClickListener = listener
    }

    /**
     * Description：获取验证码
     */
    private fun fetchVerificationCode() {

    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            setDimAmount(0.3f) // 设置背景暗度（0.0~1.0，0为完全透明，1为完全不透明）
            setBackgroundDrawableResource(R.color.transparent) // 设置透明背景
            decorView.setPadding(0, 0, 0, 0) // 移除默认内边距
        }
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation

    }


}
