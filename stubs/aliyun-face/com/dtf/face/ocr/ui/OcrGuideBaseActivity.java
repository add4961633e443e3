package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Aliyun real-person face SDK's OcrGuideBaseActivity (ID-card capture page): {@code uiHandler}
 * is the page's handler, {@code sendErrorCode(code)} ends the page with a result code.
 */
public class OcrGuideBaseActivity extends Activity {
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    protected String resultCode;

    public void sendErrorCode(String zcode) {
        resultCode = zcode;
        finish();
    }
}
