/*
 * Fills the quick-greetings strip with the received phrases and shows it. A null or empty list
 * hides the strip instead and leaves the adapter's old items in place.
 */
package com.tortera.aismapp.function.chat

import android.view.View

class QuickGreetingsObserver(private val activity: ConversationActivity) :
    Function1<List<String>?, Unit> {

    override fun invoke(greetings: List<String>?) {
        if (!greetings.isNullOrEmpty()) {
            activity.quickGreetingsAdapter?.setList(greetings)
            activity.binding.flQuickGreetings.visibility = View.VISIBLE
        } else {
            activity.binding.flQuickGreetings.visibility = View.GONE
        }
    }
}
