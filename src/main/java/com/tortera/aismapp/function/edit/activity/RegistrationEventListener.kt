/*
 * One object serves four unrelated callbacks. Each callback casts host to the single activity type
 * that uses it, so calling it on a host of another type throws ClassCastException. A birthday pick
 * updates the registration form, and the confirm dialog closes the appeal screen and broadcasts an
 * event. A certification row click opens the flow for that row's type, and a loaded bitmap is
 * shown on the avatar screen from the main thread.
 */
package com.tortera.aismapp.function.edit.activity

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.content.Intent
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.CertificationInfoResponse
import com.tortera.aismapp.function.me.certification.AppealFeedbackActivity
import com.tortera.aismapp.function.me.certification.CertificationActivity
import com.tortera.aismapp.function.me.certification.CertificationBVActivity
import com.tortera.aismapp.function.me.certification.CertificationCircleStartActivity
import com.tortera.aismapp.function.me.certification.CertificationRealActivity
import com.tortera.aismapp.function.me.certification.CertificationVideoActivity
import com.tortera.aismapp.function.me.certification.CertificationActivityInitEventsCallback
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.RecordVideoHintDialog
import com.tortera.aismapp.view.wheel.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport

// Shared listener: RegistrationActivity (onTimeSelect), AppealFeedbackActivity (onClick),
// CertificationActivity (onItemChildClick) and ModifyAvatarActivity (onLoadSuccess)
class RegistrationEventListener(val host: BaseA<*>) :
    FrescoUtils.BitmapLoadListener,
    TimePickerView.OnTimeSelectListener,
    BaseConfirmDialog.OnRightBtnClickListener,
    OnItemChildClickListener {

    override fun onTimeSelect(age: Int, date: String?) {
        val activity = host as RegistrationActivity
        activity.logger.debug("onTimeSelect :{}, age:{}", date, age)
        activity.birthday = date
        // The submit button is re-evaluated only after the birthday is stored and shown.
        activity.mBinding.birthdayText.setText(activity.birthday)
        activity.updateSubmitButton()
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        val activity = host as AppealFeedbackActivity
        // The dialog is dismissed and the activity finished before "event_reshur" is dispatched
        // with the activity as sender, so listeners run after finish has been requested.
        dialog.dismiss()
        activity.finish()
        SimpleEventBus.dispatchEvent(activity, "event_reshur", null)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = host as CertificationActivity
        // The item is looked up through the activity's own adapter, not the adapter argument. A
        // null adapter or item makes data null, and the click is then ignored.
        val data = activity.adapter?.getItem(position) as CertificationInfoResponse?
        if (view.id == R.id.tv_certification && !DoubleClickUtil.isDoubleClick() && data != null) {
            when (data.type) {
                1 -> { // 真人认证
                    ActivityUtil.logger
                    activity.startActivity(Intent(activity, CertificationRealActivity::class.java))
                }

                2 -> { // 视频认证
                    BuglyLog.i("RegistrationEventListener", "点击视频认证")
                    // Any Throwable from the permission check, the screen launch or the hint
                    // dialog is logged to Bugly and reported through postCatchedException instead
                    // of propagating.
                    try {
                        // When hasRecordVideoPermission returns true, the video screen opens
                        // directly. Otherwise a RecordVideoHintDialog is shown with an empty
                        // argument Bundle and with CertificationActivityInitEventsCallback
                        // handling its click.
                        if (PermissionUtil.hasRecordVideoPermission()) {
                            BuglyLog.i("RegistrationEventListener", "视频认证权限不足,申请权限" + PermissionUtil.hasRecordVideoPermission())
                            ActivityUtil.logger
                            activity.startActivity(
                                Intent(
                                    activity,
                                    CertificationVideoActivity::class.java
                                )
                            )
                        } else {
                            val dialog = RecordVideoHintDialog()
                            val bundle: Bundle = Bundle()
                            dialog.setArguments(bundle)
                            dialog.setOnClickListener(CertificationActivityInitEventsCallback(activity))
                            dialog.show(activity.getSupportFragmentManager())
                        }
                    } catch (e: Throwable) {
                        BuglyLog.i("RegistrationEventListener", "视频认证报错,上传bugly,权限申请情况:" + PermissionUtil.hasRecordVideoPermission())
                        CrashReport.postCatchedException(e)
                    }
                }

                3 -> { // 社群认证
                    ActivityUtil.logger

                    // The "type" extra is 2 when the row's status is 1 and 1 for any other status,
                    // so status 0 sends 1.
                    var status = 1
                    if (data.status == 1) {
                        status = 2
                    }
                    val intent = Intent(activity, CertificationCircleStartActivity::class.java)
                    intent.putExtra("type", status)
                    activity.startActivity(intent)
                }

                4 -> { // BV认证
                    ActivityUtil.logger
                    activity.startActivity(Intent(activity, CertificationBVActivity::class.java))
                }
            }
        }
    }

    override fun onLoadSuccess(bitmap: Bitmap) {
        val activity = host as ModifyAvatarActivity
        try {
            // The bitmap is applied inside a block posted to the main looper, so the view is
            // touched on the main thread whichever thread calls onLoadSuccess. The view is made
            // visible in the same block.
            Handler(Looper.getMainLooper()).post {
                activity.mBinding.edPortraitImage.setImageBitmap(bitmap)
                activity.mBinding.edPortraitImage.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
