/*
 * Shows the user's certification list and refreshes it from CertificationModel when the screen
 * resumes and when SimpleEventBus delivers a certification status event. The activity registers
 * itself as a bus listener in initViews and removes that listener in onDestroy. The model's
 * certificationList LiveData feeds each non-null list into CertificationAdapter. Between onStart
 * and onStop it watches for screenshots and shows a tip: Android 14 and above use the platform
 * screen-capture callback, and older versions use ScreenShotMonitor. RecordVideoHintListener
 * requests camera, audio and storage permissions, then opens CertificationVideoActivity or, if
 * they are refused, the app settings.
 */
package com.tortera.aismapp.function.me.certification

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityMyCertificationBinding
import com.tortera.aismapp.function.edit.activity.RegistrationEventListener
import com.tortera.aismapp.function.me.adapter.CertificationAdapter
import com.tortera.aismapp.function.me.model.CertificationModel
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.tortera.aismapp.view.dialog.RecordVideoHintDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import com.tencent.bugly.crashreport.BuglyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference

class CertificationActivity : BaseA<ActivityMyCertificationBinding>(), View.OnClickListener,
  SimpleEventBus.OnEventListener {

  private lateinit var listener: SimpleEventBus.Listener
  var adapter: CertificationAdapter? = null

  private var certificationModel: CertificationModel? = null

  /**
   * From API 33 the READ_MEDIA_VIDEO permission covers reading videos; older versions request
   * READ_EXTERNAL_STORAGE instead.
   */
  private val videoPermission =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
    else Manifest.permission.READ_EXTERNAL_STORAGE

  /**
   * On API 33 and above this value is CAMERA, which the request already asks for. Below API 33 it
   * adds WRITE_EXTERNAL_STORAGE.
   */
  private val cameraPermission =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.CAMERA
    else Manifest.permission.WRITE_EXTERNAL_STORAGE

  /**
   * 认证状态事件
   */
  override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
    when (eventData.eventType) {
      "event_certification_real_status" -> {
        // The payload must be a JSONObject. optBoolean gives false when key_type is missing, so
        // only an explicit true confirms the payment.
        val json = eventData.data as JSONObject
        val data = json.optBoolean("key_type")
        if (data) {
          PayManage.confirmPaySuccess()
        }
        // Every handled event type refreshes the state through the same 400 ms delayed request.
        ThreadUtils.runDelayed({ requestCertifyState() }, 400)
      }

      "event_certification_video_status",
      "event_certification_bv_status" -> {
        ThreadUtils.runDelayed({ requestCertifyState() }, 400)
      }
    }
  }

  override fun getContentViewId(): Int {
    return R.layout.activity_my_certification
  }

  override fun initDataObserver() {
    certificationModel =
      ModelProvider.getModel(this@CertificationActivity, CertificationModel::class.java)
    // The observer is tied to the activity lifecycle. A null list is skipped, so the adapter keeps
    // what it showed before.
    certificationModel?.certificationList?.observe(this) { data ->
      data?.let { adapter?.setList(it) }
    }
  }

  override fun initEvents() {
    addClick(this, R.id.iv_black)
    adapter?.setOnItemChildClickListener(RegistrationEventListener(this@CertificationActivity))
  }

  override fun initViews() {
    statusHeight(mBinding.line)
    // The instance is kept in a field so onDestroy removes the same listener object that was added
    // here.
    listener = SimpleEventBus.Listener(this)
    SimpleEventBus.listeners.add(listener)
    adapter = CertificationAdapter()
    mBinding.rvList.layoutManager = LinearLayoutManager(this)
    mBinding.rvList.adapter = adapter
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_black -> {
        // A second tap inside DoubleClickUtil's window returns early, so finish is not triggered
        // twice.
        if (DoubleClickUtil.isDoubleClick()) {
          return
        }
        finish()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    SimpleEventBus.removeListener(listener)
  }

  override fun onResume() {
    super.onResume()
    // Refreshing on every resume updates the list when the user comes back, for example after
    // CertificationVideoActivity closes.
    requestCertifyState()
  }

  /**
   * 请求认证信息
   */
  private fun requestCertifyState() {
    certificationModel?.getCertification()
  }


  /**
   * This is only created on Android 14 and above, where registerScreenCaptureCallback exists; on
   * older versions it stays null.
   */
  val screenCaptureCallback: CertificationScreenCaptureListener? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) CertificationScreenCaptureListener(this) else null

  private var screenShotListener: ScreenShotListener? = null

  override fun onStart() {
    super.onStart()
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        screenCaptureCallback?.let {
          registerScreenCaptureCallback(
            mainExecutor,
            it
          )
        }
      } else {
        // The listener is set up inside a coroutine on the Main dispatcher, so registration
        // happens after onStart returns rather than inline.
        CoroutineScope(Dispatchers.Main).launch {
          screenShotListener = object : ScreenShotListener() {
            override fun onScreenShot() {
              XpopDialogManage.showScreenshotTips(this@CertificationActivity)
            }
          }
          ScreenShotEventDispatcher.listener = screenShotListener
          //  注册截屏监听器
          ScreenShotMonitor.getInstance().startListen(WeakReference(this@CertificationActivity))
        }
      }
    } catch (throwable: Exception) {
      throwable.printStackTrace()
    }
  }

  override fun onStop() {
    super.onStop()
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        screenCaptureCallback?.let {
          unregisterScreenCaptureCallback(
            it
          )
        }
      } else {
        CoroutineScope(Dispatchers.Main).launch {
          // 移除截屏监听器
          if (ScreenShotEventDispatcher.listener === screenShotListener) {
            ScreenShotMonitor.getInstance().stopListen(WeakReference(this@CertificationActivity))
            ScreenShotEventDispatcher.listener = null
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  class RecordVideoHintListener(private val activity: CertificationActivity) :
    RecordVideoHintDialog.OnClickListener {
    override fun onClick() {
      BuglyLog.i("CertificationActivity", "视频认证开始申请权限")
      // Permission results arrive asynchronously. On a refusal the user is sent to the app
      // settings instead of being asked again.
      YYRxPermissions(activity).request(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        activity.videoPermission,
        activity.cameraPermission
      ).subscribe { granted ->
        BuglyLog.i("CertificationActivity", "视频认证申请权限结果情况$granted")
        if (granted) {
          BuglyLog.i("CertificationActivity", "视频认证申请权限成功,开始跳页视频认证也")
          activity.startActivity(
            Intent(
              activity,
              CertificationVideoActivity::class.java
            )
          )
        } else {
          BuglyLog.i("CertificationActivity", "视频认证申请权限失败,跳转设置页")
          ActivityUtil.openAppSettings(activity)
        }
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override fun isFullActivity(): Boolean {
    return true
  }
}
