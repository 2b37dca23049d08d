/*
 * Lets the user pick up to eight cars to compare. The candidates are a header car passed in by
 * intent, plus rows from a recent-browse list and a collected list, shown as two ViewPager pages
 * with tabs. Every toggle goes through updateStartCompareButtonStatus, which keeps
 * mCurrentSelectedList matched by ucarID and sets the start button's state and text. Each
 * CompareListAdapter keeps its own per-ID check marks and mirrors toggles made in the other list.
 * The start button sends the selected list to CarTypeCompareExtActivity, and the IDs it returns
 * prune the selection, the header mark and both adapters. onCreate runs initView before initData
 * because initData fills the views that initView looks up.
 */
package com.lorvalix.app.activity.cardetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.Space;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.common.ui.CarTypeCompareExtActivity;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CollectCompareCarActivity extends Activity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for the comparison screen; onActivityResult
     * only acts on results that carry it together with RESULT_OK.
     */
    public final static int REQUEST_CODE_FOR_COMPARE = 1;

    // header views
    private TextView vActionBarTitle;
    private RelativeLayout vLeftImageButton;

    /**
     * Tab and indicator currently highlighted; switchCompareTab clears these before marking a new
     * pair, so both must refer to the same index in mTabViews and mIndicatorViews.
     */
    private View mCurrentSelectedTab = null;
    private View mCurrentSelectedIndicator = null;

    private ImageView vImgSelected;
    private ImageView vImgCarPic;
    private TextView vTxtCarName;
    private TextView vTxtCarPrice;
    private TextView vTxtYearAndMileage;
    private TextView vTxtCarCity;

    /**
     * Header row container; clicks on it toggle the header car in onClick.
     */
    private FrameLayout vLayoutCollectCompareParent;
    private ViewPager vVpCollectCompare;
    private Button vBtnStartCompare;

    /**
     * Index 0 is the recent-browse tab and index 1 the collected tab; these positions match the
     * pager pages in mContentView, so switchCompareTab can use a page position directly.
     */
    private List<View> mTabViews = new ArrayList<>();
    private List<View> mIndicatorViews = new ArrayList<>();

    /**
     * Pager pages in tab order, each either the list for that tab or an empty-state view; only
     * initData adds to it.
     */
    private List<View> mContentView = new ArrayList<>();

    /**
     * Cars chosen for comparison, including the header car while it is checked. Toggles match
     * entries by ucarID, and the click handlers check the eight-car cap before adding. Being an
     * ArrayList, it can go into the Intent as a Serializable extra.
     */
    private ArrayList<CarListModel> mCurrentSelectedList = new ArrayList<>();

    private List<CarListModel> mBrowseHistoryList = null;
    private List<CarListModel> mCollectRecordList = null;
    /**
     * Car shown in the header, taken from the "model" extra or an empty CarListModel when that
     * extra is missing; its city ID decides which list rows show their city.
     */
    private CarListModel mTopViewData = null;

    /**
     * Each stays null when its list is empty, since only createRecentBrowseView and
     * createCarCollectView build them; uses outside their own list's click listener check for null
     * first.
     */
    private CompareListAdapter mCarCollectAdapter = null;
    private CompareListAdapter mRecentBrowseAdapter = null;

    private ListView vListCarCollect;
    private ListView vListRecentBrowse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_compare_car);

        initView();
        initData();
        initEvent();
    }

    /**
     * Only looks views up; nothing is filled here. Tab 0 is recorded as current so the first
     * switch to tab 1 knows which tab to clear.
     */
    private void initView() {
        // header views
        vLayoutCollectCompareParent = (FrameLayout) findViewById(R.id.layout_collect_compare_parent);
        vActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        vLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        vImgSelected = (ImageView) findViewById(R.id.img_item_collect_compare_selected);
        vImgCarPic = (ImageView) findViewById(R.id.img_item_collect_compare_car_pic);
        vTxtCarName = (TextView) findViewById(R.id.txt_item_collect_compare_car_name);
        vTxtCarCity = (TextView) findViewById(R.id.txt_item_collect_compare_car_city);
        vTxtCarPrice = (TextView) findViewById(R.id.txt_item_collect_compare_car_price);
        vTxtYearAndMileage = (TextView) findViewById(R.id.txt_item_collect_compare_car_year_and_mileage);

        vVpCollectCompare = (ViewPager) findViewById(R.id.vp_collect_compare);
        vBtnStartCompare = (Button) findViewById(R.id.btn_collect_compare_start);

        // init compare tab
        mTabViews.add(findViewById(R.id.txt_collect_compare_recent_browse));
        mTabViews.add(findViewById(R.id.txt_collect_compare_car_collect));

        // color line indicate the tab selected
        mIndicatorViews.add(findViewById(R.id.txt_collect_compare_recent_browse_indicator));
        mIndicatorViews.add(findViewById(R.id.txt_collect_compare_car_collect_indicator));

        // default select "recent view list" as content
        mCurrentSelectedTab = mTabViews.get(0);
        mCurrentSelectedIndicator = mIndicatorViews.get(0);
    }

    /**
     * Loads both lists from CarBiz, fills the header and removes the header car from both lists so
     * it can't be picked twice, then builds one pager page per tab. The header starts checked:
     * updateStartCompareButtonStatus adds mTopViewData, leaving one car selected and the start
     * button disabled.
     */
    private void initData() {
        vActionBarTitle.setText("对比");
        mTabViews.get(0).setSelected(true);
        mBrowseHistoryList = CarBiz.getInstance().queryBrowseHistoryList();
        mCollectRecordList = CarBiz.getInstance().queryCollectRecordList();

        // set top view
        int ucarID = getIntent().getIntExtra("ucarid", -1);
        mTopViewData= (CarListModel)getIntent().getSerializableExtra("model");
        if (mTopViewData == null) {
            mTopViewData = new CarListModel();
        }
        // The header shows the top car once a history entry matches the "ucarid" extra (the detail
        // page records the car there). If there is no match, the header keeps its layout defaults even
        // though it still counts as selected.
        for (CarListModel car : mBrowseHistoryList) {
            if (car.getUcarID() == ucarID) {
                ImageLoader.getInstance().displayImage(mTopViewData.getImageURL(), vImgCarPic, DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image,
                        R.drawable.pic_null, R.drawable.pic_failure).build());

                vTxtCarName.setText(String.format("%s %s", mTopViewData.getBrandName(), mTopViewData.getCarName()));
                vTxtCarPrice.setText(String.format("%s万", mTopViewData.getDisPlayPrice()));
                vTxtYearAndMileage.setText(String.format("%s | %s", mTopViewData.getBuyCarDate_New(),
                        StringUtils.formatMileage(mTopViewData.getDrivingMileage())));
                vTxtCarCity.setText(mTopViewData.getCityName());
                // The break right after remove ends the loop, so the for-each iterator is never
                // advanced over the changed list.
                mBrowseHistoryList.remove(car);
                break;
            }
        }

        vImgSelected.setSelected(true);
        updateStartCompareButtonStatus(mTopViewData);

        // remove data from collect list
        for (CarListModel car : mCollectRecordList) {
            if (car.getUcarID() == ucarID) {
                // The header car is dropped from the collected list whether or not it was found in
                // the history, so it never appears as a collected row.
                mCollectRecordList.remove(car);
                break;
            }
        }

        // set tab content according to tab
        if (mBrowseHistoryList != null && !mBrowseHistoryList.isEmpty()) {
            createRecentBrowseView();
            mContentView.add(vListRecentBrowse);
        } else {
            mContentView.add(createEmptyView("暂无浏览过的车源"));
        }

        if (mCollectRecordList != null && !mCollectRecordList.isEmpty()) {
            createCarCollectView();
            mContentView.add(vListCarCollect);
        } else {
            mContentView.add(createEmptyView("暂无收藏过的车源"));
        }

        // The pager shows exactly the two views just added, so page positions 0 and 1 line up with
        // mTabViews.
        vVpCollectCompare.setAdapter(new ComparePagerAdapter(mContentView));
    }

    // create "recently browse" view to be used as compare 1st tab
    private void createRecentBrowseView() {
        // Builds a ListView with no dividers, selector highlight, overscroll effect or scrollbar
        // over mBrowseHistoryList; rows whose city matches the header car hide their city.
        vListRecentBrowse = new ListView(this);
        vListRecentBrowse.setDivider(null);
        vListRecentBrowse.setDividerHeight(0);
        vListRecentBrowse.setSelector(android.R.color.transparent);
        vListRecentBrowse.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vListRecentBrowse.setVerticalScrollBarEnabled(false);
        vListRecentBrowse.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRecentBrowseAdapter = new CompareListAdapter(mBrowseHistoryList);
        mRecentBrowseAdapter.setTopViewCityId(mTopViewData.getCityID());
        vListRecentBrowse.setAdapter(mRecentBrowseAdapter);

        Space space = new Space(this);
        // A 74dp Space added as a non-selectable footer gives blank room after the last row; being
        // non-selectable, it sends no item clicks, so position always indexes mBrowseHistoryList.
        space.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(74)));
        vListRecentBrowse.addFooterView(space, null, false);

        vListRecentBrowse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter flips the row's mark unless eight cars are already selected and this
                // row is unchecked. Only on success is the car toggled in mCurrentSelectedList and
                // mirrored in the collected list, keeping marks and selection in step. Example:
                // with 8 selected, tapping an unchecked row returns false and nothing changes,
                // while tapping a checked row deselects it.
                if(mRecentBrowseAdapter.notifySelectedFlag(position, mCurrentSelectedList)) {
                    // refresh start compare button
                    updateStartCompareButtonStatus(mBrowseHistoryList.get(position));
                    // update other list data
                    if (mCarCollectAdapter != null) {
                        mCarCollectAdapter.checkOtherListSelectedData(mBrowseHistoryList.get(position));
                    }
                }
                // The analytics event is sent for every row tap, including taps refused by the
                // eight-car limit.
                MobclickAgent.onEvent(CollectCompareCarActivity.this, "pk_addorcxl");
                EventTracker.trackEvent("pk_addorcxl");
            }
        });
    }

    // create "car collect" view to be used as 2nd tab content in compare
    private void createCarCollectView() {
        // Builds the collected tab the same way as the recent-browse tab, over mCollectRecordList.
        vListCarCollect = new ListView(this);
        vListCarCollect.setDivider(null);
        vListCarCollect.setDividerHeight(0);
        vListCarCollect.setSelector(android.R.color.transparent);
        vListCarCollect.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vListCarCollect.setVerticalScrollBarEnabled(false);
        vListCarCollect.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mCarCollectAdapter = new CompareListAdapter(mCollectRecordList);
        mCarCollectAdapter.setTopViewCityId(mTopViewData.getCityID());
        vListCarCollect.setAdapter(mCarCollectAdapter);

        Space space = new Space(this);
        space.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(74)));
        vListCarCollect.addFooterView(space, null, false);

        vListCarCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the history list, with the roles of the two adapters swapped.
                if (mCarCollectAdapter.notifySelectedFlag(position, mCurrentSelectedList)) {
                    // refresh start compare button
                    updateStartCompareButtonStatus(mCollectRecordList.get(position));
                    // update other list data
                    if (mRecentBrowseAdapter != null) {
                        mRecentBrowseAdapter.checkOtherListSelectedData(mCollectRecordList.get(position));
                    }
                }

                MobclickAgent.onEvent(CollectCompareCarActivity.this, "pk_addorcxl");
                EventTracker.trackEvent("pk_addorcxl");
            }
        });
    }

    /**
     * Builds the placeholder page for an empty tab: an icon, a 20dp gap and a centered grey 16sp
     * message, starting 55dp below the top.
     */
    private View createEmptyView(String tips) {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, dp2px(55), 0, 0);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imgTips = new ImageView(this);
        imgTips.setImageResource(R.drawable.compare_list_icon_empty);
        Space space = new Space(this);
        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(20)));

        TextView txtTips = new TextView(this);
        txtTips.setGravity(Gravity.CENTER);
        txtTips.setTextSize(16);
        txtTips.setTextColor(Color.parseColor("#CCCCCC"));
        txtTips.setText(tips);

        layout.addView(imgTips);
        layout.addView(space);
        layout.addView(txtTips);

        return layout;
    }

    private void initEvent() {
        vLayoutCollectCompareParent.setOnClickListener(this);
        vLeftImageButton.setOnClickListener(this);
        vBtnStartCompare.setOnClickListener(this);

        for (View v : mTabViews) {
            v.setOnClickListener(this);
        }

        // Tab taps only move the pager, and the highlight changes here, so swipes and taps both
        // update the tabs through one path.
        vVpCollectCompare.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switchCompareTab(position);
            }
        });
    }

    /**
     * Moves the selected state and visible indicator from the current tab to the one at position;
     * if that tab is already current, nothing changes.
     */
    private void switchCompareTab(int position) {
        View selectedTab = mTabViews.get(position);
        View selectedIndicator = mIndicatorViews.get(position);

        if (mCurrentSelectedTab != selectedTab) {
            if (mCurrentSelectedTab != null) {
                mCurrentSelectedTab.setSelected(false);
                mCurrentSelectedIndicator.setVisibility(View.INVISIBLE);
            }
            selectedTab.setSelected(true);
            selectedIndicator.setVisibility(View.VISIBLE);
            mCurrentSelectedTab = selectedTab;
            mCurrentSelectedIndicator = selectedIndicator;
        }
    }

    // 对比的车源最多8辆
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header row toggles itself. While 8 or more cars are selected, it can only be
            // deselected.
            case R.id.layout_collect_compare_parent: {
                if (mCurrentSelectedList.size() > 7 && !vImgSelected.isSelected()) {
                    ToastUtil.showToast("您最多同时对比8辆!");
                } else {
                    // The check mark flips first, then updateStartCompareButtonStatus toggles
                    // mTopViewData by ucarID, keeping the mark and list membership in agreement.
                    vImgSelected.setSelected(!vImgSelected.isSelected());
                    updateStartCompareButtonStatus(mTopViewData);
                }
                break;
            }

            case R.id.txt_collect_compare_recent_browse: {
                vVpCollectCompare.setCurrentItem(0);
                break;
            }

            case R.id.txt_collect_compare_car_collect: {
                vVpCollectCompare.setCurrentItem(1);
                break;
            }

            case R.id.btn_collect_compare_start: {
                Intent intent = new Intent(this, CarTypeCompareExtActivity.class);
                // The whole selected list goes out under this key; the result under the same key
                // comes back as a list of integer IDs, read in onActivityResult.
                intent.putExtra("carpare_carids", mCurrentSelectedList);

                startActivityForResult(intent, REQUEST_CODE_FOR_COMPARE);

                MobclickAgent.onEvent(this, "pk_start");
                EventTracker.trackEvent("pk_start");
                break;
            }

            case R.id.bar_left: {
                finish();
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * The result is truncated to int: 74dp at density 1.5 gives 111px, while 55dp at 1.5 gives
     * 82.5, cut to 82.
     */
    private int dp2px(float dp) {
        // convert dp to px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    // 记录点击数据
    private void updateStartCompareButtonStatus(CarListModel selectedModel) {
        // Toggles selectedModel in mCurrentSelectedList by ucarID, removing the first match or
        // else appending it. It then enables the start button only for two or more cars and picks
        // one of three labels: none selected, one selected, or the count. A null argument skips
        // the toggle and only refreshes the button.
        boolean isExist = false;

        if (selectedModel != null) {
            for (CarListModel model : mCurrentSelectedList) {
                if (model.getUcarID() == selectedModel.getUcarID()) {
                    // remove is followed at once by break, so iteration never continues over the
                    // changed list.
                    mCurrentSelectedList.remove(model);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mCurrentSelectedList.add(selectedModel);
            }
        }

        final int selectedCarCount = mCurrentSelectedList.size();
        // With only the header checked the size is 1, so the button stays disabled with the
        // one-more prompt; a second car makes it 2, which enables it with the count shown.
        vBtnStartCompare.setEnabled(selectedCarCount > 1);

        if (selectedCarCount < 1) {
            vBtnStartCompare.setText("请再选两辆对比车源");
        } else if (selectedCarCount < 2){
            vBtnStartCompare.setText("请再选一辆对比车源");
        } else {
            vBtnStartCompare.setText(String.format(Locale.getDefault(), "开始对比（%d）",
                    selectedCarCount));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The comparison screen returns the ucarIDs it kept, and any selected car whose ID is
        // missing is dropped along with its marks. Equal sizes skip all pruning. Example: selected
        // IDs 11, 22 and 33 with [11, 33] returned give removeList [22], leaving two cars and the
        // label with count 2.
        if (requestCode == REQUEST_CODE_FOR_COMPARE && resultCode == RESULT_OK) {
            List<Integer> filterList = data.getIntegerArrayListExtra("carpare_carids");
            if (filterList.size() != mCurrentSelectedList.size()) {
                List<CarListModel> removeList = new ArrayList<>();
                // An empty result skips the nested search and drops every selected car.
                if (filterList.size() == 0) {
                    removeList.addAll(mCurrentSelectedList);
                } else {
                    for (CarListModel model : mCurrentSelectedList) {
                        boolean isFound = false;
                        for (int id : filterList) {
                            if (id == model.getUcarID()) {
                                isFound = true;
                                break;
                            }
                        }
                        if (!isFound) {
                            removeList.add(model);
                        }
                    }
                }

                // When the header car's ID is absent, its check mark is cleared here, since the
                // header has no adapter to reset it.
                if (!filterList.contains(mTopViewData.getUcarID())) {
                    vImgSelected.setSelected(false);
                    mCurrentSelectedList.remove(mTopViewData);
                }

                mCurrentSelectedList.removeAll(removeList);

                if (mRecentBrowseAdapter != null) {
                    mRecentBrowseAdapter.notifySelectedFlag(removeList);
                }

                if (mCarCollectAdapter != null) {
                    mCarCollectAdapter.notifySelectedFlag(removeList);
                }

                // Null only refreshes the button for the pruned list size.
                updateStartCompareButtonStatus(null);
            }
        }
    }

    /**
     * Row adapter over one car list. Check marks live in mSelectedFlag keyed by ucarID rather than
     * row position, so an ID can be flipped from the other list and cleared by ID after a
     * comparison; missing keys read as false, meaning unchecked.
     */
    private class CompareListAdapter extends BaseAdapter {
        private List<CarListModel> mData;
        private SparseBooleanArray mSelectedFlag = new SparseBooleanArray();
        /**
         * Stays -1 until setTopViewCityId is called; rows show their city only when it differs
         * from this ID.
         */
        private int mTopViewCityId = -1;

        public CompareListAdapter(List<CarListModel> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the ID.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // Recycled rows reuse their ViewHolder; every field, including city visibility, is set
            // below on each bind, so a reused row keeps nothing from its previous car.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(parent.getContext(), R.layout.item_list_collect_compare, null);

                holder.selectedView = (ImageView) convertView.findViewById(R.id.img_item_collect_compare_selected);
                holder.carPicView = (ImageView) convertView.findViewById(R.id.img_item_collect_compare_car_pic);
                holder.nameView = (TextView) convertView.findViewById(R.id.txt_item_collect_compare_car_name);
                holder.priceView = (TextView) convertView.findViewById(R.id.txt_item_collect_compare_car_price);
                holder.yearMileageView = (TextView) convertView.findViewById(R.id.txt_item_collect_compare_car_year_and_mileage);
                holder.cityView = (TextView) convertView.findViewById(R.id.txt_item_collect_compare_car_city);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CarListModel car = mData.get(position);
            holder.selectedView.setSelected(mSelectedFlag.get(car.getUcarID()));
            ImageLoader.getInstance().displayImage(car.getImageURL(), holder.carPicView, DisplayOptionsUtil.createOptionsBuilder(R.drawable.default_image,
                    R.drawable.pic_null, R.drawable.pic_failure).build());
            holder.nameView.setText(String.format("%s %s", car.getBrandName(), car.getCarName()));
            holder.priceView.setText(String.format("%s万", car.getDisPlayPrice()));
            holder.yearMileageView.setText(String.format("%s | %s", car.getBuyCarDate_New(),
                    StringUtils.formatMileage(car.getDrivingMileage())));
            // Example: with header city 5, a row in city 5 hides its city, while a row in city 7
            // shows its city name.
            if (mTopViewCityId != car.getCityID()) {
                holder.cityView.setVisibility(View.VISIBLE);
                holder.cityView.setText(car.getCityName());
            } else {
                holder.cityView.setVisibility(View.GONE);
            }

            return convertView;
        }

        // set mTopViewCityId to compare
        public void setTopViewCityId(int cityId) {
            mTopViewCityId = cityId;
        }

        // synchronize data with other compare list
        public void checkOtherListSelectedData(CarListModel carListModel) {
            // Flips the mark for the car's ID only if that ID is in this list, relying on it
            // already matching the other list's mark; a car absent here causes only a redraw.
            boolean isExistInList = false;
            for (CarListModel model : mData) {
                if (carListModel.getUcarID() == model.getUcarID()) {
                    isExistInList = true;
                    break;
                }
            }

            if (isExistInList) {
                mSelectedFlag.put(carListModel.getUcarID(), !mSelectedFlag.get(carListModel.getUcarID()));
            }

            notifyDataSetChanged();
        }

        // update mSelectedFlag to inform data change and record num of selected
        public boolean notifySelectedFlag(int position, List<CarListModel> selectedList) {
            // The eight-car limit uses selectedList as it was before this tap, because the caller
            // updates the activity's list only after true is returned; a checked row can always be
            // unchecked.
            CarListModel car = mData.get(position);
            boolean isSelectedBeacon = mSelectedFlag.get(car.getUcarID());
            if (selectedList.size() > 7 && !isSelectedBeacon) {
                ToastUtil.showToast("您最多同时对比8辆!");
                return false;
            }
            mSelectedFlag.put(car.getUcarID(), !isSelectedBeacon);
            notifyDataSetChanged();
            return true;
        }

        // delete data from compare
        public void notifySelectedFlag(List<CarListModel> removeList) {
            // Deleting the key resets the row to unchecked, since get returns false for absent
            // keys; IDs not in this list are already absent.
            for (CarListModel model : removeList) {
                mSelectedFlag.delete(model.getUcarID());
            }
            notifyDataSetChanged();
        }

        private class ViewHolder {
            ImageView selectedView;
            ImageView carPicView;
            TextView nameView;
            TextView priceView;
            TextView yearMileageView;
            TextView cityView;
        }
    }

    /**
     * Serves prebuilt page views: each view is added to the container when its page is created and
     * removed when it is destroyed, and is itself the page key, so isViewFromObject compares
     * identity.
     */
    private class ComparePagerAdapter extends PagerAdapter {
        private List<View> mViews;

        public ComparePagerAdapter(List<View> data) {
            mViews = data;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViews.get(position));
        }
    }
}
