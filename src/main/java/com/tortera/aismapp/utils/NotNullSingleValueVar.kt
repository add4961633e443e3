/*
 * Property delegate that holds one non-null value: reading before the first set throws
 * IllegalStateException, the first set stores the value, and any later set also throws.
 */
package com.tortera.aismapp.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NotNullSingleValueVar<T : Any>() : ReadWriteProperty<Any?, T> {
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    public override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value as? T
            ?: throw IllegalStateException("${property.name} not initialized")

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value  == null) this.value = value
        else throw IllegalStateException("${property.name} not initialized")
    }
}
