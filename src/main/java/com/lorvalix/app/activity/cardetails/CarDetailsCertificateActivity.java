/*
 * Shows the detail page of one certified used car, identified by an int id taken from the
 * launching Intent. onCreate sets the layout, then 50 ms later inflates the main ViewStub and runs
 * initUi, initView, initTitleView, initData, setListener and refreshWeixiuPhoneNum in that order,
 * so view fields stay null until that runnable has run. initData asks NetRequestManager for the
 * car detail; reqCarDetailCall stores the answer in carDetailInfoModel and fills the gallery,
 * price, file, feature, maintenance, loan and certificate-tab sections from it, and click handlers
 * later read that same field. A bottom ad banner scrolls itself through a single-thread scheduled
 * executor that posts messages to BannerScrollHandler; touch and onStop stop the executor, and
 * release and onRestart start it again.
 */
package com.lorvalix.app.activity.cardetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.CommonUtil;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BannerAdModel;
import com.ralvadex.netlib.model.CarDanAnModel;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.CarFileModel;
import com.ralvadex.netlib.model.CheckGroupListModel;
import com.ralvadex.netlib.model.FeatureListModel;
import com.ralvadex.netlib.model.MemberInfoModel;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetCarDetailInfoModel;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.ralvadex.netlib.netModel.GetMaintenanceModel;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.ralvadex.netlib.netModel.GetUserCookieModel;
import com.ralvadex.netlib.netModel.ReservationRespModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.SwipeBackActivity;
import app.activity.CallSellerManager;
import com.lorvalix.app.activity.cardetails.event.CarDetailsEventHub;
import com.lorvalix.app.activity.loan.CarLoanCaseActivity;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.adpter.cardetails.CarPhotoListAdapter;
import com.lorvalix.app.adpter.cardetails.CardetailBigPicAdapter;
import com.lorvalix.app.adpter.cardetails.CertiCasePagerAdapter;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.common.adapter.BannerAdapter;
import com.lorvalix.app.common.control.CarTypeCompareControl;
import com.lorvalix.app.common.control.NewCarParamsControl;
import com.lorvalix.app.common.presenter.CarDetailsPresenter;
import com.lorvalix.app.db.biz.BannerAdBiz;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.listener.OnGetDataListener;
import app.util3.ClickThrottle;
import com.lorvalix.app.util.CarInfoConverter;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.DownloadUtils;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.view.dialog.CardetailIvDialog;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.lorvalix.app.web.ui.WeixiuRecordWebActivity;
import com.lorvalix.app.widget.PullPushLayout;
import com.lorvalix.app.widget.SoftKeyBoardSizeWatchLayout;
import com.lorvalix.app.widget.TitleBarFadeView;
import com.lorvalix.app.widget.cardetails.UserOperateDialog;
import com.lorvalix.app.widget.cardetailscerti.Certi30Layout;
import com.lorvalix.app.widget.cardetailscerti.CertiPolicyLayout;
import com.lorvalix.app.widget.cardetailscerti.DoubleCheckLayout;
import com.lorvalix.app.widget.cardetailscerti.LoanCarTipPop;
import com.lorvalix.app.widget.cardetailscerti.LoanCaseLayout;
import com.lorvalix.app.widget.recycleview.GridViewPageDialog;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Activity for the certified-car detail screen. It is its own click listener for many views
 * (routed through the onClick switch), receives sign-mission completion from SignManager, scroll
 * callbacks from PullPushLayout and right-button clicks from the fading title bar.
 */
public class CarDetailsCertificateActivity extends SwipeBackActivity implements View.OnClickListener,
        SignManager.OnMissionCompletedListener, PullPushLayout.OnMyScrollListener,
        TitleBarFadeView.OnTitleBarClickListener {

    /**
     * Intent extra with the int car id; initData reads it with -1 as the default when the extra is
     * absent.
     */
    public static final String KEY_UCAR_ID = "car_details_ucarid";
    /**
     * Intent extra with a source label; it goes into the analytics maps and is passed on to the
     * gallery adapter and GalleryActivity.
     */
    public static final String KEY_FROM_SOURCE = "where_from_source";
    /**
     * Intent extra with the page id sent in reportCarView; when absent initData falls back to 1.
     */
    public static final String KEY_CAR_DETAIL_PAGEID = "key_car_detail_pageid";
    /**
     * Key under which the loaded detail model is handed to NewCarConfigurationActivity from the
     * configuration row.
     */
    public static final String KEY_CAR_DETAIL_MODEL = "key_car_detail_model";

    /**
     * Request code for GalleryActivity. onActivityResult has no branch of its own for it; the
     * result only reaches ShareManager's forwarding call.
     */
    public static final int REQUEST_FOR_GALLERY_CODE = 10001;

    /**
     * Banner period in seconds; startBannerAutoScroll uses it as both the first delay and the
     * fixed rate, so the first page turn happens 5 s after start.
     */
    private static final long BANNER_TIME_INTERVAL = 5;
    /**
     * Message.what sent by AutoScrollTask and matched in BannerScrollHandler; onStop removes
     * pending messages with this code.
     */
    private static final int KEY_HANDLE_MESSAGE_SCROLL = 0;
    /**
     * Every image path of the car, set in setImagePathListData; shown when the list is expanded.
     */
    private List<String> mAllPhotoListData;
    /**
     * The first SHOW_PHOTO_DEFAULT_COUNT image paths, or all of them when there are fewer; shown
     * while the list is collapsed and also decides whether the photo section is visible.
     */
    private List<String> mPartPhotoListData;
    /**
     * Banner ads read from the local database in onCreate, before the delayed init, so initUi can
     * decide whether to show the banner; BannerAdClickListener looks up the clicked ad's position
     * in this list.
     */
    private List<BannerAdModel> mBannerAdModels;
    private BannerAdapter mBannerAdapter;
    private CarPhotoListAdapter mCarPhotoListAdapter;

    /**
     * 默认显示的图片数量
     */
    private static final int SHOW_PHOTO_DEFAULT_COUNT = 3;
    //summit btn
    protected LinearLayout btnLinearLayout;
    /**
     * Horizontal phone button at the bottom; its click logs events and hands the loaded model to
     * CallSellerManager.
     */
    protected LinearLayout linLayCarDetailPersionalPhoneHor;
    TextView mBottomPersionalHorPhone;
    TextView mBottomPersionalVerPhone;
    protected LinearLayout linLayCarDetailAskPrice;
    protected ImageView imvCarCompare;
    protected TextView mCompareImageView;
    /**
     * 底部对比
     */
    protected LinearLayout linLayCarDetailCompare;
    protected LinearLayout btnSeeMoreSeemCar;
    protected LinearLayout linLayCarDetailCertiAskLowestPrice;
    protected TextView txtHasSold;
    private Button btnWeixiuDetail;
    private CardetailBigPicAdapter cardetailBigPicAdapter;
    private Certi30Layout certi30Layout;
    private CertiPolicyLayout certiPolicyLayout;
    private DoubleCheckLayout doubleCheckLayout;
    protected LinearLayout mViewConfigurationLayout;
    protected TextView mValuationTextView;
    protected TextView txtSelling;
    protected RatingBar mScoreRatingBar;
    protected TextView mTvScore;
    protected ImageView imvGuaranteeDealer;
    private ImageView mIvCollect;
    private ImageView mIvShare;
    protected LinearLayout mCarPhotoListLayout;
    private LinearLayout mLinLightSpotLayout;
    protected ImageView mUpToTopImg;
    private ViewStub vViewStubLayoutLoan;

    private PullPushLayout mPullLayoutContent;
    private View mContantLayout;
    private View vLoading;
    private View vError;
    private TextView mTvCerticaseDoublecheck;
    private ImageView mImvBuycarProcessTip;
    private TextView mTvCerticaseLoancase;
    private TextView mTvCerticase30;
    private TextView mTvCerticasePolicy;
    private LinearLayout mLiLaySeeCar;
    private LinearLayout mLiLayRenzhengFanxin;
    private TextView mTvRenzhengFanxinCheck;
    private TextView mTvRenzhengFanxin30;
    private TextView mTvRenzhengFanxinBao;
    private TextView mTvRenzhengFanxinGu;
    private TextView mTvWeixiuSuccess;
    public ViewPager mVpCertiRenzhengCase;

    private TitleBarFadeView mTitleBar;
    private TextView mCarTitleTextView;
    private TextView mCarPriceTextView;
    private View mBannerLine;
    private TextView mYearlyCheckDueTextView;
    private TextView mCarColorTextView;
    private ListView mCarPhotoListView;
    private TextView mNewPriceTextView;
    protected TextView mBelongsToDealersName;
    protected TextView mImagePosTextView;
    private TextView mTvViewMorePhoto;
    protected TextView txtCarDetailMsg;
    private TextView txtCarLicenseDate;
    private TextView mCarBodyTextView;
    protected View vHelp;
    private TextView txtCarSource;
    /**
     * Collapsed or expanded state of the photo list; toggled by mTvViewMorePhoto and passed to
     * DeviceUtil.calcListHeight to size the list.
     */
    private boolean isShowAllPhotos = false;
    /**
     * Pages of the ad banner, created in initUi and filled by pagerAddViews; setBannerVpItem only
     * advances when it holds more than one page.
     */
    private ArrayList<View> mBannerImageList;
    private ViewPager mBannerVp;
    /**
     * Image URLs split on "|"; stays null until a non-empty URL string is split, and is passed
     * whole to GalleryActivity.
     */
    private String[] mImagePaths = null;
    /**
     * mUcarId:车源ID
     */
    private int mUcarId, mPageId = 1;
    /**
     * Local copy of the favorite state, read from CarBiz in initData and flipped in
     * onRightBtnClick together with the icon tag.
     */
    private boolean mIsCollect;
    private boolean isFollowTipShow = false;
    /**
     * Created at field initialization so it exists before onCreate posts the delayed init through
     * it; it keeps the activity only by WeakReference.
     */
    private BannerScrollHandler mHandler = new BannerScrollHandler(this);
    /**
     * Replaced on each startBannerAutoScroll; shut down on banner touch and with shutdownNow in
     * onStop, and onRestart checks isShutdown to restart it.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private LoanCaseLayout loanCaseLayout;
    /**
     * Null until the detail request succeeds. The share and ask-price handlers check for null;
     * most other click handlers read it directly and rely on the page being loaded.
     */
    private CarDetailInfoModel carDetailInfoModel;
    /**
     * Default label, replaced in initData by the Intent extra, which is null when the launcher did
     * not supply it (as with startActivity below).
     */
    private String intentFromSource = "其它";
    /**
     * Supplies the random number sent with reportAppLog in onDetailLoaded.
     */
    private Random mRandom = new Random();
    /**
     * Pages of the certificate ViewPager in display order; its size, 3 without the loan page or 4
     * with it, is what onClick uses to map tab labels to page indexes.
     */
    List<View> viewsList = new ArrayList<>();
    /**
     * Created in initData and dismissed in onStop when showing.
     */
    private LoanCarTipPop loanCarTipPop;

    /**
     * Car group result saved by again() once the second parameter request succeeds, then written
     * to the compare store.
     */
    protected GetNewCarGroup mGetNewCarGroup = null;
    TextView tvCarDetailCertiWantLoan;

    /**
     * Shared dialog helper used for ask-price, maintenance and reservation requests; its dismiss
     * listener refills the maintenance phone field.
     */
    private UserOperateDialog mUserOperateDialog = null;

    private RelativeLayout rl11Ticket;
    private TextView tv11LogoTicket;
    private TextView tv11Eticket;
    private TextView tv11TicketLibao;

    private TextView tv4S;
    private TextView tv4SContent;
    private TextView tvIv;
    private TextView tvIvContent;
    private TextView tvEnsure;
    private TextView tvEnsureContent;
    private TextView tvDealChange;
    private TextView tvDealChangeContent;
    private TextView tvMaLi;
    private TextView tvMaLiContent;
    private TextView tvOilExpense;
    private TextView tvOilExpenseContent;
    private TextView tvPaizhao;
    private TextView tvWeixiuTime;
    private TextView tvWeixiuContent;
    private TextView tvCarDetailBrand;
    private TextView tvCarDetailRanyou;
    private SoftKeyBoardSizeWatchLayout vLayoutCarDetailParent;
    private EditText vEtCarDetailWeixiuPhoneNumber;
    private Button vBtnCarDetailWeixiuSubmit;
    private LinearLayout vLayoutCarDetailWeixiu;
    private LinearLayout vLayoutWeixiuSuccess;
    private LinearLayout vLayoutWeixiuGet;
    private TextView vTxtWeixiuSuccess;

    private ViewPager vpCarDetailPic;

    /**
     * Launches the page with only the car id, so initData then sees a null source label and page
     * id 1.
     */
    public static void startActivity(Context context, int ucarId) {
        Intent intent = new Intent();
        intent.setClass(context, CarDetailsCertificateActivity.class);
        intent.putExtra(KEY_UCAR_ID, ucarId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout set here holds the stub that the delayed runnable inflates; view lookups
        // before that runnable return nothing from the stub's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_details_certi);
        // Read before the delayed init because initUi checks this list to decide whether to show
        // and start the banner.
        mBannerAdModels = BannerAdBiz.getInstance().queryBannerAdlList();
        // Inflation and all view binding run 50 ms later on the main looper through mHandler.
        // Until then every view field is null, which is why refreshWeixiuPhoneNum null-checks its
        // EditText when onResume calls it first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewStub viewStub = (ViewStub) findViewById(R.id.view_stub_car_detail_main);
                // A ViewStub inflates once and replaces itself with the layout; the find calls in
                // the methods below depend on that layout being present.
                viewStub.inflate();
                // Order matters: initUi binds the content, loading and error views that initData
                // toggles; initTitleView binds mIvCollect, which initData tags; initData creates
                // the certificate layouts and dialog that setListener wires up.
                initUi();
                initView();
                initTitleView();
                initData();
                setListener();
                refreshWeixiuPhoneNum();
            }
        }, 50);
        // Registers this activity to receive onMissionCompleted from the shared SignManager.
        SignManager.getInstance().setMissionListener(this);
        // Registered here and unregistered first thing in onDestroy.
        CarDetailsEventHub.getInstance().register(this);
        // The transparent status bar is applied only on devices without a notch; notched screens
        // keep the default bar.
        if (!com.gyf.barlibrary.ImmersionBar.hasNotchScreen(this)) {
            com.gyf.barlibrary.ImmersionBar.with(this).transparentStatusBar().statusBarAlpha(0f).init();
        }
    }

    /**
     * Binds the favorite and share icons from the title bar and shows the favorite one; initData
     * later sets its tag and image from the stored favorite state.
     */
    private void initTitleView() {
        mIvCollect = (ImageView) findViewById(R.id.base_title_iv_right_collect);
        mIvShare = (ImageView) findViewById(R.id.base_title_iv_right_share);
        mIvShare = (ImageView) findViewById(R.id.base_title_iv_right_share);
        mIvCollect.setVisibility(View.VISIBLE);
    }

    public void loadingGone() {
        vLoading.setVisibility(View.GONE);
    }

    /**
     * Hides the error and content views before showing the spinner, so only one of the three
     * states is visible.
     */
    public void loadingVisible() {
        errorGone();
        contantGone();
        vLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the content keeps its layout space while hidden.
     */
    private void contantGone() {
        mContantLayout.setVisibility(View.INVISIBLE);
    }

    private void contantVisible() {
        mContantLayout.setVisibility(View.VISIBLE);
    }

    public void errorGone() {
        vError.setVisibility(View.GONE);
    }

    /**
     * Mirror of loadingVisible for the failure state; the error view's click listener retries from
     * here.
     */
    public void errorVisible() {
        loadingGone();
        contantGone();
        vError.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title text and removes a right button through base-class helpers; the numeric
     * arguments are passed as they stand.
     */
    private void initFirstUiData() {
        addCenter(1031, R.string.car_detail);
        removeRightBtn(1025);
    }

    private void initData() {
        View.inflate(this, R.layout.car_details_certi_weixiu_layout, null);
        loanCarTipPop = new LoanCarTipPop(CarDetailsCertificateActivity.this);
        // Spinner is shown before the request; reqCarDetailCall's success path hides it and its
        // failure path replaces it with the error view.
        loadingVisible();
        initFirstUiData();
        if (getIntent() != null) {
            // -1 is used when the id extra is missing; the request below is still sent with that
            // value.
            mUcarId = getIntent().getIntExtra(KEY_UCAR_ID, -1);
            mPageId = getIntent().getIntExtra(KEY_CAR_DETAIL_PAGEID, 1);
            intentFromSource = getIntent().getStringExtra(KEY_FROM_SOURCE);
            // Asynchronous; the answer arrives in reqCarDetailCall, which fills the page.
            NetRequestManager.getInstance().requestCarDetail(mUcarId, reqCarDetailCall);
        }
        // Exposure analytics; the source value may be null when the launcher gave none.
        Map<String, String> map = new HashMap<>();
        map.put("车源详情", "淘车认证车");
        map.put("来源", intentFromSource);
        MobclickAgent.onEvent(this, "car_exposure", map);
        MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "TCcertified_exposure");
        EventTracker.recordEvent("car_exposure");
        // Favorite state comes from the local store; the "selected"/"unSelected" tag mirrors
        // mIsCollect on the icon.
        if (CarBiz.getInstance().isCollectBean(mUcarId)) {
            mIsCollect = true;
            mIvCollect.setTag("selected");
            mIvCollect.setImageResource(R.drawable.btn_nav_collect_white_sel);
        } else {
            mIsCollect = false;
            mIvCollect.setTag("unSelected");
        }
        // The four certificate pages are built here and filled later by setRenzhengCaseData;
        // setListener hands two of them the see-car listener, so it must run after this method.
        doubleCheckLayout = new DoubleCheckLayout(CarDetailsCertificateActivity.this);
        loanCaseLayout = new LoanCaseLayout(CarDetailsCertificateActivity.this);
        certi30Layout = new Certi30Layout(CarDetailsCertificateActivity.this);
        certiPolicyLayout = new CertiPolicyLayout(CarDetailsCertificateActivity.this);
        mUserOperateDialog = new UserOperateDialog(this);
    }

    /**
     * 设置认证车CarDetail页面数据
     */
    private void setRenzhengCaseData(final CarDetailInfoModel carDetailInfoModel) {
        doubleCheckLayout.initData(carDetailInfoModel);
        loanCaseLayout.initData(carDetailInfoModel);
        certi30Layout.initData(carDetailInfoModel);
        certiPolicyLayout.initData(carDetailInfoModel);
        viewsList.add(doubleCheckLayout);
        // Loan tab and the four-step process image are the default; the branch below switches to
        // the five-step image and adds the loan page only for cars with instalments.
        mTvCerticaseLoancase.setVisibility(View.GONE);
        mImvBuycarProcessTip.setImageResource(R.drawable.tc_zhuangtai_4);
        // Heights in px per page index. With loan: 515, 430, 345, 310 dp; without: 515, 345, 310
        // dp. The table length matches the page count in each case.
        int[] pageHeights = null;
        if (carDetailInfoModel.hasEnableInstalments()) {
            mTvCerticaseLoancase.setVisibility(View.VISIBLE);
            mImvBuycarProcessTip.setImageResource(R.drawable.tc_zhuangtai_5);
            viewsList.add(loanCaseLayout);
            pageHeights = new int[]{DimenUtils.dpToPx(this, 515),
                    DimenUtils.dpToPx(this, 430),
                    DimenUtils.dpToPx(this, 345),
                    DimenUtils.dpToPx(this, 310)};
        } else {
            pageHeights = new int[]{DimenUtils.dpToPx(this, 515),
                    DimenUtils.dpToPx(this, 345),
                    DimenUtils.dpToPx(this, 310)};
        }

        List<CheckGroupListModel> checkGroupList = carDetailInfoModel.getCheckGroupList();
        // With no check groups the double-check page is shorter, so page 0 drops from 515 dp to
        // 400 dp.
        if (checkGroupList == null || checkGroupList.size() <= 0) {
            pageHeights[0] = (DimenUtils.dpToPx(this, 400));
        }


        viewsList.add(certi30Layout);
        viewsList.add(certiPolicyLayout);

        // The pager starts on page 0, so it is first sized to that page's height.
        mVpCertiRenzhengCase.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeights[0]));
        CertiCasePagerAdapter certiCasePagerAdapter = new CertiCasePagerAdapter(viewsList);
        mVpCertiRenzhengCase.setAdapter(certiCasePagerAdapter);
        final int[] finalPageHeights = pageHeights;
        // On each page change the pager height follows the table, e.g. without loan selecting page
        // 2 (policy) sets 310 dp, with loan page 2 (30 days) sets 345 dp.
        mVpCertiRenzhengCase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (viewsList.size() > 0) {
                    mVpCertiRenzhengCase.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, finalPageHeights[position]));
                    // Recomputes the tab highlight with the same instalment flag that chose the
                    // page list, so tab and page indexes stay aligned.
                    setRenzhengCaseTab(carDetailInfoModel.hasEnableInstalments(), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //设置认证车CarDetailTab
    private void setRenzhengCaseTab(boolean hasPermissionGetLoan, int tabIndex) {
        int grayColor = getResources().getColor(R.color.gray_txt);
        int orangeColor = getResources().getColor(R.color.orange9);
        Drawable drawableDoublecheck_N = getResources().getDrawable(R.drawable.tc_jiance_tab);
        Drawable drawableDaikuan_N = getResources().getDrawable(R.drawable.tc_daikuan_tab);
        Drawable drawableBaotui_N = getResources().getDrawable(R.drawable.tc_baotui_tab);
        Drawable drawableBaoxiu_N = getResources().getDrawable(R.drawable.tc_baoxiu_tab);

        mTvCerticaseDoublecheck.setCompoundDrawablesWithIntrinsicBounds(null, drawableDoublecheck_N, null, null);
        mTvCerticaseLoancase.setCompoundDrawablesWithIntrinsicBounds(null, drawableDaikuan_N, null, null);
        mTvCerticase30.setCompoundDrawablesWithIntrinsicBounds(null, drawableBaotui_N, null, null);
        mTvCerticasePolicy.setCompoundDrawablesWithIntrinsicBounds(null, drawableBaoxiu_N, null, null);

        mTvCerticaseDoublecheck.setTextColor(grayColor);
        mTvCerticaseLoancase.setTextColor(grayColor);
        mTvCerticase30.setTextColor(grayColor);
        mTvCerticasePolicy.setTextColor(grayColor);

        Drawable drawableDoublecheck_S = getResources().getDrawable(R.drawable.tc_jiance_tab_selected);
        Drawable drawableDaikuan_S = getResources().getDrawable(R.drawable.tc_daikuan_tab_selected);
        Drawable drawableBaotui_S = getResources().getDrawable(R.drawable.tc_baotui_tab_selected);
        Drawable drawableBaoxiu_S = getResources().getDrawable(R.drawable.tc_baoxiu_tab_selected);

        TextView[] renzhengCaseTabLabels = null;
        Drawable[] renzhengCaseTabDrawables = null;
        if (hasPermissionGetLoan) {
            renzhengCaseTabLabels = new TextView[]{mTvCerticaseDoublecheck, mTvCerticaseLoancase, mTvCerticase30, mTvCerticasePolicy};
            renzhengCaseTabDrawables = new Drawable[]{drawableDoublecheck_S, drawableDaikuan_S, drawableBaotui_S, drawableBaoxiu_S};
        } else {
            renzhengCaseTabLabels = new TextView[]{mTvCerticaseDoublecheck, mTvCerticase30, mTvCerticasePolicy};
            renzhengCaseTabDrawables = new Drawable[]{drawableDoublecheck_S, drawableBaotui_S, drawableBaoxiu_S};
        }

        Drawable drawableSanjiao = getResources().getDrawable(R.drawable.tc_sanjiao);
        // Highlights the chosen tab with its selected icon on top and a triangle marker below.
        renzhengCaseTabLabels[tabIndex].setCompoundDrawablesWithIntrinsicBounds(null, renzhengCaseTabDrawables[tabIndex], null, drawableSanjiao);
        renzhengCaseTabLabels[tabIndex].setTextColor(orangeColor);
    }

    /**
     * Binds the certificate tabs, bottom buttons, certification links, maintenance buttons and
     * event ticket views; views given this as listener are handled in the onClick switch.
     */
    private void initView() {
        mVpCertiRenzhengCase = (ViewPager) findViewById(R.id.vp_certi_renzheng_case);
        mTvCerticaseDoublecheck = (TextView) findViewById(R.id.tv_certicase_doublecheck);
        mImvBuycarProcessTip = (ImageView) findViewById(R.id.imv_buycar_process_tip);
        mTvCerticaseLoancase = (TextView) findViewById(R.id.tv_certicase_loancase);
        mTvCerticase30 = (TextView) findViewById(R.id.tv_certicase_30);
        mTvCerticasePolicy = (TextView) findViewById(R.id.tv_certicase_policy);
        mLiLaySeeCar = (LinearLayout) findViewById(R.id.li_lay_see_car);
        mLiLaySeeCar.setOnClickListener(this);
        vHelp = findViewById(R.id.vHelp);

        linLayCarDetailAskPrice = (LinearLayout) findViewById(R.id.llayout_cardetail_ask_price);
        linLayCarDetailCompare = (LinearLayout) findViewById(R.id.linLayCarDetailCompare);
        linLayCarDetailPersionalPhoneHor = (LinearLayout) findViewById(R.id.car_detail_user_ta_btn_persional_one);
        linLayCarDetailCertiAskLowestPrice = (LinearLayout) findViewById(R.id.li_lay_cardetail_certi_asklowestprice);
        mBottomPersionalHorPhone = (TextView) findViewById(R.id.car_detail_user_ta_btn_persional_one_phone);
        mBottomPersionalVerPhone = (TextView) findViewById(R.id.car_detail_user_ta_btn_persional_two_phone);
        tvCarDetailCertiWantLoan = (TextView) findViewById(R.id.tv_cardetail_certi_want_loan);
        btnLinearLayout = (LinearLayout) findViewById(R.id.btn_layout);
        imvCarCompare = (ImageView) findViewById(R.id.imvCarCompare);
        mCompareImageView = (TextView) findViewById(R.id.car_detail_compare_btn);
        mTvWeixiuSuccess = (TextView) findViewById(R.id.tv_weixiu_success);
        mTvWeixiuSuccess.setOnClickListener(this);
        mLiLayRenzhengFanxin = (LinearLayout) findViewById(R.id.li_lay_renzheng_fanxin);
        mLiLayRenzhengFanxin.setOnClickListener(this);
        mTvRenzhengFanxinCheck = (TextView) findViewById(R.id.tv_renzheng_fanxin_check);
        mTvRenzhengFanxinCheck.setOnClickListener(this);
        mTvRenzhengFanxin30 = (TextView) findViewById(R.id.tv_renzheng_fanxin_30);
        mTvRenzhengFanxin30.setOnClickListener(this);
        mTvRenzhengFanxinBao = (TextView) findViewById(R.id.tv_renzheng_fanxin_bao);
        mTvRenzhengFanxinBao.setOnClickListener(this);
        mTvRenzhengFanxinGu = (TextView) findViewById(R.id.tv_renzheng_fanxin_gu);
        mTvRenzhengFanxinGu.setOnClickListener(this);
        tvWeixiuTime = (TextView) findViewById(R.id.tv_weixiu_time);
        tvWeixiuTime.setOnClickListener(this);
        tvWeixiuContent = (TextView) findViewById(R.id.tv_weixiu_content);
        tvWeixiuContent.setOnClickListener(this);
        btnWeixiuDetail = (Button) findViewById(R.id.btn_weixiu_detail);
        btnWeixiuDetail.setOnClickListener(this);
        // ButterKnife.findById is a typed findViewById on the activity.
        rl11Ticket = (RelativeLayout) ButterKnife.findById(this, R.id.rl_11ticket);
        tv11LogoTicket = (TextView) ButterKnife.findById(this, R.id.tv_11_logo_ticket);
        tv11Eticket = (TextView) ButterKnife.findById(this, R.id.tv_11_eticket);
        tv11TicketLibao = (TextView) ButterKnife.findById(this, R.id.tv_11_ticket_libao);

    }

    /**
     * Moves the banner one page forward with animation; called on the main thread from
     * BannerScrollHandler and skipped when there is at most one page.
     */
    private void setBannerVpItem() {
        if (mBannerImageList != null && mBannerImageList.size() > 1) {
            int currPostion = mBannerVp.getCurrentItem();
            mBannerVp.setCurrentItem(currPostion + 1, true);
        }
    }

    /**
     * Shows the bottom action bar and the ask-price button once the detail is loaded.
     */
    private void setBottomViewData(final CarDetailInfoModel carDetailInfoModel) {
        btnLinearLayout.setVisibility(View.VISIBLE);
        linLayCarDetailAskPrice.setVisibility(View.VISIBLE);
    }


    /**
     * Second stage of filling the page, after setViewDataBefore: car file rows, maintenance
     * section, then the event ticket row.
     */
    protected void setViewDataAfter(CarDetailInfoModel carDetailInfoModel) {
        setCarDanAnViewData(carDetailInfoModel);
        setWeiXiuLayoutData(carDetailInfoModel.getMaintenanceInfo(), carDetailInfoModel.getIsShowMR());
        set11Ticket(carDetailInfoModel);
    }

    /**
     * Shows the event ticket row only when getIsActivity equals "1"; a null value keeps it hidden.
     * The click listener is attached either way.
     */
    protected void set11Ticket(final CarDetailInfoModel carDetailInfoModel) {
        rl11Ticket.setVisibility(View.GONE);
        if (carDetailInfoModel.getIsActivity() != null && carDetailInfoModel.getIsActivity().equals("1")) {
            rl11Ticket.setVisibility(View.VISIBLE);
            tv11LogoTicket.setText(carDetailInfoModel.getGoucheJieName());
            tv11Eticket.setText(carDetailInfoModel.getGoucheJieActivity1());
            tv11TicketLibao.setText(carDetailInfoModel.getGoucheJieActivity2());
        }
        rl11Ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "TCcertified_getcard");
                // Logged-in users first fetch a cookie that is passed to the web page as an extra
                // argument; if that request fails a toast is shown and no page opens. Logged-out
                // users open the page without a cookie.
                if (LoginUtils.isLogin()) {
                    showProgressDialog();
                    NetRequestManager.getInstance().requestUserCookie(new VolleyReqTask.ReqCallBack<GetUserCookieModel>() {

                        @Override
                        public void onFailure(GetUserCookieModel o) {
                            onCookieFailed(o);
                        }

                        @Override
                        public void onSuccess(GetUserCookieModel o) {
                            onCookieSuccess(o);
                        }

                        public void onCookieSuccess(GetUserCookieModel model) {
                            dismissProgressDialog();
                            if (model != null && model.getData() != null) {
                                CommonWebActivity.startActivity(CarDetailsCertificateActivity.this, carDetailInfoModel.getGoucheJieLink(), carDetailInfoModel.getGouchePayReferer(), model.getData().getValue());
                            }
                        }

                        public void onCookieFailed(GetUserCookieModel error) {
                            dismissProgressDialog();
                            ToastUtil.showToast("网络连接失败，请稍后重试");
                        }
                    });
                } else {
                    CommonWebActivity.startActivity(CarDetailsCertificateActivity.this, carDetailInfoModel.getGoucheJieLink(), carDetailInfoModel.getGouchePayReferer());
                }

            }
        });

    }

    /**
     * Fills the car file rows by position: items 0 to 5 of getCarFileList go to six fixed
     * title/content pairs, and items 0 to 5 of getCarInfoList go to six single text views. Extra
     * items are ignored and a null list skips its rows.
     */
    private void setCarDanAnViewData(CarDetailInfoModel carDetailInfoModel) {
        List<CarFileModel> carFileList = carDetailInfoModel.getCarFileList();
        List<CarDanAnModel> carInfoList = carDetailInfoModel.getCarInfoList();
        int red = getResources().getColor(R.color.orange);
        // The null check sits in the loop condition, so a null file list simply runs zero times.
        for (int i = 0; carFileList != null && i < carFileList.size(); i++) {
            CarFileModel carFileModel = carFileList.get(i);
            if (i == 0) {
                tv4S.setText(carFileModel.getTitle());
                tv4SContent.setText(carFileModel.getDescription());
                // A warning flag of "1" colors that row's description with the orange resource;
                // other values leave the current color untouched.
                if ("1".equals(carFileModel.getIsDescriptionWarn())) {
                    tv4SContent.setTextColor(red);
                }
            }
            if (i == 1) {
                tvIv.setText(carFileModel.getTitle());
                tvIvContent.setText(carFileModel.getDescription());
                if ("1".equals(carFileModel.getIsDescriptionWarn())) {
                    tvIvContent.setTextColor(red);

                }
            }
            if (i == 2) {
                tvEnsure.setText(carFileModel.getTitle());
                tvEnsureContent.setText(carFileModel.getDescription());
                if ("1".equals(carFileModel.getIsDescriptionWarn())) {
                    tvEnsureContent.setTextColor(red);

                }
            }
            if (i == 3) {
                tvDealChange.setText(carFileModel.getTitle());
                tvDealChangeContent.setText(carFileModel.getDescription());
                if ("1".equals(carFileModel.getIsDescriptionWarn())) {
                    tvDealChangeContent.setTextColor(red);

                }
            }

            if (i == 4) {
                tvMaLi.setText(carFileModel.getTitle());
                tvMaLiContent.setText(carFileModel.getDescription());
                if ("1".equals(carFileModel.getIsDescriptionWarn())) {
                    tvMaLiContent.setTextColor(red);

                }
            }

            if (i == 5) {
                tvOilExpense.setText(carFileModel.getTitle());
                tvOilExpenseContent.setText(carFileModel.getDescription());
                if ("1".equals(carFileModel.getIsDescriptionWarn())) {
                    tvOilExpenseContent.setTextColor(red);

                }
            }
        }

        // Same positional mapping for the info list: 0 source, 1 yearly check, 2 tvPaizhao, 3
        // body, 4 brand, 5 tvCarDetailRanyou.
        if (carInfoList!=null) {
            for (int i = 0; i < carInfoList.size(); i++) {
                CarDanAnModel carFileModel = carInfoList.get(i);
                if (i == 0) {
                    txtCarSource.setText(carFileModel.getContent());

                }
                if (i == 1) {
                    mYearlyCheckDueTextView.setText(carFileModel.getContent());
                }
                if (i == 2) {
                    tvPaizhao.setText(carFileModel.getContent());

                }
                if (i == 3) {
                    mCarBodyTextView.setText(carFileModel.getContent());
                }
                if (i == 4) {
                    tvCarDetailBrand.setText(carFileModel.getContent());
                }
                if (i == 5) {
                    tvCarDetailRanyou.setText(carFileModel.getContent());
                }


            }
        }

    }

    /**
     * First stage of filling the page; a null model leaves the views as they are.
     */
    protected void setViewDataBefore(CarDetailInfoModel carDetailInfoModel) {
        if (carDetailInfoModel != null) {
            initGallery(carDetailInfoModel);
            // Starts the two-step parameter load that writes this car into the compare store.
            initLetSize(carDetailInfoModel.getUcarID());

            setLightSpotViewData(carDetailInfoModel);
            // Must run before initCarPhotosData, which reads the photo lists this call builds.
            setImagePathListData(carDetailInfoModel);
            setBottomViewData(carDetailInfoModel);
            initCarPhotosData();
            String gearBoxType = carDetailInfoModel.getGearBoxType();
            String exhaust = carDetailInfoModel.getExhaust();
            // The brand gets a trailing space only when present, so a missing brand yields just
            // the car name.
            String brandName = CommonUtil.isEmpty((CharSequence) carDetailInfoModel.getBrandName()) ? "" : carDetailInfoModel.getBrandName() + " ";
            String carName = brandName + carDetailInfoModel.getCarName();
            String drivingMileage = carDetailInfoModel.getDrivingMileage();
            String orignalPrice = carDetailInfoModel.getDisPlayPrice();
            String color = carDetailInfoModel.getColor();
            String discountPrice = carDetailInfoModel.getEvaPrice();
            String mBuyCarDate_New = carDetailInfoModel.getBuyCarDate_New();
            String mOriginPrice = carDetailInfoModel.getTotalPrice();

            mCarTitleTextView.setText(CommonUtil.safeText(carName));
            // Formats the display price through a string resource when non-empty, otherwise shows
            // the no-data text.
            mCarPriceTextView.setText(!CommonUtil.isEmpty((CharSequence) orignalPrice)
                    ? String.format(getResources().getString(R.string.sell_car_item_price_value), orignalPrice)
                    : getResources().getString(R.string.valuation_detail_newcar_price_sum_nodata));
            // Placeholder first, then overwritten when the total price is non-empty.
            mNewPriceTextView.setText("新车总价：" + getResources().getString(R.string.no_data_now));
            if (!CommonUtil.isEmpty((CharSequence) mOriginPrice)) {
                mNewPriceTextView.setText("新车总价：" + mOriginPrice);
            }

            mValuationTextView.setText(R.string.no_data_now);
            // Valuation is expected as "low-high". Values above 100 are cut to whole numbers,
            // smaller ones keep their text: "105.5-120.3" shows "105-120万", "8.5-9.2" shows
            // "8.5-9.2万". Without "-", indexOf gives -1, substring throws, the catch logs it and
            // the no-data text stays.
            if (!CommonUtil.isEmpty((CharSequence) discountPrice)) {
                int index = discountPrice.indexOf("-");
                try {
                    String leftPrice = discountPrice.substring(0, index);// 得到左边的值
                    String rightPrice = discountPrice.substring(index + 1);// 得到右边的值
                    double left = Double.parseDouble(leftPrice);
                    double right = Double.parseDouble(rightPrice);
                    String value = String.format("%1s-%2s万", left > 100 ? "" + (int) left : leftPrice, right > 100 ? "" + (int) right : rightPrice);
                    mValuationTextView.setText(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String kmStr = CommonUtil.formatMileage((drivingMileage));
            mCarColorTextView.setText(CommonUtil.safeText(color));
            // Builds one summary line: purchase date, mileage, a "|" separator, then exhaust and
            // gearbox, each passed through safeText.
            StringBuffer car_info_str = new StringBuffer();
            car_info_str.append(CommonUtil.safeText(mBuyCarDate_New));
            car_info_str.append("  " + kmStr + "  |  ");
            car_info_str.append(CommonUtil.safeText(exhaust) + "  ");
            car_info_str.append(CommonUtil.safeText(gearBoxType));
            txtCarLicenseDate.setText(car_info_str.toString());
        }

    }

    /**
     * Shows the photo list only when the collapsed list has entries; the adapter is rebuilt each
     * call with that list, and the "more" button appears only when the full list has more than
     * SHOW_PHOTO_DEFAULT_COUNT (3) photos.
     */
    public void initCarPhotosData() {
        if (mPartPhotoListData != null && mPartPhotoListData.size() > 0) {
            mCarPhotoListLayout.setVisibility(View.VISIBLE);
            if (mPartPhotoListData != null) {
                mCarPhotoListView.setFocusable(false);
                mCarPhotoListAdapter = new CarPhotoListAdapter(this, mPartPhotoListData);
                mCarPhotoListView.setAdapter(mCarPhotoListAdapter);
                // Height is computed for the collapsed or expanded state so the list can sit
                // inside the scrolling page at full height.
                mCarPhotoListView.getLayoutParams().height = DeviceUtil.calcListHeight(mCarPhotoListView, isShowAllPhotos,
                        SHOW_PHOTO_DEFAULT_COUNT);
                if (mAllPhotoListData.size() <= SHOW_PHOTO_DEFAULT_COUNT) {
                    mTvViewMorePhoto.setVisibility(View.GONE);
                } else {
                    mTvViewMorePhoto.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mCarPhotoListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the small image URL when ismIs2gPic is set, otherwise the big one, and splits it on
     * "|". For "a|b|c|d|e" the full list holds 5 paths and the collapsed list the first 3; with 3
     * or fewer both lists are the same paths.
     */
    private void setImagePathListData(CarDetailInfoModel carDetailInfoModel) {
        if (carDetailInfoModel != null) {
            String imageurl;
            if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
                imageurl = carDetailInfoModel.getImageURL();
            } else {
                imageurl = carDetailInfoModel.getBigImagesUrl();
            }

            if (!CommonUtil.isEmpty((CharSequence) imageurl)) {
                mImagePaths = imageurl.split("\\|");
            }
            if (mImagePaths != null && mImagePaths.length > 0) {
                if (mImagePaths.length > SHOW_PHOTO_DEFAULT_COUNT) {
                    // Arrays.asList returns fixed-size lists backed by the array, so these lists
                    // can be read and swapped into the adapter but not resized.
                    mAllPhotoListData = Arrays.asList(mImagePaths);
                    mPartPhotoListData = Arrays.asList(Arrays.copyOf(mImagePaths, SHOW_PHOTO_DEFAULT_COUNT));
                } else {
                    mAllPhotoListData = Arrays.asList(mImagePaths);
                    mPartPhotoListData = Arrays.asList(mImagePaths);
                }
            } else {
                mAllPhotoListData = new ArrayList<>();
                mPartPhotoListData = new ArrayList<>();
            }
        }
    }

    private LinearLayout mLinLightSpot;

    /**
     * Binds the feature section and the row holding its slots.
     */
    private void initLightSpotUi() {
        mLinLightSpotLayout = (LinearLayout) findViewById(R.id.car_detail_light_spot_layout);
        mLinLightSpot = (LinearLayout) findViewById(R.id.lin_car_details_light_point);
    }

    /**
     * Each slot under mLinLightSpot is a LinearLayout whose child 0 is a FrameLayout with the icon
     * and child 1 the label. A feature id is parsed as an int and used as an index into
     * AppCache.lightSpotIcons.
     */
    private void setLightSpotViewData(CarDetailInfoModel model) {
        if (model != null) {
            final List<FeatureListModel> featureList = model.getFeatureList();
            if (featureList != null && featureList.size() > 0) {
                try {
                    mLinLightSpotLayout.setVisibility(View.VISIBLE);
                    // With more than 4 features, slots 0 to 2 show features 0 to 2 and slot 3
                    // becomes a fixed entry that opens GridViewPageDialog with the whole list;
                    // with 1 to 4 features each slot shows its own feature.
                    if (featureList.size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            mLinLightSpot.getChildAt(i).setVisibility(View.VISIBLE);
                            ImageView imvLightSpot = (ImageView)
                                    (((FrameLayout) ((LinearLayout) mLinLightSpot.getChildAt(i)).getChildAt(0)).getChildAt(0));
                            TextView txtLightSpot = (TextView) (((LinearLayout) mLinLightSpot.getChildAt(i)).getChildAt(
                                    1));
                            if (i == 3) {
                                imvLightSpot.setImageResource(AppCache.lightSpotIcons[0]);
                                txtLightSpot.setText(getString(R.string.car_details_light_point_txt_0));
                                mLinLightSpot.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_spec");
                                        GridViewPageDialog gridViewPageDialog = new GridViewPageDialog(CarDetailsCertificateActivity.this, featureList);
                                        gridViewPageDialog.setBlurringView(findViewById(R.id.car_detail_contant));
                                        gridViewPageDialog.showDialog();
                                    }
                                });
                            } else {
                                // A non-numeric id or one outside the icon array throws here; the
                                // catch below logs it and the remaining slots stay unfilled.
                                int position = Integer.parseInt(featureList.get(i).getId());
                                imvLightSpot.setImageResource(AppCache.lightSpotIcons[position]);
                                txtLightSpot.setText(featureList.get(i).getName());
                            }
                        }
                    } else {
                        for (int i = 0; i < featureList.size(); i++) {
                            mLinLightSpot.getChildAt(i).setVisibility(View.VISIBLE);
                            ImageView imvLightSpot = (ImageView)
                                    (((FrameLayout) ((LinearLayout) mLinLightSpot.getChildAt(i)).getChildAt(0)).getChildAt(0));
                            TextView txtLightSpot = (TextView) (((LinearLayout) mLinLightSpot.getChildAt(i)).getChildAt(
                                    1));
                            txtLightSpot.setText(featureList.get(i).getName());
                            int picType = Integer.valueOf(featureList.get(i).getId());
                            imvLightSpot.setImageResource(AppCache.lightSpotIcons[picType]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An empty or null feature list hides the section; a null model changes nothing.
                mLinLightSpotLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the page's views and sets up the banner; runs first in the delayed init because the
     * loading, content and error views bound here are toggled by initData.
     */
    protected void initUi() {
        mTitleBar = (TitleBarFadeView) findViewById(R.id.car_details_nav_bar);
        mTitleBar.setOnTitleBtnClickListener(this);
        mPullLayoutContent = (PullPushLayout) findViewById(R.id.car_details_layout_content);
        // The pull layout's header height is 200 dp.
        mPullLayoutContent.setHeaderHeight(DimenUtils.dpToPx(this, 200));
        mPullLayoutContent.setOnScrollListener(this);
        vLoading = findViewById(R.id.vLoadingLayout);
        mContantLayout = findViewById(R.id.car_detail_contant);
        vError = findViewById(R.id.vErrorLayout);
        mTvViewMorePhoto = (TextView) findViewById(R.id.tv_load_more_photo);
        mCarPhotoListView = (ListView) findViewById(R.id.lv_car_details_car_photo);
        mBannerImageList = new ArrayList<>();
        mBannerVp = (ViewPager) findViewById(R.id.car_detail_banner_vp);
        mBannerLine = findViewById(R.id.banner_vp_line);
        mValuationTextView = (TextView) findViewById(R.id.car_detail_tcgj_tv);
        mYearlyCheckDueTextView = (TextView) findViewById(R.id.car_detail_yearly_check_due);
        mCarColorTextView = (TextView) findViewById(R.id.car_detail_color);
        mNewPriceTextView = (TextView) findViewById(R.id.car_detail_new_car_sale_price_tv);
        mCarTitleTextView = (TextView) findViewById(R.id.car_detail_title);
        mCarBodyTextView = (TextView) findViewById(R.id.car_detail_car_body);
        mViewConfigurationLayout = (LinearLayout) findViewById(R.id.car_detail_view_configuration);
        mBelongsToDealersName = (TextView) findViewById(R.id.car_detail_belongs_to_dealers);

        mCarPriceTextView = (TextView) findViewById(R.id.car_detail_sell_price);

        mImagePosTextView = (TextView) findViewById(R.id.gallery_pos);
        btnSeeMoreSeemCar = (LinearLayout) findViewById(R.id.btnSeeMoreSeemCar);
        txtCarLicenseDate = (TextView) findViewById(R.id.txtCarLicenseDate);
        txtCarDetailMsg = (TextView) findViewById(R.id.txtCarDetailMsg);
        mCarPhotoListLayout = (LinearLayout) findViewById(R.id.car_photo_list_layout);
        txtCarSource = (TextView) findViewById(R.id.txtCarSource);

        //口碑
        mScoreRatingBar = (RatingBar) findViewById(R.id.car_detail_kou_bei_ratingbar);
        mTvScore = (TextView) findViewById(R.id.car_detail_score);

        //担保经销商
        imvGuaranteeDealer = (ImageView) findViewById(R.id.imvGuaranteeDealer);


        mUpToTopImg = (ImageView) findViewById(R.id.im_up_to_top);

        vViewStubLayoutLoan = (ViewStub) findViewById(R.id.view_stub_layout_car_detail_loan);

        tv4S = (TextView) getView(R.id.tv_4s);
        tv4SContent = (TextView) getView(R.id.tv_4s_content);
        tvIv = (TextView) getView(R.id.tv_iv);
        tvIvContent = (TextView) getView(R.id.tv_iv_content);
        tvEnsure = (TextView) getView(R.id.tv_ensure);
        tvEnsureContent = (TextView) getView(R.id.tv_ensure_content);
        tvDealChange = (TextView) getView(R.id.tv_deal_change);
        tvDealChangeContent = (TextView) getView(R.id.tv_deal_change_content);
        tvMaLi = (TextView) getView(R.id.tv_mali);
        tvMaLiContent = (TextView) getView(R.id.tv_mali_content);
        tvOilExpense = (TextView) getView(R.id.tv_oil_expense);
        tvOilExpenseContent = (TextView) getView(R.id.tv_oil_expense_content);
        tvPaizhao = (TextView) getView(R.id.tv_paizhao);
        tvCarDetailBrand = (TextView) getView(R.id.tv_car_detail_brand);
        tvCarDetailRanyou = (TextView) getView(R.id.tv_car_detail_ranyou);
        vLayoutCarDetailParent = (SoftKeyBoardSizeWatchLayout) getView(R.id.layout_car_detail_parent);
        vEtCarDetailWeixiuPhoneNumber = (EditText) getView(R.id.et_car_detail_weixiu_phone_number);
        // Gray until focused; the focus listener in setListener switches to black and back.
        vEtCarDetailWeixiuPhoneNumber.setTextColor(Color.parseColor("#999999"));
        // First fill of the phone field now that it is bound; the delayed runnable calls it once
        // more after setListener.
        refreshWeixiuPhoneNum();
        vBtnCarDetailWeixiuSubmit = (Button) getView(R.id.btn_car_detail_weixiu_submit);
        vLayoutCarDetailWeixiu = (LinearLayout) getView(R.id.layout_car_detail_weixiu);
        vLayoutWeixiuSuccess = (LinearLayout) getView(R.id.li_lay_weixiu_success);
        vLayoutWeixiuGet = (LinearLayout) getView(R.id.li_lay_weixiu_get);
        vTxtWeixiuSuccess = (TextView) getView(R.id.tv_weixiu_success_mark);
        // The banner is shown and started only when ads were loaded from the database in onCreate.
        if (mBannerAdModels != null && mBannerAdModels.size() > 0) {
            showBanner();
            startBannerAutoScroll();
        }
        initLightSpotUi();

        vpCarDetailPic = (ViewPager) findViewById(R.id.v_p_cardetail_pic);
    }

    @Override
    protected void onResume() {
        // Refreshes the phone field when returning to the page; on the first resume the field may
        // still be null because binding runs 50 ms after onCreate.
        super.onResume();
        EventTracker.onPageResume("cardetail");
        refreshWeixiuPhoneNum();

    }

    /**
     * Uses the logged-in user's phone, falling back to the saved phone when that is empty;
     * clearing focus leaves the field in its gray style.
     */
    public void refreshWeixiuPhoneNum() {
        String userPhoneNum = AppPreferences.getUserPhone();
        if (TextUtils.isEmpty(userPhoneNum)) {
            userPhoneNum = AppPreferences.getSavedPhone();
        }
        if (vEtCarDetailWeixiuPhoneNumber != null) {
            vEtCarDetailWeixiuPhoneNumber.setText(userPhoneNum);
            vEtCarDetailWeixiuPhoneNumber.clearFocus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPageSuspend("cardetail");
    }

    /**
     * 设置车辆图片信息
     */
    private void initGallery(CarDetailInfoModel carDetailInfo) {
        if ("true".equals(carDetailInfo.getIsNewCarPic())) {
            findViewById(R.id.newcarpic).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.newcarpic).setVisibility(View.GONE);
        }
        String imageurl = "";
        if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
            imageurl = carDetailInfo.getImageURL();
        } else {
            imageurl = carDetailInfo.getBigImagesUrl();
        }
        final List<String> images = new ArrayList<>();
        if (!CommonUtil.isEmpty((CharSequence) imageurl)) {
            images.addAll(Arrays.asList(imageurl.split("\\|")));
        }
        if (images.isEmpty()) {
            // The placeholder keeps the pager non-empty and switches the position text to the
            // no-image message.
            images.add("ucar_def");
            mImagePosTextView.setText(R.string.detail_no_image);
            findViewById(R.id.newcarpic).setVisibility(View.GONE);
        }

        // 如果只有一张或没有图片，则不展示“第几页/总页数”文本
        if (images.size() == 1) {
            mImagePosTextView.setVisibility(View.GONE);
        } else {
            mImagePosTextView.setVisibility(View.VISIBLE);
        }
        final int totalPage = images.size();

        vpCarDetailPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position text is "current|total" with the current number in orange, e.g. page
                // index 2 of 5 shows an orange "3" followed by "|5".
                String textVaule = "<font color='#ff6d02'>" + (position + 1) + "</font>" + "|" + totalPage;
                mImagePosTextView.setText(Html.fromHtml(textVaule));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after onDetailLoaded has stored carDetailInfoModel, so the adapter gets the loaded
        // model.
        cardetailBigPicAdapter = new CardetailBigPicAdapter(this, images, mUcarId, carDetailInfoModel, intentFromSource);
        vpCarDetailPic.setAdapter(cardetailBigPicAdapter);
        vpCarDetailPic.setCurrentItem(0);

        int width = DimenUtils.getScreenWidth(this);
        // Height is two thirds of the screen width, e.g. 1080 px wide gives 720 px.
        int height = width * 2 / 3;
        vpCarDetailPic.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // Keeps up to 5 pages on each side of the current one alive instead of recreating them
        // while swiping.
        vpCarDetailPic.setOffscreenPageLimit(5);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy; ShareManager is released afterwards.
        CarDetailsEventHub.getInstance().unregister(this);
        super.onDestroy();
        ShareManager.getInstance().release();
    }

    /**
     * Builds share text from the loaded model and opens the share dialog; before the model and its
     * web URL exist it only shows a toast.
     */
    private void UMShare() {
        if (carDetailInfoModel == null || CommonUtil.isEmpty((CharSequence) carDetailInfoModel.getWapUrl())) {
            ToastUtil.showToast("请数据加载完成后再试");
            return;
        }
        String clickUrl = carDetailInfoModel.getWapUrl();
        String imageurl = carDetailInfoModel.getImageURL();
        String firstImage = "";
        if (!CommonUtil.isEmpty((CharSequence) imageurl)) {
            // The icon is the first entry of the small image URL list.
            firstImage = imageurl.split("\\|")[0];
        }
        String Car_name = carDetailInfoModel.getBrandName() + carDetailInfoModel.getCarName();
        String Car_price = carDetailInfoModel.getDisPlayPrice();
        String Car_mil = carDetailInfoModel.getDrivingMileage();
        try {
            // Mileage is divided by 10000 for display, e.g. "52000" becomes "5.2"; a null or
            // non-numeric value keeps the raw text.
            Car_mil = "" + Float.parseFloat(Car_mil) / 10000;
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        // The share text and dialog are built only when both the name and the display price are
        // non-empty.
        if (!CommonUtil.isEmpty((CharSequence) Car_name) && !CommonUtil.isEmpty((CharSequence) Car_price)) {
            String textContent = "惊爆！【" + carDetailInfoModel.getBrandName() + "】" + carDetailInfoModel.getCarName() + "|" + Car_mil
                    + "万公里";
            if (!CommonUtil.isEmpty((CharSequence) Car_price)) {
                textContent += "|" + Car_price + "万元";
            }
            // Without an image the icon falls back to a fixed value passed as a string.
            String iconUrl = CommonUtil.isEmpty((CharSequence) firstImage) ? "2130837580" : firstImage;
            String imageContent = textContent + clickUrl;

            ShareInfo info = new ShareInfo();
            info.setBody(textContent);
            info.setOtherbody(imageContent);
            info.setTitle("淘车");
            info.setClickUrl(clickUrl);
            info.setIconUrl(iconUrl);


            ShareManager.getInstance().setShareFrom(1).showShareDialog(this, info, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is forwarded to ShareManager first.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, intent);
        // For request code 25, a sign mission is shown only for a logged-in user with a ready SIM
        // card.
        if (requestCode == 25) {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            if (LoginUtils.isLogin() && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                SignManager.getInstance().showMission(this, "3003", false);
            }
        }
    }

    /**
     * Wires the page's click, focus and keyboard listeners; it needs the views from
     * initUi/initView and the layouts and dialog created in initData.
     */
    protected void setListener() {

        linLayCarDetailCertiAskLowestPrice.setOnClickListener(this);
        // Touch-move events from the scroll layout go to the title bar.
        mPullLayoutContent.setOnTouchEventMoveListenre(mTitleBar);
        // Retry re-runs initData, which shows the spinner again, resends the detail request and
        // rebuilds the certificate layouts and dialog.
        vError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingVisible();
                initData();
            }
        });
        mUpToTopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("车源详情", "淘车认证车");
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_back2top", map);
                // Scrolls the content back to the top.
                mPullLayoutContent.fullScroll(View.FOCUS_UP);

            }
        });
        mIvShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Map<String, String> map = new HashMap<String, String>();
                map.put("车源详情", "淘车认证车源");
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_share", map);
                EventTracker.recordEvent("cardetail_share");
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_share")
                        .addParam("ucarid", String.valueOf(mUcarId))
                        .send();
                UMShare();
            }
        });
        // A row index of the photo list matches an index in mImagePaths because the collapsed list
        // is a prefix of the full one, so the gallery opens on the tapped photo.
        mCarPhotoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                map.put("车源详情", "淘车认证车");
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_bottomimages", map);
                EventTracker.recordEvent("cardetail_clickpic");
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_clickpic")
                        .addParam("ucarid", String.valueOf(mUcarId))
                        .send();
                Intent intent = new Intent(CarDetailsCertificateActivity.this, GalleryActivity.class);
                intent.putExtra("image_paths", mImagePaths);
                intent.putExtra("selected_pos", position);
                intent.putExtra("key_car_detail", carDetailInfoModel);
                intent.putExtra("key_from_source", intentFromSource);
                startActivityForResult(intent, REQUEST_FOR_GALLERY_CODE);
            }
        });
        mViewConfigurationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("车源详情", "淘车认证车");
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_morepara", map);

                Intent intent = new Intent(CarDetailsCertificateActivity.this, NewCarConfigurationActivity.class);
                intent.putExtra(KEY_CAR_DETAIL_MODEL, carDetailInfoModel);
                startActivity(intent);
            }
        });
        linLayCarDetailPersionalPhoneHor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "TCcertified_callseller");
                EventTracker.recordEvent("cardetail_mobile");
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_mobile")
                        .addParam("ucarid", String.valueOf(mUcarId))
                        .send();
                CallSellerManager.getInstance().callSeller(CarDetailsCertificateActivity.this, carDetailInfoModel);
            }
        });
        // One throttle instance shared by the ask-price listener below, used to drop rapid repeat
        // clicks.
        final ClickThrottle multiClickUtil = new ClickThrottle();
        linLayCarDetailAskPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing before the detail is loaded or on a rapid repeat click.
                if (carDetailInfoModel == null || multiClickUtil.isRapidClick()) {
                    return;
                }

                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "TCcertified_getprice_mode2");
                EventTracker.recordEventWithTags("cardetail_counselprice", new String[]{intentFromSource});
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_counselprice")
                        .addParam("ucarid", String.valueOf(mUcarId))
                        .send();
                mUserOperateDialog.showUserAskPrice(carDetailInfoModel.getDisPlayPrice(), String.valueOf(mUcarId));
            }
        });

        linLayCarDetailCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("车源详情", "淘车认证车");
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_pk", map);
                EventTracker.recordEvent("cardetail_comparison");
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_comparison")
                        .addIntParam("ucarid", mUcarId)
                        .send();
                Intent intent = new Intent(CarDetailsCertificateActivity.this, CollectCompareCarActivity.class);
                intent.putExtra("ucarid", mUcarId);
                // The compare page receives the car id and the detail converted by
                // CarInfoConverter.
                intent.putExtra("model", CarInfoConverter.convert(carDetailInfoModel));
                startActivity(intent);
            }
        });
        // Toggles between collapsed and expanded photo lists: flips the label and arrow, swaps the
        // adapter data and recomputes the list height for the new row count.
        mTvViewMorePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isShowAllPhotos) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("车源详情", "淘车认证车");
                    MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_allimages", map);
                    EventTracker.recordEvent("cardetail_morepirc");
                    EventTracker.newEvent("cardetailintra")
                            .addParam("clicktype", "cardetail_morepirc")
                            .addParam("ucarid", String.valueOf(mUcarId))
                            .send();
                    Drawable drawable = getResources().getDrawable(R.drawable.buy_menu_unfold);
                    // setCompoundDrawables uses the drawable's bounds as set, so the bounds are
                    // given explicitly before the call.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    isShowAllPhotos = true;
                    mTvViewMorePhoto.setText(R.string.car_detail_shouqi);
                    mTvViewMorePhoto.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.buy_menu_fold);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    isShowAllPhotos = false;
                    mTvViewMorePhoto.setText(R.string.load_more);
                    mTvViewMorePhoto.setCompoundDrawables(null, null, drawable, null);
                }

                // Runs only once setImagePathListData has built both lists; the adapter is then
                // assumed to exist from initCarPhotosData.
                if (mAllPhotoListData != null && mPartPhotoListData != null) {
                    List<String> resultData = isShowAllPhotos ? mAllPhotoListData : mPartPhotoListData;
                    int dataSize = resultData.size();
                    mCarPhotoListAdapter.setDataList(resultData);
                    mCarPhotoListAdapter.notifyDataSetChanged();
                    mCarPhotoListView.getLayoutParams().height = DeviceUtil.calcListHeight(mCarPhotoListView, isShowAllPhotos, dataSize);
                }
            }
        });
        tvIv.setOnClickListener(this);
        // Text turns black while the phone field has focus and gray otherwise.
        vEtCarDetailWeixiuPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vEtCarDetailWeixiuPhoneNumber.setTextColor(Color.BLACK);
                } else {
                    vEtCarDetailWeixiuPhoneNumber.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        // Submits the maintenance request with the typed phone; input that fails
        // checkUserInputPhoneFormat sends nothing from here.
        vBtnCarDetailWeixiuSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "TCcertified_repairinfo");

                String phone = vEtCarDetailWeixiuPhoneNumber.getText().toString().trim();
                if (UserOperateDialog.checkUserInputPhoneFormat(phone)) {
                    showProgressDialog();
                    mUserOperateDialog.showMaintenance(String.valueOf(mUcarId), phone, new VolleyReqTask.ReqCallBack<GetMaintenanceModel>() {


                        @Override
                        public void onFailure(GetMaintenanceModel o) {
                            onMaintenanceFailed(o);
                        }

                        @Override
                        public void onSuccess(GetMaintenanceModel o) {
                            onMaintenanceSuccess(o);
                        }

                        public void onMaintenanceSuccess(GetMaintenanceModel model) {
                            dismissProgressDialog();
                            // On success the answer is stored in the model, the detail button's
                            // click path runs (fetching a cookie and opening the record page), and
                            // the section is redrawn with the show flag forced to "1"; on failure
                            // only the progress dialog closes.
                            if (model != null && model.isSuccess()) {
                                GetMaintenanceModel.Data response = model.getData();
                                carDetailInfoModel.setMaintenanceInfo(response);
                                CarDetailsCertificateActivity.this.onClick(btnWeixiuDetail);
                                setWeiXiuLayoutData(response, "1");
                            }
                        }

                        public void onMaintenanceFailed(GetMaintenanceModel model) {
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
        // When the keyboard opens while the phone field has focus, scrolls so the maintenance
        // section stays visible.
        vLayoutCarDetailParent.setOnSoftKeyBoardStatesListener(new SoftKeyBoardSizeWatchLayout.OnSoftKeyBoardStatesListener() {
            @Override
            public void softKeyBoardPop(int y, int keyboardHeight) {
                if (vEtCarDetailWeixiuPhoneNumber.hasFocus()) {
                    int[] location = new int[2];
                    // 获取editText的在窗体的坐标
                    vEtCarDetailWeixiuPhoneNumber.getLocationOnScreen(location);
                    // 计算main的滚动高度，使editText在可见区域
                    int result = y + keyboardHeight - (location[1] + vEtCarDetailWeixiuPhoneNumber.getHeight());
                    if (result > 0 && result < keyboardHeight) {
                        // Target scroll is the maintenance layout's top minus y plus its height.
                        int allY = (int) (vLayoutCarDetailWeixiu.getY() - y + vLayoutCarDetailWeixiu.getHeight());
                        mPullLayoutContent.scrollTo(0, allY);
                    }
                }
            }
        });

        // The four certificate tab labels route to onClick, which moves the certificate pager.
        mTvCerticaseDoublecheck.setOnClickListener(this);
        mTvCerticaseLoancase.setOnClickListener(this);
        mTvCerticase30.setOnClickListener(this);
        mTvCerticasePolicy.setOnClickListener(this);
        // Only the 30-day and policy pages get the see-car listener, which sends a reservation
        // request.
        certi30Layout.setSeeCarClickListener(mSeeCarClickListener);
        certiPolicyLayout.setSeeCarClickListener(mSeeCarClickListener);


        // After the shared dialog closes, the phone field is refilled with the saved phone.
        mUserOperateDialog.setOnDismissListenerExt(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                String userPhoneNum =  AppPreferences.getSavedPhone();
                vEtCarDetailWeixiuPhoneNumber.setText(userPhoneNum);
            }
        });
    }

    /**
     * Calls the base-class handler first, then switches on the view id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // No break here on purpose: the loan-banner case logs its own events and then falls
            // through into the regular loan case.
            case R.id.car_detail_layout_bmw_loan:
                MobclickAgent.onEvent(this, "car_bmwloan");
                EventTracker.recordEvent("car_bmwloan");
                // 继续执行贷款入口的逻辑
            case R.id.car_detail_layout_loan:
                MobclickAgent.onEvent(this, "TCcertified_loan");
                EventTracker.recordEvent("cardetail_loan");
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_loan")
                        .addParam("ucarid", String.valueOf(mUcarId))
                        .send();
                CarLoanCaseActivity.startActivity(this, carDetailInfoModel);
                break;
            case R.id.tv_iv:
                MobclickAgent.onEvent(this, "car_transferinfo");
                // Reads license location and emission standard from the loaded model into a
                // blurred dialog.
                CardetailIvDialog cardetailIvDialog = new CardetailIvDialog(this, carDetailInfoModel.getLicenseLocation(), carDetailInfoModel.getEnvirStandard());
                cardetailIvDialog.setBlurringView(findViewById(R.id.car_detail_contant));
                cardetailIvDialog.showDialog();
                break;
            case R.id.llayout_see_all_weixiu:
                String mrUrl = carDetailInfoModel.getMRUrl();
                // The repair-record page opens only when the model has a non-empty URL.
                if (!TextUtils.isEmpty(mrUrl)) {
                    MobclickAgent.onEvent(this, "car_repairinfo");
                    Intent intent = new Intent(this, WeixiuRecordWebActivity.class);
                    intent.putExtra("web_url", mrUrl);
                    startActivity(intent);
                }

                break;
            case R.id.li_lay_cardetail_certi_asklowestprice:
                MobclickAgent.onEvent(this, "TCcertified_getprice");
                // The progress dialog closes in both callbacks; nothing else is done with the
                // answer.
                showProgressDialog();
                mUserOperateDialog.showUserAskPrice(String.valueOf(mUcarId), new VolleyReqTask.ReqCallBack<GetLowerPriceModel>() {


                    @Override
                    public void onFailure(GetLowerPriceModel o) {
                        onPriceFailed(o);
                    }

                    @Override
                    public void onSuccess(GetLowerPriceModel o) {
                        onPriceLoaded(o);
                    }

                    public void onPriceLoaded(GetLowerPriceModel lowerPriceModel) {
                        dismissProgressDialog();
                    }

                    public void onPriceFailed(GetLowerPriceModel lowerPriceModel) {
                        dismissProgressDialog();
                    }
                });

                break;
            case R.id.tv_certicase_doublecheck:
                Map<String, String> map1 = new HashMap<String, String>();
                map1.put("认证选项卡", "双重检测");
                MobclickAgent.onEvent(this, "TCcertified_navigate", map1);
                mVpCertiRenzhengCase.setCurrentItem(0);
                break;
            case R.id.tv_certicase_loancase:
                Map<String, String> map2 = new HashMap<String, String>();
                map2.put("认证选项卡", "支持贷款");
                MobclickAgent.onEvent(this, "TCcertified_navigate", map2);
                mVpCertiRenzhengCase.setCurrentItem(1);
                break;
            case R.id.tv_certicase_30:
                Map<String, String> map3 = new HashMap<String, String>();
                map3.put("认证选项卡", "30天包退");
                MobclickAgent.onEvent(this, "TCcertified_navigate", map3);
                // With 3 pages there is no loan page, so the 30-day tab is page 1 instead of 2;
                // the policy tab below likewise moves from 3 to 2.
                if (viewsList.size() == 3) {
                    mVpCertiRenzhengCase.setCurrentItem(1);
                } else {
                    mVpCertiRenzhengCase.setCurrentItem(2);
                }

                break;
            case R.id.tv_certicase_policy:
                Map<String, String> map4 = new HashMap<String, String>();
                map4.put("认证选项卡", "1年保修");
                MobclickAgent.onEvent(this, "TCcertified_navigate", map4);
                if (viewsList.size() == 3) {
                    mVpCertiRenzhengCase.setCurrentItem(2);
                } else {
                    mVpCertiRenzhengCase.setCurrentItem(3);
                }
                break;
            case R.id.li_lay_renzheng_fanxin:
                Map<String, String> map5 = new HashMap<String, String>();
                map5.put("认证连接点击", "查看详情");
                MobclickAgent.onEvent(this, "TCcertified_service", map5);
                CommonWebActivity.startActivity(this, carDetailInfoModel.getAuthAgreementUrl());
                break;
            case R.id.tv_weixiu_success:
                Map<String, String> map6 = new HashMap<String, String>();
                map6.put("认证连接点击", "查看详情");
                MobclickAgent.onEvent(this, "TCcertified_service", map6);
                CommonWebActivity.startActivity(this, carDetailInfoModel.getAuthAgreementUrl());
                break;
            case R.id.tv_renzheng_fanxin_check:
                Map<String, String> map7 = new HashMap<String, String>();
                map7.put("认证连接点击", "双重检测");
                MobclickAgent.onEvent(this, "TCcertified_service", map7);
                // Auth icon entries are read by position: 0 double check, 1 thirty days, 2
                // warranty; the list must hold at least that many items.
                CommonWebActivity.startActivity(this, ((CarDetailInfoModel.AuthIconListBean) carDetailInfoModel.getAuthIconList().get(0)).getUrl());
                break;
            case R.id.tv_renzheng_fanxin_30:
                Map<String, String> map8 = new HashMap<String, String>();
                map8.put("认证连接点击", "30天包退");
                MobclickAgent.onEvent(this, "TCcertified_service", map8);
                CommonWebActivity.startActivity(this, ((CarDetailInfoModel.AuthIconListBean) carDetailInfoModel.getAuthIconList().get(1)).getUrl());
                break;
            case R.id.tv_renzheng_fanxin_bao:
                Map<String, String> map9 = new HashMap<String, String>();
                map9.put("认证连接点击", "1年保修");
                MobclickAgent.onEvent(this, "TCcertified_service", map9);
                CommonWebActivity.startActivity(this, ((CarDetailInfoModel.AuthIconListBean) carDetailInfoModel.getAuthIconList().get(2)).getUrl());
                break;

            // Fetches a cookie before opening the record page; on failure the page still opens,
            // with an empty cookie.
            case R.id.btn_weixiu_detail:
                MobclickAgent.onEvent(this, "TCcertified_repairinfo2");
                showProgressDialog();
                NetRequestManager.getInstance().requestUserCookie(new VolleyReqTask.ReqCallBack<GetUserCookieModel>() {

                    @Override
                    public void onFailure(GetUserCookieModel o) {
                        onKeepFitCookieFailed(o);
                    }

                    @Override
                    public void onSuccess(GetUserCookieModel o) {
                        onKeepFitCookieSuccess(o);
                    }

                    public void onKeepFitCookieSuccess(GetUserCookieModel model) {
                        dismissProgressDialog();
                        if (model != null && model.getData() != null) {
                            KeepFitRecordActivity.startActivity(CarDetailsCertificateActivity.this, carDetailInfoModel, model.getData().getValue());
                        }
                    }

                    public void onKeepFitCookieFailed(GetUserCookieModel error) {
                        dismissProgressDialog();
                        KeepFitRecordActivity.startActivity(CarDetailsCertificateActivity.this, carDetailInfoModel, "");
                    }
                });

                break;
        }
    }

    /**
     * Lets AutoScrollTask reach the handler from its executor thread.
     */
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Turns queued scroll messages into banner page changes on the main thread, holding the
     * activity weakly so a waiting message does not keep a finished activity reachable.
     */
    private static class BannerScrollHandler extends Handler {
        private final WeakReference<CarDetailsCertificateActivity> activityRef;

        BannerScrollHandler(CarDetailsCertificateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ignores other message codes and does nothing once the activity has been collected.
            if (activityRef.get() != null && msg.what == KEY_HANDLE_MESSAGE_SCROLL) {
                activityRef.get().setBannerVpItem();
            }
        }
    }

    /**
     * Runs on the executor thread and only sends a message, so the ViewPager itself is changed on
     * the main thread by BannerScrollHandler.
     */
    private static class AutoScrollTask implements Runnable {
        private final WeakReference<CarDetailsCertificateActivity> activityRef;

        public AutoScrollTask(CarDetailsCertificateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityRef.get() != null) {
                activityRef.get().getHandler().sendEmptyMessage(KEY_HANDLE_MESSAGE_SCROLL);
            }
        }
    }

    /**
     * Appends one image view per ad to mBannerImageList; each image carries its ad model as tag
     * for BannerAdClickListener.
     */
    @SuppressLint("InflateParams")
    private void pagerAddViews() {
        if (mBannerAdModels != null && mBannerAdModels.size() > 0) {
            for (int i = 0; i < mBannerAdModels.size(); i++) {
                BannerAdModel bannerAdModel = mBannerAdModels.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_banner_image, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.adv_img);
                // Loads the ad picture with placeholders for loading, empty URL and failure.
                ImageLoader.getInstance().displayImage(bannerAdModel.getPicUrl(), imageView, DisplayOptionsUtil
                        .withImages(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
                imageView.setTag(bannerAdModel);
                imageView.setOnClickListener(new BannerAdClickListener());
                mBannerImageList.add(view);
            }
        }
    }

    /**
     * 车详情页底部轮播条
     */
    private void showBanner() {
        MobclickAgent.onEvent(this, "car_bottomAD_exposure");
        mBannerVp.setVisibility(View.VISIBLE);
        mBannerLine.setVisibility(View.VISIBLE);
        pagerAddViews();
        mBannerAdapter = new BannerAdapter(this, mBannerImageList);
        mBannerVp.setAdapter(mBannerAdapter);
        mBannerVp.setCurrentItem(0);
        //设置触屏停止轮播
        mBannerVp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    //停止轮转
                    if (scheduledExecutorService != null) {
                        scheduledExecutorService.shutdown();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startBannerAutoScroll();
                    break;
                }
                // Returning false lets the ViewPager still handle the touch, so manual swiping
                // keeps working.
                return false;
            }
        });
    }

    /**
     * 详情
     *
     * @param ucarId 车源id
     */
    private void initLetSize(String ucarId) {
        if (TextUtils.isEmpty(ucarId) || "0".equals(ucarId)) {
            return;
        }

        NewCarParamsControl loader = new NewCarParamsControl(this, this);
        loader.getNewCarParamsList(new OnGetDataListener() {
            @Override
            public void onGetDataFailEnd(Exception e, Object obj) {
                // Failures of the first step are received and not acted on.
                onParamsError(e, (List<NewCarParamsInfo>) obj);
            }

            @Override
            public void onGetDataSuccessEnd(Object obj) {
                onParamsLoaded((List<NewCarParamsInfo>) obj);
            }

            public void onParamsLoaded(List<NewCarParamsInfo> result) {
                if (result != null && !result.isEmpty()) {
                    again(loader, result, ucarId);
                }
            }

            public void onParamsError(Exception e, List<NewCarParamsInfo> obj) {

            }
        });
    }

    /**
     * Second step of initLetSize; ucarId must be numeric because it is parsed with
     * Integer.parseInt.
     */
    private void again(NewCarParamsControl loader, List<NewCarParamsInfo> result, String ucarId) {
        loader.getNewCarParamsList(new OnGetDataListener() {
            @Override
            public void onGetDataFailEnd(Exception e, Object obj) {
                onGroupFailed(e, (GetNewCarGroup) obj);
            }

            @Override
            public void onGetDataSuccessEnd(Object obj) {
                onGroupLoaded((GetNewCarGroup) obj);
            }

            public void onGroupLoaded(GetNewCarGroup result) {
                if (result != null) {
                    mGetNewCarGroup = result;
                    // the car shown and its values go to the compare store (detail row, car_table_type 1), so
                    // the compare page finds this car, also when it is picked later from recent browse
                    getContentResolver().delete(CarDetailItem.getContentUri(), "ucarid = ? and car_table_type = ?", new String[]{ucarId, String.valueOf(CarDetailItem.CAR_TABLE_TYPE_COMPARE)});
                    // Delete then insert keeps a single compare row for this id and table type.
                    getContentResolver().insert(CarDetailItem.getContentUri(), new CarDetailItem(CarDetailsCertificateActivity.this, carDetailInfoModel, CarDetailItem.CAR_TABLE_TYPE_COMPARE).getAllValues(false, false));
                    new CarTypeCompareControl(CarDetailsCertificateActivity.this, CarDetailsCertificateActivity.this).addCarTypeCompareDataToDb(Integer.parseInt(ucarId), Integer.parseInt(ucarId), mGetNewCarGroup, null, null);
                }
            }

            public void onGroupFailed(Exception e, GetNewCarGroup obj) {

            }
        }, Integer.parseInt(ucarId), result);
    }

    /**
     * Toggles the favorite: removes or inserts the car id in CarBiz, updates the icon tag and
     * flag, shows a toast and triggers a sign mission with the matching overload.
     */
    @Override
    public void onRightBtnClick(View v) {
        switch (v.getId()) {
        case R.id.base_title_iv_right_collect:
            if (mIsCollect) {
                ToastUtil.showToastById(R.string.car_detail_store_cancel);
                CarBiz.getInstance().delCollectBean(mUcarId);
                mIsCollect = false;
                mIvCollect.setTag("unSelected");
                SignManager.getInstance().showMission(this, -1, "3002");
            } else {
                mIvCollect.setTag("selected");
                Map<String, String> map = new HashMap<String, String>();
                map.put("车源详情", "淘车认证车");
                MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_collect", map);
                EventTracker.recordEvent("cardetail_favorite");
                EventTracker.newEvent("cardetailintra")
                        .addParam("clicktype", "cardetail_favorite")
                        .addParam("ucarid", String.valueOf(mUcarId))
                        .send();
                ToastUtil.showToastById(R.string.car_detail_store_success);
                CarBiz.getInstance().insertCollectBean(mUcarId);
                SignManager.getInstance().showMission(this, "3002", false);
                mIsCollect = true;
            }
            break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard and clears focus when the touch falls outside the
        // focused EditText; the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                CommonUtil.hideSoftKeyboard(this);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its window bounds; strict
     * comparisons mean a touch on the edge counts as outside, e.g. left 40 and width 300 accept x
     * only in (40, 340).
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    public boolean onScroll(int t) {
        int[] location = new int[2];

        txtCarSource.getLocationOnScreen(location);
        return false;
    }

    @Override
    public void onMissionCompleted(MemberInfoModel model, String missionType) {
        // Handles a completed mission only when coins were charged.
        if (model.getChargedCoinNumber() > 0) {
            SignManager.getInstance().handleMission(this, "userId", missionType, model, 0, false);
        }
    }

    /**
     * Shows the maintenance section only when the show flag is "1". With maintenance info whose
     * isShowMaintenance is not "0", its first two children show the last date and content; null
     * info or "0" shows the request form instead.
     */
    private void setWeiXiuLayoutData(GetMaintenanceModel.Data maintenanceInfo, String isShotMain) {
        if (!"1".equals(isShotMain)) {
            vLayoutCarDetailWeixiu.setVisibility(View.GONE);
        } else {
            if (maintenanceInfo != null && !"0".equals(maintenanceInfo.getIsShowMaintenance())) {
                TextView vweixiuData = (TextView) vLayoutWeixiuSuccess.getChildAt(0);
                TextView vweixiuContent = (TextView) vLayoutWeixiuSuccess.getChildAt(1);
                vweixiuData.setText(String.format("最近保养：%s", maintenanceInfo.getLastDateTime()));
                vweixiuContent.setText(String.format("保养内容：%s", maintenanceInfo.getLastContent()));
                vLayoutWeixiuGet.setVisibility(View.GONE);
                vLayoutWeixiuSuccess.setVisibility(View.VISIBLE);
                vTxtWeixiuSuccess.setVisibility(View.VISIBLE);
            } else {
                vLayoutWeixiuSuccess.setVisibility(View.GONE);
                vTxtWeixiuSuccess.setVisibility(View.GONE);
                vLayoutWeixiuGet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop always shuts the executor down, so returning to the page restarts the banner; a
        // page without ads never created one and stays still.
        if (scheduledExecutorService != null && scheduledExecutorService.isShutdown()) {
            startBannerAutoScroll();
        }
    }

    /** Turns the banner every BANNER_TIME_INTERVAL seconds, on a new executor. */
    private void startBannerAutoScroll() {
        // The field is overwritten with a new executor; the touch handler and onStop are what stop
        // earlier ones.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new AutoScrollTask(CarDetailsCertificateActivity.this), BANNER_TIME_INTERVAL,
                BANNER_TIME_INTERVAL, TimeUnit.SECONDS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdownNow stops the banner executor, and removing queued messages keeps a page turn
        // from running after the page has stopped.
        SignManager.getInstance().onPause();
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
        if (mHandler != null) {
            mHandler.removeMessages(KEY_HANDLE_MESSAGE_SCROLL);
        }
        if (loanCarTipPop != null && loanCarTipPop.isShowing()) {
            loanCarTipPop.dismiss();
        }
    }

    /**
     * Callback for the detail request started in initData.
     */
    VolleyReqTask.ReqCallBack<GetCarDetailInfoModel> reqCarDetailCall = new VolleyReqTask.ReqCallBack<GetCarDetailInfoModel>() {


        @Override
        public void onFailure(GetCarDetailInfoModel o) {
            onDetailFailed(o);
        }

        @Override
        public void onSuccess(GetCarDetailInfoModel o) {
            onDetailLoaded(o);
        }

        public void onDetailLoaded(GetCarDetailInfoModel response) {
            // Content is shown and the spinner hidden before the response is checked; a missing
            // response or data then switches to the error view.
            contantVisible();
            loadingGone();
            if (response != null && response.getData() != null) {
                carDetailInfoModel = response.getData();
                if (carDetailInfoModel != null) {
                    // Records the car as hot and as browsed in the local store before filling the
                    // views.
                    CarBiz.getInstance().insertHotBean(CarInfoConverter.convert(carDetailInfoModel));
                    CarBiz.getInstance().insertBrowseBean(mUcarId);
                    setViewDataBefore(carDetailInfoModel);
                    setViewDataAfter(carDetailInfoModel);
                    setWeiXiuLayoutData(carDetailInfoModel.getMaintenanceInfo(), carDetailInfoModel.getIsShowMR());
                    // A new presenter is bound to the loaded model on each successful load.
                    CarDetailsPresenter mCarDetailsPresenter = new CarDetailsPresenter(CarDetailsCertificateActivity.this, CarDetailsCertificateActivity.this);
                    mCarDetailsPresenter.loadUcarId(Integer.parseInt(carDetailInfoModel.getUcarID()));
                    mCarDetailsPresenter.bindModel(carDetailInfoModel);
                    if (carDetailInfoModel.hasEnableInstalments()) {
                        // A ViewStub can be inflated only once; it is inflated only for cars with
                        // instalments, and the loan views below exist only after it.
                        vViewStubLayoutLoan.inflate();
                        View vLayoutLoan = findViewById(R.id.car_detail_layout_loan);
                        TextView vLoanDownPayment = (TextView) CarDetailsCertificateActivity.this.findViewById(R.id.car_detail_tv_down_payment);
                        TextView vLoanDownMonthPayment = (TextView) CarDetailsCertificateActivity.this.findViewById(R.id.car_detail_tv_monthly_payment);
                        ImageView ivLoan = (ImageView) CarDetailsCertificateActivity.this.findViewById(R.id.imv_dengc);
                        findViewById(R.id.loan_space_view).setVisibility(View.GONE);
                        // Down payment is shown with a "起" suffix, monthly payment as given.
                        vLoanDownPayment.setText(String.format("首付  %s", carDetailInfoModel.getDownPayment() + "起"));
                        vLoanDownMonthPayment.setText(String.format("月供   %s", carDetailInfoModel.getMonthlyPayments()));
                        vLayoutLoan.setTag(carDetailInfoModel.getInstalmentsUrl());
                        vLayoutLoan.setOnClickListener(CarDetailsCertificateActivity.this);

                        String adPicPath = carDetailInfoModel.getLoadAdPic();
                        // Swaps the "hdpi.png" ending for the screen's density, e.g.
                        // "loan_hdpi.png" becomes "loan_xhdpi.png" on BIGGER and "loan_xxhdpi.png"
                        // on BIGGEST; a path already holding the target name is kept.
                        if (adPicPath != null) {
                            DimenUtils.PicSelectType picSelectType = DimenUtils.getPicSelectType(CarDetailsCertificateActivity.this);
                            if (picSelectType == DimenUtils.PicSelectType.BIGGER) {
                                if (!adPicPath.contains("xhdpi.png")) {
                                    adPicPath = adPicPath.replace("hdpi.png", "xhdpi.png");
                                }
                            } else if (picSelectType == DimenUtils.PicSelectType.BIGGEST) {
                                if (!adPicPath.contains("xxhdpi.png")) {
                                    adPicPath = adPicPath.replace("hdpi.png", "xxhdpi.png");
                                }
                            }
                        }
                        ImageLoader.getInstance().displayImage(adPicPath, ivLoan, DisplayOptionsUtil.getInstance().build());
                    }
                    // Sends a detail view log with the device id and a random int as text.
                    NetRequestManager.getInstance().reportAppLog("applog_detail_16_android_" + carDetailInfoModel.getUcarID(), AppPreferences.getDeviceId(), mRandom.nextInt() + "");
                    NetRequestManager.getInstance().reportCarView(1, RequestParams.getBaseParams(), CommonUtil.getClientInfo(CarDetailsCertificateActivity.this), mPageId, carDetailInfoModel.getUcarID());
                    // The certificate tabs are built last, after the loan stub, for the same
                    // loaded model.
                    setRenzhengCaseData(carDetailInfoModel);
                }
                // The car check request goes out whenever the response carried data.
                NetRequestManager.getInstance().requestCarCheck(mUcarId, CyderixApplicationLike.getInstance().getUserId());
            } else {
                errorVisible();
            }
        }

        public void onDetailFailed(GetCarDetailInfoModel error) {
            errorVisible();
        }
    };
    /**
     * Shared by the 30-day and policy pages: sends a reservation for this car, with a progress
     * dialog closed in both callbacks.
     */
    private View.OnClickListener mSeeCarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgressDialog();
            mUserOperateDialog.showUserReservation(String.valueOf(mUcarId), new VolleyReqTask.ReqCallBack<ReservationRespModel>() {
                @Override
                public void onFailure(ReservationRespModel reservationRespModel) {
                    onReservationFailed(reservationRespModel);
                }

                @Override
                public void onSuccess(ReservationRespModel reservationRespModel) {
                    onReservationSuccess(reservationRespModel);
                }

                public void onReservationSuccess(ReservationRespModel model) {
                    dismissProgressDialog();
                }

                public void onReservationFailed(ReservationRespModel model) {
                    dismissProgressDialog();
                }
            });
        }
    };

    /**
     * Logs a 1-based position, e.g. the second ad logs "car_bottomAD2". Type 3 opens the ad URL as
     * an article page, type 2 downloads the APK, and other types are only logged.
     */
    public class BannerAdClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            BannerAdModel adModel = (BannerAdModel) v.getTag();
            int clickPosition = mBannerAdModels.indexOf(adModel);
            MobclickAgent.onEvent(CarDetailsCertificateActivity.this, "car_bottomAD" + (clickPosition + 1));
            if (adModel.getOperaType() == 3) {
                Intent intent = getIntent();
                intent.putExtra("right_btn_style", 0);
                intent.putExtra("articleinfo", new SenseArticleModel("详细信息", adModel.getClickUrl()));
                NewsWebAcitivity.startIntent(CarDetailsCertificateActivity.this, intent);
            } else if (adModel.getOperaType() == 2) {//apk 下载
                DownloadUtils.downloadApk(CarDetailsCertificateActivity.this, adModel.getApkUrl(), adModel.getApkName());
            }
        }
    }

}
