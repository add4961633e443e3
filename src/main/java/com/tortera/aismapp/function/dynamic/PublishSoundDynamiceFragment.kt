/*
 * Lets the user record a voice clip, attach it to a topic with some text, and publish it as a
 * dynamic post. initViews creates the recorder, reads the topic id and title from the arguments
 * and registers on SimpleEventBus. initEvents then wires the clicks and the recorder's listener,
 * which moves recordState and redraws through updateRecordUi, so initViews must run first because
 * both use the lateinit imRecorderAudio. Publishing has two stages: DynamicModel.uploadMedia
 * uploads the file, and only then does publishDynamic send the text, media type, topic and
 * resource list. The observer set in initDataObserver reports the result.
 */
package com.tortera.aismapp.function.dynamic

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PublishDynamicMediaInfo
import com.tortera.aismapp.databinding.FragmentPublishSoundDynamiceBinding
import com.tortera.aismapp.function.chat.ChatActionListener
import com.tortera.aismapp.function.chat.view.record.IMRecordAudio
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.tortera.aismapp.view.dialog.DialogUtils
import com.tortera.aismapp.view.dialog.PublishSelectTopicDialog
import com.star.common.base.BaseConfirmDialog
import com.star.common.base.BaseF
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.permission.PermissionUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class PublishSoundDynamiceFragment : BaseF<FragmentPublishSoundDynamiceBinding>(),
    View.OnClickListener, SimpleEventBus.OnEventListener {
    companion object {
        /**
         * updateRecordUi handles this idle value along with the literals 1 (recording) and 2
         * (recorded).
         */
        const val STATE_IDLE: Int = 0
    }

    /**
     * 同意授权弹窗后申请录音权限
     */
    fun requestRecordAudioPermission(dialog: BaseConfirmDialog) {
        // The explanation dialog is closed before the system permission prompt appears.
        dialog.dismiss()
        val rxPermissions = YYRxPermissions(context as FragmentActivity)
        // Asks for RECORD_AUDIO together with READ_MEDIA_AUDIO on API 33 and later, or
        // WRITE_EXTERNAL_STORAGE below that.
        rxPermissions.request(
            Manifest.permission.RECORD_AUDIO,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean) {
                    // When the result is true, recording starts at once; otherwise the app
                    // settings screen opens so the user can grant access by hand.
                    if (t) {
                        imRecorderAudio.recorder.startRecording()
                    } else {
                        // context is null once the fragment is detached, and then nothing happens.
                        context?.let {
                            ActivityUtil.openAppSettings(it)
                        }
                    }
                }
            })
    }


    /**
     * Stays null until initDataObserver fetches it, so every call on it is null-safe.
     */
    private var dynamicModel: DynamicModel? = null
    /**
     * The same instance is added in initViews and removed in onDestroyView.
     */
    lateinit var listener: SimpleEventBus.Listener
    /**
     * 0 means no topic is chosen, and the release click refuses to publish while it stays 0.
     */
    var topicId: Long = 0L
    /**
     * Assigned only by a successful finished recording, and the release click checks isInitialized
     * before reading it.
     */
    lateinit var audioFile: String
    /**
     * 0 shows the start button, 1 shows the recording button and ripple, and 2 shows the
     * recorded-clip layout.
     */
    var recordState = STATE_IDLE
    lateinit var imRecorderAudio: IMRecordAudio
    /**
     * Sent to publishDynamic as the post's media type.
     */
    val mediaType = 3
    var title = ""
    /**
     * The fragment registers as a listener, but incoming events are ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_publish_sound_dynamice
    }

    override fun initDataObserver() {
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)
        // The loading dialog is dismissed on every emission, and a null result then does nothing
        // else.
        dynamicModel?.publishResultData?.observe(this) {
            DialogUtils.getInstance().dismissLoading()
            if (it != null) {
                if (it) {
                    // Other listeners hear about the new post before the hosting activity
                    // finishes.
                    SimpleEventBus.dispatchEvent(
                        this@PublishSoundDynamiceFragment,
                        "event_push_dynamic",
                        null
                    )
                    ToastUtils.showResourceToast(R.string.string_publish_success, Toast.LENGTH_SHORT)
                    activity?.finish()
                } else {
                    ToastUtils.showResourceToast(R.string.string_publish_failed, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun initEvents() {
        // One handler, onClick, serves all five views and branches on the view id.
        addClick(this, R.id.llSelectTopic, R.id.reStartSound, R.id.reRecordingSound, R.id.reRecordSound, R.id.reRelease)
        imRecorderAudio.listener = object : IMRecordAudio.RecordAudioListener {
            override fun onProgress(progress: Long) {
                // Progress is shown as whole seconds, for example 7 becomes "7s".
                mBinding.tvRecordTime.setText("${progress}s")
            }

            override fun onRecordFinished(
                success: Boolean,
                recordTime: Long,
                file: File?
            ) {
                // The recorded layout is shown even when recording fails. The player and audioFile
                // change only when success is true, recordTime > 0 and the file exists, so a
                // zero-length result leaves audioFile unset or still holding the earlier path.
                recordState = 2
                updateRecordUi()
                if (success && recordTime > 0 && file != null && file.exists()) {
                    // toInt drops the upper bits of the Long duration before it reaches the
                    // player.
                    mBinding?.audioPlayerView?.setDurations(recordTime.toInt())
                    mBinding?.audioPlayerView?.bindVoice(UserInfoCache.getInstance().userInfo.userInfo.gender, file.path)
                    audioFile = file.absolutePath
                }
            }

            override fun onCancel() {
                // A cancel puts the screen back into the recording state rather than idle.
                recordState = 1
                updateRecordUi()
            }

        }
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        imRecorderAudio = IMRecordAudio(context)
        // With no arguments the topic stays 0 and the title stays empty, so the topic label keeps
        // its layout text.
        topicId = arguments?.getLong("id") ?: 0L
        title = arguments?.getString("title") ?: ""
        try {
            if (title.isNotEmpty()) {
                mBinding.tvTopic.text = title
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    
    
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectTopic -> {
                val bundle = Bundle()
                // The dialog gets an empty bundle, and its item clicks go through a
                // ChatActionListener built from the dialog, this fragment and 1.
                val topicDialog = PublishSelectTopicDialog().also {
                    it.arguments = bundle
                    it.itemClickListener = ChatActionListener(
                        it,
                        this,
                        1
                    )
                }
                activity?.let {
                    topicDialog.show(it.supportFragmentManager)
                }
            }
            R.id.reStartSound -> {
                // Rapid repeat taps are dropped here, as in the other record and release branches.
                if (DoubleClickUtil.isDoubleClick())
                    return
                // With both permissions already granted, recording starts directly. Otherwise a
                // confirm dialog explains the need, and its agree button calls
                // requestRecordAudioPermission.
                if (PermissionUtil.hasRecordAudioPermission() && PermissionUtil.hasStorageAudioPermission()) {
                    imRecorderAudio.recorder.startRecording()
                } else {
                    BaseConfirmDialog.Builder()
                            .with(context as FragmentActivity)
                            .setTitle(ResourceUtil.getString(R.string.string_request_permission))
                            .setContentText(ResourceUtil.getString(R.string.string_record_permission))
                            .setRightBtnText(
                                ResourceUtil.getString(R.string.string_agree),
                                BaseConfirmDialog.OnRightBtnClickListener {
                                    requestRecordAudioPermission(
                                        it
                                    )
                                })
                        .setLeftBtnText(ResourceUtil.getString(R.string.string_cancel)) { it.dismiss() }
                        .show()
                }
            }
            R.id.reRecordingSound -> {//正在录音
                if (DoubleClickUtil.isDoubleClick())
                    return
                // The elapsed time is read before the stop message is built, so the message
                // carries it.
                val seconds = imRecorderAudio.seconds.toInt()
                // 通知录音线程结束录音
                imRecorderAudio.recorder.recordHandler?.let {
                    // The recording thread receives what = 3, obj = true and arg1 = elapsed
                    // seconds. If recordHandler is null, no message is sent.
                    val message = it.obtainMessage(3)
                    message.obj = true
                    message.arg1 = seconds
                    message.sendToTarget()
                }
            }
            R.id.reRecordSound -> {//重新录音
                if (DoubleClickUtil.isDoubleClick())
                    return
                // Only the UI goes back to idle, and audioFile keeps any earlier recording's path.
                recordState = STATE_IDLE
                updateRecordUi()
            }
            R.id.reRelease -> {//发布
                if (DoubleClickUtil.isDoubleClick())
                    return
                KeyBoardUtils.hideInputForce(activity)
                // Surrounding whitespace is trimmed, so text made only of spaces counts as empty.
                val content: String? = mBinding.etContent.text?.trim()?.toString()
                if (content.isNullOrEmpty()) {
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_please_content))
                    return
                } else if (topicId == 0L) {
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_please_choose_topic))
                } else if (!::audioFile.isInitialized) {
                    return
                } else {
                    // On success this loading dialog is dismissed by the publishResultData
                    // observer, and on upload error by onUploadError.
                    DialogUtils.getInstance().showLoading(activity?.supportFragmentManager)
                    val mediaList = ArrayList<PublishDynamicMediaInfo>()
                    // audioFile is lateinit and set only by a successful recording, so publishing
                    // stops above until one exists.
                    mediaList.add(PublishDynamicMediaInfo(3, 1, audioFile, null, duration = mBinding?.audioPlayerView?.getDuration()))
                    // The upload runs first, and its returned resource list is what publishDynamic
                    // sends, together with the trimmed text.
                    dynamicModel?.uploadMedia(mediaList, object : DynamicModel.IMultiUploadStatusListener {
                        override fun onAllUploaded(resourceIds: ArrayList<PublishDynamicMediaInfo>) {
                            // content was checked non-empty above, so this guard only narrows its
                            // type for the call.
                            if (content != null) {
                                dynamicModel?.publishDynamic(content, mediaType, topicId, resourceIds)
                            }
                        }

                        // A failed upload never reaches publishDynamic, so no publish result is
                        // emitted and the failure toast is shown here.
                        override fun onUploadError() {
                            DialogUtils.getInstance().dismissLoading()
                            ToastUtils.showResourceToast(R.string.string_publish_failed, Toast.LENGTH_SHORT)
                        }

                    })
                }
            }
        }
    }
    
    

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initViews so the bus no longer holds this fragment after
        // its view is gone.
        SimpleEventBus.removeListener(listener)
    }


    /**
     * Redraws the record area from recordState, and a value other than 0, 1 or 2 changes nothing.
     */
    fun updateRecordUi() {
        when (recordState) {
            STATE_IDLE -> {
                mBinding.reStartSound.setVisibility(View.VISIBLE)
                mBinding.reRecordingSound.setVisibility(View.GONE)
                mBinding.tvRecordTip.setVisibility(View.VISIBLE)
                mBinding.tvRecordTime.setVisibility(View.VISIBLE)
                mBinding.recordedLayout.setVisibility(View.GONE)
                mBinding.rippleLayout.setVisibility(View.INVISIBLE)//波纹控制暂停解除
                mBinding.tvRecordTip.text = (ResourceUtil.getString(R.string.string_certification_video_recorder))
            }
            1 -> {
                mBinding.reStartSound.setVisibility(View.GONE)
                mBinding.reRecordingSound.setVisibility(View.VISIBLE)
                mBinding.rippleLayout.setVisibility(View.VISIBLE)
                mBinding.tvRecordTime.setVisibility(View.VISIBLE)
                mBinding.tvRecordTip.text = ResourceUtil.getString(R.string.string_certification_video_recorder2)
                // The ripple animation starts each time the screen enters the recording state.
                mBinding.rippleLayout.playAnimation()
            }
            2 -> {
                mBinding.reStartSound.setVisibility(View.GONE)
                mBinding.reRecordingSound.setVisibility(View.GONE)
                mBinding.tvRecordTip.setVisibility(View.GONE)
                mBinding.rippleLayout.setVisibility(View.GONE)
                mBinding.recordedLayout.setVisibility(View.VISIBLE)
                mBinding.tvRecordTime.setVisibility(View.GONE)
                // The timer text is reset so the next recording starts its display from "0s".
                mBinding.tvRecordTime.setText("0s")
            }
        }

    }
    
}
