package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityErrorOverlay;

public class OcrErrorOverlayListener implements OcrIdentityErrorOverlay.c {
    public final OcrGuideBaseActivity activity;

    /**
     * a does nothing, so this overlay callback has no effect.
     */
    public void a() {
    }

    public OcrErrorOverlayListener(final OcrGuideBaseActivity activity) {
        this.activity = activity;
    }
}
