package android.support.v4.media

import com.lzf.easyfloat.core.FloatingWindowManager

object EasyFloatWindows {
    /**
     * Dismisses an EasyFloat window looked up by tag: it leaves FloatingWindowManager's map. A
     * null window (none under that tag) does nothing.
     */
    @JvmStatic
    fun dismiss(window: Any?) {
        if (window != null) {
            FloatingWindowManager.windowMap.values.remove(window)
        }
    }
}
