/*
 * Callbacks for one download: saved file path on completion, timeout, or failure.
 */
package com.tortera.aismapp.utils.download;

public interface DownloadListner {
    void onCompleted(String path);
    void onTimeout();
    void onFailed();
}
