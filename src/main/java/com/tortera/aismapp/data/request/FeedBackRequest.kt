/*
 * Carries type, content and evidence text, and each of them may be null.
 */
package com.tortera.aismapp.data.request

data class FeedBackRequest(
    var type : String?,
    var content : String?,
    var evidence : String?,

    ) : BaseRequest()
