/*
 * Holds one observable MicrophoneStatus, which starts with muted and connected both false.
 */
package com.tortera.aismapp.function.chat.im.voice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MicrophoneViewModel : ViewModel() {
    val status: MutableLiveData<MicrophoneStatus> = MutableLiveData<MicrophoneStatus>().apply { value = MicrophoneStatus() }

    /**
     * Being inner, each status belongs to one view model instance.
     */
    inner class MicrophoneStatus {
        var muted: Boolean = false
        var connected: Boolean = false
    }
}
