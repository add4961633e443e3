package com.lxj.xpopup;

import android.graphics.Color;

import com.lxj.xpopup.core.PopupInfo;

/**
 * Stand-in for XPopup's XPopup (popup library from JitPack), with the shortened names the app's code
 * uses: {@code a} is the primary colour, {@code Builder().a} the options of the popup being built.
 */
public class XPopup {
    public static int a = Color.parseColor("#121212");

    public static int getPrimaryColor() {
        return a;
    }

    public static class Builder {
        public PopupInfo a = new PopupInfo();
    }
}
