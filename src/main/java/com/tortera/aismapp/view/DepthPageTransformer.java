package com.tortera.aismapp.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer  implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        // Alpha likewise runs from 1 at the center to 0.5 one page away; position -0.5 gives 0.75.
        if (position < -1f || position > 1f) {
            // This page is way off-screen.
            page.setAlpha(.5f);
            page.setScaleX(.9f);
            page.setScaleY(.9f);
        } else if (position <= 0f) {
            // Fade the page in as it approaches the center.
            page.setAlpha(.5f + (1f + position) / 2);

        } else {
            // Fade the page out.
            page.setAlpha(.5f + (1f - position) / 2);

        }
        // Scale the page down (between 0.9 and 1)
        float scale = Math.max(.9f, 1 - Math.abs(position) * (1 - .9f));
        // Scale runs from 1 at the center to 0.9 one page away, and never goes lower; position 0.5
        // gives 0.95.
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
