/*
 * Maps each mipmap image name to the int id that the Android resource system uses to find that
 * image in the app's packaged resource table. A caller passes one of these fields to a method that
 * takes a resource id, such as Resources.getDrawable or ImageView.setImageResource, and that
 * method does the lookup; the class itself holds no state and runs no logic. Every value has the
 * form 0x7f0e0000 plus an entry number. The entry numbers run from 0 to 380 with no gaps and
 * follow the ascending order of the names, so there are 381 constants.
 */
package com.lorvalix.app;

/**
 * The class has only public static final int fields with constant initializers, so they are
 * compile-time constants and javac copies their values into each class that reads them. A class
 * compiled against one copy of this table keeps those copied numbers until it is compiled again,
 * so all callers must be rebuilt together with these values.
 */
public final class R$mipmap {
  /**
   * Worked reading of an id: 0x7f0e0000 splits into the package byte 0x7f, the type byte 0x0e,
   * which every field in this class shares, and the 16-bit entry number 0x0000. This is the first
   * entry, because no name here sorts before "bf_lp_top".
   */
  public static final int bf_lp_top=0x7f0e0000;
  public static final int bg_appointment_top=0x7f0e0001;
  public static final int bg_ask_price_dialog_top=0x7f0e0002;
  public static final int bg_ask_sell_top=0x7f0e0003;
  public static final int bg_brand_green=0x7f0e0004;
  public static final int bg_buy_bottom=0x7f0e0005;
  public static final int bg_buy_progress=0x7f0e0006;
  public static final int bg_buy_store=0x7f0e0007;
  public static final int bg_call=0x7f0e0008;
  public static final int bg_car_condition=0x7f0e0009;
  public static final int bg_car_condition_center=0x7f0e000a;
  public static final int bg_car_confirm_top=0x7f0e000b;
  public static final int bg_car_list_find_car=0x7f0e000c;
  public static final int bg_collect_car_status=0x7f0e000d;
  public static final int bg_dialog_clue_new_top=0x7f0e000e;
  public static final int bg_dialog_good_sale=0x7f0e000f;
  public static final int bg_dialog_sale_select=0x7f0e0010;
  public static final int bg_dialog_shine=0x7f0e0011;
  public static final int bg_expand_des=0x7f0e0012;
  public static final int bg_feed_des_top=0x7f0e0013;
  public static final int bg_feedback_top=0x7f0e0014;
  public static final int bg_fenqi_dialog_top=0x7f0e0015;
  public static final int bg_history_tag=0x7f0e0016;
  public static final int bg_index_feed_back=0x7f0e0017;
  public static final int bg_index_store_card=0x7f0e0018;
  public static final int bg_index_top=0x7f0e0019;
  public static final int bg_insure_top=0x7f0e001a;
  public static final int bg_item_car_select=0x7f0e001b;
  public static final int bg_item_car_shadow=0x7f0e001c;
  public static final int bg_like_car=0x7f0e001d;
  public static final int bg_limit_sale=0x7f0e001e;
  /**
   * The two suffixed variants sit next to each other, 0x1f and 0x20, only because no other name
   * sorts between "bg_link_id_info1" and "bg_link_id_info2". Code that picks one of them should
   * name the field directly and not add an offset to the other, since a new name sorting between
   * them would break that arithmetic.
   */
  public static final int bg_link_id_info1=0x7f0e001f;
  public static final int bg_link_id_info2=0x7f0e0020;
  public static final int bg_list_feed_back=0x7f0e0021;
  public static final int bg_list_feed_dialog=0x7f0e0022;
  public static final int bg_live_dy_home=0x7f0e0023;
  public static final int bg_live_dy_home_red=0x7f0e0024;
  public static final int bg_live_dy_list=0x7f0e0025;
  public static final int bg_live_dy_list_red=0x7f0e0026;
  public static final int bg_live_error=0x7f0e0027;
  public static final int bg_live_ready=0x7f0e0028;
  /**
   * Worked position check: the entry number 0x29 is 41, so bg_login is the 42nd constant in name
   * order. This matches its place in the list, counting from bf_lp_top at 0.
   */
  public static final int bg_login=0x7f0e0029;
  public static final int bg_market_hot=0x7f0e002a;
  public static final int bg_market_hot_s=0x7f0e002b;
  /**
   * Names of the four gift-section variants combine two choices, filled or unfilled and top or not
   * top. Their ids are not paired by offset: bg_order_gift_section_filled is 0x2c and
   * bg_order_gift_section_unfilled is 0x2f, with the two "top" variants at 0x2d and 0x2e between
   * them. Switching between filled and unfilled therefore has to pick the field by name.
   */
  public static final int bg_order_gift_section_filled=0x7f0e002c;
  public static final int bg_order_gift_section_top_filled=0x7f0e002d;
  public static final int bg_order_gift_section_top_unfilled=0x7f0e002e;
  public static final int bg_order_gift_section_unfilled=0x7f0e002f;
  public static final int bg_pay_select_top=0x7f0e0030;
  public static final int bg_push_card=0x7f0e0031;
  public static final int bg_quick_info=0x7f0e0032;
  public static final int bg_quick_info2=0x7f0e0033;
  public static final int bg_quick_info_brand=0x7f0e0034;
  public static final int bg_quick_info_label=0x7f0e0035;
  public static final int bg_safe_guard=0x7f0e0036;
  public static final int bg_sale_info=0x7f0e0037;
  public static final int bg_sale_rate_top=0x7f0e0038;
  public static final int bg_sale_top2=0x7f0e0039;
  public static final int bg_search_city=0x7f0e003a;
  public static final int bg_search_gray=0x7f0e003b;
  public static final int bg_search_nav=0x7f0e003c;
  public static final int bg_search_top=0x7f0e003d;
  public static final int bg_search_white=0x7f0e003e;
  public static final int bg_select_city_top=0x7f0e003f;
  public static final int bg_sell_checker=0x7f0e0040;
  public static final int bg_sell_dui=0x7f0e0041;
  public static final int bg_sell_dui_top=0x7f0e0042;
  public static final int bg_sell_result_car=0x7f0e0043;
  public static final int bg_sell_video=0x7f0e0044;
  public static final int bg_sell_week_item=0x7f0e0045;
  public static final int bg_share_toast=0x7f0e0046;
  public static final int bg_shiny_car=0x7f0e0047;
  public static final int bg_update_bottom=0x7f0e0048;
  public static final int bg_update_up=0x7f0e0049;
  public static final int bg_valuate_add_car_left=0x7f0e004a;
  public static final int bg_valuate_car_top=0x7f0e004b;
  public static final int bg_valuation1=0x7f0e004c;
  public static final int bg_valuation2=0x7f0e004d;
  public static final int bg_view_car_dialog_top=0x7f0e004e;
  public static final int bg_view_car_top=0x7f0e004f;
  public static final int bg_wave=0x7f0e0050;
  /**
   * The off and on ids differ by one, 0x51 and 0x52, because of their name order and not because
   * of any rule. A boolean state should select between them with a conditional such as on ? bt_on
   * : bt_off, not by adding the boolean to bt_off.
   */
  public static final int bt_off=0x7f0e0051;
  public static final int bt_on=0x7f0e0052;
  public static final int btn=0x7f0e0053;
  public static final int btn_new=0x7f0e0054;
  /**
   * The five checkbox variants that start with "car_type" are not grouped by selected or normal
   * state. The name sorting puts car_type_checkbox_sel_new first at 0x55 and
   * car_type_new_checkbox_sel_new last at 0x59, so the two "sel_new" images are four entries
   * apart.
   */
  public static final int car_type_checkbox_sel_new=0x7f0e0055;
  public static final int car_type_new_checkbox_nor=0x7f0e0056;
  public static final int car_type_new_checkbox_nor_new=0x7f0e0057;
  public static final int car_type_new_checkbox_sel=0x7f0e0058;
  public static final int car_type_new_checkbox_sel_new=0x7f0e0059;
  /**
   * These two entries follow each other, normal at 0x5a and pressed at 0x5b. They are still
   * separate ids, and each must be resolved on its own.
   */
  public static final int checkbox_normal=0x7f0e005a;
  public static final int checkbox_pressed=0x7f0e005b;
  public static final int choose=0x7f0e005c;
  public static final int close_right=0x7f0e005d;
  public static final int close_white=0x7f0e005e;
  public static final int compare_shop_bg=0x7f0e005f;
  public static final int compare_shop_bg_disable=0x7f0e0060;
  /**
   * Like every field here, this id only has meaning for the resource table that was built with
   * this class. It should not be saved to storage or sent outside the process, because a rebuild
   * with a changed set of resources can give the same name a different number.
   */
  public static final int default_image_land=0x7f0e0061;
  public static final int dropdown_arrow_normal=0x7f0e0062;
  public static final int force_update_header=0x7f0e0063;
  public static final int home_filter_more_bg=0x7f0e0064;
  /**
   * The digit images ic_0 through ic_9 take ten consecutive entries, 0x65 through 0x6e. In this
   * table, ic_0 + n equals ic_n for n from 0 to 9. For example, 0x7f0e0065 + 7 = 0x7f0e006c, which
   * is ic_7. The next entry, ic_a_up at 0x6f, is not a digit image, so n must stay within 0..9.
   */
  public static final int ic_0=0x7f0e0065;
  public static final int ic_1=0x7f0e0066;
  public static final int ic_2=0x7f0e0067;
  public static final int ic_3=0x7f0e0068;
  public static final int ic_4=0x7f0e0069;
  public static final int ic_5=0x7f0e006a;
  public static final int ic_6=0x7f0e006b;
  public static final int ic_7=0x7f0e006c;
  public static final int ic_8=0x7f0e006d;
  public static final int ic_9=0x7f0e006e;
  /**
   * ic_a_up comes right after ic_9 because digit characters (0x30 to 0x39) sort before lowercase
   * letters (0x61 onward) in the name order that the entry numbers follow.
   */
  public static final int ic_a_up=0x7f0e006f;
  public static final int ic_after_expand=0x7f0e0070;
  public static final int ic_after_expand_big=0x7f0e0071;
  public static final int ic_agree_checked_red=0x7f0e0072;
  public static final int ic_agree_green=0x7f0e0073;
  public static final int ic_ai_che=0x7f0e0074;
  public static final int ic_all_country=0x7f0e0075;
  public static final int ic_appoint=0x7f0e0076;
  public static final int ic_appoint2=0x7f0e0077;
  public static final int ic_appoint_call=0x7f0e0078;
  public static final int ic_appoint_car=0x7f0e0079;
  public static final int ic_appoint_location=0x7f0e007a;
  public static final int ic_arrow_blue=0x7f0e007b;
  public static final int ic_arrow_blue_new=0x7f0e007c;
  public static final int ic_arrow_gray_more=0x7f0e007d;
  public static final int ic_arrow_r3=0x7f0e007e;
  /**
   * Here "ic_arrow_r3" sorts before "ic_arrow_right3" because '3' (0x33) is lower than 'i' (0x69).
   * Similar-looking names can therefore sit apart or next to each other in ways that are not
   * obvious, so they should always be looked up by field name.
   */
  public static final int ic_arrow_right3=0x7f0e007f;
  public static final int ic_arrow_small=0x7f0e0080;
  public static final int ic_arrow_up2=0x7f0e0081;
  public static final int ic_arrow_white=0x7f0e0082;
  public static final int ic_ask_sell_label=0x7f0e0083;
  public static final int ic_avatar=0x7f0e0084;
  public static final int ic_back3=0x7f0e0085;
  public static final int ic_back_clear=0x7f0e0086;
  public static final int ic_ben_s=0x7f0e0087;
  public static final int ic_bg_buy_plan=0x7f0e0088;
  public static final int ic_blessing=0x7f0e0089;
  public static final int ic_blue_dot_status=0x7f0e008a;
  public static final int ic_blue_progress=0x7f0e008b;
  public static final int ic_buy_appointent=0x7f0e008c;
  public static final int ic_buy_car_location=0x7f0e008d;
  public static final int ic_buy_find=0x7f0e008e;
  public static final int ic_buy_store_info_top=0x7f0e008f;
  public static final int ic_buy_store_logo=0x7f0e0090;
  public static final int ic_buy_store_show=0x7f0e0091;
  public static final int ic_c_store=0x7f0e0092;
  public static final int ic_call_timeout=0x7f0e0093;
  public static final int ic_camera_close=0x7f0e0094;
  public static final int ic_cancel_right=0x7f0e0095;
  public static final int ic_car_condition_tag=0x7f0e0096;
  public static final int ic_car_confirm_title=0x7f0e0097;
  public static final int ic_car_t=0x7f0e0098;
  public static final int ic_car_unselect=0x7f0e0099;
  public static final int ic_car_view=0x7f0e009a;
  public static final int ic_cardetail_title_left=0x7f0e009b;
  public static final int ic_chat_call=0x7f0e009c;
  public static final int ic_check_pass=0x7f0e009d;
  public static final int ic_check_top=0x7f0e009e;
  public static final int ic_clock=0x7f0e009f;
  public static final int ic_clock_car=0x7f0e00a0;
  public static final int ic_close2=0x7f0e00a1;
  public static final int ic_close_mic=0x7f0e00a2;
  public static final int ic_close_popup=0x7f0e00a3;
  public static final int ic_close_search=0x7f0e00a4;
  public static final int ic_close_small=0x7f0e00a5;
  public static final int ic_close_top=0x7f0e00a6;
  public static final int ic_colon=0x7f0e00a7;
  public static final int ic_consilting=0x7f0e00a8;
  public static final int ic_consilting2=0x7f0e00a9;
  public static final int ic_consilting3=0x7f0e00aa;
  public static final int ic_del_search=0x7f0e00ab;
  public static final int ic_detail_location=0x7f0e00ac;
  public static final int ic_detail_title_end=0x7f0e00ad;
  public static final int ic_detail_title_store_end=0x7f0e00ae;
  public static final int ic_dialog_bottom_tip=0x7f0e00af;
  public static final int ic_dialog_good_sale_wx=0x7f0e00b0;
  public static final int ic_double_arrow=0x7f0e00b1;
  public static final int ic_down_action=0x7f0e00b2;
  public static final int ic_dy=0x7f0e00b3;
  public static final int ic_dy_live_label=0x7f0e00b4;
  public static final int ic_edit=0x7f0e00b5;
  public static final int ic_edit_feedback=0x7f0e00b6;
  public static final int ic_expand_down=0x7f0e00b7;
  public static final int ic_expand_price=0x7f0e00b8;
  public static final int ic_expand_price_big=0x7f0e00b9;
  public static final int ic_expand_up=0x7f0e00ba;
  public static final int ic_finish_progress=0x7f0e00bb;
  public static final int ic_gray_arrow_more=0x7f0e00bc;
  public static final int ic_gray_checked=0x7f0e00bd;
  public static final int ic_gray_dot_status=0x7f0e00be;
  public static final int ic_hc_label=0x7f0e00bf;
  public static final int ic_history_clock=0x7f0e00c0;
  public static final int ic_history_delete=0x7f0e00c1;
  public static final int ic_holder=0x7f0e00c2;
  public static final int ic_home_im=0x7f0e00c3;
  public static final int ic_home_phone=0x7f0e00c4;
  public static final int ic_home_rate=0x7f0e00c5;
  public static final int ic_ido=0x7f0e00c6;
  public static final int ic_kf2=0x7f0e00c7;
  public static final int ic_launcher=0x7f0e00c8;
  public static final int ic_launcher_background=0x7f0e00c9;
  public static final int ic_launcher_foreground=0x7f0e00ca;
  public static final int ic_launcher_round=0x7f0e00cb;
  public static final int ic_limit_logo=0x7f0e00cc;
  public static final int ic_limit_sale=0x7f0e00cd;
  public static final int ic_live_call=0x7f0e00ce;
  public static final int ic_live_car_label=0x7f0e00cf;
  public static final int ic_live_car_top_close=0x7f0e00d0;
  public static final int ic_live_close=0x7f0e00d1;
  public static final int ic_live_more=0x7f0e00d2;
  public static final int ic_live_start=0x7f0e00d3;
  public static final int ic_live_store=0x7f0e00d4;
  public static final int ic_live_top=0x7f0e00d5;
  public static final int ic_live_top_select=0x7f0e00d6;
  public static final int ic_live_wait=0x7f0e00d7;
  public static final int ic_location2=0x7f0e00d8;
  public static final int ic_location_live=0x7f0e00d9;
  public static final int ic_login_label=0x7f0e00da;
  public static final int ic_love_yellow=0x7f0e00db;
  public static final int ic_low_price=0x7f0e00dc;
  public static final int ic_low_price_foot=0x7f0e00dd;
  public static final int ic_low_price_update=0x7f0e00de;
  public static final int ic_lp_box=0x7f0e00df;
  public static final int ic_lp_location=0x7f0e00e0;
  public static final int ic_lp_ps=0x7f0e00e1;
  public static final int ic_message=0x7f0e00e2;
  public static final int ic_microphone_close=0x7f0e00e3;
  public static final int ic_microphone_open=0x7f0e00e4;
  public static final int ic_more_rank=0x7f0e00e5;
  public static final int ic_more_serial=0x7f0e00e6;
  public static final int ic_my_car_l=0x7f0e00e7;
  public static final int ic_nav_close=0x7f0e00e8;
  public static final int ic_nav_start=0x7f0e00e9;
  public static final int ic_order_gift_arrow=0x7f0e00ea;
  public static final int ic_order_gift_box=0x7f0e00eb;
  public static final int ic_order_gift_info=0x7f0e00ec;
  public static final int ic_order_gift_location=0x7f0e00ed;
  public static final int ic_other_dot=0x7f0e00ee;
  public static final int ic_pay_account=0x7f0e00ef;
  public static final int ic_pay_bank_name=0x7f0e00f0;
  public static final int ic_pay_bg=0x7f0e00f1;
  public static final int ic_pay_checked=0x7f0e00f2;
  public static final int ic_pay_dot=0x7f0e00f3;
  public static final int ic_pay_expand=0x7f0e00f4;
  public static final int ic_pay_right=0x7f0e00f5;
  public static final int ic_pay_sk_code=0x7f0e00f6;
  public static final int ic_pay_tip=0x7f0e00f7;
  public static final int ic_pay_wait=0x7f0e00f8;
  public static final int ic_phone2=0x7f0e00f9;
  public static final int ic_picinpic=0x7f0e00fa;
  public static final int ic_plan_kf=0x7f0e00fb;
  public static final int ic_plate_delete=0x7f0e00fc;
  public static final int ic_plate_down=0x7f0e00fd;
  public static final int ic_play_video=0x7f0e00fe;
  public static final int ic_point_green=0x7f0e00ff;
  public static final int ic_point_green_big=0x7f0e0100;
  public static final int ic_policies=0x7f0e0101;
  public static final int ic_policies2=0x7f0e0102;
  public static final int ic_prompt=0x7f0e0103;
  public static final int ic_push_ps=0x7f0e0104;
  public static final int ic_q_sell=0x7f0e0105;
  public static final int ic_rank_top=0x7f0e0106;
  public static final int ic_red_checked=0x7f0e0107;
  public static final int ic_reservation_bg=0x7f0e0108;
  public static final int ic_reservation_label=0x7f0e0109;
  public static final int ic_right_arrow=0x7f0e010a;
  public static final int ic_right_arrow2=0x7f0e010b;
  public static final int ic_right_arrow3=0x7f0e010c;
  public static final int ic_right_check=0x7f0e010d;
  /**
   * ic_s_0 through ic_s_9 are a second run of digit images, at 0x10e through 0x117, so ic_s_0 + n
   * equals ic_s_n for n from 0 to 9. Worked example: 0x10e + 9 = 0x117, which is ic_s_9. One step
   * further, 0x118, is ic_s_all and not a digit, so any index must be checked against the range
   * 0..9 first.
   */
  public static final int ic_s_0=0x7f0e010e;
  public static final int ic_s_1=0x7f0e010f;
  public static final int ic_s_2=0x7f0e0110;
  public static final int ic_s_3=0x7f0e0111;
  public static final int ic_s_4=0x7f0e0112;
  public static final int ic_s_5=0x7f0e0113;
  public static final int ic_s_6=0x7f0e0114;
  public static final int ic_s_7=0x7f0e0115;
  public static final int ic_s_8=0x7f0e0116;
  public static final int ic_s_9=0x7f0e0117;
  public static final int ic_s_all=0x7f0e0118;
  /**
   * "ic_s_end" sorts before "ic_safe_guard_tag" because '_' (0x5f) is lower than 'a' (0x61). This
   * keeps the ic_s_ run together, from 0x10e through 0x119, before the ic_sa names begin.
   */
  public static final int ic_s_end=0x7f0e0119;
  public static final int ic_safe_guard_tag=0x7f0e011a;
  public static final int ic_sale_comment_phone=0x7f0e011b;
  public static final int ic_sale_comment_wechat=0x7f0e011c;
  public static final int ic_sale_service=0x7f0e011d;
  public static final int ic_sale_service2=0x7f0e011e;
  public static final int ic_sale_top=0x7f0e011f;
  public static final int ic_search_car=0x7f0e0120;
  public static final int ic_search_history_delete=0x7f0e0121;
  public static final int ic_sell=0x7f0e0122;
  public static final int ic_sell_car_label=0x7f0e0123;
  public static final int ic_sell_car_label2=0x7f0e0124;
  public static final int ic_sell_car_logo2=0x7f0e0125;
  public static final int ic_sell_car_market_arrow=0x7f0e0126;
  public static final int ic_sell_hot_logo=0x7f0e0127;
  public static final int ic_sell_share=0x7f0e0128;
  public static final int ic_serial_check=0x7f0e0129;
  public static final int ic_share_action=0x7f0e012a;
  public static final int ic_share_link=0x7f0e012b;
  public static final int ic_share_qq=0x7f0e012c;
  public static final int ic_share_qq_zone=0x7f0e012d;
  public static final int ic_share_right=0x7f0e012e;
  public static final int ic_share_sell_car=0x7f0e012f;
  public static final int ic_share_sina=0x7f0e0130;
  public static final int ic_share_wx=0x7f0e0131;
  public static final int ic_share_wx_circle=0x7f0e0132;
  public static final int ic_shiny_tab_tag=0x7f0e0133;
  public static final int ic_sigh=0x7f0e0134;
  public static final int ic_similar_car_arrow_down=0x7f0e0135;
  public static final int ic_similar_car_arrow_up=0x7f0e0136;
  public static final int ic_similar_cars_indicator=0x7f0e0137;
  public static final int ic_small_blue_up=0x7f0e0138;
  public static final int ic_start_gray=0x7f0e0139;
  public static final int ic_start_yellow=0x7f0e013a;
  public static final int ic_stop_call=0x7f0e013b;
  public static final int ic_store_arrow=0x7f0e013c;
  public static final int ic_store_end=0x7f0e013d;
  public static final int ic_store_l=0x7f0e013e;
  public static final int ic_store_live_logo=0x7f0e013f;
  public static final int ic_store_location=0x7f0e0140;
  public static final int ic_store_s=0x7f0e0141;
  public static final int ic_style_label=0x7f0e0142;
  public static final int ic_time_index=0x7f0e0143;
  public static final int ic_tip=0x7f0e0144;
  public static final int ic_tip_gray=0x7f0e0145;
  public static final int ic_to_nav=0x7f0e0146;
  public static final int ic_top_nav=0x7f0e0147;
  public static final int ic_up_arrow_new=0x7f0e0148;
  public static final int ic_up_blue=0x7f0e0149;
  public static final int ic_up_grow=0x7f0e014a;
  public static final int ic_valuate_add_car=0x7f0e014b;
  public static final int ic_valuate_car_arrow=0x7f0e014c;
  public static final int ic_valuate_car_logo1=0x7f0e014d;
  public static final int ic_valuate_car_logo2=0x7f0e014e;
  public static final int ic_video_call_up=0x7f0e014f;
  public static final int ic_video_land=0x7f0e0150;
  public static final int ic_view_car_logo=0x7f0e0151;
  public static final int ic_view_car_top=0x7f0e0152;
  public static final int ic_voice=0x7f0e0153;
  public static final int ic_voice_error=0x7f0e0154;
  public static final int ic_wechat2=0x7f0e0155;
  public static final int ic_wechat3=0x7f0e0156;
  public static final int ic_wechat_s=0x7f0e0157;
  public static final int ic_work_zan=0x7f0e0158;
  public static final int ic_yellow_tag=0x7f0e0159;
  public static final int ic_zan_tag=0x7f0e015a;
  /**
   * The "icon_" names come after every "ic_" name, starting here at 0x15b, because the fourth
   * character 'o' (0x6f) is higher than '_' (0x5f). Images with both prefixes are in the same
   * type, so a lookup works the same way for either prefix.
   */
  public static final int icon_arrow_orange=0x7f0e015b;
  public static final int icon_arrow_right_new=0x7f0e015c;
  public static final int icon_black_down_arrow=0x7f0e015d;
  public static final int icon_chat_bottom=0x7f0e015e;
  public static final int icon_close2=0x7f0e015f;
  public static final int icon_down_arrow_new=0x7f0e0160;
  public static final int icon_location=0x7f0e0161;
  public static final int icon_login_title_close=0x7f0e0162;
  public static final int icon_man=0x7f0e0163;
  public static final int icon_phone_bottom=0x7f0e0164;
  public static final int icon_search_black=0x7f0e0165;
  public static final int icon_title_share_white2=0x7f0e0166;
  public static final int icon_vs=0x7f0e0167;
  public static final int icon_woman=0x7f0e0168;
  /**
   * The two indicator states are adjacent, select at 0x169 and unselect at 0x16a. As with the
   * other pairs, the state should choose the field by name.
   */
  public static final int indicator_select=0x7f0e0169;
  public static final int indicator_unselect=0x7f0e016a;
  public static final int phone_tips_close=0x7f0e016b;
  public static final int qingchu=0x7f0e016c;
  public static final int recommend_serial_first_choice=0x7f0e016d;
  public static final int recommend_serial_hot_sell=0x7f0e016e;
  public static final int recommend_serial_list=0x7f0e016f;
  public static final int recommend_serial_top_sell=0x7f0e0170;
  public static final int scankit_back_mirroring=0x7f0e0171;
  public static final int scankit_ic_photo=0x7f0e0172;
  public static final int sell_c1_arrow_right=0x7f0e0173;
  public static final int sell_c1_heat_bg=0x7f0e0174;
  public static final int tc_delete=0x7f0e0175;
  public static final int tc_downarrows=0x7f0e0176;
  public static final int tc_sort=0x7f0e0177;
  public static final int tc_uparrows=0x7f0e0178;
  public static final int tc_voice_searching_car=0x7f0e0179;
  public static final int tc_voice_searching_car2=0x7f0e017a;
  public static final int tc_voice_searching_car3=0x7f0e017b;
  /**
   * The last entry is 0x017c, which is 380, so the entries run from 0 to 380 and there are 381
   * constants. A value with the 0x7f0e prefix and a higher entry number does not name any mipmap
   * in this table.
   */
  public static final int warning=0x7f0e017c;
}
