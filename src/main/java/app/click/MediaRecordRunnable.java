/*
 * Packs one deferred callback into a Runnable so it can be posted and run later. Kinds 0 to 2
 * forward a size-change, info or error event and its two int values to the player held by a
 * JZMediaSystem. Any other kind treats the target as a StarAudioRecorder, and arg1 picks an event
 * that updates the IMRecordAudio callback's listener, seconds counter, output file and timer
 * messages. The caller must pass a target whose type matches the kind, otherwise the cast throws
 * ClassCastException.
 */
package app.click;

import android.os.Handler;

import cn.jzvd.JZMediaSystem;

import com.tortera.aismapp.function.chat.view.record.IMRecordAudio;
import com.tortera.aismapp.function.chat.view.record.recorder.StarAudioRecordCallback;
import com.tortera.aismapp.function.chat.view.record.recorder.StarAudioRecorder;

import java.io.File;

public final class MediaRecordRunnable implements Runnable {
    public final int kind;
    /**
     * Holds a JZMediaSystem for kinds 0 to 2 and a StarAudioRecorder for every other kind.
     */
    public final Object target;
    /**
     * For player kinds this is the first event value; for recorder kinds it is the event code
     * switched on below.
     */
    public final int arg1;
    /**
     * Second event value for player kinds; the recorder branches never read it.
     */
    public final int arg2;

    public MediaRecordRunnable(Object target, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg2 = this.arg2;
        int arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((JZMediaSystem) target).jzvd.onVideoSizeChanged(arg1, arg2);
                return;
            case 1:
                ((JZMediaSystem) target).jzvd.onInfo(arg1, arg2);
                return;
            case 2:
                ((JZMediaSystem) target).jzvd.onError(arg1, arg2);
                return;
            default:
                StarAudioRecorder recorder = (StarAudioRecorder) target;
                // Each recorder event below casts recorder.callback to IMRecordAudio.
                switch (arg1) {
                    // Codes 1 and 5 report a failed recording. The listener receives false with
                    // the elapsed seconds and no file, the output file is deleted, and pending
                    // timer messages with what 4420 are removed.
                    case 1: {
                        IMRecordAudio audio = (IMRecordAudio) recorder.callback;
                        IMRecordAudio.RecordAudioListener listener = audio.listener;
                        if (listener != null) {
                            listener.onRecordFinished(false, audio.seconds, null);
                        }
                        audio.seconds = 0L;
                        audio.recorder.deleteOutputFile();
                        audio.timerHandler.removeMessages(4420);
                        return;
                    }
                    case 2:
                        ((IMRecordAudio) recorder.callback).canceled = true;
                        return;
                    // Code 3 notifies cancel, resets seconds to 0 and queues timer message 4420 to
                    // arrive 1000 ms later.
                    case 3: {
                        IMRecordAudio audio = (IMRecordAudio) recorder.callback;
                        IMRecordAudio.RecordAudioListener listener = audio.listener;
                        if (listener != null) {
                            listener.onCancel();
                        }
                        audio.seconds = 0L;
                        Handler handler = audio.timerHandler;
                        handler.sendMessageDelayed(handler.obtainMessage(4420), 1000L);
                        return;
                    }
                    // Code 4 is the success path. The listener gets true and the recorder's output
                    // file, and unlike codes 1 and 5 the file is not deleted.
                    case 4: {
                        StarAudioRecordCallback callback = recorder.callback;
                        File file = recorder.outputFile;
                        IMRecordAudio audio = (IMRecordAudio) callback;
                        IMRecordAudio.RecordAudioListener listener = audio.listener;
                        if (listener != null) {
                            listener.onRecordFinished(true, audio.seconds, file);
                        }
                        // Seconds is cleared only after the listener has been given its value.
                        audio.seconds = 0L;
                        audio.timerHandler.removeMessages(4420);
                        return;
                    }
                    case 5: {
                        IMRecordAudio audio = (IMRecordAudio) recorder.callback;
                        IMRecordAudio.RecordAudioListener listener = audio.listener;
                        if (listener != null) {
                            listener.onRecordFinished(false, audio.seconds, null);
                        }
                        audio.seconds = 0L;
                        audio.recorder.deleteOutputFile();
                        audio.timerHandler.removeMessages(4420);
                        return;
                    }
                    // Code 6 and unknown codes do nothing else; getClass() here only throws if the
                    // reference is null.
                    case 6:
                        recorder.callback.getClass();
                        return;
                    default:
                        recorder.getClass();
                        return;
                }
        }
    }
}
