package com.tortera.aismapp.data.request

/**
 * Open base of the request bodies sent as JSON; it adds no fields of its own.
 */
open class BaseRequest
