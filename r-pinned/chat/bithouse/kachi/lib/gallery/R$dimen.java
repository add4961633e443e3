/*
 * Six dimension identifiers as static int fields, five prefixed fab_ plus gf_title_bar_height; the
 * private constructor blocks instances from outside.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$dimen {
    public static int fab_icon_size = 2131165414;
    public static int fab_shadow_offset = 2131165415;
    public static int fab_shadow_radius = 2131165416;
    public static int fab_size_normal = 2131165417;
    public static int fab_stroke_width = 2131165418;
    public static int gf_title_bar_height = 2131165422;

    private R$dimen() {
    }
}
