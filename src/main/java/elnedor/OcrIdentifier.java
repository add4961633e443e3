/*
 * Builds and sends one OCR identify request. The arguments go into a parameter map and the image
 * is wrapped in a JSON payload. The map is then handed to the shared BizRequestProxy with an
 * OcrResultCallback that wraps the caller's callback.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.BizRequestProxy;
import com.dtf.face.network.model.OCRInfo;

import java.util.HashMap;

public class OcrIdentifier {

    public static void identifyOcr(String zimId, String ossFileName, boolean isFront, String ocrBitmap64, APICallback<OCRInfo> zimOcrIdentifyCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("zimId", zimId);
        hashMap.put("ossFileName", ossFileName);
        hashMap.put("isFront", Boolean.valueOf(isFront));
        hashMap.put("ocrBitmap64", ocrBitmap64);
        // A null callback is left out of the map rather than stored as null.
        if (zimOcrIdentifyCallback != null)
            hashMap.put("zimOcrIdentifyCallback", zimOcrIdentifyCallback);
        hashMap.put("callback", new OcrResultCallback(hashMap, zimOcrIdentifyCallback));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("dataContext", ocrBitmap64);
        jSONObject.put("dataType", "BASE64_JPG");
        jSONObject.put("zimId", zimId);
        // The side field is "face" for the front image and "back" otherwise.
        String str = "back";
        if (isFront)
            str = "face";
        jSONObject.put("side", str);
        hashMap.put("data", jSONObject.toJSONString());
        BizRequestProxy.getInstance().zimOCRIdentify(hashMap, (APICallback)hashMap.get("callback"));
    }
}
