/*
 * Filters HttpLoggingInterceptor output before it reaches slf4j at debug level. Empty messages are
 * dropped, and only lines that look like JSON, contain a URL, or mention Exception are logged.
 */
package com.tortera.aismapp.utils.intercepter

import android.text.TextUtils

import okhttp3.logging.HttpLoggingInterceptor

import org.slf4j.LoggerFactory

class LoggingInterceptor :
    HttpLoggingInterceptor.Logger {
    private val logger: org.slf4j.Logger? = LoggerFactory.getLogger(LoggingInterceptor::class.java)

    /**
     * Equality depends only on the class, so all instances compare equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun log(message: String) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // 日志打印
        if (message.startsWith("{") || message.startsWith("[")) {
            logger?.debug(message)
        } else if (message.contains("http://") || message.contains("https://")) {
            logger?.debug(message)
        } else {
            if (message.contains("Exception")) {
                logger?.debug(message)
            }
        }
    }
}
