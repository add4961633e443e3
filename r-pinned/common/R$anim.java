/*
 * Holds integer resource IDs for dialog and bottom-slide animations; the private constructor stops
 * outside instantiation.
 */
package common;

public final class R$anim {
    public static int dialog_default_in = 2130772020;
    public static int dialog_default_out = 2130772021;
    public static int slide_in_from_bottom_middle_time = 2130772072;
    public static int slide_out_to_bottom_middle_time = 2130772075;

    private R$anim() {
    }
}
