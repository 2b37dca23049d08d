package com.lorvalix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.databinding.LayoutCarDetailBottomLayoutBindingImpl;
import com.lorvalix.app.databinding.LayoutCarDetailCheckReportBindingImpl;
import com.lorvalix.app.databinding.LayoutCarDetailReportNewBindingImpl;
import com.lorvalix.app.databinding.LayoutCarDetailTitleBindingImpl;
import com.lorvalix.app.databinding.LayoutCarItemActivityTagBindingImpl;
import com.lorvalix.app.databinding.LayoutCarPayInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutCarRealPictureBindingImpl;
import com.lorvalix.app.databinding.LayoutCarRecordInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutCarSafeGuardItemBindingImpl;
import com.lorvalix.app.databinding.LayoutCarSellCarDoorBindingImpl;
import com.lorvalix.app.databinding.LayoutCarSerialAnalysisBindingImpl;
import com.lorvalix.app.databinding.LayoutCardetailFloatPkBindingImpl;
import com.lorvalix.app.databinding.LayoutCardetailHeadTitleBindingImpl;
import com.lorvalix.app.databinding.LayoutCheckPhoneBindingImpl;
import com.lorvalix.app.databinding.LayoutChooseGreetCarBindingImpl;
import com.lorvalix.app.databinding.LayoutCityHeaderViewBindingImpl;
import com.lorvalix.app.databinding.LayoutCityLocationViewBindingImpl;
import com.lorvalix.app.databinding.LayoutCitySelectOnlineBindingImpl;
import com.lorvalix.app.databinding.LayoutClueBottomDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutCommonQuestionBindingImpl;
import com.lorvalix.app.databinding.LayoutCommonTipBindingImpl;
import com.lorvalix.app.databinding.LayoutCompareParamBindingImpl;
import com.lorvalix.app.databinding.LayoutConfirmRealSerivceBindingImpl;
import com.lorvalix.app.databinding.LayoutCountDownBindingImpl;
import com.lorvalix.app.databinding.LayoutCoupontItemDescBindingImpl;
import com.lorvalix.app.databinding.LayoutCustomShareDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutFeedbackBuyCarItemBindingImpl;
import com.lorvalix.app.databinding.LayoutFootPrintBindingImpl;
import com.lorvalix.app.databinding.LayoutFooterViewBindingImpl;
import com.lorvalix.app.databinding.LayoutHLoadEmptyErrorBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeActivityCarViewBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeAppointmentItemCardBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeBasicBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeConsultingItemCardBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeConsultingServiceCardBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeLoginTipBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeLookCarItemCardBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeStoreBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeStoreCardBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeStoreLiveBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeTopLogoBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeTopStoreCountBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeVideoColumnBindingImpl;
import com.lorvalix.app.databinding.LayoutHomeWorkOrderCardBindingImpl;
import com.lorvalix.app.databinding.LayoutHorizontalCarSafeGuardItemBindingImpl;
import com.lorvalix.app.databinding.LayoutHorizontalImageTextViewBindingImpl;
import com.lorvalix.app.databinding.LayoutIntentActiveRuleBindingImpl;
import com.lorvalix.app.databinding.LayoutListCarActivityViewBindingImpl;
import com.lorvalix.app.databinding.LayoutLoadEmptyErrorBindingImpl;
import com.lorvalix.app.databinding.LayoutMineBasicViewBindingImpl;

/**
 * Maps data-binding layout ids to their generated binding classes. This part covers the contiguous
 * block of ids 151 to 200, one case per layout, in alphabetical order of layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Robust hot-patch entry point for this class. While no patch has assigned it,
     * PatchProxy.proxy reports the call as unsupported and the switch below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds the binding for a single root view whose layout id falls in 151..200. The tag must be
     * that layout's exact "layout/<name>_0" string. A matching id with any other tag, including
     * null, throws IllegalArgumentException. An id outside the block returns null instead.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 4, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When a loaded patch handles this method, its result is returned as is and none of the
        // tag checks below run.
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Each case ties three things together: the numeric id, the tag string and the binding
        // class. Renumbering an id or renaming a layout without changing the other two makes this
        // method throw for a view that used to bind. It can also return null when a binding was
        // expected.
        switch (layoutId) {
            case 151:
                // The literal is the receiver of equals, so a null tag yields false rather than a
                // NullPointerException, and the case falls through to the throw. The comparison is
                // exact and case-sensitive. A tag ending in anything other than "_0", such as a
                // layout variant, is rejected here.
                if ("layout/layout_car_detail_bottom_layout_0".equals(tag)) {
                    return new LayoutCarDetailBottomLayoutBindingImpl(dataBindingComponent, view);
                }
                // Reached only when the id matched but the tag did not. The message names the
                // expected layout and echoes the received tag, which prints "null" when the view
                // carried none. Nothing is constructed for that view.
                throw new IllegalArgumentException("The tag for layout_car_detail_bottom_layout is invalid. Received: " + tag);
            case 152:
                if ("layout/layout_car_detail_check_report_0".equals(tag)) {
                    return new LayoutCarDetailCheckReportBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_check_report is invalid. Received: " + tag);
            case 153:
                if ("layout/layout_car_detail_report_new_0".equals(tag)) {
                    return new LayoutCarDetailReportNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_report_new is invalid. Received: " + tag);
            case 154:
                if ("layout/layout_car_detail_title_0".equals(tag)) {
                    return new LayoutCarDetailTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_title is invalid. Received: " + tag);
            case 155:
                if ("layout/layout_car_item_activity_tag_0".equals(tag)) {
                    return new LayoutCarItemActivityTagBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_item_activity_tag is invalid. Received: " + tag);
            case 156:
                if ("layout/layout_car_pay_info_0".equals(tag)) {
                    return new LayoutCarPayInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_pay_info is invalid. Received: " + tag);
            case 157:
                if ("layout/layout_car_real_picture_0".equals(tag)) {
                    return new LayoutCarRealPictureBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_real_picture is invalid. Received: " + tag);
            case 158:
                if ("layout/layout_car_record_info_0".equals(tag)) {
                    return new LayoutCarRecordInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_record_info is invalid. Received: " + tag);
            case 159:
                if ("layout/layout_car_safe_guard_item_0".equals(tag)) {
                    return new LayoutCarSafeGuardItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_safe_guard_item is invalid. Received: " + tag);
            case 160:
                if ("layout/layout_car_sell_car_door_0".equals(tag)) {
                    return new LayoutCarSellCarDoorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_sell_car_door is invalid. Received: " + tag);
            case 161:
                if ("layout/layout_car_serial_analysis_0".equals(tag)) {
                    return new LayoutCarSerialAnalysisBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_serial_analysis is invalid. Received: " + tag);
            case 162:
                if ("layout/layout_cardetail_float_pk_0".equals(tag)) {
                    return new LayoutCardetailFloatPkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_cardetail_float_pk is invalid. Received: " + tag);
            case 163:
                if ("layout/layout_cardetail_head_title_0".equals(tag)) {
                    return new LayoutCardetailHeadTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_cardetail_head_title is invalid. Received: " + tag);
            case 164:
                if ("layout/layout_check_phone_0".equals(tag)) {
                    return new LayoutCheckPhoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_check_phone is invalid. Received: " + tag);
            case 165:
                if ("layout/layout_choose_greet_car_0".equals(tag)) {
                    return new LayoutChooseGreetCarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_choose_greet_car is invalid. Received: " + tag);
            case 166:
                if ("layout/layout_city_header_view_0".equals(tag)) {
                    return new LayoutCityHeaderViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_city_header_view is invalid. Received: " + tag);
            case 167:
                if ("layout/layout_city_location_view_0".equals(tag)) {
                    return new LayoutCityLocationViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_city_location_view is invalid. Received: " + tag);
            case 168:
                if ("layout/layout_city_select_online_0".equals(tag)) {
                    return new LayoutCitySelectOnlineBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_city_select_online is invalid. Received: " + tag);
            case 169:
                if ("layout/layout_clue_bottom_dialog_0".equals(tag)) {
                    return new LayoutClueBottomDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_clue_bottom_dialog is invalid. Received: " + tag);
            case 170:
                if ("layout/layout_common_question_0".equals(tag)) {
                    return new LayoutCommonQuestionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_question is invalid. Received: " + tag);
            // A null or mismatched tag on this layout throws below, as in every other case. The
            // "serivce" spelling is part of both the tag and the class name, and both must stay in
            // step with the layout file name.
            case 171:
                if ("layout/layout_common_tip_0".equals(tag)) {
                    return new LayoutCommonTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_tip is invalid. Received: " + tag);
            case 172:
                if ("layout/layout_compare_param_0".equals(tag)) {
                    return new LayoutCompareParamBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_compare_param is invalid. Received: " + tag);
            case 173:
                if ("layout/layout_confirm_real_serivce_0".equals(tag)) {
                    return new LayoutConfirmRealSerivceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_real_serivce is invalid. Received: " + tag);
            case 174:
                if ("layout/layout_count_down_0".equals(tag)) {
                    return new LayoutCountDownBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_count_down is invalid. Received: " + tag);
            // The "coupont" spelling is part of both the tag and the class name. Correcting it in
            // one place only makes the tag check fail for this layout.
            case 175:
                if ("layout/layout_coupont_item_desc_0".equals(tag)) {
                    return new LayoutCoupontItemDescBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_coupont_item_desc is invalid. Received: " + tag);
            case 176:
                if ("layout/layout_custom_share_dialog_0".equals(tag)) {
                    return new LayoutCustomShareDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_share_dialog is invalid. Received: " + tag);
            case 177:
                if ("layout/layout_feedback_buy_car_item_0".equals(tag)) {
                    return new LayoutFeedbackBuyCarItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_feedback_buy_car_item is invalid. Received: " + tag);
            case 178:
                if ("layout/layout_foot_print_0".equals(tag)) {
                    return new LayoutFootPrintBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_foot_print is invalid. Received: " + tag);
            case 179:
                if ("layout/layout_footer_view_0".equals(tag)) {
                    return new LayoutFooterViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_footer_view is invalid. Received: " + tag);
            case 180:
                if ("layout/layout_h_load_empty_error_0".equals(tag)) {
                    return new LayoutHLoadEmptyErrorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_h_load_empty_error is invalid. Received: " + tag);
            // Ids keep following the alphabetical order of layout names. A layout inserted into
            // the middle of the list shifts every later id, so this case and all after it would
            // need new numbers together.
            case 181:
                if ("layout/layout_home_activity_car_view_0".equals(tag)) {
                    return new LayoutHomeActivityCarViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_activity_car_view is invalid. Received: " + tag);
            case 182:
                if ("layout/layout_home_appointment_item_card_0".equals(tag)) {
                    return new LayoutHomeAppointmentItemCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_appointment_item_card is invalid. Received: " + tag);
            case 183:
                if ("layout/layout_home_basic_0".equals(tag)) {
                    return new LayoutHomeBasicBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_basic is invalid. Received: " + tag);
            case 184:
                if ("layout/layout_home_consulting_item_card_0".equals(tag)) {
                    return new LayoutHomeConsultingItemCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_consulting_item_card is invalid. Received: " + tag);
            case 185:
                if ("layout/layout_home_consulting_service_card_0".equals(tag)) {
                    return new LayoutHomeConsultingServiceCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_consulting_service_card is invalid. Received: " + tag);
            case 186:
                if ("layout/layout_home_login_tip_0".equals(tag)) {
                    return new LayoutHomeLoginTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_login_tip is invalid. Received: " + tag);
            case 187:
                if ("layout/layout_home_look_car_item_card_0".equals(tag)) {
                    return new LayoutHomeLookCarItemCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_look_car_item_card is invalid. Received: " + tag);
            case 188:
                if ("layout/layout_home_store_0".equals(tag)) {
                    return new LayoutHomeStoreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_store is invalid. Received: " + tag);
            case 189:
                if ("layout/layout_home_store_card_0".equals(tag)) {
                    return new LayoutHomeStoreCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_store_card is invalid. Received: " + tag);
            case 190:
                if ("layout/layout_home_store_live_0".equals(tag)) {
                    return new LayoutHomeStoreLiveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_store_live is invalid. Received: " + tag);
            case 191:
                if ("layout/layout_home_top_logo_0".equals(tag)) {
                    return new LayoutHomeTopLogoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_logo is invalid. Received: " + tag);
            case 192:
                if ("layout/layout_home_top_store_count_0".equals(tag)) {
                    return new LayoutHomeTopStoreCountBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_store_count is invalid. Received: " + tag);
            case 193:
                if ("layout/layout_home_video_column_0".equals(tag)) {
                    return new LayoutHomeVideoColumnBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_video_column is invalid. Received: " + tag);
            case 194:
                if ("layout/layout_home_work_order_card_0".equals(tag)) {
                    return new LayoutHomeWorkOrderCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_work_order_card is invalid. Received: " + tag);
            case 195:
                if ("layout/layout_horizontal_car_safe_guard_item_0".equals(tag)) {
                    return new LayoutHorizontalCarSafeGuardItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_car_safe_guard_item is invalid. Received: " + tag);
            case 196:
                if ("layout/layout_horizontal_image_text_view_0".equals(tag)) {
                    return new LayoutHorizontalImageTextViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_image_text_view is invalid. Received: " + tag);
            case 197:
                if ("layout/layout_intent_active_rule_0".equals(tag)) {
                    return new LayoutIntentActiveRuleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_intent_active_rule is invalid. Received: " + tag);
            case 198:
                if ("layout/layout_list_car_activity_view_0".equals(tag)) {
                    return new LayoutListCarActivityViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_list_car_activity_view is invalid. Received: " + tag);
            case 199:
                if ("layout/layout_load_empty_error_0".equals(tag)) {
                    return new LayoutLoadEmptyErrorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_load_empty_error is invalid. Received: " + tag);
            // Last id in this block. A layout numbered 201 or higher is not handled here and falls
            // to the default branch.
            case 200:
                if ("layout/layout_mine_basic_view_0".equals(tag)) {
                    return new LayoutMineBasicViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_basic_view is invalid. Received: " + tag);
            // Returning null, not throwing, separates an id this block does not own from a known
            // id with a bad tag. Callers can tell "not mine" apart from an invalid tag.
            default:
                return null;
        }
    }
}
