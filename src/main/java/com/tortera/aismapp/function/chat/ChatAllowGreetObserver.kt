/*
 * Forwards every chat answer response, null included, unchanged to the activity's applyChatAnswer.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.response.ChatAnswerResponse

/**
 * 类 名：聊天信件答题
 */
class ChatAllowGreetObserver(private val activity: ConversationActivity):(ChatAnswerResponse?)->Unit {
    override fun invoke(response: ChatAnswerResponse?) {
        activity.applyChatAnswer(response)
    }
}
