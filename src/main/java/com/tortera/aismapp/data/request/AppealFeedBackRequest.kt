/*
 * Request body with a nullable type, content text and evidence, marked as images.
 */
package com.tortera.aismapp.data.request

data class AppealFeedBackRequest(
    var type: Int?,
    var content: String?,
    var evidence: String?//图片
) : BaseRequest()
