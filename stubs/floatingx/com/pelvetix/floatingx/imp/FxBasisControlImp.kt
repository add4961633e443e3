package com.pelvetix.floatingx.imp

import android.view.View
import com.pelvetix.floatingx.FloatingX
import com.pelvetix.floatingx.assist.helper.FxAppHelper
import com.pelvetix.floatingx.view.FxBasisView

/**
 * Stand-in for FloatingX's FxBasisControlImp: controls one floating window. Shortened names some callers
 * use: a the settings, h() show, a() cancel (remove for good), f() isShow, d() getManagerView, e() the
 * platform provider.
 */
class FxBasisControlImp(@JvmField val a: FxAppHelper) {
    private val provider = FxAppPlatformProvider(a)

    fun show() {
        a.c(true)
        provider.show()
    }

    fun hide() {
        a.c(false)
        provider.b()
    }

    fun cancel() {
        a.c(false)
        provider.release()
        FloatingX.a.remove(a.tag)
    }

    fun isShow(): Boolean = a.enableFx && provider.a() != null

    fun getManagerView(): FxBasisView? = provider.a()

    fun getView(): View? = provider.a()?.childView

    fun h() = show()

    fun a() = cancel()

    fun f(): Boolean = isShow()

    fun d(): FxBasisView? = getManagerView()

    fun e(): FxAppPlatformProvider = provider
}
