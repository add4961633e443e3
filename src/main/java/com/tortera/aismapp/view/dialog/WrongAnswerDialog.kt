/*
 * Shows a result dialog for a correct or wrong answer. Its cancel button counts down and the
 * dialog closes itself after five seconds. initViews picks the image and texts from the isCorrect
 * argument, sets a deadline and starts a Handler loop that redraws the countdown every 300 ms.
 * onDestroyView clears pending messages from that loop. initEvents wires the cancel and confirm
 * views to WrongAnswerClickListener with positions 0 and 1.
 */
package com.tortera.aismapp.view.dialog

import android.os.Handler
import android.view.Gravity
import android.view.WindowManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogWrongAnswerBinding
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseDialog

class WrongAnswerDialog : BaseDialog<DialogWrongAnswerBinding>(){

    var confirmListener: OnClickListener? = null
    var cancelListener: OnClickListener? = null
    private var deadlineMillis: Long = 0
    private var handler: Handler? = null

    override fun getContentViewId(): Int = R.layout.dialog_wrong_answer

    override fun initEvents() {
        mBinding.tvCancel.setOnClickListener(WrongAnswerClickListener(this, 0))
        mBinding.tvConfirm.setOnClickListener(WrongAnswerClickListener(this, 1))
    }

    override fun initViews() {
        mBinding.run{
            // With no arguments or no isCorrect key, the dialog shows the wrong-answer image and
            // texts.
            val isCorrect = arguments?.getBoolean("isCorrect") ?: false
            if (isCorrect) {
                ivResult.setImageResource(R.drawable.icon_answer_correct)
                tvTitle.text = ResourceUtil.getString(R.string.string_congratulation)
                tvHint.text = ResourceUtil.getString(R.string.string_congratulation_hint)
            } else {
                ivResult.setImageResource(R.drawable.icon_answer_wrong)
                tvTitle.text = ResourceUtil.getString(R.string.string_regret)
                tvHint.text = ResourceUtil.getString(R.string.string_regret_hint)
            }

            // The deadline is an absolute wall-clock time. Each tick computes the time left
            // directly instead of counting ticks, so a late tick does not skew the countdown.
            deadlineMillis = System.currentTimeMillis() + 5000
            // The handler is created once per instance. A later initViews reuses it and only
            // resets the deadline before posting a tick.
            if (handler == null) {
                handler = Handler(Handler.Callback { msg ->
                    if (msg.what != 1) {
                        return@Callback false
                    }
                    // For example, 4700 ms left shows "(4s)" because integer division drops the
                    // remainder. Anything from 1 to 999 ms left shows "(0s)".
                    val diff = deadlineMillis - System.currentTimeMillis()
                    // Once the deadline has passed, the dialog closes and no further tick is
                    // posted, which ends the loop.
                    if (diff <= 0) {
                        dismiss()
                        return@Callback false
                    }
                    tvCancel.text = buildString {
                        append(ResourceUtil.getString(R.string.string_cancel))
                        append("(")
                        append(diff / 1000)
                        append("s)")
                    }

                    if (handler != null) {
                        // Ticking every 300 ms means the shown second changes at most 300 ms after
                        // the true remaining time crosses it.
                        handler?.sendEmptyMessageDelayed(1, 300)
                    }
                    true
                })
            }
            handler?.sendEmptyMessage(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes pending tick messages so that no queued tick runs once the view has been
        // destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.run {
            setDimAmount(0.3f)
            setBackgroundDrawableResource(R.color.transparent)
            decorView?.setPadding(
                DensityUtils.dpToPx(28f),
                0,
                DensityUtils.dpToPx(28f),
                0
            )
        }
        dialog?.window?.attributes?.run {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    interface OnClickListener {
        fun onConfirm()
    }
}
