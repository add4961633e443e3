/*
 * Holds one download's file target and listener, and shares one lazily created DownloadUtil across
 * all tasks. As a Handler, it turns messages 5 and 6 into onFailed and onTimeout on its own
 * looper.
 */
package com.tortera.aismapp.utils.download;

import android.os.Handler;
import android.os.Message;

public class DownloadTask extends Handler {
    public static final int IDLE_WHAT = 0;
    public final FilePoint filePoint;
    public final DownloadListner listener;
    public final DownloadUtil util;
    public volatile boolean downloading = false;
    public int retryDelay = 100000;

    public DownloadTask(FilePoint filePoint, DownloadListner downListener) {
        this.filePoint = filePoint;
        this.listener = downListener;
        // Overrides the field's initial 100000, so the delays used in DownloadManager are 10 ms
        // and 5 ms.
        this.retryDelay = 10;
        if (DownloadUtil.instance == null) {
            synchronized (DownloadUtil.class) {
                if (DownloadUtil.instance == null) {
                    DownloadUtil.instance = new DownloadUtil();
                }
            }
        }
        this.util = DownloadUtil.instance;

    }

    @Override
    public final void handleMessage(Message msg) {
        // With no listener every message is dropped, so message 5 does not clear downloading.
        if (listener == null) {
            return;
        }
        switch (msg.what) {
            // 下载失败
            case 5:
                // Cleared before onFailed so a listener that calls startTasks again from there is
                // not skipped by the downloading check.
                downloading = false;
                listener.onFailed();
                break;
            // 下载超时
            case 6:
                listener.onTimeout();
                break;
        }
    }
}
