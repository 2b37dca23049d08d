package com.lorvalix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.databinding.LayoutMineCarViewBindingImpl;
import com.lorvalix.app.databinding.LayoutMineOtherLayoutBindingImpl;
import com.lorvalix.app.databinding.LayoutMineShareEntranceViewBindingImpl;
import com.lorvalix.app.databinding.LayoutMineToolViewBindingImpl;
import com.lorvalix.app.databinding.LayoutMoreInfoCallBindingImpl;
import com.lorvalix.app.databinding.LayoutOnlineViewCarDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutOrderCarCardBindingImpl;
import com.lorvalix.app.databinding.LayoutOrderGiftInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutOrderLogisticsBindingImpl;
import com.lorvalix.app.databinding.LayoutOrderSignBindingImpl;
import com.lorvalix.app.databinding.LayoutPayBankInfoDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutPayHistoryInfoBindingImpl;
import com.lorvalix.app.databinding.LayoutPaySelectDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutPhoneClueViewBindingImpl;
import com.lorvalix.app.databinding.LayoutPurchaseCarPreferenceBindingImpl;
import com.lorvalix.app.databinding.LayoutRecommendCarSerialBindingImpl;
import com.lorvalix.app.databinding.LayoutRecommendDailyFootBindingImpl;
import com.lorvalix.app.databinding.LayoutSafeGuardLabelItemBindingImpl;
import com.lorvalix.app.databinding.LayoutSafeGuardSmallLabelItemBindingImpl;
import com.lorvalix.app.databinding.LayoutSalesmanListItemBindingImpl;
import com.lorvalix.app.databinding.LayoutSalesmanListViewBindingImpl;
import com.lorvalix.app.databinding.LayoutSearchCarHistoryBindingImpl;
import com.lorvalix.app.databinding.LayoutSearchNavBindingImpl;
import com.lorvalix.app.databinding.LayoutSellCarAppraiserFloatBindingImpl;
import com.lorvalix.app.databinding.LayoutSellCarMarketBindingImpl;
import com.lorvalix.app.databinding.LayoutSellcarResultHeaderBindingImpl;
import com.lorvalix.app.databinding.LayoutSerialHeaderBindingImpl;
import com.lorvalix.app.databinding.LayoutSerialPopupBindingImpl;
import com.lorvalix.app.databinding.LayoutShinyCarSerialBindingImpl;
import com.lorvalix.app.databinding.LayoutSiftConditionBindingImpl;
import com.lorvalix.app.databinding.LayoutSmallCarCardNewBindingImpl;
import com.lorvalix.app.databinding.LayoutStoreListEmptyBindingImpl;
import com.lorvalix.app.databinding.LayoutStoreListItemBindingImpl;
import com.lorvalix.app.databinding.LayoutStoreMapItemBindingImpl;
import com.lorvalix.app.databinding.LayoutToolbarBindingImpl;
import com.lorvalix.app.databinding.LayoutValuateResultBottomBindingImpl;
import com.lorvalix.app.databinding.LayoutVideoCallUpCardBindingImpl;
import com.lorvalix.app.databinding.LayoutVideoCarCardBindingImpl;
import com.lorvalix.app.databinding.LayoutVideoCarDialogBindingImpl;
import com.lorvalix.app.databinding.LayoutVideoLabelBindingImpl;
import com.lorvalix.app.databinding.LayoutVideoSellCarCardBindingImpl;
import com.lorvalix.app.databinding.LayoutVideoViewBindingImpl;
import com.lorvalix.app.databinding.LayoutWaitPayInfoBindingImpl;
import com.lorvalix.app.databinding.NewloginActivityBindingImpl;
import com.lorvalix.app.databinding.OrderCarLabelItemBindingImpl;
import com.lorvalix.app.databinding.OrderDetailDesLabelBindingImpl;
import com.lorvalix.app.databinding.OrderDetailItemBindingImpl;
import com.lorvalix.app.databinding.OrderDetailPriceItemBindingImpl;
import com.lorvalix.app.databinding.OrderItemLayoutBindingImpl;
import com.lorvalix.app.databinding.OrderOilInfoBindingImpl;
import com.lorvalix.app.databinding.PriceItemBindingLayoutBindingImpl;
import com.lorvalix.app.databinding.QuestionFooterLayoutBindingImpl;
import com.lorvalix.app.databinding.QuestionHeadLayoutBindingImpl;
import com.lorvalix.app.databinding.RecBrandCarSerialItemBindingImpl;
import com.lorvalix.app.databinding.RecBrandCarSerialViewBindingImpl;
import com.lorvalix.app.databinding.SearchCarBindingImpl;
import com.lorvalix.app.databinding.ViewFloatCallBindingImpl;
import com.lorvalix.app.databinding.ViewFloatLiveBindingImpl;
import com.lorvalix.app.databinding.ViewImageHotAreaBindingImpl;
import com.lorvalix.app.databinding.ViewLiveAnchorBindingImpl;
import com.lorvalix.app.databinding.ViewLiveCarInfoBindingImpl;
import com.lorvalix.app.databinding.ViewLiveChatBindingImpl;
import com.lorvalix.app.databinding.ViewPushCardBindingImpl;

/*
 * Builds view data bindings for layout ids 201 to 263, checking each view's tag and
 * returning the matching generated binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Static, so one value is shared by every instance. Both methods pass it to PatchProxy.proxy,
     * and each runs its own switch whenever the proxy's result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds the binding for a view whose layout id lies in 201 to 250, after first letting
     * PatchProxy supply a result in its place. The obj argument is compared against
     * "layout/<name>_0" strings and reported as the tag. The ids split into blocks of 50: (201 -
     * 1) / 50 = 4 and (250 - 1) / 50 = 4, matching the 4 in this method's name.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // The argument values and the Class array must keep the same order and length. The int id
        // is boxed into an Integer for the Object array, while Integer.TYPE records the parameter
        // as a primitive int. The constant 5 differs from the 6 passed by
        // internalGetViewDataBinding5, which keeps the two methods apart within one redirect.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), obj}, this, changeQuickRedirect, false, 5, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // Only a result marked supported replaces the switch below. It is cast to ViewDataBinding
        // without a check, so whatever the redirect returns must be a ViewDataBinding or null.
        // Otherwise the cast throws ClassCastException here.
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Each case must keep its id, tag string and binding class in step. Changing one of them
        // alone either makes the tag check throw for a correct view or builds the binding of
        // another layout on it. The ids rise with the alphabetical order of the layout names, from
        // layout_mine_car_view at 201 to order_oil_info at 250.
        switch (i) {
            case 201:
                // Calling equals on the literal keeps a null tag from raising
                // NullPointerException. Any tag that is not exactly this string goes on to the
                // exception below, including null and a tag that differs only in the trailing
                // "_0".
                if ("layout/layout_mine_car_view_0".equals(obj)) {
                    return new LayoutMineCarViewBindingImpl(dataBindingComponent, view);
                }
                // The message names the layout and appends the value that arrived, so a mismatched
                // or null tag shows up in the exception text. It reads "Received: null" for a
                // missing tag.
                throw new IllegalArgumentException("The tag for layout_mine_car_view is invalid. Received: " + obj);
            case 202:
                if ("layout/layout_mine_other_layout_0".equals(obj)) {
                    return new LayoutMineOtherLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_other_layout is invalid. Received: " + obj);
            case 203:
                if ("layout/layout_mine_share_entrance_view_0".equals(obj)) {
                    return new LayoutMineShareEntranceViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_share_entrance_view is invalid. Received: " + obj);
            case 204:
                if ("layout/layout_mine_tool_view_0".equals(obj)) {
                    return new LayoutMineToolViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_tool_view is invalid. Received: " + obj);
            case 205:
                if ("layout/layout_more_info_call_0".equals(obj)) {
                    return new LayoutMoreInfoCallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_more_info_call is invalid. Received: " + obj);
            case 206:
                if ("layout/layout_online_view_car_dialog_0".equals(obj)) {
                    return new LayoutOnlineViewCarDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_online_view_car_dialog is invalid. Received: " + obj);
            case 207:
                if ("layout/layout_order_car_card_0".equals(obj)) {
                    return new LayoutOrderCarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_car_card is invalid. Received: " + obj);
            case 208:
                if ("layout/layout_order_gift_info_0".equals(obj)) {
                    return new LayoutOrderGiftInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_gift_info is invalid. Received: " + obj);
            case 209:
                if ("layout/layout_order_logistics_0".equals(obj)) {
                    return new LayoutOrderLogisticsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_logistics is invalid. Received: " + obj);
            case 210:
                if ("layout/layout_order_sign_0".equals(obj)) {
                    return new LayoutOrderSignBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_sign is invalid. Received: " + obj);
            case 211:
                if ("layout/layout_pay_bank_info_dialog_0".equals(obj)) {
                    return new LayoutPayBankInfoDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_bank_info_dialog is invalid. Received: " + obj);
            case 212:
                if ("layout/layout_pay_history_info_0".equals(obj)) {
                    return new LayoutPayHistoryInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_history_info is invalid. Received: " + obj);
            case 213:
                if ("layout/layout_pay_select_dialog_0".equals(obj)) {
                    return new LayoutPaySelectDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_select_dialog is invalid. Received: " + obj);
            case 214:
                if ("layout/layout_phone_clue_view_0".equals(obj)) {
                    return new LayoutPhoneClueViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_phone_clue_view is invalid. Received: " + obj);
            case 215:
                if ("layout/layout_purchase_car_preference_0".equals(obj)) {
                    return new LayoutPurchaseCarPreferenceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_purchase_car_preference is invalid. Received: " + obj);
            case 216:
                if ("layout/layout_recommend_car_serial_0".equals(obj)) {
                    return new LayoutRecommendCarSerialBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recommend_car_serial is invalid. Received: " + obj);
            case 217:
                if ("layout/layout_recommend_daily_foot_0".equals(obj)) {
                    return new LayoutRecommendDailyFootBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recommend_daily_foot is invalid. Received: " + obj);
            case 218:
                if ("layout/layout_safe_guard_label_item_0".equals(obj)) {
                    return new LayoutSafeGuardLabelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_safe_guard_label_item is invalid. Received: " + obj);
            case 219:
                if ("layout/layout_safe_guard_small_label_item_0".equals(obj)) {
                    return new LayoutSafeGuardSmallLabelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_safe_guard_small_label_item is invalid. Received: " + obj);
            case 220:
                if ("layout/layout_salesman_list_item_0".equals(obj)) {
                    return new LayoutSalesmanListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salesman_list_item is invalid. Received: " + obj);
            case 221:
                if ("layout/layout_salesman_list_view_0".equals(obj)) {
                    return new LayoutSalesmanListViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salesman_list_view is invalid. Received: " + obj);
            case 222:
                if ("layout/layout_search_car_history_0".equals(obj)) {
                    return new LayoutSearchCarHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_car_history is invalid. Received: " + obj);
            case 223:
                if ("layout/layout_search_nav_0".equals(obj)) {
                    return new LayoutSearchNavBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_nav is invalid. Received: " + obj);
            case 224:
                if ("layout/layout_sell_car_appraiser_float_0".equals(obj)) {
                    return new LayoutSellCarAppraiserFloatBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sell_car_appraiser_float is invalid. Received: " + obj);
            case 225:
                if ("layout/layout_sell_car_market_0".equals(obj)) {
                    return new LayoutSellCarMarketBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sell_car_market is invalid. Received: " + obj);
            // layout_sell_car_market sorts before layout_sellcar_result_header because '_' comes
            // before 'c' in character order. That is why the two spellings sit side by side at 225
            // and 226.
            case 226:
                if ("layout/layout_sellcar_result_header_0".equals(obj)) {
                    return new LayoutSellcarResultHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sellcar_result_header is invalid. Received: " + obj);
            case 227:
                if ("layout/layout_serial_header_0".equals(obj)) {
                    return new LayoutSerialHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_serial_header is invalid. Received: " + obj);
            case 228:
                if ("layout/layout_serial_popup_0".equals(obj)) {
                    return new LayoutSerialPopupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_serial_popup is invalid. Received: " + obj);
            case 229:
                if ("layout/layout_shiny_car_serial_0".equals(obj)) {
                    return new LayoutShinyCarSerialBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_shiny_car_serial is invalid. Received: " + obj);
            case 230:
                if ("layout/layout_sift_condition_0".equals(obj)) {
                    return new LayoutSiftConditionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sift_condition is invalid. Received: " + obj);
            case 231:
                if ("layout/layout_small_car_card_new_0".equals(obj)) {
                    return new LayoutSmallCarCardNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_small_car_card_new is invalid. Received: " + obj);
            // From here on the names lack the layout_ prefix. The alphabetical run continues with
            // newlogin_activity straight after layout_wait_pay_info at 243.
            case 232:
                if ("layout/layout_store_list_empty_0".equals(obj)) {
                    return new LayoutStoreListEmptyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_store_list_empty is invalid. Received: " + obj);
            case 233:
                if ("layout/layout_store_list_item_0".equals(obj)) {
                    return new LayoutStoreListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_store_list_item is invalid. Received: " + obj);
            case 234:
                if ("layout/layout_store_map_item_0".equals(obj)) {
                    return new LayoutStoreMapItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_store_map_item is invalid. Received: " + obj);
            case 235:
                if ("layout/layout_toolbar_0".equals(obj)) {
                    return new LayoutToolbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + obj);
            case 236:
                if ("layout/layout_valuate_result_bottom_0".equals(obj)) {
                    return new LayoutValuateResultBottomBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_valuate_result_bottom is invalid. Received: " + obj);
            case 237:
                if ("layout/layout_video_call_up_card_0".equals(obj)) {
                    return new LayoutVideoCallUpCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_call_up_card is invalid. Received: " + obj);
            case 238:
                if ("layout/layout_video_car_card_0".equals(obj)) {
                    return new LayoutVideoCarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_car_card is invalid. Received: " + obj);
            case 239:
                if ("layout/layout_video_car_dialog_0".equals(obj)) {
                    return new LayoutVideoCarDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_car_dialog is invalid. Received: " + obj);
            case 240:
                if ("layout/layout_video_label_0".equals(obj)) {
                    return new LayoutVideoLabelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_label is invalid. Received: " + obj);
            case 241:
                if ("layout/layout_video_sell_car_card_0".equals(obj)) {
                    return new LayoutVideoSellCarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_sell_car_card is invalid. Received: " + obj);
            case 242:
                if ("layout/layout_video_view_0".equals(obj)) {
                    return new LayoutVideoViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + obj);
            case 243:
                if ("layout/layout_wait_pay_info_0".equals(obj)) {
                    return new LayoutWaitPayInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_wait_pay_info is invalid. Received: " + obj);
            case 244:
                if ("layout/newlogin_activity_0".equals(obj)) {
                    return new NewloginActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for newlogin_activity is invalid. Received: " + obj);
            case 245:
                if ("layout/order_car_label_item_0".equals(obj)) {
                    return new OrderCarLabelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_car_label_item is invalid. Received: " + obj);
            case 246:
                if ("layout/order_detail_des_label_0".equals(obj)) {
                    return new OrderDetailDesLabelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_des_label is invalid. Received: " + obj);
            case 247:
                if ("layout/order_detail_item_0".equals(obj)) {
                    return new OrderDetailItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_item is invalid. Received: " + obj);
            case 248:
                if ("layout/order_detail_price_item_0".equals(obj)) {
                    return new OrderDetailPriceItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_price_item is invalid. Received: " + obj);
            case 249:
                if ("layout/order_item_layout_0".equals(obj)) {
                    return new OrderItemLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + obj);
            // 250 is the last id in this method. The next id, 251, falls to default here and is
            // handled only by internalGetViewDataBinding5.
            case 250:
                if ("layout/order_oil_info_0".equals(obj)) {
                    return new OrderOilInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_oil_info is invalid. Received: " + obj);
            // Any id outside 201 to 250 returns null instead of throwing, including 251 to 263,
            // which only internalGetViewDataBinding5 handles. Null means the id is not in this
            // block. A known id with the wrong tag always throws instead.
            default:
                return null;
        }
    }

    /**
     * Same pattern as internalGetViewDataBinding4, for ids 251 to 263. The arithmetic continues
     * the split: (251 - 1) / 50 = 5 and (263 - 1) / 50 = 5, matching the 5 in the name. This block
     * holds only 13 ids, not 50.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Same argument layout as in internalGetViewDataBinding4, with 6 in place of 5. The Class
        // array and the value array must still line up entry for entry.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), obj}, this, changeQuickRedirect, false, 6, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        switch (i) {
            // 251 continues the sequence straight after order_oil_info at 250. The names stay in
            // alphabetical order through view_push_card at 263.
            case 251:
                if ("layout/price_item_binding_layout_0".equals(obj)) {
                    return new PriceItemBindingLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for price_item_binding_layout is invalid. Received: " + obj);
            case 252:
                if ("layout/question_footer_layout_0".equals(obj)) {
                    return new QuestionFooterLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_footer_layout is invalid. Received: " + obj);
            case 253:
                if ("layout/question_head_layout_0".equals(obj)) {
                    return new QuestionHeadLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_head_layout is invalid. Received: " + obj);
            case 254:
                if ("layout/rec_brand_car_serial_item_0".equals(obj)) {
                    return new RecBrandCarSerialItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rec_brand_car_serial_item is invalid. Received: " + obj);
            case 255:
                if ("layout/rec_brand_car_serial_view_0".equals(obj)) {
                    return new RecBrandCarSerialViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rec_brand_car_serial_view is invalid. Received: " + obj);
            case 256:
                if ("layout/search_car_0".equals(obj)) {
                    return new SearchCarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_car is invalid. Received: " + obj);
            case 257:
                if ("layout/view_float_call_0".equals(obj)) {
                    return new ViewFloatCallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_float_call is invalid. Received: " + obj);
            case 258:
                if ("layout/view_float_live_0".equals(obj)) {
                    return new ViewFloatLiveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_float_live is invalid. Received: " + obj);
            case 259:
                if ("layout/view_image_hot_area_0".equals(obj)) {
                    return new ViewImageHotAreaBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_image_hot_area is invalid. Received: " + obj);
            case 260:
                if ("layout/view_live_anchor_0".equals(obj)) {
                    return new ViewLiveAnchorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_live_anchor is invalid. Received: " + obj);
            case 261:
                if ("layout/view_live_car_info_0".equals(obj)) {
                    return new ViewLiveCarInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_live_car_info is invalid. Received: " + obj);
            case 262:
                if ("layout/view_live_chat_0".equals(obj)) {
                    return new ViewLiveChatBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_live_chat is invalid. Received: " + obj);
            // 263 is the highest id either method accepts. Any higher id reaches default and gets
            // null rather than an exception.
            case 263:
                if ("layout/view_push_card_0".equals(obj)) {
                    return new ViewPushCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_push_card is invalid. Received: " + obj);
            // Returns null for any id outside 251 to 263, including 201 to 250, which only
            // internalGetViewDataBinding4 handles. As in that method, only a known id with a wrong
            // or null tag throws.
            default:
                return null;
        }
    }
}
