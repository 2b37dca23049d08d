/*
 * Maps view and tag identifier names to fixed int resource IDs so code can refer to them by name,
 * for example in findViewById or as view tag keys. Each value packs three fields: the top byte
 * 0x7f, the next byte 0x0a shared by every entry here, and a low 16-bit entry index. The entries
 * run from index 0x0991 to 0x0b3a, one higher per line, 426 constants in all. Nothing changes at
 * runtime and no call order matters; the class only holds constants.
 */
package com.lorvalix.app;

/**
 * The class is final and has only static constants, so it cannot be subclassed and no instance is
 * needed; callers read a field directly, for example R$id.title.
 */
public final class R$id {
    /**
     * Worked decoding: 0x7f0a0991 is 2131364241 in decimal. Its top byte 0x7f marks the
     * application's own package, 0x0a is the type byte shared by every id here, and 0x0991 (2449)
     * is the entry index. Because the top byte is below 0x80, every value stays a positive int.
     */
    public static final int serial_analysis_item_curr_praise_img = 0x7f0a0991;
    public static final int serial_analysis_item_curr_txt = 0x7f0a0992;
    public static final int serial_analysis_item_title = 0x7f0a0993;
    public static final int serial_analysis_label = 0x7f0a0994;
    public static final int serial_analysis_name = 0x7f0a0995;
    public static final int serial_analysis_new_price = 0x7f0a0996;
    public static final int serial_analysis_new_price_label = 0x7f0a0997;
    public static final int serial_analysis_price = 0x7f0a0998;
    public static final int serial_analysis_price_label = 0x7f0a0999;
    public static final int serial_analysis_title = 0x7f0a099a;
    /**
     * Each field is static final with a constant initializer, so the Java compiler copies the
     * number into every class that reads it. Changing a value here has no effect on callers that
     * are already compiled until they are compiled again.
     */
    public static final int serial_item_count = 0x7f0a099b;
    public static final int serial_item_img = 0x7f0a099c;
    public static final int serial_item_name = 0x7f0a099d;
    public static final int serial_item_price = 0x7f0a099e;
    public static final int serial_normal_group = 0x7f0a099f;
    public static final int serial_recycler = 0x7f0a09a0;
    public static final int serial_select_item_img = 0x7f0a09a1;
    public static final int serial_select_item_name = 0x7f0a09a2;
    public static final int serial_select_item_price = 0x7f0a09a3;
    public static final int serial_select_recycler = 0x7f0a09a4;
    public static final int serials_selected_name = 0x7f0a09a5;
    /**
     * Each ID is unique as a number, not per layout. A name such as service_label_name is one
     * entry no matter how many layouts declare it, so views found in two different inflated
     * layouts carry the same int.
     */
    public static final int service_label_content = 0x7f0a09a6;
    public static final int service_label_img = 0x7f0a09a7;
    public static final int service_label_line = 0x7f0a09a8;
    public static final int service_label_name = 0x7f0a09a9;
    /**
     * These are constant expressions, so they can be case labels in a switch over View.getId(),
     * with setting_share and setting_update as separate cases. Two equal labels would not compile,
     * and no two values here are equal.
     */
    public static final int setting_about = 0x7f0a09aa;
    public static final int setting_about_us_debug = 0x7f0a09ab;
    public static final int setting_cache_size = 0x7f0a09ac;
    public static final int setting_clear_pic_cache = 0x7f0a09ad;
    public static final int setting_permission_manager = 0x7f0a09ae;
    public static final int setting_push_switch = 0x7f0a09af;
    public static final int setting_share = 0x7f0a09b0;
    public static final int setting_update = 0x7f0a09b1;
    /**
     * The entry index keeps rising one line at a time regardless of the kind of name: shortcut is
     * 0x09b2 and showCustom, on the next line, is 0x09b3. The indexes are not grouped by what a
     * name refers to.
     */
    public static final int shortcut = 0x7f0a09b2;
    public static final int showCustom = 0x7f0a09b3;
    public static final int showHome = 0x7f0a09b4;
    public static final int showTitle = 0x7f0a09b5;
    public static final int sideBar = 0x7f0a09b6;
    public static final int sideBar_withCity = 0x7f0a09b7;
    public static final int sift_condition_del_all = 0x7f0a09b8;
    public static final int sift_condition_item_tv = 0x7f0a09b9;
    public static final int sift_condition_scroll_layout = 0x7f0a09ba;
    public static final int sift_condition_subscribe = 0x7f0a09bb;
    public static final int simple_web = 0x7f0a09bc;
    /**
     * Short names such as sin, size and slow still take their own entries (0x09bd, 0x09be,
     * 0x09c5). Renaming one here does not rename references elsewhere, so code still using the old
     * name stops compiling.
     */
    public static final int sin = 0x7f0a09bd;
    public static final int size = 0x7f0a09be;
    public static final int size_layout = 0x7f0a09bf;
    public static final int skipCollapsed = 0x7f0a09c0;
    public static final int sl_root = 0x7f0a09c1;
    public static final int sl_search = 0x7f0a09c2;
    public static final int sl_view = 0x7f0a09c3;
    public static final int slide = 0x7f0a09c4;
    public static final int slow = 0x7f0a09c5;
    public static final int small_close = 0x7f0a09c6;
    public static final int small_id = 0x7f0a09c7;
    public static final int smart = 0x7f0a09c8;
    public static final int smart_toast_message = 0x7f0a09c9;
    public static final int smooth = 0x7f0a09ca;
    public static final int sms_code = 0x7f0a09cb;
    /**
     * Worked decoding: snackbar_action is 0x7f0a09cc, with entry index 0x09cc = 2508. That is 59
     * past the first entry 0x0991 (2449), matching its distance of 59 lines below
     * serial_analysis_item_curr_praise_img.
     */
    public static final int snackbar_action = 0x7f0a09cc;
    public static final int snackbar_text = 0x7f0a09cd;
    public static final int snap = 0x7f0a09ce;
    public static final int snapMargins = 0x7f0a09cf;
    public static final int socialize_image_view = 0x7f0a09d0;
    public static final int socialize_text_view = 0x7f0a09d1;
    public static final int software = 0x7f0a09d2;
    public static final int space = 0x7f0a09d3;
    public static final int space1 = 0x7f0a09d4;
    public static final int space2 = 0x7f0a09d5;
    public static final int space_start = 0x7f0a09d6;
    public static final int spacer = 0x7f0a09d7;
    public static final int special_effects_controller_view_tag = 0x7f0a09d8;
    public static final int spherical_gl_surface_view = 0x7f0a09d9;
    public static final int spinner = 0x7f0a09da;
    public static final int spline = 0x7f0a09db;
    public static final int split_action_bar = 0x7f0a09dc;
    public static final int spread = 0x7f0a09dd;
    public static final int spread_inside = 0x7f0a09de;
    public static final int square = 0x7f0a09df;
    public static final int src_atop = 0x7f0a09e0;
    public static final int src_in = 0x7f0a09e1;
    public static final int src_over = 0x7f0a09e2;
    /**
     * The srl_ names occupy 0x09e3 to 0x09e8 without a gap. Nothing shown guarantees that
     * contiguity, so a range test such as id >= srl_classics_arrow is not a stable way to
     * recognise the group; compare against each constant instead.
     */
    public static final int srl_classics_arrow = 0x7f0a09e3;
    public static final int srl_classics_center = 0x7f0a09e4;
    public static final int srl_classics_progress = 0x7f0a09e5;
    public static final int srl_classics_title = 0x7f0a09e6;
    public static final int srl_classics_update = 0x7f0a09e7;
    public static final int srl_tag = 0x7f0a09e8;
    public static final int standard = 0x7f0a09e9;
    public static final int start = 0x7f0a09ea;
    public static final int startHorizontal = 0x7f0a09eb;
    public static final int startToEnd = 0x7f0a09ec;
    public static final int startVertical = 0x7f0a09ed;
    public static final int staticLayout = 0x7f0a09ee;
    public static final int staticPostLayout = 0x7f0a09ef;
    /**
     * status_bar_latest_event_content is 0x7f0a09f0 and is compared as a plain int. Every value in
     * this class differs from every other, so equality of two ints here means equality of the
     * names.
     */
    public static final int status_bar_latest_event_content = 0x7f0a09f0;
    public static final int status_bar_layout = 0x7f0a09f1;
    public static final int stop = 0x7f0a09f2;
    public static final int store_home_container = 0x7f0a09f3;
    public static final int store_list_bottom_banner = 0x7f0a09f4;
    public static final int store_list_bottom_cityName = 0x7f0a09f5;
    public static final int store_list_bottom_layout = 0x7f0a09f6;
    public static final int store_list_map = 0x7f0a09f7;
    public static final int store_map_bottom_bg = 0x7f0a09f8;
    public static final int store_map_item_address = 0x7f0a09f9;
    public static final int store_map_item_distance = 0x7f0a09fa;
    public static final int store_map_item_name = 0x7f0a09fb;
    public static final int store_map_item_nav = 0x7f0a09fc;
    public static final int store_map_item_time = 0x7f0a09fd;
    public static final int store_map_list_btn = 0x7f0a09fe;
    public static final int store_map_navigate_btn = 0x7f0a09ff;
    /**
     * Worked case: store_map_view is 0x7f0a0a00, where the low 16 bits roll over from 0x09ff to
     * 0x0a00. The carry stays inside the entry index; the 0x7f and 0x0a bytes above it are the
     * same throughout the class.
     */
    public static final int store_map_view = 0x7f0a0a00;
    public static final int store_name = 0x7f0a0a01;
    public static final int store_open_status = 0x7f0a0a02;
    public static final int story_img = 0x7f0a0a03;
    public static final int stretch = 0x7f0a0a04;
    public static final int stroke = 0x7f0a0a05;
    public static final int sub_item = 0x7f0a0a06;
    /**
     * Each field is public, so code in any package can read it. The class has no instance fields,
     * so reading subcribe_car_city or any other constant never depends on an object.
     */
    public static final int subcribe_car_city = 0x7f0a0a07;
    public static final int submenuarrow = 0x7f0a0a08;
    public static final int submit_area = 0x7f0a0a09;
    public static final int subsamplingImageView = 0x7f0a0a0a;
    public static final int subscribe_car_bottom_confirm = 0x7f0a0a0b;
    public static final int subscribe_car_bottom_layout = 0x7f0a0a0c;
    public static final int subscribe_car_bottom_reset = 0x7f0a0a0d;
    public static final int subscribe_car_brand = 0x7f0a0a0e;
    public static final int subscribe_car_displacement_recycler = 0x7f0a0a0f;
    public static final int subscribe_car_effluent_standard_recycler = 0x7f0a0a10;
    public static final int subscribe_car_gearbox_recycler = 0x7f0a0a11;
    public static final int subscribe_car_level_recycler = 0x7f0a0a12;
    public static final int subscribe_car_mile_range = 0x7f0a0a13;
    public static final int subscribe_car_price_range = 0x7f0a0a14;
    public static final int subscribe_car_scroll = 0x7f0a0a15;
    public static final int subscribe_car_year_range = 0x7f0a0a16;
    public static final int sugar_peas = 0x7f0a0a17;
    /**
     * surfaceView, surface_container and surface_view map to three distinct values (0x0a18,
     * 0x0a19, 0x0a1a). A lookup must use the exact field, because nothing here maps one name onto
     * another.
     */
    public static final int surfaceView = 0x7f0a0a18;
    public static final int surface_container = 0x7f0a0a19;
    public static final int surface_view = 0x7f0a0a1a;
    public static final int sv_des = 0x7f0a0a1b;
    public static final int sv_main = 0x7f0a0a1c;
    public static final int sv_text = 0x7f0a0a1d;
    public static final int swipe = 0x7f0a0a1e;
    public static final int switch_city_cancel = 0x7f0a0a1f;
    public static final int switch_city_ok = 0x7f0a0a20;
    public static final int switch_city_title = 0x7f0a0a21;
    public static final int switch_net_back = 0x7f0a0a22;
    public static final int switch_net_curr_txt = 0x7f0a0a23;
    public static final int switch_net_fangzhen_btn = 0x7f0a0a24;
    public static final int switch_net_release_btn = 0x7f0a0a25;
    public static final int switch_net_test_btn = 0x7f0a0a26;
    /**
     * The tab_ names from tabMode through tab_text occupy 0x0a27 to 0x0a3b, 21 entries. Looking
     * one up with findViewById on a view tree that lacks that id returns null rather than
     * throwing, so callers must handle null.
     */
    public static final int tabMode = 0x7f0a0a27;
    public static final int tab_buy_car_img = 0x7f0a0a28;
    public static final int tab_buy_car_txt = 0x7f0a0a29;
    public static final int tab_buy_car_view = 0x7f0a0a2a;
    public static final int tab_collect_img = 0x7f0a0a2b;
    public static final int tab_collect_txt = 0x7f0a0a2c;
    public static final int tab_collect_view = 0x7f0a0a2d;
    public static final int tab_compare = 0x7f0a0a2e;
    public static final int tab_home_img = 0x7f0a0a2f;
    public static final int tab_home_txt = 0x7f0a0a30;
    public static final int tab_home_view = 0x7f0a0a31;
    public static final int tab_mine_img = 0x7f0a0a32;
    public static final int tab_mine_txt = 0x7f0a0a33;
    public static final int tab_mine_view = 0x7f0a0a34;
    public static final int tab_navigation = 0x7f0a0a35;
    public static final int tab_sell_car_hot = 0x7f0a0a36;
    public static final int tab_sell_car_hot_normal = 0x7f0a0a37;
    public static final int tab_sell_car_img = 0x7f0a0a38;
    public static final int tab_sell_car_txt = 0x7f0a0a39;
    public static final int tab_sell_car_view = 0x7f0a0a3a;
    public static final int tab_text = 0x7f0a0a3b;
    /**
     * The tag_ ids can serve as keys for View.setTag(int, Object). That method throws
     * IllegalArgumentException when the key's top byte is below 2; with a top byte of 0x7f, every
     * key here passes the check.
     */
    public static final int tag_accessibility_actions = 0x7f0a0a3c;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0a3d;
    public static final int tag_accessibility_heading = 0x7f0a0a3e;
    public static final int tag_accessibility_pane_title = 0x7f0a0a3f;
    public static final int tag_on_apply_window_listener = 0x7f0a0a40;
    public static final int tag_on_receive_content_listener = 0x7f0a0a41;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0a42;
    public static final int tag_screen_reader_focusable = 0x7f0a0a43;
    public static final int tag_state_description = 0x7f0a0a44;
    public static final int tag_transition_group = 0x7f0a0a45;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0a46;
    public static final int tag_unhandled_key_listeners = 0x7f0a0a47;
    public static final int tag_window_insets_animation_callback = 0x7f0a0a48;
    /**
     * cyderix is 0x7f0a0a49, one above tag_window_insets_animation_callback at 0x0a48, and the
     * next two constants continue at 0x0a4a and 0x0a4b. Sorting by name and sorting by value
     * therefore do not agree at every point in this class.
     */
    public static final int cyderix = 0x7f0a0a49;
    public static final int cyderix_auth_item = 0x7f0a0a4a;
    public static final int cyderix_auth_item_root = 0x7f0a0a4b;
    public static final int taochejian = 0x7f0a0a4c;
    public static final int taoyuejia = 0x7f0a0a4d;
    public static final int tel = 0x7f0a0a4e;
    public static final int tel_err = 0x7f0a0a4f;
    public static final int tel_layout = 0x7f0a0a50;
    public static final int test2 = 0x7f0a0a51;
    public static final int test_checkbox_android_button_tint = 0x7f0a0a52;
    public static final int test_checkbox_app_button_tint = 0x7f0a0a53;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0a54;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0a55;
    /**
     * text and text2 are 0x0a56 and 0x0a57. Every view declared with either name anywhere in the
     * package shares that one number, so a search from too high a parent can return an unrelated
     * view with the same id.
     */
    public static final int text = 0x7f0a0a56;
    public static final int text2 = 0x7f0a0a57;
    public static final int textEnd = 0x7f0a0a58;
    public static final int textSpacerNoButtons = 0x7f0a0a59;
    public static final int textSpacerNoTitle = 0x7f0a0a5a;
    public static final int textStart = 0x7f0a0a5b;
    public static final int textTop = 0x7f0a0a5c;
    public static final int textWatcher = 0x7f0a0a5d;
    public static final int text_input_end_icon = 0x7f0a0a5e;
    public static final int text_input_error_icon = 0x7f0a0a5f;
    public static final int text_input_start_icon = 0x7f0a0a60;
    /**
     * The textinput_ entries run from 0x0a61 to 0x0a66, six values. The int is only a key and says
     * nothing about the type of view found, so a cast at the call site throws ClassCastException
     * if the view has a different class.
     */
    public static final int textinput_counter = 0x7f0a0a61;
    public static final int textinput_error = 0x7f0a0a62;
    public static final int textinput_helper_text = 0x7f0a0a63;
    public static final int textinput_placeholder = 0x7f0a0a64;
    public static final int textinput_prefix_text = 0x7f0a0a65;
    public static final int textinput_suffix_text = 0x7f0a0a66;
    public static final int texture_view = 0x7f0a0a67;
    public static final int tfl_labels = 0x7f0a0a68;
    public static final int third_app_dl_progress_text = 0x7f0a0a69;
    public static final int third_app_dl_progressbar = 0x7f0a0a6a;
    public static final int third_app_warn_text = 0x7f0a0a6b;
    public static final int thumb = 0x7f0a0a6c;
    public static final int thumbImage = 0x7f0a0a6d;
    public static final int thumbImage2 = 0x7f0a0a6e;
    public static final int time = 0x7f0a0a6f;
    public static final int time_recycler = 0x7f0a0a70;
    public static final int timepicker = 0x7f0a0a71;
    public static final int tip_content = 0x7f0a0a72;
    /**
     * title is 0x7f0a0a73. 0x7f0a0000 is 2131361792 and 0x0a73 is 2675, so the decimal form that
     * an int printout shows is their sum, 2131364467.
     */
    public static final int title = 0x7f0a0a73;
    public static final int titleDividerNoCustom = 0x7f0a0a74;
    public static final int title_back = 0x7f0a0a75;
    public static final int title_bar_shadow_view = 0x7f0a0a76;
    public static final int title_bg = 0x7f0a0a77;
    public static final int title_button = 0x7f0a0a78;
    public static final int title_group = 0x7f0a0a79;
    public static final int title_layout = 0x7f0a0a7a;
    public static final int title_right_btn = 0x7f0a0a7b;
    public static final int title_scan = 0x7f0a0a7c;
    public static final int title_scan_level_two = 0x7f0a0a7d;
    public static final int title_space = 0x7f0a0a7e;
    public static final int title_template = 0x7f0a0a7f;
    public static final int title_text = 0x7f0a0a80;
    public static final int titlte = 0x7f0a0a81;
    /**
     * toBottom, toLeft, toRight and toTop take four consecutive indexes, 0x0a82 to 0x0a85.
     * Arithmetic such as toTop - toBottom gives 3 here, but no rule shown keeps such gaps fixed,
     * so code should name each constant.
     */
    public static final int toBottom = 0x7f0a0a82;
    public static final int toLeft = 0x7f0a0a83;
    public static final int toRight = 0x7f0a0a84;
    public static final int toTop = 0x7f0a0a85;
    public static final int toast_image = 0x7f0a0a86;
    public static final int toast_tv = 0x7f0a0a87;
    public static final int toggle = 0x7f0a0a88;
    public static final int tool_recycler = 0x7f0a0a89;
    public static final int toolbar = 0x7f0a0a8a;
    public static final int tools_corner_tv = 0x7f0a0a8b;
    public static final int top = 0x7f0a0a8c;
    public static final int topPanel = 0x7f0a0a8d;
    public static final int total = 0x7f0a0a8e;
    public static final int touch_outside = 0x7f0a0a8f;
    /**
     * The transition_ entries span 0x0a90 to 0x0a96, seven values. Like the tag_ group they fit
     * setTag keys, and setTag keeps one value per key per view, so two users storing under the
     * same key overwrite each other.
     */
    public static final int transitionToEnd = 0x7f0a0a90;
    public static final int transitionToStart = 0x7f0a0a91;
    public static final int transition_current_scene = 0x7f0a0a92;
    public static final int transition_layout_save = 0x7f0a0a93;
    public static final int transition_position = 0x7f0a0a94;
    public static final int transition_scene_layoutid_cache = 0x7f0a0a95;
    public static final int transition_transform = 0x7f0a0a96;
    public static final int triangle = 0x7f0a0a97;
    /**
     * From tvTitle onward, tv_ names fill most of the remaining range. tvTitle (0x0a98) and
     * tv_action (0x0a99) are separate ids despite the shared prefix, so a view declared with one
     * is never found by the other.
     */
    public static final int tvTitle = 0x7f0a0a98;
    public static final int tv_action = 0x7f0a0a99;
    public static final int tv_add = 0x7f0a0a9a;
    public static final int tv_addSubscribe = 0x7f0a0a9b;
    public static final int tv_add_compare = 0x7f0a0a9c;
    public static final int tv_address = 0x7f0a0a9d;
    public static final int tv_address_tag = 0x7f0a0a9e;
    public static final int tv_agree = 0x7f0a0a9f;
    public static final int tv_all = 0x7f0a0aa0;
    public static final int tv_all_price = 0x7f0a0aa1;
    public static final int tv_all_price_des = 0x7f0a0aa2;
    public static final int tv_appearance = 0x7f0a0aa3;
    public static final int tv_appearance_score = 0x7f0a0aa4;
    public static final int tv_appointment = 0x7f0a0aa5;
    public static final int tv_appstart_ad_bg = 0x7f0a0aa6;
    public static final int tv_appstart_skip = 0x7f0a0aa7;
    public static final int tv_area = 0x7f0a0aa8;
    public static final int tv_area1 = 0x7f0a0aa9;
    public static final int tv_area_label = 0x7f0a0aaa;
    public static final int tv_area_name = 0x7f0a0aab;
    public static final int tv_area_tag1 = 0x7f0a0aac;
    public static final int tv_ask_sell_option = 0x7f0a0aad;
    public static final int tv_brand_serial_name = 0x7f0a0aae;
    public static final int tv_brand_serial_price = 0x7f0a0aaf;
    public static final int tv_brand_title = 0x7f0a0ab0;
    public static final int tv_browse_history_num = 0x7f0a0ab1;
    public static final int tv_button1 = 0x7f0a0ab2;
    public static final int tv_button2 = 0x7f0a0ab3;
    public static final int tv_buy = 0x7f0a0ab4;
    public static final int tv_buy_car = 0x7f0a0ab5;
    public static final int tv_buyer_name = 0x7f0a0ab6;
    public static final int tv_camera = 0x7f0a0ab7;
    /**
     * Worked decoding: tv_cancel is 0x7f0a0ab8, with entry index 0x0ab8 = 2744. 2744 - 2449 = 295,
     * the number of lines it sits below the first constant, consistent with the rise of one per
     * line.
     */
    public static final int tv_cancel = 0x7f0a0ab8;
    public static final int tv_cancelSubscribe = 0x7f0a0ab9;
    public static final int tv_car_city = 0x7f0a0aba;
    public static final int tv_car_condition_more = 0x7f0a0abb;
    public static final int tv_car_count = 0x7f0a0abc;
    public static final int tv_car_list_count = 0x7f0a0abd;
    public static final int tv_car_list_screen = 0x7f0a0abe;
    public static final int tv_car_list_screen_count = 0x7f0a0abf;
    public static final int tv_car_mile = 0x7f0a0ac0;
    public static final int tv_car_model_name = 0x7f0a0ac1;
    public static final int tv_car_name = 0x7f0a0ac2;
    public static final int tv_car_name1 = 0x7f0a0ac3;
    public static final int tv_car_name2 = 0x7f0a0ac4;
    public static final int tv_car_price = 0x7f0a0ac5;
    public static final int tv_car_price1 = 0x7f0a0ac6;
    public static final int tv_car_price_more = 0x7f0a0ac7;
    public static final int tv_car_problem_consultation = 0x7f0a0ac8;
    public static final int tv_car_problem_description = 0x7f0a0ac9;
    public static final int tv_car_problem_title = 0x7f0a0aca;
    public static final int tv_car_source_more = 0x7f0a0acb;
    public static final int tv_car_t = 0x7f0a0acc;
    public static final int tv_car_time = 0x7f0a0acd;
    public static final int tv_cert_30more = 0x7f0a0ace;
    public static final int tv_certi_30tip = 0x7f0a0acf;
    public static final int tv_change_store = 0x7f0a0ad0;
    public static final int tv_check_count = 0x7f0a0ad1;
    public static final int tv_check_pass = 0x7f0a0ad2;
    public static final int tv_choose_address = 0x7f0a0ad3;
    public static final int tv_city = 0x7f0a0ad4;
    public static final int tv_city1 = 0x7f0a0ad5;
    public static final int tv_city_label = 0x7f0a0ad6;
    public static final int tv_city_name = 0x7f0a0ad7;
    public static final int tv_city_tag1 = 0x7f0a0ad8;
    public static final int tv_clock = 0x7f0a0ad9;
    public static final int tv_code_btn = 0x7f0a0ada;
    public static final int tv_collect_num = 0x7f0a0adb;
    public static final int tv_comment = 0x7f0a0adc;
    public static final int tv_comment_sum = 0x7f0a0add;
    public static final int tv_commit = 0x7f0a0ade;
    public static final int tv_compare = 0x7f0a0adf;
    public static final int tv_condition = 0x7f0a0ae0;
    public static final int tv_condition_score = 0x7f0a0ae1;
    public static final int tv_configure = 0x7f0a0ae2;
    public static final int tv_confirm = 0x7f0a0ae3;
    public static final int tv_confirm_action = 0x7f0a0ae4;
    public static final int tv_confirm_title = 0x7f0a0ae5;
    public static final int tv_contact_history_num = 0x7f0a0ae6;
    public static final int tv_content = 0x7f0a0ae7;
    public static final int tv_copy = 0x7f0a0ae8;
    public static final int tv_copy_tip = 0x7f0a0ae9;
    /**
     * tv_cost_label, tv_cost_price and tv_cost_unit hold 0x0aea, 0x0aeb and 0x0aec. findViewById
     * returns the first match it meets, so each ID should appear only once in any subtree that is
     * searched.
     */
    public static final int tv_cost_label = 0x7f0a0aea;
    public static final int tv_cost_price = 0x7f0a0aeb;
    public static final int tv_cost_unit = 0x7f0a0aec;
    public static final int tv_count = 0x7f0a0aed;
    public static final int tv_current = 0x7f0a0aee;
    public static final int tv_current_city = 0x7f0a0aef;
    public static final int tv_current_label = 0x7f0a0af0;
    public static final int tv_current_ps = 0x7f0a0af1;
    public static final int tv_date = 0x7f0a0af2;
    public static final int tv_day = 0x7f0a0af3;
    public static final int tv_delivery_tag = 0x7f0a0af4;
    public static final int tv_des = 0x7f0a0af5;
    public static final int tv_des_title = 0x7f0a0af6;
    public static final int tv_desc = 0x7f0a0af7;
    public static final int tv_description = 0x7f0a0af8;
    public static final int tv_divider = 0x7f0a0af9;
    public static final int tv_doublecheck_nonchu = 0x7f0a0afa;
    public static final int tv_doublecheck_nonfu = 0x7f0a0afb;
    public static final int tv_duration = 0x7f0a0afc;
    public static final int tv_edit = 0x7f0a0afd;
    public static final int tv_empty_addSubscribe = 0x7f0a0afe;
    public static final int tv_expand = 0x7f0a0aff;
    public static final int tv_explain = 0x7f0a0b00;
    public static final int tv_extend = 0x7f0a0b01;
    public static final int tv_filter_title = 0x7f0a0b02;
    public static final int tv_first_pay = 0x7f0a0b03;
    public static final int tv_float_view_title = 0x7f0a0b04;
    public static final int tv_floor_price = 0x7f0a0b05;
    public static final int tv_floor_price1 = 0x7f0a0b06;
    public static final int tv_follow = 0x7f0a0b07;
    public static final int tv_follow1 = 0x7f0a0b08;
    public static final int tv_followcar_tip = 0x7f0a0b09;
    public static final int tv_footer_notices = 0x7f0a0b0a;
    public static final int tv_footer_print_item = 0x7f0a0b0b;
    public static final int tv_free = 0x7f0a0b0c;
    public static final int tv_free_evaluation = 0x7f0a0b0d;
    public static final int tv_gift_name = 0x7f0a0b0e;
    public static final int tv_gift_price = 0x7f0a0b0f;
    public static final int tv_go = 0x7f0a0b10;
    public static final int tv_gz = 0x7f0a0b11;
    public static final int tv_header_tips = 0x7f0a0b12;
    public static final int tv_help_find = 0x7f0a0b13;
    public static final int tv_high = 0x7f0a0b14;
    public static final int tv_hint = 0x7f0a0b15;
    public static final int tv_hour = 0x7f0a0b16;
    public static final int tv_image_name = 0x7f0a0b17;
    public static final int tv_image_pos = 0x7f0a0b18;
    public static final int tv_image_price = 0x7f0a0b19;
    public static final int tv_info = 0x7f0a0b1a;
    public static final int tv_insure_limit = 0x7f0a0b1b;
    /**
     * tv_insure_name is 0x7f0a0b1c, entry index 2844. That is far below the 16-bit limit of 65535,
     * so the type byte 0x0a stays the same for every entry in this class.
     */
    public static final int tv_insure_name = 0x7f0a0b1c;
    public static final int tv_insure_status = 0x7f0a0b1d;
    public static final int tv_interior = 0x7f0a0b1e;
    public static final int tv_interior_score = 0x7f0a0b1f;
    public static final int tv_item = 0x7f0a0b20;
    public static final int tv_kilometer = 0x7f0a0b21;
    public static final int tv_label = 0x7f0a0b22;
    public static final int tv_last_time = 0x7f0a0b23;
    public static final int tv_left_title = 0x7f0a0b24;
    public static final int tv_link = 0x7f0a0b25;
    public static final int tv_live_store_name = 0x7f0a0b26;
    public static final int tv_live_yq = 0x7f0a0b27;
    public static final int tv_live_yq_content = 0x7f0a0b28;
    public static final int tv_load_more = 0x7f0a0b29;
    public static final int tv_loancase_sancen = 0x7f0a0b2a;
    public static final int tv_loancase_soufu_percent = 0x7f0a0b2b;
    public static final int tv_loancase_soufu_price = 0x7f0a0b2c;
    public static final int tv_loancase_yuegong_price = 0x7f0a0b2d;
    public static final int tv_loancase_yuegong_time = 0x7f0a0b2e;
    public static final int tv_location_city = 0x7f0a0b2f;
    public static final int tv_location_city_title = 0x7f0a0b30;
    public static final int tv_lock_car = 0x7f0a0b31;
    public static final int tv_log = 0x7f0a0b32;
    public static final int tv_login = 0x7f0a0b33;
    public static final int tv_low_price = 0x7f0a0b34;
    public static final int tv_message = 0x7f0a0b35;
    public static final int tv_microphone = 0x7f0a0b36;
    public static final int tv_mile = 0x7f0a0b37;
    public static final int tv_mile_label = 0x7f0a0b38;
    public static final int tv_minute = 0x7f0a0b39;
    /**
     * tv_month_pay ends the class at 0x7f0a0b3a, entry 2874. With the first entry at 2449, the
     * span 2874 - 2449 + 1 = 426 equals the number of constants, so no index in between is skipped
     * or repeated.
     */
    public static final int tv_month_pay = 0x7f0a0b3a;
}
