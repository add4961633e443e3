/*
 * Integer view and value IDs used by layouts, adapters and styled attributes. Nothing here
 * computes anything; each field only carries an ID, and the private constructor keeps the holder
 * from being created.
 */
package common;

public final class R$id {
    /**
     * The four BaseQuickAdapter_ IDs share a prefix and form one consecutive block of values, from
     * 2131361798 to 2131361801.
     */
    public static int BaseQuickAdapter_databinding_support = 2131361798;
    public static int BaseQuickAdapter_dragging_support = 2131361799;
    public static int BaseQuickAdapter_swiping_support = 2131361800;
    public static int BaseQuickAdapter_viewholder_support = 2131361801;
    public static int circle = 2131362009;
    public static int color = 2131362160;
    public static int horizontal = 2131362460;
    public static int iv_close = 2131362622;
    public static int line = 2131362788;
    /**
     * The four load_more_ view IDs are consecutive, and loading_progress and loading_text come
     * right after them.
     */
    public static int load_more_load_complete_view = 2131362832;
    public static int load_more_load_end_view = 2131362833;
    public static int load_more_load_fail_view = 2131362834;
    public static int load_more_loading_view = 2131362835;
    public static int loading_progress = 2131362840;
    public static int loading_text = 2131362841;
    public static int normal = 2131362978;
    public static int round_rect = 2131363197;
    public static int rtl = 2131363200;
    public static int scale = 2131363212;
    public static int smooth = 2131363313;
    /**
     * tv_cancel, tv_confirm, tv_content and tv_title share the tv_ prefix, alongside iv_close.
     */
    public static int tv_cancel = 2131363591;
    public static int tv_confirm = 2131363606;
    public static int tv_content = 2131363608;
    public static int tv_prompt = 2131363792;
    public static int tv_title = 2131363880;
    public static int vertical = 2131363979;
    public static int worm = 2131364034;

    private R$id() {
    }
}
