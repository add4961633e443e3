/*
 * Read-only data holder pairing a nullable Int pay_type with a nullable String order_str.
 */
package com.tortera.aismapp.data.response

data class OrderCreateResponse(
    val pay_type: Int?,
    val order_str: String?
)
