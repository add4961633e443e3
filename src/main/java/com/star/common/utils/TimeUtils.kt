/*
 * Estimates server time from the device clock plus a stored offset. Example:
 * setServerTime(1,000,500) at local time 1,000,000 stores 500, and later readings add 500 ms.
 */
package com.star.common.utils

object TimeUtils {

    var offset = 0L // 时间偏移量

    /**
     * 获取设备本地时间
     */
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun setServerTime(serverTimeMillis: Long) {
        offset = serverTimeMillis - getCurrentTimeMillis()
    }

    fun getServerTimeMillis(): Long {
        return getCurrentTimeMillis() + offset
    }

    fun getServeTimeSeconds(): Long {
        return (getCurrentTimeMillis() + offset) / 1000
    }
}
