/*
 * Drives a car valuation form in which the user sets a car model, license month, mileage and
 * location district, either by hand or from a license-plate lookup. All form state lives in
 * mSaveCarInfo, and saveCarInfo stores it locally and uploads it after most edits. Tapping a
 * valuate entry runs doValuation, which walks the missing inputs in a fixed order (car, date,
 * mileage, district, login) and then opens a phone dialog whose submission calls the evaluation
 * service and opens the result screen. Results from other screens come back through EventBus
 * messages (login, car selection, cache reload) and through onActivityResult for the city picker.
 * The page also shows server-driven promo blocks, fades its title bar while scrolling, and runs a
 * 10-second timer that swaps the share icon for an animated one.
 */
package com.lorvalix.app.ui.valuate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.CarDataRepository;
import app.data.LocalDataSourceImpl;
import app.data.TaoRemoteDataSource;
import app.imageaction.ImageButtonActionHelper;
import app.params.RequestParams;
import app.prefs.PrefsStore;
import app.rx.RxTransformers;
import app.scheduler.MainScheduler;
import app.util3.AppConfigHolder;
import app.util3.BuyCarCity;
import app.util3.ImageUtils;
import app.util3.JsonUtils;
import app.util3.LoginManager;
import app.util3.ShareUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.util3.WebNavigator;
import app.util4.CipherUtils;

import analytics.AnalyticsParams;
import city.plate.PlatePrefixFinder;
import sell.view.SellCarDataState;

import com.ralvadex.netlib.errorhandle.ServerException;
import com.ralvadex.netlib.netModel.ShareInfoModel;
import com.velvelix.stc.PageSetting;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.base.BaseFragment;
import com.lorvalix.app.bean.ButtonListItem;
import com.lorvalix.app.bean.C1SellCarData;
import com.lorvalix.app.bean.C1SellCarInfo;
import com.lorvalix.app.bean.CarEvent;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.bean.CityEntity;
import com.lorvalix.app.bean.CityJson;
import com.lorvalix.app.bean.EvaluationResult;
import com.lorvalix.app.bean.ImageFreeEntity;
import com.lorvalix.app.bean.LicensePlateCarInfo;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.bean.SaveCarInfo;
import com.lorvalix.app.bean.TaoConfigEntity;
import com.lorvalix.app.databinding.FragmentValuateCarNewBinding;
import com.lorvalix.app.databinding.ViewImageHotAreaBinding;
import com.lorvalix.app.ui.brand.BrandFragment;
import com.lorvalix.app.ui.sell.DateType;
import com.lorvalix.app.ui.sell.PickerDialogFragment;
import com.lorvalix.app.ui.sell.SellCarC1ContentHolder;
import com.lorvalix.app.ui.sell.SellCarFragment;
import com.lorvalix.app.ui.sell.city.SellCarCityFragment;
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.view.imagearea.ImageAreaView;
import com.lorvalix.app.view.imagearea.ImageHotAreaModel;
import com.lorvalix.app.view.imagearea.ImageHotAreaScaleMode;
import com.lorvalix.app.widget.LicensePlateCarStyleDialog;
import com.lorvalix.app.widget.LicensePlatePopupView;
import com.lorvalix.app.widget.NewClueDialog;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.cyderix.mvvm.http.BaseResponse;

import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page fragment with analytics identity "evaluatepage" and page id 227. The same page id is used
 * for promo loading, click tracking, sharing and the "page" request field.
 */
public class FragmentValuateCar extends BaseFragment implements PageSetting {
  /**
   * Event id sent as "eventId" with the valuation request when valuation starts from the main
   * button or from an image-area action.
   */
  private static final String DEFAULT_VALUATION_EVENT_ID = "a0010022700000000000";
  /**
   * Province prefix offered by the plate popup until readCityCache derives one from the buy-car
   * city.
   */
  private static final String DEFAULT_LICENSE_PLATE_PROVINCE = "京";
  /**
   * Replaces the default event id when valuation starts from the C1 promo block.
   */
  private static final String EVENT_C1_HEAT_FAST_VALUATE = "a0010018900000200000";
  private static final String EVENT_CAR_MODEL_CHANGE_CLICK = "a0010022700000000003";
  private static final String EVENT_LICENSE_DATE_CHANGE_CLICK = "a0010022700000000004";
  private static final String EVENT_MILEAGE_CHANGE_CLICK = "a0010022700000000005";
  private static final String EVENT_LOCATION_CITY_CHANGE_CLICK = "a0010022700000000006";
  private static final String EVENT_LICENSE_PLATE_CHANGE_CLICK = "a0010022700000000007";
  private static final String EVENT_REPLACEMENT_SUBSIDY = "a0010022700000300002";
  /**
   * carSelectionType values record how the car was chosen after a plate lookup: "1" when the
   * lookup returned no styles and the user picks manually, "2" when several styles came back
   * (picked in the dialog or manually), and "3" when exactly one style was applied automatically.
   */
  private static final String CAR_SELECTION_TYPE_NO_DATA_MANUAL = "1";
  private static final String CAR_SELECTION_TYPE_HAS_DATA_MANUAL = "2";
  private static final String CAR_SELECTION_TYPE_HAS_DATA_AUTO = "3";
  /**
   * Horizontal margin in dp that ImageHotAreaModel uses when it scales the promo image to the
   * content width.
   */
  private static final int IMAGE_AREA_HORIZONTAL_MARGIN_DP = 12;
  /**
   * Request code for the login screen. It comes back as message.arg1 in onGetMessage case 1 and
   * must match for valuation to resume.
   */
  private static final int GO_LOGIN_CODE = 100001;
  /**
   * Total countdown of 10000 ms, ticking once per 1000 ms in ShareCountDownTimer.
   */
  private static final Long SHARE_COUNT_DOWN_TIME = 10000L;
  private FragmentValuateCarNewBinding mViewBinding;
  /**
   * Single source of the form state. readSellCache replaces the whole object, so other code must
   * not keep references to an older instance.
   */
  private SaveCarInfo mSaveCarInfo = new SaveCarInfo();
  /**
   * Last known car selection. It is passed to the brand picker as the preselection.
   */
  private CarEvent mBrandData;
  /**
   * Stays null until readCityCache emits. refreshLocationCity dereferences it, so callers must
   * wait for the city list to load first.
   */
  private CityJson mCityJson;
  private NewClueDialog mClueDialog;
  /**
   * Last-operation timestamp captured when login is launched. onGetMessage compares it with the
   * MessageBean time so that only this page's login resumes valuation.
   */
  private long clickLoginTime = 0L;
  private boolean isGoLogin = false;
  /**
   * Event id attached to the next valuation request. Each valuation entry point sets it before
   * calling doValuation.
   */
  private String mPendingValuationEventId = DEFAULT_VALUATION_EVENT_ID;
  /**
   * Set by goSelectCity. When true, a successful city pick in onActivityResult continues straight
   * into valuation.
   */
  private boolean mNeedContinueValuationAfterSelectCity = false;
  private String mLicensePlateDefaultProvince = DEFAULT_LICENSE_PLATE_PROVINCE;
  private ShareInfoModel.Data mShareInfo;
  /**
   * Any onPause clears this flag, and only ShareCountDownTimer.onFinish sets it again. It gates
   * the replay in onResume when the state is OVER.
   */
  private boolean isCanPlayShareAnimation = true;//是否可以动画分享
  /**
   * Moves NONE → SHARING_BEFORE → SHARING_AFTER → OVER as the share timer runs. onResume starts
   * the timer only from NONE.
   */
  private SellCarFragment.ShareAnimationState currentShareState = SellCarFragment.ShareAnimationState.NONE;
  private CountDownTimer mShareCountDownTimer;
  /**
   * Last status bar mode that was applied, so updateStatusBarMode calls the platform utility only
   * when the mode actually flips.
   */
  private boolean mIsLightStatusBarText = true;
  /**
   * Set when the user opens the brand picker from the form. A car selection that arrives while it
   * is set also clears the recognised plate.
   */
  private boolean mClearLicensePlateOnNextCarSelection = false;
  /**
   * Set when a car selection message arrives. If onResume finds it still false, the picker
   * returned without a choice and the clear-plate request is dropped.
   */
  private boolean mReceivedCarSelectionResult = false;

  public FragmentValuateCar() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is inflated only once. Later view creations reuse the same root and binding, so
    // view state survives across them.
    if (mView == null) {
      mViewBinding = FragmentValuateCarNewBinding.inflate(inflater, container, false);
      mView = mViewBinding.getRoot();
    }
    removeParentView();
    return mView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUi();
    initData();
    initListener();
    // onViewCreated can run again on the same instance while unregister happens only in onDestroy,
    // so registration is guarded against a duplicate subscribe.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * All three loads run asynchronously and may finish in any order. readSellCache keeps the
   * current district when the cache lacks one, so a district auto-filled by refreshLocationCity
   * first is not lost.
   */
  private void initData() {
    readCityCache();
    readSellCache();
    getC1SellCarInfo();
  }

  private void initListener() {
    // The title bar alpha follows scroll progress across the top image minus the title height. For
    // example, with an image 600 px and a title 200 px, maxScroll is 400; scrollY 100 gives alpha
    // 0.25, and anything from 400 up gives 1.
    mViewBinding.valuateCarScroll.setOnScrollListener(scrollY -> {
      int titleHeight = mViewBinding.llValuateCarTitle.getHeight();
      int topImageH = mViewBinding.ivValuateTopBg.getHeight();
      // Before layout both heights can be 0, and max(1, …) keeps the divisor positive.
      int maxScroll = Math.max(1, topImageH - titleHeight);
      float progress = scrollY * 1.0f / maxScroll;
      float alpha = Math.min(1.0f, progress);
      mViewBinding.llValuateCarTitle.setAlpha(alpha);
      updateStatusBarMode(alpha);
    });
    mViewBinding.ivTitleBack.setOnClickListener(v -> requireActivity().finish());
    // rlBrand is the empty-state entry and clCarModel replaces it once a car exists. Both mark the
    // trip so that picking a different car clears a recognised plate.
    mViewBinding.rlBrand.setOnClickListener(v -> {
      mClearLicensePlateOnNextCarSelection = true;
      mReceivedCarSelectionResult = false;
      goBrand();
      YCAnalysisManager.getInstance().trackClickId(v, "a00100227000000000000");
    });
    mViewBinding.clCarModel.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_CAR_MODEL_CHANGE_CLICK);
      mClearLicensePlateOnNextCarSelection = true;
      mReceivedCarSelectionResult = false;
      goBrand();
    });
    mViewBinding.rlLastTime.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_LICENSE_DATE_CHANGE_CLICK);
      showCarTimeDialog(false);
    });
    mViewBinding.tvKilometer.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_MILEAGE_CHANGE_CLICK);
      showMileDialog(false);
    });
    // Entry from the main button. The default event id is restored because the C1 block may have
    // left its own id pending.
    mViewBinding.tvValuation.setOnClickListener(v -> {
      YCAnalysisManager.getInstance().trackClickExtra(v, DEFAULT_VALUATION_EVENT_ID, 0, "", "", mSaveCarInfo.carId);
      mPendingValuationEventId = DEFAULT_VALUATION_EVENT_ID;
      doValuation(false);
    });
    mViewBinding.tvLocationCity.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_LOCATION_CITY_CHANGE_CLICK);
      goSelectCity(false);
    });
    // The first tap loads share data, and getShareInfo shares it. Later taps reuse the cached data
    // with a different dispatch argument. A login clears the cache, which forces a fresh load.
    mViewBinding.ivShare.setOnClickListener(v -> {
      if (mShareInfo == null) {
        getShareInfo();
      } else {
        ShareUtils.shareActions.shareDispatch(requireActivity(), mShareInfo, 4, 227, null);
      }
      YCAnalysisManager.companion.getInstance().trackClickId(v, "a0010018900000000010");
    });
    // The empty plate label, the plate content and its arrow all open the same popup with the same
    // tracking.
    mViewBinding.tvCarT.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_LICENSE_PLATE_CHANGE_CLICK);
      showLicensePlatePopup();
    });
    mViewBinding.ivRightPlate.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_LICENSE_PLATE_CHANGE_CLICK);
      showLicensePlatePopup();
    });
    mViewBinding.llCarPlate.setOnClickListener(v -> {
      trackValuateFormClick(v, EVENT_LICENSE_PLATE_CHANGE_CLICK);
      showLicensePlatePopup();
    });
  }

  private void initUi() {
    mViewBinding.rlBrand.requestFocus();
  }

  /**
   * Loads the promo blocks for page 227. On failure both containers are emptied and hidden so no
   * stale content remains.
   */
  private void getC1SellCarInfo() {
    TaoRemoteDataSource mRemoteDataSource = TaoRemoteDataSource.getInstance();
    if (mRemoteDataSource == null) return;
    mDisposables.add(mRemoteDataSource.getC1SellCarInfo(227)
        .compose(RxTransformers.applyResponseSchedulers())
        .compose(RxTransformers.unwrapResponses())
        .subscribe(this::bindC1SellCarInfo, e -> {
          hideValuateC1ContentHolder();
          hideValuateImageAreaHolder(mViewBinding.flReplacementSubsidy);
          e.printStackTrace();
        }));
  }

  /**
   * A null result hides both blocks. Otherwise each block decides on its own whether to show.
   */
  private void bindC1SellCarInfo(C1SellCarInfo info) {
    if (info == null) {
      hideValuateC1ContentHolder();
      hideValuateImageAreaHolder(mViewBinding.flReplacementSubsidy);
      return;
    }
    initValuateC1ContentHolder(info.getSellCarData());
    initReplacementSubsidyHolder(info.getReplacementSubsidy());
  }

  private void initValuateC1ContentHolder(C1SellCarData data) {
    // Old content is removed first, so repeated loads never stack holders.
    mViewBinding.flC1SellContent.removeAllViews();
    if (data == null) {
      hideValuateC1ContentHolder();
      return;
    }
    // The C1 block's button starts valuation with its own event id rather than the default.
    SellCarC1ContentHolder holder = new SellCarC1ContentHolder(mContext, v -> {
      YCAnalysisManager.getInstance().trackClickId(v, EVENT_C1_HEAT_FAST_VALUATE);
      mPendingValuationEventId = EVENT_C1_HEAT_FAST_VALUATE;
      doValuation(false);
    });
    holder.setModelData(new SellCarDataState(data));
    mViewBinding.flC1SellContent.setVisibility(View.VISIBLE);
    mViewBinding.flC1SellContent.addView(holder.getRootView());
  }

  private void initReplacementSubsidyHolder(ImageFreeEntity info) {
    showValuateImageAreaHolder(mViewBinding.flReplacementSubsidy, info);
  }

  private void hideValuateC1ContentHolder() {
    mViewBinding.flC1SellContent.removeAllViews();
    mViewBinding.flC1SellContent.setVisibility(View.GONE);
  }

  /**
   * Hides the container when there is no data or the model reports no image layout. Only a
   * renderable image produces a visible, full-width holder.
   */
  private void showValuateImageAreaHolder(FrameLayout container, ImageFreeEntity info) {
    container.removeAllViews();
    if (info == null) {
      hideValuateImageAreaHolder(container);
      return;
    }
    ImageHotAreaModel model = new ImageHotAreaModel(info, ImageHotAreaScaleMode.CONTENT_WIDTH, IMAGE_AREA_HORIZONTAL_MARGIN_DP);
    if (!model.hasImageLayout()) {
      hideValuateImageAreaHolder(container);
      return;
    }
    BaseCustomViewManager<ViewImageHotAreaBinding, ImageHotAreaModel> holder = new ImageAreaView(mContext, this::onImageAreaButtonClick);
    holder.setModelData(model);
    container.setVisibility(View.VISIBLE);
    container.addView(holder.getRootView(), new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
  }

  private void hideValuateImageAreaHolder(FrameLayout container) {
    container.removeAllViews();
    container.setVisibility(View.GONE);
  }

  /**
   * Only the first button (index 0) is tracked. In-app actions go through handleImageButtonAction;
   * any other link opens as a page.
   */
  private void onImageAreaButtonClick(ButtonListItem buttonInfo, int buttonIndex, View target) {
    if (buttonIndex == 0) {
      YCAnalysisManager.getInstance().trackClickId(target, EVENT_REPLACEMENT_SUBSIDY);
    }
    String sikpUrl = buttonInfo.getSikpUrl();
    // In-page actions are handled locally; any other link is opened as a page
    if (ImageButtonActionHelper.handleUri(sikpUrl, action -> handleImageButtonAction(action))) {
      return;
    }
    WebNavigator.openUrl(sikpUrl, mContext);
  }

  /**
   * Only this one action string starts valuation, with the default event id. Any other action
   * string is ignored here.
   */
  private void handleImageButtonAction(String action) {
    if ("yuyueshangmenjiance".equals(action)) {
      mPendingValuationEventId = DEFAULT_VALUATION_EVENT_ID;
      doValuation(false);
    }
  }

  /**
   * Runs on an io thread, stores the city list and derives the plate prefix from the buy-car city.
   * It then emits "1" only when the list has data, which triggers refreshLocationCity on the main
   * thread. Errors are swallowed, so mCityJson can stay null.
   */
  private void readCityCache() {
    mDisposables.add(LocalDataSourceImpl
        .getInstance()
        .getCityJson()
        .subscribeOn(Schedulers.io())
        .flatMap(cityJson -> {
          mCityJson = cityJson;
          mLicensePlateDefaultProvince = PlatePrefixFinder.findPlatePrefix(
              BuyCarCity.getBuyCarCityName(), cityJson.getData());
          if (cityJson.getData() != null) {
            return io.reactivex.Observable.just("1");
          } else {
            return io.reactivex.Observable.just("0");
          }
        })
        .observeOn(MainScheduler.getMainThread())
        .subscribe(s -> {
          if (s.equals("1")) refreshLocationCity();
        }, e -> {}));
  }

  /**
   * Auto-fills the district from the network location saved under "location_city_by_net". It
   * returns early when an area is already set, the stored entity or its district name is missing,
   * the label already has text, or the city list is empty.
   */
  private void refreshLocationCity() {
    if (!TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
      return;
    }

    String strCityEntity = PrefsStore.getConfigString("location_city_by_net");
    CityEntity cityEntity = JsonUtils.fromJson(strCityEntity, CityEntity.class);
    if (cityEntity == null) {
      return;
    }

    String districtName = cityEntity.getDistrictName();
    if (TextUtils.isEmpty(districtName)) {
      return;
    }
    if (!TextUtils.isEmpty(mViewBinding.tvLocationCity.getText().toString())) {
      return;
    }
    if (mCityJson.getData() == null || mCityJson.getData().size() <= 0) {
      return;
    }

    // The first entry whose name equals the district wins. Its parent code and name become the
    // city, and its own code and name become the area. For example, a district entry with parent
    // "A" fills both city and area from that one entry. Without a match nothing changes.
    for (int i = 0; i < mCityJson.getData().size(); i++) {
      CityData city = mCityJson.getData().get(i);
      if ( districtName != null && districtName.equals(city.getCityName())) {
        mSaveCarInfo.locationCityId = city.getParentCode();
        mSaveCarInfo.locationCityName = city.getParentName();
        mSaveCarInfo.locationAreaId = city.getCityCode();
        mSaveCarInfo.locationAreaName = city.getCityName();
        refreshLocationCityView();
        return;
      }
    }
  }

  /**
   * Replaces the form with the locally cached valuation data and rebuilds mBrandData from it.
   * saveCarInfo then re-persists and uploads the merged state. On error the current in-memory
   * state is saved instead. Message 1021 triggers this load again.
   */
  private void readSellCache() {
    mDisposables.add(LocalDataSourceImpl.getInstance().getGujiaCarInfo()
        .compose(RxTransformers.applyObservableSchedulers())
        .subscribe(saveCarInfo -> {
          // A cache without an area inherits the district already in memory, so auto-location or
          // an earlier pick is not discarded.
          if (TextUtils.isEmpty(saveCarInfo.locationAreaId)) {
            saveCarInfo.locationAreaId = mSaveCarInfo.locationAreaId;
            saveCarInfo.locationAreaName = mSaveCarInfo.locationAreaName;
            saveCarInfo.locationCityId = mSaveCarInfo.locationCityId;
            saveCarInfo.locationCityName = mSaveCarInfo.locationCityName;
          }
          mSaveCarInfo = saveCarInfo;
          mBrandData = new CarEvent();
          mBrandData.brandId = saveCarInfo.brandId;
          mBrandData.brandName = saveCarInfo.brandName;
          mBrandData.serialId = saveCarInfo.serialId;
          mBrandData.serialName = saveCarInfo.serialName;
          mBrandData.carId = saveCarInfo.carId;
          mBrandData.CarName = saveCarInfo.carName;
          refreshSellView();
          saveCarInfo();
        }, e -> {
          e.printStackTrace();
          saveCarInfo();
        }));
  }

  /**
   * Fills each label only when its value exists. Labels are never cleared here, so previously
   * shown text remains when a field is empty.
   */
  private void refreshSellView() {
    if (mSaveCarInfo.licenseYear > 0 && mSaveCarInfo.licenseMonth > 0) {
      mViewBinding.tvLastTime.setText(mSaveCarInfo.getLicenseDateText());
    }
    if (!TextUtils.isEmpty(mSaveCarInfo.carMile)) {
      SaveCarInfo.Mile mile = new SaveCarInfo.Mile(mSaveCarInfo.carMile);
      // The label uses the Mile object's own text form plus the unit suffix.
      mViewBinding.tvKilometer.setText(String.format("%s公里", mile));
    }
    refreshCarModelUI(false);
    refreshLicensePlateView();
    refreshLocationCityView();
  }

  /**
   * Applies a plate-lookup result to the form. Brand and serial are always overwritten, while the
   * license date is replaced only when the lookup has one. The car id is cleared when no style was
   * chosen, and mBrandData is rebuilt only when a serial exists.
   */
  private void refreshByLicensePlateCarInfo(LicensePlateCarInfo licensePlateCarInfo, LicensePlateCarInfo.CarInfo selectedCarInfo) {
    if (licensePlateCarInfo == null) {
      return;
    }
    mSaveCarInfo.brandId = licensePlateCarInfo.getMasterBrandId();
    mSaveCarInfo.brandName = licensePlateCarInfo.getMasterBrandName();
    mSaveCarInfo.serialId = licensePlateCarInfo.getCarSerialId();
    mSaveCarInfo.serialName = licensePlateCarInfo.getCarSerialName();
    mSaveCarInfo.serialPic = licensePlateCarInfo.getCarSerialCoverUrl();

    if (!TextUtils.isEmpty(licensePlateCarInfo.getRegistrationDate())) {
      mSaveCarInfo.setLicenseDate(licensePlateCarInfo.getRegistrationDate());
    }

    if (selectedCarInfo != null) {
      mSaveCarInfo.carId = selectedCarInfo.getCarId();
      mSaveCarInfo.carName = selectedCarInfo.getCarName();
    } else {
      mSaveCarInfo.carId = null;
      mSaveCarInfo.carName = null;
    }

    if (!TextUtils.isEmpty(mSaveCarInfo.serialId)) {
      mBrandData = new CarEvent();
      mBrandData.brandId = mSaveCarInfo.brandId;
      mBrandData.brandName = mSaveCarInfo.brandName;
      mBrandData.serialId = mSaveCarInfo.serialId;
      mBrandData.serialName = mSaveCarInfo.serialName;
      mBrandData.carId = mSaveCarInfo.carId;
      mBrandData.CarName = mSaveCarInfo.carName;
    }

    refreshSellView();
  }

  private void goBrand() {
    goBrand(false);
  }

  /**
   * With needContinueValuation true and a district already set, the picker is skipped and
   * valuation resumes with alreadyHasLocationCity true, which also bypasses the login gate.
   * Otherwise the picker opens with request code 1001.
   */
  private void goSelectCity(boolean needContinueValuation) {
    mNeedContinueValuationAfterSelectCity = needContinueValuation;
    if (needContinueValuation && !TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
      doValuation(true);
      return;
    }
    SellCarCityFragment.openSellCarCity(
            this,
            mSaveCarInfo.locationCityId,
            mSaveCarInfo.locationAreaId,
            "1",
            1001);
  }

  /**
   * Checks inputs in a fixed order and stops at the first gap: car, then license date, date in the
   * past, mileage, district, and finally phone or login. Only when every check passes is the phone
   * dialog shown. A null alreadyHasLocationCity flag does not exist; true is passed only from
   * continuation paths.
   */
  private void doValuation(boolean alreadyHasLocationCity) {
    // A missing serial or car opens the brand picker directly without clearing plate metadata,
    // unlike goBrand().
    if (TextUtils.isEmpty(mSaveCarInfo.serialId) || TextUtils.isEmpty(mSaveCarInfo.carId)) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("brand_data", (Serializable) CarEventUtil.INSTANCE.carEventToMasterBrands(mBrandData));
      bundle.putInt("brand_type", 200003);
      goContainerActivity(BrandFragment.class.getName(), 227, bundle);
      return;
    }
    String licenseDate = mSaveCarInfo.getLicenseDate();
    if (TextUtils.isEmpty(licenseDate)) {
      ToastUtils.showToastById(R.string.string_hint_car_last_time);
      return;
    }

    // The date parses as the first day of its month. The current month therefore passes because it
    // is before now, while any later month shows a toast. An unparsable date returns silently.
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
      Date date = sdf.parse(licenseDate);
      Date currentTime = new Date();
      if (date != null && !date.before(currentTime)) {
        ToastUtils.showToastById(R.string.string_toast_please_choice_last_time);
        return;
      }
    } catch (Exception e) {
      return;
    }

    // Only emptiness is checked on the label here. The request itself sends mSaveCarInfo.carMile,
    // not this text.
    String mileAge = mViewBinding.tvKilometer.getText().toString();
    if (TextUtils.isEmpty(mileAge)) {
      ToastUtils.showToastById(R.string.string_toast_car_mileage);
      return;
    }

    // Opens the picker without the continuation flag, so after picking the user must tap valuate
    // again.
    if (TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
      goSelectCity(false);
      return;
    }

    String cluePhone = PrefsStore.getConfigString("clue_phone");
    // Login is required only on a direct tap with no stored phone and no session. Continuation
    // calls pass true and skip this gate. The timestamp recorded here is matched in onGetMessage
    // case 1.
    if (!alreadyHasLocationCity && TextUtils.isEmpty(cluePhone) && !LoginManager.isLoggedIn()) {
      clickLoginTime = YCAnalysisManager.getInstance().getLastOpTime();
      isGoLogin = true;
      LoginManager.startLoginActivity(getActivity(), GO_LOGIN_CODE);
      return;
    }
    RequestParams.create()
        .putString("name", "evaluate")
        .putInt("type", 1)
        .putString("year", licenseDate)
        .putString("ml", mileAge)
        .build();

    // Request fields are strings. pushId, carSelectionType and plateMapId are added only when
    // non-empty, while the location fields are sent as the config holder returns them.
    AppConfigHolder appConfig = AppConfigHolder.instance;
    String latitude = appConfig.getLatitude();
    String longitude = appConfig.getLongitude();
    Map<String, String> params2 = new HashMap<>();
    if (!TextUtils.isEmpty(mTaoPushId)) {
      params2.put("pushId", mTaoPushId);
    }
    params2.put("serialId", mSaveCarInfo.serialId);
    params2.put("carId", mSaveCarInfo.carId);
    params2.put("latitude", latitude);
    params2.put("longitude", longitude);
    params2.put("mileage", mSaveCarInfo.carMile);
    params2.put("licenseDate", licenseDate);
    params2.put("referrer", "101");
    params2.put("messageType", "0");
    params2.put("areaCityId", mSaveCarInfo.locationCityId);
    params2.put("areaId", mSaveCarInfo.locationAreaId);
    params2.put("eventId", mPendingValuationEventId);
    params2.put("parentPage", YCAnalysisManager.getInstance().getReferrerEnd());
    params2.put("page", registerPageUrl());
    if (!TextUtils.isEmpty(mSaveCarInfo.carSelectionType)) {
      params2.put("carSelectionType", mSaveCarInfo.carSelectionType);
    }
    if (!TextUtils.isEmpty(mSaveCarInfo.plateMapId)) {
      params2.put("plateMapId", mSaveCarInfo.plateMapId);
    }
    MobclickAgent.onEvent(mContext, "price_getsellinfo");

    showClueDialog(params2);
  }

  /**
   * Shows the phone dialog. On submit the phone is Base64-encrypted into "mobile" in the same map
   * before doValuate runs. The raw phone is passed along separately so it can be stored
   * afterwards.
   */
  private void showClueDialog(final Map<String, String> params) {
    mClueDialog = (NewClueDialog) new XPopup.Builder(getActivity())
        .autoOpenSoftInput(false)
        .moveUpToKeyboard(true)
        .autoFocusEditText(false)
        .isDestroyOnDismiss(true)
        .asCustom(new NewClueDialog(requireContext(), "立即评估", getResources().getString(R.string.string_valuate_result_hint), (view, phone) -> {
              YCAnalysisManager.getInstance().trackClickId(view, "a0010018900000100000");
              params.put("mobile", CipherUtils.encryptBase64(phone));
              mClueDialog.dismiss();
              doValuate(params, phone);
              return null;
            })
        );
    mClueDialog.show();
  }

  /**
   * Month picker limited from January 2005 to now. Only YEAR and MONTH are set, so minDate keeps
   * today's day and time. The saved license month is preselected when known; otherwise now is
   * preselected. With doMile true, the pick chains into the mileage dialog.
   */
  private void showCarTimeDialog(final boolean doMile) {
    MobclickAgent.onEvent(getActivity(), "ealuater_carlicense");
    PickerDialogFragment pickerDialogFragment = new PickerDialogFragment();
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, 2005);
    calendar.set(Calendar.MONTH, 0);
    Date minDate = calendar.getTime();
    Date maxDate = new Date();
    Date showDate = maxDate;
    if (mSaveCarInfo.licenseYear > 0 && mSaveCarInfo.licenseMonth > 0) {
      calendar.clear();
      calendar.set(Calendar.YEAR, mSaveCarInfo.licenseYear);
      calendar.set(Calendar.MONTH, mSaveCarInfo.licenseMonth - 1);
      showDate = calendar.getTime();
    }
    pickerDialogFragment.showTimerPicker(getChildFragmentManager(),
        "选择上牌时间",
        DateType.yyyy_MM,
        minDate,
        maxDate,
        (date, v) -> {
          // The outer calendar is reused, so it is cleared before the picked date is read. The
          // month is stored 1-based.
          calendar.clear();
          calendar.setTime(date);
          mSaveCarInfo.licenseYear = calendar.get(Calendar.YEAR);
          mSaveCarInfo.licenseMonth = calendar.get(Calendar.MONTH) + 1;
          mViewBinding.tvLastTime.setText(mSaveCarInfo.getLicenseDateText());
          saveCarInfo();
          if (doMile) {
            showMileDialog(true);
          }
        }, showDate);
  }

  /**
   * Mileage picker over SaveCarInfo's option list, preselecting the saved value. With doCity true,
   * the pick continues into goSelectCity(true), which may run valuation.
   */
  private void showMileDialog(final boolean doCity) {
    PickerDialogFragment pickerDialogFragment = new PickerDialogFragment();
    final List<SaveCarInfo.Mile> data = mSaveCarInfo.getMileData();
    SaveCarInfo.Mile mile = null;
    if (!TextUtils.isEmpty(mSaveCarInfo.carMile)) {
      mile = new SaveCarInfo.Mile(mSaveCarInfo.carMile);
    }
    pickerDialogFragment.showOptionsPicker(getChildFragmentManager(),
        "选择公里数",
        data,
        v -> {
          // v is the index of the picked option in data.
          SaveCarInfo.Mile mile1 = data.get(v);
          mSaveCarInfo.carMile = mile1.value;
          mViewBinding.tvKilometer.setText(String.format("%s公里", mile1));
          saveCarInfo();
          if (doCity) {
            goSelectCity(true);
          }
          return null;
        }, mile);
  }


  /**
   * On each result the phone is stored and the result screen opens. The form is then saved locally
   * on io, and completion runs saveCarInfo and closes the progress dialog, which is shown on
   * subscribe.
   */
  private void doValuate(Map<String, String> params, final String phone) {
    TaoRemoteDataSource mRemoteDataSource = TaoRemoteDataSource.getInstance();
    if (mRemoteDataSource == null) return;
    mDisposables.add(mRemoteDataSource.doEvaluation(params)
            .compose(RxTransformers.applyResponseSchedulers())
            .compose(RxTransformers.unwrapResponses())
            .doOnNext(evaluate -> {
              PrefsStore.saveConfigString("clue_phone", phone);
              goValuateBackActivity(evaluate);
            })
            .observeOn(Schedulers.io())
            .flatMap(evaluate -> LocalDataSourceImpl.getInstance().saveGujiaCarInfo(mSaveCarInfo))
            .observeOn(MainScheduler.getMainThread()).subscribe(v -> { }, e -> {
      // A server-reported failure still stores the phone, so the next doValuation skips the login
      // gate.
      if (e instanceof ResponseThrowable && e.getCause() instanceof ServerException) {
        PrefsStore.saveConfigString("clue_phone", phone);
      }

      parseThrowable(e);
      dismissDialogFragment();
    }, () -> {
      saveCarInfo();
      dismissDialogFragment();
    }, d -> showProgressDialog()));
  }

  /**
   * Copies the form fields into the result before the result screen opens. licenseDate and carTime
   * get the same value.
   */
  private void goValuateBackActivity(EvaluationResult result) {
    result.carId = mSaveCarInfo.carId;
    result.mileage = mSaveCarInfo.carMile;
    result.carName= mSaveCarInfo.carName;
    result.cityName = mSaveCarInfo.getCarCity();
    result.licenseDate = mSaveCarInfo.getLicenseDate();
    result.carTime = mSaveCarInfo.getLicenseDate();
    result.carTimeText = mSaveCarInfo.getLicenseDateText();
    result.serialId = mSaveCarInfo.serialId;
    result.areaId = mSaveCarInfo.locationAreaId;
    result.areaCityId = mSaveCarInfo.locationCityId;
    result.serialName = mSaveCarInfo.serialName;
    result.serialPic = mSaveCarInfo.serialPic;

    ValuateResultActivity.start(mContext, result);
  }

  @Override
  public String getTagName() {
    return "evaluatepage";
  }

  @Override
  public String registerPageUrl() {
    // Page id 227 as text. doValuation also sends it as "page".
    return String.valueOf(227);
  }

  @Override
  public Map<String, Object> registerPageProperties() {
    Map<String, Object> pageParams = AnalyticsParams.buildParamsByPageId(227);
    // The push id is attached once and then cleared, so only the first properties call after a
    // push carries it.
    if (!TextUtils.isEmpty(mMsgId)) {
      pageParams.put("push_id", mMsgId);
      mMsgId = null;
    }
    return pageParams;
  }

  /**
   * Light status bar text while the title alpha is below 0.5; for example, alpha 0.4 keeps light
   * text and 0.6 switches to dark. The utility is called only when the mode changes.
   */
  private void updateStatusBarMode(float alpha) {
    boolean lightText = alpha < 0.5f;
    if (mIsLightStatusBarText == lightText) {
      return;
    }
    mIsLightStatusBarText = lightText;
    StatusBarUtils.setTransparentStatusBarCompat(requireActivity(), lightText);
  }

  private void trackValuateFormClick(View view, String eventId) {
    YCAnalysisManager.getInstance().trackClickWithIndex(view, eventId, null, null, null, null, 227);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the share timer before unregistering, so its callbacks cannot touch the view after
    // the fragment is destroyed.
    cancelShareCountDownTimer();
    //取消订阅
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reapplies the mode for the current title alpha, since another screen may have changed the
    // status bar.
    updateStatusBarMode(mViewBinding.llValuateCarTitle.getAlpha());
    // The brand picker returned without a selection, so the pending clear-plate request is
    // dropped.
    if (mClearLicensePlateOnNextCarSelection && !mReceivedCarSelectionResult) {
      mClearLicensePlateOnNextCarSelection = false;
    }

    if (isGoLogin && !LoginManager.isLoggedIn()) {
      isGoLogin = false;
    }
    //分享动画检查
    switch (currentShareState) {
      case NONE:
        startShareCountDownTimer();
        break;
      case OVER:
        if (isCanPlayShareAnimation) {
          showWechatAnimation();
          new Handler().postDelayed(() -> {
            closeWechatAnimation();
          }, 5000L);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Blocks the OVER replay until the timer finishes again.
    isCanPlayShareAnimation = false;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)       //可指定在主线程进行订阅，用于更新操作
  public void onGetMessage(Message message) {
    // what 1 means a login result, 1021 asks to reload the cached form, and 200003 carries a car
    // selection from the brand picker (the same code sent as brand_type).
    switch (message.what) {
      case 1:
        if (message.obj instanceof MessageBean) {
          MessageBean bean = (MessageBean) message.obj;
          // The valuation resumes only for the login this page started: the timestamp and the
          // request code must both match. Share info that was already loaded is discarded after
          // login, so the next share tap fetches it again.
          if (clickLoginTime == bean.getTime() && message.arg1 == GO_LOGIN_CODE) {
            doValuation(true);
          }
          if (mShareInfo != null) {
            mShareInfo = null;
          }
        }
        break;
      case 1021:
        readSellCache();
        break;
      case 200003:
        if (message.obj instanceof CarEvent) {
          CarEvent brandData = (CarEvent) message.obj;
          mBrandData = brandData;
          mReceivedCarSelectionResult = true;
          boolean clearLicensePlateMeta = mClearLicensePlateOnNextCarSelection;
          mClearLicensePlateOnNextCarSelection = false;
          // A selection that does not change the car id is ignored. A new car sets the model,
          // resets the license month from the model year, and then derives default mileage from
          // that new month, so the order matters.
          if (brandData.carId != null && !brandData.carId.equals(mSaveCarInfo.carId)) {
            if (clearLicensePlateMeta) {
              clearLicensePlateRecognitionInfo();
            }
            refreshCarModel(brandData);
            refreshSellCarTime(brandData);
            refreshSellCarMile();
          }
        }
        break;
    }
  }

  /**
   * Copies the selection into the form and refreshes the UI with doTime true, which opens the date
   * picker.
   */
  private void refreshCarModel(CarEvent brandData) {
    mSaveCarInfo.brandId = brandData.brandId;
    mSaveCarInfo.brandName = brandData.brandName;
    mSaveCarInfo.serialId = brandData.serialId;
    mSaveCarInfo.serialName = brandData.serialName;
    mSaveCarInfo.serialPic = brandData.serialPic;
    mSaveCarInfo.carId = brandData.carId;
    mSaveCarInfo.carName = brandData.CarName;
    refreshCarModelUI(true);
  }

  /**
   * Does nothing until a car id exists. It then swaps the empty entry for the full form, loads the
   * serial image and saves. With doTime true, the date picker opens after 300 ms with the mileage
   * step chained.
   */
  private void refreshCarModelUI(boolean doTime) {
    if (TextUtils.isEmpty(mSaveCarInfo.carId)) {
      return;
    }
    mViewBinding.rlBrand.setVisibility(View.GONE);
    mViewBinding.clCarModel.setVisibility(View.VISIBLE);
    mViewBinding.rlDriveMileage.setVisibility(View.VISIBLE);
    mViewBinding.rlLastTime.setVisibility(View.VISIBLE);
    mViewBinding.rlLocationCity.setVisibility(View.VISIBLE);
    mViewBinding.tvSerialName.setText(mSaveCarInfo.serialName);
    mViewBinding.tvCarModelName.setText(mSaveCarInfo.carName);
    ImageUtils.loadImage(getContext(), mViewBinding.ivSerialPic, mSaveCarInfo.serialPic);
    saveCarInfo();
    if (doTime) {
      mViewBinding.clCarModel.postDelayed(() -> {
        showCarTimeDialog(true);
      }, 300);
    }
  }

  /**
   * Sets January of the model year, capped at the current year. For example, model year 2026 seen
   * in 2025 becomes 2025, month 1. An empty year leaves the license month untouched.
   */
  private void refreshSellCarTime(CarEvent brandData) {
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    String year = brandData.carYear;
    if (TextUtils.isEmpty(year)) {
      return;
    }

    if (currentYear >= Integer.parseInt(year)) {
      mSaveCarInfo.licenseYear = Integer.parseInt(year);
      mSaveCarInfo.licenseMonth = 1;
      mViewBinding.tvLastTime.setText(String.format("%s年1月", year));
    } else {
      mSaveCarInfo.licenseYear = currentYear;
      mSaveCarInfo.licenseMonth = 1;
      mViewBinding.tvLastTime.setText(String.format("%s年1月", currentYear));
    }
  }

  /**
   * Recomputes the default mileage from the stored license month against today and updates the
   * label. It does not save; callers save later.
   */
  private void refreshSellCarMile() {
    int year = mSaveCarInfo.licenseYear;
    int month = mSaveCarInfo.licenseMonth;
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    mSaveCarInfo.carMile = getDefaultCarMileForLicenseDate(year, month, currentYear, currentMonth);
    SaveCarInfo.Mile mile = new SaveCarInfo.Mile(mSaveCarInfo.carMile);
    mViewBinding.tvKilometer.setText(String.format("%s公里", mile));
  }

  /**
   * Maps months elapsed to a mileage option. For example, licensed in March of year Y−4 with today
   * in July of Y gives 48+4 = 52 months, which falls in "5". Up to 12 months (including zero or
   * negative) gives "0.5", then "2", "3", "5" up to 72 months, and "8" beyond. An unset 0/0 date
   * yields a huge interval and "8".
   */
  public static String getDefaultCarMileForLicenseDate(int year, int month, int currentYear, int currentMonth) {
    int interval = (currentYear - year) * 12 + (currentMonth - month);
    if (interval <= 12) {
      return "0.5";
    } else if (interval <= 12 * 2) {
      return "2";
    } else if (interval <= 12 * 3) {
      return "3";
    } else if (interval <= 12 * 6) {
      return "5";
    } else {
      return "8";
    }
  }

  /**
   * Called after most edits, so each change is cached locally and also uploaded.
   */
  private void saveCarInfo() {
    saveValuationCarInfoCache();
    uploadMyCarInfo();
  }

  /**
   * Results and errors are ignored, so the local save is best effort.
   */
  private void saveValuationCarInfoCache() {
    mDisposables.add(LocalDataSourceImpl.getInstance().saveGujiaCarInfo(mSaveCarInfo)
        .compose(RxTransformers.applyObservableSchedulers())
        .subscribe(v ->
    {
    }, e -> {
    }));
  }

  /**
   * Uploads the current form as uploadType 2, using getLicenseDateText2 for the date. The double
   * cast re-types the stream so the shared response transformers apply. Failures are only logged.
   */
  private void uploadMyCarInfo() {
    Map<String, Object> params = new HashMap<>();
    params.put("uploadType", 2);
    params.put("masterBrandId", mSaveCarInfo.brandId);
    params.put("serialId", mSaveCarInfo.serialId);
    params.put("carId", mSaveCarInfo.carId);
    params.put("mileage", mSaveCarInfo.carMile);
    params.put("areaId", mSaveCarInfo.locationAreaId);
    params.put("areaCityId", mSaveCarInfo.locationCityId);
    params.put("licenseDate", mSaveCarInfo.getLicenseDateText2());
    TaoRemoteDataSource mRemoteDataSource = TaoRemoteDataSource.getInstance();
    if (mRemoteDataSource == null) return;
    mDisposables.add(((Observable<BaseResponse<Object>>) (Observable<?>) mRemoteDataSource.uploadMyCarInfo(params))
        .compose(RxTransformers.applyResponseSchedulers())
        .compose(RxTransformers.unwrapResponses())
        .subscribe(data -> {
        }, e -> {
          e.printStackTrace();
        }));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled city pick drops the pending continuation. When no area exists and the city list
    // has loaded, automatic location is tried again.
    if (resultCode != Activity.RESULT_OK) {
      // When the city picker is cancelled, the pending continuation is dropped and automatic
      // location is tried again if no area exists and the city list has loaded.
      if (requestCode == 1001) {
        mNeedContinueValuationAfterSelectCity = false;
        if (TextUtils.isEmpty(mSaveCarInfo.locationAreaId) && mCityJson != null) {
          refreshLocationCity();
        }
      }
      return;
    }
    if (requestCode == 1001 && data != null) {
      handleCitySelectResult(data);
      if (mNeedContinueValuationAfterSelectCity && !TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
        mNeedContinueValuationAfterSelectCity = false;
        doValuation(true);
      }
    }
  }

  /**
   * City and district are read separately, and each is applied only when present, so a result with
   * only a city keeps the old district.
   */
  private void handleCitySelectResult(Intent data) {
    CityData parentCity = (CityData) data.getSerializableExtra("key_sell_car_city");
    if (parentCity != null) {
      mSaveCarInfo.locationCityId = parentCity.getCityCode();
      mSaveCarInfo.locationCityName = parentCity.getCityName();
    }
    CityData districtCity = (CityData) data.getSerializableExtra("key_sell_car_area");
    if (districtCity != null) {
      mSaveCarInfo.locationAreaId = districtCity.getCityCode();
      mSaveCarInfo.locationAreaName = districtCity.getCityName();
    }
    saveCarInfo();
    refreshLocationCityView();
  }

  /**
   * The label changes only when both names exist; otherwise the old text stays.
   */
  private void refreshLocationCityView() {
    String cityName = mSaveCarInfo.locationCityName;
    String areaName = mSaveCarInfo.locationAreaName;
    if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)) {
      return;
    }
    mViewBinding.tvLocationCity.setText(String.format("%s %s", cityName, areaName));
  }

  /**
   * With keepLicensePlateMeta false, carSelectionType and plateMapId are cleared before the picker
   * opens. True keeps them, so a manual pick after a plate lookup still reports the plate context.
   */
  private void goBrand(boolean keepLicensePlateMeta) {
    if (!keepLicensePlateMeta) {
      clearLicensePlateMeta();
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("brand_data", (Serializable) CarEventUtil.INSTANCE.carEventToMasterBrands(mBrandData));
    bundle.putInt("brand_type", 200003);
    goContainerActivity(BrandFragment.class.getName(), 227, bundle);
  }

  /**
   * Metadata is cleared before the lookup so stale values from an earlier plate cannot leak into
   * this one. On success the plate is stored and cached locally only; the upload happens in
   * handleLicensePlateCarInfo.
   */
  private void getLicensePlateCarInfo(String licensePlate) {
    TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
    if (remoteDataSource == null) return;
    clearLicensePlateMeta();
    mDisposables.add(CarDataRepository.getInstance(remoteDataSource, LocalDataSourceImpl.getInstance())
        .getLicensePlateCarInfo(licensePlate)
        .compose(RxTransformers.applyResponseSchedulers())
        .compose(RxTransformers.unwrapResponses())
        .subscribe(info -> {
          mSaveCarInfo.licensePlate = licensePlate;
          refreshLicensePlateView();
          saveValuationCarInfoCache();
          handleLicensePlateCarInfo(info);
        }, e -> {
          parseThrowable(e);
          dismissDialogFragment();
        }, () -> dismissDialogFragment(), d -> showProgressDialog()));
  }

  private void showLicensePlatePopup() {
    // The popup is prefilled with the current plate and the province prefix. Its callback runs a
    // new lookup.
    new XPopup.Builder(requireContext())
        .isDestroyOnDismiss(true)
        .autoFocusEditText(false)
        .asCustom(new LicensePlatePopupView(requireContext(), getCurrentLicensePlate(), mLicensePlateDefaultProvince,
            licensePlate -> getLicensePlateCarInfo(licensePlate)))
        .show();
  }

  private String getCurrentLicensePlate() {
    // Strips the separator dot and spaces that refreshLicensePlateView adds, so the popup gets the
    // raw plate.
    return mViewBinding.tvPlateContent.getText().toString().replace("·", "").replace(" ", "").trim();
  }

  /**
   * With no result, the user picks manually with metadata cleared. More than one style opens the
   * chooser dialog. Exactly one is applied automatically as type "3". An empty or null list
   * records type "1" and opens the picker while keeping that metadata.
   */
  private void handleLicensePlateCarInfo(LicensePlateCarInfo licensePlateCarInfo) {
    if (licensePlateCarInfo == null) {
      saveCarInfo();
      mClearLicensePlateOnNextCarSelection = false;
      mReceivedCarSelectionResult = false;
      goBrand();
      return;
    }
    List<LicensePlateCarInfo.CarInfo> carInfoList = licensePlateCarInfo.getCarInfoList();
    if (carInfoList != null && carInfoList.size() > 1) {
      showLicensePlateCarStyleDialog(licensePlateCarInfo, carInfoList);
      return;
    }
    boolean hasMergedStyle = carInfoList != null && carInfoList.size() == 1;
    saveLicensePlateMeta(licensePlateCarInfo, hasMergedStyle ? CAR_SELECTION_TYPE_HAS_DATA_AUTO : CAR_SELECTION_TYPE_NO_DATA_MANUAL);
    if (!hasMergedStyle) {
      saveCarInfo();
      mClearLicensePlateOnNextCarSelection = false;
      mReceivedCarSelectionResult = false;
      // carSelectionType was just set to "1", so this passes true and the manual pick keeps the
      // plate metadata.
      goBrand(CAR_SELECTION_TYPE_NO_DATA_MANUAL.equals(mSaveCarInfo.carSelectionType));
      return;
    }
    LicensePlateCarInfo.CarInfo carInfo = carInfoList.get(0);
    // The same car as the current one needs no refresh or dialogs; only the metadata is saved.
    if (isSameSelectedCarStyle(carInfo)) {
      saveCarInfo();
      return;
    }
    refreshByLicensePlateCarInfo(licensePlateCarInfo, carInfo);
    handleLicensePlateRecognizedCarConfirmed();
    saveCarInfo();
  }

  /**
   * Both outcomes record type "2". A confirmed style different from the current car is applied and
   * continues the input chain; manual select opens the picker while keeping the metadata.
   */
  private void showLicensePlateCarStyleDialog(LicensePlateCarInfo licensePlateInfo, List<LicensePlateCarInfo.CarInfo> carInfoList) {
    new XPopup.Builder(requireContext())
        .isDestroyOnDismiss(true)
        .asCustom(new LicensePlateCarStyleDialog(requireContext(), licensePlateInfo.getCarSerialName(), carInfoList,
            new LicensePlateCarStyleDialog.OnConfirmListener() {
              @Override
              public void onStyleConfirm(LicensePlateCarInfo.CarInfo carInfo) {
                saveLicensePlateMeta(licensePlateInfo, CAR_SELECTION_TYPE_HAS_DATA_MANUAL);
                if (isSameSelectedCarStyle(carInfo)) {
                  saveCarInfo();
                  return;
                }
                refreshByLicensePlateCarInfo(licensePlateInfo, carInfo);
                handleLicensePlateRecognizedCarConfirmed();
                saveCarInfo();
              }

              @Override
              public void onManualSelect() {
                saveLicensePlateMeta(licensePlateInfo, CAR_SELECTION_TYPE_HAS_DATA_MANUAL);
                saveCarInfo();
                mClearLicensePlateOnNextCarSelection = false;
                mReceivedCarSelectionResult = false;
                goBrand(true);
              }
            }))
        .show();
  }

  /**
   * After a plate-derived car is applied, a known license month yields default mileage and then
   * the mileage dialog (and from there city and valuation) after 500 ms. Otherwise the date dialog
   * opens first and chains onward.
   */
  private void handleLicensePlateRecognizedCarConfirmed() {
    if (mSaveCarInfo.licenseYear > 0 && mSaveCarInfo.licenseMonth > 0) {
      refreshSellCarMile();
      mViewBinding.clCarModel.postDelayed(() -> showMileDialog(true), 500);
    } else {
      mViewBinding.clCarModel.postDelayed(() -> showCarTimeDialog(true), 500);
    }
  }

  /**
   * True only when both ids are non-empty and equal, so an unset current car never counts as the
   * same.
   */
  private boolean isSameSelectedCarStyle(LicensePlateCarInfo.CarInfo carInfo) {
    return carInfo != null
        && !TextUtils.isEmpty(mSaveCarInfo.carId)
        && !TextUtils.isEmpty(carInfo.getCarId())
        && carInfo.getCarId().equals(mSaveCarInfo.carId);
  }

  private void saveLicensePlateMeta(LicensePlateCarInfo licensePlateCarInfo, String carSelectionType) {
    mSaveCarInfo.carSelectionType = carSelectionType;
    mSaveCarInfo.plateMapId = licensePlateCarInfo == null ? null : licensePlateCarInfo.getPlateMapId();
  }

  private void clearLicensePlateMeta() {
    mSaveCarInfo.carSelectionType = null;
    mSaveCarInfo.plateMapId = null;
  }

  private void clearLicensePlateRecognitionInfo() {
    // Without a stored plate there is nothing to clear, and the metadata is kept.
    if (TextUtils.isEmpty(mSaveCarInfo.licensePlate)) {
      return;
    }
    mSaveCarInfo.licensePlate = null;
    clearLicensePlateMeta();
    refreshLicensePlateView();
  }

  /**
   * Shows either the empty plate entry or the plate content with its arrow. The plate is
   * normalised and a dot is inserted after the first two characters; for example, "XY12345"
   * becomes "XY·12345". A plate of 2 or fewer characters is shown as stored.
   */
  private void refreshLicensePlateView() {
    boolean hasLicensePlate = !TextUtils.isEmpty(mSaveCarInfo.licensePlate);
    mViewBinding.tvCarT.setVisibility(hasLicensePlate ? View.GONE : View.VISIBLE);
    mViewBinding.llCarPlate.setVisibility(hasLicensePlate ? View.VISIBLE : View.GONE);
    mViewBinding.ivRightPlate.setVisibility(hasLicensePlate ? View.VISIBLE : View.GONE);
    if (hasLicensePlate) {
      String plate = mSaveCarInfo.licensePlate.replace("·", "").replace(" ", "").trim();
      mViewBinding.tvPlateContent.setText(plate.length() > 2 ? plate.substring(0, 2) + "·" + plate.substring(2) : mSaveCarInfo.licensePlate);
    } else {
      mViewBinding.tvPlateContent.setText("");
    }
  }

  private void startShareCountDownTimer() {
    // Cancels any running timer first, so repeated resumes in NONE never run two timers.
    cancelShareCountDownTimer();
    mShareCountDownTimer = new ShareCountDownTimer();
    mShareCountDownTimer.start();
  }

  private void cancelShareCountDownTimer() {
    if (mShareCountDownTimer != null) {
      mShareCountDownTimer.cancel();
    }
  }

  /**
   * Fades the animated share icon out and the plain icon back in over 1 s, then hides the share
   * text at the end.
   */
  private void closeWechatAnimation() {
    ObjectAnimator animator1 = ObjectAnimator.ofFloat(mViewBinding.ivShareWechat, "alpha", 1, 0);
    final ObjectAnimator animator2 = ObjectAnimator.ofFloat(mViewBinding.ivShare, "alpha", 0, 1);
    animator2.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation, boolean isReverse) {
        super.onAnimationStart(animation, isReverse);
      }

      @Override
      public void onAnimationEnd(Animator animation, boolean isReverse) {
        super.onAnimationEnd(animation, isReverse);
        mViewBinding.tvShareToast.setVisibility(View.GONE);
      }
    });
    AnimatorSet set = new AnimatorSet();
    set.playTogether(animator1, animator2);
    set.setDuration(1000);
    set.start();
  }

  /**
   * Opposite of closeWechatAnimation. At start, the configured share text is shown only when the
   * app config provides a non-empty one.
   */
  private void showWechatAnimation() {
    ObjectAnimator animator1 = ObjectAnimator.ofFloat(mViewBinding.ivShareWechat, "alpha", 0, 1);
    final ObjectAnimator animator2 = ObjectAnimator.ofFloat(mViewBinding.ivShare, "alpha", 1, 0);
    animator2.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation, boolean isReverse) {
        super.onAnimationStart(animation, isReverse);
        String shareToast = null;
        TaoConfigEntity taoConfigEntity = CyderixApplicationLike.getCyderixInstance().taoConfigEntity;
        if (taoConfigEntity != null && taoConfigEntity.getSellCar() != null && !TextUtils.isEmpty(taoConfigEntity.getSellCar().getShareText())) {
          shareToast = taoConfigEntity.getSellCar().getShareText();
          mViewBinding.tvShareToast.setText(shareToast);
          mViewBinding.tvShareToast.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationEnd(Animator animation, boolean isReverse) {
        super.onAnimationEnd(animation, isReverse);
      }
    });
    AnimatorSet set = new AnimatorSet();
    set.playTogether(animator1, animator2);
    set.setDuration(1000);
    set.start();
  }

  /**
   * Drives the share icon hint over 10 s. mCount starts at 10 and drops on each tick: above 5 the
   * state is SHARING_BEFORE, and at exactly 5 the animated icon appears and the state becomes
   * SHARING_AFTER. On finish the icon reverts, the state becomes OVER and replay is allowed.
   */
  public class ShareCountDownTimer extends CountDownTimer {

    int mCount = 10;

    public ShareCountDownTimer() {
      super(SHARE_COUNT_DOWN_TIME, 1000);
    }

    @Override
    public void onFinish() {
      closeWechatAnimation();
      currentShareState = SellCarFragment.ShareAnimationState.OVER;
      isCanPlayShareAnimation = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      mCount--;
      if (mCount > 5) {
        currentShareState = SellCarFragment.ShareAnimationState.SHARING_BEFORE;
      }

      if (mCount == 5) {
        showWechatAnimation();
        currentShareState = SellCarFragment.ShareAnimationState.SHARING_AFTER;
      }
    }
  }

  /**
   * Loads share data for page type 4 without requiring login, with a progress dialog. On success
   * the data is cached for later taps and shared at once; on error the dialog closes and the error
   * is reported.
   */
  private void getShareInfo() {
    Map<String, Object> pramas = new HashMap<>();
    pramas.put("pageType", 4);
    pramas.put("needLogin", 0);
    pramas.put("needExclusiveUrl", 1);
    TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
    if (remoteDataSource == null) return;
    showProgressDialog();
    mDisposables.add(remoteDataSource.getShareInfoV2(pramas)
        .compose(RxTransformers.applyResponseSchedulers())
        .compose(RxTransformers.unwrapResponses())
        .subscribe(data -> {
          dismissDialogFragment();
          mShareInfo = data;
          ShareUtils.shareActions.shareDispatch(requireActivity(), mShareInfo, 2, 227, null);
        }, e -> {
          dismissDialogFragment();
          parseThrowable(e);
        }));
  }
}
