/*
 * Login screen that puts one of two login fragments into a single container. The choice comes from
 * the "type" intent extra, or, for the default type, from the pre-verify result that LoginModel
 * publishes through LiveData. While started, it shows a screenshot tip dialog. On API 34 and later
 * it does this through the platform screen capture callback; on older versions it uses a shared
 * screenshot monitor and one listener slot that all users share.
 */
package com.tortera.aismapp.function.login

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityLoginBinding
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@Suppress("DEPRECATION")
class LoginActivity : BaseA<ActivityLoginBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var mModel: LoginModel
    /**
     * 0 waits for the pre-verify result, 1 shows one-click login and 2 shows phone login. Any
     * other value makes this class show no fragment at all.
     */
    var type = DEFAULT_TYPE
    override fun getContentViewId(): Int {
        return R.layout.activity_login
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this, LoginModel::class.java)
        mModel.getAppBaseData()

        // Only the default type asks the model to pre-verify. Types 1 and 2 choose their fragment
        // directly in initViews.
        if (type == DEFAULT_TYPE) {
            mModel.preVerify()

            // If preVerifyLiveData is null, no observer is attached, so no fragment is chosen on
            // this path.
            mModel.preVerifyLiveData?.observe(this) {
                //获取一键登录预取码状态，返回true可以进行登录，不能显示一键登录页
                if (it) {
                    showClickLogin()
                } else {
                    showPhoneLogin(false)
                }
            }

        }

    }

    override fun initEvents() {
        addClick(this)
    }

    override fun initViews() {
        // A null intent or a missing extra both fall back to DEFAULT_TYPE.
        type = intent?.getIntExtra("type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        mBinding.tvTitle.typeface = ResourcesCompat.getFont(
            CCApplication.getAppContext(),
            common.R.font.sf_ui_text_thin
        )

        // Both fragments are created here, before any show call. Until then the show methods do
        // nothing, because their let blocks skip null fragments.
        clickLoginFragment =
            ClickLoginFragment.newInstance()
        phoneLoginFragment =
            PhoneLoginFragment.newInstance()

        // For example, type 2 shows the phone login with autoLogin false. That commits the
        // fragment but never calls doLogin.
        if (type == 1) {
            showClickLogin()
        } else if (type == 2) {
            showPhoneLogin(false)
        }

    }

    var transaction: FragmentTransaction?=null
    var clickLoginFragment: ClickLoginFragment? = null
    var phoneLoginFragment: PhoneLoginFragment? = null
    /**
     * replace swaps out whatever fragment is in fl_container, so calling the two show methods in
     * turn switches back and forth. transaction keeps only the latest transaction.
     */
    fun showClickLogin() {
        clickLoginFragment?.let {
            transaction = supportFragmentManager.beginTransaction()
            transaction?.replace(R.id.fl_container, it)
            transaction?.commit()
        }
    }

    /**
     * commit() runs asynchronously, so doLogin is posted 300 ms later on the main looper instead
     * of being called at once. The delayed task is posted even when autoLogin is false, but then
     * it does nothing.
     */
    fun showPhoneLogin(autoLogin: Boolean) {
        phoneLoginFragment?.let {
            transaction = supportFragmentManager.beginTransaction()
            transaction?.replace(R.id.fl_container, it)
            transaction?.commit()
        }
        try {
            phoneLoginFragment?.let {
                try {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (autoLogin) {
                            it.doLogin()
                        }
                    }, 300)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    /**
     * This is set during construction and is null below API 34. The let blocks in onStart and
     * onStop skip it in that case.
     */
    val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            LoginScreenCaptureCallback(this)
        } else {
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Each onStart creates a new listener and stores it in the shared dispatcher slot.
                // This replaces any listener another screen put there. It then starts the monitor
                // for this activity.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@LoginActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setScreenCaptureListener(screenShotListener)
                    ScreenShotMonitor.getInstance()
                        .startListen(WeakReference<Activity>(this@LoginActivity))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The check uses reference identity. If another screen took over the slot
                    // after this onStart, both stopListen and the clearing are skipped, so that
                    // screen's listener stays in place.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference<Activity>(this@LoginActivity))
                        ScreenShotEventDispatcher.setScreenCaptureListener(null)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
