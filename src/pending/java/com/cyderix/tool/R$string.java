/*
 * Holds int identifiers for string resources, one constant per string, for calls such as
 * Context.getString or TextView.setText(int). Those calls turn the identifier into text for the
 * current locale and configuration. The class only carries constants, and each field is a
 * compile-time constant that Java copies into the classes that read it.
 */
package com.cyderix.tool;

/**
 * The class is final and holds only static fields. Its values rise strictly from 2131820544 to
 * 2131821144, so every identifier in this class is distinct.
 */
public final class R$string {
   /**
    * This starts a consecutive run: the 27 fields through abc_toolbar_collapse_description take
    * the values 2131820544 to 2131820570, each one apart.
    */
   public static final int abc_action_bar_home_description = 2131820544;
   public static final int abc_action_bar_up_description = 2131820545;
   public static final int abc_action_menu_overflow_description = 2131820546;
   public static final int abc_action_mode_done = 2131820547;
   public static final int abc_activity_chooser_view_see_all = 2131820548;
   public static final int abc_activitychooserview_choose_application = 2131820549;
   public static final int abc_capital_off = 2131820550;
   public static final int abc_capital_on = 2131820551;
   public static final int abc_menu_alt_shortcut_label = 2131820552;
   public static final int abc_menu_ctrl_shortcut_label = 2131820553;
   public static final int abc_menu_delete_shortcut_label = 2131820554;
   public static final int abc_menu_enter_shortcut_label = 2131820555;
   public static final int abc_menu_function_shortcut_label = 2131820556;
   public static final int abc_menu_meta_shortcut_label = 2131820557;
   public static final int abc_menu_shift_shortcut_label = 2131820558;
   public static final int abc_menu_space_shortcut_label = 2131820559;
   public static final int abc_menu_sym_shortcut_label = 2131820560;
   public static final int abc_prepend_shortcut_label = 2131820561;
   public static final int abc_search_hint = 2131820562;
   public static final int abc_searchview_description_clear = 2131820563;
   public static final int abc_searchview_description_query = 2131820564;
   public static final int abc_searchview_description_search = 2131820565;
   public static final int abc_searchview_description_submit = 2131820566;
   public static final int abc_searchview_description_voice = 2131820567;
   public static final int abc_shareactionprovider_share_with = 2131820568;
   public static final int abc_shareactionprovider_share_with_application = 2131820569;
   public static final int abc_toolbar_collapse_description = 2131820570;
   /**
    * Numbering jumps from 2131820570 to 2131820634, a step of 64. An identifier therefore cannot
    * be derived from its neighbours by arithmetic, and code has to use the field name.
    */
   public static final int app_name = 2131820634;
   public static final int appbar_scrolling_view_behavior = 2131820635;
   public static final int background_downloading = 2131820637;
   public static final int bottom_sheet_behavior = 2131820641;
   public static final int bottomsheet_action_expand_halfway = 2131820642;
   public static final int change_net_name = 2131820681;
   public static final int character_counter_content_description = 2131820682;
   public static final int character_counter_overflowed_content_description = 2131820683;
   public static final int character_counter_pattern = 2131820684;
   public static final int chip_text = 2131820685;
   public static final int clear_text_end_icon_content_description = 2131820689;
   public static final int click_hint = 2131820690;
   public static final int continue_downloading = 2131820697;
   /**
    * The text fetched for the same field can differ between devices, because it is resolved
    * against the current locale at runtime. Only the int identifier stays fixed.
    */
   public static final int dialog_new = 2131820719;
   public static final int dialog_new_size = 2131820720;
   public static final int download_completed = 2131820723;
   public static final int download_error = 2131820724;
   public static final int error_icon_content_description = 2131820730;
   public static final int exposed_dropdown_menu_content_description = 2131820785;
   public static final int fab_transformation_scrim_behavior = 2131820786;
   public static final int fab_transformation_sheet_behavior = 2131820787;
   public static final int hide_bottom_view_on_scroll_behavior = 2131820790;
   public static final int icon_content_description = 2131820820;
   public static final int item_view_role_description = 2131820824;
   public static final int latest_version = 2131820826;
   /**
    * R$layout has a field with the same name, set to 2131559067; here it is 2131820833. The
    * enclosing class decides which resource is meant, so the two fields are not interchangeable
    * even though their names match.
    */
   public static final int material_clock_display_divider = 2131820833;
   public static final int material_clock_toggle_content_description = 2131820834;
   public static final int material_hour_selection = 2131820835;
   public static final int material_hour_suffix = 2131820836;
   public static final int material_minute_selection = 2131820837;
   public static final int material_minute_suffix = 2131820838;
   /**
    * The step from 2131820838 to 2131820844 skips values again. Ordering by name still gives
    * ascending numbers.
    */
   public static final int material_slider_range_end = 2131820844;
   public static final int material_slider_range_start = 2131820845;
   public static final int material_timepicker_am = 2131820846;
   public static final int material_timepicker_clock_mode_description = 2131820847;
   public static final int material_timepicker_hour = 2131820848;
   public static final int material_timepicker_minute = 2131820849;
   public static final int material_timepicker_pm = 2131820850;
   public static final int material_timepicker_select_time = 2131820851;
   public static final int material_timepicker_text_input_mode_description = 2131820852;
   /**
    * This starts the longest consecutive run in this class. Thirty-five fields, from here to
    * mtrl_picker_toggle_to_year_selection, take 2131820862 to 2131820896, each one apart.
    */
   public static final int mtrl_badge_numberless_content_description = 2131820862;
   public static final int mtrl_chip_close_icon_content_description = 2131820863;
   public static final int mtrl_exceed_max_badge_number_content_description = 2131820864;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131820865;
   public static final int mtrl_picker_a11y_next_month = 2131820866;
   public static final int mtrl_picker_a11y_prev_month = 2131820867;
   public static final int mtrl_picker_announce_current_selection = 2131820868;
   public static final int mtrl_picker_cancel = 2131820869;
   public static final int mtrl_picker_confirm = 2131820870;
   public static final int mtrl_picker_date_header_selected = 2131820871;
   public static final int mtrl_picker_date_header_title = 2131820872;
   public static final int mtrl_picker_date_header_unselected = 2131820873;
   public static final int mtrl_picker_day_of_week_column_header = 2131820874;
   public static final int mtrl_picker_invalid_format = 2131820875;
   public static final int mtrl_picker_invalid_format_example = 2131820876;
   public static final int mtrl_picker_invalid_format_use = 2131820877;
   public static final int mtrl_picker_invalid_range = 2131820878;
   public static final int mtrl_picker_navigate_to_year_description = 2131820879;
   public static final int mtrl_picker_out_of_range = 2131820880;
   public static final int mtrl_picker_range_header_only_end_selected = 2131820881;
   public static final int mtrl_picker_range_header_only_start_selected = 2131820882;
   public static final int mtrl_picker_range_header_selected = 2131820883;
   public static final int mtrl_picker_range_header_title = 2131820884;
   public static final int mtrl_picker_range_header_unselected = 2131820885;
   public static final int mtrl_picker_save = 2131820886;
   public static final int mtrl_picker_text_input_date_hint = 2131820887;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131820888;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131820889;
   public static final int mtrl_picker_text_input_day_abbr = 2131820890;
   public static final int mtrl_picker_text_input_month_abbr = 2131820891;
   public static final int mtrl_picker_text_input_year_abbr = 2131820892;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820893;
   public static final int mtrl_picker_toggle_to_day_selection = 2131820894;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131820895;
   public static final int mtrl_picker_toggle_to_year_selection = 2131820896;
   public static final int password_toggle_content_description = 2131820912;
   public static final int path_password_eye = 2131820913;
   public static final int path_password_eye_mask_strike_through = 2131820914;
   public static final int path_password_eye_mask_visible = 2131820915;
   public static final int path_password_strike_through = 2131820916;
   public static final int scan_qr_name = 2131820958;
   public static final int search_menu_title = 2131820974;
   public static final int srl_component_falsify = 2131820998;
   public static final int srl_content_empty = 2131820999;
   /**
    * After a jump from 2131820999, start_download, start_download_hint and start_downloading take
    * the consecutive values 2131821015 to 2131821017. status_bar_notification_info_overflow
    * follows at 2131821018.
    */
   public static final int start_download = 2131821015;
   public static final int start_download_hint = 2131821016;
   public static final int start_downloading = 2131821017;
   public static final int status_bar_notification_info_overflow = 2131821018;
   /**
    * This is the highest string value, 2131821144, a jump of 126 from 2131821018. It stays below
    * the lowest R$xml value, 2132017153, so string and xml identifiers here do not collide.
    */
   public static final int update = 2131821144;
}
