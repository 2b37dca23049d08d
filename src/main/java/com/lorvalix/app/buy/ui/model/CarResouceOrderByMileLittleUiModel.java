/*
 * Shows car rows from the CarItem content URI in an inflated pull-to-refresh list and keeps that
 * list in step with the database. The constructor picks one of three use types, creates the
 * matching data control and one shared CarListByAnyParametersModel, then builds the UI, opens the
 * cursor and wires the listeners. Refresh and load-more go through the chosen control's async
 * calls, whose callbacks only receive a row count and adjust the list's refresh and load-more
 * state. Row changes under the CarItem URI reach the list through the content observer, which
 * requeries the cursor. mIndex and the model's page index track paging, and onDestory must be
 * called to unregister the observer and close the cursor.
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
 * 按照里程排序
 * 
 */
public class CarResouceOrderByMileLittleUiModel {
	
	/**
	 * Use type that creates a CarSourceDataControl; refresh and load-more then go only through
	 * that control.
	 */
	public final static int BUY_CAR_USE_TYPE=1;
	
	/**
	 * Use type that creates a SearchCarDataControl and requires the activity to be a
	 * SearchCarResultActivity.
	 */
	public final static int SEARCH_CAR_USE_TYPE=2;
	
	/**
	 * Use type that creates a CommonPriceCommonCarTypeDataControl; onActivityResult leaves the
	 * filters unchanged for it.
	 */
	public final static int COMMON_PRICE_COMMON_USE_TYPE=3;
	
	/**
	 * Fixed by the constructor and switched on everywhere; a value other than the three constants
	 * creates no control and no model, so initData opens no cursor.
	 */
	private int mUseType=BUY_CAR_USE_TYPE;
	
	/**
	 * 1-based page number: reset to 1 on refresh, raised before each load-more and lowered when
	 * that load fails, e.g. 1 → 2 on pull, back to 1 on failure.
	 */
	private int mIndex=1;
	
	private Context mContext;
	
	/**
	 * Wraps mCarResouceCursor; it stays null until initData runs for a known use type, which is
	 * why the callbacks null-check it.
	 */
	private CarItemCursorAdapter mCarResourceAdapter;
	
	private XListView mCarResourceOrderByListView;
	
	private View mCarResourceOrderByView;
	
	private CarSourceDataControl mCarSourceDataControl;
	
	private CarSourceDao mCarSourceDao;
	
	private BaseActivity mActivity;
	
	/**
	 * Set only for SEARCH_CAR_USE_TYPE; the search requests read their keywords from it.
	 */
	private SearchCarResultActivity mSearchCarResultActivity;
	
	private CommonPriceCommonCarTypeDataControl mCommonCarTypeDataControl;
	
	private SearchCarDataControl mSearchCarDataControl;
	
	/**
	 * Shared filter and paging state sent with every request; the setters and onActivityResult
	 * change it, and its "orderId" value also ends the local SQL selection.
	 */
	private CarListByAnyParametersModel mCarListByAnyParametersModel;
	
	/**
	 * Opened in initData, requeried by the observer and closed in onDestory.
	 */
	private Cursor mCarResouceCursor;
	
	/**
	 * status selects the use type; with SEARCH_CAR_USE_TYPE the activity must be a
	 * SearchCarResultActivity or the cast below throws ClassCastException.
	 */
	public CarResouceOrderByMileLittleUiModel(Context mContext,BaseActivity activity,int status){
		this.mContext=mContext;
		this.mActivity=activity;
		this.mUseType=status;
		this.mCarSourceDao=new CarSourceDao(mContext, activity);
		this.mCarResourceOrderByView=LayoutInflater.from(mContext).inflate(R.layout.buy_car_resource_order_by, null);
		// Each branch builds the model from the buy-car city values and sets the same custom order
		// id, so the branches differ only in which control they create.
		switch (mUseType) {
		case BUY_CAR_USE_TYPE:
			mCarSourceDataControl=new CarSourceDataControl(mContext, activity);
			mCarListByAnyParametersModel=new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),
					CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(4);
			break;
		case SEARCH_CAR_USE_TYPE:
			this.mSearchCarResultActivity=(SearchCarResultActivity) activity;
			mSearchCarDataControl=new SearchCarDataControl(mContext, activity);
			mCarListByAnyParametersModel=new CarListByAnyParametersModel(
					CityUtil.getBuyCarCityName(),
					CityUtil.getBuyCarCityId(),
					CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(4);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCommonCarTypeDataControl=new CommonPriceCommonCarTypeDataControl(mContext, activity);
			mCarListByAnyParametersModel=new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),
					CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(4);
			break;
		default:
			break;
		}
		
		// Order matters: initUi finds the list view that initData gives an adapter and setListener
		// registers on, and initData reads mSql from the control created above.
		initUi();
		initData();
		// 设置监听器
		setListener();
	}

	public CarListByAnyParametersModel getCarListByAnyParametersModel() {
		return mCarListByAnyParametersModel;
	}

	private void initUi() {
		mCarResourceOrderByListView = (XListView) mCarResourceOrderByView.findViewById(R.id.hot_car_list);
		// Shown by the list whenever the adapter has no rows.
		View emptyView=Util.getEmptyView(mContext, mCarResourceOrderByListView, R.string.empty_hot);
		mCarResourceOrderByListView.setEmptyView(emptyView);
	}
	
	/**
	 * Like the other setters here, this only changes the model; nothing is fetched until the next
	 * refresh or load.
	 */
	public void setCarCertificationType(int carCertificationType){
		mCarListByAnyParametersModel.setFlag(carCertificationType);
	}
	public void setCarSerialsId(int mCarSerialsModelId) {
		mCarListByAnyParametersModel.setBrandId(mCarSerialsModelId);
	}
   private void initData() {
	   
	    // notifyForDescendants is false, so only changes notified on exactly this URI reach the
	    // observer.
	    mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mCarItemContentObserver);
	    
	    switch (mUseType) {
		case BUY_CAR_USE_TYPE:
			 // The selection is the control's mSql with the model's "orderId" value appended,
			 // built once here; later requeries rerun this same string, so later model changes do
			 // not alter it.
			 mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null,
					mCarSourceDataControl.mSql+ mCarListByAnyParametersModel.getValue("orderId"),null, null);
			 mCarResourceAdapter = new CarItemCursorAdapter(mContext,mCarResouceCursor, true);
			 mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
        case SEARCH_CAR_USE_TYPE:
        	mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null,
					mSearchCarDataControl.mSql+mCarListByAnyParametersModel.getValue("orderId"), null, null);
        	mCarResourceAdapter = new CarItemCursorAdapter(mContext,mCarResouceCursor, true);
        	mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
	     break;
        case COMMON_PRICE_COMMON_USE_TYPE:
        	mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null,
					mCommonCarTypeDataControl.mSql+mCarListByAnyParametersModel.getValue("orderId"), null, null);
        	mCarResourceAdapter = new CarItemCursorAdapter(mContext,mCarResouceCursor, true);
        	mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
        	
        break;
		default:
			break;
		}
	 
	}

	private void setListener() {
		
		mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// ListView positions count the header row as 0, so the adapter index is
						// one lower: tapping the first car gives position 1 and item 0.
						CarItem mCarItem =mCarResourceAdapter.getItem(position-1);
						if(mCarItem!=null){
							// The tapped car is recorded in the DAO before the detail screen
							// opens, so this happens even if the activity start fails.
							mCarSourceDao._doAddIsReadCarSourceItemToDB(ModelChangeUtil.getCarModel(mCarItem),6);// 添加至已阅读
							Intent mCarIntent=new Intent(mContext,CarDetailContainerActivity.class);
							mCarIntent.putExtra("carModel", ModelChangeUtil.getCarModel(mCarItem));
							// The ucarid is sent again as a string beside the full car model.
							mCarIntent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(mCarItem).getUcarid()));
							mCarIntent.putExtra("up", mContext.getString(R.string.main_buy_tab));
							mContext.startActivity(mCarIntent);
						}
						
					}
				});

		mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// Passes false so refresh() is not called again while the user's pull is already
				// showing the header.
				switch (mUseType) {
				case BUY_CAR_USE_TYPE:
					asyncGetCarSourceForRefresh(false);
					break;
				case SEARCH_CAR_USE_TYPE:
					asyncSearchResultDataForRefresh(false);
					break;
				case COMMON_PRICE_COMMON_USE_TYPE:
					asyncGetCommonPriceCommonCarTypeForRefresh(false);
					break;
				default:
					break;
				}
						
			}

			@Override
			public void onLoadMore() {
				switch (mUseType) {
				case BUY_CAR_USE_TYPE:
					// The page is raised before the request so the model asks for the next page; a
					// failed load lowers it again.
					mIndex++;
					mCarListByAnyParametersModel.setPageIndex(mIndex);
					asyncGetCarSourceForLoad();
					break;
				case SEARCH_CAR_USE_TYPE:
					// Search sets no page index on the model here; asyncSearchResultDataForLoad
					// passes mIndex as its own argument.
					mIndex++;
					asyncSearchResultDataForLoad();
					break;
				case COMMON_PRICE_COMMON_USE_TYPE:
					mIndex++;
					mCarListByAnyParametersModel.setPageIndex(mIndex);
					asyncGetCommonPriceCommonCarTypeForLoad();
					break;
				default:
					break;
				}
			}
		});

	}
	/**
	 * 监听数据影响的变动情况
	 */
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) { //当数据影响变化了
			super.onChange(selfChange);
			// Both are null before initData assigns them. The Handler is created on the
			// constructing thread, so onChange runs on that thread's looper.
			if(mCarResouceCursor!=null){
				mCarResouceCursor.requery();
			}
			if(mCarResourceAdapter!=null){
				mCarResourceAdapter.notifyDataSetChanged();
			}
		}
	};
	

	public void onDestory() {
		// Without this the resolver keeps the observer, and through it this object and its views;
		// the isClosed check makes repeat calls harmless for the cursor.
		mContext.getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		
		if(mCarResouceCursor!=null&&!mCarResouceCursor.isClosed())
			mCarResouceCursor.close();
	}
	public View getView() {
		return mCarResourceOrderByView;
	}
	/**
	 * showWidget starts the header refresh; both mIndex and the model's page index are reset to 1
	 * before the request.
	 */
	public void asyncGetCommonPriceCommonCarTypeForRefresh(boolean showWidget) {
		if(showWidget){
			mCarResourceOrderByListView.refresh();
		}
		this.mIndex=1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		
		mCommonCarTypeDataControl.getCarSourceForRefresh(
				new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer tl) {
						
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						// A count below 20 turns load-more off, e.g. 12 → off and 20 → on; a count
						// of 0 also tells the adapter to redraw.
						if (tl < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
							if(tl==0&&mCarResourceAdapter!=null){
								mCarResourceAdapter.notifyDataSetChanged();
							}
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
								
						// Scrolls back to the first row below the header after a refresh.
						mCarResourceOrderByListView.setSelectionAfterHeaderView();
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer tl) {
						// On failure the page stays at 1 and the load-more state is left as it
						// was.
						mActivity
								.showMsgToast(mContext.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();

					}
				}, mCarListByAnyParametersModel);
	}
	/**
	 * Relies on onLoadMore having already raised mIndex and the model's page index.
	 */
	public void asyncGetCommonPriceCommonCarTypeForLoad() {
		mCommonCarTypeDataControl.getCarSourceForLoad(
				new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer tl) {
						mCarResourceOrderByListView.stopLoadMore();
						if (tl < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer tl) {
						mIndex--;// 没有的情况下，则需要将index
									// 减掉一
						mCarListByAnyParametersModel.setPageIndex(mIndex);
						mCarResourceOrderByListView.stopLoadMore();
					}
				}, mCarListByAnyParametersModel);
  }
	
	/**
	 * Sets the model's price filter; no request is made here.
	 */
	public void setCommonPrice(float price) {
		mCarListByAnyParametersModel.setPrice(price);
		
	}
	/**
	 * Same paging rules as the common-price load, through CarSourceDataControl.
	 */
	public void asyncGetCarSourceForLoad() {
		mCarSourceDataControl.getCarSourceForLoad(
				new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer tl) {
						mCarResourceOrderByListView.stopLoadMore();
						if (tl < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer tl) {
						mIndex--;// 没有的情况下，则需要将index
									// 减掉一
						mCarListByAnyParametersModel.setPageIndex(mIndex);
						mCarResourceOrderByListView.stopLoadMore();
					}
				}, mCarListByAnyParametersModel);
  }
	/**
	 * flag starts the header refresh; the page is reset to 1 first, so the request asks for page
	 * 1.
	 */
	public void asyncGetCarSourceForRefresh(boolean flag){
		this.mIndex=1;// 刷新的时候，index为1
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		if(flag){
			mCarResourceOrderByListView.refresh();
		}
		mCarSourceDataControl.getCarSourceForRefresh(
				new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer tl) {
						
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						if (tl < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
							if(tl==0&&mCarResourceAdapter!=null){
								mCarResourceAdapter.notifyDataSetChanged();
							}
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
								
						mCarResourceOrderByListView.setSelectionAfterHeaderView();
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer tl) {
						mActivity
								.showMsgToast(mContext.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();

					}
				}, mCarListByAnyParametersModel);
  }
	/**
	 * The search control receives the activity's keywords, the model and mIndex; on failure only
	 * mIndex is lowered, as the model's page index is not used here.
	 */
	public void asyncSearchResultDataForLoad(){
		
		mSearchCarDataControl.getSearchCarResultForLoad(
				new OnGetDataListener<Integer>(){
					@Override
					public void onGetDataSuccessEnd(Integer tl) {
						mCarResourceOrderByListView.stopLoadMore();
						if (tl < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer tl) {
						mIndex--;// 没有的情况下，则需要将index减掉一
						mCarResourceOrderByListView.stopLoadMore();

					}
				}, mSearchCarResultActivity.getKeyWords(),mCarListByAnyParametersModel,
						mIndex);
	}
	/**
	 * Only mIndex is reset here; unlike the other refresh methods, success does not scroll back
	 * below the header.
	 */
	public void asyncSearchResultDataForRefresh(boolean showWaitToast){
		
		this.mIndex=1;
		if(showWaitToast){
			mCarResourceOrderByListView.refresh();
		}
		mSearchCarDataControl.getSearchCarResultForRefresh(
				new OnGetDataListener<Integer>(){
					@Override
					public void onGetDataSuccessEnd(Integer tl) {
						
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						if (tl < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
							if(tl==0&&mCarResourceAdapter!=null){
								mCarResourceAdapter.notifyDataSetChanged();
							}
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer tl) {
						mActivity
						.showMsgToast(mContext.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();
					}
				},mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel);
	}
	 /**
	  * Applies the filter screen's result to the model only for RESULT_OK and requestCode 1 with
	  * non-null parameters; no request is made, so callers must refresh afterwards.
	  */
	 public void onActivityResult(int requestCode, int resultCode, Intent data,BuyCarCommonParamsModel mBuyCarParameters) {
		 if (resultCode!= Activity.RESULT_OK){
				return ;
			}
		 switch(mUseType){
		 case BUY_CAR_USE_TYPE:
			 		switch (requestCode) {
					case 1:
						if(mBuyCarParameters!=null){
							mCarListByAnyParametersModel.setCountry(mBuyCarParameters.getCountryId());
							mCarListByAnyParametersModel.setColorId(mBuyCarParameters.getCarColor());
							mCarListByAnyParametersModel.setCarType(mBuyCarParameters.getCarType());
							// An id of 0 or less selects the low/high range instead of the id,
							// e.g. priceId 0 → setPriceLp(low, high); the age and mile pairs below
							// follow the same rule.
							if(mBuyCarParameters.getPriceId()<=0){
								mCarListByAnyParametersModel.setPriceLp(mBuyCarParameters.getLpPrice(), mBuyCarParameters.getHpPrice());
							}else{
								mCarListByAnyParametersModel.setPrice(mBuyCarParameters.getPriceId());
							}
							
							if(mBuyCarParameters.getAgeId()<=0){
								mCarListByAnyParametersModel.setAge(mBuyCarParameters.getLpAge(), mBuyCarParameters.getHpAge());
							}else{
								mCarListByAnyParametersModel.setCarAge(mBuyCarParameters.getAgeId());
							}
							
							if(mBuyCarParameters.getMileId()<=0){
								mCarListByAnyParametersModel.setMile(mBuyCarParameters.getLpMile(), mBuyCarParameters.getHpMile());
							}else{
								mCarListByAnyParametersModel.setCarMile(mBuyCarParameters.getMileId());
							}
							mCarListByAnyParametersModel.setCARLEVELID(mBuyCarParameters.getCarLevelId());
							mCarListByAnyParametersModel.setExhaust(mBuyCarParameters.getExhaustId());
							mCarListByAnyParametersModel.setGbx(mBuyCarParameters.getGbxId());
							mCarListByAnyParametersModel.setPic(mBuyCarParameters.getIsHavePic());
							mCarListByAnyParametersModel.setVideo(mBuyCarParameters.getIsHaveVideo());
							mCarListByAnyParametersModel.setNewCar(mBuyCarParameters.getNewCar());
							// A positive sid sets the brand and clears mbid to 0; otherwise the
							// brand takes sid as it is and mbid takes bid, e.g. sid 0 and bid 5 →
							// brand 0 and mbid 5.
							if (mBuyCarParameters.getSid()>0) {
								mCarListByAnyParametersModel.setBrandId(mBuyCarParameters.getSid());
								mCarListByAnyParametersModel.setMbid(0);
							}else {
								mCarListByAnyParametersModel.setBrandId(mBuyCarParameters.getSid());
								mCarListByAnyParametersModel.setMbid(mBuyCarParameters.getBid());
							}
							mCarListByAnyParametersModel.setService(mBuyCarParameters.getServceStr());
							mCarListByAnyParametersModel.setFlag(mBuyCarParameters.getFlag());
						}
						break;
					}
				break;
			case SEARCH_CAR_USE_TYPE:
				switch(requestCode){
					case 1:
						// Same mapping as the buy-car branch, so changes to one must be copied to
						// the other.
						if(mBuyCarParameters!=null){
							mCarListByAnyParametersModel.setCountry(mBuyCarParameters.getCountryId());
							mCarListByAnyParametersModel.setColorId(mBuyCarParameters.getCarColor());
							mCarListByAnyParametersModel.setCarType(mBuyCarParameters.getCarType());
							if(mBuyCarParameters.getPriceId()<=0){
								mCarListByAnyParametersModel.setPriceLp(mBuyCarParameters.getLpPrice(), mBuyCarParameters.getHpPrice());
							}else{
								mCarListByAnyParametersModel.setPrice(mBuyCarParameters.getPriceId());
							}
							
							if(mBuyCarParameters.getAgeId()<=0){
								mCarListByAnyParametersModel.setAge(mBuyCarParameters.getLpAge(), mBuyCarParameters.getHpAge());
							}else{
								mCarListByAnyParametersModel.setCarAge(mBuyCarParameters.getAgeId());
							}
							
							if(mBuyCarParameters.getMileId()<=0){
								mCarListByAnyParametersModel.setMile(mBuyCarParameters.getLpMile(), mBuyCarParameters.getHpMile());
							}else{
								mCarListByAnyParametersModel.setCarMile(mBuyCarParameters.getMileId());
							}
							mCarListByAnyParametersModel.setCARLEVELID(mBuyCarParameters.getCarLevelId());
							mCarListByAnyParametersModel.setExhaust(mBuyCarParameters.getExhaustId());
							mCarListByAnyParametersModel.setGbx(mBuyCarParameters.getGbxId());
							mCarListByAnyParametersModel.setPic(mBuyCarParameters.getIsHavePic());
							mCarListByAnyParametersModel.setVideo(mBuyCarParameters.getIsHaveVideo());
							mCarListByAnyParametersModel.setNewCar(mBuyCarParameters.getNewCar());
							if (mBuyCarParameters.getSid()>0) {
								mCarListByAnyParametersModel.setBrandId(mBuyCarParameters.getSid());
								mCarListByAnyParametersModel.setMbid(0);
							}else {
								mCarListByAnyParametersModel.setBrandId(mBuyCarParameters.getSid());
								mCarListByAnyParametersModel.setMbid(mBuyCarParameters.getBid());
							}
							mCarListByAnyParametersModel.setService(mBuyCarParameters.getServceStr());
							mCarListByAnyParametersModel.setFlag(mBuyCarParameters.getFlag());
						}
						break;
					 default:
					   break;
					}		
				 break;
			// The common-price list ignores filter results and keeps its model unchanged.
			case COMMON_PRICE_COMMON_USE_TYPE:
				break;
			}
	 }
}
