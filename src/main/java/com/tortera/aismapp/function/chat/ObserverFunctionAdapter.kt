/*
 * Lets a lambda stand in wherever a LiveData Observer is needed, with onChanged calling that
 * lambda.
 */
package com.tortera.aismapp.function.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 Observer，相等性按被包装的函数判断
 */
class ObserverFunctionAdapter(val callback: (dataResponse: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate compares equal, matching
     * the hashCode below.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(dataResponse: Any?) {
        callback(dataResponse)   //同时这里调用包装后的回调
    }
}
