/*
 * Keeps at most one non-cancelable progress dialog, replacing any earlier one.
 */
package com.mob.secverify.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Stand-in for Mob SecVerify's CommonProgressDialog: one progress dialog shown while verifying. */
public class CommonProgressDialog {
    private static Dialog dialog;

    public static synchronized void showProgressDialog(Context context) {
        dismissProgressDialog();
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public static synchronized void dismissProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }
}
