package com.tortera.aismapp.utils

import java.lang.ref.SoftReference

object SimpleEventBus {
    /**
     * Dispatch acts only on Listener entries and skips anything else.
     */
    var listeners = ArrayList<Any>()

    fun unregister(listener: Listener?) {
        // Unregister builds a new list rather than removing in place, so a dispatch loop already
        // iterating the old list is unaffected.
        val list = ArrayList<Any>()
        for (l in listeners) {
            // Listener does not override equals, so the same wrapper instance that was added must
            // be passed.
            if (l != listener) {
                list.add(l)
            }
        }
        listeners = list
    }

    fun register(listener: Listener?) {
        if (listener != null) listeners = ArrayList<Any>(listeners).apply { add(listener) }
    }

    // The names other callers use for register, unregister and dispatchEvent.
    fun addListener(listener: Listener?) = register(listener)
    fun removeListener(listener: Listener?) = unregister(listener)
    fun unRegister(listener: Listener?) = unregister(listener)
    fun postEvent(dispatcher: Any, eventType: String?, data: Any?) = dispatchEvent(dispatcher, eventType, data)

    @JvmStatic
    fun dispatchEvent(dispatcher: Any, eventType: String?, data: Any?) {
        // Iterates a copy: most screens add to listeners in place, which must not break a
        // dispatch already running.
        for (l in listeners.toTypedArray()) {
            if (l is Listener) {
                // A soft reference can be cleared under memory pressure. A cleared entry is
                // skipped but stays in the list.
                val listener = l.listenerRef.get()
                listener?.onEvent(dispatcher, EventData(eventType, data))
            }
        }
    }

    interface OnEventListener {
        /**
         * @param dispatcher  目标
         * @param eventData   event的数据
         */
        fun onEvent(dispatcher: Any, eventData: EventData)
    }

    class Listener(onEventListener: OnEventListener) {
        val listenerRef: SoftReference<OnEventListener>

        init {
            listenerRef = SoftReference(onEventListener)
        }
    }

    class EventData(
        val eventType: String?,
        val data: Any?
    )
}
