/*
 * One eagerly created instance in the companion holds at most one ProgressDialog in loading. Each
 * show that gets a manager first dismisses the current dialog, and each dismiss clears the field.
 * The alias methods and accessors all route to showLoading, dismissLoading and the same INSTANCE,
 * so every name behaves alike.
 */
package com.tortera.aismapp.view.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Shows and hides the one app-wide loading dialog (ProgressDialog). A new show replaces the
 * dialog that is showing.
 */
class DialogUtils private constructor() {
    private var loading: ProgressDialog? = null

    fun showLoading(manager: FragmentManager?, cancelable: Boolean = true) {
        // A null manager returns at once and leaves any current loading dialog showing.
        if (manager == null) return
        dismissLoading()
        loading = ProgressDialog().also {
            // cancelable defaults to true, so the user can close it unless a caller passes false.
            it.isCancelable = cancelable
            it.show(manager)
        }
    }

    /** Needs a FragmentActivity; any other context shows nothing. */
    fun showLoading(context: Context?, cancelable: Boolean = true) {
        showLoading((context as? FragmentActivity)?.supportFragmentManager, cancelable)
    }

    fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    fun show(context: Context?) = showLoading(context)
    fun showLoadingDialog(context: Context?, cancelable: Boolean) = showLoading(context, cancelable)
    fun dismiss() = dismissLoading()
    fun hideLoading() = dismissLoading()
    fun dismissLoadingDialog() = dismissLoading()
    /**
     * The context argument is ignored.
     */
    fun dismissDialog(context: Context? = null) = dismissLoading()

    companion object {
        private val INSTANCE = DialogUtils()

        @JvmStatic
        fun getInstance(): DialogUtils = INSTANCE

        fun instance(): DialogUtils = INSTANCE
        fun getLoading(): DialogUtils = INSTANCE
    }
}
