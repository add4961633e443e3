/*
 * Wraps a single encrypted string in one immutable field.
 */
package com.tortera.aismapp.data.response

data class DeviceNetWorkAESResponse(
    /**
     * 加密字符串
     */
    val str:String
)
