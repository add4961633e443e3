package com.dtf.face.ocr.ui.overlay;

/** Stand-in for Aliyun real-person face SDK's OcrIdentityErrorOverlay: only its listener type is used. */
public class OcrIdentityErrorOverlay {
    public interface OcrIdentityErrorOverlayListener {
        void onClose();
    }
}
