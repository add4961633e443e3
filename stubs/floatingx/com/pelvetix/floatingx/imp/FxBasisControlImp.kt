package com.pelvetix.floatingx.imp

import android.view.View
import com.pelvetix.floatingx.FloatingX
import com.pelvetix.floatingx.assist.helper.FxAppHelper
import com.pelvetix.floatingx.view.FxBasisView

/**
 * Stand-in for FloatingX's FxBasisControlImp: controls one floating window with its settings (helper);
 * cancel removes it for good.
 */
class FxBasisControlImp(@JvmField val helper: FxAppHelper) {
    private val provider = FxAppPlatformProvider(helper)

    fun show() {
        helper.enableFx = true
        provider.show()
    }

    fun hide() {
        helper.enableFx = false
        provider.hide()
    }

    fun cancel() {
        helper.enableFx = false
        provider.release()
        FloatingX.fxs.remove(helper.tag)
    }

    fun isShow(): Boolean = helper.enableFx && provider.getInternalView() != null

    fun getManagerView(): FxBasisView? = provider.getInternalView()

    fun getView(): View? = provider.getInternalView()?.childView

    fun getPlatformProvider(): FxAppPlatformProvider = provider
}
