/*
 * Maps custom attribute names to integer resource IDs. The ci_ group and the vpi_ group are
 * gathered into the PairIndicator and IndicatorView arrays in R$styleable, where each constant's
 * position is its index.
 */
package common;

public final class R$attr {
    public static int ci_drawable = 2130968849;
    public static int ci_drawable_unselected = 2130968850;
    public static int ci_height = 2130968852;
    public static int ci_margin = 2130968853;
    public static int ci_width = 2130968855;
    /**
     * The vpi_ IDs appear in R$styleable.IndicatorView in this same order, matching its index
     * constants 0 to 5.
     */
    public static int vpi_orientation = 2130970256;
    public static int vpi_slide_mode = 2130970257;
    public static int vpi_slider_checked_color = 2130970258;
    public static int vpi_slider_normal_color = 2130970259;
    public static int vpi_slider_radius = 2130970260;
    public static int vpi_style = 2130970261;

    private R$attr() {
    }
}
