package com.dtf.face.network.upload;

/** Stand-in for Aliyun real-person face SDK's FileUploadManager: only its listener type is used. */
public class FileUploadManager {
    public interface IUploadListener {
        boolean onUploadSuccess(int index, String bizId, String url);

        boolean onUploadError(int index, String bizId, String filePath, String errMsg);

        void onFinish(int index, int fileNum);
    }
}
