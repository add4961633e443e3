/*
 * Pairs a non-null Long with a Boolean; both are read-only.
 */
package com.tortera.aismapp.data.response

data class ChatEnforcementTopResponse(
    val top_remaining_seconds: Long,
    val result: Boolean
)
