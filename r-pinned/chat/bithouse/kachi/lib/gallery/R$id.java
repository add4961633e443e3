/*
 * Twenty-six view identifiers as static int fields, sorted by name with values rising in the same
 * order, so no two fields share a value.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$id {
    public static int bottom_control_layout = 2131361945;
    public static int check = 2131362002;
    public static int check_index = 2131362003;
    public static int confirm_btn = 2131362181;
    public static int dot_layout = 2131362254;
    public static int empty_view = 2131362296;
    public static int fab_label = 2131362370;
    public static int folder = 2131362427;
    public static int fragment_container = 2131362430;
    public static int gallery_item_video_bg = 2131362437;
    public static int gallery_loading_view = 2131362438;
    public static int image_count = 2131362481;
    /**
     * img_thumb, tv_name and image_count are the names LocalFolderAdapter's ViewHolder passes to
     * findViewById for each folder row.
     */
    public static int img_thumb = 2131362498;
    public static int index_tip = 2131362506;
    public static int item_image = 2131362517;
    public static int item_video_time = 2131362524;
    public static int left_back = 2131362785;
    public static int left_back_btn = 2131362786;
    public static int my_recyclerView = 2131362962;
    public static int my_root_layout = 2131362963;
    public static int picture = 2131363069;
    public static int preview_btn = 2131363079;
    public static int select_btn = 2131363281;
    public static int select_picture = 2131363284;
    public static int top_control_layout = 2131363436;
    public static int tv_name = 2131363727;

    /**
     * The private constructor keeps outside code from creating instances; callers only read the
     * static fields.
     */
    private R$id() {
    }
}
