/*
 * Integer resource IDs for drawables, read by layouts and code that set shapes, backgrounds and
 * loading images.
 */
package common;

public final class R$drawable {
    /**
     * Like every field in these holders, these are public static and not final, so any code can
     * reassign them and later readers see the new value.
     */
    public static int circle_shape_gray = 2131230865;
    public static int common_img_loading_bg = 2131230866;
    public static int shape_8a4cf9_ae6eff_r24 = 2131231775;
    public static int shape_black_r2 = 2131231813;
    public static int shape_black_r4 = 2131231815;
    public static int shape_black_r4_stroke = 2131231816;
    public static int shape_btn_bg = 2131231824;
    public static int shape_btn_fill_bg = 2131231825;
    public static int shape_dialog_bg = 2131231844;
    public static int shape_f0eff3_r24 = 2131231867;
    public static int shape_line_stroke = 2131231922;

    private R$drawable() {
    }
}
