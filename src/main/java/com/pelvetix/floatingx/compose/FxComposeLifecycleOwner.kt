package com.pelvetix.floatingx.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * - 实现FxComposeLifecycleOwner
 */
internal class FxComposeLifecycleOwner : LifecycleOwner, ViewModelStoreOwner,
    SavedStateRegistryOwner {
    /**
     * The registry starts INITIALIZED, and nothing in this class advances it, so the user of this
     * owner drives its state through it (handleLifecycleEvent).
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    // >>>> --- 同时实现viewModelStore
    override val viewModelStore: ViewModelStore = ViewModelStore()

    //  >>>> --- 同时实现savedStateRegistry
    private val savedStateRegistryController = SavedStateRegistryController.create(this)

    init {
        savedStateRegistryController.performRestore(null)
    }
    /**
     * This delegates to the one controller, so each owner has exactly one registry.
     */
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry
}
