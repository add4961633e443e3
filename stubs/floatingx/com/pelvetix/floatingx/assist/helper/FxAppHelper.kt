package com.pelvetix.floatingx.assist.helper

import android.app.Activity
import android.app.Application
import android.view.View
import com.pelvetix.floatingx.assist.FxGravity
import com.pelvetix.floatingx.assist.FxScopeType
import java.lang.ref.WeakReference

/**
 * Stand-in for FloatingX's FxAppHelper: the settings of one app-wide floating window, built by
 * FloatingX.install, whether it is enabled, and the activity it was last shown over.
 */
class FxAppHelper private constructor(builder: Builder) {
    val context: Application = requireNotNull(builder.context) { "setContext() is required" }
    val layoutId: Int = builder.layoutId
    val scopeType: FxScopeType = builder.scopeType
    val tag: String = builder.tag
    val offsetX: Float = builder.offsetX
    val offsetY: Float = builder.offsetY
    val gravity: FxGravity = builder.gravity
    val edgeAdsorption: Boolean = builder.edgeAdsorption
    val edgeOffset: Float = builder.edgeOffset
    val enableAnimation: Boolean = builder.enableAnimation
    val enableLog: Boolean = builder.enableLog
    val logTag: String = builder.logTag
    val clickInterval: Long = builder.clickInterval
    val clickListener: View.OnClickListener? = builder.clickListener
    var enableFx = false
    var lastActivity: WeakReference<Activity>? = null

    fun clearLastActivity() {
        lastActivity = null
    }

    class Builder {
        internal var context: Application? = null
        internal var layoutId = 0
        internal var scopeType = FxScopeType.APP
        internal var tag = "FX_DEFAULT_TAG"
        internal var offsetX = 0f
        internal var offsetY = 0f
        internal var gravity = FxGravity.DEFAULT
        internal var edgeAdsorption = true
        internal var edgeOffset = 0f
        internal var enableAnimation = false
        internal var enableLog = false
        internal var logTag = ""
        internal var clickInterval = 0L
        internal var clickListener: View.OnClickListener? = null

        fun setContext(context: Application) = apply { this.context = context }
        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setScopeType(type: FxScopeType) = apply { scopeType = type }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setOffsetXY(x: Float, y: Float) = apply { offsetX = x; offsetY = y }
        fun setEnableLog(enable: Boolean, tag: String) = apply { enableLog = enable; logTag = tag }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun setEnableEdgeAdsorption(enable: Boolean) = apply { edgeAdsorption = enable }
        fun setEdgeOffset(offset: Float) = apply { edgeOffset = offset }
        fun setEnableAnimation(enable: Boolean) = apply { enableAnimation = enable }
        fun setOnClickListener(interval: Long, listener: View.OnClickListener) = apply { clickInterval = interval; clickListener = listener }
        fun build() = FxAppHelper(this)
    }
}
