package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/** Stand-in for XPopup's XPopupUtils: createBitmapDrawable draws an input underline. */
public class XPopupUtils {
    public static Drawable createBitmapDrawable(int width, Context context, int color) {
        return createBitmapDrawable(context.getResources(), width, color);
    }

    /** A drawable {@code width} wide whose bottom 4 px are a line of {@code color}. */
    public static BitmapDrawable createBitmapDrawable(Resources resources, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 16, bitmap.getWidth(), 20, paint);
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        drawable.setGravity(Gravity.BOTTOM);
        return drawable;
    }
}
