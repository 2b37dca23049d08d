/*
 * Shows a pull-to-refresh list of car listings that reads rows from the local CarItem content
 * provider and asks a data control to fetch more from the network, in one of three modes chosen by
 * the use-type constant. The constructor picks the mode's data control and builds one
 * request-parameter model that all later fetches share. It then inflates the view, queries the
 * cursor and attaches listeners, in that order. Rows reach the list through the cursor, which a
 * content observer requeries on each change notice; the fetch callbacks only stop the spinners and
 * turn paging on or off. Callers end the object's use with onDestory, which unregisters the
 * observer and closes the cursor.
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

public class CarResouceOrderByPriceUiModel {
	/**
	 * The use type decides which data control is built, which SQL prefix the cursor query starts
	 * with, and which fetch the refresh and load-more callbacks run; a value outside these three
	 * builds no control and no parameter model.
	 */
	public final static int BUY_CAR_USE_TYPE = 1; 
	public final static int SEARCH_CAR_USE_TYPE = 2;
	public final static int COMMON_PRICE_COMMON_USE_TYPE = 3;
	
	/**
	 * Always overwritten by the constructor argument before anything reads it.
	 */
	private int mUseType = BUY_CAR_USE_TYPE;
	private Context mContext;
	private BaseActivity mActivity;
	
	private CarSourceDataControl mCarSourceDataControl;
	private SearchCarDataControl mSearchCarDataControl;
	private CommonPriceCommonCarTypeDataControl mCommonCarTypeDataControl;
	/**
	 * Set only in search mode, by casting the activity, so that mode needs a
	 * SearchCarResultActivity to be passed in; it supplies the keywords for each search request.
	 */
	private SearchCarResultActivity mSearchCarResultActivity;
	
	private View mCarResourceOrderByView;
	private XListView mCarResourceOrderByListView;
	/**
	 * Owned by this object: made again on each initData run and closed in onDestory.
	 */
	private Cursor mCarResouceCursor;
	private CarItemCursorAdapter mCarResourceAdapter;
	private CarListByAnyParametersModel mCarListByAnyParametersModel;
	private CarSourceDao mCarSourceDao;
	
	/**
	 * Page number last requested. Refresh resets it to 1, and each load-more raises it before the
	 * request and lowers it again if the request fails, so after two successful loads it is 3.
	 */
	private int mIndex = 1;
	/**
	 * Written into the parameter model as its custom order id; the model's "orderId" value is also
	 * appended to the cursor's selection, so it affects both the network request and the rows
	 * shown.
	 */
	private int mOrderTypeForCarResouce = 2;
	
	public CarResouceOrderByPriceUiModel(Context context,BaseActivity activity,int useType){
		mContext = context;
		mActivity = activity;
		mUseType = useType;
		
		// Built in every mode because a tap on an item marks it as read in every mode.
		mCarSourceDao = new CarSourceDao(context, activity);
		
		mCarResourceOrderByView = LayoutInflater.from(context).inflate(
				R.layout.buy_car_resource_order_by, null);
		
		// All three modes build the parameter model from the buy-car city name, id and pid, with
		// the same order id; only the data control differs.
		switch(mUseType){
		case BUY_CAR_USE_TYPE:
			mCarSourceDataControl = new CarSourceDataControl(context, activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(mOrderTypeForCarResouce);
			break;
		case SEARCH_CAR_USE_TYPE:
			mSearchCarResultActivity = (SearchCarResultActivity)activity;
			mSearchCarDataControl = new SearchCarDataControl(context, activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(mOrderTypeForCarResouce);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCommonCarTypeDataControl = new CommonPriceCommonCarTypeDataControl(context, activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(mOrderTypeForCarResouce);
			break;
		default:
			break;
		}
		
		// The order matters: initUi finds the list that initData gives its adapter, and
		// setListener wires that same list.
		initUi();
		initData();
		setListener();
	}
	
	/**
	 * Returns the live model, not a copy, so changes a caller makes to it apply to the next
	 * request.
	 */
	public CarListByAnyParametersModel getCarListByAnyParametersModel(){
		return mCarListByAnyParametersModel;
	}
	
	private void initUi(){
		mCarResourceOrderByListView = (XListView)mCarResourceOrderByView.findViewById(R.id.hot_car_list);
		// The list shows this view whenever its adapter has no rows.
		View empty = Util.getEmptyView(mContext, mCarResourceOrderByListView, R.string.empty_hot);
		mCarResourceOrderByListView.setEmptyView(empty);
	}
	
	public int getOrderTypeForCarResouce(){
		return mOrderTypeForCarResouce;
	}
	
	/**
	 * Changes only the shared model; nothing is fetched until a refresh or load-more runs.
	 */
	public void setCommonPrice(float minPrice){
		mCarListByAnyParametersModel.setPrice(minPrice);	
	}
	
	/**
	 * Updates the order used by later network requests, and lists that order's rows: the cursor
	 * selects one order's rows, so it is made again.
	 */
	public void setOrderTypeForCarResouce(int orderTypeForCarResouce){
		mOrderTypeForCarResouce = orderTypeForCarResouce;
		mCarListByAnyParametersModel.setCustomOrderId(mOrderTypeForCarResouce);
		onDestory();
		initData();
	}
	
	public void setCarCertificationType(int carCertificationType){
		mCarListByAnyParametersModel.setFlag(carCertificationType);
	}
	
	/**
	 * Writes to the model's brand id, the same field onActivityResult fills from getSid.
	 */
	public void setCarSerialsId(int carSerialsId){
		mCarListByAnyParametersModel.setBrandId(carSerialsId);
	}
	
	private void initData(){
		// Registered here and removed in onDestory, which setOrderTypeForCarResouce also calls
		// before running this again. Any notify on the CarItem content URI requeries the cursor
		// and redraws the list.
		mContext.getContentResolver().registerContentObserver(
				CarItem.getContentUri(), false, mCarItemContentObserver);
		// The selection is the control's mSql followed by the model's orderId value, with no
		// selection arguments and a null sort order, so any ordering has to come from that text.
		switch(mUseType){
		case BUY_CAR_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
					null,
					mCarSourceDataControl.mSql + 
					mCarListByAnyParametersModel.getValue("orderId"), 
					null,
					null);
			
			mCarResourceAdapter = new CarItemCursorAdapter(mContext,mCarResouceCursor,true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		case SEARCH_CAR_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
					null,
					mSearchCarDataControl.mSql + 
					mCarListByAnyParametersModel.getValue("orderId"), 
					null,
					null);
			
			mCarResourceAdapter = new CarItemCursorAdapter(mContext,mCarResouceCursor,true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
					null,
					mCommonCarTypeDataControl.mSql + 
					mCarListByAnyParametersModel.getValue("orderId"), 
					null,
					null);
			
			mCarResourceAdapter = new CarItemCursorAdapter(mContext,mCarResouceCursor,true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		default:
			break;
		}
		
	}
	
	private void setListener(){
		
		// 点击某个车源，跳转到车源详情
		mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions run one ahead of the adapter's, so a tap at position 3 reads
				// adapter item 2.
				CarItem carItem = mCarResourceAdapter.getItem(position - 1);

				if(carItem == null){
					return;
				}
				//存入已读
				mCarSourceDao._doAddIsReadCarSourceItemToDB(ModelChangeUtil.getCarModel(carItem), 6);
				
				Intent intent = new Intent(mContext, CarDetailContainerActivity.class);
				// The detail screen gets the converted car model, its ucarid as a string, and the
				// buy-tab label under "up".
				intent.putExtra("carModel", ModelChangeUtil.getCarModel(carItem));
				intent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(carItem).getUcarid()));
				intent.putExtra("up", mContext.getString(R.string.main_buy_tab));
				mContext.startActivity(intent);
			}
		});

		
		mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener() {
		
			@Override
			public void onRefresh() {
				// A pull gesture passes false, so the list's refresh() is not called a second time
				// from inside its own refresh callback.
				switch(mUseType){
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
				// In buy and common modes the new page number is written into the model before the
				// request. Search mode instead passes mIndex to the control as an argument.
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
				default:
					break;
				}
			}
		});		
	}
	
	/**
	 * The Handler is created when this field initializes, before the constructor body runs, so it
	 * binds to the constructing thread's Looper and onChange runs on that thread. The null checks
	 * cover a notice that arrives before initData has assigned the cursor and adapter.
	 */
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler()){

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if (mCarResouceCursor != null) {
				mCarResouceCursor.requery();
			}
			if (mCarResourceAdapter != null) {
				mCarResourceAdapter.notifyDataSetChanged();
			}
		}
		
	};
	
	/**
	 * The isClosed check lets this run twice without closing the cursor again; afterwards the
	 * adapter still holds the closed cursor until initData replaces it.
	 */
	public void onDestory(){
		mContext.getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		if (mCarResouceCursor != null && mCarResouceCursor.isClosed() == false) {
			mCarResouceCursor.close();
		}
	}
	
	public View getView(){
		return mCarResourceOrderByView;
	}
	
	/**
	 * 普通价格搜车 - 异步刷新。
	 */
	public void asyncGetCommonPriceCommonCarTypeForRefresh(boolean immediate) {
		// True is for a refresh started from code, so the list shows its refreshing state. Here
		// that happens before the page reset, while the buy-car refresh resets first.
		if (immediate) {
			mCarResourceOrderByListView.refresh();
		}

		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);

		mCommonCarTypeDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {

					@Override
					public void onGetDataSuccessEnd(Integer resultCount) {
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						// Fewer than 20 rows is taken as the last page and turns load-more off;
						// for example 12 rows disables it and 20 keeps it. With 0 rows the adapter
						// is notified so the empty view can appear.
						if (resultCount < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
							if (resultCount == 0) {
								if (mCarResourceAdapter != null) {
									mCarResourceAdapter.notifyDataSetChanged();
								}
							}
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
						// Moves the list back to the first row after the header once fresh data is
						// in.
						mCarResourceOrderByListView.setSelectionAfterHeaderView();
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer resultCount) {
						// On failure the page index stays at 1 and the load-more setting is left
						// as it was.
						mActivity
								.showMsgToast(mContext
										.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();
					}
				},mCarListByAnyParametersModel);
	}
	
	/**
	 * 普通价格搜车 - 异步加载
	 */
	public void asyncGetCommonPriceCommonCarTypeForLoad() {
		mCommonCarTypeDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer resultCount) {
						mCarResourceOrderByListView.stopLoadMore();
						if (resultCount < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer resultCount) {
						// Rolls the page back so the next load-more asks for the same page again,
						// e.g. a failed request for page 4 leaves mIndex at 3.
						mIndex--;
						mCarListByAnyParametersModel.setPageIndex(mIndex);
						mCarResourceOrderByListView.stopLoadMore();
					}
				},mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步加载数据--向下滚动。
	 */
	public void asyncGetCarSourceDataForLoad() {

		mCarSourceDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer resultCount) {
						mCarResourceOrderByListView.stopLoadMore();
						if (resultCount < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer resultCount) {
						mIndex--;
						mCarListByAnyParametersModel.setPageIndex(mIndex);
						mCarResourceOrderByListView.stopLoadMore();
					}
				},mCarListByAnyParametersModel);
	}
		
	/**
	 * 异步加载数据--刷新数据。
	 * 
	 */
	public void asyncGetCarSourceForRefresh(boolean immediate) {

		// The page is reset to 1 in both mIndex and the model before the request goes out, so the
		// control sends page 1.
		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		if (immediate) {
			mCarResourceOrderByListView.refresh();
		}


		mCarSourceDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {

					@Override
					public void onGetDataSuccessEnd(Integer resultCount) {
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						if (resultCount < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
							if (resultCount == 0) {
								if (mCarResourceAdapter != null) {
									mCarResourceAdapter.notifyDataSetChanged();
								}
							}
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);

						}

						mCarResourceOrderByListView.setSelectionAfterHeaderView();
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer resultCount) {
						// Same failure handling as the common-price refresh: a toast, then the
						// spinner is stopped.
						mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();
					}
				},mCarListByAnyParametersModel);
	}
	
	public void asyncSearchResultDataForLoad() {
		mSearchCarDataControl.getSearchCarResultForLoad(new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer resultCount) {
						mCarResourceOrderByListView.stopLoadMore();
						if (resultCount < 20) {
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer resultCount) {
						// Only mIndex is rolled back, because search requests take the page from
						// the mIndex argument, not from the model.
						mIndex--;
						mCarResourceOrderByListView.stopLoadMore();
					}
				},
				mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel, mIndex);
	}
	
	/**
	 * 异步加载数据--刷新数据。
	 * 
	 */
	public void asyncSearchResultDataForRefresh(boolean immediate) {
		// Resets only mIndex; the model's page index and this call's arguments do not carry it.
		mIndex = 1;
		if (immediate) {
			mCarResourceOrderByListView.refresh();
		}

		mSearchCarDataControl.getSearchCarResultForRefresh(
				new OnGetDataListener<Integer>() {
					@Override
					public void onGetDataSuccessEnd(Integer resultCount) {
						mCarResourceOrderByListView.updateRefreshTime();
						mCarResourceOrderByListView.stopRefresh();
						// Unlike the other two refreshes, this one does not scroll back to the
						// first row on success.
						if (resultCount < 20) {
							if (resultCount == 0) {
								if (mCarResourceAdapter != null) {
									mCarResourceAdapter.notifyDataSetChanged();
								}
							}
							mCarResourceOrderByListView.setPullLoadEnable(false);
						} else {
							mCarResourceOrderByListView.setPullLoadEnable(true);
						}
					}

					@Override
					public void onGetDataFailEnd(Exception e, Integer resultCount) {
						mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
						mCarResourceOrderByListView.stopRefresh();
					}
				},mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel);
	}
	
	/**
	 * Only copies the filter screen's choices into the shared model and fetches nothing, so a
	 * refresh must follow for them to take effect. It acts only on RESULT_OK with request code 1;
	 * common-price mode and every other request code are ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data
			,BuyCarCommonParamsModel buyCarCommonParamsModel) {
		if (Activity.RESULT_OK == resultCode) {
			switch(mUseType){
			case BUY_CAR_USE_TYPE:
				if (requestCode == 1) {
					if(buyCarCommonParamsModel != null){
						
						mCarListByAnyParametersModel.setCountry(buyCarCommonParamsModel.getCountryId());
						mCarListByAnyParametersModel.setColorId(buyCarCommonParamsModel.getCarColor());
						mCarListByAnyParametersModel.setCarType(buyCarCommonParamsModel.getCarType());
						
						// A positive price id selects a preset range; otherwise the low and high
						// prices are sent, e.g. id 0 with low 5 and high 10 calls setPriceLp(5,
						// 10). Age and mileage below follow the same rule.
						if(buyCarCommonParamsModel.getPriceId() > 0){
							mCarListByAnyParametersModel.setPrice(buyCarCommonParamsModel.getPriceId());
						}else{
							mCarListByAnyParametersModel.setPriceLp(buyCarCommonParamsModel.getLpPrice(),buyCarCommonParamsModel.getHpPrice());
						}
						
						if(buyCarCommonParamsModel.getAgeId() > 0){
							mCarListByAnyParametersModel.setCarAge(buyCarCommonParamsModel.getAgeId());
						}else{
							mCarListByAnyParametersModel.setAge(buyCarCommonParamsModel.getLpAge(),buyCarCommonParamsModel.getHpAge());
						}
						
						if(buyCarCommonParamsModel.getMileId() > 0){
							mCarListByAnyParametersModel.setCarMile(buyCarCommonParamsModel.getMileId());
						}else{
							mCarListByAnyParametersModel.setMile(buyCarCommonParamsModel.getLpMile(),buyCarCommonParamsModel.getHpMile());
						}
						
						mCarListByAnyParametersModel.setCARLEVELID(buyCarCommonParamsModel.getCarLevelId());
						mCarListByAnyParametersModel.setExhaust(buyCarCommonParamsModel.getExhaustId());
						mCarListByAnyParametersModel.setGbx(buyCarCommonParamsModel.getGbxId());
						mCarListByAnyParametersModel.setPic(buyCarCommonParamsModel.getIsHavePic());
						mCarListByAnyParametersModel.setVideo(buyCarCommonParamsModel.getIsHaveVideo());
						mCarListByAnyParametersModel.setNewCar(buyCarCommonParamsModel.getNewCar());
						
						// A positive sid sets the brand id and clears mbid to 0. Otherwise brand
						// id gets that sid of zero or less and mbid gets the bid, e.g. sid 0 with
						// bid 7 gives brand 0 and mbid 7.
						if(buyCarCommonParamsModel.getSid() > 0){
							mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(0);
						}else{
							mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(buyCarCommonParamsModel.getBid());
						}
						
						mCarListByAnyParametersModel.setService(buyCarCommonParamsModel.getServceStr());
						mCarListByAnyParametersModel.setFlag(buyCarCommonParamsModel.getFlag());					
						
					}
				}
				break;
			// Search mode copies the same fields by the same rules as buy mode.
			case SEARCH_CAR_USE_TYPE:
				if (requestCode == 1) {
					if(buyCarCommonParamsModel != null){
						
						mCarListByAnyParametersModel.setCountry(buyCarCommonParamsModel.getCountryId());
						mCarListByAnyParametersModel.setColorId(buyCarCommonParamsModel.getCarColor());
						mCarListByAnyParametersModel.setCarType(buyCarCommonParamsModel.getCarType());
						
						if(buyCarCommonParamsModel.getPriceId() > 0){
							mCarListByAnyParametersModel.setPrice(buyCarCommonParamsModel.getPriceId());
						}else{
							mCarListByAnyParametersModel.setPriceLp(buyCarCommonParamsModel.getLpPrice(),buyCarCommonParamsModel.getHpPrice());
						}
						
						if(buyCarCommonParamsModel.getAgeId() > 0){
							mCarListByAnyParametersModel.setCarAge(buyCarCommonParamsModel.getAgeId());
						}else{
							mCarListByAnyParametersModel.setAge(buyCarCommonParamsModel.getLpAge(),buyCarCommonParamsModel.getHpAge());
						}
						
						if(buyCarCommonParamsModel.getMileId() > 0){
							mCarListByAnyParametersModel.setCarMile(buyCarCommonParamsModel.getMileId());
						}else{
							mCarListByAnyParametersModel.setMile(buyCarCommonParamsModel.getLpMile(),buyCarCommonParamsModel.getHpMile());
						}
						
						mCarListByAnyParametersModel.setCARLEVELID(buyCarCommonParamsModel.getCarLevelId());
						mCarListByAnyParametersModel.setExhaust(buyCarCommonParamsModel.getExhaustId());
						mCarListByAnyParametersModel.setGbx(buyCarCommonParamsModel.getGbxId());
						mCarListByAnyParametersModel.setPic(buyCarCommonParamsModel.getIsHavePic());
						mCarListByAnyParametersModel.setVideo(buyCarCommonParamsModel.getIsHaveVideo());
						mCarListByAnyParametersModel.setNewCar(buyCarCommonParamsModel.getNewCar());
						
						if(buyCarCommonParamsModel.getSid() > 0){
							mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(0);
						}else{
							mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(buyCarCommonParamsModel.getBid());
						}
						
						mCarListByAnyParametersModel.setService(buyCarCommonParamsModel.getServceStr());
						mCarListByAnyParametersModel.setFlag(buyCarCommonParamsModel.getFlag());					
						
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
