/*
 * Centered popup that shows screenshot tips from a fixed layout. onCreate checks the child views
 * one at a time in a set order. If all five are found, the OK view gets a TopMessageClickListener
 * with tag 5 and the method returns. Otherwise it throws, naming the first view it could not find.
 */
package com.tortera.aismapp.view.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.tortera.aismapp.R
import com.lxj.xpopup.core.CenterPopupView

class ScreenshotTipsDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_screenshot_tips
    }

    // Checks that every view of the layout is present, then wires the OK button.
    override fun onCreate() {
        val root: View = popupImplView
        // viewId advances with each check, so after a failed lookup it still holds the missing
        // view's ID. For example, if tv_des is absent, the error names tv_des.
        var viewId = R.id.appCompatImageView4
        if (ViewBindings.findChildViewById<AppCompatImageView>(root, viewId) != null) {
            viewId = R.id.tv_contetnt
            if (ViewBindings.findChildViewById<AppCompatTextView>(root, viewId) != null) {
                viewId = R.id.tv_des
                if (ViewBindings.findChildViewById<AppCompatTextView>(root, viewId) != null) {
                    viewId = R.id.tv_ok
                    val okView = ViewBindings.findChildViewById<AppCompatTextView>(root, viewId)
                    if (okView != null) {
                        viewId = R.id.tv_title
                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, viewId) != null) {
                            // The cast requires the root to be a ConstraintLayout; any other type
                            // throws ClassCastException.
                            root as ConstraintLayout
                            okView.setOnClickListener(
                                TopMessageClickListener(
                                    this,
                                    5
                                )
                            )
                            return
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(viewId)
        // Creation fails at once, with the resource name of the missing view, instead of leaving a
        // popup with no working OK button.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    companion object{

        const val defaultLayoutFlag = 0

    }
}
