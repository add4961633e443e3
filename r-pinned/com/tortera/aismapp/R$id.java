/*
 * Holds a table of named int identifiers for views and layout options: each name is declared as a
 * public static int, and one static initializer assigns every value when the class is first used.
 * Other code reads the values through the class name, for example R$id.banner, since no instance
 * can be made. Because the fields are not final, a read from another class is a real field access
 * at run time, not a copied constant, and that first access is what triggers the initializer.
 * Fields and assignments follow the same order, sorted by the characters of each name.
 */
package com.tortera.aismapp;

/**
 * Only static members matter here: the class is final and its one constructor is private, so it
 * can be neither extended nor instantiated. Each field starts at 0 and takes its real value when
 * the static block below runs.
 */
public final class R$id {
  /**
   * Comes first because an uppercase letter sorts before any lowercase letter, the same order that
   * puts clAnswerNo ahead of cl_about_us. Its value, 2131361825, is the smallest one assigned in
   * the static block.
   */
  public static int ViewBack;
  
  public static int actionbar_view_layout;
  
  public static int activity_webview_loading;
  
  public static int aet_search_input;
  
  public static int amountView;
  
  public static int appCompatImageView;
  
  public static int appCompatImageView2;
  
  public static int appCompatImageView3;
  
  public static int appCompatImageView4;
  
  public static int appCompatImageView5;
  
  public static int appCompatImageView6;
  
  public static int appCompatImageView7;
  
  public static int appCompatTextView;
  
  public static int appCompatTextView2;
  
  public static int appCompatTextView3;
  
  public static int appCompatTextView4;
  
  /**
   * apvPlayDyItem and apv_play_dy_item are separate fields with different values (2131361914 and
   * 2131361915). A lookup keyed by one will not find a view registered under the other, so spell
   * the name exactly as the layout does.
   */
  public static int apvPlayDyItem;
  
  public static int apv_play_dy_item;
  
  public static int back_btn_for_notitle;
  
  public static int banner;
  
  /**
   * bottomViewPager and topViewPager are unrelated numbers (2131361943 and 2131363428). They share
   * a naming pattern, not a value range.
   */
  public static int bottomViewPager;
  
  public static int bottom_bar;
  
  public static int bottom_layout;
  
  public static int btnDecrease;
  
  public static int btnIncrease;
  
  public static int cancel_tv;
  
  /**
   * center, circle, fill, fit, left, right, oval and rectangle are declared the same way as the
   * view ids around them. Nothing in this class tells them apart; each one is just a distinct int
   * from the same static block.
   */
  public static int center;
  
  public static int chat_gift_animation;
  
  public static int choose_picture_title;
  
  public static int circle;
  
  /**
   * Names in the clX camel-case form come before the cl_x underscore form because uppercase
   * letters have lower character codes than '_' (65–90 against 95). That is why clWallet
   * (2131362037) comes directly before cl_about_us (2131362038).
   */
  public static int clAnswerNo;
  
  public static int clAnswerYes;
  
  public static int clAppLock;
  
  public static int clApplicationLock;
  
  public static int clBottomInfo;
  
  public static int clCardInfo;
  
  public static int clFraudPrevention;
  
  public static int clHead;
  
  public static int clHeadInfo;
  
  public static int clIndividualization;
  
  public static int clModel;
  
  public static int clNameInfo;
  
  /**
   * clNiame, clTopNiame1 to clTopNiame3 and clShpoping are spelled this way in the code. Any
   * reference has to use that exact spelling, because a corrected spelling would name a field that
   * does not exist.
   */
  public static int clNiame;
  
  public static int clPrivacyAccess;
  
  public static int clPrivacyIcon;
  
  public static int clPropsInfo;
  
  /**
   * clRoot and slRoot are two separate ids (2131362027 and 2131363310). They are not
   * interchangeable even though both names end in Root.
   */
  public static int clRoot;
  
  public static int clShpoping;
  
  public static int clShpopingNumber;
  
  public static int clTop1;
  
  public static int clTop2;
  
  public static int clTop3;
  
  public static int clTopNiame1;
  
  public static int clTopNiame2;
  
  public static int clTopNiame3;
  
  public static int clVip;
  
  public static int clWallet;
  
  public static int cl_about_us;
  
  public static int cl_agreement;
  
  public static int cl_ai_avatar;
  
  public static int cl_ai_info;
  
  public static int cl_analyze;
  
  public static int cl_app;
  
  public static int cl_avatar;
  
  /**
   * The three cl_avatarN_hint fields hold consecutive values 2131362045 to 2131362047. That
   * adjacency is just what these literals contain, so code that derives one id by adding to
   * another relies on nothing this class enforces.
   */
  public static int cl_avatar1_hint;
  
  public static int cl_avatar2_hint;
  
  public static int cl_avatar3_hint;
  
  public static int cl_avatar_ly;
  
  public static int cl_bdsm;
  
  public static int cl_bdsm_circle;
  
  public static int cl_bdsm_cs;
  
  public static int cl_bdsm_detail;
  
  public static int cl_bg;
  
  public static int cl_black_list;
  
  public static int cl_cancel_account;
  
  public static int cl_certification;
  
  public static int cl_chat;
  
  public static int cl_clear_cache;
  
  public static int cl_contact_details;
  
  public static int cl_content;
  
  public static int cl_copy;
  
  public static int cl_create_virtual;
  
  public static int cl_customer_service;
  
  public static int cl_delete;
  
  public static int cl_discount_vip;
  
  public static int cl_dynamic_info;
  
  public static int cl_dynamic_push;
  
  public static int cl_empty;
  
  public static int cl_feedback;
  
  /**
   * cl_female (2131362070) and cl_male (2131362089) sit far apart because the names are sorted
   * alphabetically, not grouped by meaning.
   */
  public static int cl_female;
  
  public static int cl_gift;
  
  public static int cl_gift_sticky;
  
  public static int cl_gold;
  
  public static int cl_gold_time;
  
  public static int cl_hint;
  
  public static int cl_img;
  
  public static int cl_img_bg;
  
  public static int cl_info;
  
  public static int cl_input;
  
  public static int cl_instructions;
  
  public static int cl_instructions1;
  
  public static int cl_instructions2;
  
  public static int cl_integral;
  
  public static int cl_invisible;
  
  public static int cl_invite_code;
  
  public static int cl_limit;
  
  public static int cl_list;
  
  public static int cl_ly;
  
  public static int cl_male;
  
  public static int cl_match_card;
  
  public static int cl_match_user_info;
  
  public static int cl_media_content;
  
  public static int cl_msg_push;
  
  public static int cl_my_info;
  
  public static int cl_new_msg_notification;
  
  public static int cl_no_vip;
  
  public static int cl_no_vip_limit;
  
  public static int cl_notice_permission;
  
  public static int cl_num;
  
  public static int cl_official_website;
  
  public static int cl_one;
  
  public static int cl_online_big;
  
  public static int cl_online_friend;
  
  public static int cl_online_min;
  
  public static int cl_passed;
  
  public static int cl_phone;
  
  public static int cl_photo;
  
  public static int cl_platform;
  
  public static int cl_privacy;
  
  public static int cl_privacy_setting;
  
  public static int cl_publish_dynamic;
  
  public static int cl_q1;
  
  public static int cl_q2;
  
  public static int cl_q3;
  
  public static int cl_qualification_certificate;
  
  public static int cl_question;
  
  public static int cl_real;
  
  public static int cl_real_img;
  
  public static int cl_real_info;
  
  public static int cl_report;
  
  public static int cl_revoke;
  
  public static int cl_reward;
  
  public static int cl_save;
  
  public static int cl_save_avatar;
  
  public static int cl_search;
  
  public static int cl_secure;
  
  public static int cl_sm_score;
  
  public static int cl_sticky;
  
  public static int cl_success_hint;
  
  public static int cl_ta_no_vip_limit;
  
  public static int cl_teen_mode;
  
  public static int cl_title;
  
  public static int cl_title_q1;
  
  public static int cl_title_q2;
  
  public static int cl_title_q3;
  
  public static int cl_top;
  
  public static int cl_two;
  
  public static int cl_type;
  
  public static int cl_type2;
  
  public static int cl_upload;
  
  public static int cl_upload_avatar;
  
  public static int cl_upload_photo_album;
  
  public static int cl_user_info;
  
  public static int cl_user_ticket;
  
  public static int cl_vip;
  
  public static int cl_vip_limit;
  
  public static int cl_virtual;
  
  public static int cl_virtual_info;
  
  public static int cl_voice;
  
  /**
   * coCompleted comes after cl_voice because 'o' sorts after 'l'. Its value 2131362158 is 9 above
   * cl_voice's 2131362149, a gap like many others in this table, so the values are not a dense
   * run.
   */
  public static int coCompleted;
  
  public static int common_loading_text;
  
  /**
   * con2, conMystraintLayout4, constraintLayout, constraintLayout2 and constraintLayout4 are five
   * distinct ids. There is no constraintLayout3, so a reference to it would not compile.
   */
  public static int con2;
  
  public static int conMystraintLayout4;
  
  public static int confirm_tv;
  
  public static int constraintLayout;
  
  public static int constraintLayout2;
  
  public static int constraintLayout4;
  
  public static int contact;
  
  public static int contact_name;
  
  public static int contact_num;
  
  public static int content_container;
  
  public static int content_ll;
  
  public static int content_rv;
  
  public static int content_tv;
  
  /**
   * customized_btn_id_0 to customized_btn_id_3 hold 2131362220 to 2131362223 and are followed
   * directly by the customized_et_id pair. They are kept as four separate named fields, not as an
   * array.
   */
  public static int customized_btn_id_0;
  
  public static int customized_btn_id_1;
  
  public static int customized_btn_id_2;
  
  public static int customized_btn_id_3;
  
  public static int customized_et_id_0;
  
  public static int customized_et_id_1;
  
  /**
   * customized_view_id, customized_view_id_div and customized_view_id_div1 each get their own
   * value (2131362226, 2131362227, 2131362228). The suffix is part of the name, not a derived
   * offset.
   */
  public static int customized_view_id;
  
  public static int customized_view_id_div;
  
  public static int customized_view_id_div1;
  
  public static int delete_btn;
  
  public static int dialog_bg;
  
  public static int edit_tv;
  
  public static int emoji_layout;
  
  public static int emoji_recycler;
  
  public static int error_content;
  
  public static int error_img;
  
  /**
   * etAmount comes before et_code for the same reason clWallet comes before cl_about_us: the
   * uppercase 'A' sorts before '_'.
   */
  public static int etAmount;
  
  public static int et_code;
  
  public static int et_contact_details;
  
  public static int et_content;
  
  public static int et_fan_num;
  
  public static int et_invite_code;
  
  public static int et_name;
  
  public static int et_phone;
  
  public static int et_platform;
  
  public static int et_post_comment;
  
  public static int et_sign;
  
  /**
   * fast, normal and slow are spread through the file (2131362375, 2131362978, 2131363312) because
   * they are sorted by name. Any grouping must come from the code that reads them.
   */
  public static int fast;
  
  public static int fill;
  
  /**
   * The first_ prefix fields and the matching second_ prefix fields further down are separate
   * sets. For example, first_imgAvatar is 2131362381 and second_imgAvatar is 2131363260, so a view
   * under one prefix cannot be found with the other's id.
   */
  public static int first_imgAvatar;
  
  public static int first_ivCertification;
  
  public static int first_ivLabelAuthor;
  
  public static int first_ivLabelMy;
  
  public static int first_ivOfficials;
  
  public static int first_ivVip;
  
  public static int first_ivWealthLevel;
  
  public static int first_ly_comment_content;
  
  public static int first_root;
  
  public static int first_tvCommentContent;
  
  public static int first_tvCommentNickname;
  
  public static int first_tvDelete;
  
  public static int first_tvGender;
  
  public static int first_tvReply;
  
  public static int first_tvTime;
  
  /**
   * fit, fitDrawablePadding, fit_height and fit_width sort in that order because 'D' (68) comes
   * before '_' (95). The values still rise in step: 2131362396, 2131362399, 2131362404,
   * 2131362405.
   */
  public static int fit;
  
  public static int fitDrawablePadding;
  
  public static int fit_height;
  
  public static int fit_width;
  
  public static int flMore;
  
  public static int flSen;
  
  public static int fl_bottom;
  
  public static int fl_container;
  
  public static int fl_info;
  
  public static int fl_progress;
  
  public static int fl_quick_greetings;
  
  public static int fl_send_emoji;
  
  public static int fl_send_gift;
  
  public static int fl_send_img;
  
  public static int fl_send_sticker;
  
  public static int fl_slang_dictionary;
  
  public static int fl_top;
  
  public static int fl_videoPlayer;
  
  public static int gv_gift;
  
  public static int h5_inner_container;
  
  public static int hcn_appBar;
  
  /**
   * The imX camel-case fields (imExpression to imVoiceCall) and the im_ underscore fields that
   * follow are different ids. imVoiceCall is 2131362474 and im_audio_btn is 2131362475.
   */
  public static int imExpression;
  
  public static int imGift;
  
  public static int imPhoto;
  
  public static int imScripture;
  
  public static int imShot;
  
  public static int imVideoCall;
  
  public static int imVoiceCall;
  
  public static int im_audio_btn;
  
  public static int im_record_audio_anim_1;
  
  public static int im_record_audio_anim_2;
  
  public static int im_record_audio_bg;
  
  public static int im_record_audio_hint;
  
  public static int item_bg;
  
  public static int item_code_1;
  
  public static int item_des;
  
  public static int item_hint;
  
  public static int item_match_avatar;
  
  public static int item_match_ly;
  
  public static int item_old_price;
  
  public static int item_price;
  
  public static int item_title;
  
  /**
   * ivAvatar1 to ivAvatar3 (2131362527 to 2131362529) are not the same as iv_avatar1 to iv_avatar3
   * (2131362582, 2131362584, 2131362586). The camel-case and underscore forms must not be mixed up
   * in lookups.
   */
  public static int ivAnswerNo;
  
  public static int ivAnswerYes;
  
  public static int ivAvatar1;
  
  public static int ivAvatar2;
  
  public static int ivAvatar3;
  
  public static int ivAvatarFrame1;
  
  public static int ivAvatarFrame2;
  
  public static int ivAvatarFrame3;
  
  public static int ivAwarding;
  
  public static int ivBlack;
  
  public static int ivCardInfo;
  
  public static int ivChatBubble;
  
  public static int ivChatModel1Expression;
  
  public static int ivChatModel1Gift;
  
  public static int ivChatModel1Photo;
  
  public static int ivChatModel1Scripture;
  
  public static int ivChatModel1Shot;
  
  public static int ivChatModel1VoiceCall;
  
  public static int ivCloseEd;
  
  public static int ivFraud;
  
  public static int ivFraudClose;
  
  public static int ivFraudPrevention;
  
  public static int ivGiftVoice;
  
  public static int ivHead;
  
  public static int ivIndividualization;
  
  public static int ivInfoBg;
  
  public static int ivItemVip1;
  
  public static int ivItemVip2;
  
  public static int ivItemVip3;
  
  public static int ivMicrophone;
  
  public static int ivPrivacyIconNext;
  
  public static int ivProp;
  
  public static int ivProps;
  
  public static int ivPropsVip;
  
  public static int ivRankingBg;
  
  public static int ivSpeaker;
  
  public static int ivTitile;
  
  /**
   * iv_Myavatar and the other iv_My fields come before iv_about_us because uppercase 'M' sorts
   * before lowercase 'a'.
   */
  public static int iv_Myavatar;
  
  public static int iv_Myavatar_frame;
  
  public static int iv_Mycertification;
  
  public static int iv_Myitem_vip;
  
  public static int iv_about_us;
  
  public static int iv_activity_img;
  
  public static int iv_add_real;
  
  public static int iv_age_next;
  
  public static int iv_agreement;
  
  public static int iv_agreement_state;
  
  public static int iv_ai_avatar;
  
  public static int iv_ai_avatar_load;
  
  public static int iv_ai_info;
  
  public static int iv_analyze;
  
  public static int iv_avatar;
  
  public static int iv_avatar1;
  
  public static int iv_avatar1_hint;
  
  public static int iv_avatar2;
  
  public static int iv_avatar2_hint;
  
  public static int iv_avatar3;
  
  public static int iv_avatar3_hint;
  
  public static int iv_avatar4;
  
  public static int iv_avatar_bg;
  
  public static int iv_avatar_frame;
  
  public static int iv_avatar_min;
  
  public static int iv_bdsm_cs;
  
  public static int iv_bdsm_next;
  
  public static int iv_bg;
  
  public static int iv_bg1;
  
  public static int iv_birthday_next;
  
  public static int iv_black;
  
  public static int iv_black_list;
  
  public static int iv_blocked;
  
  public static int iv_bottom;
  
  public static int iv_camera;
  
  public static int iv_can_receive_vip;
  
  public static int iv_cancel_account;
  
  public static int iv_card_avatar;
  
  public static int iv_certification;
  
  public static int iv_certification1;
  
  public static int iv_certification2;
  
  public static int iv_certification3;
  
  /**
   * iv_certification1 to iv_certification3 and iv_certification_1 to iv_certification_4 are two
   * separate series that differ only by an underscore. Their values run 2131362606 to 2131362612
   * in that order, and the two series do not overlap.
   */
  public static int iv_certification_1;
  
  public static int iv_certification_2;
  
  public static int iv_certification_3;
  
  public static int iv_certification_4;
  
  public static int iv_certification_bv;
  
  public static int iv_certification_circle;
  
  public static int iv_certification_not;
  
  public static int iv_certification_real;
  
  public static int iv_certification_video;
  
  public static int iv_clear1;
  
  public static int iv_clear2;
  
  public static int iv_clear3;
  
  public static int iv_clear_cache;
  
  public static int iv_close;
  
  public static int iv_code_close;
  
  public static int iv_confirm;
  
  public static int iv_copy;
  
  public static int iv_create_virtual;
  
  public static int iv_customer_service;
  
  public static int iv_delete;
  
  public static int iv_discount_vip;
  
  public static int iv_discuss;
  
  public static int iv_dislike;
  
  public static int iv_empty_img;
  
  public static int iv_experience_next;
  
  public static int iv_feedback;
  
  public static int iv_filter;
  
  public static int iv_forever;
  
  public static int iv_gallery;
  
  public static int iv_gender;
  
  public static int iv_gender_next;
  
  public static int iv_gift;
  
  public static int iv_give_vip;
  
  public static int iv_gold;
  
  public static int iv_height_next;
  
  public static int iv_help;
  
  public static int iv_hint_bg;
  
  public static int iv_icon;
  
  /**
   * iv_img1 to iv_img9 hold consecutive values 2131362650 to 2131362658, with iv_img just below at
   * 2131362649. The digits come from the names, not from the values.
   */
  public static int iv_img;
  
  public static int iv_img1;
  
  public static int iv_img2;
  
  public static int iv_img3;
  
  public static int iv_img4;
  
  public static int iv_img5;
  
  public static int iv_img6;
  
  public static int iv_img7;
  
  public static int iv_img8;
  
  public static int iv_img9;
  
  public static int iv_img_content;
  
  public static int iv_input;
  
  public static int iv_invite_code;
  
  public static int iv_item_discuss;
  
  public static int iv_item_gender;
  
  public static int iv_item_gift;
  
  public static int iv_item_icon;
  
  public static int iv_item_img_content;
  
  public static int iv_item_like;
  
  public static int iv_item_vip;
  
  public static int iv_like;
  
  public static int iv_logo;
  
  public static int iv_logo1;
  
  public static int iv_look;
  
  public static int iv_modify;
  
  public static int iv_more;
  
  public static int iv_msg;
  
  public static int iv_msg_hide;
  
  public static int iv_msg_img;
  
  public static int iv_msg_push;
  
  public static int iv_name_close;
  
  public static int iv_next;
  
  public static int iv_not_vip;
  
  public static int iv_notice_permission_close;
  
  public static int iv_notice_permission_img;
  
  public static int iv_official_website;
  
  public static int iv_officials;
  
  public static int iv_officials1;
  
  public static int iv_on_like;
  
  public static int iv_one;
  
  public static int iv_online_avatar;
  
  public static int iv_online_bg;
  
  public static int iv_online_min_bg;
  
  public static int iv_own_state_next;
  
  public static int iv_passed;
  
  public static int iv_perfect_score_hint;
  
  public static int iv_personal_attitude_next;
  
  public static int iv_phone;
  
  public static int iv_phone_next;
  
  public static int iv_photo;
  
  public static int iv_photo_mine;
  
  public static int iv_photo_mine1;
  
  public static int iv_photo_view;
  
  public static int iv_play;
  
  public static int iv_privacy;
  
  public static int iv_privacy_setting;
  
  public static int iv_publish_dynamic;
  
  public static int iv_purpose_next;
  
  public static int iv_qualification_certificate;
  
  public static int iv_r;
  
  public static int iv_ranking;
  
  public static int iv_read;
  
  public static int iv_real;
  
  public static int iv_real_avatar;
  
  public static int iv_real_info;
  
  public static int iv_receive_bg;
  
  public static int iv_receive_gift;
  
  public static int iv_report;
  
  public static int iv_report_avatar;
  
  public static int iv_revoke;
  
  public static int iv_reward;
  
  public static int iv_reward_bg;
  
  public static int iv_score_n;
  
  public static int iv_score_ok;
  
  public static int iv_search;
  
  public static int iv_search_data_hint;
  
  public static int iv_secure;
  
  public static int iv_select;
  
  public static int iv_select1;
  
  public static int iv_select_album;
  
  public static int iv_select_all;
  
  public static int iv_select_virtual;
  
  public static int iv_send_bg;
  
  public static int iv_send_gift;
  
  public static int iv_set_introduction;
  
  public static int iv_sexual_next;
  
  public static int iv_sign;
  
  public static int iv_splash_logo;
  
  public static int iv_svip;
  
  public static int iv_ta_vip_limit;
  
  public static int iv_tag;
  
  public static int iv_top;
  
  public static int iv_two;
  
  public static int iv_type1;
  
  public static int iv_up1;
  
  public static int iv_up2;
  
  public static int iv_up3;
  
  public static int iv_upload;
  
  public static int iv_upload_avatar_hint;
  
  public static int iv_user_ticket;
  
  public static int iv_v;
  
  public static int iv_vip;
  
  public static int iv_vip1;
  
  public static int iv_vip_limit;
  
  public static int iv_vip_privilege;
  
  public static int iv_virtual;
  
  public static int iv_virtual_default;
  
  public static int iv_voice_play;
  
  public static int iv_wealth;
  
  public static int iv_wealth_card_level;
  
  public static int iv_wealth_level;
  
  public static int iv_wealth_level1;
  
  public static int iv_weight_next;
  
  public static int iv_wrong;
  
  public static int iv_wx;
  
  public static int iv_wx_select;
  
  public static int iv_zfb;
  
  public static int iv_zfb_select;
  
  public static int layoutMore;
  
  /**
   * left and leftToRight are separate entries (2131362783 and 2131362784), as are topToBottom and
   * top_bar_center_top_tv further on.
   */
  public static int left;
  
  public static int leftToRight;
  
  public static int line;
  
  public static int line1;
  
  public static int line2;
  
  public static int line3;
  
  public static int line4;
  
  public static int line_bingbing;
  
  public static int linearCerti2;
  
  public static int linearLayout;
  
  public static int linearLayout2;
  
  public static int linearLayout3;
  
  public static int linearLayout4;
  
  /**
   * The ll-prefixed camel-case names come before ll_picker_time_content and ll_wrapper for the
   * uppercase-versus-underscore reason given above. llttt sorts last in this group because 't' is
   * the highest letter.
   */
  public static int llAnswerNo;
  
  public static int llAnswerYes;
  
  public static int llBt;
  
  public static int llCansubScribed;
  
  public static int llChatItemModel1;
  
  public static int llContainer1;
  
  public static int llContainer2;
  
  public static int llCoundReding;
  
  public static int llCz;
  
  public static int llFraudTips;
  
  public static int llGiftVoice;
  
  public static int llItemGender1;
  
  public static int llItemGender2;
  
  public static int llItemGender3;
  
  public static int llMicrophone;
  
  public static int llMore;
  
  public static int llPhotoTips;
  
  public static int llSelect;
  
  public static int llSelectTopic;
  
  public static int llSpeaker;
  
  public static int llTips;
  
  public static int ll_picker_time_content;
  
  public static int ll_wrapper;
  
  public static int llttt;
  
  public static int loading;
  
  public static int loading_anim;
  
  public static int loading_bar;
  
  public static int loading_bg;
  
  public static int lv_icon;
  
  public static int ly_bg;
  
  public static int ly_bottom;
  
  public static int ly_card_info;
  
  public static int ly_dialog_progressbar;
  
  public static int ly_hi;
  
  public static int ly_info;
  
  public static int ly_info1;
  
  public static int ly_login_phone_edit;
  
  public static int ly_ok;
  
  public static int ly_price;
  
  public static int ly_receive_info;
  
  public static int ly_select_album;
  
  public static int ly_send_info;
  
  public static int ly_title;
  
  public static int ly_top;
  
  public static int ly_type;
  
  /**
   * mSurfaceview comes before match_list_rl because the uppercase 'S' sorts before the lowercase
   * 'a'.
   */
  public static int mSurfaceview;
  
  public static int match_list_rl;
  
  /**
   * mbbMessageUnread (2131362892) and mbb_messageUnread (2131362909) are different ids despite the
   * similar names. Updating one will not update a view found through the other.
   */
  public static int mbbMessageUnread;
  
  /**
   * mbb_bar1 to mbb_bar5, mbb_barImg1 to mbb_barImg5 and mbb_barTv1 to mbb_barTv5 are three
   * parallel runs of five. The index in a name matches its place within that run only because of
   * alphabetical order; the values themselves encode no index.
   */
  public static int mbb_bar1;
  
  public static int mbb_bar2;
  
  public static int mbb_bar3;
  
  public static int mbb_bar4;
  
  public static int mbb_bar5;
  
  public static int mbb_barImg1;
  
  public static int mbb_barImg2;
  
  public static int mbb_barImg3;
  
  public static int mbb_barImg4;
  
  public static int mbb_barImg5;
  
  public static int mbb_barTv1;
  
  public static int mbb_barTv2;
  
  public static int mbb_barTv3;
  
  public static int mbb_barTv4;
  
  public static int mbb_barTv5;
  
  public static int mbb_meUnread;
  
  public static int mbb_messageUnread;
  
  public static int mh_refresh;
  
  public static int mi_title;
  
  public static int more_ivClose;
  
  public static int more_ivMore;
  
  public static int more_layoutClose;
  
  public static int more_layoutOpen;
  
  public static int more_tvClose;
  
  public static int more_tvMore;
  
  public static int more_viewLine;
  
  public static int mv_info;
  
  public static int no_net_work_erro_back;
  
  public static int normal;
  
  public static int nv_info;
  
  public static int outmost_container;
  
  public static int oval;
  
  public static int pb_progress;
  
  public static int picker;
  
  public static int picker_day;
  
  public static int picker_month;
  
  public static int picker_year;
  
  public static int pl_publish_dy;
  
  public static int progressBar;
  
  public static int proom_h5_close;
  
  /**
   * pv_1 to pv_4 hold 2131363104 to 2131363107. They are individual fields, so adding a pv_5 means
   * declaring a new field and also assigning it in the static block.
   */
  public static int pv_1;
  
  public static int pv_2;
  
  public static int pv_3;
  
  public static int pv_4;
  
  public static int pv_img;
  
  public static int pv_item_indicator;
  
  public static int radar_view;
  
  public static int rc_conversation_operate;
  
  public static int reBackBg;
  
  public static int reBuy;
  
  public static int reBuyBg;
  
  public static int reRecordSound;
  
  public static int reRecordingSound;
  
  public static int reRelease;
  
  public static int reStartSound;
  
  public static int reType;
  
  public static int receive_avatar_img;
  
  public static int receive_avatar_img_frame;
  
  public static int receive_content_tv;
  
  public static int receive_gift;
  
  public static int receive_gift_img;
  
  public static int receive_gift_name;
  
  public static int receive_image;
  
  public static int receive_play;
  
  public static int receive_voice_icon;
  
  public static int receive_voice_rl;
  
  public static int receive_voice_time;
  
  public static int record_audio_btn;
  
  public static int record_audio_view;
  
  public static int record_time_tv;
  
  public static int rectangle;
  
  /**
   * recyclerView, rvList and rv_list are three distinct ids (2131363141, 2131363202, 2131363203),
   * so a list found with one of them is not found with the others.
   */
  public static int recyclerView;
  
  public static int relNoSubscribed;
  
  public static int relSubscribed;
  
  public static int relYesSubscribed;
  
  public static int rellll;
  
  public static int remote_read_img;
  
  public static int right;
  
  /**
   * rl_a1 to rl_a3 and rl_q1 to rl_q3 are separate runs; they sit apart only because of
   * alphabetical order.
   */
  public static int rl_a1;
  
  public static int rl_a2;
  
  public static int rl_a3;
  
  public static int rl_age;
  
  public static int rl_bdsm;
  
  public static int rl_birthday;
  
  public static int rl_content;
  
  public static int rl_experience;
  
  public static int rl_gender;
  
  public static int rl_height;
  
  public static int rl_invite_code;
  
  public static int rl_list;
  
  public static int rl_list2;
  
  public static int rl_list3;
  
  public static int rl_list4;
  
  public static int rl_list5;
  
  public static int rl_list6;
  
  public static int rl_name;
  
  public static int rl_own_state;
  
  public static int rl_personal_attitude;
  
  public static int rl_photo;
  
  public static int rl_purpose;
  
  public static int rl_q1;
  
  public static int rl_q2;
  
  public static int rl_q3;
  
  public static int rl_quick_greetings;
  
  public static int rl_sexual;
  
  public static int rl_tab;
  
  public static int rl_weight;
  
  /**
   * rvList and rv_list differ only in case and underscore but hold neighbouring, different values.
   * This is the same pattern as tabLayout and tab_layout.
   */
  public static int rvList;
  
  public static int rv_list;
  
  public static int rv_vip_privilege;
  
  public static int rv_vip_privilege_chat;
  
  public static int scIndividualization;
  
  public static int sc_invisible;
  
  public static int sc_undisturbed;
  
  public static int screenshot_path;
  
  public static int screenshot_preview;
  
  public static int scv_code_edit;
  
  public static int scv_password;
  
  /**
   * The second_ fields include a few names with a 2 suffix (second_ivOfficials2, second_ivVip2,
   * second_ivWealthLevel2, second_tvCommentNickname2, second_tvGender2). Each one has its own
   * value directly after its base name, such as 2131363263 then 2131363264.
   */
  public static int second_imgAvatar;
  
  public static int second_ivLabelAuthor;
  
  public static int second_ivLabelMy;
  
  public static int second_ivOfficials;
  
  public static int second_ivOfficials2;
  
  public static int second_ivVip;
  
  public static int second_ivVip2;
  
  public static int second_ivWealthLevel;
  
  public static int second_ivWealthLevel2;
  
  public static int second_lyCommentNickname;
  
  public static int second_ly_comment_content;
  
  public static int second_root;
  
  public static int second_tvCommentContent;
  
  public static int second_tvCommentNickname;
  
  public static int second_tvCommentNickname2;
  
  public static int second_tvDelete;
  
  public static int second_tvGender;
  
  public static int second_tvGender2;
  
  public static int second_tvReply;
  
  public static int second_tvTime;
  
  public static int second_tvTriangle;
  
  /**
   * The send_ fields mirror the receive_ fields name for name, but the two sets hold different
   * values: send_avatar_img is 2131363288, while receive_avatar_img is 2131363123.
   */
  public static int send_avatar_img;
  
  public static int send_avatar_img_frame;
  
  public static int send_btn;
  
  public static int send_content_tv;
  
  public static int send_gift;
  
  public static int send_gift_img;
  
  public static int send_gift_name;
  
  public static int send_image;
  
  public static int send_play;
  
  public static int send_voice_icon;
  
  public static int send_voice_rl;
  
  public static int send_voice_time;
  
  public static int slRoot;
  
  public static int slow;
  
  public static int srl_layout;
  
  public static int sticker_recycler;
  
  public static int sv_ly;
  
  public static int swipe_target;
  
  /**
   * tabLayout (2131363365) and tab_layout (2131363367) are not adjacent numbers and are not
   * aliases. Keep every reference consistent with the name used where the view is declared.
   */
  public static int tabLayout;
  
  public static int tab_layout;
  
  public static int tag_info_ly;
  
  public static int tag_page_line;
  
  public static int tag_page_title;
  
  public static int time_tv;
  
  public static int tips_tv;
  
  public static int title_bar_layout;
  
  public static int title_ly;
  
  public static int title_tv;
  
  public static int topToBottom;
  
  public static int topViewPager;
  
  public static int top_bar_center_top_tv;
  
  public static int top_bar_left_btn;
  
  public static int top_bar_msg_indicator;
  
  public static int top_bar_right_btn;
  
  public static int top_bar_right_img;
  
  public static int top_bar_unread_num;
  
  public static int top_content_layout;
  
  /**
   * The tv camel-case fields, from tvActivatedVIP to tvWealthLevel, all come before
   * tv_Myitem_gender. The tv_ fields run from there to tv_weight.
   */
  public static int tvActivatedVIP;
  
  public static int tvAppeal;
  
  public static int tvAvatarNotUpload;
  
  public static int tvBuy;
  
  public static int tvCertification1;
  
  public static int tvCertification2;
  
  public static int tvCertification3;
  
  public static int tvCertification4;
  
  /**
   * tvCity, tvName and tvTime each have an underscore twin (tv_city, tv_name, tv_time) with a
   * different value. For example, tvName is 2131363500 and tv_name is 2131363727.
   */
  public static int tvCity;
  
  public static int tvContinuedVIP;
  
  public static int tvCustomerService;
  
  public static int tvDes1;
  
  public static int tvDes2;
  
  public static int tvDescribe;
  
  public static int tvDistance;
  
  public static int tvDynamic;
  
  public static int tvEditZl;
  
  public static int tvForcedTop;
  
  public static int tvForcedTopSuecces;
  
  public static int tvForgottenPassword;
  
  public static int tvFrauTips;
  
  public static int tvFraud;
  
  public static int tvFraudGuide;
  
  public static int tvFraudPrevention;
  
  public static int tvGetStatus;
  
  public static int tvGoBuy;
  
  public static int tvGoldCoinsNumber;
  
  public static int tvGoldCoinsNumber1;
  
  public static int tvGoldCoinsNumber2;
  
  public static int tvGoldCoinsNumber3;
  
  public static int tvIndividualizationt;
  
  public static int tvItemGender1;
  
  public static int tvItemGender2;
  
  public static int tvItemGender3;
  
  public static int tvItemName1;
  
  public static int tvItemName2;
  
  public static int tvItemName3;
  
  public static int tvKnapsack;
  
  public static int tvLastWeek;
  
  public static int tvMicrophone;
  
  public static int tvModelType;
  
  public static int tvMyGetStatus;
  
  public static int tvMyNumber;
  
  public static int tvMyPostion;
  
  public static int tvName;
  
  public static int tvNoOnline;
  
  public static int tvNomelModel;
  
  public static int tvNumber;
  
  public static int tvPassWordTips;
  
  public static int tvPassWordTitile;
  
  public static int tvPhoto;
  
  public static int tvPostion;
  
  public static int tvPrivacyCenter;
  
  public static int tvPrivacyIcon;
  
  public static int tvPrivacyIconTips;
  
  public static int tvPrivacyIconType;
  
  public static int tvPrivateNotEnabled;
  
  public static int tvPropIntroduction;
  
  public static int tvPropIntroductionDetale;
  
  public static int tvPropsName;
  
  public static int tvRankingLisk;
  
  public static int tvRecord;
  
  public static int tvRemart;
  
  public static int tvRessd;
  
  public static int tvRetract;
  
  public static int tvRetrieveCode;
  
  public static int tvSelect1;
  
  public static int tvSelect2;
  
  public static int tvSelect3;
  
  public static int tvSelectTopicName;
  
  public static int tvSignBuyNumber;
  
  public static int tvSoundRecordingTips;
  
  public static int tvSoundTime;
  
  public static int tvSpeaker;
  
  public static int tvSuperModel;
  
  public static int tvSystemSettings;
  
  public static int tvTextTips;
  
  /**
   * tvTime, tv_time, tv_time1 and time_tv are four separate ids: 2131363533, 2131363875,
   * 2131363876 and 2131363407.
   */
  public static int tvTime;
  
  public static int tvTips;
  
  public static int tvTipsText;
  
  public static int tvTopicDes;
  
  public static int tvTopicName;
  
  public static int tvTopicNumber;
  
  public static int tvTopicPepNumber;
  
  public static int tvTranscendNum;
  
  public static int tvTypeTips;
  
  public static int tvVerificationMethod;
  
  public static int tvVerificationMethodTips;
  
  public static int tvVipPrivilege;
  
  public static int tvWealthLevel;
  
  public static int tv_Myitem_gender;
  
  public static int tv_Myitem_name;
  
  public static int tv_about_us;
  
  public static int tv_add;
  
  public static int tv_add_real;
  
  public static int tv_address;
  
  public static int tv_age;
  
  public static int tv_agreement_hint;
  
  public static int tv_agreement_text;
  
  public static int tv_ai_avatar;
  
  public static int tv_ai_avatar_load;
  
  public static int tv_ai_info;
  
  public static int tv_album;
  
  public static int tv_all;
  
  public static int tv_all_photo;
  
  public static int tv_analyze;
  
  public static int tv_analyze_des;
  
  public static int tv_app_version;
  
  public static int tv_avatar;
  
  public static int tv_avatar1_hint;
  
  public static int tv_avatar2_hint;
  
  public static int tv_avatar3_hint;
  
  public static int tv_avatar_hint;
  
  public static int tv_avatar_score1;
  
  public static int tv_avatar_score2;
  
  public static int tv_avatar_score3;
  
  public static int tv_avatar_score4;
  
  public static int tv_back;
  
  public static int tv_bdsm;
  
  public static int tv_bdsm1;
  
  public static int tv_bdsm_circle;
  
  public static int tv_bdsm_title;
  
  public static int tv_binding_reward;
  
  public static int tv_birthday;
  
  public static int tv_birthday_title;
  
  public static int tv_black;
  
  public static int tv_black_list;
  
  public static int tv_blocked;
  
  public static int tv_btn_cancel;
  
  public static int tv_btn_ok;
  
  public static int tv_camera;
  
  public static int tv_can_subscribed;
  
  public static int tv_cancel;
  
  public static int tv_certification;
  
  public static int tv_certification_apply;
  
  public static int tv_certification_circle;
  
  public static int tv_certification_circle_des;
  
  public static int tv_certification_details;
  
  public static int tv_certification_title;
  
  public static int tv_channel;
  
  public static int tv_chat;
  
  public static int tv_city;
  
  public static int tv_clear_cache;
  
  public static int tv_clear_record;
  
  public static int tv_close;
  
  public static int tv_close_top_up;
  
  public static int tv_code;
  
  public static int tv_confirm;
  
  public static int tv_contact_details;
  
  public static int tv_content;
  
  public static int tv_content1;
  
  public static int tv_contetnt;
  
  public static int tv_create_virtual_des;
  
  public static int tv_create_virtual_title;
  
  public static int tv_customer_service;
  
  public static int tv_data_hint;
  
  public static int tv_day;
  
  public static int tv_delete;
  
  public static int tv_des;
  
  public static int tv_description;
  
  public static int tv_description_title;
  
  public static int tv_directory;
  
  public static int tv_discount_vip_time;
  
  public static int tv_discuss;
  
  public static int tv_discuss_num;
  
  public static int tv_domain;
  
  public static int tv_downloading;
  
  public static int tv_dynamic;
  
  public static int tv_dynamic_num;
  
  public static int tv_edit;
  
  public static int tv_empty_hint;
  
  public static int tv_empty_refresh;
  
  public static int tv_experience;
  
  public static int tv_experience_title;
  
  public static int tv_fan;
  
  public static int tv_fan_num;
  
  public static int tv_feedback;
  
  public static int tv_filter;
  
  public static int tv_follow;
  
  public static int tv_follow_num;
  
  public static int tv_forever;
  
  public static int tv_forever_price;
  
  public static int tv_forgotten_password;
  
  public static int tv_friends;
  
  public static int tv_friends_hint;
  
  public static int tv_friends_num;
  
  public static int tv_gender;
  
  public static int tv_gender1;
  
  public static int tv_gender_title;
  
  public static int tv_get_code;
  
  public static int tv_gift_num;
  
  public static int tv_gift_received;
  
  public static int tv_gift_received_num;
  
  public static int tv_give;
  
  public static int tv_gold;
  
  public static int tv_gold_coins;
  
  public static int tv_gold_num;
  
  public static int tv_grade;
  
  public static int tv_have_vip;
  
  public static int tv_height;
  
  public static int tv_hi;
  
  public static int tv_hide;
  
  public static int tv_hint;
  
  public static int tv_hint1;
  
  public static int tv_hint2;
  
  public static int tv_hint3;
  
  public static int tv_hint4;
  
  public static int tv_hot;
  
  public static int tv_hot_hint;
  
  public static int tv_im_id;
  
  public static int tv_img_num;
  
  public static int tv_in;
  
  public static int tv_info;
  
  public static int tv_initiate;
  
  public static int tv_intention;
  
  public static int tv_introduction;
  
  public static int tv_invisible;
  
  public static int tv_invisible_des;
  
  public static int tv_invisible_title;
  
  public static int tv_invite_code_title;
  
  public static int tv_invite_codet;
  
  public static int tv_item_age;
  
  public static int tv_item_bdsm;
  
  public static int tv_item_city;
  
  public static int tv_item_des;
  
  public static int tv_item_discuss_num;
  
  public static int tv_item_gender;
  
  public static int tv_item_gift_num;
  
  public static int tv_item_guess;
  
  public static int tv_item_height;
  
  public static int tv_item_like_num;
  
  public static int tv_item_name;
  
  public static int tv_item_online;
  
  public static int tv_item_sign;
  
  public static int tv_item_time;
  
  public static int tv_item_title;
  
  public static int tv_item_topic;
  
  public static int tv_item_weight;
  
  public static int tv_light_up;
  
  public static int tv_like;
  
  public static int tv_like_num;
  
  public static int tv_logout;
  
  public static int tv_look;
  
  public static int tv_m;
  
  public static int tv_maike;
  
  public static int tv_manage;
  
  public static int tv_message_top_tips;
  
  public static int tv_modify;
  
  public static int tv_more;
  
  public static int tv_msg;
  
  public static int tv_msg1;
  
  public static int tv_msg_notification;
  
  public static int tv_msg_notification_hint;
  
  public static int tv_msg_num;
  
  public static int tv_msg_push;
  
  public static int tv_my_certification;
  
  public static int tv_my_code;
  
  public static int tv_my_code_title;
  
  public static int tv_my_gold_coins;
  
  public static int tv_my_info;
  
  public static int tv_my_member;
  
  public static int tv_name;
  
  public static int tv_name1;
  
  public static int tv_name_title;
  
  public static int tv_next;
  
  public static int tv_no_friends_limit;
  
  public static int tv_no_hint;
  
  public static int tv_no_vip_limit;
  
  public static int tv_notice_permission;
  
  public static int tv_num;
  
  public static int tv_num1;
  
  public static int tv_num2;
  
  public static int tv_number_num;
  
  public static int tv_number_picker_age_info;
  
  public static int tv_ok;
  
  public static int tv_on_switch;
  
  public static int tv_on_switch1;
  
  public static int tv_one_click;
  
  public static int tv_online;
  
  public static int tv_online_min;
  
  public static int tv_online_min_num;
  
  public static int tv_online_num;
  
  public static int tv_open;
  
  public static int tv_open_vip;
  
  public static int tv_own_state;
  
  public static int tv_own_state_title;
  
  public static int tv_page_error;
  
  public static int tv_page_error_retry;
  
  public static int tv_pay;
  
  public static int tv_pay_gold;
  
  public static int tv_pay_type;
  
  public static int tv_pay_vip;
  
  public static int tv_pay_vip_hint;
  
  public static int tv_perfect_score;
  
  public static int tv_perfect_score_des;
  
  public static int tv_perfect_score_hint;
  
  public static int tv_perfect_score_hint1;
  
  public static int tv_perfect_score_hint1_ok;
  
  public static int tv_perfect_score_hint2;
  
  public static int tv_perfect_score_hint2_ok;
  
  public static int tv_perfect_score_hint3;
  
  public static int tv_perfect_score_hint3_ok;
  
  public static int tv_perfect_score_hint4;
  
  public static int tv_perfect_score_hint4_ok;
  
  public static int tv_perfect_score_hint_down;
  
  public static int tv_perfect_score_hint_down1;
  
  public static int tv_perfect_score_num;
  
  public static int tv_perfection_score;
  
  public static int tv_personal_attitude;
  
  public static int tv_personal_attitude_title;
  
  public static int tv_personal_image;
  
  public static int tv_phone;
  
  public static int tv_photo;
  
  public static int tv_photo_album;
  
  public static int tv_photo_all;
  
  public static int tv_platform;
  
  public static int tv_play;
  
  public static int tv_play_time;
  
  public static int tv_point;
  
  public static int tv_point_hint;
  
  public static int tv_point_num;
  
  public static int tv_privacy;
  
  public static int tv_privacy_setting;
  
  public static int tv_privilege_summary;
  
  public static int tv_proof_photo;
  
  public static int tv_proof_photo_hint;
  
  public static int tv_publish;
  
  public static int tv_purpose;
  
  public static int tv_purpose_title;
  
  public static int tv_q1;
  
  public static int tv_q2;
  
  public static int tv_q3;
  
  public static int tv_qofficial_website;
  
  public static int tv_qualification_certificate;
  
  public static int tv_ranking;
  
  public static int tv_read;
  
  public static int tv_real_info;
  
  public static int tv_real_photo;
  
  public static int tv_receive;
  
  public static int tv_receive_gift;
  
  public static int tv_receive_gift_num;
  
  public static int tv_receive_name;
  
  public static int tv_recommend;
  
  public static int tv_record;
  
  public static int tv_relieve;
  
  public static int tv_remaining_number;
  
  /**
   * tv_replace1 to tv_replace9 hold consecutive values 2131363815 to 2131363823, with
   * tv_replace_photo after them at 2131363824 because digits sort before '_'.
   */
  public static int tv_replace1;
  
  public static int tv_replace2;
  
  public static int tv_replace3;
  
  public static int tv_replace4;
  
  public static int tv_replace5;
  
  public static int tv_replace6;
  
  public static int tv_replace7;
  
  public static int tv_replace8;
  
  public static int tv_replace9;
  
  public static int tv_replace_photo;
  
  public static int tv_report;
  
  public static int tv_rerecord;
  
  public static int tv_resend_upload;
  
  public static int tv_retract;
  
  public static int tv_reward_day;
  
  public static int tv_reward_hint;
  
  public static int tv_reward_num;
  
  public static int tv_s;
  
  public static int tv_save;
  
  public static int tv_search_cancel;
  
  public static int tv_secure;
  
  public static int tv_select;
  
  public static int tv_select_all;
  
  public static int tv_select_q1;
  
  public static int tv_select_q2;
  
  public static int tv_select_q3;
  
  public static int tv_select_style;
  
  public static int tv_select_type;
  
  public static int tv_select_virtual;
  
  public static int tv_send;
  
  public static int tv_send_gift;
  
  public static int tv_send_name;
  
  public static int tv_set_q1;
  
  public static int tv_set_q2;
  
  public static int tv_set_q3;
  
  public static int tv_sexual;
  
  public static int tv_sexual_title;
  
  public static int tv_show;
  
  public static int tv_sign;
  
  public static int tv_skip;
  
  public static int tv_star;
  
  public static int tv_start;
  
  public static int tv_submit;
  
  public static int tv_subscribe;
  
  public static int tv_subscribe_num;
  
  public static int tv_success;
  
  public static int tv_svip_hint;
  
  public static int tv_switch;
  
  public static int tv_ta_no_vip_limit;
  
  public static int tv_ta_open_vip;
  
  public static int tv_tabNum;
  
  public static int tv_tabTitle;
  
  public static int tv_tag;
  
  public static int tv_teen_mode;
  
  public static int tv_teen_mode_des;
  
  public static int tv_teen_mode_des1;
  
  public static int tv_tel;
  
  public static int tv_time;
  
  public static int tv_time1;
  
  public static int tv_time_hint;
  
  public static int tv_tit;
  
  public static int tv_titile;
  
  public static int tv_title;
  
  public static int tv_title1;
  
  public static int tv_title2;
  
  public static int tv_to_invisible;
  
  public static int tv_to_login;
  
  public static int tv_top_up;
  
  public static int tv_topic;
  
  public static int tv_type;
  
  public static int tv_type1;
  
  public static int tv_type2;
  
  public static int tv_type3;
  
  public static int tv_type4;
  
  public static int tv_type_hint;
  
  public static int tv_type_title;
  
  public static int tv_uid;
  
  public static int tv_unread;
  
  public static int tv_upload;
  
  public static int tv_upon;
  
  public static int tv_user;
  
  public static int tv_user_code;
  
  public static int tv_user_num;
  
  public static int tv_video;
  
  public static int tv_video_hint;
  
  public static int tv_vip;
  
  public static int tv_vip_hint;
  
  public static int tv_vip_limit;
  
  public static int tv_vip_price;
  
  public static int tv_vip_privilege_chat;
  
  public static int tv_vip_privilege_des;
  
  public static int tv_vip_privilege_title;
  
  public static int tv_vip_time;
  
  public static int tv_vip_title;
  
  public static int tv_virtual_photo;
  
  public static int tv_virtual_photo_type;
  
  public static int tv_visitor;
  
  public static int tv_visitor_desc;
  
  public static int tv_visitor_num;
  
  public static int tv_visitor_time;
  
  public static int tv_wallet;
  
  public static int tv_wealth_level;
  
  public static int tv_wealth_value;
  
  public static int tv_wealth_value_des;
  
  public static int tv_wealth_value_num;
  
  public static int tv_wealth_value_v;
  
  public static int tv_weight;
  
  public static int user_agreen_webview_container;
  
  public static int v_b;
  
  public static int v_bg;
  
  public static int v_bottom;
  
  public static int v_click;
  
  public static int v_fan;
  
  public static int v_follow;
  
  public static int v_friends;
  
  public static int v_have_vip;
  
  public static int v_hot;
  
  public static int v_item_online;
  
  public static int v_line;
  
  public static int v_line1;
  
  public static int v_line2;
  
  public static int v_line3;
  
  public static int v_online;
  
  public static int v_subscribe;
  
  public static int v_ta_vip_limit;
  
  public static int v_title_color;
  
  public static int v_top;
  
  public static int v_vip_bg;
  
  public static int v_vip_limit;
  
  public static int v_visitor;
  
  public static int v_wipes;
  
  /**
   * video, videoRl and video_canvas sort in that order because 'R' comes before '_', which keeps
   * their values rising: 2131363981, 2131363982, 2131363983.
   */
  public static int video;
  
  public static int videoRl;
  
  public static int video_canvas;
  
  /**
   * view through view_progress are ordered as digits, then uppercase letters, then underscore
   * names. viewPager2 (2131363999) and view_pager (2131364008) are therefore different ids.
   */
  public static int view;
  
  public static int view1;
  
  public static int view2;
  
  public static int view444;
  
  public static int viewClose;
  
  public static int viewLine;
  
  public static int viewPager2;
  
  public static int viewZW;
  
  public static int view_bg;
  
  public static int view_camera;
  
  public static int view_gallery;
  
  public static int view_indicator;
  
  public static int view_line;
  
  public static int view_pager;
  
  public static int view_progress;
  
  public static int vp_page;
  
  public static int vp_pics;
  
  public static int vp_pics_v;
  
  public static int vvvv;
  
  public static int web_content;
  
  public static int webview;
  
  public static int wrappedText;
  
  /**
   * zoom is the last field and gets the largest value, 2131364048. That is still 16,435,599 below
   * Integer.MAX_VALUE (2147483647), so every value here fits in an int without overflow.
   */
  public static int zoom;
  
  static {
    // The static initializer runs once, when the class is first actively used, for example on the
    // first read of a field from other code. Before that, every field reads as 0. The assignments
    // are independent of each other, so their order inside this block does not affect any result.
    ViewBack = 2131361825;
    // The values are not contiguous: actionbar_view_layout is 59 above ViewBack (2131361884 -
    // 2131361825). Gaps like this recur throughout, so the count of fields cannot be worked out
    // from the first and last values.
    actionbar_view_layout = 2131361884;
    activity_webview_loading = 2131361887;
    aet_search_input = 2131361889;
    amountView = 2131361898;
    appCompatImageView = 2131361903;
    appCompatImageView2 = 2131361904;
    appCompatImageView3 = 2131361905;
    appCompatImageView4 = 2131361906;
    appCompatImageView5 = 2131361907;
    appCompatImageView6 = 2131361908;
    appCompatImageView7 = 2131361909;
    appCompatTextView = 2131361910;
    appCompatTextView2 = 2131361911;
    appCompatTextView3 = 2131361912;
    appCompatTextView4 = 2131361913;
    apvPlayDyItem = 2131361914;
    // apv_play_dy_item is one above apvPlayDyItem. Neighbouring values like this mean a typo in a
    // name silently selects a different, valid id rather than failing.
    apv_play_dy_item = 2131361915;
    back_btn_for_notitle = 2131361926;
    banner = 2131361928;
    bottomViewPager = 2131361943;
    bottom_bar = 2131361944;
    bottom_layout = 2131361946;
    btnDecrease = 2131361969;
    btnIncrease = 2131361970;
    cancel_tv = 2131361989;
    center = 2131361992;
    chat_gift_animation = 2131362001;
    choose_picture_title = 2131362007;
    circle = 2131362009;
    clAnswerNo = 2131362011;
    clAnswerYes = 2131362012;
    clAppLock = 2131362013;
    clApplicationLock = 2131362014;
    clBottomInfo = 2131362015;
    clCardInfo = 2131362016;
    clFraudPrevention = 2131362017;
    clHead = 2131362018;
    clHeadInfo = 2131362019;
    clIndividualization = 2131362020;
    clModel = 2131362021;
    clNameInfo = 2131362022;
    clNiame = 2131362023;
    clPrivacyAccess = 2131362024;
    clPrivacyIcon = 2131362025;
    clPropsInfo = 2131362026;
    clRoot = 2131362027;
    clShpoping = 2131362028;
    clShpopingNumber = 2131362029;
    clTop1 = 2131362030;
    clTop2 = 2131362031;
    clTop3 = 2131362032;
    clTopNiame1 = 2131362033;
    clTopNiame2 = 2131362034;
    clTopNiame3 = 2131362035;
    clVip = 2131362036;
    clWallet = 2131362037;
    cl_about_us = 2131362038;
    cl_agreement = 2131362039;
    cl_ai_avatar = 2131362040;
    cl_ai_info = 2131362041;
    cl_analyze = 2131362042;
    cl_app = 2131362043;
    cl_avatar = 2131362044;
    cl_avatar1_hint = 2131362045;
    cl_avatar2_hint = 2131362046;
    cl_avatar3_hint = 2131362047;
    cl_avatar_ly = 2131362048;
    cl_bdsm = 2131362049;
    cl_bdsm_circle = 2131362050;
    cl_bdsm_cs = 2131362051;
    cl_bdsm_detail = 2131362052;
    cl_bg = 2131362053;
    cl_black_list = 2131362054;
    cl_cancel_account = 2131362055;
    cl_certification = 2131362056;
    cl_chat = 2131362057;
    cl_clear_cache = 2131362058;
    cl_contact_details = 2131362059;
    cl_content = 2131362060;
    cl_copy = 2131362061;
    cl_create_virtual = 2131362062;
    cl_customer_service = 2131362063;
    cl_delete = 2131362064;
    cl_discount_vip = 2131362065;
    cl_dynamic_info = 2131362066;
    cl_dynamic_push = 2131362067;
    cl_empty = 2131362068;
    cl_feedback = 2131362069;
    cl_female = 2131362070;
    cl_gift = 2131362071;
    cl_gift_sticky = 2131362072;
    cl_gold = 2131362073;
    cl_gold_time = 2131362074;
    cl_hint = 2131362075;
    cl_img = 2131362076;
    cl_img_bg = 2131362077;
    cl_info = 2131362078;
    cl_input = 2131362079;
    cl_instructions = 2131362080;
    cl_instructions1 = 2131362081;
    cl_instructions2 = 2131362082;
    cl_integral = 2131362083;
    cl_invisible = 2131362084;
    cl_invite_code = 2131362085;
    cl_limit = 2131362086;
    cl_list = 2131362087;
    cl_ly = 2131362088;
    cl_male = 2131362089;
    cl_match_card = 2131362090;
    cl_match_user_info = 2131362091;
    cl_media_content = 2131362092;
    cl_msg_push = 2131362093;
    cl_my_info = 2131362094;
    cl_new_msg_notification = 2131362095;
    cl_no_vip = 2131362096;
    cl_no_vip_limit = 2131362097;
    cl_notice_permission = 2131362098;
    cl_num = 2131362099;
    cl_official_website = 2131362100;
    cl_one = 2131362101;
    cl_online_big = 2131362102;
    cl_online_friend = 2131362103;
    cl_online_min = 2131362104;
    cl_passed = 2131362105;
    cl_phone = 2131362106;
    cl_photo = 2131362107;
    cl_platform = 2131362108;
    cl_privacy = 2131362109;
    cl_privacy_setting = 2131362110;
    cl_publish_dynamic = 2131362111;
    cl_q1 = 2131362112;
    cl_q2 = 2131362113;
    cl_q3 = 2131362114;
    cl_qualification_certificate = 2131362115;
    cl_question = 2131362116;
    cl_real = 2131362117;
    cl_real_img = 2131362118;
    cl_real_info = 2131362119;
    cl_report = 2131362120;
    cl_revoke = 2131362121;
    cl_reward = 2131362122;
    cl_save = 2131362123;
    cl_save_avatar = 2131362124;
    cl_search = 2131362125;
    cl_secure = 2131362126;
    cl_sm_score = 2131362127;
    cl_sticky = 2131362128;
    cl_success_hint = 2131362129;
    cl_ta_no_vip_limit = 2131362130;
    cl_teen_mode = 2131362131;
    cl_title = 2131362132;
    cl_title_q1 = 2131362133;
    cl_title_q2 = 2131362134;
    cl_title_q3 = 2131362135;
    cl_top = 2131362136;
    cl_two = 2131362137;
    cl_type = 2131362138;
    cl_type2 = 2131362139;
    cl_upload = 2131362140;
    cl_upload_avatar = 2131362141;
    cl_upload_photo_album = 2131362142;
    cl_user_info = 2131362143;
    cl_user_ticket = 2131362144;
    cl_vip = 2131362145;
    cl_vip_limit = 2131362146;
    cl_virtual = 2131362147;
    cl_virtual_info = 2131362148;
    cl_voice = 2131362149;
    // coCompleted is 2131362158 and cl_voice above it is 2131362149. The jump of 9 is one of the
    // gaps in the table.
    coCompleted = 2131362158;
    common_loading_text = 2131362177;
    con2 = 2131362179;
    conMystraintLayout4 = 2131362180;
    confirm_tv = 2131362183;
    constraintLayout = 2131362185;
    constraintLayout2 = 2131362186;
    constraintLayout4 = 2131362187;
    contact = 2131362188;
    contact_name = 2131362189;
    contact_num = 2131362190;
    content_container = 2131362194;
    content_ll = 2131362195;
    content_rv = 2131362196;
    content_tv = 2131362197;
    // customized_btn_id_0 here is 2131362220, 23 above content_tv's 2131362197 on the previous
    // line. This is another gap between neighbouring assignments.
    customized_btn_id_0 = 2131362220;
    customized_btn_id_1 = 2131362221;
    customized_btn_id_2 = 2131362222;
    customized_btn_id_3 = 2131362223;
    customized_et_id_0 = 2131362224;
    customized_et_id_1 = 2131362225;
    customized_view_id = 2131362226;
    customized_view_id_div = 2131362227;
    customized_view_id_div1 = 2131362228;
    delete_btn = 2131362237;
    dialog_bg = 2131362245;
    edit_tv = 2131362284;
    emoji_layout = 2131362294;
    emoji_recycler = 2131362295;
    error_content = 2131362304;
    error_img = 2131362305;
    etAmount = 2131362306;
    et_code = 2131362307;
    et_contact_details = 2131362308;
    et_content = 2131362309;
    et_fan_num = 2131362310;
    et_invite_code = 2131362312;
    et_name = 2131362313;
    et_phone = 2131362314;
    et_platform = 2131362315;
    et_post_comment = 2131362316;
    et_sign = 2131362317;
    // fast jumps to 2131362375 from et_sign's 2131362317, a gap of 58 between consecutive
    // assignments.
    fast = 2131362375;
    fill = 2131362376;
    first_imgAvatar = 2131362381;
    first_ivCertification = 2131362382;
    first_ivLabelAuthor = 2131362383;
    first_ivLabelMy = 2131362384;
    first_ivOfficials = 2131362385;
    first_ivVip = 2131362386;
    first_ivWealthLevel = 2131362387;
    first_ly_comment_content = 2131362388;
    first_root = 2131362389;
    first_tvCommentContent = 2131362390;
    first_tvCommentNickname = 2131362391;
    first_tvDelete = 2131362392;
    first_tvGender = 2131362393;
    first_tvReply = 2131362394;
    first_tvTime = 2131362395;
    fit = 2131362396;
    fitDrawablePadding = 2131362399;
    fit_height = 2131362404;
    fit_width = 2131362405;
    flMore = 2131362409;
    flSen = 2131362410;
    fl_bottom = 2131362411;
    fl_container = 2131362412;
    fl_info = 2131362413;
    fl_progress = 2131362414;
    fl_quick_greetings = 2131362415;
    fl_send_emoji = 2131362416;
    fl_send_gift = 2131362417;
    fl_send_img = 2131362418;
    fl_send_sticker = 2131362419;
    fl_slang_dictionary = 2131362420;
    fl_top = 2131362421;
    fl_videoPlayer = 2131362422;
    gv_gift = 2131362449;
    h5_inner_container = 2131362450;
    hcn_appBar = 2131362452;
    imExpression = 2131362468;
    imGift = 2131362469;
    imPhoto = 2131362470;
    imScripture = 2131362471;
    imShot = 2131362472;
    imVideoCall = 2131362473;
    imVoiceCall = 2131362474;
    im_audio_btn = 2131362475;
    im_record_audio_anim_1 = 2131362476;
    im_record_audio_anim_2 = 2131362477;
    im_record_audio_bg = 2131362478;
    im_record_audio_hint = 2131362479;
    item_bg = 2131362513;
    item_code_1 = 2131362514;
    item_des = 2131362515;
    item_hint = 2131362516;
    item_match_avatar = 2131362518;
    item_match_ly = 2131362519;
    item_old_price = 2131362520;
    item_price = 2131362521;
    item_title = 2131362522;
    ivAnswerNo = 2131362525;
    ivAnswerYes = 2131362526;
    ivAvatar1 = 2131362527;
    ivAvatar2 = 2131362528;
    ivAvatar3 = 2131362529;
    ivAvatarFrame1 = 2131362530;
    ivAvatarFrame2 = 2131362531;
    ivAvatarFrame3 = 2131362532;
    ivAwarding = 2131362533;
    ivBlack = 2131362534;
    ivCardInfo = 2131362535;
    ivChatBubble = 2131362536;
    ivChatModel1Expression = 2131362537;
    ivChatModel1Gift = 2131362538;
    ivChatModel1Photo = 2131362539;
    ivChatModel1Scripture = 2131362540;
    ivChatModel1Shot = 2131362541;
    ivChatModel1VoiceCall = 2131362542;
    ivCloseEd = 2131362543;
    ivFraud = 2131362545;
    ivFraudClose = 2131362546;
    ivFraudPrevention = 2131362547;
    ivGiftVoice = 2131362548;
    ivHead = 2131362549;
    ivIndividualization = 2131362551;
    ivInfoBg = 2131362552;
    ivItemVip1 = 2131362553;
    ivItemVip2 = 2131362554;
    ivItemVip3 = 2131362555;
    ivMicrophone = 2131362556;
    ivPrivacyIconNext = 2131362559;
    ivProp = 2131362560;
    ivProps = 2131362561;
    ivPropsVip = 2131362562;
    ivRankingBg = 2131362563;
    ivSpeaker = 2131362564;
    ivTitile = 2131362565;
    iv_Myavatar = 2131362566;
    iv_Myavatar_frame = 2131362567;
    iv_Mycertification = 2131362568;
    iv_Myitem_vip = 2131362569;
    iv_about_us = 2131362570;
    iv_activity_img = 2131362571;
    iv_add_real = 2131362573;
    iv_age_next = 2131362574;
    iv_agreement = 2131362575;
    iv_agreement_state = 2131362576;
    iv_ai_avatar = 2131362577;
    iv_ai_avatar_load = 2131362578;
    iv_ai_info = 2131362579;
    iv_analyze = 2131362580;
    iv_avatar = 2131362581;
    iv_avatar1 = 2131362582;
    iv_avatar1_hint = 2131362583;
    iv_avatar2 = 2131362584;
    iv_avatar2_hint = 2131362585;
    iv_avatar3 = 2131362586;
    iv_avatar3_hint = 2131362587;
    iv_avatar4 = 2131362588;
    iv_avatar_bg = 2131362589;
    iv_avatar_frame = 2131362590;
    iv_avatar_min = 2131362591;
    iv_bdsm_cs = 2131362592;
    iv_bdsm_next = 2131362593;
    iv_bg = 2131362594;
    iv_bg1 = 2131362595;
    iv_birthday_next = 2131362596;
    iv_black = 2131362597;
    iv_black_list = 2131362598;
    iv_blocked = 2131362599;
    iv_bottom = 2131362600;
    iv_camera = 2131362601;
    iv_can_receive_vip = 2131362602;
    iv_cancel_account = 2131362603;
    iv_card_avatar = 2131362604;
    iv_certification = 2131362605;
    iv_certification1 = 2131362606;
    iv_certification2 = 2131362607;
    iv_certification3 = 2131362608;
    iv_certification_1 = 2131362609;
    iv_certification_2 = 2131362610;
    iv_certification_3 = 2131362611;
    iv_certification_4 = 2131362612;
    iv_certification_bv = 2131362613;
    iv_certification_circle = 2131362614;
    iv_certification_not = 2131362615;
    iv_certification_real = 2131362616;
    iv_certification_video = 2131362617;
    iv_clear1 = 2131362618;
    iv_clear2 = 2131362619;
    iv_clear3 = 2131362620;
    iv_clear_cache = 2131362621;
    iv_close = 2131362622;
    iv_code_close = 2131362623;
    iv_confirm = 2131362624;
    iv_copy = 2131362625;
    iv_create_virtual = 2131362626;
    iv_customer_service = 2131362628;
    iv_delete = 2131362629;
    iv_discount_vip = 2131362630;
    iv_discuss = 2131362631;
    iv_dislike = 2131362632;
    iv_empty_img = 2131362633;
    iv_experience_next = 2131362634;
    iv_feedback = 2131362635;
    iv_filter = 2131362636;
    iv_forever = 2131362637;
    iv_gallery = 2131362638;
    iv_gender = 2131362639;
    iv_gender_next = 2131362640;
    iv_gift = 2131362641;
    iv_give_vip = 2131362642;
    iv_gold = 2131362643;
    iv_height_next = 2131362644;
    iv_help = 2131362645;
    iv_hint_bg = 2131362646;
    iv_icon = 2131362647;
    iv_img = 2131362649;
    // iv_img1 to iv_img9 are assigned consecutive values here, starting right after iv_img at
    // 2131362649.
    iv_img1 = 2131362650;
    iv_img2 = 2131362651;
    iv_img3 = 2131362652;
    iv_img4 = 2131362653;
    iv_img5 = 2131362654;
    iv_img6 = 2131362655;
    iv_img7 = 2131362656;
    iv_img8 = 2131362657;
    iv_img9 = 2131362658;
    iv_img_content = 2131362659;
    iv_input = 2131362660;
    iv_invite_code = 2131362661;
    iv_item_discuss = 2131362662;
    iv_item_gender = 2131362663;
    iv_item_gift = 2131362664;
    iv_item_icon = 2131362665;
    iv_item_img_content = 2131362666;
    iv_item_like = 2131362667;
    iv_item_vip = 2131362668;
    iv_like = 2131362669;
    iv_logo = 2131362670;
    iv_logo1 = 2131362671;
    iv_look = 2131362672;
    iv_modify = 2131362673;
    iv_more = 2131362674;
    iv_msg = 2131362675;
    iv_msg_hide = 2131362676;
    iv_msg_img = 2131362677;
    iv_msg_push = 2131362678;
    iv_name_close = 2131362679;
    iv_next = 2131362680;
    iv_not_vip = 2131362681;
    iv_notice_permission_close = 2131362683;
    iv_notice_permission_img = 2131362684;
    iv_official_website = 2131362685;
    iv_officials = 2131362686;
    iv_officials1 = 2131362687;
    iv_on_like = 2131362688;
    iv_one = 2131362689;
    iv_online_avatar = 2131362690;
    iv_online_bg = 2131362691;
    iv_online_min_bg = 2131362692;
    iv_own_state_next = 2131362693;
    iv_passed = 2131362694;
    iv_perfect_score_hint = 2131362695;
    iv_personal_attitude_next = 2131362696;
    iv_phone = 2131362697;
    iv_phone_next = 2131362698;
    iv_photo = 2131362699;
    iv_photo_mine = 2131362700;
    iv_photo_mine1 = 2131362701;
    iv_photo_view = 2131362702;
    iv_play = 2131362703;
    iv_privacy = 2131362707;
    iv_privacy_setting = 2131362708;
    iv_publish_dynamic = 2131362709;
    iv_purpose_next = 2131362710;
    iv_qualification_certificate = 2131362711;
    iv_r = 2131362712;
    iv_ranking = 2131362713;
    iv_read = 2131362714;
    iv_real = 2131362715;
    iv_real_avatar = 2131362716;
    iv_real_info = 2131362717;
    iv_receive_bg = 2131362718;
    iv_receive_gift = 2131362719;
    iv_report = 2131362720;
    iv_report_avatar = 2131362721;
    iv_revoke = 2131362722;
    iv_reward = 2131362723;
    iv_reward_bg = 2131362724;
    iv_score_n = 2131362725;
    iv_score_ok = 2131362726;
    iv_search = 2131362727;
    iv_search_data_hint = 2131362728;
    iv_secure = 2131362729;
    iv_select = 2131362730;
    iv_select1 = 2131362731;
    iv_select_album = 2131362732;
    iv_select_all = 2131362733;
    iv_select_virtual = 2131362734;
    iv_send_bg = 2131362735;
    iv_send_gift = 2131362736;
    iv_set_introduction = 2131362737;
    iv_sexual_next = 2131362738;
    iv_sign = 2131362739;
    iv_splash_logo = 2131362740;
    iv_svip = 2131362741;
    iv_ta_vip_limit = 2131362742;
    iv_tag = 2131362744;
    iv_top = 2131362745;
    iv_two = 2131362747;
    iv_type1 = 2131362748;
    iv_up1 = 2131362749;
    iv_up2 = 2131362750;
    iv_up3 = 2131362751;
    iv_upload = 2131362752;
    iv_upload_avatar_hint = 2131362753;
    iv_user_ticket = 2131362754;
    iv_v = 2131362755;
    iv_vip = 2131362756;
    iv_vip1 = 2131362757;
    iv_vip_limit = 2131362758;
    iv_vip_privilege = 2131362759;
    iv_virtual = 2131362760;
    iv_virtual_default = 2131362761;
    iv_voice_play = 2131362762;
    iv_wealth = 2131362763;
    iv_wealth_card_level = 2131362764;
    iv_wealth_level = 2131362765;
    iv_wealth_level1 = 2131362766;
    iv_weight_next = 2131362767;
    iv_wrong = 2131362768;
    iv_wx = 2131362769;
    iv_wx_select = 2131362770;
    iv_zfb = 2131362771;
    iv_zfb_select = 2131362772;
    layoutMore = 2131362777;
    left = 2131362783;
    leftToRight = 2131362784;
    line = 2131362788;
    line1 = 2131362789;
    line2 = 2131362790;
    line3 = 2131362791;
    line4 = 2131362792;
    line_bingbing = 2131362793;
    linearCerti2 = 2131362795;
    linearLayout = 2131362796;
    linearLayout2 = 2131362797;
    linearLayout3 = 2131362798;
    linearLayout4 = 2131362799;
    llAnswerNo = 2131362803;
    llAnswerYes = 2131362804;
    llBt = 2131362805;
    llCansubScribed = 2131362806;
    llChatItemModel1 = 2131362807;
    llContainer1 = 2131362808;
    llContainer2 = 2131362809;
    llCoundReding = 2131362810;
    llCz = 2131362811;
    llFraudTips = 2131362812;
    llGiftVoice = 2131362813;
    llItemGender1 = 2131362814;
    llItemGender2 = 2131362815;
    llItemGender3 = 2131362816;
    llMicrophone = 2131362817;
    llMore = 2131362818;
    llPhotoTips = 2131362819;
    llSelect = 2131362820;
    llSelectTopic = 2131362821;
    llSpeaker = 2131362822;
    llTips = 2131362823;
    ll_picker_time_content = 2131362826;
    ll_wrapper = 2131362829;
    llttt = 2131362830;
    loading = 2131362836;
    loading_anim = 2131362837;
    loading_bar = 2131362838;
    loading_bg = 2131362839;
    lv_icon = 2131362846;
    ly_bg = 2131362847;
    ly_bottom = 2131362848;
    ly_card_info = 2131362849;
    ly_dialog_progressbar = 2131362850;
    ly_hi = 2131362851;
    ly_info = 2131362852;
    ly_info1 = 2131362853;
    ly_login_phone_edit = 2131362854;
    ly_ok = 2131362855;
    ly_price = 2131362856;
    ly_receive_info = 2131362857;
    ly_select_album = 2131362858;
    ly_send_info = 2131362859;
    ly_title = 2131362860;
    ly_top = 2131362861;
    ly_type = 2131362862;
    mSurfaceview = 2131362864;
    match_list_rl = 2131362869;
    // mbbMessageUnread gets 2131362892 here, while mbb_messageUnread further down gets 2131362909.
    // The two are set independently.
    mbbMessageUnread = 2131362892;
    mbb_bar1 = 2131362893;
    mbb_bar2 = 2131362894;
    mbb_bar3 = 2131362895;
    mbb_bar4 = 2131362896;
    mbb_bar5 = 2131362897;
    // The mbb_barImg run starts at 2131362898, directly after mbb_bar5 at 2131362897. The run of
    // values follows the sorted names.
    mbb_barImg1 = 2131362898;
    mbb_barImg2 = 2131362899;
    mbb_barImg3 = 2131362900;
    mbb_barImg4 = 2131362901;
    mbb_barImg5 = 2131362902;
    mbb_barTv1 = 2131362903;
    mbb_barTv2 = 2131362904;
    mbb_barTv3 = 2131362905;
    mbb_barTv4 = 2131362906;
    mbb_barTv5 = 2131362907;
    mbb_meUnread = 2131362908;
    mbb_messageUnread = 2131362909;
    mh_refresh = 2131362918;
    mi_title = 2131362919;
    more_ivClose = 2131362928;
    more_ivMore = 2131362929;
    more_layoutClose = 2131362930;
    more_layoutOpen = 2131362931;
    more_tvClose = 2131362932;
    more_tvMore = 2131362933;
    more_viewLine = 2131362934;
    mv_info = 2131362961;
    no_net_work_erro_back = 2131362976;
    normal = 2131362978;
    nv_info = 2131362983;
    // outmost_container jumps to 2131363046 from nv_info's 2131362983, a gap of 63. It is one of
    // the larger gaps in this table.
    outmost_container = 2131363046;
    oval = 2131363048;
    pb_progress = 2131363060;
    picker = 2131363065;
    picker_day = 2131363066;
    picker_month = 2131363067;
    picker_year = 2131363068;
    pl_publish_dy = 2131363071;
    progressBar = 2131363083;
    proom_h5_close = 2131363087;
    pv_1 = 2131363104;
    pv_2 = 2131363105;
    pv_3 = 2131363106;
    pv_4 = 2131363107;
    pv_img = 2131363108;
    pv_item_indicator = 2131363109;
    radar_view = 2131363110;
    rc_conversation_operate = 2131363114;
    reBackBg = 2131363115;
    reBuy = 2131363116;
    reBuyBg = 2131363117;
    reRecordSound = 2131363118;
    reRecordingSound = 2131363119;
    reRelease = 2131363120;
    reStartSound = 2131363121;
    reType = 2131363122;
    receive_avatar_img = 2131363123;
    receive_avatar_img_frame = 2131363124;
    receive_content_tv = 2131363125;
    receive_gift = 2131363126;
    receive_gift_img = 2131363127;
    receive_gift_name = 2131363128;
    receive_image = 2131363129;
    receive_play = 2131363130;
    receive_voice_icon = 2131363131;
    receive_voice_rl = 2131363132;
    receive_voice_time = 2131363133;
    record_audio_btn = 2131363134;
    record_audio_view = 2131363135;
    record_time_tv = 2131363136;
    rectangle = 2131363138;
    recyclerView = 2131363141;
    relNoSubscribed = 2131363143;
    relSubscribed = 2131363144;
    relYesSubscribed = 2131363145;
    rellll = 2131363146;
    remote_read_img = 2131363147;
    right = 2131363155;
    rl_a1 = 2131363160;
    rl_a2 = 2131363161;
    rl_a3 = 2131363162;
    rl_age = 2131363163;
    rl_bdsm = 2131363164;
    rl_birthday = 2131363165;
    rl_content = 2131363166;
    rl_experience = 2131363168;
    rl_gender = 2131363169;
    rl_height = 2131363170;
    rl_invite_code = 2131363171;
    rl_list = 2131363172;
    rl_list2 = 2131363173;
    rl_list3 = 2131363174;
    rl_list4 = 2131363175;
    rl_list5 = 2131363176;
    rl_list6 = 2131363177;
    rl_name = 2131363178;
    rl_own_state = 2131363179;
    rl_personal_attitude = 2131363181;
    rl_photo = 2131363182;
    rl_purpose = 2131363183;
    rl_q1 = 2131363184;
    rl_q2 = 2131363185;
    rl_q3 = 2131363186;
    rl_quick_greetings = 2131363187;
    rl_sexual = 2131363188;
    rl_tab = 2131363189;
    rl_weight = 2131363191;
    // rvList and rv_list receive neighbouring but distinct values here: 2131363202 and 2131363203.
    rvList = 2131363202;
    rv_list = 2131363203;
    rv_vip_privilege = 2131363204;
    rv_vip_privilege_chat = 2131363205;
    scIndividualization = 2131363209;
    sc_invisible = 2131363210;
    sc_undisturbed = 2131363211;
    screenshot_path = 2131363217;
    screenshot_preview = 2131363218;
    scv_code_edit = 2131363225;
    scv_password = 2131363226;
    // second_imgAvatar starts the second_ run at 2131363260, 35 above scv_password's 2131363226.
    second_imgAvatar = 2131363260;
    second_ivLabelAuthor = 2131363261;
    second_ivLabelMy = 2131363262;
    second_ivOfficials = 2131363263;
    second_ivOfficials2 = 2131363264;
    second_ivVip = 2131363265;
    second_ivVip2 = 2131363266;
    second_ivWealthLevel = 2131363267;
    second_ivWealthLevel2 = 2131363268;
    second_lyCommentNickname = 2131363269;
    second_ly_comment_content = 2131363270;
    second_root = 2131363271;
    second_tvCommentContent = 2131363272;
    second_tvCommentNickname = 2131363273;
    second_tvCommentNickname2 = 2131363274;
    second_tvDelete = 2131363275;
    second_tvGender = 2131363276;
    second_tvGender2 = 2131363277;
    second_tvReply = 2131363278;
    second_tvTime = 2131363279;
    second_tvTriangle = 2131363280;
    send_avatar_img = 2131363288;
    send_avatar_img_frame = 2131363289;
    send_btn = 2131363290;
    send_content_tv = 2131363291;
    send_gift = 2131363292;
    send_gift_img = 2131363293;
    send_gift_name = 2131363294;
    send_image = 2131363295;
    send_play = 2131363296;
    send_voice_icon = 2131363297;
    send_voice_rl = 2131363298;
    send_voice_time = 2131363299;
    slRoot = 2131363310;
    slow = 2131363312;
    srl_layout = 2131363339;
    sticker_recycler = 2131363353;
    sv_ly = 2131363363;
    swipe_target = 2131363364;
    // tabLayout is 2131363365 and tab_layout is 2131363367. The missing 2131363366 shows that
    // names which sort as neighbours can still be two values apart.
    tabLayout = 2131363365;
    tab_layout = 2131363367;
    tag_info_ly = 2131363372;
    tag_page_line = 2131363376;
    tag_page_title = 2131363377;
    time_tv = 2131363407;
    tips_tv = 2131363409;
    title_bar_layout = 2131363414;
    title_ly = 2131363418;
    title_tv = 2131363420;
    topToBottom = 2131363427;
    topViewPager = 2131363428;
    top_bar_center_top_tv = 2131363429;
    top_bar_left_btn = 2131363430;
    top_bar_msg_indicator = 2131363431;
    top_bar_right_btn = 2131363432;
    top_bar_right_img = 2131363433;
    top_bar_unread_num = 2131363434;
    top_content_layout = 2131363435;
    // tvActivatedVIP starts the tv camel-case run at 2131363454, 19 above top_content_layout's
    // 2131363435.
    tvActivatedVIP = 2131363454;
    tvAppeal = 2131363455;
    tvAvatarNotUpload = 2131363456;
    tvBuy = 2131363457;
    tvCertification1 = 2131363459;
    tvCertification2 = 2131363460;
    tvCertification3 = 2131363461;
    tvCertification4 = 2131363462;
    tvCity = 2131363464;
    tvContinuedVIP = 2131363465;
    tvCustomerService = 2131363466;
    tvDes1 = 2131363467;
    tvDes2 = 2131363468;
    tvDescribe = 2131363469;
    tvDistance = 2131363470;
    tvDynamic = 2131363471;
    tvEditZl = 2131363472;
    tvForcedTop = 2131363473;
    tvForcedTopSuecces = 2131363474;
    tvForgottenPassword = 2131363475;
    tvFrauTips = 2131363476;
    tvFraud = 2131363477;
    tvFraudGuide = 2131363478;
    tvFraudPrevention = 2131363479;
    tvGetStatus = 2131363480;
    tvGoBuy = 2131363481;
    tvGoldCoinsNumber = 2131363482;
    tvGoldCoinsNumber1 = 2131363483;
    tvGoldCoinsNumber2 = 2131363484;
    tvGoldCoinsNumber3 = 2131363485;
    tvIndividualizationt = 2131363486;
    tvItemGender1 = 2131363487;
    tvItemGender2 = 2131363488;
    tvItemGender3 = 2131363489;
    tvItemName1 = 2131363490;
    tvItemName2 = 2131363491;
    tvItemName3 = 2131363492;
    tvKnapsack = 2131363493;
    tvLastWeek = 2131363494;
    tvMicrophone = 2131363495;
    tvModelType = 2131363496;
    tvMyGetStatus = 2131363497;
    tvMyNumber = 2131363498;
    tvMyPostion = 2131363499;
    tvName = 2131363500;
    tvNoOnline = 2131363501;
    tvNomelModel = 2131363502;
    tvNumber = 2131363503;
    tvPassWordTips = 2131363504;
    tvPassWordTitile = 2131363505;
    tvPhoto = 2131363506;
    tvPostion = 2131363507;
    tvPrivacyCenter = 2131363508;
    tvPrivacyIcon = 2131363509;
    tvPrivacyIconTips = 2131363510;
    tvPrivacyIconType = 2131363511;
    tvPrivateNotEnabled = 2131363512;
    tvPropIntroduction = 2131363513;
    tvPropIntroductionDetale = 2131363514;
    tvPropsName = 2131363515;
    tvRankingLisk = 2131363516;
    tvRecord = 2131363517;
    tvRemart = 2131363518;
    tvRessd = 2131363519;
    tvRetract = 2131363520;
    tvRetrieveCode = 2131363521;
    tvSelect1 = 2131363522;
    tvSelect2 = 2131363523;
    tvSelect3 = 2131363524;
    tvSelectTopicName = 2131363525;
    tvSignBuyNumber = 2131363526;
    tvSoundRecordingTips = 2131363527;
    tvSoundTime = 2131363528;
    tvSpeaker = 2131363529;
    tvSuperModel = 2131363530;
    tvSystemSettings = 2131363531;
    tvTextTips = 2131363532;
    tvTime = 2131363533;
    tvTips = 2131363534;
    tvTipsText = 2131363535;
    tvTopicDes = 2131363537;
    tvTopicName = 2131363538;
    tvTopicNumber = 2131363539;
    tvTopicPepNumber = 2131363540;
    tvTranscendNum = 2131363541;
    tvTypeTips = 2131363542;
    tvVerificationMethod = 2131363543;
    tvVerificationMethodTips = 2131363544;
    tvVipPrivilege = 2131363545;
    tvWealthLevel = 2131363546;
    // tv_Myitem_gender (2131363547) follows tvWealthLevel (2131363546) directly, where the
    // camel-case tv names end and the underscore tv_ names begin.
    tv_Myitem_gender = 2131363547;
    tv_Myitem_name = 2131363548;
    tv_about_us = 2131363549;
    tv_add = 2131363550;
    tv_add_real = 2131363551;
    tv_address = 2131363552;
    tv_age = 2131363553;
    tv_agreement_hint = 2131363554;
    tv_agreement_text = 2131363555;
    tv_ai_avatar = 2131363556;
    tv_ai_avatar_load = 2131363557;
    tv_ai_info = 2131363558;
    tv_album = 2131363559;
    tv_all = 2131363560;
    tv_all_photo = 2131363561;
    tv_analyze = 2131363562;
    tv_analyze_des = 2131363563;
    tv_app_version = 2131363564;
    tv_avatar = 2131363566;
    tv_avatar1_hint = 2131363567;
    tv_avatar2_hint = 2131363568;
    tv_avatar3_hint = 2131363569;
    tv_avatar_hint = 2131363570;
    tv_avatar_score1 = 2131363571;
    tv_avatar_score2 = 2131363572;
    tv_avatar_score3 = 2131363573;
    tv_avatar_score4 = 2131363574;
    tv_back = 2131363575;
    tv_bdsm = 2131363576;
    tv_bdsm1 = 2131363577;
    tv_bdsm_circle = 2131363578;
    tv_bdsm_title = 2131363579;
    tv_binding_reward = 2131363580;
    tv_birthday = 2131363581;
    tv_birthday_title = 2131363582;
    tv_black = 2131363583;
    tv_black_list = 2131363584;
    tv_blocked = 2131363585;
    tv_btn_cancel = 2131363587;
    tv_btn_ok = 2131363588;
    tv_camera = 2131363589;
    tv_can_subscribed = 2131363590;
    tv_cancel = 2131363591;
    tv_certification = 2131363592;
    tv_certification_apply = 2131363593;
    tv_certification_circle = 2131363594;
    tv_certification_circle_des = 2131363595;
    tv_certification_details = 2131363596;
    tv_certification_title = 2131363597;
    tv_channel = 2131363598;
    tv_chat = 2131363599;
    tv_city = 2131363600;
    tv_clear_cache = 2131363601;
    tv_clear_record = 2131363602;
    tv_close = 2131363603;
    tv_close_top_up = 2131363604;
    tv_code = 2131363605;
    tv_confirm = 2131363606;
    tv_contact_details = 2131363607;
    tv_content = 2131363608;
    tv_content1 = 2131363609;
    tv_contetnt = 2131363610;
    tv_create_virtual_des = 2131363611;
    tv_create_virtual_title = 2131363612;
    tv_customer_service = 2131363616;
    tv_data_hint = 2131363618;
    tv_day = 2131363619;
    tv_delete = 2131363620;
    tv_des = 2131363621;
    tv_description = 2131363622;
    tv_description_title = 2131363623;
    tv_directory = 2131363624;
    tv_discount_vip_time = 2131363625;
    tv_discuss = 2131363626;
    tv_discuss_num = 2131363627;
    tv_domain = 2131363628;
    tv_downloading = 2131363629;
    tv_dynamic = 2131363631;
    tv_dynamic_num = 2131363632;
    tv_edit = 2131363633;
    tv_empty_hint = 2131363634;
    tv_empty_refresh = 2131363635;
    tv_experience = 2131363636;
    tv_experience_title = 2131363637;
    tv_fan = 2131363638;
    tv_fan_num = 2131363639;
    tv_feedback = 2131363640;
    tv_filter = 2131363641;
    tv_follow = 2131363643;
    tv_follow_num = 2131363644;
    tv_forever = 2131363645;
    tv_forever_price = 2131363646;
    tv_forgotten_password = 2131363647;
    tv_friends = 2131363648;
    tv_friends_hint = 2131363649;
    tv_friends_num = 2131363650;
    tv_gender = 2131363651;
    tv_gender1 = 2131363652;
    tv_gender_title = 2131363653;
    tv_get_code = 2131363654;
    tv_gift_num = 2131363655;
    tv_gift_received = 2131363656;
    tv_gift_received_num = 2131363657;
    tv_give = 2131363658;
    tv_gold = 2131363659;
    tv_gold_coins = 2131363660;
    tv_gold_num = 2131363661;
    tv_grade = 2131363662;
    tv_have_vip = 2131363663;
    tv_height = 2131363664;
    tv_hi = 2131363665;
    tv_hide = 2131363666;
    tv_hint = 2131363667;
    tv_hint1 = 2131363668;
    tv_hint2 = 2131363669;
    tv_hint3 = 2131363670;
    tv_hint4 = 2131363671;
    tv_hot = 2131363672;
    tv_hot_hint = 2131363673;
    tv_im_id = 2131363674;
    tv_img_num = 2131363675;
    tv_in = 2131363676;
    tv_info = 2131363677;
    tv_initiate = 2131363678;
    tv_intention = 2131363679;
    tv_introduction = 2131363680;
    tv_invisible = 2131363681;
    tv_invisible_des = 2131363682;
    tv_invisible_title = 2131363683;
    tv_invite_code_title = 2131363684;
    tv_invite_codet = 2131363685;
    tv_item_age = 2131363686;
    tv_item_bdsm = 2131363687;
    tv_item_city = 2131363688;
    tv_item_des = 2131363689;
    tv_item_discuss_num = 2131363690;
    tv_item_gender = 2131363691;
    tv_item_gift_num = 2131363692;
    tv_item_guess = 2131363693;
    tv_item_height = 2131363694;
    tv_item_like_num = 2131363695;
    tv_item_name = 2131363696;
    tv_item_online = 2131363697;
    tv_item_sign = 2131363698;
    tv_item_time = 2131363699;
    tv_item_title = 2131363700;
    tv_item_topic = 2131363701;
    tv_item_weight = 2131363702;
    tv_light_up = 2131363703;
    tv_like = 2131363704;
    tv_like_num = 2131363705;
    tv_logout = 2131363706;
    tv_look = 2131363707;
    tv_m = 2131363708;
    tv_maike = 2131363709;
    tv_manage = 2131363710;
    tv_message_top_tips = 2131363712;
    tv_modify = 2131363713;
    tv_more = 2131363714;
    tv_msg = 2131363715;
    tv_msg1 = 2131363716;
    tv_msg_notification = 2131363717;
    tv_msg_notification_hint = 2131363718;
    tv_msg_num = 2131363719;
    tv_msg_push = 2131363720;
    tv_my_certification = 2131363721;
    tv_my_code = 2131363722;
    tv_my_code_title = 2131363723;
    tv_my_gold_coins = 2131363724;
    tv_my_info = 2131363725;
    tv_my_member = 2131363726;
    tv_name = 2131363727;
    tv_name1 = 2131363728;
    tv_name_title = 2131363729;
    tv_next = 2131363730;
    tv_no_friends_limit = 2131363731;
    tv_no_hint = 2131363732;
    tv_no_vip_limit = 2131363733;
    tv_notice_permission = 2131363734;
    tv_num = 2131363735;
    tv_num1 = 2131363736;
    tv_num2 = 2131363737;
    tv_number_num = 2131363738;
    tv_number_picker_age_info = 2131363739;
    tv_ok = 2131363740;
    tv_on_switch = 2131363741;
    tv_on_switch1 = 2131363742;
    tv_one_click = 2131363743;
    tv_online = 2131363744;
    tv_online_min = 2131363745;
    tv_online_min_num = 2131363746;
    tv_online_num = 2131363747;
    tv_open = 2131363748;
    tv_open_vip = 2131363749;
    tv_own_state = 2131363750;
    tv_own_state_title = 2131363751;
    tv_page_error = 2131363753;
    tv_page_error_retry = 2131363754;
    tv_pay = 2131363756;
    tv_pay_gold = 2131363757;
    tv_pay_type = 2131363758;
    tv_pay_vip = 2131363759;
    tv_pay_vip_hint = 2131363760;
    tv_perfect_score = 2131363761;
    tv_perfect_score_des = 2131363762;
    tv_perfect_score_hint = 2131363763;
    tv_perfect_score_hint1 = 2131363764;
    tv_perfect_score_hint1_ok = 2131363765;
    tv_perfect_score_hint2 = 2131363766;
    tv_perfect_score_hint2_ok = 2131363767;
    tv_perfect_score_hint3 = 2131363768;
    tv_perfect_score_hint3_ok = 2131363769;
    tv_perfect_score_hint4 = 2131363770;
    tv_perfect_score_hint4_ok = 2131363771;
    tv_perfect_score_hint_down = 2131363772;
    tv_perfect_score_hint_down1 = 2131363773;
    tv_perfect_score_num = 2131363774;
    tv_perfection_score = 2131363775;
    tv_personal_attitude = 2131363776;
    tv_personal_attitude_title = 2131363777;
    tv_personal_image = 2131363778;
    tv_phone = 2131363779;
    tv_photo = 2131363780;
    tv_photo_album = 2131363781;
    tv_photo_all = 2131363782;
    tv_platform = 2131363783;
    tv_play = 2131363784;
    tv_play_time = 2131363785;
    tv_point = 2131363786;
    tv_point_hint = 2131363787;
    tv_point_num = 2131363788;
    tv_privacy = 2131363789;
    tv_privacy_setting = 2131363790;
    tv_privilege_summary = 2131363791;
    tv_proof_photo = 2131363793;
    tv_proof_photo_hint = 2131363794;
    tv_publish = 2131363795;
    tv_purpose = 2131363796;
    tv_purpose_title = 2131363797;
    tv_q1 = 2131363798;
    tv_q2 = 2131363799;
    tv_q3 = 2131363800;
    tv_qofficial_website = 2131363801;
    tv_qualification_certificate = 2131363802;
    tv_ranking = 2131363803;
    tv_read = 2131363804;
    tv_real_info = 2131363805;
    tv_real_photo = 2131363806;
    tv_receive = 2131363807;
    tv_receive_gift = 2131363808;
    tv_receive_gift_num = 2131363809;
    tv_receive_name = 2131363810;
    tv_recommend = 2131363811;
    tv_record = 2131363812;
    tv_relieve = 2131363813;
    tv_remaining_number = 2131363814;
    // The tv_replace1 to tv_replace9 assignments here give 2131363815 to 2131363823, and
    // tv_replace_photo follows at 2131363824.
    tv_replace1 = 2131363815;
    tv_replace2 = 2131363816;
    tv_replace3 = 2131363817;
    tv_replace4 = 2131363818;
    tv_replace5 = 2131363819;
    tv_replace6 = 2131363820;
    tv_replace7 = 2131363821;
    tv_replace8 = 2131363822;
    tv_replace9 = 2131363823;
    tv_replace_photo = 2131363824;
    tv_report = 2131363825;
    tv_rerecord = 2131363826;
    tv_resend_upload = 2131363827;
    tv_retract = 2131363828;
    tv_reward_day = 2131363829;
    tv_reward_hint = 2131363830;
    tv_reward_num = 2131363831;
    tv_s = 2131363832;
    tv_save = 2131363833;
    tv_search_cancel = 2131363834;
    tv_secure = 2131363835;
    tv_select = 2131363836;
    tv_select_all = 2131363837;
    tv_select_q1 = 2131363838;
    tv_select_q2 = 2131363839;
    tv_select_q3 = 2131363840;
    tv_select_style = 2131363841;
    tv_select_type = 2131363843;
    tv_select_virtual = 2131363844;
    tv_send = 2131363845;
    tv_send_gift = 2131363846;
    tv_send_name = 2131363847;
    tv_set_q1 = 2131363848;
    tv_set_q2 = 2131363849;
    tv_set_q3 = 2131363850;
    tv_sexual = 2131363851;
    tv_sexual_title = 2131363852;
    tv_show = 2131363853;
    tv_sign = 2131363854;
    tv_skip = 2131363855;
    tv_star = 2131363856;
    tv_start = 2131363857;
    tv_submit = 2131363858;
    tv_subscribe = 2131363859;
    tv_subscribe_num = 2131363860;
    tv_success = 2131363861;
    tv_svip_hint = 2131363862;
    tv_switch = 2131363863;
    tv_ta_no_vip_limit = 2131363864;
    tv_ta_open_vip = 2131363865;
    tv_tabNum = 2131363866;
    tv_tabTitle = 2131363867;
    tv_tag = 2131363869;
    tv_teen_mode = 2131363870;
    tv_teen_mode_des = 2131363871;
    tv_teen_mode_des1 = 2131363872;
    tv_tel = 2131363873;
    tv_time = 2131363875;
    tv_time1 = 2131363876;
    tv_time_hint = 2131363877;
    tv_tit = 2131363878;
    tv_titile = 2131363879;
    tv_title = 2131363880;
    tv_title1 = 2131363881;
    tv_title2 = 2131363882;
    tv_to_invisible = 2131363883;
    tv_to_login = 2131363884;
    tv_top_up = 2131363885;
    tv_topic = 2131363886;
    tv_type = 2131363888;
    tv_type1 = 2131363889;
    tv_type2 = 2131363890;
    tv_type3 = 2131363891;
    tv_type4 = 2131363892;
    tv_type_hint = 2131363893;
    tv_type_title = 2131363894;
    tv_uid = 2131363895;
    tv_unread = 2131363896;
    tv_upload = 2131363897;
    tv_upon = 2131363898;
    tv_user = 2131363899;
    tv_user_code = 2131363900;
    tv_user_num = 2131363901;
    tv_video = 2131363902;
    tv_video_hint = 2131363903;
    tv_vip = 2131363904;
    tv_vip_hint = 2131363905;
    tv_vip_limit = 2131363906;
    tv_vip_price = 2131363907;
    tv_vip_privilege_chat = 2131363908;
    tv_vip_privilege_des = 2131363909;
    tv_vip_privilege_title = 2131363910;
    tv_vip_time = 2131363911;
    tv_vip_title = 2131363912;
    tv_virtual_photo = 2131363913;
    tv_virtual_photo_type = 2131363914;
    tv_visitor = 2131363915;
    tv_visitor_desc = 2131363916;
    tv_visitor_num = 2131363917;
    tv_visitor_time = 2131363918;
    tv_wallet = 2131363920;
    tv_wealth_level = 2131363921;
    tv_wealth_value = 2131363922;
    tv_wealth_value_des = 2131363923;
    tv_wealth_value_num = 2131363924;
    tv_wealth_value_v = 2131363925;
    tv_weight = 2131363926;
    // user_agreen_webview_container takes 2131363951, 25 above tv_weight's 2131363926.
    user_agreen_webview_container = 2131363951;
    v_b = 2131363956;
    v_bg = 2131363957;
    v_bottom = 2131363958;
    v_click = 2131363959;
    v_fan = 2131363960;
    v_follow = 2131363961;
    v_friends = 2131363962;
    v_have_vip = 2131363963;
    v_hot = 2131363964;
    v_item_online = 2131363965;
    v_line = 2131363966;
    v_line1 = 2131363967;
    v_line2 = 2131363968;
    v_line3 = 2131363969;
    v_online = 2131363970;
    v_subscribe = 2131363971;
    v_ta_vip_limit = 2131363972;
    v_title_color = 2131363973;
    v_top = 2131363974;
    v_vip_bg = 2131363975;
    v_vip_limit = 2131363976;
    v_visitor = 2131363977;
    v_wipes = 2131363978;
    video = 2131363981;
    videoRl = 2131363982;
    video_canvas = 2131363983;
    // view jumps to 2131363992 from video_canvas's 2131363983, a gap of 9 that opens the
    // view-prefixed run.
    view = 2131363992;
    view1 = 2131363993;
    view2 = 2131363994;
    view444 = 2131363995;
    viewClose = 2131363997;
    viewLine = 2131363998;
    viewPager2 = 2131363999;
    viewZW = 2131364000;
    view_bg = 2131364001;
    view_camera = 2131364002;
    view_gallery = 2131364003;
    view_indicator = 2131364004;
    view_line = 2131364005;
    view_pager = 2131364008;
    view_progress = 2131364009;
    vp_page = 2131364021;
    vp_pics = 2131364022;
    vp_pics_v = 2131364023;
    vvvv = 2131364025;
    web_content = 2131364026;
    webview = 2131364028;
    wrappedText = 2131364038;
    // zoom gets the final and largest value, 2131364048. After this line the class is fully
    // initialized and later reads return these numbers unless some code assigns to a field, since
    // none of them is final.
    zoom = 2131364048;
  }
  
  /**
   * The private no-argument constructor stops other classes from creating instances.
   */
  private R$id() {}
}
