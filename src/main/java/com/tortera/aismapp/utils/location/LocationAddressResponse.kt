/*
 * Empty subclass of DataResponse that adds no fields or behavior of its own.
 */
package com.tortera.aismapp.utils.location

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.intercepter.DataResponse

class LocationAddressResponse : DataResponse() {
}
