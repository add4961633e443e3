package com.dtf.face.ui.overlay;

/** Stand-in for Aliyun real-person face SDK's CommAlertOverlay: only its listener type is used. */
public class CommAlertOverlay {
    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }
}
