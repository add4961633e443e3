/*
 * Shows the screen where the user enters the code sent to a phone number from the intent, and runs
 * a 59-second countdown before a resend. LoginModel results drive what happens next: a login opens
 * registration or the main screen and then tries to join a chat room, and a phone change shows a
 * toast and closes the screen. A resend click asks LoginModel for a new code, and liveWaitSendCode
 * then clears the inputs and restarts the countdown. While the screen is started, a capture shows
 * the screenshot tips dialog. On API 34 and later this uses the platform callback, and below that
 * it uses ScreenShotMonitor through coroutines chained in screenShotJob.
 */
package com.tortera.aismapp.function.login

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityPhoneVerifyBinding
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.me.service.UserService
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneVerifyActivity : BaseA<ActivityPhoneVerifyBinding>(), View.OnClickListener {

    var loginModel: LoginModel? = null

    var phoneNumber: String? = null

    var countdownHandler: Handler? = null

    /**
     * Epoch milliseconds when the current countdown ends. A start at time t sets it to t + 59,000,
     * and it is reset on every start.
     */
    var countdownEndTime: Long = 0;

    /**
     * Read from the intent's "type" extra, falling back to 0. Only 0 reports the "login_code"
     * point.
     */
    var verifyType : Int = DEFAULT_TYPE

    /**
     * Chains the monitor start and stop coroutines so each one waits for the one launched before
     * it. screenShotListener is compared by identity in onStop.
     */
    private var screenShotJob: Job? = null
    private var screenShotListener: ScreenShotListener? = null
    /**
     * Created only on API 34 and later, null otherwise. Registered in onStart and unregistered in
     * onStop.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Activity.ScreenCaptureCallback {
            XpopDialogManage.showScreenshotTips(this@PhoneVerifyActivity)
        } else null
    override fun getContentViewId(): Int {
        return R.layout.activity_phone_verify
    }

    override fun initDataObserver() {
        loginModel = ModelProvider.getModel(this, LoginModel::class.java)
        // A false value is ignored. A true value means a new code was sent: clear every digit,
        // focus the first one, reset the view and restart the countdown.
        loginModel?.liveWaitSendCode()?.observe(this) {
            if (!it) {
                return@observe
            }
            (mBinding as ActivityPhoneVerifyBinding).scvCodeEdit.inputs.onEach {
                it.setText("")
            }.get(0).requestFocus();
            // The reset is skipped if the activity is already finishing or destroyed.
            if (!isFinishing && !isDestroyed) {(mBinding as ActivityPhoneVerifyBinding).scvCodeEdit.reset()}

            countdownEndTime = System.currentTimeMillis()+59*1000;
            // Message 1 is sent at once, and the Handler runs on the current thread's Looper with
            // the activity passed to PhoneVerifyCountdownCallback.
            countdownHandler = Handler(PhoneVerifyCountdownCallback(this@PhoneVerifyActivity));
            countdownHandler?.sendEmptyMessage(1)
        }

        loginModel?.liveLogin()?.observe(this){
            // The loading dialog is hidden for every result; a null result only does that.
            DialogUtils.getLoading().dismiss()
            if (it == null)return@observe
            // A value of 1 sends the user to registration; any other value goes to the main
            // screen.
            if (it.additional_materials_v2 == 1){
                ActivityUtil.startRegistration(this@PhoneVerifyActivity)
            }else{
                ActivityUtil.startMain(this@PhoneVerifyActivity)
            }
            // finish() does not stop this block, so the chat room join below still runs after the
            // screen is closing.
            finish()

            //加入聊天室
            try {
                // toLong throws on a non-numeric id, which the outer catch absorbs. Converting
                // back normalises the id, for example "007" becomes "7".
                val roomId = it.push_room_id.toLong()
                try {
                    // The join is attempted only if the IM client is connected, with no retry
                    // otherwise, and both callbacks ignore the result.
                    if (IMCore.getInstance().client.isConnected) {
                        val roomStr = roomId.toString()
                        EMClient.getInstance().chatroomManager().joinChatRoom(
                            roomStr, object : EMValueCallBack<EMChatRoom?> {
                                override fun onSuccess(room: EMChatRoom?) {

                                }

                                override fun onError(code: Int, errorMsg: String) {

                                }
                            })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loginModel?.liveChangePhoneNumber()?.observe(this){
            DialogUtils.getLoading().dismiss()
            // On false only the loading dialog is hidden and the screen stays open.
            if (!it){
                return@observe
            }
            ToastUtils.showResourceToast(R.string.string_modify_phone_success, Toast.LENGTH_SHORT)
            finish()
        }
    }

    override fun initEvents() {
        // Clicks on iv_black and tv_to_login are routed to onClick.
        addClick(this, R.id.iv_black, R.id.tv_to_login)
        (mBinding as ActivityPhoneVerifyBinding).scvCodeEdit.setOnInputChangeListener(ListenerDispatcher(this@PhoneVerifyActivity, 18))
    }

    override fun initViews() {
        statusHeight((mBinding as ActivityPhoneVerifyBinding).line)

        // A missing or empty number closes the screen, although the focus, countdown and report
        // below still run.
        phoneNumber = intent?.getStringExtra("data")
        verifyType = intent?.getIntExtra("type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        if (phoneNumber.isNullOrEmpty()){
            finish()
        }else {
            val text = ResourceUtil.getFormattedString(R.string.mobile_number_code_hint, UIUtil.maskPhoneNumber(phoneNumber))

            // The masked number is searched for inside the formatted hint. If it is not found
            // (-1), no span is added.
            val phoneStartIndex = text.indexOf(UIUtil.maskPhoneNumber(phoneNumber))

            val spannableString = SpannableStringBuilder(text)
            if (phoneStartIndex != -1) {
                // The span covers exactly the masked number. Exclusive bounds keep text inserted
                // at either edge unstyled.
                spannableString.setSpan(
                    PhoneClickSpan(),
                    phoneStartIndex,
                    phoneStartIndex + UIUtil.maskPhoneNumber(phoneNumber).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val tvDes = (mBinding as ActivityPhoneVerifyBinding).tvDes
            // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
            // highlight hides the tap highlight.
            tvDes.highlightColor = Color.TRANSPARENT
            tvDes.text = spannableString
            tvDes.movementMethod = LinkMovementMethod.getInstance()
        }
        // Focus is requested after 500 ms instead of at once.
        ThreadUtils.postDelayed(Runnable {
            (mBinding as ActivityPhoneVerifyBinding).scvCodeEdit.requestFocus()
        },500L)

        // The first countdown starts when the screen opens, before any resend.
        countdownEndTime = System.currentTimeMillis()+59*1000;
        countdownHandler = Handler(PhoneVerifyCountdownCallback(this@PhoneVerifyActivity));
        countdownHandler?.sendEmptyMessage(1)

        if(verifyType == DEFAULT_TYPE){
            UserService.reportBuryPoint("login_code")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_black -> {
                finish()
            }

            R.id.tv_to_login -> {
                // Rapid repeat taps are dropped so only one resend request is made.
                if (DoubleClickUtil.isDoubleClick()){
                    return
                }
                //重发验证码
                loginModel?.sendCode(phoneNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isFullActivity(): Boolean {
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes pending countdown messages so the callback no longer runs against a destroyed
        // activity.
        countdownHandler?.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        //截屏
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    // The callback runs on the main executor, so the dialog is shown on the UI
                    // thread.
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Below API 34 the monitor is started on an IO coroutine. The WeakReference keeps
                // the monitor from holding this activity.
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@PhoneVerifyActivity)
                    }
                }
                ScreenShotEventDispatcher.setListener(screenShotListener)
                val previousJob = screenShotJob
                screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                    // Waiting for the previous job makes a start always run after a stop that was
                    // launched earlier.
                    previousJob?.join()
                    ScreenShotMonitor.getInstance().startListen(
                        WeakReference(this@PhoneVerifyActivity)
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        //停止截屏
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // The monitor is stopped only if the dispatcher still holds this screen's
                // listener. If another screen has replaced it, that screen's monitoring is left
                // running.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.setListener(null)
                    val previousJob = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                        previousJob?.join()
                        ScreenShotMonitor.getInstance().stopListen(
                            WeakReference(this@PhoneVerifyActivity)
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Styles the masked number with color_333333, the sf_ui_text_semibold font and no underline. A
     * tap only clears the widget's background.
     */
    class PhoneClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // getContext()!! throws if the application context is null.
            ds.color = ResourcesCompat.getColor(CCApplication.getContext()!!.resources, R.color.color_333333, null)
            ds.typeface = ResourcesCompat.getFont(CCApplication.getContext()!!, common.R.font.sf_ui_text_semibold)
            ds.isUnderlineText = false
        }
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
