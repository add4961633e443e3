/*
 * Shares one PublishSubject through a lazily created, process-wide instance.
 */
package com.dalnebex.rximagepicker.ui

import io.reactivex.subjects.PublishSubject

class ActivityPickerViewController {
    var subject: PublishSubject<Any> = PublishSubject.create()

    companion object {
        @Volatile
        private var instance: ActivityPickerViewController? = null

        fun getInstance(): ActivityPickerViewController {
            // The outer check skips locking once the instance exists, and the inner check stops
            // two racing threads from each creating one. @Volatile makes the write visible to
            // other threads.
            if (instance == null) {
                synchronized(ActivityPickerViewController::class.java) {
                    if (instance == null) {
                        instance = ActivityPickerViewController()
                    }
                }
            }
            return instance!!
        }

    }
}
