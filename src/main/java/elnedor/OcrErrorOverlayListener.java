package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityErrorOverlay;

public class OcrErrorOverlayListener implements OcrIdentityErrorOverlay.OcrIdentityErrorOverlayListener {
    public final OcrGuideBaseActivity activity;

    /**
     * onClose does nothing, so this overlay callback has no effect.
     */
    public void onClose() {
    }

    public OcrErrorOverlayListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }
}
