/*
 * Builds the home screen. It inflates the main layout, creates five tab screen models and puts
 * their views into a pager. Five image buttons switch the page and swap each icon between its
 * pressed and normal drawable. The constructor runs in a fixed order: read a stored sell-car
 * record, build the tab models, start a one-time location request if a flag allows it, then find
 * the views, fill the pager and attach click listeners. A location result is matched against the
 * local province and city tables. On a match it is stored in the application and pushed to the buy
 * and sell tabs. Activity results, key presses and destruction are passed on to the tab models.
 */
package com.lorvalix.app.home;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.buy.ui.model.BuyCarUiModel;
import com.lorvalix.app.db.table.CityItem;
import com.lorvalix.app.db.table.ProvinceItem;
import com.lorvalix.app.more.ui.model.MoreMainUiModel;
import com.lorvalix.app.personcenter.ui.model.PersonCenterMainUiModel;
import com.lorvalix.app.sell.dao.SellCarDao;
import com.lorvalix.app.sell.ui.model.SellCarMainUiModel;
import com.lorvalix.app.util.ModelChangeUtil;
import com.lorvalix.app.valuation.ui.model.ConsultContentMainUiModel;
import com.lorvalix.app.widget.ForbidDragPagerAdapter;
import com.lorvalix.app.widget.ForbidDragViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no lifecycle of its own: onActivityResult, onKeyDown and onDestroy only act when the owning
 * activity calls them.
 */
public class MainUiModel {
   
    private View mMainView;
    /**
     * Update badge and tab buttons.
     */
    private ImageView mNewTextView;
    
    private ImageView mValuationRadioButton;

    private ImageView mBuyRadioButton;

    private ImageView mSellRadioButton;
    
    private ImageView mPersonCenterRadioButton;
    
    private ImageView mMoreRadioButton;
    
    /**
     * Pager pages in index order: 0 buy, 1 valuation, 2 sell, 3 more, 4 person center.
     * setCurrentItem and the click listener both rely on this order, which initData sets by the
     * order of its adds.
     */
    private List<View> mViewList = new ArrayList<View>();
    
    /**
     * Pager
     */
    private ForbidDragViewPager mPager;
    
    /**
     * Index of the selected tab.
     */
    private int mCheck = 0;

    /**
     * The private context field.
     */
    private Context mContext;

    /**
     * The instance of activity.
     */
    private MainActivity mActivity;

    private BuyCarUiModel  mBuyCarUiModel;

    private  ConsultContentMainUiModel mValuationContentMainUiModel;
    
    private  SellCarMainUiModel mSellCarMainUiModel;
    
    private PersonCenterMainUiModel mPersonCenterMainUiModel;
    
    private MoreMainUiModel mDiscoverMainUiModel;
    
    private SellCarModel mSellCarModel;
    
    /**
     * Non-null only while this instance has a listener registered with the shared location client;
     * onDestroy checks it to decide whether to unregister and stop the client.
     */
    private MyLocationListenner mLocationListener;
    
    public static final  int  APPRAISER_INDEX=1;
    public static final  int  ANSWER_INDEX=2;

    /**
     * The root view must be inflated before initUi looks up its children, and the tab models must
     * exist before initData asks for their views, so reordering these steps leads to null
     * references.
     */
    public MainUiModel(Context context, MainActivity activity) {
        mContext = context;
        mActivity = activity;
        mMainView = LayoutInflater.from(mContext).inflate(R.layout.main_layout,null);
        getSellCarModelAndEditor();
        mBuyCarUiModel=new BuyCarUiModel(context, activity);
        mValuationContentMainUiModel=new ConsultContentMainUiModel(context,activity);
        mSellCarMainUiModel=new SellCarMainUiModel(context,activity);
        mPersonCenterMainUiModel=new PersonCenterMainUiModel(context,activity);
        mDiscoverMainUiModel=new MoreMainUiModel(context,activity);
        
        // The location request runs at most once per flag: the flag is written false right after
        // the client starts, so later constructions skip this block until the flag is set true
        // again.
        if (SharedPreferencesUtil.readIsLocationPosSharedPreferences()) {
            mLocationListener = new MyLocationListenner();
            CyderixApplicationLike.getCyderixInstance().getLocationClient().registerLocationListener(mLocationListener);
            LocationClientOption option = new LocationClientOption();
            // Asks the client for full address details and POI extra info, since the listener
            // reads the province and city from each result.
            option.setAddrType("all");
            option.setPoiExtraInfo(true);
            CyderixApplicationLike.getCyderixInstance().getLocationClient().setLocOption(option);
            CyderixApplicationLike.getCyderixInstance().getLocationClient().start();
            SharedPreferencesUtil.writeIsLocationPosSharedPreferences(false);
        }
        initUi();
        initData();
        setListener();
    }
    /**
     * The value goes straight to View.setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setUpdateVisiable(int visi){
    	mNewTextView.setVisibility(visi);
    }
    
    /**
     * Copies the first row of the sell-car query (argument 0) into mSellCarModel, or keeps a fresh
     * empty model when the cursor is null or has no rows. In both cases ucarid is then forced to 0
     * and openStatus to -9, and the cursor is closed.
     */
    private void getSellCarModelAndEditor(){
        Cursor mCursorS =  SellCarDao.getInstance(mContext)._doQuerySellCar(0);
        mSellCarModel = new SellCarModel();
        if (mCursorS != null && mCursorS.moveToFirst()) {
            mSellCarModel = ModelChangeUtil.getSellCarModel(mCursorS);
        }
        mSellCarModel.setUcarid(0);
        mSellCarModel.setOpenStatus(-9);
        if (mCursorS != null) {
            mCursorS.close();
        }
        
    }
    
    /**
     * Passes the same result to the valuation, person center, buy and sell models, in that order,
     * skipping any that is null.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if(mValuationContentMainUiModel!=null)
        {
            mValuationContentMainUiModel.onActivityResult(requestCode, resultCode, data);
        }
       if(mPersonCenterMainUiModel!=null)
       {
           mPersonCenterMainUiModel.onActivityResult(requestCode, resultCode, data);
       }
       
       if(mBuyCarUiModel!=null)  {
           mBuyCarUiModel.onActivityResult(requestCode, resultCode, data);
       }
       
       if(mSellCarMainUiModel!=null){
           mSellCarMainUiModel.onActivityResult(requestCode, resultCode, data);
       }
        
      
    }
    /**
     * 获取百度定位
     * 
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            if (location.getLocType() == 161) {
                // Any exception in the lookups is caught and dropped, so a failed lookup leaves
                // the stored cities unchanged.
                try {
                    if (!Util.isNull(location.getProvince()) && !Util.isNull(location.getCity())) {
                        // Drop the trailing administrative suffix character
                        String proName = location.getProvince().substring(0,
                                location.getProvince().length() - 1);
                        // Looks up the province id by its trimmed name; for example, a
                        // four-character province string is queried as its first three characters.
                        // provid stays 0 when the cursor is null or no row matches.
                        Cursor proCursor = mContext.getContentResolver()
                                .query(ProvinceItem.getContentUri(),
                                        null,
                                        "pvc_name = ?",
                                        new String[] { proName }, null);
                        int provid = 0;
                        if (proCursor != null && proCursor.moveToFirst()) {
                            provid = proCursor.getInt(proCursor
                                    .getColumnIndex("pvc_id"));
                        }
                        if (proCursor != null) {
                            proCursor.close();
                        }

                        // The city is trimmed the same way and matched on both its name and the
                        // province id, so a same-named city in another province is not picked.
                        // With provid 0 the query is run with "0" and normally finds nothing.
                        String cityName = location.getCity().substring(0,
                                location.getCity().length() - 1);
                        
                        StringBuilder buffer = new StringBuilder(50);
                        buffer.append("city_name").append(" = ?");
                        buffer.append(" and ").append("pvc_id").append(" = ?");
                        
                        Cursor cityCursor = mContext.getContentResolver()
                                .query(CityItem.getContentUri(),
                                        null, buffer.toString(),
                                        new String[] { cityName, String.valueOf(provid) }, null);
                        int cityid = 0;
                        if (cityCursor != null && cityCursor.moveToFirst()) {
                            cityid = cityCursor.getInt(cityCursor
                                    .getColumnIndex("city_id"));
                        }
                        if (cityCursor != null) {
                            cityCursor.close();
                        }
                        // Both ids must be positive. The located city then becomes both the
                        // buy-car city and the change-car city in the application. After that the
                        // buy tab reloads its current page, and the sell tab repeats its release
                        // request now that a city is known.
                        if (!Util.isNull(proName) && !Util.isNull(cityName) && cityid > 0
                                && provid > 0) {
                            CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(null,
                                    0, cityName, cityid,
                                    proName, provid);
                            CyderixApplicationLike.getCyderixInstance().setChangeCarCityMap(cityName,
                                    cityid, proName, provid);
                            mBuyCarUiModel.refreshByCurrentItem();
                            // the sell tab asked for help-to-sale stores before the city was located
                            mSellCarMainUiModel.requestReleaseAuth();
                            return;
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

        /**
         * POI callbacks are ignored.
         */
        @Override
        public void onReceivePoi(BDLocation poiLocation) {
        }

    }
    
    /**
     * Returns the root inflated from main_layout in the constructor.
     */
    public View getView() {
        return mMainView;
    }
    
    /**
     * Initialization.
     */
    private void initUi() {
        // Every lookup searches mMainView, and the casts assume these ids are ImageViews in
        // main_layout.
        mNewTextView=(ImageView) mMainView.findViewById(R.id.update);
        mBuyRadioButton = (ImageView) mMainView.findViewById(R.id.buy_rb);
        //评估师
        mValuationRadioButton = (ImageView) mMainView.findViewById(R.id.valuation_rb);
        mSellRadioButton = (ImageView) mMainView.findViewById(R.id.sell_rb);
        mPersonCenterRadioButton = (ImageView) mMainView.findViewById(R.id.person_center_rb);
        mMoreRadioButton =(ImageView) mMainView.findViewById(R.id.more_rb);
        
        mPager=(ForbidDragViewPager)mMainView.findViewById(R.id.common_price_commont_catype_tabpager);
    }
    
    /**
     * Fills the pager with the tab views.
     */
    private void initData() {
        // The add order below fixes each tab's page index, so it must match the cases in
        // setCurrentItem and the click listener.
        View buyCarview=mBuyCarUiModel.getView();
        View appersierview=mValuationContentMainUiModel.getView();
        View sellcarview=mSellCarMainUiModel.getView();
        View moreview=mDiscoverMainUiModel.getView();
        View personview=mPersonCenterMainUiModel.getView();
        mViewList.add(buyCarview);
        mViewList.add(appersierview);
        mViewList.add(sellcarview);
        mViewList.add(moreview);
        mViewList.add(personview);
        ViewPagerAdapter mViewPagerAdapter=new ViewPagerAdapter();
        mPager.setAdapter(mViewPagerAdapter);
        // Only the pager moves here; the tab icons keep their layout defaults until this class's
        // setCurrentItem runs.
        mPager.setCurrentItem(0);
    }
    /**
     * set current page
     */
    public void setCurrentItem(int position) {
        // Each case sets one icon to pressed and the other four to normal. For example, position 3
        // shows the more icon pressed. An index outside 0 to 4 leaves the icons as they are, but
        // the pager is still asked to move.
        switch (position) {
            case 0:
                mBuyRadioButton.setImageResource(R.drawable.main_tab1_pressed);
                mValuationRadioButton.setImageResource(R.drawable.main_tab2_nomal);
                mSellRadioButton.setImageResource(R.drawable.main_tab3_nomal);
                mPersonCenterRadioButton.setImageResource(R.drawable.main_tab4_nomal);
                mMoreRadioButton.setImageResource(R.drawable.main_tab5_nomal);
                break;

            case 1:
                mValuationRadioButton.setImageResource(R.drawable.main_tab2_pressed);
                mBuyRadioButton.setImageResource(R.drawable.main_tab1_nomal);
                mSellRadioButton.setImageResource(R.drawable.main_tab3_nomal);
                mPersonCenterRadioButton.setImageResource(R.drawable.main_tab4_nomal);
                mMoreRadioButton.setImageResource(R.drawable.main_tab5_nomal);
                break;
            case 2:
                mSellRadioButton.setImageResource(R.drawable.main_tab3_pressed);
                mValuationRadioButton.setImageResource(R.drawable.main_tab2_nomal);
                mBuyRadioButton.setImageResource(R.drawable.main_tab1_nomal);
                mPersonCenterRadioButton.setImageResource(R.drawable.main_tab4_nomal);
                mMoreRadioButton.setImageResource(R.drawable.main_tab5_nomal);
                break;
            case 3:
                mMoreRadioButton.setImageResource(R.drawable.main_tab5_pressed);
                mPersonCenterRadioButton.setImageResource(R.drawable.main_tab4_nomal);
                mValuationRadioButton.setImageResource(R.drawable.main_tab2_nomal);
                mBuyRadioButton.setImageResource(R.drawable.main_tab1_nomal);
                mSellRadioButton.setImageResource(R.drawable.main_tab3_nomal);
                break;
            case 4:
                mPersonCenterRadioButton.setImageResource(R.drawable.main_tab4_pressed);
                mValuationRadioButton.setImageResource(R.drawable.main_tab2_nomal);
                mBuyRadioButton.setImageResource(R.drawable.main_tab1_nomal);
                mSellRadioButton.setImageResource(R.drawable.main_tab3_nomal);
                mMoreRadioButton.setImageResource(R.drawable.main_tab5_nomal);
                break;
            default:
                break;
        }
        mPager.setCurrentItem(position);
    }
    
    /**
     * Adapter serving the tab views.
     */
    private class ViewPagerAdapter extends ForbidDragPagerAdapter {

        @Override
        public int getCount() {
            // Returns 5 once initData has run, because the list is filled only there.
            return mViewList.size();
        }

        /*
         * Removes the tab view from the pager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {

            // Removes the view from the pager but keeps it in mViewList, so instantiateItem can
            // add back the same instance rather than build a new one.
            if (mViewList.get(position) != null && container != null) {
                ((ForbidDragViewPager)container).removeView(mViewList.get(position));
            }
        }

        @Override
        public void finishUpdate(View container) {
        }

        /*
         * Adds the tab view to the pager.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ForbidDragViewPager)container).addView(mViewList.get(position));
            // Returns the view itself as the page key, which isViewFromObject then matches by
            // identity.
            return mViewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager saves no adapter state across recreation.
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

    }
    /**
     * Maps each button id to its page index. mCheck records the last index tapped, and
     * setCurrentItem updates the icons and the page.
     */
    private View.OnClickListener btnListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.buy_rb:
                    mCheck = 0;
                    setCurrentItem(0);
                    break;

                case R.id.valuation_rb:
                    mCheck = 1;
                    setCurrentItem(1);
                    break;
                    
                case R.id.sell_rb:
                    mCheck = 2;
                    setCurrentItem(2);
                    break;
                    
                case R.id.more_rb:
                    mCheck =3;
                    setCurrentItem(3);
                    break;
                case R.id.person_center_rb:
                    mCheck =4;
                    setCurrentItem(4);
                break;

                default:
                    break;
            }
        }
    };
    
    /**
     * set click listener for buttons.
     */
    private void setListener() {
        // All five buttons share one listener, and it tells them apart by view id rather than by
        // the order they are registered here.
        mBuyRadioButton.setOnClickListener(btnListener);
        
        mValuationRadioButton.setOnClickListener(btnListener);
        
        mSellRadioButton.setOnClickListener(btnListener);
        
        mPersonCenterRadioButton.setOnClickListener(btnListener);
        
        mMoreRadioButton.setOnClickListener(btnListener);
    }
    
    /**
     * Unregisters the listener and stops the location client only if this instance started them,
     * and clears the field so the check does not pass again. It then lets the valuation, buy,
     * person center and sell models release their own resources.
     */
    protected void onDestroy() {
        if (mLocationListener != null) {
            CyderixApplicationLike.getCyderixInstance().getLocationClient().unRegisterLocationListener(mLocationListener);
            CyderixApplicationLike.getCyderixInstance().getLocationClient().stop();
            mLocationListener = null;
        }
        if(mValuationContentMainUiModel!=null){
            mValuationContentMainUiModel.onDestory();
            
        }
        if(mBuyCarUiModel!=null){
            mBuyCarUiModel.onDestory();
        }
        if(mPersonCenterMainUiModel!=null){
            mPersonCenterMainUiModel.onDestory();
        }
        if(mSellCarMainUiModel!=null){           
            mSellCarMainUiModel.onDestroy();
        }
    }
    
    /**
     * Exposes the valuation tab's inner pager, or null when that model was not created.
     */
    public ViewPager getPager ()
    {
        return  mValuationContentMainUiModel!=null?mValuationContentMainUiModel.getPager():null;
    }
    
    /**
     * Key events go only to the sell tab model, and its result is returned as is.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
       return  mSellCarMainUiModel.onKeyDown(keyCode, event);
    }
}
