/*
 * Builds a reusable bottom sheet with an optional title, body text, confirm button and cancel
 * button. newInstance stores every value in the arguments Bundle, and initViews reads them back
 * into the fields, hiding each part whose text is null or empty. The body uses plain content first
 * and falls back to the styled charSequenceContent, whose clickable spans are made to respond. The
 * buttons hand this dialog to UniversalBottomClickListener with 0 for cancel and 1 for confirm;
 * confirmListener and cancelListener hold callbacks set by the caller.
 */
package com.tortera.aismapp.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.DialogUniversalBottomBinding
import com.star.common.base.BaseManagedDialog

class UniversalBottomDialog : BaseManagedDialog<DialogUniversalBottomBinding>() {

    /**
     * initViews overwrites all six fields from the arguments, and a missing Bundle gives null or
     * false, so values must come in through newInstance.
     */
    var title: String? = null
    var content: String? = null
    var charSequenceContent: CharSequence? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var contentCenter: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
        fun newInstance(
            title: String?,
            desc: String?,
            charSequenceContent: SpannableStringBuilder?,
            confirmText: String?,
            cancelText: String?,
            isContentCenter: Boolean
        ): UniversalBottomDialog {
            // These keys must match the ones read in initViews: "content" holds desc, and
            // "confirm" and "cancel" hold the button texts.
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", desc)
            args.putCharSequence("charSequenceContent", charSequenceContent)
            args.putString("confirm", confirmText)
            args.putString("cancel", cancelText)
            args.putBoolean("isContentCenter", isContentCenter)

            val fragment = UniversalBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_universal_bottom
    }


    override fun initEvents() {
        // The shared click listener tells the buttons apart by index: 0 for cancel and 1 for
        // confirm.
        mBinding.tvCancel.setOnClickListener(UniversalBottomClickListener(this, 0))
        mBinding.tvConfirm.setOnClickListener(UniversalBottomClickListener(this, 1))
    }

    override fun initViews() {

        title = arguments?.getString("title")
        content = arguments?.getString("content")
        charSequenceContent = arguments?.getCharSequence("charSequenceContent")
        confirmText = arguments?.getString("confirm")
        cancelText = arguments?.getString("cancel")
        // A null arguments Bundle leaves contentCenter false, so the body is start-aligned.
        contentCenter = arguments?.getBoolean("isContentCenter") ?: false

        if (title.isNullOrEmpty()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = title
        }

        // The body is hidden only when both sources are null or empty. When both are set, plain
        // content wins; for example, content "Hi" plus a span builder shows just "Hi".
        if (content.isNullOrEmpty() && charSequenceContent.isNullOrEmpty()) {
            mBinding.tvContent.visibility = View.GONE
        } else {
            mBinding.tvContent.visibility = View.VISIBLE
            if (!content.isNullOrEmpty()) {
                mBinding.tvContent.text = content
            } else if (!charSequenceContent.isNullOrEmpty()) {
                // LinkMovementMethod lets ClickableSpan regions in the styled text react to taps,
                // and the transparent highlight keeps a tapped span from showing a coloured
                // background.
                mBinding.tvContent.highlightColor = Color.TRANSPARENT
                mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                mBinding.tvContent.text = charSequenceContent

            }
        }
        if (contentCenter) {
            mBinding.tvContent.gravity = Gravity.CENTER
        } else {
            mBinding.tvContent.gravity = Gravity.START
        }

        // Hiding either button also hides the divider line; for example, confirm "OK" with an
        // empty cancel text leaves one button and no line. The line is never set visible here, so
        // it keeps its layout visibility only when both texts are present.
        if (confirmText.isNullOrEmpty()) {
            mBinding.line.visibility = View.GONE
            mBinding.tvConfirm.visibility = View.GONE
        } else {
            mBinding.tvConfirm.visibility = View.VISIBLE
            mBinding.tvConfirm.text = confirmText
        }

        if (cancelText.isNullOrEmpty()) {
            mBinding.line.visibility = View.GONE
            mBinding.tvCancel.visibility = View.GONE
        } else {
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.tvCancel.text = cancelText
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // This uses the same bottom-sheet window setup as the other sheets: 0.3 dim, a transparent
        // background, no decor padding, and full width with content height at the bottom.
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        var attr = dialog?.window?.attributes
        attr?.gravity = Gravity.BOTTOM
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attr
        attr?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Callers assign cancelListener directly, while confirmListener can also be set through
     * setOnConfirmClickListener.
     */
    var confirmListener: OnClickListener? = null

    var cancelListener: OnClickListener? = null

    fun setOnConfirmClickListener(confirmListener: OnClickListener) {
        this.confirmListener = confirmListener
    }


}
