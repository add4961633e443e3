/*
 * Records a short front-camera video for certification and uploads it through CertificationModel.
 * The camera opens when the preview surface is created and is released when the surface is
 * destroyed. A tap on the record button moves recordState from initial to recording to finished,
 * and a Handler tick counts seconds and stops recording after maxRecordTime. In the finished state
 * a tap uploads the file; the returned URL is submitted with the statement title, and a true
 * result broadcasts an event and closes the screen. Stream volumes are silenced in initViews and
 * restored in onDestroy.
 */
package com.tortera.aismapp.function.me.certification

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import androidx.lifecycle.Observer
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityCertificationVideoBinding
import com.tortera.aismapp.function.me.model.CertificationModel
import com.tortera.aismapp.utils.AspectRatio
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.Size
import com.tortera.aismapp.utils.SizeMap
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.FileUtils
import com.star.common.viewmodel.ModelProvider
import com.tencent.bugly.crashreport.BuglyLog
import java.io.File
import java.util.SortedSet

/**
 * 视频认证
 */
class CertificationVideoActivity : BaseA<ActivityCertificationVideoBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {
    private val tag = "CertificationVideoActiv"

    private var certificationModel: CertificationModel? = null


    override fun getContentViewId(): Int {
        return R.layout.activity_certification_video
    }

    override fun initDataObserver() {
        // Three chained observers drive the upload: uploadVideo fills videoUrl, that observer
        // calls submitCertificationVideo, and its outcome arrives in videoSubmitResult.
        certificationModel = ModelProvider.getModel(this, CertificationModel::class.java)
        certificationModel?.getCertificationVideoStatement()
        certificationModel?.videoStatement?.observe(this, Observer {
            // With no statement title the text works as a retry button, since its click reloads
            // the statement; with a title it is disabled, so taps do nothing.
            if (it == null || TextUtils.isEmpty(it.title)) {
                mBinding.tvContent.isEnabled = true
                mBinding.tvContent.text = ResourceUtil.getString(R.string.string_refresh)
            } else {
                mBinding.tvContent.isEnabled = false
                mBinding.tvContent.text = it.title
            }
        })

        certificationModel?.videoUrl?.observe(this, Observer {
            // An empty URL means the upload gave nothing back, so only the loading dialog opened
            // in onClick is closed.
            if (it.isNullOrEmpty()) {
                DialogUtils.getInstance().dismissLoading()
            } else {
                // The submission carries the statement title currently loaded, which is null if
                // the statement never loaded.
                certificationModel?.let { model ->
                    val title = model.videoStatement?.value?.title
                    model.submitCertificationVideo(title, it)
                }

            }
        })


        certificationModel?.videoSubmitResult?.observe(this, Observer {
            DialogUtils.getInstance().dismissLoading()
            // Only a true result notifies listeners of event_certification_video_status and closes
            // the screen; on false, recordState and videoPath are kept, so another tap uploads the
            // same file again.
            if (it!!) {
                SimpleEventBus.dispatchEvent(this, "event_certification_video_status", null)
                finish()
            }
        })

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_content, R.id.iv_img, R.id.tv_rerecord)
        mBinding.mSurfaceview.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                mSurfaceHolder = holder
                // The preview restarts on every surface change, and the camera is unlocked so that
                // MediaRecorder.setCamera in startRecording can take it.
                mCamera?.apply {
                    startPreview()
                    cancelAutoFocus()
                    unlock()
                }
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    mSurfaceHolder = holder
                    openCamera()
                } catch (e: RuntimeException) {
                    // 相机打开失败时忽略，预览保持为空
                    e.message
                }
            }

            // The countdown and any recording stop here and the camera is released; surfaceCreated
            // opens it again.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                handler.removeCallbacks(runnable)
                if (recording) stopRecording()
                mCamera?.release()
                mCamera = null
            }
        })
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(this.listener)

        BuglyLog.i("CertificationVideoActivity", "视频认证申请权限成功,已经进入视频认证页")
        // 静音系统和音乐，并将闹钟、拨号音、通知、铃声音量调为0
        (getSystemService(AUDIO_SERVICE) as AudioManager).also { audioManager ->
            savedVolumes = listOf(
                AudioManager.STREAM_ALARM, AudioManager.STREAM_DTMF,
                AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING
            ).associateWith { audioManager.getStreamVolume(it) }
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true)
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)

            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_DTMF, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
        }
        // Rotation is read once here, so chooseOptimalSize and getCameraRotation do not see a
        // later rotation.
        displayRotation = windowManager.defaultDisplay.rotation
    }

    /**
     * Volumes of the alarm, DTMF, notification and ring streams, taken in initViews before they
     * are set to 0; onDestroy restores them.
     */
    private var savedVolumes: Map<Int, Int>? = null
    /**
     * Guards both startRecording and stopRecording so neither runs twice, while recordState
     * decides what the record button does.
     */
    private var recording = false
    /**
     * Registered with SimpleEventBus in initViews and unregistered in onDestroy.
     */
    private lateinit var listener: SimpleEventBus.Listener
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
    }

    /**
     * Returns the first size, in the set's order, that is at least as large as the surface in both
     * dimensions; otherwise it returns the set's last entry, or the surface size itself when there
     * are no choices. Example: a 1080x1920 surface at ROTATION_0 with choices 720x1280 then
     * 1080x1920 gives 1080x1920.
     */
    private fun chooseOptimalSize(choices: SortedSet<Size>?): Size {
        val desiredSize = Size(mBinding.mSurfaceview.width, mBinding.mSurfaceview.height)
        // Handle display rotation
        val rotatedSize = desiredSize.run{
            when (displayRotation) {
                // When the display is sideways, width and height are swapped so the comparison
                // uses the same orientation as the stored sizes, where width is the shorter side.
                Surface.ROTATION_90, Surface.ROTATION_270 -> Size(height, width)
                else -> desiredSize
            }
        }

        choices ?: return rotatedSize
        if (choices.isEmpty()) return rotatedSize

        choices.forEach {
            if (rotatedSize.width <= it.width && rotatedSize.height <= it.height) {
                return it
            }
        }
        return choices.last()
    }

    private fun getCameraRotation(): Int {
        val cameraId = Camera.CameraInfo()
        // The front-facing constant is passed as the camera id, the same id Camera.open uses in
        // openCamera.
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraId)
        // Turns a Surface.ROTATION_* index (0 to 3) into degrees rounded to a multiple of 90; for
        // example, ROTATION_90 gives (90 + 45) / 90 * 90 = 90.
        val degrees = (displayRotation * 90 + 45) / 90 * 90
        // Back cameras subtract the display angle and front cameras add it; for example, a front
        // sensor at 270 with the display at 90 gives (270 + 90) % 360 = 0.
        return if (cameraId.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            (cameraId.orientation - degrees + 360) % 360
        } else {  // front-facing
            (cameraId.orientation + degrees) % 360
        }
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // Must run after mSurfaceHolder is set, because setPreviewDisplay below reads that
        // lateinit field.
        mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
        mCamera?.run {
            mAspectRatio = AspectRatio.obtain(1, 1)
            setDisplayOrientation(getCameraRotation())
            this.setPreviewDisplay(mSurfaceHolder)
            // Only this Parameters object is edited and then written back by setParameters; the
            // size lists below are read from a fresh parameters call.
            val params = mCamera?.parameters
            // Cleared first so sizes from an earlier open are not kept when the surface is
            // recreated.
            mPreviewSizes.ratioToSizes.clear()
            // Sizes are stored with the shorter side as width, so they compare directly with the
            // size chooseOptimalSize builds.
            parameters.supportedPreviewSizes.forEach { size ->
                val width = Math.min(size.width, size.height)
                val height = Math.max(size.width, size.height)
                mPreviewSizes.add(com.tortera.aismapp.utils.Size(width, height))
            }

            mPictureSizes.ratioToSizes.clear()
            parameters.supportedPictureSizes.forEach { size ->
                val width = Math.min(size.width, size.height)
                val height = Math.max(size.width, size.height)
                mPictureSizes.add(com.tortera.aismapp.utils.Size(width, height))
            }

            val previewSize: Size = chooseOptimalSize(
                mPreviewSizes.getSizesForRatio(mAspectRatio) as SortedSet<Size>?
            )
            val size = (mPictureSizes.getSizesForRatio(mAspectRatio) as SortedSet<Size>).last()

            params?.run {
                // The camera parameters take the longer side first, so the stored sizes are
                // swapped back here.
                setPreviewSize(Math.max(previewSize.width, previewSize.height),Math.min(previewSize.width, previewSize.height))
                setPictureSize(Math.max(size.width, size.height), Math.min(size.width, size.height))
                setRotation(getCameraRotation())
                setJpegQuality(100)
                setPictureFormat(ImageFormat.JPEG)
            }
            setParameters(params)
        }
    }

    private var mediaRecorder: MediaRecorder? = null
    private lateinit var mSurfaceHolder: SurfaceHolder
    private var mCamera: Camera? = null
    private var videoPath: String? = null
    private var currentTime = DEFAULT_VALUE
    private var displayRotation = 0

    private var mAspectRatio: AspectRatio? = null
    private val mPreviewSizes: SizeMap = SizeMap()
    private val mPictureSizes: SizeMap = SizeMap()
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
            R.id.tv_content -> {
                if (DoubleClickUtil.isDoubleClick()) return
                certificationModel?.getCertificationVideoStatement()
            }
            R.id.iv_img ->{
                if (DoubleClickUtil.isDoubleClick()) return
                // The record button starts recording, stops it, or uploads the finished file,
                // depending on the state.
                when(recordState){
                    REC_STATE_INITIAL -> startRecording()
                    REC_STATE_RECORDING -> {
                        // Stopping is refused until currentTime exceeds 1. The first tick comes
                        // 100 ms after start and later ticks every 1000 ms, so stopping works from
                        // about 1.1 s in.
                        if (currentTime > 1) {
                            stopRecording()
                        }
                    }
                    REC_STATE_FINISHED -> {
                        videoPath?.let {
                            // The loading dialog stays up until videoUrl or videoSubmitResult
                            // reports back in initDataObserver.
                            DialogUtils.getInstance().showLoading(this, false)
                            certificationModel?.let { model->
                                val uploadFile = File(it)
                                model.uploadVideo(uploadFile)
                            }
                        }
                    }
                }
            }
            R.id.tv_rerecord -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Recording again goes through startRecording, which writes a new timestamped file
                // and replaces videoPath.
                startRecording()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(this.listener)
        (getSystemService(AUDIO_SERVICE) as AudioManager).also { audioManager ->
            audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false)
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
            // Only the four saved streams get their volumes back; the system and music streams are
            // unmuted instead.
            savedVolumes?.forEach { (stream, volume) -> audioManager.setStreamVolume(stream, volume, 0) }
        }
        // Released here too, in case the screen closes while a recorder is still held.
        mediaRecorder?.release()
        mediaRecorder = null
        mCamera?.stopPreview()
        mCamera?.release()
        mCamera = null
    }


    override fun onStop() {
        super.onStop()
        // Stopping here finalizes the file when the screen leaves the foreground and sets the
        // state to finished, so the take can be uploaded on return.
        if (recording) stopRecording()
    }


    private var recordState = REC_STATE_INITIAL
    private val maxRecordTime = 10

    private val handler = Handler()
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Ticks 1 to 10 show the seconds left (tick 3 shows "7s"), and the eleventh tick,
            // about 10.1 s after start, stops recording.
            currentTime++
            if (currentTime <= maxRecordTime) {
                mBinding.tvTime.text = "${maxRecordTime - currentTime}s"
                // 每秒延时执行
                handler.postDelayed(this, 100L * maxRecordTime)
            } else {
                // 停止录制
                stopRecording()
            }
        }
    }

    fun startRecording() {
        // The count is reset before the guard, so a call that does not start recording still sets
        // it to zero.
        currentTime = DEFAULT_VALUE
        // Without an open camera nothing changes, including recordState and the button image.
        if (!recording && mCamera != null) {
            recording = true
            recordState = REC_STATE_RECORDING
            mBinding.ivImg.setImageResource(R.drawable.icon_certification_video_stop)
            mBinding.tvVideoHint.text = ResourceUtil.getString(R.string.string_certification_video_recorder2)
            mBinding.tvRerecord.visibility = View.GONE

            //启动计时器
            handler.postDelayed(runnable, 10L * maxRecordTime)

            // A new recorder is built for each take; it takes the unlocked camera, and its sources
            // are set before the output format and its encoders after it, as MediaRecorder
            // requires.
            mediaRecorder = MediaRecorder()
            mediaRecorder?.run {
                reset()
                setCamera(mCamera)
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                //设置输出格式-Mp4格式
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)

                // Above API 25 the video uses the chosen preview size with the longer side first;
                // older versions ask for 3840x2160.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    val previewSize: Size = chooseOptimalSize(
                        mPreviewSizes.getSizesForRatio(mAspectRatio) as SortedSet<Size>?
                    )
                    setVideoSize(Math.max(previewSize.width, previewSize.height),Math.min(previewSize.width, previewSize.height))
                } else {
                    setVideoSize(3840, 2160)
                }
                setVideoFrameRate(30)
                setPreviewDisplay(mSurfaceHolder.surface)
                setVideoEncodingBitRate(3 * 1024 * 1024)
                setOrientationHint(270)
                // The 15000 ms cap is longer than the 10 s timer, so the timer ends a take first.
                setMaxDuration(15000)
            }

            // The output folder is created if missing, and each take gets a timestamp-named .mp4
            // inside it.
            val dirPath = FileUtils.getThumbFileFolder(this) + "VideoRecorder"
            videoPath = dirPath
            var dir: File? = File(videoPath)
            if (!dir!!.exists()) {
                dir.mkdir()
            }

            videoPath = dir.absolutePath + "/" + TimeUtil.getTimeStamp() + ".mp4"
            mediaRecorder?.run {
                setOutputFile(videoPath)
                prepare()
                start()
            }
        }
    }

    fun stopRecording() {
        if (recording) {
            // The state becomes finished even when stop fails; videoPath is then null, so the
            // upload tap does nothing.
            recordState = REC_STATE_FINISHED
            recording = false
            mBinding.ivImg.setImageResource(R.drawable.icon_certification_video_up)
            mBinding.tvVideoHint.text = ResourceUtil.getString(R.string.string_certification_video_recorder3)
            mBinding.tvRerecord.visibility = View.VISIBLE
            handler.removeCallbacks(runnable)
            mediaRecorder?.run {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    // No data was recorded, so the output file is not usable.
                    videoPath?.let { File(it).delete() }
                    videoPath = null
                }
                // The recorder is reset and released whether or not stop succeeded.
                reset()
                release()
            }
            mediaRecorder = null
            mCamera?.run {
                stopPreview()
                unlock()
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    companion object {
        /**
         * Starting value of currentTime for each take.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Values of recordState, which onClick switches on.
         */
        private const val REC_STATE_INITIAL = 0
        private const val REC_STATE_RECORDING = 1
        private const val REC_STATE_FINISHED = 2
    }
}
