package com.dtf.face.log;

import android.util.Log;

/** Stand-in for Aliyun real-person face SDK's RecordService: records events (key, then name/value pairs) to the Android log. */
public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... params) {
        StringBuilder text = new StringBuilder(event);
        for (int i = 0; i + 1 < params.length; i += 2) text.append(' ').append(params[i]).append('=').append(params[i + 1]);
        if (level == RecordLevel.LOG_ERROR) Log.e("RecordService", text.toString());
        else Log.i("RecordService", text.toString());
    }
}
