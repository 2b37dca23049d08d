/*
 * Shows recommended car listings for one car id under five sort orders, with one pre-built page
 * per order in a ViewPager and five tab buttons to switch between them. onCreate builds the five
 * UI models, then initUi binds the views, initData fills the pager and passes the intent's car id
 * to every model, and setListener wires the tabs. A tab tap records its button id in
 * mCurrentItemId, restyles the tabs through initButtonState and moves the pager; the page-change
 * listener then reloads that page's model. Price is the exception: its tap handler refreshes the
 * price model itself. refreshByCurrentItem reloads whichever tab mCurrentItemId names.
 */
package com.lorvalix.app.ui.collect.recommend;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.ui.collect.recommend.model.CarResouceOrderByAgeLittleUiModel;
import com.lorvalix.app.ui.collect.recommend.model.CarResouceOrderByDateNewUiModel;
import com.lorvalix.app.ui.collect.recommend.model.CarResouceOrderByDefaultUiModel;
import com.lorvalix.app.ui.collect.recommend.model.CarResouceOrderByMileLittleUiModel;
import com.lorvalix.app.ui.collect.recommend.model.CarResouceOrderByPriceUiModel;
import com.lorvalix.app.widget.ViewPagerEnhance;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.util3.StatusBarUtils;

import app.activity.ActivityStack;

public class CommonPriceCommonCarTypeResultActivity extends BaseActivity {
    private Button mBackButton;
    private Button mDefaultRd;
    private Button mDateNewRd;
    private Button mPriceRd;
    private Button mMileLittleRd;
    private Button mAgeLittleRd;
    private ViewPagerEnhance mPager;
    private CarResouceOrderByDefaultUiModel mCarResouceOrderByDefaultUiModel;
    private CarResouceOrderByDateNewUiModel mCarResouceOrderByDateNewUiModel;
    private CarResouceOrderByPriceUiModel mCarResouceOrderByPriceUiModel;
    private CarResouceOrderByMileLittleUiModel mCarResouceOrderByMileLittleUiModel;
    private CarResouceOrderByAgeLittleUiModel mCarResouceOrderByAgeLittleUiModel;
    private final List<View> mViewList = new ArrayList<View>();
    /**
     * Price sort code handed to the price model; the tap handler pairs 2 with the up arrow and 3
     * with the down arrow, and flips between them on repeated price taps.
     */
    private int orderType = 2;
    /**
     * Button id of the selected tab, read by refreshByCurrentItem and by the price tap to tell a
     * first tap from a repeat; it starts on the default tab to match the pager's first page.
     */
    private int mCurrentItemId = R.id.collect_recommend_default_rd;
    private int carId;
    /**
     * Page indexes; these must match the order in which initData adds the model views to
     * mViewList.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DATENEW_INDEX = 1;
    public static final int PRICE_INDEX = 2;
    public static final int MILELITTLE_INDEX = 3;
    public static final int AGELITTLE_INDEX = 4;
    public final static String PRICE = "price";
    /**
     * Intent extra key for the car id; a missing extra yields 0.
     */
    public final static String EXUCARIDS = "exucarids";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);
        // Logged once per creation; onResume logs a separate exposure event on every resume.
        MobclickAgent.onEvent(this, "同价/同车系车源推荐");
        // Each model supplies one pager page through getView or getRootView in initData, so all
        // five must exist before initData runs.
        mCarResouceOrderByDefaultUiModel = new CarResouceOrderByDefaultUiModel(this, this);
        mCarResouceOrderByDateNewUiModel = new CarResouceOrderByDateNewUiModel(this, this);
        mCarResouceOrderByPriceUiModel = new CarResouceOrderByPriceUiModel(this, this);
        mCarResouceOrderByMileLittleUiModel = new CarResouceOrderByMileLittleUiModel(this, this);
        mCarResouceOrderByAgeLittleUiModel = new CarResouceOrderByAgeLittleUiModel(this, this);
        setContentView(R.layout.activity_common_price_common_car_type_result);
        // Order matters: initData needs the views bound by initUi, and setListener runs last, so
        // no page listener is attached yet when initData selects page 0.
        initUi();
        initData();
        setListener();
        // Registered here and removed first thing in onDestroy.
        ActivityStack.getInstance().addActivity(this);
    }

    private void initUi() {
        mBackButton = (Button) findViewById(R.id.recommend_header_back_btn);
        mDefaultRd = (Button) findViewById(R.id.collect_recommend_default_rd);
        mDateNewRd = (Button) findViewById(R.id.collect_recommend_dtnew_rd);
        mPriceRd = (Button) findViewById(R.id.collect_recommend_price_rd);
        mMileLittleRd = (Button) findViewById(R.id.collect_recommend_mellittle_rd);
        mAgeLittleRd = (Button) findViewById(R.id.collect_recommend_agelittle_rd);
        mPager = (ViewPagerEnhance) findViewById(R.id.collect_recommend_pager);
        mPager.setScrollable(false);
    }

    private void initData() {
        // The add order defines the pager indexes: default 0, newest 1, price 2, mileage 3, age 4.
        // The newest and age models expose their page via getRootView, the others via getView.
        mViewList.add(mCarResouceOrderByDefaultUiModel.getView());
        mViewList.add(mCarResouceOrderByDateNewUiModel.getRootView());
        mViewList.add(mCarResouceOrderByPriceUiModel.getView());
        mViewList.add(mCarResouceOrderByMileLittleUiModel.getView());
        mViewList.add(mCarResouceOrderByAgeLittleUiModel.getRootView());
        mPager.setAdapter(new ViewPagerAdapter());
        // Highlights the default tab; price sits in the third slot, so it shows the unsorted
        // arrow.
        initButtonState(mDefaultRd, mDateNewRd, mPriceRd, mMileLittleRd, mAgeLittleRd);
        // No page listener is attached yet, so selecting page 0 loads nothing;
        // refreshByCurrentItem at the end of this method does the first load.
        mPager.setCurrentItem(DEFAULT_INDEX);

        Intent mIntent = getIntent();
        // The car id is set on every model before the first refresh, so the initial query already
        // uses it.
        carId = mIntent.getIntExtra(EXUCARIDS, 0);
        mCarResouceOrderByDefaultUiModel.setUcarId(carId);
        mCarResouceOrderByDateNewUiModel.setUcarId(carId);
        mCarResouceOrderByAgeLittleUiModel.setUcarId(carId);
        mCarResouceOrderByMileLittleUiModel.setUcarId(carId);
        mCarResouceOrderByPriceUiModel.setUcarId(carId);
        //查询并刷新数据
        refreshByCurrentItem();
    }

    /**
     * Back finishes the activity, the five tabs share btnListener, and selecting a page reloads
     * that page's model.
     */
    private void setListener() {
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        mDefaultRd.setOnClickListener(btnListener);
        mDateNewRd.setOnClickListener(btnListener);
        mPriceRd.setOnClickListener(btnListener);
        mMileLittleRd.setOnClickListener(btnListener);
        mAgeLittleRd.setOnClickListener(btnListener);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // ViewPager reports a selection only when the page actually changes, so tapping
                // the tab already shown does not reload it here.
                switch (position) {
                    // Each branch mirrors the matching tap: it records the tab id, restyles the
                    // tabs, then reloads the page's model. The default and mileage models use
                    // refresh(false); the newest and age models use reload().
                    case DEFAULT_INDEX:
                        mCurrentItemId = R.id.collect_recommend_default_rd;
                        initButtonState(mDefaultRd, mDateNewRd, mPriceRd, mMileLittleRd, mAgeLittleRd);
                        mCarResouceOrderByDefaultUiModel.refresh(false);
                        break;
                    case DATENEW_INDEX:
                        mCurrentItemId = R.id.collect_recommend_dtnew_rd;
                        initButtonState(mDateNewRd, mDefaultRd, mPriceRd, mMileLittleRd, mAgeLittleRd);
                        mCarResouceOrderByDateNewUiModel.reload();
                        break;
                    // Nothing happens here; the price tap sets the order, refreshes the price
                    // model and sets mCurrentItemId itself.
                    case PRICE_INDEX:
                        break;
                    case MILELITTLE_INDEX:
                        mCurrentItemId = R.id.collect_recommend_mellittle_rd;
                        initButtonState(mMileLittleRd, mDateNewRd, mPriceRd, mDefaultRd, mAgeLittleRd);
                        mCarResouceOrderByMileLittleUiModel.refresh(false);
                        break;
                    case AGELITTLE_INDEX:
                        mCurrentItemId = R.id.collect_recommend_agelittle_rd;
                        initButtonState(mAgeLittleRd, mDateNewRd, mPriceRd, mDefaultRd, mMileLittleRd);
                        mCarResouceOrderByAgeLittleUiModel.reload();
                        break;
                }
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private final View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // These colors are used only by the price branch, which restyles the tabs by hand.
            ColorStateList leftColor = getResources().getColorStateList(R.color.text_e66711);
            // 未选择时字体颜色
            ColorStateList rightColor = getResources().getColorStateList(R.color.text_585858);
            // Apart from price, each branch records the tab, restyles through initButtonState and
            // moves the pager, leaving the data load to onPageSelected.
            switch (v.getId()) {
                case R.id.collect_recommend_default_rd:
                    // 默认排序
                    mCurrentItemId = R.id.collect_recommend_default_rd;
                    initButtonState(mDefaultRd, mDateNewRd, mPriceRd, mMileLittleRd, mAgeLittleRd);
                    mPager.setCurrentItem(DEFAULT_INDEX);
                    break;
                case R.id.collect_recommend_dtnew_rd:
                    // 最新排序
                    mCurrentItemId = R.id.collect_recommend_dtnew_rd;
                    initButtonState(mDateNewRd, mDefaultRd, mPriceRd, mMileLittleRd, mAgeLittleRd);
                    mPager.setCurrentItem(DATENEW_INDEX);
                    break;
                case R.id.collect_recommend_price_rd:
                    // 价格排序，再次点击时切换升降序
                    if (mCurrentItemId == R.id.collect_recommend_price_rd) {
                        if (mCarResouceOrderByPriceUiModel.getOrderId() == 2) {
                            orderType = 3;
                            mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_down_orange, 0);
                        } else {
                            orderType = 2;
                            mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_up_orange, 0);
                        }
                    } else {
                        // Arriving from another tab keeps the model's current order and only
                        // redraws its arrow. For example, a first tap with the model at 2 shows
                        // the up arrow, and the next tap switches to 3 and the down arrow.
                        if (mCarResouceOrderByPriceUiModel.getOrderId() == 2) {
                            orderType = 2;
                            mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_up_orange, 0);
                        } else {
                            orderType = 3;
                            mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_down_orange, 0);
                        }
                        // onPageSelected ignores the price page, so mCurrentItemId is set here,
                        // after the move.
                        mPager.setCurrentItem(PRICE_INDEX);
                        mCurrentItemId = R.id.collect_recommend_price_rd;
                    }
                    // Every price tap stores the order, clears loading-more and refreshes, whether
                    // or not the order changed.
                    mCarResouceOrderByPriceUiModel.setOrderId(orderType);
                    mCarResouceOrderByPriceUiModel.setLoadingMore(false);
                    mCarResouceOrderByPriceUiModel.refresh();

                    // Styled by hand rather than through initButtonState, which would give one of
                    // the other tabs the unsorted arrow; here all four other tabs lose their
                    // background and icons, and price keeps its arrow.
                    mPriceRd.setTextColor(leftColor);
                    mDateNewRd.setTextColor(rightColor);
                    mDateNewRd.setBackgroundDrawable(null);
                    mDateNewRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mDefaultRd.setTextColor(rightColor);
                    mDefaultRd.setBackgroundDrawable(null);
                    mDefaultRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mMileLittleRd.setTextColor(rightColor);
                    mMileLittleRd.setBackgroundDrawable(null);
                    mMileLittleRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mAgeLittleRd.setTextColor(rightColor);
                    mAgeLittleRd.setBackgroundDrawable(null);
                    mAgeLittleRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                case R.id.collect_recommend_mellittle_rd:
                    // 里程由少到多
                    mCurrentItemId = R.id.collect_recommend_mellittle_rd;
                    initButtonState(mMileLittleRd, mDateNewRd, mPriceRd, mDefaultRd, mAgeLittleRd);
                    mPager.setCurrentItem(MILELITTLE_INDEX);
                    break;
                case R.id.collect_recommend_agelittle_rd:
                    // 车龄由短到长
                    mCurrentItemId = R.id.collect_recommend_agelittle_rd;
                    initButtonState(mAgeLittleRd, mDateNewRd, mPriceRd, mDefaultRd, mMileLittleRd);
                    mPager.setCurrentItem(AGELITTLE_INDEX);
                    break;
            }
        }

    };

    /**
     * Serves the pre-built views in mViewList. instantiateItem adds the view at that position and
     * returns the same view as the page key, which isViewFromObject matches by identity.
     * destroyItem only detaches the view, so the list keeps every view for reuse.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private ViewPagerAdapter() {
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // Removal is skipped when the list slot or the container is null.
            if (mViewList.get(position) != null && container != null) {
                ((ViewPager) container).removeView(mViewList.get(position));
            }
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returns null, so no pager state is saved or restored through the adapter.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }

    /**
     * Highlights checkedButton and greys the other four, clearing their backgrounds and icons;
     * only the third parameter gets the unsorted arrow. Every call in this class passes mPriceRd
     * in that slot, so price shows that arrow whenever another tab is selected. The checked
     * button's own icon is left unchanged.
     */
    private void initButtonState(Button checkedButton, Button noCheckButton1, Button noCheckButton2, Button noCheckButton3, Button noCheckButton4) {
        ColorStateList leftColor = getResources().getColorStateList(R.color.text_e66711);
        // 未选择时字体颜色
        ColorStateList rightColor = getResources().getColorStateList(R.color.text_585858);
        checkedButton.setTextColor(leftColor);
        noCheckButton1.setTextColor(rightColor);
        noCheckButton1.setBackgroundDrawable(null);
        noCheckButton1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        noCheckButton2.setTextColor(rightColor);
        noCheckButton2.setBackgroundDrawable(null);
        noCheckButton2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sort_unselect, 0);
        noCheckButton3.setTextColor(rightColor);
        noCheckButton3.setBackgroundDrawable(null);
        noCheckButton3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        noCheckButton4.setTextColor(rightColor);
        noCheckButton4.setBackgroundDrawable(null);
        noCheckButton4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on creation.
        MobclickAgent.onEvent(this, "car_recommend_more_exposure");
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown, pairing the addActivity call in onCreate.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
        // Each model is torn down here; three use release() and two use onDestroy().
        mCarResouceOrderByAgeLittleUiModel.release();
        mCarResouceOrderByDateNewUiModel.release();
        mCarResouceOrderByDefaultUiModel.onDestroy();
        mCarResouceOrderByMileLittleUiModel.onDestroy();
        mCarResouceOrderByPriceUiModel.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the model of the tab named by mCurrentItemId, using the same call as the page
     * listener, or refresh() for price; an id that matches no tab does nothing.
     */
    public void refreshByCurrentItem() {
        switch (mCurrentItemId) {
            case R.id.collect_recommend_default_rd:
                mCarResouceOrderByDefaultUiModel.refresh(false);
                break;
            case R.id.collect_recommend_dtnew_rd:
                mCarResouceOrderByDateNewUiModel.reload();
                break;
            case R.id.collect_recommend_price_rd:
                mCarResouceOrderByPriceUiModel.refresh();
                break;
            case R.id.collect_recommend_mellittle_rd:
                mCarResouceOrderByMileLittleUiModel.refresh(false);
                break;
            case R.id.collect_recommend_agelittle_rd:
                mCarResouceOrderByAgeLittleUiModel.reload();
                break;
        }
    }
}
