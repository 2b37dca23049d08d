package com.lorvalix.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.databinding.DialogSaleLinkIdInfoBindingImpl;
import com.lorvalix.app.databinding.DialogSellCarC1LayoutBindingImpl;
import com.lorvalix.app.databinding.DialogServiceLabelLayoutBindingImpl;
import com.lorvalix.app.databinding.DialogStoreListBindingImpl;
import com.lorvalix.app.databinding.DialogVideoExpertBindingImpl;
import com.lorvalix.app.databinding.DialogVideoListFootBindingImpl;
import com.lorvalix.app.databinding.DialogVideoTipBindingImpl;
import com.lorvalix.app.databinding.FeedbackDialogBindingImpl;
import com.lorvalix.app.databinding.FragmentAccountLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentAppointDetailBindingImpl;
import com.lorvalix.app.databinding.FragmentAppointListLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentAppointSuccessLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentBaseListBindingImpl;
import com.lorvalix.app.databinding.FragmentBrandLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentBrowseHistoryBindingImpl;
import com.lorvalix.app.databinding.FragmentBuyCarList1BindingImpl;
import com.lorvalix.app.databinding.FragmentBuyCarListBindingImpl;
import com.lorvalix.app.databinding.FragmentBuyPlanBindingImpl;
import com.lorvalix.app.databinding.FragmentCheckAddressBindingImpl;
import com.lorvalix.app.databinding.FragmentCitySelectBindingImpl;
import com.lorvalix.app.databinding.FragmentCollectBindingImpl;
import com.lorvalix.app.databinding.FragmentCompareListLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentContractLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentCouponLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentCouponListBindingImpl;
import com.lorvalix.app.databinding.FragmentEmptyReportBindingImpl;
import com.lorvalix.app.databinding.FragmentHomeLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentHomeVpContentBindingImpl;
import com.lorvalix.app.databinding.FragmentLiveCarBindingImpl;
import com.lorvalix.app.databinding.FragmentMessageManagerBindingImpl;
import com.lorvalix.app.databinding.FragmentMineNewBindingImpl;
import com.lorvalix.app.databinding.FragmentMyOrderBindingImpl;
import com.lorvalix.app.databinding.FragmentOrderApplyCarRefundBindingImpl;
import com.lorvalix.app.databinding.FragmentOrderApplyRefundBindingImpl;
import com.lorvalix.app.databinding.FragmentOrderDetailBindingImpl;
import com.lorvalix.app.databinding.FragmentOrderListBindingImpl;
import com.lorvalix.app.databinding.FragmentOrderRefundDetailBindingImpl;
import com.lorvalix.app.databinding.FragmentPayDepositSuccessBindingImpl;
import com.lorvalix.app.databinding.FragmentPermissionManagerBindingImpl;
import com.lorvalix.app.databinding.FragmentRecommendDailyBindingImpl;
import com.lorvalix.app.databinding.FragmentSalesmanListBindingImpl;
import com.lorvalix.app.databinding.FragmentSellAreaChooseBindingImpl;
import com.lorvalix.app.databinding.FragmentSellCarLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentSellCarResultLayoutBindingImpl;
import com.lorvalix.app.databinding.FragmentSellCityChooseBindingImpl;
import com.lorvalix.app.databinding.FragmentSellCityMainBindingImpl;
import com.lorvalix.app.databinding.FragmentStoreHomeBindingImpl;
import com.lorvalix.app.databinding.FragmentStoreListBindingImpl;
import com.lorvalix.app.databinding.FragmentStoreListMapBindingImpl;
import com.lorvalix.app.databinding.FragmentStoreMapLayoutBindingImpl;

/**
 * Maps a generated layout id to its binding class. This part covers ids 51 to 100. Each id accepts
 * exactly one root-view tag string, and any other tag is rejected with an exception rather than
 * bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Shared by every instance, because it is static. It is passed on each PatchProxy.proxy call
   * below, so whatever is stored here decides whether the method body runs at all.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  // Creates the binding for internal layout ids 51 to 100 after checking the root view's tag
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The Object array and the Class array must list the parameters in declaration order with
    // matching types, with internalId boxed and described as int.class. ViewDataBinding.class must
    // match the return type. If the signature changes, update both arrays together with it.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(internalId),tag}, this, changeQuickRedirect, false, 2, new Class[]{DataBindingComponent.class,View.class,int.class,Object.class}, ViewDataBinding.class);
    // When the proxy reports support, its result replaces the whole method. The switch and every
    // tag check below are skipped for that call.
    if(proxyResult.isSupported) {
      // A result that is not a ViewDataBinding fails here with a ClassCastException, not later at
      // the caller.
      return (ViewDataBinding)proxyResult.result;
    }
    // Every case follows one rule: the tag must equal "layout/<name>_0" exactly, or an
    // IllegalArgumentException is thrown. A known id therefore never falls through to the null
    // return. A view inflated from a different layout is reported instead of getting the wrong
    // binding.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag gives false here instead of a
        // NullPointerException. It then reaches the throw below with "Received: null" in the
        // message.
        if ("layout/dialog_sale_link_id_info_0".equals(tag)) {
          return new DialogSaleLinkIdInfoBindingImpl(component, view);
        }
        // The received tag is placed in the message so a mismatch shows which layout the view
        // really came from.
        throw new IllegalArgumentException("The tag for dialog_sale_link_id_info is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_sell_car_c1_layout_0".equals(tag)) {
          return new DialogSellCarC1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_car_c1_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_service_label_layout_0".equals(tag)) {
          return new DialogServiceLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_label_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_store_list_0".equals(tag)) {
          return new DialogStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_list is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_video_expert_0".equals(tag)) {
          return new DialogVideoExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_expert is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_video_list_foot_0".equals(tag)) {
          return new DialogVideoListFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_list_foot is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_video_tip_0".equals(tag)) {
          return new DialogVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tip is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/feedback_dialog_0".equals(tag)) {
          return new FeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_dialog is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_account_layout_0".equals(tag)) {
          return new FragmentAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_appoint_detail_0".equals(tag)) {
          return new FragmentAppointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_appoint_list_layout_0".equals(tag)) {
          return new FragmentAppointListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_list_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_appoint_success_layout_0".equals(tag)) {
          return new FragmentAppointSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_success_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_brand_layout_0".equals(tag)) {
          return new FragmentBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_layout is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_browse_history_0".equals(tag)) {
          return new FragmentBrowseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_history is invalid. Received: " + tag);
      }
      case  66: {
        // This tag and the one for id 67 differ only by "_1". Each is compared in full, so a view
        // from one layout is never accepted under the other id.
        if ("layout/fragment_buy_car_list_0".equals(tag)) {
          return new FragmentBuyCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_car_list is invalid. Received: " + tag);
      }
      case  67: {
        // Here "_1" is part of the layout name, and "_0" is still appended after it, giving
        // "..._1_0". Dropping either suffix makes every view of this layout fail the check.
        if ("layout/fragment_buy_car_list_1_0".equals(tag)) {
          return new FragmentBuyCarList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_car_list_1 is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_buy_plan_0".equals(tag)) {
          return new FragmentBuyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_plan is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_check_address_0".equals(tag)) {
          return new FragmentCheckAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_address is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_city_select_0".equals(tag)) {
          return new FragmentCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_select is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_compare_list_layout_0".equals(tag)) {
          return new FragmentCompareListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_list_layout is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_contract_layout_0".equals(tag)) {
          return new FragmentContractLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_coupon_layout_0".equals(tag)) {
          return new FragmentCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_empty_report_0".equals(tag)) {
          return new FragmentEmptyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_report is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_home_vp_content_0".equals(tag)) {
          return new FragmentHomeVpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp_content is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_live_car_0".equals(tag)) {
          return new FragmentLiveCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_car is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_message_manager_0".equals(tag)) {
          return new FragmentMessageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_manager is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  83: {
        // Close to the tag for id 84, which lacks "car_". Because the comparison is exact, the two
        // refund layouts cannot be swapped for each other.
        if ("layout/fragment_order_apply_car_refund_0".equals(tag)) {
          return new FragmentOrderApplyCarRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_apply_car_refund is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_order_apply_refund_0".equals(tag)) {
          return new FragmentOrderApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_apply_refund is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_order_refund_detail_0".equals(tag)) {
          return new FragmentOrderRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_refund_detail is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_pay_deposit_success_0".equals(tag)) {
          return new FragmentPayDepositSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_deposit_success is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_permission_manager_0".equals(tag)) {
          return new FragmentPermissionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_manager is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_recommend_daily_0".equals(tag)) {
          return new FragmentRecommendDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_daily is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_salesman_list_0".equals(tag)) {
          return new FragmentSalesmanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salesman_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_sell_area_choose_0".equals(tag)) {
          return new FragmentSellAreaChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_area_choose is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_sell_car_layout_0".equals(tag)) {
          return new FragmentSellCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_car_layout is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_sell_car_result_layout_0".equals(tag)) {
          return new FragmentSellCarResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_car_result_layout is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_sell_city_choose_0".equals(tag)) {
          return new FragmentSellCityChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_city_choose is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_sell_city_main_0".equals(tag)) {
          return new FragmentSellCityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_city_main is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_store_home_0".equals(tag)) {
          return new FragmentStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_home is invalid. Received: " + tag);
      }
      case  98: {
        // "fragment_store_list" is a prefix of the tag for id 99. Matching is by equals, not
        // startsWith, so "layout/fragment_store_list_map_0" is rejected here.
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_store_list_map_0".equals(tag)) {
          return new FragmentStoreListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list_map is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_store_map_layout_0".equals(tag)) {
          return new FragmentStoreMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map_layout is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this line. Null here means the id is not handled in this
    // range, which differs from the exception a known id with a bad tag gets.
    return null;
  }

}
