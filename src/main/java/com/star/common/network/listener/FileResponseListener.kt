package com.star.common.network.listener

/**
 * Progress and outcome of a file download. Calls arrive on the IO thread that writes the file.
 */
interface FileResponseListener<T> {
    /** percent written so far, 0..100; only called when the length is known */
    fun onProgress(progress: Int)

    fun onSuccess(result: T)

    fun onFailed(msg: String?)
}
