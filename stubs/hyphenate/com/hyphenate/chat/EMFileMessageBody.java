/*
 * Keeps an attachment's local Uri with its name and, for file Uris only, its size read from disk;
 * plain paths become file Uris and come back as paths.
 */
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the Hyphenate (Easemob) IM SDK's EMFileMessageBody: a message with an attachment. With no
 * file server, a sent attachment keeps its local address as its remote URL (see EMChatManager.sendMessage).
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    private Uri localUri;
    private String remoteUrl = "";
    private String fileName;
    private long fileLength;

    protected EMFileMessageBody(Uri localUri) {
        setLocalUrl(localUri);
    }

    static Uri toUri(String path) {
        if (path == null || path.isEmpty()) return null;
        Uri uri = Uri.parse(path);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(path));
    }

    static String toPath(Uri uri) {
        if (uri == null) return "";
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public String getLocalUrl() {
        return toPath(localUri);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUrl(String localUrl) {
        setLocalUrl(toUri(localUrl));
    }

    public void setLocalUrl(Uri localUri) {
        this.localUri = localUri;
        if (localUri != null) {
            fileName = localUri.getLastPathSegment();
            if ("file".equals(localUri.getScheme())) fileLength = new File(localUri.getPath()).length();
        }
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

}
