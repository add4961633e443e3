package com.lxj.xpopup;

import android.graphics.Color;

import com.lxj.xpopup.core.PopupInfo;

/**
 * Stand-in for XPopup's XPopup (popup library from JitPack): the primary colour, and the options of the
 * popup being built ({@code Builder().popupInfo}).
 */
public class XPopup {
    public static int primaryColor = Color.parseColor("#121212");

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        public PopupInfo popupInfo = new PopupInfo();
    }
}
