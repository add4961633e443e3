package com.pelvetix.floatingx

import com.pelvetix.floatingx.assist.helper.FxAppHelper
import com.pelvetix.floatingx.imp.FxBasisControlImp

/**
 * Stand-in for FloatingX's FloatingX (floating-window library, here under the app's renamed package):
 * installs app-wide floating windows by tag (fxs). control() gives the control of the window installed
 * last (the app installs only one).
 */
object FloatingX {
    @JvmField
    val fxs: MutableMap<String, FxBasisControlImp> = LinkedHashMap()

    fun install(block: FxAppHelper.Builder.() -> Unit): FxBasisControlImp {
        val helper = FxAppHelper.Builder().apply(block).build()
        fxs.remove(helper.tag)?.cancel()
        return FxBasisControlImp(helper).also { fxs[helper.tag] = it }
    }

    fun control(tag: String): FxBasisControlImp = fxs[tag] ?: throw IllegalStateException("FloatingX: no floating window installed under $tag")

    fun isInstalled(tag: String): Boolean = fxs.containsKey(tag)

    fun control(): FxBasisControlImp = fxs.values.lastOrNull() ?: throw IllegalStateException("FloatingX: no floating window installed")
}
