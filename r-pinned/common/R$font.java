/*
 * Integer resource IDs for bundled font families. Callers pass one of these to a font loader to
 * get a typeface.
 */
package common;

public final class R$font {
    public static int avenir_next_heavy = 2131296256;
    public static int avenir_next_regular = 2131296257;
    public static int montserrat_regular = 2131296258;
    public static int sf_ui_text_bold = 2131296260;
    public static int sf_ui_text_medium = 2131296261;
    public static int sf_ui_text_semibold = 2131296262;
    public static int sf_ui_text_thin = 2131296263;

    private R$font() {
    }
}
