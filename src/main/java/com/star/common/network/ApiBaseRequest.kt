/*
 * Runs RxJava observables for subclasses. JSON requests are subscribed on the io scheduler and
 * delivered on the Android main thread through a JsonObserver. Downloads stay on io threads from
 * start to end and go to a DownloadFileObserver.
 */
package com.star.common.network

import androidx.lifecycle.LifecycleOwner
import com.star.common.network.listener.FileResponseListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody

abstract class ApiBaseRequest {
    val TAG = "BaseRequest"
    private fun <T : Any> realRequest(
        observable: Observable<T>,
        jsonObserver: JsonObserver<T>
    ) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(jsonObserver)
    }

    fun doDownLoad(
        observable: Observable<ResponseBody>?,
        listener: FileResponseListener<String>?,
        filepath: String?
    ) {
        if (observable == null) return
        // Observing on io rather than the main thread keeps the download result handling off the
        // UI thread. A null observable makes the call do nothing.
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(DownloadFileObserver(listener!!, filepath!!))
    }

    /**
     * This variant passes the lifecycle owner to JsonObserver, so context must be non-null here.
     * The overload below builds the observer from the response alone.
     */
    fun <T : Any> doJsonRequest(
        context: LifecycleOwner?,
        observable: Observable<T>,
        response: JsonResponse<in T>?
    ) {
        realRequest(observable, JsonObserver(context!!, response))
    }

    fun <T : Any> doJsonRequest(
        observable: Observable<T>,
        response: JsonResponse<in T>?
    ) {
        realRequest(observable, JsonObserver(response))
    }

}
