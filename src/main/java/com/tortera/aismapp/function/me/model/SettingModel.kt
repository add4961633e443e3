package com.tortera.aismapp.function.me.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.bean.PrivacyListBean
import com.tortera.aismapp.data.response.InviteInfoResponse
import com.tortera.aismapp.data.response.OfficialResponse
import com.tortera.aismapp.data.response.ServiceInfoResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Holds the LiveData written by the settings callbacks. Every field stays null until onCreate, and
 * callbacks write through safe calls, so a result arriving earlier is silently dropped.
 */
class SettingModel : BaseViewModel(){

    val logger: Logger = LoggerFactory.getLogger(SettingModel::class.java)

    @JvmField var officialWebAddress: MutableLiveData<OfficialResponse>? = null
    @JvmField var systemServiceInfo: MutableLiveData<ServiceInfoResponse>? = null
    @JvmField var inviteInfo: MutableLiveData<InviteInfoResponse>? = null
    @JvmField var privacyList:MutableLiveData<PrivacyListBean>?=null
    @JvmField var saveInviteCodeResult:MutableLiveData<Boolean>?=null
    @JvmField var sendSemeCodeResult:MutableLiveData<Boolean>?=null
    @JvmField var smsVerifyCodeResult:MutableLiveData<Boolean>?=null
    @JvmField var setPrivacyResult:MutableLiveData<Boolean>?=null

    /**
     * Each call replaces every holder, so observers bound to an earlier instance stop receiving
     * updates.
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
}
