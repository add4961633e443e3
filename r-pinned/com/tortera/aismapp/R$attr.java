/*
 * Maps each custom XML attribute name to its resource ID in the app's package, so views and styles
 * can refer to attributes through a field. Every ID here starts with 0x7f04, the same package and
 * type bytes, and differs only in its low 16-bit entry index. The fields are static but not final,
 * so callers read them at runtime and no constant is copied into their code at compile time.
 */
package com.tortera.aismapp;

/** Кастомные атрибуты для Blur и других View */
public final class R$attr {

    /**
     * textSize has the same name as the platform attribute, but its ID lies in the app package
     * (0x7f). It is therefore a separate attribute from the framework one, whose IDs lie in
     * package 0x01.
     */
    public static int textSize = 0x7f0405ec;
    public static int tvWidth = 0x7f040667;
    public static int tvTextSize = 0x7f040666;
    public static int gradient_startColor = 0x7f040281;
    public static int perfect_text_background_scope = 0x7f040460;
    /**
     * blur_corner_radius = 0x7f0400a1 has entry index 0x00a1 = 161 within this type. The
     * per-corner variants take the next indices: bottom_left 0xa2, bottom_right 0xa3, top_left
     * 0xa4 and top_right 0xa5.
     */
    public static int blur_corner_radius = 0x7f0400a1;
    public static int leftSwipe = 0x7f04035c;
    public static int ngonSize = 0x7f040422;
    public static int gradient_animate = 0x7f04027d;
    public static int perfect_selected_hint = 0x7f04045d;
    public static int shadowAlpha = 0x7f0404e2;
    /**
     * These fields are not compile-time constants, so they cannot appear as case labels in a
     * switch. Compare them with if/else instead.
     */
    public static int round_stroke_width = 0x7f0404c6;
    public static int v_space = 0x7f040680;
    public static int ios = 0x7f0402e0;
    public static int gradient_direction = 0x7f04027e;
    public static int perfect_text_background = 0x7f04045f;
    public static int blur_corner_radius_bottom_right = 0x7f0400a3;
    public static int maxcolums = 0x7f0403ca;
    public static int h_space = 0x7f040284;
    public static int blur_radius = 0x7f0400a9;
    public static int collapsed = 0x7f040132;
    public static int round_radius = 0x7f0404c4;
    public static int collapsedMaxLine = 0x7f040134;
    public static int gradient_speed = 0x7f040280;
    public static int collapsedColor = 0x7f040133;
    public static int swipeEnable = 0x7f040586;
    public static int dividerColor = 0x7f0401d0;
    public static int textColor = 0x7f0405d8;
    public static int blur_corner_radius_top_right = 0x7f0400a5;
    public static int blur_mode = 0x7f0400a7;
    public static int blur_border_color = 0x7f04009f;
    public static int resizeMode = 0x7f0404af;
    public static int perfect_drawableStart_width = 0x7f040459;
    public static int perfect_drawableBottom_height = 0x7f04044b;
    public static int rcv_bottomLeftRadiu = 0x7f040496;
    public static int round_topRightRadius = 0x7f0404c8;
    public static int perfect_drawableRight_width = 0x7f040456;
    public static int connLineSize = 0x7f04017f;
    public static int maxlines = 0x7f0403cb;
    public static int perfect_drawableLeft_width = 0x7f040453;
    public static int perfect_drawableRight_height = 0x7f040454;
    public static int textColorOut = 0x7f0405db;
    public static int blur_corner_radius_bottom_left = 0x7f0400a2;
    public static int perfect_drawableRight_padding = 0x7f040455;
    public static int btnWidth = 0x7f0400c4;
    public static int shadowColor = 0x7f0404e3;
    public static int rcv_topLeftRadiu = 0x7f040498;
    public static int blur_corner_radius_top_left = 0x7f0400a4;
    public static int collapsedUnderLine = 0x7f040139;
    public static int ngonColor = 0x7f040421;
    public static int perfect_drawableEnd_height = 0x7f04044e;
    public static int perfect_drawableTop_width = 0x7f04045c;
    public static int perfect_selected_text = 0x7f04045e;
    public static int perfect_drawableBottom_width = 0x7f04044d;
    public static int blur_overlay_color = 0x7f0400a8;
    public static int connLineColor = 0x7f04017e;
    public static int round_bottomLeftRadius = 0x7f0404c2;
    public static int perfect_drawableBottom_padding = 0x7f04044c;
    public static int textColorCenter = 0x7f0405da;
    public static int perfect_drawableLeft_height = 0x7f040451;
    public static int perfect_drawableLeft_padding = 0x7f040452;
    public static int round_stroke_color = 0x7f0404c5;
    public static int round_topLeftRadius = 0x7f0404c7;
    public static int btnTextSize = 0x7f0400c3;
    public static int rcv_topRightRadiu = 0x7f040499;
    public static int rcv_bottomRightRadiu = 0x7f040497;
    public static int perfect_drawableTop_height = 0x7f04045a;
    public static int perfect_drawableTop_padding = 0x7f04045b;
    public static int perfect_drawableEnd_width = 0x7f040450;
    public static int perfect_drawableStart_padding = 0x7f040458;
    public static int perfect_drawableStart_height = 0x7f040457;
    public static int blur_border_width = 0x7f0400a0;
    public static int blur_down_sample = 0x7f0400a6;
    public static int perfect_drawableEnd_padding = 0x7f04044f;
    public static int gradient_endColor = 0x7f04027f;
    public static int round_bottomRightRadius = 0x7f0404c3;
    /**
     * The private constructor stops the class from being instantiated. Only its static fields are
     * meant to be read.
     */
    private R$attr() {}

    /**
     * gravity is declared after the constructor but is an ordinary static field like the others.
     * Its position in the file has no effect on its value.
     */
    public static int gravity = 0x7f040282;
}
