/*
 * Maps each color resource name to its integer ID in the app's package. Code passes a field such
 * as R$color.white to resource lookups, which return the color stored under that ID. Every ID
 * starts with 0x7f06 and differs only in its low 16-bit entry index. The fields are static and not
 * final, so every reader fetches the field's current value at runtime; no constant is copied in at
 * compile time.
 */
package com.tortera.aismapp;

/** Цвета: основные, прозрачность (_10 … _90), акценты, чёрный/белый */
public final class R$color {

    /**
     * Fields are declared in no particular order, but their entry indices rise with the names'
     * character order. For example, color_E6E6E6 is 0xba, color_E6EFFF 0xbb, color_E6F4F3 0xbc and
     * color_E8E8E8 0xbd. Sorting by name, not by position in this file, matches the IDs.
     */
    public static int color_E8E8E8 = 0x7f0600bd;
    /**
     * Names are ordered by character, not by number. black is 0x28, black_10 0x35 and black_20
     * 0x36, then black_3 0x37 and black_30 0x38. black_3 is a prefix of black_30, so it sorts just
     * before it.
     */
    public static int black_3 = 0x7f060037;
    /**
     * The three pickerview_wheelview_textcolor_ fields take 0x41b, 0x41c and 0x41d in the order
     * center, divider, out. This matches the alphabetical order of their last word.
     */
    public static int pickerview_wheelview_textcolor_out = 0x7f06041d;
    public static int color_E6E6E6 = 0x7f0600ba;
    public static int color_EAE8FE = 0x7f0600bf;
    public static int color_743bee = 0x7f060079;
    public static int color_6E98D8 = 0x7f060077;
    public static int color_BEBEBE = 0x7f0600a2;
    public static int color_FFEBCE = 0x7f0600fc;
    public static int color_FAF7FF = 0x7f0600db;
    public static int color_BB77FF = 0x7f0600a1;
    public static int color_B86D15 = 0x7f06009e;
    /**
     * Lower-case names sort after all upper-case ones. So color_f2f2f2 gets 0x110, the highest
     * index among the color_ fields. It comes after color_FFFBFB_50 at 0x109 and color_b9b1af at
     * 0x10a.
     */
    public static int color_f2f2f2 = 0x7f060110;
    public static int color_7CA8FF = 0x7f06007c;
    public static int color_C8C8C8 = 0x7f0600a7;
    public static int color_78F0F0 = 0x7f06007b;
    public static int color_8E50FA = 0x7f06008c;
    public static int color_FFE500 = 0x7f0600f7;
    public static int color_00B76A = 0x7f06004e;
    /**
     * A name with a suffix gets the entry right after its base name: color_999999 is 0x93 and
     * color_999999_10 is 0x94. Likewise color_333333 and its _30, _40 and _50 variants run 0x5b,
     * 0x5c, 0x5d, 0x5e.
     */
    public static int color_999999_10 = 0x7f060094;
    public static int color_FF59B3 = 0x7f0600e4;
    public static int color_3D3D3D = 0x7f060063;
    public static int color_FFEDF7 = 0x7f0600fe;
    public static int color_FFCF72 = 0x7f0600ee;
    /**
     * Among the white fields, white_5 at 0x4b5 falls between white_40 at 0x4b4 and white_50 at
     * 0x4b6. Names compare character by character, and the shorter white_5 comes before white_50.
     */
    public static int white_60 = 0x7f0604b7;
    public static int color_FFC978 = 0x7f0600ed;
    public static int color_538DFF_50 = 0x7f06006b;
    public static int color_4D4D4D = 0x7f060064;
    public static int color_E5DCF4 = 0x7f0600b7;
    public static int color_1C1C27 = 0x7f060054;
    public static int black_80 = 0x7f06003d;
    public static int color_D9D9D9_10 = 0x7f0600ad;
    public static int color_FB2263 = 0x7f0600dc;
    public static int color_8A4CF9 = 0x7f060087;
    public static int color_9E52FF = 0x7f060097;
    public static int color_ECDECF = 0x7f0600c3;
    public static int color_FFF6E9 = 0x7f060103;
    public static int color_C293FF = 0x7f0600a4;
    public static int color_F0EFF3 = 0x7f0600cc;
    public static int pickerview_wheelview_textcolor_divider = 0x7f06041c;
    public static int color_E9E9E9 = 0x7f0600be;
    public static int color_EDE4FF = 0x7f0600c6;
    public static int color_EDEDED = 0x7f0600c7;
    public static int color_FFFAF3 = 0x7f060108;
    public static int color_4E5969 = 0x7f060066;
    public static int color_EEE5FF = 0x7f0600c8;
    public static int white_30 = 0x7f0604b2;
    public static int color_EEF4FA = 0x7f0600cb;
    public static int color_222222 = 0x7f060056;
    public static int color_1D2129 = 0x7f060055;
    public static int white_40 = 0x7f0604b4;
    public static int color_A370FF = 0x7f060098;
    public static int color_81ACC5 = 0x7f060083;
    /**
     * color_ECDECE at 0xc2 and color_ECDECF at 0xc3 differ by one character yet are separate
     * resources. Picking the wrong field still compiles and shows the other color.
     */
    public static int color_ECDECE = 0x7f0600c2;
    public static int color_1A1A1A = 0x7f060053;
    public static int color_4FCBCD = 0x7f060067;
    public static int color_333333_40 = 0x7f06005d;
    public static int color_C7C9C9 = 0x7f0600a6;
    public static int color_ECECEC = 0x7f0600c5;
    public static int color_F53F3F = 0x7f0600d4;
    public static int color_FFE6C0 = 0x7f0600f8;
    public static int color_F7F7F7 = 0x7f0600d8;
    public static int white_90 = 0x7f0604ba;
    public static int black_90 = 0x7f06003e;
    public static int color_D2D2D2 = 0x7f0600aa;
    public static int color_E1F1F8 = 0x7f0600b4;
    public static int color_FFDD00 = 0x7f0600f2;
    public static int color_FFDE97 = 0x7f0600f4;
    public static int color_FFF2E6 = 0x7f060100;
    public static int top_bar_right_btn_text_color = 0x7f06046c;
    public static int black_70 = 0x7f06003c;
    public static int color_d6d7dc = 0x7f06010d;
    public static int color_9169E5 = 0x7f06008e;
    public static int color_D9D9D9 = 0x7f0600ac;
    public static int color_FFB628 = 0x7f0600eb;
    /**
     * transparent (0x46f) and top_bar_right_btn_text_color (0x46c) do not start with color_. So
     * they sort after every color_ field and before the white fields, which start at 0x4a3.
     */
    public static int transparent = 0x7f06046f;
    public static int white_10 = 0x7f0604b0;
    public static int color_FFDD9A = 0x7f0600f3;
    public static int black_50 = 0x7f06003a;
    public static int color_00EC6C = 0x7f06004f;
    public static int white_50 = 0x7f0604b6;
    public static int color_D2BDFD = 0x7f0600a9;
    public static int color_323232 = 0x7f06005a;
    /**
     * An ID is a plain int, the same type as a packed ARGB color. Passing R$color.white straight
     * to a method that expects a color value compiles, but it uses the ID's bits instead of a
     * color. Resolve the ID through the resources first.
     */
    public static int white = 0x7f0604a3;
    public static int white_70 = 0x7f0604b8;
    public static int color_8B2DFF = 0x7f06008b;
    public static int color_E01C1C = 0x7f0600b1;
    public static int color_FFDFDF = 0x7f0600f6;
    public static int color_EEEEEE = 0x7f0600c9;
    public static int white_80 = 0x7f0604b9;
    public static int color_333333_30 = 0x7f06005c;
    public static int color_EBA00F = 0x7f0600c0;
    public static int color_AE6EFF = 0x7f06009b;
    public static int color_C9D6E2 = 0x7f0600a8;
    public static int color_F9F6FF = 0x7f0600da;
    public static int color_292930 = 0x7f060059;
    public static int black_30 = 0x7f060038;
    public static int color_D6DCE3 = 0x7f0600ab;
    public static int color_FFF2E3 = 0x7f0600ff;
    public static int color_FFD4EB = 0x7f0600f0;
    public static int black_10 = 0x7f060035;
    public static int color_FFB200 = 0x7f0600ea;
    public static int white_20 = 0x7f0604b1;
    public static int color_528DFF = 0x7f060069;
    public static int color_FFF7EF = 0x7f060104;
    public static int black = 0x7f060028;
    public static int color_ECE8F1 = 0x7f0600c4;
    public static int color_DCDCDC = 0x7f0600af;
    public static int color_FFF2FB = 0x7f060101;
    public static int color_DBDBDB = 0x7f0600ae;
    public static int color_666666 = 0x7f060073;
    public static int color_F5F5F5 = 0x7f0600d5;
    public static int color_FF375B = 0x7f0600e0;
    public static int color_5CE5B3 = 0x7f060070;
    public static int color_C0A5F6 = 0x7f0600a3;
    public static int black_40 = 0x7f060039;
    public static int white_5 = 0x7f0604b5;
    public static int black_20 = 0x7f060036;
    public static int color_FFED4A = 0x7f0600fd;
    public static int color_333333_50 = 0x7f06005e;
    public static int color_FF59B3_50 = 0x7f0600e5;
    public static int color_3491FA = 0x7f06005f;
    public static int color_00EC6C_10 = 0x7f060050;
    public static int color_FF7EBE = 0x7f0600e6;
    public static int color_F0F0F0 = 0x7f0600cd;
    public static int color_5CD27D_10 = 0x7f06006f;
    public static int color_E5E1E9 = 0x7f0600b8;
    public static int color_F0F8FF = 0x7f0600ce;
    public static int color_C3AAF2 = 0x7f0600a5;
    public static int color_DEAA44 = 0x7f0600b0;
    public static int color_FFBE35 = 0x7f0600ec;
    public static int color_b9b1af = 0x7f06010a;
    public static int color_60000000 = 0x7f060072;
    public static int color_67A0E2 = 0x7f060074;
    public static int color_FF9727 = 0x7f0600e8;
    public static int color_99C7C9C9 = 0x7f060095;
    public static int color_707070 = 0x7f060078;
    public static int color_d7ffeb = 0x7f06010e;
    public static int color_E4B46F = 0x7f0600b6;
    public static int color_FD3748 = 0x7f0600df;
    public static int color_989A9C = 0x7f060091;
    public static int color_5C46FF = 0x7f06006d;
    public static int color_F4C05B = 0x7f0600d1;
    public static int color_6BA8C2 = 0x7f060076;
    public static int color_ECAF52 = 0x7f0600c1;
    public static int color_1681FF = 0x7f060052;
    public static int color_E6EFFF = 0x7f0600bb;
    public static int color_5CD27D = 0x7f06006e;
    public static int color_7E41F6 = 0x7f06007e;
    public static int color_F4F4F4 = 0x7f0600d2;
    public static int color_E5E5E5 = 0x7f0600b9;
    public static int color_FFF8EA = 0x7f060106;
    public static int color_8067E2 = 0x7f060080;
    public static int color_9B99A8 = 0x7f060096;
    public static int color_E0AD4A = 0x7f0600b2;
    public static int color_333333 = 0x7f06005b;
    public static int color_FFFAF0 = 0x7f060107;
    public static int color_FFD600 = 0x7f0600f1;
    public static int color_F6F6F6 = 0x7f0600d7;
    public static int color_F6F3FA = 0x7f0600d6;
    public static int color_A9CCDA = 0x7f06009a;
    public static int color_594624 = 0x7f06006c;
    public static int color_F3EBFF = 0x7f0600d0;
    public static int color_FFF8E9 = 0x7f060105;
    public static int color_A4D5D2 = 0x7f060099;
    public static int color_FCFCFC = 0x7f0600de;
    public static int color_999999 = 0x7f060093;
    public static int color_EEEEEE_80 = 0x7f0600ca;
    public static int color_F4F5FF = 0x7f0600d3;
    public static int color_FFF3DB = 0x7f060102;
    public static int color_FFADD9 = 0x7f0600e9;
    public static int color_FFFBFB_50 = 0x7f060109;
    public static int color_B9D0FF = 0x7f06009f;
    public static int color_B4B4B4 = 0x7f06009c;
    public static int color_E2F1FF = 0x7f0600b5;
    public static int color_8000FF = 0x7f06007f;
    public static int color_FFDE9E = 0x7f0600f5;
    public static int color_262626 = 0x7f060057;
    public static int color_777777 = 0x7f06007a;
    public static int color_E6F4F3 = 0x7f0600bc;
    public static int color_5F3D00 = 0x7f060071;
    public static int color_E0E0E1 = 0x7f0600b3;
    public static int color_FB6535 = 0x7f0600dd;
    public static int color_F1F1F1 = 0x7f0600cf;
    public static int color_FF5959 = 0x7f0600e3;
    public static int color_FF8D4D = 0x7f0600e7;
    public static int color_B4B4B9 = 0x7f06009d;
    public static int color_F8F4FF = 0x7f0600d9;
    public static int color_4E4E4E = 0x7f060065;
    public static int color_FF5050 = 0x7f0600e2;
    public static int color_e2e4e6 = 0x7f06010f;
    public static int color_FF4673 = 0x7f0600e1;
    public static int color_393939 = 0x7f060061;
    public static int color_83B7B4 = 0x7f060084;
    public static int color_8A5300 = 0x7f06008a;
    public static int color_538DFF = 0x7f06006a;
    public static int color_FFEACC = 0x7f0600fb;
    public static int black_60 = 0x7f06003b;
    public static int color_11B7FF = 0x7f060051;
    public static int color_26310089 = 0x7f060058;
    public static int color_352B1A = 0x7f060060;
    public static int color_3B3B57 = 0x7f060062;
    public static int color_523F1D = 0x7f060068;
    public static int color_6B6D6E = 0x7f060075;
    public static int color_7E17AB = 0x7f06007d;
    public static int color_808080 = 0x7f060081;
    public static int color_808080_30 = 0x7f060082;
    public static int color_844AFE = 0x7f060085;
    /**
     * color_894CF9 (0x86) and color_8A4CF9 (0x87) are neighbouring entries with nearly the same
     * name. The second also has _10 and _50 variants at 0x88 and 0x89.
     */
    public static int color_894CF9 = 0x7f060086;
    public static int color_8A4CF9_10 = 0x7f060088;
    public static int color_8A4CF9_50 = 0x7f060089;
    public static int color_8FBBB3 = 0x7f06008d;
    public static int color_91BAE8 = 0x7f06008f;
    public static int color_93C5F3 = 0x7f060090;
    public static int color_99702C = 0x7f060092;
    public static int color_BAA57D = 0x7f0600a0;
    public static int color_FFD179 = 0x7f0600ef;
    public static int color_FFE712 = 0x7f0600f9;
    public static int color_FFE896 = 0x7f0600fa;
    public static int color_cccccc = 0x7f06010b;
    /**
     * color_cccccccc at 0x10c directly follows color_cccccc at 0x10b, because a longer name that
     * shares a prefix sorts after the shorter one.
     */
    public static int color_cccccccc = 0x7f06010c;
    public static int pickerview_wheelview_textcolor_center = 0x7f06041b;

    /**
     * The private constructor stops the class from being instantiated, so the fields are reached
     * only through the class name. Reassigning one at runtime would change the ID that every later
     * reader passes on.
     */
    private R$color() {}
}
