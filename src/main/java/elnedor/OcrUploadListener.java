/*
 * Turns file-upload events into messages on the OCR guide activity's UI handler: 1001 when
 * uploading finishes and 1002 on most failures. A rejected access key instead sends an OSS token
 * error code.
 */
package elnedor;

import com.dtf.face.ToygerConst;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.upload.FileUploadManager;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

/**
 * 上传监听：全部文件上传完成时发送消息1001，上传失败时发送消息1002；
 * onUploadSuccess 固定返回 false
 * **/
public class OcrUploadListener implements FileUploadManager.IUploadListener {
    public final OcrGuideBaseActivity activity;

    @Override
    public boolean onUploadSuccess(int index, String bizId, String url) {
        return false;
    }

    @Override
    public void onFinish(final int index, final int fileNum) {
        // Only the call whose index equals fileNum posts 1001; earlier calls post nothing.
        if (index == fileNum) {
            activity.uiHandler.sendEmptyMessage(1001);
        }
    }

    @Override
    public boolean onUploadError(int index, String bizId, String filePath, String errMsg) {
        // Matched case-insensitively; this path reports the token error and returns true without
        // logging or posting 1002.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
            activity.sendErrorCode(ToygerConst.ZcodeConstants.ZCODE_OSS_TOKEN_INVALID);
            return true;
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", String.valueOf(index), "fileName", filePath, "errMsg", errMsg);
        activity.uiHandler.sendEmptyMessage(1002);
        return false;
    }

    public OcrUploadListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }
}
