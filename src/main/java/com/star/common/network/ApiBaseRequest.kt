package com.star.common.network

import androidx.lifecycle.LifecycleOwner
import com.star.common.network.listener.FileResponseListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody

abstract class ApiBaseRequest<T> {
    val TAG = "BaseRequest"
    private fun realRequest(
        observable: Observable<T>,
        jsonObserver: JsonObserver<T>
    ) {
        // Subscription and network work run on the IO pool and results are delivered on the main
        // thread, so JsonObserver callbacks may touch UI.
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
        // Both subscribe and observe stay on IO, so listener callbacks never arrive on the main
        // thread; a null listener or filepath throws before subscribing.
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(DownloadFileObserver(listener!!, filepath!!))
    }

    fun doJsonRequest(
        context: LifecycleOwner?,
        observable: Observable<T>,
        response: JsonResponse<T>?
    ) {
        realRequest(observable, JsonObserver(context!!, response))
    }

    fun doJsonRequest(
        observable: Observable<T>,
        response: JsonResponse<T>?
    ) {
        realRequest(observable, JsonObserver(response))
    }

}
