/*
 * Holds the mipmap resource ID of a 24-sized black close icon.
 */
package common;

public final class R$mipmap {
    public static int icon_close_black_24 = 2131755037;

    private R$mipmap() {
    }
}
