/*
 * Keeps titles and values in lists filled by setters that each request a redraw. All drawing
 * happens in onDraw: the ring polygons first, then a spoke and title per axis, then the value
 * polygon on top. Colours, ring count, line and text sizes come from SyRadarView attributes, with
 * built-in defaults. polygon and angle compute vertices with the same angles, so rings, spokes and
 * values line up.
 */
package com.tortera.aismapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tortera.aismapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar chart: one axis per title, a value of 0 to 100 on each, drawn as a filled polygon over
 * ngonSize concentric polygons.
 */
public class RadarView extends View {
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> data = new ArrayList<>();
    private final Paint ngonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ngonSize = 4;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Defaults for a view built in code or for attributes left out: grey rings and spokes, a
        // purple value fill, darker grey text.
        int ngonColor = 0xFFE8E8E8, lineColor = 0xFFE8E8E8, shadowColor = 0xFF8A4CF9, textColor = 0xFF666666;
        float lineSize = density, textSize = 11 * density;
        int shadowAlpha = 100;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SyRadarView);
            ngonColor = a.getColor(R.styleable.SyRadarView_ngonColor, ngonColor);
            ngonSize = a.getInt(R.styleable.SyRadarView_ngonSize, ngonSize);
            lineColor = a.getColor(R.styleable.SyRadarView_connLineColor, lineColor);
            lineSize = a.getDimension(R.styleable.SyRadarView_connLineSize, lineSize);
            shadowColor = a.getColor(R.styleable.SyRadarView_shadowColor, shadowColor);
            shadowAlpha = a.getInt(R.styleable.SyRadarView_shadowAlpha, shadowAlpha);
            textColor = a.getColor(R.styleable.SyRadarView_textColor, textColor);
            textSize = a.getDimension(R.styleable.SyRadarView_textSize, textSize);
            a.recycle();
        }
        ngonPaint.setStyle(Paint.Style.STROKE);
        ngonPaint.setColor(ngonColor);
        ngonPaint.setStrokeWidth(lineSize);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineSize);
        shadowPaint.setColor(shadowColor);
        // Clamped to the 0..255 range setAlpha takes. Called after setColor, it replaces the alpha
        // that came with the colour.
        shadowPaint.setAlpha(Math.max(0, Math.min(shadowAlpha, 255)));
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        invalidate();
    }

    /** Values 0 to 100, one per title. */
    public void setData(List<Integer> data) {
        this.data.clear();
        this.data.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = titles.size();
        // Fewer than three axes cannot form a polygon, so nothing at all is drawn.
        if (n < 3) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Leaves two text heights between the outer ring and the nearer edge for the titles. A 300
        // by 200 px view with 33 px text gets radius 100 - 66 = 34.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        if (radius <= 0) return;
        for (int ring = 1; ring <= ngonSize; ring++) {
            // Ring k sits at radius * k / ngonSize; with 4 rings that is 25%, 50%, 75% and 100% of
            // the radius.
            canvas.drawPath(polygon(cx, cy, radius * ring / ngonSize, null), ngonPaint);
        }
        for (int i = 0; i < n; i++) {
            double angle = angle(i, n);
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            canvas.drawLine(cx, cy, x, y, linePaint);
            float tx = cx + (float) ((radius + textPaint.getTextSize()) * Math.cos(angle));
            // Each title sits one text size beyond its spoke tip and is centred horizontally by
            // the paint's CENTER alignment. The half-text-size downward shift moves the baseline
            // so the text sits about level with the tip.
            float ty = cy + (float) ((radius + textPaint.getTextSize()) * Math.sin(angle)) + textPaint.getTextSize() / 2;
            canvas.drawText(titles.get(i), tx, ty, textPaint);
        }
        // The values are filled only when there is exactly one per title; otherwise only the grid
        // and titles show.
        if (data.size() == n) {
            canvas.drawPath(polygon(cx, cy, radius, data), shadowPaint);
        }
    }

    private Path polygon(float cx, float cy, float radius, List<Integer> values) {
        Path path = new Path();
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            // A null list gives a ring at the full radius. Otherwise each value is clamped to
            // 0..100 and scales the radius: 50 on radius 34 gives 17.
            float r = values == null ? radius : radius * Math.max(0, Math.min(values.get(i), 100)) / 100f;
            float x = cx + (float) (r * Math.cos(angle(i, n)));
            float y = cy + (float) (r * Math.sin(angle(i, n)));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    /** The first axis points up; the others follow clockwise. */
    private static double angle(int i, int n) {
        // For n = 4 the angles are -90°, 0°, 90° and 180°. With screen y growing downward, that
        // points up, right, down and left.
        return -Math.PI / 2 + 2 * Math.PI * i / n;
    }
}
