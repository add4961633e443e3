/*
 * Size comes from decoding only the bounds of a file Uri; other Uris, or an undecodable file, stay
 * 0 by 0.
 */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMImageMessageBody; the size is read from the local image file. */
public class EMImageMessageBody extends EMFileMessageBody {
    private String thumbnailUrl = "";
    private boolean sendOriginalImage;
    private int width;
    private int height;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        if (imageUri != null && "file".equals(imageUri.getScheme())) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageUri.getPath(), bounds);
            width = Math.max(bounds.outWidth, 0);
            height = Math.max(bounds.outHeight, 0);
        }
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "image:" + getFileName() + ",localurl:" + getLocalUri() + ",remoteurl:" + getRemoteUrl();
    }
}
