package com.tortera.aismapp.data.response

/**
 * A user's photos by album; mediaType is the preview screen's "type" extra (0 the public album).
 */
class UserPhotoResponse {
    enum class UserPhotoType(val mediaType: Int) {
        PUBLIC(0)
    }
}
