/*
 * Runs the account cancellation screen: the user ticks an agreement box, then confirms in a
 * dialog. The `agreed` flag is changed only by the box and gates the OK button. The agreement
 * sentence shows its instructions phrase as a styled clickable span. From onStart to onStop the
 * screen watches for screenshots and shows screenshot tips. On API 34 and later it uses the system
 * screen capture callback; on older systems it uses the shared ScreenShotMonitor and the single
 * listener slot in ScreenShotEventDispatcher.
 */
package com.tortera.aismapp.function.me.setting

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityCancelAccountBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CancelAccountActivity : BaseA<ActivityCancelAccountBinding>(), View.OnClickListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_cancel_account
    }

    override fun initEvents() {
        // The ids given here must match the cases handled in onClick, or their taps do nothing.
        addClick(this, R.id.iv_black, R.id.tv_back, R.id.iv_agreement_state, R.id.tv_ok)
    }

    /**
     * Starts false, so OK refuses to proceed until the box has been tapped an odd number of times.
     */
    var agreed: Boolean = false

    override fun initViews() {
        statusHeight(mBinding.line)
        val text = ResourceUtil.getString(R.string.string_cancel_account_agree)
        val tips = ResourceUtil.getString(R.string.string_cancel_account_instructions)
        // Locates the instructions phrase inside the full sentence. If a translation of the
        // sentence lacks the phrase, this is -1 and the text is shown without a span.
        val start = text.indexOf(tips)
        val spannable = SpannableStringBuilder(text)
        if (start != -1) {
            // The span covers [start, start + length): a phrase found at index 10 with length 5
            // styles characters 10 to 14.
            spannable.setSpan(TermsServiceClickSpan(), start, start + tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A transparent highlight hides the tap highlight. The movement method set below is what
        // lets the ClickableSpan receive taps at all.
        mBinding.tvAgreementText.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreementText.text = spannable
        mBinding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Draws the phrase in black semibold with no underline. A click only clears the tapped view's
     * background and opens nothing.
     */
    class TermsServiceClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(CCApplication.app(), R.color.black)
            ds.isUnderlineText = false
            // The font and colour come from the application context on each redraw, not from the
            // activity.
            ds.typeface = ResourcesCompat.getFont(CCApplication.app(), common.R.font.sf_ui_text_semibold)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black, R.id.tv_back -> {
                // Repeated quick taps are dropped so finish runs once.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.iv_agreement_state -> {
                // The flag and the checkbox image are flipped together, so the icon always
                // reflects `agreed`.
                agreed = !agreed
                val resId = if (agreed) {
                    R.drawable.icon_login_select
                } else {
                    R.drawable.icon_login_select_n
                }
                mBinding.ivAgreementState.setImageResource(resId)
            }

            R.id.tv_ok -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Without agreement only a toast is shown and no dialog opens.
                if (!agreed) {
                    ToastUtils.showResourceToast(R.string.please_agree_cancel_account, Toast.LENGTH_SHORT)
                    return
                }
                BaseConfirmDialog.Builder().with(this)
                    .setTitle(ResourceUtil.getString(R.string.string_whether_to_cancel_account))
                    .setContentText(ResourceUtil.getString(R.string.string_to_cancel_account_des))
                    // Confirm opens the reason dialog, whose answer sends the cancellation.
                    .setRightBtnText(ResourceUtil.getString(R.string.string_confirm), SettingActionListener(this, 1))
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                    .show()
            }

        }
    }

    /**
     * Built at construction and non-null only on API 34 and later, the same condition onStart and
     * onStop check before using it.
     */
    val screenCaptureCallback: CancelAccountScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CancelAccountScreenCaptureCallback(this)
        } else {
            null
        }

    override fun initDataObserver() {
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
                // Older systems have no screen capture callback, so screenshots are watched by the monitor
                CoroutineScope(Dispatchers.Main).launch {
                    val screenShotMonitor = ScreenShotMonitor.getInstance()
                    // Only a weak reference is handed to the monitor, so the monitor does not keep
                    // this activity alive.
                    val context = WeakReference<Activity>(this@CancelAccountActivity)
                    // Kept in a field so onStop can compare it by identity with the dispatcher's
                    // current listener.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@CancelAccountActivity)
                        }
                    }
                    // Replaces whatever listener another screen had put in the shared slot.
                    ScreenShotEventDispatcher.setListener(screenShotListener)
                    screenShotMonitor.startListen(context)
                }
            }
        } catch (e: Exception) {
            // Registration failures are only printed and do not stop the screen from starting.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    // Each onStart registration is paired with this unregistration, so the
                    // callback is active only while the screen is started.
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val screenShotMonitor = ScreenShotMonitor.getInstance()
                    val context = WeakReference<Activity>(this@CancelAccountActivity)
                    // If a screen started later has already replaced the listener, this check is
                    // false, so that screen's monitoring and listener are left running.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        screenShotMonitor.stopListen(context)
                        ScreenShotEventDispatcher.setListener(null)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
