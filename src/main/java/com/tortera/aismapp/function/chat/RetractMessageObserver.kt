/*
 * Forwards a retraction's msgId and optName to the conversation adapter, which updates that
 * message; without an adapter nothing happens.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.bean.RetractBean

class RetractMessageObserver(private val activity: ConversationActivity) :
    Function1<RetractBean, Unit> {

    override fun invoke(retractBean: RetractBean) {
        activity.conversationsAdapter?.retractMessage(retractBean.msgId, retractBean.optName)
    }
}
