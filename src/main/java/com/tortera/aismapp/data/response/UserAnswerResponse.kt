/*
 * Carries one mutable, nullable Int status; callers must handle null first.
 */
package com.tortera.aismapp.data.response

data class UserAnswerResponse(
    var status: Int?
)
