/*
 * Shows the cars of one series in a list split into groups, each with a sticky header labelled by
 * its car year, and a tab strip that both follows and drives the list. onCreate builds the views,
 * reads the CarEvent extra, starts the load and then wires the listeners. refreshView flattens the
 * response into parallel lists: cars for the adapter, StickLabels for the header decoration and
 * tab titles, plus mIndex holding where each group starts. Scrolling moves the selected tab, and
 * tab clicks scroll the list through mIndex. Picking a car fills in the CarEvent, posts it on
 * EventBus, saves it to history in the background and closes the stacked secondary activities.
 */
package com.lorvalix.app.ui.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.netlib.model.CarInfoListBean;
import com.ralvadex.netlib.netModel.BrandCarListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.CarEvent;
import com.lorvalix.app.bean.StickLabel;
import com.lorvalix.app.ui.brand.adapter.CarAdapter;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.base_cyderix.widget.VTabLayout;
import com.lorvalix.base_cyderix.widget.index_bar.suspension.SuspensionDecoration;

import app.data.TaoRemoteDataSource;

import app.util3.FooterPrintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lifecycle.ActivityStack;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import app.rx.RxTransformers;

import app.util4.DeviceUtils;

public class CarSelectActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayoutManager layoutManager;
    private CarAdapter mAdapter;
    /**
     * Read from the brandType extra with default 0. It is sent as Message.what when a car is
     * picked and is passed to the history save, so receivers tell selections apart by it.
     */
    private int mBrandType;
    private CarEvent mCarEvent;
    private List<CarInfoListBean> mDatas;
    private SuspensionDecoration mDecoration;
    private LinearLayout mEmptyLayout;
    private ImageView mImgBack;
    private int mLabelHeight;
    private RecyclerView mRecyclerView;
    /**
     * Parallel to mDatas, so entry i describes the sticky header for adapter position i;
     * dealScroll indexes it by list position.
     */
    private List<StickLabel> mStickLabels;
    private TextView mTvtitle;
    private List<String> mTabs;
    public VTabLayout vTabLayout;
    // List position where each tab's group of cars starts
    private final ArrayList<Integer> mIndex = new ArrayList<>();
    private String serialId;

    /**
     * Called from onScrolled with the vertical delta. It compares the first visible item against
     * the 28dp header height, the same size that initData stores in mLabelHeight.
     */
    private void dealScroll(int dy) {
        if (!PatchProxy.proxy(new Object[]{new Integer(dy)}, this, changeQuickRedirect, false, 4081, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
            String suspensionTag = this.mStickLabels.get(findFirstVisibleItemPosition).getSuspensionTag();
            View view = this.mRecyclerView.findViewHolderForLayoutPosition(findFirstVisibleItemPosition).itemView;
            int nextPosition = findFirstVisibleItemPosition + 1;
            // Switch the tab when the last item of a group is about to scroll under the sticky header
            if (nextPosition < this.mStickLabels.size() && suspensionTag != null && !suspensionTag.equals(this.mStickLabels.get(nextPosition).getSuspensionTag()) && view.getHeight() + view.getTop() < DeviceUtils.dpToPx((Context) this, 28.0f)) {
                // Finds the first group start greater than the first visible position. Scrolling
                // down selects that group and scrolling up selects the one before it. Example:
                // with mIndex [0, 3, 7], first visible 2 and dy > 0, 2 >= 0 moves to index 1, then
                // 2 < 3 stops the loop and tab 1 is selected; with dy < 0, tab 0 is selected. If
                // the item is in the last group the loop ends and the tab is left unchanged.
                int tabIndex = 0;
                while (tabIndex < this.mIndex.size()) {
                    if (findFirstVisibleItemPosition >= this.mIndex.get(tabIndex).intValue()) {
                        tabIndex++;
                    } else if (dy > 0) {
                        this.vTabLayout.scrollToTab(tabIndex);
                        return;
                    } else {
                        this.vTabLayout.scrollToTab(tabIndex - 1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Requests the cars of the series held in mCarEvent, using fixed parameters isgroup 0 and type
     * 2. The response is unwrapped by RxTransformers and delivered to onCarListLoaded, or to
     * onCarListError, which only shows the empty layout. The subscription is kept in mDisposable.
     */
    private void getData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4082, new Class[0], Void.TYPE).isSupported) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("serialId", this.mCarEvent.serialId);
            hashMap.put("isgroup", "0");
            hashMap.put("type", "2");
            this.mDisposable.add(TaoRemoteDataSource.getInstance().getCarListBySerial(hashMap).compose(RxTransformers.<List<BrandCarListModel>>applyResponseSchedulers()).compose(RxTransformers.<List<BrandCarListModel>>unwrapResponses()).subscribe(list -> onCarListLoaded(list), throwable -> onCarListError(throwable)));
        }
    }

    private void initData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4078, new Class[0], Void.TYPE).isSupported) {
            this.mLabelHeight = DeviceUtils.dpToPx(this, 28.0f);
            this.mCarEvent = (CarEvent) getIntent().getSerializableExtra("car");
            this.mBrandType = getIntent().getIntExtra("brandType", 0);
            // Without a CarEvent there is no serialId to request, so the activity finishes instead
            // of loading. getData can therefore rely on mCarEvent being non-null.
            if (this.mCarEvent == null) {
                finish();
            } else {
                getData();
            }
        }
    }

    /**
     * Runs after initView, which creates mImgBack, mRecyclerView, mAdapter and vTabLayout.
     */
    private void initListener() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4079, new Class[0], Void.TYPE).isSupported) {
            this.mImgBack.setOnClickListener(view -> onBackClick(view));
            this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, final int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 4091, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // 0 is RecyclerView.SCROLL_STATE_IDLE. Once scrolling settles, the tab is
                        // corrected at the two ends of the list. At the top it is the first tab.
                        // At the bottom it is the group containing the first visible item: with
                        // mIndex [0, 3, 7] and first visible 5, the loop passes 0 and 3 and stops
                        // at 7, selecting tab 1.
                        if (newState == 0) {
                            int findFirstVisibleItemPosition = CarSelectActivity.this.layoutManager.findFirstVisibleItemPosition();
                            int findLastVisibleItemPosition = CarSelectActivity.this.layoutManager.findLastVisibleItemPosition();
                            if (findFirstVisibleItemPosition == 0) {
                                CarSelectActivity.this.vTabLayout.scrollToTab(0);
                            } else if (findLastVisibleItemPosition == CarSelectActivity.this.mAdapter.getData().size() - 1) {
                                int tabIndex = 0;
                                while (true) {
                                    if (tabIndex >= CarSelectActivity.this.mIndex.size()) {
                                        return;
                                    }
                                    if (findFirstVisibleItemPosition >= ((Integer) CarSelectActivity.this.mIndex.get(tabIndex)).intValue()) {
                                        tabIndex++;
                                    } else {
                                        CarSelectActivity.this.vTabLayout.scrollToTab(tabIndex - 1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 4092, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Every scroll step is forwarded with its dy, so the direction reaches
                        // dealScroll.
                        CarSelectActivity.this.dealScroll(dy);
                    }
                }
            });
            this.mAdapter.setOnItemClickListener((adapter, view, position) -> onCarItemClick(adapter, view, position));
            this.vTabLayout.setOnTabClickListener(position -> onTabClick(position));
        }
    }

    /**
     * The three backing lists are created before the decoration, which receives mStickLabels at
     * construction; refreshView also hands the same list over again through setmDatas.
     */
    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4077, new Class[0], Void.TYPE).isSupported) {
            this.mDatas = new ArrayList();
            this.mStickLabels = new ArrayList();
            this.mTabs = new ArrayList();
            TextView textView = (TextView) findViewById(R.id.head_title);
            this.mTvtitle = textView;
            textView.setText("选择车款");
            this.mImgBack = (ImageView) findViewById(R.id.back_img);
            this.mRecyclerView = (RecyclerView) findViewById(R.id.list_brand);
            this.mEmptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
            this.vTabLayout = (VTabLayout) findViewById(R.id.vTabLayout);
            this.mAdapter = new CarAdapter();
            this.layoutManager = new LinearLayoutManager(this);
            this.mRecyclerView.setLayoutManager(this.layoutManager);
            this.mDecoration = new SuspensionDecoration(this, this.mStickLabels);
            this.mRecyclerView.addItemDecoration(this.mDecoration);
            this.mRecyclerView.setAdapter(this.mAdapter);
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white, used as the header background.
            this.mDecoration.setColorTitleBg(-1);
            this.mDecoration.setmTitleHeight(DeviceUtils.dpToPx((Context) this, 44.0f));
            this.mDecoration.setPaddingTop(DeviceUtils.dpToPx((Context) this, 20.0f));
            this.mDecoration.setColorTitleFont(getResources().getColor(R.color.pub_text_dark));
        }
    }

    private static void onHistorySaved(Boolean saved) throws Exception {
    }

    private static void onHistorySaveError(Throwable throwable) throws Exception {
    }

    /**
     * Entry point. The CarEvent travels as the car extra and is read back with
     * getSerializableExtra, and brandType travels as the brandType extra. If a null CarEvent is
     * passed, the activity finishes right after it is created.
     */
    public static void goCarSelectActivity(Context context, CarEvent carEvent, int brandType) {
        if (!PatchProxy.proxy(new Object[]{context, carEvent, new Integer(brandType)}, null, changeQuickRedirect, true, 4075, new Class[]{Context.class, CarEvent.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Intent intent = new Intent(context, CarSelectActivity.class);
            intent.putExtra("car", carEvent);
            intent.putExtra("brandType", brandType);
            context.startActivity(intent);
        }
    }

    /**
     * A null or empty response shows the empty layout. Otherwise each model with a non-empty car
     * list becomes one tab named by getName. Its cars are appended to mDatas, each paired with a
     * StickLabel that carries the group's car year and a flag set only for the group's first car.
     * The group's start is recorded in mIndex just before its first car. Groups without cars are
     * skipped, so tab index, mIndex index and group stay aligned. Example: groups of 3, 0 and 4
     * cars give two tabs, mIndex [0, 3] and seven rows.
     */
    private void refreshView(List<BrandCarListModel> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4083, new Class[]{List.class}, Void.TYPE).isSupported) {
            if (list == null || list.size() <= 0) {
                showEmpty();
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                List<CarInfoListBean> carInfoList = list.get(i).getCarInfoList();
                if (carInfoList != null && carInfoList.size() > 0) {
                    this.mTabs.add(list.get(i).getName());
                    for (int j = 0; j < carInfoList.size(); j++) {
                        if (j == 0) {
                            this.mIndex.add(Integer.valueOf(this.mStickLabels.size()));
                        }
                        StickLabel stickLabel = new StickLabel(list.get(i).getCarYear(), false, j == 0);
                        this.mStickLabels.add(stickLabel);
                        // Copies the group's year onto each car, so onCarItemClick can read it
                        // straight from the adapter item.
                        carInfoList.get(j).setCarYear(list.get(i).getCarYear());
                        this.mDatas.add(carInfoList.get(j));
                    }
                }
            }
            for (BrandCarListModel next : list) {
            }
            // The lists are only appended to, never cleared. That holds because getData is called
            // once, from initData.
            this.mAdapter.replaceData(this.mDatas);
            this.mDecoration.setmDatas(this.mStickLabels);
            this.vTabLayout.setTitles(this.mTabs);
        }
    }

    /**
     * Runs writeCarEventHistory through Observable.fromCallable on the schedulers chosen by
     * applyObservableSchedulers. The subscription is kept in mDisposable.
     */
    private void saveCarEventHistory(CarEvent carEvent) {
        if (!PatchProxy.proxy(new Object[]{carEvent}, this, changeQuickRedirect, false, 4080, new Class[]{CarEvent.class}, Void.TYPE).isSupported) {
            this.mDisposable.add(Observable.fromCallable(() -> writeCarEventHistory(carEvent)).compose(RxTransformers.applyObservableSchedulers()).subscribe(saved -> onHistorySaved(saved), throwable -> onHistorySaveError(throwable)));
        }
    }

    /**
     * Registers with ActivityStack as a secondary activity, so a car pick can close it together
     * with the others. The order matters: initView creates the lists and views that the load
     * started by initData fills, and initListener needs the views and adapter created by initView.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 4076, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            this.isSetBaseContentView = false;
            super.onCreate(bundle);
            ActivityStack.getInstance().addSecondaryActivity(this);
            setContentView(R.layout.activity_allbrand);
            initView();
            initData();
            initListener();
        }
    }

    private void showEmpty() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4084, new Class[0], Void.TYPE).isSupported) {
            this.mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onCarListLoaded(List list) throws Exception {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4086, new Class[]{List.class}, Void.TYPE).isSupported) {
            refreshView(list);
        }
    }

    private void onCarListError(Throwable throwable) throws Exception {
        if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 4085, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            showEmpty();
        }
    }

    private void onBackClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4090, new Class[]{View.class}, Void.TYPE).isSupported) {
            ViewClickInjector.viewOnClick(null, view);
            finish();
        }
    }

    /**
     * Updates the shared mCarEvent in place with the chosen car's name, id and year. The same
     * object is then posted inside a Message whose what is mBrandType and handed to the background
     * history save, so both see the new fields. finishSecondaryActivities then closes the
     * registered secondary activities, this one included.
     */
    private void onCarItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (!PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(position)}, this, changeQuickRedirect, false, 4089, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            CarInfoListBean carInfoListBean = (CarInfoListBean) baseQuickAdapter.getItem(position);
            this.mCarEvent.CarName = carInfoListBean.getCarName();
            this.mCarEvent.carId = carInfoListBean.getCarId();
            this.mCarEvent.carYear = carInfoListBean.getCarYear();
            Message obtain = Message.obtain();
            obtain.what = this.mBrandType;
            obtain.obj = this.mCarEvent;
            EventBus.getDefault().post(obtain);
            saveCarEventHistory(this.mCarEvent);
            ActivityStack.getInstance().finishSecondaryActivities();
        }
    }

    private void onTabClick(int position) {
        if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4088, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // The tab position indexes mIndex directly. This works because refreshView adds a tab
            // title and a group start together. Offset 0 places the group's first car at the top.
            this.layoutManager.scrollToPositionWithOffset(this.mIndex.get(position).intValue(), 0);
        }
    }

    /**
     * Runs on the background scheduler from saveCarEventHistory. It converts the event with
     * CarEventUtil and saves it under mBrandType, then returns TRUE unless the save throws, in
     * which case the error goes to onHistorySaveError.
     */
    private Boolean writeCarEventHistory(CarEvent carEvent) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{carEvent}, this, changeQuickRedirect, false, 4087, new Class[]{CarEvent.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        FooterPrintManager.getInstance().saveFooterPrint(CarEventUtil.INSTANCE.toFooterPrintBean(carEvent, this.mBrandType), this.mBrandType);
        return Boolean.TRUE;
    }
}
