package com.tortera.aismapp.function.login

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.mob.secverify.SecVerify
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.LoginClickRequest
import com.tortera.aismapp.data.request.LoginPhoneRequest
import com.tortera.aismapp.utils.ToastUtils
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

    /** Time the one-click verify was started. */
    var requestTime = 0L

    fun liveWaitSendCode() = sendCodeLiveData

    fun liveLogin() = loginLiveData

    fun liveChangePhoneNumber() = changeTelLiveData

    private val client get() = ApiEndpointClient.getInstance()

    fun getAppBaseData() = client.doJsonRequest(client.apiService.getAppBaseData(), AppBaseDataCallback())

    /** Asks the one-click login SDK whether this device can log in without a code. */
    fun preVerify() = SecVerify.preVerify(PreVerifyListener(this))

    fun sendCode(phone: String?) = client.doJsonRequest(client.apiService.sendCode(phone), SendCodeCallback(this))

    /** Binds a new phone number, confirmed by the code sent to it. */
    fun changeTel(tel: String, code: String?) =
        client.doJsonRequest(client.apiService.changeTel(LoginPhoneRequest(tel, code)), ChangeTelCallback(this, tel))

    /** One-click login result from the SDK: exchanged for the user on the server. */
    fun userPhone(token: String?, opToken: String?, operator: String?) =
        client.doJsonRequest(client.apiService.clickLogin(LoginClickRequest(opToken, operator, token)), ClickLoginCallback(this))

    fun loginFailed(message: String?) {
        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, message)
        loginLiveData?.value = null
    }

    /** Closes the one-click login page of the SDK. */
    fun hideAuthDialog() = SecVerify.finishOAuthPage()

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
