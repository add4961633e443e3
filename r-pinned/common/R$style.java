/*
 * Holds the style resource ID for the default dialog animation style.
 */
package common;

public final class R$style {
    public static int DialogDefaultAnimation = 2132017449;

    private R$style() {
    }
}
