/*
 * Keeps the trimmables Fresco registers and, as a ComponentCallbacks2, turns each system trim
 * callback into a Fresco trim type that it applies to all of them. getInstance builds the one
 * instance lazily and registers it on the application context at that moment. If that context is
 * null then, no trims ever arrive.
 */
package com.star.common.image.frescolib

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import com.star.common.CommonKit
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes the system's low-memory signals to Fresco's caches, so they shrink when memory runs
 * low. It listens on the application context from its first use.
 */
class FrescoMemoryTrimmableRegistry private constructor() : MemoryTrimmableRegistry, ComponentCallbacks2 {
    /**
     * A copy-on-write list, so a trimmable can register or unregister from another thread while a
     * trim walks the list.
     */
    private val trimmables = CopyOnWriteArrayList<MemoryTrimmable>()

    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.add(trimmable)
    }

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }

    override fun onTrimMemory(level: Int) {
        // Checked from the highest level down. For example, TRIM_MEMORY_MODERATE (60) is at least
        // TRIM_MEMORY_BACKGROUND (40) and gives OnAppBackgrounded. TRIM_MEMORY_UI_HIDDEN (20)
        // falls to the foreground type, and TRIM_MEMORY_RUNNING_MODERATE (5) trims nothing.
        val type = when {
            level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> MemoryTrimType.OnSystemLowMemoryWhileAppInBackground
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> MemoryTrimType.OnAppBackgrounded
            level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> MemoryTrimType.OnSystemLowMemoryWhileAppInForeground
            else -> return
        }
        trimmables.forEach { it.trim(type) }
    }

    override fun onLowMemory() {
        trimmables.forEach { it.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    companion object {
        private val registry: FrescoMemoryTrimmableRegistry by lazy {
            FrescoMemoryTrimmableRegistry().also { CommonKit.getApplicationContext()?.registerComponentCallbacks(it) }
        }

        @JvmStatic
        fun getInstance(): FrescoMemoryTrimmableRegistry = registry
    }
}
