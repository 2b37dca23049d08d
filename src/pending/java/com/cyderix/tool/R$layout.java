/*
 * Holds int identifiers for layout resources, one public static final field per layout. Code
 * passes these identifiers to Android calls such as Activity.setContentView or
 * LayoutInflater.inflate instead of naming a layout file. Nothing here runs; the class only
 * carries constants. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it, and a changed number only reaches code that is rebuilt against it.
 */
package com.cyderix.tool;

/**
 * The class is final and has only static members, so it is used only through its fields. The
 * values rise strictly from top to bottom, from 2131558417 to 2131559239, which keeps every
 * identifier in this class distinct.
 */
public final class R$layout {
   /**
    * This is the lowest value in the class. The next 27 fields follow in steps of one up to
    * abc_tooltip at 2131558444, so inside this run a field's value equals 2131558417 plus its
    * position. That pattern holds only for this run.
    */
   public static final int abc_action_bar_title_item = 2131558417;
   public static final int abc_action_bar_up_container = 2131558418;
   public static final int abc_action_menu_item_layout = 2131558419;
   public static final int abc_action_menu_layout = 2131558420;
   public static final int abc_action_mode_bar = 2131558421;
   public static final int abc_action_mode_close_item_material = 2131558422;
   public static final int abc_activity_chooser_view = 2131558423;
   public static final int abc_activity_chooser_view_list_item = 2131558424;
   public static final int abc_alert_dialog_button_bar_material = 2131558425;
   public static final int abc_alert_dialog_material = 2131558426;
   public static final int abc_alert_dialog_title_material = 2131558427;
   public static final int abc_cascading_menu_item_layout = 2131558428;
   public static final int abc_dialog_title_material = 2131558429;
   public static final int abc_expanded_menu_layout = 2131558430;
   public static final int abc_list_menu_item_checkbox = 2131558431;
   public static final int abc_list_menu_item_icon = 2131558432;
   public static final int abc_list_menu_item_layout = 2131558433;
   public static final int abc_list_menu_item_radio = 2131558434;
   public static final int abc_popup_menu_header_item_layout = 2131558435;
   public static final int abc_popup_menu_item_layout = 2131558436;
   public static final int abc_screen_content_include = 2131558437;
   public static final int abc_screen_simple = 2131558438;
   public static final int abc_screen_simple_overlay_action_mode = 2131558439;
   public static final int abc_screen_toolbar = 2131558440;
   public static final int abc_search_dropdown_item_icons_2line = 2131558441;
   public static final int abc_search_view = 2131558442;
   public static final int abc_select_dialog_material = 2131558443;
   public static final int abc_tooltip = 2131558444;
   /**
    * Numbering jumps here from 2131558444 to 2131558519, a step of 75. Code therefore cannot
    * compute one identifier from another by adding an offset and has to refer to each field by
    * name.
    */
   public static final int bvp_layout = 2131558519;
   /**
    * Each field is public, so any class can read it. Because it is also static final, assigning to
    * it anywhere else is a compile error, and the identifier cannot change while the app runs.
    */
   public static final int custom_dialog = 2131558557;
   public static final int design_bottom_navigation_item = 2131558562;
   public static final int design_bottom_sheet_dialog = 2131558563;
   public static final int design_layout_snackbar = 2131558564;
   public static final int design_layout_snackbar_include = 2131558565;
   public static final int design_layout_tab_icon = 2131558566;
   public static final int design_layout_tab_text = 2131558567;
   public static final int design_menu_item_action_area = 2131558568;
   public static final int design_navigation_item = 2131558569;
   public static final int design_navigation_item_header = 2131558570;
   public static final int design_navigation_item_separator = 2131558571;
   public static final int design_navigation_item_subheader = 2131558572;
   public static final int design_navigation_menu = 2131558573;
   public static final int design_navigation_menu_item = 2131558574;
   public static final int design_text_input_end_icon = 2131558575;
   public static final int design_text_input_start_icon = 2131558576;
   /**
    * Another jump: design_text_input_start_icon is 2131558576 and this field is 2131558630. The
    * next line moves to 2131558964 and then to 2131559065, a step of 101. The values stay unique
    * and ascending across these jumps.
    */
   public static final int dialog_update = 2131558630;
   public static final int layout_item_download = 2131558964;
   public static final int material_chip_input_combo = 2131559065;
   public static final int material_clock_display = 2131559066;
   public static final int material_clock_display_divider = 2131559067;
   public static final int material_clock_period_toggle = 2131559068;
   public static final int material_clock_period_toggle_land = 2131559069;
   public static final int material_clockface_textview = 2131559070;
   public static final int material_clockface_view = 2131559071;
   public static final int material_radial_view_group = 2131559072;
   public static final int material_textinput_timepicker = 2131559073;
   public static final int material_time_chip = 2131559074;
   public static final int material_time_input = 2131559075;
   public static final int material_timepicker = 2131559076;
   public static final int material_timepicker_dialog = 2131559077;
   public static final int material_timepicker_textinput_display = 2131559078;
   /**
    * From here to mtrl_layout_snackbar_include, eighteen fields run in steps of one from
    * 2131559099 to 2131559116.
    */
   public static final int mtrl_alert_dialog = 2131559099;
   public static final int mtrl_alert_dialog_actions = 2131559100;
   public static final int mtrl_alert_dialog_title = 2131559101;
   public static final int mtrl_alert_select_dialog_item = 2131559102;
   public static final int mtrl_alert_select_dialog_multichoice = 2131559103;
   public static final int mtrl_alert_select_dialog_singlechoice = 2131559104;
   public static final int mtrl_calendar_day = 2131559105;
   public static final int mtrl_calendar_day_of_week = 2131559106;
   public static final int mtrl_calendar_days_of_week = 2131559107;
   public static final int mtrl_calendar_horizontal = 2131559108;
   public static final int mtrl_calendar_month = 2131559109;
   public static final int mtrl_calendar_month_labeled = 2131559110;
   public static final int mtrl_calendar_month_navigation = 2131559111;
   public static final int mtrl_calendar_months = 2131559112;
   public static final int mtrl_calendar_vertical = 2131559113;
   public static final int mtrl_calendar_year = 2131559114;
   public static final int mtrl_layout_snackbar = 2131559115;
   public static final int mtrl_layout_snackbar_include = 2131559116;
   /**
    * This value skips 2131559117, because the previous field is 2131559116. Even runs that look
    * consecutive can have holes.
    */
   public static final int mtrl_picker_actions = 2131559118;
   public static final int mtrl_picker_dialog = 2131559119;
   public static final int mtrl_picker_fullscreen = 2131559120;
   public static final int mtrl_picker_header_dialog = 2131559121;
   public static final int mtrl_picker_header_fullscreen = 2131559122;
   public static final int mtrl_picker_header_selection_text = 2131559123;
   public static final int mtrl_picker_header_title_text = 2131559124;
   public static final int mtrl_picker_header_toggle = 2131559125;
   public static final int mtrl_picker_text_input_date = 2131559126;
   public static final int mtrl_picker_text_input_date_range = 2131559127;
   public static final int net_control_layout = 2131559128;
   public static final int net_switch_layout = 2131559129;
   /**
    * The fifteen notification fields from here on take 2131559135 to 2131559149 with no holes,
    * after a jump from 2131559129 on the line above.
    */
   public static final int notification_action = 2131559135;
   public static final int notification_action_tombstone = 2131559136;
   public static final int notification_media_action = 2131559137;
   public static final int notification_media_cancel_action = 2131559138;
   public static final int notification_template_big_media = 2131559139;
   public static final int notification_template_big_media_custom = 2131559140;
   public static final int notification_template_big_media_narrow = 2131559141;
   public static final int notification_template_big_media_narrow_custom = 2131559142;
   public static final int notification_template_custom_big = 2131559143;
   public static final int notification_template_icon_group = 2131559144;
   public static final int notification_template_lines_media = 2131559145;
   public static final int notification_template_media = 2131559146;
   public static final int notification_template_media_custom = 2131559147;
   public static final int notification_template_part_chronometer = 2131559148;
   public static final int notification_template_part_time = 2131559149;
   public static final int scan_code_layout = 2131559185;
   public static final int select_dialog_item_material = 2131559204;
   public static final int select_dialog_multichoice_material = 2131559205;
   public static final int select_dialog_singlechoice_material = 2131559206;
   public static final int support_simple_spinner_dropdown_item = 2131559218;
   public static final int test_action_chip = 2131559225;
   public static final int test_chip_zero_corner_radius = 2131559226;
   public static final int test_design_checkbox = 2131559227;
   public static final int test_design_radiobutton = 2131559228;
   /**
    * The step from 2131559228 to 2131559230 skips 2131559229, another break inside an otherwise
    * consecutive run.
    */
   public static final int test_reflow_chipgroup = 2131559230;
   public static final int test_toolbar = 2131559231;
   public static final int test_toolbar_custom_background = 2131559232;
   public static final int test_toolbar_elevation = 2131559233;
   public static final int test_toolbar_surface = 2131559234;
   public static final int text_view_with_line_height_from_appearance = 2131559235;
   public static final int text_view_with_line_height_from_layout = 2131559236;
   public static final int text_view_with_line_height_from_style = 2131559237;
   public static final int text_view_with_theme_line_height = 2131559238;
   /**
    * This is the highest layout value, 2131559239. It lies below the plurals value 2131689474 and
    * the lowest string value 2131820544, so the layout range here does not overlap those classes.
    */
   public static final int text_view_without_line_height = 2131559239;
}
