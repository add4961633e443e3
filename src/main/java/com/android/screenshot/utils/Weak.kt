package com.android.screenshot.utils

import java.lang.ref.WeakReference

internal class Weak<T>(initializer: () -> T) {
    /**
     * initializer runs once here; the value can later be collected, leaving the reference empty.
     */
    var reference = WeakReference(initializer())
}
