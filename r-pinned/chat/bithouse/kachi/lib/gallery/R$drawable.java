/*
 * Drawable resource identifiers, one static int field per name; entries are sorted by name and
 * their values rise in the same order, so each value is distinct.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$drawable {
    public static int bg_gf_crop_texture = 2131230848;
    public static int default_image = 2131230871;
    public static int dot_checked = 2131230880;
    public static int dot_nomal = 2131230881;
    public static int gallery_confirm_enable_bg = 2131230965;
    public static int gallery_confirm_unable_bg = 2131230966;
    public static int gallery_image_item_select = 2131230967;
    public static int gallery_image_item_unselect = 2131230968;
    public static int gallery_start_camera_ic = 2131230969;
    public static int gf_ic_preview = 2131230970;
    public static int ic_delete_photo = 2131230984;
    public static int ic_folder_check = 2131230993;
    public static int ic_gf_back = 2131230994;
    public static int ic_gf_camera = 2131230995;
    public static int ic_gf_clear = 2131230996;
    public static int ic_gf_crop = 2131230997;
    public static int ic_gf_crop_tile = 2131230998;
    public static int ic_gf_default_photo = 2131230999;
    public static int ic_gf_done = 2131231000;
    public static int ic_gf_preview = 2131231001;
    public static int ic_gf_rotate = 2131231002;
    public static int ic_gf_triangle_arrow = 2131231003;
    /**
     * The values are not contiguous: ic_gf_triangle_arrow is 2131231003 and image_scan_index_bg is
     * 2131231490, so one identifier can never be worked out from another by an offset.
     */
    public static int image_scan_index_bg = 2131231490;
    public static int login_back = 2131231554;
    public static int login_back_nomal = 2131231555;
    public static int login_back_pressed = 2131231556;
    public static int publish_reward_publish_btn_bg = 2131231696;

    /**
     * The private constructor means no instance can be made outside the class; only the static
     * fields are for use.
     */
    private R$drawable() {
    }
}
