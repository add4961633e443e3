/*
 * Immutable value holder pairing two nullable integers, limit and type, with generated equality.
 */
package com.tortera.aismapp.data.bean

data class PopsInfo (
    val limit: Int?,
    val type: Int?
)
