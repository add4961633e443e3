/*
 * Lets the user enter a new phone number and request a verification code for it, then opens the
 * phone verification screen once the send succeeds. A get-code click strips spaces from the field,
 * shows a loading dialog and calls MeModel.sendCode. The sendCodeResult observer hides the dialog
 * and, on true, reads the field again and starts verification. A SimpleEventBus listener closes
 * the screen on a modify-phone status event. While started, screenshots raise a tip, through the
 * system capture callback on API 34 and later or through a shared screenshot listener slot on
 * older versions.
 */
package com.tortera.aismapp.function.me.setting

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityModifyPhoneBinding
import com.tortera.aismapp.function.login.view.FormatTextWatcher
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModifyPhoneActivity : BaseA<ActivityModifyPhoneBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    /**
     * Obtained in initDataObserver; the safe calls on it make sendCode do nothing while it is
     * still null.
     */
    var meModel: MeModel? = null

    /**
     * Added to SimpleEventBus in initViews and removed in onDestroy; being lateinit, reading it
     * before initViews runs throws.
     */
    lateinit var listener: SimpleEventBus.Listener

    /**
     * Built only on API 34 and later, where the Activity screen-capture callback exists; null on
     * older systems, which use the screenshot monitor in onStart instead.
     */
    val screenCaptureCallback: ModifyPhoneScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ModifyPhoneScreenCaptureCallback(this) else null

    /**
     * Finishes on the modify-phone status event; every other event type is ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_modify_phone_status" -> {
                finish()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_modify_phone
    }

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        meModel?.sendCodeResult?.observe(this, Observer {
            DialogUtils.getInstance().dismissLoading()
            if (it!!) {
                // Read from the field again at result time rather than kept from the click, so
                // "138 0013 8000" is passed on as "13800138000".
                val phoneNum =
                    mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                if (phoneNum != null) {
                    ActivityUtil.startPhoneVerify(this, 1, phoneNum)
                }
            }
        })
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_get_code)
        FormatTextWatcher(
            mBinding.etPhone,
            SettingActionListener(this, 2),
        ).apply {
            mBinding.etPhone.addTextChangedListener(this)
        }

    }

    override fun initViews() {
        statusHeight(mBinding.line)

        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        ThreadUtils.postDelayed(DelayedShowRunnable(this, 0), 500)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_get_code -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val phoneNum =
                    mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                // Input that is empty after stripping spaces sends nothing and shows no loading
                // dialog.
                if (phoneNum.isNullOrEmpty()) return
                // The sendCodeResult observer dismisses this dialog whatever the result.
                DialogUtils.getInstance().showLoading(this, false)
                meModel?.sendCode(phoneNum)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.listeners.let {
            SimpleEventBus.unregister(listener)
        }
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Registration here is undone in onStop, so screenshot tips appear only while the activity is
     * started; any exception is printed and swallowed.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { callback ->
                    registerScreenCaptureCallback(mainExecutor, callback)
                }
            } else {
                // Older systems have no capture callback, so watch for screenshots instead
                CoroutineScope(Dispatchers.Main).launch {
                    // Kept in a field so onStop can tell whether the shared slot still holds this
                    // activity's own listener.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@ModifyPhoneActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance()
                        .startListen(WeakReference(this@ModifyPhoneActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { callback ->
                    unregisterScreenCaptureCallback(callback)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Identity check; if another screen has replaced the listener, the monitor
                    // keeps running for it.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference(this@ModifyPhoneActivity))
                        // Clears the shared slot so it no longer refers to this activity after it
                        // stops. A listener another screen has set since is left alone.
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
