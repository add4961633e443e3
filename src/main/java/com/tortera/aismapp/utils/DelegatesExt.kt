package com.tortera.aismapp.utils

import kotlin.properties.ReadWriteProperty

/**
 * Each call returns a new delegate, so properties never share a stored value.
 */
object DelegatesExt {
    /**
     * 仅存储并检查一个非null值
     * @param <T> 属性值
     * @return 属性委托
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> notNullSingleValue(): ReadWriteProperty<Any?, T> = NotNullSingleValueVar()
}
