/*
 * Dialog confirm handler that opens the conversation for the stored uid, passing false to
 * ActivityUtil.startConversation.
 */
package com.tortera.aismapp.function.home

import android.content.Context
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.WrongAnswerDialog

class ConversationConfirmListener(private val context: Context, private val uid: Long) : WrongAnswerDialog.OnClickListener {
    override fun onConfirm() {
        ActivityUtil.startConversation(context, uid, false)
    }
}
