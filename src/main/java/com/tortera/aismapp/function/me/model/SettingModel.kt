/*
 * A view model for the settings screens that holds one LiveData per server request. Each request
 * method fetches the shared ApiEndpointClient and hands it an API call together with a fresh
 * callback bound to this model. The request runs without returning anything, and the callback
 * later writes the outcome into the matching LiveData for the screens to observe.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.request.SaveInviteCodeRequest
import com.tortera.aismapp.ApiEndpointClient
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.bean.PrivacyListBean
import com.tortera.aismapp.data.response.InviteInfoResponse
import com.tortera.aismapp.data.response.OfficialResponse
import com.tortera.aismapp.data.response.ServiceInfoResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SettingModel : BaseViewModel(){

    val logger: Logger = LoggerFactory.getLogger(SettingModel::class.java)

    /**
     * All eight LiveData fields stay null until onCreate runs. Callbacks write through safe calls,
     * so any result arriving before then is silently dropped.
     */
    @JvmField var officialWebAddress: MutableLiveData<OfficialResponse>? = null
    @JvmField var systemServiceInfo: MutableLiveData<ServiceInfoResponse>? = null
    @JvmField var inviteInfo: MutableLiveData<InviteInfoResponse>? = null
    @JvmField var privacyList:MutableLiveData<PrivacyListBean>?=null
    @JvmField var saveInviteCodeResult:MutableLiveData<Boolean>?=null
    @JvmField var sendSemeCodeResult:MutableLiveData<Boolean>?=null
    @JvmField var smsVerifyCodeResult:MutableLiveData<Boolean>?=null
    @JvmField var setPrivacyResult:MutableLiveData<Boolean>?=null

    /**
     * This must run before observers attach or requests are made. Calling it again replaces every
     * LiveData with a new empty instance, which disconnects existing observers.
     */
    override fun onCreate() {
        officialWebAddress = MutableLiveData()
        systemServiceInfo = MutableLiveData()
        inviteInfo = MutableLiveData()
        privacyList = MutableLiveData()
        saveInviteCodeResult = MutableLiveData()
        sendSemeCodeResult = MutableLiveData()
        smsVerifyCodeResult = MutableLiveData()
        setPrivacyResult = MutableLiveData()
    }

    /** privacyList under the name the privacy screen observes. */
    val privacyListData get() = privacyList

    fun officialWebAddress() {
        val client = ApiEndpointClient.getInstance()
        // Each call creates a new callback that writes to the same LiveData. With overlapping
        // requests, the last response to complete determines the observed value.
        client.doJsonRequest(client.apiService.officialWebAddress(), OfficialWebAddressCallback(this))
    }

    fun systemServiceInfo() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.systemServiceInfo(), SettingSystemServiceInfoCallback(this))
    }

    fun getInviteInfo() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getInviteInfo(), GetInviteInfoCallback(this))
    }

    /**
     * The code, which may be null, is wrapped in a SaveInviteCodeRequest. Its outcome arrives as a
     * Boolean in saveInviteCodeResult.
     */
    fun saveInviteCode(code: String?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.saveInviteCode(SaveInviteCodeRequest(code)), SaveInviteCodeCallback(this))
    }

    /** Sends the SMS code for resetting the lock password; context is the asking screen. */
    fun sendSemeCode(context: Context, phone: String) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.sendSemeCode(phone), SendSemeCodeCallback(this))
    }

    fun smsVerifyCode(code: String) {
        val client = ApiEndpointClient.getInstance()
        // The result lands in smsVerifyCodeResult, which is separate from sendSemeCodeResult, so
        // screens can observe sending and verifying independently.
        client.doJsonRequest(client.apiService.smsVerifyCode(code), SmsVerifyCodeCallback(this))
    }

    fun getPrivacyList() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getPrivacyList(), GetPrivacyListCallback(this))
    }

    fun setPrivacy(params: HashMap<String, Int>) {
        val client = ApiEndpointClient.getInstance()
        // The map is passed through to the API call unchanged, and setPrivacyResult receives the
        // server's Boolean or false.
        client.doJsonRequest(client.apiService.setPrivacy(params), SetPrivacyCallback(this))
    }
}
