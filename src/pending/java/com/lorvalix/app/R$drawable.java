/*
 * Holds integer identifiers for drawable resources, one public static final int per resource name,
 * which other code reads by field name and passes wherever an Android resource ID is expected.
 * Every value has the 0xPPTTEEEE form of an Android resource ID: package byte 0x7f, type byte 0x08
 * and a 16-bit entry index. The entry indices climb by exactly one from 0x0006 to 0x04e4 with no
 * gaps, so the class holds 1247 constants and no two of them share a value. There are no methods,
 * no mutable state and no required order of access.
 */
package com.lorvalix.app;

/**
 * Declared final and holding only static constants, so nothing can subclass it and no instance is
 * ever needed, although Java still supplies a default constructor. Each field is a constant
 * variable (static, final, primitive, constant initializer), so the Java compiler copies its value
 * into every class that reads it. A changed value here therefore reaches a caller only once that
 * caller is recompiled too, and reading one of these fields does not trigger initialization of
 * this class. The same rule lets any of these fields serve as a case label in a switch.
 */
public final class R$drawable {
  /**
   * The name starts with an underscore, which Java allows as the first character of an identifier;
   * a name starting with a digit would not compile, and none here does. Decoding 0x7f080006 gives
   * package byte 0x7f, type byte 0x08 and entry 0x0006, which is 6, the lowest entry in this
   * class. In decimal the value is 2130706432 + 524288 + 6 = 2131230726, and it is positive
   * because the top byte 0x7f is below 0x80, so no sign bit is set.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * Entry 0x0007 is one above the constant before it, and each later constant keeps that step of
   * one. This means the parts of any value can be pulled out with shifts and masks: value & 0xffff
   * gives 7 here, (value >>> 16) & 0xff gives the shared type byte 8, and value >>> 24 gives 127.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * This constant is 0x7f08000c and the next one is 0x7f08000d; their names differ only in the
   * numeric suffix and their values differ by exactly one. Code that needs either of them should
   * still name it directly rather than add an offset to the other, because that offset holds only
   * for the values written here.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * Entry 0x14 is 20 in decimal, and the partner ending in 00012 is 0x15, which is 21. The digits
   * at the end of the name have no numeric tie to the value: 00012 minus 00001 is 11, yet the two
   * values differ by 1.
   */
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

  /**
   * Entry 0x23 is 35, so the full decimal value is 2131230720 + 35 = 2131230755. Any constant in
   * this class can be turned into decimal the same way, by adding its entry index to 2131230720,
   * which is the value of 0x7f080000.
   */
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

  /**
   * In this stretch the dark and light variants of each name sit in adjacent pairs: this one is
   * 0x31 and its light partner is 0x32, the disabled pair follows at 0x33 and 0x34, and the plain
   * selector pair at 0x35 and 0x36. In every pair the dark form takes the lower value.
   */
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

  /**
   * The two scrubber constants ending in 000 and 005 take entries 0x3d and 0x3e, that is 61 and
   * 62. As with the other suffixed pairs, the step between them is one, while the step between
   * their suffixes is five.
   */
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
   * The full and half star constants take entries 0x46 and 0x47, that is 70 and 71. They compare
   * unequal as ints, so a switch can list them as two separate case labels without any clash.
   */
  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * Entry 0x55, which is 85, is the last name with the abc_ prefix. That run began at entry 7 with
   * 0x7f080007, so it covers 85 - 7 + 1 = 79 constants, and none of the values in it repeat.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The eleven constants from here through 0x7f080060 share a single name prefix. Their entries
   * run from 0x56 to 0x60, that is 86 to 96, and 96 - 86 + 1 gives the count of eleven.
   */
  public static final int ali_feedback_common_back_btn_bg = 0x7f080056;

  public static final int ali_feedback_common_back_btn_normal = 0x7f080057;

  public static final int ali_feedback_common_back_btn_pressed = 0x7f080058;

  public static final int ali_feedback_commont_title_btn_text = 0x7f080059;

  public static final int ali_feedback_ic_element_noresult = 0x7f08005a;

  public static final int ali_feedback_icon_back_white = 0x7f08005b;

  public static final int ali_feedback_icon_more = 0x7f08005c;

  public static final int ali_feedback_icon_redpoint = 0x7f08005d;

  public static final int ali_feedback_popup_bg = 0x7f08005e;

  public static final int ali_feedback_progress_bar_states = 0x7f08005f;

  public static final int ali_feedback_pub_btn_white_nor = 0x7f080060;

  public static final int anim_tao_home_page_refreshing = 0x7f080061;

  public static final int anim_voice_searching_car = 0x7f080062;

  public static final int arrow_right_white = 0x7f080063;

  /**
   * The hide and show pair takes entries 0x64 and 0x65, that is 100 and 101. Because both are
   * constant variables with distinct values, a switch can test either one directly without a chain
   * of equals checks.
   */
  public static final int avd_hide_password = 0x7f080064;

  public static final int avd_show_password = 0x7f080065;

  /**
   * The name opens with letters, so it is a legal Java identifier even though most of it is
   * hex-like text. Its value, 0x7f080066, carries entry 102, and that entry has no numeric tie to
   * the text in the name.
   */
  public static final int bd9f88_cfb8a4_corner_8 = 0x7f080066;

  public static final int bg_0fd477_00bb63_label = 0x7f080067;

  public static final int bg_121a33_223c89 = 0x7f080068;

  public static final int bg_1a1b22_85 = 0x7f080069;

  public static final int bg_1a1b22_corner_4_40 = 0x7f08006a;

  public static final int bg_285af0_bound_corner_2_1dp = 0x7f08006b;

  public static final int bg_285af0_bound_corner_2_half_1dp = 0x7f08006c;

  public static final int bg_285af0_bound_corner_4 = 0x7f08006d;

  public static final int bg_285af0_bound_corner_4_1dp = 0x7f08006e;

  public static final int bg_285af0_bound_corner_50 = 0x7f08006f;

  /**
   * Entry 0x70, which is 112, follows 0x6f. The carry from 0x6f to 0x70 changes only the low byte.
   * More generally, no step in this class climbs past 0x04e4, so every increment stays inside the
   * low 16 bits and never reaches the type byte 0x08.
   */
  public static final int bg_285af0_circle = 0x7f080070;

  public static final int bg_285af0_corner_2 = 0x7f080071;

  public static final int bg_285af0_corner_4 = 0x7f080072;

  public static final int bg_285af0_corner_4_80 = 0x7f080073;

  public static final int bg_285af0_corner_50 = 0x7f080074;

  public static final int bg_285af0_f2f5ff_corner_4 = 0x7f080075;

  public static final int bg_3578fa_corner_20 = 0x7f080076;

  public static final int bg_377cff_alpha_10_corner_28 = 0x7f080077;

  public static final int bg_3c7eff_bound_circle = 0x7f080078;

  public static final int bg_3c7eff_bound_corner_13 = 0x7f080079;

  public static final int bg_3cfeff_3578fa_corner_20 = 0x7f08007a;

  public static final int bg_3d3f55_22233b = 0x7f08007b;

  public static final int bg_5193f9_285af0_corner_2 = 0x7f08007c;

  public static final int bg_93a3b8_bound_corner_4 = 0x7f08007d;

  public static final int bg_954324_25_stroke_corner_4 = 0x7f08007e;

  public static final int bg_954324_corner_4 = 0x7f08007f;

  public static final int bg_954324_stroke_corner_4 = 0x7f080080;

  public static final int bg_954324_stroke_ffffff_corner_4 = 0x7f080081;

  public static final int bg_99000000_corner_9 = 0x7f080082;

  public static final int bg_99285af0_corner_4 = 0x7f080083;

  public static final int bg_ai_sell_car_rec = 0x7f080084;

  public static final int bg_ask_sell_option = 0x7f080085;

  public static final int bg_black25_corner_13 = 0x7f080086;

  public static final int bg_black25_corner_18 = 0x7f080087;

  public static final int bg_black50_corner_2 = 0x7f080088;

  public static final int bg_black70_corner_4 = 0x7f080089;

  public static final int bg_black85_corner_14 = 0x7f08008a;

  public static final int bg_bound_eee_corner_6 = 0x7f08008b;

  public static final int bg_btn_help_find_shape = 0x7f08008c;

  public static final int bg_btn_move_city_submit_selector = 0x7f08008d;

  public static final int bg_btn_reservation_stroke_orange_shape = 0x7f08008e;

  public static final int bg_btn_update = 0x7f08008f;

  public static final int bg_bug_plan_store = 0x7f080090;

  /**
   * Entry 0x91 is 145, giving the decimal value 2131230720 + 145 = 2131230865. This name is a
   * plain word with no colour-like segment, but that makes no difference to how the value is
   * built: every name, whatever its form, maps to one int in the same sequence.
   */
  public static final int bg_button = 0x7f080091;

  public static final int bg_buy_car_item_tip = 0x7f080092;

  public static final int bg_buy_car_list_ad = 0x7f080093;

  public static final int bg_buy_car_list_tip = 0x7f080094;

  public static final int bg_buy_progress_step = 0x7f080095;

  public static final int bg_c2d3ff_ffffff = 0x7f080096;

  public static final int bg_c4c6cf_corner_4 = 0x7f080097;

  public static final int bg_c4c6cf_stroke_corner_2 = 0x7f080098;

  public static final int bg_c4c6cf_stroke_corner_4 = 0x7f080099;

  public static final int bg_c4d2ff_bound_corner_4_half_1dp = 0x7f08009a;

  public static final int bg_call_car_gradient = 0x7f08009b;

  public static final int bg_call_phone_view = 0x7f08009c;

  public static final int bg_capture_clue_blue = 0x7f08009d;

  public static final int bg_capture_clue_content = 0x7f08009e;

  public static final int bg_capture_clue_content_blue = 0x7f08009f;

  public static final int bg_capture_clue_default = 0x7f0800a0;

  public static final int bg_capture_clue_echo = 0x7f0800a1;

  public static final int bg_capture_clue_right_shade = 0x7f0800a2;

  public static final int bg_capture_clue_right_shade_blue = 0x7f0800a3;

  public static final int bg_capture_clue_sale_show = 0x7f0800a4;

  public static final int bg_capture_root = 0x7f0800a5;

  /**
   * Entry 0xa6 is 166. Since the type byte is shared, any two constants in this class can be
   * compared by value alone: 0x7f0800a6 - 0x7f080091 = 21, which is the number of steps from the
   * constant named bg_button to this one.
   */
  public static final int bg_car_dialog = 0x7f0800a6;

  public static final int bg_cardetail_solgan_counterpart = 0x7f0800a7;

  public static final int bg_circle_50_black = 0x7f0800a8;

  public static final int bg_circle_60_black = 0x7f0800a9;

  public static final int bg_city_selected_simple_text = 0x7f0800aa;

  public static final int bg_collect_compare_item_selector = 0x7f0800ab;

  public static final int bg_collect_compare_item_selector_new = 0x7f0800ac;

  public static final int bg_collect_rec_title = 0x7f0800ad;

  public static final int bg_common_circle = 0x7f0800ae;

  public static final int bg_compare_params_popup = 0x7f0800af;

  public static final int bg_condition_gradient = 0x7f0800b0;

  public static final int bg_d0c6b5_corner_2 = 0x7f0800b1;

  public static final int bg_d4000000_corner_10 = 0x7f0800b2;

  public static final int bg_d6d6d6_corner_1 = 0x7f0800b3;

  public static final int bg_d6d6d6_corner_20 = 0x7f0800b4;

  public static final int bg_d8d8d8_corner_6 = 0x7f0800b5;

  public static final int bg_d8d8d8_left_top_right_bottom_corner_6 = 0x7f0800b6;

  public static final int bg_d9d9d9_bound_corner_4 = 0x7f0800b7;

  public static final int bg_d9d9dd_circle = 0x7f0800b8;

  public static final int bg_dbe6ff_bound_corner_4 = 0x7f0800b9;

  /**
   * This constant and the next share their first name segment and take 0xba and 0xbb, that is 186
   * and 187. A name shared only in part still yields two separate ints, so a lookup by exact field
   * name is needed to get the right one.
   */
  public static final int bg_de2222_corner4 = 0x7f0800ba;

  public static final int bg_de2222_corner_btm_right_4 = 0x7f0800bb;

  public static final int bg_dee9ff_fff = 0x7f0800bc;

  public static final int bg_detail_collect_selector = 0x7f0800bd;

  public static final int bg_dialog_login_ext = 0x7f0800be;

  public static final int bg_dialog_sale_layout_gradient = 0x7f0800bf;

  public static final int bg_down_triangle_70_black = 0x7f0800c0;

  public static final int bg_e0e8ff_linear_corner_4 = 0x7f0800c1;

  public static final int bg_e5e5e5_4 = 0x7f0800c2;

  public static final int bg_e6ecff_d6e0ff = 0x7f0800c3;

  public static final int bg_e8eefe_c5d3fa_corner_5 = 0x7f0800c4;

  public static final int bg_ebf0ff_2 = 0x7f0800c5;

  public static final int bg_ebf1ff_corner_4 = 0x7f0800c6;

  public static final int bg_edit_reservation_shape = 0x7f0800c7;

  public static final int bg_expect_check_radio = 0x7f0800c8;

  public static final int bg_f1f1f2_corner_20 = 0x7f0800c9;

  public static final int bg_f1f9f9_corner_4 = 0x7f0800ca;

  public static final int bg_f2f5fa_corner_18 = 0x7f0800cb;

  public static final int bg_f2f5ff_bound_corner_20 = 0x7f0800cc;

  public static final int bg_f2f6ff_corner_2 = 0x7f0800cd;

  public static final int bg_f3f4f9_corner_2 = 0x7f0800ce;

  public static final int bg_f3f4f9_corner_4 = 0x7f0800cf;

  public static final int bg_f3f4f9_corner_6 = 0x7f0800d0;

  public static final int bg_f3f4f9_corner_top_4 = 0x7f0800d1;

  public static final int bg_f3f4f9_gradient = 0x7f0800d2;

  public static final int bg_f3f7fa_40 = 0x7f0800d3;

  public static final int bg_f3f7fa_corner_20 = 0x7f0800d4;

  public static final int bg_f3f7fa_corner_5 = 0x7f0800d5;

  public static final int bg_f4f7ff_corner_2 = 0x7f0800d6;

  /**
   * Entry 0xd7 is 215, and the circle variant that follows is 0xd8, which is 216. Suffixes such as
   * _circle add a distinct name and therefore a distinct value; they do not modify this constant.
   */
  public static final int bg_f5f5f5 = 0x7f0800d7;

  public static final int bg_f5f5f5_circle = 0x7f0800d8;

  public static final int bg_f5f8ff_15_100 = 0x7f0800d9;

  public static final int bg_f5f8ff_corner_4 = 0x7f0800da;

  public static final int bg_f6f6f6_corner_17 = 0x7f0800db;

  public static final int bg_f81444_eb0c1d_corner_1 = 0x7f0800dc;

  public static final int bg_f81444_eb0c1d_corner_20 = 0x7f0800dd;

  public static final int bg_f8f8f8_circle = 0x7f0800de;

  public static final int bg_f8f8f8_corner_2 = 0x7f0800df;

  public static final int bg_f8f9fb_corner_2 = 0x7f0800e0;

  public static final int bg_f8f9fb_corner_4 = 0x7f0800e1;

  public static final int bg_f8f9fb_corner_top_4 = 0x7f0800e2;

  public static final int bg_f8f9fb_linear_corner_4 = 0x7f0800e3;

  /**
   * Entry 0xe4 is 228. The decimal value is 2131230720 + 228 = 2131230948, and masking that with
   * 0xffff gives back 228.
   */
  public static final int bg_f8f9fd = 0x7f0800e4;

  public static final int bg_f9f9f9_fff = 0x7f0800e5;

  public static final int bg_fb1444_eb0c1d_20 = 0x7f0800e6;

  public static final int bg_fbd045_corner_4 = 0x7f0800e7;

  public static final int bg_fbf4f1_fff5f0_corner_4 = 0x7f0800e8;

  public static final int bg_fc706c_gradient = 0x7f0800e9;

  public static final int bg_fdf2f2 = 0x7f0800ea;

  public static final int bg_fec58d_corner_7 = 0x7f0800eb;

  public static final int bg_ff0000_dot = 0x7f0800ec;

  public static final int bg_ff1e1e_ff5822 = 0x7f0800ed;

  public static final int bg_ff761f_ffa802 = 0x7f0800ee;

  public static final int bg_ff761f_ffa802_corner_8 = 0x7f0800ef;

  public static final int bg_ff7638_f74141_corner_8 = 0x7f0800f0;

  public static final int bg_ffc300_ffa177_circle = 0x7f0800f1;

  public static final int bg_ffe18d_circle = 0x7f0800f2;

  public static final int bg_ffe8d8_corner_8 = 0x7f0800f3;

  public static final int bg_ffe900_corner_2 = 0x7f0800f4;

  public static final int bg_ffe900_corner_4 = 0x7f0800f5;

  public static final int bg_ffe900_gradient = 0x7f0800f6;

  public static final int bg_ffe900_gradient_cor_4 = 0x7f0800f7;

  public static final int bg_ffebeb_2 = 0x7f0800f8;

  public static final int bg_ffeebc_fffbe2 = 0x7f0800f9;

  public static final int bg_ffeeec_2 = 0x7f0800fa;

  public static final int bg_ffeeee_corner_17 = 0x7f0800fb;

  public static final int bg_fff5f0_bound_corner_20 = 0x7f0800fc;

  public static final int bg_fff8d1_bottom_4 = 0x7f0800fd;

  public static final int bg_fff8d1_corner_2_border = 0x7f0800fe;

  public static final int bg_fff8ea_ffe6cd_corner_2 = 0x7f0800ff;

  /**
   * Entry 0x0100 is 256, the first index in this class above 0xff, so from here on the entry fills
   * both low bytes. Masking with 0xff alone would give 0 here and is not the entry index; the mask
   * must be 0xffff.
   */
  public static final int bg_ffffff_15_corner_2 = 0x7f080100;

  public static final int bg_ffffff_corner_10 = 0x7f080101;

  public static final int bg_ffffff_corner_4 = 0x7f080102;

  public static final int bg_ffffff_corners8 = 0x7f080103;

  public static final int bg_filter_gradient = 0x7f080104;

  public static final int bg_financial_test = 0x7f080105;

  public static final int bg_foreign_edit_text = 0x7f080106;

  public static final int bg_foreign_loading = 0x7f080107;

  public static final int bg_gold_medal_unselect = 0x7f080108;

  public static final int bg_gradient_feecec_fffbfb = 0x7f080109;

  public static final int bg_hape_indicator_recommend = 0x7f08010a;

  public static final int bg_home_page_loading = 0x7f08010b;

  public static final int bg_home_page_sell_car_btn_normal = 0x7f08010c;

  public static final int bg_home_see_all_shape = 0x7f08010d;

  public static final int bg_hot_sell = 0x7f08010e;

  public static final int bg_item_horizontal_selection = 0x7f08010f;

  public static final int bg_item_sell_car_info = 0x7f080110;

  public static final int bg_item_serial_selection = 0x7f080111;

  public static final int bg_license_plate_confirm_key = 0x7f080112;

  public static final int bg_license_plate_input_active = 0x7f080113;

  public static final int bg_license_plate_input_dash = 0x7f080114;

  public static final int bg_license_plate_input_normal = 0x7f080115;

  public static final int bg_license_plate_key = 0x7f080116;

  public static final int bg_license_plate_keyboard = 0x7f080117;

  public static final int bg_line_gray = 0x7f080118;

  public static final int bg_line_gray_new = 0x7f080119;

  public static final int bg_live_dy2 = 0x7f08011a;

  public static final int bg_live_player_bottom = 0x7f08011b;

  public static final int bg_live_player_top = 0x7f08011c;

  /**
   * Six login-button constants run from here: 0x11d, 0x11e, 0x11f, 0x120, 0x121 and 0x122, that is
   * 285 to 290. The step from 0x11f to 0x120 crosses a byte boundary in the low byte but still
   * moves up by exactly one.
   */
  public static final int bg_login_button = 0x7f08011d;

  public static final int bg_login_button_enabled = 0x7f08011e;

  public static final int bg_login_button_enabled_new = 0x7f08011f;

  public static final int bg_login_button_normal = 0x7f080120;

  public static final int bg_login_button_press = 0x7f080121;

  public static final int bg_login_button_press2 = 0x7f080122;

  public static final int bg_login_half_dialog = 0x7f080123;

  public static final int bg_logout_shape = 0x7f080124;

  public static final int bg_more_info_call = 0x7f080125;

  public static final int bg_new_car_item_shape = 0x7f080126;

  public static final int bg_order_gift_action = 0x7f080127;

  public static final int bg_order_gift_address_tag = 0x7f080128;

  public static final int bg_order_gift_card = 0x7f080129;

  public static final int bg_order_gift_info_center = 0x7f08012a;

  public static final int bg_order_gift_section = 0x7f08012b;

  public static final int bg_order_gift_tag = 0x7f08012c;

  public static final int bg_other_user_recommend_layer = 0x7f08012d;

  public static final int bg_params_compare_landscape_back_shape = 0x7f08012e;

  public static final int bg_params_compare_list_shape = 0x7f08012f;

  public static final int bg_params_compare_popup_window = 0x7f080130;

  public static final int bg_password_check_box = 0x7f080131;

  public static final int bg_password_eye = 0x7f080132;

  public static final int bg_pay_history_status = 0x7f080133;

  /**
   * Entry 0x134 is 308. With 1247 constants spread over entries 6 to 1252, this one sits at
   * position 308 - 6 + 1 = 303 counting from the first constant.
   */
  public static final int bg_pop_window_shape = 0x7f080134;

  public static final int bg_popup = 0x7f080135;

  public static final int bg_popup_new = 0x7f080136;

  public static final int bg_popup_shape4 = 0x7f080137;

  public static final int bg_progress_bar = 0x7f080138;

  public static final int bg_pup_285af0 = 0x7f080139;

  public static final int bg_red_dot = 0x7f08013a;

  public static final int bg_search_shape = 0x7f08013b;

  public static final int bg_search_shape_transparent = 0x7f08013c;

  public static final int bg_select_pay_type = 0x7f08013d;

  public static final int bg_sell_car_c1_button = 0x7f08013e;

  public static final int bg_sell_car_c1_card = 0x7f08013f;

  public static final int bg_sell_car_c1_dialog_button = 0x7f080140;

  public static final int bg_sell_car_c1_dialog_secondary = 0x7f080141;

  public static final int bg_sell_car_c1_tag = 0x7f080142;

  public static final int bg_sell_car_info = 0x7f080143;

  public static final int bg_sell_car_market_action = 0x7f080144;

  public static final int bg_sell_car_market_high_tag = 0x7f080145;

  public static final int bg_shape_c4d2ff_corner_4 = 0x7f080146;

  public static final int bg_shape_f50013_round_20 = 0x7f080147;

  public static final int bg_shape_f50013_round_25 = 0x7f080148;

  public static final int bg_shape_f50013_round_9 = 0x7f080149;

  public static final int bg_shape_f5f5f5_radius_1 = 0x7f08014a;

  public static final int bg_shape_f8f8f8_radius_1 = 0x7f08014b;

  public static final int bg_shape_f8f8f8_radius_15 = 0x7f08014c;

  public static final int bg_shape_f8f8f8_radius_18 = 0x7f08014d;

  public static final int bg_shape_f8f8f8_radius_5 = 0x7f08014e;

  public static final int bg_shape_stroke_e1e1e1_radius_12 = 0x7f08014f;

  public static final int bg_similar_car_info = 0x7f080150;

  public static final int bg_stroke_orange_shape = 0x7f080151;

  public static final int bg_style_label_shape = 0x7f080152;

  public static final int bg_subscribe_label_shape = 0x7f080153;

  /**
   * The selected and unselected constants are adjacent at 0x154 and 0x155, that is 340 and 341.
   * Code that picks one of them by state must name each field separately, because nothing in the
   * class links the two beyond their neighbouring values.
   */
  public static final int bg_cyderix_auth_item_selected = 0x7f080154;

  public static final int bg_cyderix_auth_item_unselected = 0x7f080155;

  public static final int bg_triangle_c003399 = 0x7f080156;

  public static final int bg_triangle_de2222 = 0x7f080157;

  public static final int bg_txt_title_search_shape = 0x7f080158;

  public static final int bg_valuate_car_add = 0x7f080159;

  public static final int bg_video_image_filter_shape = 0x7f08015a;

  public static final int bg_view_car_time_gradient = 0x7f08015b;

  public static final int bg_view_car_time_gradient2 = 0x7f08015c;

  public static final int bg_voice_retry = 0x7f08015d;

  /**
   * Entry 0x15e is 350, so the decimal value is 2131230720 + 350 = 2131231070. A short name like
   * this one follows the same rule as the longer names: one name, one int, unique within the
   * class.
   */
  public static final int bg_white = 0x7f08015e;

  public static final int bg_white_alpha_30 = 0x7f08015f;

  public static final int bg_white_alpha_80_corner_6 = 0x7f080160;

  public static final int bg_white_bottom_12 = 0x7f080161;

  public static final int bg_white_btn = 0x7f080162;

  public static final int bg_white_corner_13 = 0x7f080163;

  public static final int bg_white_corner_2 = 0x7f080164;

  public static final int bg_white_corner_2_50 = 0x7f080165;

  public static final int bg_white_corner_4 = 0x7f080166;

  public static final int bg_white_corner_4_r = 0x7f080167;

  public static final int bg_white_corner_5 = 0x7f080168;

  public static final int bg_white_corner_5_stoke = 0x7f080169;

  public static final int bg_white_corner_6 = 0x7f08016a;

  public static final int bg_white_corner_8 = 0x7f08016b;

  public static final int bg_white_corner_9 = 0x7f08016c;

  public static final int bg_white_corner_bottom_4 = 0x7f08016d;

  public static final int bg_white_glass_corner_4 = 0x7f08016e;

  public static final int bg_white_radius_6 = 0x7f08016f;

  public static final int bg_white_top_10 = 0x7f080170;

  public static final int bg_white_top_12 = 0x7f080171;

  public static final int bg_white_top_20 = 0x7f080172;

  public static final int bg_white_top_5 = 0x7f080173;

  public static final int bg_work_order_card = 0x7f080174;

  /**
   * Entry 0x175 is 373. The difference from the constant named bg_white, 0x175 - 0x15e = 23,
   * counts the constants between the two, the far end included.
   */
  public static final int black_orange_txt_selector = 0x7f080175;

  public static final int black_white_txt_selector = 0x7f080176;

  public static final int border_3578fa_corner_8 = 0x7f080177;

  public static final int border_377cff_corner_20 = 0x7f080178;

  public static final int border_777_corner_22 = 0x7f080179;

  public static final int border_ccc_corner_20 = 0x7f08017a;

  public static final int border_color_eee_corner_5 = 0x7f08017b;

  public static final int border_e1e1e1_5 = 0x7f08017c;

  public static final int border_f50013_corner_20 = 0x7f08017d;

  public static final int border_white_8 = 0x7f08017e;

  public static final int bottom_line = 0x7f08017f;

  public static final int bound_002fa7 = 0x7f080180;

  public static final int bound_191919 = 0x7f080181;

  public static final int bound_191919_2 = 0x7f080182;

  public static final int bound_191919_bg = 0x7f080183;

  public static final int bound_1a1b22_corner4 = 0x7f080184;

  public static final int bound_1e293b = 0x7f080185;

  public static final int bound_1e293b_4 = 0x7f080186;

  public static final int bound_1e293b_solid_white = 0x7f080187;

  public static final int bound_27283c_w_1 = 0x7f080188;

  public static final int bound_285af0_corners4 = 0x7f080189;

  public static final int bound_285af0_corners5 = 0x7f08018a;

  public static final int bound_2e324b = 0x7f08018b;

  public static final int bound_de222 = 0x7f08018c;

  public static final int bound_e2e8f0 = 0x7f08018d;

  public static final int bound_f1f5f9 = 0x7f08018e;

  public static final int bound_white = 0x7f08018f;

  /**
   * This constant and the next take 0x190 and 0x191, that is 400 and 401. Entry 400 is a round
   * decimal number with no particular meaning here; it is simply the next step in the sequence.
   */
  public static final int brvah_sample_footer_loading = 0x7f080190;

  public static final int brvah_sample_footer_loading_progress = 0x7f080191;

  /**
   * Four checkbox constants run from 0x192 to 0x195, that is 402 to 405, with the checked and
   * unchecked states and the transitions between them interleaved by name order rather than
   * grouped by kind.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080192;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080193;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080194;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080195;

  public static final int btn_orange_large = 0x7f080196;

  public static final int btn_radio_off_mtrl = 0x7f080197;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080198;

  public static final int btn_radio_on_mtrl = 0x7f080199;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08019a;

  public static final int buy_car_resource_price_high = 0x7f08019b;

  public static final int buy_car_resource_price_low = 0x7f08019c;

  public static final int buy_car_resource_price_normal = 0x7f08019d;

  public static final int capture_clue_checkbox_bg = 0x7f08019e;

  public static final int car_analysis_title_img = 0x7f08019f;

  public static final int car_compare_detail_seletor = 0x7f0801a0;

  public static final int car_paramshead_no = 0x7f0801a1;

  public static final int car_share = 0x7f0801a2;

  public static final int car_type_ic_checkbox_selector = 0x7f0801a3;

  public static final int check_report_progress = 0x7f0801a4;

  public static final int checkbox_style_star = 0x7f0801a5;

  public static final int circle_353548_3f4254 = 0x7f0801a6;

  public static final int circle_dian_light_red_style = 0x7f0801a7;

  public static final int circle_dian_red_style = 0x7f0801a8;

  public static final int circle_dian_style = 0x7f0801a9;

  public static final int circle_dian_translucent_style = 0x7f0801aa;

  public static final int circle_ff0000_border_d = 0x7f0801ab;

  public static final int circle_ffd900_3 = 0x7f0801ac;

  public static final int circle_indicator_default = 0x7f0801ad;

  public static final int circle_indicator_selected = 0x7f0801ae;

  public static final int circle_params_compare_type_selector = 0x7f0801af;

  public static final int circle_white_5 = 0x7f0801b0;

  public static final int circle_white_5_stroke = 0x7f0801b1;

  public static final int circle_white_border_d = 0x7f0801b2;

  public static final int city_select_tab = 0x7f0801b3;

  /**
   * Entry 0x1b4 is 436, giving 2131230720 + 436 = 2131231156 in decimal. Its name prefix appears
   * nowhere else in the class, so it is the only constant in its run.
   */
  public static final int cmcc_login_button_bg = 0x7f0801b4;

  public static final int code_bg = 0x7f0801b5;

  public static final int collect_layer = 0x7f0801b6;

  public static final int color_car_list_nearby_indicator_selector = 0x7f0801b7;

  public static final int color_rank_text_selector = 0x7f0801b8;

  public static final int common_gray_selector = 0x7f0801b9;

  public static final int common_toast_bg = 0x7f0801ba;

  public static final int compare_action = 0x7f0801bb;

  public static final int compare_action_press = 0x7f0801bc;

  public static final int compare_shop_corner_view = 0x7f0801bd;

  public static final int coupon_active_bg = 0x7f0801be;

  public static final int coupon_bg = 0x7f0801bf;

  public static final int coupon_had_getted_bg = 0x7f0801c0;

  public static final int coupon_item_bg = 0x7f0801c1;

  public static final int coupon_take_failed = 0x7f0801c2;

  public static final int coupon_take_success = 0x7f0801c3;

  public static final int coupon_to_get_bg = 0x7f0801c4;

  /**
   * Entry 0x1c5 is 453. The name is a single long run of lowercase letters before its last two
   * segments, and Java accepts identifiers of any length, so the length of the name has no bearing
   * on the value.
   */
  public static final int customactivityoncrash_error_image = 0x7f0801c5;

  public static final int default_image = 0x7f0801c6;

  public static final int default_image_small = 0x7f0801c7;

  public static final int default_scroll_handle_bottom = 0x7f0801c8;

  public static final int default_scroll_handle_left = 0x7f0801c9;

  public static final int default_scroll_handle_right = 0x7f0801ca;

  public static final int default_scroll_handle_top = 0x7f0801cb;

  public static final int design_fab_background = 0x7f0801cc;

  public static final int design_ic_visibility = 0x7f0801cd;

  public static final int design_ic_visibility_off = 0x7f0801ce;

  public static final int design_password_eye = 0x7f0801cf;

  public static final int design_snackbar_background = 0x7f0801d0;

  public static final int dialog_bg = 0x7f0801d1;

  public static final int dialog_coupon_bg = 0x7f0801d2;

  public static final int dialog_coupon_button = 0x7f0801d3;

  public static final int dialog_coupon_close = 0x7f0801d4;

  public static final int dialog_coupon_cover = 0x7f0801d5;

  public static final int dialog_e5ecff_f3f4f9_corners10_top = 0x7f0801d6;

  public static final int dialog_loading = 0x7f0801d7;

  public static final int dialog_location_city_bg = 0x7f0801d8;

  public static final int dialog_txt_selector = 0x7f0801d9;

  public static final int divider_40 = 0x7f0801da;

  public static final int divider_compare_car_list = 0x7f0801db;

  public static final int dot_8c8e98 = 0x7f0801dc;

  public static final int dotted_line = 0x7f0801dd;

  public static final int dotted_line_3c7eff = 0x7f0801de;

  public static final int down_arrow_drawable = 0x7f0801df;

  public static final int drawable_compare_progress = 0x7f0801e0;

  public static final int drawable_orange_FF6402 = 0x7f0801e1;

  public static final int drawable_text_ff6402_ffffff_selector = 0x7f0801e2;

  public static final int drawable_trans = 0x7f0801e3;

  public static final int drawable_white_FFFFFF = 0x7f0801e4;

  /**
   * The two empty constants are distinct ints, 0x1e5 and 0x1e6, that is 485 and 486. Code that
   * means one of them must not use the other in its place, since comparing the two ints gives
   * false.
   */
  public static final int empty = 0x7f0801e5;

  public static final int empty_drawable = 0x7f0801e6;

  /**
   * The run of names with the exo_ prefix starts here at 0x1e7, which is 487, and ends at 0x235,
   * which is 565, so it holds 565 - 487 + 1 = 79 constants, all contiguous.
   */
  public static final int exo_controls_fastforward = 0x7f0801e7;

  public static final int exo_controls_fullscreen_enter = 0x7f0801e8;

  public static final int exo_controls_fullscreen_exit = 0x7f0801e9;

  public static final int exo_controls_next = 0x7f0801ea;

  public static final int exo_controls_pause = 0x7f0801eb;

  public static final int exo_controls_play = 0x7f0801ec;

  public static final int exo_controls_previous = 0x7f0801ed;

  public static final int exo_controls_repeat_all = 0x7f0801ee;

  public static final int exo_controls_repeat_off = 0x7f0801ef;

  public static final int exo_controls_repeat_one = 0x7f0801f0;

  public static final int exo_controls_rewind = 0x7f0801f1;

  public static final int exo_controls_shuffle_off = 0x7f0801f2;

  public static final int exo_controls_shuffle_on = 0x7f0801f3;

  public static final int exo_controls_vr = 0x7f0801f4;

  public static final int exo_edit_mode_logo = 0x7f0801f5;

  public static final int exo_ic_audiotrack = 0x7f0801f6;

  public static final int exo_ic_check = 0x7f0801f7;

  public static final int exo_ic_chevron_left = 0x7f0801f8;

  public static final int exo_ic_chevron_right = 0x7f0801f9;

  public static final int exo_ic_default_album_image = 0x7f0801fa;

  public static final int exo_ic_forward = 0x7f0801fb;

  public static final int exo_ic_fullscreen_enter = 0x7f0801fc;

  public static final int exo_ic_fullscreen_exit = 0x7f0801fd;

  public static final int exo_ic_pause_circle_filled = 0x7f0801fe;

  public static final int exo_ic_play_circle_filled = 0x7f0801ff;

  public static final int exo_ic_rewind = 0x7f080200;

  public static final int exo_ic_settings = 0x7f080201;

  public static final int exo_ic_skip_next = 0x7f080202;

  public static final int exo_ic_skip_previous = 0x7f080203;

  public static final int exo_ic_speed = 0x7f080204;

  public static final int exo_ic_subtitle_off = 0x7f080205;

  public static final int exo_ic_subtitle_on = 0x7f080206;

  public static final int exo_icon_circular_play = 0x7f080207;

  public static final int exo_icon_fastforward = 0x7f080208;

  public static final int exo_icon_fullscreen_enter = 0x7f080209;

  public static final int exo_icon_fullscreen_exit = 0x7f08020a;

  public static final int exo_icon_next = 0x7f08020b;

  public static final int exo_icon_pause = 0x7f08020c;

  public static final int exo_icon_play = 0x7f08020d;

  public static final int exo_icon_previous = 0x7f08020e;

  public static final int exo_icon_repeat_all = 0x7f08020f;

  public static final int exo_icon_repeat_off = 0x7f080210;

  public static final int exo_icon_repeat_one = 0x7f080211;

  public static final int exo_icon_rewind = 0x7f080212;

  public static final int exo_icon_shuffle_off = 0x7f080213;

  public static final int exo_icon_shuffle_on = 0x7f080214;

  public static final int exo_icon_stop = 0x7f080215;

  public static final int exo_icon_vr = 0x7f080216;

  public static final int exo_notification_fastforward = 0x7f080217;

  public static final int exo_notification_next = 0x7f080218;

  public static final int exo_notification_pause = 0x7f080219;

  public static final int exo_notification_play = 0x7f08021a;

  public static final int exo_notification_previous = 0x7f08021b;

  public static final int exo_notification_rewind = 0x7f08021c;

  public static final int exo_notification_small_icon = 0x7f08021d;

  public static final int exo_notification_stop = 0x7f08021e;

  /**
   * Entry 0x21f is 543. Its decimal value is 2131230720 + 543 = 2131231263, and (value >>> 16) &
   * 0xff still gives 8, the same type byte as the first constant in the class.
   */
  public static final int exo_rounded_rectangle = 0x7f08021f;

  public static final int exo_styled_controls_audiotrack = 0x7f080220;

  public static final int exo_styled_controls_check = 0x7f080221;

  public static final int exo_styled_controls_fastforward = 0x7f080222;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080223;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080224;

  public static final int exo_styled_controls_next = 0x7f080225;

  public static final int exo_styled_controls_overflow_hide = 0x7f080226;

  public static final int exo_styled_controls_overflow_show = 0x7f080227;

  public static final int exo_styled_controls_pause = 0x7f080228;

  public static final int exo_styled_controls_play = 0x7f080229;

  public static final int exo_styled_controls_previous = 0x7f08022a;

  public static final int exo_styled_controls_repeat_all = 0x7f08022b;

  public static final int exo_styled_controls_repeat_off = 0x7f08022c;

  public static final int exo_styled_controls_repeat_one = 0x7f08022d;

  public static final int exo_styled_controls_rewind = 0x7f08022e;

  public static final int exo_styled_controls_settings = 0x7f08022f;

  public static final int exo_styled_controls_shuffle_off = 0x7f080230;

  public static final int exo_styled_controls_shuffle_on = 0x7f080231;

  public static final int exo_styled_controls_speed = 0x7f080232;

  public static final int exo_styled_controls_subtitle_off = 0x7f080233;

  public static final int exo_styled_controls_subtitle_on = 0x7f080234;

  public static final int exo_styled_controls_vr = 0x7f080235;

  /**
   * Entry 0x236 is 566. The name begins with a letter, f, so it is a valid identifier even though
   * its first two segments read like hex digits; the value follows the sequence and ignores that
   * text.
   */
  public static final int f9f5f1_e6d4c5_corner_5 = 0x7f080236;

  public static final int feedback_item_selector = 0x7f080237;

  public static final int festival_11_act_bg_btn_filter_selector = 0x7f080238;

  public static final int ff6610_ff2d1a_5 = 0x7f080239;

  public static final int fff914_fff700_8 = 0x7f08023a;

  public static final int find_car_banner = 0x7f08023b;

  public static final int flaticon_pdf_dummy = 0x7f08023c;

  public static final int follow_car_status_bg = 0x7f08023d;

  public static final int follow_unselect_icon = 0x7f08023e;

  public static final int force_update_dialog_bottom = 0x7f08023f;

  public static final int gray_bg = 0x7f080240;

  public static final int gray_r5_bg = 0x7f080241;

  public static final int guess_like_ic_arrows = 0x7f080242;

  public static final int gy_load_dot_white = 0x7f080243;

  public static final int gy_logo = 0x7f080244;

  public static final int gy_one_login_bg = 0x7f080245;

  public static final int gy_one_login_btn_normal = 0x7f080246;

  public static final int gy_one_login_checked = 0x7f080247;

  public static final int gy_one_login_ic_chevron_left_black = 0x7f080248;

  public static final int gy_one_login_unchecked = 0x7f080249;

  public static final int half_circle_orange_ff761f_to_ffa802 = 0x7f08024a;

  public static final int half_circle_range_orange_bg = 0x7f08024b;

  /**
   * The numbered frame constants are not ordered by their suffix number. Here header_refresh_1 is
   * 0x24c, which is 588; header_refresh_10 and header_refresh_11 follow at 0x24d and 0x24e, and
   * only then header_refresh_2 at 0x24f. So header_refresh_1 + (n - 1) does not give
   * header_refresh_n; for n = 2 it gives header_refresh_10. Each frame has to be named directly.
   */
  public static final int header_refresh_1 = 0x7f08024c;

  public static final int header_refresh_10 = 0x7f08024d;

  public static final int header_refresh_11 = 0x7f08024e;

  public static final int header_refresh_2 = 0x7f08024f;

  public static final int header_refresh_3 = 0x7f080250;

  public static final int header_refresh_4 = 0x7f080251;

  public static final int header_refresh_5 = 0x7f080252;

  public static final int header_refresh_6 = 0x7f080253;

  public static final int header_refresh_7 = 0x7f080254;

  public static final int header_refresh_8 = 0x7f080255;

  public static final int header_refresh_9 = 0x7f080256;

  /**
   * Entry 0x257 is 599, one above header_refresh_9 at 0x256, which is 598. That confirms the
   * eleven numbered frames fill entries 588 to 598 in full, only in a mixed order.
   */
  public static final int home_bg = 0x7f080257;

  public static final int ic_abc_del = 0x7f080258;

  public static final int ic_add_subscribe = 0x7f080259;

  public static final int ic_add_subscribe_new = 0x7f08025a;

  public static final int ic_analysis_curr_pk = 0x7f08025b;

  public static final int ic_analysis_label_bg = 0x7f08025c;

  public static final int ic_analysis_pk = 0x7f08025d;

  public static final int ic_appoint_location = 0x7f08025e;

  public static final int ic_appoint_success_new = 0x7f08025f;

  public static final int ic_arrow_down = 0x7f080260;

  public static final int ic_arrow_down_1e = 0x7f080261;

  public static final int ic_arrow_down_black = 0x7f080262;

  public static final int ic_arrow_refresh = 0x7f080263;

  public static final int ic_arrow_right = 0x7f080264;

  public static final int ic_arrow_right_4 = 0x7f080265;

  public static final int ic_arrow_right_yellow = 0x7f080266;

  public static final int ic_arrow_up = 0x7f080267;

  public static final int ic_arrow_up_blue = 0x7f080268;

  public static final int ic_arrow_yellow = 0x7f080269;

  public static final int ic_back_vector = 0x7f08026a;

  public static final int ic_call_phone_white = 0x7f08026b;

  public static final int ic_capture_ai_head = 0x7f08026c;

  public static final int ic_capture_clue_arrow_top = 0x7f08026d;

  public static final int ic_capture_clue_car_top1 = 0x7f08026e;

  public static final int ic_capture_clue_car_top2 = 0x7f08026f;

  public static final int ic_capture_clue_car_top3 = 0x7f080270;

  public static final int ic_capture_clue_change_tip = 0x7f080271;

  public static final int ic_capture_clue_newup_tip = 0x7f080272;

  public static final int ic_capture_clue_pop_arrow = 0x7f080273;

  public static final int ic_capture_clue_pop_arrow_green = 0x7f080274;

  public static final int ic_capture_clue_sale_arrow = 0x7f080275;

  public static final int ic_capture_clue_sale_arrow_blue = 0x7f080276;

  public static final int ic_capture_clue_sale_tip = 0x7f080277;

  /**
   * The nom and sel constants take 0x278 and 0x279, that is 632 and 633. Code that toggles between
   * the two states has to hold both names, since nothing here maps one to the other.
   */
  public static final int ic_cardetail_collect_nom = 0x7f080278;

  public static final int ic_cardetail_collect_sel = 0x7f080279;

  public static final int ic_cardetail_dog_head = 0x7f08027a;

  public static final int ic_cardetail_dog_say = 0x7f08027b;

  public static final int ic_cardetail_pk = 0x7f08027c;

  public static final int ic_cardetail_share = 0x7f08027d;

  public static final int ic_cardetial_slogan = 0x7f08027e;

  public static final int ic_change_screen_v = 0x7f08027f;

  public static final int ic_chat_white = 0x7f080280;

  public static final int ic_check_report_arrow = 0x7f080281;

  public static final int ic_circle_gray_nor = 0x7f080282;

  public static final int ic_circle_gray_sel = 0x7f080283;

  public static final int ic_clock_black_24dp = 0x7f080284;

  public static final int ic_close_capture_clue_dialog = 0x7f080285;

  public static final int ic_close_capture_clue_dialog_gray = 0x7f080286;

  public static final int ic_close_orange = 0x7f080287;

  public static final int ic_collect_black = 0x7f080288;

  public static final int ic_del = 0x7f080289;

  public static final int ic_del_new = 0x7f08028a;

  public static final int ic_detail_title_dog = 0x7f08028b;

  public static final int ic_dialog_close = 0x7f08028c;

  public static final int ic_dialog_default = 0x7f08028d;

  public static final int ic_dui = 0x7f08028e;

  public static final int ic_dui_blue = 0x7f08028f;

  public static final int ic_edit = 0x7f080290;

  public static final int ic_float_view_back = 0x7f080291;

  public static final int ic_float_view_close = 0x7f080292;

  public static final int ic_floating_layer_close = 0x7f080293;

  /**
   * Entry 0x294 is 660, so the decimal value is 2131230720 + 660 = 2131231380. A two-letter name
   * segment such as this one still yields a full 32-bit value like every other field.
   */
  public static final int ic_im = 0x7f080294;

  public static final int ic_jjgx_sel = 0x7f080295;

  public static final int ic_keyboard_black_24dp = 0x7f080296;

  public static final int ic_mine_car_arror_right_blue = 0x7f080297;

  public static final int ic_mine_setting = 0x7f080298;

  public static final int ic_money_nor_big = 0x7f080299;

  public static final int ic_mtrl_checked_circle = 0x7f08029a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08029b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08029c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08029d;

  public static final int ic_my_car_evaluate = 0x7f08029e;

  public static final int ic_my_car_report = 0x7f08029f;

  public static final int ic_my_car_report_new = 0x7f0802a0;

  public static final int ic_my_car_sell = 0x7f0802a1;

  public static final int ic_num_del = 0x7f0802a2;

  public static final int ic_order_gift_box = 0x7f0802a3;

  public static final int ic_order_gift_info = 0x7f0802a4;

  public static final int ic_order_gift_location = 0x7f0802a5;

  public static final int ic_params_compare_close = 0x7f0802a6;

  public static final int ic_params_compare_portrait_to_landscape = 0x7f0802a7;

  public static final int ic_pdfviewpager = 0x7f0802a8;

  public static final int ic_pic_mode_big = 0x7f0802a9;

  public static final int ic_pic_mode_small = 0x7f0802aa;

  public static final int ic_pk = 0x7f0802ab;

  public static final int ic_pk_black = 0x7f0802ac;

  public static final int ic_pk_black_new = 0x7f0802ad;

  public static final int ic_play_big = 0x7f0802ae;

  public static final int ic_red = 0x7f0802af;

  public static final int ic_red_selected = 0x7f0802b0;

  public static final int ic_report_bg = 0x7f0802b1;

  public static final int ic_report_right_bg = 0x7f0802b2;

  public static final int ic_result_right = 0x7f0802b3;

  public static final int ic_right_arrow_black = 0x7f0802b4;

  public static final int ic_salesman_bg_logo = 0x7f0802b5;

  public static final int ic_salesman_head_default = 0x7f0802b6;

  public static final int ic_sell_car_check = 0x7f0802b7;

  public static final int ic_share_black = 0x7f0802b8;

  public static final int ic_shengji = 0x7f0802b9;

  public static final int ic_small_close = 0x7f0802ba;

  /**
   * Eight constants sharing the same name stem run from 0x2bb to 0x2c2, that is 699 to 706. Their
   * order follows the last name segment (complete, error, fail, forbid, info, success, wait,
   * warning), not any ranking of the states they name.
   */
  public static final int ic_smart_toast_emotion_complete = 0x7f0802bb;

  public static final int ic_smart_toast_emotion_error = 0x7f0802bc;

  public static final int ic_smart_toast_emotion_fail = 0x7f0802bd;

  public static final int ic_smart_toast_emotion_forbid = 0x7f0802be;

  public static final int ic_smart_toast_emotion_info = 0x7f0802bf;

  public static final int ic_smart_toast_emotion_success = 0x7f0802c0;

  public static final int ic_smart_toast_emotion_wait = 0x7f0802c1;

  public static final int ic_smart_toast_emotion_warning = 0x7f0802c2;

  public static final int ic_splash = 0x7f0802c3;

  public static final int ic_star_gray_normal = 0x7f0802c4;

  public static final int ic_store_list = 0x7f0802c5;

  public static final int ic_store_list_map_model = 0x7f0802c6;

  public static final int ic_store_marker_normal = 0x7f0802c7;

  public static final int ic_store_marker_select = 0x7f0802c8;

  public static final int ic_store_navigation = 0x7f0802c9;

  public static final int ic_store_select_nomarl = 0x7f0802ca;

  public static final int ic_subcribe = 0x7f0802cb;

  public static final int ic_tip = 0x7f0802cc;

  public static final int ic_tip_white = 0x7f0802cd;

  public static final int ic_title_collected = 0x7f0802ce;

  public static final int ic_valuate_banner = 0x7f0802cf;

  public static final int ic_video_play_default = 0x7f0802d0;

  public static final int ic_video_play_default_big = 0x7f0802d1;

  public static final int ic_yingyezhizhao = 0x7f0802d2;

  /**
   * Entry 0x2d3 is 723. Its distance from the first constant in the class is 723 - 6 = 717 steps,
   * each adding exactly one to the value.
   */
  public static final int icon_abnormal = 0x7f0802d3;

  public static final int icon_ad_close = 0x7f0802d4;

  public static final int icon_analysis_label_bg = 0x7f0802d5;

  public static final int icon_appoint_bg = 0x7f0802d6;

  public static final int icon_arrow_down = 0x7f0802d7;

  public static final int icon_arrow_down_black = 0x7f0802d8;

  public static final int icon_arrow_down_red = 0x7f0802d9;

  public static final int icon_arrow_right = 0x7f0802da;

  public static final int icon_arrow_right_2 = 0x7f0802db;

  public static final int icon_arrow_right_bold = 0x7f0802dc;

  public static final int icon_arrow_right_grey = 0x7f0802dd;

  public static final int icon_arrow_right_other_color = 0x7f0802de;

  public static final int icon_arrow_right_white_2 = 0x7f0802df;

  public static final int icon_arrow_up = 0x7f0802e0;

  public static final int icon_back = 0x7f0802e1;

  public static final int icon_back_white = 0x7f0802e2;

  public static final int icon_baozhen_new = 0x7f0802e3;

  public static final int icon_bottom_close = 0x7f0802e4;

  public static final int icon_brand_more = 0x7f0802e5;

  public static final int icon_call_phone = 0x7f0802e6;

  public static final int icon_car_all = 0x7f0802e7;

  public static final int icon_car_analysis_bg = 0x7f0802e8;

  public static final int icon_car_analysis_score_bg = 0x7f0802e9;

  public static final int icon_car_condition_1 = 0x7f0802ea;

  public static final int icon_car_condition_2 = 0x7f0802eb;

  public static final int icon_car_condition_3 = 0x7f0802ec;

  public static final int icon_car_detail_label_bg = 0x7f0802ed;

  public static final int icon_car_detail_price_name_bg = 0x7f0802ee;

  public static final int icon_car_detail_title_bg = 0x7f0802ef;

  public static final int icon_car_report_bg_flag = 0x7f0802f0;

  public static final int icon_change_screen = 0x7f0802f1;

  /**
   * The normal and select variants come in adjacent pairs from here, with the normal form first:
   * 0x2f2 and 0x2f3, that is 754 and 755. The same pattern repeats for other pairs of this kind
   * further down.
   */
  public static final int icon_changpengche_normal = 0x7f0802f2;

  public static final int icon_changpengche_select = 0x7f0802f3;

  public static final int icon_chat = 0x7f0802f4;

  public static final int icon_chat_online = 0x7f0802f5;

  public static final int icon_check_report_bg_1 = 0x7f0802f6;

  public static final int icon_check_report_bg_2 = 0x7f0802f7;

  public static final int icon_circle_normal = 0x7f0802f8;

  public static final int icon_circle_selected = 0x7f0802f9;

  public static final int icon_close = 0x7f0802fa;

  public static final int icon_collected = 0x7f0802fb;

  public static final int icon_collected_new = 0x7f0802fc;

  public static final int icon_column_bg_1 = 0x7f0802fd;

  public static final int icon_column_bg_2 = 0x7f0802fe;

  public static final int icon_compare_selector = 0x7f0802ff;

  public static final int icon_consumer_service = 0x7f080300;

  public static final int icon_contract = 0x7f080301;

  public static final int icon_coupon_arrow_down = 0x7f080302;

  public static final int icon_coupon_arrow_up = 0x7f080303;

  public static final int icon_coupon_bg = 0x7f080304;

  public static final int icon_coupon_close = 0x7f080305;

  public static final int icon_coupon_item_bg = 0x7f080306;

  public static final int icon_coupon_title_bg = 0x7f080307;

  public static final int icon_custom_copy = 0x7f080308;

  public static final int icon_custom_wechat = 0x7f080309;

  public static final int icon_custom_wxcircle = 0x7f08030a;

  public static final int icon_customer = 0x7f08030b;

  public static final int icon_default_v = 0x7f08030c;

  public static final int icon_delete = 0x7f08030d;

  public static final int icon_details_customer_service = 0x7f08030e;

  public static final int icon_edit_delete = 0x7f08030f;

  public static final int icon_empty = 0x7f080310;

  public static final int icon_error = 0x7f080311;

  public static final int icon_eye_close = 0x7f080312;

  public static final int icon_eye_open = 0x7f080313;

  public static final int icon_fangche_normal = 0x7f080314;

  public static final int icon_fangche_select = 0x7f080315;

  public static final int icon_fire = 0x7f080316;

  public static final int icon_follow_unselected = 0x7f080317;

  public static final int icon_foot_print = 0x7f080318;

  public static final int icon_free = 0x7f080319;

  public static final int icon_have = 0x7f08031a;

  public static final int icon_home_page_sell_car_tel = 0x7f08031b;

  public static final int icon_home_store_bg = 0x7f08031c;

  /**
   * The pair starting here takes 0x31d and 0x31e, that is 797 and 798, with the normal form first,
   * as in the other normal and select pairs.
   */
  public static final int icon_kache_normal = 0x7f08031d;

  public static final int icon_kache_select = 0x7f08031e;

  public static final int icon_keche_normal = 0x7f08031f;

  public static final int icon_keche_select = 0x7f080320;

  public static final int icon_liangxiangche_normal = 0x7f080321;

  public static final int icon_liangxiangche_select = 0x7f080322;

  public static final int icon_list_video = 0x7f080323;

  public static final int icon_location_red = 0x7f080324;

  public static final int icon_location_refresh = 0x7f080325;

  public static final int icon_login_close = 0x7f080326;

  public static final int icon_login_logo = 0x7f080327;

  public static final int icon_login_logo_dark = 0x7f080328;

  public static final int icon_login_no = 0x7f080329;

  public static final int icon_login_tip_left = 0x7f08032a;

  public static final int icon_login_wx = 0x7f08032b;

  public static final int icon_login_yes = 0x7f08032c;

  public static final int icon_lvxingche_normal = 0x7f08032d;

  public static final int icon_lvxingche_select = 0x7f08032e;

  public static final int icon_map_location = 0x7f08032f;

  public static final int icon_map_location_gray = 0x7f080330;

  public static final int icon_member_big = 0x7f080331;

  public static final int icon_member_small = 0x7f080332;

  public static final int icon_more_right = 0x7f080333;

  public static final int icon_mpv_normal = 0x7f080334;

  public static final int icon_mpv_select = 0x7f080335;

  public static final int icon_my_appoint = 0x7f080336;

  public static final int icon_my_coupon = 0x7f080337;

  public static final int icon_my_feedback = 0x7f080338;

  public static final int icon_my_order = 0x7f080339;

  public static final int icon_no_collect = 0x7f08033a;

  public static final int icon_no_collect_new = 0x7f08033b;

  public static final int icon_no_have = 0x7f08033c;

  public static final int icon_no_record = 0x7f08033d;

  /**
   * Entry 0x33e is 830. The decimal value is 2131230720 + 830 = 2131231550.
   */
  public static final int icon_one_sign_check_no = 0x7f08033e;

  public static final int icon_online_label = 0x7f08033f;

  public static final int icon_paoche_normal = 0x7f080340;

  public static final int icon_paoche_select = 0x7f080341;

  public static final int icon_phone = 0x7f080342;

  public static final int icon_pika_normal = 0x7f080343;

  public static final int icon_pika_select = 0x7f080344;

  public static final int icon_pk_add_flag = 0x7f080345;

  public static final int icon_pk_add_flag_new = 0x7f080346;

  public static final int icon_pk_bg = 0x7f080347;

  public static final int icon_pk_bg_collect = 0x7f080348;

  public static final int icon_pk_bg_new = 0x7f080349;

  public static final int icon_pk_down = 0x7f08034a;

  public static final int icon_play_big = 0x7f08034b;

  public static final int icon_play_black_flag = 0x7f08034c;

  public static final int icon_play_red = 0x7f08034d;

  public static final int icon_praise = 0x7f08034e;

  public static final int icon_praise_anim = 0x7f08034f;

  public static final int icon_praise_normal = 0x7f080350;

  public static final int icon_praise_red = 0x7f080351;

  public static final int icon_praise_select = 0x7f080352;

  public static final int icon_progress_bar = 0x7f080353;

  /**
   * Entry 0x354 is 852. The name is used exactly as written, and the value has no link to its
   * letters.
   */
  public static final int icon_qj_ns = 0x7f080354;

  public static final int icon_record = 0x7f080355;

  public static final int icon_refresh_arrow = 0x7f080356;

  public static final int icon_report = 0x7f080357;

  public static final int icon_report_accident_bg = 0x7f080358;

  public static final int icon_report_arrow = 0x7f080359;

  public static final int icon_report_bg_flag = 0x7f08035a;

  public static final int icon_report_bg_inner = 0x7f08035b;

  public static final int icon_report_hz = 0x7f08035c;

  public static final int icon_right_green = 0x7f08035d;

  public static final int icon_safe = 0x7f08035e;

  public static final int icon_sanxiangche_normal = 0x7f08035f;

  public static final int icon_sanxiangche_select = 0x7f080360;

  public static final int icon_scan_qr = 0x7f080361;

  public static final int icon_score_circle = 0x7f080362;

  public static final int icon_scroll_top = 0x7f080363;

  public static final int icon_search = 0x7f080364;

  public static final int icon_search_black = 0x7f080365;

  public static final int icon_search_empty = 0x7f080366;

  public static final int icon_search_gray = 0x7f080367;

  public static final int icon_search_list = 0x7f080368;

  public static final int icon_select_arrow_down = 0x7f080369;

  public static final int icon_sell_result = 0x7f08036a;

  public static final int icon_serial_more = 0x7f08036b;

  public static final int icon_setting = 0x7f08036c;

  public static final int icon_share_down = 0x7f08036d;

  public static final int icon_slide_off = 0x7f08036e;

  public static final int icon_slide_on = 0x7f08036f;

  public static final int icon_small_video_play = 0x7f080370;

  public static final int icon_soak = 0x7f080371;

  /**
   * This pair takes 0x372 and 0x373, that is 882 and 883. As with each normal and select pair, the
   * normal form has the lower value.
   */
  public static final int icon_suv_normal = 0x7f080372;

  public static final int icon_suv_select = 0x7f080373;

  public static final int icon_time = 0x7f080374;

  public static final int icon_title_back_black = 0x7f080375;

  public static final int icon_title_back_black_new = 0x7f080376;

  public static final int icon_title_close = 0x7f080377;

  public static final int icon_title_collect_sel = 0x7f080378;

  public static final int icon_title_collected_white = 0x7f080379;

  public static final int icon_title_no_collect_white = 0x7f08037a;

  public static final int icon_title_share_white = 0x7f08037b;

  public static final int icon_top_quality = 0x7f08037c;

  public static final int icon_valuate_arrow_right = 0x7f08037d;

  public static final int icon_video_land = 0x7f08037e;

  public static final int icon_video_play = 0x7f08037f;

  public static final int icon_vr_big_flag = 0x7f080380;

  public static final int icon_vr_flag = 0x7f080381;

  public static final int icon_vr_show = 0x7f080382;

  public static final int icon_vr_title_bg = 0x7f080383;

  public static final int icon_weimian_normal = 0x7f080384;

  public static final int icon_weimian_select = 0x7f080385;

  public static final int icon_white_right_arrow = 0x7f080386;

  public static final int icon_white_success = 0x7f080387;

  public static final int icon_xianbeiche_normal = 0x7f080388;

  public static final int icon_xianbeiche_select = 0x7f080389;

  /**
   * Entry 0x38a is 906. The gap from icon_xianbeiche_select at 0x389 is one, so no other constant
   * falls between the two.
   */
  public static final int img_member_label = 0x7f08038a;

  public static final int indicator_checked = 0x7f08038b;

  public static final int indicator_normal = 0x7f08038c;

  /**
   * Nine key constants run from 0x38d to 0x395, that is 909 to 917. Names with a _pressed ending
   * sit straight after their plain forms, at 0x390 and 0x395.
   */
  public static final int key_abc_bg = 0x7f08038d;

  public static final int key_abc_del = 0x7f08038e;

  public static final int key_abc_del_bg = 0x7f08038f;

  public static final int key_abc_del_pressed = 0x7f080390;

  public static final int key_num_del_bg = 0x7f080391;

  public static final int key_num_done_bg = 0x7f080392;

  public static final int key_number_bg = 0x7f080393;

  public static final int key_number_del = 0x7f080394;

  public static final int key_number_del_pressed = 0x7f080395;

  public static final int keyboard_abc = 0x7f080396;

  public static final int keyboard_abc_pressed = 0x7f080397;

  public static final int keyboard_confirm_bg = 0x7f080398;

  public static final int keyboard_number = 0x7f080399;

  public static final int keyboard_number_pressed = 0x7f08039a;

  public static final int keyboard_xiaolaba_blue = 0x7f08039b;

  public static final int keyboard_xiaolaba_gray = 0x7f08039c;

  /**
   * Five label constants take 0x39d to 0x3a1, that is 925 to 929. Their order by colour word is
   * alphabetical, so blue is lowest and white is highest.
   */
  public static final int label_round_blue = 0x7f08039d;

  public static final int label_round_green = 0x7f08039e;

  public static final int label_round_orange = 0x7f08039f;

  public static final int label_round_red = 0x7f0803a0;

  public static final int label_round_white = 0x7f0803a1;

  public static final int line_gray_border_bg = 0x7f0803a2;

  public static final int live_tag = 0x7f0803a3;

  public static final int loading = 0x7f0803a4;

  public static final int lock = 0x7f0803a5;

  public static final int login_check_box = 0x7f0803a6;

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
   * Entry 0x3b1 is 945. The decimal value is 2131230720 + 945 = 2131231665, and value & 0xffff
   * gives back 945.
   */
  public static final int md_btn_selected = 0x7f0803b1;

  public static final int md_btn_selected_dark = 0x7f0803b2;

  public static final int md_btn_selector = 0x7f0803b3;

  public static final int md_btn_selector_dark = 0x7f0803b4;

  public static final int md_btn_selector_ripple = 0x7f0803b5;

  public static final int md_btn_selector_ripple_dark = 0x7f0803b6;

  public static final int md_btn_shape = 0x7f0803b7;

  public static final int md_item_selected = 0x7f0803b8;

  public static final int md_item_selected_dark = 0x7f0803b9;

  public static final int md_nav_back = 0x7f0803ba;

  public static final int md_selector = 0x7f0803bb;

  public static final int md_selector_dark = 0x7f0803bc;

  public static final int md_transparent = 0x7f0803bd;

  public static final int member_bg = 0x7f0803be;

  public static final int mtrl_dialog_background = 0x7f0803bf;

  public static final int mtrl_dropdown_arrow = 0x7f0803c0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803c1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803c2;

  public static final int mtrl_ic_cancel = 0x7f0803c3;

  public static final int mtrl_ic_error = 0x7f0803c4;

  public static final int mtrl_navigation_bar_item_background = 0x7f0803c5;

  public static final int mtrl_popupmenu_background = 0x7f0803c6;

  public static final int mtrl_popupmenu_background_dark = 0x7f0803c7;

  public static final int mtrl_tabs_default_indicator = 0x7f0803c8;

  public static final int my_order_progress = 0x7f0803c9;

  public static final int my_order_slide_bg_shape = 0x7f0803ca;

  public static final int navigation_empty_icon = 0x7f0803cb;

  public static final int net = 0x7f0803cc;

  /**
   * The first, second and third constants are consecutive, 0x3cd, 0x3ce and 0x3cf, that is 973 to
   * 975. Unlike the numbered refresh frames, here adding 1 or 2 to the first value does give the
   * second and third, but only for the values written here.
   */
  public static final int no_first = 0x7f0803cd;

  public static final int no_second = 0x7f0803ce;

  public static final int no_third = 0x7f0803cf;

  /**
   * Entry 0x3d0 is 976. The notification run that starts here ends at 0x3db, so it holds 0x3db -
   * 0x3d0 + 1 = 12 constants.
   */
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

  public static final int orange_btn_txt_selector = 0x7f0803dc;

  public static final int phone_tip_dialog_bg = 0x7f0803dd;

  public static final int phone_tip_dialog_phone_bg = 0x7f0803de;

  public static final int phone_tip_dialog_tip_bg = 0x7f0803df;

  public static final int pk_anim_image = 0x7f0803e0;

  public static final int popup_window_content_bg = 0x7f0803e1;

  public static final int progress_loading = 0x7f0803e2;

  public static final int progressbar = 0x7f0803e3;

  public static final int push = 0x7f0803e4;

  public static final int push_pure_close = 0x7f0803e5;

  public static final int push_small = 0x7f0803e6;

  public static final int radio_sell_car_selector = 0x7f0803e7;

  public static final int ratingbar_feedback = 0x7f0803e8;

  public static final int red_dot = 0x7f0803e9;

  public static final int refresh = 0x7f0803ea;

  public static final int refresh_loading = 0x7f0803eb;

  /**
   * The retry button's default, press and selector constants take 0x3ec, 0x3ed and 0x3ee, that is
   * 1004 to 1006. Entry 1004 is the first in this class above one thousand, yet it still fits
   * easily in the 16-bit entry field.
   */
  public static final int retry_btn_default = 0x7f0803ec;

  public static final int retry_btn_press = 0x7f0803ed;

  public static final int retry_btn_selector = 0x7f0803ee;

  public static final int round_ad_bg = 0x7f0803ef;

  public static final int round_corner_orange_bg = 0x7f0803f0;

  public static final int round_corner_orange_bg2 = 0x7f0803f1;

  public static final int round_f8f8f8_bg = 0x7f0803f2;

  public static final int round_gray_4d111111_bg = 0x7f0803f3;

  public static final int round_gray_border_bg = 0x7f0803f4;

  public static final int round_gray_border_bg2 = 0x7f0803f5;

  public static final int round_gray_border_gray_cc000000_bg = 0x7f0803f6;

  public static final int round_gray_border_grey_bg2 = 0x7f0803f7;

  public static final int round_gray_border_white_bg = 0x7f0803f8;

  public static final int round_gray_e1e1e1_border_white_bg = 0x7f0803f9;

  public static final int round_gray_white_bg = 0x7f0803fa;

  public static final int round_green_bg = 0x7f0803fb;

  public static final int round_orange_bg = 0x7f0803fc;

  public static final int round_orange_border_bg = 0x7f0803fd;

  public static final int round_orange_border_bg2 = 0x7f0803fe;

  public static final int round_orange_border_white_bg = 0x7f0803ff;

  public static final int round_orange_border_white_new_bg = 0x7f080400;

  public static final int round_skip_bg = 0x7f080401;

  public static final int round_topcorner_white_bg = 0x7f080402;

  public static final int round_video_item_bg = 0x7f080403;

  public static final int rounded_rectangle_2f3540_position_bg = 0x7f080404;

  /**
   * A run of twenty constants with one name prefix starts here at 0x405, which is 1029, and ends
   * at 0x418, which is 1048. The count follows from 1048 - 1029 + 1 = 20.
   */
  public static final int scankit_appbar_pressed_selected = 0x7f080405;

  public static final int scankit_appbar_pressed_shape = 0x7f080406;

  public static final int scankit_back = 0x7f080407;

  public static final int scankit_dialog_bg = 0x7f080408;

  public static final int scankit_divider_h = 0x7f080409;

  public static final int scankit_flash_selected_selector2 = 0x7f08040a;

  public static final int scankit_flash_selector = 0x7f08040b;

  public static final int scankit_flashlight_layer_off = 0x7f08040c;

  public static final int scankit_flashlight_layer_on = 0x7f08040d;

  public static final int scankit_flashlight_off = 0x7f08040e;

  public static final int scankit_flashlight_on = 0x7f08040f;

  public static final int scankit_hivision_light = 0x7f080410;

  public static final int scankit_ic_back = 0x7f080411;

  public static final int scankit_ic_back_mirroring = 0x7f080412;

  public static final int scankit_ic_light_off = 0x7f080413;

  public static final int scankit_ic_light_on = 0x7f080414;

  public static final int scankit_ic_photo = 0x7f080415;

  public static final int scankit_photo = 0x7f080416;

  public static final int scankit_scan_light = 0x7f080417;

  public static final int scankit_scan_tail = 0x7f080418;

  public static final int screen_car_list_item_bg = 0x7f080419;

  public static final int screen_circle_border_bg = 0x7f08041a;

  public static final int screen_history_item_delete = 0x7f08041b;

  public static final int screen_oval_border_bg = 0x7f08041c;

  public static final int search = 0x7f08041d;

  public static final int search_mic = 0x7f08041e;

  public static final int selector_bg_compare_car = 0x7f08041f;

  public static final int selector_color_programme_details = 0x7f080420;

  public static final int selector_pickerview_btn = 0x7f080421;

  public static final int selector_shape_bg_programme_details = 0x7f080422;

  /**
   * The six numbered flow constants here are in suffix order, 0x423 to 0x428, that is 1059 to
   * 1064, and the arrow constant follows at 0x429. Their suffixes happen to line up with their
   * values, unlike the refresh frames, but each should still be named on its own.
   */
  public static final int sell_flow_1 = 0x7f080423;

  public static final int sell_flow_2 = 0x7f080424;

  public static final int sell_flow_3 = 0x7f080425;

  public static final int sell_flow_4 = 0x7f080426;

  public static final int sell_flow_5 = 0x7f080427;

  public static final int sell_flow_6 = 0x7f080428;

  public static final int sell_flow_arrow = 0x7f080429;

  public static final int setting_new = 0x7f08042a;

  public static final int shadow_bottom = 0x7f08042b;

  public static final int shadow_left = 0x7f08042c;

  public static final int shadow_right = 0x7f08042d;

  /**
   * Entry 0x42e is 1070. The decimal value is 2131230720 + 1070 = 2131231790.
   */
  public static final int shape_285af0_corners4 = 0x7f08042e;

  public static final int shape_285af0_corners5 = 0x7f08042f;

  public static final int shape_285af0_corners6 = 0x7f080430;

  public static final int shape_95ec69_corners4 = 0x7f080431;

  public static final int shape_bg_compare_car = 0x7f080432;

  public static final int shape_bg_compare_car_add = 0x7f080433;

  public static final int shape_bg_compare_car_disable = 0x7f080434;

  public static final int shape_bg_compare_car_enable = 0x7f080435;

  public static final int shape_bg_compare_title = 0x7f080436;

  public static final int shape_bg_custom_share_recommend = 0x7f080437;

  public static final int shape_bg_delete_car = 0x7f080438;

  public static final int shape_bg_detail_pk_float = 0x7f080439;

  public static final int shape_bg_details_loan = 0x7f08043a;

  public static final int shape_bg_details_map_load_more = 0x7f08043b;

  public static final int shape_bg_dialog = 0x7f08043c;

  public static final int shape_bg_dialog_coupon = 0x7f08043d;

  public static final int shape_bg_dialog_select = 0x7f08043e;

  public static final int shape_bg_f2f2f2_radius = 0x7f08043f;

  public static final int shape_bg_f3f7fa_radius_20dp = 0x7f080440;

  public static final int shape_bg_f8f8f8_radius_15dp = 0x7f080441;

  public static final int shape_bg_f8f8f8_radius_17_5dp = 0x7f080442;

  public static final int shape_bg_f8f8f8_radius_5dp = 0x7f080443;

  public static final int shape_bg_floor_price = 0x7f080444;

  public static final int shape_bg_mine_car_label = 0x7f080445;

  public static final int shape_bg_price_reduction = 0x7f080446;

  public static final int shape_bg_price_reduction_green = 0x7f080447;

  public static final int shape_bg_price_reduction_orange = 0x7f080448;

  public static final int shape_bg_programme_details_disable = 0x7f080449;

  public static final int shape_bg_programme_details_enable = 0x7f08044a;

  public static final int shape_bg_promotion_label = 0x7f08044b;

  public static final int shape_bg_promotion_label_new = 0x7f08044c;

  public static final int shape_bg_promotion_label_red = 0x7f08044d;

  public static final int shape_bg_rank_button_disable = 0x7f08044e;

  public static final int shape_bg_rank_button_selector = 0x7f08044f;

  public static final int shape_bg_rank_label = 0x7f080450;

  public static final int shape_bg_red_new = 0x7f080451;

  public static final int shape_bg_sales_label = 0x7f080452;

  public static final int shape_bg_sell_car_door = 0x7f080453;

  public static final int shape_bg_send_message = 0x7f080454;

  public static final int shape_bg_service_label = 0x7f080455;

  public static final int shape_bg_telephone_enable = 0x7f080456;

  public static final int shape_compare_progress = 0x7f080457;

  public static final int shape_compare_progress_285af0 = 0x7f080458;

  public static final int shape_ededed_corners8_top = 0x7f080459;

  public static final int shape_ffe600_corners4 = 0x7f08045a;

  public static final int shape_ffffff_corners10 = 0x7f08045b;

  public static final int shape_ffffff_corners10_top = 0x7f08045c;

  public static final int shape_ffffff_corners4 = 0x7f08045d;

  public static final int shape_ffffff_corners4_bottom = 0x7f08045e;

  public static final int shape_ffffff_corners4_top = 0x7f08045f;

  public static final int shape_ffffff_corners8_bottom = 0x7f080460;

  public static final int shape_ffffff_corners8_top = 0x7f080461;

  public static final int shape_ffffff_stroke1 = 0x7f080462;

  public static final int shape_home_indictor = 0x7f080463;

  public static final int shape_location_mark = 0x7f080464;

  public static final int shape_round_bg_red_15dp = 0x7f080465;

  public static final int shape_round_bg_red_20dp = 0x7f080466;

  public static final int shape_share_pop_bg = 0x7f080467;

  public static final int shape_side_bar_bg = 0x7f080468;

  public static final int shape_textview_tags_bg = 0x7f080469;

  public static final int shape_triangle = 0x7f08046a;

  /**
   * Entry 0x46b is 1131. From here to the last constant at 0x4e4 there are 1252 - 1131 = 121
   * further steps.
   */
  public static final int share_gif = 0x7f08046b;

  public static final int similar_car_loading = 0x7f08046c;

  public static final int smart_show_classic_toast_bg = 0x7f08046d;

  public static final int splash_screen = 0x7f08046e;

  public static final int stat_sys_third_app_notify = 0x7f08046f;

  public static final int straight_orange_border_white_bg = 0x7f080470;

  public static final int subcribe_icon = 0x7f080471;

  public static final int switch_ios_thumb = 0x7f080472;

  public static final int switch_ios_track_off = 0x7f080473;

  public static final int switch_ios_track_on = 0x7f080474;

  public static final int switch_ios_track_selector = 0x7f080475;

  /**
   * Entry 0x476 is 1142. Its name prefix also appears inside two earlier bg_ names, at 0x154 and
   * 0x155, but those are separate fields with their own values.
   */
  public static final int cyderix_auth_bg_btn_selector = 0x7f080476;

  public static final int tc_ask_price_close = 0x7f080477;

  public static final int tc_blue_arrow = 0x7f080478;

  public static final int tc_ic_ask_price_success = 0x7f080479;

  public static final int tc_ic_car_title_back = 0x7f08047a;

  public static final int tc_ic_car_title_collect = 0x7f08047b;

  public static final int tc_ic_car_title_collect_sel = 0x7f08047c;

  public static final int tc_ic_car_title_duibi = 0x7f08047d;

  public static final int tc_ic_car_title_share = 0x7f08047e;

  public static final int tc_microphone_small = 0x7f08047f;

  public static final int tc_sort = 0x7f080480;

  public static final int test_custom_background = 0x7f080481;

  public static final int text_selector = 0x7f080482;

  public static final int title_back_left = 0x7f080483;

  public static final int toast_bg = 0x7f080484;

  public static final int tooltip_frame_dark = 0x7f080485;

  public static final int tooltip_frame_light = 0x7f080486;

  public static final int translucent_bg_circle = 0x7f080487;

  /**
   * A run of twenty-one constants with one name prefix starts here at 0x488, which is 1160, and
   * ends at 0x49c, which is 1180. The count follows from 1180 - 1160 + 1 = 21.
   */
  public static final int umcsdk_check_image = 0x7f080488;

  public static final int umcsdk_exception_bg = 0x7f080489;

  public static final int umcsdk_exception_icon = 0x7f08048a;

  public static final int umcsdk_get_smscode_btn_bg = 0x7f08048b;

  public static final int umcsdk_load_complete_w = 0x7f08048c;

  public static final int umcsdk_load_dot_white = 0x7f08048d;

  public static final int umcsdk_login_btn_bg = 0x7f08048e;

  public static final int umcsdk_login_btn_normal = 0x7f08048f;

  public static final int umcsdk_login_btn_press = 0x7f080490;

  public static final int umcsdk_login_btn_unable = 0x7f080491;

  public static final int umcsdk_login_nn = 0x7f080492;

  public static final int umcsdk_login_uu = 0x7f080493;

  public static final int umcsdk_mobile_logo = 0x7f080494;

  public static final int umcsdk_return_bg = 0x7f080495;

  public static final int umcsdk_shap_input_bg = 0x7f080496;

  public static final int umcsdk_shape_input = 0x7f080497;

  public static final int umcsdk_sms_normal = 0x7f080498;

  public static final int umcsdk_sms_press = 0x7f080499;

  public static final int umcsdk_sms_unable = 0x7f08049a;

  public static final int umcsdk_toast_bg = 0x7f08049b;

  public static final int umcsdk_uncheck_image = 0x7f08049c;

  /**
   * The run with this name prefix starts at 0x49d, which is 1181, one above the end of the
   * previous run, and ends at 0x4b2, which is 1202, so it holds 22 constants.
   */
  public static final int umeng_socialize_back_icon = 0x7f08049d;

  public static final int umeng_socialize_btn_bg = 0x7f08049e;

  public static final int umeng_socialize_copy = 0x7f08049f;

  public static final int umeng_socialize_copy_icon = 0x7f0804a0;

  public static final int umeng_socialize_copyurl = 0x7f0804a1;

  public static final int umeng_socialize_delete = 0x7f0804a2;

  public static final int umeng_socialize_edit_bg = 0x7f0804a3;

  public static final int umeng_socialize_fav = 0x7f0804a4;

  public static final int umeng_socialize_gmail = 0x7f0804a5;

  public static final int umeng_socialize_menu_default = 0x7f0804a6;

  public static final int umeng_socialize_more = 0x7f0804a7;

  public static final int umeng_socialize_other_icon = 0x7f0804a8;

  public static final int umeng_socialize_qq = 0x7f0804a9;

  public static final int umeng_socialize_qzone = 0x7f0804aa;

  public static final int umeng_socialize_share_music = 0x7f0804ab;

  public static final int umeng_socialize_share_video = 0x7f0804ac;

  public static final int umeng_socialize_share_web = 0x7f0804ad;

  public static final int umeng_socialize_sina = 0x7f0804ae;

  public static final int umeng_socialize_sms = 0x7f0804af;

  public static final int umeng_socialize_tx = 0x7f0804b0;

  public static final int umeng_socialize_wechat = 0x7f0804b1;

  public static final int umeng_socialize_wxcircle = 0x7f0804b2;

  public static final int unlock = 0x7f0804b3;

  public static final int up_arrow_drawable = 0x7f0804b4;

  public static final int update_close = 0x7f0804b5;

  /**
   * Entry 0x4b6 is 1206. The six constants from here to 0x4bb share a name prefix and end at entry
   * 1211.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0804b6;

  public static final int upsdk_cancel_bg = 0x7f0804b7;

  public static final int upsdk_cancel_normal = 0x7f0804b8;

  public static final int upsdk_cancel_pressed_bg = 0x7f0804b9;

  public static final int upsdk_third_download_bg = 0x7f0804ba;

  public static final int upsdk_update_all_button = 0x7f0804bb;

  /**
   * Entry 0x4bc is 1212. A name that starts with a letter and then an underscore and a digit, as
   * this one does, is still a valid Java identifier.
   */
  public static final int v_3_dot = 0x7f0804bc;

  public static final int video_back = 0x7f0804bd;

  public static final int video_backward_icon = 0x7f0804be;

  public static final int video_bg = 0x7f0804bf;

  public static final int video_bottom_bg = 0x7f0804c0;

  public static final int video_brightness_6_white_36dp = 0x7f0804c1;

  public static final int video_click_error_selector = 0x7f0804c2;

  public static final int video_click_pause_selector = 0x7f0804c3;

  public static final int video_click_play_selector = 0x7f0804c4;

  public static final int video_dialog_progress = 0x7f0804c5;

  public static final int video_dialog_progress_bg = 0x7f0804c6;

  public static final int video_enlarge = 0x7f0804c7;

  public static final int video_error_normal = 0x7f0804c8;

  public static final int video_error_pressed = 0x7f0804c9;

  public static final int video_forward_icon = 0x7f0804ca;

  public static final int video_jump_btn_bg = 0x7f0804cb;

  public static final int video_loading = 0x7f0804cc;

  public static final int video_loading_bg = 0x7f0804cd;

  public static final int video_pause_normal = 0x7f0804ce;

  public static final int video_pause_pressed = 0x7f0804cf;

  public static final int video_play_normal = 0x7f0804d0;

  public static final int video_play_pressed = 0x7f0804d1;

  public static final int video_progress = 0x7f0804d2;

  public static final int video_seek_progress = 0x7f0804d3;

  public static final int video_seek_small_thumb = 0x7f0804d4;

  public static final int video_seek_thumb = 0x7f0804d5;

  public static final int video_seek_thumb_normal = 0x7f0804d6;

  public static final int video_seek_thumb_pressed = 0x7f0804d7;

  public static final int video_shrink = 0x7f0804d8;

  public static final int video_small_close = 0x7f0804d9;

  public static final int video_title_bg = 0x7f0804da;

  public static final int video_volume_icon = 0x7f0804db;

  public static final int video_volume_progress_bg = 0x7f0804dc;

  /**
   * The view and view_off constants are adjacent at 0x4dd and 0x4de, that is 1245 and 1246. The
   * name view does not clash with any Java type of the same name, because field names and type
   * names live in separate namespaces.
   */
  public static final int view = 0x7f0804dd;

  public static final int view_off = 0x7f0804de;

  public static final int weibosdk_common_shadow_top = 0x7f0804df;

  public static final int weibosdk_empty_failed = 0x7f0804e0;

  public static final int white_dark_orange_txt_selector = 0x7f0804e1;

  public static final int xiaolaba_bg = 0x7f0804e2;

  public static final int xiaolaba_blue = 0x7f0804e3;

  /**
   * This is the highest constant in the class, 0x7f0804e4, with entry 0x04e4, which is 1252. In
   * decimal it is 2131230720 + 1252 = 2131231972. Its entry minus the first entry, 1252 - 6 =
   * 1246, plus one gives the 1247 constants in the class.
   */
  public static final int xiaolaba_gray = 0x7f0804e4;
}
