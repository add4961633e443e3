/*
 * An RxJava observer for a download. onNext streams the single response body into filepath in 8 KB
 * chunks, reporting whole percents as it goes, and reports the path only after both streams are
 * closed. Failures while writing and upstream errors both reach onFailed with the exception
 * message.
 */
package com.star.common.network

import com.star.common.network.listener.FileResponseListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.io.File

/**
 * Writes a downloaded body to filepath and reports progress, then the file path on success.
 */
class DownloadFileObserver(
    private val listener: FileResponseListener<String>,
    private val filepath: String
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(body: ResponseBody) {
        try {
            val file = File(filepath)
            file.parentFile?.mkdirs()
            // contentLength is -1 when the length is unknown; then total > 0 fails and no progress
            // is reported.
            val total = body.contentLength()
            var written = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        written += read
                        if (total > 0) {
                            // For example, 3,000 of 12,000 bytes gives 25. lastPercent keeps this
                            // to one call per new percent.
                            val percent = (written * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                listener.onProgress(percent)
                            }
                        }
                    }
                }
            }
            listener.onSuccess(filepath)
        } catch (e: Exception) {
            listener.onFailed(e.message)
        }
    }

    override fun onError(e: Throwable) {
        listener.onFailed(e.message)
    }

    override fun onComplete() {}
}
