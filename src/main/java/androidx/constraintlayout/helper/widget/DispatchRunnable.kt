/*
 * Runs one of many deferred actions, chosen by an integer case id, on a payload object that is
 * stored untyped and cast inside the matching branch. A caller builds the runnable with a payload
 * and a case id and posts it, so the action runs later. Case 24 itself builds a ListenerDispatcher
 * for a dialog button. The runnable keeps no state beyond its two fields; each branch reads or
 * writes fields on the payload, such as binding views, timers, flags or animators. The payload's
 * runtime type must match the case id, or the cast throws ClassCastException when run() executes.
 */
package androidx.constraintlayout.helper.widget

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.InvalidationTracker
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityDynamicDetailBinding
import com.tortera.aismapp.databinding.ActivityPhoneVerifyBinding
import com.tortera.aismapp.databinding.DialogAccountCancelBinding
import com.tortera.aismapp.databinding.FragmentLoginPhoneBinding
import com.tortera.aismapp.databinding.FragmentMePrefileRealBinding
import com.tortera.aismapp.databinding.FragmentPrefileRealBinding
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.ConversationSendGiftItem3Fragment
import com.tortera.aismapp.function.chat.MessageFragment
import com.tortera.aismapp.function.chat.view.ImInputLayout
import com.tortera.aismapp.function.dynamic.DynamicDetailActivity
import com.tortera.aismapp.function.dynamic.DynamicNearbyFragment
import com.tortera.aismapp.function.dynamic.model.DynamicLocationCallback
import com.tortera.aismapp.function.home.NearbyFragment
import com.tortera.aismapp.function.home.model.HomeLocationListener
import com.tortera.aismapp.function.login.PhoneLoginFragment
import com.tortera.aismapp.function.login.PhoneVerifyActivity
import com.tortera.aismapp.function.me.service.GetAiResultCallback
import com.tortera.aismapp.function.me.setting.ClearCacheConfirmListener
import com.tortera.aismapp.function.profile.MeRealFragment
import com.tortera.aismapp.function.profile.RealFragment
import com.tortera.aismapp.function.service.MiMsgReceiver
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.AnimationUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimingUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.VipTimeUtil
import com.tortera.aismapp.utils.intercepter.BaseInterceptor
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.tortera.aismapp.utils.location.LocationUtils
import com.tortera.aismapp.view.AnimatorUpdateDispatcher
import com.tortera.aismapp.view.HomeSwipeAnimListener
import com.tortera.aismapp.view.HomeSwipeWidget
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.dialog.AccountCancelDialog
import com.tortera.aismapp.view.dialog.AccountCancelCountdownListener
import com.tortera.aismapp.view.dialog.CertificationSuccessHintDialog
import com.tortera.aismapp.view.dialog.RecommendUserDialog
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.permission.PermissionUtil

/**
 * Both fields are fixed at construction, so one instance always performs the same action on the
 * same object however often it is posted.
 */
class DispatchRunnable(
    val payload: Any?,
    val caseId: Int
) : Runnable {

    /**
     * Each call takes exactly one branch and returns nothing. Ids 0 to 28 have their own branch,
     * and every other id, negative ones included, falls through to the RecommendUserDialog branch.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                // The carousel's step toward its target index is private; refresh() re-runs
                // updateItems, which posts that step when a target is pending.
                (payload as Carousel).refresh()
            }

            1 -> {
                // Hides the transitioning views, as FragmentTransition.setViewVisibility does.
                val views = payload as ArrayList<*>
                // Walks the list from its last index down to zero and makes each element
                // INVISIBLE. An empty list does nothing, and every element must be a View.
                for (i in views.indices.reversed()) {
                    (views[i] as View).setVisibility(View.INVISIBLE)
                }
            }

            2 -> {
                (payload as Fragment).startPostponedEnterTransition()
            }

            3 -> {
                // releaseInternal is private; release() posts it to the collector's handler.
                (payload as DefaultAnalyticsCollector).release()
            }

            4 -> {
                // The tracker's auto-close callback is private, so it is reached by reflection.
                InvalidationTracker::class.java.getDeclaredMethod("onAutoCloseCallback")
                    .apply { isAccessible = true }.invoke(payload as InvalidationTracker)
            }

            5 -> {
                // The task's outer player is not reachable, so the current player is used; it is
                // the one whose progress timer runs.
                payload as Jzvd.ProgressTimerTask
                // With no current player the tick is dropped, so a task that outlives its player
                // does nothing.
                val jzvd = Jzvd.CURRENT_JZVD ?: return
                val positionWhenPlaying = jzvd.getCurrentPositionWhenPlaying()
                val duration = jzvd.getDuration()
                // Integer percent of position over duration: position 4500 with duration 9000
                // gives 4500 * 100 / 9000 = 50. A duration of 0 is replaced by 1 so the long
                // division cannot throw ArithmeticException.
                val percent = (positionWhenPlaying * 100 / (if (duration == 0L) 1L else duration)).toInt()
                jzvd.onProgress(percent, positionWhenPlaying, duration)
            }

            6 -> {
                val std = payload as JzvdStd
                std.bottomContainer.setVisibility(View.INVISIBLE)
                std.topContainer.setVisibility(View.INVISIBLE)
                std.startButton.setVisibility(View.INVISIBLE)
                // All three views are always hidden here. The bottom progress bar is shown unless
                // the player is in the tiny screen (2).
                if (std.screen != 2) {
                    std.bottomProgressBar.setVisibility(View.VISIBLE)
                }
            }

            // Only sets the activity's flag; the activity reads it elsewhere.
            7 -> {
                (payload as ConversationActivity).isDelayFinished = true
            }

            8 -> {
                payload as ConversationSendGiftItem3Fragment
            }

            // Reloads the message page with true first, then asks for the visitor reminder only
            // when the fragment has a chat model; a null model skips that request.
            9 -> {
                val fragment = payload as MessageFragment
                fragment.requestMsgPage(true)
                val model = fragment.chatModel
                model?.requestVisitorRemind()
            }

            10 -> {
                val layout = payload as ImInputLayout
                layout.dataBinding.layoutMore.setVisibility(View.VISIBLE)
            }

            11 -> {
                val activity = payload as DynamicDetailActivity
                (activity.mBinding as ActivityDynamicDetailBinding).emojiLayout.setVisibility(View.VISIBLE)
            }

            // Starts a location request only when the fragment is attached, its model exists and
            // location permission is granted; otherwise it silently does nothing.
            12 -> {
                val fragment = payload as DynamicNearbyFragment
                val context = fragment.getContext()
                if (context != null && fragment.dynamicModel != null && PermissionUtil.hasLocationPermission()) {
                    LocationUtils.requestLocation(context, DynamicLocationCallback())
                }
            }

            // Same guard as case 12, but the result goes to the home screen's listener.
            13 -> {
                val fragment = payload as NearbyFragment
                val context = fragment.getContext()
                if (context != null && fragment.model != null && PermissionUtil.hasLocationPermission()) {
                    LocationUtils.requestLocation(context, HomeLocationListener())
                }
            }

            14 -> {
                val fragment = payload as PhoneLoginFragment
                val context = fragment.getContext()
                // A detached fragment has no context, so the keyboard request is skipped rather
                // than crashing.
                if (context != null) {
                    KeyBoardUtils.showSoftInput(
                        context,
                        (fragment.mBinding as FragmentLoginPhoneBinding).etPhone
                    )
                }
            }

            15 -> {
                val activity = payload as PhoneVerifyActivity
                // Skips the keyboard when the activity is finishing or destroyed, because its
                // views may be gone by the time the post runs.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    (activity.mBinding as ActivityPhoneVerifyBinding).scvCodeEdit.showSoftInput()
                }
            }

            16 -> {
                // The payload is a nullable Long. Null sends no request, and otherwise a new
                // callback carrying the same id is built for each request.
                val id = payload as Long?
                if (id != null) {
                    val userId = id
                    val client = ApiEndpointClient.getInstance()
                    val callback = GetAiResultCallback(userId)
                    client.doJsonRequest(
                        client.apiService.getAiResult(userId),
                        callback
                    )
                }
            }

            17 -> {
                val fragment = payload as MeRealFragment
                val textView = (fragment.mBinding as FragmentMePrefileRealBinding).tvPerfectionScore
                // Animates the score label out only while it is visible, so a repeated post does
                // not replay the exit animation.
                val isVisible = textView.getVisibility() == View.VISIBLE
                if (isVisible) {
                    AnimationUtil.animateAndHide(textView, R.anim.anim_right_out)
                }
            }

            18 -> {
                val fragment = payload as RealFragment
                // Guards against the post running before the fragment's binding exists. The second
                // binding of the same user id happens only when the share flag is on.
                if (fragment.isBindInitialized()) {
                    val currentUserId = fragment.userId
                    (fragment.mBinding as FragmentPrefileRealBinding).gvGift.bindUser(currentUserId)
                    if (AppConstant.Common.IS_SHARE) {
                        (fragment.mBinding as FragmentPrefileRealBinding).clBdsm.bindUser(currentUserId)
                    }
                }
            }

            19 -> {
                MiMsgReceiver.notifyPushReceiver(payload as MiMsgReceiver)
            }

            20 -> {
                val activity = payload as FragmentActivity
                // Login is started before finish() so the app is not left with no activity on
                // screen.
                ActivityUtil.startLogin(activity)
                activity.finish()
            }

            21 -> {
                // The toast text is read from the resources of the activity held by the listener.
                val capturedListener = payload as ClearCacheConfirmListener
                ToastUtils.showFormattedToast(
                    Toast.LENGTH_LONG,
                    capturedListener.activity.getResources().getString(R.string.string_clear_cache_tip)
                )
            }

            22 -> {
                val timer = payload as TimingUtil
                val remainingTime = timer.remainingTime
                val listener = timer.listener
                // With no listener there is no dialog to update. A listener of any type other than
                // AccountCancelCountdownListener makes the cast throw.
                if (listener != null) {
                    val msg = remainingTime
                    val dialog = (listener as AccountCancelCountdownListener).dialog
                    // Above zero, the button is disabled, grey and labelled with the count, so 5
                    // seconds left gives the confirm text plus " 5s". At zero or below it is
                    // enabled, filled and shows the plain confirm text.
                    if (msg > 0) {
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setEnabled(false)
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setText(ResourceUtil.getString(R.string.string_confirm) + " " + msg + "s")
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setBackgroundResource(R.drawable.shape_f0eff3_r24)
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setTextColor(ResourceUtil.getColor(R.color.color_999999))
                    } else {
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setEnabled(true)
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setText(ResourceUtil.getString(R.string.string_confirm))
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setBackgroundResource(R.drawable.shape_8a4cf9_ae6eff_r24)
                        (dialog.mBinding as DialogAccountCancelBinding).confirmText.setTextColor(ResourceUtil.getColor(R.color.white))
                    }
                }
            }

            23 -> {
                val timer = payload as VipTimeUtil
                val listeners = timer.listeners
                // Every registered listener gets the same remaining time, and a null list is
                // skipped.
                listeners?.forEach { it.onTick(timer.remainingTime) }
            }

            24 -> {
                val interceptor = payload as BaseInterceptor
                val helper = ActivityLifecycleHelper.getInstance()
                val activity = helper.getTopActivity()
                // Acts only on a live top activity: it logs out first, then shows a non-cancelable
                // dialog whose confirm button runs ListenerDispatcher case 21 on that activity.
                if (activity != null && !ActivityUtil.isActivityDestroyed(activity)) {
                    ActivityUtil.loginOut(activity, false)
                    BaseConfirmDialog.Builder()
                        .with(activity)
                        .setTitle(ResourceUtil.getString(R.string.logout_leave))
                        .setRightBtnFill()
                        .setRightBtnText(
                            ResourceUtil.getString(R.string.string_confirm),
                            ListenerDispatcher(activity, 21)
                        )
                        .setCancelable(false)
                        .show()
                    // Records that the dialog was shown. When there is no usable activity, the
                    // else branch sets the flag to false instead.
                    interceptor.banShown = true
                } else {
                    interceptor.banShown = false
                }
            }

            25 -> {
                val widget = payload as HomeSwipeWidget
                // Restores full opacity and resets the widget state before the new animation, so
                // it starts from a known state.
                widget.binding.contentView.setAlpha(1f)
                widget.resetState()
                // Builds a fresh 0 to 1 animator and stores it on the widget, replacing any
                // earlier one. It runs linearly for 300 ms with no repeats, sending frames to
                // AnimatorUpdateDispatcher case 0 and lifecycle events to HomeSwipeAnimListener.
                val animator = ValueAnimator.ofFloat(0f, 1f)
                widget.animator = animator
                animator?.addUpdateListener(AnimatorUpdateDispatcher(widget, 0))
                widget.animator?.addListener(HomeSwipeAnimListener(widget))
                widget.animator?.setInterpolator(LinearInterpolator())
                widget.animator?.setRepeatCount(0)
                widget.animator?.setDuration(300)
                widget.animator?.start()
            }

            26 -> {
                SystemBanner.postOpenMessage(payload as SystemBanner)
            }

            27 -> {
                val capturedBuilder = payload as AccountCancelDialog
                val ctx = capturedBuilder.getContext()
                // The keyboard is shown on the dialog's content field only while the dialog still
                // has a context.
                if (ctx != null) {
                    KeyBoardUtils.showSoftInput(
                        ctx,
                        (capturedBuilder.mBinding as DialogAccountCancelBinding).contentEdit
                    )
                }
            }

            28 -> {
                val capturedBuilder = payload as CertificationSuccessHintDialog
                // Dismisses only while the dialog is added, so a post that runs after the dialog
                // has already gone does nothing.
                if (capturedBuilder.isAdded()) {
                    capturedBuilder.dismiss()
                }
            }

            else -> {
                // Shares the dismiss-only-if-added guard of case 28, but it is also the catch-all
                // branch, so an unexpected id with any other payload type throws here.
                val capturedBuilder = payload as RecommendUserDialog
                if (capturedBuilder.isAdded()) {
                    capturedBuilder.dismiss()
                }
            }
        }
    }
}
