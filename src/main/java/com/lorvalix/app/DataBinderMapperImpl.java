/*
 * Maps layout resource ids to data-binding classes and back. A static table turns each R.layout id
 * into a dense internal id from 1 to 263, and getDataBinder splits that id into blocks of fifty so
 * that one of six switch methods can check the root view's tag and construct the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to the resource id, and
 * convertBrIdToString names the five bindable variable ids; each uses a nested holder class whose
 * table is built the first time it is touched. Every switch method first offers its call to the
 * Robust PatchProxy and returns the proxy's result whenever it reports isSupported. All tables are
 * static and are only read once class initialization has filled them.
 */
package com.lorvalix.app;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.meituan.robust.ChangeQuickRedirect;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Holds the layout id constants and the static lookup table that maps
// internal layout ids for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Public and static, so code outside this class can set it; each of the six switch methods
   * passes it to PatchProxy.proxy, and when that proxy reports isSupported its result replaces the
   * whole switch.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Internal ids run densely from 1 to 263, with no gaps and no zero. getDataBinder treats a
     * lookup result of 0 as an unknown layout, and its (id − 1) / 50 split only works if each
     * value has its case in the matching block. Id 300 gives 299 / 50 = 5 and would still reach
     * the last method, while id 301 gives 6, which no case handles, so it returns null.
     */
    private static final int LAYOUT_ACTIVITYBRANDSEARCH = 1;
    private static final int LAYOUT_ACTIVITYCARDETAILLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYCITYSELECTNEW = 3;
    private static final int LAYOUT_ACTIVITYCOMMONLAYOUT = 4;
    private static final int LAYOUT_ACTIVITYCUSTOMERSERVICELAYOUT = 5;
    private static final int LAYOUT_ACTIVITYGTPUSH = 6;
    private static final int LAYOUT_ACTIVITYLIVEONLINE = 7;
    private static final int LAYOUT_ACTIVITYLIVEPLAY = 8;
    private static final int LAYOUT_ACTIVITYLIVEREADYPLAY = 9;
    /**
     * Case 10 accepts the activity_one_key_login tag but builds ActivitySytaRexBindingImpl, so
     * this layout's binding class cannot be found by searching for its layout name.
     */
    private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 10;
    private static final int LAYOUT_ACTIVITYPAYWEB = 11;
    private static final int LAYOUT_ACTIVITYPDFLAYOUT = 12;
    private static final int LAYOUT_ACTIVITYSELLBACKLAYOUT = 13;
    private static final int LAYOUT_ACTIVITYSELLCARQUESTIONLAYOUT = 14;
    private static final int LAYOUT_ACTIVITYVIDEOIMAGE = 15;
    private static final int LAYOUT_ACTIVITYVIDEOIMAGENEW = 16;
    private static final int LAYOUT_ACTIVITYVR = 17;
    private static final int LAYOUT_ACTIVITYWEBCONTANER = 18;
    /**
     * Activity layouts end at 18; from here the values continue in plain alphabetical order of the
     * layout file names.
     */
    private static final int LAYOUT_ADDRESSITEMLAYOUT = 19;
    private static final int LAYOUT_APPOINTDETAILITEM = 20;
    private static final int LAYOUT_APPOINTITEMLAYOUT = 21;
    private static final int LAYOUT_COMMONBOTTOMDIALOGLAYOUT = 22;
    private static final int LAYOUT_COMMONDIALOGBGLISTLAYOUT = 23;
    private static final int LAYOUT_COMMONDIALOGLISTLAYOUT = 24;
    private static final int LAYOUT_COUPONITEMLAYOUT = 25;
    private static final int LAYOUT_DIALOGAPPLYINSURELAYOUT = 26;
    private static final int LAYOUT_DIALOGAPPOINTTIME = 27;
    private static final int LAYOUT_DIALOGBUYCARLABELFILTER = 28;
    private static final int LAYOUT_DIALOGCAPTURECLUEAILAYOUT = 29;
    private static final int LAYOUT_DIALOGCAPTURECLUELAYOUT = 30;
    private static final int LAYOUT_DIALOGCARPRICELAYOUT = 31;
    private static final int LAYOUT_DIALOGCARYEARMILE = 32;
    private static final int LAYOUT_DIALOGCHECKINFO = 33;
    private static final int LAYOUT_DIALOGCHECKPHONE = 34;
    private static final int LAYOUT_DIALOGCOMMONLABELLAYOUT = 35;
    private static final int LAYOUT_DIALOGCOMMONNEWLAYOUT = 36;
    private static final int LAYOUT_DIALOGCOUPONLISTLAYOUT = 37;
    private static final int LAYOUT_DIALOGEXPECTCHECKINFO = 38;
    private static final int LAYOUT_DIALOGFEEDDESLISTLAYOUT = 39;
    private static final int LAYOUT_DIALOGGOLDMEDAL = 40;
    private static final int LAYOUT_DIALOGIMMIGRATIONLAYOUTNEW = 41;
    private static final int LAYOUT_DIALOGINTERESTEDIN = 42;
    private static final int LAYOUT_DIALOGLAYOUTCARSORT = 43;
    private static final int LAYOUT_DIALOGLOGINEXTTIPLAYOUT = 44;
    private static final int LAYOUT_DIALOGONESIGNLAYOUT = 45;
    private static final int LAYOUT_DIALOGPAYLAYOUT = 46;
    private static final int LAYOUT_DIALOGQUICKINFOLAYOUT = 47;
    private static final int LAYOUT_DIALOGRATEINFO = 48;
    private static final int LAYOUT_DIALOGSALEINFO = 49;
    private static final int LAYOUT_DIALOGSALELAYOUT = 50;
    /**
     * First id of the second block: (51 − 1) / 50 = 1, so internalGetViewDataBinding1 owns ids 51
     * to 100.
     */
    private static final int LAYOUT_DIALOGSALELINKIDINFO = 51;
    private static final int LAYOUT_DIALOGSELLCARC1LAYOUT = 52;
    private static final int LAYOUT_DIALOGSERVICELABELLAYOUT = 53;
    private static final int LAYOUT_DIALOGSTORELIST = 54;
    private static final int LAYOUT_DIALOGVIDEOEXPERT = 55;
    private static final int LAYOUT_DIALOGVIDEOLISTFOOT = 56;
    private static final int LAYOUT_DIALOGVIDEOTIP = 57;
    private static final int LAYOUT_FEEDBACKDIALOG = 58;
    private static final int LAYOUT_FRAGMENTACCOUNTLAYOUT = 59;
    private static final int LAYOUT_FRAGMENTAPPOINTDETAIL = 60;
    private static final int LAYOUT_FRAGMENTAPPOINTLISTLAYOUT = 61;
    private static final int LAYOUT_FRAGMENTAPPOINTSUCCESSLAYOUT = 62;
    private static final int LAYOUT_FRAGMENTBASELIST = 63;
    private static final int LAYOUT_FRAGMENTBRANDLAYOUT = 64;
    private static final int LAYOUT_FRAGMENTBROWSEHISTORY = 65;
    /**
     * Values follow the layout file names, not the constant names: fragment_buy_car_list gets 66
     * and fragment_buy_car_list_1 gets 67.
     */
    private static final int LAYOUT_FRAGMENTBUYCARLIST = 66;
    /**
     * Case 67 expects the tag fragment_buy_car_list_1_0: the _0 suffix is added after the _1 that
     * belongs to the file name.
     */
    private static final int LAYOUT_FRAGMENTBUYCARLIST1 = 67;
    private static final int LAYOUT_FRAGMENTBUYPLAN = 68;
    private static final int LAYOUT_FRAGMENTCHECKADDRESS = 69;
    private static final int LAYOUT_FRAGMENTCITYSELECT = 70;
    private static final int LAYOUT_FRAGMENTCOLLECT = 71;
    private static final int LAYOUT_FRAGMENTCOMPARELISTLAYOUT = 72;
    private static final int LAYOUT_FRAGMENTCONTRACTLAYOUT = 73;
    private static final int LAYOUT_FRAGMENTCOUPONLAYOUT = 74;
    private static final int LAYOUT_FRAGMENTCOUPONLIST = 75;
    private static final int LAYOUT_FRAGMENTEMPTYREPORT = 76;
    private static final int LAYOUT_FRAGMENTHOMELAYOUT = 77;
    private static final int LAYOUT_FRAGMENTHOMEVPCONTENT = 78;
    private static final int LAYOUT_FRAGMENTLIVECAR = 79;
    private static final int LAYOUT_FRAGMENTMESSAGEMANAGER = 80;
    private static final int LAYOUT_FRAGMENTMINENEW = 81;
    private static final int LAYOUT_FRAGMENTMYORDER = 82;
    private static final int LAYOUT_FRAGMENTORDERAPPLYCARREFUND = 83;
    private static final int LAYOUT_FRAGMENTORDERAPPLYREFUND = 84;
    private static final int LAYOUT_FRAGMENTORDERDETAIL = 85;
    private static final int LAYOUT_FRAGMENTORDERLIST = 86;
    private static final int LAYOUT_FRAGMENTORDERREFUNDDETAIL = 87;
    private static final int LAYOUT_FRAGMENTPAYDEPOSITSUCCESS = 88;
    private static final int LAYOUT_FRAGMENTPERMISSIONMANAGER = 89;
    private static final int LAYOUT_FRAGMENTRECOMMENDDAILY = 90;
    private static final int LAYOUT_FRAGMENTSALESMANLIST = 91;
    private static final int LAYOUT_FRAGMENTSELLAREACHOOSE = 92;
    private static final int LAYOUT_FRAGMENTSELLCARLAYOUT = 93;
    private static final int LAYOUT_FRAGMENTSELLCARRESULTLAYOUT = 94;
    private static final int LAYOUT_FRAGMENTSELLCITYCHOOSE = 95;
    private static final int LAYOUT_FRAGMENTSELLCITYMAIN = 96;
    private static final int LAYOUT_FRAGMENTSTOREHOME = 97;
    private static final int LAYOUT_FRAGMENTSTORELIST = 98;
    private static final int LAYOUT_FRAGMENTSTORELISTMAP = 99;
    private static final int LAYOUT_FRAGMENTSTOREMAPLAYOUT = 100;
    /**
     * First id of the third block: (101 − 1) / 50 = 2, so internalGetViewDataBinding2 owns ids 101
     * to 150.
     */
    private static final int LAYOUT_FRAGMENTVALUATECARNEW = 101;
    private static final int LAYOUT_FRAGMENTVIDEODETAIL = 102;
    private static final int LAYOUT_FRAGMENTVIDEOLIST = 103;
    private static final int LAYOUT_FRAGMENTVIDEOPLAYLIST = 104;
    private static final int LAYOUT_FRAGMENTVRINSIDE = 105;
    private static final int LAYOUT_FRAGMENTVROUTSIDEPREVIEW = 106;
    private static final int LAYOUT_FRAGMENTWEB = 107;
    /**
     * The misspelled fragmnet prefix is part of the layout name, and the tag string, the table key
     * and the reverse map entry all repeat it exactly; renaming the file means changing all three
     * together.
     */
    private static final int LAYOUT_FRAGMNETSELLORDERDETAIL = 108;
    private static final int LAYOUT_HOLDERHOMESEARCHTITLE = 109;
    private static final int LAYOUT_HOLDERLAYOUTTOOLS = 110;
    private static final int LAYOUT_HOMEAPPOINTITEM = 111;
    private static final int LAYOUT_HOMEOILINFO = 112;
    private static final int LAYOUT_HOMEORDERITEM = 113;
    private static final int LAYOUT_ITEMHORIZONTALCARCONDITION = 114;
    private static final int LAYOUT_ITEMHORIZONTALIMAGETEXT = 115;
    private static final int LAYOUT_ITEMRVPOIRESULT = 116;
    private static final int LAYOUT_ITEMRVSIMILARCAR = 117;
    private static final int LAYOUT_ITEMRVSIMILARCARLOADING = 118;
    private static final int LAYOUT_LAYOUTAPPOINTSTOREDIALOG = 119;
    private static final int LAYOUT_LAYOUTAPPOINTSUCCESSHEADER = 120;
    private static final int LAYOUT_LAYOUTBIGIMG = 121;
    private static final int LAYOUT_LAYOUTBOTTOMDIALOGPHONECLUEVIEW = 122;
    private static final int LAYOUT_LAYOUTBOTTOMINSUREDIALOG = 123;
    private static final int LAYOUT_LAYOUTBOTTOMRECOMMENDDIALOG = 124;
    private static final int LAYOUT_LAYOUTBOTTOMTIP = 125;
    private static final int LAYOUT_LAYOUTBRANDHEADER = 126;
    private static final int LAYOUT_LAYOUTBRANDHOTHEADER = 127;
    private static final int LAYOUT_LAYOUTBRANDSEARCHHEADER = 128;
    private static final int LAYOUT_LAYOUTBUYCARBOTTOM = 129;
    private static final int LAYOUT_LAYOUTBUYCARDESC = 130;
    private static final int LAYOUT_LAYOUTBUYCAREMPTYHOLDER = 131;
    private static final int LAYOUT_LAYOUTBUYCARLISTEMPTY = 132;
    private static final int LAYOUT_LAYOUTBUYCARPOLICIES = 133;
    private static final int LAYOUT_LAYOUTBUYCARPROCESS = 134;
    private static final int LAYOUT_LAYOUTBUYCARVIDEOREC = 135;
    private static final int LAYOUT_LAYOUTBUYCARWHOLEPROCESS = 136;
    private static final int LAYOUT_LAYOUTBUYFILTERBAR = 137;
    private static final int LAYOUT_LAYOUTBUYLISTSTORE = 138;
    private static final int LAYOUT_LAYOUTBUYORDERDETAILADDRESS = 139;
    private static final int LAYOUT_LAYOUTBUYPLANCITYINFO = 140;
    private static final int LAYOUT_LAYOUTBUYPLANPRICEINFO = 141;
    private static final int LAYOUT_LAYOUTBUYSTOREINFO = 142;
    private static final int LAYOUT_LAYOUTCALLPHONEVIEW = 143;
    private static final int LAYOUT_LAYOUTCARANALYSISVIEW = 144;
    private static final int LAYOUT_LAYOUTCARBANNER = 145;
    private static final int LAYOUT_LAYOUTCARCARD = 146;
    private static final int LAYOUT_LAYOUTCARCONDITIONITEM = 147;
    private static final int LAYOUT_LAYOUTCARCONFIGINFOLAYOUT = 148;
    private static final int LAYOUT_LAYOUTCARDESC = 149;
    private static final int LAYOUT_LAYOUTCARDETAILBASIC = 150;
    /**
     * First id of the fourth block: (151 − 1) / 50 = 3, so internalGetViewDataBinding3 owns ids
     * 151 to 200.
     */
    private static final int LAYOUT_LAYOUTCARDETAILBOTTOMLAYOUT = 151;
    private static final int LAYOUT_LAYOUTCARDETAILCHECKREPORT = 152;
    /**
     * Declared out of numeric order because the values follow layout names:
     * layout_car_serial_analysis (161) sorts before layout_cardetail_float_pk, since '_' comes
     * before 'd', so the two cardetail layouts get 162 and 163.
     */
    private static final int LAYOUT_LAYOUTCARDETAILFLOATPK = 162;
    private static final int LAYOUT_LAYOUTCARDETAILHEADTITLE = 163;
    /**
     * Numbering resumes at 153 after the two cardetail constants; 153 to 161 cover the remaining
     * layout_car_ names, which all sort before layout_cardetail_.
     */
    private static final int LAYOUT_LAYOUTCARDETAILREPORTNEW = 153;
    private static final int LAYOUT_LAYOUTCARDETAILTITLE = 154;
    private static final int LAYOUT_LAYOUTCARITEMACTIVITYTAG = 155;
    private static final int LAYOUT_LAYOUTCARPAYINFO = 156;
    private static final int LAYOUT_LAYOUTCARREALPICTURE = 157;
    private static final int LAYOUT_LAYOUTCARRECORDINFO = 158;
    private static final int LAYOUT_LAYOUTCARSAFEGUARDITEM = 159;
    private static final int LAYOUT_LAYOUTCARSELLCARDOOR = 160;
    private static final int LAYOUT_LAYOUTCARSERIALANALYSIS = 161;
    private static final int LAYOUT_LAYOUTCHECKPHONE = 164;
    private static final int LAYOUT_LAYOUTCHOOSEGREETCAR = 165;
    private static final int LAYOUT_LAYOUTCITYHEADERVIEW = 166;
    private static final int LAYOUT_LAYOUTCITYLOCATIONVIEW = 167;
    private static final int LAYOUT_LAYOUTCITYSELECTONLINE = 168;
    private static final int LAYOUT_LAYOUTCLUEBOTTOMDIALOG = 169;
    private static final int LAYOUT_LAYOUTCOMMONQUESTION = 170;
    private static final int LAYOUT_LAYOUTCOMMONTIP = 171;
    private static final int LAYOUT_LAYOUTCOMPAREPARAM = 172;
    private static final int LAYOUT_LAYOUTCONFIRMREALSERIVCE = 173;
    private static final int LAYOUT_LAYOUTCOUNTDOWN = 174;
    private static final int LAYOUT_LAYOUTCOUPONTITEMDESC = 175;
    private static final int LAYOUT_LAYOUTCUSTOMSHAREDIALOG = 176;
    private static final int LAYOUT_LAYOUTFEEDBACKBUYCARITEM = 177;
    /**
     * 179 is declared before 178: layout_foot_print sorts ahead of layout_footer_view because '_'
     * precedes 'e', so foot_print owns 178 although FOOTERVIEW comes first in constant-name order.
     */
    private static final int LAYOUT_LAYOUTFOOTERVIEW = 179;
    private static final int LAYOUT_LAYOUTFOOTPRINT = 178;
    private static final int LAYOUT_LAYOUTHLOADEMPTYERROR = 180;
    private static final int LAYOUT_LAYOUTHOMEACTIVITYCARVIEW = 181;
    private static final int LAYOUT_LAYOUTHOMEAPPOINTMENTITEMCARD = 182;
    private static final int LAYOUT_LAYOUTHOMEBASIC = 183;
    private static final int LAYOUT_LAYOUTHOMECONSULTINGITEMCARD = 184;
    private static final int LAYOUT_LAYOUTHOMECONSULTINGSERVICECARD = 185;
    private static final int LAYOUT_LAYOUTHOMELOGINTIP = 186;
    private static final int LAYOUT_LAYOUTHOMELOOKCARITEMCARD = 187;
    private static final int LAYOUT_LAYOUTHOMESTORE = 188;
    private static final int LAYOUT_LAYOUTHOMESTORECARD = 189;
    private static final int LAYOUT_LAYOUTHOMESTORELIVE = 190;
    private static final int LAYOUT_LAYOUTHOMETOPLOGO = 191;
    private static final int LAYOUT_LAYOUTHOMETOPSTORECOUNT = 192;
    private static final int LAYOUT_LAYOUTHOMEVIDEOCOLUMN = 193;
    private static final int LAYOUT_LAYOUTHOMEWORKORDERCARD = 194;
    private static final int LAYOUT_LAYOUTHORIZONTALCARSAFEGUARDITEM = 195;
    private static final int LAYOUT_LAYOUTHORIZONTALIMAGETEXTVIEW = 196;
    private static final int LAYOUT_LAYOUTINTENTACTIVERULE = 197;
    private static final int LAYOUT_LAYOUTLISTCARACTIVITYVIEW = 198;
    private static final int LAYOUT_LAYOUTLOADEMPTYERROR = 199;
    private static final int LAYOUT_LAYOUTMINEBASICVIEW = 200;
    /**
     * First id of the fifth block: (201 − 1) / 50 = 4, so internalGetViewDataBinding4 owns ids 201
     * to 250.
     */
    private static final int LAYOUT_LAYOUTMINECARVIEW = 201;
    private static final int LAYOUT_LAYOUTMINEOTHERLAYOUT = 202;
    private static final int LAYOUT_LAYOUTMINESHAREENTRANCEVIEW = 203;
    private static final int LAYOUT_LAYOUTMINETOOLVIEW = 204;
    private static final int LAYOUT_LAYOUTMOREINFOCALL = 205;
    private static final int LAYOUT_LAYOUTONLINEVIEWCARDIALOG = 206;
    private static final int LAYOUT_LAYOUTORDERCARCARD = 207;
    private static final int LAYOUT_LAYOUTORDERGIFTINFO = 208;
    private static final int LAYOUT_LAYOUTORDERLOGISTICS = 209;
    private static final int LAYOUT_LAYOUTORDERSIGN = 210;
    private static final int LAYOUT_LAYOUTPAYBANKINFODIALOG = 211;
    private static final int LAYOUT_LAYOUTPAYHISTORYINFO = 212;
    private static final int LAYOUT_LAYOUTPAYSELECTDIALOG = 213;
    private static final int LAYOUT_LAYOUTPHONECLUEVIEW = 214;
    private static final int LAYOUT_LAYOUTPURCHASECARPREFERENCE = 215;
    private static final int LAYOUT_LAYOUTRECOMMENDCARSERIAL = 216;
    private static final int LAYOUT_LAYOUTRECOMMENDDAILYFOOT = 217;
    private static final int LAYOUT_LAYOUTSAFEGUARDLABELITEM = 218;
    private static final int LAYOUT_LAYOUTSAFEGUARDSMALLLABELITEM = 219;
    private static final int LAYOUT_LAYOUTSALESMANLISTITEM = 220;
    private static final int LAYOUT_LAYOUTSALESMANLISTVIEW = 221;
    private static final int LAYOUT_LAYOUTSEARCHCARHISTORY = 222;
    private static final int LAYOUT_LAYOUTSEARCHNAV = 223;
    private static final int LAYOUT_LAYOUTSELLCARAPPRAISERFLOAT = 224;
    private static final int LAYOUT_LAYOUTSELLCARMARKET = 225;
    private static final int LAYOUT_LAYOUTSELLCARRESULTHEADER = 226;
    private static final int LAYOUT_LAYOUTSERIALHEADER = 227;
    private static final int LAYOUT_LAYOUTSERIALPOPUP = 228;
    private static final int LAYOUT_LAYOUTSHINYCARSERIAL = 229;
    private static final int LAYOUT_LAYOUTSIFTCONDITION = 230;
    private static final int LAYOUT_LAYOUTSMALLCARCARDNEW = 231;
    private static final int LAYOUT_LAYOUTSTORELISTEMPTY = 232;
    private static final int LAYOUT_LAYOUTSTORELISTITEM = 233;
    private static final int LAYOUT_LAYOUTSTOREMAPITEM = 234;
    private static final int LAYOUT_LAYOUTTOOLBAR = 235;
    private static final int LAYOUT_LAYOUTVALUATERESULTBOTTOM = 236;
    private static final int LAYOUT_LAYOUTVIDEOCALLUPCARD = 237;
    private static final int LAYOUT_LAYOUTVIDEOCARCARD = 238;
    private static final int LAYOUT_LAYOUTVIDEOCARDIALOG = 239;
    private static final int LAYOUT_LAYOUTVIDEOLABEL = 240;
    private static final int LAYOUT_LAYOUTVIDEOSELLCARCARD = 241;
    private static final int LAYOUT_LAYOUTVIDEOVIEW = 242;
    private static final int LAYOUT_LAYOUTWAITPAYINFO = 243;
    private static final int LAYOUT_NEWLOGINACTIVITY = 244;
    private static final int LAYOUT_ORDERCARLABELITEM = 245;
    private static final int LAYOUT_ORDERDETAILDESLABEL = 246;
    private static final int LAYOUT_ORDERDETAILITEM = 247;
    private static final int LAYOUT_ORDERDETAILPRICEITEM = 248;
    private static final int LAYOUT_ORDERITEMLAYOUT = 249;
    private static final int LAYOUT_ORDEROILINFO = 250;
    /**
     * First id of the last block: (251 − 1) / 50 = 5, so internalGetViewDataBinding5 owns ids 251
     * to 263.
     */
    private static final int LAYOUT_PRICEITEMBINDINGLAYOUT = 251;
    private static final int LAYOUT_QUESTIONFOOTERLAYOUT = 252;
    private static final int LAYOUT_QUESTIONHEADLAYOUT = 253;
    private static final int LAYOUT_RECBRANDCARSERIALITEM = 254;
    private static final int LAYOUT_RECBRANDCARSERIALVIEW = 255;
    private static final int LAYOUT_SEARCHCAR = 256;
    private static final int LAYOUT_VIEWFLOATCALL = 257;
    private static final int LAYOUT_VIEWFLOATLIVE = 258;
    private static final int LAYOUT_VIEWIMAGEHOTAREA = 259;
    private static final int LAYOUT_VIEWLIVEANCHOR = 260;
    private static final int LAYOUT_VIEWLIVECARINFO = 261;
    private static final int LAYOUT_VIEWLIVECHAT = 262;
    /**
     * The highest id, 263, matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the size
     * hint of InnerLayoutIdLookup; (263 − 1) / 50 = 5 routes it to the last switch method.
     */
    private static final int LAYOUT_VIEWPUSHCARD = 263;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray.get
   * returns 0 for a missing key, which is why no constant uses 0. It is filled only in the static
   * block below, during class initialization and therefore before any getDataBinder call, and
   * nothing writes to it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(263);


  /**
   * Handles internal ids 1 to 50, the block getDataBinder picks when (id − 1) / 50 is 0. It
   * returns a fresh binding when the tag matches, throws IllegalArgumentException naming the
   * received tag when it does not, and returns null for an id outside the block. The tag is never
   * null here, because the caller has already rejected that case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Passes 1 as this method's number; the other five switch methods pass 2 to 6. The boxed id
    // and the Class array describe the parameter types, and when the proxy reports isSupported its
    // result is returned without running any case below.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 1, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    }
    // Each case calls equals on a string literal, so a tag that is not a String simply fails the
    // match and leads to the exception; no ClassCastException can come from the comparison.
    switch (localizedLayoutId) {
      // Id 1 is LAYOUT_ACTIVITYBRANDSEARCH, the value stored for R.layout.activity_brand_search;
      // (1 − 1) / 50 = 0 is why it arrives in this method.
      case  1: {
        if ("layout/activity_brand_search_0".equals(tag)) {
          return new ActivityBrandSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_search is invalid. Received: " + tag);
      }
      // Id 2 comes from R.layout.activity_car_detail_layout through
      // LAYOUT_ACTIVITYCARDETAILLAYOUT; getLayoutId maps the same tag back to that resource.
      case  2: {
        if ("layout/activity_car_detail_layout_0".equals(tag)) {
          return new ActivityCarDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_layout is invalid. Received: " + tag);
      }
      // Id 3, LAYOUT_ACTIVITYCITYSELECTNEW, reached for R.layout.activity_city_select_new; any
      // other tag on that root throws.
      case  3: {
        if ("layout/activity_city_select_new_0".equals(tag)) {
          return new ActivityCitySelectNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select_new is invalid. Received: " + tag);
      }
      // Id 4 is the table value for R.layout.activity_common_layout; the tag must carry the _0
      // suffix exactly.
      case  4: {
        if ("layout/activity_common_layout_0".equals(tag)) {
          return new ActivityCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_layout is invalid. Received: " + tag);
      }
      // Id 5, from R.layout.activity_customer_service_layout via
      // LAYOUT_ACTIVITYCUSTOMERSERVICELAYOUT.
      case  5: {
        if ("layout/activity_customer_service_layout_0".equals(tag)) {
          return new ActivityCustomerServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_layout is invalid. Received: " + tag);
      }
      // Id 6, LAYOUT_ACTIVITYGTPUSH, the value stored for R.layout.activity_gt_push.
      case  6: {
        if ("layout/activity_gt_push_0".equals(tag)) {
          return new ActivityGtPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gt_push is invalid. Received: " + tag);
      }
      // Id 7 comes from R.layout.activity_live_online; a mismatched tag ends in
      // IllegalArgumentException with the received value in the message.
      case  7: {
        if ("layout/activity_live_online_0".equals(tag)) {
          return new ActivityLiveOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_online is invalid. Received: " + tag);
      }
      // Id 8, LAYOUT_ACTIVITYLIVEPLAY, for R.layout.activity_live_play; activity_live_ready_play
      // has its own id, 9, and its own exact tag.
      case  8: {
        if ("layout/activity_live_play_0".equals(tag)) {
          return new ActivityLivePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
      }
      // Id 9 is R.layout.activity_live_ready_play's internal id; the match is exact, so the
      // activity_live_play tag is rejected here.
      case  9: {
        if ("layout/activity_live_ready_play_0".equals(tag)) {
          return new ActivityLiveReadyPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_ready_play is invalid. Received: " + tag);
      }
      // Id 10, LAYOUT_ACTIVITYONEKEYLOGIN, for R.layout.activity_one_key_login; the class it
      // builds does not share the layout's name.
      case  10: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivitySytaRexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      // Id 11 comes from R.layout.activity_pay_web through LAYOUT_ACTIVITYPAYWEB.
      case  11: {
        if ("layout/activity_pay_web_0".equals(tag)) {
          return new ActivityPayWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_web is invalid. Received: " + tag);
      }
      // Id 12, LAYOUT_ACTIVITYPDFLAYOUT, the value stored for R.layout.activity_pdf_layout.
      case  12: {
        if ("layout/activity_pdf_layout_0".equals(tag)) {
          return new ActivityPdfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_layout is invalid. Received: " + tag);
      }
      // Id 13 is R.layout.activity_sell_back_layout; it sorts ahead of
      // activity_sellcar_question_layout because '_' precedes 'c'.
      case  13: {
        if ("layout/activity_sell_back_layout_0".equals(tag)) {
          return new ActivitySellBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_back_layout is invalid. Received: " + tag);
      }
      // Id 14, from R.layout.activity_sellcar_question_layout via
      // LAYOUT_ACTIVITYSELLCARQUESTIONLAYOUT.
      case  14: {
        if ("layout/activity_sellcar_question_layout_0".equals(tag)) {
          return new ActivitySellcarQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sellcar_question_layout is invalid. Received: " + tag);
      }
      // Id 15 is R.layout.activity_video_image; equals needs the whole string, so the
      // activity_video_image_new tag does not match here.
      case  15: {
        if ("layout/activity_video_image_0".equals(tag)) {
          return new ActivityVideoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_image is invalid. Received: " + tag);
      }
      // Id 16, LAYOUT_ACTIVITYVIDEOIMAGENEW, for R.layout.activity_video_image_new, kept apart
      // from id 15 by its exact tag.
      case  16: {
        if ("layout/activity_video_image_new_0".equals(tag)) {
          return new ActivityVideoImageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_image_new is invalid. Received: " + tag);
      }
      // Id 17 comes from R.layout.activity_vr through LAYOUT_ACTIVITYVR.
      case  17: {
        if ("layout/activity_vr_0".equals(tag)) {
          return new ActivityVrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vr is invalid. Received: " + tag);
      }
      // Id 18, the last activity layout, R.layout.activity_web_contaner; the tag keeps the file's
      // contaner spelling.
      case  18: {
        if ("layout/activity_web_contaner_0".equals(tag)) {
          return new ActivityWebContanerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_contaner is invalid. Received: " + tag);
      }
      // Id 19, LAYOUT_ADDRESSITEMLAYOUT, the value stored for R.layout.address_item_layout.
      case  19: {
        if ("layout/address_item_layout_0".equals(tag)) {
          return new AddressItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
      }
      // Id 20 comes from R.layout.appoint_detail_item; getLayoutId turns this same tag back into
      // that resource id.
      case  20: {
        if ("layout/appoint_detail_item_0".equals(tag)) {
          return new AppointDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_detail_item is invalid. Received: " + tag);
      }
      // Id 21, LAYOUT_APPOINTITEMLAYOUT, for R.layout.appoint_item_layout.
      case  21: {
        if ("layout/appoint_item_layout_0".equals(tag)) {
          return new AppointItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appoint_item_layout is invalid. Received: " + tag);
      }
      // Id 22 is R.layout.common_bottom_dialog_layout's internal id.
      case  22: {
        if ("layout/common_bottom_dialog_layout_0".equals(tag)) {
          return new CommonBottomDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_dialog_layout is invalid. Received: " + tag);
      }
      // Id 23, LAYOUT_COMMONDIALOGBGLISTLAYOUT, for R.layout.common_dialog_bg_list_layout; the
      // plain list variant is id 24.
      case  23: {
        if ("layout/common_dialog_bg_list_layout_0".equals(tag)) {
          return new CommonDialogBgListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_bg_list_layout is invalid. Received: " + tag);
      }
      // Id 24 comes from R.layout.common_dialog_list_layout; the bg_list tag of id 23 is rejected
      // here.
      case  24: {
        if ("layout/common_dialog_list_layout_0".equals(tag)) {
          return new CommonDialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_list_layout is invalid. Received: " + tag);
      }
      // Id 25, LAYOUT_COUPONITEMLAYOUT, the value stored for R.layout.coupon_item_layout.
      case  25: {
        if ("layout/coupon_item_layout_0".equals(tag)) {
          return new CouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item_layout is invalid. Received: " + tag);
      }
      // Id 26 is the first dialog_ layout, R.layout.dialog_apply_insure_layout.
      case  26: {
        if ("layout/dialog_apply_insure_layout_0".equals(tag)) {
          return new DialogApplyInsureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_insure_layout is invalid. Received: " + tag);
      }
      // Id 27, LAYOUT_DIALOGAPPOINTTIME, for R.layout.dialog_appoint_time.
      case  27: {
        if ("layout/dialog_appoint_time_0".equals(tag)) {
          return new DialogAppointTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_appoint_time is invalid. Received: " + tag);
      }
      // Id 28 comes from R.layout.dialog_buy_car_label_filter through
      // LAYOUT_DIALOGBUYCARLABELFILTER.
      case  28: {
        if ("layout/dialog_buy_car_label_filter_0".equals(tag)) {
          return new DialogBuyCarLabelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_car_label_filter is invalid. Received: " + tag);
      }
      // Id 29, R.layout.dialog_capture_clue_ai_layout; it comes before id 30 because "ai" sorts
      // before "layout".
      case  29: {
        if ("layout/dialog_capture_clue_ai_layout_0".equals(tag)) {
          return new DialogCaptureClueAiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capture_clue_ai_layout is invalid. Received: " + tag);
      }
      // Id 30, LAYOUT_DIALOGCAPTURECLUELAYOUT, for R.layout.dialog_capture_clue_layout, distinct
      // from the _ai_ variant by exact match.
      case  30: {
        if ("layout/dialog_capture_clue_layout_0".equals(tag)) {
          return new DialogCaptureClueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_capture_clue_layout is invalid. Received: " + tag);
      }
      // Id 31 is R.layout.dialog_car_price_layout's internal id.
      case  31: {
        if ("layout/dialog_car_price_layout_0".equals(tag)) {
          return new DialogCarPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_price_layout is invalid. Received: " + tag);
      }
      // Id 32, LAYOUT_DIALOGCARYEARMILE, for R.layout.dialog_car_year_mile.
      case  32: {
        if ("layout/dialog_car_year_mile_0".equals(tag)) {
          return new DialogCarYearMileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_year_mile is invalid. Received: " + tag);
      }
      // Id 33 comes from R.layout.dialog_check_info; a wrong tag throws with the received value.
      case  33: {
        if ("layout/dialog_check_info_0".equals(tag)) {
          return new DialogCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_info is invalid. Received: " + tag);
      }
      // Id 34, LAYOUT_DIALOGCHECKPHONE, for R.layout.dialog_check_phone; layout_check_phone is a
      // separate layout with id 164.
      case  34: {
        if ("layout/dialog_check_phone_0".equals(tag)) {
          return new DialogCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_phone is invalid. Received: " + tag);
      }
      // Id 35 is R.layout.dialog_common_label_layout's internal id.
      case  35: {
        if ("layout/dialog_common_label_layout_0".equals(tag)) {
          return new DialogCommonLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_label_layout is invalid. Received: " + tag);
      }
      // Id 36, LAYOUT_DIALOGCOMMONNEWLAYOUT, for R.layout.dialog_common_new_layout.
      case  36: {
        if ("layout/dialog_common_new_layout_0".equals(tag)) {
          return new DialogCommonNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_new_layout is invalid. Received: " + tag);
      }
      // Id 37 comes from R.layout.dialog_coupon_list_layout through LAYOUT_DIALOGCOUPONLISTLAYOUT.
      case  37: {
        if ("layout/dialog_coupon_list_layout_0".equals(tag)) {
          return new DialogCouponListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_list_layout is invalid. Received: " + tag);
      }
      // Id 38, LAYOUT_DIALOGEXPECTCHECKINFO, for R.layout.dialog_expect_check_info, separate from
      // dialog_check_info at 33.
      case  38: {
        if ("layout/dialog_expect_check_info_0".equals(tag)) {
          return new DialogExpectCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expect_check_info is invalid. Received: " + tag);
      }
      // Id 39 is R.layout.dialog_feed_des_list_layout's internal id.
      case  39: {
        if ("layout/dialog_feed_des_list_layout_0".equals(tag)) {
          return new DialogFeedDesListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_des_list_layout is invalid. Received: " + tag);
      }
      // Id 40, LAYOUT_DIALOGGOLDMEDAL, for R.layout.dialog_gold_medal.
      case  40: {
        if ("layout/dialog_gold_medal_0".equals(tag)) {
          return new DialogGoldMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_medal is invalid. Received: " + tag);
      }
      // Id 41 comes from R.layout.dialog_immigration_layout_new; the tag's _new comes before the
      // _0 suffix.
      case  41: {
        if ("layout/dialog_immigration_layout_new_0".equals(tag)) {
          return new DialogImmigrationLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_immigration_layout_new is invalid. Received: " + tag);
      }
      // Id 42, LAYOUT_DIALOGINTERESTEDIN, for R.layout.dialog_interested_in.
      case  42: {
        if ("layout/dialog_interested_in_0".equals(tag)) {
          return new DialogInterestedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interested_in is invalid. Received: " + tag);
      }
      // Id 43 is R.layout.dialog_layout_car_sort's internal id.
      case  43: {
        if ("layout/dialog_layout_car_sort_0".equals(tag)) {
          return new DialogLayoutCarSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_car_sort is invalid. Received: " + tag);
      }
      // Id 44, LAYOUT_DIALOGLOGINEXTTIPLAYOUT, for R.layout.dialog_login_ext_tip_layout.
      case  44: {
        if ("layout/dialog_login_ext_tip_layout_0".equals(tag)) {
          return new DialogLoginExtTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_ext_tip_layout is invalid. Received: " + tag);
      }
      // Id 45 comes from R.layout.dialog_one_sign_layout through LAYOUT_DIALOGONESIGNLAYOUT.
      case  45: {
        if ("layout/dialog_one_sign_layout_0".equals(tag)) {
          return new DialogOneSignLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_sign_layout is invalid. Received: " + tag);
      }
      // Id 46, LAYOUT_DIALOGPAYLAYOUT, for R.layout.dialog_pay_layout.
      case  46: {
        if ("layout/dialog_pay_layout_0".equals(tag)) {
          return new DialogPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_layout is invalid. Received: " + tag);
      }
      // Id 47 is R.layout.dialog_quick_info_layout's internal id.
      case  47: {
        if ("layout/dialog_quick_info_layout_0".equals(tag)) {
          return new DialogQuickInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_info_layout is invalid. Received: " + tag);
      }
      // Id 48, LAYOUT_DIALOGRATEINFO, for R.layout.dialog_rate_info.
      case  48: {
        if ("layout/dialog_rate_info_0".equals(tag)) {
          return new DialogRateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_info is invalid. Received: " + tag);
      }
      // Id 49 comes from R.layout.dialog_sale_info; dialog_sale_link_id_info sorts later and lands
      // in the next block as 51.
      case  49: {
        if ("layout/dialog_sale_info_0".equals(tag)) {
          return new DialogSaleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sale_info is invalid. Received: " + tag);
      }
      // Id 50 is the top of this block: (50 − 1) / 50 = 0, whereas 51 gives 1 and leaves for
      // internalGetViewDataBinding1.
      case  50: {
        if ("layout/dialog_sale_layout_0".equals(tag)) {
          return new DialogSaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sale_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50; through getDataBinder that cannot happen, because the
    // block index already limits the range.
    return null;
  }



  // Creates the binding for internal layout ids 51 to 100 after checking the root view's tag
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Patch method number 2. This call spells the parameter type as int.class, which is the same
    // Class object as the Integer.TYPE the other methods pass.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(internalId),tag}, this, changeQuickRedirect, false, 2, new Class[]{DataBindingComponent.class,View.class,int.class,Object.class}, ViewDataBinding.class);
    if(proxyResult.isSupported) {
      return (ViewDataBinding)proxyResult.result;
    }
    // Ids 51 to 100 arrive here because (51 − 1) / 50 and (100 − 1) / 50 both give 1; id 101 gives
    // 2 and goes to the next method.
    switch(internalId) {
      // Id 51, LAYOUT_DIALOGSALELINKIDINFO, for R.layout.dialog_sale_link_id_info; it is the first
      // id of this block.
      case  51: {
        if ("layout/dialog_sale_link_id_info_0".equals(tag)) {
          return new DialogSaleLinkIdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sale_link_id_info is invalid. Received: " + tag);
      }
      // Id 52 comes from R.layout.dialog_sell_car_c1_layout through LAYOUT_DIALOGSELLCARC1LAYOUT.
      case  52: {
        if ("layout/dialog_sell_car_c1_layout_0".equals(tag)) {
          return new DialogSellCarC1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sell_car_c1_layout is invalid. Received: " + tag);
      }
      // Id 53, LAYOUT_DIALOGSERVICELABELLAYOUT, for R.layout.dialog_service_label_layout.
      case  53: {
        if ("layout/dialog_service_label_layout_0".equals(tag)) {
          return new DialogServiceLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_label_layout is invalid. Received: " + tag);
      }
      // Id 54 is R.layout.dialog_store_list's internal id; a wrong tag throws with the received
      // value.
      case  54: {
        if ("layout/dialog_store_list_0".equals(tag)) {
          return new DialogStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_list is invalid. Received: " + tag);
      }
      // Id 55, LAYOUT_DIALOGVIDEOEXPERT, for R.layout.dialog_video_expert.
      case  55: {
        if ("layout/dialog_video_expert_0".equals(tag)) {
          return new DialogVideoExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_expert is invalid. Received: " + tag);
      }
      // Id 56 comes from R.layout.dialog_video_list_foot.
      case  56: {
        if ("layout/dialog_video_list_foot_0".equals(tag)) {
          return new DialogVideoListFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_list_foot is invalid. Received: " + tag);
      }
      // Id 57, LAYOUT_DIALOGVIDEOTIP, the last dialog_ layout, R.layout.dialog_video_tip.
      case  57: {
        if ("layout/dialog_video_tip_0".equals(tag)) {
          return new DialogVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tip is invalid. Received: " + tag);
      }
      // Id 58 is R.layout.feedback_dialog; "feedback" sorts between the dialog_ and fragment_
      // groups.
      case  58: {
        if ("layout/feedback_dialog_0".equals(tag)) {
          return new FeedbackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_dialog is invalid. Received: " + tag);
      }
      // Id 59, LAYOUT_FRAGMENTACCOUNTLAYOUT, the first fragment_ layout,
      // R.layout.fragment_account_layout.
      case  59: {
        if ("layout/fragment_account_layout_0".equals(tag)) {
          return new FragmentAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_layout is invalid. Received: " + tag);
      }
      // Id 60 comes from R.layout.fragment_appoint_detail through LAYOUT_FRAGMENTAPPOINTDETAIL.
      case  60: {
        if ("layout/fragment_appoint_detail_0".equals(tag)) {
          return new FragmentAppointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_detail is invalid. Received: " + tag);
      }
      // Id 61, LAYOUT_FRAGMENTAPPOINTLISTLAYOUT, for R.layout.fragment_appoint_list_layout.
      case  61: {
        if ("layout/fragment_appoint_list_layout_0".equals(tag)) {
          return new FragmentAppointListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_list_layout is invalid. Received: " + tag);
      }
      // Id 62 is R.layout.fragment_appoint_success_layout's internal id.
      case  62: {
        if ("layout/fragment_appoint_success_layout_0".equals(tag)) {
          return new FragmentAppointSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_success_layout is invalid. Received: " + tag);
      }
      // Id 63, LAYOUT_FRAGMENTBASELIST, for R.layout.fragment_base_list.
      case  63: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      // Id 64 comes from R.layout.fragment_brand_layout.
      case  64: {
        if ("layout/fragment_brand_layout_0".equals(tag)) {
          return new FragmentBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_layout is invalid. Received: " + tag);
      }
      // Id 65, LAYOUT_FRAGMENTBROWSEHISTORY, for R.layout.fragment_browse_history.
      case  65: {
        if ("layout/fragment_browse_history_0".equals(tag)) {
          return new FragmentBrowseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_history is invalid. Received: " + tag);
      }
      // Id 66, LAYOUT_FRAGMENTBUYCARLIST, for R.layout.fragment_buy_car_list; the _1 variant's tag
      // is rejected here because equals needs the whole string.
      case  66: {
        if ("layout/fragment_buy_car_list_0".equals(tag)) {
          return new FragmentBuyCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_car_list is invalid. Received: " + tag);
      }
      // Id 67, LAYOUT_FRAGMENTBUYCARLIST1, for R.layout.fragment_buy_car_list_1; its tag has two
      // numeric suffixes, _1 from the file name and _0 added after it.
      case  67: {
        if ("layout/fragment_buy_car_list_1_0".equals(tag)) {
          return new FragmentBuyCarList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_car_list_1 is invalid. Received: " + tag);
      }
      // Id 68 comes from R.layout.fragment_buy_plan.
      case  68: {
        if ("layout/fragment_buy_plan_0".equals(tag)) {
          return new FragmentBuyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_plan is invalid. Received: " + tag);
      }
      // Id 69, LAYOUT_FRAGMENTCHECKADDRESS, for R.layout.fragment_check_address.
      case  69: {
        if ("layout/fragment_check_address_0".equals(tag)) {
          return new FragmentCheckAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_address is invalid. Received: " + tag);
      }
      // Id 70 is R.layout.fragment_city_select's internal id; activity_city_select_new is a
      // separate layout with id 3.
      case  70: {
        if ("layout/fragment_city_select_0".equals(tag)) {
          return new FragmentCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_select is invalid. Received: " + tag);
      }
      // Id 71, LAYOUT_FRAGMENTCOLLECT, for R.layout.fragment_collect.
      case  71: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      // Id 72 comes from R.layout.fragment_compare_list_layout through
      // LAYOUT_FRAGMENTCOMPARELISTLAYOUT.
      case  72: {
        if ("layout/fragment_compare_list_layout_0".equals(tag)) {
          return new FragmentCompareListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_list_layout is invalid. Received: " + tag);
      }
      // Id 73, LAYOUT_FRAGMENTCONTRACTLAYOUT, for R.layout.fragment_contract_layout.
      case  73: {
        if ("layout/fragment_contract_layout_0".equals(tag)) {
          return new FragmentContractLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_layout is invalid. Received: " + tag);
      }
      // Id 74 is R.layout.fragment_coupon_layout; fragment_coupon_list follows as 75 because
      // "layout" sorts before "list".
      case  74: {
        if ("layout/fragment_coupon_layout_0".equals(tag)) {
          return new FragmentCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_layout is invalid. Received: " + tag);
      }
      // Id 75, LAYOUT_FRAGMENTCOUPONLIST, for R.layout.fragment_coupon_list.
      case  75: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      // Id 76 comes from R.layout.fragment_empty_report.
      case  76: {
        if ("layout/fragment_empty_report_0".equals(tag)) {
          return new FragmentEmptyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_report is invalid. Received: " + tag);
      }
      // Id 77, LAYOUT_FRAGMENTHOMELAYOUT, for R.layout.fragment_home_layout.
      case  77: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      // Id 78 is R.layout.fragment_home_vp_content's internal id.
      case  78: {
        if ("layout/fragment_home_vp_content_0".equals(tag)) {
          return new FragmentHomeVpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_vp_content is invalid. Received: " + tag);
      }
      // Id 79, LAYOUT_FRAGMENTLIVECAR, for R.layout.fragment_live_car.
      case  79: {
        if ("layout/fragment_live_car_0".equals(tag)) {
          return new FragmentLiveCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_car is invalid. Received: " + tag);
      }
      // Id 80 comes from R.layout.fragment_message_manager.
      case  80: {
        if ("layout/fragment_message_manager_0".equals(tag)) {
          return new FragmentMessageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_manager is invalid. Received: " + tag);
      }
      // Id 81, LAYOUT_FRAGMENTMINENEW, for R.layout.fragment_mine_new.
      case  81: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      // Id 82 is R.layout.fragment_my_order's internal id.
      case  82: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      // Id 83, LAYOUT_FRAGMENTORDERAPPLYCARREFUND, for R.layout.fragment_order_apply_car_refund;
      // id 84 has the shorter apply_refund name.
      case  83: {
        if ("layout/fragment_order_apply_car_refund_0".equals(tag)) {
          return new FragmentOrderApplyCarRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_apply_car_refund is invalid. Received: " + tag);
      }
      // Id 84 comes from R.layout.fragment_order_apply_refund; the car_refund tag of id 83 does
      // not match.
      case  84: {
        if ("layout/fragment_order_apply_refund_0".equals(tag)) {
          return new FragmentOrderApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_apply_refund is invalid. Received: " + tag);
      }
      // Id 85, LAYOUT_FRAGMENTORDERDETAIL, for R.layout.fragment_order_detail.
      case  85: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      // Id 86 is R.layout.fragment_order_list's internal id.
      case  86: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      // Id 87, LAYOUT_FRAGMENTORDERREFUNDDETAIL, for R.layout.fragment_order_refund_detail.
      case  87: {
        if ("layout/fragment_order_refund_detail_0".equals(tag)) {
          return new FragmentOrderRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_refund_detail is invalid. Received: " + tag);
      }
      // Id 88 comes from R.layout.fragment_pay_deposit_success.
      case  88: {
        if ("layout/fragment_pay_deposit_success_0".equals(tag)) {
          return new FragmentPayDepositSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_deposit_success is invalid. Received: " + tag);
      }
      // Id 89, LAYOUT_FRAGMENTPERMISSIONMANAGER, for R.layout.fragment_permission_manager.
      case  89: {
        if ("layout/fragment_permission_manager_0".equals(tag)) {
          return new FragmentPermissionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_manager is invalid. Received: " + tag);
      }
      // Id 90 is R.layout.fragment_recommend_daily's internal id.
      case  90: {
        if ("layout/fragment_recommend_daily_0".equals(tag)) {
          return new FragmentRecommendDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_daily is invalid. Received: " + tag);
      }
      // Id 91, LAYOUT_FRAGMENTSALESMANLIST, for R.layout.fragment_salesman_list.
      case  91: {
        if ("layout/fragment_salesman_list_0".equals(tag)) {
          return new FragmentSalesmanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salesman_list is invalid. Received: " + tag);
      }
      // Id 92 comes from R.layout.fragment_sell_area_choose.
      case  92: {
        if ("layout/fragment_sell_area_choose_0".equals(tag)) {
          return new FragmentSellAreaChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_area_choose is invalid. Received: " + tag);
      }
      // Id 93, LAYOUT_FRAGMENTSELLCARLAYOUT, for R.layout.fragment_sell_car_layout.
      case  93: {
        if ("layout/fragment_sell_car_layout_0".equals(tag)) {
          return new FragmentSellCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_car_layout is invalid. Received: " + tag);
      }
      // Id 94 is R.layout.fragment_sell_car_result_layout's internal id.
      case  94: {
        if ("layout/fragment_sell_car_result_layout_0".equals(tag)) {
          return new FragmentSellCarResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_car_result_layout is invalid. Received: " + tag);
      }
      // Id 95, LAYOUT_FRAGMENTSELLCITYCHOOSE, for R.layout.fragment_sell_city_choose.
      case  95: {
        if ("layout/fragment_sell_city_choose_0".equals(tag)) {
          return new FragmentSellCityChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_city_choose is invalid. Received: " + tag);
      }
      // Id 96 comes from R.layout.fragment_sell_city_main.
      case  96: {
        if ("layout/fragment_sell_city_main_0".equals(tag)) {
          return new FragmentSellCityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_city_main is invalid. Received: " + tag);
      }
      // Id 97, LAYOUT_FRAGMENTSTOREHOME, for R.layout.fragment_store_home.
      case  97: {
        if ("layout/fragment_store_home_0".equals(tag)) {
          return new FragmentStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_home is invalid. Received: " + tag);
      }
      // Id 98 is R.layout.fragment_store_list; the _map variant at 99 needs its own exact tag.
      case  98: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      // Id 99, LAYOUT_FRAGMENTSTORELISTMAP, for R.layout.fragment_store_list_map.
      case  99: {
        if ("layout/fragment_store_list_map_0".equals(tag)) {
          return new FragmentStoreListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list_map is invalid. Received: " + tag);
      }
      // Id 100 is the top of this block: (100 − 1) / 50 = 1, while 101 gives 2.
      case  100: {
        if ("layout/fragment_store_map_layout_0".equals(tag)) {
          return new FragmentStoreMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map_layout is invalid. Received: " + tag);
      }
    }
    // Falls out of the switch for any id outside 51 to 100.
    return null;
  }


    /**
     * Builds the view data binding for layout ids 101 to 150, after checking the view's tag.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Patch method number 3; a supported proxy result stops the method before the tag is even
        // looked at.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{component, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 3, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // These cases have no braces; each branch ends in return or throw, so none falls through
        // into the next.
        switch (localizedLayoutId) {
            // Id 101, LAYOUT_FRAGMENTVALUATECARNEW, for R.layout.fragment_valuate_car_new; it is
            // the first id of this block.
            case 101:
                if ("layout/fragment_valuate_car_new_0".equals(tag)) {
                    return new FragmentValuateCarNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_valuate_car_new is invalid. Received: " + tag);
            // Id 102 comes from R.layout.fragment_video_detail.
            case 102:
                if ("layout/fragment_video_detail_0".equals(tag)) {
                    return new FragmentVideoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
            // Id 103, LAYOUT_FRAGMENTVIDEOLIST, for R.layout.fragment_video_list; the play_list
            // layout is 104.
            case 103:
                if ("layout/fragment_video_list_0".equals(tag)) {
                    return new FragmentVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
            // Id 104 is R.layout.fragment_video_play_list's internal id.
            case 104:
                if ("layout/fragment_video_play_list_0".equals(tag)) {
                    return new FragmentVideoPlayListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_play_list is invalid. Received: " + tag);
            // Id 105, LAYOUT_FRAGMENTVRINSIDE, for R.layout.fragment_vr_inside.
            case 105:
                if ("layout/fragment_vr_inside_0".equals(tag)) {
                    return new FragmentVrInsideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vr_inside is invalid. Received: " + tag);
            // Id 106 comes from R.layout.fragment_vr_outside_preview.
            case 106:
                if ("layout/fragment_vr_outside_preview_0".equals(tag)) {
                    return new FragmentVrOutsidePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vr_outside_preview is invalid. Received: " + tag);
            // Id 107, LAYOUT_FRAGMENTWEB, the last fragment_ layout, R.layout.fragment_web.
            case 107:
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            // Id 108, LAYOUT_FRAGMNETSELLORDERDETAIL; the fragmnet spelling puts it after all
            // fragment_ names, since 'n' sorts after 'e'.
            case 108:
                if ("layout/fragmnet_sell_order_detail_0".equals(tag)) {
                    return new FragmnetSellOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragmnet_sell_order_detail is invalid. Received: " + tag);
            // Id 109 comes from R.layout.holder_home_search_title.
            case 109:
                if ("layout/holder_home_search_title_0".equals(tag)) {
                    return new HolderHomeSearchTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for holder_home_search_title is invalid. Received: " + tag);
            // Id 110, LAYOUT_HOLDERLAYOUTTOOLS, for R.layout.holder_layout_tools.
            case 110:
                if ("layout/holder_layout_tools_0".equals(tag)) {
                    return new HolderLayoutToolsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for holder_layout_tools is invalid. Received: " + tag);
            // Id 111 is R.layout.home_appoint_item's internal id.
            case 111:
                if ("layout/home_appoint_item_0".equals(tag)) {
                    return new HomeAppointItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_appoint_item is invalid. Received: " + tag);
            // Id 112, LAYOUT_HOMEOILINFO, for R.layout.home_oil_info; order_oil_info is a
            // different layout with id 250.
            case 112:
                if ("layout/home_oil_info_0".equals(tag)) {
                    return new HomeOilInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_oil_info is invalid. Received: " + tag);
            // Id 113 comes from R.layout.home_order_item.
            case 113:
                if ("layout/home_order_item_0".equals(tag)) {
                    return new HomeOrderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_order_item is invalid. Received: " + tag);
            // Id 114, LAYOUT_ITEMHORIZONTALCARCONDITION, for
            // R.layout.item_horizontal_car_condition.
            case 114:
                if ("layout/item_horizontal_car_condition_0".equals(tag)) {
                    return new ItemHorizontalCarConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_horizontal_car_condition is invalid. Received: " + tag);
            // Id 115 is R.layout.item_horizontal_image_text; layout_horizontal_image_text_view is
            // separate, with id 196.
            case 115:
                if ("layout/item_horizontal_image_text_0".equals(tag)) {
                    return new ItemHorizontalImageTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_horizontal_image_text is invalid. Received: " + tag);
            // Id 116, LAYOUT_ITEMRVPOIRESULT, for R.layout.item_rv_poi_result.
            case 116:
                if ("layout/item_rv_poi_result_0".equals(tag)) {
                    return new ItemRvPoiResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_poi_result is invalid. Received: " + tag);
            // Id 117 comes from R.layout.item_rv_similar_car; the _loading tag of id 118 does not
            // match here.
            case 117:
                if ("layout/item_rv_similar_car_0".equals(tag)) {
                    return new ItemRvSimilarCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_similar_car is invalid. Received: " + tag);
            // Id 118, LAYOUT_ITEMRVSIMILARCARLOADING, for R.layout.item_rv_similar_car_loading.
            case 118:
                if ("layout/item_rv_similar_car_loading_0".equals(tag)) {
                    return new ItemRvSimilarCarLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_similar_car_loading is invalid. Received: " + tag);
            // Id 119 is the first layout_ layout, R.layout.layout_appoint_store_dialog.
            case 119:
                if ("layout/layout_appoint_store_dialog_0".equals(tag)) {
                    return new LayoutAppointStoreDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_appoint_store_dialog is invalid. Received: " + tag);
            // Id 120, LAYOUT_LAYOUTAPPOINTSUCCESSHEADER, for
            // R.layout.layout_appoint_success_header.
            case 120:
                if ("layout/layout_appoint_success_header_0".equals(tag)) {
                    return new LayoutAppointSuccessHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_appoint_success_header is invalid. Received: " + tag);
            // Id 121 comes from R.layout.layout_big_img.
            case 121:
                if ("layout/layout_big_img_0".equals(tag)) {
                    return new LayoutBigImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_big_img is invalid. Received: " + tag);
            // Id 122, LAYOUT_LAYOUTBOTTOMDIALOGPHONECLUEVIEW, for
            // R.layout.layout_bottom_dialog_phone_clue_view; layout_phone_clue_view is separate,
            // with id 214.
            case 122:
                if ("layout/layout_bottom_dialog_phone_clue_view_0".equals(tag)) {
                    return new LayoutBottomDialogPhoneClueViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_dialog_phone_clue_view is invalid. Received: " + tag);
            // Id 123 is R.layout.layout_bottom_insure_dialog's internal id.
            case 123:
                if ("layout/layout_bottom_insure_dialog_0".equals(tag)) {
                    return new LayoutBottomInsureDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_insure_dialog is invalid. Received: " + tag);
            // Id 124, LAYOUT_LAYOUTBOTTOMRECOMMENDDIALOG, for
            // R.layout.layout_bottom_recommend_dialog.
            case 124:
                if ("layout/layout_bottom_recommend_dialog_0".equals(tag)) {
                    return new LayoutBottomRecommendDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_recommend_dialog is invalid. Received: " + tag);
            // Id 125 comes from R.layout.layout_bottom_tip.
            case 125:
                if ("layout/layout_bottom_tip_0".equals(tag)) {
                    return new LayoutBottomTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_tip is invalid. Received: " + tag);
            // Id 126, LAYOUT_LAYOUTBRANDHEADER, for R.layout.layout_brand_header.
            case 126:
                if ("layout/layout_brand_header_0".equals(tag)) {
                    return new LayoutBrandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_header is invalid. Received: " + tag);
            // Id 127 is R.layout.layout_brand_hot_header's internal id.
            case 127:
                if ("layout/layout_brand_hot_header_0".equals(tag)) {
                    return new LayoutBrandHotHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_hot_header is invalid. Received: " + tag);
            // Id 128, LAYOUT_LAYOUTBRANDSEARCHHEADER, for R.layout.layout_brand_search_header.
            case 128:
                if ("layout/layout_brand_search_header_0".equals(tag)) {
                    return new LayoutBrandSearchHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_brand_search_header is invalid. Received: " + tag);
            // Id 129 comes from R.layout.layout_buy_car_bottom.
            case 129:
                if ("layout/layout_buy_car_bottom_0".equals(tag)) {
                    return new LayoutBuyCarBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_bottom is invalid. Received: " + tag);
            // Id 130, LAYOUT_LAYOUTBUYCARDESC, for R.layout.layout_buy_car_desc; layout_car_desc
            // is a different layout with id 149.
            case 130:
                if ("layout/layout_buy_car_desc_0".equals(tag)) {
                    return new LayoutBuyCarDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_desc is invalid. Received: " + tag);
            // Id 131 is R.layout.layout_buy_car_empty_holder's internal id.
            case 131:
                if ("layout/layout_buy_car_empty_holder_0".equals(tag)) {
                    return new LayoutBuyCarEmptyHolderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_empty_holder is invalid. Received: " + tag);
            // Id 132, LAYOUT_LAYOUTBUYCARLISTEMPTY, for R.layout.layout_buy_car_list_empty.
            case 132:
                if ("layout/layout_buy_car_list_empty_0".equals(tag)) {
                    return new LayoutBuyCarListEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_list_empty is invalid. Received: " + tag);
            // Id 133 comes from R.layout.layout_buy_car_policies.
            case 133:
                if ("layout/layout_buy_car_policies_0".equals(tag)) {
                    return new LayoutBuyCarPoliciesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_policies is invalid. Received: " + tag);
            // Id 134, LAYOUT_LAYOUTBUYCARPROCESS, for R.layout.layout_buy_car_process;
            // whole_process at 136 has a different tag.
            case 134:
                if ("layout/layout_buy_car_process_0".equals(tag)) {
                    return new LayoutBuyCarProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_process is invalid. Received: " + tag);
            // Id 135 is R.layout.layout_buy_car_video_rec's internal id.
            case 135:
                if ("layout/layout_buy_car_video_rec_0".equals(tag)) {
                    return new LayoutBuyCarVideoRecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_video_rec is invalid. Received: " + tag);
            // Id 136, LAYOUT_LAYOUTBUYCARWHOLEPROCESS, for R.layout.layout_buy_car_whole_process.
            case 136:
                if ("layout/layout_buy_car_whole_process_0".equals(tag)) {
                    return new LayoutBuyCarWholeProcessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_car_whole_process is invalid. Received: " + tag);
            // Id 137 comes from R.layout.layout_buy_filter_bar.
            case 137:
                if ("layout/layout_buy_filter_bar_0".equals(tag)) {
                    return new LayoutBuyFilterBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_filter_bar is invalid. Received: " + tag);
            // Id 138, LAYOUT_LAYOUTBUYLISTSTORE, for R.layout.layout_buy_list_store.
            case 138:
                if ("layout/layout_buy_list_store_0".equals(tag)) {
                    return new LayoutBuyListStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_list_store is invalid. Received: " + tag);
            // Id 139 is R.layout.layout_buy_order_detail_address's internal id.
            case 139:
                if ("layout/layout_buy_order_detail_address_0".equals(tag)) {
                    return new LayoutBuyOrderDetailAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_order_detail_address is invalid. Received: " + tag);
            // Id 140, LAYOUT_LAYOUTBUYPLANCITYINFO, for R.layout.layout_buy_plan_city_info.
            case 140:
                if ("layout/layout_buy_plan_city_info_0".equals(tag)) {
                    return new LayoutBuyPlanCityInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_plan_city_info is invalid. Received: " + tag);
            // Id 141 comes from R.layout.layout_buy_plan_price_info.
            case 141:
                if ("layout/layout_buy_plan_price_info_0".equals(tag)) {
                    return new LayoutBuyPlanPriceInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_plan_price_info is invalid. Received: " + tag);
            // Id 142, LAYOUT_LAYOUTBUYSTOREINFO, for R.layout.layout_buy_store_info.
            case 142:
                if ("layout/layout_buy_store_info_0".equals(tag)) {
                    return new LayoutBuyStoreInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_store_info is invalid. Received: " + tag);
            // Id 143 is R.layout.layout_call_phone_view's internal id.
            case 143:
                if ("layout/layout_call_phone_view_0".equals(tag)) {
                    return new LayoutCallPhoneViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_call_phone_view is invalid. Received: " + tag);
            // Id 144, LAYOUT_LAYOUTCARANALYSISVIEW, for R.layout.layout_car_analysis_view.
            case 144:
                if ("layout/layout_car_analysis_view_0".equals(tag)) {
                    return new LayoutCarAnalysisViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_analysis_view is invalid. Received: " + tag);
            // Id 145 comes from R.layout.layout_car_banner.
            case 145:
                if ("layout/layout_car_banner_0".equals(tag)) {
                    return new LayoutCarBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_banner is invalid. Received: " + tag);
            // Id 146, LAYOUT_LAYOUTCARCARD, for R.layout.layout_car_card.
            case 146:
                if ("layout/layout_car_card_0".equals(tag)) {
                    return new LayoutCarCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_card is invalid. Received: " + tag);
            // Id 147 is R.layout.layout_car_condition_item's internal id.
            case 147:
                if ("layout/layout_car_condition_item_0".equals(tag)) {
                    return new LayoutCarConditionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_condition_item is invalid. Received: " + tag);
            // Id 148, LAYOUT_LAYOUTCARCONFIGINFOLAYOUT, for
            // R.layout.layout_car_config_info_layout.
            case 148:
                if ("layout/layout_car_config_info_layout_0".equals(tag)) {
                    return new LayoutCarConfigInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_config_info_layout is invalid. Received: " + tag);
            // Id 149 comes from R.layout.layout_car_desc.
            case 149:
                if ("layout/layout_car_desc_0".equals(tag)) {
                    return new LayoutCarDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_desc is invalid. Received: " + tag);
            // Id 150 is the top of this block: (150 − 1) / 50 = 2, while 151 gives 3 and moves to
            // internalGetViewDataBinding3.
            case 150:
                if ("layout/layout_car_detail_basic_0".equals(tag)) {
                    return new LayoutCarDetailBasicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_basic is invalid. Received: " + tag);
            // Only ids outside 101 to 150 reach the default, which getDataBinder's block index
            // rules out.
            default:
                return null;
        }
    }


    /**
     * Covers ids 151 to 200, since (151 − 1) / 50 and (200 − 1) / 50 both give 3. This block also
     * holds the two cardetail ids, 162 and 163, whose constants are declared out of order, and the
     * foot_print and footer_view pair at 178 and 179.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Robust hot-patch hook: a loaded patch may replace this method's result
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(layoutId), tag}, this, changeQuickRedirect, false, 4, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Matching is on the exact tag, so a root carrying another layout's tag fails here even if
        // the layout id was right.
        switch (layoutId) {
            // Id 151, LAYOUT_LAYOUTCARDETAILBOTTOMLAYOUT, for
            // R.layout.layout_car_detail_bottom_layout; it is the first id of this block.
            case 151:
                if ("layout/layout_car_detail_bottom_layout_0".equals(tag)) {
                    return new LayoutCarDetailBottomLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_bottom_layout is invalid. Received: " + tag);
            // Id 152 comes from R.layout.layout_car_detail_check_report.
            case 152:
                if ("layout/layout_car_detail_check_report_0".equals(tag)) {
                    return new LayoutCarDetailCheckReportBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_check_report is invalid. Received: " + tag);
            // Id 153, LAYOUT_LAYOUTCARDETAILREPORTNEW, for R.layout.layout_car_detail_report_new;
            // its constant is declared after the 162 and 163 ones.
            case 153:
                if ("layout/layout_car_detail_report_new_0".equals(tag)) {
                    return new LayoutCarDetailReportNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_report_new is invalid. Received: " + tag);
            // Id 154 is R.layout.layout_car_detail_title; layout_cardetail_head_title is a
            // different layout with id 163.
            case 154:
                if ("layout/layout_car_detail_title_0".equals(tag)) {
                    return new LayoutCarDetailTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_detail_title is invalid. Received: " + tag);
            // Id 155, LAYOUT_LAYOUTCARITEMACTIVITYTAG, for R.layout.layout_car_item_activity_tag.
            case 155:
                if ("layout/layout_car_item_activity_tag_0".equals(tag)) {
                    return new LayoutCarItemActivityTagBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_item_activity_tag is invalid. Received: " + tag);
            // Id 156 comes from R.layout.layout_car_pay_info.
            case 156:
                if ("layout/layout_car_pay_info_0".equals(tag)) {
                    return new LayoutCarPayInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_pay_info is invalid. Received: " + tag);
            // Id 157, LAYOUT_LAYOUTCARREALPICTURE, for R.layout.layout_car_real_picture.
            case 157:
                if ("layout/layout_car_real_picture_0".equals(tag)) {
                    return new LayoutCarRealPictureBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_real_picture is invalid. Received: " + tag);
            // Id 158 is R.layout.layout_car_record_info's internal id.
            case 158:
                if ("layout/layout_car_record_info_0".equals(tag)) {
                    return new LayoutCarRecordInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_record_info is invalid. Received: " + tag);
            // Id 159, LAYOUT_LAYOUTCARSAFEGUARDITEM, for R.layout.layout_car_safe_guard_item; the
            // horizontal variant is id 195.
            case 159:
                if ("layout/layout_car_safe_guard_item_0".equals(tag)) {
                    return new LayoutCarSafeGuardItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_safe_guard_item is invalid. Received: " + tag);
            // Id 160 comes from R.layout.layout_car_sell_car_door.
            case 160:
                if ("layout/layout_car_sell_car_door_0".equals(tag)) {
                    return new LayoutCarSellCarDoorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_sell_car_door is invalid. Received: " + tag);
            // Id 161, LAYOUT_LAYOUTCARSERIALANALYSIS, the last layout_car_ name,
            // R.layout.layout_car_serial_analysis.
            case 161:
                if ("layout/layout_car_serial_analysis_0".equals(tag)) {
                    return new LayoutCarSerialAnalysisBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_car_serial_analysis is invalid. Received: " + tag);
            // Id 162, LAYOUT_LAYOUTCARDETAILFLOATPK, for R.layout.layout_cardetail_float_pk; the
            // value follows from the cardetail names sorting after every layout_car_ name.
            case 162:
                if ("layout/layout_cardetail_float_pk_0".equals(tag)) {
                    return new LayoutCardetailFloatPkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_cardetail_float_pk is invalid. Received: " + tag);
            // Id 163 comes from R.layout.layout_cardetail_head_title, the second of the
            // out-of-order constants.
            case 163:
                if ("layout/layout_cardetail_head_title_0".equals(tag)) {
                    return new LayoutCardetailHeadTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_cardetail_head_title is invalid. Received: " + tag);
            // Id 164, LAYOUT_LAYOUTCHECKPHONE, for R.layout.layout_check_phone; numbering lines up
            // with declaration order again from here.
            case 164:
                if ("layout/layout_check_phone_0".equals(tag)) {
                    return new LayoutCheckPhoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_check_phone is invalid. Received: " + tag);
            // Id 165 is R.layout.layout_choose_greet_car's internal id.
            case 165:
                if ("layout/layout_choose_greet_car_0".equals(tag)) {
                    return new LayoutChooseGreetCarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_choose_greet_car is invalid. Received: " + tag);
            // Id 166, LAYOUT_LAYOUTCITYHEADERVIEW, for R.layout.layout_city_header_view.
            case 166:
                if ("layout/layout_city_header_view_0".equals(tag)) {
                    return new LayoutCityHeaderViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_city_header_view is invalid. Received: " + tag);
            // Id 167 comes from R.layout.layout_city_location_view.
            case 167:
                if ("layout/layout_city_location_view_0".equals(tag)) {
                    return new LayoutCityLocationViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_city_location_view is invalid. Received: " + tag);
            // Id 168, LAYOUT_LAYOUTCITYSELECTONLINE, for R.layout.layout_city_select_online.
            case 168:
                if ("layout/layout_city_select_online_0".equals(tag)) {
                    return new LayoutCitySelectOnlineBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_city_select_online is invalid. Received: " + tag);
            // Id 169 is R.layout.layout_clue_bottom_dialog's internal id.
            case 169:
                if ("layout/layout_clue_bottom_dialog_0".equals(tag)) {
                    return new LayoutClueBottomDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_clue_bottom_dialog is invalid. Received: " + tag);
            // Id 170, LAYOUT_LAYOUTCOMMONQUESTION, for R.layout.layout_common_question.
            case 170:
                if ("layout/layout_common_question_0".equals(tag)) {
                    return new LayoutCommonQuestionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_question is invalid. Received: " + tag);
            // Id 171 comes from R.layout.layout_common_tip.
            case 171:
                if ("layout/layout_common_tip_0".equals(tag)) {
                    return new LayoutCommonTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_tip is invalid. Received: " + tag);
            // Id 172, LAYOUT_LAYOUTCOMPAREPARAM, for R.layout.layout_compare_param.
            case 172:
                if ("layout/layout_compare_param_0".equals(tag)) {
                    return new LayoutCompareParamBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_compare_param is invalid. Received: " + tag);
            // Id 173 is R.layout.layout_confirm_real_serivce; tag, constant and class all keep the
            // serivce spelling of the file name.
            case 173:
                if ("layout/layout_confirm_real_serivce_0".equals(tag)) {
                    return new LayoutConfirmRealSerivceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_real_serivce is invalid. Received: " + tag);
            // Id 174, LAYOUT_LAYOUTCOUNTDOWN, for R.layout.layout_count_down.
            case 174:
                if ("layout/layout_count_down_0".equals(tag)) {
                    return new LayoutCountDownBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_count_down is invalid. Received: " + tag);
            // Id 175 comes from R.layout.layout_coupont_item_desc; the coupont spelling must match
            // the file name letter for letter.
            case 175:
                if ("layout/layout_coupont_item_desc_0".equals(tag)) {
                    return new LayoutCoupontItemDescBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_coupont_item_desc is invalid. Received: " + tag);
            // Id 176, LAYOUT_LAYOUTCUSTOMSHAREDIALOG, for R.layout.layout_custom_share_dialog.
            case 176:
                if ("layout/layout_custom_share_dialog_0".equals(tag)) {
                    return new LayoutCustomShareDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_share_dialog is invalid. Received: " + tag);
            // Id 177 is R.layout.layout_feedback_buy_car_item's internal id.
            case 177:
                if ("layout/layout_feedback_buy_car_item_0".equals(tag)) {
                    return new LayoutFeedbackBuyCarItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_feedback_buy_car_item is invalid. Received: " + tag);
            // Id 178, LAYOUT_LAYOUTFOOTPRINT, for R.layout.layout_foot_print; it takes the lower
            // number because "foot_" sorts before "foote".
            case 178:
                if ("layout/layout_foot_print_0".equals(tag)) {
                    return new LayoutFootPrintBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_foot_print is invalid. Received: " + tag);
            // Id 179 comes from R.layout.layout_footer_view; its constant is declared before 178
            // but its case follows.
            case 179:
                if ("layout/layout_footer_view_0".equals(tag)) {
                    return new LayoutFooterViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_footer_view is invalid. Received: " + tag);
            // Id 180, LAYOUT_LAYOUTHLOADEMPTYERROR, for R.layout.layout_h_load_empty_error; the
            // plain layout_load_empty_error is id 199 and has a different tag.
            case 180:
                if ("layout/layout_h_load_empty_error_0".equals(tag)) {
                    return new LayoutHLoadEmptyErrorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_h_load_empty_error is invalid. Received: " + tag);
            // Id 181 is R.layout.layout_home_activity_car_view's internal id.
            case 181:
                if ("layout/layout_home_activity_car_view_0".equals(tag)) {
                    return new LayoutHomeActivityCarViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_activity_car_view is invalid. Received: " + tag);
            // Id 182, LAYOUT_LAYOUTHOMEAPPOINTMENTITEMCARD, for
            // R.layout.layout_home_appointment_item_card.
            case 182:
                if ("layout/layout_home_appointment_item_card_0".equals(tag)) {
                    return new LayoutHomeAppointmentItemCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_appointment_item_card is invalid. Received: " + tag);
            // Id 183 comes from R.layout.layout_home_basic.
            case 183:
                if ("layout/layout_home_basic_0".equals(tag)) {
                    return new LayoutHomeBasicBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_basic is invalid. Received: " + tag);
            // Id 184, LAYOUT_LAYOUTHOMECONSULTINGITEMCARD, for
            // R.layout.layout_home_consulting_item_card.
            case 184:
                if ("layout/layout_home_consulting_item_card_0".equals(tag)) {
                    return new LayoutHomeConsultingItemCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_consulting_item_card is invalid. Received: " + tag);
            // Id 185 is R.layout.layout_home_consulting_service_card's internal id.
            case 185:
                if ("layout/layout_home_consulting_service_card_0".equals(tag)) {
                    return new LayoutHomeConsultingServiceCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_consulting_service_card is invalid. Received: " + tag);
            // Id 186, LAYOUT_LAYOUTHOMELOGINTIP, for R.layout.layout_home_login_tip.
            case 186:
                if ("layout/layout_home_login_tip_0".equals(tag)) {
                    return new LayoutHomeLoginTipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_login_tip is invalid. Received: " + tag);
            // Id 187 comes from R.layout.layout_home_look_car_item_card.
            case 187:
                if ("layout/layout_home_look_car_item_card_0".equals(tag)) {
                    return new LayoutHomeLookCarItemCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_look_car_item_card is invalid. Received: " + tag);
            // Id 188, LAYOUT_LAYOUTHOMESTORE, for R.layout.layout_home_store; the _card and _live
            // variants need their own exact tags.
            case 188:
                if ("layout/layout_home_store_0".equals(tag)) {
                    return new LayoutHomeStoreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_store is invalid. Received: " + tag);
            // Id 189 is R.layout.layout_home_store_card's internal id.
            case 189:
                if ("layout/layout_home_store_card_0".equals(tag)) {
                    return new LayoutHomeStoreCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_store_card is invalid. Received: " + tag);
            // Id 190, LAYOUT_LAYOUTHOMESTORELIVE, for R.layout.layout_home_store_live.
            case 190:
                if ("layout/layout_home_store_live_0".equals(tag)) {
                    return new LayoutHomeStoreLiveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_store_live is invalid. Received: " + tag);
            // Id 191 comes from R.layout.layout_home_top_logo.
            case 191:
                if ("layout/layout_home_top_logo_0".equals(tag)) {
                    return new LayoutHomeTopLogoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_logo is invalid. Received: " + tag);
            // Id 192, LAYOUT_LAYOUTHOMETOPSTORECOUNT, for R.layout.layout_home_top_store_count.
            case 192:
                if ("layout/layout_home_top_store_count_0".equals(tag)) {
                    return new LayoutHomeTopStoreCountBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_store_count is invalid. Received: " + tag);
            // Id 193 is R.layout.layout_home_video_column's internal id.
            case 193:
                if ("layout/layout_home_video_column_0".equals(tag)) {
                    return new LayoutHomeVideoColumnBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_video_column is invalid. Received: " + tag);
            // Id 194, LAYOUT_LAYOUTHOMEWORKORDERCARD, for R.layout.layout_home_work_order_card.
            case 194:
                if ("layout/layout_home_work_order_card_0".equals(tag)) {
                    return new LayoutHomeWorkOrderCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_work_order_card is invalid. Received: " + tag);
            // Id 195 comes from R.layout.layout_horizontal_car_safe_guard_item.
            case 195:
                if ("layout/layout_horizontal_car_safe_guard_item_0".equals(tag)) {
                    return new LayoutHorizontalCarSafeGuardItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_car_safe_guard_item is invalid. Received: " + tag);
            // Id 196, LAYOUT_LAYOUTHORIZONTALIMAGETEXTVIEW, for
            // R.layout.layout_horizontal_image_text_view.
            case 196:
                if ("layout/layout_horizontal_image_text_view_0".equals(tag)) {
                    return new LayoutHorizontalImageTextViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_horizontal_image_text_view is invalid. Received: " + tag);
            // Id 197 is R.layout.layout_intent_active_rule's internal id.
            case 197:
                if ("layout/layout_intent_active_rule_0".equals(tag)) {
                    return new LayoutIntentActiveRuleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_intent_active_rule is invalid. Received: " + tag);
            // Id 198, LAYOUT_LAYOUTLISTCARACTIVITYVIEW, for
            // R.layout.layout_list_car_activity_view.
            case 198:
                if ("layout/layout_list_car_activity_view_0".equals(tag)) {
                    return new LayoutListCarActivityViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_list_car_activity_view is invalid. Received: " + tag);
            // Id 199 comes from R.layout.layout_load_empty_error; the h_ variant at 180 does not
            // match this tag.
            case 199:
                if ("layout/layout_load_empty_error_0".equals(tag)) {
                    return new LayoutLoadEmptyErrorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_load_empty_error is invalid. Received: " + tag);
            // Id 200 is the top of this block: (200 − 1) / 50 = 3, while 201 gives 4.
            case 200:
                if ("layout/layout_mine_basic_view_0".equals(tag)) {
                    return new LayoutMineBasicViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_basic_view is invalid. Received: " + tag);
            // Reached only for ids outside 151 to 200.
            default:
                return null;
        }
    }


    /**
     * Covers ids 201 to 250, since (201 − 1) / 50 and (250 − 1) / 50 both give 4; i is the
     * internal id and obj the root view's tag, already checked for null by getDataBinder.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Patch method number 5; a supported result is cast to ViewDataBinding and returned
        // unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), obj}, this, changeQuickRedirect, false, 5, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Switches on the internal id only; the tag decides between building the binding and
        // throwing.
        switch (i) {
            // Id 201, LAYOUT_LAYOUTMINECARVIEW, for R.layout.layout_mine_car_view; it is the first
            // id of this block.
            case 201:
                if ("layout/layout_mine_car_view_0".equals(obj)) {
                    return new LayoutMineCarViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_car_view is invalid. Received: " + obj);
            // Id 202 comes from R.layout.layout_mine_other_layout.
            case 202:
                if ("layout/layout_mine_other_layout_0".equals(obj)) {
                    return new LayoutMineOtherLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_other_layout is invalid. Received: " + obj);
            // Id 203, LAYOUT_LAYOUTMINESHAREENTRANCEVIEW, for
            // R.layout.layout_mine_share_entrance_view.
            case 203:
                if ("layout/layout_mine_share_entrance_view_0".equals(obj)) {
                    return new LayoutMineShareEntranceViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_share_entrance_view is invalid. Received: " + obj);
            // Id 204 is R.layout.layout_mine_tool_view's internal id.
            case 204:
                if ("layout/layout_mine_tool_view_0".equals(obj)) {
                    return new LayoutMineToolViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_tool_view is invalid. Received: " + obj);
            // Id 205, LAYOUT_LAYOUTMOREINFOCALL, for R.layout.layout_more_info_call.
            case 205:
                if ("layout/layout_more_info_call_0".equals(obj)) {
                    return new LayoutMoreInfoCallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_more_info_call is invalid. Received: " + obj);
            // Id 206 comes from R.layout.layout_online_view_car_dialog.
            case 206:
                if ("layout/layout_online_view_car_dialog_0".equals(obj)) {
                    return new LayoutOnlineViewCarDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_online_view_car_dialog is invalid. Received: " + obj);
            // Id 207, LAYOUT_LAYOUTORDERCARCARD, for R.layout.layout_order_car_card.
            case 207:
                if ("layout/layout_order_car_card_0".equals(obj)) {
                    return new LayoutOrderCarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_car_card is invalid. Received: " + obj);
            // Id 208 is R.layout.layout_order_gift_info's internal id.
            case 208:
                if ("layout/layout_order_gift_info_0".equals(obj)) {
                    return new LayoutOrderGiftInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_gift_info is invalid. Received: " + obj);
            // Id 209, LAYOUT_LAYOUTORDERLOGISTICS, for R.layout.layout_order_logistics.
            case 209:
                if ("layout/layout_order_logistics_0".equals(obj)) {
                    return new LayoutOrderLogisticsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_logistics is invalid. Received: " + obj);
            // Id 210 comes from R.layout.layout_order_sign.
            case 210:
                if ("layout/layout_order_sign_0".equals(obj)) {
                    return new LayoutOrderSignBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_sign is invalid. Received: " + obj);
            // Id 211, LAYOUT_LAYOUTPAYBANKINFODIALOG, for R.layout.layout_pay_bank_info_dialog.
            case 211:
                if ("layout/layout_pay_bank_info_dialog_0".equals(obj)) {
                    return new LayoutPayBankInfoDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_bank_info_dialog is invalid. Received: " + obj);
            // Id 212 is R.layout.layout_pay_history_info's internal id.
            case 212:
                if ("layout/layout_pay_history_info_0".equals(obj)) {
                    return new LayoutPayHistoryInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_history_info is invalid. Received: " + obj);
            // Id 213, LAYOUT_LAYOUTPAYSELECTDIALOG, for R.layout.layout_pay_select_dialog.
            case 213:
                if ("layout/layout_pay_select_dialog_0".equals(obj)) {
                    return new LayoutPaySelectDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pay_select_dialog is invalid. Received: " + obj);
            // Id 214 comes from R.layout.layout_phone_clue_view; the bottom-dialog variant is id
            // 122.
            case 214:
                if ("layout/layout_phone_clue_view_0".equals(obj)) {
                    return new LayoutPhoneClueViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_phone_clue_view is invalid. Received: " + obj);
            // Id 215, LAYOUT_LAYOUTPURCHASECARPREFERENCE, for
            // R.layout.layout_purchase_car_preference.
            case 215:
                if ("layout/layout_purchase_car_preference_0".equals(obj)) {
                    return new LayoutPurchaseCarPreferenceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_purchase_car_preference is invalid. Received: " + obj);
            // Id 216 is R.layout.layout_recommend_car_serial's internal id.
            case 216:
                if ("layout/layout_recommend_car_serial_0".equals(obj)) {
                    return new LayoutRecommendCarSerialBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recommend_car_serial is invalid. Received: " + obj);
            // Id 217, LAYOUT_LAYOUTRECOMMENDDAILYFOOT, for R.layout.layout_recommend_daily_foot.
            case 217:
                if ("layout/layout_recommend_daily_foot_0".equals(obj)) {
                    return new LayoutRecommendDailyFootBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recommend_daily_foot is invalid. Received: " + obj);
            // Id 218 comes from R.layout.layout_safe_guard_label_item; the _small_ variant is 219.
            case 218:
                if ("layout/layout_safe_guard_label_item_0".equals(obj)) {
                    return new LayoutSafeGuardLabelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_safe_guard_label_item is invalid. Received: " + obj);
            // Id 219, LAYOUT_LAYOUTSAFEGUARDSMALLLABELITEM, for
            // R.layout.layout_safe_guard_small_label_item.
            case 219:
                if ("layout/layout_safe_guard_small_label_item_0".equals(obj)) {
                    return new LayoutSafeGuardSmallLabelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_safe_guard_small_label_item is invalid. Received: " + obj);
            // Id 220 is R.layout.layout_salesman_list_item's internal id.
            case 220:
                if ("layout/layout_salesman_list_item_0".equals(obj)) {
                    return new LayoutSalesmanListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salesman_list_item is invalid. Received: " + obj);
            // Id 221, LAYOUT_LAYOUTSALESMANLISTVIEW, for R.layout.layout_salesman_list_view.
            case 221:
                if ("layout/layout_salesman_list_view_0".equals(obj)) {
                    return new LayoutSalesmanListViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salesman_list_view is invalid. Received: " + obj);
            // Id 222 comes from R.layout.layout_search_car_history.
            case 222:
                if ("layout/layout_search_car_history_0".equals(obj)) {
                    return new LayoutSearchCarHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_car_history is invalid. Received: " + obj);
            // Id 223, LAYOUT_LAYOUTSEARCHNAV, for R.layout.layout_search_nav.
            case 223:
                if ("layout/layout_search_nav_0".equals(obj)) {
                    return new LayoutSearchNavBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_nav is invalid. Received: " + obj);
            // Id 224 is R.layout.layout_sell_car_appraiser_float's internal id.
            case 224:
                if ("layout/layout_sell_car_appraiser_float_0".equals(obj)) {
                    return new LayoutSellCarAppraiserFloatBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sell_car_appraiser_float is invalid. Received: " + obj);
            // Id 225, LAYOUT_LAYOUTSELLCARMARKET, for R.layout.layout_sell_car_market.
            case 225:
                if ("layout/layout_sell_car_market_0".equals(obj)) {
                    return new LayoutSellCarMarketBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sell_car_market is invalid. Received: " + obj);
            // Id 226 comes from R.layout.layout_sellcar_result_header; it follows the
            // layout_sell_car_ names because '_' sorts before 'c'.
            case 226:
                if ("layout/layout_sellcar_result_header_0".equals(obj)) {
                    return new LayoutSellcarResultHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sellcar_result_header is invalid. Received: " + obj);
            // Id 227, LAYOUT_LAYOUTSERIALHEADER, for R.layout.layout_serial_header.
            case 227:
                if ("layout/layout_serial_header_0".equals(obj)) {
                    return new LayoutSerialHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_serial_header is invalid. Received: " + obj);
            // Id 228 is R.layout.layout_serial_popup's internal id.
            case 228:
                if ("layout/layout_serial_popup_0".equals(obj)) {
                    return new LayoutSerialPopupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_serial_popup is invalid. Received: " + obj);
            // Id 229, LAYOUT_LAYOUTSHINYCARSERIAL, for R.layout.layout_shiny_car_serial.
            case 229:
                if ("layout/layout_shiny_car_serial_0".equals(obj)) {
                    return new LayoutShinyCarSerialBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_shiny_car_serial is invalid. Received: " + obj);
            // Id 230 comes from R.layout.layout_sift_condition.
            case 230:
                if ("layout/layout_sift_condition_0".equals(obj)) {
                    return new LayoutSiftConditionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sift_condition is invalid. Received: " + obj);
            // Id 231, LAYOUT_LAYOUTSMALLCARCARDNEW, for R.layout.layout_small_car_card_new.
            case 231:
                if ("layout/layout_small_car_card_new_0".equals(obj)) {
                    return new LayoutSmallCarCardNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_small_car_card_new is invalid. Received: " + obj);
            // Id 232 is R.layout.layout_store_list_empty's internal id.
            case 232:
                if ("layout/layout_store_list_empty_0".equals(obj)) {
                    return new LayoutStoreListEmptyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_store_list_empty is invalid. Received: " + obj);
            // Id 233, LAYOUT_LAYOUTSTORELISTITEM, for R.layout.layout_store_list_item.
            case 233:
                if ("layout/layout_store_list_item_0".equals(obj)) {
                    return new LayoutStoreListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_store_list_item is invalid. Received: " + obj);
            // Id 234 comes from R.layout.layout_store_map_item.
            case 234:
                if ("layout/layout_store_map_item_0".equals(obj)) {
                    return new LayoutStoreMapItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_store_map_item is invalid. Received: " + obj);
            // Id 235, LAYOUT_LAYOUTTOOLBAR, for R.layout.layout_toolbar.
            case 235:
                if ("layout/layout_toolbar_0".equals(obj)) {
                    return new LayoutToolbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + obj);
            // Id 236 is R.layout.layout_valuate_result_bottom's internal id.
            case 236:
                if ("layout/layout_valuate_result_bottom_0".equals(obj)) {
                    return new LayoutValuateResultBottomBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_valuate_result_bottom is invalid. Received: " + obj);
            // Id 237, LAYOUT_LAYOUTVIDEOCALLUPCARD, for R.layout.layout_video_call_up_card; "call"
            // sorts before "car_", hence it precedes 238.
            case 237:
                if ("layout/layout_video_call_up_card_0".equals(obj)) {
                    return new LayoutVideoCallUpCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_call_up_card is invalid. Received: " + obj);
            // Id 238 is LAYOUT_LAYOUTVIDEOCARCARD; only the layout_video_car_card tag builds a
            // binding here.
            case 238:
                if ("layout/layout_video_car_card_0".equals(obj)) {
                    return new LayoutVideoCarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_car_card is invalid. Received: " + obj);
            // Id 239, LAYOUT_LAYOUTVIDEOCARDIALOG, for R.layout.layout_video_car_dialog.
            case 239:
                if ("layout/layout_video_car_dialog_0".equals(obj)) {
                    return new LayoutVideoCarDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_car_dialog is invalid. Received: " + obj);
            // Id 240 comes from R.layout.layout_video_label.
            case 240:
                if ("layout/layout_video_label_0".equals(obj)) {
                    return new LayoutVideoLabelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_label is invalid. Received: " + obj);
            // Id 241, LAYOUT_LAYOUTVIDEOSELLCARCARD, for R.layout.layout_video_sell_car_card.
            case 241:
                if ("layout/layout_video_sell_car_card_0".equals(obj)) {
                    return new LayoutVideoSellCarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_sell_car_card is invalid. Received: " + obj);
            // Id 242 is R.layout.layout_video_view's internal id.
            case 242:
                if ("layout/layout_video_view_0".equals(obj)) {
                    return new LayoutVideoViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + obj);
            // Id 243, LAYOUT_LAYOUTWAITPAYINFO, the last layout_ name,
            // R.layout.layout_wait_pay_info.
            case 243:
                if ("layout/layout_wait_pay_info_0".equals(obj)) {
                    return new LayoutWaitPayInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_wait_pay_info is invalid. Received: " + obj);
            // Id 244 comes from R.layout.newlogin_activity, which sorts after every layout_ name.
            case 244:
                if ("layout/newlogin_activity_0".equals(obj)) {
                    return new NewloginActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for newlogin_activity is invalid. Received: " + obj);
            // Id 245, LAYOUT_ORDERCARLABELITEM, for R.layout.order_car_label_item.
            case 245:
                if ("layout/order_car_label_item_0".equals(obj)) {
                    return new OrderCarLabelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_car_label_item is invalid. Received: " + obj);
            // Id 246 is R.layout.order_detail_des_label's internal id.
            case 246:
                if ("layout/order_detail_des_label_0".equals(obj)) {
                    return new OrderDetailDesLabelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_des_label is invalid. Received: " + obj);
            // Id 247, LAYOUT_ORDERDETAILITEM, for R.layout.order_detail_item; the price_item
            // variant is 248.
            case 247:
                if ("layout/order_detail_item_0".equals(obj)) {
                    return new OrderDetailItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_item is invalid. Received: " + obj);
            // Id 248 comes from R.layout.order_detail_price_item.
            case 248:
                if ("layout/order_detail_price_item_0".equals(obj)) {
                    return new OrderDetailPriceItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_price_item is invalid. Received: " + obj);
            // Id 249, LAYOUT_ORDERITEMLAYOUT, for R.layout.order_item_layout.
            case 249:
                if ("layout/order_item_layout_0".equals(obj)) {
                    return new OrderItemLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + obj);
            // Id 250 is the top of this block: (250 − 1) / 50 = 4, while 251 gives 5.
            case 250:
                if ("layout/order_oil_info_0".equals(obj)) {
                    return new OrderOilInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_oil_info is invalid. Received: " + obj);
            // Reached only for ids outside 201 to 250.
            default:
                return null;
        }
    }

    /**
     * The last block holds ids 251 to 263 and is only partly filled; the default below covers any
     * higher id that shares block index 5.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Patch method number 6, the highest passed by any switch method here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), obj}, this, changeQuickRedirect, false, 6, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Thirteen cases, 251 through 263, one per remaining table entry.
        switch (i) {
            // Id 251, LAYOUT_PRICEITEMBINDINGLAYOUT, for R.layout.price_item_binding_layout; it is
            // the first id of this block.
            case 251:
                if ("layout/price_item_binding_layout_0".equals(obj)) {
                    return new PriceItemBindingLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for price_item_binding_layout is invalid. Received: " + obj);
            // Id 252 comes from R.layout.question_footer_layout.
            case 252:
                if ("layout/question_footer_layout_0".equals(obj)) {
                    return new QuestionFooterLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_footer_layout is invalid. Received: " + obj);
            // Id 253, LAYOUT_QUESTIONHEADLAYOUT, for R.layout.question_head_layout.
            case 253:
                if ("layout/question_head_layout_0".equals(obj)) {
                    return new QuestionHeadLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_head_layout is invalid. Received: " + obj);
            // Id 254 is R.layout.rec_brand_car_serial_item; the _view variant is 255.
            case 254:
                if ("layout/rec_brand_car_serial_item_0".equals(obj)) {
                    return new RecBrandCarSerialItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rec_brand_car_serial_item is invalid. Received: " + obj);
            // Id 255, LAYOUT_RECBRANDCARSERIALVIEW, for R.layout.rec_brand_car_serial_view.
            case 255:
                if ("layout/rec_brand_car_serial_view_0".equals(obj)) {
                    return new RecBrandCarSerialViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rec_brand_car_serial_view is invalid. Received: " + obj);
            // Id 256 comes from R.layout.search_car; the short name gives the short tag
            // layout/search_car_0.
            case 256:
                if ("layout/search_car_0".equals(obj)) {
                    return new SearchCarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_car is invalid. Received: " + obj);
            // Id 257, LAYOUT_VIEWFLOATCALL, for R.layout.view_float_call.
            case 257:
                if ("layout/view_float_call_0".equals(obj)) {
                    return new ViewFloatCallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_float_call is invalid. Received: " + obj);
            // Id 258 is R.layout.view_float_live's internal id.
            case 258:
                if ("layout/view_float_live_0".equals(obj)) {
                    return new ViewFloatLiveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_float_live is invalid. Received: " + obj);
            // Id 259, LAYOUT_VIEWIMAGEHOTAREA, for R.layout.view_image_hot_area.
            case 259:
                if ("layout/view_image_hot_area_0".equals(obj)) {
                    return new ViewImageHotAreaBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_image_hot_area is invalid. Received: " + obj);
            // Id 260 comes from R.layout.view_live_anchor.
            case 260:
                if ("layout/view_live_anchor_0".equals(obj)) {
                    return new ViewLiveAnchorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_live_anchor is invalid. Received: " + obj);
            // Id 261, LAYOUT_VIEWLIVECARINFO, for R.layout.view_live_car_info.
            case 261:
                if ("layout/view_live_car_info_0".equals(obj)) {
                    return new ViewLiveCarInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_live_car_info is invalid. Received: " + obj);
            // Id 262 is R.layout.view_live_chat's internal id.
            case 262:
                if ("layout/view_live_chat_0".equals(obj)) {
                    return new ViewLiveChatBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_live_chat is invalid. Received: " + obj);
            // Id 263, LAYOUT_VIEWPUSHCARD, for R.layout.view_push_card; it is the highest id, and
            // (263 − 1) / 50 = 5.
            case 263:
                if ("layout/view_push_card_0".equals(obj)) {
                    return new ViewPushCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_push_card is invalid. Received: " + obj);
            // Ids 251 to 263 never reach this line; only ids outside that range would.
            default:
                return null;
        }
    }

  static {
    // Fills the resource-to-internal-id table in alphabetical layout order. The R.layout values
    // are resource ids assigned outside this class, so the numbers here only have to agree with
    // the case labels, not with the resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_brand_search, LAYOUT_ACTIVITYBRANDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_car_detail_layout, LAYOUT_ACTIVITYCARDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_city_select_new, LAYOUT_ACTIVITYCITYSELECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_common_layout, LAYOUT_ACTIVITYCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_customer_service_layout, LAYOUT_ACTIVITYCUSTOMERSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_gt_push, LAYOUT_ACTIVITYGTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_live_online, LAYOUT_ACTIVITYLIVEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_live_ready_play, LAYOUT_ACTIVITYLIVEREADYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_pay_web, LAYOUT_ACTIVITYPAYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_pdf_layout, LAYOUT_ACTIVITYPDFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_sell_back_layout, LAYOUT_ACTIVITYSELLBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_sellcar_question_layout, LAYOUT_ACTIVITYSELLCARQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_video_image, LAYOUT_ACTIVITYVIDEOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_video_image_new, LAYOUT_ACTIVITYVIDEOIMAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_vr, LAYOUT_ACTIVITYVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.activity_web_contaner, LAYOUT_ACTIVITYWEBCONTANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.address_item_layout, LAYOUT_ADDRESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.appoint_detail_item, LAYOUT_APPOINTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.appoint_item_layout, LAYOUT_APPOINTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.common_bottom_dialog_layout, LAYOUT_COMMONBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.common_dialog_bg_list_layout, LAYOUT_COMMONDIALOGBGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.common_dialog_list_layout, LAYOUT_COMMONDIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.coupon_item_layout, LAYOUT_COUPONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_apply_insure_layout, LAYOUT_DIALOGAPPLYINSURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_appoint_time, LAYOUT_DIALOGAPPOINTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_buy_car_label_filter, LAYOUT_DIALOGBUYCARLABELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_capture_clue_ai_layout, LAYOUT_DIALOGCAPTURECLUEAILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_capture_clue_layout, LAYOUT_DIALOGCAPTURECLUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_car_price_layout, LAYOUT_DIALOGCARPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_car_year_mile, LAYOUT_DIALOGCARYEARMILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_check_info, LAYOUT_DIALOGCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_check_phone, LAYOUT_DIALOGCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_common_label_layout, LAYOUT_DIALOGCOMMONLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_common_new_layout, LAYOUT_DIALOGCOMMONNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_coupon_list_layout, LAYOUT_DIALOGCOUPONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_expect_check_info, LAYOUT_DIALOGEXPECTCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_feed_des_list_layout, LAYOUT_DIALOGFEEDDESLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_gold_medal, LAYOUT_DIALOGGOLDMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_immigration_layout_new, LAYOUT_DIALOGIMMIGRATIONLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_interested_in, LAYOUT_DIALOGINTERESTEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_layout_car_sort, LAYOUT_DIALOGLAYOUTCARSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_login_ext_tip_layout, LAYOUT_DIALOGLOGINEXTTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_one_sign_layout, LAYOUT_DIALOGONESIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_pay_layout, LAYOUT_DIALOGPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_quick_info_layout, LAYOUT_DIALOGQUICKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_rate_info, LAYOUT_DIALOGRATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_sale_info, LAYOUT_DIALOGSALEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_sale_layout, LAYOUT_DIALOGSALELAYOUT);
    // From here the values enter the second block: 51 routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_sale_link_id_info, LAYOUT_DIALOGSALELINKIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_sell_car_c1_layout, LAYOUT_DIALOGSELLCARC1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_service_label_layout, LAYOUT_DIALOGSERVICELABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_store_list, LAYOUT_DIALOGSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_video_expert, LAYOUT_DIALOGVIDEOEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_video_list_foot, LAYOUT_DIALOGVIDEOLISTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.dialog_video_tip, LAYOUT_DIALOGVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.feedback_dialog, LAYOUT_FEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_account_layout, LAYOUT_FRAGMENTACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_appoint_detail, LAYOUT_FRAGMENTAPPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_appoint_list_layout, LAYOUT_FRAGMENTAPPOINTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_appoint_success_layout, LAYOUT_FRAGMENTAPPOINTSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_brand_layout, LAYOUT_FRAGMENTBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_browse_history, LAYOUT_FRAGMENTBROWSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_buy_car_list, LAYOUT_FRAGMENTBUYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_buy_car_list_1, LAYOUT_FRAGMENTBUYCARLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_buy_plan, LAYOUT_FRAGMENTBUYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_check_address, LAYOUT_FRAGMENTCHECKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_city_select, LAYOUT_FRAGMENTCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_compare_list_layout, LAYOUT_FRAGMENTCOMPARELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_contract_layout, LAYOUT_FRAGMENTCONTRACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_coupon_layout, LAYOUT_FRAGMENTCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_empty_report, LAYOUT_FRAGMENTEMPTYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_home_vp_content, LAYOUT_FRAGMENTHOMEVPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_live_car, LAYOUT_FRAGMENTLIVECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_message_manager, LAYOUT_FRAGMENTMESSAGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_order_apply_car_refund, LAYOUT_FRAGMENTORDERAPPLYCARREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_order_apply_refund, LAYOUT_FRAGMENTORDERAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_order_refund_detail, LAYOUT_FRAGMENTORDERREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_pay_deposit_success, LAYOUT_FRAGMENTPAYDEPOSITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_permission_manager, LAYOUT_FRAGMENTPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_recommend_daily, LAYOUT_FRAGMENTRECOMMENDDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_salesman_list, LAYOUT_FRAGMENTSALESMANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_sell_area_choose, LAYOUT_FRAGMENTSELLAREACHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_sell_car_layout, LAYOUT_FRAGMENTSELLCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_sell_car_result_layout, LAYOUT_FRAGMENTSELLCARRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_sell_city_choose, LAYOUT_FRAGMENTSELLCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_sell_city_main, LAYOUT_FRAGMENTSELLCITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_store_home, LAYOUT_FRAGMENTSTOREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_store_list_map, LAYOUT_FRAGMENTSTORELISTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_store_map_layout, LAYOUT_FRAGMENTSTOREMAPLAYOUT);
    // Id 101 opens the third block, handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_valuate_car_new, LAYOUT_FRAGMENTVALUATECARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_video_play_list, LAYOUT_FRAGMENTVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_vr_inside, LAYOUT_FRAGMENTVRINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_vr_outside_preview, LAYOUT_FRAGMENTVROUTSIDEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.fragmnet_sell_order_detail, LAYOUT_FRAGMNETSELLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.holder_home_search_title, LAYOUT_HOLDERHOMESEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.holder_layout_tools, LAYOUT_HOLDERLAYOUTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.home_appoint_item, LAYOUT_HOMEAPPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.home_oil_info, LAYOUT_HOMEOILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.home_order_item, LAYOUT_HOMEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.item_horizontal_car_condition, LAYOUT_ITEMHORIZONTALCARCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.item_horizontal_image_text, LAYOUT_ITEMHORIZONTALIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.item_rv_poi_result, LAYOUT_ITEMRVPOIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.item_rv_similar_car, LAYOUT_ITEMRVSIMILARCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.item_rv_similar_car_loading, LAYOUT_ITEMRVSIMILARCARLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_appoint_store_dialog, LAYOUT_LAYOUTAPPOINTSTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_appoint_success_header, LAYOUT_LAYOUTAPPOINTSUCCESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_big_img, LAYOUT_LAYOUTBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_bottom_dialog_phone_clue_view, LAYOUT_LAYOUTBOTTOMDIALOGPHONECLUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_bottom_insure_dialog, LAYOUT_LAYOUTBOTTOMINSUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_bottom_recommend_dialog, LAYOUT_LAYOUTBOTTOMRECOMMENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_bottom_tip, LAYOUT_LAYOUTBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_brand_header, LAYOUT_LAYOUTBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_brand_hot_header, LAYOUT_LAYOUTBRANDHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_brand_search_header, LAYOUT_LAYOUTBRANDSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_bottom, LAYOUT_LAYOUTBUYCARBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_desc, LAYOUT_LAYOUTBUYCARDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_empty_holder, LAYOUT_LAYOUTBUYCAREMPTYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_list_empty, LAYOUT_LAYOUTBUYCARLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_policies, LAYOUT_LAYOUTBUYCARPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_process, LAYOUT_LAYOUTBUYCARPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_video_rec, LAYOUT_LAYOUTBUYCARVIDEOREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_car_whole_process, LAYOUT_LAYOUTBUYCARWHOLEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_filter_bar, LAYOUT_LAYOUTBUYFILTERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_list_store, LAYOUT_LAYOUTBUYLISTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_order_detail_address, LAYOUT_LAYOUTBUYORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_plan_city_info, LAYOUT_LAYOUTBUYPLANCITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_plan_price_info, LAYOUT_LAYOUTBUYPLANPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_buy_store_info, LAYOUT_LAYOUTBUYSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_call_phone_view, LAYOUT_LAYOUTCALLPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_analysis_view, LAYOUT_LAYOUTCARANALYSISVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_banner, LAYOUT_LAYOUTCARBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_card, LAYOUT_LAYOUTCARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_condition_item, LAYOUT_LAYOUTCARCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_config_info_layout, LAYOUT_LAYOUTCARCONFIGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_desc, LAYOUT_LAYOUTCARDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_detail_basic, LAYOUT_LAYOUTCARDETAILBASIC);
    // Id 151 opens the fourth block, handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_detail_bottom_layout, LAYOUT_LAYOUTCARDETAILBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_detail_check_report, LAYOUT_LAYOUTCARDETAILCHECKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_detail_report_new, LAYOUT_LAYOUTCARDETAILREPORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_detail_title, LAYOUT_LAYOUTCARDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_item_activity_tag, LAYOUT_LAYOUTCARITEMACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_pay_info, LAYOUT_LAYOUTCARPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_real_picture, LAYOUT_LAYOUTCARREALPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_record_info, LAYOUT_LAYOUTCARRECORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_safe_guard_item, LAYOUT_LAYOUTCARSAFEGUARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_sell_car_door, LAYOUT_LAYOUTCARSELLCARDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_car_serial_analysis, LAYOUT_LAYOUTCARSERIALANALYSIS);
    // layout_cardetail_float_pk is put right after layout_car_serial_analysis and receives 162,
    // which matches its case in the fourth method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_cardetail_float_pk, LAYOUT_LAYOUTCARDETAILFLOATPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_cardetail_head_title, LAYOUT_LAYOUTCARDETAILHEADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_check_phone, LAYOUT_LAYOUTCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_choose_greet_car, LAYOUT_LAYOUTCHOOSEGREETCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_city_header_view, LAYOUT_LAYOUTCITYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_city_location_view, LAYOUT_LAYOUTCITYLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_city_select_online, LAYOUT_LAYOUTCITYSELECTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_clue_bottom_dialog, LAYOUT_LAYOUTCLUEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_common_question, LAYOUT_LAYOUTCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_common_tip, LAYOUT_LAYOUTCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_compare_param, LAYOUT_LAYOUTCOMPAREPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_confirm_real_serivce, LAYOUT_LAYOUTCONFIRMREALSERIVCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_count_down, LAYOUT_LAYOUTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_coupont_item_desc, LAYOUT_LAYOUTCOUPONTITEMDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_custom_share_dialog, LAYOUT_LAYOUTCUSTOMSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_feedback_buy_car_item, LAYOUT_LAYOUTFEEDBACKBUYCARITEM);
    // foot_print is put before footer_view here, so the insertion order follows the numbers 178
    // and 179 rather than the constant declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_foot_print, LAYOUT_LAYOUTFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_footer_view, LAYOUT_LAYOUTFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_h_load_empty_error, LAYOUT_LAYOUTHLOADEMPTYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_activity_car_view, LAYOUT_LAYOUTHOMEACTIVITYCARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_appointment_item_card, LAYOUT_LAYOUTHOMEAPPOINTMENTITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_basic, LAYOUT_LAYOUTHOMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_consulting_item_card, LAYOUT_LAYOUTHOMECONSULTINGITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_consulting_service_card, LAYOUT_LAYOUTHOMECONSULTINGSERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_login_tip, LAYOUT_LAYOUTHOMELOGINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_look_car_item_card, LAYOUT_LAYOUTHOMELOOKCARITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_store, LAYOUT_LAYOUTHOMESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_store_card, LAYOUT_LAYOUTHOMESTORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_store_live, LAYOUT_LAYOUTHOMESTORELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_top_logo, LAYOUT_LAYOUTHOMETOPLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_top_store_count, LAYOUT_LAYOUTHOMETOPSTORECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_video_column, LAYOUT_LAYOUTHOMEVIDEOCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_home_work_order_card, LAYOUT_LAYOUTHOMEWORKORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_horizontal_car_safe_guard_item, LAYOUT_LAYOUTHORIZONTALCARSAFEGUARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_horizontal_image_text_view, LAYOUT_LAYOUTHORIZONTALIMAGETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_intent_active_rule, LAYOUT_LAYOUTINTENTACTIVERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_list_car_activity_view, LAYOUT_LAYOUTLISTCARACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_load_empty_error, LAYOUT_LAYOUTLOADEMPTYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_mine_basic_view, LAYOUT_LAYOUTMINEBASICVIEW);
    // Id 201 opens the fifth block, handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_mine_car_view, LAYOUT_LAYOUTMINECARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_mine_other_layout, LAYOUT_LAYOUTMINEOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_mine_share_entrance_view, LAYOUT_LAYOUTMINESHAREENTRANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_mine_tool_view, LAYOUT_LAYOUTMINETOOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_more_info_call, LAYOUT_LAYOUTMOREINFOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_online_view_car_dialog, LAYOUT_LAYOUTONLINEVIEWCARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_order_car_card, LAYOUT_LAYOUTORDERCARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_order_gift_info, LAYOUT_LAYOUTORDERGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_order_logistics, LAYOUT_LAYOUTORDERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_order_sign, LAYOUT_LAYOUTORDERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_pay_bank_info_dialog, LAYOUT_LAYOUTPAYBANKINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_pay_history_info, LAYOUT_LAYOUTPAYHISTORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_pay_select_dialog, LAYOUT_LAYOUTPAYSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_phone_clue_view, LAYOUT_LAYOUTPHONECLUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_purchase_car_preference, LAYOUT_LAYOUTPURCHASECARPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_recommend_car_serial, LAYOUT_LAYOUTRECOMMENDCARSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_recommend_daily_foot, LAYOUT_LAYOUTRECOMMENDDAILYFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_safe_guard_label_item, LAYOUT_LAYOUTSAFEGUARDLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_safe_guard_small_label_item, LAYOUT_LAYOUTSAFEGUARDSMALLLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_salesman_list_item, LAYOUT_LAYOUTSALESMANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_salesman_list_view, LAYOUT_LAYOUTSALESMANLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_search_car_history, LAYOUT_LAYOUTSEARCHCARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_search_nav, LAYOUT_LAYOUTSEARCHNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_sell_car_appraiser_float, LAYOUT_LAYOUTSELLCARAPPRAISERFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_sell_car_market, LAYOUT_LAYOUTSELLCARMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_sellcar_result_header, LAYOUT_LAYOUTSELLCARRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_serial_header, LAYOUT_LAYOUTSERIALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_serial_popup, LAYOUT_LAYOUTSERIALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_shiny_car_serial, LAYOUT_LAYOUTSHINYCARSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_sift_condition, LAYOUT_LAYOUTSIFTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_small_car_card_new, LAYOUT_LAYOUTSMALLCARCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_store_list_empty, LAYOUT_LAYOUTSTORELISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_store_list_item, LAYOUT_LAYOUTSTORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_store_map_item, LAYOUT_LAYOUTSTOREMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_valuate_result_bottom, LAYOUT_LAYOUTVALUATERESULTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_call_up_card, LAYOUT_LAYOUTVIDEOCALLUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_car_card, LAYOUT_LAYOUTVIDEOCARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_call_up, LAYOUT_LAYOUTVIDEOCARCARD);   // VideoCallUpView's layout, bound as LayoutVideoCarCardBinding
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_car_dialog, LAYOUT_LAYOUTVIDEOCARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_label, LAYOUT_LAYOUTVIDEOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_sell_car_card, LAYOUT_LAYOUTVIDEOSELLCARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_video_view, LAYOUT_LAYOUTVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.layout_wait_pay_info, LAYOUT_LAYOUTWAITPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.newlogin_activity, LAYOUT_NEWLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.order_car_label_item, LAYOUT_ORDERCARLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.order_detail_des_label, LAYOUT_ORDERDETAILDESLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.order_detail_item, LAYOUT_ORDERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.order_detail_price_item, LAYOUT_ORDERDETAILPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.order_item_layout, LAYOUT_ORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.order_oil_info, LAYOUT_ORDEROILINFO);
    // Id 251 opens the last block, handled by internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.price_item_binding_layout, LAYOUT_PRICEITEMBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.question_footer_layout, LAYOUT_QUESTIONFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.question_head_layout, LAYOUT_QUESTIONHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.rec_brand_car_serial_item, LAYOUT_RECBRANDCARSERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.rec_brand_car_serial_view, LAYOUT_RECBRANDCARSERIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.search_car, LAYOUT_SEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_float_call, LAYOUT_VIEWFLOATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_float_live, LAYOUT_VIEWFLOATLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_image_hot_area, LAYOUT_VIEWIMAGEHOTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_live_anchor, LAYOUT_VIEWLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_live_car_info, LAYOUT_VIEWLIVECARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_live_chat, LAYOUT_VIEWLIVECHAT);
    // The final entry puts the highest internal id, 263.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvalix.app.R.layout.view_push_card, LAYOUT_VIEWPUSHCARD);
  }

  /**
   * Entry point for a single-root layout: it resolves the resource id to an internal id, insists
   * on a tag and picks the switch method by block. A layout missing from the table yields 0 and
   * therefore null, without the view's tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, and 0 never names a layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on; each case compares it with its expected
      // layout/<name>_0 string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this fails with
        // RuntimeException before any switch method or patch hook is called.
        throw new RuntimeException("view must have a tag");
      }
      // 50 layouts per method; the ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 238 gives (238 − 1) / 50 = 4, so internalGetViewDataBinding4 runs; at
      // the block edges, id 50 gives 0 and id 51 gives 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids and for any block index above 5.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known layout, views[0]
   * must still carry a tag, but whatever the tag says the method ends in null, so only the tag
   * check can have any effect.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // no layout of the app has a <merge> root
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as layout/search_car_0 to its R.layout id. A null tag
   * returns 0 before the holder class is touched, so it never causes the 263-entry map to be
   * built.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown string; the ternary turns that into 0 instead of
    // unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable variable id: 0 is _all and 1 to 4 are item, toolbarViewModel, viewModel and
   * vm. SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized 1 to hold exactly the one mapper from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table on first access to sKeys, which only
   * convertBrIdToString makes, so the names are not built until first asked for. The capacity of 5
   * matches the five entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder class, initialized when getLayoutId first reads sKeys with a non-null tag. Keys are the
   * same layout/<name>_0 strings the switch cases test, and values are the R.layout ids. A
   * requested capacity of 263 makes HashMap allocate 512 buckets with a resize threshold of 384,
   * so all entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(263);

    static {
      // One entry per internal id, in the same order as the constants; a tag that a switch case
      // accepts maps back here to the resource whose table entry led to that case.
      sKeys.put("layout/activity_brand_search_0", com.lorvalix.app.R.layout.activity_brand_search);
      sKeys.put("layout/activity_car_detail_layout_0", com.lorvalix.app.R.layout.activity_car_detail_layout);
      sKeys.put("layout/activity_city_select_new_0", com.lorvalix.app.R.layout.activity_city_select_new);
      sKeys.put("layout/activity_common_layout_0", com.lorvalix.app.R.layout.activity_common_layout);
      sKeys.put("layout/activity_customer_service_layout_0", com.lorvalix.app.R.layout.activity_customer_service_layout);
      sKeys.put("layout/activity_gt_push_0", com.lorvalix.app.R.layout.activity_gt_push);
      sKeys.put("layout/activity_live_online_0", com.lorvalix.app.R.layout.activity_live_online);
      sKeys.put("layout/activity_live_play_0", com.lorvalix.app.R.layout.activity_live_play);
      sKeys.put("layout/activity_live_ready_play_0", com.lorvalix.app.R.layout.activity_live_ready_play);
      sKeys.put("layout/activity_one_key_login_0", com.lorvalix.app.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_pay_web_0", com.lorvalix.app.R.layout.activity_pay_web);
      sKeys.put("layout/activity_pdf_layout_0", com.lorvalix.app.R.layout.activity_pdf_layout);
      sKeys.put("layout/activity_sell_back_layout_0", com.lorvalix.app.R.layout.activity_sell_back_layout);
      sKeys.put("layout/activity_sellcar_question_layout_0", com.lorvalix.app.R.layout.activity_sellcar_question_layout);
      sKeys.put("layout/activity_video_image_0", com.lorvalix.app.R.layout.activity_video_image);
      sKeys.put("layout/activity_video_image_new_0", com.lorvalix.app.R.layout.activity_video_image_new);
      sKeys.put("layout/activity_vr_0", com.lorvalix.app.R.layout.activity_vr);
      sKeys.put("layout/activity_web_contaner_0", com.lorvalix.app.R.layout.activity_web_contaner);
      sKeys.put("layout/address_item_layout_0", com.lorvalix.app.R.layout.address_item_layout);
      sKeys.put("layout/appoint_detail_item_0", com.lorvalix.app.R.layout.appoint_detail_item);
      sKeys.put("layout/appoint_item_layout_0", com.lorvalix.app.R.layout.appoint_item_layout);
      sKeys.put("layout/common_bottom_dialog_layout_0", com.lorvalix.app.R.layout.common_bottom_dialog_layout);
      sKeys.put("layout/common_dialog_bg_list_layout_0", com.lorvalix.app.R.layout.common_dialog_bg_list_layout);
      sKeys.put("layout/common_dialog_list_layout_0", com.lorvalix.app.R.layout.common_dialog_list_layout);
      sKeys.put("layout/coupon_item_layout_0", com.lorvalix.app.R.layout.coupon_item_layout);
      sKeys.put("layout/dialog_apply_insure_layout_0", com.lorvalix.app.R.layout.dialog_apply_insure_layout);
      sKeys.put("layout/dialog_appoint_time_0", com.lorvalix.app.R.layout.dialog_appoint_time);
      sKeys.put("layout/dialog_buy_car_label_filter_0", com.lorvalix.app.R.layout.dialog_buy_car_label_filter);
      sKeys.put("layout/dialog_capture_clue_ai_layout_0", com.lorvalix.app.R.layout.dialog_capture_clue_ai_layout);
      sKeys.put("layout/dialog_capture_clue_layout_0", com.lorvalix.app.R.layout.dialog_capture_clue_layout);
      sKeys.put("layout/dialog_car_price_layout_0", com.lorvalix.app.R.layout.dialog_car_price_layout);
      sKeys.put("layout/dialog_car_year_mile_0", com.lorvalix.app.R.layout.dialog_car_year_mile);
      sKeys.put("layout/dialog_check_info_0", com.lorvalix.app.R.layout.dialog_check_info);
      sKeys.put("layout/dialog_check_phone_0", com.lorvalix.app.R.layout.dialog_check_phone);
      sKeys.put("layout/dialog_common_label_layout_0", com.lorvalix.app.R.layout.dialog_common_label_layout);
      sKeys.put("layout/dialog_common_new_layout_0", com.lorvalix.app.R.layout.dialog_common_new_layout);
      sKeys.put("layout/dialog_coupon_list_layout_0", com.lorvalix.app.R.layout.dialog_coupon_list_layout);
      sKeys.put("layout/dialog_expect_check_info_0", com.lorvalix.app.R.layout.dialog_expect_check_info);
      sKeys.put("layout/dialog_feed_des_list_layout_0", com.lorvalix.app.R.layout.dialog_feed_des_list_layout);
      sKeys.put("layout/dialog_gold_medal_0", com.lorvalix.app.R.layout.dialog_gold_medal);
      sKeys.put("layout/dialog_immigration_layout_new_0", com.lorvalix.app.R.layout.dialog_immigration_layout_new);
      sKeys.put("layout/dialog_interested_in_0", com.lorvalix.app.R.layout.dialog_interested_in);
      sKeys.put("layout/dialog_layout_car_sort_0", com.lorvalix.app.R.layout.dialog_layout_car_sort);
      sKeys.put("layout/dialog_login_ext_tip_layout_0", com.lorvalix.app.R.layout.dialog_login_ext_tip_layout);
      sKeys.put("layout/dialog_one_sign_layout_0", com.lorvalix.app.R.layout.dialog_one_sign_layout);
      sKeys.put("layout/dialog_pay_layout_0", com.lorvalix.app.R.layout.dialog_pay_layout);
      sKeys.put("layout/dialog_quick_info_layout_0", com.lorvalix.app.R.layout.dialog_quick_info_layout);
      sKeys.put("layout/dialog_rate_info_0", com.lorvalix.app.R.layout.dialog_rate_info);
      sKeys.put("layout/dialog_sale_info_0", com.lorvalix.app.R.layout.dialog_sale_info);
      sKeys.put("layout/dialog_sale_layout_0", com.lorvalix.app.R.layout.dialog_sale_layout);
      sKeys.put("layout/dialog_sale_link_id_info_0", com.lorvalix.app.R.layout.dialog_sale_link_id_info);
      sKeys.put("layout/dialog_sell_car_c1_layout_0", com.lorvalix.app.R.layout.dialog_sell_car_c1_layout);
      sKeys.put("layout/dialog_service_label_layout_0", com.lorvalix.app.R.layout.dialog_service_label_layout);
      sKeys.put("layout/dialog_store_list_0", com.lorvalix.app.R.layout.dialog_store_list);
      sKeys.put("layout/dialog_video_expert_0", com.lorvalix.app.R.layout.dialog_video_expert);
      sKeys.put("layout/dialog_video_list_foot_0", com.lorvalix.app.R.layout.dialog_video_list_foot);
      sKeys.put("layout/dialog_video_tip_0", com.lorvalix.app.R.layout.dialog_video_tip);
      sKeys.put("layout/feedback_dialog_0", com.lorvalix.app.R.layout.feedback_dialog);
      sKeys.put("layout/fragment_account_layout_0", com.lorvalix.app.R.layout.fragment_account_layout);
      sKeys.put("layout/fragment_appoint_detail_0", com.lorvalix.app.R.layout.fragment_appoint_detail);
      sKeys.put("layout/fragment_appoint_list_layout_0", com.lorvalix.app.R.layout.fragment_appoint_list_layout);
      sKeys.put("layout/fragment_appoint_success_layout_0", com.lorvalix.app.R.layout.fragment_appoint_success_layout);
      sKeys.put("layout/fragment_base_list_0", com.lorvalix.app.R.layout.fragment_base_list);
      sKeys.put("layout/fragment_brand_layout_0", com.lorvalix.app.R.layout.fragment_brand_layout);
      sKeys.put("layout/fragment_browse_history_0", com.lorvalix.app.R.layout.fragment_browse_history);
      sKeys.put("layout/fragment_buy_car_list_0", com.lorvalix.app.R.layout.fragment_buy_car_list);
      // The _1 is part of the layout name and the _0 after it is the tag suffix; dropping either
      // one makes getLayoutId return 0.
      sKeys.put("layout/fragment_buy_car_list_1_0", com.lorvalix.app.R.layout.fragment_buy_car_list_1);
      sKeys.put("layout/fragment_buy_plan_0", com.lorvalix.app.R.layout.fragment_buy_plan);
      sKeys.put("layout/fragment_check_address_0", com.lorvalix.app.R.layout.fragment_check_address);
      sKeys.put("layout/fragment_city_select_0", com.lorvalix.app.R.layout.fragment_city_select);
      sKeys.put("layout/fragment_collect_0", com.lorvalix.app.R.layout.fragment_collect);
      sKeys.put("layout/fragment_compare_list_layout_0", com.lorvalix.app.R.layout.fragment_compare_list_layout);
      sKeys.put("layout/fragment_contract_layout_0", com.lorvalix.app.R.layout.fragment_contract_layout);
      sKeys.put("layout/fragment_coupon_layout_0", com.lorvalix.app.R.layout.fragment_coupon_layout);
      sKeys.put("layout/fragment_coupon_list_0", com.lorvalix.app.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_empty_report_0", com.lorvalix.app.R.layout.fragment_empty_report);
      sKeys.put("layout/fragment_home_layout_0", com.lorvalix.app.R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_home_vp_content_0", com.lorvalix.app.R.layout.fragment_home_vp_content);
      sKeys.put("layout/fragment_live_car_0", com.lorvalix.app.R.layout.fragment_live_car);
      sKeys.put("layout/fragment_message_manager_0", com.lorvalix.app.R.layout.fragment_message_manager);
      sKeys.put("layout/fragment_mine_new_0", com.lorvalix.app.R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_order_0", com.lorvalix.app.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_order_apply_car_refund_0", com.lorvalix.app.R.layout.fragment_order_apply_car_refund);
      sKeys.put("layout/fragment_order_apply_refund_0", com.lorvalix.app.R.layout.fragment_order_apply_refund);
      sKeys.put("layout/fragment_order_detail_0", com.lorvalix.app.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", com.lorvalix.app.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_refund_detail_0", com.lorvalix.app.R.layout.fragment_order_refund_detail);
      sKeys.put("layout/fragment_pay_deposit_success_0", com.lorvalix.app.R.layout.fragment_pay_deposit_success);
      sKeys.put("layout/fragment_permission_manager_0", com.lorvalix.app.R.layout.fragment_permission_manager);
      sKeys.put("layout/fragment_recommend_daily_0", com.lorvalix.app.R.layout.fragment_recommend_daily);
      sKeys.put("layout/fragment_salesman_list_0", com.lorvalix.app.R.layout.fragment_salesman_list);
      sKeys.put("layout/fragment_sell_area_choose_0", com.lorvalix.app.R.layout.fragment_sell_area_choose);
      sKeys.put("layout/fragment_sell_car_layout_0", com.lorvalix.app.R.layout.fragment_sell_car_layout);
      sKeys.put("layout/fragment_sell_car_result_layout_0", com.lorvalix.app.R.layout.fragment_sell_car_result_layout);
      sKeys.put("layout/fragment_sell_city_choose_0", com.lorvalix.app.R.layout.fragment_sell_city_choose);
      sKeys.put("layout/fragment_sell_city_main_0", com.lorvalix.app.R.layout.fragment_sell_city_main);
      sKeys.put("layout/fragment_store_home_0", com.lorvalix.app.R.layout.fragment_store_home);
      sKeys.put("layout/fragment_store_list_0", com.lorvalix.app.R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_list_map_0", com.lorvalix.app.R.layout.fragment_store_list_map);
      sKeys.put("layout/fragment_store_map_layout_0", com.lorvalix.app.R.layout.fragment_store_map_layout);
      sKeys.put("layout/fragment_valuate_car_new_0", com.lorvalix.app.R.layout.fragment_valuate_car_new);
      sKeys.put("layout/fragment_video_detail_0", com.lorvalix.app.R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_list_0", com.lorvalix.app.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_play_list_0", com.lorvalix.app.R.layout.fragment_video_play_list);
      sKeys.put("layout/fragment_vr_inside_0", com.lorvalix.app.R.layout.fragment_vr_inside);
      sKeys.put("layout/fragment_vr_outside_preview_0", com.lorvalix.app.R.layout.fragment_vr_outside_preview);
      sKeys.put("layout/fragment_web_0", com.lorvalix.app.R.layout.fragment_web);
      // Keeps the fragmnet spelling, so this key must stay identical to the string tested in case
      // 108.
      sKeys.put("layout/fragmnet_sell_order_detail_0", com.lorvalix.app.R.layout.fragmnet_sell_order_detail);
      sKeys.put("layout/holder_home_search_title_0", com.lorvalix.app.R.layout.holder_home_search_title);
      sKeys.put("layout/holder_layout_tools_0", com.lorvalix.app.R.layout.holder_layout_tools);
      sKeys.put("layout/home_appoint_item_0", com.lorvalix.app.R.layout.home_appoint_item);
      sKeys.put("layout/home_oil_info_0", com.lorvalix.app.R.layout.home_oil_info);
      sKeys.put("layout/home_order_item_0", com.lorvalix.app.R.layout.home_order_item);
      sKeys.put("layout/item_horizontal_car_condition_0", com.lorvalix.app.R.layout.item_horizontal_car_condition);
      sKeys.put("layout/item_horizontal_image_text_0", com.lorvalix.app.R.layout.item_horizontal_image_text);
      sKeys.put("layout/item_rv_poi_result_0", com.lorvalix.app.R.layout.item_rv_poi_result);
      sKeys.put("layout/item_rv_similar_car_0", com.lorvalix.app.R.layout.item_rv_similar_car);
      sKeys.put("layout/item_rv_similar_car_loading_0", com.lorvalix.app.R.layout.item_rv_similar_car_loading);
      sKeys.put("layout/layout_appoint_store_dialog_0", com.lorvalix.app.R.layout.layout_appoint_store_dialog);
      sKeys.put("layout/layout_appoint_success_header_0", com.lorvalix.app.R.layout.layout_appoint_success_header);
      sKeys.put("layout/layout_big_img_0", com.lorvalix.app.R.layout.layout_big_img);
      sKeys.put("layout/layout_bottom_dialog_phone_clue_view_0", com.lorvalix.app.R.layout.layout_bottom_dialog_phone_clue_view);
      sKeys.put("layout/layout_bottom_insure_dialog_0", com.lorvalix.app.R.layout.layout_bottom_insure_dialog);
      sKeys.put("layout/layout_bottom_recommend_dialog_0", com.lorvalix.app.R.layout.layout_bottom_recommend_dialog);
      sKeys.put("layout/layout_bottom_tip_0", com.lorvalix.app.R.layout.layout_bottom_tip);
      sKeys.put("layout/layout_brand_header_0", com.lorvalix.app.R.layout.layout_brand_header);
      sKeys.put("layout/layout_brand_hot_header_0", com.lorvalix.app.R.layout.layout_brand_hot_header);
      sKeys.put("layout/layout_brand_search_header_0", com.lorvalix.app.R.layout.layout_brand_search_header);
      sKeys.put("layout/layout_buy_car_bottom_0", com.lorvalix.app.R.layout.layout_buy_car_bottom);
      sKeys.put("layout/layout_buy_car_desc_0", com.lorvalix.app.R.layout.layout_buy_car_desc);
      sKeys.put("layout/layout_buy_car_empty_holder_0", com.lorvalix.app.R.layout.layout_buy_car_empty_holder);
      sKeys.put("layout/layout_buy_car_list_empty_0", com.lorvalix.app.R.layout.layout_buy_car_list_empty);
      sKeys.put("layout/layout_buy_car_policies_0", com.lorvalix.app.R.layout.layout_buy_car_policies);
      sKeys.put("layout/layout_buy_car_process_0", com.lorvalix.app.R.layout.layout_buy_car_process);
      sKeys.put("layout/layout_buy_car_video_rec_0", com.lorvalix.app.R.layout.layout_buy_car_video_rec);
      sKeys.put("layout/layout_buy_car_whole_process_0", com.lorvalix.app.R.layout.layout_buy_car_whole_process);
      sKeys.put("layout/layout_buy_filter_bar_0", com.lorvalix.app.R.layout.layout_buy_filter_bar);
      sKeys.put("layout/layout_buy_list_store_0", com.lorvalix.app.R.layout.layout_buy_list_store);
      sKeys.put("layout/layout_buy_order_detail_address_0", com.lorvalix.app.R.layout.layout_buy_order_detail_address);
      sKeys.put("layout/layout_buy_plan_city_info_0", com.lorvalix.app.R.layout.layout_buy_plan_city_info);
      sKeys.put("layout/layout_buy_plan_price_info_0", com.lorvalix.app.R.layout.layout_buy_plan_price_info);
      sKeys.put("layout/layout_buy_store_info_0", com.lorvalix.app.R.layout.layout_buy_store_info);
      sKeys.put("layout/layout_call_phone_view_0", com.lorvalix.app.R.layout.layout_call_phone_view);
      sKeys.put("layout/layout_car_analysis_view_0", com.lorvalix.app.R.layout.layout_car_analysis_view);
      sKeys.put("layout/layout_car_banner_0", com.lorvalix.app.R.layout.layout_car_banner);
      sKeys.put("layout/layout_car_card_0", com.lorvalix.app.R.layout.layout_car_card);
      sKeys.put("layout/layout_car_condition_item_0", com.lorvalix.app.R.layout.layout_car_condition_item);
      sKeys.put("layout/layout_car_config_info_layout_0", com.lorvalix.app.R.layout.layout_car_config_info_layout);
      sKeys.put("layout/layout_car_desc_0", com.lorvalix.app.R.layout.layout_car_desc);
      sKeys.put("layout/layout_car_detail_basic_0", com.lorvalix.app.R.layout.layout_car_detail_basic);
      sKeys.put("layout/layout_car_detail_bottom_layout_0", com.lorvalix.app.R.layout.layout_car_detail_bottom_layout);
      sKeys.put("layout/layout_car_detail_check_report_0", com.lorvalix.app.R.layout.layout_car_detail_check_report);
      sKeys.put("layout/layout_car_detail_report_new_0", com.lorvalix.app.R.layout.layout_car_detail_report_new);
      sKeys.put("layout/layout_car_detail_title_0", com.lorvalix.app.R.layout.layout_car_detail_title);
      sKeys.put("layout/layout_car_item_activity_tag_0", com.lorvalix.app.R.layout.layout_car_item_activity_tag);
      sKeys.put("layout/layout_car_pay_info_0", com.lorvalix.app.R.layout.layout_car_pay_info);
      sKeys.put("layout/layout_car_real_picture_0", com.lorvalix.app.R.layout.layout_car_real_picture);
      sKeys.put("layout/layout_car_record_info_0", com.lorvalix.app.R.layout.layout_car_record_info);
      sKeys.put("layout/layout_car_safe_guard_item_0", com.lorvalix.app.R.layout.layout_car_safe_guard_item);
      sKeys.put("layout/layout_car_sell_car_door_0", com.lorvalix.app.R.layout.layout_car_sell_car_door);
      sKeys.put("layout/layout_car_serial_analysis_0", com.lorvalix.app.R.layout.layout_car_serial_analysis);
      // The two cardetail keys sit here in string order, which is also their numeric order, 162
      // and 163.
      sKeys.put("layout/layout_cardetail_float_pk_0", com.lorvalix.app.R.layout.layout_cardetail_float_pk);
      sKeys.put("layout/layout_cardetail_head_title_0", com.lorvalix.app.R.layout.layout_cardetail_head_title);
      sKeys.put("layout/layout_check_phone_0", com.lorvalix.app.R.layout.layout_check_phone);
      sKeys.put("layout/layout_choose_greet_car_0", com.lorvalix.app.R.layout.layout_choose_greet_car);
      sKeys.put("layout/layout_city_header_view_0", com.lorvalix.app.R.layout.layout_city_header_view);
      sKeys.put("layout/layout_city_location_view_0", com.lorvalix.app.R.layout.layout_city_location_view);
      sKeys.put("layout/layout_city_select_online_0", com.lorvalix.app.R.layout.layout_city_select_online);
      sKeys.put("layout/layout_clue_bottom_dialog_0", com.lorvalix.app.R.layout.layout_clue_bottom_dialog);
      sKeys.put("layout/layout_common_question_0", com.lorvalix.app.R.layout.layout_common_question);
      sKeys.put("layout/layout_common_tip_0", com.lorvalix.app.R.layout.layout_common_tip);
      sKeys.put("layout/layout_compare_param_0", com.lorvalix.app.R.layout.layout_compare_param);
      sKeys.put("layout/layout_confirm_real_serivce_0", com.lorvalix.app.R.layout.layout_confirm_real_serivce);
      sKeys.put("layout/layout_count_down_0", com.lorvalix.app.R.layout.layout_count_down);
      sKeys.put("layout/layout_coupont_item_desc_0", com.lorvalix.app.R.layout.layout_coupont_item_desc);
      sKeys.put("layout/layout_custom_share_dialog_0", com.lorvalix.app.R.layout.layout_custom_share_dialog);
      sKeys.put("layout/layout_feedback_buy_car_item_0", com.lorvalix.app.R.layout.layout_feedback_buy_car_item);
      // foot_print precedes footer_view here as well, matching ids 178 and 179.
      sKeys.put("layout/layout_foot_print_0", com.lorvalix.app.R.layout.layout_foot_print);
      sKeys.put("layout/layout_footer_view_0", com.lorvalix.app.R.layout.layout_footer_view);
      sKeys.put("layout/layout_h_load_empty_error_0", com.lorvalix.app.R.layout.layout_h_load_empty_error);
      sKeys.put("layout/layout_home_activity_car_view_0", com.lorvalix.app.R.layout.layout_home_activity_car_view);
      sKeys.put("layout/layout_home_appointment_item_card_0", com.lorvalix.app.R.layout.layout_home_appointment_item_card);
      sKeys.put("layout/layout_home_basic_0", com.lorvalix.app.R.layout.layout_home_basic);
      sKeys.put("layout/layout_home_consulting_item_card_0", com.lorvalix.app.R.layout.layout_home_consulting_item_card);
      sKeys.put("layout/layout_home_consulting_service_card_0", com.lorvalix.app.R.layout.layout_home_consulting_service_card);
      sKeys.put("layout/layout_home_login_tip_0", com.lorvalix.app.R.layout.layout_home_login_tip);
      sKeys.put("layout/layout_home_look_car_item_card_0", com.lorvalix.app.R.layout.layout_home_look_car_item_card);
      sKeys.put("layout/layout_home_store_0", com.lorvalix.app.R.layout.layout_home_store);
      sKeys.put("layout/layout_home_store_card_0", com.lorvalix.app.R.layout.layout_home_store_card);
      sKeys.put("layout/layout_home_store_live_0", com.lorvalix.app.R.layout.layout_home_store_live);
      sKeys.put("layout/layout_home_top_logo_0", com.lorvalix.app.R.layout.layout_home_top_logo);
      sKeys.put("layout/layout_home_top_store_count_0", com.lorvalix.app.R.layout.layout_home_top_store_count);
      sKeys.put("layout/layout_home_video_column_0", com.lorvalix.app.R.layout.layout_home_video_column);
      sKeys.put("layout/layout_home_work_order_card_0", com.lorvalix.app.R.layout.layout_home_work_order_card);
      sKeys.put("layout/layout_horizontal_car_safe_guard_item_0", com.lorvalix.app.R.layout.layout_horizontal_car_safe_guard_item);
      sKeys.put("layout/layout_horizontal_image_text_view_0", com.lorvalix.app.R.layout.layout_horizontal_image_text_view);
      sKeys.put("layout/layout_intent_active_rule_0", com.lorvalix.app.R.layout.layout_intent_active_rule);
      sKeys.put("layout/layout_list_car_activity_view_0", com.lorvalix.app.R.layout.layout_list_car_activity_view);
      sKeys.put("layout/layout_load_empty_error_0", com.lorvalix.app.R.layout.layout_load_empty_error);
      sKeys.put("layout/layout_mine_basic_view_0", com.lorvalix.app.R.layout.layout_mine_basic_view);
      sKeys.put("layout/layout_mine_car_view_0", com.lorvalix.app.R.layout.layout_mine_car_view);
      sKeys.put("layout/layout_mine_other_layout_0", com.lorvalix.app.R.layout.layout_mine_other_layout);
      sKeys.put("layout/layout_mine_share_entrance_view_0", com.lorvalix.app.R.layout.layout_mine_share_entrance_view);
      sKeys.put("layout/layout_mine_tool_view_0", com.lorvalix.app.R.layout.layout_mine_tool_view);
      sKeys.put("layout/layout_more_info_call_0", com.lorvalix.app.R.layout.layout_more_info_call);
      sKeys.put("layout/layout_online_view_car_dialog_0", com.lorvalix.app.R.layout.layout_online_view_car_dialog);
      sKeys.put("layout/layout_order_car_card_0", com.lorvalix.app.R.layout.layout_order_car_card);
      sKeys.put("layout/layout_order_gift_info_0", com.lorvalix.app.R.layout.layout_order_gift_info);
      sKeys.put("layout/layout_order_logistics_0", com.lorvalix.app.R.layout.layout_order_logistics);
      sKeys.put("layout/layout_order_sign_0", com.lorvalix.app.R.layout.layout_order_sign);
      sKeys.put("layout/layout_pay_bank_info_dialog_0", com.lorvalix.app.R.layout.layout_pay_bank_info_dialog);
      sKeys.put("layout/layout_pay_history_info_0", com.lorvalix.app.R.layout.layout_pay_history_info);
      sKeys.put("layout/layout_pay_select_dialog_0", com.lorvalix.app.R.layout.layout_pay_select_dialog);
      sKeys.put("layout/layout_phone_clue_view_0", com.lorvalix.app.R.layout.layout_phone_clue_view);
      sKeys.put("layout/layout_purchase_car_preference_0", com.lorvalix.app.R.layout.layout_purchase_car_preference);
      sKeys.put("layout/layout_recommend_car_serial_0", com.lorvalix.app.R.layout.layout_recommend_car_serial);
      sKeys.put("layout/layout_recommend_daily_foot_0", com.lorvalix.app.R.layout.layout_recommend_daily_foot);
      sKeys.put("layout/layout_safe_guard_label_item_0", com.lorvalix.app.R.layout.layout_safe_guard_label_item);
      sKeys.put("layout/layout_safe_guard_small_label_item_0", com.lorvalix.app.R.layout.layout_safe_guard_small_label_item);
      sKeys.put("layout/layout_salesman_list_item_0", com.lorvalix.app.R.layout.layout_salesman_list_item);
      sKeys.put("layout/layout_salesman_list_view_0", com.lorvalix.app.R.layout.layout_salesman_list_view);
      sKeys.put("layout/layout_search_car_history_0", com.lorvalix.app.R.layout.layout_search_car_history);
      sKeys.put("layout/layout_search_nav_0", com.lorvalix.app.R.layout.layout_search_nav);
      sKeys.put("layout/layout_sell_car_appraiser_float_0", com.lorvalix.app.R.layout.layout_sell_car_appraiser_float);
      sKeys.put("layout/layout_sell_car_market_0", com.lorvalix.app.R.layout.layout_sell_car_market);
      sKeys.put("layout/layout_sellcar_result_header_0", com.lorvalix.app.R.layout.layout_sellcar_result_header);
      sKeys.put("layout/layout_serial_header_0", com.lorvalix.app.R.layout.layout_serial_header);
      sKeys.put("layout/layout_serial_popup_0", com.lorvalix.app.R.layout.layout_serial_popup);
      sKeys.put("layout/layout_shiny_car_serial_0", com.lorvalix.app.R.layout.layout_shiny_car_serial);
      sKeys.put("layout/layout_sift_condition_0", com.lorvalix.app.R.layout.layout_sift_condition);
      sKeys.put("layout/layout_small_car_card_new_0", com.lorvalix.app.R.layout.layout_small_car_card_new);
      sKeys.put("layout/layout_store_list_empty_0", com.lorvalix.app.R.layout.layout_store_list_empty);
      sKeys.put("layout/layout_store_list_item_0", com.lorvalix.app.R.layout.layout_store_list_item);
      sKeys.put("layout/layout_store_map_item_0", com.lorvalix.app.R.layout.layout_store_map_item);
      sKeys.put("layout/layout_toolbar_0", com.lorvalix.app.R.layout.layout_toolbar);
      sKeys.put("layout/layout_valuate_result_bottom_0", com.lorvalix.app.R.layout.layout_valuate_result_bottom);
      sKeys.put("layout/layout_video_call_up_card_0", com.lorvalix.app.R.layout.layout_video_call_up_card);
      sKeys.put("layout/layout_video_car_card_0", com.lorvalix.app.R.layout.layout_video_car_card);
      sKeys.put("layout/layout_video_car_dialog_0", com.lorvalix.app.R.layout.layout_video_car_dialog);
      sKeys.put("layout/layout_video_label_0", com.lorvalix.app.R.layout.layout_video_label);
      sKeys.put("layout/layout_video_sell_car_card_0", com.lorvalix.app.R.layout.layout_video_sell_car_card);
      sKeys.put("layout/layout_video_view_0", com.lorvalix.app.R.layout.layout_video_view);
      sKeys.put("layout/layout_wait_pay_info_0", com.lorvalix.app.R.layout.layout_wait_pay_info);
      sKeys.put("layout/newlogin_activity_0", com.lorvalix.app.R.layout.newlogin_activity);
      sKeys.put("layout/order_car_label_item_0", com.lorvalix.app.R.layout.order_car_label_item);
      sKeys.put("layout/order_detail_des_label_0", com.lorvalix.app.R.layout.order_detail_des_label);
      sKeys.put("layout/order_detail_item_0", com.lorvalix.app.R.layout.order_detail_item);
      sKeys.put("layout/order_detail_price_item_0", com.lorvalix.app.R.layout.order_detail_price_item);
      sKeys.put("layout/order_item_layout_0", com.lorvalix.app.R.layout.order_item_layout);
      sKeys.put("layout/order_oil_info_0", com.lorvalix.app.R.layout.order_oil_info);
      sKeys.put("layout/price_item_binding_layout_0", com.lorvalix.app.R.layout.price_item_binding_layout);
      sKeys.put("layout/question_footer_layout_0", com.lorvalix.app.R.layout.question_footer_layout);
      sKeys.put("layout/question_head_layout_0", com.lorvalix.app.R.layout.question_head_layout);
      sKeys.put("layout/rec_brand_car_serial_item_0", com.lorvalix.app.R.layout.rec_brand_car_serial_item);
      sKeys.put("layout/rec_brand_car_serial_view_0", com.lorvalix.app.R.layout.rec_brand_car_serial_view);
      sKeys.put("layout/search_car_0", com.lorvalix.app.R.layout.search_car);
      sKeys.put("layout/view_float_call_0", com.lorvalix.app.R.layout.view_float_call);
      sKeys.put("layout/view_float_live_0", com.lorvalix.app.R.layout.view_float_live);
      sKeys.put("layout/view_image_hot_area_0", com.lorvalix.app.R.layout.view_image_hot_area);
      sKeys.put("layout/view_live_anchor_0", com.lorvalix.app.R.layout.view_live_anchor);
      sKeys.put("layout/view_live_car_info_0", com.lorvalix.app.R.layout.view_live_car_info);
      sKeys.put("layout/view_live_chat_0", com.lorvalix.app.R.layout.view_live_chat);
      // Last of the 263 keys; the map and INTERNAL_LAYOUT_ID_LOOKUP both cover ids 1 to 263.
      sKeys.put("layout/view_push_card_0", com.lorvalix.app.R.layout.view_push_card);
    }
  }
}
