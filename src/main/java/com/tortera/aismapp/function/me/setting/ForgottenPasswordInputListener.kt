/*
 * Handles input on the forgotten-lock-password screen. As the phone field's text changes, it
 * toggles the next button, the clear icon and the field's font. Once the security code view
 * reports a complete code, it hides the keyboard and sends the code for SMS verification. The
 * reply goes to an SmsVerifyCodeCallback built on the activity's settingModel.
 */
package com.tortera.aismapp.function.me.setting

import android.text.Editable
import android.util.TypedValue
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.function.login.view.FormatTextWatcher
import com.tortera.aismapp.function.login.view.SecurityCodeView
import com.tortera.aismapp.function.me.model.SmsVerifyCodeCallback
import com.star.common.utils.KeyBoardUtils

class ForgottenPasswordInputListener(private val activity: ForgottenLockPasswordActivity) : SecurityCodeView.onInputChangeListener, FormatTextWatcher.TextChangedListener {
    override fun onInputTextChanged(inputText: Editable) {
        val fontSize: Int
        // Non-empty text enables and selects the next button, shows the close icon and picks the
        // semibold font. Empty text reverses all three and picks the regular font. The size is 18
        // sp either way.
        val typeface = if (inputText.isNotEmpty()) {
            activity.mBinding.nextButton.isEnabled = true
            activity.mBinding.nextButton.isSelected = true
            fontSize = 18
            activity.mBinding.ivClose.visibility = View.VISIBLE
            ResourcesCompat.getFont(CCApplication.getAppContext(), common.R.font.sf_ui_text_semibold)
        } else {
            activity.mBinding.nextButton.isEnabled = false
            activity.mBinding.nextButton.isSelected = false
            fontSize = 18
            activity.mBinding.ivClose.visibility = View.GONE
            ResourcesCompat.getFont(CCApplication.getAppContext(), common.R.font.avenir_next_regular)
        }
        activity.mBinding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        activity.mBinding.etPhone.typeface = typeface
    }

    override fun onCodeChanged(code: String, isComplete: Boolean) {
        // Partial codes are ignored; only a complete code triggers a request.
        if (isComplete) {
            KeyBoardUtils.hideInputForce(activity)
            // No request is sent while settingModel is null.
            activity.settingModel?.let {
                val client = ApiEndpointClient.getInstance()
                client.doJsonRequest(client.api.smsVerifyCode(code), SmsVerifyCodeCallback(it))
            }
        }
    }
}
