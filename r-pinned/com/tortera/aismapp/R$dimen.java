/*
 * Maps dimension resource names to integer IDs in the app's package, all with the prefix 0x7f07.
 * Code passes them to resource lookups to get the actual size.
 */
package com.tortera.aismapp;

/**
 * Размеры: dimen-ресурсы common_* и text_size_*.
 */
public final class R$dimen {

    public static int text_size_16 = 0x7f0703b4;
    public static int text_size_24 = 0x7f0703b6;
    public static int text_size_20 = 0x7f0703b5;
    public static int text_size_12s = 0x7f0703b3;
    public static int text_size_28 = 0x7f0703b7;
    public static int common_400 = 0x7f070061;
    public static int common_5 = 0x7f070063;
    public static int common_250 = 0x7f07005e;
    public static int common_180 = 0x7f07005b;
    public static int common_200 = 0x7f07005d;
    public static int common_100 = 0x7f070058;
    public static int common_30 = 0x7f07005f;
    public static int common_80 = 0x7f070066;
    public static int common_45 = 0x7f070062;
    public static int common_15 = 0x7f070059;
    public static int common_300 = 0x7f070060;
    public static int common_90 = 0x7f070067;

    /**
     * Names sort by character, so common_10 at 0x57 is followed by common_100 at 0x58, then
     * common_15 at 0x59, and common_20 comes at 0x5c.
     */
    public static int common_10 = 0x7f070057;
    public static int common_20 = 0x7f07005c;
    public static int common_150 = 0x7f07005a;
    public static int common_75 = 0x7f070065;
    public static int common_50 = 0x7f070064;

    private R$dimen() {}
}
