/*
 * Wraps the voice recorder for the chat view: it builds the recorder, registers itself as the
 * recorder's callback, and keeps a main-looper timer that counts elapsed seconds and reports them
 * to a listener. The timer is a self-rescheduling message, so once one tick is queued it keeps
 * firing each second until its messages are removed or the owner is collected. The listener may be
 * null; seconds are then still counted but not reported.
 */
package com.tortera.aismapp.function.chat.view.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tortera.aismapp.function.chat.view.record.recorder.StarAudioRecordCallback;
import com.tortera.aismapp.function.chat.view.record.recorder.StarAudioRecorder;

import java.io.File;
import java.lang.ref.WeakReference;

public class IMRecordAudio implements StarAudioRecordCallback {

    public interface RecordAudioListener{
        void onRecordFinished(boolean success,long lengthMillisecond, File file);
        void onCancel();
        void onProgress(long second);
    }

    public RecordAudioListener listener;

    public final StarAudioRecorder recorder;
    public boolean canceled = false;
    public final TimerHandler timerHandler;
    public long seconds = 0;

    public IMRecordAudio(Context context) {
        recorder = new StarAudioRecorder(context);
        recorder.callback = this;
        // The timer runs on the main looper, so onProgress reaches the listener on the UI thread.
        timerHandler = new TimerHandler(Looper.getMainLooper(), this);
    }


    public static class TimerHandler extends Handler {

        /**
         * Holds the owner weakly so a pending delayed tick does not keep it reachable; once it is
         * collected, the next tick returns without rescheduling, which ends the loop.
         */
        public final WeakReference<IMRecordAudio> audioRef;

        public TimerHandler(Looper looper, IMRecordAudio audio) {
            super(looper);
            audioRef = new WeakReference<>(audio);
        }

        @Override
        public final void handleMessage(Message message) {
            IMRecordAudio audio = audioRef.get();
            if (message.what != 0x1144 || audio == null) {
                return;
            }
            // Each tick adds one and queues the next one second later, so after three ticks the
            // listener has seen 1, 2 and 3.
            audio.seconds += 1;
            sendMessageDelayed(obtainMessage(0x1144), 1000);
            if (audio.listener != null) {
                audio.listener.onProgress(audio.seconds);
            }
        }
    }
}
