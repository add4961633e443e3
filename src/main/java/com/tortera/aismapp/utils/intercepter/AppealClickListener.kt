/*
 * Opens CertificationRealActivity from the given activity when the identity verification dialog's
 * confirm action fires.
 */
package com.tortera.aismapp.utils.intercepter

import android.content.Intent

import com.tortera.aismapp.function.me.certification.CertificationRealActivity
import com.tortera.aismapp.view.dialog.IdentityVerificationDialog
import com.star.common.base.BaseA

class AppealClickListener(private val activity: BaseA<*>) :
    IdentityVerificationDialog.OnClickListener {

    override fun onConfirm() {
        activity.startActivity(Intent(activity, CertificationRealActivity::class.java))
    }
}
