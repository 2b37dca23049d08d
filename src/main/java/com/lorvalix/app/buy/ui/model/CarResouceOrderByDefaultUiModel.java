/*
 * Builds and drives a pull-to-refresh list of car listings in default order for one of three
 * screens, chosen by the use type passed to the constructor. The constructor picks a data-control
 * object and a request-parameter model for that type, inflates the layout, backs the list with a
 * cursor over the CarItem content URI, and starts a first refresh. Refresh and load-more hand the
 * shared request model to the data control, and the list redraws through a ContentObserver that
 * requeries the cursor whenever that URI reports a change. mIndex carries the page number between
 * refresh and load-more, and onDestory unregisters the observer and closes the cursor.
 */
package com.lorvalix.app.buy.ui.model;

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
 * One instance serves a single use type for its whole life, since mUseType is written only in the
 * constructor and every switch below branches on it.
 */
public class CarResouceOrderByDefaultUiModel{
	
	/**
	 * Use type for the main buy-car list, served by CarSourceDataControl.
	 */
	public static final int BUY_CAR_USE_TYPE = 1;
	
	/**
	 * Use type for search results, served by SearchCarDataControl with keywords taken from a
	 * SearchCarResultActivity.
	 */
	public static final int SEARCH_CAR_USE_TYPE = 2;
	
	/**
	 * Use type for the common-price list, served by CommonPriceCommonCarTypeDataControl.
	 */
	public static final int COMMON_PRICE_COMMON_USE_TYPE = 3;
	
	/**
	 * A value other than the three constants creates no control, request model, cursor or adapter,
	 * and refresh and load-more then do nothing.
	 */
	private int mUseType = BUY_CAR_USE_TYPE;
	/**
	 * 默认排序内容View
	 */
	private View mCarResourceOrderByView;
	/**
	 * 默认排序的车源列表控件
	 */
	private XListView mCarResourceOrderByListView;

	/**
	 * 车源Cursor
	 */
	private Cursor mCarResouceCursor;
	
	/**
	 * CarSourceDao
	 */
	private CarSourceDao mCarSourceDao;
	/**
	 * 车源Adapter
	 */
	private CarItemCursorAdapter mCarResourceAdapter;
	
	/**
	 * Used for the content resolver, string lookups and starting the detail activity.
	 */
	private Context mContext;
	
	/**
	 * Used here only to show the failure toast.
	 */
	private BaseActivity mActivity;
	
	/**
	 * 车源业务控制类
	 */
	private CarSourceDataControl mCarSourceDataControl;
	
	/**
	 * 车源接口请求Model
	 */
	private CarListByAnyParametersModel mCarListByAnyParametersModel;
	
	/**
	 * 当前页码
	 */
	private int mIndex = 1;
	
	/**
	 * Set only for the search use type; it supplies the keywords for every search request.
	 */
	private SearchCarResultActivity mSearchCarResultActivity;

	/** 查询车源类*/
	private SearchCarDataControl mSearchCarDataControl;
	
	/** 均价常见车型*/
	private CommonPriceCommonCarTypeDataControl mCommonCarTypeDataControl;
	/**
	 * 构建默认排序UI
	 * @param context
	 * @param activity
	 * @param useType 使用场景类型
	 */
	public CarResouceOrderByDefaultUiModel(Context context,BaseActivity activity,int useType){
		mContext = context;
		mActivity = activity;
		mUseType  = useType;
		// The dao is used only to record a clicked car as read.
		mCarSourceDao = new CarSourceDao(context,activity);
		// Inflated without a parent; the caller attaches it through getView.
		mCarResourceOrderByView = LayoutInflater.from(context).inflate(R.layout.buy_car_resource_order_by,null);
		// Each known branch creates its data control and a request model seeded with the buy-car
		// city name, city id and pid from CityUtil, with custom order id 0.
		switch (mUseType) {
		case BUY_CAR_USE_TYPE:
			mCarSourceDataControl = new CarSourceDataControl(context,activity);	
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(0);
			break;
		case SEARCH_CAR_USE_TYPE:
			// The search branch needs a SearchCarResultActivity for its keywords; with any other
			// activity the constructor returns here and skips initUi, initData, setListener and
			// the first refresh.
			if(activity!=null&&activity instanceof SearchCarResultActivity){
				mSearchCarResultActivity = (SearchCarResultActivity)activity;
				mSearchCarDataControl = new SearchCarDataControl(context,mActivity);
				mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
				mCarListByAnyParametersModel.setCustomOrderId(0);
			}else{
				return;
			}
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCommonCarTypeDataControl = new CommonPriceCommonCarTypeDataControl(context,activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(),CityUtil.getBuyCarCityId(),CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(0);
			break;
		default:
			break;
		}
		// initUi must run before initData, which sets the adapter on the list view found there,
		// and setListener must run before the first refresh so the refresh callback is in place.
		initUi();
		initData();
		setListener();
		mCarResourceOrderByListView.refresh();
	}
	
	/**
	 * 获取车源接口请求Model
	 * @return
	 */
	public CarListByAnyParametersModel getCarListByAnyParametersModel(){
		// Returns the shared instance, so changes made by the caller go out with the next request.
		return mCarListByAnyParametersModel;
	}
	
	/**
	 * 初始化UI
	 */
	private void initUi(){
		// Looks the list up inside the inflated layout, so getView and this list always belong
		// together.
		mCarResourceOrderByListView = (XListView) mCarResourceOrderByView.findViewById(R.id.hot_car_list);
		//空视图
		View empty = Util.getEmptyView(mContext, mCarResourceOrderByListView,
				R.string.empty_hot);
		// The empty view is shown whenever the adapter has no rows.
		mCarResourceOrderByListView.setEmptyView(empty);
	}
	/**
	 * 设置车品质认证类型
	 * @param carCertificationType
	 */
	public void setCarCertificationType(int carCertificationType){
		// Writes into the shared request model and takes effect only on the next refresh or
		// load-more.
		mCarListByAnyParametersModel.setFlag(carCertificationType);
	}
	
	/**
	 * 设置常见价格
	 * @param commonPrice
	 */
	public void setCommonPrice(float commonPrice){
			// Like the other setters, this needs the request model to exist, which is so for the
			// three known use types.
			mCarListByAnyParametersModel.setPrice(commonPrice);
	}
	
	/**
	 * 设置常见车型品牌id（optional）
	 * @param carSerialsId
	 */
	public void setCarSerialsId(int carSerialsId){
			// Sets the brand id field of the request model.
			mCarListByAnyParametersModel.setBrandId(carSerialsId);
	}
	

	/**
	 * 初始化数据
	 */
	private void initData(){

		// notifyForDescendants is false, so only changes reported on exactly this URI reach the
		// observer.
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(),
				false, mCarItemContentObserver);
		
		switch (mUseType) {
		case BUY_CAR_USE_TYPE:
			// The selection is the control's mSql with the model's orderId value appended, and no
			// selection arguments are passed.
			mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, mCarSourceDataControl.mSql+mCarListByAnyParametersModel.getValue("orderId"), null, null);
			mCarResourceAdapter = new CarItemCursorAdapter(mContext, mCarResouceCursor, true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		case SEARCH_CAR_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, mSearchCarDataControl.mSql+mCarListByAnyParametersModel.getValue("orderId"), null, null);
			mCarResourceAdapter = new CarItemCursorAdapter(mContext, mCarResouceCursor, true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, mCommonCarTypeDataControl.mSql+mCarListByAnyParametersModel.getValue("orderId"), null, null);
			mCarResourceAdapter = new CarItemCursorAdapter(mContext, mCarResouceCursor, true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 设置监听器
	 */
	private void setListener(){
		// Opens the detail screen for the tapped car after marking it as read.
		mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position is shifted down by one to skip the header row, so the first data
				// row at position 1 reads cursor row 0.
				CarItem carItem = mCarResourceAdapter.getItem(position - 1);
				if(carItem != null){
					//增加为已读记录
					mCarSourceDao._doAddIsReadCarSourceItemToDB(ModelChangeUtil.getCarModel(carItem),6);

					// ModelChangeUtil builds the car model from the cursor item again for each
					// extra.
					Intent intent = new Intent(mContext, 
							CarDetailContainerActivity.class);
					intent.putExtra("carModel", ModelChangeUtil.getCarModel(carItem));
					// The car id goes out as a string under the ucarid key.
					intent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(carItem).getUcarid()));
					// The up extra carries the buy-tab label.
					intent.putExtra("up", mContext.getString(R.string.main_buy_tab));
					mContext.startActivity(intent);
				}
			}
		});
		
		mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				// Passes false because this is the list's own refresh callback; true would call
				// refresh() on the list again.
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
				
				// The page is advanced before the request; the buy and common-price paths store it
				// in the request model, while the search path passes mIndex as an argument.
				switch (mUseType) {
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
	 * 注销数据库监听并关闭车源Cursor
	 */
	public void onDestory() {
		// Unregistering first keeps the observer from requerying a cursor that is being closed.
		mContext.getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		
		// The checks let this run safely when no cursor was created or it is already closed.
		if(mCarResouceCursor!=null && !mCarResouceCursor.isClosed()){
			mCarResouceCursor.close();
		}
	}
	
	/**
	 * 获取默认排序内容View
	 * @return
	 */
	public View getView(){
		return mCarResourceOrderByView;
	}
	
	
	//ContentObserver
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler()) {
		
		// Runs on the Handler created with this field, that is, on the thread that built this
		// object.
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			//数据库表变化，涉及到ListView，要重新查询
			if(mCarResouceCursor != null){
				// requery re-runs the query the cursor was opened with, picking up rows written by
				// the fetch.
				mCarResouceCursor.requery();
			}
			if(mCarResourceAdapter != null){
				// Tells the list to redraw from the refreshed cursor.
				mCarResourceAdapter.notifyDataSetChanged();
			}
		}
	}; 
	
	/**
	 * 异步请求，获取均价常见车源数据
	 * @param isChooseCondition
	 */
	public void asyncGetCommonPriceCommonCarTypeForRefresh(boolean isChooseCondition){
		// true shows the list's refresh header first; the list's own onRefresh passes false.
		if(isChooseCondition){
			mCarResourceOrderByListView.refresh();
		}
		// A refresh always starts again from page 1 and writes it into the request model before
		// the call.
		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		mCommonCarTypeDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {
			
			@Override
			public void onGetDataSuccessEnd(Integer t) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				// A count under 20 is treated as the last page and turns load-more off; for
				// example 12 turns it off, while 20 leaves it on.
				if(t < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
					// With no rows at all, the adapter is told to redraw so the empty view can
					// appear.
					if(t == 0){
						if(mCarResourceAdapter != null){
							mCarResourceAdapter.notifyDataSetChanged();
						}
					}
				}else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
				// Scrolls back to the first row below the header.
				mCarResourceOrderByListView.setSelectionAfterHeaderView();
			}
			
			@Override
			public void onGetDataFailEnd(Exception ex, Integer t) {
				// A failed refresh keeps page 1 and shows a toast.
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
		}, mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步请求，获取均价常见车源数据
	 */
	public void asyncGetCommonPriceCommonCarTypeForLoad(){
		mCommonCarTypeDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer t) {
				mCarResourceOrderByListView.stopLoadMore();
				// The same 20-item rule decides whether load-more stays on after another page.
				if(t < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
				}else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception ex,Integer t) {
				// Rolls the page back so the next load-more asks for the same page again; for
				// example a failed request for page 3 leaves mIndex at 2, and the next attempt
				// asks for 3 again.
				mIndex--;
				mCarListByAnyParametersModel.setPageIndex(mIndex);
				mCarResourceOrderByListView.stopLoadMore();
				return;
			}

		}, mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步请求，获取车源数据
	 */
	public void asyncGetCarSourceDataForLoad(){
		mCarSourceDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer t) {
				mCarResourceOrderByListView.stopLoadMore();
				if(t < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
				}else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception ex,Integer t) {
				// Same rollback as the common-price path, written back into the request model.
				mIndex--;
				mCarListByAnyParametersModel.setPageIndex(mIndex);
				mCarResourceOrderByListView.stopLoadMore();
				return;
			}

		}, mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步请求，获取车源数据
	 */
	public void asyncGetCarSourceForRefresh(boolean isChooseCondition){
		if(isChooseCondition){
			mCarResourceOrderByListView.refresh();
		}

		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		mCarSourceDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {
			
			@Override
			public void onGetDataSuccessEnd(Integer t) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				if(t < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
					if(t == 0){
						if(mCarResourceAdapter != null){
							mCarResourceAdapter.notifyDataSetChanged();
						}
					}
				}else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
				mCarResourceOrderByListView.setSelectionAfterHeaderView();
			}
			
			@Override
			public void onGetDataFailEnd(Exception ex, Integer t) {
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
		}, mCarListByAnyParametersModel);
	}
	
	
	/**
	 * 异步请求，获取查表结果
	 */
	public void asyncSearchResultDataForLoad(){
		mSearchCarDataControl.getSearchCarResultForLoad(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer t) {
				mCarResourceOrderByListView.stopLoadMore();
				if(t < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
				}else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception ex,Integer t) {
				// Only mIndex is rolled back here, because the search path passes the page as an
				// argument rather than storing it in the model.
				mIndex--;
				mCarResourceOrderByListView.stopLoadMore();
				return;
			}

		}, mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel, mIndex);
	}
	
	
	/**
	 * 异步请求，获取查表结果
	 */
	public void asyncSearchResultDataForRefresh(boolean isChooseCondition){
		// Unlike the other refresh paths, this one resets mIndex before refresh() and does not
		// scroll back below the header on success.
		mIndex = 1;
		if(isChooseCondition){
			mCarResourceOrderByListView.refresh();
		}
		mSearchCarDataControl.getSearchCarResultForRefresh(new OnGetDataListener<Integer>() {
			
			@Override
			public void onGetDataSuccessEnd(Integer t) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				if(t < 20){
					mCarResourceOrderByListView.setPullLoadEnable(false);
					if(t == 0){
						if(mCarResourceAdapter != null){
							mCarResourceAdapter.notifyDataSetChanged();
						}
					}
				}else{
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}
			
			@Override
			public void onGetDataFailEnd(Exception ex, Integer t) {
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
		}, mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel);
	}

	
	/**
	 * 更新筛选条件
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 * @param buyCarCommonParamsModel
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data,BuyCarCommonParamsModel buyCarCommonParamsModel){
		// Only copies the returned filters into the request model; nothing here sends a request,
		// so the caller refreshes afterwards.
		if (resultCode == SearchCarResultActivity.RESULT_OK) {
			// The common-price use type ignores returned filters, and the two handled branches are
			// identical.
			switch (mUseType) {
			case BUY_CAR_USE_TYPE:
				// Only request code 1 with a non-null filter model is applied.
				if (requestCode == 1 && buyCarCommonParamsModel !=null ) {
					mCarListByAnyParametersModel.setCountry(buyCarCommonParamsModel.getCountryId());
					mCarListByAnyParametersModel.setColorId(buyCarCommonParamsModel.getCarColor());
					mCarListByAnyParametersModel.setCarType(buyCarCommonParamsModel.getCarType());
					// A price id of zero or less means a custom low-to-high range; a positive id
					// selects a preset price.
					if(buyCarCommonParamsModel.getPriceId()<=0){
						mCarListByAnyParametersModel.setPriceLp(buyCarCommonParamsModel.getLpPrice(),buyCarCommonParamsModel.getHpPrice());
					}else{
						mCarListByAnyParametersModel.setPrice(buyCarCommonParamsModel.getPriceId());
					}
					
					// Age follows the same rule: a range when the id is zero or less, otherwise
					// the preset id.
					if(buyCarCommonParamsModel.getAgeId()<=0){
						mCarListByAnyParametersModel.setAge(buyCarCommonParamsModel.getLpAge(),buyCarCommonParamsModel.getHpAge());
					}else{
						mCarListByAnyParametersModel.setCarAge(buyCarCommonParamsModel.getAgeId());
					}
					
					// Mileage follows the same rule.
					if(buyCarCommonParamsModel.getMileId()<=0){
						mCarListByAnyParametersModel.setMile(buyCarCommonParamsModel.getLpMile(),buyCarCommonParamsModel.getHpMile());
					}else{
						mCarListByAnyParametersModel.setCarMile(buyCarCommonParamsModel.getMileId());
					}
					
					mCarListByAnyParametersModel.setCARLEVELID(buyCarCommonParamsModel.getCarLevelId());
					mCarListByAnyParametersModel.setExhaust(buyCarCommonParamsModel.getExhaustId());
					mCarListByAnyParametersModel.setGbx(buyCarCommonParamsModel.getGbxId());
					mCarListByAnyParametersModel.setPic(buyCarCommonParamsModel.getIsHavePic());
					mCarListByAnyParametersModel.setVideo(buyCarCommonParamsModel.getIsHaveVideo());
					mCarListByAnyParametersModel.setNewCar(buyCarCommonParamsModel.getNewCar());
					
					// A positive series id sets the brand id and clears mbid to 0; otherwise the
					// brand id takes that non-positive value and mbid takes the brand id from the
					// filter.
					if(buyCarCommonParamsModel.getSid()>0){
						mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
						mCarListByAnyParametersModel.setMbid(0);
					}else{
						mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
						mCarListByAnyParametersModel.setMbid(buyCarCommonParamsModel.getBid());
					}
					
					mCarListByAnyParametersModel.setService(buyCarCommonParamsModel.getServceStr());
					mCarListByAnyParametersModel.setFlag(buyCarCommonParamsModel.getFlag());
				}
				break;
			case SEARCH_CAR_USE_TYPE:
				// Same checks and the same filter copy as the buy-car branch.
				if (requestCode == 1 && buyCarCommonParamsModel !=null ) {
					mCarListByAnyParametersModel.setCountry(buyCarCommonParamsModel.getCountryId());
					mCarListByAnyParametersModel.setColorId(buyCarCommonParamsModel.getCarColor());
					mCarListByAnyParametersModel.setCarType(buyCarCommonParamsModel.getCarType());
					if(buyCarCommonParamsModel.getPriceId()<=0){
						mCarListByAnyParametersModel.setPriceLp(buyCarCommonParamsModel.getLpPrice(),buyCarCommonParamsModel.getHpPrice());
					}else{
						mCarListByAnyParametersModel.setPrice(buyCarCommonParamsModel.getPriceId());
					}
					
					if(buyCarCommonParamsModel.getAgeId()<=0){
						mCarListByAnyParametersModel.setAge(buyCarCommonParamsModel.getLpAge(),buyCarCommonParamsModel.getHpAge());
					}else{
						mCarListByAnyParametersModel.setCarAge(buyCarCommonParamsModel.getAgeId());
					}
					
					if(buyCarCommonParamsModel.getMileId()<=0){
						mCarListByAnyParametersModel.setMile(buyCarCommonParamsModel.getLpMile(),buyCarCommonParamsModel.getHpMile());
					}else{
						mCarListByAnyParametersModel.setCarMile(buyCarCommonParamsModel.getMileId());
					}
					
					mCarListByAnyParametersModel.setCARLEVELID(buyCarCommonParamsModel.getCarLevelId());
					mCarListByAnyParametersModel.setExhaust(buyCarCommonParamsModel.getExhaustId());
					mCarListByAnyParametersModel.setGbx(buyCarCommonParamsModel.getGbxId());
					mCarListByAnyParametersModel.setPic(buyCarCommonParamsModel.getIsHavePic());
					mCarListByAnyParametersModel.setVideo(buyCarCommonParamsModel.getIsHaveVideo());
					mCarListByAnyParametersModel.setNewCar(buyCarCommonParamsModel.getNewCar());
					
					// Same series and brand rule as the buy-car branch.
					if(buyCarCommonParamsModel.getSid()>0){
						mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
						mCarListByAnyParametersModel.setMbid(0);
					}else{
						mCarListByAnyParametersModel.setBrandId(buyCarCommonParamsModel.getSid());
						mCarListByAnyParametersModel.setMbid(buyCarCommonParamsModel.getBid());
					}
					
					mCarListByAnyParametersModel.setService(buyCarCommonParamsModel.getServceStr());
					mCarListByAnyParametersModel.setFlag(buyCarCommonParamsModel.getFlag());
				}
				break;
			default:
				break;
			}
		
		}
	}
}
