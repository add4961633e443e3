/*
 * Carries image, index and location strings, all nullable, as a subclass of BaseRequest.
 */
package com.tortera.aismapp.data.request

data class GenerateImageRequest(
    var image: String?,
    var index: String?,
    var location: String?,
) : BaseRequest()
