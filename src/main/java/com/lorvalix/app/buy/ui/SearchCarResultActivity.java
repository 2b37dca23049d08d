/*
 * Shows keyword search results for cars as five swipeable pages, one per sort order (relevance,
 * newest, price, mileage, age), each page's view and data owned by its own CarResouce*UiModel. The
 * sort buttons and the ViewPager are kept in step: a button click moves the pager, and
 * onPageSelected records the chosen button id in mCurrentItemId, restyles the buttons and asks
 * that page's model to reload. A separate count request fills a result banner, which a Timer hides
 * five seconds later by posting to the main-thread handler. Filter conditions returned from
 * ScreenCarAcitvity are pushed into all five models, then only the visible page reloads.
 */
package com.lorvalix.app.buy.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarModel;
import com.ralvadex.netlib.netModel.SearchParametersModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.ui.model.CarResouceOrderByAgeLittleUiModel;
import com.lorvalix.app.buy.ui.model.CarResouceOrderByDateNewUiModel;
import com.lorvalix.app.buy.ui.model.CarResouceOrderByDefaultUiModel;
import com.lorvalix.app.buy.ui.model.CarResouceOrderByMileLittleUiModel;
import com.lorvalix.app.buy.ui.model.CarResouceOrderByPriceUiModel;
import com.lorvalix.app.util.CityUtil;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchCarResultActivity extends BaseActivity {
    /**
     * 关键字
     */
    public static final String KEY_WORD = "keyword";

    /**
     *筛选条件（初始或者上次筛选的条件）
     */
    public static final String SCREEN_CONDITION = "screen_condition";
    /**
     * Result-extra key for how many filter conditions are set; onActivityResult reads it with 0 as
     * the fallback.
     */
    public static final String CONDITION_COUNT  ="condition_count";
    /**
     * Request code for ScreenCarAcitvity, matched in onActivityResult.
     */
    public static final int SCREEN_CONDITION_FLAG =1;


    /**
     * 相关度
     */
    public static final int DEFAULT_INDEX  =0;

    /**
     * 最新优先
     */
    public static final int DATENEW_INDEX  =1;

    /**
     * 价格优先
     */
    public static final int PRICE_INDEX  =2;

    /**
     * 里程优先
     */
    public static final int MILELITTLE_INDEX  =3;

    /**
     * 车龄优先
     */
    public static final int AGELITTLE_INDEX  =4;

    private Button  mDefaultRd,
                    mDateNewRd,
                    mPriceRd,
                    mMileLittleRd,
                    mAgeLittleRd;

    /**
     * The back button only calls finish().
     */
    private ImageButton mBackImageButton;
    private ImageView mClearTextImageView;


    /**
     * One Timer per activity, used only to delay hiding the result-count banner; onDestroy cancels
     * it.
     */
    private Timer mTimer;
    /**
     * Delay in milliseconds before the banner is hidden.
     */
    public static final int MILTIME = 5000;
    /**
     * The pending hide task; the count callbacks cancel it before scheduling a new one, so only
     * the newest banner text starts a fresh 5000 ms wait.
     */
    private TimerTask mTaskl;



    private ViewPager mPager;
    /**
     * Page views in pager order; the adapter serves and re-adds these same instances.
     */
    private List<View> mViewList = new ArrayList<View>();

    private String mKeyWords;

    private CarResouceOrderByDefaultUiModel mCarResouceOrderByDefaultUiModel;
    private CarResouceOrderByDateNewUiModel mCarResouceOrderByDateNewUiModel;
    private CarResouceOrderByPriceUiModel mCarResouceOrderByPriceUiModel;
    private CarResouceOrderByMileLittleUiModel mCarResouceOrderByMileLittleUiModel;
    private CarResouceOrderByAgeLittleUiModel mCarResouceOrderByAgeLittleUiModel;

    private LinearLayout mScreenLinearLayout;
    private TextView      mSearchResultTextView;
    private TextView      mConditionCountTextView;
    private TextView      mTextView;

    /**
     * Null until ScreenCarAcitvity first returns conditions, so the first filter launch passes a
     * null extra.
     */
    private BuyCarCommonParamsModel mBuyCarCommonParamsModel; //筛选条件对象

    /**
     * Holds a button id rather than a page index, so refreshByCurrentItem can switch on the same
     * ids as btnListener; only onPageSelected changes it.
     */
    private int      mCurrentItemId = R.id.valuation_relevance_order_by_default; //当前数据类型和排序方式


    /**
     * Returns the keyword read in onCreate; it is null when the launching intent has no "key_word"
     * extra.
     */
    public String getKeyWords() {
        return mKeyWords;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "key_word" extra, the same name the two search-box listeners below send to
        // SearchCarActivity.
        mKeyWords = getIntent().getStringExtra("key_word");
        // The five models are created before setContentView and all get the same arguments;
        // initData then takes each one's view for the pager.
        mCarResouceOrderByDefaultUiModel = new CarResouceOrderByDefaultUiModel(this, this, 2);
        mCarResouceOrderByDateNewUiModel = new CarResouceOrderByDateNewUiModel(this, this, 2);
        mCarResouceOrderByPriceUiModel = new CarResouceOrderByPriceUiModel(this, this, 2);
        mCarResouceOrderByMileLittleUiModel = new CarResouceOrderByMileLittleUiModel(this, this, 2);
        mCarResouceOrderByAgeLittleUiModel = new CarResouceOrderByAgeLittleUiModel(this, this, 2);
        setContentView(R.layout.search_car_result);
        // initUi must run first because initData and setListener use the views it looks up.
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        findViewById(R.id.layout_title_and_menu).setVisibility(View.GONE);
        mConditionCountTextView = (TextView) findViewById(R.id.car_source_condition_count);
        mScreenLinearLayout =(LinearLayout) findViewById(R.id.car_source_screen_linearlayout);
        mSearchResultTextView = (TextView) findViewById(R.id.search_result_count_textview);
        mBackImageButton    = (ImageButton)findViewById(R.id.common_price_commont_catype_back_btn);
        mClearTextImageView = (ImageView) findViewById(R.id.car_search_clear_text);
        mTextView   = (TextView) findViewById(R.id.car_search_search_text);

        // A null or empty keyword, as Util.isNull checks it, leaves the search text as the layout
        // defines it.
        if (!Util.isNull(mKeyWords)) {
            mTextView.setText(mKeyWords);
        }
        mDefaultRd   = (Button)findViewById(R.id.valuation_relevance_order_by_default);
        mDateNewRd   = (Button)findViewById(R.id.valuation_relevance_order_by_datenew);
        mPriceRd     = (Button)findViewById(R.id.valuation_relevance_order_by_price);
        mMileLittleRd= (Button)findViewById(R.id.valuation_relevance_order_by_milelow);
        mAgeLittleRd = (Button)findViewById(R.id.valuation_relevance_order_by_agelittle);


        mPager   = (ViewPager) findViewById(R.id.common_price_commont_catype_tabpager);
    }

    /**
     * Fills the pager, selects the relevance page and starts both the first page load and the
     * count request.
     */
    private void initData() {

        //定时器
        mTimer = new Timer();

        View defalut = mCarResouceOrderByDefaultUiModel.getView();
        View dateNew = mCarResouceOrderByDateNewUiModel.getView();
        View price = mCarResouceOrderByPriceUiModel.getView();
        View milelittle = mCarResouceOrderByMileLittleUiModel.getView();
        View ageLittle = mCarResouceOrderByAgeLittleUiModel.getView();

        // Adding order fixes pager positions: relevance 0, newest 1, price 2, mileage 3, age 4.
        mViewList.add(defalut);
        mViewList.add(dateNew);
        mViewList.add(price);
        mViewList.add(milelittle);
        mViewList.add(ageLittle);

        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter();
        mPager.setAdapter(mViewPagerAdapter);

        initButtonState(mDefaultRd,mDateNewRd,mPriceRd,mMileLittleRd,mAgeLittleRd);
        // No page-change listener exists yet (setListener runs after this), so the relevance page
        // is refreshed explicitly on the next line rather than through onPageSelected.
        mPager.setCurrentItem(DEFAULT_INDEX);

        mCarResouceOrderByDefaultUiModel.asyncSearchResultDataForRefresh(true);

        getCarCount();
    }


    /**
     * 请求汽车数量
     */
    private void getCarCount(){


        SearchParametersModel searchParamsModel = new SearchParametersModel(CityUtil.getBuyCarCityName(),
                CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());

        searchParamsModel.setOrderId("0");
        searchParamsModel.setOrderType("1");

        // The count request reuses the relevance model's parameter object, so setting the keyword
        // here also changes that object for the model that owns it.
        CarListByAnyParametersModel carListByAnyParametersModel = mCarResouceOrderByDefaultUiModel.getCarListByAnyParametersModel();
        carListByAnyParametersModel.setKeyWord(mKeyWords);

        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCarListByAny(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetCarModel>>() {

                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetCarModel> asynModel) {

                        // The banner is shown before the timer is reset, and both callbacks follow
                        // the same cancel-then-schedule order.
                        mSearchResultTextView.setVisibility(View.VISIBLE);
                        //先关闭再修改计时器
                        if(mTaskl!=null){
                            mTaskl.cancel();
                            mTaskl=null;
                        }

                        mTaskl = new MyTimerTask();
                        // The timer is cancelled in onDestroy; a count arriving after that schedules nothing.
                        if (!isDestroyed()) mTimer.schedule(mTaskl, MILTIME);

                        /** 车源数量 */
                        GetCarModel getCarModel = asynModel.result;
                        if (getCarModel != null) getCarModel.initGetCarListByAnyData(); // GetCarModel parses only when asked
                        if(getCarModel!=null){
                            // The localized format string gets the total count; a null result
                            // shows 0 on the line below.
                            mSearchResultTextView.setText(String.format(getString(R.string.search_car_result_count),getCarModel.getmSearchResultTotalCount()));
                        }else{
                            mSearchResultTextView.setText(String.format(getString(R.string.search_car_result_count),0));
                        }

                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetCarModel> asynModel) {
                        //先关闭再修改计时器
                        if(mTaskl!=null){
                            mTaskl.cancel();
                            mTaskl=null;
                        }

                        mTaskl = new MyTimerTask();
                        if (!isDestroyed()) mTimer.schedule(mTaskl, MILTIME);
                        mSearchResultTextView.setVisibility(View.VISIBLE);
                        mSearchResultTextView.setText(R.string.search_car_result_fail);

                    }
                }, carListByAnyParametersModel, CityUtil.getBuyCarCityName(),
                CityUtil.getBuyCarCityId(), CityUtil.getBuyCarProName(),
                CityUtil.getBuyCarPid(), CityUtil.getBuyCarRegionId());
    }

    /**
     * Runs on the Timer's background thread, so instead of touching the banner it sends message
     * what=1 to handler, which hides it on the UI thread.
     */
    class MyTimerTask extends TimerTask{

        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);

        }

    }

    /**
     * Wires the filter entry, search box, clear and back buttons, the five sort buttons and the
     * page-change listener.
     */
    private void setListener() {

        /**筛选*/
        mScreenLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the keyword under KEY_WORD and the current conditions so the filter screen
                // can start from them; the result comes back through onActivityResult with request
                // code 1.
                Intent intent = new Intent(SearchCarResultActivity.this, ScreenCarAcitvity.class);
                intent.putExtra(KEY_WORD,mKeyWords);
                intent.putExtra(SCREEN_CONDITION, mBuyCarCommonParamsModel);
                startActivityForResult(intent, SCREEN_CONDITION_FLAG);

            }
        });


        // Tapping the search text hides the keyboard and opens SearchCarActivity seeded with the
        // text shown here.
        mTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //隐藏软件盘
                InputMethodManager imm =
                        (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); //强制隐藏键盘
                    imm.hideSoftInputFromWindow(mTextView.getWindowToken(),0);
                Intent intent = new Intent(SearchCarResultActivity.this, SearchCarActivity.class);
                intent.putExtra("key_word", mTextView.getText().toString());
                startActivity(intent);

            }
        });


        mBackImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                finish();
            }
        });


        mClearTextImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is cleared first, then SearchCarActivity opens with an empty keyword.
                mTextView.setText(null);

                InputMethodManager imm =
                        (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); //强制隐藏键盘
                imm.hideSoftInputFromWindow(mTextView.getWindowToken(),0);
                Intent intent = new Intent(SearchCarResultActivity.this, SearchCarActivity.class);
                intent.putExtra("key_word", "");
                startActivity(intent);

            }
        });



      //排序按钮
        mDefaultRd.setOnClickListener(btnListener);
        mDateNewRd.setOnClickListener(btnListener);
        mPriceRd.setOnClickListener(btnListener);
        mMileLittleRd.setOnClickListener(btnListener);
        mAgeLittleRd.setOnClickListener(btnListener);

        //viewPager切换监听
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                switch (arg0) {
                    case 0: {
                        mCurrentItemId = R.id.valuation_relevance_order_by_default;
                        //按钮|字体相应的选择
                        initButtonState(mDefaultRd,mDateNewRd,mPriceRd,mMileLittleRd,mAgeLittleRd);
                        mCarResouceOrderByDefaultUiModel.asyncSearchResultDataForRefresh(true);
                        break;
                    }
                    case 1:
                        mCurrentItemId = R.id.valuation_relevance_order_by_datenew;
                        initButtonState(mDateNewRd,mDefaultRd,mPriceRd,mMileLittleRd,mAgeLittleRd);
                        mCarResouceOrderByDateNewUiModel.asyncSearchResultDataForRefresh(true);
                        break;
                    // The price page cannot use initButtonState because it also swaps the arrow
                    // icon for the current direction.
                    case 2: {
                        mCurrentItemId = R.id.valuation_relevance_order_by_price;

                        ColorStateList csl1,csl2;
                        csl1 = getResources().getColorStateList(R.color.orange);
                        csl2 = getResources().getColorStateList(R.color.black);
                        int orderType;
                        // 再次选中时在价格升序与降序之间切换
                        if(mCarResouceOrderByPriceUiModel.getOrderTypeForCarResouce()==2){
                            orderType = 3;
                            mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.buy_car_resource_price_high, 0);
                            mPriceRd.setBackgroundResource(R.drawable.tab_bottom_bg_dy); 
                        }else{
                            orderType = 2;
                            mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.buy_car_resource_price_low, 0);
                            mPriceRd.setBackgroundResource(R.drawable.tab_bottom_bg_dy);
                        }
                        // The new order type is stored before the reload so the request uses it.
                        mCarResouceOrderByPriceUiModel.setOrderTypeForCarResouce(orderType);
                        mCarResouceOrderByPriceUiModel.asyncSearchResultDataForRefresh(true);
                        // Same restyling as initButtonState with mPriceRd selected, except the
                        // background was already set in the branch above.
                        mPriceRd.setTextColor(csl1);
                        mDateNewRd.setTextColor(csl2);
                        mDateNewRd.setBackgroundDrawable(null);
                        mDefaultRd.setTextColor(csl2);
                        mDefaultRd.setBackgroundDrawable(null);
                        mMileLittleRd.setTextColor(csl2);
                        mMileLittleRd.setBackgroundDrawable(null);
                        mAgeLittleRd.setTextColor(csl2);
                        mAgeLittleRd.setBackgroundDrawable(null);
                    }break;
                    case 3: {
                        mCurrentItemId = R.id.valuation_relevance_order_by_milelow;
                        initButtonState(mMileLittleRd, mDateNewRd, mPriceRd, mDefaultRd, mAgeLittleRd);
                        mCarResouceOrderByMileLittleUiModel.asyncSearchResultDataForRefresh(true);
                        break;
                    }
                    case 4: {
                        mCurrentItemId = R.id.valuation_relevance_order_by_agelittle;
                        initButtonState(mAgeLittleRd, mDateNewRd, mPriceRd, mDefaultRd, mMileLittleRd);
                        mCarResouceOrderByAgeLittleUiModel.asyncSearchResultDataForRefresh(true);
                        break;
                    }

                    default:
                        break;
                }
            }
        });
    }

    /**
     * viewPager适配器
     *
     */
    private class ViewPagerAdapter extends PagerAdapter {

        /**
         * Removes the view from the pager but keeps it in mViewList, so instantiateItem can add
         * the same instance back later.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            if (mViewList.get(position) != null && container != null) {
                ((ViewPager) container).removeView(mViewList.get(position));
            }
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            // Always 5 once initData has run.
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returning null saves no adapter state; pages are rebuilt from mViewList.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }


    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch views.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // Guards against a message arriving when the banner view was never looked up.
                    if (mSearchResultTextView != null) {
                        mSearchResultTextView.setVisibility(View.GONE);
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };


    /**
     * Acts only on RESULT_OK from the filter request; a cancel, any other request code, null data
     * or a null conditions extra leave the current conditions and badge alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(RESULT_OK == resultCode){

            switch (requestCode) {

                case SCREEN_CONDITION_FLAG://筛选条件返回

                    if (data !=null) {
                        BuyCarCommonParamsModel buyCarCommonParamsModel = (BuyCarCommonParamsModel) data.getSerializableExtra(SCREEN_CONDITION);
                        int conditionCount  = data.getIntExtra(CONDITION_COUNT, 0);
                        if(buyCarCommonParamsModel!=null){
                            mBuyCarCommonParamsModel = buyCarCommonParamsModel;
                            // A count of 0, or a missing extra, hides the badge; for example 3
                            // shows "3".
                            if(conditionCount>0){
                                mConditionCountTextView.setText(conditionCount+"");
                                mConditionCountTextView.setVisibility(View.VISIBLE);
                            }else{
                                mConditionCountTextView.setVisibility(View.GONE);
                            }

                            // Every model gets the new conditions so any page selected later loads
                            // with them, not just the visible one.
                            mCarResouceOrderByDefaultUiModel.onActivityResult(requestCode, resultCode, data,mBuyCarCommonParamsModel);
                            mCarResouceOrderByDateNewUiModel.onActivityResult(requestCode, resultCode, data,mBuyCarCommonParamsModel);
                            mCarResouceOrderByPriceUiModel.onActivityResult(requestCode, resultCode, data,mBuyCarCommonParamsModel);
                            mCarResouceOrderByMileLittleUiModel.onActivityResult(requestCode, resultCode, data,mBuyCarCommonParamsModel);
                            mCarResouceOrderByAgeLittleUiModel.onActivityResult(requestCode, resultCode, data,mBuyCarCommonParamsModel);

                            // Only the page named by mCurrentItemId reloads now; the others reload
                            // when their page is selected.
                            refreshByCurrentItem();
                        }

                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the five sort buttons by view id; except for price, each restyles, reloads its model
     * and moves the pager, and a real page change also runs onPageSelected, which reloads once
     * more and updates mCurrentItemId.
     */
    private View.OnClickListener btnListener =new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch(v.getId()){

                // 默认排序方式
                case R.id.valuation_relevance_order_by_default:
                    initButtonState(mDefaultRd,mDateNewRd,mPriceRd,mMileLittleRd,mAgeLittleRd);
                    mCarResouceOrderByDefaultUiModel.asyncSearchResultDataForRefresh(true);
                    mPager.setCurrentItem(DEFAULT_INDEX);
                    break;
                case R.id.valuation_relevance_order_by_datenew:
                    initButtonState(mDateNewRd,mDefaultRd,mPriceRd,mMileLittleRd,mAgeLittleRd);
                    mCarResouceOrderByDateNewUiModel.asyncSearchResultDataForRefresh(true);
                    mPager.setCurrentItem(DATENEW_INDEX);
                    break;
                case R.id.valuation_relevance_order_by_price: {
                    // From another page the click only moves the pager; onPageSelected case 2 then
                    // flips the price order and reloads, so the toggle happens once.
                    if (mPager.getCurrentItem() != PRICE_INDEX) {
                        mPager.setCurrentItem(PRICE_INDEX);
                        break;
                    }
                    // Reached only when the price page is already shown, so a repeat click flips
                    // the order between 2 and 3 the same way as onPageSelected case 2.
                    ColorStateList csl1,csl2;
                    csl1 = getResources().getColorStateList(R.color.orange);
                    csl2 = getResources().getColorStateList(R.color.black);
                    int orderType;
                    // 再次点击时在价格升序与降序之间切换
                    if(mCarResouceOrderByPriceUiModel.getOrderTypeForCarResouce()==2){
                        orderType =3;
                        mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.buy_car_resource_price_high, 0);
                        mPriceRd.setBackgroundResource(R.drawable.tab_bottom_bg_dy);
                    }else{
                        orderType =2;
                        mPriceRd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.buy_car_resource_price_low, 0);
                        mPriceRd.setBackgroundResource(R.drawable.tab_bottom_bg_dy);
                    }
                    mCarResouceOrderByPriceUiModel.setOrderTypeForCarResouce(orderType);

                    mCarResouceOrderByPriceUiModel.asyncSearchResultDataForRefresh(true);

                    mPriceRd.setTextColor(csl1);
                    mDateNewRd.setTextColor(csl2);
                    mDateNewRd.setBackgroundDrawable(null);
                    mDefaultRd.setTextColor(csl2);
                    mDefaultRd.setBackgroundDrawable(null);
                    mMileLittleRd.setTextColor(csl2);
                    mMileLittleRd.setBackgroundDrawable(null);
                    mAgeLittleRd.setTextColor(csl2);
                    mAgeLittleRd.setBackgroundDrawable(null);
                    // The pager is already on PRICE_INDEX here, so ViewPager does not call
                    // onPageSelected again and the order is not flipped twice.
                    mPager.setCurrentItem(PRICE_INDEX);
                }
                    break;
                case R.id.valuation_relevance_order_by_milelow:

                    initButtonState(mMileLittleRd,mDateNewRd,mPriceRd,mDefaultRd,mAgeLittleRd);
                    mCarResouceOrderByMileLittleUiModel.asyncSearchResultDataForRefresh(true);
                    mPager.setCurrentItem(MILELITTLE_INDEX);

                    break;
                case R.id.valuation_relevance_order_by_agelittle:

                    initButtonState(mAgeLittleRd, mDateNewRd,mPriceRd,mDefaultRd,mMileLittleRd);
                    mCarResouceOrderByAgeLittleUiModel.asyncSearchResultDataForRefresh(true);
                    mPager.setCurrentItem(AGELITTLE_INDEX);

                    break;

                default:
                    break;

            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any pending hide task and ends its thread; the count
        // callbacks check isDestroyed so they don't schedule on it afterwards.
        mTimer.cancel();
        //销毁所有排序模块
        mCarResouceOrderByAgeLittleUiModel.onDestory();
        mCarResouceOrderByDateNewUiModel.onDestory();
        mCarResouceOrderByDefaultUiModel.onDestory();
        mCarResouceOrderByMileLittleUiModel.onDestory();
        mCarResouceOrderByPriceUiModel.onDestory();

    }

    /**
     * 切换颜色的的方法
     *
     * @param btn1
     *          选中的按钮
     * @param btn2
     *          未选中按钮
     * @param btn3
     *          未选中按钮
     * @param btn4
     *          未选中按钮
     * @param btn5
     *          未选中按钮
     */
    private void initButtonState(Button btn1,Button btn2,Button btn3,Button btn4,Button btn5) {
        // Selected state is orange text with the tab background; every other button gets black
        // text and no background.
        ColorStateList csl1,csl2;
        csl1 = getResources().getColorStateList(R.color.orange);
        csl2 = getResources().getColorStateList(R.color.black);
        btn1.setTextColor(csl1);
        btn1.setBackgroundResource(R.drawable.tab_bottom_bg_dy);
        btn2.setTextColor(csl2);
        btn2.setBackgroundDrawable(null);
        btn3.setTextColor(csl2);
        btn3.setBackgroundDrawable(null);
        btn4.setTextColor(csl2);
        btn4.setBackgroundDrawable(null);

        btn5.setTextColor(csl2);
        btn5.setBackgroundDrawable(null);
    }

    /**
     * Reloads the page matching mCurrentItemId with refresh=true; an id outside the five sort
     * buttons falls to default and loads nothing.
     */
    public void refreshByCurrentItem(){
        switch (mCurrentItemId){

            case R.id.valuation_relevance_order_by_default:
                mCarResouceOrderByDefaultUiModel.asyncSearchResultDataForRefresh(true);
                break;

            case R.id.valuation_relevance_order_by_datenew:
                mCarResouceOrderByDateNewUiModel.asyncSearchResultDataForRefresh(true);
                break;

            case R.id.valuation_relevance_order_by_price:
                mCarResouceOrderByPriceUiModel.asyncSearchResultDataForRefresh(true);
                break;

            case R.id.valuation_relevance_order_by_milelow:
                mCarResouceOrderByMileLittleUiModel.asyncSearchResultDataForRefresh(true);
                break;

            case R.id.valuation_relevance_order_by_agelittle:
                mCarResouceOrderByAgeLittleUiModel.asyncSearchResultDataForRefresh(true);
                break;

            default:
                break;
        }
    }


}
