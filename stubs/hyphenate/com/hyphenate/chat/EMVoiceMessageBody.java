package com.hyphenate.chat;

import android.net.Uri;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMVoiceMessageBody: a recording and its length in seconds. */
public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(Uri voiceUri, int length) {
        super(voiceUri);
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + getFileName() + ",localurl:" + getLocalUri() + ",remoteurl:" + getRemoteUrl() + ",length:" + length;
    }
}
