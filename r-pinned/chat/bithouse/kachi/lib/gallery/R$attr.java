/*
 * Five attribute identifiers held as static int fields; R$styleable repeats these values inside
 * its attribute arrays.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$attr {
    public static int dividerWidth = 2130969047;
    public static int fabColorNormal = 2130969141;
    public static int fabColorPressed = 2130969142;
    public static int fabIcon = 2130969147;
    public static int fabTitle = 2130969149;

    private R$attr() {
    }
}
