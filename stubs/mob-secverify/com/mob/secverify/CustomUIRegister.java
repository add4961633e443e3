package com.mob.secverify;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Mob SecVerify's CustomUIRegister: views the app adds to the one-click login page. */
public class CustomUIRegister {
    private static final List<View> customViews = new ArrayList<>();
    private static final List<View> titleBarViews = new ArrayList<>();
    private static CustomViewClickListener customListener;
    private static CustomViewClickListener titleBarListener;

    /**
     * The views and listeners are only stored. Nothing here shows a view or calls a listener,
     * unlike SecVerify, which adds the views to its login page.
     */
    public static void addCustomizedUi(List<View> views, CustomViewClickListener listener) {
        customViews.clear();
        if (views != null) customViews.addAll(views);
        customListener = listener;
    }

    public static void addTitleBarCustomizedUi(List<View> views, CustomViewClickListener listener) {
        titleBarViews.clear();
        if (views != null) titleBarViews.addAll(views);
        titleBarListener = listener;
    }
}
