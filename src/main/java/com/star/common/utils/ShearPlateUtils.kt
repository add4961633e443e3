package com.star.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.star.common.CommonKit

/**
 * Clipboard (剪切板) access through the application context.
 */
object ShearPlateUtils {
    /** Puts the text on the clipboard; does nothing before the application context is set. */
    @JvmStatic
    fun copy(text: String?) {
        val context = CommonKit.getApplicationContext() ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }
}
