/*
 * Shows a phone-number login screen: the user must tick the agreement icon, type a number and tap
 * the login control, after which a loading dialog appears and the number, with spaces removed,
 * goes to LoginModel.sendCode. initDataObserver watches sendCodeLiveData, dismisses the dialog on
 * every result, and on true opens the phone verification screen with DEFAULT_STATE and the cleaned
 * number. initViews builds the agreement sentence with two clickable spans that open web pages,
 * registers a SimpleEventBus listener that onDestroyView unregisters, and raises the keyboard
 * after a delay.
 */
package com.tortera.aismapp.function.login

import android.os.Bundle
import android.widget.Toast
import androidx.constraintlayout.core.state.ListenerDispatcher
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentLoginPhoneBinding
import com.tortera.aismapp.function.login.view.FormatTextWatcher
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseF
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider

import common.R as CommonR

class PhoneLoginFragment : BaseF<FragmentLoginPhoneBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    /**
     * Set in initDataObserver; every use goes through ?. so the call is skipped while it is null.
     */
    private var loginModel: LoginModel? = null
    /**
     * Assigned in initViews; onDestroyView reads it, so initViews must have run first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SimpleEventBus.Listener


    override fun getContentViewId(): Int {
        return R.layout.fragment_login_phone
    }

    override fun initDataObserver() {
        loginModel = ModelProvider.getModel(this, LoginModel::class.java)
        // The observer is bound to the fragment's own lifecycle, not its view's, so it stays
        // active until the fragment is destroyed.
        loginModel?.sendCodeLiveData?.observe(this, { success ->
            DialogUtils.getInstance().dismissLoading()
            if (success) {
                // Re-reads the field rather than reusing the sent number, so "12 34 56" becomes
                // "123456"; text edited meanwhile is what reaches the verify screen.
                mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()?.let {
                    context?.apply {
                        ActivityUtil.startPhoneVerify(this, DEFAULT_STATE, it)
                    }
                }
            }
        })
    }

    override fun initEvents() {
        // All three clicks are handled by this fragment's onClick.
        addClick(this, R.id.iv_agreement_state, R.id.iv_close, R.id.tv_to_login)
        mBinding.etPhone.addTextChangedListener(FormatTextWatcher(mBinding.etPhone, ListenerDispatcher(this, 17)))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        val loginAgreements = ResourceUtil.getString(R.string.login_agreement)
        val termsOfService = ResourceUtil.getString(R.string.string_service_agreement)
        val policyPrivacy = ResourceUtil.getString(R.string.string_privacy_policy)
        // indexOf returns the first occurrence of each title in the sentence, or -1 when the
        // sentence does not contain it.
        val indexTermsOfService = loginAgreements.indexOf(termsOfService)
        val indexPolicyPrivacy = loginAgreements.indexOf(policyPrivacy)
        val stringBuilder = SpannableStringBuilder(loginAgreements)
        // Both titles must be found, so a sentence missing either one is shown plain, with no
        // clickable part.
        if (indexTermsOfService != -1 && indexPolicyPrivacy != -1) {
            stringBuilder.setSpan(
                TermsServiceClickSpan(),
                indexTermsOfService,
                indexTermsOfService + termsOfService.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                PrivacyPolicyClickSpan(),
                indexPolicyPrivacy,
                indexPolicyPrivacy + policyPrivacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Stops a pressed span from painting the default highlight.
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mBinding.tvAgreement.text = stringBuilder
        // LinkMovementMethod routes taps on the text to the spans' onClick methods.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvWelcome.text = ResourceUtil.getFormattedString(R.string.string_welcome_login, ResourceUtil.getString(R.string.app_name))
        // Runs 500 ms later; if the fragment has no context by then, no keyboard is shown.
        ThreadUtils.postDelayed({
            mBinding.etPhone.let {
                context?.apply {
                    KeyBoardUtils.showSoftInput(this, it)
                }
            }
        }, 500L)
    }

    /** Starts the login with the entered number, as the login button does. */
    fun doLogin() {
        // Goes through onClick, so the double-click, agreement and empty-number checks all apply;
        // nothing happens before the view exists.
        view?.findViewById<View>(R.id.tv_to_login)?.let { onClick(it) }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    /**
     * Starts false for each fragment instance and is flipped only by the agreement icon; login is
     * refused while it is false.
     */
    var agreementChecked = false
    override fun onClick(v: View?) {
        // v!! throws if onClick receives null.
        when (v!!.id) {
            R.id.iv_agreement_state -> {
                agreementChecked = !agreementChecked
                val drawableRes = if (agreementChecked) R.drawable.icon_login_select else R.drawable.icon_login_select_n
                mBinding.ivAgreementState.setImageResource(drawableRes)
            }
            R.id.iv_close -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                mBinding.etPhone.setText("")
                context?.apply {
                    KeyBoardUtils.showSoftInput(this, mBinding.etPhone)
                }
            }
            R.id.tv_to_login -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                if (!agreementChecked) {
                    ToastUtils.showResourceToast(R.string.please_login_agreement, Toast.LENGTH_SHORT)
                    return
                }
                // Strips every space, then trims; a field holding only spaces ends up empty and
                // returns here.
                val phoneNumber = mBinding.etPhone.text?.toString()?.replace(" ", "")?.trim()
                if (phoneNumber.isNullOrEmpty()) {
                    return
                }
                // The observer on sendCodeLiveData is what dismisses this dialog.
                DialogUtils.getInstance().showLoading(activity, false)
                loginModel?.sendCode(phoneNumber)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with register in initViews so the bus drops this listener once the view is gone.
        SimpleEventBus.unregister(listener)
    }

    /**
     * Draws its text black, semibold and without underline, and on tap opens the terms page via
     * H5Utils with the application context.
     */
    internal class TermsServiceClickSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(CCApplication.getInstance(), R.color.black)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.getInstance(), CommonR.font.sf_ui_text_semibold)
        }

        override fun onClick(widget: View) {
            // Sets the tapped TextView's background to transparent.
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.getInstance(), "https://www.app.example/#/agreement/terms")
        }
    }

    /**
     * Same styling as TermsServiceClickSpan, but a tap opens the privacy page.
     */
    internal class PrivacyPolicyClickSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(CCApplication.getInstance(), R.color.black)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(CCApplication.getInstance(), CommonR.font.sf_ui_text_semibold)
        }

        override fun onClick(widget: View) {
            widget.setBackgroundColor(Color.TRANSPARENT)
            H5Utils.openH5Page(CCApplication.getInstance(), "https://www.app.example/#/agreement/privacy")
        }
    }

    companion object {
        /**
         * Passed as the state argument of startPhoneVerify.
         */
        const val DEFAULT_STATE = 0

        fun newInstance(): PhoneLoginFragment = PhoneLoginFragment().apply { arguments = Bundle() }
    }
}
