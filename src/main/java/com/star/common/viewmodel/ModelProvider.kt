package com.star.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets the model of a class for an activity or fragment. A model is created once per owner; a
 * new BaseViewModel gets its onCreate call then, and later calls return the same instance.
 */
object ModelProvider {
    private val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val model = modelClass.getDeclaredConstructor().newInstance()
            (model as? BaseViewModel)?.onCreate()
            return model
        }
    }

    @JvmStatic
    fun <T : ViewModel> getModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner, factory)[modelClass]
}
