/*
 * Collects a car's details on a sell page and turns them into a phone-number lead that is sent
 * either as a valuation request or as a sell request. The car model, registration month, mileage,
 * location and accident answer live in one shared SaveCarInfo draft, which every edit saves
 * locally and uploads; it is reloaded from the local cache or replaced by outside data. A click
 * walks a chain of pickers (model, registration month, mileage, city, accident), then doClick
 * validates the draft and opens the lead dialog, whose submit runs doValuate or doSell. Server
 * data builds the image sections and decides which popup or floating card appears. Two
 * CountDownTimers drive an idle sell dialog and a share-button animation, and EventBus messages
 * resume the flow after login or a model pick.
 */
package com.lorvalix.app.ui.sell;

import com.lxj.xpopup.XPopup;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.ralvadex.netlib.errorhandle.ServerException;
import com.ralvadex.netlib.netModel.ShareInfoModel;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.cyderix.mvvm.base.ContainerActivity;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.base.BaseFragment;
import com.lorvalix.app.bean.ButtonListItem;
import com.lorvalix.app.bean.ButtonListItemEvent;
import com.lorvalix.app.bean.C1PopupInfo;
import com.lorvalix.app.bean.C1SellCarData;
import com.lorvalix.app.bean.C1SellCarInfo;
import com.lorvalix.app.bean.CarEvent;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.bean.CityEntity;
import com.lorvalix.app.bean.CityJson;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.bean.EvaluationResult;
import com.lorvalix.app.bean.ImageFreeEntity;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.bean.PeopleNumModel;
import com.lorvalix.app.bean.QuestionDescStepInfo;
import com.lorvalix.app.bean.SaveCarInfo;
import com.lorvalix.app.bean.SellCarResult;
import com.lorvalix.app.bean.TaoConfigEntity;
import com.lorvalix.app.databinding.FragmentSellCarLayoutBinding;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.brand.BrandFragment;
import com.lorvalix.app.ui.question.CommitQuestionActivity;
import com.lorvalix.app.ui.sell.city.SellCarCityFragment;
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult;
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.view.imagearea.ImageAreaView;
import com.lorvalix.app.view.imagearea.ImageHotAreaModel;
import com.lorvalix.app.view.imagearea.ImageHotAreaScaleMode;
import com.lorvalix.app.webview.WebContainerActivity;
import com.lorvalix.app.widget.CommonDialogNew;
import com.lorvalix.app.widget.ExpectCheckDialog;
import com.lorvalix.app.widget.NewClueDialog;
import com.lorvalix.app.widget.SaleCheckDialog;

import app.data.LocalDataSourceImpl;
import app.data.TaoRemoteDataSource;

import app.imageaction.ImageButtonActionHelper;
import app.prefs.PrefsStore;
import app.rx.RxTransformers;
import app.util3.AppConfigHolder;
import app.util3.DateUtils2;
import app.util3.ImageUtils;
import app.util3.JsonUtils;
import app.util3.LoginManager;
import app.util3.ShareUtils;
import app.util3.ToastUtils;
import app.util3.WeChatLauncher;
import app.util3.WebNavigator;
import app.util4.CipherUtils;

import analytics.AnalyticsParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.reactivex.Observable;

import com.cyderix.mvvm.http.BaseResponse;

import sell.view.PriceTextKt;
import sell.view.SellCarDataState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖车入口
 */
public class SellCarFragment extends BaseFragment implements PageSetting {

    public static final String KEY_OUT_BRAND = "outBrandInfo";
    /**
     * Argument read by isShowTitle; when the bundle or the key is missing, the title fade on
     * scroll stays on.
     */
    public static final String KEY_IS_SHOW_TITLE = "isShowTitle";
    /**
     * Argument read by autoOpenBrand; only the exact string "1" opens the brand picker as soon as
     * the view is built.
     */
    public static final String KEY_IS_AUTO_OPEN_BRAND = "key_is_open_brand";
    /**
     * Request code handed to the login screen; onGetMessage only resumes the interrupted lead when
     * message.arg1 equals this value.
     */
    private static final int GO_LOGIN_CODE = 100001;
    /**
     * Click event id reported when the valuate button inside the C1 content section is tapped; it
     * is also stored as currentClickEventId and sent with the lead.
     */
    private static final String EVENT_C1_HEAT_FAST_VALUATE = "a0010018900000200000";
    /**
     * Click event id for the appraiser floating card; addFriendUrl also sends it as the "eventId"
     * request parameter.
     */
    private static final String EVENT_APPRAISER_FLOAT_WECHAT = "a0010018900000500000";
    /**
     * 询价弹窗固定展示间隔天数（自然天）。
     */
    private static final int ASK_SELL_DIALOG_INTERVAL_NATURAL_DAYS = 3;
    /**
     * 高价卖车弹窗固定展示间隔天数（自然天）。
     */
    private static final int SALE_CHECK_DIALOG_INTERVAL_NATURAL_DAYS = 3;
    /**
     * 分享动画计时时长 10 秒。
     */
    private static final Long SHARE_COUNT_DOWN_TIME = Long.valueOf(10 * 1000);
    /**
     * 高价卖车弹窗无操作 15 秒后出现。
     */
    private static final Long COUNT_DOWN_TIME = Long.valueOf(15 * 1000);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Area type the free service section passes to showSellCarImageAreaHolder; the guide and
     * security sections pass 0 instead.
     */
    private static final int IMAGE_AREA_FREE_SERVICE = 1;
    private static final int IMAGE_AREA_FAQ = 2;
    /**
     * Horizontal margin in dp given to ImageHotAreaModel, which scales each image to the content
     * width.
     */
    private static final int IMAGE_AREA_HORIZONTAL_MARGIN_DP = 12;
    /**
     * Static, so it is shared by every instance; when onHiddenChanged shows the page with this
     * set, it resets the flag and opens the brand picker once.
     */
    public static Boolean openType = false;
    /**
     * 分享动画状态
     */
    public enum ShareAnimationState {
        NONE, //初始状态，计时等不触发
        SHARING_BEFORE, //分享计时中，但还未触发动画
        SHARING_AFTER, //分享计时中，已经触发动画
        OVER, // 分享计时结束，允许再次触发
    }

    /**
     * View binding inflated in onCreateView; it is public, and all view access in this class goes
     * through it.
     */
    public FragmentSellCarLayoutBinding mViewBinding;
    /**
     * Created in initSellCarAppraiserFloatHolder only after the C1 info arrives; tryShowC1Popup
     * returns early while it is still null.
     */
    private SellCarAppraiserFloatHolder mSellCarAppraiserFloatHolder;
    /**
     * Callback passed in through doShowClueDialog and cleared by the ask-sell path. When it is
     * null, dismissing the lead dialog restarts the idle timer; when it is set, it receives "0" on
     * cancel and "1" after a successful submit.
     */
    private Function1<String, String> mClueResultCallback;

    /**
     * Kind of lead being built: 2 means valuation, 1 means sell, and any other value gets the
     * third dialog title but still goes through doSell. When the page runs in the web container,
     * type 2 also sends local saves to the saveGujiaCarInfo store.
     */
    private int currClickType = 1;
    /**
     * Last operation time captured just before the login screen opens; a login MessageBean must
     * carry the same time for the lead flow to resume.
     */
    private long clickLoginTime = 0;
    private CarEvent mBrandData; //用于车系车型选择回显
    /**
     * The draft being edited. readSellCache and refreshOutBrand replace it with a different
     * object, so code must not keep a reference to an older draft.
     */
    private SaveCarInfo mSaveCarInfo = new SaveCarInfo();
    /**
     * Car info set from outside through refreshOutBrand; readSellCache prefers it over the cached
     * record when their car ids differ.
     */
    private SaveCarInfo mOutBrandInfo;
    /**
     * Event id of the click that started the current flow; doClick sends it as the lead's
     * "eventId".
     */
    private String currentClickEventId = "";

    private CountDownTimer mCountDownTimer;//倒计时弹窗计时器
    private CountDownTimer mShareCountDownTimer; // 分享动画计时器

    /**
     * Set while the login screen is open for a lead. onResume clears it if the user came back
     * still logged out, and the login message clears it before resuming.
     */
    private boolean isGoLogin = false;
    /**
     * Set by goSelectCity. When true, a city result continues to the accident picker, and onStart
     * does not start the idle timer.
     */
    private boolean isGoNextAfterSelectCity = false;
    /**
     * Forced mode makes every picker show even when its value is already filled, and it stops the
     * accident picker from going on to doClick unless isContinueDoSell is set. sellCarClick turns
     * it off; an automatic jump after a model pick turns it on.
     */
    private boolean isForceNextStep = true;
    private SaleCheckDialog mSaleCheckDialog;

    /**
     * Filled by doSell from queryQuestionDesc; the expected-check dialog writes the chosen
     * detection time and address into it before the question screen opens.
     */
    private QuestionDescStepInfo questionDescStepInfo;
    /**
     * Reset to null at the start of doSell and set once the sell request succeeds, so its error
     * handler can tell whether the sell itself went through.
     */
    private SellCarResult sellCarResult;
    private ExpectCheckDialog mExpectCheckDialog;
    private ShareInfoModel.Data mShareInfo;
    /**
     * City and area list loaded on an IO thread by readCityCache; refreshLocationCity searches it
     * to fill in the location from the network-detected district.
     */
    private CityJson cityJson;
    /**
     * Set when sellCarClick first had to open the brand picker, so that in forced mode the
     * accident picker still goes on to doClick. goBrand clears it, which is why sellCarClick sets
     * it after calling goBrand.
     */
    private boolean isContinueDoSell = false;
    private NewClueDialog mClueDialog;
    /**
     * True while the appraiser floating card is shown; the scroll listener passes it to
     * isCountNearLimit.
     */
    private boolean mHasAppraiserFloat;
    /**
     * Reset to true each time the lead dialog opens and set to false on submit, so onDismiss
     * reports "0" only when the user closed the dialog without submitting.
     */
    private boolean mIsCancelClueDialog = true;
    /**
     * Popup info from the last C1 response; addFriendUrl reads the appraiser id, the order number
     * and the fallback imurl from it.
     */
    private C1PopupInfo mCurrentC1PopupInfo;

    /**
     * Cleared in onPause, and set again when the page is shown or the share timer finishes;
     * onResume only replays the share animation in the OVER state while this is true.
     */
    private boolean isCanPlayShareAnimation = true;
    private ShareAnimationState currentShareState = ShareAnimationState.NONE;


    @Override
    public String getTagName() {
        return SellCarFragment.class.getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root; mView is the base class's field.
        mViewBinding = FragmentSellCarLayoutBinding.inflate(inflater, container, false);
        mView = mViewBinding.getRoot();
        return mView;
    }

    /**
     * When the host is WebContainerActivity, nothing is set up here: no EventBus registration, no
     * views, no listeners and no data. Registration is guarded because EventBus throws when the
     * same subscriber registers twice.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isInWeb()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            setStatusBarSpaceHeight();
            initView();
            initListener();
            initData();
        }
    }

    /**
     * Loops the Lottie animation forever; onResume and onHiddenChanged start and pause playback.
     * Inside SellCarActivity the page's own share views are hidden, because the share animation
     * uses the activity's views instead.
     */
    private void initView() {
        mViewBinding.sellCarImg.setImageAssetsFolder("sell_images");
        mViewBinding.sellCarImg.setAnimation("money_rain.json");
        mViewBinding.sellCarImg.setRepeatCount(LottieDrawable.INFINITE);

        PeopleNumModel sellCar = CyderixApplicationLike.getCyderixInstance().sellCar;
        if (requireActivity() instanceof SellCarActivity) {
            mViewBinding.cvShare.setVisibility(View.GONE);
            mViewBinding.ivShareWechat.setVisibility(View.GONE);
            mViewBinding.tvShareToast.setVisibility(View.GONE);
        }
        updateSellCarContentBottomMargin();
        autoOpenBrand();
    }

    /**
     * Reads the argument with a default of "0", so a missing key, an empty value or anything other
     * than "1" leaves the brand picker closed.
     */
    private void autoOpenBrand() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String isOpenBrand = arguments.getString(KEY_IS_AUTO_OPEN_BRAND, "0");
            if (!TextUtils.isEmpty(isOpenBrand) && "1".equals(isOpenBrand)) {
                goBrand();
            }
        }
    }

    /**
     * The city list loads first, and readCityCache then calls readSellCache, so location auto-fill
     * can run before the cached draft is merged. The C1 request runs in parallel.
     */
    private void initData() {
        readCityCache();
        getC1SellCarInfo();
    }

    /**
     * Requests the C1 page content for page 189. Errors are swallowed, so on failure none of the
     * C1 sections or popups are built.
     */
    private void getC1SellCarInfo() {
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }
        mDisposables.add(remoteDataSource.getC1SellCarInfo(189)
                .compose(RxTransformers.applyResponseSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(this::bindC1SellCarInfo, throwable -> {
                }));
    }

    /**
     * Order matters: the appraiser float holder must exist before tryShowC1Popup, which returns
     * early while the holder is null. Each section hides itself when its data is missing.
     */
    private void bindC1SellCarInfo(C1SellCarInfo sellCarInfo) {
        if (sellCarInfo == null) {
            return;
        }
        initSellCarC1ContentHolder(sellCarInfo.getSellCarData());
        initSellCarFreeServiceHolder(sellCarInfo.getFreeService());
        initSellCarGuideHolder(sellCarInfo.getSellCarGuide());
        initSellCarSecurityHolder(sellCarInfo.getSellCarSecurity());
        initSellCarFaqHolder(sellCarInfo.getSellCarFaq());
        initSellCarAppraiserFloatHolder();
        mCurrentC1PopupInfo = sellCarInfo.getC1PopupInfo();
        tryShowC1Popup(mCurrentC1PopupInfo);
    }

    /**
     * The container is cleared first, so binding again does not stack a second content view. The
     * click handler starts the valuation flow with type 2.
     */
    private void initSellCarC1ContentHolder(C1SellCarData sellCarData) {
        mViewBinding.flC1SellContent.removeAllViews();
        if (sellCarData != null) {
            SellCarC1ContentHolder contentHolder = new SellCarC1ContentHolder(mContext, view -> {
                ViewClickInjector.viewOnClick(null, view);
                currClickType = 2;
                currentClickEventId = EVENT_C1_HEAT_FAST_VALUATE;
                YCAnalysisManager.getInstance().trackClickId(view, EVENT_C1_HEAT_FAST_VALUATE);
                sellCarClick();
            });
            contentHolder.setModelData(new SellCarDataState(sellCarData));
            mViewBinding.flC1SellContent.setVisibility(View.VISIBLE);
            mViewBinding.flC1SellContent.addView(contentHolder.getRootView());
        } else {
            mViewBinding.flC1SellContent.setVisibility(View.GONE);
        }
    }

    private void initSellCarFreeServiceHolder(ImageFreeEntity freeService) {
        showSellCarImageAreaHolder(mViewBinding.flC1SellFreeService, freeService, IMAGE_AREA_FREE_SERVICE);
    }

    /**
     * The guide and security sections pass area type 0, unlike the free service and FAQ sections.
     */
    private void initSellCarGuideHolder(ImageFreeEntity sellCarGuide) {
        showSellCarImageAreaHolder(mViewBinding.flC1SellGuide, sellCarGuide, 0);
    }

    private void initSellCarSecurityHolder(ImageFreeEntity sellCarSecurity) {
        showSellCarImageAreaHolder(mViewBinding.flC1SellSecurity, sellCarSecurity, 0);
    }

    private void initSellCarFaqHolder(ImageFreeEntity sellCarFaq) {
        showSellCarImageAreaHolder(mViewBinding.flC1SellFaq, sellCarFaq, IMAGE_AREA_FAQ);
    }

    /**
     * The float is added at the bottom of flChecker and starts hidden; only
     * showSellCarAppraiserFloat makes it visible. Tapping it tracks the click and then requests
     * the add-friend link.
     */
    private void initSellCarAppraiserFloatHolder() {
        mSellCarAppraiserFloatHolder = new SellCarAppraiserFloatHolder(mContext, view -> {
            ViewClickInjector.viewOnClick(null, view);
            YCAnalysisManager.getInstance().trackClickId(view, EVENT_APPRAISER_FLOAT_WECHAT);
            addFriendUrl();
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mViewBinding.flChecker.removeAllViews();
        mViewBinding.flChecker.addView(mSellCarAppraiserFloatHolder.getRootView(), layoutParams);
        mViewBinding.flChecker.setVisibility(View.GONE);
        mSellCarAppraiserFloatHolder.hide();
    }

    /**
     * Fills the container with an image hot-area view and returns it, or hides the container and
     * returns null when the entity is null or the model reports no image layout. Taps on the hot
     * areas go to onImageAreaButtonClick.
     */
    private ImageAreaView showSellCarImageAreaHolder(FrameLayout container, ImageFreeEntity imageFreeEntity, int areaType) {
        container.removeAllViews();
        if (imageFreeEntity == null) {
            hideSellCarImageAreaHolder(container);
            return null;
        }
        ImageHotAreaModel model = new ImageHotAreaModel(imageFreeEntity, ImageHotAreaScaleMode.CONTENT_WIDTH, IMAGE_AREA_HORIZONTAL_MARGIN_DP);
        if (!model.hasImageLayout()) {
            hideSellCarImageAreaHolder(container);
            return null;
        }
        ImageAreaView imageAreaView = new ImageAreaView(mContext, (item, position, view) -> {
            onImageAreaButtonClick(item, view);
        });
        imageAreaView.setModelData(model);
        container.setVisibility(View.VISIBLE);
        container.addView(imageAreaView.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageAreaView;
    }

    /**
     * Clears the container and sets it to GONE, so the section takes no space.
     */
    private void hideSellCarImageAreaHolder(FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    /**
     * The click is tracked before dispatch. ImageButtonActionHelper.handleUri gets the first
     * chance at the URL and passes any action it finds to handleImageButtonAction; only when it
     * returns false is the URL opened as a link.
     */
    private void onImageAreaButtonClick(ButtonListItem item, View view) {
        trackImageAreaButtonClick(item, view);
        String skipUrl = item.getSikpUrl();
        // 由内置动作处理时不再打开链接
        if (ImageButtonActionHelper.handleUri(skipUrl, action -> handleImageButtonAction(action))) {
            return;
        }
        WebNavigator.openUrl(skipUrl, mContext);
    }

    /**
     * The page id is the analytics referrer, or this page's own id ("189" or "18905") when the
     * referrer is empty. With no matching event the click goes untracked and currentClickEventId
     * keeps its old value.
     */
    private void trackImageAreaButtonClick(ButtonListItem item, View view) {
        String referrer = YCAnalysisManager.getInstance().getReferrer();
        String pageId = TextUtils.isEmpty(referrer) ? registerPageUrl() : referrer;
        String eventId = resolveClickEventId(item.getEvent(), pageId);
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        currentClickEventId = eventId;
        YCAnalysisManager.getInstance().trackClickId(view, eventId);
    }

    /**
     * Returns the elmid of the first event whose page id matches and whose elmid is non-empty; a
     * null or empty list gives "". For example, with [{page_id "189", elmid ""}, {page_id "189",
     * elmid "x"}] and page id "189", it returns "x".
     */
    private String resolveClickEventId(List<ButtonListItemEvent> events, String pageId) {
        if (events != null && !events.isEmpty()) {
            for (ButtonListItemEvent event : events) {
                if (pageId.equals(event.getPage_id()) && !TextUtils.isEmpty(event.getElmid())) {
                    return event.getElmid();
                }
            }
        }
        return "";
    }

    /**
     * Only this one action string starts the sell flow with type 1; any other action does nothing
     * here.
     */
    private void handleImageButtonAction(String action) {
        if ("yuyueshangmenjiance".equals(action)) {
            currClickType = 1;
            sellCarClick();
        }
    }

    private boolean isShowTitle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getBoolean(KEY_IS_SHOW_TITLE, true);
        }
        return true;
    }

    /**
     * The scroll listener fades in the title, picks the share card style, shows or hides the
     * bottom bar, and updates the content margin on every scroll event.
     */
    private void initListener() {
        mViewBinding.sellCarScroll.setOnScrollListener(scrollY -> {
            int cardViewHeight = mViewBinding.llSellCarTitle.getHeight();
            if (isShowTitle()) {
                // The fade distance is the banner height minus the title bar height. For example,
                // 600 minus 100 gives 500; at scrollY 250 the alpha is 0.5, which flattens the
                // share card, and from scrollY 500 on the alpha stays at 1.
                int height = mViewBinding.sellCarImg.getHeight() - cardViewHeight;
                float alpha = scrollY < height ? (scrollY * 1.0f / height) : 1;
                mViewBinding.llSellCarTitle.setAlpha(alpha);
                if (alpha >= 0.5) {
                    mViewBinding.cvShare.setCardElevation(0);
                    mViewBinding.cvShare.setContentPadding(0, 0, 0, 0);
                } else {
                    mViewBinding.cvShare.setCardElevation(6);
                    mViewBinding.cvShare.setContentPadding(6, 6, 6, 6);
                }
            }
            int bottom = mViewBinding.sellCarInfoLayout.getBottom();
            View bottomView = mViewBinding.sellCarBottom;
            // A true result shows the bottom bar and a false result hides it. Visibility is only
            // changed when it differs, and the margin update below then follows the new state.
            boolean shouldHideBottom = PriceTextKt.isCountNearLimit(mHasAppraiserFloat, scrollY, bottom, cardViewHeight);
            if (shouldHideBottom) {
                if (bottomView.getVisibility() == View.GONE) {
                    bottomView.setVisibility(View.VISIBLE);
                }
            } else {
                if (bottomView.getVisibility() != View.GONE) {
                    bottomView.setVisibility(View.GONE);
                }
            }
            updateSellCarContentBottomMargin();
        });
        // 选择品牌
        mViewBinding.sellCarBrand.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            goBrand();
            YCAnalysisManager.getInstance().trackClickId(v, "a00100189000000000000");
        });
        // Tapping the chosen model card reopens the brand picker, the same way the empty brand
        // button does.
        mViewBinding.clCarModel.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            goBrand();
        });
        // 上牌时间
        mViewBinding.sellCarTimeTxt.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            showCarTimeDialog(false);
        });
        mViewBinding.sellCarGujiaBtn.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            currClickType = 2;
            currentClickEventId = "a0010018900000000001";
            YCAnalysisManager.getInstance().trackClickId(v, currentClickEventId);
            sellCarClick();
        });
        mViewBinding.sellCarSellBtn.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            currClickType = 1;
            currentClickEventId = "a0010018900000000000";
            YCAnalysisManager.getInstance().trackClickId(v, currentClickEventId);
            sellCarClick();
        });
        mViewBinding.sellCarBottomBtn.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            currClickType = 1;
            currentClickEventId = "a0010018900000000005";
            YCAnalysisManager.getInstance().trackClickId(v, currentClickEventId);
            sellCarClick();
        });
        mViewBinding.cvShare.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            goShare();
            YCAnalysisManager.Companion.getInstance().trackClickId(v, "a0010018900000000010");
        });
        // 所在地区
        mViewBinding.sellCarRegionTxt.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            goSelectCity(false);
        });
        mViewBinding.sellCarMileTxt.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            showMileDialog(false);
        });
        // Maps the two radio buttons to "0" or "1" and saves on every change. A clearCheck call
        // reports -1, which matches no case, so the stored answer stays as it was but is saved
        // again.
        mViewBinding.rgSellCarAccident.setOnCheckedChangeListener((group, checkedId) -> {
            ViewClickInjector.radioGroupOnChecked(null, group, checkedId);
            switch (checkedId) {
                case R.id.rb_sell_car_accident_no:
                    mSaveCarInfo.isAccidentStr = "0";
                    break;
                case R.id.rb_sell_car_accident_yes:
                    mSaveCarInfo.isAccidentStr = "1";
                    break;
            }
            saveCarInfo();
        });
    }

    /**
     * 卖车点击
     */
    private void sellCarClick() {
        // Scrolls back to the top first. Without a serial or car id the flow starts at the brand
        // picker and is marked to continue. Otherwise it turns off forced mode and walks the chain
        // showCarTimeDialog, showMileDialog, goSelectCity, showAccidentDialog, doClick, skipping
        // each picker whose value is already filled.
        mViewBinding.sellCarScroll.scrollTo(0, 0);
        if (TextUtils.isEmpty(mSaveCarInfo.serialId) || TextUtils.isEmpty(mSaveCarInfo.carId)) {
            goBrand();
            isContinueDoSell = true;
            return;
        }
        isForceNextStep = false;
        showCarTimeDialog(true);
    }

    /**
     * Sends the current selection so the picker can show it and clears isContinueDoSell. The
     * brand_type 200001 is the same value onGetMessage handles for the picked CarEvent.
     */
    private void goBrand() {
        isContinueDoSell = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand_data", (Serializable) CarEventUtil.INSTANCE.carEventToMasterBrands(mBrandData));
        bundle.putInt("brand_type", 200001);
        goContainerActivity(BrandFragment.class.getName(), 189, bundle);
    }

    // 计时
    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Starts a fresh 15-second idle timer, but only outside the web container and only once 24
     * hours have passed since the last sell dialog or lead submit. Any timer already running is
     * cancelled first, so two never run at once.
     */
    private void startCountDownTimer() {
        if (isInWeb()) {
            return;
        }
        if (!checkForMoreThan24Hours()) {
            return;
        }
        cancelCountDownTimer();
        mCountDownTimer = new SaleCarCountDownTimer();
        mCountDownTimer.start();
    }

    /**
     * Outside the web container, cancels any running share timer and starts a new 10-second one.
     * The cancel also resets the state to NONE and restores the share views.
     */
    private void startShareCountDownTimer() {
        if (isInWeb()) {
            return;
        }
        cancelShareCountDownTimer();
        mShareCountDownTimer = new ShareCountDownTimer();
        mShareCountDownTimer.start();
    }

    /**
     * Compares the stored millisecond timestamp with the current time and needs a gap of at least
     * 86,400,000 ms. For example, a stored 1,000 and a current 86,401,000 returns true. With
     * nothing stored it also returns true.
     */
    private boolean checkForMoreThan24Hours() {
        String showSellDialogTime = PrefsStore.getConfigString("showSellDialogTime");
        if (!TextUtils.isEmpty(showSellDialogTime)) {
            long lastTime = Long.parseLong(showSellDialogTime);
            return System.currentTimeMillis() - lastTime >= 24 * 60 * 60L * 1000;
        }
        return true;
    }

    /**
     * 停留期间时间弹窗
     */
    public class SaleCarCountDownTimer extends CountDownTimer {

        /**
         * Runs for 15 seconds with a one-second interval; the ticks do nothing, and only onFinish
         * acts.
         */
        public SaleCarCountDownTimer() {
            super(COUNT_DOWN_TIME, 1000);
        }

        /**
         * 回调间隔
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Reached after 15 idle seconds with no picker or lead dialog open, because those
            // cancel this timer.
            showSaleCarDialog();
        }
    }

    /**
     * Ten-second timer that steps the share animation state. The counter starts at 10 and drops by
     * one on each tick. Ticks above 5 mark SHARING_BEFORE, the tick that reaches exactly 5 fades
     * in the share icon once, and onFinish fades it back and marks OVER.
     */
    public class ShareCountDownTimer extends CountDownTimer {
        // 剩余的计时器tick
        public int remainingTicks = 10;

        /**
         * Ten seconds at a one-second interval, which roughly matches the ten counts held in
         * remainingTicks.
         */
        public ShareCountDownTimer() {
            super(SHARE_COUNT_DOWN_TIME, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 倒计时中
            remainingTicks--;

            if (remainingTicks > 5) {
                //计时中，未触发动画
                currentShareState = ShareAnimationState.SHARING_BEFORE;
            }

            // Equality makes the animation fire once per timer, even though later ticks keep
            // counting down below 5.
            if (remainingTicks == 5) {
                //触发动画
                showWechatAnimation();
                currentShareState = ShareAnimationState.SHARING_AFTER;
            }
        }

        @Override
        public void onFinish() {
            //停止动画
            closeWechatAnimation();
            //分享过期，允许再次触发
            currentShareState = ShareAnimationState.OVER;
            isCanPlayShareAnimation = true;
        }
    }

    /**
     * Resets the state to NONE and restores the page's own share views at once, without animation:
     * the icon becomes transparent, the card opaque, and the toast hidden.
     */
    private void cancelShareCountDownTimer() {
        if (mShareCountDownTimer != null) {
            mShareCountDownTimer.cancel();
        }
        currentShareState = ShareAnimationState.NONE;
        mViewBinding.ivShareWechat.setAlpha(0f);
        mViewBinding.cvShare.setAlpha(1f);
        mViewBinding.tvShareToast.setVisibility(View.GONE);
    }

    /**
     * Saves the display time first, so the 24-hour gate in checkForMoreThan24Hours counts from
     * when the dialog appears. The dialog only has a confirm button; confirming starts the sell
     * flow with type 1.
     */
    private void showSaleCarDialog() {
        saveSellDialogTime();
        DialogConfigModel configModel = new DialogConfigModel(null, "安达门店高价收车\n预计最快当天成交", null, "高价卖车");
        CommonDialogNew commonDialog = new CommonDialogNew(requireContext(), configModel);
        configModel.setHideCancel(true);
        configModel.setConfirmClick(view -> {
            currClickType = 1;
            currentClickEventId = "a0010018900000000003";
            YCAnalysisManager.getInstance().trackClickId(view, currentClickEventId);
            sellCarClick();
            commonDialog.dismiss();
            return null;
        });
        new XPopup.Builder(requireContext()).asCustom(commonDialog).show();
    }

    /**
     * Used across the class to skip timers, pick analytics ids and page ids, and choose the local
     * save store.
     */
    private boolean isInWeb() {
        return getActivity() instanceof WebContainerActivity;
    }

    /**
     * The page counts as ready only when it is added, visible and attached to an activity that is
     * not finishing; inside HomeActivity, that activity must also report that the sell tab is
     * current. It is checked before the sale-check dialog and also passed into that dialog.
     */
    private boolean isSellCarPageReady() {
        Activity activity = getActivity();
        if (!isAdded() || isHidden() || activity == null || activity.isFinishing()) {
            return false;
        }
        if (activity instanceof HomeActivity) {
            return ((HomeActivity) activity).isSellCarPageFragment();
        }
        return true;
    }

    /**
     * Lets other code start sharing through the share card's own listener, which also records its
     * click event.
     */
    public void performShareClick() {
        mViewBinding.cvShare.performClick();
    }

    /**
     * On the continuing path, an area that is already set skips the city picker and goes straight
     * to the accident step; unlike the earlier steps, this skip does not depend on forced mode.
     * Otherwise the city picker opens with request code 1001, which onActivityResult handles.
     */
    private void goSelectCity(boolean isGoNext) {
        isGoNextAfterSelectCity = isGoNext;
        if (isGoNext && !TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
            showAccidentDialog();
            return;
        }
        SellCarCityFragment.openSellCarCity(this, mSaveCarInfo.locationCityId, mSaveCarInfo.locationAreaId, "2", 1001);
    }

    private void showAccidentDialog() {
        // The picker shows in forced mode or when there is no accident answer yet; otherwise the
        // flow goes straight to doClick. The idle timer is paused while the picker is open and
        // restarted when it is dismissed.
        if (isForceNextStep || !mSaveCarInfo.isHasAccident()) {
            List<String> items = new ArrayList<>();
            items.add("有过火烧/水泡/改气/重大事故");
            items.add("无火烧/水泡/改气/重大事故");
            PickerDialogFragment pickerDialogFragment = new PickerDialogFragment();
            pickerDialogFragment.setOnDismissListener((o) -> startCountDownTimer());
            cancelCountDownTimer();
            pickerDialogFragment.showOptionsPicker(getChildFragmentManager(), "",
                    items,
                    (Function1<Integer, Unit>) options -> {
                        // Option 0 means an accident and option 1 means none, and option 1 is
                        // preselected. Checking the radio button sets isAccidentStr through the
                        // group listener before the explicit save.
                        int id = options == 0 ? R.id.rb_sell_car_accident_yes : R.id.rb_sell_car_accident_no;
                        mViewBinding.rgSellCarAccident.check(id);
                        saveCarInfo();
                        // In forced mode the chain ends here after recording the answer, unless
                        // the user started from a sell or valuate click that first needed the
                        // brand picker.
                        if (isForceNextStep && !isContinueDoSell) {
                            return null;
                        }
                        doClick(currClickType, false);
                        return null;
                    }, items.get(1));
        } else {
            doClick(currClickType, false);
        }
    }

    private void showMileDialog(boolean isGoNext) {
        // On the continuing path, a mileage already filled in skips this picker when not in forced
        // mode. The current mileage is preselected, and picking one updates the draft and its
        // label, saves, then moves on to the city step.
        if (isGoNext && !isForceNextStep && !TextUtils.isEmpty(mSaveCarInfo.carMile)) {
            goSelectCity(true);
            return;
        }
        List<SaveCarInfo.Mile> data = mSaveCarInfo.getMileData();
        SaveCarInfo.Mile mile = null;
        if (!TextUtils.isEmpty(mSaveCarInfo.carMile)) {
            mile = new SaveCarInfo.Mile(mSaveCarInfo.carMile);
        }
        PickerDialogFragment pickerDialogFragment = new PickerDialogFragment();
        pickerDialogFragment.setOnDismissListener((o) -> startCountDownTimer());
        cancelCountDownTimer();
        pickerDialogFragment.showOptionsPicker(getChildFragmentManager(), "选择公里数",
                data,
                (Function1<Integer, Unit>) options -> {
                    SaveCarInfo.Mile mile1 = data.get(options);
                    mSaveCarInfo.carMile = mile1.value;
                    mViewBinding.sellCarMileTxt.setText(String.format("%s公里", mile1));
                    saveCarInfo();
                    if (isGoNext) {
                        goSelectCity(true);
                    }
                    return null;
                }, mile);
    }

    private void showCarTimeDialog(boolean isGoNext) {
        // On the continuing path, an existing registration date skips this picker when not in
        // forced mode.
        if (isGoNext && !isForceNextStep && !TextUtils.isEmpty(mSaveCarInfo.getLicenseDate())) {
            showMileDialog(true);
            return;
        }
        // The range runs from January 2005 to now at month precision; the day and time fields of
        // the start date come from the current calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2005);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        Date startDate = calendar.getTime();
        Date endDate = new Date();
        Date selectedDate = endDate;
        // The stored month is 1-based while Calendar is 0-based. For example, licenseMonth 3 sets
        // MONTH 2, which is March. Without both values set, the picker starts at the current
        // month.
        if (mSaveCarInfo.licenseYear > 0 && mSaveCarInfo.licenseMonth > 0) {
            calendar.clear();
            calendar.set(Calendar.YEAR, mSaveCarInfo.licenseYear);
            calendar.set(Calendar.MONTH, mSaveCarInfo.licenseMonth - 1);
            selectedDate = calendar.getTime();
        }
        PickerDialogFragment pickerDialogFragment = new PickerDialogFragment();
        pickerDialogFragment.setOnDismissListener((o) -> startCountDownTimer());
        cancelCountDownTimer();
        pickerDialogFragment.showTimerPicker(getChildFragmentManager(), "选择上牌时间", DateType.yyyy_MM,
                startDate, endDate, (date, v) -> {
                    // The same Calendar instance is reused in the callback, so it is cleared
                    // before reading the picked date, and 1 is added back to the month.
                    calendar.clear();
                    calendar.setTime(date);
                    mSaveCarInfo.licenseYear = calendar.get(Calendar.YEAR);
                    mSaveCarInfo.licenseMonth = calendar.get(Calendar.MONTH) + 1;
                    mViewBinding.sellCarTimeTxt.setText(mSaveCarInfo.getLicenseDateText());
                    saveCarInfo();
                    if (isGoNext) {
                        showMileDialog(true);
                    }
                }, selectedDate);
    }

    /**
     * Opens FragmentSellCarResult inside ContainerActivity and hands over sellCarResult under
     * "result" in a nested "bundle" extra.
     */
    private void goSellCarResult(Context context) {
        Intent call = new Intent(context, ContainerActivity.class);
        call.putExtra("fragment", FragmentSellCarResult.class.getName());
        Bundle args = new Bundle();
        args.putSerializable("result", sellCarResult);
        call.putExtra("bundle", args);
        startActivity(call);
    }

    /**
     * Does nothing when the question step info never arrived.
     */
    private void goQuestionActivity(Context context) {
        if (questionDescStepInfo != null) {
            CommitQuestionActivity.CommitQuestionLauncher.start(context, questionDescStepInfo, sellCarResult, 0);
        }
    }

    /**
     * Fetches share data, caches it in mShareInfo and starts sharing with page id 189, or 18905
     * inside the web container. When the data source is missing it returns before the progress
     * dialog appears; on both success and failure the progress dialog is dismissed.
     */
    private void getShareInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageType", 2);
        params.put("needLogin", 0);
        params.put("needExclusiveUrl", 1);

        TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
        if (taoRemoteDataSource == null) {
            return;
        }

        showProgressDialog();
        mDisposables.add(taoRemoteDataSource.getShareInfoV2(params)
                .compose(RxTransformers.applyResponseSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(data -> {
                    dismissDialogFragment();
                    mShareInfo = data;
                    int pageId = 189;
                    if (isInWeb()) {
                        pageId = 18905;
                    }
                    ShareUtils.shareActions.shareDispatch(requireActivity(), mShareInfo, 2, pageId, null);
                }, t -> {
                    dismissDialogFragment();
                    parseThrowable(t);
                }));
    }

    /**
     * Reuses the cached share data when it is present; onGetMessage clears the cache on message 1
     * with a MessageBean and on message 1017, so the next share fetches it again.
     */
    private void goShare() {
        if (mShareInfo == null) {
            getShareInfo();
        } else {
            int pageId = 189;
            if (isInWeb()) {
                pageId = 18905;
            }
            ShareUtils.shareActions.shareDispatch(requireActivity(), mShareInfo, 2, pageId, null);
        }
    }

    /**
     * Validates in order and stops at the first gap: a missing model opens the brand picker, and a
     * missing date, mileage, area or accident answer shows a toast. The mileage check reads the
     * label text rather than carMile. When everything is present, the lead dialog opens with
     * referrer "101".
     */
    private void doClick(int clickType, boolean isRefresh) {
        currClickType = clickType;
        if (TextUtils.isEmpty(mSaveCarInfo.serialId) || TextUtils.isEmpty(mSaveCarInfo.carId)) {
            goBrand();
            return;
        }
        if (TextUtils.isEmpty(mSaveCarInfo.getLicenseDate())) {
            ToastUtils.showRes(R.string.please_select_car_time);
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.sellCarMileTxt.getText().toString())) {
            ToastUtils.showRes(R.string.please_select_car_mile);
            return;
        }
        if (TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
            ToastUtils.showRes(R.string.please_select_location_city);
            return;
        }
        if (!mSaveCarInfo.isHasAccident()) {
            ToastUtils.showText("请选择是否有过火烧、水泡、重大事故");
            return;
        }
        String url = registerPageUrl();
        String endPage = YCAnalysisManager.getInstance().getReferrerEnd();
        doShowClueDialog(clickType, currentClickEventId, url, endPage, isRefresh, "101", null);
    }

    /**
     * @param clickType      点击类型，2：立即评估，其他：卖车
     * @param currentEventId 当前页事件id
     * @param url            注册页面的url
     * @param endPage        上一页url
     * @param isRefresh      是否登录后刷新
     * @param referrer       来源标识
     * @param callback       回调，"0"表示取消，"1"表示提交
     */
    public void doShowClueDialog(int clickType, String currentEventId, String url, String endPage, boolean isRefresh, String referrer, Function1<String, String> callback) {
        currClickType = clickType;
        mClueResultCallback = callback;
        // The login gate is skipped when resuming after login or when a phone number was saved by
        // an earlier lead. Otherwise a logged-out user is sent to login and the flow stops;
        // onGetMessage picks it up again through doClick with isRefresh set.
        String clue_phone = PrefsStore.getConfigString("clue_phone");
        //是否在流程中刷新（登录后继续）
        if (!isRefresh && TextUtils.isEmpty(clue_phone)) {
            if (!LoginManager.isLoggedIn()) {
                clickLoginTime = YCAnalysisManager.getInstance().getLastOpTime();
                isGoLogin = true;
                LoginManager.startLoginActivity(getActivity(), GO_LOGIN_CODE);
                return;
            }
        }

        AppConfigHolder appConfigUtil = AppConfigHolder.instance;
        String latitude = appConfigUtil.getLatitude();
        String longitude = appConfigUtil.getLongitude();
        // cid and areaCityId both carry the city id; "mobile" is added only when the user submits,
        // and pushId only when the base class holds one.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mTaoPushId)) {
            map.put("pushId", mTaoPushId);
        }
        map.put("serialId", mSaveCarInfo.serialId);
        map.put("carId", mSaveCarInfo.carId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("mileage", mSaveCarInfo.carMile);
        map.put("licenseDate", mSaveCarInfo.getLicenseDate());
        map.put("referrer", referrer);
        map.put("messageType", "0");
        map.put("cid", mSaveCarInfo.locationCityId);
        map.put("areaCityId", mSaveCarInfo.locationCityId);
        map.put("areaId", mSaveCarInfo.locationAreaId);
        map.put("problemCar", mSaveCarInfo.isAccidentStr);
        map.put("eventId", currentEventId);
        map.put("parentPage", endPage);
        map.put("page", url);
        showClueDialog(requireContext(), clickType, map);
    }

    /**
     * 高价卖车弹框
     *
     * @param info 高价卖车数据
     */
    private void showC1AskSellClueDialog(C1PopupInfo info, AskSellOption askOption) {
        // Builds the lead from the server's popup data instead of the local draft, with referrer
        // "101" and type 1. Clearing the result callback means dismissing this dialog restarts the
        // idle timer, as for internal leads.
        if (info == null) {
            return;
        }
        currClickType = 1;
        mClueResultCallback = null;
        AppConfigHolder appConfigUtil = AppConfigHolder.instance;
        String latitude = appConfigUtil.getLatitude();
        String longitude = appConfigUtil.getLongitude();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mTaoPushId)) {
            map.put("pushId", mTaoPushId);
        }
        map.put("serialId", safeString(info.getSerialId()));
        map.put("carId", safeString(info.getCarId()));
        map.put("serialName", safeString(info.getSerialName()));
        map.put("carName", safeString(info.getCarName()));
        map.put("serialPic", safeString(info.getSerialImage()));
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("mileage", safeString(info.getMileage()));
        map.put("licenseDate", safeString(info.getLicenseDate()));
        map.put("referrer", "101");
        map.put("messageType", "0");
        map.put("cid", safeString(info.getCityId()));
        map.put("carCity", safeString(info.getCityAddress()));
        map.put("areaCityId", safeString(info.getCityId()));
        map.put("areaId", safeString(info.getCountyId()));
        map.put("problemCar", safeString(info.getHasAccident()));
        map.put("eventId", askOption.getEventId());
        map.put("parentPage", YCAnalysisManager.getInstance().getReferrerEnd());
        map.put("page", registerPageUrl());
        showClueDialog(requireContext(), 1, map);
    }

    /**
     * Turns null into "" and any other value into its text, so a numeric id of 3 becomes "3".
     */
    private String safeString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Pauses the idle timer while the dialog is open and marks the dialog as cancelled until a
     * submit says otherwise. The popup is destroyed on dismiss, so each call builds a new dialog.
     */
    private void showClueDialog(Context context, int clickType, Map<String, String> map) {
        //弹窗显示，取消计时
        cancelCountDownTimer();
        mIsCancelClueDialog = true;
        mClueDialog = (NewClueDialog) new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // 弹窗消失后，开始倒计时
                        if (mClueResultCallback == null) {
                            startCountDownTimer();
                        } else {
                            if (mIsCancelClueDialog) {
                                mClueResultCallback.invoke("0");
                            }
                        }
                    }
                })
                .asCustom(createNewClueDialog(context, clickType, map));
        mClueDialog.show();
    }

    /**
     * The title follows the click type. On submit the flag is cleared before dismiss so onDismiss
     * skips the cancel report. The phone is Base64-encrypted into "mobile", and the submit time
     * restarts the 24-hour gate. Type 2 goes to doValuate and every other type to doSell.
     */
    private NewClueDialog createNewClueDialog(Context context, int clickType, Map<String, String> map) {
        String title = "";
        if (clickType == 2) {
            title = "立即评估";
        } else if (clickType == 1) {
            title = "高价卖车";
        } else {
            title = "预约检测";
        }
        String btnName = context.getResources().getString(R.string.dialog_btn_ok);
        return new NewClueDialog(context, title, btnName, (view, phone) -> {
            mIsCancelClueDialog = false;
            String eventIndex = "";
            // Inside the web container the tracked id depends on the click type, and a type other
            // than 1 to 3 tracks an empty id; on the native page one id is used for every type.
            if (isInWeb()) {
                if (clickType == 1) {
                    eventIndex = "a00118905000000000000";
                } else if (clickType == 2) {
                    eventIndex = "a00118905000000000001";
                } else if (clickType == 3) {
                    eventIndex = "a00118905000000000002";
                }
                YCAnalysisManager.getInstance().trackClickId(view, eventIndex);
            } else {
                eventIndex = "a0010018900000100000";
                YCAnalysisManager.getInstance().trackClickId(view, eventIndex);
            }

            map.put("mobile", CipherUtils.encryptBase64(phone));
            saveSellDialogTime();
            mClueDialog.dismiss();
            if (clickType == 2) {
                doValuate(map, phone);
            } else {
                doSell(map, phone);
            }
            return null;
        });
    }

    /**
     * Sends the valuation, and on a result saves the phone and opens the result screen, then moves
     * to IO to save the draft locally and back to the main thread to report "1". The progress
     * dialog shows on subscribe and closes in the error and completion handlers. A
     * ResponseThrowable caused by a ServerException still saves the phone before the error is
     * handled.
     */
    private void doValuate(Map<String, String> map, String phone) {
        TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
        if (taoRemoteDataSource == null) {
            return;
        }
        mDisposables.add(taoRemoteDataSource.doEvaluation(map)
                .compose(RxTransformers.applyResponseSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .doOnNext(result -> {
                    PrefsStore.saveConfigString("clue_phone", phone);
                    goValuateBackActivity(result);
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(result -> {
                    if (isInWeb() && currClickType == 2) {
                        return LocalDataSourceImpl.getInstance().saveGujiaCarInfo(mSaveCarInfo);
                    }
                    return LocalDataSourceImpl.getInstance().saveSellCarInfo(mSaveCarInfo);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (mClueResultCallback != null) {
                        mClueResultCallback.invoke("1");
                    }
                }, t -> {
                    if (t instanceof ResponseThrowable && t.getCause() instanceof ServerException) {
                        PrefsStore.saveConfigString("clue_phone", phone);
                    }
                    parseThrowable(t);
                    dismissDialogFragment();
                }, () -> {
                    saveCarInfo();
                    dismissDialogFragment();
                }, disposable ->
                        showProgressDialog()));
    }

    /**
     * Copies the draft onto the server result before opening the result screen; carTime and
     * licenseDate both take the draft's getLicenseDate value, and only carTimeText uses the
     * display text.
     */
    private void goValuateBackActivity(EvaluationResult result) {
        result.carId = mSaveCarInfo.carId;
        result.mileage = mSaveCarInfo.carMile;
        result.carName = mSaveCarInfo.carName;
        result.cityName = mSaveCarInfo.getCarCity();
        result.licenseDate = mSaveCarInfo.getLicenseDate();
        result.areaId = mSaveCarInfo.locationAreaId;
        result.areaCityId = mSaveCarInfo.locationCityId;
        result.carTime = mSaveCarInfo.getLicenseDate();
        result.carTimeText = mSaveCarInfo.getLicenseDateText();
        result.serialId = mSaveCarInfo.serialId;
        result.serialName = mSaveCarInfo.serialName;
        result.serialPic = mSaveCarInfo.serialPic;
        result.problemCar = mSaveCarInfo.isAccidentStr;
        ValuateResultActivity.start(mContext, result);
    }

    /**
     * Chains the sell request, the question step query and the local save. Success reports "1",
     * fills the result and opens the expected-check dialog. If the sell succeeded but a later step
     * failed, the result is still filled, and for accident cars or when showSupplement is "0" the
     * result page opens directly. If the sell itself failed, only the error is handled.
     */
    private void doSell(Map<String, String> map, String phone) {
        sellCarResult = null;
        TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
        if (taoRemoteDataSource == null) {
            return;
        }
        mDisposables.add(taoRemoteDataSource.sellCar(map)
                .compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(result -> {
                    // Storing the result and the phone here, before the later steps run, is what
                    // lets the error handler still finish the flow when only the question query or
                    // the local save fails.
                    sellCarResult = result;
                    PrefsStore.saveConfigString("clue_phone", phone);
                    return TaoRemoteDataSource.getInstance().queryQuestionDesc(0);
                })
                .compose(RxTransformers.unwrapResponses())
                .flatMap(info -> {
                    questionDescStepInfo = info;
                    if (isInWeb() && currClickType == 2) {
                        return LocalDataSourceImpl.getInstance().saveGujiaCarInfo(mSaveCarInfo);
                    }
                    return LocalDataSourceImpl.getInstance().saveSellCarInfo(mSaveCarInfo);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (mClueResultCallback != null) {
                        mClueResultCallback.invoke("1");
                    }
                    buildSellCarResult(map);
                    showExpectCheckDialog(requireContext(), map);
                }, t -> {
                    if (sellCarResult != null) {
                        buildSellCarResult(map);
                        if (isResultAccident(map, mSaveCarInfo) || "0".equals(sellCarResult.getShowSupplement())) {
                            if (mClueResultCallback != null) {
                                mClueResultCallback.invoke("1");
                            }
                            goSellCarResult(requireContext());
                        }
                    } else {
                        parseThrowable(t);
                    }
                    dismissDialogFragment();
                }, () -> {
                    saveCarInfo();
                    dismissDialogFragment();
                }, disposable -> showProgressDialog()));
    }

    private void buildSellCarResult(Map<String, String> map) {
        fillSellCarResult(sellCarResult, map, mSaveCarInfo);
    }

    /**
     * Values in the request map win when they are non-empty; otherwise the draft supplies them.
     * For example, with an empty "licenseDate", carTime takes getLicenseDateText() and licenseDate
     * takes getLicenseDate(). Only the ask-sell map carries "carCity", so other leads fall back to
     * the draft's city. A null result or draft does nothing.
     */
    public static void fillSellCarResult(SellCarResult result, Map<String, String> map, SaveCarInfo saveCarInfo) {
        if (result == null || saveCarInfo == null) {
            return;
        }
        String licenseDate = getParam(map, "licenseDate");
        result.setCarTime(valueOrFallback(licenseDate, saveCarInfo.getLicenseDateText()));
        result.setCarCity(valueOrFallback(getParam(map, "carCity"), saveCarInfo.getCarCity()));
        result.setCarMile(valueOrFallback(getParam(map, "mileage"), saveCarInfo.carMile));
        result.setLicenseDate(valueOrFallback(licenseDate, saveCarInfo.getLicenseDate()));
        result.setSerialId(valueOrFallback(getParam(map, "serialId"), saveCarInfo.serialId));
        result.setCarId(valueOrFallback(getParam(map, "carId"), saveCarInfo.carId));
        result.setSerialPic(valueOrFallback(getParam(map, "serialPic"), saveCarInfo.serialPic));
        result.setSerialName(valueOrFallback(getParam(map, "serialName"), saveCarInfo.serialName));
        result.setCarName(valueOrFallback(getParam(map, "carName"), saveCarInfo.carName));
        result.setCid(valueOrFallback(getParam(map, "cid"), saveCarInfo.locationCityId));
    }

    /**
     * A non-empty "problemCar" decides the answer: "1" means an accident and any other value means
     * none. Only when it is missing or empty does the draft's own flag decide.
     */
    public static boolean isResultAccident(Map<String, String> map, SaveCarInfo saveCarInfo) {
        String accident = getParam(map, "problemCar");
        if (!isEmpty(accident)) {
            return "1".equals(accident);
        }
        return saveCarInfo != null && saveCarInfo.isAccident();
    }

    private static String getParam(Map<String, String> map, String key) {
        // A null map behaves as if every key were missing.
        return map == null ? null : map.get(key);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private static String valueOrFallback(String value, String fallback) {
        return isEmpty(value) ? fallback : value;
    }

    /**
     * The dialog cannot be closed by dragging, by an outside touch or by the back key. Its address
     * field opens CheckAddressFragment, and onActivityResult request 65 passes an "address" extra
     * back into it. Submit records the time and address, then routes accident or no-supplement
     * cases to the result page and everything else to the question screen.
     */
    private void showExpectCheckDialog(Context context, Map<String, String> map) {
        mExpectCheckDialog = (ExpectCheckDialog) new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ExpectCheckDialog(context, sellCarResult.getOrderId()).setAddressClickListener(view -> {
                    ViewClickInjector.viewOnClick(null, view);
                    CheckAddressFragment.startForResult(this);
                }).setSubmitAction((time, address) -> {
                    questionDescStepInfo.setDetectionTime(time);
                    questionDescStepInfo.setDetectionAddress(address);
                    if (isResultAccident(map, mSaveCarInfo) || "0".equals(sellCarResult.getShowSupplement())) {
                        goSellCarResult(context);
                    } else {
                        goQuestionActivity(context);
                    }
                    return null;
                }));
        mExpectCheckDialog.show();
    }

    /**
     * Only fills an empty location: it returns when an area is already set, when the
     * network-located city has no district, when the region label already has text, or when the
     * city list is empty. The first entry whose name equals the district supplies the area, and
     * that entry's parent supplies the city.
     */
    private void refreshLocationCity() {
        if (!TextUtils.isEmpty(mSaveCarInfo.locationAreaId)) {
            return;
        }
        String strCity = PrefsStore.getConfigString("location_city_by_net");
        CityEntity mCity = JsonUtils.fromJson(strCity, CityEntity.class);
        if (mCity == null) {
            return;
        }
        String cityName = mCity.getDistrictName();
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (!TextUtils.isEmpty(mViewBinding.sellCarRegionTxt.getText().toString())) {
            return;
        }
        if (cityJson == null || cityJson.getData() == null || cityJson.getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < cityJson.getData().size(); i++) {
            CityData city = cityJson.getData().get(i);
            if (cityName != null && cityName.equals(city.getCityName())) {
                mSaveCarInfo.locationCityId = city.getParentCode();
                mSaveCarInfo.locationCityName = city.getParentName();
                mSaveCarInfo.locationAreaId = city.getCityCode();
                mSaveCarInfo.locationAreaName = city.getCityName();
                refreshLocationCityView();
                break;
            }
        }
    }

    private void refreshLocationCityView() {
        // Both names are needed; if either is empty, the label is cleared rather than showing half
        // a location.
        String cityName = mSaveCarInfo.locationCityName;
        String areaName = mSaveCarInfo.locationAreaName;
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)) {
            mViewBinding.sellCarRegionTxt.setText("");
        } else {
            mViewBinding.sellCarRegionTxt.setText(String.format("%s %s", cityName, areaName));
        }
    }

    /**
     * Estimates mileage from the car's age in months. For example, 30 months falls in the up-to-36
     * band and gives "3"; the bands are up to 12 for "0.5", 24 for "2", 36 for "3", 72 for "5",
     * and "8" beyond that. An unset licenseYear of 0 yields a very large age and therefore "8".
     */
    private void refreshSellCarMile() {
        int licenseYear = mSaveCarInfo.licenseYear;
        int licenseMonth = mSaveCarInfo.licenseMonth;
        Calendar calendar = Calendar.getInstance();
        int num = (calendar.get(Calendar.YEAR) - licenseYear) * 12 +
                (calendar.get(Calendar.MONTH) + 1 - licenseMonth);
        if (num <= 12) {
            mSaveCarInfo.carMile = "0.5";
        } else if (num <= 24) {
            mSaveCarInfo.carMile = "2";
        } else if (num <= 36) {
            mSaveCarInfo.carMile = "3";
        } else if (num <= 72) {
            mSaveCarInfo.carMile = "5";
        } else {
            mSaveCarInfo.carMile = "8";
        }
        SaveCarInfo.Mile mile = new SaveCarInfo.Mile(mSaveCarInfo.carMile);
        mViewBinding.sellCarMileTxt.setText(String.format("%s公里", mile));
    }

    /**
     * Treats the model year as a January registration, and a model year later than the current
     * year becomes January of the current year. An empty model year leaves the stored date and
     * label untouched.
     */
    private void refreshSellCarTime(CarEvent event) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String carYear = event.carYear;
        if (!TextUtils.isEmpty(carYear)) {
            if (year >= Integer.parseInt(carYear)) {
                mSaveCarInfo.licenseYear = Integer.parseInt(carYear);
                mSaveCarInfo.licenseMonth = 1;
                mViewBinding.sellCarTimeTxt.setText(String.format("%s年1月", carYear));
            } else {
                mSaveCarInfo.licenseYear = year;
                mSaveCarInfo.licenseMonth = 1;
                mViewBinding.sellCarTimeTxt.setText(String.format("%s年1月", year));
            }
        }

    }

    /**
     * Loads the cached draft. Outside info with a different car id takes its place. When the
     * chosen record has no area, the current location is copied in, so auto-filled location is
     * kept. The draft is then replaced, mBrandData rebuilt for the picker, the views refreshed,
     * and the draft saved and uploaded. On error, the outside info is applied if there is any;
     * otherwise the current draft is saved.
     */
    private void readSellCache() {
        mDisposables.add(LocalDataSourceImpl.getInstance().getSellCarInfo()
                .compose(RxTransformers.applyObservableSchedulers())
                .map(sellCarInfo -> {
                    if (mOutBrandInfo != null && !mOutBrandInfo.carId.equals(sellCarInfo.carId)) {
                        return mOutBrandInfo;
                    }
                    return sellCarInfo;
                })
                .subscribe(sellCarInfo -> {
                    if (TextUtils.isEmpty(sellCarInfo.locationAreaId)) {
                        sellCarInfo.locationAreaId = mSaveCarInfo.locationAreaId;
                        sellCarInfo.locationAreaName = mSaveCarInfo.locationAreaName;
                        sellCarInfo.locationCityId = mSaveCarInfo.locationCityId;
                        sellCarInfo.locationCityName = mSaveCarInfo.locationCityName;
                    }
                    mSaveCarInfo = sellCarInfo;
                    mBrandData = new CarEvent();
                    mBrandData.brandId = mSaveCarInfo.brandId;
                    mBrandData.brandName = mSaveCarInfo.brandName;
                    mBrandData.serialId = mSaveCarInfo.serialId;
                    mBrandData.serialName = mSaveCarInfo.serialName;
                    mBrandData.carId = mSaveCarInfo.carId;
                    mBrandData.CarName = mSaveCarInfo.carName;
                    refreshSellView();
                    saveCarInfo();
                }, ignore ->
                {
                    if(mOutBrandInfo!= null){
                        refreshOutBrand(mOutBrandInfo);
                    }else{
                        saveCarInfo();
                    }
                }));
    }

    private void tryShowC1Popup(C1PopupInfo popupInfo) {
        if (mSellCarAppraiserFloatHolder == null) {
            return;
        }
        // The float is hidden on every call, so a popup type other than 1, or a missing popup,
        // leaves no card from an earlier response.
        hideSellCarAppraiserFloat();
        if (popupInfo == null) {
            return;
        }

        boolean appraiserPopup = "1".equals(String.valueOf(popupInfo.getPopupType()));
        boolean askSellPopup = "2".equals(String.valueOf(popupInfo.getPopupType()));

        boolean bindWechat = "1".equals(String.valueOf(popupInfo.getBindWechat()));

        // Type 1 shows the floating card when there are hints, then shows the sale-check dialog
        // only if 3 natural days have passed since its recorded date, WeChat is not bound and the
        // page is ready. The dialog gets the preference key, and its callback clears the field.
        if (appraiserPopup) {
            if (popupInfo.getAppraiserHints() != null && !popupInfo.getAppraiserHints().isEmpty()) {
                showSellCarAppraiserFloat(popupInfo);
            }
            DateUtils2 dateUtils = DateUtils2.instance;
            if (!dateUtils.isExpiredByDays("showSellSaleCheckDialogDate",
                    SALE_CHECK_DIALOG_INTERVAL_NATURAL_DAYS) || bindWechat) {
                return;
            }
            if (!isSellCarPageReady()) {
                return;
            }
            mSaleCheckDialog = new SaleCheckDialog(requireContext(), popupInfo, "showSellSaleCheckDialogDate", () -> {
                mSaleCheckDialog = null;
                return Unit.INSTANCE;
            }, this::isSellCarPageReady);
            mSaleCheckDialog.showAction();
            return;
        }

        // Type 2 shows the ask-sell dialog at most once every 3 natural days. Today is recorded
        // before the dialog shows, so closing it without a choice still counts. A choice opens the
        // lead dialog built from the popup data.
        if (askSellPopup) {
            DateUtils2 dateUtils = DateUtils2.instance;
            if (!dateUtils.isExpiredByDays("showSellAskDialogDate",
                    ASK_SELL_DIALOG_INTERVAL_NATURAL_DAYS)) {
                return;
            }
            dateUtils.recordToday("showSellAskDialogDate");

            new AskSellDialog(requireContext(), (askOption) -> {
                showC1AskSellClueDialog(popupInfo, askOption);
                return Unit.INSTANCE;
            }).showAction();
        }
    }

    /**
     * The float replaces the bottom bar, and the flag changes how the scroll listener decides on
     * that bar's visibility.
     */
    private void showSellCarAppraiserFloat(C1PopupInfo popupInfo) {
        mHasAppraiserFloat = true;
        mViewBinding.sellCarBottom.setVisibility(View.GONE);
        mViewBinding.flChecker.setVisibility(View.VISIBLE);
        mSellCarAppraiserFloatHolder.bindAppraiserFloatData(popupInfo);
        updateSellCarContentBottomMargin();
    }

    private void hideSellCarAppraiserFloat() {
        mHasAppraiserFloat = false;
        mViewBinding.flChecker.setVisibility(View.GONE);
        mSellCarAppraiserFloatHolder.hide();
        updateSellCarContentBottomMargin();
    }

    /**
     * Needs the C1 popup info. The returned URL type picks the target: "1" opens an external URL,
     * "2" a mini program with the original app id from config when present, and any other
     * non-empty URL opens in the web view. On failure, the popup's imurl is opened when it is set;
     * otherwise the error is handled.
     */
    private void addFriendUrl() {
        if (mCurrentC1PopupInfo == null) {
            return;
        }
        TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
        if (taoRemoteDataSource == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("saleId", mCurrentC1PopupInfo.getAppraiserId());
        map.put("orderNumber", mCurrentC1PopupInfo.getOrderNumber());
        map.put("parentPage", YCAnalysisManager.getInstance().getReferrerEnd());
        map.put("page", YCAnalysisManager.getInstance().getReferrer());
        map.put("eventId", EVENT_APPRAISER_FLOAT_WECHAT);

        showProgressDialog();
        mDisposables.add(taoRemoteDataSource.addFriendUrl(map)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(data -> {
                    dismissDialogFragment();
                    if ("1".equals(data.getUrlType())) {
                        WeChatLauncher.Companion.openExternalUrl(mContext, data.getUrl());
                    } else if ("2".equals(data.getUrlType())) {
                        String originalAppId = null;
                        if (CyderixApplicationLike.getCyderixInstance().taoConfigEntity != null) {
                            originalAppId = CyderixApplicationLike.getCyderixInstance().taoConfigEntity.getWechatOriginalAppId();
                        }
                        WeChatLauncher.Companion.openMiniProgram(mContext, data.getUrl(), originalAppId);
                    } else if (!TextUtils.isEmpty(data.getUrl())) {
                        WebNavigator.openUrl(data.getUrl(), mContext);
                    }
                }, throwable -> {
                    dismissDialogFragment();
                    if (!TextUtils.isEmpty(mCurrentC1PopupInfo.getImurl())) {
                        WebNavigator.openUrl(mCurrentC1PopupInfo.getImurl(), mContext);
                    } else {
                        parseThrowable(throwable);
                    }
                }));
    }

    /**
     * Reserves 80dp at the bottom while the bottom bar or the float is visible, and 0 otherwise.
     * Layout params are only reapplied when the margin changes, because this runs on every scroll
     * event.
     */
    private void updateSellCarContentBottomMargin() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mViewBinding.sellCarContent.getLayoutParams();
        int bottomMargin = 0;
        if (mViewBinding.sellCarBottom.getVisibility() == View.VISIBLE
                || mViewBinding.flChecker.getVisibility() == View.VISIBLE) {
            bottomMargin = getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
        }
        if (layoutParams.bottomMargin == bottomMargin) {
            return;
        }
        layoutParams.bottomMargin = bottomMargin;
        mViewBinding.sellCarContent.setLayoutParams(layoutParams);
    }

    /**
     * Loads the city list on an IO thread, stores it in the field and emits "1" when it has data.
     * Back on the main thread it auto-fills the location only for "1" and always goes on to
     * readSellCache. An error is ignored, and then the cached draft is not read on this path.
     */
    private void readCityCache() {
        mDisposables.add(LocalDataSourceImpl.getInstance().getCityAreaData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(cityJson -> {
                    this.cityJson = cityJson;
                    return Observable.just(cityJson.getData() != null ? "1" : "0");
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.equals("1")) {
                        refreshLocationCity();
                    }
                    readSellCache();
                }, ignore -> {

                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.sellCarImg.playAnimation();
        // Returning from login while still logged out drops the pending login resume, so a later
        // login message does not restart the lead.
        if (!isInWeb() && isGoLogin && !LoginManager.isLoggedIn()) {
            isGoLogin = false;
        }

        // NONE starts the share timer, which happens on the first resume. OVER replays the fade
        // for 5 seconds, but only if something set isCanPlayShareAnimation again after the last
        // onPause. A running timer is left alone.
        switch (currentShareState) {
            case NONE: // 刚进入静置页面的第一次分享计时触发点
                startShareCountDownTimer();
                break;
            case OVER:  // 分享计时结束后再次播放动画
                if (!isCanPlayShareAnimation) return;
                showWechatAnimation();
                new Handler().postDelayed(() -> closeWechatAnimation(), 5000);
                break;
            default:
                break;
        }
    }

    /**
     * Cross-fades over one second, the icon from 0 to 1 and the share card from 1 to 0. Inside
     * SellCarActivity the activity's views are used. The toast shows only when the config has
     * share text. Errors, including a null activity after detach, are caught and printed.
     */
    private void showWechatAnimation() {

        try {
            View ivShareWechat = mViewBinding.ivShareWechat;
            View cvShare = mViewBinding.cvShare;
            TextView toastView = mViewBinding.tvShareToast;

            if (getActivity().isFinishing())
                return;

            if (requireActivity() instanceof SellCarActivity) {
                SellCarActivity activity = (SellCarActivity) requireActivity();
                ivShareWechat = activity.getShareWechat();
                cvShare = activity.getCVShare();
                toastView = activity.getToastView();
            }

            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(ivShareWechat, "alpha", 0f, 1f);
            ObjectAnimator alphaReverseAnimation = ObjectAnimator.ofFloat(cvShare, "alpha", 1f, 0f);
            TextView finalToastView = toastView;
            alphaReverseAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator, boolean isReverse) {
                    super.onAnimationStart(animator, isReverse);
                    TaoConfigEntity taoConfigEntity = CyderixApplicationLike.getCyderixInstance().taoConfigEntity;
                    if (taoConfigEntity != null && taoConfigEntity.getSellCar() != null
                            && !TextUtils.isEmpty(taoConfigEntity.getSellCar().getShareText())) {
                        finalToastView.setText(taoConfigEntity.getSellCar().getShareText());
                        finalToastView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator, boolean isReverse) {
                    super.onAnimationEnd(animator, isReverse);
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alphaAnimation, alphaReverseAnimation);
            int duration = 1000;
            animatorSet.setDuration(duration);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses the cross-fade over one second and hides the toast when the animation ends; it uses
     * the same view choice as showWechatAnimation.
     */
    private void closeWechatAnimation() {
        try {
            View ivShareWechat = mViewBinding.ivShareWechat;
            View cvShare = mViewBinding.cvShare;
            TextView toastView = mViewBinding.tvShareToast;

            if (getActivity().isFinishing())
                return;

            if (requireActivity() instanceof SellCarActivity) {
                SellCarActivity activity = (SellCarActivity) requireActivity();
                ivShareWechat = activity.getShareWechat();
                cvShare = activity.getCVShare();
                toastView = activity.getToastView();
            }

            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(ivShareWechat, "alpha", 1f, 0f);
            ObjectAnimator alphaReverseAnimation = ObjectAnimator.ofFloat(cvShare, "alpha", 0f, 1f);
            TextView finalToastView = toastView;
            alphaReverseAnimation.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animator, boolean isReverse) {
                    super.onAnimationStart(animator, isReverse);
                }

                @Override
                public void onAnimationEnd(Animator animator, boolean isReverse) {
                    super.onAnimationEnd(animator, isReverse);
                    finalToastView.setVisibility(View.GONE);
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alphaAnimation, alphaReverseAnimation);
            int duration = 1000;
            animatorSet.setDuration(duration);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The idle timer is not started while a city pick is meant to continue the flow, nor while
        // the page is hidden or inside the web container.
        if (!isInWeb() && !isHidden() && !isGoNextAfterSelectCity) {
            startCountDownTimer();
            isGoNextAfterSelectCity = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the idle timer stops here; the share timer keeps running until the page is hidden
        // or destroyed.
        cancelCountDownTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share timer is cancelled and dropped so it cannot call back into the views after
        // destruction. EventBus is unregistered even when onViewCreated skipped registration.
        if (mShareCountDownTimer != null) {
            mShareCountDownTimer.cancel();
            mShareCountDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, the page refreshes location and address, restarts both timers, reloads the
        // cached draft, allows the share replay and resumes the banner. When hidden, it closes the
        // sale-check dialog, cancels both timers (which resets the share state) and pauses the
        // banner.
        if (!hidden) {
            refreshLocationCity();
            if (mExpectCheckDialog != null) {
                mExpectCheckDialog.refreshAddress();
            }
            startCountDownTimer();
            readSellCache();
            startShareCountDownTimer();
            isCanPlayShareAnimation = true;
            mViewBinding.sellCarImg.playAnimation();
        } else {
            if (mSaleCheckDialog != null) {
                if (mSaleCheckDialog.isShow()) {
                    mSaleCheckDialog.dismiss();
                }
                mSaleCheckDialog = null;
            }
            cancelCountDownTimer();
            cancelShareCountDownTimer();
            mViewBinding.sellCarImg.pauseAnimation();
        }
        if (!hidden) {
            // Handled after the other visibility work, so the brand picker opens on top of the
            // restored page.
            if (openType) {
                openType = false;
                goBrand();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the OVER-state replay in onResume until the page is shown again or a share timer
        // finishes.
        isCanPlayShareAnimation = false;
        mViewBinding.sellCarImg.pauseAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Message message) {
        // Message 1 carries a login MessageBean: the lead resumes only when its time matches the
        // stored click time and arg1 is the login request code. Any such bean also clears the
        // share cache. Message 200001 carries the picked model, 1017 clears the share cache, and
        // 1021 reloads the cached draft while the page is visible.
        switch (message.what) {
            case 1:
                if (message.obj instanceof MessageBean) {
                    if (clickLoginTime == ((MessageBean) message.obj).getTime()
                            && (message.arg1 == GO_LOGIN_CODE)) {
                        isGoLogin = false;
                        doClick(currClickType, true);
                    }
                    // Share info loaded before this message is cleared, so goShare fetches it
                    // again on demand.
                    if (mShareInfo != null) {
                        mShareInfo = null;
                    }
                }
                break;
            case 200001://车系车型数据。
                if (isHidden()) {
                    return;
                }
                if (message.obj instanceof CarEvent) {
                    CarEvent data = (CarEvent) message.obj;
                    mBrandData = data;
                    // Only a new car id counts. refreshCarModel schedules the registration picker
                    // for 300 ms later, so the date and mileage estimates set right after it are
                    // already in the draft when that picker opens.
                    if (data.carId != null && !data.carId.equals(mSaveCarInfo.carId)) {
                        refreshCarModel(data);
                        refreshSellCarTime(data);
                        refreshSellCarMile();
                    }
                }
                break;
            case 1017:
                mShareInfo = null;
                break;
            case 1021:
                if (isHidden()) {
                    return;
                }
                readSellCache();
                break;
        }

    }

    /**
     * Copies the picked model into the draft and then clears the accident answer, so it has to be
     * given again for the new car.
     */
    private void refreshCarModel(CarEvent data) {
        mSaveCarInfo.brandId = data.brandId;
        mSaveCarInfo.brandName = data.brandName;
        mSaveCarInfo.serialId = data.serialId;
        mSaveCarInfo.serialName = data.serialName;
        mSaveCarInfo.serialPic = data.serialPic;
        mSaveCarInfo.carId = data.carId;
        mSaveCarInfo.carName = data.CarName;
        refreshCarModelUI(true);
        mViewBinding.rgSellCarAccident.clearCheck();
        mSaveCarInfo.isAccidentStr = "";
    }

    /**
     * An empty car id brings back the brand button; otherwise the model card shows the serial
     * name, model name and picture. With isAutoJump, the draft is saved, forced mode is turned on,
     * and the registration picker opens 300 ms later, so every picker shows in turn.
     */
    private void refreshCarModelUI(boolean isAutoJump) {
        if (TextUtils.isEmpty(mSaveCarInfo.carId)) {
            mViewBinding.sellCarBrand.setVisibility(View.VISIBLE);
            mViewBinding.groupInfo.setVisibility(View.GONE);
        } else {
            mViewBinding.sellCarBrand.setVisibility(View.GONE);
            mViewBinding.groupInfo.setVisibility(View.VISIBLE);
            mViewBinding.clCarModel.setVisibility(View.VISIBLE);
            mViewBinding.tvSerialName.setText(mSaveCarInfo.serialName);
            mViewBinding.tvCarModelName.setText(mSaveCarInfo.carName);
            ImageUtils.loadImage(getContext(), mViewBinding.ivSerialPic, mSaveCarInfo.serialPic);
            if (isAutoJump) {
                saveCarInfo();
                isForceNextStep = true;
                mViewBinding.clCarModel.postDelayed(() -> {
                    showCarTimeDialog(true);
                }, 300);
            }
        }
    }

    /**
     * Picks the store in the same way as doValuate and doSell, ignores the save result, and then
     * uploads the draft.
     */
    private void saveCarInfo() {
        Observable saveObservable = isInWeb() && currClickType == 2
                ? LocalDataSourceImpl.getInstance().saveGujiaCarInfo(mSaveCarInfo)
                : LocalDataSourceImpl.getInstance().saveSellCarInfo(mSaveCarInfo);
        mDisposables.add(saveObservable
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(response -> {

                }));
        uploadMyCarInfo();
    }

    /**
     * Skipped until a brand and a serial are chosen. The double cast only adapts the upload call's
     * return type to the generic response pipeline. The registration date uses a third format,
     * getLicenseDateText2.
     */
    private void uploadMyCarInfo() {
        if (TextUtils.isEmpty(mSaveCarInfo.brandId) ||
                TextUtils.isEmpty(mSaveCarInfo.serialId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uploadType", 1);
        params.put("masterBrandId", mSaveCarInfo.brandId);
        params.put("serialId", mSaveCarInfo.serialId);
        params.put("carId", mSaveCarInfo.carId);
        params.put("mileage", mSaveCarInfo.carMile);
        params.put("areaId", mSaveCarInfo.locationAreaId);
        params.put("areaCityId", mSaveCarInfo.locationCityId);
        params.put("licenseDate", mSaveCarInfo.getLicenseDateText2());
        TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
        if (taoRemoteDataSource == null) {
            return;
        }
        mDisposables.add(((Observable<BaseResponse<Object>>) (Observable<?>) taoRemoteDataSource.uploadMyCarInfo(params))
                .compose(RxTransformers.applyResponseSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(response -> {

                }, Throwable::printStackTrace));
    }

    private void saveSellDialogTime() {
        // Stored as milliseconds in a string; checkForMoreThan24Hours parses it back.
        PrefsStore.saveConfigString("showSellDialogTime", String.valueOf(System.currentTimeMillis()));
    }

    public void refreshOutBrand(SaveCarInfo info) {
        // Refreshes the views and saves as well as storing the info.
        refreshOutBrand(info, true);
    }

    /**
     * The info is always stored, but it is only applied when the fragment is added or when the UI
     * refresh is off. Info without an area first gets the location auto-filled from the network
     * city. The draft then becomes the very same object as mOutBrandInfo, so later edits change
     * both. The views and the save only follow when the UI refresh is on.
     */
    public void refreshOutBrand(SaveCarInfo info, boolean isRefreshUI) {
        mOutBrandInfo = info;
        if (isAdded() || !isRefreshUI) {
            if (info != null) {
                if (TextUtils.isEmpty(info.locationAreaId)) {
                    mSaveCarInfo.locationCityId = "";
                    mSaveCarInfo.locationCityName = "";
                    mSaveCarInfo.locationAreaId = "";
                    mSaveCarInfo.locationAreaName = "";
                    refreshLocationCity();
                    info.locationAreaId = mSaveCarInfo.locationAreaId;
                    info.locationAreaName = mSaveCarInfo.locationAreaName;
                    info.locationCityId = mSaveCarInfo.locationCityId;
                    info.locationCityName = mSaveCarInfo.locationCityName;
                }
                mSaveCarInfo = mOutBrandInfo;
                mBrandData = new CarEvent();
                mBrandData.brandId = mSaveCarInfo.brandId;
                mBrandData.brandName = mSaveCarInfo.brandName;
                mBrandData.serialId = mSaveCarInfo.serialId;
                mBrandData.serialName = mSaveCarInfo.serialName;
                mBrandData.carId = mSaveCarInfo.carId;
                mBrandData.CarName = mSaveCarInfo.carName;
                if (isRefreshUI) {
                    refreshSellView();
                    saveCarInfo();
                }
            }
        }
    }

    /**
     * Pushes the draft into the views. The date is shown only when both parts are positive and the
     * mileage only when set, so those labels keep their old text otherwise. The model card
     * refreshes without an automatic jump, and the radio group is checked or cleared to match the
     * accident answer.
     */
    private void refreshSellView() {
        if (mSaveCarInfo.licenseYear > 0 && mSaveCarInfo.licenseMonth > 0) {
            mViewBinding.sellCarTimeTxt.setText(mSaveCarInfo.getLicenseDateText());
        }
        if (!TextUtils.isEmpty(mSaveCarInfo.carMile)) {
            SaveCarInfo.Mile mile = new SaveCarInfo.Mile(mSaveCarInfo.carMile);
            mViewBinding.sellCarMileTxt.setText(String.format("%s公里", mile));
        }
        refreshCarModelUI(false);
        refreshLocationCityView();
        if (mSaveCarInfo.isHasAccident()) {
            mViewBinding.rgSellCarAccident.check(mSaveCarInfo.isAccident() ? R.id.rb_sell_car_accident_yes : R.id.rb_sell_car_accident_no);
        } else {
            mViewBinding.rgSellCarAccident.clearCheck();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On a cancelled result, the expected-check dialog's address is refreshed; a cancelled
        // city pick also ends the continuing flow and tries the network location.
        if (resultCode != Activity.RESULT_OK) {
            if (mExpectCheckDialog != null) {
                mExpectCheckDialog.refreshAddress();
            }
            if (requestCode == 1001) {
                isGoNextAfterSelectCity = false;
                refreshLocationCity();
            }
            return;
        }
        switch (requestCode) {
            case 1001:
                if (intent != null) {
                    handleCitySelectResult(intent);
                }
                break;
            case 65:
                if (intent != null) {
                    String address = intent.getStringExtra("address");
                    if (address != null && mExpectCheckDialog != null) {
                        mExpectCheckDialog.setAddress(address);
                    }
                }
                break;
        }
    }

    /**
     * Each extra is optional: the first one sets the city and the second the area. The draft is
     * then saved and shown, and when the city step was part of the chain, the accident step
     * follows.
     */
    private void handleCitySelectResult(Intent intent) {
        CityData selCity = (CityData) intent.getSerializableExtra("key_sell_car_city");
        if (selCity != null) {
            mSaveCarInfo.locationCityId = selCity.getCityCode();
            mSaveCarInfo.locationCityName = selCity.getCityName();
        }
        CityData areaCity = (CityData) intent.getSerializableExtra("key_sell_car_area");
        if (areaCity != null) {
            mSaveCarInfo.locationAreaId = areaCity.getCityCode();
            mSaveCarInfo.locationAreaName = areaCity.getCityName();
        }
        saveCarInfo();
        refreshLocationCityView();
        if (isGoNextAfterSelectCity) {
            showAccidentDialog();
        }
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> prp = AnalyticsParams.buildParamsByPageId(isInWeb() ? 18905 : 189);
        // The push id is reported once, then cleared so later page reports leave it out.
        if (!TextUtils.isEmpty(mMsgId)) {
            prp.put("push_id", mMsgId);
            mMsgId = null;
        }
        return prp;
    }

    @Override
    public String registerPageUrl() {
        // Returns "18905" inside the web container and "189" otherwise; this value is the lead's
        // "page" and the fallback page id for image-area tracking.
        if (isInWeb()) {
            return String.valueOf(18905);
        }
        return String.valueOf(189);
    }
}
