/*
 * Presents the about screen: back controls close it, rows open in-app web pages through H5Utils,
 * other setting screens or an external browser view, and repeated logo taps open LogActivity.
 * Between onStart and onStop it watches for screenshots and shows a tip dialog. On Android 14 and
 * later this uses the platform screen capture callback. Below that it puts its own listener in the
 * shared ScreenShotEventDispatcher slot and starts ScreenShotMonitor. onStop tears down only what
 * onStart set up, and on older versions only while the shared slot still holds this activity's
 * listener.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityAboutBinding
import com.tortera.aismapp.utils.H5Utils
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutActivity : BaseA<ActivityAboutBinding>(), View.OnClickListener {

    /**
     * Counts logo taps since the log screen last opened. Other clicks and elapsed time do not
     * reset it, so with clickLimit 5 the fifth tap opens LogActivity and the tenth opens it again.
     */
    private var clickCount = 0
    private val clickLimit = 5

    /**
     * Built when the activity is constructed. Below API 34 it is null, and the ?.let calls in
     * onStart and onStop then do nothing.
     */
    val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) AboutScreenCaptureCallback(this) else null

    override fun getContentViewId(): Int {
        return R.layout.activity_about
    }

    override fun initDataObserver() {

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_back, R.id.iv_logo, R.id.cl_agreement, R.id.cl_privacy, R.id.cl_feedback, R.id.cl_qualification_certificate, R.id.cl_official_website, R.id.tv_code)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.tvVersion.setText("V1.1.1")
    }

    /**
     * Every branch except the logo one drops clicks that DoubleClickUtil reports as too quick; the
     * logo branch skips that check so rapid taps all count. A null view gives a null id, which
     * matches no branch.
     */
    override fun onClick(p0: View?) {
        var id = p0?.id

        if (id == R.id.tv_back || id == R.id.iv_black) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            finish()
        } else if (id == R.id.cl_agreement) {

            if (DoubleClickUtil.isDoubleClick()) {
                return
            }

            // Opened with the application instance as the context rather than this activity.
            H5Utils.openH5Page(CCApplication.getInstance(), "https://www.appsite.example/#/agreement/terms")
        } else if (id == R.id.cl_privacy) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }

            H5Utils.openH5Page(CCApplication.getInstance(), "https://www.appsite.example/#/agreement/privacy")
        } else if (id == R.id.iv_logo) {
            // Tapping the logo enough times opens the log screen
            clickCount++
            if (clickCount >= clickLimit) {
                startActivity(Intent(this, LogActivity::class.java))
                clickCount = 0
            }
        } else if (id == R.id.cl_feedback) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            startActivity(Intent(this, FeedbackActivity::class.java))
        } else if (id == R.id.cl_qualification_certificate) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            startActivity(Intent(this, QualificationCertificateActivity::class.java))
        } else if (id == R.id.tv_code) {
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }

            // Hands the URI to whatever app handles ACTION_VIEW, and NEW_TASK lets that app start
            // in its own task.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/#/Integrated/index"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    companion object {
        const val initialValue = 0
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            } else {
                // The listener is set up in a coroutine on the main dispatcher, so it runs after
                // onStart returns. The surrounding try only covers the launch itself.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@AboutActivity)
                        }
                    }
                    // Overwrites the one shared slot, replacing any listener another screen put
                    // there.
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@AboutActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // Identity check: if another screen has since taken the slot, its listener and
                    // the monitor are left running for it.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@AboutActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }
    
}
