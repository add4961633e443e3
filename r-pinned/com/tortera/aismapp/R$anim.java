/*
 * Gives each animation resource of the app's package an integer ID, one static field per resource.
 * Code passes these IDs to resource-loading calls instead of using names.
 */
package com.tortera.aismapp;

/** Анимации: переходы экранов, шейк пароля и т.п. */
public final class R$anim {

    public static int slide_out_right = 0x7f01006a;
    public static int password_shake = 0x7f01004b;
    /**
     * The private constructor stops the class from being instantiated, so the static fields are
     * its only use.
     */
    private R$anim() {}

    public static int anim_registered_in = 0x7f01001e;
    public static int anim_right_out = 0x7f010020;
    public static int anim_right_in = 0x7f01001f;
    public static int slide_in_right = 0x7f010069;
    public static int anim_bottom_out = 0x7f01000d;
    public static int fade_in_main = 0x7f010037;
    public static int anim_top_out = 0x7f010022;
    public static int anim_left_out = 0x7f01001d;
    public static int fade_out_main = 0x7f010038;
    public static int mini_push_up_out = 0x7f010047;
    public static int enter_from_right = 0x7f010036;
    public static int anim_top_in = 0x7f010021;
    public static int mini_push_up_in = 0x7f010046;
    public static int anim_bottom_in = 0x7f01000c;
    public static int anim_left_in = 0x7f01001c;
}
