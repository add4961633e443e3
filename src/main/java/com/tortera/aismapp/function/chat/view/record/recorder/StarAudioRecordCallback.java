/*
 * Type the recorder holds as the target for its status notifications.
 */
package com.tortera.aismapp.function.chat.view.record.recorder;

public interface StarAudioRecordCallback {
}
