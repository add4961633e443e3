/*
 * Static helpers that set a BottomAppBar's spot or ambient outline shadow colour to 0, a fully
 * transparent ARGB value.
 */
package com.tortera.aismapp.function.me.setting;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarShadows {

    public static void clearOutlineSpotShadow(BottomAppBar appBar) {
        appBar.setOutlineSpotShadowColor(0);
    }

    public static void clearOutlineAmbientShadow(BottomAppBar appBar) {
        appBar.setOutlineAmbientShadowColor(0);
    }
}
