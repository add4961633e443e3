/*
 * Lets the user recover the app lock by proving ownership of a phone number, in two steps tracked
 * by step. In step 1 the tv_to_login click sends the entered phone to SettingModel.sendSemeCode.
 * When sendSemeCodeResult reports true, the screen switches once to the code-entry panel, sets
 * step to 2, starts a 59-second countdown through countdownHandler and shows a hint with the
 * masked number. When smsVerifyCodeResult reports true, the lock settings are wiped from
 * DataStoreRepository, two clear events are dispatched, and the main screen opens. The activity
 * joins SimpleEventBus in initViews and leaves it in onDestroy, ignoring any event it receives.
 */
package com.tortera.aismapp.function.me.setting

import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityForgottenLockPasswordBinding
import com.tortera.aismapp.function.login.view.FormatTextWatcher
import com.tortera.aismapp.function.me.model.SettingModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider

import common.R.font

/**
 * 找回 APP 锁密码
 */
class ForgottenLockPasswordActivity : BaseA<ActivityForgottenLockPasswordBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {
    /**
     * Kept in a field so the exact instance added in initViews is the one removed in onDestroy.
     */
    private lateinit var listener: SimpleEventBus.Listener

    /**
     * Stays null if ModelProvider returns null; every later use goes through ?., so sending codes
     * then silently does nothing.
     */
    var settingModel: SettingModel? = null

    /**
     * 倒计时结束时间
     */
    var countdownEndTime = 0L

    /**
     * 倒计时定时器
     */
    lateinit var countdownHandler: Handler

    /**
     * 首屏加载
     */
    private var isFirstLoad = true

    /**
     * 设置流程：1.校验手机号  2.验证短信验证码
     */
    private var step = 1

    /**
     * DEFAULT_CODE is handed to ForgottenPasswordRunnable after each successful send, while
     * initViews hands it 1.
     */
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_forgotten_lock_password
    }

    override fun initEvents() {
        // Each of these four view ids is routed to onClick below.
        addClick(ForgottenLockPasswordActivity@ this, R.id.iv_black, R.id.tv_to_login, R.id.iv_close, R.id.tvRetrieveCode)
        // The code input and the phone watcher each get their own ForgottenPasswordInputListener
        // instance for this activity.
        mBinding.codeInput.setOnInputChangeListener(ForgottenPasswordInputListener(ForgottenLockPasswordActivity@ this))
        mBinding.etPhone.addTextChangedListener(
            FormatTextWatcher(
                mBinding.etPhone, ForgottenPasswordInputListener(ForgottenLockPasswordActivity@ this)
            )
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        listener = SimpleEventBus.Listener(ForgottenLockPasswordActivity@ this)
        SimpleEventBus.addListener(listener)
        // Schedules ForgottenPasswordRunnable with argument 1 half a second after the views are
        // set up.
        ThreadUtils.runDelayed(ForgottenPasswordRunnable(ForgottenLockPasswordActivity@ this, 1), 500L)
    }

    override fun initDataObserver() {
        // If no model is returned, neither observer below is registered.
        settingModel = ModelProvider.getModel(ForgottenLockPasswordActivity@ this, SettingModel::class.java) ?: return
        settingModel?.sendSemeCodeResult?.observe(this@ForgottenLockPasswordActivity) {
            if (it) {

                // A resend through tvRetrieveCode fires this observer again; the isFirstLoad guard
                // makes the panel switch and step change happen once, while the countdown and hint
                // below are redone on every success.
                if (isFirstLoad) {
                    isFirstLoad = false
                    // 手机号部分UI数据展示
                    mBinding.tipView.visibility = View.INVISIBLE
                    mBinding.inputLayout.visibility = View.GONE
                    mBinding.verifyHintText.visibility = View.VISIBLE
                    mBinding.verifyHintText.visibility = View.VISIBLE
                    // 验证码界面显示
                    mBinding.codeInput.visibility = View.VISIBLE
                    mBinding.tvRetrieveCode.visibility = View.VISIBLE

                    mBinding.titleText.text = ResourceUtil.getString(R.string.verify_mobile_number)
                    mBinding.nextButton.text = ResourceUtil.getString(R.string.string_confirm_unlocking)
                    // 更新状态：用户输入验证码
                    step = 2
                }


                // 倒计时相关
                ThreadUtils.runDelayed(ForgottenPasswordRunnable(ForgottenLockPasswordActivity@ this, DEFAULT_CODE), 300L)

                // The deadline is 59 seconds from now: a send at 1,000,000 ms gives 1,059,000 ms.
                countdownEndTime = System.currentTimeMillis() + 59 * 1000
                // Each success builds a new Handler and replaces the field.
                countdownHandler = Handler(CountdownHandlerCallback(ForgottenLockPasswordActivity@ this))
                countdownHandler.sendEmptyMessage(1)

                // 终端用户信息展示
                val phoneNumber = mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                // Spaces are removed the same way as on submission, so the masked number comes
                // from the digits actually sent.
                val maskedPhoneNumber = UIUtil.maskPhoneNumber(phoneNumber)

                // The !! throws if the formatted string comes back null.
                val hintText = ResourceUtil.getFormattedString(R.string.mobile_number_code_hint, maskedPhoneNumber)!!
                // indexOf returns -1 when the masked number does not appear verbatim in the
                // formatted hint; the span is then skipped and the hint stays plain text.
                val startIndex = hintText.indexOf(maskedPhoneNumber)
                val spannableString = SpannableStringBuilder(hintText)

                if (startIndex != -1) {
                    val clickableSpan = PhoneClickSpan()
                    spannableString.setSpan(clickableSpan, startIndex, startIndex + maskedPhoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // A highlight color of 0 is fully transparent, so tapping the span leaves no
                // highlight.
                mBinding.verifyHintText.highlightColor = 0
                mBinding.verifyHintText.text = spannableString
                // Without LinkMovementMethod the ClickableSpan would never receive taps.
                mBinding.verifyHintText.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        settingModel?.smsVerifyCodeResult?.observe(this@ForgottenLockPasswordActivity) {
            if (it) {
                // 清除锁相关信息
                DataStoreRepository.encodeData("application_lock", false)
                DataStoreRepository.removeKey("application_lock_number")
                DataStoreRepository.removeKey("application_lock_normal_model")

                SimpleEventBus.dispatchEvent(ForgottenLockPasswordActivity@ this, "event_clear_msg_status", null)
                SimpleEventBus.dispatchEvent(ForgottenLockPasswordActivity@ this, "event_clear_msg_read_status", null)

                // 跳转到首页
                ActivityUtil.startMain(ForgottenLockPasswordActivity@ this)
                // Finishing keeps this screen off the back stack after unlocking.
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view is ever passed.
        when (v!!.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                finish()
            }

            R.id.iv_close -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                // Clears the phone field, then brings up the keyboard on it so a new number can be
                // typed at once.
                mBinding.etPhone.setText("")
                KeyBoardUtils.showSoftInput(ForgottenLockPasswordActivity@ this, mBinding.etPhone)
            }

            R.id.tv_to_login -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                // Only step 1 is handled here; when step is 2, this click does nothing in this
                // method.
                if (step == 1) {
                    // 手机号提交
                    val phone = mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                    // Input of only spaces, such as "   ", becomes empty after stripping and shows
                    // the toast.
                    if (phone == null || phone.isEmpty()) {
                        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_please_import_new_phone))
                    } else {
                        settingModel?.sendSemeCode(ForgottenLockPasswordActivity@ this, phone)
                    }
                }
            }

            // Resends the code; an empty field is ignored with no message, and a success goes back
            // through the sendSemeCodeResult observer.
            R.id.tvRetrieveCode -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                val phone = mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                if (phone != null && phone.isNotEmpty()) {
                    settingModel?.sendSemeCode(ForgottenLockPasswordActivity@ this, phone)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.removeListener(listener)
    }

    /**
     * Registered on the bus but reacts to no events.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {}

    /**
     * Styles the masked number inside the hint; a tap only clears the tapped view's background.
     */
    class PhoneClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Uses the application context because a span has no context of its own.
            ds.color = ContextCompat.getColor(CCApplication.appContext, R.color.color_333333)
            ds.isUnderlineText = false

            val typeface = ResourcesCompat.getFont(CCApplication.appContext, font.sf_ui_text_semibold)
            ds.typeface = typeface
        }
    }
}
