package com.pelvetix.floatingx

import com.pelvetix.floatingx.assist.helper.FxAppHelper
import com.pelvetix.floatingx.imp.FxBasisControlImp

/**
 * Stand-in for FloatingX's FloatingX (floating-window library, here under the app's renamed package):
 * installs app-wide floating windows by tag. Shortened names some callers use: a the installed windows by
 * tag, a() the control of the window installed last (the app installs only one).
 */
object FloatingX {
    @JvmField
    val a: MutableMap<String, FxBasisControlImp> = LinkedHashMap()

    fun install(block: FxAppHelper.Builder.() -> Unit): FxBasisControlImp {
        val helper = FxAppHelper.Builder().apply(block).build()
        a.remove(helper.tag)?.a()
        return FxBasisControlImp(helper).also { a[helper.tag] = it }
    }

    fun control(tag: String): FxBasisControlImp = a[tag] ?: throw IllegalStateException("FloatingX: no floating window installed under $tag")

    fun isInstalled(tag: String): Boolean = a.containsKey(tag)

    fun a(): FxBasisControlImp = a.values.lastOrNull() ?: throw IllegalStateException("FloatingX: no floating window installed")
}
