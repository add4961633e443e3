/*
 * A positive given length replaces the size the base read from a file Uri.
 */
package com.hyphenate.chat;

import android.net.Uri;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMVideoMessageBody. */
public class EMVideoMessageBody extends EMFileMessageBody {
    private final int duration;
    private Uri localThumbUri;
    private String thumbnailUrl = "";

    public EMVideoMessageBody(Uri videoUri, Uri thumbUri, int duration, long videoFileLength) {
        super(videoUri);
        this.localThumbUri = thumbUri;
        this.duration = duration;
        if (videoFileLength > 0) setFileLength(videoFileLength);
    }

    public int getDuration() {
        return duration;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String toString() {
        return "video:" + getFileName() + ",localurl:" + getLocalUri() + ",remoteurl:" + getRemoteUrl() + ",length:" + duration;
    }
}
