/*
 * Wraps a function as a LiveData Observer that hands each changed value straight to it, with
 * equality and hashing taken from that function.
 */
package com.tortera.aismapp.pay.dailog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoldDialogSamObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
