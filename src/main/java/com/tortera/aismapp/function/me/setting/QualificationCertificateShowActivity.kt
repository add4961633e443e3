/*
 * Shows one certificate image, loaded from the url extra with the data extra as its title, and
 * closes at once when no url is given. While visible it watches for screenshots exactly as the
 * list screen does: the system capture callback from Android 14, otherwise the shared dispatcher
 * slot claimed in onStart and released in onStop only if still owned.
 */
package com.tortera.aismapp.function.me.setting

import android.net.Uri
import android.os.Build
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityQualificationShowBinding
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * 描述 ： Show activity for Qualification Certificate
 */

class QualificationCertificateShowActivity : BaseA<ActivityQualificationShowBinding>() {

    /**
     * Both come from the url and data extras that the list screen puts on its intent.
     */
    var url: String? = null
    var data: String? = null

    // Listener this activity hands to the dispatcher while visible on versions below Android 14
    private var screenShotListener: ScreenShotListener? = null

    // Screen capture callback, only available from Android 14 (API 34)
    val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Created with the activity and holding it; null below API 34, where the dispatcher
            // path is used.
            QualificationCertificateCaptureCallback(this@QualificationCertificateShowActivity)
        } else {
            null
        }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_qualification_show
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        url = intent?.getStringExtra("url")
        data = intent?.getStringExtra("data")
        // A null or empty url finishes the screen, and the return skips setting the title and
        // photo.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        mBinding.titleText.text = data
        mBinding.photoView.setPhotoUri(Uri.parse(url))
    }

    /**
     * Nothing to observe; all input comes from the intent.
     */
    override fun initDataObserver() {}

    override fun initEvents() {
        mBinding.back.setOnClickListener { finish() }
        // Back and close both just finish this screen.
        mBinding.close.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.also {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Start listening
                CoroutineScope(Dispatchers.Main).launch {
                    // Set before the monitor call suspends, so a screen stopping after this one
                    // started sees the slot is no longer its own.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@QualificationCertificateShowActivity)
                        }
                    }
                    // Takes over the global slot, replacing the list screen's listener while this
                    // screen is visible.
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@QualificationCertificateShowActivity))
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
                screenCaptureCallback?.also {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // Stop listening
                CoroutineScope(Dispatchers.Main).launch {
                    // Going back runs the list screen's onStart first, which reclaims the slot, so
                    // this check fails and the list screen's listener stays in place.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@QualificationCertificateShowActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
