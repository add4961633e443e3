/*
 * Intro screen for one of two certification levels. The "type" extra chooses the label and images,
 * and Next forwards that type to CertificationCircleActivity. While the screen is visible, it
 * watches for screenshots. On Android 14 and later it uses the platform screen-capture callback.
 * On earlier versions it installs a listener in ScreenShotEventDispatcher's shared slot and starts
 * or stops ScreenShotMonitor on background coroutines. Those coroutines are chained through
 * screenShotJob, and onStop undoes onStart's work.
 */
package com.tortera.aismapp.function.me.certification

import android.content.Intent
import android.os.Build
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityCertificationCircleStartBinding
import com.tortera.aismapp.function.me.model.CertificationModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CertificationCircleStartActivity : BaseA<ActivityCertificationCircleStartBinding>(),
    View.OnClickListener {

    companion object {
        const val UNSET_TYPE = 0
    }

    /**
     * Holds 1 or 2 in the shown branches. It starts at 1, the same default initViews uses when the
     * extra is absent, so onClick forwards 1 if nothing else was read.
     */
    private var certificationType = 1

    /**
     * Built during construction and null below Android 14. The API check in onStart and onStop
     * therefore always pairs with a non-null watcher.
     */
    private val screenCaptureWatcher: CertificationCircleStartScreenCaptureListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CertificationCircleStartScreenCaptureListener(this)
        } else {
            null
        }

    override fun getContentViewId(): Int = R.layout.activity_certification_circle_start

    override fun initDataObserver() {
        ModelProvider.getModel(this, CertificationModel::class.java)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_next)
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        // A null intent or a missing "type" extra both give 1, the primary level.
        certificationType = intent?.getIntExtra("type", 1) ?: 1

        // There is no else branch, so a value such as 3 leaves the label and images as the layout
        // defines them, while still being forwarded by Next.
        when (certificationType) {
            1 -> {
                mBinding.tvLevel.text = ResourceUtil.getString(R.string.string_primary)
                mBinding.ivLevelIcon.setImageResource(R.drawable.icon_certification_circle_me)
                mBinding.ivCircleImage.setImageResource(R.drawable.icon_certification_circle_img1)
            }

            2 -> {
                mBinding.tvLevel.text = ResourceUtil.getString(R.string.string_advanced)
                mBinding.ivLevelIcon.setImageResource(R.drawable.icon_certification_circle_me_h)
                mBinding.ivCircleImage.setImageResource(R.drawable.icon_certification_circle_img)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Taps that DoubleClickUtil reports as repeats are ignored, so a rapid second tap
                // does nothing.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_next -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The same type is passed on so the next screen sees the level chosen here. The
                // finish call that follows keeps this intro screen out of the back stack.
                startActivity(Intent(this, CertificationCircleActivity::class.java).apply {
                    putExtra("type", certificationType)
                })
                finish()
            }
        }
    }

    /** Last screenshot start/stop coroutine; each new one waits for it so they run in order. */
    private var screenShotJob: Job? = null
    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureWatcher?.let {
                    // Passing mainExecutor makes the watcher's callbacks arrive on the main
                    // thread.
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Before Android 14, listening starts on a background coroutine, and the
                // assignment below replaces any listener set earlier.
                // 注册截屏事件回调
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@CertificationCircleStartActivity)
                    }
                }
                ScreenShotEventDispatcher.listener = screenShotListener
                val previousJob = screenShotJob
                // Trace start, stop, start on this screen: job1 starts listening, job2 joins job1
                // and then stops, and job3 joins job2 and then starts again. The monitor therefore
                // sees start, stop, start in call order, even though each step runs on
                // Dispatchers.Default.
                screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                    previousJob?.join()
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@CertificationCircleStartActivity))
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
                screenCaptureWatcher?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // The identity check matters when another screen starts after this one. For
                // example, if screen B's onStart replaced the slot before this onStop runs, this
                // screen clears neither the slot nor the monitor, so B keeps receiving
                // screenshots.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    // 注销截屏事件回调
                    ScreenShotEventDispatcher.listener = null
                    val previousJob = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                        previousJob?.join()
                        //停止截屏事件监听
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@CertificationCircleStartActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overrides BaseA's full-screen flag with true for this screen.
     */
    override fun isFullActivity(): Boolean = true

}
