package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.Map;

/**
 * Answer to one OCR request (see OcrIdentifier): handed on to the caller's callback, which may be
 * null. A failure is also recorded with the request's zimId and side.
 */
public class OcrResultCallback implements APICallback<OCRInfo> {
    public final Map<String, Object> params;
    public final APICallback<OCRInfo> callback;

    public OcrResultCallback(Map<String, Object> params, APICallback<OCRInfo> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onSuccess(OCRInfo result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg, String response) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ocrIdentifyError",
                "zimId", String.valueOf(params.get("zimId")), "isFront", String.valueOf(params.get("isFront")),
                "code", errorCode, "msg", errorMsg);
        if (callback != null) {
            callback.onError(errorCode, errorMsg, response);
        }
    }
}
