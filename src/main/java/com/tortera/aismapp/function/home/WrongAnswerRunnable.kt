/*
 * When run, builds and shows a WrongAnswerDialog on MatchFragment's child fragment manager. It
 * passes correct under "isCorrect" and wires the confirm button to a ConversationConfirmListener
 * for userId. Does nothing if the fragment is detached.
 */
package com.tortera.aismapp.function.home

import android.os.Bundle
import com.tortera.aismapp.view.dialog.WrongAnswerDialog

/**
 * 展示答错弹框的Runnable
 *
 * [fragment]：[MatchFragment]
 * [correct]：这次撩是否正确
 * [userId]：本次撩的用户
 */
class WrongAnswerRunnable(val fragment: MatchFragment, val correct: Boolean, val userId: Long)
    : Runnable {
    override fun run() {
        val context = fragment.context ?: return

        val bundle = Bundle()
        bundle.putBoolean("isCorrect", correct)
        val dialog = WrongAnswerDialog()
        dialog.arguments = bundle

        val confirmListener = ConversationConfirmListener(context, userId)
        // 取消按钮使用弹框的默认处理
        dialog.confirmListener = confirmListener
        dialog.show(fragment.childFragmentManager)
    }
}
