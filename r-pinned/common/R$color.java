/*
 * Integer resource IDs for colors; public static non-final fields, so they are read at access
 * time.
 */
package common;

public final class R$color {
    public static int color_8000FF = 2131099775;
    public static int color_f7f7f7 = 2131099921;
    public static int red_ff5346 = 2131100755;
    public static int transparent = 2131100783;
    public static int white = 2131100835;
    public static int white_32ffffff = 2131100851;

    private R$color() {
    }
}
