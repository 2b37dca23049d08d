/*
 * Builds a car list view backed by a content-provider cursor over CarItem rows, for one of three
 * screens picked by the use type. The constructor makes the matching data control and a query
 * model seeded with the buy-car city, then inflates the layout, opens the cursor and wires the
 * listeners, in that order. Pull-to-refresh resets the page to 1, and load-more raises it by one
 * and rolls it back if the fetch fails. A content observer requeries the cursor whenever CarItem
 * rows change, so fetched rows show up in the list. onActivityResult copies filter choices into
 * the query model for the next fetch, and onDestory releases the observer and the cursor.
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
 * 按车龄，优惠排序等排序组件
 */
public class CarResouceOrderByAgeLittleUiModel {
	
	/**
	 * Use-type constants passed to the constructor; each picks which data control, cursor
	 * selection and refresh/load-more methods this component uses.
	 */
	public static final int BUY_CAR_USE_TYPE = 1;//选购二手车
	public static final int SEARCH_CAR_USE_TYPE = 2;//搜索车源结果
	public static final int COMMON_PRICE_COMMON_USE_TYPE = 3;//买二手车（首页），通配的
	
	/**
	 * Fixed by the constructor; every switch below branches on it, so it must not change after
	 * construction.
	 */
	private int mUseType = BUY_CAR_USE_TYPE;
	
	//首页数据控制层
	private CarSourceDataControl mCarSourceDataControl;
	
	/* Common start */

	private Context mContext;

	//查询Model
	private CarListByAnyParametersModel mCarListByAnyParametersModel;
		
	//Cursor的游标
	private Cursor mCarResouceCursor;
		
	//汽车列表的Adapter
	private CarItemCursorAdapter mCarResourceAdapter;
	
	/**
	 * Root view inflated in the constructor; getView hands it to the caller, which places it on
	 * screen.
	 */
	private View mCarResourceOrderByView;

	private XListView mCarResourceOrderByListView;

	/**
	 * Used only to record a clicked car before its detail screen opens.
	 */
	private CarSourceDao mCarSourceDao;
	
	/**
	 * Shows the failure toasts; for the search use type it must also be a SearchCarResultActivity,
	 * whose keywords feed each search fetch.
	 */
	private BaseActivity mActivity;
	
	/**
	 * Current page number shared by refresh and load-more: refresh sets it to 1, load-more adds
	 * one, and a failed load takes the one back.
	 */
	private int mIndex = 1;

	/* Common end */
	
	/* 筛选条件start */
	private SearchCarResultActivity mSearchCarResultActivity;
	
	/* 筛选条件end */
	
	/* 搜索车start */
	private SearchCarDataControl mSearchCarDataControl;

	/* 搜索车end */
	
	/* 买二手车（首页），通配start */
	private CommonPriceCommonCarTypeDataControl mCommonCarTypeDataControl;
	
	/* 买二手车（首页），通配end */
	
	public CarResouceOrderByAgeLittleUiModel(Context context,
			BaseActivity activity, int type) {
		super();
		mContext = context;
		mActivity = activity;
		// Inflated with a null parent, so the view is not attached here; the caller attaches it
		// through getView.
		mCarResourceOrderByView = LayoutInflater.from(context).inflate(R.layout.buy_car_resource_order_by, null);
		mCarSourceDao = new CarSourceDao(context, activity);
		mUseType = type;
		// Each case builds its own data control and the same query model for the buy-car city; a
		// type other than the three constants leaves the model and all data controls null and no
		// cursor or adapter is made, so callers must pass one of the constants.
		switch (mUseType) {
		case BUY_CAR_USE_TYPE:
			mCarSourceDataControl = new CarSourceDataControl(context, activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(5);
			break;
		case SEARCH_CAR_USE_TYPE:
			// Cast needs the activity to really be a SearchCarResultActivity, or construction
			// throws ClassCastException.
			mSearchCarResultActivity = (SearchCarResultActivity) activity;
			mSearchCarDataControl = new SearchCarDataControl(context, activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(5);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCommonCarTypeDataControl = new CommonPriceCommonCarTypeDataControl(context, activity);
			mCarListByAnyParametersModel = new CarListByAnyParametersModel(CityUtil.getBuyCarCityName(), CityUtil.getBuyCarCityId(), CityUtil.getBuyCarPid());
			mCarListByAnyParametersModel.setCustomOrderId(5);
			break;
		default:
			break;
		}		
		// initUi must run first because initData sets the adapter on the list view it finds, and
		// setListener needs both the list and the adapter fields.
		initUi();
		initData();
		setListener();
	}
	
	public CarListByAnyParametersModel getCarListByAnyParametersModel() {
		return mCarListByAnyParametersModel;
	}
	
	private void initUi() {
		mCarResourceOrderByListView = (XListView) mCarResourceOrderByView.findViewById(R.id.hot_car_list);
		
		// Standard AdapterView behaviour shows this view in place of the list whenever the adapter
		// has no rows.
		View empty = Util.getEmptyView(mContext, mCarResourceOrderByListView, R.string.empty_hot);
		mCarResourceOrderByListView.setEmptyView(empty);
	}
	
	private void initData() {
		// Observer is registered before the query so changes from any later fetch trigger a
		// requery; onDestory is the only place it is unregistered.
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mCarItemContentObserver);
		switch (mUseType) {
		case BUY_CAR_USE_TYPE:
			// The selection is the data control's SQL text with the model's orderId value
			// appended, so the control's mSql must end where an order clause can follow.
			mCarResouceCursor = mContext.getContentResolver()
					.query(CarItem.getContentUri(), null, mCarSourceDataControl.mSql + mCarListByAnyParametersModel.getValue("orderId"), null, null);
			
			mCarResourceAdapter = new CarItemCursorAdapter(mContext, mCarResouceCursor,true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);	
			break;
		case SEARCH_CAR_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver()
					.query(CarItem.getContentUri(), null , mSearchCarDataControl.mSql + mCarListByAnyParametersModel.getValue("orderId"), null, null);
			
			mCarResourceAdapter = new CarItemCursorAdapter(mContext, mCarResouceCursor, true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		case COMMON_PRICE_COMMON_USE_TYPE:
			mCarResouceCursor = mContext.getContentResolver()
					.query(CarItem.getContentUri(), null , mCommonCarTypeDataControl.mSql + mCarListByAnyParametersModel.getValue("orderId"), null, null);
			
			mCarResourceAdapter = new CarItemCursorAdapter(mContext, mCarResouceCursor, true);
			mCarResourceOrderByListView.setAdapter(mCarResourceAdapter);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Changes only the query model; the list changes once a refresh runs with it.
	 */
	public void setCarCertificationType(int type) {
		mCarListByAnyParametersModel.setFlag(type);
	}
	
	/**
	 * Also changes only the model, setting the brand id field; it takes effect on the next fetch.
	 */
	public void setCarSerialsId(int serialsId) {
		mCarListByAnyParametersModel.setBrandId(serialsId);
	}
	
	private void setListener() {
		// Opening a car marks it read in the DAO first, then starts the detail screen with the car
		// model, its id as a string and the buy-tab label.
		mCarResourceOrderByListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// List positions run one ahead of adapter indexes, so a tap at position 1 reads
				// the adapter's first item.
				CarItem carItem = mCarResourceAdapter.getItem(position - 1);
				
				mCarSourceDao._doAddIsReadCarSourceItemToDB(
						ModelChangeUtil.getCarModel(carItem),
						6);
				
				intent.setClass(mContext, CarDetailContainerActivity.class);
				intent.putExtra("carModel", ModelChangeUtil.getCarModel(carItem));
				intent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(carItem).getUcarid()));
				intent.putExtra("up", mContext.getString(R.string.main_buy_tab));
				mContext.startActivity(intent);
			}
		});
		
		// Fetches are triggered from here with isProgress false, since the list itself started the
		// refresh gesture.
		mCarResourceOrderByListView.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				switch (mUseType) {
				case CarResouceOrderByAgeLittleUiModel.BUY_CAR_USE_TYPE:
					asyncGetCarSourceDataForRefresh(false);
					break;
				case CarResouceOrderByAgeLittleUiModel.SEARCH_CAR_USE_TYPE:
					asyncSearchResultDataForRefresh(false);
					break;
				case CarResouceOrderByAgeLittleUiModel.COMMON_PRICE_COMMON_USE_TYPE:
					asyncGetCommonPriceCommonCarTypeForRefresh(false);
					break;
				default:
					break;
				}
			}
			
			@Override
			public void onLoadMore() {
				switch (mUseType) {
				case CarResouceOrderByAgeLittleUiModel.BUY_CAR_USE_TYPE:
					// Page is raised before the fetch and written into the model; if the fetch
					// fails, the load method puts it back.
					mIndex++;
					mCarListByAnyParametersModel.setPageIndex(mIndex);
					asyncGetCarSourceDataForLoad();
					break;
				case CarResouceOrderByAgeLittleUiModel.SEARCH_CAR_USE_TYPE:
					// The search path keeps the page only in mIndex and passes it to the control
					// as an argument instead of setting it on the model.
					mIndex++;
					asyncSearchResultDataForLoad();
					break;
				case CarResouceOrderByAgeLittleUiModel.COMMON_PRICE_COMMON_USE_TYPE:
					mIndex++;
					mCarListByAnyParametersModel.setPageIndex(mIndex);
					asyncGetCommonPriceCommonCarTypeForLoad();
				default:
					break;
				}
			}
		});
		
	}
	
	/**
	 * Handler is created on the thread that builds this object, so onChange runs there and can
	 * touch the adapter.
	 */
	private ContentObserver mCarItemContentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// Requery refreshes the cursor in place, and notifyDataSetChanged makes the adapter
			// redraw from it; both are null-checked since changes can arrive before initData has
			// made them.
			if (mCarResouceCursor != null)
				mCarResouceCursor.requery();
			if (mCarResourceAdapter != null)
				mCarResourceAdapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * Call once when the owning screen is destroyed; after this the cursor is closed and the list
	 * must not be used.
	 */
	public void onDestory() {
		mContext.getContentResolver().unregisterContentObserver(mCarItemContentObserver);
		
		if (mCarResouceCursor != null && !mCarResouceCursor.isClosed())
			mCarResouceCursor.close();
	}
	public View getView() {
		return mCarResourceOrderByView;
	}
	
	/**
	 *  异步获取通配的车源数据 刷新 所有二手车
	 */
	public void asyncGetCommonPriceCommonCarTypeForRefresh(boolean isProgress) {
		// When isProgress is true the list's refresh() runs first; either way the page goes back
		// to 1 before the fetch.
		if (isProgress)
			mCarResourceOrderByListView.refresh();

		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		mCommonCarTypeDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer result) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				// Fewer than 20 rows back turns load-more off, 20 or more turns it on; for example
				// 12 rows disables it. With 0 rows the adapter is told to redraw so the empty view
				// can show.
				if (result < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
					if (result == 0 && mCarResourceAdapter != null) {
						mCarResourceAdapter.notifyDataSetChanged();
					}
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
				// This refresh path scrolls to the row after the header, while the other two
				// refresh paths call setSelection(0).
				mCarResourceOrderByListView.setSelectionAfterHeaderView();
			}

			@Override
			public void onGetDataFailEnd(Exception eMsg, Integer result) {
				// On failure the page stays at 1, so the next load-more asks for page 2 again.
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
		}, mCarListByAnyParametersModel);
	}
	
	/**
	 *  异步获取通配的车源数据 加载 所有二手车
	 */
	public void asyncGetCommonPriceCommonCarTypeForLoad(){
		// Expects onLoadMore to have already raised mIndex and written it into the model.
		mCommonCarTypeDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer result) {
				mCarResourceOrderByListView.stopLoadMore();
				// Same threshold as refresh: a page of fewer than 20 rows ends load-more.
				if (result < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception eMsg, Integer result) {
				//加入失败，页减一
				mIndex--;
				// Writing the lowered page back keeps the model in step; a failed page 3 leaves
				// mIndex at 2, so the next load-more requests page 3 again.
				mCarListByAnyParametersModel.setPageIndex(mIndex);
				
				mCarResourceOrderByListView.stopLoadMore();
			}
		}, mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步获取所有二手车的数据
	 */
	public void asyncGetCarSourceDataForLoad() {
		// Same flow as the common-type load: onLoadMore has already raised mIndex and set it on
		// the model before this call.
		mCarSourceDataControl.getCarSourceForLoad(new OnGetDataListener<Integer>() {
			
			@Override
			public void onGetDataSuccessEnd(Integer result) {
				mCarResourceOrderByListView.stopLoadMore();
				if (result < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}
			
			@Override
			public void onGetDataFailEnd(Exception eMsg, Integer result) {
				//加入失败，页减一
				mIndex--;
				// Undoes the onLoadMore increment in the model too, so a retry fetches the same
				// page.
				mCarListByAnyParametersModel.setPageIndex(mIndex);
				
				mCarResourceOrderByListView.stopLoadMore();
			}
		}, mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步获取所有二手车的数据 刷新 所有二手车
	 */
	public void asyncGetCarSourceDataForRefresh(boolean isProgress) {
		// The page is reset before the optional refresh() call and the fetch, so the request
		// always starts at page 1.
		mIndex = 1;
		mCarListByAnyParametersModel.setPageIndex(mIndex);
		if (isProgress)
			mCarResourceOrderByListView.refresh();
			
		mCarSourceDataControl.getCarSourceForRefresh(new OnGetDataListener<Integer>() {
			
			@Override
			public void onGetDataSuccessEnd(Integer result) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				if (result < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
					if (result == 0 && mCarResourceAdapter != null) {
						mCarResourceAdapter.notifyDataSetChanged();
					}
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
				// Scrolls back to the first position after new rows arrive.
				mCarResourceOrderByListView.setSelection(0);
			}
			
			@Override
			public void onGetDataFailEnd(Exception eMsg, Integer result) {
				// Shows a toast and stops the refresh indicator; pull-to-load state is left
				// unchanged.
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}

		}, mCarListByAnyParametersModel);
	}
	
	/**
	 * 异步获取搜索车源的数据 加载
	 */
	public void asyncSearchResultDataForLoad() {
		// The page travels as the last argument; mIndex already holds the raised value from
		// onLoadMore.
		mSearchCarDataControl.getSearchCarResultForLoad(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer result) {
				mCarResourceOrderByListView.stopLoadMore();
				if (result < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
			}

			@Override
			public void onGetDataFailEnd(Exception eMsg, Integer result) {
				//加入失败，页减一
				mIndex--;
				// Only mIndex is lowered here, since this path never wrote the page into the
				// model.
				mCarResourceOrderByListView.stopLoadMore();
			}
		}, mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel, mIndex);
	}
	
	/**
	 * 异步获取搜索车源的数据 刷新 搜索车源
	 */
	public void asyncSearchResultDataForRefresh(boolean isProgress) {
		// Search refresh resets only mIndex; the page in the query model is not touched on this
		// path.
		mIndex = 1;
		if (isProgress)
			mCarResourceOrderByListView.refresh();
		// Search keywords are read from the activity at call time, so a refresh uses whatever is
		// typed when it starts.
		mSearchCarDataControl.getSearchCarResultForRefresh(new OnGetDataListener<Integer>() {

			@Override
			public void onGetDataSuccessEnd(Integer result) {
				mCarResourceOrderByListView.updateRefreshTime();
				mCarResourceOrderByListView.stopRefresh();
				if (result < 20) {
					mCarResourceOrderByListView.setPullLoadEnable(false);
					if (result == 0 && mCarResourceAdapter != null) {
						mCarResourceAdapter.notifyDataSetChanged();
					}
				} else {
					mCarResourceOrderByListView.setPullLoadEnable(true);
				}
				mCarResourceOrderByListView.setSelection(0);
			}

			@Override
			public void onGetDataFailEnd(Exception eMsg, Integer result) {
				mActivity.showMsgToast(mContext.getString(R.string.loading_failture));
				mCarResourceOrderByListView.stopRefresh();
			}
		}, mSearchCarResultActivity.getKeyWords(), mCarListByAnyParametersModel);
	}
	
	/**
	 * Sets the price on the shared model; the common-type refresh uses it on its next run.
	 */
	public void setCommonPrice(float price) {
		mCarListByAnyParametersModel.setPrice(price);
	}
	
	/**
	 * Only RESULT_OK with request code 1 copies filters into the model, and nothing is fetched
	 * here; the caller must refresh afterwards to apply them.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data, BuyCarCommonParamsModel carCommonParamsModel) {
		if (resultCode == Activity.RESULT_OK) {
			switch (mUseType) {
			case BUY_CAR_USE_TYPE:
				if (requestCode == 1) {
					if (carCommonParamsModel != null) {
						mCarListByAnyParametersModel.setCountry(carCommonParamsModel.getCountryId());
						mCarListByAnyParametersModel.setColorId(carCommonParamsModel.getCarColor());
						mCarListByAnyParametersModel.setCarType(carCommonParamsModel.getCarType());
						// A price id of 0 or less means a custom range, so low and high prices are
						// sent; a positive id is sent as is. Age and mileage below follow the same
						// rule.
						if (carCommonParamsModel.getPriceId() <= 0) {
							mCarListByAnyParametersModel.setPriceLp(carCommonParamsModel.getLpPrice(), carCommonParamsModel.getHpPrice());
						} else {
							mCarListByAnyParametersModel.setPrice(carCommonParamsModel.getPriceId());
						}
						if (carCommonParamsModel.getAgeId() <= 0) {
							mCarListByAnyParametersModel.setAge(carCommonParamsModel.getLpAge(), carCommonParamsModel.getHpAge());
						} else {
							mCarListByAnyParametersModel.setCarAge(carCommonParamsModel.getAgeId());
						}
						if (carCommonParamsModel.getMileId() <= 0) {
							mCarListByAnyParametersModel.setMile(carCommonParamsModel.getLpMile(), carCommonParamsModel.getHpMile());
						} else {
							mCarListByAnyParametersModel.setCarMile(carCommonParamsModel.getMileId());
						}
						
						mCarListByAnyParametersModel.setCARLEVELID(carCommonParamsModel.getCarLevelId());
						mCarListByAnyParametersModel.setExhaust(carCommonParamsModel.getExhaustId());
						mCarListByAnyParametersModel.setGbx(carCommonParamsModel.getGbxId());
						mCarListByAnyParametersModel.setPic(carCommonParamsModel.getIsHavePic());
						mCarListByAnyParametersModel.setVideo(carCommonParamsModel.getIsHaveVideo());
						mCarListByAnyParametersModel.setNewCar(carCommonParamsModel.getNewCar());
						
						// A positive sid sets it as the brand and clears mbid, e.g. sid 12 and bid
						// 3 give brand 12, mbid 0; otherwise sid 0 with bid 3 gives brand 0, mbid
						// 3.
						if (carCommonParamsModel.getSid() > 0) {
							mCarListByAnyParametersModel.setBrandId(carCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(0);
						} else {
							mCarListByAnyParametersModel.setBrandId(carCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(carCommonParamsModel.getBid());
						}
						mCarListByAnyParametersModel.setService(carCommonParamsModel.getServceStr());
						mCarListByAnyParametersModel.setFlag(carCommonParamsModel.getFlag());
					}
				}
				break;
			// Search results take the same filter mapping as the buy-car case.
			case SEARCH_CAR_USE_TYPE:
				if (requestCode == 1) {
					if (carCommonParamsModel != null) {
						mCarListByAnyParametersModel.setCountry(carCommonParamsModel.getCountryId());
						mCarListByAnyParametersModel.setColorId(carCommonParamsModel.getCarColor());
						mCarListByAnyParametersModel.setCarType(carCommonParamsModel.getCarType());
						if (carCommonParamsModel.getPriceId() <= 0) {
							mCarListByAnyParametersModel.setPriceLp(carCommonParamsModel.getLpPrice(), carCommonParamsModel.getHpPrice());
						} else {
							mCarListByAnyParametersModel.setPrice(carCommonParamsModel.getPriceId());
						}
						if (carCommonParamsModel.getAgeId() <= 0) {
							mCarListByAnyParametersModel.setAge(carCommonParamsModel.getLpAge(), carCommonParamsModel.getHpAge());
						} else {
							mCarListByAnyParametersModel.setCarAge(carCommonParamsModel.getAgeId());
						}
						if (carCommonParamsModel.getMileId() <= 0) {
							mCarListByAnyParametersModel.setMile(carCommonParamsModel.getLpMile(), carCommonParamsModel.getHpMile());
						} else {
							mCarListByAnyParametersModel.setCarMile(carCommonParamsModel.getMileId());
						}
						
						mCarListByAnyParametersModel.setCARLEVELID(carCommonParamsModel.getCarLevelId());
						mCarListByAnyParametersModel.setExhaust(carCommonParamsModel.getExhaustId());
						mCarListByAnyParametersModel.setGbx(carCommonParamsModel.getGbxId());
						mCarListByAnyParametersModel.setPic(carCommonParamsModel.getIsHavePic());
						mCarListByAnyParametersModel.setVideo(carCommonParamsModel.getIsHaveVideo());
						mCarListByAnyParametersModel.setNewCar(carCommonParamsModel.getNewCar());
						
						if (carCommonParamsModel.getSid() > 0) {
							mCarListByAnyParametersModel.setBrandId(carCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(0);
						} else {
							mCarListByAnyParametersModel.setBrandId(carCommonParamsModel.getSid());
							mCarListByAnyParametersModel.setMbid(carCommonParamsModel.getBid());
						}
						mCarListByAnyParametersModel.setService(carCommonParamsModel.getServceStr());
						mCarListByAnyParametersModel.setFlag(carCommonParamsModel.getFlag());
					}
				}
				break;
			// The common use type ignores returned filters and keeps its model unchanged.
			case COMMON_PRICE_COMMON_USE_TYPE:
				break;
			default:
				break;
			}
		}
	}

}
