/*
 * Marker interface for OkHttp interceptors; it declares nothing beyond intercept.
 */
package com.star.common.network.listener

import okhttp3.Interceptor
import okhttp3.Response

interface IQueryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response
}
