package com.lorvalix.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.databinding.FragmentValuateCarNewBindingImpl;
import com.lorvalix.app.databinding.FragmentVideoDetailBindingImpl;
import com.lorvalix.app.databinding.FragmentVideoListBindingImpl;
import com.lorvalix.app.databinding.FragmentVideoPlayListBindingImpl;
import com.lorvalix.app.databinding.FragmentVrInsideBindingImpl;
import com.lorvalix.app.databinding.FragmentVrOutsidePreviewBindingImpl;
import com.lorvalix.app.databinding.FragmentWebBindingImpl;
import com.lorvalix.app.databinding.FragmnetSellOrderDetailBindingImpl;
import com.lorvalix.app.databinding.HolderHomeSearchTitleBindingImpl;
import com.lorvalix.app.databinding.HolderLayoutToolsBindingImpl;
import com.lorvalix.app.databinding.HomeAppointItemBindingImpl;
import com.lorvalix.app.databinding.HomeOilInfoBindingImpl;
import com.lorvalix.app.databinding.HomeOrderItemBindingImpl;
import com.lorvalix.app.databinding.ItemHorizontalCarConditionBindingImpl;
import com.lorvalix.app.databinding.ItemHorizontalImageTextBindingImpl;
import com.lorvalix.app.databinding.ItemRvPoiResultBindingImpl;
import com.lorvalix.app.databinding.ItemRvSimilarCarBindingImpl;
import com.lorvalix.app.databinding.ItemRvSimilarCarLoadingBindingImpl;
import com.lorvalix.app.databinding.LayoutAppointStoreDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutAppointSuccessHeaderBindingImpl;
import com.lorvalix.app.databinding.LayoutBigImgBindingImpl;
import com.lorvalix.app.databinding.LayoutBottomDialogPhoneClueViewBindingImpl;
import com.lorvalix.app.databinding.LayoutBottomInsureDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutBottomRecommendDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutBottomTipBindingImpl;
import com.lorvalix.app.databinding.LayoutBrandHeaderBindingImpl;
import com.lorvalix.app.databinding.LayoutBrandHotHeaderBindingImpl;
import com.lorvalix.app.databinding.LayoutBrandSearchHeaderBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarBottomBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarDescBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarEmptyHolderBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarPoliciesBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarProcessBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarVideoRecBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyCarWholeProcessBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyFilterBarBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyListStoreBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyOrderDetailAddressBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyPlanCityInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyPlanPriceInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutBuyStoreInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutCallPhoneViewBindingImpl;
import com.lorvalix.app.databinding.LayoutCarAnalysisViewBindingImpl;
import com.lorvalix.app.databinding.LayoutCarBannerBindingImpl;
import com.lorvalix.app.databinding.LayoutCarCardBindingImpl;
import com.lorvalix.app.databinding.LayoutCarConditionItemBindingImpl;
import com.lorvalix.app.databinding.LayoutCarConfigInfoLayoutBindingImpl;
import com.lorvalix.app.databinding.LayoutCarDescBindingImpl;
import com.lorvalix.app.databinding.LayoutCarDetailBasicBindingImpl;

/**
 * Turns a layout id and a tagged root view into the matching binding instance.
 * internalGetViewDataBinding2 covers ids 101 to 150, and each id there maps to exactly one binding
 * type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The field is public, static and not final, so code outside this class can assign it. Until
     * then it holds null, and every instance shares the one value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds the view data binding for layout ids 101 to 150, after checking the view's tag.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every argument goes to PatchProxy before any binding is built. The Object array and the
        // Class array run in parallel: the int id is boxed with new Integer and declared as
        // Integer.TYPE, the primitive int class. Adding, removing or reordering a parameter means
        // changing both arrays the same way. ViewDataBinding.class must match the method's return
        // type. The value 3 and the false flag are passed unchanged and should stay as they are
        // when the body is edited.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 3, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When the proxy reports support, its result is returned as is and the switch never runs,
        // so no tag check happens on that path. The cast expects a ViewDataBinding or null; any
        // other object throws ClassCastException here.
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Ids run without gaps from 101 to 150, one case per layout. Each case either returns a
        // new binding or throws, so no case falls through to the next. A new case needs its id,
        // tag string, message and binding class all to name the same layout.
        switch (localizedLayoutId) {
            case 101:
                // The literal is the receiver of equals, so a null tag gives false and reaches the
                // exception below rather than a NullPointerException. The match is exact and case
                // sensitive, so a view carrying any other tag is rejected, not bound.
                if ("layout/fragment_valuate_car_new_0".equals(tag)) {
                    // A new binding is created on every call and nothing is cached, so two calls
                    // for the same view build two separate instances.
                    return new FragmentValuateCarNewBindingImpl(component, view);
                }
                // This is reached for any mismatch, including a null tag, which string
                // concatenation prints as "null". The message names the expected layout so the
                // failing file can be found from a crash log.
                throw new IllegalArgumentException("The tag for fragment_valuate_car_new is invalid. Received: " + tag);
            case 102:
                if ("layout/fragment_video_detail_0".equals(tag)) {
                    return new FragmentVideoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
            case 103:
                if ("layout/fragment_video_list_0".equals(tag)) {
                    return new FragmentVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
            case 104:
                if ("layout/fragment_video_play_list_0".equals(tag)) {
                    return new FragmentVideoPlayListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_play_list is invalid. Received: " + tag);
            case 105:
                if ("layout/fragment_vr_inside_0".equals(tag)) {
                    return new FragmentVrInsideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vr_inside is invalid. Received: " + tag);
            case 106:
                if ("layout/fragment_vr_outside_preview_0".equals(tag)) {
                    return new FragmentVrOutsidePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vr_outside_preview is invalid. Received: " + tag);
            case 107:
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            case 108:
                // The tag string, the message and the binding class all spell the layout
                // fragmnet_sell_order_detail. They must keep matching each other exactly as
                // written, since the tag is compared character by character.
                if ("layout/fragmnet_sell_order_detail_0".equals(tag)) {
                    return new FragmnetSellOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragmnet_sell_order_detail is invalid. Received: " + tag);
            case 109:
                if ("layout/holder_home_search_title_0".equals(tag)) {
                    return new HolderHomeSearchTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for holder_home_search_title is invalid. Received: " + tag);
            case 110:
                if ("layout/holder_layout_tools_0".equals(tag)) {
                    return new HolderLayoutToolsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for holder_layout_tools is invalid. Received: " + tag);
            case 111:
                if ("layout/home_appoint_item_0".equals(tag)) {
                    return new HomeAppointItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_appoint_item is invalid. Received: " + tag);
            case 112:
                if ("layout/home_oil_info_0".equals(tag)) {
                    return new HomeOilInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_oil_info is invalid. Received: " + tag);
            case 113:
                if ("layout/home_order_item_0".equals(tag)) {
                    return new HomeOrderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_order_item is invalid. Received: " + tag);
            case 114:
                if ("layout/item_horizontal_car_condition_0".equals(tag)) {
                    return new ItemHorizontalCarConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_horizontal_car_condition is invalid. Received: " + tag);
            case 115:
                if ("layout/item_horizontal_image_text_0".equals(tag)) {
                    return new ItemHorizontalImageTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_horizontal_image_text is invalid. Received: " + tag);
            case 116:
                if ("layout/item_rv_poi_result_0".equals(tag)) {
                    return new ItemRvPoiResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_poi_result is invalid. Received: " + tag);
            case 117:
                if ("layout/item_rv_similar_car_0".equals(tag)) {
                    return new ItemRvSimilarCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_similar_car is invalid. Received: " + tag);
            case 118:
                if ("layout/item_rv_similar_car_loading_0".equals(tag)) {
                    return new ItemRvSimilarCarLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_similar_car_loading is invalid. Received: " + tag);
            case 119:
                if ("layout/layout_appoint_store_dialog_0".equals(tag)) {
                    return new LayoutAppointStoreDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_appoint_store_dialog is invalid. Received: " + tag);
            case 120:
                if ("layout/layout_appoint_success_header_0".equals(tag)) {
                    return new LayoutAppointSuccessHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_appoint_success_header is invalid. Received: " + tag);
            case 121:
                if ("layout/layout_big_img_0".equals(tag)) {
                    return new LayoutBigImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_big_img is invalid. Received: " + tag);
            case 122:
                if ("layout/layout_bottom_dialog_phone_clue_view_0".equals(tag)) {
                    return new LayoutBottomDialogPhoneClueViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_dialog_phone_clue_view is invalid. Received: " + tag);
            case 123:
                if ("layout/layout_bottom_insure_dialog_0".equals(tag)) {
                    return new LayoutBottomInsureDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_insure_dialog is invalid. Received: " + tag);
            case 124:
                if ("layout/layout_bottom_recommend_dialog_0".equals(tag)) {
                    return new LayoutBottomRecommendDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_recommend_dialog is invalid. Received: " + tag);
            case 125:
                if ("layout/layout_bottom_tip_0".equals(tag)) {
                    return new LayoutBottomTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_tip is invalid. Received: " + tag);
            case 126:
                if ("layout/layout_brand_header_0".equals(tag)) {
                    return new LayoutBrandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_header is invalid. Received: " + tag);
            case 127:
                if ("layout/layout_brand_hot_header_0".equals(tag)) {
                    return new LayoutBrandHotHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_hot_header is invalid. Received: " + tag);
            case 128:
                if ("layout/layout_brand_search_header_0".equals(tag)) {
                    return new LayoutBrandSearchHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_search_header is invalid. Received: " + tag);
            case 129:
                if ("layout/layout_buy_car_bottom_0".equals(tag)) {
                    return new LayoutBuyCarBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_bottom is invalid. Received: " + tag);
            case 130:
                if ("layout/layout_buy_car_desc_0".equals(tag)) {
                    return new LayoutBuyCarDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_desc is invalid. Received: " + tag);
            case 131:
                if ("layout/layout_buy_car_empty_holder_0".equals(tag)) {
                    return new LayoutBuyCarEmptyHolderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_empty_holder is invalid. Received: " + tag);
            case 132:
                if ("layout/layout_buy_car_list_empty_0".equals(tag)) {
                    return new LayoutBuyCarListEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_list_empty is invalid. Received: " + tag);
            case 133:
                if ("layout/layout_buy_car_policies_0".equals(tag)) {
                    return new LayoutBuyCarPoliciesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_policies is invalid. Received: " + tag);
            case 134:
                if ("layout/layout_buy_car_process_0".equals(tag)) {
                    return new LayoutBuyCarProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_process is invalid. Received: " + tag);
            case 135:
                if ("layout/layout_buy_car_video_rec_0".equals(tag)) {
                    return new LayoutBuyCarVideoRecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_video_rec is invalid. Received: " + tag);
            case 136:
                if ("layout/layout_buy_car_whole_process_0".equals(tag)) {
                    return new LayoutBuyCarWholeProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_whole_process is invalid. Received: " + tag);
            case 137:
                if ("layout/layout_buy_filter_bar_0".equals(tag)) {
                    return new LayoutBuyFilterBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_filter_bar is invalid. Received: " + tag);
            case 138:
                if ("layout/layout_buy_list_store_0".equals(tag)) {
                    return new LayoutBuyListStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_list_store is invalid. Received: " + tag);
            case 139:
                if ("layout/layout_buy_order_detail_address_0".equals(tag)) {
                    return new LayoutBuyOrderDetailAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_order_detail_address is invalid. Received: " + tag);
            case 140:
                if ("layout/layout_buy_plan_city_info_0".equals(tag)) {
                    return new LayoutBuyPlanCityInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_plan_city_info is invalid. Received: " + tag);
            case 141:
                if ("layout/layout_buy_plan_price_info_0".equals(tag)) {
                    return new LayoutBuyPlanPriceInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_plan_price_info is invalid. Received: " + tag);
            case 142:
                if ("layout/layout_buy_store_info_0".equals(tag)) {
                    return new LayoutBuyStoreInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_store_info is invalid. Received: " + tag);
            case 143:
                if ("layout/layout_call_phone_view_0".equals(tag)) {
                    return new LayoutCallPhoneViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_phone_view is invalid. Received: " + tag);
            case 144:
                if ("layout/layout_car_analysis_view_0".equals(tag)) {
                    return new LayoutCarAnalysisViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_analysis_view is invalid. Received: " + tag);
            case 145:
                if ("layout/layout_car_banner_0".equals(tag)) {
                    return new LayoutCarBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_banner is invalid. Received: " + tag);
            case 146:
                if ("layout/layout_car_card_0".equals(tag)) {
                    return new LayoutCarCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_card is invalid. Received: " + tag);
            case 147:
                if ("layout/layout_car_condition_item_0".equals(tag)) {
                    return new LayoutCarConditionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_condition_item is invalid. Received: " + tag);
            case 148:
                if ("layout/layout_car_config_info_layout_0".equals(tag)) {
                    return new LayoutCarConfigInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_config_info_layout is invalid. Received: " + tag);
            case 149:
                if ("layout/layout_car_desc_0".equals(tag)) {
                    return new LayoutCarDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_desc is invalid. Received: " + tag);
            case 150:
                // This is the last id in the range. A layout given id 151 or higher falls to
                // default and returns null until a case is added for it.
                if ("layout/layout_car_detail_basic_0".equals(tag)) {
                    return new LayoutCarDetailBasicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_basic is invalid. Received: " + tag);
            // Ids outside 101 to 150 are not handled here and yield null rather than an exception,
            // so a caller has to check for null. Only a known id paired with a wrong tag throws.
            default:
                return null;
        }
    }
}
