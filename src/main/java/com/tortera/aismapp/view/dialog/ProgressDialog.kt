/*
 * A centred, content-height progress dialog with no views or events of its own. Its show and
 * dismiss are made to tolerate a host whose state is already saved. show first tries a normal
 * tagged show and, if the fragment manager refuses, commits the same fragment through a state-loss
 * transaction. dismiss prefers dismissAllowingStateLoss and falls back to a plain dismiss.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogProgressbarBinding
import com.star.common.base.BaseDialog

class ProgressDialog : BaseDialog<DialogProgressbarBinding>() {

    override fun getContentViewId(): Int {
        return R.layout.dialog_progressbar
    }

    override fun initViews() {

    }

    override fun initEvents() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.let {
            if (it.window == null) {
                // Without a window there is nothing to style, so the base class defaults stay in
                // place.
                return
            }
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.window?.setDimAmount(0.3f)
            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            //消除任何边距，点击空白外部可以隐藏
            dialog?.window?.decorView?.setPadding(
                0, 0, 0,
                0
            )
            val params: WindowManager.LayoutParams? =
                dialog?.window?.attributes
            params?.gravity = Gravity.CENTER
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun show(manager: FragmentManager) {
        try {
            show(manager, DIALOG_TAG)
        } catch (ex: IllegalStateException) {
            val ft = manager.beginTransaction()
            val prev = fragmentManager?.findFragmentByTag(DIALOG_TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this, DIALOG_TAG)
            ft.commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            super.dismiss()
        }
    }

    companion object {
        const val DIALOG_TAG = "ProgressDialog"
        const val DEFAULT_VALUE = 0
    }
}
