/*
 * Holds int ID constants, one per drawable name, with no logic and no mutable state. Every field
 * is public static final, so callers read IDs straight off the class. All but three are constant
 * expressions that the Java compiler copies into callers; the other three are set in a static
 * block when the class is initialized. In the order listed, each value shares the high bits
 * 0x7f07, and the values rise in step with the alphabetical order of the names.
 */
package com.tool.shortcut;

/**
 * The class is final and its constructor is private, so it is neither subclassed nor instantiated.
 * Each use is a static field read, such as R$drawable.ic_default.
 */
public final class R$drawable {
  /**
   * Each initializer of this form is a constant expression, so code compiled against this class
   * embeds the number itself. Changing a value here has no effect on such a caller until that
   * caller is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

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
   * Values skip from 0x7f070044 to 0x7f070047 at this point, and there are similar jumps
   * elsewhere, such as 0x7f07004b to 0x7f07004f. An ID therefore cannot be found by adding an
   * offset to a neighbour's value; always refer to the field by name.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  public static final int avd_hide_password = 0x7f070058;

  public static final int avd_show_password = 0x7f070059;

  public static final int bg_copy_item_button = 0x7f070070;

  public static final int bg_copy_item_content = 0x7f070071;

  public static final int bg_dialog_edit_item_content = 0x7f070074;

  public static final int bg_dialog_item = 0x7f070075;

  public static final int bg_dialog_save_button = 0x7f070076;

  public static final int bg_item_server_select = 0x7f07007b;

  public static final int bg_item_server_unselect = 0x7f07007c;

  public static final int brvah_sample_footer_loading = 0x7f070085;

  public static final int brvah_sample_footer_loading_progress = 0x7f070086;

  public static final int btn_checkbox_checked_mtrl = 0x7f070087;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070088;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070089;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07008a;

  public static final int btn_radio_off_mtrl = 0x7f07008b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008c;

  public static final int btn_radio_on_mtrl = 0x7f07008d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008e;

  /**
   * Names that look alike still carry distinct IDs. For example, corners_12_solid_ffffff is
   * 0x7f070099, xysdk_corners_12_solid_ffffff is 0x7f0702c5 and shape_ffffff_corner_12 is
   * 0x7f070273, so swapping one name for another selects a different drawable.
   */
  public static final int corners_12_solid_ffffff = 0x7f070099;

  public static final int corners_8_solid_ffffff = 0x7f07009a;

  public static final int default_android_icon = 0x7f07009c;

  public static final int design_bottom_navigation_item_background = 0x7f07009d;

  public static final int design_fab_background = 0x7f07009e;

  public static final int design_ic_visibility = 0x7f07009f;

  public static final int design_ic_visibility_off = 0x7f0700a0;

  public static final int design_password_eye = 0x7f0700a1;

  public static final int design_snackbar_background = 0x7f0700a2;

  public static final int dubug_tool_page_title_arrow = 0x7f0700a5;

  public static final int home_shortcut_activity_bg_top = 0x7f0700dc;

  public static final int home_shortcut_bg_btn = 0x7f0700dd;

  public static final int home_shortcut_dialog_back = 0x7f0700de;

  public static final int home_shortcut_dialog_close = 0x7f0700df;

  public static final int home_shortcut_icon_back = 0x7f0700e0;

  public static final int home_shortcut_icon_finish = 0x7f0700e1;

  public static final int home_shortcut_icon_page_close = 0x7f0700e2;

  /**
   * This is a blank final with no initializer, so the static block below must assign it exactly
   * once or the class fails to compile. Its value there is 0x7f0700e3, which sits between its
   * neighbours 0x7f0700e2 and 0x7f0700e4 and keeps the ascending order.
   */
  public static final int home_shortcut_icon_remove;

  public static final int home_shortcut_icon_select = 0x7f0700e4;

  /**
   * This is also a blank final, set to 0x7f0700e5 in the static block, between 0x7f0700e4 above
   * and 0x7f0700e6 below.
   */
  public static final int home_shortcut_icon_uninstall;

  public static final int home_shortcut_icon_unselect = 0x7f0700e6;

  /**
   * This is set to 0x7f0700e7 in the static block. Because these three fields are not constant
   * variables, they cannot serve as switch case labels or as annotation element values, both of
   * which require compile-time constants.
   */
  public static final int home_shortcut_icon_v_uninstall;

  public static final int home_shortcut_icon_warn = 0x7f0700e8;

  public static final int huiyi_bg_common_splash_ad_loading = 0x7f0700e9;

  public static final int huyi_bg_video_tip = 0x7f0700ea;

  public static final int huyi_ecpm_splash_loading_1 = 0x7f0700eb;

  public static final int huyi_ecpm_splash_loading_2 = 0x7f0700ec;

  public static final int huyi_icon_arrow_right = 0x7f0700ed;

  public static final int ic_default = 0x7f0700ee;

  public static final int ic_mtrl_checked_circle = 0x7f0700f1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700f2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700f3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700f4;

  public static final int icon_arrow_right = 0x7f0700f7;

  public static final int icon_base_title_back = 0x7f0700f9;

  public static final int icon_close = 0x7f0700fb;

  public static final int icon_common_back_black = 0x7f0700fc;

  public static final int icon_common_back_white = 0x7f0700fd;

  public static final int icon_select = 0x7f070102;

  public static final int icon_switch_close = 0x7f070103;

  public static final int icon_switch_open = 0x7f070104;

  /**
   * The sequence jumps here from 0x7f070104 to 0x7f0701dc but stays ascending, so the ordering
   * holds even where the values are far apart.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0701dc;

  public static final int material_ic_clear_black_24dp = 0x7f0701dd;

  public static final int material_ic_edit_black_24dp = 0x7f0701de;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701df;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701e0;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701e1;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701e2;

  public static final int modular_bg_list_banner_one = 0x7f0701e3;

  public static final int modular_ic_back_right = 0x7f0701e4;

  public static final int modular_solid_2243e6_to_5976ff_corner_16 = 0x7f0701e5;

  public static final int modular_solid_26ccff_to_0090ff_corner_24 = 0x7f0701e6;

  public static final int modular_solid_5aaeff_to_0886ff_corner_24 = 0x7f0701e7;

  public static final int modular_solid_ebf4ff_corner_16 = 0x7f0701e8;

  public static final int modular_solid_ff8326_to_ff601d_corner_8 = 0x7f0701e9;

  public static final int modular_solid_ffffff_corner_12 = 0x7f0701ea;

  public static final int modular_solid_ffffff_corner_12_36_12_12 = 0x7f0701eb;

  public static final int modular_solid_ffffff_corner_8 = 0x7f0701ec;

  public static final int modular_stroke_07b8a0_corner_16 = 0x7f0701ed;

  public static final int modular_stroke_2244e6_corner_16 = 0x7f0701ee;

  public static final int modular_stroke_2244e6_corner_4 = 0x7f0701ef;

  public static final int module_ic_wifi = 0x7f0701f0;

  public static final int module_wifi_connect = 0x7f0701f1;

  public static final int module_wifi_empty = 0x7f0701f2;

  public static final int module_wifi_location = 0x7f0701f3;

  public static final int module_wifi_switch_one = 0x7f0701f4;

  public static final int molular_ic_empty_view = 0x7f0701f5;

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

  public static final int permissionx_default_dialog_bg = 0x7f07020f;

  public static final int shape_ffffff_corner_12 = 0x7f070273;

  public static final int test_custom_background = 0x7f070278;

  public static final int tooltip_frame_dark = 0x7f070279;

  public static final int tooltip_frame_light = 0x7f07027a;

  public static final int utils_toast_bg = 0x7f07028f;

  /**
   * From this field to the end, every name carries the xysdk_ prefix, and the values keep
   * ascending up to 0x7f0702f3, the highest value in the class.
   */
  public static final int xysdk_ad_logout_btn = 0x7f0702ac;

  public static final int xysdk_ad_logout_btn_cancel = 0x7f0702ad;

  public static final int xysdk_ad_logout_btn_red_stroke = 0x7f0702ae;

  public static final int xysdk_ad_text_tag_bg = 0x7f0702af;

  public static final int xysdk_bg_shake_anim = 0x7f0702b0;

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

  public static final int xysdk_loading_anim = 0x7f0702db;

  public static final int xysdk_mask_adstyle_15 = 0x7f0702dc;

  public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0702de;

  public static final int xysdk_naive_interction_ad_container_bg = 0x7f0702df;

  public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0702e0;

  public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0702e1;

  public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0702e2;

  public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f0702e3;

  public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f0702e4;

  public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f0702e5;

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
   * Callers receive only the int, so a new field needs a value not used by any other field here;
   * two names sharing one ID could not be told apart.
   */
  public static final int xysdk_white_bg = 0x7f0702f3;

  // Assigned at class init, so these are not inlined as compile-time constants
  static {
    // The block runs once, when the class is initialized. Reading any of these three fields
    // triggers that initialization. Reading one of the constant fields does not, because its value
    // is already embedded in the caller.
    home_shortcut_icon_remove = 0x7f0700e3;
    home_shortcut_icon_uninstall = 0x7f0700e5;
    home_shortcut_icon_v_uninstall = 0x7f0700e7;
  }

  /**
   * The class holds only static fields, so no instance is ever created; nothing in the class calls
   * this constructor.
   */
  private R$drawable() {}
}
