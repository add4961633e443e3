package com.tortera.aismapp.function.edit.activity

import androidx.lifecycle.Observer

class ModifyRealInfoFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?> {
    /**
     * Each emitted value, including null, goes to the wrapped function unchanged.
     */
    override fun onChanged(it: Any?) {
        function(it)
    }

    // Adapters wrapping the same function are equal, so observers can be found and removed again
    override fun equals(other: Any?): Boolean {
        return other is ModifyRealInfoFragmentObserverAdapter && function == other.function
    }

    /**
     * The hash follows the wrapped function so it agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
