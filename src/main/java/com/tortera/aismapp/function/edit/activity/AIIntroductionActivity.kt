/*
 * Lets the user review an introduction text suggested by EditModel, save it and move on to the
 * main screen. initDataObserver requests the suggestion behind a loading dialog and copies it into
 * the edit field. The start button either saves the text, with navigation waiting for the save
 * result, or goes straight to main when the field is empty. While the screen is visible it reacts
 * to screenshots through a listener that is set in onStart and removed in onStop.
 */
package com.tortera.aismapp.function.edit.activity

import android.os.Build
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityAiintroductionBinding
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AIIntroductionActivity : BaseA<ActivityAiintroductionBinding>(), View.OnClickListener {

    private lateinit var mModel: EditModel
    /**
     * Built only on API 34 and up and null otherwise; onStart and onStop check the same version
     * before using it.
     */
    private val screenCaptureCallback: AIIntroScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            AIIntroScreenCaptureCallback(this) else null

    companion object{
        const val INITIAL_VALUE = 0
    }

    override fun initDataObserver() {
        mModel = ModelProvider.getModel(this, EditModel::class.java)
        // The loading dialog is closed by the first value the automaticIntroduction observer
        // receives, even a null one.
        DialogUtils.getInstance().showLoading(this, false)
        mModel.automatIcntroduction()
        mModel.automaticIntroduction?.observe(this) {
            DialogUtils.getInstance().dismissLoading()
            it?.let {
                // A null or empty suggestion leaves the field untouched, so whatever is already in
                // it is not cleared.
                if (!it.introduction.isNullOrEmpty()) {
                    mBinding.etIntroduction.setText(it.introduction)
                }
            }
        }
        mModel.introductionSaveResult?.observe(this) {
            // Any non-null save result counts as done: the main screen is opened and this one is
            // closed.
            it?.let {
                ActivityUtil.startMain(this)
                finish()
            }
        }
    }

    override fun initViews() {
        statusHeight(mBinding.line)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_star)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_aiintroduction
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_star -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Only a truly empty field skips saving; text made only of spaces is still passed
                // to saveintroduction, and navigation then waits for introductionSaveResult.
                if (mBinding.etIntroduction.text
                        .toString()
                        .isNotEmpty()
                ) {
                    mModel.saveintroduction(mBinding.etIntroduction.text.toString())
                } else {
                    ActivityUtil.startMain(this)
                    finish()
                }
            }
        }
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            // On API 34 and up the system screen capture callback is registered on the main
            // executor; the matching unregister happens in onStop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { callback ->
                    registerScreenCaptureCallback(mainExecutor, callback)
                }
            } else {
                // Older systems have no screen capture callback, so watch for screenshots instead
                CoroutineScope(Dispatchers.Main).launch {
                    // setListener replaces the dispatcher's listener, and onStop sets it back to
                    // null, if still this one, so the callback does not outlive this screen.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@AIIntroductionActivity)
                        }
                    }
                    ScreenShotEventDispatcher.setListener(screenShotListener)
                    // The monitor gets only a weak reference, so it does not keep this activity
                    // alive by itself.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@AIIntroductionActivity))
                }
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so onStart still completes.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                // Like the setup in onStart, this runs as a coroutine on the main thread, so it
                // takes effect after onStop returns, in the order the two were queued.
                CoroutineScope(Dispatchers.Main).launch {
                    // Another screen may have set its own listener since this one started; in that
                    // case the monitor and that listener are left as they are, and nothing is torn
                    // down.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@AIIntroductionActivity))
                        ScreenShotEventDispatcher.setListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isFullActivity(): Boolean = true
}
