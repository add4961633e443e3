/*
 * Collects a teen mode password, with the button texts and the forgotten-password link chosen by
 * the "teen_mode" flag read once at start. Clicks and input are delegated to
 * TeenModePasswordClickListener and SettingActionListener by type code, and a delayed
 * FocusEmptyCodeRunnable is posted half a second after setup. When teen mode is off, confirmStep
 * decides whether back leaves or returns to the first entry step.
 */
package com.tortera.aismapp.function.me.setting

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityTeenModePasswordBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository

class TeenModePasswordActivity : BaseA<ActivityTeenModePasswordBinding>(){
    companion object {
        const val zeroValue = 0
    }

    /**
     * Read only in initViews, so a change to the stored flag while this screen is open is not seen
     * by onBackPressed.
     */
    var teenModeEnabled:Boolean = false

    /**
     * onBackPressed clears it and restores the first-step texts; it must match what the screen is
     * showing.
     */
    var confirmStep = false
    var password = ""
    var confirmPassword = ""

    override fun getContentViewId(): Int = R.layout.activity_teen_mode_password

    override fun initViews() {
        statusHeight(mBinding.line)

        teenModeEnabled = DataStoreRepository.decodeBoolean("teen_mode")
        if (teenModeEnabled) {
            mBinding.tvNext.setText(ResourceUtil.getString(R.string.string_teen_mode_no_open))
            mBinding.tvForgottenPassword.setVisibility(View.VISIBLE)
        } else {
            mBinding.tvNext.setText(ResourceUtil.getString(R.string.string_next))
            mBinding.tvForgottenPassword.setVisibility(View.GONE)
        }

        // The 500 ms delay is in milliseconds.
        ThreadUtils.postDelayed(FocusEmptyCodeRunnable(this, 2), 500)
    }

    override fun isFullActivity(): Boolean = true

    override fun initDataObserver() {
    }

    override fun initEvents() {
        mBinding.ivBlack.setOnClickListener(TeenModePasswordClickListener(this, 0))
        mBinding.scvPassword.setOnInputChangeListener(SettingActionListener(this, 4))
        mBinding.tvNext.setOnClickListener(TeenModePasswordClickListener(this, 1))
        mBinding.tvForgottenPassword.setOnClickListener(TeenModePasswordClickListener(this, 2))
    }

    override fun onBackPressed() {
        // With teen mode on, back always leaves, whatever confirmStep holds.
        if (teenModeEnabled) {
            super.onBackPressed()
        } else {
            // While confirming a new password, back returns to the first input step
            if (confirmStep) {
                mBinding.tvNext.setText(ResourceUtil.getString(R.string.string_next))
                mBinding.tvTeenMode.setText(ResourceUtil.getString(R.string.string_password_input))
                confirmStep = false
            } else {
                super.onBackPressed()
            }
        }
    }
}
