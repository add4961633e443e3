/*
 * Handles touch on the chat input layout: kind 0 is for the text field, and any other kind drives
 * press-and-hold voice recording. For the voice kinds, ACTION_DOWN checks timing, pending state,
 * the disabled flag and audio permissions before it starts the recorder. ACTION_MOVE updates the
 * cancel state while the finger is held, and ACTION_UP posts a stop message to the recorder's
 * handler. The pointPressed and lastActionTime fields on the layout carry state from one gesture
 * to the next.
 */
package app.comment

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.core.state.ListenerDispatcher
import androidx.fragment.app.FragmentActivity
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.function.chat.ConversationActivity
import com.tortera.aismapp.function.chat.ConversationSendMsgListener
import com.tortera.aismapp.function.chat.view.ImInputLayout
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.permission.PermissionUtil

class InputLayoutTouchListener(
    val layout: ImInputLayout,
    val kind: Int,
) : View.OnTouchListener {

    /**
     * Kind 0 returns false so the view's own touch handling still runs; every other kind returns
     * true for every action.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            if (event.action == MotionEvent.ACTION_UP) {
                // On release, the more panel closes and the clear button is hidden, so touching
                // the text field dismisses those extras.
                layout.closeMorePanel()
                layout.hideClearButton()
            }
            false
        }
        else -> {
            val action = event.action
            val recordAudio = layout.recordAudio
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Milliseconds since the last release; for example, with lastActionTime at
                    // 5000 and a clock reading of 4800 it is -200, and the press is rejected
                    // below.
                    val previousDown = System.currentTimeMillis() - layout.lastActionTime
                    if (recordAudio.canceled) {
                        val recording = recordAudio.recorder.recording
                        recording.get()
                    }
                    // A press is refused while one is still marked as held, or when the clock
                    // reads earlier than the last release; pointPressed is reset so the next press
                    // can proceed.
                    if (layout.pointPressed || previousDown < 0) {
                        layout.pointPressed = false
                        ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_message_short_tips))
                    } else if (layout.pendingState == 0) {
                        if (!AppConstant.Common.disabledFlag) {
                            layout.pointPressed = true
                            // Both the record-audio and storage-audio permissions are required; if
                            // either is missing, a confirm dialog is shown instead of recording.
                            if (PermissionUtil.hasRecordAudioPermission() && PermissionUtil.hasStorageAudioPermission()) {
                                recordAudio.recorder.startRecording()
                            } else {
                                BaseConfirmDialog.Builder().with(layout.context as FragmentActivity).setTitle(ResourceUtil.getString(R.string.string_request_permission)).setContentText(ResourceUtil.getString(R.string.string_record_permission)).setRightBtnText(ResourceUtil.getString(R.string.string_agree), ListenerDispatcher(layout, 13))
                                    .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                                    .show()
                            }
                        } else {
                            ToastUtils.showResourceToast(R.string.string_microphone, Toast.LENGTH_SHORT)
                        }
                    } else {
                        ToastUtils.showResourceToast(R.string.string_chat_no_friends2, Toast.LENGTH_LONG)
                    }
                    // Consuming ACTION_DOWN is required for Android to deliver the later MOVE and
                    // UP events of this gesture.
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (layout.pointPressed) {
                        val onSendMsgListener2 = layout.onSendMsgListener as ConversationSendMsgListener?
                        if (onSendMsgListener2 != null) {
                            // Y is relative to this view, so a negative value means the finger is
                            // above its top edge, which the recording view shows as the cancel
                            // state.
                            ConversationActivity.bindingOf(onSendMsgListener2.activity).recordAudioView.updateCancelState(event.y < 0.0f)
                        }
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    if (layout.pointPressed) {
                        // Stamped at release so the next ACTION_DOWN can measure the time since
                        // this one.
                        layout.lastActionTime = System.currentTimeMillis()
                        layout.pointPressed = false
                        // Releasing at or below the top edge sends the clip; releasing above it
                        // cancels.
                        val send = event.y >= 0.0f
                        val seconds = recordAudio.seconds.toInt()
                        // Post the stop request to the recorder's handler
                        val handler = recordAudio.recorder.recordHandler
                        if (handler != null) {
                            // The stop request is message 3, with the send decision in obj and the
                            // whole seconds in arg1; with no handler, nothing is posted.
                            val message = handler.obtainMessage(3)
                            message.obj = send
                            message.arg1 = seconds
                            message.sendToTarget()
                        }
                    }
                    true
                }
                else -> true
            }
        }
    }
}
