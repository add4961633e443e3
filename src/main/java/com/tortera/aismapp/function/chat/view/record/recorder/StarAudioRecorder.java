/*
 * Records microphone audio to a timestamped AAC file in a per-user folder, doing setup on a
 * dedicated HandlerThread and posting numeric statuses with a time value to the main thread. The
 * save folder is resolved on a background thread during construction, so a start made before that
 * finishes ends with status 1. startRecording spawns the thread and queues message 1, which posts
 * 2 and 3 on success or 1 on failure. A stop, the 60-second limit or a recorder error leads to
 * finishRecording, which picks 5, 4 or 1, clears the recording flag and releases the thread,
 * handler, recorder and audio focus.
 */
package com.tortera.aismapp.function.chat.view.record.recorder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.tortera.aismapp.R;
import com.tortera.aismapp.utils.thread.MainThreadExecutor;
import com.star.common.utils.FileUtils;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.thread.ThreadsUtil;
import com.star.common.utils.userhelper.UserInfoCache;

import app.click.MediaRecordRunnable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class StarAudioRecorder implements MediaRecorder.OnInfoListener{

    /**
     * Filled asynchronously by the constructor's background task; empty when no storage location
     * was found.
     */
    public String savePath;
    public HandlerThread handlerThread;
    public RecordHandler recordHandler;
    public StarAudioRecordCallback callback;
    public File outputFile;
    /**
     * True only between a successful start and finishRecording; it blocks a second start and makes
     * stop a no-op otherwise.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AudioManager audioManager;
    public final int maxDurationSeconds;
    /**
     * Wall-clock millis taken after start; stopRecording turns it into whole seconds.
     */
    public long startTime;
    /**
     * Read by finishRecording to choose the cancel outcome over the others.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public MediaRecorder mediaRecorder;

    public StarAudioRecorder(Context context) {
        // 异步获取 savePath，不阻塞主线程
        ThreadsUtil.operate(new ThreadRequest<String>() {
            @Override
            public String run() {
                String name = String.valueOf(UserInfoCache.getInstance().getUserInfo().getUid());
                String path = "/audioRecord/" + (TextUtils.isEmpty(name) ? "sames" : name);
                File dirPath = context.getExternalFilesDir(path);
                // Prefers the app-specific external files folder, then a folder named after the
                // app on mounted shared storage, else an empty path that makes later starts fail.
                return (dirPath != null) ? dirPath.getAbsolutePath() :
                        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                                ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                                + context.getResources().getString(R.string.app_name) + "/audioRecord/"
                                + (TextUtils.isEmpty(name) ? "sames" : name) : "";
            }
        }, new ResultCallBack<String>() {
            @Override
            public void result(String data) {
                savePath = data;
            }
        });
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Applied through setMaxDuration in milliseconds: 60 * 1000 = 60000.
        maxDurationSeconds = 60;
    }

    /**
     * 通知主线程状态。
     */
    public final void notifyStatus(final int status, final int time) {
        // Without a callback nothing is posted, so statuses raised before one is set are dropped.
        if (callback == null) {
            return;
        }
        // Status and time reach the main thread through the main handler, whichever thread raised
        // them.
        MainThreadExecutor.mainHandler.post(new MediaRecordRunnable(this, status, time, 3));
    }

    /**
     * 删除录音文件
     */
    public final void deleteOutputFile() {
        if (outputFile != null && outputFile.exists()) {
            outputFile.delete();
        }
    }

    /**
     * 停止录音并处理最终状态。
     *
     * @param isCancel true表示取消（需删除文件），false表示完成。
     */
    public final void stopRecording(boolean isCancel) {
        // Also ignores a stop that arrives while message 1 is still setting up, since the flag is
        // raised only after start succeeds.
        if (!recording.get()) return;
        // Must be set before finishRecording runs, because that method reads it to choose the
        // outcome.
        cancelled.set(isCancel);
        audioManager.abandonAudioFocus(null);
        boolean stopped = true;

        try {
            if (mediaRecorder != null) {
                // 清除不必要的监听器，防止后台回调
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                // stop throws a RuntimeException when no valid audio was captured, such as a stop
                // right after start; that case is reported as a failure.
                mediaRecorder.stop();
            }
        } catch (RuntimeException e){
            e.printStackTrace();
            stopped = false;
            mediaRecorder = null;
            // After a failed stop the field holds a fresh instance, which the finally block then
            // releases.
            mediaRecorder = new MediaRecorder();
        } finally {
            // 计算实际录音时长
            int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
            // Runs even when stop throws, so the callback always gets a final status.
            finishRecording(duration, stopped);
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    /**
     * 完成录音处理，标记停止录音并通知状态。
     *
     * @param i_result  录音成功标志
     * @param duration  录音时长（秒）
     */
    public final void finishRecording(int duration, boolean i_result) {
        // Cancel wins (file deleted, status 5), then a failed stop (file deleted, status 1), then
        // status 4 with the duration only if the file exists and is non-empty, otherwise status 1
        // with the file left in place.
        if (cancelled.get()) {
            deleteOutputFile();
            notifyStatus(5, 0);
        } else if(!i_result) {
            deleteOutputFile();
            notifyStatus(1, 0);
        } else {
            if (outputFile != null && outputFile.exists() && outputFile.length() > 0) {
                notifyStatus(4, duration);
            } else {
                notifyStatus(1, 0);
            }
        }
        // 统一停止录音标志
        recording.set(false);
        // The flag is cleared before teardown so no later stop tries to stop the recorder again.
        releaseResources();
    }

    /**
     * 清理资源(线程，handler，recorder)，避免内存泄漏。
     */
    public final void releaseResources() {
        // Queued messages are dropped before the thread quits so none run after teardown.
        if(recordHandler != null){
            recordHandler.removeCallbacksAndMessages(null);
            recordHandler = null;
        }
        if(handlerThread != null){
            // quit discards pending messages; the thread ends after any message it is running now.
            handlerThread.quit();
            handlerThread = null;
        }
        try {
            // Repeats the stop-and-release so this also works when called on its own: before a new
            // start, on an empty save path, or after a setup failure.
            if (mediaRecorder != null) {
                // 清除不必要的监听器，防止后台回调
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                mediaRecorder.stop();
            }
        } catch (RuntimeException e){
            e.printStackTrace();
            mediaRecorder = null;
            mediaRecorder = new MediaRecorder();
        } finally {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        if(audioManager != null){
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Returns at once; the setup result arrives later as statuses 2 and 3, or 1.
     */
    public final void startRecording() {
        //避免重复调用
        if (recording.get()) return;
        // 清理之前的资源
        releaseResources();
        // 初始化Handler线程
        handlerThread = new HandlerThread("record_thread");
        handlerThread.start();
        recordHandler = new RecordHandler(this,handlerThread.getLooper());
        recordHandler.removeMessages(1);
        recordHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        switch (what) {
            // Unknown info and server death (the error listener also reports this way) go to the
            // record thread as message 3 with failure and 0 seconds.
            case MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN:
            case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
                // recordHandler is null after releaseResources, so late events are dropped.
                if (recordHandler != null) {
                    Message message = recordHandler.obtainMessage(3);
                    message.obj = false;
                    message.arg1 = 0;
                    message.sendToTarget();
                }
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                // Status 6 carries the info extra; the stop that follows is a normal completion,
                // so status 4 or 1 comes after it.
                notifyStatus(6, extra);
                stopRecording(false);
                break;
            default:
                break;
        }
    }
    /**
     * 内部Handler类，处理录音相关消息，使用静态类+弱引用避免内存泄漏。
     */
    public static class RecordHandler extends Handler {
        /**
         * The weak reference lets the recorder be collected while messages are queued; those
         * messages are then ignored.
         */
        public final WeakReference<StarAudioRecorder> recorderRef;

        public RecordHandler(StarAudioRecorder recorder,Looper looper) {
            super(looper);
            recorderRef = new WeakReference<>(recorder);
        }

        @Override
        public final void handleMessage(Message msg) {
            final StarAudioRecorder recorder = recorderRef.get();
            if (recorder == null) return; // GC已回收，直接返回

            switch (msg.what) {
                // 1:开始录音
                case 1:
                    // 请求焦点
                    if (recorder.audioManager != null) {
                        // Transient focus on the voice-call stream is requested before any of the
                        // checks below run.
                        recorder.audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (recorder.recording.get()) return;
                        // savePath is still empty if the constructor's lookup has not finished or
                        // found no storage; the start then fails with status 1 and tears down its
                        // own thread.
                        if(TextUtils.isEmpty(recorder.savePath)){
                            recorder.notifyStatus(1, 0);
                            recorder.releaseResources();
                            return;
                        }
                        // Resets the cancel flag left by an earlier cancelled session.
                        recorder.cancelled.set(false);
                        recorder.mediaRecorder = new MediaRecorder();
                        try {
                            recorder.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            recorder.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                            recorder.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                            // 22050 Hz sampling; the duration limit is given in milliseconds.
                            recorder.mediaRecorder.setAudioSamplingRate(22050);
                            recorder.mediaRecorder.setMaxDuration(recorder.maxDurationSeconds * 1000);
                            recorder.mediaRecorder.setOnInfoListener(recorder);
                            recorder.mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                                @Override
                                public void onError(MediaRecorder mr, int what, int extra) {
                                    // Errors are routed into onInfo as server death so they follow
                                    // the same failure path.
                                    recorder.onInfo(mr, MediaRecorder.MEDIA_ERROR_SERVER_DIED, extra);
                                }
                            });
                            // The file name is the start time in yyyyMMdd_HHmmss form plus .aac.
                            String now = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".aac";
                            //创建保存目录
                            FileUtils.makeDir(recorder.savePath);
                            recorder.outputFile = new File(recorder.savePath + "/" + now);
                            recorder.mediaRecorder.setOutputFile(recorder.outputFile.getAbsolutePath());
                            recorder.mediaRecorder.prepare();
                            recorder.mediaRecorder.start();
                            // 记录开始时间
                            recorder.startTime = System.currentTimeMillis();
                            if (!recorder.cancelled.get()) {
                                recorder.notifyStatus(2, 0);
                                //录制成功之后！
                                recorder.recording.set(true);
                                recorder.notifyStatus(3,0);
                            }
                        } catch (Exception e) {
                            // Any setup failure, such as a bad path or prepare or start throwing,
                            // lands here; the recorder and session resources are released, and
                            // status 1 follows below because recording stays false.
                            recorder.stopRecording(false);
                            e.printStackTrace();
                            if (recorder.mediaRecorder != null) {
                                recorder.mediaRecorder.release();
                                recorder.mediaRecorder = null;
                            }
                            recorder.releaseResources();
                        }
                        // Covers every way setup can end without recording, including the catch
                        // above.
                        if (!recorder.recording.get()) {
                            recorder.notifyStatus(1, 0);
                        }
                    }
                    break;
                // 2:停止录音
                case 2:
                    // 停止录音
                    recorder.stopRecording((boolean) msg.obj);
                    break;
                // 3:完成录音处理
                case 3:
                    //录音成功
                    boolean i_result = (boolean) msg.obj;
                    recorder.finishRecording(msg.arg1, i_result);
                    break;
                default:
                    break;
            }
        }
    }
}
