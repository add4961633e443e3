/*
 * Keeps single calls to newer Android APIs in one place. These let a window lay out into the
 * display cutout on short edges, turn off the SQLite journal through open params, and build a
 * TypefaceSpan from a Typeface object.
 */
package app.compat;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import android.view.WindowManager;

/**
 * 系统兼容性处理
 */
public abstract class SystemCompatUtils {
    public static void enableDisplayCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void disableJournal(SQLiteDatabase.OpenParams.Builder builder) {
        builder.setJournalMode("off");
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
