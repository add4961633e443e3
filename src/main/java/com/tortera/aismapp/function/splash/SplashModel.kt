/*
 * Holds the splash screen's two result channels and performs the IM login. loginResult carries the
 * auto-login outcome and preVerifyResult the pre-verification outcome, and both are created in
 * onCreate.
 */
package com.tortera.aismapp.function.splash

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.function.chat.im.IMCore
import com.hyphenate.EMCallBack
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SplashModel : BaseViewModel() {
    /**
     * Null until onCreate runs. Writes through safe calls before then are dropped.
     */
    var preVerifyResult: MutableLiveData<Boolean>? = null
    val logger: Logger = LoggerFactory.getLogger(SplashModel::class.java)
    var loginResult: MutableLiveData<Boolean>? = null
    fun loginIm(imId: String, imToken: String?) {
        logger.error("loginIm imId$imId")
        // If a session already exists, the login call is skipped. setValue must run on the main
        // thread, while the callbacks below use postValue, which LiveData accepts from any thread.
        if (IMCore.getInstance().emClient.isLoggedInBefore()) {
            loginResult?.value = true
            return
        }
        IMCore.getInstance().loginIm(imId, imToken, object : EMCallBack {
            public override fun onSuccess() {
                loginResult?.postValue(true)
                logger.error("loginIm onSuccess")
            }

            public override fun onError(code: Int, error: String?) {
                loginResult?.postValue(false)
                logger.error("loginIm onError" + code + " " + error)
            }
        })
    }

    override fun onCreate() {
        loginResult = MutableLiveData<Boolean>()
        preVerifyResult = MutableLiveData<Boolean>()
    }
}
