/*
 * Inflates view_bdsm_detail into this ConstraintLayout and requires it to contain a RadarView with
 * ID radar_view. If that view is missing, it throws a NullPointerException that names the
 * resource. The found RadarView is not kept in any field.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tortera.aismapp.R

class BdsmDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_bdsm_detail, this, false)
        addView(view)
        val radarView = ViewBindings.findChildViewById<RadarView>(view, R.id.radar_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.radar_view)}")

    }
}
