/*
 * Nullable photo fields for a request; only photo can be reassigned after construction.
 */
package com.tortera.aismapp.data.request

data class UpdatePhotoRequest(
    var photo: String?,
    val original_photo: String?,
    val user_type: Int?,
    val file_type: Int?,
    val avatar_index: Int?
) : BaseRequest()
