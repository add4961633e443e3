/*
 * A view model with no fields or methods of its own.
 */
package com.tortera.aismapp.function.chat.im.voice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TimerViewModel() : ViewModel() {
    init {
        MutableLiveData<Any>()
    }
}
