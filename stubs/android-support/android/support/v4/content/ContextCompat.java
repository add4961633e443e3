/*
 * Stand-in for the support library's ContextCompat, as far as refresh-header-material 2.x (built
 * before androidx, not jetified here) uses it.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
