package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Aliyun real-person face SDK's OcrGuideBaseActivity (ID-card capture page), with the
 * shortened member names the app uses: {@code e} is the page's handler, {@code a(code)} ends the page with
 * a result code.
 */
public class OcrGuideBaseActivity extends Activity {
    public final Handler e = new Handler(Looper.getMainLooper());
    protected String resultCode;

    public void a(String zcode) {
        resultCode = zcode;
        finish();
    }
}
