/*
 * Handles clicks on the wealth level screen: action 0 finishes the activity, and any other action
 * opens a PromptImageDialog with the activity's levelDescription passed as its url argument. Both
 * paths ignore a click that DoubleClickUtil reports as a double click.
 */
package com.tortera.aismapp.pay

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.view.dialog.PromptImageDialog
import com.star.common.utils.DoubleClickUtil

class WealthLevelClickListener(private val activity: WealthLevelActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            DEFAULT_VALUE -> {
                if (!DoubleClickUtil.isDoubleClick()) activity.finish()
            }

            else -> {
                // Nothing opens when levelDescription is null or empty, so the dialog is never
                // given a blank url.
                if (!DoubleClickUtil.isDoubleClick() && !activity.levelDescription.isNullOrEmpty()) {
                    PromptImageDialog().apply {
                        arguments = Bundle().apply {
                            putString(
                                "url",
                                this@WealthLevelClickListener.activity.levelDescription
                            )
                        }
                        setOnClickListener(WealthLevelDescriptionListener())
                        show(this@WealthLevelClickListener.activity.supportFragmentManager)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
