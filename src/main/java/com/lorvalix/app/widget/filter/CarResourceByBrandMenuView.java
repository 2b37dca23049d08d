/*
 * A brand-and-series picker that fills a pinned-section brand list, a hot-brand grid and a
 * horizontal history strip, and shows the series of a chosen brand in a right-hand drawer.
 * startLoadData reads the brand catalogue on a worker thread, from a private file or else the
 * bundled asset, and hands it to the UI through ResponseHandler. If the catalogue's timestamp is a
 * week old or more, it fetches an incremental update, merges it and rewrites the file. Each
 * selection goes to BrandChangeListener with a numeric type and may be stored in a history capped
 * at ten entries. hideNoLimitItem and the two current-selection setters must be called before
 * startLoadData, because loading reads them.
 */
package com.lorvalix.app.widget.filter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.UcarMakeItem;
import com.ralvadex.netlib.model.UcarModel;
import com.ralvadex.netlib.model.UcarModelItem;
import com.ralvadex.netlib.netModel.GetHotBrandModel;
import com.ralvadex.netlib.netModel.GetMainBrandListModel;
import app.util4.NumberUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.buy.BrandDataAdapter;
import com.lorvalix.app.adpter.buy.BrandHistoryDataAdapter;
import com.lorvalix.app.adpter.buy.HotBrandDataAdapter;
import com.lorvalix.app.adpter.buy.SerialDataAdapter;
import com.lorvalix.app.common.listener.BrandChangeListener;
import com.lorvalix.app.db.biz.BrandSelectedBiz;
import com.lorvalix.app.ui.buy.filter.SideIndexBar;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.compare.PinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class CarResourceByBrandMenuView extends FrameLayout implements AbsListView.OnScrollListener,
        BrandDataAdapter.OnBrandItemSelectedListener,
        BrandHistoryDataAdapter.OnHistorySelectedListener,
        HotBrandDataAdapter.OnHotBrandItemSelectedListener,
        SerialDataAdapter.OnSerialItemSelectedListener {

    /**
     * The same name serves as the private storage file that holds the merged catalogue and as the
     * bundled asset used when that file can't be opened.
     */
    private static final String FILE_NAME = "brand_new";

    private DrawerLayout vLayoutBrandDrawer;
    private PinnedSectionListView vListBrandData;
    private PinnedSectionListView vListSerialData;
    private SideIndexBar vSideIndexBar;
    private LinearLayout vLayoutHotBrandLoading;
    private LinearLayout vLayoutHotBrandError;
    private Button vBtnHotBrandReload;
    private RecyclerView vRecyclerHistory;
    private LinearLayout vLayoutHistoryParent;
    private DrawerCloseLinearLayout vLayoutBrandClose;
    private RelativeLayout vLayoutLoading;
    private ViewStub vStubHotBrandError;

    private HotBrandDataAdapter mHotBrandDataAdapter;

    private BrandHistoryDataAdapter mBrandHistoryDataAdapter;

    private SerialDataAdapter mSerialDataAdapter;

    private BrandDataAdapter mBrandDataAdapter;

    /**
     * When true, the "no limit" rows are left out of both adapters and history is neither shown
     * nor saved.
     */
    private boolean mHideNoLimitFlag = false;

    /**
     * Set by showBrandCloseLayout. Only then does saving a selection also update the visible
     * history strip at once.
     */
    private boolean mIsShowBrandCloseLayout = false;

    private BrandChangeListener mBrandChangeListener;

    private ObjectAnimator mHotBrandLoadingAnimator = null;

    /**
     * A value of 0 or less means no brand is preselected. The setter clamps negatives to 0, and
     * selectionBrandSelectedItem then selects the "no limit" row.
     */
    private int mCurrentSelectedBrandId = 0;

    /**
     * -1 means no series is preselected, and reqSerialData then skips positioning the series list.
     */
    private int mCurrentSelectedSerialId = -1;

    /**
     * The AbsListView field and method that stopListScroll finds by reflection, looked up once and
     * kept here.
     */
    private Field mFlingEndField = null;
    private Method mFlingEndMethod = null;
    /**
     * Serializes and parses the catalogue both on the worker thread in reqBrandData and in the
     * refresh callback.
     */
    private Gson mDataPar = new GsonBuilder().create();
    private ResponseHandler mResponseHandler = new ResponseHandler(CarResourceByBrandMenuView.this);
    /**
     * Delivers messages on the looper of the thread that built this view. It holds the view only
     * weakly, so a pending message does not keep a detached view alive, and a message that arrives
     * after the view is collected is dropped.
     */
    private static class ResponseHandler extends Handler {
        private WeakReference<CarResourceByBrandMenuView> viewRef = null;

        ResponseHandler(CarResourceByBrandMenuView activity) {
            this.viewRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() != null) {
                viewRef.get().handleMessage(msg);
            }
        }
    }

    public CarResourceByBrandMenuView(@NonNull Context context) {
        this(context, null);
    }

    public CarResourceByBrandMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContentView();
    }

    private void setContentView() {
        // The layout must be inflated before initView looks views up, and initView must run before
        // initEvent, because initEvent registers listeners on the adapters initView creates.
        inflate(getContext(), R.layout.layout_menu_brand_selection, this);
        initView();
        initEvent();
    }

    private void initView() {
        vLayoutBrandDrawer = findViewById(R.id.layout_brand_drawer);
        vLayoutBrandDrawer.setScrimColor(Color.TRANSPARENT);
        vLayoutBrandDrawer.setInterceptForTap(false);
        // 1: locked closed, 0: unlocked
        vLayoutBrandDrawer.setDrawerLockMode(1);

        vListBrandData = findViewById(R.id.list_brand_data);
        mBrandDataAdapter = new BrandDataAdapter();
        // This must come before initEvent, because it creates the hot-brand and history adapters
        // that initEvent attaches listeners to.
        addBrandDataHeaderView();
        vListBrandData.setAdapter(mBrandDataAdapter);

        vSideIndexBar = findViewById(R.id.bar_brand_index);

        vListSerialData = findViewById(R.id.list_serial_data);
        mSerialDataAdapter = new SerialDataAdapter();
        vListSerialData.setAdapter(mSerialDataAdapter);
        View view = createFooterView();
        // Adds a blank 44dp row below the last series so that it can scroll clear of the bottom
        // edge.
        vListSerialData.addFooterView(view);

        vLayoutBrandClose = findViewById(R.id.layout_brand_close);

        vLayoutLoading = findViewById(R.id.layout_loading_brand);
    }

    private void initEvent() {
        vListBrandData.setOnScrollListener(this);

        mBrandDataAdapter.setOnBrandItemSelectedListener(this);

        mSerialDataAdapter.setOnSerialItemSelectedListener(this);

        mHotBrandDataAdapter.setOnHotBrandItemSelectedListener(this);

        mBrandHistoryDataAdapter.setOnHistorySelectedListener(this);

        // Keeps mDrawerOpenOrCloseState in step with the drawer and unlocks it only while it is
        // open, so it can't be swiped open by hand.
        vLayoutBrandDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerOpenOrCloseState = true;
                vLayoutBrandDrawer.setDrawerLockMode(0);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mDrawerOpenOrCloseState = false;
                vLayoutBrandDrawer.setDrawerLockMode(1);
            }
        });

        vSideIndexBar.setOnStrSelectCallBack(new SideIndexBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Maps the tapped index letter to the adapter position of its section and jumps
                // the brand list there.
                vListBrandData.setSelection(mBrandDataAdapter.getLetterPosition(selectStr));
            }
        });
    }

    private void addBrandDataHeaderView() {
        // The header is passed to the adapter rather than added with addHeaderView, so it scrolls
        // as part of the brand list along with its hot-brand grid and history strip.
        final View view = inflate(getContext(), R.layout.layout_brand_seletion_header, null);
        mBrandDataAdapter.setHeaderView(view);

        createLoadingAnimator(view.findViewById(R.id.img_hot_brand_loading_icon));
        vStubHotBrandError = view.findViewById(R.id.view_stub_hot_brand_error);
        vLayoutHotBrandLoading = view.findViewById(R.id.layout_hot_brand_loading);

        vLayoutHistoryParent = view.findViewById(R.id.layout_history_parent);
        vRecyclerHistory = view.findViewById(R.id.recycle_history_data);
        vRecyclerHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBrandHistoryDataAdapter = new BrandHistoryDataAdapter();
        vRecyclerHistory.setAdapter(mBrandHistoryDataAdapter);

        GridView gridView = view.findViewById(R.id.gird_hot_brand_data);
        mHotBrandDataAdapter = new HotBrandDataAdapter();
        gridView.setAdapter(mHotBrandDataAdapter);
    }

    private void notifyHistoryDataChanged() {
        // History is hidden whenever "no limit" rows are suppressed, whatever the database holds.
        if (mHideNoLimitFlag) {
            vLayoutHistoryParent.setVisibility(View.GONE);
        } else {
            List<BrandSelectedModel> list = queryBrandHistoryDataListByDatabase();
            if (list == null || list.isEmpty()) {
                vLayoutHistoryParent.setVisibility(View.GONE);
            } else {
                vLayoutHistoryParent.setVisibility(View.VISIBLE);
                mBrandHistoryDataAdapter.notifyDataChanged(list);
            }
        }
    }

    private void showHotBrandErrorLayout() {
        // A null reload button means the ViewStub has not been inflated yet. A ViewStub can only
        // be inflated once, so later calls just show the layout that is already there.
        if (vBtnHotBrandReload == null) {
            View view = vStubHotBrandError.inflate();
            vBtnHotBrandReload = view.findViewById(R.id.btn_hot_brand_reload);
            vLayoutHotBrandError = view.findViewById(R.id.layout_hot_brand_error);

            vBtnHotBrandReload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reqHotBrandData();
                }
            });
        }

        vLayoutHotBrandError.setVisibility(View.VISIBLE);
    }

    private void showHotBrandLoadingLayout() {
        if (vLayoutHotBrandError != null) {
            vLayoutHotBrandError.setVisibility(View.GONE);
        }

        // Assumes createLoadingAnimator has already run, which addBrandDataHeaderView ensures
        // during construction.
        mHotBrandLoadingAnimator.start();
        vLayoutHotBrandLoading.setVisibility(View.VISIBLE);
    }

    private void hideHotBrandLoadingLayout() {
        vLayoutHotBrandLoading.setVisibility(View.GONE);
        mHotBrandLoadingAnimator.cancel();
    }

    private void createLoadingAnimator(View target) {
        // Turns the icon from 0 to 180 degrees every 300 ms and repeats forever (-1 is
        // ObjectAnimator.INFINITE). A null interpolator makes ValueAnimator use linear timing.
        mHotBrandLoadingAnimator = ObjectAnimator.ofFloat(target, "rotation", 0f, 180f);
        mHotBrandLoadingAnimator.setDuration(300);
        mHotBrandLoadingAnimator.setRepeatCount(-1);
        mHotBrandLoadingAnimator.setInterpolator(null);
    }

    private View createFooterView() {
        View view = new View(getContext());
        // Converts 44dp to pixels. At a density of 3.0 this is 132 px, and the cast drops any
        // fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any drag or fling of the brand list slides the series drawer shut.
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            vLayoutBrandDrawer.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 加载品牌数据
     */
    public void handleMessage(Message msg) {
        // Only what == 1 is handled. reqBrandData posts it with the parsed catalogue, so this runs
        // on the handler's thread after the worker has finished.
        switch (msg.what) {
            case 1: {
                final GetMainBrandListModel model = (GetMainBrandListModel) msg.obj;
                List<GetMainBrandListModel.UcarCharGroup> list = model.getData().getUcarCharGroup();
                // The header count is passed so that the adapter can offset its positions past the
                // list's own header rows.
                mBrandDataAdapter.notifyDataChanged(vListBrandData.getHeaderViewsCount(), list, mHideNoLimitFlag);
                vSideIndexBar.setDataResource(mBrandDataAdapter.getLetterList());

                // Runs only once the list is filled, because it needs brand positions to exist.
                selectionBrandSelectedItem();

                vLayoutLoading.setVisibility(View.GONE);

                // The stored timestamp is in epoch milliseconds. Long.parseLong throws on a null
                // or non-numeric value.
                long timeMillis = Long.parseLong(model.getData().getTimestamp());
                // 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int. A catalogue saved
                // eight days ago passes this check and triggers an incremental request, while one
                // saved six days ago does not.
                if (System.currentTimeMillis() - timeMillis >= 7 * 24 * 60 * 60 * 1000) {
                    // Sends the old timestamp so that the server can return only changes since
                    // then. The list on screen is not refreshed from the merged result here; the
                    // rewritten file is read on the next load.
                    NetRequestManager.getInstance().getMainBrandList(timeMillis, new VolleyReqTask.ReqCallBack() {
                        @Override
                        public void onFailure(Object o) {
                            onBrandRefreshFailed((GetMainBrandListModel) o);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            applyRefreshedBrandData((GetMainBrandListModel) o);
                        }

                        public void onBrandRefreshFailed(GetMainBrandListModel response) {
                        }

                        public void applyRefreshedBrandData(GetMainBrandListModel response) {
                            if (response != null && response.getData() != null) {
                                // The new timestamp is copied into the local model so that the
                                // next check measures from this refresh.
                                model.getData().setTimestamp(response.getData().getTimestamp());
                                updateBrandInfoToFile(model, response.getData().getUcarCharGroup());

                                // The whole merged model is written back, not just the delta.
                                String jsonStr = mDataPar.toJson(model);
                                try {
                                    // The old file is deleted first, so a failure after this point
                                    // leaves no file and the next load falls back to the asset.
                                    getContext().deleteFile(FILE_NAME);
                                    FileOutputStream outputStream = getContext().openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
                                    try {
                                        outputStream.write(jsonStr.getBytes());
                                        outputStream.flush();
                                        outputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        try {
                                            outputStream.close();
                                        } catch (IOException ignored) {
                                        }
                                        // A partly written file is removed so that a later load
                                        // can't parse truncated JSON.
                                        getContext().deleteFile(FILE_NAME);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * 加载品牌数据
     */
    private void reqBrandData() {
        // File reading and parsing run off the UI thread, and the result goes back through
        // mResponseHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    // If no private file exists, the IOException is swallowed and the stream stays
                    // null, which selects the bundled asset below.
                    inputStream = getContext().openFileInput(FILE_NAME);
                } catch (IOException ignored) {
                }

                try {
                    // If the asset can't be opened either, the IOException is ignored, no message
                    // is posted and the loading layout stays visible.
                    String jsonApiData = DeviceUtil.inputStreamToString(inputStream == null ? getContext().getAssets().open(FILE_NAME) : inputStream);
                    final GetMainBrandListModel response = mDataPar.fromJson(jsonApiData, GetMainBrandListModel.class);
                    if (response != null) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = response;
                        mResponseHandler.sendMessage(msg);
                    }
                } catch (IOException ignored) {
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    // A file that can't be parsed is deleted so that the next load falls back to
                    // the asset.
                    getContext().deleteFile(FILE_NAME);
                }
            }
        }).start();
    }

    /**
     * 更新品牌信息（非全量）到文件
     *
     * @param model     基础数据
     * @param itemLists 待更新数据
     */
    private void updateBrandInfoToFile(GetMainBrandListModel model, List<GetMainBrandListModel.UcarCharGroup> itemLists) {
        // Merges by key at four levels: character group by first letter, brand by ID, series by ID
        // and series item by ID. Entries not found are appended whole, and entries found have
        // their listed fields overwritten. For example, a delta group "Z" missing locally is
        // appended as it is, while a brand already under "B" has its name, country, spellings and
        // image replaced, and then its series are merged one by one.
        if (itemLists == null || itemLists.isEmpty()) {
            return;
        }

        for (GetMainBrandListModel.UcarCharGroup itemList : itemLists) {
            GetMainBrandListModel.UcarCharGroup ucarCharGroup =
                    (GetMainBrandListModel.UcarCharGroup) model.getData().maps().get(itemList.getFirstChar());
            // A group not found locally is appended with all its brands, so its children need no
            // further merging.
            if (ucarCharGroup == null) {
                model.getData().getUcarCharGroup().add(itemList);
                continue;
            }

            List<UcarMakeItem> makeItemLists = itemList.getUcarMakeItemList();
            if (makeItemLists == null || makeItemLists.isEmpty()) {
                continue;
            }

            for (UcarMakeItem makeItemList : makeItemLists) {
                UcarMakeItem makeItem = (UcarMakeItem) ucarCharGroup.maps().get(makeItemList.getID());
                if (makeItem == null) {
                    ucarCharGroup.getUcarMakeItemList().add(makeItemList);
                    continue;
                }

                // The brand's own list of series is not replaced. Series are merged by ID below,
                // so series missing from the delta are kept.
                makeItem.setName(makeItemList.getName());
                makeItem.setCountry(makeItemList.getCountry());
                makeItem.setSpell(makeItemList.getSpell());
                makeItem.setUrlSpell(makeItemList.getUrlSpell());
                makeItem.setImage(makeItemList.getImage());

                List<UcarModel> modelLists = makeItemList.getUcarModelList();
                if (modelLists == null || modelLists.isEmpty()) {
                    continue;
                }

                for (UcarModel modelList : modelLists) {
                    UcarModel serItem = (UcarModel) makeItem.maps().get(modelList.getID());
                    if (serItem == null) {
                        makeItem.getUcarModelList().add(modelList);
                        continue;
                    }

                    serItem.setName(modelList.getName());

                    List<UcarModelItem> serItemLists = modelList.getUcarModelItemList();
                    if (serItemLists == null || serItemLists.isEmpty()) {
                        continue;
                    }

                    // At the lowest level, an item found by ID has only its name, image and make
                    // overwritten.
                    for (UcarModelItem serItemList : serItemLists) {
                        UcarModelItem carResourceItem = (UcarModelItem) serItem.maps().get(serItemList.getID());
                        if (carResourceItem == null) {
                            serItem.getUcarModelItemList().add(serItemList);
                            continue;
                        }
                        carResourceItem.setName(serItemList.getName());
                        carResourceItem.setImage(serItemList.getImage());
                        carResourceItem.setMake(serItemList.getMake());
                    }
                }
            }
        }
    }

    /**
     * 加载车系数据
     */
    private void reqSerialData(UcarMakeItem item, boolean isOpenAnim) {
        vLayoutBrandDrawer.openDrawer(Gravity.RIGHT, isOpenAnim);
        // When opened without animation, the drawer is unlocked right here. The animated path
        // leaves this to the onDrawerOpened callback.
        if (!isOpenAnim) {
            vLayoutBrandDrawer.setDrawerLockMode(0);
        }

        List<UcarModel> list = item.getUcarModelList();

        mSerialDataAdapter.notifyDataChanged(item, list, mHideNoLimitFlag);

        // 根据当前选中车系ID、当前加载的品牌下的所有车系，设置选中车系位置
        if (String.valueOf(mCurrentSelectedBrandId).equals(item.getID())) {
            // The series is positioned only if the shown brand is the preselected one and a series
            // ID was set (not -1).
            if (mCurrentSelectedSerialId >= 0) {
                int serialItemPosition = mSerialDataAdapter.setCurrentSelectedPosition(mCurrentSelectedSerialId);
                // Scrolls so that the selected series sits three rows below the top. Position 10
                // gives selection 7, and positions 0 to 3 give 0.
                int selectionPosition = serialItemPosition - 3 > 0 ? serialItemPosition - 3 : 0;
                vListSerialData.setSelection(selectionPosition);
            }
        } else {
            // Another brand's series list always opens scrolled to the top.
            vListSerialData.setSelection(0);
        }
    }

    /**
     * 加载热门品牌数据
     */
    private void reqHotBrandData() {
        // The spinner starts before the request, and both callbacks stop it again.
        showHotBrandLoadingLayout();
        NetRequestManager.getInstance().getHotBrand(10, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object o) {
                onHotBrandFailed((GetHotBrandModel) o);
            }

            @Override
            public void onSuccess(Object o) {
                onHotBrandLoaded((GetHotBrandModel) o);
            }

            public void onHotBrandLoaded(GetHotBrandModel response) {
                hideHotBrandLoadingLayout();
                // A null body, an unsuccessful flag or missing data all count as failure and show
                // the reload button.
                if (response != null && response.isSuccess() && response.getData() != null)
                    mHotBrandDataAdapter.notifyDataChanged(response.getData().getItemList());

                else {
                    showHotBrandErrorLayout();
                }
            }

            public void onHotBrandFailed(GetHotBrandModel error) {
                showHotBrandErrorLayout();
                hideHotBrandLoadingLayout();
            }
        });
    }

    /**
     * 品牌选中回调(品牌选中后，未选择车系时回调)
     */
    @Override
    public void onBrandItemSelected(UcarMakeItem item, boolean isAllBrand) {
        // The model stays empty for the "no limit" case, so the listener receives no brand or
        // series for type 3.
        BrandSelectedModel model = new BrandSelectedModel();
        // 品牌：不限
        if ("0".equals(item.getID())) {
            // An ID of "0" marks the "no limit" brand row. The drawer closes without animation and
            // is locked shut again.
            if (mBrandChangeListener != null) {
                mBrandChangeListener.onBrandChange(model, 3);
            }
            vLayoutBrandDrawer.closeDrawer(Gravity.RIGHT, false);
            vLayoutBrandDrawer.setDrawerLockMode(1);
        } else {
            // 品牌：全部品牌
            if (isAllBrand) {
                // The "all brands" row toggles the drawer. The flag is flipped here at once, and
                // the drawer listener later sets it again when opening or closing finishes.
                if (mDrawerOpenOrCloseState) {
                    vLayoutBrandDrawer.closeDrawer(Gravity.RIGHT);
                } else {
                    vLayoutBrandDrawer.openDrawer(Gravity.RIGHT);
                }
                mDrawerOpenOrCloseState = !mDrawerOpenOrCloseState;

            } else {
                reqSerialData(item, true);
            }
        }
    }

    @Override
    public void onSerialItemSelected(UcarMakeItem makeItem, UcarModelItem modelItem) {
        BrandSelectedModel model = new BrandSelectedModel();
        // An empty ID becomes 0, and any other value must be a valid integer or Integer.parseInt
        // throws NumberFormatException.
        model.setBrandId(TextUtils.isEmpty(makeItem.getID()) ? 0 : Integer.parseInt(makeItem.getID()));
        model.setBrandName(makeItem.getName());
        model.setBrandPic(makeItem.getImage());

        // A series ID of "0" is the "no limit" row under a brand and is reported as type 4. A real
        // series is reported as type 2 and carries the series fields.
        if ("0".equals(modelItem.getID())) {
            // 品牌下选择不限
            if (mBrandChangeListener != null) {
                // History is written only when a listener is set, so without a listener a
                // selection is neither stored nor reported.
                saveBrandHistoryDataToDatabase(model);
                mBrandChangeListener.onBrandChange(model, 4);
            }
        } else {
            // 车系下选择具体车系
            model.setSerialsId(TextUtils.isEmpty(modelItem.getID()) ? 0 : Integer.parseInt(modelItem.getID()));
            model.setSerialsNmae(modelItem.getName());
            model.setSerialsPicUrl(modelItem.getImage());
            if (mBrandChangeListener != null) {
                saveBrandHistoryDataToDatabase(model);
                mBrandChangeListener.onBrandChange(model, 2);
            }
        }
    }

    @Override
    public void onHotBrandItemSelected(int position) {
        // The hot brand's make ID is parsed, with 0 if it can't be.
        // setCurrentSelectedBrandPosition takes that ID and returns the row position, so the
        // variable holds an ID first and a position afterwards.
        int selectedPosition = NumberUtils.parseIntOrDefault(mHotBrandDataAdapter.getUcarMakeId(position), 0);
        selectedPosition = mBrandDataAdapter.setCurrentSelectedBrandPosition(selectedPosition);
        reqSerialData(mBrandDataAdapter.getUcarMarkItemForPosition(selectedPosition), true);
    }

    @Override
    public void onHistoryItemSelected(BrandSelectedModel model, int type) {
        // Logs the same event name to two analytics sinks before reporting the history entry's own
        // type unchanged.
        MobclickAgent.onEvent(getContext(), "carlist_brands_history");
        EventTracker.trackEvent("carlist_brands_history");
        if (mBrandChangeListener != null) {
            saveBrandHistoryDataToDatabase(model);
            mBrandChangeListener.onBrandChange(model, type);
        }
    }

    /**
     * 保存品牌选择历史记录
     *
     * @param model 品牌选择信息
     */
    private void saveBrandHistoryDataToDatabase(BrandSelectedModel model) {
        // Nothing is recorded while "no limit" rows are hidden.
        if (!mHideNoLimitFlag) {
            int brandId = model.getBrandId();
            int serialId = model.getSerialsId();

            // An entry with the same brand and series is deleted and then inserted again, so
            // repeating a choice does not duplicate it. Only a genuinely new entry counts against
            // the cap.
            BrandSelectedModel selectedModel = BrandSelectedBiz.getInstance().query(brandId, serialId);
            if (selectedModel != null) {
                delBrandHistoryData(brandId, serialId);
            } else {
                List<BrandSelectedModel> list = queryBrandHistoryDataListByDatabase();
                // At exactly ten stored entries, the one at index 9 (the last that queryList
                // returns) is dropped before the insert, so the count stays at ten.
                if (list.size() == 10) {
                    BrandSelectedModel oldModel = list.get(9);
                    delBrandHistoryData(oldModel.getBrandId(), oldModel.getSerialsId());
                }
            }
            BrandSelectedBiz.getInstance().insert(model);

            // The strip is updated in place only when the close layout is shown. Otherwise the new
            // entry appears the next time notifyHistoryDataChanged runs.
            if (mIsShowBrandCloseLayout) {
                vLayoutHistoryParent.setVisibility(VISIBLE);
                mBrandHistoryDataAdapter.notifyDataChanged(model);
                vRecyclerHistory.scrollToPosition(0);
            }
        }
    }

    /**
     * 查询所有品牌选择历史记录
     */
    private List<BrandSelectedModel> queryBrandHistoryDataListByDatabase() {
        return BrandSelectedBiz.getInstance().queryList();
    }

    /**
     * 删除品牌选择历史记录
     *
     * @param brandId  品牌id
     * @param serialId 车系Id
     */
    private void delBrandHistoryData(int brandId, int serialId) {
        // The entry is removed from both the on-screen adapter and the database, so the two stay
        // in step.
        this.mBrandHistoryDataAdapter.delHistorySelectedData(brandId, serialId);
        BrandSelectedBiz.getInstance().delBean(brandId, serialId);
    }

    public void setBrandChangeListener(BrandChangeListener brandChangeListener) {
        mBrandChangeListener = brandChangeListener;
    }

    public void setCurrentSelectedBrandId(int currentSelectedBrandId) {
        mCurrentSelectedBrandId = currentSelectedBrandId < 0 ? 0 : currentSelectedBrandId;
    }

    public void setCurrentSelectedSerialId(int currentSelectedSerialId) {
        mCurrentSelectedSerialId = currentSelectedSerialId;
    }

    /**
     * 选中品牌、车系.
     * 如果当前选中品牌Id，已经在品牌列表中加载完成，则直接定位、联动选中车系；
     * 如果品牌未加载到列表，移动至当前没有选中品牌数据，选中'不限'项；
     */
    public void selectionBrandSelectedItem() {
        // An ID of 0 or less selects the "no limit" row, scrolls to the top and keeps the drawer
        // locked shut.
        if (mCurrentSelectedBrandId <= 0) {
            mBrandDataAdapter.setCurrentSelectedBrandPosition(mCurrentSelectedBrandId);
            vListBrandData.setSelection(0);
            vLayoutBrandDrawer.setDrawerLockMode(1);
        } else {
            int brandPosition;
            //当前品牌如果已经被选中不做处理
            if (!String.valueOf(mCurrentSelectedBrandId).equals(mBrandDataAdapter.getCurrentSelectedBrandId())) {
                brandPosition = mBrandDataAdapter.setCurrentSelectedBrandPosition(mCurrentSelectedBrandId);
            } else {
                brandPosition = mBrandDataAdapter.getCurrentSelectedPosition();
            }
            // Scrolls one row above the brand so that it isn't flush with the top edge. Position 5
            // gives 4, and positions 0 and 1 give 0.
            int position = brandPosition - 1 > 0 ? brandPosition - 1 : 0;
            vListBrandData.setSelection(position);

            selectionSerialSelectedItem(brandPosition);
        }
    }

    /**
     * 选中车系.
     *
     * @param position 当前选中品牌的位置：
     *                 该位置的品牌下，已经有被选中车系，则直接定位展示车系列表(可不加载)；
     *                 该位置品牌下，没有选中车系，则加载后定位展示
     */
    private void selectionSerialSelectedItem(int position) {
        // IDs are compared as strings. If the series adapter already shows the preselected series,
        // the list is only scrolled and the drawer opened at once; otherwise the brand's series
        // list is loaded first.
        if (String.valueOf(mCurrentSelectedSerialId).equals(mSerialDataAdapter.getCurrentSelectedSerialId())) {
            int serialsPosition = mSerialDataAdapter.getCurrentSelectedPosition();
            // Uses the same three-row offset as reqSerialData, so position 8 gives selection 5.
            int serialsSelectionPosition = serialsPosition - 3 > 0 ? serialsPosition - 3 : 0;
            vListSerialData.setSelection(serialsSelectionPosition);

            vLayoutBrandDrawer.openDrawer(Gravity.RIGHT, false);
            vLayoutBrandDrawer.setDrawerLockMode(0);
        } else {
            reqSerialData(mBrandDataAdapter.getUcarMarkItemForPosition(position), false);
        }
    }

    public boolean isDrawerOpened() {
        return vLayoutBrandDrawer.isDrawerVisible(Gravity.RIGHT);
    }

    public void closeDrawer(boolean withAnimation) {
        vLayoutBrandDrawer.closeDrawer(Gravity.RIGHT, withAnimation);
    }

    public void showBrandCloseLayout() {
        View view = createFooterView();
        // Every call adds another 44dp footer, so this is meant to be called once.
        vListBrandData.addFooterView(view);
        vLayoutBrandClose.setVisibility(View.VISIBLE);
        mIsShowBrandCloseLayout = true;
    }

    public DrawerCloseLinearLayout getBrandCloseLayout() {
        return vLayoutBrandClose;
    }

    /**
     * Tracks the drawer state for the "all brands" toggle. It is changed both by that toggle and
     * by the drawer listener.
     */
    private boolean mDrawerOpenOrCloseState = false;

    public void stopListScroll() {
        // Reflection runs only on the first call. If it fails, the method handle is set back to
        // null, and later calls catch the resulting exception and do nothing.
        if (mFlingEndField == null) {
            try {
                Class<AbsListView> absListViewClass = AbsListView.class;
                mFlingEndField = absListViewClass.getDeclaredField("mFlingRunnable");
                mFlingEndField.setAccessible(true);

                // The type of mFlingRunnable is searched for a no-argument endFling method.
                mFlingEndMethod = mFlingEndField.getType().getDeclaredMethod("endFling");
                mFlingEndMethod.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
                mFlingEndMethod = null;
            }
        }

        if (mFlingEndField != null) {
            try {
                // Stops any fling on both lists in turn. All exceptions are swallowed, including
                // one from a list whose fling runnable is null, and an exception from the first
                // call skips the second.
                mFlingEndMethod.invoke(mFlingEndField.get(vListBrandData));
                mFlingEndMethod.invoke(mFlingEndField.get(vListSerialData));
            } catch (Exception ignore) {
            }
        }
    }

    public void hideNoLimitItem() {
        // Must be called before startLoadData, because the adapters and history read this flag
        // while they load.
        mHideNoLimitFlag = true;
    }

    public void startLoadData() {
        // History comes from the database on this thread, the hot brands from a network request,
        // and the catalogue from a worker thread. The catalogue's selection logic runs only after
        // it arrives.
        notifyHistoryDataChanged();
        reqHotBrandData();
        reqBrandData();
    }
}
