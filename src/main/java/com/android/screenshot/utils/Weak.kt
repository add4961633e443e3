/*
 * Acts as a property delegate that holds its value only through a WeakReference, so reads return
 * null once the value is collected.
 */
package com.android.screenshot.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

internal class Weak<T>(initializer: () -> T?) {
    var reference = WeakReference(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
