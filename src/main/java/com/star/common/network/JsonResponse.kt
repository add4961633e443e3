package com.star.common.network

/**
 * Callback of one JSON request. onSuccess gets the parsed body as the service returned it;
 * onFailed gets the HTTP status (or -1 when no response came) and the error text.
 */
abstract class JsonResponse<T> {
    abstract fun onSuccess(data: T)

    abstract fun onFailed(code: Int, msg: String?)
}
