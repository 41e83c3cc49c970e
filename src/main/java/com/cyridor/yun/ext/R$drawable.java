/*
 * Maps drawable resource names to the integer IDs that Android uses to find each image, shape,
 * selector or animated drawable at run time. There are no methods and no shared mutable state:
 * each member is a `static final int` holding a constant expression, so Java copies the value into
 * any class that reads it. Code reaches a drawable by passing one of these values to a platform
 * call that takes a drawable resource ID, such as `View.setBackgroundResource` or
 * `ContextCompat.getDrawable`. Every ID here is larger than the one above it, and the names run in
 * character order, so a name's position predicts its relative ID.
 */
package com.cyridor.yun.ext;

/**
 * Holds only static constants, and the private constructor below stops anyone from making
 * instances, so members are always read as `R$drawable.name`. Since each field is a compile-time
 * constant, a class that reads one keeps its own copy of the number. Changing a value here reaches
 * that class only when it is recompiled. The same rule makes these fields legal as `case` labels
 * in a `switch`.
 */
public final class R$drawable {
  /**
   * IDs follow the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
   * For 0x7f070006, the package is 0x7f, the type is 0x07 and the entry is 0x0006. The decimal
   * value is 2131165190, which is 127*16777216 + 7*65536 + 6. Because the top byte 0x7f is below
   * 0x80, every value here is a positive `int`, and sign-based checks such as `id > 0` hold for
   * all of them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * The trailing digits in names such as `_000` and `_015` are part of the identifier, not a
   * parameter. This entry and the next one are separate constants with the adjacent entries 0x0b
   * and 0x0c. Code cannot build one name from another by changing the digits.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  /**
   * The entry jumps from 0x44 on the line above to 0x47 here, so 0x7f070045 and 0x7f070046 name no
   * field in this class. Code that steps through a range of IDs by adding 1 would reach values
   * that have no constant here.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  /**
   * The entry index jumps from 0x4b on `abc_text_cursor_material` to 0x4f. The three values 0x4c,
   * 0x4d and 0x4e have no name here. The order is still alphabetical, because `text_` sorts before
   * `textf` ('_' is 0x5F, below 'f').
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  /**
   * The `abc_` run ends at 0x54 and `avd_` starts at 0x58, leaving 0x55 to 0x57 unnamed. The
   * switch of prefix keeps the character order that holds through the whole class, so finding a
   * name alphabetically also finds where its ID falls numerically.
   */
  public static final int avd_hide_password = 0x7f070058;

  public static final int avd_show_password = 0x7f070059;

  /**
   * The jump from 0x59 to 0x70 leaves 22 entry values (0x5a through 0x6f) with no field. This is
   * the first gap larger than a handful of entries. It shows that the number of constants between
   * two names says nothing about the difference between their IDs.
   */
  public static final int bg_copy_item_button = 0x7f070070;

  public static final int bg_copy_item_content = 0x7f070071;

  public static final int bg_dialog_edit_item_content = 0x7f070074;

  public static final int bg_dialog_item = 0x7f070075;

  public static final int bg_dialog_save_button = 0x7f070076;

  public static final int bg_item_server_select = 0x7f07007b;

  public static final int bg_item_server_unselect = 0x7f07007c;

  public static final int btn_checkbox_checked_mtrl = 0x7f070087;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070088;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070089;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07008a;

  public static final int btn_radio_off_mtrl = 0x7f07008b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008c;

  public static final int btn_radio_on_mtrl = 0x7f07008d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008e;

  public static final int default_android_icon = 0x7f07009c;

  public static final int design_bottom_navigation_item_background = 0x7f07009d;

  public static final int design_fab_background = 0x7f07009e;

  public static final int design_ic_visibility = 0x7f07009f;

  public static final int design_ic_visibility_off = 0x7f0700a0;

  public static final int design_password_eye = 0x7f0700a1;

  public static final int design_snackbar_background = 0x7f0700a2;

  /**
   * The name is spelled `dubug_…`, and that exact spelling must be used wherever it is referenced.
   * Its entry 0xa5 follows 0xa2 with two values skipped, and the next field jumps to 0xd2.
   */
  public static final int dubug_tool_page_title_arrow = 0x7f0700a5;

  public static final int gdt_ic_express_pause = 0x7f0700d2;

  public static final int gdt_ic_express_play = 0x7f0700d3;

  /**
   * `ic_mtrl_…` sorts before `icon_…` because '_' comes before 'o'. That is why these four
   * entries, 0xf1 to 0xf4, come ahead of the `icon_` group, which starts at 0xf7.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700f1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700f2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700f3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700f4;

  public static final int icon_arrow_right = 0x7f0700f7;

  public static final int icon_close = 0x7f0700fb;

  public static final int icon_select = 0x7f070102;

  public static final int icon_switch_close = 0x7f070103;

  public static final int icon_switch_open = 0x7f070104;

  /**
   * The `ksad_` run begins at entry 0x10b and stays contiguous up to 0x18c, 130 constants with no
   * skipped value. Count check: 0x18c − 0x10b + 1 = 0x82 = 130, which matches the number of fields
   * from here through `ksad_sdk_logo`.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f07010b;

  public static final int ksad_ad_dislike_gray = 0x7f07010c;

  public static final int ksad_ad_hand = 0x7f07010d;

  public static final int ksad_ad_live_end = 0x7f07010e;

  public static final int ksad_api_default_app_icon = 0x7f07010f;

  public static final int ksad_arrow_left = 0x7f070110;

  public static final int ksad_author_icon_bg = 0x7f070111;

  public static final int ksad_click_wave_bg = 0x7f070112;

  public static final int ksad_compliance_view_bg = 0x7f070113;

  public static final int ksad_compliance_white_bg = 0x7f070114;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070115;

  public static final int ksad_coupon_dialog_bg = 0x7f070116;

  public static final int ksad_default_app_icon = 0x7f070117;

  public static final int ksad_download_progress_mask_bg = 0x7f070118;

  public static final int ksad_draw_bottom_bg = 0x7f070119;

  public static final int ksad_draw_card_close = 0x7f07011a;

  public static final int ksad_draw_card_white_bg = 0x7f07011b;

  public static final int ksad_draw_concert_light_bg = 0x7f07011c;

  public static final int ksad_draw_convert_light_press = 0x7f07011d;

  public static final int ksad_draw_convert_light_unpress = 0x7f07011e;

  public static final int ksad_draw_convert_normal_bg = 0x7f07011f;

  public static final int ksad_draw_download_progress = 0x7f070120;

  public static final int ksad_feed_app_download_before_bg = 0x7f070121;

  public static final int ksad_feed_download_progress = 0x7f070122;

  public static final int ksad_feed_immerse_image_bg = 0x7f070123;

  public static final int ksad_feed_immerse_video_bg = 0x7f070124;

  public static final int ksad_feed_shake_bg = 0x7f070125;

  public static final int ksad_feed_webview_bg = 0x7f070126;

  public static final int ksad_ic_arrow_right = 0x7f070127;

  public static final int ksad_ic_arrow_right_main_color = 0x7f070128;

  public static final int ksad_ic_clock = 0x7f070129;

  public static final int ksad_ic_clock_grey = 0x7f07012a;

  public static final int ksad_ic_default_user_avatar = 0x7f07012b;

  public static final int ksad_ic_fire = 0x7f07012c;

  public static final int ksad_ic_reflux_recommend = 0x7f07012d;

  public static final int ksad_ic_rotate_line = 0x7f07012e;

  public static final int ksad_ic_rotate_phone = 0x7f07012f;

  public static final int ksad_ic_shake_hand = 0x7f070130;

  public static final int ksad_ic_shake_phone = 0x7f070131;

  public static final int ksad_icon_auto_close = 0x7f070132;

  public static final int ksad_image_player_sweep1 = 0x7f070133;

  public static final int ksad_image_player_sweep2 = 0x7f070134;

  public static final int ksad_install_dialog_bg = 0x7f070135;

  public static final int ksad_install_tips_bg = 0x7f070136;

  public static final int ksad_install_tips_bottom_bg = 0x7f070137;

  public static final int ksad_install_tips_btn_install_bg = 0x7f070138;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070139;

  public static final int ksad_install_tips_ic_close = 0x7f07013a;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f07013b;

  public static final int ksad_interstitial_btn_bg = 0x7f07013c;

  public static final int ksad_interstitial_btn_voice = 0x7f07013d;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f07013e;

  public static final int ksad_interstitial_close = 0x7f07013f;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f070140;

  public static final int ksad_interstitial_left_arrow = 0x7f070141;

  public static final int ksad_interstitial_left_slide_bg = 0x7f070142;

  public static final int ksad_interstitial_mute = 0x7f070143;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f070144;

  public static final int ksad_interstitial_right_arrow = 0x7f070145;

  public static final int ksad_interstitial_right_slide_bg = 0x7f070146;

  public static final int ksad_interstitial_toast_bg = 0x7f070147;

  public static final int ksad_interstitial_toast_logo = 0x7f070148;

  public static final int ksad_interstitial_unmute = 0x7f070149;

  public static final int ksad_interstitial_video_play = 0x7f07014a;

  public static final int ksad_jinniu_light_sweep = 0x7f07014b;

  /**
   * The prefix is repeated in this name and the next two, and callers must write it twice exactly
   * as declared. Alphabetically `ksad_ksad_…` falls between `ksad_jinniu_…` and `ksad_live_…`,
   * which matches the IDs 0x14b, 0x14c and 0x14f around it.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f07014c;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f07014d;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f07014e;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f07014f;

  public static final int ksad_live_top_back = 0x7f070150;

  public static final int ksad_logo_bg_big_radius = 0x7f070151;

  public static final int ksad_logo_gray = 0x7f070152;

  public static final int ksad_logo_white = 0x7f070153;

  public static final int ksad_main_color_card_bg = 0x7f070154;

  public static final int ksad_message_toast_2_bg = 0x7f070155;

  public static final int ksad_message_toast_bg = 0x7f070156;

  public static final int ksad_native_video_duration_bg = 0x7f070157;

  public static final int ksad_navi_back_selector = 0x7f070158;

  public static final int ksad_navi_close_selector = 0x7f070159;

  public static final int ksad_navigation_back = 0x7f07015a;

  public static final int ksad_navigation_back_pressed = 0x7f07015b;

  public static final int ksad_navigation_close = 0x7f07015c;

  public static final int ksad_navigation_close_pressed = 0x7f07015d;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f07015e;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f07015f;

  public static final int ksad_notification_default_icon = 0x7f070160;

  public static final int ksad_notification_install_bg = 0x7f070161;

  public static final int ksad_notification_progress = 0x7f070162;

  public static final int ksad_notification_small_icon = 0x7f070163;

  public static final int ksad_page_close = 0x7f070164;

  public static final int ksad_photo_video_play_icon_2 = 0x7f070165;

  public static final int ksad_play_again_dialog_img = 0x7f070166;

  public static final int ksad_play_again_dialog_img_bg = 0x7f070167;

  public static final int ksad_playable_pre_tips_bg = 0x7f070168;

  public static final int ksad_reward_apk_stars_divider = 0x7f070169;

  public static final int ksad_reward_apk_tags_divider = 0x7f07016a;

  public static final int ksad_reward_call_bg = 0x7f07016b;

  public static final int ksad_reward_card_bg = 0x7f07016c;

  public static final int ksad_reward_card_close = 0x7f07016d;

  public static final int ksad_reward_card_tag_bg = 0x7f07016e;

  public static final int ksad_reward_card_tag_white_bg = 0x7f07016f;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f070170;

  public static final int ksad_reward_deep_task_view_bg = 0x7f070171;

  public static final int ksad_reward_follow_add = 0x7f070172;

  public static final int ksad_reward_follow_arrow_down = 0x7f070173;

  public static final int ksad_reward_gift = 0x7f070174;

  public static final int ksad_reward_install_btn_bg = 0x7f070175;

  public static final int ksad_reward_jinniu_close = 0x7f070176;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f070177;

  public static final int ksad_reward_live_app_download_bg = 0x7f070178;

  public static final int ksad_reward_live_download_progress = 0x7f070179;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f07017a;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f07017b;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f07017c;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f07017d;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f07017e;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f07017f;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f070180;

  public static final int ksad_reward_preview_bottom_bg = 0x7f070181;

  public static final int ksad_reward_preview_close = 0x7f070182;

  public static final int ksad_reward_preview_top_gift = 0x7f070183;

  public static final int ksad_reward_preview_topbar_progress = 0x7f070184;

  public static final int ksad_reward_red_right_arrow = 0x7f070185;

  public static final int ksad_reward_reflux_recommand = 0x7f070186;

  public static final int ksad_reward_reflux_title_close = 0x7f070187;

  public static final int ksad_reward_step_big_icon_forground = 0x7f070188;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070189;

  public static final int ksad_reward_step_icon_checked = 0x7f07018a;

  public static final int ksad_reward_task_dialog_bg = 0x7f07018b;

  public static final int ksad_sdk_logo = 0x7f07018c;

  /**
   * 0x18d is the only entry value skipped inside the whole `ksad_` run: 0x18c sits on the line
   * above and 0x18e is here. From here to `ksad_web_tip_bar_close_button` the run is contiguous
   * again, 73 fields covering 0x18e to 0x1d6.
   */
  public static final int ksad_seekbar_btn_slider = 0x7f07018e;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f07018f;

  public static final int ksad_shake_center_bg = 0x7f070190;

  public static final int ksad_shake_layout_bg = 0x7f070191;

  public static final int ksad_shake_tips_bg = 0x7f070192;

  public static final int ksad_shake_tips_icon_bg = 0x7f070193;

  public static final int ksad_skip_view_bg = 0x7f070194;

  public static final int ksad_slide_hand = 0x7f070195;

  public static final int ksad_slide_hand_bg = 0x7f070196;

  public static final int ksad_splash_actionbar_bg = 0x7f070197;

  public static final int ksad_splash_bg_slide = 0x7f070198;

  public static final int ksad_splash_default_bgimg = 0x7f070199;

  public static final int ksad_splash_default_icon = 0x7f07019a;

  public static final int ksad_splash_endcard_btn_bg = 0x7f07019b;

  public static final int ksad_splash_endcard_close = 0x7f07019c;

  public static final int ksad_splash_endcard_close_bg = 0x7f07019d;

  public static final int ksad_splash_endcard_giftbox = 0x7f07019e;

  public static final int ksad_splash_endcard_title = 0x7f07019f;

  public static final int ksad_splash_float_white_bg = 0x7f0701a0;

  public static final int ksad_splash_hand = 0x7f0701a1;

  public static final int ksad_splash_hand_lb = 0x7f0701a2;

  public static final int ksad_splash_hand_lt = 0x7f0701a3;

  public static final int ksad_splash_hand_rb = 0x7f0701a4;

  public static final int ksad_splash_hand_rt = 0x7f0701a5;

  public static final int ksad_splash_logo = 0x7f0701a6;

  public static final int ksad_splash_logo_bg = 0x7f0701a7;

  public static final int ksad_splash_mute = 0x7f0701a8;

  public static final int ksad_splash_mute_pressed = 0x7f0701a9;

  public static final int ksad_splash_side_bg = 0x7f0701aa;

  public static final int ksad_splash_sound_selector = 0x7f0701ab;

  public static final int ksad_splash_unmute = 0x7f0701ac;

  public static final int ksad_splash_unmute_pressed = 0x7f0701ad;

  public static final int ksad_splash_vplus_close = 0x7f0701ae;

  public static final int ksad_split_mini_video_close_btn = 0x7f0701af;

  public static final int ksad_star_checked = 0x7f0701b0;

  public static final int ksad_star_half = 0x7f0701b1;

  public static final int ksad_star_unchecked = 0x7f0701b2;

  public static final int ksad_tips_card_bg = 0x7f0701b3;

  public static final int ksad_toast_corner_bg = 0x7f0701b4;

  public static final int ksad_toast_text = 0x7f0701b5;

  public static final int ksad_video_actionbar_app_progress = 0x7f0701b6;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0701b7;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0701b8;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0701b9;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0701ba;

  public static final int ksad_video_app_12_bg = 0x7f0701bb;

  public static final int ksad_video_app_16_bg = 0x7f0701bc;

  public static final int ksad_video_app_20_bg = 0x7f0701bd;

  public static final int ksad_video_btn_bg = 0x7f0701be;

  public static final int ksad_video_closedialog_bg = 0x7f0701bf;

  public static final int ksad_video_install_bg = 0x7f0701c0;

  /**
   * The digits 165 and 176 in these two names have no link to their IDs, which are 0x1c1 and
   * 0x1c2. The same holds for the `_12_`, `_16_` and `_20_` names just above. A numeric part of a
   * name never selects or computes a resource here.
   */
  public static final int ksad_video_play_165 = 0x7f0701c1;

  public static final int ksad_video_play_176 = 0x7f0701c2;

  public static final int ksad_video_player_back_btn = 0x7f0701c3;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0701c4;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0701c5;

  public static final int ksad_video_player_pause_btn = 0x7f0701c6;

  public static final int ksad_video_player_pause_center = 0x7f0701c7;

  public static final int ksad_video_player_play_btn = 0x7f0701c8;

  public static final int ksad_video_progress = 0x7f0701c9;

  public static final int ksad_video_progress_normal = 0x7f0701ca;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0701cb;

  public static final int ksad_video_reward_icon = 0x7f0701cc;

  public static final int ksad_video_skip_icon = 0x7f0701cd;

  public static final int ksad_video_sound_close = 0x7f0701ce;

  public static final int ksad_video_sound_open = 0x7f0701cf;

  public static final int ksad_video_sound_selector = 0x7f0701d0;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0701d1;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0701d2;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0701d3;

  public static final int ksad_web_reward_task_img = 0x7f0701d4;

  public static final int ksad_web_reward_task_text_bg = 0x7f0701d5;

  public static final int ksad_web_tip_bar_close_button = 0x7f0701d6;

  /**
   * After the `ksad_` run ends at 0x1d6, the `material_` group starts at 0x1dc, leaving 0x1d7 to
   * 0x1db unnamed. Its seven entries, 0x1dc to 0x1e2, are contiguous.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0701dc;

  public static final int material_ic_clear_black_24dp = 0x7f0701dd;

  public static final int material_ic_edit_black_24dp = 0x7f0701de;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701df;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701e0;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701e1;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701e2;

  /**
   * The entry index jumps from 0x1e2 to 0x1f6, so nineteen values (0x1e3 to 0x1f5) lie between the
   * `material_` and `mtrl_` groups with no field in this class.
   */
  public static final int mtrl_dialog_background = 0x7f0701f6;

  public static final int mtrl_dropdown_arrow = 0x7f0701f7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0701f8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0701f9;

  public static final int mtrl_ic_cancel = 0x7f0701fa;

  public static final int mtrl_ic_error = 0x7f0701fb;

  public static final int mtrl_popupmenu_background = 0x7f0701fc;

  public static final int mtrl_popupmenu_background_dark = 0x7f0701fd;

  public static final int mtrl_tabs_default_indicator = 0x7f0701fe;

  public static final int navigation_empty_icon = 0x7f0701ff;

  /**
   * `navigation_empty_icon` at 0x1ff is followed by 0x202, skipping two values. `notification_…`
   * sorts before `notify_…` because 'i' precedes 'y', which matches IDs 0x209–0x20c coming before
   * 0x20d.
   */
  public static final int notification_action_background = 0x7f070202;

  public static final int notification_bg = 0x7f070203;

  public static final int notification_bg_low = 0x7f070204;

  public static final int notification_bg_low_normal = 0x7f070205;

  public static final int notification_bg_low_pressed = 0x7f070206;

  public static final int notification_bg_normal = 0x7f070207;

  public static final int notification_bg_normal_pressed = 0x7f070208;

  public static final int notification_icon_background = 0x7f070209;

  public static final int notification_template_icon_bg = 0x7f07020a;

  public static final int notification_template_icon_low_bg = 0x7f07020b;

  public static final int notification_tile_bg = 0x7f07020c;

  public static final int notify_panel_notification_icon_bg = 0x7f07020d;

  /**
   * This is the widest jump in the class, from 0x20d to 0x278. That leaves 106 entry values
   * unnamed: 0x278 − 0x20d − 1 = 0x6a = 106.
   */
  public static final int test_custom_background = 0x7f070278;

  public static final int tooltip_frame_dark = 0x7f070279;

  public static final int tooltip_frame_light = 0x7f07027a;

  /**
   * `tt_…` names come before `ttdownloader_…` names because '_' (0x5F) is below 'd' (0x64). The
   * IDs follow: 0x27b–0x281 for the first group, then 0x282–0x28c.
   */
  public static final int tt_appdownloader_action_bg = 0x7f07027b;

  public static final int tt_appdownloader_action_new_bg = 0x7f07027c;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07027d;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f07027e;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f07027f;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070280;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070281;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f070282;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070283;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f070284;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070285;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070286;

  public static final int ttdownloader_bg_transparent = 0x7f070287;

  public static final int ttdownloader_bg_white_corner = 0x7f070288;

  public static final int ttdownloader_dash_line = 0x7f070289;

  public static final int ttdownloader_icon_back_arrow = 0x7f07028a;

  public static final int ttdownloader_icon_download = 0x7f07028b;

  public static final int ttdownloader_icon_yes = 0x7f07028c;

  /**
   * The entry 0x28f comes after 0x28c, so 0x28d and 0x28e have no name here.
   */
  public static final int utils_toast_bg = 0x7f07028f;

  /**
   * The `xysdk_` run starts at 0x2ac after 28 unnamed values (0x290 to 0x2ab, that is 0x2ab −
   * 0x290 + 1 = 0x1c). From here to the end, the only skipped value is 0x2bc.
   */
  public static final int xysdk_ad_logout_btn = 0x7f0702ac;

  public static final int xysdk_ad_logout_btn_cancel = 0x7f0702ad;

  public static final int xysdk_ad_logout_btn_red_stroke = 0x7f0702ae;

  public static final int xysdk_ad_text_tag_bg = 0x7f0702af;

  public static final int xysdk_bg_shake_anim = 0x7f0702b0;

  /**
   * Names are ordered character by character, so `ad_style_` comes before `adstyle_` ('_' is below
   * 's'). For the same reason `ad_style_25` comes before `adstyle_14` even though 14 is the
   * smaller number. The IDs 0x2b1–0x2b3 and 0x2b4–0x2b7 follow that text order.
   */
  public static final int xysdk_bkg_ad_style_16 = 0x7f0702b1;

  public static final int xysdk_bkg_ad_style_19 = 0x7f0702b2;

  public static final int xysdk_bkg_ad_style_25 = 0x7f0702b3;

  public static final int xysdk_bkg_adstyle_14 = 0x7f0702b4;

  public static final int xysdk_bkg_adstyle_23 = 0x7f0702b5;

  public static final int xysdk_bkg_adstyle_27 = 0x7f0702b6;

  public static final int xysdk_bkg_adstyle_28 = 0x7f0702b7;

  public static final int xysdk_bkg_adstyle_splash = 0x7f0702b8;

  public static final int xysdk_bkg_btn_ad_style_21 = 0x7f0702b9;

  public static final int xysdk_bkg_corner_12_green = 0x7f0702ba;

  public static final int xysdk_bkg_corner_12_white = 0x7f0702bb;

  /**
   * Here the entry index jumps from 0x2bb to 0x2bd, the single gap inside the `xysdk_` run.
   */
  public static final int xysdk_bkg_suanming_btn = 0x7f0702bd;

  public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702be;

  public static final int xysdk_business_common_energy_tip_bg = 0x7f0702bf;

  public static final int xysdk_business_common_error_btn_refresh = 0x7f0702c0;

  public static final int xysdk_common_dialog2_reward_info_bg = 0x7f0702c1;

  public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702c2;

  public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702c3;

  public static final int xysdk_common_webview_progress_bg = 0x7f0702c4;

  public static final int xysdk_corners_12_solid_ffffff = 0x7f0702c5;

  public static final int xysdk_corners_8_solid_ffffff = 0x7f0702c6;

  public static final int xysdk_default_indicator = 0x7f0702c7;

  public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0702c8;

  public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0702c9;

  public static final int xysdk_default_selected_indicator = 0x7f0702ca;

  public static final int xysdk_double_tag_bg = 0x7f0702cb;

  public static final int xysdk_download_ad_btn_bg = 0x7f0702cc;

  public static final int xysdk_download_ad_count_down_close = 0x7f0702cd;

  public static final int xysdk_interaction_style_11_bg = 0x7f0702ce;

  public static final int xysdk_interaction_style_11_btn_bg = 0x7f0702cf;

  public static final int xysdk_interaction_style_11_countdown_bg = 0x7f0702d0;

  public static final int xysdk_interaction_style_13_cancel_btn_bg = 0x7f0702d1;

  public static final int xysdk_interaction_style_13_confirm_btn_bg = 0x7f0702d2;

  public static final int xysdk_interction_countdown_time_bg_2 = 0x7f0702d3;

  public static final int xysdk_interction_style_2_btn_bg = 0x7f0702d4;

  public static final int xysdk_interction_style_3_btn_bg = 0x7f0702d5;

  public static final int xysdk_interction_style_4_btn_bg = 0x7f0702d6;

  public static final int xysdk_interction_style_5_countdown_bg = 0x7f0702d7;

  public static final int xysdk_interction_style_7_ad_info_bg = 0x7f0702d8;

  public static final int xysdk_jindou_delegate_userinfo_bg = 0x7f0702d9;

  public static final int xysdk_kuaishow_ks_ad_tag = 0x7f0702da;

  public static final int xysdk_loading_anim = 0x7f0702db;

  public static final int xysdk_mask_adstyle_15 = 0x7f0702dc;

  public static final int xysdk_module_csj_ad_tag = 0x7f0702dd;

  public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0702de;

  public static final int xysdk_naive_interction_ad_container_bg = 0x7f0702df;

  public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0702e0;

  public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0702e1;

  public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0702e2;

  public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f0702e3;

  public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f0702e4;

  public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f0702e5;

  /**
   * The `styles_` constants are ordered as text: 10, 11, 28, 5, 7, 8. So `styles_5` gets 0x2e6,
   * after `styles_28` at 0x2e5. Picking one of these by a style number means matching the whole
   * name, not its position.
   */
  public static final int xysdk_native_ad_styles_5_btn_bg = 0x7f0702e6;

  public static final int xysdk_native_ad_styles_7_btn_bg = 0x7f0702e7;

  public static final int xysdk_native_ad_styles_8_btn_bg = 0x7f0702e8;

  public static final int xysdk_native_ad_styles_bg_discount = 0x7f0702e9;

  public static final int xysdk_native_style_no_banner_btn_bg = 0x7f0702ea;

  public static final int xysdk_native_style_no_banner_container_bg = 0x7f0702eb;

  public static final int xysdk_progress_loading_bg = 0x7f0702ec;

  public static final int xysdk_reward_download_giveup_container_bg = 0x7f0702ed;

  public static final int xysdk_reward_download_giveup_container_ok_btn = 0x7f0702ee;

  public static final int xysdk_sdk__double_tag_bg_2 = 0x7f0702ef;

  public static final int xysdk_splash_ad_countdown_time_bg = 0x7f0702f0;

  public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f0702f1;

  public static final int xysdk_webview_button_more_list_redpoint = 0x7f0702f2;

  /**
   * This is the highest value in the class, 0x7f0702f3. Its entry 0x2f3 is 755 in decimal, far
   * below the 16-bit limit of 0xffff, so the entry field has plenty of room.
   */
  public static final int xysdk_white_bg = 0x7f0702f3;

  /**
   * Private so that the class cannot be instantiated. The fields are static, so an instance would
   * hold nothing.
   */
  private R$drawable() {}
}
