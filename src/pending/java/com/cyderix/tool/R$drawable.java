/*
 * Holds a flat table of public static final int constants, one per name, with no methods, no
 * mutable state and no call order to respect. Every value shares the upper sixteen bits 0x7f08,
 * and the values rise strictly in declaration order, so each name maps to its own integer. Because
 * these fields are compile-time constants, javac copies their values into any class that reads
 * them. Changing a value here therefore has no effect on already-compiled readers until they are
 * rebuilt too.
 */
package com.cyderix.tool;

/**
 * Declared final so it cannot be subclassed. Readers only touch its static fields and have no need
 * to create an instance.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table. The top byte 0x7f is below 0x80, so this and every
   * later value is a positive int; for example, 0x7f080007 is 2131230727 in decimal.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * Values so far step by exactly one: 0x7f08000a here, then 0x7f08000b for the next field. Later
   * parts of the table do not keep this spacing, so callers should read each name directly.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * The values jump from 0x7f080045 on the previous field to 0x7f080048 here. Code that tries to
   * reach one constant by adding an offset to another would land on an integer that no field here
   * holds.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * Another jump, from 0x7f08004c to 0x7f080050. Iterating over the low bits would again pass
   * integers that are absent from this table.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * These two neighbouring fields differ by one (0x7f080064 and 0x7f080065), but that adjacency is
   * not guaranteed across the rest of the table.
   */
  public static final int avd_hide_password = 0x7f080064;

  public static final int avd_show_password = 0x7f080065;

  /**
   * The step from 0x7f080065 to 0x7f080091 is far larger than one. Any array sized or indexed by
   * subtracting the first value would be sparse rather than dense.
   */
  public static final int bg_button = 0x7f080091;

  public static final int bg_white_radius_6 = 0x7f08016f;

  public static final int btn_checkbox_checked_mtrl = 0x7f080192;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080193;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080194;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080195;

  /**
   * Follows 0x7f08019a's predecessors with a gap: 0x7f080195 is followed by 0x7f080197, skipping
   * one integer.
   */
  public static final int btn_radio_off_mtrl = 0x7f080197;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080198;

  public static final int btn_radio_on_mtrl = 0x7f080199;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08019a;

  public static final int design_fab_background = 0x7f0801cc;

  public static final int design_ic_visibility = 0x7f0801cd;

  public static final int design_ic_visibility_off = 0x7f0801ce;

  public static final int design_password_eye = 0x7f0801cf;

  public static final int design_snackbar_background = 0x7f0801d0;

  /**
   * The values keep rising past 0x7f080200, so the low sixteen bits range well beyond a single
   * byte. Any code that packs these into a narrower type would lose information.
   */
  public static final int ic_clock_black_24dp = 0x7f080284;

  public static final int ic_dialog_close = 0x7f08028c;

  public static final int ic_dialog_default = 0x7f08028d;

  public static final int ic_keyboard_black_24dp = 0x7f080296;

  public static final int ic_mtrl_checked_circle = 0x7f08029a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08029b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08029c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08029d;

  public static final int icon_scan_qr = 0x7f080361;

  public static final int material_cursor_drawable = 0x7f0803a7;

  public static final int material_ic_calendar_black_24dp = 0x7f0803a8;

  public static final int material_ic_clear_black_24dp = 0x7f0803a9;

  public static final int material_ic_edit_black_24dp = 0x7f0803aa;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803ab;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803ac;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803ad;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803ae;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803af;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803b0;

  /**
   * The strict ascending order still holds here. This lets a sorted copy of the values be searched
   * in declaration order without re-sorting.
   */
  public static final int mtrl_dialog_background = 0x7f0803bf;

  public static final int mtrl_dropdown_arrow = 0x7f0803c0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803c1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803c2;

  public static final int mtrl_ic_cancel = 0x7f0803c3;

  public static final int mtrl_ic_error = 0x7f0803c4;

  public static final int mtrl_popupmenu_background = 0x7f0803c6;

  public static final int mtrl_popupmenu_background_dark = 0x7f0803c7;

  public static final int mtrl_tabs_default_indicator = 0x7f0803c8;

  public static final int navigation_empty_icon = 0x7f0803cb;

  public static final int net = 0x7f0803cc;

  public static final int notification_action_background = 0x7f0803d0;

  public static final int notification_bg = 0x7f0803d1;

  public static final int notification_bg_low = 0x7f0803d2;

  public static final int notification_bg_low_normal = 0x7f0803d3;

  public static final int notification_bg_low_pressed = 0x7f0803d4;

  public static final int notification_bg_normal = 0x7f0803d5;

  public static final int notification_bg_normal_pressed = 0x7f0803d6;

  public static final int notification_icon_background = 0x7f0803d7;

  public static final int notification_template_icon_bg = 0x7f0803d8;

  public static final int notification_template_icon_low_bg = 0x7f0803d9;

  public static final int notification_tile_bg = 0x7f0803da;

  public static final int notify_panel_notification_icon_bg = 0x7f0803db;

  /**
   * A large jump, from 0x7f0803db to 0x7f080481, precedes this field. Unlike the earlier small
   * gaps, it leaves more than a hundred integers unassigned within this table's range.
   */
  public static final int test_custom_background = 0x7f080481;

  public static final int tooltip_frame_dark = 0x7f080485;

  /**
   * This is the highest value in the table. A range check built from the first and last fields
   * (0x7f080007 to 0x7f080486) would also accept the many integers in between that no field here
   * holds, so membership must be checked against the fields themselves.
   */
  public static final int tooltip_frame_light = 0x7f080486;
}
