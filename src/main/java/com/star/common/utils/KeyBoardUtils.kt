package com.star.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. Null views or contexts are ignored.
 */
object KeyBoardUtils {

    private fun imm(context: Context?): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Focuses the view and shows the keyboard for it. */
    fun openKeybord(view: View?, context: Context?) {
        view ?: return
        view.requestFocus()
        imm(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard shown for the view's window. */
    fun closeKeybord(view: View?, context: Context?) {
        view ?: return
        imm(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Like openKeybord, but posted to the view, so it also works right after the view is laid out
     * (for example when a dialog opens).
     */
    fun showSoftInput(context: Context?, view: View?) {
        view ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.post { imm(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }

    /** Hides the keyboard of the activity, whichever view has the focus. */
    fun hideInputForce(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
