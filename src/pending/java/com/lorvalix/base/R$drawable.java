/*
 * Maps each drawable name to the int resource ID for that drawable, so other classes pass a named
 * constant to resource lookups instead of a bare number. The class has no behaviour and no mutable
 * state, so reading a field needs no setup or call order. Because every field is a constant, the
 * values can also serve as case labels in a switch over a drawable ID. The values rise strictly
 * from the first field to the last, so no two names share an ID and such a switch gets no
 * duplicate labels.
 */
package com.lorvalix.base;

/**
 * Drawable resource IDs for com.lorvalix.base, one int per drawable, each named after its resource.
 * The values must match the resource table the app is packaged with. A changed or swapped value
 * makes calls such as getDrawable or setImageResource load a different drawable, or throw
 * Resources.NotFoundException if no entry has that ID. Every field is a static final int
 * initialised with a literal, so it is a compile-time constant that javac copies into each class
 * reading it. A new value therefore reaches those classes only after they are recompiled.
 * Otherwise they keep using the old ID.
 */
public final class R$drawable {
    /**
     * Each value follows Android's 0xPPTTEEEE resource ID layout. For example, 2131230727 is
     * 0x7F080007, which gives package byte 0x7F, type byte 0x08 and entry 0x0007. Every field in
     * this class has the same 0x7F08 upper half, so all of them name entries of one type and
     * differ only in the low 16 bits. The last field, 2131231972, is 0x7F0804E4, which is entry
     * 1252.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * IDs are not contiguous. abc_spinner_textfield_background_material is 2131230789, but this
     * next field is 2131230792, three higher. Code must read each field by name rather than derive
     * one ID by adding an offset to another, or it gets an ID that none of these fields holds.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * A second gap: the previous field is 2131230796 and this one is 2131230800, four higher.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The hide and show password animations sit at 2131230820 and 2131230821. A toggle between
     * them should still name both fields rather than assume one equals the other plus one, because
     * the step between neighbours is not fixed in this class.
     */
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    /**
     * From avd_show_password at 2131230821 the values jump to 2131231103. That step of 282 is the
     * widest in the class. Ascending order holds across it, and that order is what keeps every
     * value distinct.
     */
    public static final int bottom_line = 2131231103;
    public static final int btn_checkbox_checked_mtrl = 2131231122;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231123;
    public static final int btn_checkbox_unchecked_mtrl = 2131231124;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231125;
    public static final int btn_radio_off_mtrl = 2131231127;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231128;
    public static final int btn_radio_on_mtrl = 2131231129;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231130;
    public static final int code_bg = 2131231157;
    public static final int common_toast_bg = 2131231162;
    public static final int design_fab_background = 2131231180;
    public static final int design_ic_visibility = 2131231181;
    public static final int design_ic_visibility_off = 2131231182;
    public static final int design_password_eye = 2131231183;
    public static final int design_snackbar_background = 2131231184;
    /**
     * gray_bg and gray_r5_bg are adjacent, at 2131231296 and 2131231297. Using one in place of the
     * other throws nothing, because both IDs exist. The view simply shows the other background, so
     * a mix-up here fails silently.
     */
    public static final int gray_bg = 2131231296;
    public static final int gray_r5_bg = 2131231297;
    public static final int ic_abc_del = 2131231320;
    public static final int ic_arrow_right = 2131231332;
    public static final int ic_mtrl_checked_circle = 2131231386;
    public static final int ic_mtrl_chip_checked_black = 2131231387;
    public static final int ic_mtrl_chip_checked_circle = 2131231388;
    public static final int ic_mtrl_chip_close_circle = 2131231389;
    public static final int ic_num_del = 2131231394;
    /**
     * The eight smart-toast emotion icons run from 2131231419 to 2131231426 with no gap. Even so,
     * code that picks an icon from a state should map each state to its own field. An offset from
     * ic_smart_toast_emotion_complete works only while this run stays unbroken, and any change to
     * one value would shift every later lookup onto the wrong icon.
     */
    public static final int ic_smart_toast_emotion_complete = 2131231419;
    public static final int ic_smart_toast_emotion_error = 2131231420;
    public static final int ic_smart_toast_emotion_fail = 2131231421;
    public static final int ic_smart_toast_emotion_forbid = 2131231422;
    public static final int ic_smart_toast_emotion_info = 2131231423;
    public static final int ic_smart_toast_emotion_success = 2131231424;
    public static final int ic_smart_toast_emotion_wait = 2131231425;
    public static final int ic_smart_toast_emotion_warning = 2131231426;
    public static final int icon_delete = 2131231501;
    public static final int key_abc_bg = 2131231629;
    public static final int key_abc_del = 2131231630;
    public static final int key_abc_del_bg = 2131231631;
    /**
     * Normal and pressed images are separate IDs. key_abc_del is 2131231630 and
     * key_abc_del_pressed is 2131231632, with key_abc_del_bg between them. Swapping a normal and a
     * pressed field changes which image appears in each state, with no error raised.
     */
    public static final int key_abc_del_pressed = 2131231632;
    public static final int key_num_del_bg = 2131231633;
    public static final int key_num_done_bg = 2131231634;
    public static final int key_number_bg = 2131231635;
    public static final int key_number_del = 2131231636;
    public static final int key_number_del_pressed = 2131231637;
    public static final int keyboard_abc = 2131231638;
    public static final int keyboard_abc_pressed = 2131231639;
    public static final int keyboard_confirm_bg = 2131231640;
    public static final int keyboard_number = 2131231641;
    public static final int keyboard_number_pressed = 2131231642;
    /**
     * keyboard_xiaolaba_blue and keyboard_xiaolaba_gray (2131231643, 2131231644) are distinct IDs
     * from xiaolaba_blue and xiaolaba_gray at the end of the class (2131231971, 2131231972). The
     * names differ only by the keyboard_ prefix, so a caller must use the exact field it means.
     */
    public static final int keyboard_xiaolaba_blue = 2131231643;
    public static final int keyboard_xiaolaba_gray = 2131231644;
    public static final int material_ic_calendar_black_24dp = 2131231656;
    public static final int material_ic_clear_black_24dp = 2131231657;
    public static final int material_ic_edit_black_24dp = 2131231658;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231659;
    /**
     * Another break in the run: the left arrow is 2131231659 and the right arrow is 2131231662.
     * The two differ by three, not one.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231662;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231663;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231664;
    public static final int mtrl_dialog_background = 2131231679;
    public static final int mtrl_dropdown_arrow = 2131231680;
    public static final int mtrl_ic_arrow_drop_down = 2131231681;
    public static final int mtrl_ic_arrow_drop_up = 2131231682;
    public static final int mtrl_ic_cancel = 2131231683;
    public static final int mtrl_ic_error = 2131231684;
    public static final int mtrl_popupmenu_background = 2131231686;
    public static final int mtrl_popupmenu_background_dark = 2131231687;
    public static final int mtrl_tabs_default_indicator = 2131231688;
    public static final int navigation_empty_icon = 2131231691;
    public static final int notification_action_background = 2131231696;
    public static final int notification_bg = 2131231697;
    public static final int notification_bg_low = 2131231698;
    public static final int notification_bg_low_normal = 2131231699;
    public static final int notification_bg_low_pressed = 2131231700;
    public static final int notification_bg_normal = 2131231701;
    public static final int notification_bg_normal_pressed = 2131231702;
    public static final int notification_icon_background = 2131231703;
    public static final int notification_template_icon_bg = 2131231704;
    public static final int notification_template_icon_low_bg = 2131231705;
    public static final int notification_tile_bg = 2131231706;
    public static final int notify_panel_notification_icon_bg = 2131231707;
    public static final int red_dot = 2131231721;
    public static final int smart_show_classic_toast_bg = 2131231853;
    public static final int test_custom_background = 2131231873;
    public static final int tooltip_frame_dark = 2131231877;
    public static final int tooltip_frame_light = 2131231878;
    /**
     * view and view_off hold 2131231965 and 2131231966. Despite the name, view is an int ID like
     * every other field here, to be passed to a drawable lookup, not a reference to any widget.
     */
    public static final int view = 2131231965;
    public static final int view_off = 2131231966;
    /**
     * These three fields end the ascending run at 2131231972. Position in this list means nothing
     * to the runtime. A new field must take the exact value that the packaged resource table gives
     * its drawable, even if that breaks the ascending order seen so far.
     */
    public static final int xiaolaba_bg = 2131231970;
    public static final int xiaolaba_blue = 2131231971;
    public static final int xiaolaba_gray = 2131231972;
}
