/*
 * Player events: prepared, completed, stopped, error text and position updates.
 */
package com.tortera.aismapp.function.chat.view.record.player;

public interface VoyaAudioPlayerCallback {

    void onPrepared();
    void onCompletion();
    void onError(String error);
    void onStop();
    /**
     * 播放位置更新
     */
    void onProgress(long position);
}
