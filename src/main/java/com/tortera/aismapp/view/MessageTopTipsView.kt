/*
 * Wraps message_top_tips_layout in a FrameLayout and, during construction, checks that the tips
 * text view is present.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.tortera.aismapp.R
import kotlin.properties.Delegates

class MessageTopTipsView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated without attaching so its root can be added below as an explicit
        // child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.message_top_tips_layout, this, false)
        addView(view)
        val tipsId = R.id.tv_message_top_tips
        // If the tips view is missing, construction fails at once with the view's resource name in
        // the message.
        if (ViewBindings.findChildViewById<TextView>(view, tipsId) == null) {
            val resourceName = view.resources.getResourceName(tipsId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        view as LinearLayout
    }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before any value is assigned.
     */
    private var count: Int by Delegates.notNull()
}
