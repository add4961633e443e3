/*
 * Seven layout identifiers, all prefixed gallery_, with values rising in name order;
 * LocalFolderAdapter inflates the one named gallery_folder_item for each folder row.
 */
package chat.bithouse.kachi.lib.gallery;

public final class R$layout {
    public static int gallery_base_layout = 2131558679;
    public static int gallery_folder_item = 2131558680;
    public static int gallery_folder_layout = 2131558681;
    public static int gallery_image_item_layout = 2131558682;
    public static int gallery_image_scan_holder_layout = 2131558683;
    public static int gallery_image_scan_item_layout = 2131558684;
    public static int gallery_media_prepare_activity_layout = 2131558685;

    private R$layout() {
    }
}
