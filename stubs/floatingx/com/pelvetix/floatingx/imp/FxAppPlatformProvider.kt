package com.pelvetix.floatingx.imp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelvetix.floatingx.assist.helper.FxAppHelper
import com.pelvetix.floatingx.view.FxBasisView
import java.lang.ref.WeakReference

/**
 * Stand-in for FloatingX's app-scope platform provider: puts the floating view over the resumed activity
 * while the window is enabled.
 */
class FxAppPlatformProvider(private val helper: FxAppHelper) : Application.ActivityLifecycleCallbacks {
    private var view: FxBasisView? = null

    init {
        helper.context.registerActivityLifecycleCallbacks(this)
    }

    fun getInternalView(): FxBasisView? = view

    fun hide() {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    fun show() {
        if (view == null) view = FxBasisView(helper.context, helper)
        helper.lastActivity?.get()?.let { attach(it) }
    }

    fun release() {
        hide()
        view = null
        helper.context.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * This stub places the view only by gravity, edge margins and the offsets, and nothing applies
     * edgeAdsorption. FloatingX lets the window be dragged and snaps it to the nearest edge when
     * edge adsorption is on.
     */
    private fun attach(activity: Activity) {
        val floating = view ?: return
        val decor = activity.window.decorView as ViewGroup
        if (floating.parent === decor) return
        (floating.parent as? ViewGroup)?.removeView(floating)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.value)
        params.marginStart = helper.edgeOffset.toInt()
        params.marginEnd = helper.edgeOffset.toInt()
        floating.translationX = helper.offsetX
        floating.translationY = helper.offsetY
        decor.addView(floating, params)
    }

    override fun onActivityResumed(activity: Activity) {
        helper.lastActivity = WeakReference(activity)
        if (helper.enableFx) attach(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (view?.context === activity || (view?.parent as? ViewGroup)?.context === activity) hide()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (helper.lastActivity?.get() === activity) helper.lastActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
