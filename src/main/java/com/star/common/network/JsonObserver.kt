package com.star.common.network

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.HttpException

/**
 * Passes a request's result to its JsonResponse. With an owner, the request is disposed when the
 * owner is destroyed, so no callback reaches a dead screen.
 */
class JsonObserver<T : Any>(
    private val owner: LifecycleOwner?,
    private val response: JsonResponse<in T>?
) : Observer<T> {

    constructor(response: JsonResponse<in T>?) : this(null, response)

    private var disposable: Disposable? = null

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) disposable?.dispose()
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
        // Lifecycle observers may only be added on the main thread.
        if (owner != null && Looper.myLooper() == Looper.getMainLooper()) {
            owner.lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun onNext(t: T) {
        response?.onSuccess(t)
    }

    override fun onError(e: Throwable) {
        release()
        if (e is HttpException) {
            response?.onFailed(e.code(), e.message())
        } else {
            response?.onFailed(-1, e.message)
        }
    }

    override fun onComplete() {
        release()
    }

    private fun release() {
        if (owner != null && Looper.myLooper() == Looper.getMainLooper()) {
            owner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
