/*
 * Shows the seller's car list by merging cars stored locally through SellCarBiz with the list
 * returned by the server, and displays the result in a pull-to-refresh list that has loading and
 * error overlays. Each refresh path reloads the local list into mFailedList and then requests the
 * server list; the server callback merges the two into the adapter. The handler is registered with
 * CarDetailNavigator together with the list view and this activity, and it either triggers such a
 * refresh or shows publish progress text. The right-hand button opens vehicle sync, first fetching
 * and storing a device id if none is saved yet.
 */
package com.lorvalix.app.activity.sell;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.LogUtil;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.DeviceIdModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.ralvadex.netlib.model.SellMyCarItemModel;
import com.lorvalix.app.R;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.db.biz.SellCarBiz;
import com.lorvalix.app.push.PushUtils;
import com.lorvalix.app.sell.adapter.SellMyCarAdapter;
import com.lorvalix.app.sell.ui.SellCarVehicleSyncActivity;
import com.lorvalix.app.util.AsyncIconLoader;
import app.util3.CarDetailNavigator;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.PullRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title:ReleaseCarListActivity.java
 * </p>
 * <p>
 * Description:发布车源列表页面，主要功能有：车源列表数据加载、车源同步、页面跳转
 * </p>
 */
public class ReleaseCarListActivity extends BaseActivity
{
	/**
	 * onActivityResult matches these as request codes: 2 merges the cached server list with a
	 * fresh local list, and 3 merges a list returned in the result Intent. Request code 1 is
	 * matched as a literal.
	 */
	public static final int ACTION_RESULTCODE_FROM_SYNC = 3;
	public static final int ACTION_RESULTCODE_FROM_SELLCAR = 2;
	public static int NEW_ACTION = 1;
	public static int DELETE_ACTION = 5;
	public static final int AUTH = 1;
	public static final int AUTH_NO = 0;
	/**
	 * 当上架状态是黑名单时
	 */
	public static final int OPENSTATUS_NOPASS_BLACK = -1;
	public static final int OPENSTATUS_DELETE = 0;
	/**
	 * 已上市
	 */
	public static final int OPENSTATUS_PASS = 1;
	public static final int OPENSTATUS_DOWN_SHELF = 2;
	public static final int OPENSTATUS_EXAMINE = 3; // 审核中
	/**
	 * sale 在售
	 */
	public static final int OPENSTATUS_SALE = 4;
	public static final int OPENSTATUS_NOPASS5 = 5; // 审核不通过
	public static final int OPENSTATUS_NOPASS7 = 7;

	public static final int OPENSTATUS_ERROR = -11;
	public static final int OPENSTATUS_OPENNING = -10;
	/**
	 * getDbData passes this status to the local query that fills mFailedList.
	 */
	public static final int OPENSTATUS_READY = -9;
	public static int SALE_ACTION = 4;
	public static int NEW_PUT_ACTION = 9;
	private Button mAnswerButton;

	private Context mContext;

	private PullRefreshListView mPublishedListView;
	private String mValue;
	private SellMyCarAdapter mSellMyCarAdapter;
	private AsyncIconLoader mAsyncIconLoader;
	/**
	 * Width and height handed to AsyncIconLoader in initData, 400 by 300.
	 */
	private static final int MWITH_PHOTO = 400;
	private static final int MHEIGHT_PHOTO = 300;
	private Cursor cursorPublishFailedList;

	/**
	 * Filled by handleCarList from the server response and stays null until the first successful
	 * response; mFailedList comes from the local database through getDbData.
	 */
	private List<SellCarModel> mSuccedList;
	private List<SellCarModel> mFailedList;

	/**
	 * mPhoneCountMapSuccess is counted over the server list only, while mPhoneCountMapAll is
	 * recounted over the merged list and is the map given to the adapter.
	 */
	Map<String, Integer> mPhoneCountMapSuccess;
	Map<String, Integer> mPhoneCountMapAll;
	List<String> mUcarIdList;

	public static final String KEY_TOATLE_BYTE = "toatle_byte";

	public static final String KEY_FINISHED_BYTE = "finished_byte";
	/**
	 * 针对刷新db数据
	 */
	public static final int WHAT_REFRESH_DB_DATA = 100;
	/**
	 * 针对刷新在线数据
	 */
	public static final int WHAT_REFRESH_ONLINE_DATA = 101;
	/**
	 * 针对刷新发布进度
	 */
	public static final int WHAT_REFRESH_PUBLIC_STATUS = 102;
	public static final int WHAT_REFRESH_PUBLIC_FINISH = 103;
	/**
	 * Intent 中是否刷新数据的参数
	 */
	public static final String REFRESH = "refresh";
	public static final String PHONE_SHOW = "phone_show";

	private View vLoading;
	private View vError;

	/**
	 * A Handler built without a Looper argument binds to the thread that creates the activity, so
	 * handleMessage runs on the UI thread and may touch views.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Both refresh codes reload local data before the server request, so the merge in the
			// callback sees the current mFailedList.
			if (msg.what == WHAT_REFRESH_DB_DATA || msg.what == WHAT_REFRESH_ONLINE_DATA)
			{
				getDbData();
				reqSellCarList(false);
			}
			else if (msg.what == WHAT_REFRESH_PUBLIC_FINISH)
			{
			}
			else if (msg.what == WHAT_REFRESH_PUBLIC_STATUS)
			{
				// The sender supplies viewId, updated and total in the message Bundle; a missing
				// key reads as 0, and the zero checks below then skip the update.
				Bundle data = msg.getData();
				if (data != null)
				{
					String start_publishing = getResources().getString(R.string.sell_open_progress);
					int viewId = data.getInt("viewId");
					long updated = data.getLong("updated");
					long total = data.getLong("total");

					// The view is looked up in this activity's layout, so an id that is not in the
					// current view tree gives null and nothing changes.
					TextView processStatus = (TextView) findViewById(viewId);
					if (processStatus != null && updated > 0 && total > 0)
					{
						// The division runs in long arithmetic before the float cast, so the
						// fraction is dropped: updated 1 of total 3 gives 100/3 = 33. Updated 1 of
						// total 300 gives 0, which fails the check below and leaves the text
						// unchanged.
						float percent = (float) (100 * updated / total);
						LogUtil.debug(" percent = " + percent);
						if (percent > 0 && percent < 100)
						{
							processStatus.setText(start_publishing + " " + (int) percent + "%");
						}
						else if (percent >= 100)
						{
							processStatus.setText("请稍候...");
						}
					}
				}
			}
		}

	};
	private ProgressDialog progress;

	/**
	 * initUi must run before initData and setListener because both use the views it looks up; the
	 * navigator gets the list view, the activity and the handler before the first load starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.release_car_list);
		mContext = this;
		initUi();
		initData();
		setListener();
		CarDetailNavigator.setListView(mPublishedListView);
		CarDetailNavigator.setActivity(this);
		CarDetailNavigator.setHandler(mHandler);
		mPublishedListView.refreshing();
		getDbData();
		reqSellCarList(false);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * With no stored id from AppPreferences.getYiDaId, a progress dialog is shown and the device
	 * id is fetched first; reqGetDeviceIdCallBack then opens the sync screen on success.
	 */
	@Override
	public void onRightBtnClick()
	{
		MobclickAgent.onEvent(mContext, "同步车源");
		if (StringUtils.isEmpty((CharSequence) AppPreferences.getYiDaId()))
		{
			progress = new ProgressDialog(this);
			progress.setTitle("设备标识码请求中...");
			progress.show();
			// 请求设备ID
			reqGetDeviceId();
		}
		else
		{
			syncCarData();
		}
	}

	private void setListener()
	{
		// Retrying from the error overlay only repeats the server request and does not reload
		// local data.
		vError.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				loadingVisible();
				reqSellCarList(false);
			}
		});
		mAnswerButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The button inside the empty view returns RESULT_OK to the caller and closes this
				// screen.
				setResult(RESULT_OK);
				finish();
			}
		});
		mPublishedListView.setonRefreshListener(new PullRefreshListView.OnRefreshListener()
		{

			@Override
			public void onRefresh()
			{
				getDbData();
				reqSellCarList(true);
			}

		});
		mPublishedListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The adapter index is the clicked position minus one, so list row 0 does not map
				// to an adapter item.
				SellCarModel item = (SellCarModel) mSellMyCarAdapter.getItem(position - 1);
				CarDetailNavigator.startCarDetail(mContext, item, true);
			}
		});
	}

	private void syncCarData()
	{
		SellCarVehicleSyncActivity.startIntent(this);
	}

	/**
	 * The reply goes to reqGetDeviceIdCallBack, which stores the returned ids in AppPreferences.
	 */
	public void reqGetDeviceId()
	{
		NetRequestManager.getInstance().reqGetDeviceId(
				"2",
				StringUtils.getClientValue(this),
				DeviceUtil.getImei(this),
				DeviceUtil.getModel(),
				"" + DeviceUtil.getSdkVersion(),
				DeviceUtil.getMacAddress(this),
				StringUtils.getClientValue(this),
				AppPreferences.getChannel(),
				PushUtils.getClientId(),
				reqGetDeviceIdCallBack);
	}

	/**
	 * The adapter starts with an empty list and an empty phone map; handleCarList and
	 * onActivityResult replace both later.
	 */
	private void initData()
	{
		mValue = StringUtils.getClientValue(mContext);

		mAsyncIconLoader = new AsyncIconLoader(MWITH_PHOTO, MHEIGHT_PHOTO);
		List<SellCarModel> list = new ArrayList<SellCarModel>();
		Map<String, Integer> map = new HashMap<String, Integer>();
		mSellMyCarAdapter = new SellMyCarAdapter(this, list, map, true, mAsyncIconLoader);
		mPublishedListView.setAdapter(mSellMyCarAdapter);
	}

	/**
	 * Only refreshes mFailedList; nothing is shown until a merge pushes the result into the
	 * adapter.
	 */
	public void getDbData()
	{
		mFailedList = SellCarBiz.getInstance().querySellCarStatusListNoStatus(OPENSTATUS_READY);
	}

	/**
	 * 初始化界面
	 */
	private void initUi()
	{
		addCenter(R.id.TextView_title, R.string.my_car_source);
		addRightBtn(R.id.quick_register_textview02, getResources().getString(R.string.sync_vehicle));
		mPublishedListView = (PullRefreshListView) this.findViewById(R.id.app_List_pull);
		View empty = DeviceUtil.createEmptyView(
				getApplicationContext(),
				mPublishedListView,
				R.string.valuation_relevance_empty,
				R.string.quick_open,
				R.drawable.empty_car_source);
		mAnswerButton = (Button) empty.findViewById(R.id.btn);
		mPublishedListView.setEmptyView(empty);
		vLoading = findViewById(R.id.vLoadingLayout);
		vError = findViewById(R.id.vErrorLayout);
		// The loading overlay stays visible until a server reply arrives, through handleCarList or
		// handleCarListError.
		loadingVisible();
	}

	public void loadingGone()
	{
		vLoading.setVisibility(View.GONE);
	}

	/**
	 * loadingVisible and errorVisible each hide the other overlay, so the two never show together.
	 */
	public void loadingVisible()
	{
		errorGone();
		vLoading.setVisibility(View.VISIBLE);
	}

	public void errorGone()
	{
		vError.setVisibility(View.GONE);
	}

	public void errorVisible()
	{
		loadingGone();
		vError.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// The refresh extra triggers only a server request; mFailedList keeps its previous local
		// contents.
		if (intent != null && intent.getBooleanExtra(REFRESH, false))
		{
			mPublishedListView.refreshing();
			reqSellCarList(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; request code 1 does a full reload, and any code
		// without its own case closes this activity.
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
				case 1:
					mPublishedListView.refreshing();
					getDbData();
					reqSellCarList(true);
					break;
				case ACTION_RESULTCODE_FROM_SELLCAR:
					if (data != null)
					{
						// This re-merges the last server list held in the fields with freshly
						// loaded local data, so no network request is made.
						getDbData();
						List<SellCarModel> oresults = CarDetailNavigator.mergeSellCarList(mSuccedList, mPhoneCountMapSuccess, mFailedList, mUcarIdList);
						mPhoneCountMapAll = CarDetailNavigator.getPhoneCountMap(oresults);
						mSellMyCarAdapter.setPhoneCountMap(mPhoneCountMapAll);
						mSellMyCarAdapter.setSellCarList(oresults);
						mSellMyCarAdapter.notifyDataSetChanged();
					}
					break;
				case ACTION_RESULTCODE_FROM_SYNC:
					if (data != null)
					{
						// The server list comes from the Serializable extra "modle"; the phone map
						// and id list are rebuilt from it in locals, and the fields from the last
						// server response are left as they were.
						SellMyCarItemModel resultModel = (SellMyCarItemModel) data.getSerializableExtra("modle");
						List<SellCarModel> results = resultModel.getData().getList();
						Map<String, Integer> phoneCountMapSuccessTemp = CarDetailNavigator.getPhoneCountMap(results);
						List<String> ucarIdListTemp = CarDetailNavigator.getUcarIdList(results);
						List<SellCarModel> oresults = CarDetailNavigator.mergeSellCarList(results, phoneCountMapSuccessTemp, mFailedList, ucarIdListTemp);
						Map<String, Integer> phoneCountMapAll = CarDetailNavigator.getPhoneCountMap(oresults);
						mSellMyCarAdapter.setPhoneCountMap(phoneCountMapAll);
						mSellMyCarAdapter.setSellCarList(oresults);
						mSellMyCarAdapter.notifyDataSetChanged();
					}
					break;
				default:
					finish();
					break;
			}
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The icon loader is released and the cursor is closed if it is still open, so neither
		// outlives the activity.
		if (mAsyncIconLoader != null)
		{
			mAsyncIconLoader.release();
		}
		if (cursorPublishFailedList != null && !cursorPublishFailedList.isClosed())
		{
			cursorPublishFailedList.close();
		}
	}

	/**
	 * 获取车源列表
	 * 
	 * @param showProgressDialog
	 *            未使用
	 */
	public void reqSellCarList(boolean showProgressDialog)
	{
		NetRequestManager.getInstance().reqSellCarList(mValue, AppPreferences.getYiDaId(), AppPreferences.getUserId(), AppPreferences.getCookieId(), reqSellCarListCallBack);
	}

	/**
	 * 获取设备id和设备cookie
	 */
	VolleyReqTask.ReqCallBack<DeviceIdModel> reqGetDeviceIdCallBack = new VolleyReqTask.ReqCallBack<DeviceIdModel>()
	{
		@Override
		public void onSuccess(DeviceIdModel result)
		{
			handleDeviceId(result);
		}

		@Override
		public void onFailure(DeviceIdModel result)
		{
			handleDeviceIdError(result);
		}

		public void handleDeviceId(DeviceIdModel result)
		{
			// Both ids are saved before navigating, so the sync screen and later list requests can
			// read them from AppPreferences.
			if (result != null && result.getData() != null)
			{
				String deviceCookieId = result.getData().getYiDaId();
				String deviceId = result.getData().getDeviceId();
				AppPreferences.setYiDaId(deviceCookieId);
				AppPreferences.setDeviceId(deviceId);
				// 请求设备码成功之后直接跳转车辆同步页面
				if (progress != null)
				{
					progress.cancel();
					syncCarData();
				}
			}
			else if (progress != null)
			{
				progress.cancel();
			}
		}

		public void handleDeviceIdError(DeviceIdModel result)
		{
			// The dialog is dismissed first so it does not stay up after a failure; the server
			// message, if any, is shown as a toast.
			if (progress != null)
			{
				progress.cancel();
			}
			// 请求失败
			if (result != null && result.getMsg() != null)
			{
				ToastUtil.show(result.getMsg());
			}
		}
	};
	/**
	 * 获取车源结果
	 */
	VolleyReqTask.ReqCallBack<SellMyCarItemModel> reqSellCarListCallBack = new VolleyReqTask.ReqCallBack<SellMyCarItemModel>()
	{

		@Override
		public void onSuccess(SellMyCarItemModel result)
		{
			handleCarList(result);
		}

		@Override
		public void onFailure(SellMyCarItemModel result)
		{
			handleCarListError(result);
		}

		public void handleCarList(SellMyCarItemModel result)
		{
			// The loading overlay is hidden whether or not the reply carries data.
			loadingGone();
			if (result != null && result.getData() != null)
			{
				// The whole reply is cached in AppCache before the lists are derived from it.
				AppCache.sellMyCarItemModel = result;

				// initSellCarlistData is called before getList so the list read next comes from
				// the prepared data.
				result.getData().initSellCarlistData();
				mSuccedList = result.getData().getList();
				mUcarIdList = CarDetailNavigator.getUcarIdList(mSuccedList);
				mPhoneCountMapSuccess = CarDetailNavigator.getPhoneCountMap(mSuccedList);
				// The merge takes the server list, its phone counts, the local list and the server
				// car ids; the phone map is then recounted over the merged result for the adapter.
				List<SellCarModel> oresults = CarDetailNavigator.mergeSellCarList(mSuccedList, mPhoneCountMapSuccess, mFailedList, mUcarIdList);
				mPhoneCountMapAll = CarDetailNavigator.getPhoneCountMap(oresults);
				mSellMyCarAdapter.setPhoneCountMap(mPhoneCountMapAll);
				mSellMyCarAdapter.setSellCarList(oresults);
				mSellMyCarAdapter.notifyDataSetChanged();
				mPublishedListView.onRefreshComplete();
			}
			else
			{
				// With no data the previous adapter contents stay on screen and only the
				// pull-refresh state is ended.
				mPublishedListView.onRefreshComplete();
				mSellMyCarAdapter.notifyDataSetChanged();
			}
		}

		public void handleCarListError(SellMyCarItemModel result)
		{
			// errorVisible also hides the loading overlay, and its tap handler in setListener
			// retries the request.
			errorVisible();
			if (result != null && result.getMsg() != null)
			{
				ToastUtil.show(result.getMsg());
			}
		}
	};

	public static final int OPENSTATUS_DELETE9 = 9;
	public static final int OPENSTATUS_NOPASS3 = -3;
	public static final int OPENSTATUS_NOPASS6 = 6;

	/**
	 * 转换成车辆实体类
	 * 
	 * @param cursorDb
	 *            数据库中的数据
	 * @param openTpye
	 *            未使用
	 * @return 车辆列表，游标为空时返回空列表
	 */
	public ArrayList<SellCarModel> getListFromCursor(Cursor cursorDb, String openTpye)
	{
		ArrayList<SellCarModel> list = null;
		if (cursorDb != null && cursorDb.getCount() > 0)
		{
			list = new ArrayList<SellCarModel>();
			while (cursorDb.moveToNext())
			{
				int ucarid = cursorDb.getInt(cursorDb.getColumnIndex("ucar_id"));
				int picture_count = cursorDb.getInt(cursorDb.getColumnIndex("picture_count"));
				String car_name = cursorDb.getString(cursorDb.getColumnIndex("car_name"));
				String car_mileage = cursorDb.getString(cursorDb.getColumnIndex("car_mileage"));
				String car_reg = cursorDb.getString(cursorDb.getColumnIndex("car_reg"));
				String car_price = cursorDb.getString(cursorDb.getColumnIndex("car_price"));
				String car_reg_address = cursorDb.getString(cursorDb.getColumnIndex("car_reg_address"));
				String car_photo_01 = cursorDb.getString(cursorDb.getColumnIndex("car_photo_01"));
				String car_user_phone = cursorDb.getString(cursorDb.getColumnIndex("car_user_phone"));
				int openStatus = cursorDb.getInt(cursorDb.getColumnIndex("open_status"));
				String open_time = cursorDb.getString(cursorDb.getColumnIndex("open_time"));
				String visrecord = cursorDb.getString(cursorDb.getColumnIndex("visrecord"));
				SellCarModel model = new SellCarModel();
				model.setUcarid(ucarid);
				model.setPicture_count(picture_count);
				model.setCar_name(car_name);
				model.setCar_mileage(car_mileage);
				model.setCar_reg(car_reg);
				model.setCar_price(car_price);
				model.setCar_reg_address(car_reg_address);
				model.setCar_photo_01(car_photo_01);
				model.setCar_user_phone(car_user_phone);
				model.setOpenStatus(openStatus);
				model.setCar_open_time(open_time);
				model.setVisRecord(visrecord);
				list.add(model);
			}
		}
		else
		{
			list = new ArrayList<SellCarModel>();
		}
		return list;

	}

	/**
	 * Orders cars by comparing their phone strings, and two cars with no phone compare as equal.
	 */
	class PhoneNumberComparator implements Comparator
	{
		@Override
		public int compare(Object arg0, Object arg1)
		{
			SellCarModel model0 = (SellCarModel) arg0;
			SellCarModel model1 = (SellCarModel) arg1;
			if (model0.getCar_user_phone() != null && model1.getCar_user_phone() != null)
			{
				return model0.getCar_user_phone().compareTo(model1.getCar_user_phone());
			}
			else if (model0.getCar_user_phone() == null && model1.getCar_user_phone() == null)
			{
				return 0;
			}
			else
			{
				return 1;
			}
		}

	}
}
