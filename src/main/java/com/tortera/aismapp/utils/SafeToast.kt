package com.tortera.aismapp.utils

import android.content.Context
import android.widget.Toast
import com.tortera.aismapp.CCApplication

/**
 * Makes a Toast wrapped like ToastUtils' own (exceptions of its window handler are swallowed on
 * API 25). A null context falls back to the application.
 */
object SafeToast {
    @JvmStatic
    fun makeText(context: Context?, text: CharSequence, duration: Int): Toast =
        ToastUtils.SystemToast(Toast.makeText(context ?: CCApplication.instance, text, duration)).toast
}
