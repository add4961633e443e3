/*
 * Holds nullable coordinates as Doubles plus province and city strings.
 */
package com.tortera.aismapp.data.request

data class ChangePointRequest(
    var longitude: Double?,
    var latitude: Double?,
    var province: String?,
    var city: String?
) : BaseRequest()
