/*
 * Forty-four string resource identifiers as static int fields, listed in name order with values
 * rising in the same order, so every value is distinct.
 */
package chat.bithouse.kachi.lib.gallery;

/**
 * Only the identifiers live here; the text behind each one is kept elsewhere, so changing wording
 * leaves these fields untouched.
 */
public final class R$string {
    public static int all_medias = 2131951715;
    public static int all_photo = 2131951716;
    public static int all_photos = 2131951717;
    public static int all_pictures = 2131951718;
    public static int all_videos = 2131951719;
    public static int apply = 2131951724;
    /**
     * apply and apply_num are separate identifiers one apart in value, so code choosing between
     * them must name the right field.
     */
    public static int apply_num = 2131951725;
    public static int cancel = 2131951755;
    public static int crop_fail = 2131951763;
    public static int crop_suc = 2131951764;
    public static int edit_letoff_photo_format = 2131951875;
    public static int empty_sdcard = 2131951876;
    public static int folder_photo_size = 2131951942;
    public static int gallery = 2131951946;
    public static int gallery_file_not_exits = 2131951947;
    public static int gallery_gif_not_support = 2131951948;
    /**
     * The three gallery_max_ entries take consecutive values from 2131951949 to 2131951951, in the
     * same order as their names.
     */
    public static int gallery_max_select_overlimit = 2131951949;
    public static int gallery_max_size_overlimit = 2131951950;
    public static int gallery_max_size_overlimit_tip = 2131951951;
    public static int gallery_need_permission_tip = 2131951952;
    public static int go_to_set = 2131951957;
    public static int lib_gallery_camera_permission_requested = 2131951977;
    public static int maxsize_zero_tip = 2131952024;
    public static int no_photo = 2131952169;
    public static int no_videos_or_imgs = 2131952171;
    public static int open_gallery_fail = 2131952174;
    public static int permissions_denied_tips = 2131952181;
    public static int permissions_tips_gallery = 2131952182;
    public static int photo_crop = 2131952183;
    public static int photo_edit = 2131952184;
    public static int photo_list_empty = 2131952186;
    public static int please_reopen_gf = 2131952193;
    public static int preview = 2131952202;
    public static int saving = 2131952300;
    public static int select_max_tips = 2131952414;
    public static int selected = 2131952417;
    public static int send_failed = 2131952418;
    public static int string_agree = 2131952476;
    public static int string_permission_camera_hint = 2131953028;
    public static int string_permission_hint = 2131953029;
    public static int string_request_permission = 2131953149;
    public static int take_photo_fail = 2131953368;
    public static int use_apply = 2131953437;
    public static int waiting = 2131953443;

    /**
     * The private constructor keeps outside code from creating instances; the fields are read
     * statically.
     */
    private R$string() {
    }
}
