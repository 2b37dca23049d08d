/*
 * Shows a list of car items, read through a ContentResolver cursor on the CarItem content URI,
 * inside an inflated layout, in one of three use modes fixed at construction. The constructor
 * picks the data control for the mode and builds one CarListByAnyParametersModel that every later
 * request shares. It then runs initUi, initData and setListener in that order, because each step
 * needs the list view or adapter set up by the one before. Pull-to-refresh and load-more hand the
 * shared model to the mode's data control, and a ContentObserver requeries the cursor and redraws
 * the list whenever that content URI reports a change. mIndex is the page counter shared by
 * refresh, load and the rollback after a failed load, and onDestory must be called to unregister
 * the observer and close the cursor.
 */
package com.lorvalix.app.buy.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.CarItemCursorAdapter;
import com.lorvalix.app.buy.control.CarSourceDataControl;
import com.lorvalix.app.buy.control.SearchCarDataControl;
import com.lorvalix.app.buy.dao.CarSourceDao;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.ui.SearchCarResultActivity;
import com.lorvalix.app.common.control.CommonPriceCommonCarTypeDataControl;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.CityUtil;
import com.lorvalix.app.util.ModelChangeUtil;
import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.widget.XListView;

/**
 * Holds the view, cursor, adapter and query model together, so one instance serves one list for
 * the lifetime of its host screen.
 */
public class CarResouceOrderByDateNewUiModel {
	
	/**
	 * The use-type constants select the branches in the constructor, initData, the list listeners
	 * and onActivityResult; any other value leaves the query model and every data control null and
	 * sets no adapter.
	 */
	public static final int BUY_CAR_USE_TYPE = 1;
	public static final int SEARCH_CAR_USE_TYPE = 2;
	public static final int COMMON_PRICE_COMMON_USE_TYPE = 3;
	/**
	 * The default is always overwritten by the constructor argument before any branch reads it.
	 */
	private int mUseType = BUY_CAR_USE_TYPE;

	private Context mContext;
	private BaseActivity mActivity;
	private View mCarResourceOrderByView;
	private XListView mCarResourceOrderByListView;
	private CarItemCursorAdapter mCarResourceAdapter;
	private CarSourceDataControl mCarSourceDataControl;
	private CarSourceDao mCarSourceDao;
	private CarListByAnyParametersModel mCarListByAnyParametersModel;
	private SearchCarDataControl mSearchCarDataControl;
	private SearchCarResultActivity mSearchCarResultActivity;
	private CommonPriceCommonCarTypeDataControl mCommonCarTypeDataControl;
	/**
	 * The cursor is opened in initData, requeried by the observer and closed only in onDestory.
	 */
	private Cursor mCarResouceCursor;
	/**
	 * One-based page number: refresh resets it to 1, load-more raises it before the request, and a
	 * failed load lowers it again.
	 */
	private int mIndex = 1;
	
	/**
	 * In search mode the activity is cast to SearchCarResultActivity, so passing any other
	 * BaseActivity with that use type throws ClassCastException here.
	 */
	public CarResouceOrderByDateNewUiModel(Context context, BaseActivity activity, int useType){
		this.mContext = context;
		this.mActivity = activity;
		this.mUseType = useType;
		// Inflated with a null parent, so the caller must attach the view returned by getView to
		// its own container.
		this.mCarResourceOrderByView = LayoutInflater.from(context).inflate(R.layout.buy_car_resource_order_by, null);
		this.mCarSourceDao = new CarSourceDao(context,activity);
		switch(this.mUseType){
		case BUY_CAR_USE_TYPE:
			this.mCarSourceDataControl = new CarSourceDataControl(context,activity);
			// Each mode seeds the model with the current buy-car city name, id and pid and custom
			// order id 1; the three branches differ only in which data control they create.
			this.mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			this.mCarListByAnyParametersModel.setCustomOrderId(1);
			break;
		case SEARCH_CAR_USE_TYPE:
			this.mSearchCarResultActivity = (SearchCarResultActivity)activity;
			this.mSearchCarDataControl = new SearchCarDataControl(this.mContext,this.mActivity);
			this.mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			this.mCarListByAnyParametersModel.setCustomOrderId(1);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			this.mCommonCarTypeDataControl = new CommonPriceCommonCarTypeDataControl(context,activity);
			this.mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			this.mCarListByAnyParametersModel.setCustomOrderId(1);
		}
		this.initUi();
		this.initData();
		this.setListener();
	}
	
	/**
	 * Returns the live model rather than a copy made here, so callers that change it alter every
	 * later refresh and load.
	 */
	public CarListByAnyParametersModel getCarListByAnyParametersModel(){
		return this.mCarListByAnyParametersModel;
	}

	/**
	 * initialize
	 * @Return void
	 */
	private void initUi(){
		// The list view must be looked up before initData sets the adapter and before setListener
		// attaches listeners to it.
		this.mCarResourceOrderByListView = (XListView) this.mCarResourceOrderByView.findViewById(R.id.hot_car_list);
		// AdapterView shows this view whenever the adapter reports no rows, which covers an empty
		// cursor after a refresh.
		View emptyView = Util.getEmptyView(mContext, mCarResourceOrderByListView, R.string.empty_hot);
		mCarResourceOrderByListView.setEmptyView(emptyView);
	}
	
	/**
	 * Only updates the model's flag; nothing is fetched until the next refresh or load.
	 */
	public void setCarCertificationType(int type){
		this.mCarListByAnyParametersModel.setFlag(type);
	}
	
	/**
	 * Writes the id into the model's brand id field; like the other setters it starts no request.
	 */
	public void setCarSerialsId(int id){
		this.mCarListByAnyParametersModel.setBrandId(id);
	}
	
	/**
	 * initialize Database
	 * @Return void
	 */
	private void initData(){
		// Registered before the query so no change is missed; with notifyForDescendants false,
		// only changes reported on this exact URI trigger onChange.
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mCarItemContentObserver);
		switch(this.mUseType){
		case BUY_CAR_USE_TYPE:
			// The whole selection string is the control's mSql with the model's "orderId" value
			// appended, and no selection arguments are passed.
			this.mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
										null, this.mCarSourceDataControl.mSql + this.mCarListByAnyParametersModel.getValue("orderId"), null, null);
			this.mCarResourceAdapter = new CarItemCursorAdapter(this.mContext,this.mCarResouceCursor,true);
			this.mCarResourceOrderByListView.setAdapter(this.mCarResourceAdapter);
			break;
		case SEARCH_CAR_USE_TYPE:
			this.mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
								null, this.mSearchCarDataControl.mSql + this.mCarListByAnyParametersModel.getValue("orderId"), null, null);
			this.mCarResourceAdapter = new CarItemCursorAdapter(this.mContext,this.mCarResouceCursor,true);
			this.mCarResourceOrderByListView.setAdapter(this.mCarResourceAdapter);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			this.mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
								null, this.mCommonCarTypeDataControl.mSql + this.mCarListByAnyParametersModel.getValue("orderId"), null, null);
			this.mCarResourceAdapter = new CarItemCursorAdapter(this.mContext,this.mCarResouceCursor,true);
			this.mCarResourceOrderByListView.setAdapter(this.mCarResourceAdapter);
			break;
		default:
			break;
		}
		
	}

	/**
	 * ContentObserver of Database
	 */
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler() {}){
		// The Handler is created when this field is initialized, so onChange runs on the looper of
		// the thread that built this object.
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCarResouceCursor != null) {
				// The cursor is requeried before the adapter is notified, so the redraw reads the
				// new rows rather than the old ones.
				mCarResouceCursor.requery();
			}
			if (mCarResourceAdapter != null) {
				mCarResourceAdapter.notifyDataSetChanged();
			}
		}
	};
	
	/**
	 * set listener
	 * @Return void
	 */
	private void setListener(){
		this.mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The clicked position is shifted down by one so that list position 1 maps to
				// adapter item 0, because the list places a row ahead of the items.
				CarItem carItem = mCarResourceAdapter.getItem(position - 1);
				
				if (carItem != null) {
					// Records the item through the DAO with the value 6 before opening the detail
					// screen.
					mCarSourceDao._doAddIsReadCarSourceItemToDB(ModelChangeUtil.getCarModel(carItem), 6);
					Intent carDetailIntent = new Intent(mContext,
							CarDetailContainerActivity.class);
					// The detail screen receives the converted car model, its ucarid as a string
					// and the buy tab label under "up".
					carDetailIntent.putExtra("carModel", ModelChangeUtil.getCarModel(carItem));
					carDetailIntent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(carItem).getUcarid()));
					carDetailIntent.putExtra("up", mContext.getString(R.string.main_buy_tab));
					mContext.startActivity(carDetailIntent);
				}
			}
		});
		this.mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener(){

			@Override
			public void onRefresh() {
				// Passes false because the user's pull gesture has already shown the refresh
				// header, so refresh() is not called a second time.
				switch(mUseType){
				case BUY_CAR_USE_TYPE:
					asyncGetCarSourceDataForRefresh(false);
					break;
				case SEARCH_CAR_USE_TYPE:
					asyncSearchResultDataForRefresh(false);
					break;
				case COMMON_PRICE_COMMON_USE_TYPE:
					asyncGetCommonPriceCommonCarTypeForRefresh(false);
					break;
				}
			}

			@Override
			public void onLoadMore() {
				// Load-more raises mIndex before the request; buy and common-price modes also
				// write it into the model, while search mode passes mIndex as an argument instead.
				switch(mUseType){
				case BUY_CAR_USE_TYPE:
					mIndex++;
					mCarListByAnyParametersModel.setPageIndex(mIndex);
					asyncGetCarSourceDataForLoad();
					break;
				case SEARCH_CAR_USE_TYPE:
					mIndex++;
					asyncSearchResultDataForLoad();
					break;
				case COMMON_PRICE_COMMON_USE_TYPE:
					mIndex++;
					mCarListByAnyParametersModel.setPageIndex(mIndex);
					asyncGetCommonPriceCommonCarTypeForLoad();
					break;
				}
			}
			
		});
	}
	
	/**
	 * On Destory
	 * @Return void
	 */
	public void onDestory(){
		// The observer is unregistered first so no onChange can requery a cursor that is about to
		// close.
		mContext.getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		// The isClosed check lets this method run more than once without closing the cursor twice.
		if(this.mCarResouceCursor != null){
			if(!this.mCarResouceCursor.isClosed()){
				this.mCarResouceCursor.close();
			}
		}
	}
	
	public View getView(){
		return this.mCarResourceOrderByView;
	}

	/**
	 * flag true shows the refresh header from code, for callers that did not come from a pull
	 * gesture; the onRefresh listener passes false.
	 */
	public void asyncGetCommonPriceCommonCarTypeForRefresh(boolean flag) {
		if (flag)
			mCarResourceOrderByListView.refresh();
		// Paging restarts at page 1 on every refresh, so a later load-more asks for page 2.
		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		mCommonCarTypeDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>(){

			@Override
			public void onGetDataSuccessEnd(Integer dataLen) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				// Fewer than 20 rows is treated as the last page: 12 rows turns load-more off,
				// while exactly 20 keeps it on.
				if(dataLen < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
					// With zero rows the adapter is notified directly so the list falls back to
					// its empty view.
					if(dataLen == 0){
						if(mCarResourceAdapter!=null)
						mCarResourceAdapter.notifyDataSetChanged();
					}
				}
				else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
				// Scrolls back to the first item after the list header once the new first page is
				// in place.
				mCarResourceOrderByListView.setSelectionAfterHeaderView();
			}

			@Override
			public void onGetDataFailEnd(Exception e, Integer dataLen) {
				// A failed refresh leaves mIndex at 1 and the load-more setting as it was, and
				// only shows a toast and stops the header.
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
	}, this.mCarListByAnyParametersModel);
	}
	
	public void asyncGetCommonPriceCommonCarTypeForLoad() {
		mCommonCarTypeDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {
			@Override
			public void onGetDataSuccessEnd(Integer dataLen) {
				mCarResourceOrderByListView.stopLoadMore();
				// The same 20-row rule as refresh decides whether more pages can still be pulled.
				if (dataLen < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception e, Integer dataLen) {
				// Rolls the page back so the next pull retries it: page 3 fails, mIndex returns to
				// 2, and the next onLoadMore asks for 3 again.
				mIndex--;
				mCarListByAnyParametersModel.setPageIndex(mIndex);
				mCarResourceOrderByListView.stopLoadMore();
			}
		}, mCarListByAnyParametersModel);
	}

	/**
	 * Stores the price in the shared model; the common-price request that follows reads it from
	 * there.
	 */
	public void setCommonPrice(float price) {
		this.mCarListByAnyParametersModel.setPrice(price);
	}

	/**
	 * Used in buy mode; onLoadMore has already raised mIndex and set the model's page index before
	 * calling this.
	 */
	public void asyncGetCarSourceDataForLoad() {
		mCarSourceDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {
			@Override
			public void onGetDataSuccessEnd(Integer dataLen) {
				mCarResourceOrderByListView.stopLoadMore();
				if (dataLen < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}
			@Override
			public void onGetDataFailEnd(Exception e, Integer dataLen) {
				// As in the common-price load, the page is rolled back in both mIndex and the
				// model so a retry asks for the same page.
				mIndex--;
				mCarListByAnyParametersModel.setPageIndex(mIndex);
				mCarResourceOrderByListView.stopLoadMore();
			}
		}, mCarListByAnyParametersModel);
	}

	/**
	 * Here the page reset comes before the optional refresh() call, but both are in place before
	 * the request is sent.
	 */
	public void asyncGetCarSourceDataForRefresh(boolean flag) {
		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		if (flag)
			mCarResourceOrderByListView.refresh();
		// On success this applies the same 20-row rule and empty-list notify as the common-price
		// refresh, then scrolls past the header.
		mCarSourceDataControl.getCarSourceForRefresh(
				new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer dataLen) {
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						if (dataLen < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
							if(dataLen == 0){
								if(mCarResourceAdapter !=null)
								mCarResourceAdapter.notifyDataSetChanged();
							}
						}
						else{
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
						mCarResourceOrderByListView.setSelectionAfterHeaderView();
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer dataLen) {
						mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();
					}
				}, mCarListByAnyParametersModel);
	}
	
	/**
	 * Sends the activity's current keywords, the shared model and mIndex, so the page number comes
	 * from the argument rather than the model.
	 */
	public void asyncSearchResultDataForLoad(){
		mSearchCarDataControl.getSearchCarResultForLoad(new OnGetDataListener<Integer>(){

			@Override
			public void onGetDataSuccessEnd(Integer dataLen) {
				mCarResourceOrderByListView.stopLoadMore();
				if(dataLen < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
				}
				else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception e, Integer dataLen) {
				// Only mIndex is lowered here, because search requests take the page from mIndex
				// and not from the model's page index.
				mIndex--;
				mCarResourceOrderByListView.stopLoadMore();
			}
			
		}, mSearchCarResultActivity.getKeyWords(), this.mCarListByAnyParametersModel,mIndex);
	}
	
	/**
	 * Resets mIndex without writing it into the model, since search requests read the keywords and
	 * the model instead.
	 */
	public void asyncSearchResultDataForRefresh(boolean flag){
		mIndex = 1;
		if(flag)
			mCarResourceOrderByListView.refresh();
		mSearchCarDataControl.getSearchCarResultForRefresh(new OnGetDataListener<Integer>(){

			@Override
			public void onGetDataSuccessEnd(Integer dataLen) {
				// Unlike the buy and common-price refreshes, a search refresh leaves the scroll
				// position unchanged after success.
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				if(dataLen < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
					if(dataLen == 0){
						if(mCarResourceAdapter !=null)
						mCarResourceAdapter.notifyDataSetChanged();
					}
				}
				else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception e, Integer dataLen) {
				// A failed search refresh shows the loading-failure toast and stops the header,
				// with paging left at 1.
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
			
		}, mSearchCarResultActivity.getKeyWords(), this.mCarListByAnyParametersModel);
	}

	/**
	 * Copies filter choices into the shared model only when the result is RESULT_OK, requestCode
	 * is 1 and the params are non-null; common-price mode ignores the result, and no request is
	 * sent here, so the caller must refresh afterwards.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data, BuyCarCommonParamsModel mBuyCarCommonParamsModel) {
		if(resultCode == Activity.RESULT_OK)
		switch(this.mUseType){
		case BUY_CAR_USE_TYPE:
			if(requestCode == 1 && mBuyCarCommonParamsModel!=null){
				this.mCarListByAnyParametersModel.setCountry(mBuyCarCommonParamsModel.getCountryId());//国别
				this.mCarListByAnyParametersModel.setColorId(mBuyCarCommonParamsModel.getCarColor());//颜色
				this.mCarListByAnyParametersModel.setCarType(mBuyCarCommonParamsModel.getCarType());//车型
				// A price id of 0 or less means no preset was chosen, so the explicit low and high
				// prices are used: priceId 0 sends lpPrice and hpPrice through setPriceLp.
				if(mBuyCarCommonParamsModel.getPriceId()<=0)
					this.mCarListByAnyParametersModel.setPriceLp(mBuyCarCommonParamsModel.getLpPrice(), mBuyCarCommonParamsModel.getHpPrice());//价格范围
				else
					this.mCarListByAnyParametersModel.setPrice(mBuyCarCommonParamsModel.getPriceId());//价格区间
				// Age and mileage follow the same rule: an id above 0 selects the preset,
				// otherwise the low and high pair is used.
				if(mBuyCarCommonParamsModel.getAgeId()<=0)
					this.mCarListByAnyParametersModel.setAge(mBuyCarCommonParamsModel.getLpAge(), mBuyCarCommonParamsModel.getHpAge());//车龄范围
				else
					this.mCarListByAnyParametersModel.setCarAge(mBuyCarCommonParamsModel.getAgeId());//车龄
				if(mBuyCarCommonParamsModel.getMileId()<=0)
					this.mCarListByAnyParametersModel.setMile(mBuyCarCommonParamsModel.getLpMile(), mBuyCarCommonParamsModel.getHpMile());//里程范围
				else
					this.mCarListByAnyParametersModel.setCarMile(mBuyCarCommonParamsModel.getMileId());//里程区间
				this.mCarListByAnyParametersModel.setCARLEVELID(mBuyCarCommonParamsModel.getCarLevelId());//级别
				this.mCarListByAnyParametersModel.setExhaust(mBuyCarCommonParamsModel.getExhaustId());//排量
				this.mCarListByAnyParametersModel.setGbx(mBuyCarCommonParamsModel.getGbxId());//变速箱
				this.mCarListByAnyParametersModel.setPic(mBuyCarCommonParamsModel.getIsHavePic());
				this.mCarListByAnyParametersModel.setVideo(mBuyCarCommonParamsModel.getIsHaveVideo());
				this.mCarListByAnyParametersModel.setNewCar(mBuyCarCommonParamsModel.getNewCar());
				// A positive sid becomes the brand id and mbid is cleared to 0; otherwise the
				// brand id gets that sid value and mbid gets bid, so a set sid takes precedence
				// over bid.
				if(mBuyCarCommonParamsModel.getSid()>0){
					this.mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
					this.mCarListByAnyParametersModel.setMbid(0);
				}
				else{
					this.mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
					this.mCarListByAnyParametersModel.setMbid(mBuyCarCommonParamsModel.getBid());
				}
				this.mCarListByAnyParametersModel.setService(mBuyCarCommonParamsModel.getServceStr());
				this.mCarListByAnyParametersModel.setFlag(mBuyCarCommonParamsModel.getFlag());
			}
			break;
		// Search mode applies exactly the same mapping as buy mode, so any change to one branch
		// needs the same change in the other.
		case SEARCH_CAR_USE_TYPE:
			if(requestCode == 1 && mBuyCarCommonParamsModel!=null){
				this.mCarListByAnyParametersModel.setCountry(mBuyCarCommonParamsModel.getCountryId());//国别
				this.mCarListByAnyParametersModel.setColorId(mBuyCarCommonParamsModel.getCarColor());//颜色
				this.mCarListByAnyParametersModel.setCarType(mBuyCarCommonParamsModel.getCarType());//车型
				// The preset-or-range choice for price, and below it for age and mileage, follows
				// the same 0-or-less rule as the buy branch.
				if(mBuyCarCommonParamsModel.getPriceId()<=0)
					this.mCarListByAnyParametersModel.setPriceLp(mBuyCarCommonParamsModel.getLpPrice(), mBuyCarCommonParamsModel.getHpPrice());//价格范围
				else
					this.mCarListByAnyParametersModel.setPrice(mBuyCarCommonParamsModel.getPriceId());//价格区间
				if(mBuyCarCommonParamsModel.getAgeId()<=0)
					this.mCarListByAnyParametersModel.setAge(mBuyCarCommonParamsModel.getLpAge(), mBuyCarCommonParamsModel.getHpAge());//车龄范围
				else
					this.mCarListByAnyParametersModel.setCarAge(mBuyCarCommonParamsModel.getAgeId());//车龄
				if(mBuyCarCommonParamsModel.getMileId()<=0)
					this.mCarListByAnyParametersModel.setMile(mBuyCarCommonParamsModel.getLpMile(), mBuyCarCommonParamsModel.getHpMile());//里程范围
				else
					this.mCarListByAnyParametersModel.setCarMile(mBuyCarCommonParamsModel.getMileId());//里程区间
				this.mCarListByAnyParametersModel.setCARLEVELID(mBuyCarCommonParamsModel.getCarLevelId());//级别
				this.mCarListByAnyParametersModel.setExhaust(mBuyCarCommonParamsModel.getExhaustId());//排量
				this.mCarListByAnyParametersModel.setGbx(mBuyCarCommonParamsModel.getGbxId());//变速箱
				this.mCarListByAnyParametersModel.setPic(mBuyCarCommonParamsModel.getIsHavePic());
				this.mCarListByAnyParametersModel.setVideo(mBuyCarCommonParamsModel.getIsHaveVideo());
				this.mCarListByAnyParametersModel.setNewCar(mBuyCarCommonParamsModel.getNewCar());
				if(mBuyCarCommonParamsModel.getSid()>0){
					this.mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
					this.mCarListByAnyParametersModel.setMbid(0);
				}
				else{
					this.mCarListByAnyParametersModel.setBrandId(mBuyCarCommonParamsModel.getSid());
					this.mCarListByAnyParametersModel.setMbid(mBuyCarCommonParamsModel.getBid());
				}
				this.mCarListByAnyParametersModel.setService(mBuyCarCommonParamsModel.getServceStr());
				this.mCarListByAnyParametersModel.setFlag(mBuyCarCommonParamsModel.getFlag());
			}
			break;
		default:
			break;
		}
	}
}
