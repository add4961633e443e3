/*
 * Runs one deferred action on obj, picked by the method code, at whatever moment the receiving
 * code calls run. Each branch casts obj to the one type it expects. A wrong type throws
 * ClassCastException, and a null obj throws in every branch but 8.
 */
package com.tortera.aismapp.view.dialog

import android.app.Fragment
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import com.tortera.aismapp.databinding.DialogUpdateUserNameBinding
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lzf.easyfloat.permission.PermissionFragment
import com.lzf.easyfloat.permission.PermissionUtils
import com.pelvetix.floatingx.view.helper.FxViewTouchHelper
import com.star.common.utils.KeyBoardUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Deferred action on [obj]; [method] selects what is done with it.
 */
class DialogDispatchRunnable(
    val obj: Any?,
    val method: Int
) : Runnable {

    override fun run() {
        when (this.method) {
            0 -> {
                val that = this.obj as UpdateUserNameDialog
                val context = that.context
                if (context != null) {
                    KeyBoardUtils.showSoftInput(context, (that.mBinding as DialogUpdateUserNameBinding).etName)
                }
                // The caret moves to the end whether or not the keyboard was shown; for the text
                // "abc" it lands at position 3.
                val etName = (that.mBinding as DialogUpdateUserNameBinding).etName
                etName.setSelection(etName.length())
            }
            1 -> {
                val that = this.obj as VipPaySuccessDialog
                // Dismisses only while the dialog is still attached, so a run after it has gone
                // does nothing.
                if (that.isAdded) {
                    that.dismiss()
                }
            }
            2 -> {
                (this.obj as BaseLoadMoreModule).loadMoreToLoading()
            }
            // Passes the current alignment back to its setter, so the value stays the same.
            3 -> {
                (this.obj as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            }
            5 -> {
                val that = this.obj as MaterialBackOrchestrator
                that.startListeningForBackCallbacksWithPriorityOverlay()
            }
            6 -> {
                (this.obj as EMClient).chatManager().loadAllConversations()
            }
            7 -> {
                val that = this.obj as InputConfirmPopupView
                // Before layout the measured width is 0 and no background is set. The underline
                // bitmaps are built at exactly the input's width.
                if (that.et_input.measuredWidth > 0) {
                    val normal = XPopupUtils.createBitmapDrawable(that.et_input.measuredWidth, that.context, Color.parseColor("#888888"))
                    val focused = XPopupUtils.createBitmapDrawable(that.et_input.measuredWidth, that.context, XPopup.primaryColor)
                    // Input underline: primary colour while focused, grey otherwise
                    val selector = StateListDrawable()
                    // Order matters: a StateListDrawable uses the first state that matches, and
                    // the empty state matches everything, so the focused entry must come first.
                    selector.addState(intArrayOf(android.R.attr.state_focused), focused)
                    selector.addState(IntArray(0), normal)
                    that.et_input.setBackgroundDrawable(selector)
                }
            }
            8 -> {
                // A null obj is allowed here and simply runs nothing.
                val that = this.obj as Runnable?
                that?.run()
            }
            9 -> {
                val fragment: Fragment = this.obj as PermissionFragment
                val activity = fragment.activity
                if (activity != null) {
                    val isOpen = PermissionUtils.checkPermission(activity)
                    // The stored callback is read and then cleared, so it is called at most once.
                    // With no activity, the callback stays set and the fragment stays in place.
                    PermissionFragment.onPermissionResult?.permissionResult(isOpen)
                    PermissionFragment.onPermissionResult = null
                    // commitAllowingStateLoss lets the removal go through even after the
                    // activity's state has been saved.
                    fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
            10 -> {
                val that = this.obj as FxViewTouchHelper
                that.isEnableClick = true
            }
            else -> {
                // Every code not handled above, including 4 and any negative value, lands here and
                // disposes obj.
                val that = this.obj as Disposable
                that.dispose()
            }
        }
    }
}
