package com.star.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the screen models. ModelProvider calls onCreate once, right after it creates the
 * model, so subclasses set up their LiveData there.
 */
abstract class BaseViewModel : ViewModel() {
    abstract fun onCreate()
}
