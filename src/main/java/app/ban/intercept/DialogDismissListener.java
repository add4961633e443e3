/*
 * Resets the shared DataConstant.loaded flag to false whenever a dialog using this listener is
 * dismissed.
 */
package app.ban.intercept;

import android.content.DialogInterface;

import com.tortera.aismapp.data.DataConstant;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs on any dismissal, cancelled or closed from code alike.
        DataConstant.loaded = false;
    }
}
