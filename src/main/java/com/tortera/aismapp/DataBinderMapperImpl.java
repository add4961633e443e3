/*
 * Turns a layout resource id and a root view into the binding object for that layout, and converts
 * tag strings and property ids back to ids and names. The static layoutIds table gives each
 * R.layout id a dense index from 1 to 270. getDataBinder switches on that index and checks the
 * root view's tag against the one string that index accepts. getLayoutId reads InnerLayoutIdLookup
 * to go the other way, from tag to layout id. The table, the switch and the tag map name the same
 * 270 layouts in the same order, so adding, removing or renaming a layout means editing all three
 * together.
 */
package com.tortera.aismapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout resource ids to their binding classes, as the data binding compiler would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to a local index from 1 to 270; getDataBinder reads that index to pick
     * its switch case. The initial capacity of 270 equals the number of puts in the static block
     * below, so the backing arrays are large enough from the start. Index 0 is never stored,
     * because get returns 0 for a missing key and getDataBinder treats anything not above 0 as a
     * layout outside this table. Each index here must equal the case label that checks the same
     * layout's tag string, or that layout's root would be checked against another layout's tag and
     * rejected.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(270);

    static {
        // Runs once, when the class is first initialized, so the table is full before any lookup
        // can read it. Entries are grouped by name prefix and numbered in listing order: activity
        // layouts take 1 to 67, dialog layouts 68 to 125, fragment layouts 126 to 165, the
        // information layout 166, item layouts 167 to 260, layout_im layouts 261 and 262, li_video
        // layouts 263 and 264, and simple_pager_title layouts 265 to 270. For example
        // activity_about gets 1, and case 1 accepts only the tag "layout/activity_about_0".
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_account_security, 2);
        layoutIds.put(R.layout.activity_add_photo, 3);
        layoutIds.put(R.layout.activity_agreement, 4);
        layoutIds.put(R.layout.activity_aiintroduction, 5);
        layoutIds.put(R.layout.activity_appeal_feedback, 6);
        layoutIds.put(R.layout.activity_application_lock, 7);
        layoutIds.put(R.layout.activity_black_list, 8);
        layoutIds.put(R.layout.activity_cancel_account, 9);
        layoutIds.put(R.layout.activity_certification_bv, 10);
        // activity_certification_circle and activity_certification_circle_start get neighbouring
        // indices 11 and 12; the similar names share nothing in the lookups, since the table is
        // keyed by resource id and the switch compares whole tag strings.
        layoutIds.put(R.layout.activity_certification_circle, 11);
        layoutIds.put(R.layout.activity_certification_circle_start, 12);
        layoutIds.put(R.layout.activity_certification_real, 13);
        layoutIds.put(R.layout.activity_certification_video, 14);
        layoutIds.put(R.layout.activity_conversation, 15);
        layoutIds.put(R.layout.activity_dynamic_detail, 16);
        layoutIds.put(R.layout.activity_dynamic_media_preview, 17);
        layoutIds.put(R.layout.activity_feed_back, 18);
        layoutIds.put(R.layout.activity_forgotten_lock_password, 19);
        layoutIds.put(R.layout.activity_fragment_album, 20);
        layoutIds.put(R.layout.activity_fragment_page, 21);
        layoutIds.put(R.layout.activity_gift_wall, 22);
        layoutIds.put(R.layout.activity_invite_code, 23);
        layoutIds.put(R.layout.activity_knowledge_detail, 24);
        layoutIds.put(R.layout.activity_log, 25);
        // activity_login gets 26; fragment_login_click and fragment_login_phone later in the table
        // are separate layouts with their own indices 141 and 142.
        layoutIds.put(R.layout.activity_login, 26);
        // activity_main gets 27, so getDataBinder jumps to case 27 for it and builds
        // ActivityMainBindingImpl when the root's tag is "layout/activity_main_0".
        layoutIds.put(R.layout.activity_main, 27);
        layoutIds.put(R.layout.activity_media_preview, 28);
        layoutIds.put(R.layout.activity_message_notification, 29);
        layoutIds.put(R.layout.activity_modify_avatar, 30);
        layoutIds.put(R.layout.activity_modify_info, 31);
        layoutIds.put(R.layout.activity_modify_phone, 32);
        layoutIds.put(R.layout.activity_modify_real_info, 33);
        layoutIds.put(R.layout.activity_modify_reallnfo_polymerization, 34);
        layoutIds.put(R.layout.activity_my_backpack, 35);
        layoutIds.put(R.layout.activity_my_certification, 36);
        layoutIds.put(R.layout.activity_my_vip, 37);
        layoutIds.put(R.layout.activity_my_wallet, 38);
        layoutIds.put(R.layout.activity_notice_list, 39);
        layoutIds.put(R.layout.activity_online_friend, 40);
        layoutIds.put(R.layout.activity_original_me_fragment, 41);
        layoutIds.put(R.layout.activity_phone_verify, 42);
        layoutIds.put(R.layout.activity_privacy_setting, 43);
        layoutIds.put(R.layout.activity_product_description, 44);
        layoutIds.put(R.layout.activity_profile, 45);
        layoutIds.put(R.layout.activity_publish_dynamics, 46);
        layoutIds.put(R.layout.activity_qualification_list, 47);
        layoutIds.put(R.layout.activity_qualification_show, 48);
        layoutIds.put(R.layout.activity_question_record, 49);
        layoutIds.put(R.layout.activity_ranking_lisk, 50);
        layoutIds.put(R.layout.activity_registration, 51);
        layoutIds.put(R.layout.activity_registration_bdsm, 52);
        layoutIds.put(R.layout.activity_relation, 53);
        layoutIds.put(R.layout.activity_report, 54);
        layoutIds.put(R.layout.activity_search_list, 55);
        layoutIds.put(R.layout.activity_set_application_lock_paw, 56);
        layoutIds.put(R.layout.activity_set_question, 57);
        layoutIds.put(R.layout.activity_setting, 58);
        // activity_splash gets 59. A lookup of its resource id here is a binary search over the
        // sorted keys, about nine comparisons for 270 entries, before the switch jumps to the
        // label.
        layoutIds.put(R.layout.activity_splash, 59);
        layoutIds.put(R.layout.activity_subscription_list, 60);
        layoutIds.put(R.layout.activity_teen_mode, 61);
        layoutIds.put(R.layout.activity_teen_mode_password, 62);
        layoutIds.put(R.layout.activity_topic_details, 63);
        layoutIds.put(R.layout.activity_user_relation, 64);
        layoutIds.put(R.layout.activity_voice_call, 65);
        layoutIds.put(R.layout.activity_wealth_level, 66);
        // Index 67, the last activity layout; the dialog layouts continue the numbering without a
        // gap.
        layoutIds.put(R.layout.activity_wx_pay_result, 67);
        // First dialog layout, index 68. The dialog group runs to 125, with the dialog_center_
        // layouts taking 78 to 97 inside it.
        layoutIds.put(R.layout.dialog_account_cancel, 68);
        layoutIds.put(R.layout.dialog_album_select, 69);
        layoutIds.put(R.layout.dialog_answer, 70);
        layoutIds.put(R.layout.dialog_app_lock_model_select, 71);
        layoutIds.put(R.layout.dialog_bdsm_circle_select, 72);
        layoutIds.put(R.layout.dialog_bdsm_select, 73);
        layoutIds.put(R.layout.dialog_bottom_certification_hint, 74);
        layoutIds.put(R.layout.dialog_buy_props_layout, 75);
        layoutIds.put(R.layout.dialog_call_in, 76);
        layoutIds.put(R.layout.dialog_can_receive_vip, 77);
        layoutIds.put(R.layout.dialog_center_allow_private_chat, 78);
        layoutIds.put(R.layout.dialog_center_app_upgrade, 79);
        layoutIds.put(R.layout.dialog_center_ban, 80);
        layoutIds.put(R.layout.dialog_center_certification_real, 81);
        layoutIds.put(R.layout.dialog_center_certification_succes, 82);
        layoutIds.put(R.layout.dialog_center_create_virtual_role, 83);
        layoutIds.put(R.layout.dialog_center_discount_vip, 84);
        layoutIds.put(R.layout.dialog_center_gift_hint, 85);
        layoutIds.put(R.layout.dialog_center_gold_no, 86);
        layoutIds.put(R.layout.dialog_center_horn_purpose, 87);
        layoutIds.put(R.layout.dialog_center_identity_verification, 88);
        layoutIds.put(R.layout.dialog_center_notification_permission, 89);
        layoutIds.put(R.layout.dialog_center_perfection_score, 90);
        layoutIds.put(R.layout.dialog_center_prompt_image, 91);
        layoutIds.put(R.layout.dialog_center_props_hint, 92);
        layoutIds.put(R.layout.dialog_center_props_tips, 93);
        layoutIds.put(R.layout.dialog_center_record_video, 94);
        layoutIds.put(R.layout.dialog_center_select_forcedtop_time, 95);
        layoutIds.put(R.layout.dialog_center_use_shout_props, 96);
        layoutIds.put(R.layout.dialog_center_vip_pay_success, 97);
        layoutIds.put(R.layout.dialog_certification_platform_select, 98);
        layoutIds.put(R.layout.dialog_change_user_type, 99);
        // dialog_chat_gift_animation takes 100; the gift-sending dialogs at 101 and 116 and the
        // three gift item fragments at 129 to 131 each keep their own index.
        layoutIds.put(R.layout.dialog_chat_gift_animation, 100);
        layoutIds.put(R.layout.dialog_conversation_send_gift_layout, 101);
        layoutIds.put(R.layout.dialog_dynamic_select, 102);
        layoutIds.put(R.layout.dialog_dynamice_select_topic, 103);
        layoutIds.put(R.layout.dialog_gold_layout, 104);
        layoutIds.put(R.layout.dialog_home_filter, 105);
        layoutIds.put(R.layout.dialog_im_emoji, 106);
        layoutIds.put(R.layout.dialog_im_sticker, 107);
        layoutIds.put(R.layout.dialog_join_ranking_tips, 108);
        layoutIds.put(R.layout.dialog_msg_more, 109);
        layoutIds.put(R.layout.dialog_msg_push, 110);
        layoutIds.put(R.layout.dialog_picture_select, 111);
        // dialog_progressbar gets 112, so a root tagged "layout/dialog_progressbar_0" inflated
        // from this layout resolves through case 112.
        layoutIds.put(R.layout.dialog_progressbar, 112);
        layoutIds.put(R.layout.dialog_select_age, 113);
        layoutIds.put(R.layout.dialog_select_ai_style, 114);
        layoutIds.put(R.layout.dialog_select_sex, 115);
        layoutIds.put(R.layout.dialog_send_gift_layout, 116);
        layoutIds.put(R.layout.dialog_slang_dictionary, 117);
        layoutIds.put(R.layout.dialog_switch_user_type, 118);
        layoutIds.put(R.layout.dialog_top_message_layout, 119);
        layoutIds.put(R.layout.dialog_top_recommend_user, 120);
        layoutIds.put(R.layout.dialog_universal_bottom, 121);
        layoutIds.put(R.layout.dialog_update_user_bdsm, 122);
        layoutIds.put(R.layout.dialog_update_user_name, 123);
        layoutIds.put(R.layout.dialog_vip_layout, 124);
        // Index 125, the last dialog layout.
        layoutIds.put(R.layout.dialog_wrong_answer, 125);
        // First fragment layout, index 126; the fragment group runs to 165.
        layoutIds.put(R.layout.fragment_album_list, 126);
        layoutIds.put(R.layout.fragment_bottom_props, 127);
        layoutIds.put(R.layout.fragment_chat, 128);
        layoutIds.put(R.layout.fragment_conversation_send_gift_item1, 129);
        layoutIds.put(R.layout.fragment_conversation_send_gift_item2, 130);
        layoutIds.put(R.layout.fragment_conversation_send_gift_item3, 131);
        layoutIds.put(R.layout.fragment_dynamic, 132);
        layoutIds.put(R.layout.fragment_dynamic_child, 133);
        layoutIds.put(R.layout.fragment_friends, 134);
        layoutIds.put(R.layout.fragment_friends_all, 135);
        layoutIds.put(R.layout.fragment_home, 136);
        layoutIds.put(R.layout.fragment_home_list, 137);
        layoutIds.put(R.layout.fragment_host_msg, 138);
        layoutIds.put(R.layout.fragment_i_seen, 139);
        layoutIds.put(R.layout.fragment_list, 140);
        layoutIds.put(R.layout.fragment_login_click, 141);
        layoutIds.put(R.layout.fragment_login_phone, 142);
        layoutIds.put(R.layout.fragment_match, 143);
        layoutIds.put(R.layout.fragment_me_prefile_real, 144);
        layoutIds.put(R.layout.fragment_me_prefile_virtual, 145);
        layoutIds.put(R.layout.fragment_message, 146);
        layoutIds.put(R.layout.fragment_mine, 147);
        layoutIds.put(R.layout.fragment_msg, 148);
        layoutIds.put(R.layout.fragment_my_svip, 149);
        layoutIds.put(R.layout.fragment_my_vip, 150);
        layoutIds.put(R.layout.fragment_new_me, 151);
        layoutIds.put(R.layout.fragment_new_people, 152);
        layoutIds.put(R.layout.fragment_online_friends, 153);
        layoutIds.put(R.layout.fragment_prefile_real, 154);
        layoutIds.put(R.layout.fragment_prefile_virtual, 155);
        layoutIds.put(R.layout.fragment_product, 156);
        layoutIds.put(R.layout.fragment_publish_sound_dynamice, 157);
        layoutIds.put(R.layout.fragment_publish_text_dynamics, 158);
        layoutIds.put(R.layout.fragment_ranking_list_item, 159);
        layoutIds.put(R.layout.fragment_ranking_list_item2, 160);
        layoutIds.put(R.layout.fragment_read, 161);
        layoutIds.put(R.layout.fragment_recommend_list, 162);
        layoutIds.put(R.layout.fragment_same_city, 163);
        layoutIds.put(R.layout.fragment_top_props_preview, 164);
        // Index 165, the last fragment layout.
        layoutIds.put(R.layout.fragment_topic_list, 165);
        // information_detailed_dialoglayout is the only layout between the fragment and item
        // groups and takes 166.
        layoutIds.put(R.layout.information_detailed_dialoglayout, 166);
        // First item layout, index 167. The item group runs to 260, 94 entries, the largest group
        // in the table.
        layoutIds.put(R.layout.item_ai_style_layout, 167);
        layoutIds.put(R.layout.item_album, 168);
        layoutIds.put(R.layout.item_album_all_layout, 169);
        layoutIds.put(R.layout.item_album_view, 170);
        layoutIds.put(R.layout.item_az_tab_layout, 171);
        layoutIds.put(R.layout.item_bdsm_circle_layout, 172);
        layoutIds.put(R.layout.item_bdsm_layout, 173);
        layoutIds.put(R.layout.item_bdsm_special_layout, 174);
        layoutIds.put(R.layout.item_black_list_layout, 175);
        layoutIds.put(R.layout.item_bottom_props_layout, 176);
        layoutIds.put(R.layout.item_certification_layout, 177);
        layoutIds.put(R.layout.item_certification_platform_layout, 178);
        layoutIds.put(R.layout.item_certification_question_layout, 179);
        layoutIds.put(R.layout.item_chat_pic, 180);
        layoutIds.put(R.layout.item_chat_quick_greetings_list_layout, 181);
        layoutIds.put(R.layout.item_circle_answer_layout, 182);
        layoutIds.put(R.layout.item_common_select_layout, 183);
        layoutIds.put(R.layout.item_conversation_emoji, 184);
        layoutIds.put(R.layout.item_conversation_gift, 185);
        layoutIds.put(R.layout.item_conversation_image, 186);
        layoutIds.put(R.layout.item_conversation_msg, 187);
        layoutIds.put(R.layout.item_conversation_tips, 188);
        layoutIds.put(R.layout.item_conversation_unkown, 189);
        layoutIds.put(R.layout.item_conversation_user_card, 190);
        layoutIds.put(R.layout.item_conversation_video, 191);
        layoutIds.put(R.layout.item_conversation_voice, 192);
        layoutIds.put(R.layout.item_dialog_gift_layout, 193);
        layoutIds.put(R.layout.item_dialog_gold_product_layout, 194);
        layoutIds.put(R.layout.item_dynamic_data_layout, 195);
        layoutIds.put(R.layout.item_dynamic_gift_layout, 196);
        layoutIds.put(R.layout.item_dynamic_like_layout, 197);
        layoutIds.put(R.layout.item_dynamic_recommend_layout, 198);
        layoutIds.put(R.layout.item_dynamic_user_data_layout, 199);
        layoutIds.put(R.layout.item_explore_layout, 200);
        layoutIds.put(R.layout.item_fan_list_layout, 201);
        layoutIds.put(R.layout.item_filte_layout, 202);
        layoutIds.put(R.layout.item_filter_bdsm_layout, 203);
        layoutIds.put(R.layout.item_filter_gender_layout, 204);
        layoutIds.put(R.layout.item_forced_time_layout, 205);
        layoutIds.put(R.layout.item_friends_list_layout, 206);
        layoutIds.put(R.layout.item_gift_wall, 207);
        layoutIds.put(R.layout.item_gold_product_layout, 208);
        layoutIds.put(R.layout.item_gold_record_line, 209);
        layoutIds.put(R.layout.item_home_filter_layout, 210);
        layoutIds.put(R.layout.item_home_list_layout, 211);
        layoutIds.put(R.layout.item_home_nearby_list_layout, 212);
        layoutIds.put(R.layout.item_home_pic, 213);
        layoutIds.put(R.layout.item_host_list_layout, 214);
        layoutIds.put(R.layout.item_msg_list_layout, 215);
        layoutIds.put(R.layout.item_new_gold_product_layout, 216);
        layoutIds.put(R.layout.item_new_home_nearby_layout, 217);
        layoutIds.put(R.layout.item_new_people_layout, 218);
        layoutIds.put(R.layout.item_notice_all_layout, 219);
        layoutIds.put(R.layout.item_notice_ban_chat_layout, 220);
        layoutIds.put(R.layout.item_notice_dynamic_gift_layout, 221);
        layoutIds.put(R.layout.item_notice_dynamic_layout, 222);
        layoutIds.put(R.layout.item_notice_dynamic_sticky_layout, 223);
        layoutIds.put(R.layout.item_notice_gift_layout, 224);
        layoutIds.put(R.layout.item_notice_layout, 225);
        layoutIds.put(R.layout.item_notice_report_layout, 226);
        layoutIds.put(R.layout.item_online_list_layout, 227);
        layoutIds.put(R.layout.item_online_not_layout, 228);
        layoutIds.put(R.layout.item_privacy_layout, 229);
        layoutIds.put(R.layout.item_profile_pic, 230);
        layoutIds.put(R.layout.item_qualification_list_layout, 231);
        layoutIds.put(R.layout.item_question_record_layout, 232);
        layoutIds.put(R.layout.item_ranking_data_layout, 233);
        layoutIds.put(R.layout.item_read_data_layout, 234);
        layoutIds.put(R.layout.item_real_profile_pic, 235);
        layoutIds.put(R.layout.item_real_profile_pic_min, 236);
        layoutIds.put(R.layout.item_record_answer_layout, 237);
        layoutIds.put(R.layout.item_recyc_privacy_layout, 238);
        layoutIds.put(R.layout.item_search_data_hint_layout, 239);
        layoutIds.put(R.layout.item_search_recommend_layout, 240);
        layoutIds.put(R.layout.item_search_user_layout, 241);
        layoutIds.put(R.layout.item_search_vip_layout, 242);
        layoutIds.put(R.layout.item_select_answer_layout, 243);
        layoutIds.put(R.layout.item_set_answer_layout, 244);
        layoutIds.put(R.layout.item_set_question_layout, 245);
        layoutIds.put(R.layout.item_sticker_layout, 246);
        layoutIds.put(R.layout.item_subscribed_user_layout, 247);
        layoutIds.put(R.layout.item_subscribers_layout, 248);
        layoutIds.put(R.layout.item_subscribers_list_layout, 249);
        layoutIds.put(R.layout.item_topic_data_layout, 250);
        layoutIds.put(R.layout.item_topic_details_user_layout, 251);
        layoutIds.put(R.layout.item_upload_profile_pic, 252);
        layoutIds.put(R.layout.item_vip_privilege_line, 253);
        layoutIds.put(R.layout.item_vip_product_discount_layout, 254);
        layoutIds.put(R.layout.item_vip_product_layout, 255);
        layoutIds.put(R.layout.item_vip_record_line, 256);
        layoutIds.put(R.layout.item_visitor_layout, 257);
        layoutIds.put(R.layout.item_visitor_list_layout, 258);
        layoutIds.put(R.layout.item_visitor_remind_layout, 259);
        // Index 260, the last item layout.
        layoutIds.put(R.layout.item_voice_small_dialog_layout, 260);
        // layout_im_input and layout_im_record_audio take 261 and 262.
        layoutIds.put(R.layout.layout_im_input, 261);
        layoutIds.put(R.layout.layout_im_record_audio, 262);
        // li_video_preview4profile_vp and li_video_preview_profile_vp take 263 and 264; their
        // resource ids differ, so each has its own entry and case.
        layoutIds.put(R.layout.li_video_preview4profile_vp, 263);
        layoutIds.put(R.layout.li_video_preview_profile_vp, 264);
        // The six simple_pager_title layouts take 265 to 270.
        layoutIds.put(R.layout.simple_pager_title_layout, 265);
        layoutIds.put(R.layout.simple_pager_title_layout_me, 266);
        layoutIds.put(R.layout.simple_pager_title_layout_online, 267);
        layoutIds.put(R.layout.simple_pager_title_layout_ranking, 268);
        layoutIds.put(R.layout.simple_pager_title_layout_read, 269);
        // Index 270, the last entry, matching the capacity given above; a layout added after this
        // one would take 271 here and need a case 271 and a tag entry as well.
        layoutIds.put(R.layout.simple_pager_title_layout_vip, 270);
    }

    /**
     * Returns the further mappers this one lists, the androidx base-adapters mapper and the common
     * package's mapper, in that order. Every call builds a new list and two new mapper objects, so
     * nothing is shared between calls and a caller may keep or change the returned list without
     * affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below, so the backing array is never grown.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(2);
        // Written with its full package because it has the same simple name, DataBinderMapperImpl,
        // as this class; the import of the binding package does not cover it.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Also fully qualified for the same name clash; this mapper comes from the package named
        // common.
        dependencies.add(new common.DataBinderMapperImpl());
        // The list is handed back mutable and typed only as List.
        return dependencies;
    }

    /**
     * Turns a property id into its name. Only id 0 has one, "_all", the same id as BR._all; any
     * other id returns null, because SparseArray.get gives null for a key that was never put.
     */
    @Override
    public final String convertBrIdToString(int localizedId) {
        // This first reference to InnerBrLookup is what loads that class, so its one-entry array
        // is filled on the first call rather than when this class is initialized.
        return InnerBrLookup.brNames.get(localizedId);
    }

    /**
     * Builds the binding for a layout whose root is a single view. For a layout id not in
     * layoutIds it returns null without reading the tag. For a known id it throws RuntimeException
     * if the root has no tag, throws IllegalArgumentException if the tag differs from the one
     * string that index accepts, and otherwise returns a new binding. The case is chosen by the id
     * argument alone; the tag only confirms that the view belongs to that layout, and a matching
     * call always constructs a new object.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked example: R.layout.activity_login gives 26 and
        // R.layout.simple_pager_title_layout_vip gives 270; the id of a layout outside the table
        // has no entry and gives 0, which fails the test below.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices are handled; 0 from a missing key skips the tag check and the
        // switch and goes straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by every case below; it is an Object, not
            // necessarily a String.
            final Object tag = view.getTag();
            // A known layout with an untagged root is an error, not a miss, so it fails here
            // before any case is chosen.
            if(tag == null) {
                // The missing-tag failure is a plain RuntimeException with the same text for every
                // layout, unlike the per-layout IllegalArgumentException thrown inside the cases.
                throw new RuntimeException("view must have a tag");
            }
            // Labels run without gaps from 1 to 270, one per table entry. Every case either
            // returns or throws, so none falls through into the next and no break is needed; an
            // index with no label would drop out of the switch to the final return null.
            switch(localizedLayoutId) {
                // Index 1, activity_about. Each case has this same shape: compare the tag with the
                // single accepted string, return a new binding on a match, throw an exception
                // naming the layout on anything else.
                case 1: {
                    // equals is called on the literal, so the comparison accepts a tag of any
                    // type; a non-String tag never equals the literal and falls through to the
                    // throw.
                    if("layout/activity_about_0".equals(tag)) {
                        // The root view is passed first and the component second; the mapper keeps
                        // no reference to the result.
                        return new ActivityAboutBindingImpl(view, bindingComponent);
                    }
                    // tag is non-null here, having passed the check above, and the concatenation
                    // prints it through its toString. A root from another layout, for example
                    // tagged "layout/activity_agreement_0", produces a message naming
                    // activity_about with that tag appended.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                // Index 2, activity_account_security. The comparison is exact: a tag that differs
                // in letter case or has extra characters fails equals and throws.
                case 2: {
                    if("layout/activity_account_security_0".equals(tag)) {
                        return new ActivityAccountSecurityBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
                }
                // Index 3, activity_add_photo. A root of this layout passed with another layout's
                // id lands in that other case and is rejected there, because the id picks the case
                // and the tag only confirms it.
                case 3: {
                    if("layout/activity_add_photo_0".equals(tag)) {
                        return new ActivityAddPhotoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_photo is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/activity_agreement_0".equals(tag)) {
                        return new ActivityAgreementBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                }
                // Index 5. As in every case, this string must equal the key put for
                // R.layout.activity_aiintroduction in InnerLayoutIdLookup, so getLayoutId and this
                // check agree about which tag means which layout.
                case 5: {
                    if("layout/activity_aiintroduction_0".equals(tag)) {
                        return new ActivityAiintroductionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_aiintroduction is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/activity_appeal_feedback_0".equals(tag)) {
                        return new ActivityAppealFeedbackBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_appeal_feedback is invalid. Received: " + tag);
                }
                // Index 7, activity_application_lock. The new binding is returned directly and
                // nothing is cached, so two calls for the same root view give two different
                // binding objects.
                case 7: {
                    if("layout/activity_application_lock_0".equals(tag)) {
                        return new ActivityApplicationLockBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_application_lock is invalid. Received: " + tag);
                }
                case 8: {
                    if("layout/activity_black_list_0".equals(tag)) {
                        return new ActivityBlackListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
                }
                case 9: {
                    if("layout/activity_cancel_account_0".equals(tag)) {
                        return new ActivityCancelAccountBindingImpl(view, bindingComponent);
                    }
                    // The throw ends the call for activity_cancel_account; no other case is tried,
                    // so a wrong tag is never matched against a different layout's string.
                    throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/activity_certification_bv_0".equals(tag)) {
                        return new ActivityCertificationBvBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_bv is invalid. Received: " + tag);
                }
                // Index 11, activity_certification_circle. Its tag is compared whole, so
                // "layout/activity_certification_circle_start_0" from the next layout does not
                // match here even though the names share a beginning.
                case 11: {
                    if("layout/activity_certification_circle_0".equals(tag)) {
                        return new ActivityCertificationCircleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_circle is invalid. Received: " + tag);
                }
                // Index 12, the _start layout, with its own binding class; a root tagged for index
                // 11 is rejected here if looked up under this id.
                case 12: {
                    if("layout/activity_certification_circle_start_0".equals(tag)) {
                        return new ActivityCertificationCircleStartBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_circle_start is invalid. Received: " + tag);
                }
                case 13: {
                    if("layout/activity_certification_real_0".equals(tag)) {
                        return new ActivityCertificationRealBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_real is invalid. Received: " + tag);
                }
                // Index 14, the last of the activity_certification layouts at 10 to 14; each of
                // the five has its own tag string and binding class.
                case 14: {
                    if("layout/activity_certification_video_0".equals(tag)) {
                        return new ActivityCertificationVideoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_video is invalid. Received: " + tag);
                }
                // Index 15, activity_conversation. Layouts with a similar name in other groups,
                // such as item_conversation_msg at 187, are separate entries with separate tags.
                case 15: {
                    if("layout/activity_conversation_0".equals(tag)) {
                        return new ActivityConversationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
                }
                case 16: {
                    if("layout/activity_dynamic_detail_0".equals(tag)) {
                        return new ActivityDynamicDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
                }
                // Index 17, activity_dynamic_media_preview; activity_media_preview at 28 is a
                // different layout with its own case and binding type.
                case 17: {
                    if("layout/activity_dynamic_media_preview_0".equals(tag)) {
                        return new ActivityDynamicMediaPreviewBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_dynamic_media_preview is invalid. Received: " + tag);
                }
                case 18: {
                    if("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                }
                case 19: {
                    if("layout/activity_forgotten_lock_password_0".equals(tag)) {
                        return new ActivityForgottenLockPasswordBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgotten_lock_password is invalid. Received: " + tag);
                }
                // Index 20, activity_fragment_album, next to activity_fragment_page at 21; their
                // table entries sit side by side in the same order as these cases.
                case 20: {
                    if("layout/activity_fragment_album_0".equals(tag)) {
                        return new ActivityFragmentAlbumBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_fragment_album is invalid. Received: " + tag);
                }
                case 21: {
                    if("layout/activity_fragment_page_0".equals(tag)) {
                        return new ActivityFragmentPageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_fragment_page is invalid. Received: " + tag);
                }
                case 22: {
                    if("layout/activity_gift_wall_0".equals(tag)) {
                        return new ActivityGiftWallBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
                }
                case 23: {
                    if("layout/activity_invite_code_0".equals(tag)) {
                        return new ActivityInviteCodeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
                }
                case 24: {
                    if("layout/activity_knowledge_detail_0".equals(tag)) {
                        return new ActivityKnowledgeDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_knowledge_detail is invalid. Received: " + tag);
                }
                case 25: {
                    if("layout/activity_log_0".equals(tag)) {
                        return new ActivityLogBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
                }
                // Index 26. Worked lookup: layoutIds.get(R.layout.activity_login) gives 26, the
                // tag "layout/activity_login_0" matches, and an ActivityLoginBindingImpl is
                // returned; with the tag of fragment_login_phone the same call throws
                // IllegalArgumentException naming activity_login.
                case 26: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(view, bindingComponent);
                    }
                    // The message names the layout exactly as it is spelled in the table and the
                    // tag map, so a failure can be traced back to its entry.
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Index 27, activity_main. An untagged root of this layout never reaches this
                // case; it fails earlier with "view must have a tag".
                case 27: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 28: {
                    if("layout/activity_media_preview_0".equals(tag)) {
                        return new ActivityMediaPreviewBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
                }
                case 29: {
                    if("layout/activity_message_notification_0".equals(tag)) {
                        return new ActivityMessageNotificationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
                }
                case 30: {
                    if("layout/activity_modify_avatar_0".equals(tag)) {
                        return new ActivityModifyAvatarBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_avatar is invalid. Received: " + tag);
                }
                case 31: {
                    if("layout/activity_modify_info_0".equals(tag)) {
                        return new ActivityModifyInfoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
                }
                case 32: {
                    if("layout/activity_modify_phone_0".equals(tag)) {
                        return new ActivityModifyPhoneBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
                }
                // Index 33, activity_modify_real_info; the neighbouring entry at 34 has a similar
                // name but its own string, and equals treats the two as unrelated.
                case 33: {
                    if("layout/activity_modify_real_info_0".equals(tag)) {
                        return new ActivityModifyRealInfoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_real_info is invalid. Received: " + tag);
                }
                case 34: {
                    if("layout/activity_modify_reallnfo_polymerization_0".equals(tag)) {
                        return new ActivityModifyReallnfoPolymerizationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_reallnfo_polymerization is invalid. Received: " + tag);
                }
                case 35: {
                    if("layout/activity_my_backpack_0".equals(tag)) {
                        return new ActivityMyBackpackBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_backpack is invalid. Received: " + tag);
                }
                case 36: {
                    if("layout/activity_my_certification_0".equals(tag)) {
                        return new ActivityMyCertificationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
                }
                // Index 37, activity_my_vip. fragment_my_vip at 150 is a different layout; a root
                // from it looked up under this id is rejected here.
                case 37: {
                    if("layout/activity_my_vip_0".equals(tag)) {
                        return new ActivityMyVipBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
                }
                case 38: {
                    if("layout/activity_my_wallet_0".equals(tag)) {
                        return new ActivityMyWalletBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
                }
                case 39: {
                    if("layout/activity_notice_list_0".equals(tag)) {
                        return new ActivityNoticeListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
                }
                // Index 40, activity_online_friend; fragment_online_friends at 153 and the
                // item_online_ layouts at 227 and 228 each have their own case.
                case 40: {
                    if("layout/activity_online_friend_0".equals(tag)) {
                        return new ActivityOnlineFriendBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_online_friend is invalid. Received: " + tag);
                }
                case 41: {
                    if("layout/activity_original_me_fragment_0".equals(tag)) {
                        return new ActivityOriginalMeFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_original_me_fragment is invalid. Received: " + tag);
                }
                case 42: {
                    if("layout/activity_phone_verify_0".equals(tag)) {
                        return new ActivityPhoneVerifyBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
                }
                case 43: {
                    if("layout/activity_privacy_setting_0".equals(tag)) {
                        return new ActivityPrivacySettingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
                }
                case 44: {
                    if("layout/activity_product_description_0".equals(tag)) {
                        return new ActivityProductDescriptionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_description is invalid. Received: " + tag);
                }
                // Index 45, activity_profile. Neither argument is checked beyond the tag; a null
                // bindingComponent is passed on to the constructor as it is.
                case 45: {
                    if("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case 46: {
                    if("layout/activity_publish_dynamics_0".equals(tag)) {
                        return new ActivityPublishDynamicsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish_dynamics is invalid. Received: " + tag);
                }
                case 47: {
                    if("layout/activity_qualification_list_0".equals(tag)) {
                        return new ActivityQualificationListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_qualification_list is invalid. Received: " + tag);
                }
                case 48: {
                    if("layout/activity_qualification_show_0".equals(tag)) {
                        return new ActivityQualificationShowBindingImpl(view, bindingComponent);
                    }
                    // IllegalArgumentException is unchecked, so the method declares no exceptions
                    // and callers are not made to handle a mismatch.
                    throw new IllegalArgumentException("The tag for activity_qualification_show is invalid. Received: " + tag);
                }
                case 49: {
                    if("layout/activity_question_record_0".equals(tag)) {
                        return new ActivityQuestionRecordBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_question_record is invalid. Received: " + tag);
                }
                // Index 50, activity_ranking_lisk; the name appears verbatim in the table, here
                // and in the tag map, and all three must stay identical for this layout to
                // resolve.
                case 50: {
                    if("layout/activity_ranking_lisk_0".equals(tag)) {
                        return new ActivityRankingLiskBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_ranking_lisk is invalid. Received: " + tag);
                }
                case 51: {
                    if("layout/activity_registration_0".equals(tag)) {
                        return new ActivityRegistrationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                }
                case 52: {
                    if("layout/activity_registration_bdsm_0".equals(tag)) {
                        return new ActivityRegistrationBdsmBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration_bdsm is invalid. Received: " + tag);
                }
                case 53: {
                    if("layout/activity_relation_0".equals(tag)) {
                        return new ActivityRelationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
                }
                case 54: {
                    if("layout/activity_report_0".equals(tag)) {
                        return new ActivityReportBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                }
                // Index 55, activity_search_list; the item_search_ layouts at 239 to 242 are
                // resolved by their own cases.
                case 55: {
                    if("layout/activity_search_list_0".equals(tag)) {
                        return new ActivitySearchListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
                }
                case 56: {
                    if("layout/activity_set_application_lock_paw_0".equals(tag)) {
                        return new ActivitySetApplicationLockPawBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_application_lock_paw is invalid. Received: " + tag);
                }
                case 57: {
                    if("layout/activity_set_question_0".equals(tag)) {
                        return new ActivitySetQuestionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_question is invalid. Received: " + tag);
                }
                case 58: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                // Index 59, activity_splash. Reaching this label costs one binary search in
                // layoutIds and a jump through the dense labels, whatever the position of the
                // layout in the list.
                case 59: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 60: {
                    if("layout/activity_subscription_list_0".equals(tag)) {
                        return new ActivitySubscriptionListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription_list is invalid. Received: " + tag);
                }
                case 61: {
                    if("layout/activity_teen_mode_0".equals(tag)) {
                        return new ActivityTeenModeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_teen_mode is invalid. Received: " + tag);
                }
                case 62: {
                    if("layout/activity_teen_mode_password_0".equals(tag)) {
                        return new ActivityTeenModePasswordBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_teen_mode_password is invalid. Received: " + tag);
                }
                // Index 63, activity_topic_details, matched only by its own tag and not by
                // fragment_topic_list at 165 or item_topic_details_user_layout at 251.
                case 63: {
                    if("layout/activity_topic_details_0".equals(tag)) {
                        return new ActivityTopicDetailsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
                }
                case 64: {
                    if("layout/activity_user_relation_0".equals(tag)) {
                        return new ActivityUserRelationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_relation is invalid. Received: " + tag);
                }
                case 65: {
                    if("layout/activity_voice_call_0".equals(tag)) {
                        return new ActivityVoiceCallBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
                }
                case 66: {
                    if("layout/activity_wealth_level_0".equals(tag)) {
                        return new ActivityWealthLevelBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_wealth_level is invalid. Received: " + tag);
                }
                // Index 67, the last activity layout; the dialog layouts follow from 68 in the
                // same order as their table entries.
                case 67: {
                    if("layout/activity_wx_pay_result_0".equals(tag)) {
                        return new ActivityWxPayResultBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx_pay_result is invalid. Received: " + tag);
                }
                // Index 68, first of the dialog layouts, which run to 125.
                case 68: {
                    if("layout/dialog_account_cancel_0".equals(tag)) {
                        return new DialogAccountCancelBindingImpl(view, bindingComponent);
                    }
                    // A dialog root whose tag is missing never gets this far; only a present but
                    // different tag produces this message.
                    throw new IllegalArgumentException("The tag for dialog_account_cancel is invalid. Received: " + tag);
                }
                case 69: {
                    if("layout/dialog_album_select_0".equals(tag)) {
                        return new DialogAlbumSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_album_select is invalid. Received: " + tag);
                }
                case 70: {
                    if("layout/dialog_answer_0".equals(tag)) {
                        return new DialogAnswerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_answer is invalid. Received: " + tag);
                }
                case 71: {
                    if("layout/dialog_app_lock_model_select_0".equals(tag)) {
                        return new DialogAppLockModelSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_lock_model_select is invalid. Received: " + tag);
                }
                // Index 72, dialog_bdsm_circle_select, next to dialog_bdsm_select at 73: distinct
                // strings, distinct bindings.
                case 72: {
                    if("layout/dialog_bdsm_circle_select_0".equals(tag)) {
                        return new DialogBdsmCircleSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bdsm_circle_select is invalid. Received: " + tag);
                }
                case 73: {
                    if("layout/dialog_bdsm_select_0".equals(tag)) {
                        return new DialogBdsmSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bdsm_select is invalid. Received: " + tag);
                }
                case 74: {
                    if("layout/dialog_bottom_certification_hint_0".equals(tag)) {
                        return new DialogBottomCertificationHintBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_certification_hint is invalid. Received: " + tag);
                }
                case 75: {
                    if("layout/dialog_buy_props_layout_0".equals(tag)) {
                        return new DialogBuyPropsLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_props_layout is invalid. Received: " + tag);
                }
                case 76: {
                    if("layout/dialog_call_in_0".equals(tag)) {
                        return new DialogCallInBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_call_in is invalid. Received: " + tag);
                }
                case 77: {
                    if("layout/dialog_can_receive_vip_0".equals(tag)) {
                        return new DialogCanReceiveVipBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_can_receive_vip is invalid. Received: " + tag);
                }
                // Index 78, first of the dialog_center_ layouts, which run to 97 in table order.
                case 78: {
                    if("layout/dialog_center_allow_private_chat_0".equals(tag)) {
                        return new DialogCenterAllowPrivateChatBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_allow_private_chat is invalid. Received: " + tag);
                }
                case 79: {
                    if("layout/dialog_center_app_upgrade_0".equals(tag)) {
                        return new DialogCenterAppUpgradeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_app_upgrade is invalid. Received: " + tag);
                }
                case 80: {
                    if("layout/dialog_center_ban_0".equals(tag)) {
                        return new DialogCenterBanBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_ban is invalid. Received: " + tag);
                }
                case 81: {
                    if("layout/dialog_center_certification_real_0".equals(tag)) {
                        return new DialogCenterCertificationRealBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_certification_real is invalid. Received: " + tag);
                }
                // Index 82. The tag is compared character for character with the name as the table
                // spells it, so any change to the name must be made here, in the table and in the
                // tag map at once.
                case 82: {
                    if("layout/dialog_center_certification_succes_0".equals(tag)) {
                        return new DialogCenterCertificationSuccesBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_certification_succes is invalid. Received: " + tag);
                }
                case 83: {
                    if("layout/dialog_center_create_virtual_role_0".equals(tag)) {
                        return new DialogCenterCreateVirtualRoleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_create_virtual_role is invalid. Received: " + tag);
                }
                case 84: {
                    if("layout/dialog_center_discount_vip_0".equals(tag)) {
                        return new DialogCenterDiscountVipBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_discount_vip is invalid. Received: " + tag);
                }
                case 85: {
                    if("layout/dialog_center_gift_hint_0".equals(tag)) {
                        return new DialogCenterGiftHintBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_gift_hint is invalid. Received: " + tag);
                }
                case 86: {
                    if("layout/dialog_center_gold_no_0".equals(tag)) {
                        return new DialogCenterGoldNoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_gold_no is invalid. Received: " + tag);
                }
                case 87: {
                    if("layout/dialog_center_horn_purpose_0".equals(tag)) {
                        return new DialogCenterHornPurposeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_horn_purpose is invalid. Received: " + tag);
                }
                case 88: {
                    if("layout/dialog_center_identity_verification_0".equals(tag)) {
                        return new DialogCenterIdentityVerificationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_identity_verification is invalid. Received: " + tag);
                }
                case 89: {
                    if("layout/dialog_center_notification_permission_0".equals(tag)) {
                        return new DialogCenterNotificationPermissionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_notification_permission is invalid. Received: " + tag);
                }
                case 90: {
                    if("layout/dialog_center_perfection_score_0".equals(tag)) {
                        return new DialogCenterPerfectionScoreBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_perfection_score is invalid. Received: " + tag);
                }
                case 91: {
                    if("layout/dialog_center_prompt_image_0".equals(tag)) {
                        return new DialogCenterPromptImageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_prompt_image is invalid. Received: " + tag);
                }
                case 92: {
                    if("layout/dialog_center_props_hint_0".equals(tag)) {
                        return new DialogCenterPropsHintBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_props_hint is invalid. Received: " + tag);
                }
                case 93: {
                    if("layout/dialog_center_props_tips_0".equals(tag)) {
                        return new DialogCenterPropsTipsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_props_tips is invalid. Received: " + tag);
                }
                case 94: {
                    if("layout/dialog_center_record_video_0".equals(tag)) {
                        return new DialogCenterRecordVideoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_record_video is invalid. Received: " + tag);
                }
                // Index 95, dialog_center_select_forcedtop_time; item_forced_time_layout at 205 is
                // a separate entry with its own tag.
                case 95: {
                    if("layout/dialog_center_select_forcedtop_time_0".equals(tag)) {
                        return new DialogCenterSelectForcedtopTimeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_select_forcedtop_time is invalid. Received: " + tag);
                }
                case 96: {
                    if("layout/dialog_center_use_shout_props_0".equals(tag)) {
                        return new DialogCenterUseShoutPropsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_use_shout_props is invalid. Received: " + tag);
                }
                // Index 97, the last dialog_center_ layout; dialog_certification_platform_select
                // follows at 98.
                case 97: {
                    if("layout/dialog_center_vip_pay_success_0".equals(tag)) {
                        return new DialogCenterVipPaySuccessBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_center_vip_pay_success is invalid. Received: " + tag);
                }
                case 98: {
                    if("layout/dialog_certification_platform_select_0".equals(tag)) {
                        return new DialogCertificationPlatformSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_certification_platform_select is invalid. Received: " + tag);
                }
                case 99: {
                    if("layout/dialog_change_user_type_0".equals(tag)) {
                        return new DialogChangeUserTypeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_user_type is invalid. Received: " + tag);
                }
                case 100: {
                    if("layout/dialog_chat_gift_animation_0".equals(tag)) {
                        return new DialogChatGiftAnimationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chat_gift_animation is invalid. Received: " + tag);
                }
                case 101: {
                    if("layout/dialog_conversation_send_gift_layout_0".equals(tag)) {
                        return new DialogConversationSendGiftLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_conversation_send_gift_layout is invalid. Received: " + tag);
                }
                // Index 102, dialog_dynamic_select. dialog_dynamice_select_topic at 103 is another
                // layout whose tag differs from this one, so neither case accepts the other's
                // root.
                case 102: {
                    if("layout/dialog_dynamic_select_0".equals(tag)) {
                        return new DialogDynamicSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_dynamic_select is invalid. Received: " + tag);
                }
                case 103: {
                    if("layout/dialog_dynamice_select_topic_0".equals(tag)) {
                        return new DialogDynamiceSelectTopicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_dynamice_select_topic is invalid. Received: " + tag);
                }
                case 104: {
                    if("layout/dialog_gold_layout_0".equals(tag)) {
                        return new DialogGoldLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gold_layout is invalid. Received: " + tag);
                }
                case 105: {
                    if("layout/dialog_home_filter_0".equals(tag)) {
                        return new DialogHomeFilterBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_home_filter is invalid. Received: " + tag);
                }
                // Indices 106 and 107 are the emoji and sticker dialogs; item_conversation_emoji
                // at 184 and item_sticker_layout at 246 are separate entries.
                case 106: {
                    if("layout/dialog_im_emoji_0".equals(tag)) {
                        return new DialogImEmojiBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_im_emoji is invalid. Received: " + tag);
                }
                case 107: {
                    if("layout/dialog_im_sticker_0".equals(tag)) {
                        return new DialogImStickerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_im_sticker is invalid. Received: " + tag);
                }
                case 108: {
                    if("layout/dialog_join_ranking_tips_0".equals(tag)) {
                        return new DialogJoinRankingTipsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_join_ranking_tips is invalid. Received: " + tag);
                }
                case 109: {
                    if("layout/dialog_msg_more_0".equals(tag)) {
                        return new DialogMsgMoreBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_msg_more is invalid. Received: " + tag);
                }
                case 110: {
                    if("layout/dialog_msg_push_0".equals(tag)) {
                        return new DialogMsgPushBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_msg_push is invalid. Received: " + tag);
                }
                case 111: {
                    if("layout/dialog_picture_select_0".equals(tag)) {
                        return new DialogPictureSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_picture_select is invalid. Received: " + tag);
                }
                // Index 112, dialog_progressbar. A layout can be resolved any number of times;
                // each call with the right tag returns a new DialogProgressbarBindingImpl.
                case 112: {
                    if("layout/dialog_progressbar_0".equals(tag)) {
                        return new DialogProgressbarBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
                }
                case 113: {
                    if("layout/dialog_select_age_0".equals(tag)) {
                        return new DialogSelectAgeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_age is invalid. Received: " + tag);
                }
                case 114: {
                    if("layout/dialog_select_ai_style_0".equals(tag)) {
                        return new DialogSelectAiStyleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_ai_style is invalid. Received: " + tag);
                }
                case 115: {
                    if("layout/dialog_select_sex_0".equals(tag)) {
                        return new DialogSelectSexBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
                }
                case 116: {
                    if("layout/dialog_send_gift_layout_0".equals(tag)) {
                        return new DialogSendGiftLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_send_gift_layout is invalid. Received: " + tag);
                }
                case 117: {
                    if("layout/dialog_slang_dictionary_0".equals(tag)) {
                        return new DialogSlangDictionaryBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_slang_dictionary is invalid. Received: " + tag);
                }
                case 118: {
                    if("layout/dialog_switch_user_type_0".equals(tag)) {
                        return new DialogSwitchUserTypeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_switch_user_type is invalid. Received: " + tag);
                }
                case 119: {
                    if("layout/dialog_top_message_layout_0".equals(tag)) {
                        return new DialogTopMessageLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_top_message_layout is invalid. Received: " + tag);
                }
                case 120: {
                    if("layout/dialog_top_recommend_user_0".equals(tag)) {
                        return new DialogTopRecommendUserBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_top_recommend_user is invalid. Received: " + tag);
                }
                case 121: {
                    if("layout/dialog_universal_bottom_0".equals(tag)) {
                        return new DialogUniversalBottomBindingImpl(view, bindingComponent);
                    }
                    // The exception carries no cause; the layout name and the received tag are its
                    // only details.
                    throw new IllegalArgumentException("The tag for dialog_universal_bottom is invalid. Received: " + tag);
                }
                case 122: {
                    if("layout/dialog_update_user_bdsm_0".equals(tag)) {
                        return new DialogUpdateUserBdsmBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_user_bdsm is invalid. Received: " + tag);
                }
                case 123: {
                    if("layout/dialog_update_user_name_0".equals(tag)) {
                        return new DialogUpdateUserNameBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_user_name is invalid. Received: " + tag);
                }
                case 124: {
                    if("layout/dialog_vip_layout_0".equals(tag)) {
                        return new DialogVipLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
                }
                // Index 125, the last dialog layout; the fragment layouts follow at 126.
                case 125: {
                    if("layout/dialog_wrong_answer_0".equals(tag)) {
                        return new DialogWrongAnswerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wrong_answer is invalid. Received: " + tag);
                }
                // Index 126, first of the fragment layouts, which run to 165.
                case 126: {
                    if("layout/fragment_album_list_0".equals(tag)) {
                        return new FragmentAlbumListBindingImpl(view, bindingComponent);
                    }
                    // As in every case, the mismatch is reported for the layout the id selected,
                    // not for the layout the tag belongs to.
                    throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
                }
                case 127: {
                    if("layout/fragment_bottom_props_0".equals(tag)) {
                        return new FragmentBottomPropsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_props is invalid. Received: " + tag);
                }
                case 128: {
                    if("layout/fragment_chat_0".equals(tag)) {
                        return new FragmentChatBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                }
                // Indices 129, 130 and 131 are three layouts whose names differ only in the
                // trailing digit; the digit is part of each tag, so each case accepts only its own
                // root and builds its own binding class.
                case 129: {
                    if("layout/fragment_conversation_send_gift_item1_0".equals(tag)) {
                        return new FragmentConversationSendGiftItem1BindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversation_send_gift_item1 is invalid. Received: " + tag);
                }
                case 130: {
                    if("layout/fragment_conversation_send_gift_item2_0".equals(tag)) {
                        return new FragmentConversationSendGiftItem2BindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversation_send_gift_item2 is invalid. Received: " + tag);
                }
                case 131: {
                    if("layout/fragment_conversation_send_gift_item3_0".equals(tag)) {
                        return new FragmentConversationSendGiftItem3BindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversation_send_gift_item3 is invalid. Received: " + tag);
                }
                case 132: {
                    if("layout/fragment_dynamic_0".equals(tag)) {
                        return new FragmentDynamicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
                }
                case 133: {
                    if("layout/fragment_dynamic_child_0".equals(tag)) {
                        return new FragmentDynamicChildBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic_child is invalid. Received: " + tag);
                }
                case 134: {
                    if("layout/fragment_friends_0".equals(tag)) {
                        return new FragmentFriendsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
                }
                case 135: {
                    if("layout/fragment_friends_all_0".equals(tag)) {
                        return new FragmentFriendsAllBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friends_all is invalid. Received: " + tag);
                }
                // Index 136, fragment_home. Round trip: getLayoutId("layout/fragment_home_0")
                // returns R.layout.fragment_home, layoutIds maps that back to 136, and this case
                // accepts the same string.
                case 136: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 137: {
                    if("layout/fragment_home_list_0".equals(tag)) {
                        return new FragmentHomeListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
                }
                case 138: {
                    if("layout/fragment_host_msg_0".equals(tag)) {
                        return new FragmentHostMsgBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_host_msg is invalid. Received: " + tag);
                }
                case 139: {
                    if("layout/fragment_i_seen_0".equals(tag)) {
                        return new FragmentISeenBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_i_seen is invalid. Received: " + tag);
                }
                case 140: {
                    if("layout/fragment_list_0".equals(tag)) {
                        return new FragmentListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
                case 141: {
                    if("layout/fragment_login_click_0".equals(tag)) {
                        return new FragmentLoginClickBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_click is invalid. Received: " + tag);
                }
                case 142: {
                    if("layout/fragment_login_phone_0".equals(tag)) {
                        return new FragmentLoginPhoneBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
                }
                case 143: {
                    if("layout/fragment_match_0".equals(tag)) {
                        return new FragmentMatchBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
                }
                // Index 144, fragment_me_prefile_real, paired with the virtual layout at 145;
                // fragment_prefile_real and fragment_prefile_virtual at 154 and 155 are separate
                // layouts with their own cases.
                case 144: {
                    if("layout/fragment_me_prefile_real_0".equals(tag)) {
                        return new FragmentMePrefileRealBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me_prefile_real is invalid. Received: " + tag);
                }
                case 145: {
                    if("layout/fragment_me_prefile_virtual_0".equals(tag)) {
                        return new FragmentMePrefileVirtualBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me_prefile_virtual is invalid. Received: " + tag);
                }
                case 146: {
                    if("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case 147: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case 148: {
                    if("layout/fragment_msg_0".equals(tag)) {
                        return new FragmentMsgBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
                }
                case 149: {
                    if("layout/fragment_my_svip_0".equals(tag)) {
                        return new FragmentMySvipBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_svip is invalid. Received: " + tag);
                }
                // Index 150, fragment_my_vip, distinct from activity_my_vip at 37 and from
                // fragment_my_svip at 149.
                case 150: {
                    if("layout/fragment_my_vip_0".equals(tag)) {
                        return new FragmentMyVipBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_vip is invalid. Received: " + tag);
                }
                case 151: {
                    if("layout/fragment_new_me_0".equals(tag)) {
                        return new FragmentNewMeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
                }
                case 152: {
                    if("layout/fragment_new_people_0".equals(tag)) {
                        return new FragmentNewPeopleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_people is invalid. Received: " + tag);
                }
                case 153: {
                    if("layout/fragment_online_friends_0".equals(tag)) {
                        return new FragmentOnlineFriendsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_friends is invalid. Received: " + tag);
                }
                case 154: {
                    if("layout/fragment_prefile_real_0".equals(tag)) {
                        return new FragmentPrefileRealBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prefile_real is invalid. Received: " + tag);
                }
                case 155: {
                    if("layout/fragment_prefile_virtual_0".equals(tag)) {
                        return new FragmentPrefileVirtualBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prefile_virtual is invalid. Received: " + tag);
                }
                case 156: {
                    if("layout/fragment_product_0".equals(tag)) {
                        return new FragmentProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
                }
                case 157: {
                    if("layout/fragment_publish_sound_dynamice_0".equals(tag)) {
                        return new FragmentPublishSoundDynamiceBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_publish_sound_dynamice is invalid. Received: " + tag);
                }
                case 158: {
                    if("layout/fragment_publish_text_dynamics_0".equals(tag)) {
                        return new FragmentPublishTextDynamicsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_publish_text_dynamics is invalid. Received: " + tag);
                }
                // Indices 159 and 160 differ only by the 2 in the name, which is also in the tag,
                // so each accepts only its own root.
                case 159: {
                    if("layout/fragment_ranking_list_item_0".equals(tag)) {
                        return new FragmentRankingListItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ranking_list_item is invalid. Received: " + tag);
                }
                case 160: {
                    if("layout/fragment_ranking_list_item2_0".equals(tag)) {
                        return new FragmentRankingListItem2BindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ranking_list_item2 is invalid. Received: " + tag);
                }
                case 161: {
                    if("layout/fragment_read_0".equals(tag)) {
                        return new FragmentReadBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
                }
                case 162: {
                    if("layout/fragment_recommend_list_0".equals(tag)) {
                        return new FragmentRecommendListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommend_list is invalid. Received: " + tag);
                }
                case 163: {
                    if("layout/fragment_same_city_0".equals(tag)) {
                        return new FragmentSameCityBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
                }
                case 164: {
                    if("layout/fragment_top_props_preview_0".equals(tag)) {
                        return new FragmentTopPropsPreviewBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_props_preview is invalid. Received: " + tag);
                }
                // Index 165, the last fragment layout; 166 is the single information_ layout.
                case 165: {
                    if("layout/fragment_topic_list_0".equals(tag)) {
                        return new FragmentTopicListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
                }
                // Index 166, information_detailed_dialoglayout, the only entry between the
                // fragment and item groups.
                case 166: {
                    if("layout/information_detailed_dialoglayout_0".equals(tag)) {
                        return new InformationDetailedDialoglayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for information_detailed_dialoglayout is invalid. Received: " + tag);
                }
                // Index 167, first of the item_ layouts, which run to 260 and make up the largest
                // group, 94 entries.
                case 167: {
                    if("layout/item_ai_style_layout_0".equals(tag)) {
                        return new ItemAiStyleLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_style_layout is invalid. Received: " + tag);
                }
                // Indices 168 to 170 are item_album, item_album_all_layout and item_album_view;
                // "layout/item_album_0" equals neither of the other two tags.
                case 168: {
                    if("layout/item_album_0".equals(tag)) {
                        return new ItemAlbumBindingImpl(view, bindingComponent);
                    }
                    // The thrown message names item_album even when the received tag belongs to
                    // one of the two longer album layouts.
                    throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
                }
                case 169: {
                    if("layout/item_album_all_layout_0".equals(tag)) {
                        return new ItemAlbumAllLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_album_all_layout is invalid. Received: " + tag);
                }
                case 170: {
                    if("layout/item_album_view_0".equals(tag)) {
                        return new ItemAlbumViewBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_album_view is invalid. Received: " + tag);
                }
                case 171: {
                    if("layout/item_az_tab_layout_0".equals(tag)) {
                        return new ItemAzTabLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_az_tab_layout is invalid. Received: " + tag);
                }
                case 172: {
                    if("layout/item_bdsm_circle_layout_0".equals(tag)) {
                        return new ItemBdsmCircleLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_bdsm_circle_layout is invalid. Received: " + tag);
                }
                case 173: {
                    if("layout/item_bdsm_layout_0".equals(tag)) {
                        return new ItemBdsmLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_bdsm_layout is invalid. Received: " + tag);
                }
                case 174: {
                    if("layout/item_bdsm_special_layout_0".equals(tag)) {
                        return new ItemBdsmSpecialLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_bdsm_special_layout is invalid. Received: " + tag);
                }
                case 175: {
                    if("layout/item_black_list_layout_0".equals(tag)) {
                        return new ItemBlackListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_black_list_layout is invalid. Received: " + tag);
                }
                case 176: {
                    if("layout/item_bottom_props_layout_0".equals(tag)) {
                        return new ItemBottomPropsLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_bottom_props_layout is invalid. Received: " + tag);
                }
                case 177: {
                    if("layout/item_certification_layout_0".equals(tag)) {
                        return new ItemCertificationLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_certification_layout is invalid. Received: " + tag);
                }
                case 178: {
                    if("layout/item_certification_platform_layout_0".equals(tag)) {
                        return new ItemCertificationPlatformLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_certification_platform_layout is invalid. Received: " + tag);
                }
                case 179: {
                    if("layout/item_certification_question_layout_0".equals(tag)) {
                        return new ItemCertificationQuestionLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_certification_question_layout is invalid. Received: " + tag);
                }
                // Index 180, item_chat_pic, separate from item_home_pic at 213 and
                // item_profile_pic at 230.
                case 180: {
                    if("layout/item_chat_pic_0".equals(tag)) {
                        return new ItemChatPicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_pic is invalid. Received: " + tag);
                }
                case 181: {
                    if("layout/item_chat_quick_greetings_list_layout_0".equals(tag)) {
                        return new ItemChatQuickGreetingsListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_quick_greetings_list_layout is invalid. Received: " + tag);
                }
                case 182: {
                    if("layout/item_circle_answer_layout_0".equals(tag)) {
                        return new ItemCircleAnswerLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_answer_layout is invalid. Received: " + tag);
                }
                case 183: {
                    if("layout/item_common_select_layout_0".equals(tag)) {
                        return new ItemCommonSelectLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_common_select_layout is invalid. Received: " + tag);
                }
                // Indices 184 to 192 are the item_conversation_ layouts in table order; each is
                // resolved only by its own tag.
                case 184: {
                    if("layout/item_conversation_emoji_0".equals(tag)) {
                        return new ItemConversationEmojiBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_emoji is invalid. Received: " + tag);
                }
                case 185: {
                    if("layout/item_conversation_gift_0".equals(tag)) {
                        return new ItemConversationGiftBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_gift is invalid. Received: " + tag);
                }
                case 186: {
                    if("layout/item_conversation_image_0".equals(tag)) {
                        return new ItemConversationImageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_image is invalid. Received: " + tag);
                }
                case 187: {
                    if("layout/item_conversation_msg_0".equals(tag)) {
                        return new ItemConversationMsgBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_msg is invalid. Received: " + tag);
                }
                case 188: {
                    if("layout/item_conversation_tips_0".equals(tag)) {
                        return new ItemConversationTipsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_tips is invalid. Received: " + tag);
                }
                // Index 189, item_conversation_unkown, spelled the same way in the table, the tag
                // and the class name.
                case 189: {
                    if("layout/item_conversation_unkown_0".equals(tag)) {
                        return new ItemConversationUnkownBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_unkown is invalid. Received: " + tag);
                }
                case 190: {
                    if("layout/item_conversation_user_card_0".equals(tag)) {
                        return new ItemConversationUserCardBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_user_card is invalid. Received: " + tag);
                }
                case 191: {
                    if("layout/item_conversation_video_0".equals(tag)) {
                        return new ItemConversationVideoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_video is invalid. Received: " + tag);
                }
                case 192: {
                    if("layout/item_conversation_voice_0".equals(tag)) {
                        return new ItemConversationVoiceBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_voice is invalid. Received: " + tag);
                }
                case 193: {
                    if("layout/item_dialog_gift_layout_0".equals(tag)) {
                        return new ItemDialogGiftLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_gift_layout is invalid. Received: " + tag);
                }
                case 194: {
                    if("layout/item_dialog_gold_product_layout_0".equals(tag)) {
                        return new ItemDialogGoldProductLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_gold_product_layout is invalid. Received: " + tag);
                }
                // Index 195, first of the item_dynamic_ layouts at 195 to 199.
                case 195: {
                    if("layout/item_dynamic_data_layout_0".equals(tag)) {
                        return new ItemDynamicDataLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_data_layout is invalid. Received: " + tag);
                }
                case 196: {
                    if("layout/item_dynamic_gift_layout_0".equals(tag)) {
                        return new ItemDynamicGiftLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_gift_layout is invalid. Received: " + tag);
                }
                case 197: {
                    if("layout/item_dynamic_like_layout_0".equals(tag)) {
                        return new ItemDynamicLikeLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_like_layout is invalid. Received: " + tag);
                }
                case 198: {
                    if("layout/item_dynamic_recommend_layout_0".equals(tag)) {
                        return new ItemDynamicRecommendLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_recommend_layout is invalid. Received: " + tag);
                }
                case 199: {
                    if("layout/item_dynamic_user_data_layout_0".equals(tag)) {
                        return new ItemDynamicUserDataLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_user_data_layout is invalid. Received: " + tag);
                }
                case 200: {
                    if("layout/item_explore_layout_0".equals(tag)) {
                        return new ItemExploreLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_explore_layout is invalid. Received: " + tag);
                }
                case 201: {
                    if("layout/item_fan_list_layout_0".equals(tag)) {
                        return new ItemFanListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_fan_list_layout is invalid. Received: " + tag);
                }
                // Index 202, item_filte_layout; item_filter_bdsm_layout and
                // item_filter_gender_layout at 203 and 204 are separate entries with separate
                // tags.
                case 202: {
                    if("layout/item_filte_layout_0".equals(tag)) {
                        return new ItemFilteLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_filte_layout is invalid. Received: " + tag);
                }
                case 203: {
                    if("layout/item_filter_bdsm_layout_0".equals(tag)) {
                        return new ItemFilterBdsmLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_bdsm_layout is invalid. Received: " + tag);
                }
                case 204: {
                    if("layout/item_filter_gender_layout_0".equals(tag)) {
                        return new ItemFilterGenderLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_gender_layout is invalid. Received: " + tag);
                }
                case 205: {
                    if("layout/item_forced_time_layout_0".equals(tag)) {
                        return new ItemForcedTimeLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_forced_time_layout is invalid. Received: " + tag);
                }
                case 206: {
                    if("layout/item_friends_list_layout_0".equals(tag)) {
                        return new ItemFriendsListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_friends_list_layout is invalid. Received: " + tag);
                }
                case 207: {
                    if("layout/item_gift_wall_0".equals(tag)) {
                        return new ItemGiftWallBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
                }
                case 208: {
                    if("layout/item_gold_product_layout_0".equals(tag)) {
                        return new ItemGoldProductLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_gold_product_layout is invalid. Received: " + tag);
                }
                case 209: {
                    if("layout/item_gold_record_line_0".equals(tag)) {
                        return new ItemGoldRecordLineBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_gold_record_line is invalid. Received: " + tag);
                }
                // Index 210, item_home_filter_layout; dialog_home_filter at 105 is a different
                // layout with its own case.
                case 210: {
                    if("layout/item_home_filter_layout_0".equals(tag)) {
                        return new ItemHomeFilterLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_home_filter_layout is invalid. Received: " + tag);
                }
                case 211: {
                    if("layout/item_home_list_layout_0".equals(tag)) {
                        return new ItemHomeListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_home_list_layout is invalid. Received: " + tag);
                }
                case 212: {
                    if("layout/item_home_nearby_list_layout_0".equals(tag)) {
                        return new ItemHomeNearbyListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_home_nearby_list_layout is invalid. Received: " + tag);
                }
                case 213: {
                    if("layout/item_home_pic_0".equals(tag)) {
                        return new ItemHomePicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_home_pic is invalid. Received: " + tag);
                }
                case 214: {
                    if("layout/item_host_list_layout_0".equals(tag)) {
                        return new ItemHostListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_host_list_layout is invalid. Received: " + tag);
                }
                case 215: {
                    if("layout/item_msg_list_layout_0".equals(tag)) {
                        return new ItemMsgListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_msg_list_layout is invalid. Received: " + tag);
                }
                case 216: {
                    if("layout/item_new_gold_product_layout_0".equals(tag)) {
                        return new ItemNewGoldProductLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_new_gold_product_layout is invalid. Received: " + tag);
                }
                case 217: {
                    if("layout/item_new_home_nearby_layout_0".equals(tag)) {
                        return new ItemNewHomeNearbyLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_new_home_nearby_layout is invalid. Received: " + tag);
                }
                case 218: {
                    if("layout/item_new_people_layout_0".equals(tag)) {
                        return new ItemNewPeopleLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_new_people_layout is invalid. Received: " + tag);
                }
                // Indices 219 to 226 are the item_notice_ layouts; item_notice_layout at 225 comes
                // after item_notice_gift_layout, and its tag matches none of the others.
                case 219: {
                    if("layout/item_notice_all_layout_0".equals(tag)) {
                        return new ItemNoticeAllLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_all_layout is invalid. Received: " + tag);
                }
                case 220: {
                    if("layout/item_notice_ban_chat_layout_0".equals(tag)) {
                        return new ItemNoticeBanChatLayoutBindingImpl(view, bindingComponent);
                    }
                    // A notice item root resolved under the wrong notice id fails here, since each
                    // notice layout has its own index.
                    throw new IllegalArgumentException("The tag for item_notice_ban_chat_layout is invalid. Received: " + tag);
                }
                case 221: {
                    if("layout/item_notice_dynamic_gift_layout_0".equals(tag)) {
                        return new ItemNoticeDynamicGiftLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_dynamic_gift_layout is invalid. Received: " + tag);
                }
                case 222: {
                    if("layout/item_notice_dynamic_layout_0".equals(tag)) {
                        return new ItemNoticeDynamicLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_dynamic_layout is invalid. Received: " + tag);
                }
                case 223: {
                    if("layout/item_notice_dynamic_sticky_layout_0".equals(tag)) {
                        return new ItemNoticeDynamicStickyLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_dynamic_sticky_layout is invalid. Received: " + tag);
                }
                case 224: {
                    if("layout/item_notice_gift_layout_0".equals(tag)) {
                        return new ItemNoticeGiftLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_gift_layout is invalid. Received: " + tag);
                }
                case 225: {
                    if("layout/item_notice_layout_0".equals(tag)) {
                        return new ItemNoticeLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_layout is invalid. Received: " + tag);
                }
                case 226: {
                    if("layout/item_notice_report_layout_0".equals(tag)) {
                        return new ItemNoticeReportLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_notice_report_layout is invalid. Received: " + tag);
                }
                // Index 227, item_online_list_layout, next to item_online_not_layout at 228.
                case 227: {
                    if("layout/item_online_list_layout_0".equals(tag)) {
                        return new ItemOnlineListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_online_list_layout is invalid. Received: " + tag);
                }
                case 228: {
                    if("layout/item_online_not_layout_0".equals(tag)) {
                        return new ItemOnlineNotLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_online_not_layout is invalid. Received: " + tag);
                }
                case 229: {
                    if("layout/item_privacy_layout_0".equals(tag)) {
                        return new ItemPrivacyLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_privacy_layout is invalid. Received: " + tag);
                }
                case 230: {
                    if("layout/item_profile_pic_0".equals(tag)) {
                        return new ItemProfilePicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_pic is invalid. Received: " + tag);
                }
                case 231: {
                    if("layout/item_qualification_list_layout_0".equals(tag)) {
                        return new ItemQualificationListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_qualification_list_layout is invalid. Received: " + tag);
                }
                case 232: {
                    if("layout/item_question_record_layout_0".equals(tag)) {
                        return new ItemQuestionRecordLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_question_record_layout is invalid. Received: " + tag);
                }
                case 233: {
                    if("layout/item_ranking_data_layout_0".equals(tag)) {
                        return new ItemRankingDataLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking_data_layout is invalid. Received: " + tag);
                }
                case 234: {
                    if("layout/item_read_data_layout_0".equals(tag)) {
                        return new ItemReadDataLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_read_data_layout is invalid. Received: " + tag);
                }
                // Index 235, item_real_profile_pic, with its _min layout at 236;
                // "layout/item_real_profile_pic_0" does not equal
                // "layout/item_real_profile_pic_min_0", so each root binds only under its own id.
                case 235: {
                    if("layout/item_real_profile_pic_0".equals(tag)) {
                        return new ItemRealProfilePicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_real_profile_pic is invalid. Received: " + tag);
                }
                case 236: {
                    if("layout/item_real_profile_pic_min_0".equals(tag)) {
                        return new ItemRealProfilePicMinBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_real_profile_pic_min is invalid. Received: " + tag);
                }
                case 237: {
                    if("layout/item_record_answer_layout_0".equals(tag)) {
                        return new ItemRecordAnswerLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_record_answer_layout is invalid. Received: " + tag);
                }
                case 238: {
                    if("layout/item_recyc_privacy_layout_0".equals(tag)) {
                        return new ItemRecycPrivacyLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_recyc_privacy_layout is invalid. Received: " + tag);
                }
                case 239: {
                    if("layout/item_search_data_hint_layout_0".equals(tag)) {
                        return new ItemSearchDataHintLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_search_data_hint_layout is invalid. Received: " + tag);
                }
                case 240: {
                    if("layout/item_search_recommend_layout_0".equals(tag)) {
                        return new ItemSearchRecommendLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_search_recommend_layout is invalid. Received: " + tag);
                }
                case 241: {
                    if("layout/item_search_user_layout_0".equals(tag)) {
                        return new ItemSearchUserLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_search_user_layout is invalid. Received: " + tag);
                }
                case 242: {
                    if("layout/item_search_vip_layout_0".equals(tag)) {
                        return new ItemSearchVipLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_search_vip_layout is invalid. Received: " + tag);
                }
                case 243: {
                    if("layout/item_select_answer_layout_0".equals(tag)) {
                        return new ItemSelectAnswerLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_select_answer_layout is invalid. Received: " + tag);
                }
                case 244: {
                    if("layout/item_set_answer_layout_0".equals(tag)) {
                        return new ItemSetAnswerLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_set_answer_layout is invalid. Received: " + tag);
                }
                case 245: {
                    if("layout/item_set_question_layout_0".equals(tag)) {
                        return new ItemSetQuestionLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_set_question_layout is invalid. Received: " + tag);
                }
                case 246: {
                    if("layout/item_sticker_layout_0".equals(tag)) {
                        return new ItemStickerLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_sticker_layout is invalid. Received: " + tag);
                }
                case 247: {
                    if("layout/item_subscribed_user_layout_0".equals(tag)) {
                        return new ItemSubscribedUserLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribed_user_layout is invalid. Received: " + tag);
                }
                // Index 248, item_subscribers_layout; item_subscribers_list_layout at 249 and
                // item_subscribed_user_layout at 247 have their own cases.
                case 248: {
                    if("layout/item_subscribers_layout_0".equals(tag)) {
                        return new ItemSubscribersLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribers_layout is invalid. Received: " + tag);
                }
                case 249: {
                    if("layout/item_subscribers_list_layout_0".equals(tag)) {
                        return new ItemSubscribersListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribers_list_layout is invalid. Received: " + tag);
                }
                case 250: {
                    if("layout/item_topic_data_layout_0".equals(tag)) {
                        return new ItemTopicDataLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_data_layout is invalid. Received: " + tag);
                }
                case 251: {
                    if("layout/item_topic_details_user_layout_0".equals(tag)) {
                        return new ItemTopicDetailsUserLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_topic_details_user_layout is invalid. Received: " + tag);
                }
                case 252: {
                    if("layout/item_upload_profile_pic_0".equals(tag)) {
                        return new ItemUploadProfilePicBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_upload_profile_pic is invalid. Received: " + tag);
                }
                // Indices 253 to 256 are the item_vip_ layouts; item_search_vip_layout at 242 is
                // resolved separately.
                case 253: {
                    if("layout/item_vip_privilege_line_0".equals(tag)) {
                        return new ItemVipPrivilegeLineBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_privilege_line is invalid. Received: " + tag);
                }
                case 254: {
                    if("layout/item_vip_product_discount_layout_0".equals(tag)) {
                        return new ItemVipProductDiscountLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_product_discount_layout is invalid. Received: " + tag);
                }
                case 255: {
                    if("layout/item_vip_product_layout_0".equals(tag)) {
                        return new ItemVipProductLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_product_layout is invalid. Received: " + tag);
                }
                case 256: {
                    if("layout/item_vip_record_line_0".equals(tag)) {
                        return new ItemVipRecordLineBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_record_line is invalid. Received: " + tag);
                }
                case 257: {
                    if("layout/item_visitor_layout_0".equals(tag)) {
                        return new ItemVisitorLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_visitor_layout is invalid. Received: " + tag);
                }
                case 258: {
                    if("layout/item_visitor_list_layout_0".equals(tag)) {
                        return new ItemVisitorListLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_visitor_list_layout is invalid. Received: " + tag);
                }
                case 259: {
                    if("layout/item_visitor_remind_layout_0".equals(tag)) {
                        return new ItemVisitorRemindLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_visitor_remind_layout is invalid. Received: " + tag);
                }
                // Index 260, the last item_ layout.
                case 260: {
                    if("layout/item_voice_small_dialog_layout_0".equals(tag)) {
                        return new ItemVoiceSmallDialogLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_small_dialog_layout is invalid. Received: " + tag);
                }
                // Index 261, layout_im_input; layout_im_record_audio at 262 is the only other
                // layout_ entry.
                case 261: {
                    if("layout/layout_im_input_0".equals(tag)) {
                        return new LayoutImInputBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_im_input is invalid. Received: " + tag);
                }
                case 262: {
                    if("layout/layout_im_record_audio_0".equals(tag)) {
                        return new LayoutImRecordAudioBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_im_record_audio is invalid. Received: " + tag);
                }
                // Index 263, li_video_preview4profile_vp. The 4 makes its tag differ from that of
                // li_video_preview_profile_vp at 264, so the two are never mixed up although the
                // names nearly match.
                case 263: {
                    if("layout/li_video_preview4profile_vp_0".equals(tag)) {
                        return new LiVideoPreview4profileVpBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for li_video_preview4profile_vp is invalid. Received: " + tag);
                }
                case 264: {
                    if("layout/li_video_preview_profile_vp_0".equals(tag)) {
                        return new LiVideoPreviewProfileVpBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for li_video_preview_profile_vp is invalid. Received: " + tag);
                }
                // Index 265, simple_pager_title_layout; its five suffixed variants follow at 266
                // to 270, each with its own tag and binding class.
                case 265: {
                    if("layout/simple_pager_title_layout_0".equals(tag)) {
                        return new SimplePagerTitleLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for simple_pager_title_layout is invalid. Received: " + tag);
                }
                case 266: {
                    if("layout/simple_pager_title_layout_me_0".equals(tag)) {
                        return new SimplePagerTitleLayoutMeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for simple_pager_title_layout_me is invalid. Received: " + tag);
                }
                case 267: {
                    if("layout/simple_pager_title_layout_online_0".equals(tag)) {
                        return new SimplePagerTitleLayoutOnlineBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for simple_pager_title_layout_online is invalid. Received: " + tag);
                }
                case 268: {
                    if("layout/simple_pager_title_layout_ranking_0".equals(tag)) {
                        return new SimplePagerTitleLayoutRankingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for simple_pager_title_layout_ranking is invalid. Received: " + tag);
                }
                case 269: {
                    if("layout/simple_pager_title_layout_read_0".equals(tag)) {
                        return new SimplePagerTitleLayoutReadBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for simple_pager_title_layout_read is invalid. Received: " + tag);
                }
                // Index 270, the highest label, equal to the table size and to the capacities of
                // layoutIds and layoutIdsByTag.
                case 270: {
                    if("layout/simple_pager_title_layout_vip_0".equals(tag)) {
                        return new SimplePagerTitleLayoutVipBindingImpl(view, bindingComponent);
                    }
                    // The last throw in the switch; like the others it is reached only for a
                    // tagged root whose tag is not this layout's string.
                    throw new IllegalArgumentException("The tag for simple_pager_title_layout_vip is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is not in layoutIds, since every known index either returns or
        // throws. No tag is read on this path, so an untagged view of an unknown layout gives null
        // rather than an exception.
        return null;
    }

    /**
     * Handles a layout whose root is several sibling views. It returns null for a null or empty
     * array and for ids outside layoutIds; for a known id it checks only that the first view has a
     * tag, throwing if not, and then returns null as well. No path through this overload
     * constructs a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] read below; without it an empty array would raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload; 0 means the id is not in the table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same type and message as the single-view overload, so a known id with an
                // untagged first view fails the same way in both.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, including a known layout whose first view is
        // tagged.
        return null;
    }

    /**
     * The reverse of the tag checks in getDataBinder: a tag string in, an R.layout id out. 0 is
     * returned both for a null tag and for a tag with no entry.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returning before the map is touched means a null tag never loads InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The lookup uses string equality, so only exact tags match; the first call with a
        // non-null tag is also what loads and fills the map.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        // A missing key gives null from the map, and it is turned into 0 here instead of being
        // unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the property-name array in a class of its own, so it is built on first use by
     * convertBrIdToString rather than with the outer class. Being abstract, it cannot be
     * instantiated; only its static member is used.
     */
    public static abstract class InnerBrLookup {
        /**
         * Capacity 1 for the single id filled below.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            // 0 is BR._all, the only property id defined in BR.
            brNames.put(0, "_all");
        }
    }

    /**
     * Keeps the tag map in a class of its own, so its 270 entries are built only when getLayoutId
     * first needs them. Every key must equal the string checked by the case its layout's index
     * selects in getDataBinder.
     */
    public static abstract class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 270 a HashMap rounds its table up to 512 buckets and resizes
         * only past 512 × 0.75 = 384 entries, so the 270 puts below never cause a resize.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(270);

        static {
            // Keys are the same "layout/<name>_0" strings the switch compares, and values are the
            // same R.layout ids that key layoutIds, so the id returned by getLayoutId can be
            // passed straight back to getDataBinder.
            layoutIdsByTag.put("layout/activity_about_0", R.layout.activity_about);
            layoutIdsByTag.put("layout/activity_account_security_0", R.layout.activity_account_security);
            layoutIdsByTag.put("layout/activity_add_photo_0", R.layout.activity_add_photo);
            layoutIdsByTag.put("layout/activity_agreement_0", R.layout.activity_agreement);
            layoutIdsByTag.put("layout/activity_aiintroduction_0", R.layout.activity_aiintroduction);
            layoutIdsByTag.put("layout/activity_appeal_feedback_0", R.layout.activity_appeal_feedback);
            layoutIdsByTag.put("layout/activity_application_lock_0", R.layout.activity_application_lock);
            layoutIdsByTag.put("layout/activity_black_list_0", R.layout.activity_black_list);
            layoutIdsByTag.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
            layoutIdsByTag.put("layout/activity_certification_bv_0", R.layout.activity_certification_bv);
            layoutIdsByTag.put("layout/activity_certification_circle_0", R.layout.activity_certification_circle);
            layoutIdsByTag.put("layout/activity_certification_circle_start_0", R.layout.activity_certification_circle_start);
            layoutIdsByTag.put("layout/activity_certification_real_0", R.layout.activity_certification_real);
            layoutIdsByTag.put("layout/activity_certification_video_0", R.layout.activity_certification_video);
            layoutIdsByTag.put("layout/activity_conversation_0", R.layout.activity_conversation);
            layoutIdsByTag.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
            layoutIdsByTag.put("layout/activity_dynamic_media_preview_0", R.layout.activity_dynamic_media_preview);
            layoutIdsByTag.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
            layoutIdsByTag.put("layout/activity_forgotten_lock_password_0", R.layout.activity_forgotten_lock_password);
            layoutIdsByTag.put("layout/activity_fragment_album_0", R.layout.activity_fragment_album);
            layoutIdsByTag.put("layout/activity_fragment_page_0", R.layout.activity_fragment_page);
            layoutIdsByTag.put("layout/activity_gift_wall_0", R.layout.activity_gift_wall);
            layoutIdsByTag.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
            layoutIdsByTag.put("layout/activity_knowledge_detail_0", R.layout.activity_knowledge_detail);
            layoutIdsByTag.put("layout/activity_log_0", R.layout.activity_log);
            layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
            // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, which
            // layoutIds maps to 27.
            layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdsByTag.put("layout/activity_media_preview_0", R.layout.activity_media_preview);
            layoutIdsByTag.put("layout/activity_message_notification_0", R.layout.activity_message_notification);
            layoutIdsByTag.put("layout/activity_modify_avatar_0", R.layout.activity_modify_avatar);
            layoutIdsByTag.put("layout/activity_modify_info_0", R.layout.activity_modify_info);
            layoutIdsByTag.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
            layoutIdsByTag.put("layout/activity_modify_real_info_0", R.layout.activity_modify_real_info);
            layoutIdsByTag.put("layout/activity_modify_reallnfo_polymerization_0", R.layout.activity_modify_reallnfo_polymerization);
            layoutIdsByTag.put("layout/activity_my_backpack_0", R.layout.activity_my_backpack);
            layoutIdsByTag.put("layout/activity_my_certification_0", R.layout.activity_my_certification);
            layoutIdsByTag.put("layout/activity_my_vip_0", R.layout.activity_my_vip);
            layoutIdsByTag.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
            layoutIdsByTag.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
            layoutIdsByTag.put("layout/activity_online_friend_0", R.layout.activity_online_friend);
            layoutIdsByTag.put("layout/activity_original_me_fragment_0", R.layout.activity_original_me_fragment);
            layoutIdsByTag.put("layout/activity_phone_verify_0", R.layout.activity_phone_verify);
            layoutIdsByTag.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
            layoutIdsByTag.put("layout/activity_product_description_0", R.layout.activity_product_description);
            layoutIdsByTag.put("layout/activity_profile_0", R.layout.activity_profile);
            layoutIdsByTag.put("layout/activity_publish_dynamics_0", R.layout.activity_publish_dynamics);
            layoutIdsByTag.put("layout/activity_qualification_list_0", R.layout.activity_qualification_list);
            layoutIdsByTag.put("layout/activity_qualification_show_0", R.layout.activity_qualification_show);
            layoutIdsByTag.put("layout/activity_question_record_0", R.layout.activity_question_record);
            layoutIdsByTag.put("layout/activity_ranking_lisk_0", R.layout.activity_ranking_lisk);
            layoutIdsByTag.put("layout/activity_registration_0", R.layout.activity_registration);
            layoutIdsByTag.put("layout/activity_registration_bdsm_0", R.layout.activity_registration_bdsm);
            layoutIdsByTag.put("layout/activity_relation_0", R.layout.activity_relation);
            layoutIdsByTag.put("layout/activity_report_0", R.layout.activity_report);
            layoutIdsByTag.put("layout/activity_search_list_0", R.layout.activity_search_list);
            layoutIdsByTag.put("layout/activity_set_application_lock_paw_0", R.layout.activity_set_application_lock_paw);
            layoutIdsByTag.put("layout/activity_set_question_0", R.layout.activity_set_question);
            layoutIdsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdsByTag.put("layout/activity_subscription_list_0", R.layout.activity_subscription_list);
            layoutIdsByTag.put("layout/activity_teen_mode_0", R.layout.activity_teen_mode);
            layoutIdsByTag.put("layout/activity_teen_mode_password_0", R.layout.activity_teen_mode_password);
            layoutIdsByTag.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
            layoutIdsByTag.put("layout/activity_user_relation_0", R.layout.activity_user_relation);
            layoutIdsByTag.put("layout/activity_voice_call_0", R.layout.activity_voice_call);
            layoutIdsByTag.put("layout/activity_wealth_level_0", R.layout.activity_wealth_level);
            layoutIdsByTag.put("layout/activity_wx_pay_result_0", R.layout.activity_wx_pay_result);
            // Dialog tags from here, in the same order as their indices 68 to 125; order does not
            // matter to the HashMap, but it keeps the three lists easy to compare line by line.
            layoutIdsByTag.put("layout/dialog_account_cancel_0", R.layout.dialog_account_cancel);
            layoutIdsByTag.put("layout/dialog_album_select_0", R.layout.dialog_album_select);
            layoutIdsByTag.put("layout/dialog_answer_0", R.layout.dialog_answer);
            layoutIdsByTag.put("layout/dialog_app_lock_model_select_0", R.layout.dialog_app_lock_model_select);
            layoutIdsByTag.put("layout/dialog_bdsm_circle_select_0", R.layout.dialog_bdsm_circle_select);
            layoutIdsByTag.put("layout/dialog_bdsm_select_0", R.layout.dialog_bdsm_select);
            layoutIdsByTag.put("layout/dialog_bottom_certification_hint_0", R.layout.dialog_bottom_certification_hint);
            layoutIdsByTag.put("layout/dialog_buy_props_layout_0", R.layout.dialog_buy_props_layout);
            layoutIdsByTag.put("layout/dialog_call_in_0", R.layout.dialog_call_in);
            layoutIdsByTag.put("layout/dialog_can_receive_vip_0", R.layout.dialog_can_receive_vip);
            layoutIdsByTag.put("layout/dialog_center_allow_private_chat_0", R.layout.dialog_center_allow_private_chat);
            layoutIdsByTag.put("layout/dialog_center_app_upgrade_0", R.layout.dialog_center_app_upgrade);
            layoutIdsByTag.put("layout/dialog_center_ban_0", R.layout.dialog_center_ban);
            layoutIdsByTag.put("layout/dialog_center_certification_real_0", R.layout.dialog_center_certification_real);
            layoutIdsByTag.put("layout/dialog_center_certification_succes_0", R.layout.dialog_center_certification_succes);
            layoutIdsByTag.put("layout/dialog_center_create_virtual_role_0", R.layout.dialog_center_create_virtual_role);
            layoutIdsByTag.put("layout/dialog_center_discount_vip_0", R.layout.dialog_center_discount_vip);
            layoutIdsByTag.put("layout/dialog_center_gift_hint_0", R.layout.dialog_center_gift_hint);
            layoutIdsByTag.put("layout/dialog_center_gold_no_0", R.layout.dialog_center_gold_no);
            layoutIdsByTag.put("layout/dialog_center_horn_purpose_0", R.layout.dialog_center_horn_purpose);
            layoutIdsByTag.put("layout/dialog_center_identity_verification_0", R.layout.dialog_center_identity_verification);
            layoutIdsByTag.put("layout/dialog_center_notification_permission_0", R.layout.dialog_center_notification_permission);
            layoutIdsByTag.put("layout/dialog_center_perfection_score_0", R.layout.dialog_center_perfection_score);
            layoutIdsByTag.put("layout/dialog_center_prompt_image_0", R.layout.dialog_center_prompt_image);
            layoutIdsByTag.put("layout/dialog_center_props_hint_0", R.layout.dialog_center_props_hint);
            layoutIdsByTag.put("layout/dialog_center_props_tips_0", R.layout.dialog_center_props_tips);
            layoutIdsByTag.put("layout/dialog_center_record_video_0", R.layout.dialog_center_record_video);
            layoutIdsByTag.put("layout/dialog_center_select_forcedtop_time_0", R.layout.dialog_center_select_forcedtop_time);
            layoutIdsByTag.put("layout/dialog_center_use_shout_props_0", R.layout.dialog_center_use_shout_props);
            layoutIdsByTag.put("layout/dialog_center_vip_pay_success_0", R.layout.dialog_center_vip_pay_success);
            layoutIdsByTag.put("layout/dialog_certification_platform_select_0", R.layout.dialog_certification_platform_select);
            layoutIdsByTag.put("layout/dialog_change_user_type_0", R.layout.dialog_change_user_type);
            layoutIdsByTag.put("layout/dialog_chat_gift_animation_0", R.layout.dialog_chat_gift_animation);
            layoutIdsByTag.put("layout/dialog_conversation_send_gift_layout_0", R.layout.dialog_conversation_send_gift_layout);
            layoutIdsByTag.put("layout/dialog_dynamic_select_0", R.layout.dialog_dynamic_select);
            layoutIdsByTag.put("layout/dialog_dynamice_select_topic_0", R.layout.dialog_dynamice_select_topic);
            layoutIdsByTag.put("layout/dialog_gold_layout_0", R.layout.dialog_gold_layout);
            layoutIdsByTag.put("layout/dialog_home_filter_0", R.layout.dialog_home_filter);
            layoutIdsByTag.put("layout/dialog_im_emoji_0", R.layout.dialog_im_emoji);
            layoutIdsByTag.put("layout/dialog_im_sticker_0", R.layout.dialog_im_sticker);
            layoutIdsByTag.put("layout/dialog_join_ranking_tips_0", R.layout.dialog_join_ranking_tips);
            layoutIdsByTag.put("layout/dialog_msg_more_0", R.layout.dialog_msg_more);
            layoutIdsByTag.put("layout/dialog_msg_push_0", R.layout.dialog_msg_push);
            layoutIdsByTag.put("layout/dialog_picture_select_0", R.layout.dialog_picture_select);
            layoutIdsByTag.put("layout/dialog_progressbar_0", R.layout.dialog_progressbar);
            layoutIdsByTag.put("layout/dialog_select_age_0", R.layout.dialog_select_age);
            layoutIdsByTag.put("layout/dialog_select_ai_style_0", R.layout.dialog_select_ai_style);
            layoutIdsByTag.put("layout/dialog_select_sex_0", R.layout.dialog_select_sex);
            layoutIdsByTag.put("layout/dialog_send_gift_layout_0", R.layout.dialog_send_gift_layout);
            layoutIdsByTag.put("layout/dialog_slang_dictionary_0", R.layout.dialog_slang_dictionary);
            layoutIdsByTag.put("layout/dialog_switch_user_type_0", R.layout.dialog_switch_user_type);
            layoutIdsByTag.put("layout/dialog_top_message_layout_0", R.layout.dialog_top_message_layout);
            layoutIdsByTag.put("layout/dialog_top_recommend_user_0", R.layout.dialog_top_recommend_user);
            layoutIdsByTag.put("layout/dialog_universal_bottom_0", R.layout.dialog_universal_bottom);
            layoutIdsByTag.put("layout/dialog_update_user_bdsm_0", R.layout.dialog_update_user_bdsm);
            layoutIdsByTag.put("layout/dialog_update_user_name_0", R.layout.dialog_update_user_name);
            layoutIdsByTag.put("layout/dialog_vip_layout_0", R.layout.dialog_vip_layout);
            layoutIdsByTag.put("layout/dialog_wrong_answer_0", R.layout.dialog_wrong_answer);
            // Fragment tags, matching indices 126 to 165.
            layoutIdsByTag.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
            layoutIdsByTag.put("layout/fragment_bottom_props_0", R.layout.fragment_bottom_props);
            layoutIdsByTag.put("layout/fragment_chat_0", R.layout.fragment_chat);
            layoutIdsByTag.put("layout/fragment_conversation_send_gift_item1_0", R.layout.fragment_conversation_send_gift_item1);
            layoutIdsByTag.put("layout/fragment_conversation_send_gift_item2_0", R.layout.fragment_conversation_send_gift_item2);
            layoutIdsByTag.put("layout/fragment_conversation_send_gift_item3_0", R.layout.fragment_conversation_send_gift_item3);
            layoutIdsByTag.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
            layoutIdsByTag.put("layout/fragment_dynamic_child_0", R.layout.fragment_dynamic_child);
            layoutIdsByTag.put("layout/fragment_friends_0", R.layout.fragment_friends);
            layoutIdsByTag.put("layout/fragment_friends_all_0", R.layout.fragment_friends_all);
            layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByTag.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
            layoutIdsByTag.put("layout/fragment_host_msg_0", R.layout.fragment_host_msg);
            layoutIdsByTag.put("layout/fragment_i_seen_0", R.layout.fragment_i_seen);
            layoutIdsByTag.put("layout/fragment_list_0", R.layout.fragment_list);
            layoutIdsByTag.put("layout/fragment_login_click_0", R.layout.fragment_login_click);
            layoutIdsByTag.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
            layoutIdsByTag.put("layout/fragment_match_0", R.layout.fragment_match);
            layoutIdsByTag.put("layout/fragment_me_prefile_real_0", R.layout.fragment_me_prefile_real);
            layoutIdsByTag.put("layout/fragment_me_prefile_virtual_0", R.layout.fragment_me_prefile_virtual);
            layoutIdsByTag.put("layout/fragment_message_0", R.layout.fragment_message);
            layoutIdsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIdsByTag.put("layout/fragment_msg_0", R.layout.fragment_msg);
            layoutIdsByTag.put("layout/fragment_my_svip_0", R.layout.fragment_my_svip);
            layoutIdsByTag.put("layout/fragment_my_vip_0", R.layout.fragment_my_vip);
            layoutIdsByTag.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
            layoutIdsByTag.put("layout/fragment_new_people_0", R.layout.fragment_new_people);
            layoutIdsByTag.put("layout/fragment_online_friends_0", R.layout.fragment_online_friends);
            layoutIdsByTag.put("layout/fragment_prefile_real_0", R.layout.fragment_prefile_real);
            layoutIdsByTag.put("layout/fragment_prefile_virtual_0", R.layout.fragment_prefile_virtual);
            layoutIdsByTag.put("layout/fragment_product_0", R.layout.fragment_product);
            layoutIdsByTag.put("layout/fragment_publish_sound_dynamice_0", R.layout.fragment_publish_sound_dynamice);
            layoutIdsByTag.put("layout/fragment_publish_text_dynamics_0", R.layout.fragment_publish_text_dynamics);
            layoutIdsByTag.put("layout/fragment_ranking_list_item_0", R.layout.fragment_ranking_list_item);
            layoutIdsByTag.put("layout/fragment_ranking_list_item2_0", R.layout.fragment_ranking_list_item2);
            layoutIdsByTag.put("layout/fragment_read_0", R.layout.fragment_read);
            layoutIdsByTag.put("layout/fragment_recommend_list_0", R.layout.fragment_recommend_list);
            layoutIdsByTag.put("layout/fragment_same_city_0", R.layout.fragment_same_city);
            layoutIdsByTag.put("layout/fragment_top_props_preview_0", R.layout.fragment_top_props_preview);
            layoutIdsByTag.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
            // The single information_ tag, index 166.
            layoutIdsByTag.put("layout/information_detailed_dialoglayout_0", R.layout.information_detailed_dialoglayout);
            // Item tags follow, matching indices 167 to 260.
            layoutIdsByTag.put("layout/item_ai_style_layout_0", R.layout.item_ai_style_layout);
            layoutIdsByTag.put("layout/item_album_0", R.layout.item_album);
            layoutIdsByTag.put("layout/item_album_all_layout_0", R.layout.item_album_all_layout);
            layoutIdsByTag.put("layout/item_album_view_0", R.layout.item_album_view);
            layoutIdsByTag.put("layout/item_az_tab_layout_0", R.layout.item_az_tab_layout);
            layoutIdsByTag.put("layout/item_bdsm_circle_layout_0", R.layout.item_bdsm_circle_layout);
            layoutIdsByTag.put("layout/item_bdsm_layout_0", R.layout.item_bdsm_layout);
            layoutIdsByTag.put("layout/item_bdsm_special_layout_0", R.layout.item_bdsm_special_layout);
            layoutIdsByTag.put("layout/item_black_list_layout_0", R.layout.item_black_list_layout);
            layoutIdsByTag.put("layout/item_bottom_props_layout_0", R.layout.item_bottom_props_layout);
            layoutIdsByTag.put("layout/item_certification_layout_0", R.layout.item_certification_layout);
            layoutIdsByTag.put("layout/item_certification_platform_layout_0", R.layout.item_certification_platform_layout);
            layoutIdsByTag.put("layout/item_certification_question_layout_0", R.layout.item_certification_question_layout);
            layoutIdsByTag.put("layout/item_chat_pic_0", R.layout.item_chat_pic);
            layoutIdsByTag.put("layout/item_chat_quick_greetings_list_layout_0", R.layout.item_chat_quick_greetings_list_layout);
            layoutIdsByTag.put("layout/item_circle_answer_layout_0", R.layout.item_circle_answer_layout);
            layoutIdsByTag.put("layout/item_common_select_layout_0", R.layout.item_common_select_layout);
            layoutIdsByTag.put("layout/item_conversation_emoji_0", R.layout.item_conversation_emoji);
            layoutIdsByTag.put("layout/item_conversation_gift_0", R.layout.item_conversation_gift);
            layoutIdsByTag.put("layout/item_conversation_image_0", R.layout.item_conversation_image);
            layoutIdsByTag.put("layout/item_conversation_msg_0", R.layout.item_conversation_msg);
            layoutIdsByTag.put("layout/item_conversation_tips_0", R.layout.item_conversation_tips);
            layoutIdsByTag.put("layout/item_conversation_unkown_0", R.layout.item_conversation_unkown);
            layoutIdsByTag.put("layout/item_conversation_user_card_0", R.layout.item_conversation_user_card);
            layoutIdsByTag.put("layout/item_conversation_video_0", R.layout.item_conversation_video);
            layoutIdsByTag.put("layout/item_conversation_voice_0", R.layout.item_conversation_voice);
            layoutIdsByTag.put("layout/item_dialog_gift_layout_0", R.layout.item_dialog_gift_layout);
            layoutIdsByTag.put("layout/item_dialog_gold_product_layout_0", R.layout.item_dialog_gold_product_layout);
            layoutIdsByTag.put("layout/item_dynamic_data_layout_0", R.layout.item_dynamic_data_layout);
            layoutIdsByTag.put("layout/item_dynamic_gift_layout_0", R.layout.item_dynamic_gift_layout);
            layoutIdsByTag.put("layout/item_dynamic_like_layout_0", R.layout.item_dynamic_like_layout);
            layoutIdsByTag.put("layout/item_dynamic_recommend_layout_0", R.layout.item_dynamic_recommend_layout);
            layoutIdsByTag.put("layout/item_dynamic_user_data_layout_0", R.layout.item_dynamic_user_data_layout);
            layoutIdsByTag.put("layout/item_explore_layout_0", R.layout.item_explore_layout);
            layoutIdsByTag.put("layout/item_fan_list_layout_0", R.layout.item_fan_list_layout);
            layoutIdsByTag.put("layout/item_filte_layout_0", R.layout.item_filte_layout);
            layoutIdsByTag.put("layout/item_filter_bdsm_layout_0", R.layout.item_filter_bdsm_layout);
            layoutIdsByTag.put("layout/item_filter_gender_layout_0", R.layout.item_filter_gender_layout);
            layoutIdsByTag.put("layout/item_forced_time_layout_0", R.layout.item_forced_time_layout);
            layoutIdsByTag.put("layout/item_friends_list_layout_0", R.layout.item_friends_list_layout);
            layoutIdsByTag.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
            layoutIdsByTag.put("layout/item_gold_product_layout_0", R.layout.item_gold_product_layout);
            layoutIdsByTag.put("layout/item_gold_record_line_0", R.layout.item_gold_record_line);
            layoutIdsByTag.put("layout/item_home_filter_layout_0", R.layout.item_home_filter_layout);
            layoutIdsByTag.put("layout/item_home_list_layout_0", R.layout.item_home_list_layout);
            layoutIdsByTag.put("layout/item_home_nearby_list_layout_0", R.layout.item_home_nearby_list_layout);
            layoutIdsByTag.put("layout/item_home_pic_0", R.layout.item_home_pic);
            layoutIdsByTag.put("layout/item_host_list_layout_0", R.layout.item_host_list_layout);
            layoutIdsByTag.put("layout/item_msg_list_layout_0", R.layout.item_msg_list_layout);
            layoutIdsByTag.put("layout/item_new_gold_product_layout_0", R.layout.item_new_gold_product_layout);
            layoutIdsByTag.put("layout/item_new_home_nearby_layout_0", R.layout.item_new_home_nearby_layout);
            layoutIdsByTag.put("layout/item_new_people_layout_0", R.layout.item_new_people_layout);
            layoutIdsByTag.put("layout/item_notice_all_layout_0", R.layout.item_notice_all_layout);
            layoutIdsByTag.put("layout/item_notice_ban_chat_layout_0", R.layout.item_notice_ban_chat_layout);
            layoutIdsByTag.put("layout/item_notice_dynamic_gift_layout_0", R.layout.item_notice_dynamic_gift_layout);
            layoutIdsByTag.put("layout/item_notice_dynamic_layout_0", R.layout.item_notice_dynamic_layout);
            layoutIdsByTag.put("layout/item_notice_dynamic_sticky_layout_0", R.layout.item_notice_dynamic_sticky_layout);
            layoutIdsByTag.put("layout/item_notice_gift_layout_0", R.layout.item_notice_gift_layout);
            layoutIdsByTag.put("layout/item_notice_layout_0", R.layout.item_notice_layout);
            layoutIdsByTag.put("layout/item_notice_report_layout_0", R.layout.item_notice_report_layout);
            layoutIdsByTag.put("layout/item_online_list_layout_0", R.layout.item_online_list_layout);
            layoutIdsByTag.put("layout/item_online_not_layout_0", R.layout.item_online_not_layout);
            layoutIdsByTag.put("layout/item_privacy_layout_0", R.layout.item_privacy_layout);
            layoutIdsByTag.put("layout/item_profile_pic_0", R.layout.item_profile_pic);
            layoutIdsByTag.put("layout/item_qualification_list_layout_0", R.layout.item_qualification_list_layout);
            layoutIdsByTag.put("layout/item_question_record_layout_0", R.layout.item_question_record_layout);
            layoutIdsByTag.put("layout/item_ranking_data_layout_0", R.layout.item_ranking_data_layout);
            layoutIdsByTag.put("layout/item_read_data_layout_0", R.layout.item_read_data_layout);
            layoutIdsByTag.put("layout/item_real_profile_pic_0", R.layout.item_real_profile_pic);
            layoutIdsByTag.put("layout/item_real_profile_pic_min_0", R.layout.item_real_profile_pic_min);
            layoutIdsByTag.put("layout/item_record_answer_layout_0", R.layout.item_record_answer_layout);
            layoutIdsByTag.put("layout/item_recyc_privacy_layout_0", R.layout.item_recyc_privacy_layout);
            layoutIdsByTag.put("layout/item_search_data_hint_layout_0", R.layout.item_search_data_hint_layout);
            layoutIdsByTag.put("layout/item_search_recommend_layout_0", R.layout.item_search_recommend_layout);
            layoutIdsByTag.put("layout/item_search_user_layout_0", R.layout.item_search_user_layout);
            layoutIdsByTag.put("layout/item_search_vip_layout_0", R.layout.item_search_vip_layout);
            layoutIdsByTag.put("layout/item_select_answer_layout_0", R.layout.item_select_answer_layout);
            layoutIdsByTag.put("layout/item_set_answer_layout_0", R.layout.item_set_answer_layout);
            layoutIdsByTag.put("layout/item_set_question_layout_0", R.layout.item_set_question_layout);
            layoutIdsByTag.put("layout/item_sticker_layout_0", R.layout.item_sticker_layout);
            layoutIdsByTag.put("layout/item_subscribed_user_layout_0", R.layout.item_subscribed_user_layout);
            layoutIdsByTag.put("layout/item_subscribers_layout_0", R.layout.item_subscribers_layout);
            layoutIdsByTag.put("layout/item_subscribers_list_layout_0", R.layout.item_subscribers_list_layout);
            layoutIdsByTag.put("layout/item_topic_data_layout_0", R.layout.item_topic_data_layout);
            layoutIdsByTag.put("layout/item_topic_details_user_layout_0", R.layout.item_topic_details_user_layout);
            layoutIdsByTag.put("layout/item_upload_profile_pic_0", R.layout.item_upload_profile_pic);
            layoutIdsByTag.put("layout/item_vip_privilege_line_0", R.layout.item_vip_privilege_line);
            layoutIdsByTag.put("layout/item_vip_product_discount_layout_0", R.layout.item_vip_product_discount_layout);
            layoutIdsByTag.put("layout/item_vip_product_layout_0", R.layout.item_vip_product_layout);
            layoutIdsByTag.put("layout/item_vip_record_line_0", R.layout.item_vip_record_line);
            layoutIdsByTag.put("layout/item_visitor_layout_0", R.layout.item_visitor_layout);
            layoutIdsByTag.put("layout/item_visitor_list_layout_0", R.layout.item_visitor_list_layout);
            layoutIdsByTag.put("layout/item_visitor_remind_layout_0", R.layout.item_visitor_remind_layout);
            layoutIdsByTag.put("layout/item_voice_small_dialog_layout_0", R.layout.item_voice_small_dialog_layout);
            // layout_im_ tags, indices 261 and 262.
            layoutIdsByTag.put("layout/layout_im_input_0", R.layout.layout_im_input);
            layoutIdsByTag.put("layout/layout_im_record_audio_0", R.layout.layout_im_record_audio);
            // li_video_ tags, 263 and 264; the two keys differ at the 4, so neither lookup returns
            // the other's id.
            layoutIdsByTag.put("layout/li_video_preview4profile_vp_0", R.layout.li_video_preview4profile_vp);
            layoutIdsByTag.put("layout/li_video_preview_profile_vp_0", R.layout.li_video_preview_profile_vp);
            // simple_pager_title_ tags, indices 265 to 270.
            layoutIdsByTag.put("layout/simple_pager_title_layout_0", R.layout.simple_pager_title_layout);
            layoutIdsByTag.put("layout/simple_pager_title_layout_me_0", R.layout.simple_pager_title_layout_me);
            layoutIdsByTag.put("layout/simple_pager_title_layout_online_0", R.layout.simple_pager_title_layout_online);
            layoutIdsByTag.put("layout/simple_pager_title_layout_ranking_0", R.layout.simple_pager_title_layout_ranking);
            layoutIdsByTag.put("layout/simple_pager_title_layout_read_0", R.layout.simple_pager_title_layout_read);
            // The last of the 270 keys. A repeated key in this block would replace the earlier
            // value, leaving one layout without a reverse lookup.
            layoutIdsByTag.put("layout/simple_pager_title_layout_vip_0", R.layout.simple_pager_title_layout_vip);
        }
    }
}
