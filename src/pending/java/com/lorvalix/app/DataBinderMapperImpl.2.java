package com.lorvalix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.databinding.ActivityBrandSearchBindingImpl;
import com.lorvalix.app.databinding.ActivityCarDetailLayoutBindingImpl;
import com.lorvalix.app.databinding.ActivityCitySelectNewBindingImpl;
import com.lorvalix.app.databinding.ActivityCommonLayoutBindingImpl;
import com.lorvalix.app.databinding.ActivityCustomerServiceLayoutBindingImpl;
import com.lorvalix.app.databinding.ActivityGtPushBindingImpl;
import com.lorvalix.app.databinding.ActivityLiveOnlineBindingImpl;
import com.lorvalix.app.databinding.ActivityLivePlayBindingImpl;
import com.lorvalix.app.databinding.ActivityLiveReadyPlayBindingImpl;
import com.lorvalix.app.databinding.ActivitySytaRexBindingImpl;
import com.lorvalix.app.databinding.ActivityPayWebBindingImpl;
import com.lorvalix.app.databinding.ActivityPdfLayoutBindingImpl;
import com.lorvalix.app.databinding.ActivitySellBackLayoutBindingImpl;
import com.lorvalix.app.databinding.ActivitySellcarQuestionLayoutBindingImpl;
import com.lorvalix.app.databinding.ActivityVideoImageBindingImpl;
import com.lorvalix.app.databinding.ActivityVideoImageNewBindingImpl;
import com.lorvalix.app.databinding.ActivityVrBindingImpl;
import com.lorvalix.app.databinding.ActivityWebContanerBindingImpl;
import com.lorvalix.app.databinding.AddressItemLayoutBindingImpl;
import com.lorvalix.app.databinding.AppointDetailItemBindingImpl;
import com.lorvalix.app.databinding.AppointItemLayoutBindingImpl;
import com.lorvalix.app.databinding.CommonBottomDialogLayoutBindingImpl;
import com.lorvalix.app.databinding.CommonDialogBgListLayoutBindingImpl;
import com.lorvalix.app.databinding.CommonDialogListLayoutBindingImpl;
import com.lorvalix.app.databinding.CouponItemLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogApplyInsureLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogAppointTimeBindingImpl;
import com.lorvalix.app.databinding.DialogBuyCarLabelFilterBindingImpl;
import com.lorvalix.app.databinding.DialogCaptureClueAiLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogCaptureClueLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogCarPriceLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogCarYearMileBindingImpl;
import com.lorvalix.app.databinding.DialogCheckInfoBindingImpl;
import com.lorvalix.app.databinding.DialogCheckPhoneBindingImpl;
import com.lorvalix.app.databinding.DialogCommonLabelLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogCommonNewLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogCouponListLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogExpectCheckInfoBindingImpl;
import com.lorvalix.app.databinding.DialogFeedDesListLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogGoldMedalBindingImpl;
import com.lorvalix.app.databinding.DialogImmigrationLayoutNewBindingImpl;
import com.lorvalix.app.databinding.DialogInterestedInBindingImpl;
import com.lorvalix.app.databinding.DialogLayoutCarSortBindingImpl;
import com.lorvalix.app.databinding.DialogLoginExtTipLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogOneSignLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogPayLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogQuickInfoLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogRateInfoBindingImpl;
import com.lorvalix.app.databinding.DialogSaleInfoBindingImpl;
import com.lorvalix.app.databinding.DialogSaleLayoutBindingImpl;

/**
 * Maps a layout id plus the root view's tag to the generated binding class for that layout. Each
 * case number pairs with exactly one tag string and one binding class, so changing a number, tag
 * or class on its own hands a view the wrong binding or makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed into every PatchProxy call as it stands at call time, so assigning it changes the
   * behaviour of later calls without touching this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns a new binding for ids 1 to 50 when the tag matches, throws IllegalArgumentException
   * when the id is known but the tag is not, and returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The argument values and the Class array must stay in the same order and match this method's
    // signature. The int is boxed for the Object array, and Integer.TYPE stands for the primitive
    // int parameter, not Integer.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 1, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    // When PatchProxy reports the call as supported, its result replaces the whole switch below,
    // including the tag checks and the null fallback.
    if (proxy.isSupported) {
      // The cast is unchecked here, so a patched result of another type fails with
      // ClassCastException at this line.
      return (ViewDataBinding) proxy.result;
    }
    // The id alone does not decide the binding. The view's tag must also name the same layout, so
    // a view inflated from some other layout under a matching id fails with an exception naming
    // both, instead of being bound to fields it lacks.
    switch (localizedLayoutId) {
      // Every case follows one pattern: the constant tag goes on the left of equals, so a null tag
      // gives false and reaches the throw with "Received: null" instead of a NullPointerException.
      case  1: {
        // Matching is exact, not by prefix. For example, "layout/activity_brand_search" without
        // the "_0" suffix is rejected.
        if ("layout/activity_brand_search_0".equals(tag)) {
          return new ActivityBrandSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_search is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_car_detail_layout_0".equals(tag)) {
          return new ActivityCarDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_layout is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_city_select_new_0".equals(tag)) {
          return new ActivityCitySelectNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select_new is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_common_layout_0".equals(tag)) {
          return new ActivityCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_layout is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_customer_service_layout_0".equals(tag)) {
          return new ActivityCustomerServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_gt_push_0".equals(tag)) {
          return new ActivityGtPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gt_push is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_live_online_0".equals(tag)) {
          return new ActivityLiveOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_online is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_live_play_0".equals(tag)) {
          return new ActivityLivePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_live_ready_play_0".equals(tag)) {
          return new ActivityLiveReadyPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_ready_play is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivitySytaRexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_pay_web_0".equals(tag)) {
          return new ActivityPayWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_web is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_pdf_layout_0".equals(tag)) {
          return new ActivityPdfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_layout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_sell_back_layout_0".equals(tag)) {
          return new ActivitySellBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_back_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_sellcar_question_layout_0".equals(tag)) {
          return new ActivitySellcarQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sellcar_question_layout is invalid. Received: " + tag);
      }
      // Cases 15 and 16 differ only by the "_new" suffix. Because equals is exact, a view tagged
      // for activity_video_image_new never gets ActivityVideoImageBindingImpl, and the reverse
      // also holds.
      case  15: {
        if ("layout/activity_video_image_0".equals(tag)) {
          return new ActivityVideoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_image is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_video_image_new_0".equals(tag)) {
          // This separate class is the only binding created for the "_new" layout. Sharing one
          // class between cases 15 and 16 would bypass the distinction the two tags draw.
          return new ActivityVideoImageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_image_new is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_vr_0".equals(tag)) {
          return new ActivityVrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vr is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_web_contaner_0".equals(tag)) {
          return new ActivityWebContanerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_contaner is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/address_item_layout_0".equals(tag)) {
          return new AddressItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/appoint_detail_item_0".equals(tag)) {
          return new AppointDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_detail_item is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/appoint_item_layout_0".equals(tag)) {
          return new AppointItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_item_layout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/common_bottom_dialog_layout_0".equals(tag)) {
          return new CommonBottomDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_dialog_layout is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/common_dialog_bg_list_layout_0".equals(tag)) {
          return new CommonDialogBgListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_bg_list_layout is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/common_dialog_list_layout_0".equals(tag)) {
          return new CommonDialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/coupon_item_layout_0".equals(tag)) {
          return new CouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item_layout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_apply_insure_layout_0".equals(tag)) {
          return new DialogApplyInsureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_insure_layout is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_appoint_time_0".equals(tag)) {
          return new DialogAppointTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_appoint_time is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_buy_car_label_filter_0".equals(tag)) {
          return new DialogBuyCarLabelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_car_label_filter is invalid. Received: " + tag);
      }
      // Cases 29 and 30 are another near pair, told apart by the "_ai" part of the tag. The same
      // exact-match rule keeps each view on its own binding.
      case  29: {
        if ("layout/dialog_capture_clue_ai_layout_0".equals(tag)) {
          return new DialogCaptureClueAiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capture_clue_ai_layout is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_capture_clue_layout_0".equals(tag)) {
          return new DialogCaptureClueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capture_clue_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_car_price_layout_0".equals(tag)) {
          return new DialogCarPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_price_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_car_year_mile_0".equals(tag)) {
          return new DialogCarYearMileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_year_mile is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/dialog_check_info_0".equals(tag)) {
          return new DialogCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_info is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/dialog_check_phone_0".equals(tag)) {
          return new DialogCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_phone is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_common_label_layout_0".equals(tag)) {
          return new DialogCommonLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_label_layout is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_common_new_layout_0".equals(tag)) {
          return new DialogCommonNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_new_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/dialog_coupon_list_layout_0".equals(tag)) {
          return new DialogCouponListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_list_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/dialog_expect_check_info_0".equals(tag)) {
          return new DialogExpectCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expect_check_info is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/dialog_feed_des_list_layout_0".equals(tag)) {
          return new DialogFeedDesListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_des_list_layout is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/dialog_gold_medal_0".equals(tag)) {
          return new DialogGoldMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_medal is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_immigration_layout_new_0".equals(tag)) {
          return new DialogImmigrationLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_immigration_layout_new is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_interested_in_0".equals(tag)) {
          return new DialogInterestedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interested_in is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_layout_car_sort_0".equals(tag)) {
          return new DialogLayoutCarSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_car_sort is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_login_ext_tip_layout_0".equals(tag)) {
          return new DialogLoginExtTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_ext_tip_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_one_sign_layout_0".equals(tag)) {
          return new DialogOneSignLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_sign_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_pay_layout_0".equals(tag)) {
          return new DialogPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_quick_info_layout_0".equals(tag)) {
          return new DialogQuickInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_info_layout is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_rate_info_0".equals(tag)) {
          return new DialogRateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_info is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_sale_info_0".equals(tag)) {
          return new DialogSaleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sale_info is invalid. Received: " + tag);
      }
      // This is the highest id handled. Adding a layout means adding a case with a new number, a
      // matching tag and its own binding class, all three together.
      case  50: {
        if ("layout/dialog_sale_layout_0".equals(tag)) {
          return new DialogSaleLayoutBindingImpl(component, view);
        }
        // The message carries the received tag, which can be null or any object. The string
        // concatenation calls toString on it only when it is not null.
        throw new IllegalArgumentException("The tag for dialog_sale_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, such as 0, negatives or anything above 50. This yields
    // null rather than an exception, so callers must check for null, unlike a tag mismatch, which
    // always throws.
    return null;
  }

}
