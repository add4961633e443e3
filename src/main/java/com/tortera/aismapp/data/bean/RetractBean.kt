package com.tortera.aismapp.data.bean

/**
 * A retracted message: its conversation, its local message id and who retracted it.
 */
data class RetractBean(
    var conversationId: String?,
    var msgId: String?,
    var optName: String?
)
