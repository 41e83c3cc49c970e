/*
 * Holds a fixed table of 213 named int constants and nothing else, with no methods and no mutable
 * state. Every value is a compile-time constant, so code that reads a field compiles the literal
 * value into its own class instead of loading it from here at run time. The names run in
 * alphabetical order and the values rise with them, all distinct, from 2131165190 to 2131165939.
 * Callers only read the static fields; the class cannot be instantiated or subclassed.
 */
package com.telravik.tool;

/**
 * Declared final with only static final int fields, so there is no instance state and no subclass
 * can add any. Each field is initialised from a literal, which makes it a constant expression.
 * That means it can serve as a case label, and the values are pairwise distinct, so a switch over
 * any set of these fields compiles without duplicate labels. Changing a value here does not reach
 * already compiled callers, because they hold their own inlined copy; they must be rebuilt with
 * this class.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. Each later field's value is larger than the one before it, so a
     * caller that needs a range check can bound a value by this field and the last one,
     * 2131165939. The range holds 750 integers but only 213 fields, so many integers between the
     * bounds match no field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * Suffixes such as _000 and _015 are part of the names and are used as they stand. These two
     * fields happen to hold adjacent values, 2131165195 and 2131165196. Code should still name
     * each field rather than add one to the first, since adjacency is not kept elsewhere.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    /**
     * Concrete case of non-adjacent neighbours: the previous field holds 2131165252 and this one
     * 2131165255, a difference of 3. Adding one to abc_spinner_textfield_background_material gives
     * 2131165253, which equals no field here. Arithmetic on these values therefore cannot stand in
     * for a name.
     */
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    /**
     * Another jump, from 2131165259 on the previous line to 2131165263 here, a difference of 4.
     * Lookups keyed by these ints should use an explicit map or switch, never an offset from a
     * neighbouring field.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    public static final int abc_vector_test = 2131165268;
    /**
     * The two avd_ fields are adjacent, 2131165272 and 2131165273, but the prior field
     * abc_vector_test sits at 2131165268, four lower. Only the order of values follows the
     * alphabetical order of names; the spacing does not.
     */
    public static final int avd_hide_password = 2131165272;
    public static final int avd_show_password = 2131165273;
    public static final int bg_copy_item_button = 2131165296;
    public static final int bg_copy_item_content = 2131165297;
    public static final int bg_dialog_edit_item_content = 2131165300;
    public static final int bg_dialog_item = 2131165301;
    public static final int bg_dialog_save_button = 2131165302;
    /**
     * The select and unselect fields form a pair with values 2131165307 and 2131165308. Code that
     * toggles between two states should pick one of the two named fields with a condition, so the
     * choice stays correct if either value changes on a rebuild.
     */
    public static final int bg_item_server_select = 2131165307;
    public static final int bg_item_server_unselect = 2131165308;
    public static final int btn_checkbox_checked_mtrl = 2131165319;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165320;
    public static final int btn_checkbox_unchecked_mtrl = 2131165321;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165322;
    public static final int btn_radio_off_mtrl = 2131165323;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165324;
    public static final int btn_radio_on_mtrl = 2131165325;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165326;
    /**
     * Follows btn_radio_on_to_off_mtrl_animation at 2131165326, a jump of 14 to 2131165340.
     * Ascending order is the only ordering rule the table keeps, so sorting or binary searching by
     * value is valid, but counting positions from values is not.
     */
    public static final int default_android_icon = 2131165340;
    public static final int design_bottom_navigation_item_background = 2131165341;
    public static final int design_fab_background = 2131165342;
    public static final int design_ic_visibility = 2131165343;
    public static final int design_ic_visibility_off = 2131165344;
    public static final int design_password_eye = 2131165345;
    public static final int design_snackbar_background = 2131165346;
    /**
     * The spelling dubug is part of the field name and must be used exactly as written. Renaming
     * the field breaks every caller compiled against it, although callers already compiled keep
     * working, because they hold the inlined value rather than the name.
     */
    public static final int dubug_tool_page_title_arrow = 2131165349;
    public static final int huyi_bg_video_tip = 2131165418;
    public static final int huyi_icon_arrow_right = 2131165421;
    public static final int ic_mtrl_checked_circle = 2131165425;
    public static final int ic_mtrl_chip_checked_black = 2131165426;
    public static final int ic_mtrl_chip_checked_circle = 2131165427;
    public static final int ic_mtrl_chip_close_circle = 2131165428;
    public static final int icon_arrow_right = 2131165431;
    public static final int icon_base_title_back = 2131165433;
    public static final int icon_close = 2131165435;
    public static final int icon_common_back_black = 2131165436;
    public static final int icon_common_back_white = 2131165437;
    public static final int icon_select = 2131165442;
    /**
     * The close and open fields are adjacent, 2131165443 and 2131165444. The same rule as other
     * pairs applies: refer to each by name.
     */
    public static final int icon_switch_close = 2131165443;
    public static final int icon_switch_open = 2131165444;
    /**
     * The largest jump in the table, from 2131165444 on the previous line to 2131165660 here, a
     * difference of 216. It shows that the gap between alphabetical neighbours can be of any size.
     */
    public static final int material_ic_calendar_black_24dp = 2131165660;
    public static final int material_ic_clear_black_24dp = 2131165661;
    public static final int material_ic_edit_black_24dp = 2131165662;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165663;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165664;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165665;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165666;
    public static final int mtrl_dialog_background = 2131165686;
    public static final int mtrl_dropdown_arrow = 2131165687;
    public static final int mtrl_ic_arrow_drop_down = 2131165688;
    public static final int mtrl_ic_arrow_drop_up = 2131165689;
    public static final int mtrl_ic_cancel = 2131165690;
    public static final int mtrl_ic_error = 2131165691;
    public static final int mtrl_popupmenu_background = 2131165692;
    public static final int mtrl_popupmenu_background_dark = 2131165693;
    public static final int mtrl_tabs_default_indicator = 2131165694;
    public static final int navigation_empty_icon = 2131165695;
    public static final int notification_action_background = 2131165698;
    public static final int notification_bg = 2131165699;
    public static final int notification_bg_low = 2131165700;
    public static final int notification_bg_low_normal = 2131165701;
    public static final int notification_bg_low_pressed = 2131165702;
    public static final int notification_bg_normal = 2131165703;
    public static final int notification_bg_normal_pressed = 2131165704;
    public static final int notification_icon_background = 2131165705;
    public static final int notification_template_icon_bg = 2131165706;
    public static final int notification_template_icon_low_bg = 2131165707;
    public static final int notification_tile_bg = 2131165708;
    public static final int notify_panel_notification_icon_bg = 2131165709;
    public static final int permissionx_default_dialog_bg = 2131165711;
    /**
     * Digits and letters in this name are kept as written and carry no meaning that the code
     * reads. Only the int value 2131165811 is seen by callers.
     */
    public static final int shape_ffffff_corner_12 = 2131165811;
    public static final int test_custom_background = 2131165816;
    public static final int tooltip_frame_dark = 2131165817;
    public static final int tooltip_frame_light = 2131165818;
    public static final int utils_toast_bg = 2131165839;
    /**
     * From here to the end, all 65 fields share the xysdk_ prefix and keep the same rules:
     * ascending, distinct values in alphabetical name order, with gaps. For example, 2131165868
     * here and 2131165869 on the next line are adjacent, while later runs skip values.
     */
    public static final int xysdk_ad_logout_btn = 2131165868;
    public static final int xysdk_ad_logout_btn_cancel = 2131165869;
    public static final int xysdk_ad_logout_btn_red_stroke = 2131165870;
    public static final int xysdk_ad_text_tag_bg = 2131165871;
    public static final int xysdk_bg_shake_anim = 2131165872;
    public static final int xysdk_bkg_ad_style_16 = 2131165873;
    public static final int xysdk_bkg_ad_style_19 = 2131165874;
    public static final int xysdk_bkg_ad_style_25 = 2131165875;
    public static final int xysdk_bkg_adstyle_14 = 2131165876;
    public static final int xysdk_bkg_adstyle_23 = 2131165877;
    public static final int xysdk_bkg_adstyle_27 = 2131165878;
    public static final int xysdk_bkg_adstyle_28 = 2131165879;
    public static final int xysdk_bkg_adstyle_splash = 2131165880;
    public static final int xysdk_bkg_btn_ad_style_21 = 2131165881;
    public static final int xysdk_bkg_corner_12_green = 2131165882;
    public static final int xysdk_bkg_corner_12_white = 2131165883;
    /**
     * A gap of 2 inside the prefixed block: the previous field holds 2131165883 and this one
     * 2131165885. No field here holds 2131165884, so a value check against this block must compare
     * with named fields, not test membership in a contiguous span.
     */
    public static final int xysdk_bkg_suanming_btn = 2131165885;
    public static final int xysdk_bkg_weather_picture_big_ad_btn = 2131165886;
    public static final int xysdk_business_common_energy_tip_bg = 2131165887;
    public static final int xysdk_business_common_error_btn_refresh = 2131165888;
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 2131165890;
    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 2131165891;
    public static final int xysdk_common_webview_progress_bg = 2131165892;
    public static final int xysdk_corners_12_solid_ffffff = 2131165893;
    public static final int xysdk_corners_8_solid_ffffff = 2131165894;
    public static final int xysdk_default_indicator = 2131165895;
    public static final int xysdk_default_native_ad_btn_bg_2 = 2131165896;
    public static final int xysdk_default_native_ad_btn_bg_3 = 2131165897;
    public static final int xysdk_default_selected_indicator = 2131165898;
    public static final int xysdk_download_ad_btn_bg = 2131165900;
    public static final int xysdk_download_ad_count_down_close = 2131165901;
    public static final int xysdk_interaction_style_11_bg = 2131165902;
    public static final int xysdk_interaction_style_11_btn_bg = 2131165903;
    public static final int xysdk_interaction_style_11_countdown_bg = 2131165904;
    public static final int xysdk_interaction_style_13_cancel_btn_bg = 2131165905;
    public static final int xysdk_interaction_style_13_confirm_btn_bg = 2131165906;
    public static final int xysdk_interction_countdown_time_bg_2 = 2131165907;
    public static final int xysdk_interction_style_2_btn_bg = 2131165908;
    public static final int xysdk_interction_style_3_btn_bg = 2131165909;
    public static final int xysdk_interction_style_4_btn_bg = 2131165910;
    public static final int xysdk_interction_style_5_countdown_bg = 2131165911;
    public static final int xysdk_interction_style_7_ad_info_bg = 2131165912;
    /**
     * Skips from 2131165912 on the previous line to 2131165915 here, a difference of 3, and the
     * next field is 2131165916. Names with numeric parts, such as style_11 or styles_28, are
     * ordered as text, so styles_10 comes before styles_5.
     */
    public static final int xysdk_loading_anim = 2131165915;
    public static final int xysdk_mask_adstyle_15 = 2131165916;
    public static final int xysdk_naive_interction_ad_click_btn_bg = 2131165918;
    public static final int xysdk_naive_interction_ad_container_bg = 2131165919;
    public static final int xysdk_naive_interction_ad_countdown_time_bg = 2131165920;
    public static final int xysdk_native_ad_style_6_btn_bg = 2131165921;
    public static final int xysdk_native_ad_style_locker2_btn_bg = 2131165922;
    public static final int xysdk_native_ad_styles_10_btn_bg = 2131165923;
    public static final int xysdk_native_ad_styles_11_btn_bg = 2131165924;
    public static final int xysdk_native_ad_styles_28_btn_bg = 2131165925;
    public static final int xysdk_native_ad_styles_5_btn_bg = 2131165926;
    public static final int xysdk_native_ad_styles_7_btn_bg = 2131165927;
    public static final int xysdk_native_ad_styles_8_btn_bg = 2131165928;
    public static final int xysdk_native_ad_styles_bg_discount = 2131165929;
    public static final int xysdk_native_style_no_banner_btn_bg = 2131165930;
    public static final int xysdk_native_style_no_banner_container_bg = 2131165931;
    public static final int xysdk_progress_loading_bg = 2131165932;
    public static final int xysdk_reward_download_giveup_container_bg = 2131165933;
    public static final int xysdk_reward_download_giveup_container_ok_btn = 2131165934;
    public static final int xysdk_splash_ad_countdown_time_bg = 2131165936;
    public static final int xysdk_web_activity_common_web_task_view_bg = 2131165937;
    public static final int xysdk_webview_button_more_list_redpoint = 2131165938;
    /**
     * Highest value in the table, 2131165939. Together with the first field's 2131165190 it bounds
     * every value, so any int outside that closed interval matches no field.
     */
    public static final int xysdk_white_bg = 2131165939;

    /**
     * A private constructor with an empty body replaces the default public one, so no code outside
     * this class can create an instance. Together with final, this makes the class a pure holder
     * of constants reached only through static access.
     */
    private R$drawable() {
    }
}
