/*
 * Holds integer identifiers for layout resources as public static fields, one per layout name, in
 * a class that cannot be instantiated. Code elsewhere reads a field to get the identifier for that
 * layout. The fields are not final, so they are not compile-time constants: each read fetches the
 * current value rather than a copy fixed in the calling code, and any code with access can
 * reassign a field, after which every later reader sees the new value.
 */
package com.pelvetix.floatingx.compose;

public final class R$layout {
  /**
   * The values rise in step with the alphabetical order of the names, and no value repeats.
   */
  public static int abc_action_bar_title_item=0x7f0d0011;
  public static int abc_action_bar_up_container=0x7f0d0012;
  public static int abc_action_menu_item_layout=0x7f0d0013;
  public static int abc_action_menu_layout=0x7f0d0014;
  public static int abc_action_mode_bar=0x7f0d0015;
  public static int abc_action_mode_close_item_material=0x7f0d0016;
  public static int abc_activity_chooser_view=0x7f0d0017;
  public static int abc_activity_chooser_view_list_item=0x7f0d0018;
  public static int abc_alert_dialog_button_bar_material=0x7f0d0019;
  public static int abc_alert_dialog_material=0x7f0d001a;
  public static int abc_alert_dialog_title_material=0x7f0d001b;
  public static int abc_cascading_menu_item_layout=0x7f0d001c;
  public static int abc_dialog_title_material=0x7f0d001d;
  public static int abc_expanded_menu_layout=0x7f0d001e;
  public static int abc_list_menu_item_checkbox=0x7f0d001f;
  public static int abc_list_menu_item_icon=0x7f0d0020;
  public static int abc_list_menu_item_layout=0x7f0d0021;
  public static int abc_list_menu_item_radio=0x7f0d0022;
  public static int abc_popup_menu_header_item_layout=0x7f0d0023;
  public static int abc_popup_menu_item_layout=0x7f0d0024;
  public static int abc_screen_content_include=0x7f0d0025;
  public static int abc_screen_simple=0x7f0d0026;
  public static int abc_screen_simple_overlay_action_mode=0x7f0d0027;
  public static int abc_screen_toolbar=0x7f0d0028;
  public static int abc_search_dropdown_item_icons_2line=0x7f0d0029;
  public static int abc_search_view=0x7f0d002a;
  public static int abc_select_dialog_material=0x7f0d002b;
  public static int abc_tooltip=0x7f0d002c;
  /**
   * The values are not contiguous, and there is a gap before this entry, so a field's value cannot
   * be worked out from its position in the list.
   */
  public static int custom_dialog=0x7f0d007c;
  public static int notification_action=0x7f0d01f4;
  public static int notification_action_tombstone=0x7f0d01f5;
  public static int notification_template_custom_big=0x7f0d01fc;
  public static int notification_template_icon_group=0x7f0d01fd;
  public static int notification_template_part_chronometer=0x7f0d0201;
  public static int notification_template_part_time=0x7f0d0202;
  public static int select_dialog_item_material=0x7f0d0228;
  public static int select_dialog_multichoice_material=0x7f0d0229;
  public static int select_dialog_singlechoice_material=0x7f0d022a;
  public static int support_simple_spinner_dropdown_item=0x7f0d0234;

  /**
   * The private constructor blocks instantiation, so only the static fields are reachable.
   */
  private R$layout() {}
}
