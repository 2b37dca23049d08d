/*
 * Runs a car-series search screen: it reads the starting keyword, preset text and origin from the
 * launching intent, builds the input box, suggestion list, interest grid, recommended-label grid,
 * history view and bottom banner, then loads page content from the remote source. Text typed into
 * the box drives request(), and its suggestions replace the scroll area only while isHistory is
 * false. Every route to a final keyword (suggestion tap, keyboard search, hint search) ends in
 * goBuyCarList, which either returns the keyword as an activity result or opens HomeActivity on
 * its buy-car tab, depending on fromPage. Both grids share their backing lists with their
 * adapters, so those lists must hold the data before the adapters are notified.
 */
package com.lorvalix.app.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.RxTransformers;

import com.ralvadex.netlib.model.AutoTextResultModel;
import com.velvelix.stc.PageSetting;
import com.iflytek.cloud.SpeechUtility;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.SearchPageInfo;
import com.lorvalix.app.bean.SearchPageItem;
import com.lorvalix.app.bean.UrlItem;
import com.lorvalix.app.databinding.LayoutSearchCarHistoryBinding;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.search.adapter.SearchCarAutoTextBaseAdapter;
import com.lorvalix.app.ui.search.adapter.SearchInterestAdapter;
import com.lorvalix.app.ui.search.adapter.SearchRecommendLabelAdapter;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.permission.PermissionUtils;
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import model.ListFooterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yanzhenjie.permission.runtime.Permission;

import app.util3.FooterPrintManager;
import app.util3.ImageUtils;
import app.util3.ToastUtils;
import app.util3.StatusBarUtils;
import app.util3.BuyCarCity;
import app.util3.WebNavigator;

import app.util4.DeviceUtils;

import analytics.AnalyticsParams;

/**
 * 搜索车系界面
 */
public class SearchCarActivity extends BaseActivity implements PageSetting {

    /**
     * Intent extra whose value initUi uses as the input hint; when the box is empty, doSearch can
     * search this hint as a hot word.
     */
    public static final String EXTRA_DEFAULT_SEARCH_WORDS = "extra_default_search_words";
    public SearchCarAutoTextBaseAdapter mAdapter;
    private AutoCompleteTextView actv_search;
    private ListView lv_search_result;
    private ScrollView sl_search;
    private View search_voice_bg;
    private View search_clear_bg;
    private TextView mTvCancle;
    /**
     * True while the input box is empty. request() checks it when its response arrives, so
     * suggestions that come back after the user has cleared the box are not shown.
     */
    private boolean isHistory = true;
    private LinearLayout ll_search_hot;
    /**
     * Keyword passed under KEY_WORD_BUY. The first non-empty text change sends it as a suggestion
     * request and then clears it, so it is used once.
     */
    private String keyBuy = "";
    /**
     * Keyword passed under KEY_WORD. A text change whose text equals it sends no request, and
     * every non-empty change clears it, so only the initial setText in onCreate is skipped.
     */
    private String olderKey = "";
    //判断是从哪跳转过来的  1 回前面页面  其他 跳转首页购车列表
    public String fromPage = "0";
    /**
     * Keyword-type labels that goBuyCarList stores in BuyCarCommonParamsModel to tell the
     * receiving list how the keyword was chosen.
     */
    public static final String SEARCH_RESULT = "联想词";
    public static final String SEARCH_INPUT = "输入搜索";
    public static final String SEARCH_HOT = "热词";
    public static final String SEARCH_HISTORY = "搜索历史";
    public static final String SEARCH_FOOT = "足迹";
    public static final String SEARCH_REC = "推荐词";
    public static final String KEY_WORD_BUY = "key_word_buy";
    public static final String KEY_WORD = "key_word";
    public static final String KEY_FROM_SEARCH = "key_from_search";
    public static final String KEY_FROM_PAGE = "key_from_page";

    private ImageView mAdImageView;
    /**
     * Target of the bottom banner click. It is set only when the page info has a non-empty jump
     * URL; while it stays null, the banner click does nothing.
     */
    private UrlItem mUrlItem;
    private String mDefaultSearchWords;

    private Group mDeleteGroup;
    private Group mVoiceGroup;

    private FrameLayout mHistoryFrameLayout;
    private SearchInterestAdapter mInterestAdapter;
    private RecyclerView mInterestRecycler;

    private SearchRecommendLabelAdapter mRecommendLabelAdapter;
    private RecyclerView mRecommendRecycler;
    /**
     * Both lists are handed to their adapters in initUi. mInterestList is refilled in place so its
     * adapter sees the new items, while mRecommendLabelList is replaced and passed again through
     * setList.
     */
    private List<SearchPageItem> mRecommendLabelList = new ArrayList<>();
    private List<SearchPageItem> mInterestList = new ArrayList<>();

    /**
     * A null response leaves the screen as built. Otherwise the three sections are bound
     * independently, and each one ignores only its own missing data.
     */
    private void bindSearchPageInfo(SearchPageInfo item) {
        if (item == null) {
            return;
        }
        bindBottomArea(item.getBottomArea());
        bindRecommendLabels(item.getRecommendLableList());
        bindSerialList(item.getSerialList());

    }

    /**
     * The banner is hidden when the area is absent or has no image, and the exposure is recorded
     * only when the area exists.
     */
    private void bindBottomArea(SearchPageItem bottomArea) {

        if (bottomArea == null) {
            mAdImageView.setVisibility(View.GONE);
            return;
        }
        String url = bottomArea.getImage();
        String urlSkip = bottomArea.getUrl();
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.loadImage(this, mAdImageView, url);
        } else {
            mAdImageView.setVisibility(View.GONE);
        }
        // The jump URL is kept separately from the image. For example, an empty image with a set
        // URL hides the view but still sets mUrlItem.
        if (!TextUtils.isEmpty(urlSkip)) {
            mUrlItem = new UrlItem(url, urlSkip);
        }

        // The exposure is tracked under page id 43001, the same id that registerPageUrl returns.
        YCAnalysisManager.getInstance().trackExposure(mAdImageView, 43001, YCAnalysisManager.getInstance().getReferrerEnd(), "C1广告位", "", 0,
                YCAnalysisManager.getInstance().buildTitleInfo("置换补贴"), "", "");
    }

    /**
     * A null or empty list keeps the previous labels, which start as an empty list. The field is
     * replaced so that getRecommendItem indexes the same data the adapter shows.
     */
    private void bindRecommendLabels(List<SearchPageItem> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mRecommendLabelList = data;
        if (mRecommendLabelAdapter != null) {
            mRecommendLabelAdapter.setList(data);
        }
    }

    private void bindSerialList(List<SearchPageItem> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The list is cleared only after non-empty data is known, so an empty response keeps the
        // old items. Items with empty text are dropped, for example five items with one blank text
        // give four cells, and click positions then map straight onto mInterestList.
        mInterestList.clear();
        for (SearchPageItem item : data) {
            if (TextUtils.isEmpty(item.getText())) {
                continue;
            }
            mInterestList.add(item);
        }
        mInterestAdapter.notifyDataSetChanged();

    }


    /**
     * Does nothing when the remote instance is null. Errors are ignored, so every section keeps
     * its initial state.
     */
    private void getSearchPageInfo() {
        if (TaoRemoteDataSource.getInstance() == null) {
            return;
        }
        // The response is unwrapped and scheduled by RxTransformers, and the subscription is added
        // to mDisposable along with the suggestion requests.
        mDisposable.add(TaoRemoteDataSource.getInstance().getSearchPageInfo()
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(this::bindSearchPageInfo, throwable -> {
                }));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before initUi because initUi sets the hint from mDefaultSearchWords.
        // A missing extra gives null, so fromPage can be null; goBuyCarList then treats it like
        // any value other than "1".
        Intent intent = getIntent();
        if (intent != null) {
            olderKey = intent.getStringExtra(KEY_WORD);
            keyBuy = intent.getStringExtra(KEY_WORD_BUY);
            mDefaultSearchWords = intent.getStringExtra(EXTRA_DEFAULT_SEARCH_WORDS);
            fromPage = intent.getStringExtra(KEY_FROM_PAGE);
        }
        // The speech SDK is set up once per process through the static flag. The flag is set only
        // after createUtility returns, so a failed attempt is tried again the next time this
        // screen is created.
        if (!CyderixApplicationLike.mscInitialize) {
            try {
                // 设置你申请的应用appid
                SpeechUtility.createUtility(BaseApplication.getInstance(), "appid=YOUR_APP_ID");
                CyderixApplicationLike.mscInitialize = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.white)));
        StatusBarUtils.setLightStatusBarDefault(this);
        setContentView(R.layout.activity_search_car);

        // 初始化页面UI
        initUi();

        // 初始化事件监听
        initListener();

        // 输入框
        if (!TextUtils.isEmpty(olderKey)) {
            // initListener has already attached the text watcher, so this setText triggers it.
            // With olderKey, the watcher sends no request because the text equals olderKey; with
            // keyBuy, it requests keyBuy.
            actv_search.setText(olderKey);
            actv_search.setSelection(olderKey.length());
        } else if (!TextUtils.isEmpty(keyBuy)) {
            actv_search.setText(keyBuy);
            actv_search.setSelection(keyBuy.length());
        }
        // Picks the delete or voice icon from the actual box content, since the box may be empty
        // when neither extra is set.
        refreshSearch(!TextUtils.isEmpty(actv_search.getText()));
        setHistoryView();
        actv_search.requestFocus();

        //获取搜索页数据
        getSearchPageInfo();
    }

    @Override
    public void onLeftBtnClick() {
        super.onLeftBtnClick();
        MobclickAgent.onEvent(this, "search_back");
    }

    /**
     * 点击推荐车系
     */
    private void clickRecommendLabel(View view, int position) {
        // An out-of-range position gives null and the click is ignored. Otherwise the URL opens
        // only when present, while the click is reported in either case.
        SearchPageItem item = getRecommendItem(position);
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getUrl())) {
            WebNavigator.openUrl(item.getUrl(), this);
        }
        clickReport(view, item.getText());

    }

    private SearchPageItem getRecommendItem(int position) {
        // The bounds check guards positions beyond the current list, for example after
        // bindRecommendLabels has swapped in a shorter list.
        if (mRecommendLabelList != null && position >= 0 && position < mRecommendLabelList.size()) {
            return mRecommendLabelList.get(position);
        }
        return null;
    }


    /**
     * 埋点上报
     */
    private void clickReport(View view, String title) {
        // Both grids report their clicks through this method with a fixed position of 0 and the
        // item text as title.
        YCAnalysisManager.getInstance().trackClickPosition(view, "a0014300100000200000", 0, title);
    }

    /**
     * 初始化页面UI
     */
    private void initUi() {
        // Must run before initListener, which attaches listeners to these views and adapters, and
        // before onCreate sets the starting text.
        mDeleteGroup = findViewById(R.id.group_delete);
        mVoiceGroup = findViewById(R.id.group_voice);
        search_voice_bg = findViewById(R.id.search_voice_bg);
        search_clear_bg = findViewById(R.id.search_clear_bg);
        sl_search = findViewById(R.id.sl_search);
        mHistoryFrameLayout = findViewById(R.id.history_frame_layout);
        actv_search = findViewById(R.id.actv_search);
        if (!TextUtils.isEmpty(mDefaultSearchWords)) {
            actv_search.setHint(mDefaultSearchWords);
        }
        lv_search_result = findViewById(R.id.lv_search_result);
        mTvCancle = findViewById(R.id.tv_cancle);
        ll_search_hot = findViewById(R.id.ll_search_hot);

        //热门兴趣
        mInterestRecycler = findViewById(R.id.recycler_interest);
        mInterestAdapter = new SearchInterestAdapter(mInterestList);
        mInterestRecycler.setAdapter(mInterestAdapter);
        // The interest grid has four columns; the recommended labels below use three.
        mInterestRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mInterestRecycler.addItemDecoration(new SpaceItemDecoration(0, 7, 4, 0, 0, null));

        //推荐标签
        mRecommendRecycler = findViewById(R.id.recycler_recommend_label);
        mRecommendLabelAdapter = new SearchRecommendLabelAdapter(mRecommendLabelList);
        mRecommendRecycler.setAdapter(mRecommendLabelAdapter);
        mRecommendRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecommendRecycler.addItemDecoration(new SpaceItemDecoration(7, 7, 3, 0, 0, null));

        mAdImageView = findViewById(R.id.img_bottom_ad);
    }

    /**
     * 填充历史记录和足迹
     */
    private void setHistoryView() {
        // The first callback hides the history frame. The second asks for confirmation before the
        // history is cleared.
        BaseCustomViewManager<LayoutSearchCarHistoryBinding, ListFooterModel> mCustomViewManger = new SearchCarTopHistoryView(this, () -> {
            mHistoryFrameLayout.setVisibility(View.GONE);
            return null;
        }, () -> {
            showDeleteTipDialog();
            return null;
        });
        mHistoryFrameLayout.addView(mCustomViewManger.getRootView());
    }

    private void showDeleteTipDialog() {
        showCustomDialog("提示", "确定清空搜索历史吗？",
                "确定",
                (dialog, which) -> {
                    MobclickAgent.onEvent(this, "search_clearhistory");
                    // Clears the footprint records of brand type 0, then hides the frame because
                    // it has nothing left to show.
                    FooterPrintManager.getInstance().removeFootersByBrandType(0);
                    mHistoryFrameLayout.setVisibility(View.GONE);
                    dialog.dismiss();
                },
                "取消",
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * 右边输入框 删除按钮 和图标显示
     *
     * @param flag 是否显示删除按钮（否则显示语音符号）
     */
    private void refreshSearch(boolean flag) {
        // The delete and voice groups are kept mutually exclusive: each call shows exactly one of
        // them.
        if (flag) {
            mDeleteGroup.setVisibility(View.VISIBLE);
            mVoiceGroup.setVisibility(View.GONE);
        } else {
            mDeleteGroup.setVisibility(View.GONE);
            mVoiceGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送联想词请求
     *
     * @param key 关键字
     */
    private void request(String key) {
        // The request carries the city id from BuyCarCity as "cid" and the keyword as "kw".
        HashMap<String, Object> params = new HashMap<>();
        String cid = BuyCarCity.getBuyCarCityId();
        params.put("cid", cid);
        params.put("kw", key);
        if (TaoRemoteDataSource.getInstance() == null) {
            return;
        }


        mDisposable.add(TaoRemoteDataSource.getInstance().getSuggestKeywords(params)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(data -> {
                    // A non-empty result builds a new adapter from the request identity, the
                    // keyword and the items, but only if the box is still non-empty. An empty
                    // result brings the scroll area back instead.
                    if (data.getItems() != null && !data.getItems().isEmpty()) {
                        if (!isHistory) {
                            sl_search.setVisibility(View.GONE);
                            mAdapter = new SearchCarAutoTextBaseAdapter(this, data.getReqIdentity(), key, data.getItems());
                            lv_search_result.setAdapter(mAdapter);
                            lv_search_result.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lv_search_result.setVisibility(View.GONE);
                        sl_search.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // Only errors whose cause is a NullPointerException restore the scroll area;
                    // any other error leaves the current views unchanged.
                    if (throwable.getCause() instanceof NullPointerException) {
                        lv_search_result.setVisibility(View.GONE);
                        sl_search.setVisibility(View.VISIBLE);
                    }
                }));


    }

    private void initListener() {
        // 联想字之后点击
        lv_search_result.setOnItemClickListener((parent, view, position, id) -> {
            MobclickAgent.onEvent(this, "search_suggest");
            // The row is read as an AutoTextResultModel, and its text becomes the keyword with
            // type SEARCH_RESULT.
            AutoTextResultModel itemAtPosition = (AutoTextResultModel) lv_search_result.getItemAtPosition(position);
            YCAnalysisManager.Companion.getInstance().trackClickFull(view, "a0014300100000000000", position, itemAtPosition.text, YCAnalysisManager.getInstance().buildTitleInfo(actv_search.getText().toString()),
                    "", 43001, "372");

            goBuyCarList(itemAtPosition.text, SEARCH_RESULT);

        });
        // 搜索按钮
        actv_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed. Other actions return false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });

        // 取消按钮
        mTvCancle.setOnClickListener(v -> finish());

        // 搜索框点击
        actv_search.setOnClickListener(v -> MobclickAgent.onEvent(this, "search_boxclick"));

        actv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets to the history view and the voice icon. Non-empty text
                // requests a one-time keyBuy, or else the text itself unless it equals olderKey.
                // For example, starting with KEY_WORD "x": setText("x") sends nothing and clears
                // olderKey, then typing "xy" requests "xy".
                if (s != null) {
                    MobclickAgent.onEvent(SearchCarActivity.this, "search_go");
                    if (s.toString().isEmpty()) {
                        isHistory = true;
                        lv_search_result.setVisibility(View.GONE);
                        sl_search.setVisibility(View.VISIBLE);
                        ll_search_hot.setVisibility(View.VISIBLE);
                        refreshSearch(false);
                    } else {
                        if (!DeviceUtils.isBlankOrNull(keyBuy)) {
                            isHistory = false;
                            request(keyBuy);
                            keyBuy = "";
                        } else {
                            isHistory = false;
                            if (!s.toString().equals(olderKey)) {
                                request(s.toString());
                            }
                        }
                        olderKey = "";
                        refreshSearch(true);
                    }
                }
            }

        });

        // 取消按钮
        mTvCancle.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "search_cancel");
            finish();
        });

        // 搜索语音按钮
        search_voice_bg.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "search_voice");
            // The voice search screen is opened only from the success callback, after
            // PermissionUtils grants the microphone group.
            PermissionUtils.requestPermissionsWithRationale(this, new PermissionUtils.PermissionListener() {
                @Override
                public void successfulAccess() {
                    Intent intent = new Intent(SearchCarActivity.this, VoiceSearchCarActivity.class);
                    startActivity(intent);
                }
            }, Permission.Group.MICROPHONE);

        });

        //清空输入框
        search_clear_bg.setOnClickListener(v -> {
            // setText("") also runs the text watcher, which already resets the views and icons;
            // refreshSearch then sets the same state again.
            actv_search.setText("");
            refreshSearch(false);
        });

        mRecommendLabelAdapter.setOnItemClickListener((adapter, view, position) -> clickRecommendLabel(view, position));

        mInterestAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mInterestList directly because the adapter was built over that
            // same list.
            SearchPageItem item = mInterestList.get(position);
            if (!TextUtils.isEmpty(item.getUrl())) {
                WebNavigator.openUrl(item.getUrl(), this);
            }
            clickReport(view, mInterestList.get(position).getText());
        });

        mAdImageView.setOnClickListener(v -> {
            // The banner click finishes this screen, opens the jump URL and records the click
            // under page 43001, only when mUrlItem was set.
            if (mUrlItem != null) {
                finish();
                WebNavigator.openUrl(mUrlItem.getSkipUrl(), this);
                YCAnalysisManager.getInstance().trackClickWithIndex(mAdImageView, "a0010004300002300000", 0, "置换补贴", "", "", 43001);
            }
        });

    }

    /**
     * 搜索按钮点击
     */
    private void doSearch() {
        MobclickAgent.onEvent(this, "bgsearch_search");
        // The example-topic string is compared with the hint, so a hint equal to it is never
        // searched.
        String searchTxt = getString(R.string.topic_example);
        String key = "";
        if (actv_search.getText() != null) {
            key = actv_search.getText().toString().trim();
        }
        String hintString = "";
        if (actv_search.getHint() != null) {
            hintString = actv_search.getHint().toString().trim();
        }
        // Typed text wins and is searched as SEARCH_INPUT, then the hint as SEARCH_HOT, otherwise
        // a toast is shown. For example, text "  " trims to empty and a hint "abc" is searched as
        // a hot word.
        if (!TextUtils.isEmpty(key)) {
            searchWords(key, false);
        } else if (!TextUtils.isEmpty(hintString) && !searchTxt.equals(hintString)) {
            searchWords(hintString, true);
        } else {
            ToastUtils.showToast("请输入关键字！");
        }
    }

    private void searchWords(String word, boolean isHot) {
        // This guard repeats the empty check so that any caller passing an empty word gets the
        // same toast.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showToast("请输入关键字！");
            return;
        }
        goBuyCarList(word, isHot ? SEARCH_HOT : SEARCH_INPUT);
    }

    /**
     * 跳转到购车列表，分情况处理
     *
     * @param keyWorld 关键词
     * @param word     关键词类型
     */
    private void goBuyCarList(String keyWorld, String word) {
        // Only "1", in any letter case, returns the keyword to the caller; any other value,
        // including null, goes through the home screen.
        if ("1".equalsIgnoreCase(fromPage)) {
            goBuyListBack(keyWorld, word);
        } else {
            goHomeBuyList(keyWorld, word);
        }

    }

    /**
     * 去主页购车列表页面，以起主页的形式传递条件，再由主页跳到购车列表
     *
     * @param keyWorld 关键词
     * @param word     关键词类型
     */
    private void goHomeBuyList(String keyWorld, String word) {
        // HomeActivity receives the buy-car tab name, the keyword model under "screen_condition"
        // and the KEY_FROM_SEARCH flag, and this screen then finishes.
        Intent tabIntent = new Intent(this, HomeActivity.class);
        BuyCarCommonParamsModel commonParamsModel = new BuyCarCommonParamsModel();
        commonParamsModel.setKeyWord(keyWorld);
        commonParamsModel.setKeyWordType(word);
        Bundle bundle = new Bundle();
        tabIntent.putExtra("tab_name", "tab_buy_car");
        bundle.putSerializable("screen_condition", commonParamsModel);
        bundle.putBoolean(KEY_FROM_SEARCH, true);
        tabIntent.putExtras(bundle);
        startActivity(tabIntent);
        finish();
    }


    /**
     * 返回原来的购车列表
     *
     * @param keyWorld 关键词
     * @param word     关键词类型
     */
    private void goBuyListBack(String keyWorld, String word) {
        // The keyword model is returned under "search_word" with RESULT_OK, which reaches the
        // caller only if it started this screen for a result.
        Intent i = new Intent();
        BuyCarCommonParamsModel commonParamsModel = new BuyCarCommonParamsModel();
        commonParamsModel.setKeyWord(keyWorld);
        commonParamsModel.setKeyWordType(word);
        Bundle bundle = new Bundle();
        bundle.putSerializable("search_word", commonParamsModel);
        i.putExtras(bundle);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public String registerPageUrl() {
        // Page id 43001, the same id that registerPageProperties and the tracking calls in this
        // class use.
        return "43001";
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        return AnalyticsParams.buildParamsByPageId(43001);
    }
}
