/*
 * Layout resource IDs. dialog_base_confirm is the key that DataBinderMapperImpl maps to a binding
 * class.
 */
package common;

public final class R$layout {
    public static int brvah_quick_view_load_more = 2131558520;
    public static int dialog_base_confirm = 2131558546;

    private R$layout() {
    }
}
