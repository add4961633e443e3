package com.tortera.aismapp.function.login

import androidx.lifecycle.MutableLiveData
import com.star.common.db.entities.User
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * LiveData fields stay null until onCreate runs; callbacks write through ?., so any result
 * arriving before then is dropped.
 */
class LoginModel : BaseViewModel() {
    var sendCodeLiveData: MutableLiveData<Boolean>? = null
    var loginLiveData: MutableLiveData<User?>? = null
    var changeTelLiveData: MutableLiveData<Boolean>? = null
    var preVerifyLiveData: MutableLiveData<Boolean>? = null
    var lastRequestTime = 0L
    val logger: Logger = LoggerFactory.getLogger(LoginModel::class.java)

    override fun onCleared() {
        super.onCleared()
    }

    companion object {
        //默认
        const val DEFAULT_STATE: Int = 0

    }

    /**
     * Every callback in this package posts results into these four fields.
     */
    override fun onCreate() {
        sendCodeLiveData = MutableLiveData()
        loginLiveData = MutableLiveData()
        changeTelLiveData = MutableLiveData()
        preVerifyLiveData = MutableLiveData()
    }

}
