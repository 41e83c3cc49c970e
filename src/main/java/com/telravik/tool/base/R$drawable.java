/*
 * Gives each drawable resource a named int constant, so other code can name a drawable by its Java
 * identifier instead of a raw number. Every field is static final with a literal initializer,
 * which makes each one a compile-time constant that callers read straight from the class name.
 * There is no mutable state, no method and no required call order. All values share the upper half
 * 0x7f07, differ only in their low 16 bits, and rise strictly from the first field to the last.
 */
package com.telravik.tool.base;

/**
 * Declared final and given only a private constructor, so it serves purely as a namespace for
 * constants: it cannot be subclassed, and code outside it cannot create an instance. The $ is an
 * ordinary identifier character in Java, so references spell the class exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * Worked value: 0x7f070006 is 0x7f070000 plus 6, which is 2131165184 + 6 = 2131165190 in
   * decimal. The low 16 bits, 0x0006, are what set this entry apart from its neighbours. Because
   * the top byte 0x7f is below 0x80, the sign bit is clear and every constant in this class is a
   * positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  /**
   * Each field is a constant variable in the Java sense, so a class that reads
   * abc_action_bar_item_background_material gets the literal 0x7f070007 copied into its own
   * bytecode. Changing the number here does not reach classes compiled earlier until they are
   * rebuilt, so callers and this class must be compiled together.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  /**
   * These fields are constant expressions, so they may be used as case labels in a switch over an
   * int id. Two fields with the same value would clash there. The strictly increasing values in
   * this class rule that out, and any new entry must keep every value unique.
   */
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
  
  /**
   * The next field jumps from 0x7f070044 to 0x7f070047, so no field here holds 0x7f070045 or
   * 0x7f070046. Code must not assume that adjacent names have consecutive numbers, or derive one
   * id from another by adding an offset.
   */
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  
  public static final int abc_switch_thumb_material = 0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  
  public static final int abc_tab_indicator_material = 0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  
  /**
   * Another gap follows: this field is 0x7f07004b and the next is 0x7f07004f, which skips the
   * three values 0x4c, 0x4d and 0x4e.
   */
  public static final int abc_text_cursor_material = 0x7f07004b;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_material = 0x7f070053;
  
  public static final int abc_vector_test = 0x7f070054;
  
  /**
   * Fields appear in ascending name order, compared character by character, and their values
   * ascend in the same sequence. For example, abc_text_cursor_material comes before
   * abc_textfield_activated_mtrl_alpha because '_' sorts below 'f'. Keeping the two orders
   * together makes a misplaced or duplicated entry easy to spot.
   */
  public static final int avd_hide_password = 0x7f070058;
  
  public static final int avd_show_password = 0x7f070059;
  
  /**
   * The numbering grows sparser here: avd_show_password is 0x7f070059 and this field is
   * 0x7f070070, which is 0x17, or 23, apart.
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
  
  /**
   * A further jump: btn_radio_on_to_off_mtrl_animation ends at 0x7f07008e, and this field is
   * 0x7f07009c, fourteen higher.
   */
  public static final int default_android_icon = 0x7f07009c;
  
  public static final int design_bottom_navigation_item_background = 0x7f07009d;
  
  public static final int design_fab_background = 0x7f07009e;
  
  public static final int design_ic_visibility = 0x7f07009f;
  
  public static final int design_ic_visibility_off = 0x7f0700a0;
  
  public static final int design_password_eye = 0x7f0700a1;
  
  public static final int design_snackbar_background = 0x7f0700a2;
  
  public static final int dubug_tool_page_title_arrow = 0x7f0700a5;
  
  /**
   * This field is 0x7f0700ea, 69 above the previous 0x7f0700a5 (0xea − 0xa5 = 234 − 165). The
   * values within this class do not close that range.
   */
  public static final int huyi_bg_video_tip = 0x7f0700ea;
  
  public static final int huyi_icon_arrow_right = 0x7f0700ed;
  
  public static final int ic_mtrl_checked_circle = 0x7f0700f1;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0700f2;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700f3;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0700f4;
  
  public static final int icon_arrow_right = 0x7f0700f7;
  
  public static final int icon_base_title_back = 0x7f0700f9;
  
  public static final int icon_close = 0x7f0700fb;
  
  public static final int icon_select = 0x7f070102;
  
  public static final int icon_switch_close = 0x7f070103;
  
  public static final int icon_switch_open = 0x7f070104;
  
  /**
   * This is the largest gap in the class. icon_switch_open is 0x7f070104 and this field is
   * 0x7f0701dc, a difference of 0xd8, or 216, with no field declared in between.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0701dc;
  
  public static final int material_ic_clear_black_24dp = 0x7f0701dd;
  
  public static final int material_ic_edit_black_24dp = 0x7f0701de;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701df;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701e0;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701e1;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701e2;
  
  public static final int mtrl_dialog_background = 0x7f0701f6;
  
  public static final int mtrl_dropdown_arrow = 0x7f0701f7;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0701f8;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0701f9;
  
  public static final int mtrl_ic_cancel = 0x7f0701fa;
  
  public static final int mtrl_ic_error = 0x7f0701fb;
  
  public static final int mtrl_popupmenu_background = 0x7f0701fc;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0701fd;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0701fe;
  
  /**
   * The next field is 0x7f070202, so 0x7f070200 and 0x7f070201 have no name in this class.
   */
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
  
  /**
   * This field is 0x7f070273, exactly 0x64, or 100, above the previous 0x7f07020f.
   */
  public static final int shape_ffffff_corner_12 = 0x7f070273;
  
  public static final int test_custom_background = 0x7f070278;
  
  public static final int tooltip_frame_dark = 0x7f070279;
  
  public static final int tooltip_frame_light = 0x7f07027a;
  
  public static final int utils_toast_bg = 0x7f07028f;
  
  /**
   * The remaining fields share one name prefix and run from 0x7f0702ac up to the last entry. Java
   * identifiers are case-sensitive, so the prefix must be written exactly as declared when
   * referencing these fields.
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
  
  /**
   * 0x7f0702bc is skipped between the previous field and this one.
   */
  public static final int xysdk_bkg_suanming_btn = 0x7f0702bd;
  
  public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702be;
  
  public static final int xysdk_business_common_energy_tip_bg = 0x7f0702bf;
  
  public static final int xysdk_business_common_error_btn_refresh = 0x7f0702c0;
  
  public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702c2;
  
  public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702c3;
  
  public static final int xysdk_common_webview_progress_bg = 0x7f0702c4;
  
  public static final int xysdk_corners_12_solid_ffffff = 0x7f0702c5;
  
  public static final int xysdk_corners_8_solid_ffffff = 0x7f0702c6;
  
  public static final int xysdk_default_indicator = 0x7f0702c7;
  
  public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0702c8;
  
  public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0702c9;
  
  public static final int xysdk_default_selected_indicator = 0x7f0702ca;
  
  /**
   * 0x7f0702cb is skipped before this field, and the values resume at 0x7f0702cc.
   */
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
  
  /**
   * This field jumps from 0x7f0702d8 to 0x7f0702db, leaving 0x7f0702d9 and 0x7f0702da unnamed.
   */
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
  
  /**
   * 0x7f0702ef is skipped before this field.
   */
  public static final int xysdk_splash_ad_countdown_time_bg = 0x7f0702f0;
  
  public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f0702f1;
  
  public static final int xysdk_webview_button_more_list_redpoint = 0x7f0702f2;
  
  /**
   * This is the highest value in the class, 0x7f0702f3. Its low 16 bits, 0x02f3, equal 755, so
   * every field's low half lies between 6 (the first field) and 755. Any field added after this
   * one in name order should take a value above 0x7f0702f3 to keep both orders aligned.
   */
  public static final int xysdk_white_bg = 0x7f0702f3;
  
  /**
   * The private, empty constructor is the only one declared, so new R$drawable() fails to compile
   * outside this class. Nothing inside calls it, so the fields are reached only through the class
   * name and no instance ever exists at run time.
   */
  private R$drawable() {}
}
