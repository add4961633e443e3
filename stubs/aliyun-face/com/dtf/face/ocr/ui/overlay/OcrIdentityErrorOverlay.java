package com.dtf.face.ocr.ui.overlay;

/** Stand-in for Aliyun real-person face SDK's OcrIdentityErrorOverlay: only its (shortened) listener type {@code c} is used. */
public class OcrIdentityErrorOverlay {
    public interface c {
        void a();
    }
}
