/*
 * Request carrying a single nullable type number for a decorate list.
 */
package com.tortera.aismapp.data.request

data class DecorateListRequest (
    var type: Int?
): BaseRequest()
