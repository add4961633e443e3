/*
 * Drives the settings screen: it loads the official website entry and fraud-prevention info
 * through SettingModel, routes each tapped row to another screen, a dialog or a cache wipe, and
 * warns about screenshots while the screen is visible. initDataObserver creates the model, starts
 * the website fetch and subscribes to both LiveData streams. The fraud-prevention data is
 * requested only by a click, so its observer acts as that click's response. Every click branch
 * passes a double-click guard first. onStart and onStop pair up screenshot watching: on Android 14
 * and later they use the platform capture callback, and on older systems a process-wide listener
 * slot plus a monitor that this activity claims and releases.
 */
package com.tortera.aismapp.function.me.setting

import android.widget.Toast
import androidx.constraintlayout.helper.widget.DispatchRunnable
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivitySettingBinding
import com.tortera.aismapp.function.backpackshopping.PreferenceToggleListener
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.me.model.SettingModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.H5Utils
import com.tortera.aismapp.utils.NotificationUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.thread.BackgroundPoolExecutors
import com.tortera.aismapp.view.dialog.NotificationPermissionDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.tortera.aismapp.view.webview.JumpUtils
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.FileUtils
import com.star.common.utils.permission.PermissionUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseA<ActivitySettingBinding>(), View.OnClickListener {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Built only on Android 14 (UPSIDE_DOWN_CAKE) and later, where the capture callback API
     * exists. On older systems it stays null, and onStart and onStop use the ScreenShotMonitor
     * path instead.
     */
    val screenCaptureWatcher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) SettingCaptureCallback(this) else null

    override fun getContentViewId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Null until initDataObserver runs. Click branches reach it through safe calls, so a tap
     * before then does nothing.
     */
    var settingModel: SettingModel? = null

    override fun initDataObserver() {
        settingModel = ModelProvider.getModel(this, SettingModel::class.java)
        // Starts the website fetch before the observer is attached. The row appears only once the
        // LiveData delivers a non-null value, and a null value hides it again.
        settingModel?.officialWebAddress()
        if (settingModel != null) {
            settingModel!!.officialWebAddress?.observe(this, { response ->
                if (response != null) {
                    FrescoUtils.loadView(mBinding.ivOfficialWebsite, response.image)
                    mBinding.tvQofficialWebsite.setText(response.name)
                    mBinding.clOfficialWebsite.visibility = android.view.View.VISIBLE
                } else {
                    mBinding.clOfficialWebsite.visibility = android.view.View.GONE
                }
            })
        }
        if (settingModel != null) {
            // Nothing requests this data here; the clFraudPrevention click calls
            // systemServiceInfo(). Each delivered value opens the warning page, or shows a
            // no-content toast when the value is null or its warning_url is empty.
            settingModel!!.systemServiceInfo?.observe(this) { response ->
                if (response != null && !response.warning_url.isNullOrEmpty()) {
                    H5Utils.openH5PageWithTitle(
                        CCApplication.getInstance(), response.warning_url, ResourceUtil.getString(
                            R.string.string_fraud_prevention
                        )
                    )
                } else {
                    ToastUtils.showFormattedToast(
                        Toast.LENGTH_SHORT,
                        ResourceUtil.getString(
                            R.string.string_no_content
                        )
                    )
                }
            }
        }
    }

    override fun initEvents() {
        // Every id registered here needs a matching branch in onClick. An id added here without a
        // branch falls through the when and is silently ignored.
        addClick(
            this,
            R.id.iv_black,
            R.id.cl_certification,
            R.id.cl_real_info,
            R.id.cl_ai_info,
            R.id.cl_secure,
            R.id.cl_msg_push,
            R.id.cl_privacy_setting,
            R.id.cl_black_list,
            R.id.cl_clear_cache,
            R.id.cl_about_us,
            R.id.cl_official_website,
            R.id.cl_customer_service,
            R.id.cl_teen_mode,
            R.id.cl_invite_code,
            R.id.clFraudPrevention,
            R.id.tv_logout
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // Reads the stored "gxh" flag and treats a missing entry as on. The state is set before
        // the listener is attached, so this initial assignment does not fire
        // PreferenceToggleListener.
        mBinding.scIndividualization.isChecked = DataStoreRepository.decodeBoolean("gxh", true)
        mBinding.scIndividualization.setOnCheckedChangeListener(PreferenceToggleListener(1))
    }

    override fun onClick(v: View?) {
        // Each branch returns early when DoubleClickUtil reports a repeated tap, so a quick second
        // tap does not open a screen or dialog twice.
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.cl_secure -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, AccountSecurityActivity::class.java))
            }

            R.id.cl_certification -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startCertification(this)
            }

            R.id.cl_msg_push -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Without notification permission, the message settings screen is not opened. The
                // dialog's confirm button sends the user to the system notification settings and
                // the method returns, so the user must tap the row again after granting.
                if (!PermissionUtil.hasNotificationPermission()) {
                    val bundle = Bundle()
                    val dialog = NotificationPermissionDialog()
                    dialog.arguments = bundle
                    dialog.setOnClickListener(
                        object : NotificationPermissionDialog.OnClickListener {
                            override fun onConfirm() {
                                NotificationUtil.openNotificationSettings(this@SettingActivity)
                            }
                        }
                    )
                    dialog.show(supportFragmentManager)
                    return
                }
                startActivity(Intent(this, MessageNotificationActivity::class.java))
            }

            R.id.cl_privacy_setting -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, PrivacySettingActivity::class.java))
            }

            R.id.cl_black_list -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, BlackListActivity::class.java))
            }

            R.id.clFraudPrevention -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                settingModel?.systemServiceInfo()
            }

            R.id.cl_real_info -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startModifyRealInfo(0, 6, this)
            }

            R.id.cl_ai_info -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // The real avatar is read but not passed on
                if (!UserInfoCache.getInstance().getUserInfo().isHas_virtual) {
                    UserInfoCache.getInstance()
                        .getUserInfo().real_user_info.avatar
                }
                ActivityUtil.startModifyRealInfo(1, 4, this)
            }

            R.id.cl_clear_cache -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val listener = ClearCacheConfirmListener(this)
                // The listener is scheduled with zero delay on the background pool and then posted
                // back to the main thread. This click handler is still running on the main thread,
                // so the posted work cannot run until both cache deletions below have finished.
                BackgroundPoolExecutors.getInstance().schedule(
                    Runnable {
                        runOnUiThread(DispatchRunnable(listener, 21))
                    }, 0L, TimeUnit.MILLISECONDS
                )
                // Both deletions run synchronously on the main thread inside this click handler.
                FrescoUtils.clearDiskCaches()
                FileUtils.delete(GalleryUtils.getCompressDir())
            }

            R.id.cl_teen_mode -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, TeenModeActivity::class.java))
            }

            R.id.cl_about_us -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, AboutActivity::class.java))
            }

            R.id.cl_official_website -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Uses whatever the website LiveData holds right now. Before the fetch returns, or
                // when the value or its url is null, the tap does nothing.
                settingModel?.officialWebAddress?.value?.let { it ->
                    it.url?.let { it1 ->
                        JumpUtils.H5Inner.openUrl(this, it1)
                    }
                }
            }

            R.id.cl_customer_service -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.startConversation(
                    this,
                    IMCore.getInstance().getUserId(),
                    false
                )
            }

            R.id.cl_invite_code -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                startActivity(Intent(this, InviteCodeActivity::class.java))
            }

            R.id.tv_logout -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Logout is confirmed through a dialog built as non-cancelable. The confirm button
                // is handled by a new ClearCacheConfirmListener, and the cancel button only
                // dismisses the dialog.
                BaseConfirmDialog.Builder()
                    .with(this)
                    .setTitle(ResourceUtil.getString(R.string.string_logout))
                    .setContentText(ResourceUtil.getString(R.string.string_logout_hint))
                    .setRightBtnText(
                        ResourceUtil.getString(R.string.string_confirm),
                        ClearCacheConfirmListener(this)
                    )
                    .setCancelable(false)
                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                    .show()
            }

        }
    }


    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        // Any exception thrown while registering is printed and swallowed, so starting the
        // activity does not fail.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureWatcher?.let {
                    // The watcher's callbacks run on the main thread through mainExecutor. The
                    // same instance is unregistered in onStop.
                    registerScreenCaptureCallback(mainExecutor, screenCaptureWatcher)
                }
            } else {
                // Older systems have no capture callback, so watch for screenshots instead
                CoroutineScope(Dispatchers.Main).launch {
                    // A fresh listener object is created on every start. Its identity is what
                    // onStop compares against the shared dispatcher slot.
                    screenShotListener = object :
                        ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@SettingActivity)
                        }
                    }
                    // The dispatcher holds one listener for the whole process, so this replaces
                    // whatever another screen set. The monitor gets only a weak reference, so it
                    // does not keep this activity alive.
                    ScreenShotEventDispatcher.setGlobalScreenShotListener(screenShotListener)
                    ScreenShotMonitor.getInstance()
                        .startListen(WeakReference(this@SettingActivity))
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so on older systems screenshot tips may silently stay off
            // for this screen.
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
                CoroutineScope(Dispatchers.Main).launch {
                    // Releases the slot only if it still holds this activity's own listener. For
                    // example, when this screen opens another screen that also watches
                    // screenshots, the new screen's onStart sets its listener before this onStop
                    // runs. The check then fails here, and the new screen keeps the monitor
                    // running.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference(this@SettingActivity))
                        ScreenShotEventDispatcher.setGlobalScreenShotListener(null)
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
