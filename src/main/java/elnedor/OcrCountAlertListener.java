/*
 * Alert callback for an OCR guide activity: cancelling does nothing, while confirming reports the
 * maximum-identity-count error code through the activity.
 */
package elnedor;

import com.dtf.face.ToygerConst;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class OcrCountAlertListener implements CommAlertOverlay.CommAlertOverlayListener {
   public final OcrGuideBaseActivity activity;

   @Override
   public void onCancel() {
   }

   /**
    * Confirming hands ZCODE_OCR_IDENTITY_MAX_COUNT to activity.sendErrorCode.
    */
   @Override
   public void onConfirm() {
      this.activity.sendErrorCode(ToygerConst.ZcodeConstants.ZCODE_OCR_IDENTITY_MAX_COUNT);
   }

   /**
    * Keeps the activity so onConfirm can send its error code later.
    */
   public OcrCountAlertListener(final OcrGuideBaseActivity activity) {
      this.activity = activity;
   }
}
