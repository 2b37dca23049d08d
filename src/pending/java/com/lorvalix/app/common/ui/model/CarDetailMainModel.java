/*
 * Builds and runs a used-car detail screen in one of two modes passed by the caller: 1 for sell
 * mode and 2 for buy mode. The constructor inflates the layout, finds the views, reads the
 * "carModel" intent extra and loads the record into mCarDetailCursor, either from local storage or
 * through CarDetailControl over the network. The row is then mapped to a model and written into
 * the views. Listeners read the fields that rendering fills to open other screens or to send list,
 * delete and valuation requests. The host activity shows getView() and forwards onKeyDown,
 * onActivityResult and onDestroy.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Logger;
import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.CarDetailModel;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.NewCarParamsInfo;
import com.ralvadex.netlib.model.SellCarModel;
import com.ralvadex.netlib.netModel.GetNewCarGroup;
import com.ralvadex.netlib.netModel.ResultInfo;
import com.braroto.BraroTo;
import com.braroto.LetvResultHandler;
import com.braroto.LetvVideo;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.common.adapter.CarDetailGalleryBaseAdapter;
import com.lorvalix.app.common.control.CarDetailControl;
import com.lorvalix.app.common.control.CarTypeSelectedControl;
import com.lorvalix.app.common.control.NewCarParamsControl;
import com.lorvalix.app.common.ui.AuthActivity;
import com.lorvalix.app.common.ui.CarDetailMainActivity;
import com.lorvalix.app.common.ui.CarTypeCompareActivity;
import com.lorvalix.app.common.ui.DealerBaiduMapActivity;
import com.lorvalix.app.common.ui.DealerInfoActivity;
import com.lorvalix.app.common.ui.GalleryActivity;
import com.lorvalix.app.common.ui.KouBeiActivity;
import com.lorvalix.app.common.ui.NewCarParamsActivity;
import com.lorvalix.app.common.ui.NewCarPriceActivity;
import com.lorvalix.app.common.ui.PrivilegeCarActivity;
import com.lorvalix.app.common.ui.ReportActivity;
import com.lorvalix.app.common.ui.ReportedActivity;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.sell.adapter.SellCarDetailGalleryBaseAdapter;
import com.lorvalix.app.sell.dao.SellCarDao;
import com.lorvalix.app.sell.ui.OpenActivity;
import com.lorvalix.app.sell.ui.SellCarMainActivity;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DialogUtil;
import com.lorvalix.app.util.ModelChangeUtil;
import com.lorvalix.app.util.SellUtil;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.lorvalix.app.widget.CustomeGallery;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class CarDetailMainModel {
	private TextView mActionBarTitle ;
	private CustomeGallery mCustomeGallery;
	private TextView mImagePosTextView;
	private ImageView mLeftGalleryImageView;
	private ImageView mRightGalleryImageView;
	private ImageView mPlayVideoImageView;  //播放视频按钮
	private TextView mCarTitleTextView;
	private TextView mCarAddressTextView;
	private TextView mDriveMileageTextView1;
	private TextView mValuationImageView;
	private TextView mCompareImageView;
	private TextView mUserTaImageView;
	private TextView mOnLicensePlateDateTextView;
	private TextView mCarStateTextView;
	private TextView mMarketReferencePriceTextView;
	private TextView mCarColorTextView;
	private TextView mUserTextView2;
	private TextView mGearboxTextView;
	private TextView mDisplacementTextView;
	private TextView mInsureDateTextView;
	private TextView mYearlyCheckDueTextView;
	private TextView mSourceTextView;
	private TextView mRepairTextView;
	private TextView mCarUseTextView;
	private TextView mPublishDateTextView;
	private TextView mDescribeTextView;
	private TextView mSeeCarPlaceTextView;
	private TextView mCarPriceTextView;
	private LinearLayout mUserWorkLayout;
	private LinearLayout mNewCarParameterLayout;
	private LinearLayout mChangeLayout;
	private LinearLayout mReportLayout;
	private LinearLayout mReportedLayout;
	private LinearLayout mSeeCarPlaceLayout;
	private LinearLayout mUserLayout2;
	private Button mSellCarButton;
	private ImageButton mNextRightButton;
	private ImageButton mRightButton;
	private TextView mBelongsToDealersTextView;
	private LinearLayout mBelongsToDealersLayout;
	private TextView mNewPriceTextView;
	private LinearLayout mSalePriceLayout;
	private Button mLeftImageButton;
	private LinearLayout btnLinearLayout;
	private TextView mReportedTextView;
	private LinearLayout mVideoRelativeLayout;  // 播放视频区域
	private ImageView mVideoImageView; //视频
	private TextView mAudiAuthTextView; //奥迪认证
	private TextView mCydeRixAuthTextView; //淘车认证
	


	/**
	 * Only one of the two gallery adapters is built per render: the network path builds
	 * mCarDetailGalleryBaseAdapter from split URL strings, and the local sell path builds
	 * mSellCarDetailGalleryBaseAdapter from stored photo paths.
	 */
	private CarDetailGalleryBaseAdapter mCarDetailGalleryBaseAdapter = null;
	private SellCarDetailGalleryBaseAdapter mSellCarDetailGalleryBaseAdapter = null;
	private TextView mLetSizeTextView;

	private BaseActivity mActivity;
	/**
	 * Owned by this object: getNetData and getData close the previous cursor before replacing it,
	 * and onDestroy closes whatever is left. Rendering methods move it to the first row before
	 * reading.
	 */
	private Cursor mCarDetailCursor = null;
	private CarDetailModel mCarDetailModel = null;
	/**
	 * Extra key under which the SellCarModel is handed to the edit screen.
	 */
	public static final String EDITOR_KEY = "data";
	public static final int REQUEST_FOR_GALLERY_CODE = 0x2711;
	// 当前页面类型，取值1（卖车）或2（买车）
	private int mCurrent = 2;
	private AsyncIconLoader mAsyncIconLoader;
	private Context mContext;

	private Handler mHandler = null;
	private CarDetailControl mCarDetailControl;
	private View mCarDetailView;
	/**
	 * Car model id, where 0 means unknown. initLetSize skips its request while it is 0, and the
	 * parameters and comparison screens show a warning instead of opening. It is first taken from
	 * the intent model, then overwritten by setNetUiData from the fetched record.
	 */
	private int mCarid = 0;
	/**
	 * Listing id, used as the key for local queries, collection state and server actions. In sell
	 * mode a negative value marks a record held only in the local sell-car table: delete then
	 * removes it locally instead of calling the server, and editing maps the cursor with the local
	 * mapper.
	 */
	private int mUCarId;
	
	private String carMileage;
	private String carOnTheYearDate;
	private String mPrice;
	/**
	 * Listing status code that drives initStatus and the sell button. It is set from the fetched
	 * record in setNetUiData or from the local model's open status in setUiData_Location.
	 */
	private int status;

	/**
	 * Open status from the intent's SellCarModel. The values -10 and -11 select the local-storage
	 * load path in getData, and the local cursor mapper when editing or re-listing.
	 */
	private int mOpenStatus; // 开关状态
	private String mCarName;
	private CarModel mCarModel;
	private String mPhone;//联系电话
	private String mVideoUnique;//视频唯一标识码
	private String spname;//认证名称
	private int cyderixAuth;//认证
	/**
	 * Number of reports against this listing; 0 hides the reported row. onActivityResult either
	 * increments it or replaces it with the count returned by the history screen.
	 */
	private int reported_count = 0;
	// 车型参数配置对象
	private NewCarParamsControl mNewCarParamsControl;

	private int mBrandid = 0;

	private TextView mNoPassTextView;

	/**
	 * When true, leaving through the back button or the back key returns RESULT_OK to the caller
	 * before finishing; both exits reset it to false.
	 */
	private boolean isAction = false;

	/**
	 * Filled asynchronously by again(). The comparison and parameters screens receive it as the
	 * "group" extra only if it has arrived by the time they are opened.
	 */
	private GetNewCarGroup mGetNewCarGroup = null;
	
	private ScrollView scrollView;
	private LinearLayout loadingLayout;
	private ProgressBar loadingProgressBar;
    private TextView loadingTextView;
    
    /**
     * Starts as a one-element array holding the default image, so the arrow listeners and the
     * gallery click have a valid length before any data arrives. Each initGallery call replaces it
     * with the paths actually shown.
     */
    private String[] imagePathList={CarDetailMainActivity.DEF_IMAGE};
    
    /**
     * Count of non-empty local photo paths. It is reset to 0 at the start of each render and used
     * as the total in the local gallery's position label.
     */
    private int pictuerCount;

	/**
	 * 
	 * @param context
	 *            上下文对象
	 * @param activity
	 *            BaseActivity 的子类对象
	 * @param asyncIconLoader
	 *            SellCarDetailGalleryBaseAdapter 使用
	 * @param current
	 *            1 卖车，2 买车
	 */
	public CarDetailMainModel(Context context, BaseActivity activity,
			AsyncIconLoader asyncIconLoader, int current) {

		// Order matters below: initUi must find the views before initData writes to them, and
		// initData runs getData, which sets mCarid from the intent, before initLetSize checks it.
		// setListener runs last here, and runs again after each network load.
		this.mContext = context;
		this.mActivity = activity;
		this.mCurrent = current;
		
		//数据处理
		mHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case 1: {
					if (mImagePosTextView != null) {
						/**
						 * 加1是为了显示的时候，如果有3张图片，显示为 1/3，2/3,3/3
						 */
						int position = msg.arg1 + 1;
						mImagePosTextView.setText(String.format(mContext
								.getResources().getString(R.string.detail_image_pos), position, msg.arg2));
					}
				}
					break;
				default:
					break;
				}
			}
		};
		this.mAsyncIconLoader = asyncIconLoader;//为图片提供加载
		this.mCarDetailControl = new CarDetailControl(context, activity);
		this.mCarDetailView = LayoutInflater.from(context).inflate(
				R.layout.car_detail, null);
		initUi();//寻找控件
		initData();//初始化数据
		initLetSize();
		setListener();//添加各种监听
	}

	/**
	 * Two-stage lookup of parameter data. The first request returns a list of parameter infos, and
	 * only a non-empty list triggers again(), which asks for the parameter group of mCarid.
	 * Nothing is requested while mCarid is 0, and failures are only logged.
	 */
	private void initLetSize() {
		if (mCarid != 0) {
			mNewCarParamsControl = new NewCarParamsControl(mContext, mActivity);
			mNewCarParamsControl.getNewCarParamsList(new OnGetDataListener<List<NewCarParamsInfo>>() {

				@Override
				public void onGetDataSuccessEnd(List<NewCarParamsInfo> result) {
					// Null and empty results are treated alike: the second request is skipped and
					// the size row keeps its current text.
					if (result != null && !result.isEmpty()) {
						again(result);
						Logger.i("newparams", "again");
					}
				}

				@Override
				public void onGetDataFailEnd(Exception returnCode,
						List<NewCarParamsInfo> result) {
					Logger.i("newparams", "fail_1");
				}

			});
		}
	}
	
	/**
	 * Asks CarTypeSelectedControl for the car type list of mBrandid. An empty cursor shows the
	 * new-price text and disables the sale-price row; a non-empty cursor hides the text and
	 * enables the row. A null cursor or a failure leaves both as they were. It is only called
	 * after a successful network load.
	 */
	private void initSalePrice(){
		if (mBrandid != 0) {
			CarTypeSelectedControl mCarTypeSelectedControl = new CarTypeSelectedControl(
					mActivity, mActivity);
			mCarTypeSelectedControl.getCarTypeList(
					new OnGetDataListener<Cursor>() {

						@Override
						public void onGetDataSuccessEnd(Cursor result) {
							if (result != null) {
								if (result.getCount() == 0) {
									mNewPriceTextView.setVisibility(View.VISIBLE);
									mSalePriceLayout.setEnabled(false);
								} else {
									mNewPriceTextView.setVisibility(View.GONE);
									mSalePriceLayout.setEnabled(true);
								}
							}
						}

						@Override
						public void onGetDataFailEnd(Exception returnCode,
								Cursor result) {

						}
					}, mBrandid, 1);
		}

	}

	/**
	 * Stores the returned group for the comparison and parameters screens and shows its size text.
	 * A null or empty size string keeps the previous text.
	 */
	private void again(List<NewCarParamsInfo> infoList) {
		mNewCarParamsControl.getNewCarParamsList(
				new OnGetDataListener<GetNewCarGroup>() {

					@Override
					public void onGetDataSuccessEnd(GetNewCarGroup result) {
						if (result != null) {
							mGetNewCarGroup = result;
							String letSize = result.getmLetSize();
							if (!Util.isNull(letSize)) {
								mLetSizeTextView.setText(letSize);
							}
						}
					}

					@Override
					public void onGetDataFailEnd(Exception returnCode,
							GetNewCarGroup result) {
						Logger.i("newparams", "fail_2");
					}
				}, mCarid, infoList);
	}

	/**
	 * Sets up the action bar for the mode before loading. Both right buttons start hidden and get
	 * mode-specific icons: edit and delete in sell mode, collect and share in buy mode. Later
	 * rendering decides which ones become visible. The "up" extra, when present, replaces the back
	 * button's label.
	 */
	private void initData() {
		mActionBarTitle.setVisibility(View.VISIBLE);
		String up = mActivity.getIntent().getStringExtra("up");
		if (!Util.isNull(up)) {
			mLeftImageButton.setText(up);
		}
		mActionBarTitle.setText(R.string.car_detail);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mRightButton.setVisibility(View.GONE);
		mNextRightButton.setVisibility(View.GONE);
		if (mCurrent == 1) {
			// 卖车
			mRightButton.setBackgroundResource(R.drawable.detail_editor_seletor);
			mNextRightButton
					.setBackgroundResource(R.drawable.detail_delete_seletor);
		} else if (mCurrent == 2) {
			// 买车
			mRightButton
					.setBackgroundResource(R.drawable.car_detail_action_bar_right_imge_selector);
			mNextRightButton
					.setBackgroundResource(R.drawable.car_detail_action_bar_right_imge_share_selector);
		}
		// 获取数据
		getData();

	}

	/*
	 * 二手车车源 界面展示
	 */
	private void setNetUiData() {
		// Renders a row from the car detail content table. It runs in buy mode, and also in sell
		// mode for the network and -10/-11 paths. Ids, status, phone, video and auth fields are
		// stored in members so that listeners, valuation and initStatus can use them later.
		if (mCarDetailCursor != null) {
			if (!mCarDetailCursor.isFirst()) {
				mCarDetailCursor.moveToFirst();
			}
			pictuerCount=0;
			// CarDetailItem reads the row that moveToFirst has just selected, and the mapped model
			// is kept in mCarDetailModel.
			mCarDetailModel = ModelChangeUtil
					.getCarDetailModel(new CarDetailItem(mCarDetailCursor));
			mCarid = mCarDetailModel.getCarId();
			mBrandid = mCarDetailModel.getBrandId();
			status = mCarDetailModel.getUcarStatus();
			initGallery();
			mCarName = mCarDetailModel.getBrandName()+" "+mCarDetailModel.getCarName();
			carMileage = mCarDetailModel.getDrivingMileage();//行驶里程
			carOnTheYearDate = mCarDetailModel.getOnTheCarYear();//上牌时间
			String carStatePrice = mCarDetailModel.getIsIncTransferPirce();
			mPrice = mCarDetailModel.getDisplayPrice();
			String carNewPrice = mCarDetailModel.getNewCarPrice();
			String carGerBox = mCarDetailModel.getGearBoxType();
			String carDisPlace = mCarDetailModel.getExhaust();

			String carLinkMan = mCarDetailModel.getLinkMan();
			String carOpenDate = mCarDetailModel.getCarPublishTime();
			String carDueDate = mCarDetailModel.getExamineExpireDate();
			String carInsureDate = mCarDetailModel.getInsuranceExpireDate();

			String carAddress = mCarDetailModel.getCityName();
			String car4s = mCarDetailModel.getMaintainRecord();
			String carColor = mCarDetailModel.getColor();
			String carUse = mCarDetailModel.getCarType();
			String carSource = mCarDetailModel.getCarSource();
			mCarDetailModel.getCompleteRate();
			String carBelongsDealers = mCarDetailModel.getVendorName();
			String carSeeAddress = mCarDetailModel.getVendorAddress();
			mPhone = mCarDetailModel.getLinkTel();
			String vendorType=mCarDetailModel.getVendorType();
			mVideoUnique=mCarDetailModel.getVideoUnique();
			spname=mCarDetailModel.getSpName();
			cyderixAuth=mCarDetailModel.getIsDealerAuthorized();
			reported_count=mCarDetailModel.getFalseInfomationCount();
			// This branch only makes the video area visible; with no unique id, the area keeps
			// whatever visibility it already had.
			if(!Util.isNull(mVideoUnique)){
				mVideoRelativeLayout.setVisibility(View.VISIBLE);
			}
			// 加载视频封面
			if(mCarDetailModel.getVideoId()>0){
			 // The cover is looked up by the numeric video id, not by the unique id used for
			 // playback. Any exception from the video client is printed and the cover stays empty.
			 try {
				BraroTo braroTo =new BraroTo();
				braroTo.getVideo(String.valueOf(mCarDetailModel.getVideoId()), new LetvResultHandler()  {  
					    @Override  
					    public void onSuccess() {  
					        // The handler's result object is cast to LetvVideo; a null result
					        // leaves the cover unchanged.
					        LetvVideo video = (LetvVideo)object;  
					        if(video!=null){
					        	CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(mVideoImageView,video.getImage());
					        }
					    }  
					  
					    @Override  
					    public void onFailure() {  
					
					    }  
					});  
			 } catch (Exception e) {
				e.printStackTrace();
			 } 
			}
		
			String carIntro = null;
			// The description arrives Base64-encoded and is decoded with the platform default
			// charset. If decoding throws, carIntro stays null and the description view is
			// cleared.
			try {
				byte[] resultByte = Base64.decode(mCarDetailModel.getStateDescription(), Base64.DEFAULT);
				carIntro = new String(resultByte);
			} catch (Exception e) {
				e.printStackTrace();
			}
            // Buy mode shows the collect state, the share button and the bottom action buttons.
            // Sell mode instead lets initStatus choose the buttons from the listing status.
            if (mCurrent == 2) {
				initStore();
				mNextRightButton.setVisibility(View.VISIBLE);
				btnLinearLayout.setVisibility(View.VISIBLE);
			}else{
				initStatus(); //判断状态
			}
            mCarAddressTextView.setText(carAddress);
            // The reported row is shown, with the formatted count, only when at least one report
            // exists.
            if(reported_count==0){
            	mReportedLayout.setVisibility(View.GONE);
            }else{
            	mReportedLayout.setVisibility(View.VISIBLE);
            	mReportedTextView.setText(String.format(mContext.getString(R.string.reported_count), reported_count));
            }
            //车源认证
            if(!Util.isNull(spname)){
            	mAudiAuthTextView.setVisibility(View.VISIBLE);
            	mAudiAuthTextView.setText(spname);
            }else{
            	mAudiAuthTextView.setVisibility(View.GONE);
            }
            
            if(cyderixAuth==1){
            	mCydeRixAuthTextView.setVisibility(View.VISIBLE);
            	mCydeRixAuthTextView.setText("淘车认证");
            }else{
            	mCydeRixAuthTextView.setVisibility(View.GONE);
            }
            
			// Sources equal to the "person" string get no dealer, viewing-place or transfer rows,
			// and the contact row becomes the last item. Padding is read before
			// setBackgroundResource and restored after it, because a drawable background with its
			// own padding replaces the view's padding.
			if (mContext.getResources().getString(R.string.person)
					.equals(carSource)) {
				// 个人信息显示隐藏状态
				mBelongsToDealersLayout.setVisibility(View.GONE);
				mSeeCarPlaceLayout.setVisibility(View.GONE);
				mUserLayout2.setVisibility(View.VISIBLE);
				mChangeLayout.setVisibility(View.GONE);
				int bottom = mUserLayout2.getPaddingBottom();
				int top = mUserLayout2.getPaddingTop();
				int right = mUserLayout2.getPaddingRight();
				int left = mUserLayout2.getPaddingLeft();
				mUserLayout2
						.setBackgroundResource(R.drawable.car_detail_item_last_selector);
				mUserLayout2.setPadding(left, top, right, bottom);
			} else {
				// For any other source, the transfer row is shown only when the vendor type equals
				// the vendortype string.
				if (mContext.getResources().getString(R.string.vendortype)
						.equals(vendorType)) {//经销商
					mChangeLayout.setVisibility(View.VISIBLE);
				} else {
					mChangeLayout.setVisibility(View.GONE);
				}
			}
			
			
			// 车标题
			mCarTitleTextView.setText(Util.getTextString(mCarName));
			
			// 行驶里程
			if (!Util.isNull(carMileage)) {
				// Non-empty mileage is passed through Util.getMileage before formatting; otherwise
				// the "no data yet" text is shown.
				carMileage=Util.getMileage(carMileage);
				mDriveMileageTextView1.setText(String.format(mContext
						.getResources().getString(R.string.sell_car_detail_mileage_value), carMileage));
			} else {
				mDriveMileageTextView1
						.setText(R.string.car_detail_no_data_soon);
			}
			// 上牌日期
			mOnLicensePlateDateTextView.setText(Util.getTextString(Util
					.getDateShort(carOnTheYearDate)));
			// 参考新车成交价
			if (!Util.isNull(carNewPrice) && !"0".equals(carNewPrice)) {
				// A new-car price of "0" is treated the same as a missing one and shows the "no
				// data yet" text.
				mMarketReferencePriceTextView.setText(carNewPrice
						+ mContext.getString(R.string.car_sale_unit));
			} else {
				mMarketReferencePriceTextView
						.setText(R.string.car_detail_no_data_soon);
			}
			// 车身颜色
			mCarColorTextView.setText(Util.getTextString(carColor));
			// 联系人
			mUserTextView2.setText(Util.getTextString(carLinkMan) + " "
					+ mPhone);
			// 变速箱
			mGearboxTextView.setText(Util.getTextString(carGerBox));
			// 排量
			mDisplacementTextView.setText(Util.getTextString(carDisPlace));
			// 保险到期
			mInsureDateTextView.setText(Util.getTextString(Util
					.getDateShort(carInsureDate)));
			// 年检到期
			mYearlyCheckDueTextView.setText(Util.getTextString(Util
					.getDateShort(carDueDate)));
			// 车源
			mSourceTextView.setText(Util.getTextString(carSource));
			// 保养记录
			mRepairTextView.setText(Util.getTextString(car4s));
			// 使用性质
			mCarUseTextView.setText(Util.getTextString(carUse));
			String date = Util.getDate(carOpenDate);
			// 发布日期
			if (!Util.isNull(date)) {
				// The publish text is written only when Util.getDate returns non-empty text;
				// otherwise the view keeps its previous text.
				mPublishDateTextView.setText(date + "前发布");
			}
			// 车辆描述
			mDescribeTextView.setText(carIntro);
			// 所属经销商
			if (carBelongsDealers != null) {
				mBelongsToDealersTextView.setText(carBelongsDealers);
			}
			// 售价
			mCarPriceTextView.setText(String.format(mContext.getResources()
					.getString(R.string.sell_car_item_price_value), mPrice));
			mCarStateTextView.setText(carStatePrice);
			// 判断是否有地址
			if (isHasAddressMap()) {
				// 看车地点
				mSeeCarPlaceTextView.setText(carSeeAddress);
			}

		}

	}
/**
 * 我要卖车界面展示
 */
	private void setUiData_Location() {
		// Renders the sell-mode listing from the local sell-car table. Color, maintenance record
		// and use are stored as indexes into string arrays, so each stored value must be a valid
		// index into its array. The source is fixed to the "person" string, so the person layout
		// branch below is always taken.
		if (mCarDetailCursor != null) {
			if (!mCarDetailCursor.isFirst()) {
				mCarDetailCursor.moveToFirst();
			}
			  
			pictuerCount=0;
			SellCarModel sellCarModel = ModelChangeUtil.getSellCarModel(mCarDetailCursor);
			mCarName = sellCarModel.getCar_name();
			carMileage = sellCarModel.getCar_mileage();
			carOnTheYearDate = sellCarModel.getCar_reg();
			mPrice = sellCarModel.getCar_price();
			String carLinkMan = sellCarModel.getCar_user_name();
			String carAddress = sellCarModel.getCar_reg_address();
			// Transfer-fee flag: 0 shows the text without the transfer fee, and any other value
			// shows the text with it included.
			if(sellCarModel.getCar_isinct() == 0){
				mCarStateTextView.setText("不含过户费");
			}else{
				mCarStateTextView.setText("含过户费");
			}
			String carDueDate = sellCarModel.getCar_year_due_time();
			String carInsureDate = sellCarModel.getCar_insure_due_time();
			String carColor = mContext.getResources().getStringArray(R.array.car_color)[sellCarModel.getCar_color()];
			String car4s = mContext.getResources().getStringArray(R.array.car_4s)[sellCarModel.getCar_4s()];
			// Drops the last two characters of the array entry, so a five-character entry keeps
			// its first three. This requires every entry in the array to have at least two
			// characters.
			car4s = car4s.substring(0, car4s.length()-2);
			String carUse = mContext.getResources().getStringArray(R.array.car_use)[sellCarModel.getCar_use()];
			String carSource = mContext.getString(R.string.person);
			String carIntro = sellCarModel.getCar_intro();
			mPhone=sellCarModel.getCar_user_phone();
			ArrayList<String> pathList = new ArrayList<String>();
			
			// Six stored photo columns are read. setImageToList keeps only the non-empty ones, in
			// column order, and counts them in pictuerCount.
			String path1= mCarDetailCursor.getString(mCarDetailCursor.getColumnIndex("car_photo_01"));
			String path2= mCarDetailCursor.getString(mCarDetailCursor.getColumnIndex("car_photo_02"));
			String path3= mCarDetailCursor.getString(mCarDetailCursor.getColumnIndex("car_photo_03"));
			String path4= mCarDetailCursor.getString(mCarDetailCursor.getColumnIndex("car_photo_04"));
			String path5= mCarDetailCursor.getString(mCarDetailCursor.getColumnIndex("car_photo_05"));
			String path6= mCarDetailCursor.getString(mCarDetailCursor.getColumnIndex("car_photo_06"));
			setImageToList(pathList, path1);
			setImageToList(pathList, path2);
			setImageToList(pathList, path3);
			setImageToList(pathList, path4);
			setImageToList(pathList, path5);
			setImageToList(pathList, path6);
			initGallery(pathList);
			if (mContext.getResources().getString(R.string.person)
					.equals(carSource)) {
				// 个人信息显示隐藏状态
				mBelongsToDealersLayout.setVisibility(View.GONE);
				mSeeCarPlaceLayout.setVisibility(View.GONE);
				mUserLayout2.setVisibility(View.VISIBLE);
				mChangeLayout.setVisibility(View.GONE);
				int bottom = mUserLayout2.getPaddingBottom();
				int top = mUserLayout2.getPaddingTop();
				int right = mUserLayout2.getPaddingRight();
				int left = mUserLayout2.getPaddingLeft();
				mUserLayout2
						.setBackgroundResource(R.drawable.car_detail_item_single_selector);
				mUserLayout2.setPadding(left, top, right, bottom);
				
			}
			//车源认证
            if(!Util.isNull(spname)){
            	// spname and cyderixAuth are not read from the local model here. They keep the
            	// values left by an earlier setNetUiData call, or null and 0 when there was none,
            	// which hides both badges.
            	mAudiAuthTextView.setVisibility(View.VISIBLE);
            	mAudiAuthTextView.setText(spname);
            }else{
            	mAudiAuthTextView.setVisibility(View.GONE);
            }
            
            if(cyderixAuth==1){
            	mCydeRixAuthTextView.setVisibility(View.VISIBLE);
            	mCydeRixAuthTextView.setText("淘车认证");
            }else{
            	mCydeRixAuthTextView.setVisibility(View.GONE);
            }
			// The local open status replaces any status from an earlier network render before
			// initStatus picks the buttons.
			status = sellCarModel.getOpenStatus();
			initStatus(); //判断状态
			if(reported_count==0){
            	mReportedLayout.setVisibility(View.GONE);
            }else{
            	mReportedLayout.setVisibility(View.VISIBLE);
            	mReportedTextView.setText(String.format(mContext.getString(R.string.reported_count), reported_count));
            }
			// 车标题
			mCarTitleTextView.setText(Util.getTextString(mCarName));
			mCarAddressTextView.setText(carAddress);
			// 行驶里程
			if (!Util.isNull(carMileage)) {
				carMileage=Util.getMileage(carMileage);
				mDriveMileageTextView1.setText(String.format(mContext
						.getResources().getString(R.string.sell_car_detail_mileage_value), carMileage));
			} else {
				mDriveMileageTextView1.setText(R.string.car_detail_no_data_soon);
			}
			// 上牌日期
			mOnLicensePlateDateTextView.setText(Util.getTextString(Util.getDateShort(carOnTheYearDate)));
			// 车身颜色
			mCarColorTextView.setText(Util.getTextString(carColor));
			// 联系人
			mUserTextView2.setText(Util.getTextString(carLinkMan) + " " + mPhone);
			// 保险到期
			mInsureDateTextView.setText(Util.getTextString(Util.getDateShort(carInsureDate)));
			// 年检到期
			mYearlyCheckDueTextView.setText(Util.getTextString(Util.getDateShort(carDueDate)));
			// 车源
			mSourceTextView.setText(Util.getTextString(carSource));
			// 保养记录
			mRepairTextView.setText(Util.getTextString(car4s));
			// 使用性质
			mCarUseTextView.setText(Util.getTextString(carUse));
			// 车辆描述
			mDescribeTextView.setText(carIntro);
			// 售价
			mCarPriceTextView.setText(String.format(mContext.getResources().getString(R.string.sell_car_item_price_value), mPrice));
		}
	}

	/**
	 * Adds only non-empty paths. For example, if only photos 1 and 3 are filled, the list holds
	 * two paths and the count goes up by 2.
	 */
	private void setImageToList(ArrayList<String> pathList, String pathString) {
		if (!Util.isNull(pathString)) {
			pictuerCount++;
			pathList.add(pathString);
		}
	}
/**
 * 设置图库的点击监听以及副标题
 * @param pathList 图库用来显示图片的链接地址
 */
	private void initGallery(ArrayList<String> pathList) {
		// With no photos, the default image is shown alone with the "no image" label, and this
		// call attaches no selection listener.
		if(pathList.isEmpty()){
			pathList.add(CarDetailMainActivity.DEF_IMAGE);
			mImagePosTextView.setText(R.string.detail_no_image);
		}else{
		mCustomeGallery.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(android.widget.AdapterView<?> parent,
					View view, final int position, long id) {
				/* 仅是用来传递位置，用作发送Handler的arg,更新posView */
				Message message = mHandler.obtainMessage();
				message.what = 1;
				message.arg1 = position;
				// The total is read from pictuerCount at selection time, not captured when the
				// listener is created.
				message.arg2 = pictuerCount;
				mHandler.sendMessageDelayed(message, 200);
				if (position == 0) {
					mLeftGalleryImageView.setVisibility(View.GONE);
				} else {
					mLeftGalleryImageView.setVisibility(View.VISIBLE);
				}
				// The arrows track the ends of imagePathList: the left arrow hides at index 0 and
				// the right one at the last index. For example, with 3 paths, index 2 hides the
				// right arrow.
				if ((position + 1) == imagePathList.length) {
					mRightGalleryImageView.setVisibility(View.GONE);
				} else {
					mRightGalleryImageView.setVisibility(View.VISIBLE);
				}

			}

			@Override
			public void onNothingSelected(
					android.widget.AdapterView<?> parent) {

			}
		});
		}
		// The field is replaced after the listener is attached, but the listener reads it at
		// selection time, so it sees the new array.
		imagePathList = pathList.toArray(new String[pathList.size()]);
		mSellCarDetailGalleryBaseAdapter = new SellCarDetailGalleryBaseAdapter(
				mContext, pathList, mAsyncIconLoader);
		mCustomeGallery.setAdapter(mSellCarDetailGalleryBaseAdapter);
	}

	/**
	 * Builds the gallery for a network record. The application-wide flag picks between the model's
	 * image path string and its big-image URL string, and the chosen string is split on "|" into
	 * imagePathList. The new-car-picture marker shows only when the model's flag is the string
	 * "true" and images exist.
	 */
	private void initGallery() {
		if ("true".equals(mCarDetailModel.getNewCarPic())) {
			mCarDetailView.findViewById(R.id.newcarpic).setVisibility(
					View.VISIBLE);
		} else {
			mCarDetailView.findViewById(R.id.newcarpic).setVisibility(
					View.GONE);
		}
		String imagePath = null;
		if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
			imagePath = mCarDetailModel.getImgsPath();
		} else {
			imagePath = mCarDetailModel.getBigImagesUrl();
		}
		if(!Util.isNull(imagePath)){
		// For example, "a.jpg|b.jpg|c.jpg" yields three entries, so a picture count of 0 from the
		// model makes the label total 3. A positive model count is used as the total instead, even
		// if it differs from the number of URLs.
		imagePathList = imagePath.split("\\|");
		final int picCount   //图片的实际数量,这个不能小于0
			   = mCarDetailModel.getPictureCount()>0?mCarDetailModel.getPictureCount():imagePathList.length;
			   final int tempPicCount=picCount;
		mCustomeGallery.setCallbackDuringFling(false);
		mCustomeGallery
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(
							android.widget.AdapterView<?> parent, View view,
							final int position, long id) {
						/* 仅是用来传递位置，用作发送Handler的arg,更新posView */
						Message message = mHandler.obtainMessage();
						message.what = 1;
						message.arg1 = position;
						message.arg2 = tempPicCount;
						mHandler.sendMessageDelayed(message, 200);
						if (position == 0) {
							mLeftGalleryImageView.setVisibility(View.GONE);
						} else {
							mLeftGalleryImageView.setVisibility(View.VISIBLE);
						}
						if ((position + 1) == imagePathList.length) {
							mRightGalleryImageView.setVisibility(View.GONE);
						} else {
							mRightGalleryImageView.setVisibility(View.VISIBLE);
						}

					}

					@Override
					public void onNothingSelected(
							android.widget.AdapterView<?> parent) {

					}
				});
		}else{
			// With no image string, imagePathList keeps its previous contents, initially just the
			// default image, and the adapter below is built from that.
			mImagePosTextView.setText(R.string.detail_no_image);
			mCarDetailView.findViewById(R.id.newcarpic).setVisibility(
					View.GONE);
		}
		mCarDetailGalleryBaseAdapter = new CarDetailGalleryBaseAdapter(mContext,
				imagePathList);
		mCustomeGallery.setAdapter(mCarDetailGalleryBaseAdapter);
	}

	/**
	 * True only when a model exists and both its city name and its vendor address are non-empty.
	 * The same test guards the viewing-place text and the map listener.
	 */
	private boolean isHasAddressMap() {
		if (mCarDetailModel != null
				&& !Util.isNull(mCarDetailModel.getCityName())
				&& !Util.isNull(mCarDetailModel.getVendorAddress())) {
			return true;
		}
		return false;
	}

	private boolean isCollect = false;

	/**
	 * Checks the local collection state for mUCarId and sets both isCollect and the matching icon.
	 * The right button's click calls this first, so the toggle starts from the stored state.
	 */
	private void initStore() {
		// 默认显示
		mRightButton.setVisibility(View.VISIBLE);
		//判断是否已经收藏
		if (mCarDetailControl.IsCollectCar(mUCarId)) {
			isCollect = true;
			mRightButton
					.setBackgroundResource(R.drawable.car_detail_action_bar_right_imge_store_selector);
		} else {
			isCollect = false;
			mRightButton
					.setBackgroundResource(R.drawable.car_detail_action_bar_right_imge_selector);
		}
	}

	/**
	 * Chooses where the record comes from. In sell mode, a missing intent model shows an error and
	 * closes the screen; open status -10 or -11 loads from local storage, and any other status
	 * loads from the network. In buy mode, a missing model closes the screen without a message;
	 * otherwise the record is loaded from the network.
	 */
	private void getData() {
		// 从不同页面进入详情页使用不同的model
		if (mCurrent == 1) {
			SellCarModel mSellCarModel = (SellCarModel) mActivity.getIntent()
					.getSerializableExtra("carModel");
			if (mSellCarModel != null) {
				mUCarId = mSellCarModel.getUcarid();
				mCarid = mSellCarModel.getCar_id();
				mOpenStatus = mSellCarModel.getOpenStatus();
				// For -10 and -11 with a positive ucarid, both sources are rendered in order. The
				// content-provider row goes first and fills mCarDetailModel and the network-only
				// fields. The local sell-car row is rendered next, so its values win wherever both
				// set the same view.
				if(mOpenStatus==-10||mOpenStatus==-11){
					if(mUCarId>0){
						mCarDetailCursor = mContext.getContentResolver().query(
								CarDetailItem.getContentUri(), null,
								"ucarid=" + mUCarId, null,
								null);
						setNetUiData();
						if (mCarDetailCursor != null) {
							mCarDetailCursor.close();
						}
						mCarDetailCursor =SellCarDao.getInstance(mContext)._doQuerySellCar(mUCarId);
						setUiData_Location();
					}else{// 从数据库中获取
						setLoationData();
					}
				// Local loads are synchronous, so the loading panel is hidden right away; the
				// network path hides it from its callback instead.
				loadingGone();
				}else{
					getNetData();
				}
			} else {
				mActivity.showMsgToast("获取数据失败");
				mActivity.finish();
			}
		} else {
			mCarModel = (CarModel) mActivity.getIntent()
					.getSerializableExtra("carModel");
			if (mCarModel == null) {
				mActivity.finish();
				return;
			}
			mUCarId = mCarModel.getUcarid();
			mCarid = mCarModel.getCarId();
			getNetData();
		}
		Logger.i("ucarid", mUCarId + "--" + mCarid);
	}

	/**
	 * Loads a record held only in local storage. A missing cursor, or one with no rows, shows an
	 * error and closes the screen.
	 */
	private void setLoationData() {
		mCarDetailCursor =SellCarDao.getInstance(mContext)._doQuerySellCar(mUCarId);
		if (mCarDetailCursor != null&&mCarDetailCursor.moveToFirst()) {			
			setUiData_Location();
		}else{
			mActivity.showMsgToast("获取数据失败");
			mActivity.finish();
		}
	}

	/**
	 * Shows the loading panel and fetches the detail for mUCarId. The previous cursor is closed
	 * before the result replaces it. A cursor with at least one row is rendered and the listeners
	 * are attached again; otherwise the retry panel appears.
	 */
	private void getNetData() {
		loadingVisible();
		mCarDetailControl.getCarDetail(new OnGetDataListener<Cursor>() {

			@Override
			public void onGetDataSuccessEnd(Cursor result) {
				if (mCarDetailCursor != null) {
					mCarDetailCursor.close();
				}
				mCarDetailCursor = result;//获取网络返回的车辆详情
				if(mCarDetailCursor!=null&&mCarDetailCursor.moveToFirst()){
					//給界面賦值
					setNetUiData();
					initSalePrice();
					mCarDetailView.invalidate();
					setListener();
			   		loadingGone();//隐藏掉加载进度
				}else{
			   		loadingFail();//显示加载失败
				}
			}

			@Override
			public void onGetDataFailEnd(Exception e, Cursor result) {
				// The failure callback may still carry a cursor. If it has a row, it is rendered
				// the same way as on success, except that the sale-price lookup is skipped.
				if (mCarDetailCursor != null) {
					mCarDetailCursor.close();
				}
				mCarDetailCursor = result;
				
				if (mCarDetailCursor != null&&mCarDetailCursor.moveToFirst()) {
					setNetUiData();
					mCarDetailView.invalidate();
					setListener();
			   		loadingGone();
				}else{
			   		loadingFail();//显示加载失败
				}
			}
		}, mUCarId);
	}

	/**
	 * Attaches all click and selection listeners. It runs from the constructor and again after
	 * each network load. Each set call replaces the previous listener on that view, so repeated
	 * calls do not stack handlers. Most listeners read the shared fields at click time.
	 */
	private void setListener() {

		// 右按钮
		mRightGalleryImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moves forward one image only when a next index exists. At index 1 of 3 it
				// selects index 2; at index 2 nothing happens.
				int selectedPos = mCustomeGallery.getSelectedItemPosition();
				if ((selectedPos + 1) < imagePathList.length) {
					mCustomeGallery.setSelection(selectedPos + 1);
				}
			}
		});

		// 左按钮
		mLeftGalleryImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int selectedPos = mCustomeGallery.getSelectedItemPosition();
				if ((selectedPos - 1) >= 0) {
					mCustomeGallery.setSelection(selectedPos - 1);
				}
			}
		});
		// 播放视频按钮
		mPlayVideoImageView.setOnClickListener(new OnClickListener() { 
		
			@Override
			public void onClick(View v) {
				// The play button and the cover image both record an analytics event and start
				// playback of mVideoUnique. Any exception shows a playback-failure toast.
				MobclickAgent.onEvent(mActivity, "车源详情-视频播放");
				try {
					BraroTo braroTo =new BraroTo();
					braroTo.playVideo(mVideoUnique, mActivity);
				} catch (Exception e) {
					e.printStackTrace();
					mActivity.showMsgToast("视频播放失败");
				}
			}
		}); 	
		
		//视频
		mVideoImageView.setOnClickListener(new OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-视频播放");
				try {
					BraroTo braroTo =new BraroTo();
					braroTo.playVideo(mVideoUnique, mActivity);
				} catch (Exception e) {
					e.printStackTrace();
					mActivity.showMsgToast("视频播放失败");
				}
			}
		}); 	

		// 跳转大图
		mCustomeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Opens the full-size gallery at the tapped index with all current paths. The
					// index chosen there comes back through onActivityResult under
					// REQUEST_FOR_GALLERY_CODE.
					Intent intent = new Intent(mActivity,
							GalleryActivity.class);
					intent.putExtra(GalleryActivity.IMAGEPATHS,
							imagePathList);
					intent.putExtra(GalleryActivity.SELECTED_POS, position);
					mActivity.startActivityForResult(intent,
							REQUEST_FOR_GALLERY_CODE);

				}
		});

		// 车型对比
		mCompareImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-车型对比");
				// Comparison needs a known car model id. The parameter group is added only if the
				// second parameter request has finished.
				if (mCarid != 0) {
					Intent intent2 = new Intent(mActivity,
							CarTypeCompareActivity.class);
					if (mGetNewCarGroup != null) {
						intent2.putExtra("group", mGetNewCarGroup);
					}
					intent2.putExtra("ucarid", mUCarId);
					intent2.putExtra("carid", mCarid);
					intent2.putExtra("carid", mCarid);
					intent2.putExtra("car_detail_model", mCarDetailModel);
					mActivity.startActivity(intent2);
				} else {
					mActivity.showMsgToast(mActivity.getResources().getString(
							R.string.new_car_params_warn));
				}
			}
		});
		
		// 口碑
		mUserWorkLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The reviews screen is keyed by brand id, which only setNetUiData sets, so it
				// stays unavailable until a network record has been rendered.
				if (mBrandid != 0) {
					Intent intent2 = new Intent(mActivity, KouBeiActivity.class);
					intent2.putExtra("brandid", mBrandid);
					intent2.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivity(intent2);
				} else {
					mActivity.showMsgToast(mActivity.getResources().getString(
							R.string.new_car_params_warn));
				}

			}
		});
		// user信息
		mUserLayout2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-联系人");
				createPhoneDialog();

			}
		});
		// 评估
		mValuationImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-估价");
				if (mCarDetailModel == null) {
					mActivity.showMsgToast(mContext.getString(R.string.valuation_car_fail));
					return;
				}
				// The progress dialog opened here is dismissed by doValuation's callbacks on both
				// success and failure.
				mActivity.showProgressDialog(R.string.wait);
				doValuation();

			}
		});

		// 卖车
		mSellCarButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Status 1 offers listing for sale, while 2 and -11 offer re-listing. Any other
				// status makes the button do nothing.
				if (status == 1) {
					showDialog(R.string.sell_open_sale, R.string.yes,
							R.string.no, R.string.sale_warn,
							OpenActivity.SALE_ACTION);
				} else if (status == 2 || status == -11) {
					showDialog(R.string.sell_open_again, R.string.yes,
							R.string.no, R.string.up_shelf_warn,
							OpenActivity.NEW_ACTION);
				}
			}
		});

		// 返回按钮
		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// In sell mode with isAction set, the caller receives RESULT_OK; every other case
				// just finishes.
				if (mCurrent == 1) {
					if(isAction){
						isAction=false;
						mActivity.setResult(Activity.RESULT_OK);
						mActivity.finish();
					}else{
					mActivity.finish();
					}
				} else {
					mActivity.finish();
				}
			}
		});
		// 右编辑或收藏按钮
		mRightButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 卖车 跳转到编辑界面
				if (mCurrent == 1) {
					// 数据不为空 才跳转到编辑 界面
					if (mCarDetailCursor != null) {

						SellCarModel mSellCarModel=null;
						// Picks the mapper for the edit screen. Local-only records (negative
						// ucarid) and open status -10 or -11 use the local mapper; anything else
						// uses the network mapper. The edit screen uses request code 1, and its
						// RESULT_OK closes this screen with RESULT_OK as well.
						if(mUCarId<0){
							mSellCarModel = ModelChangeUtil
								.getSellCarModel(mCarDetailCursor);
						}else if(mOpenStatus==-10||mOpenStatus==-11){
							// 点击编辑按钮 跳转到SellCarMainActivity
							mSellCarModel = ModelChangeUtil
								.getSellCarModel(mCarDetailCursor);
						}else{							
							// 点击编辑按钮 根据卖车status跳转
							mSellCarModel = ModelChangeUtil
									.getSellCarNetModel(mCarDetailCursor,
											mContext);
						}
						Intent intent = new Intent(mActivity,
								SellCarMainActivity.class);
						intent.putExtra(
								"up",
								mActivity.getString(R.string.car_detail));
						intent.putExtra(EDITOR_KEY, mSellCarModel);
						mActivity.startActivityForResult(intent, 1);
					} else {
						mActivity.showMsgToast(mContext.getResources()
								.getString(
										R.string.detail_sell_car_editor_warn));
					}
				} else {
					// 买车 收藏和取消收藏
					initStore();
					if (isCollect) {
						// 取消收藏
						MobclickAgent.onEvent(mActivity, "我的车源收藏-取消收藏");
						mActivity.showMsgToast(mContext.getResources()
								.getString(R.string.car_detail_store_cancel));
						mCarDetailControl.unCollectCar(mUCarId);
						isCollect = false;
						mRightButton
								.setBackgroundResource(R.drawable.car_detail_action_bar_right_imge_selector);
					} else {
						MobclickAgent.onEvent(mActivity, "车源详情-收藏");
						// 收藏
						mActivity.showMsgToast(mContext.getResources()
								.getString(R.string.car_detail_store_success));
						mCarDetailControl.collectCar(mCarModel);
						isCollect = true;
						mRightButton
								.setBackgroundResource(R.drawable.car_detail_action_bar_right_imge_store_selector);
					}

				}
			}
		});
		// 右删除或转发按钮
		mNextRightButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mCurrent == 1) {
					// 删除
					showDialog(R.string.delete, R.string.yes, R.string.no,
							R.string.delete_warn, OpenActivity.DELETE_ACTION);
				} else if (mCurrent == 2) {
					MobclickAgent.onEvent(mActivity, "车源详情-车源分享");
					// 车源描述
					String body = "";
					if (!Util.isNull(mCarName)) {
						body = String.format(mActivity.getResources()
								.getString(R.string.share_sms_body), mCarName,
								mPrice);
					}
					DeviceUtil.share(mContext, mActivity, body);
				}
			}
		});

		mNewCarParameterLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-参数配置");
				if (mCarid != 0) {
					Intent intent2 = new Intent(mActivity,
							NewCarParamsActivity.class);
					if (mGetNewCarGroup != null) {
						intent2.putExtra("group", mGetNewCarGroup);
					}
					intent2.putExtra("ucarid", mUCarId);
					intent2.putExtra("carid", mCarid);
					intent2.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivity(intent2);
				} else {
					mActivity.showMsgToast(mActivity.getResources().getString(
							R.string.new_car_params_warn));
				}

			}
		});
		
		//加载失败 刷新
		loadingTextView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Retries only while the progress bar is hidden, which in this code happens only
				// after loadingFail, so taps during a load do not start a second request.
				if(loadingProgressBar.getVisibility()==View.GONE){
					loadingVisible();
					getNetData();	
				}
			}
		});
		
		//TA的手机
		mUserTaImageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-联系TA");
				createPhoneDialog();
			}
		});
		
		//转让其他商 显示
		mChangeLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity,PrivilegeCarActivity.class);
				intent.putExtra("up", mContext.getString(R.string.car_detail));
				// Builds a CarModel from the loaded detail model for the transfer screen.
				CarModel carModel=new CarModel(mCarDetailModel);
				intent.putExtra("car_model", carModel);
				mActivity.startActivity(intent);
			}
		});
		
		//车源举报
		mReportLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-车源举报");
				if(mCarDetailModel != null){
					Intent intent = new Intent(mActivity, ReportActivity.class);
					intent.putExtra("REPORT_DATA", mCarDetailModel);
					intent.putExtra("up", mContext.getString(R.string.car_detail));
					// The report screen's result comes back through onActivityResult, which
					// updates the reported count.
					mActivity.startActivityForResult(intent,CarDetailMainActivity.REPORT_REQUEST_ID);
				}else{
					mActivity.showMsgToast(mActivity.getResources().getString(R.string.no_report));
				}
			}
		});
		
		//查看被举报历史
		mReportedLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no reports, a toast is shown instead of opening the history.
				if(reported_count==0){
					mActivity.showMsgToast("此辆车源暂无举报历史!");
				}else{
					Intent intent = new Intent(mActivity,ReportedActivity.class);
					intent.putExtra("REPORTED_DATA", mCarDetailModel);
					intent.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivityForResult(intent,CarDetailMainActivity.REPORTED_REQUEST_ID);
				}
				
			}
		});
		
		//看车地点和地图搜索定位
		mSeeCarPlaceLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the map only when both the vendor address and the city name exist, and
				// passes both to it.
				if(mCarDetailModel!=null&&isHasAddressMap()){
					Intent intent = new Intent(mActivity,DealerBaiduMapActivity.class);
					intent.putExtra("address", mCarDetailModel.getVendorAddress());
					intent.putExtra("city_name", mCarDetailModel.getCityName());
					intent.putExtra("left_title", "车源详情");
					mActivity.startActivity(intent);
				}else{
					mActivity.showMsgToast(mActivity.getString(R.string.seller_not_address_place));
				}
			}
		});
		
		//所属大的经销商 点击
		mBelongsToDealersLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情--所属经销商");
				// Guards on the cursor rather than the model, and opens the dealer page only for a
				// positive user id, passing the dealer name currently shown.
				if(mCarDetailCursor != null){
					int dearlerId = mCarDetailModel.getUserId();
					if(dearlerId > 0){
						Intent intent = new Intent(mActivity,DealerInfoActivity.class);
						intent.putExtra("action_type", 2);
						intent.putExtra("vendor_id", dearlerId);
						intent.putExtra("dealer_titile", mBelongsToDealersTextView.getText().toString());
						intent.putExtra("right_title", "车源详情");
						mActivity.startActivity(intent);
					}
				}else{
					mActivity.showMsgToast(mActivity.getResources().getString(
							R.string.new_car_params_warn));
				}
			}
		});
		
		mSalePriceLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "车源详情-在售新车报价");
				if(mCarDetailModel!=null){
					Intent newCarPriceIntent = new Intent(mActivity,NewCarPriceActivity.class);
					newCarPriceIntent.putExtra("car_name", mCarDetailModel.getBrandName());
					newCarPriceIntent.putExtra("car_serails_id", mBrandid);//车系id
					newCarPriceIntent.putExtra("car_model", mCarDetailModel);
					newCarPriceIntent.putExtra("up", mContext.getString(R.string.car_detail));
					mActivity.startActivity(newCarPriceIntent);
				} else {
					mActivity.showMsgToast(mActivity.getResources().getString(
							R.string.new_car_params_warn));
				}
			}
		});
		
		//点击认证
		mAudiAuthTextView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,AuthActivity.class);
				intent.putExtra("title", spname);
				intent.putExtra("model", mCarDetailModel);
				intent.putExtra("up", mContext.getString(R.string.car_detail));
				mActivity.startActivity(intent);
			}
		});
		
		//淘车认证
				mCydeRixAuthTextView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(mCarDetailModel!=null){
							Intent intent = new Intent(mContext,AuthActivity.class);
							intent.putExtra("title", "淘车认证");
							// The model's identification is set to "0" before it is passed, and
							// that change stays on mCarDetailModel for any later screen.
							mCarDetailModel.setIdentification("0");
								intent.putExtra("model", mCarDetailModel);
							intent.putExtra("up", mContext.getString(R.string.car_detail));
							mActivity.startActivity(intent);	
						}	
					}
				});
	}

	/**
	 * 弹出dialog 控件
	 * 
	 * @param title
	 *            标题
	 * @param pBtn
	 *            确定按钮显示
	 * @param nBtn
	 *            取消按钮显示
	 * @param msg
	 *            显示的内容
	 * @param action
	 *            请求的ID
	 */
	private void showDialog(int title, int pBtn, int nBtn, int msg,
			final int action) {

		// Only the positive button acts; the negative one just closes the dialog. DELETE_ACTION on
		// a local-only record (negative ucarid) deletes it from the local table and closes the
		// screen when that succeeds; otherwise delete and SALE_ACTION go to the server through
		// action(). NEW_ACTION maps the cursor the same way the edit button does and hands the
		// model to SellUtil.openning.
		new CustomDialog.Builder(mContext)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(pBtn,
						new android.content.DialogInterface.OnClickListener() {

							public void onClick(
									android.content.DialogInterface dialog,
									int which) {
								if (action == OpenActivity.DELETE_ACTION) {
									if(mUCarId<0){
										if(SellCarDao.getInstance(mContext)._doDeleteSellCarDetail(mUCarId)){
											mActivity.finish();
										}
									}else{									
										action(mUCarId, action);
									}
								} else if (action == OpenActivity.SALE_ACTION) {
									action(mUCarId, action);
								} else if (action == OpenActivity.NEW_ACTION) {
									SellCarModel mSellCarModel;
									if(mUCarId<0){
										mSellCarModel = ModelChangeUtil
											.getSellCarModel(mCarDetailCursor);
									}else if(mOpenStatus==-10||mOpenStatus==-11){
										// 点击编辑按钮 跳转到SellCarMainActivity
										mSellCarModel = ModelChangeUtil
											.getSellCarModel(mCarDetailCursor);
										Logger.i("sellcar", "主人点击编辑按钮ModelChangeUtil.getSellCarModel");
									}else{									
										// 点击编辑按钮 根据卖车status跳转
										mSellCarModel = ModelChangeUtil
												.getSellCarNetModel(mCarDetailCursor,
														mContext);
										// Status 2 re-lists with a fresh random ucarid from
										// SellUtil in place of the old one.
										if(status==2){
											//生成随机 ucarid
											mSellCarModel.setUcarid(SellUtil.getRandomUcarid(mContext));
										}
									}
									SellUtil.openning(mActivity, mSellCarModel,null);
								}
							}
						}).setNegativeButton(nBtn, null).create().show();

	}

	/**
	 * 弹出拨打电话和发短信的控件
	 */
	private void createPhoneDialog() {
		// Both buttons read mPhone at tap time. The text-message option pre-fills a body with the
		// name, registration date, mileage and price. Calling uses ACTION_CALL, which dials
		// directly and needs the call-phone permission.
		DialogUtil.createAlertDialogWithPhone(mContext, mContext
				.getString(R.string.car_detail_phone_link_ta) + mPhone,
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(mActivity, "车源详情-拨号");
						Intent intent = new Intent(Intent.ACTION_CALL, Uri
								.parse("tel:" + mPhone));
						mActivity.startActivity(intent);
					}
				}, new OnClickListener() {

					@Override
					public void onClick(View v) {
						MobclickAgent.onEvent(mActivity, "车源详情-发短信");
						Uri uri = Uri.parse("smsto:" + mPhone);
						Intent it = new Intent(Intent.ACTION_SENDTO, uri);
						it.putExtra(
								"sms_body",
								String.format(
										mContext.getString(R.string.car_detail_sms),
										mCarName, carOnTheYearDate, carMileage,
										mPrice));
						mActivity.startActivity(it);

					}
				});
	}

	/**
	 * 请求网络 进入相应的状态
	 * 
	 * @param ucarid
	 * @param actionid
	 */
	private void action(int ucarid, int actionid) {
		// Sends a status change for ucarid, with the action id passed on as given. Result 1 shows
		// the server message, or a default when it is empty, then closes the screen with
		// RESULT_OK. Result -1 shows the server message as is. Any other result, or no result,
		// shows the generic failure text. The progress dialog is dismissed on every path.
		mActivity.showProgressDialog(R.string.wait);
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance()
				.asyncUpdateSellCar(
						new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<ResultInfo>>() {

							@Override
							public void onSuccess(
									AsyncCydeRixNetAPI.AsynModel<ResultInfo> t) {
								if (t.result != null) {
									if (t.result.getResult() == 1) {
										String msg = mContext.getResources()
												.getString(R.string.sell_action_success);
										if (!Util.isNull(t.result.getMsg())) {
											msg = t.result.getMsg();
										}
										mActivity.showMsgToast(msg);
										mActivity.setResult(Activity.RESULT_OK);
										mActivity.finish();
									} else if (t.result.getResult() == -1) {
										// 上架的权限提示
										mActivity.showMsgToast(t.result.getMsg());
									} else {
										mActivity.showMsgToast(mContext
												.getResources()
												.getString(
														R.string.sell_car_open_fail));
									}
								} else {
									mActivity.showMsgToast(mContext
											.getResources()
											.getString(
													R.string.sell_car_open_fail));
								}
								mActivity.dismissProgressDialog();
							}

							@Override
							public void onFail(
									AsyncCydeRixNetAPI.AsynModel<ResultInfo> t) {
								if (t.result != null) {
									mActivity.showMsgToast(t.result.getMsg());
								} else {
									mActivity.showMsgToast(mContext
											.getResources()
											.getString(
													R.string.sell_car_open_fail));
								}
								mActivity.dismissProgressDialog();
							}
						}, ucarid, actionid);

	}

	/**
	 * 我要估价
	 */
	private void doValuation() {
		// Requests a market valuation for the loaded car's id, registration year and mileage, so
		// mCarDetailModel must be set, as the click listener checks. The "Result" and "Message"
		// map entries decide the outcome: 0 or an empty map shows failure, 1 treats the message as
		// a price, and any other code shows the message text.
		AsyncCydeRixNetAPI
				.getAsyncKuaipanApiInstance()
				.asyncAppraiserValuationCar(
						new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<Map<String, Object>>>() {

							@Override
							public void onSuccess(
									AsyncCydeRixNetAPI.AsynModel<Map<String, Object>> t) {
								mActivity.dismissProgressDialog();
								if (t != null) {
									Map<String, Object> tempMap = t.result;
									int Result = 0;
									CharSequence msg = "";
									if (tempMap != null && !tempMap.isEmpty()) {
										Result = (Integer) tempMap
												.get("Result");
										msg = (String) tempMap.get("Message");
									}
									if (Result == 0) {
										mActivity
												.showMsgToast(mContext
														.getString(R.string.valuation_car_fail));
									} else if (Result == 1) {
										String dealerPrice = String
												.valueOf(msg);
										// Util.getDouble turns the message into the displayed
										// number, and an empty result counts as failure. Otherwise
										// the value is shown in red inside an HTML string rendered
										// by Html.fromHtml.
										String result = Util
												.getDouble(dealerPrice);
										if (Util.isNull(result)) {
											mActivity
													.showMsgToast(mContext
															.getString(R.string.valuation_car_fail));
										} else {
											String content = "您好，该车市场评估价为：<font color=\"red\">"
													+ result
													+ "</font>万人民币，此数据仅供参考。";
											msg = Html.fromHtml(content);
											CustomDialog.Builder builder = new CustomDialog.Builder(
													mContext)
													.setMessage(msg)
													.setNegativeButton(
															R.string.iknow,
															new android.content.DialogInterface.OnClickListener() {

																@Override
																public void onClick(
																		android.content.DialogInterface dialog,
																		int which) {
																	dialog.dismiss();
																}
															});

											// Skips the dialog when the activity is finishing,
											// since the response can arrive after the user has
											// left.
											if (mActivity != null
													&& !mActivity.isFinishing()) {
												builder.create().show();

											}
										}
									} else {
										mActivity.showMsgToast(String
												.valueOf(msg));
									}
								} else {
									mActivity
											.showMsgToast(mContext
													.getString(R.string.valuation_car_fail));
								}
							}

							@Override
							public void onFail(
									AsyncCydeRixNetAPI.AsynModel<Map<String, Object>> t) {
								mActivity.dismissProgressDialog();
								mActivity
										.showMsgToast(mContext
												.getString(R.string.car_detail_valuation_fail));
							}
						}, "" + mCarDetailModel.getCarId(),
						mCarDetailModel.getOnTheCarYear(),
						mCarDetailModel.getDrivingMileage());
	}

	/**
	 * Finds every view in the inflated layout. Later methods assume these fields are set, so this
	 * runs first in the constructor. The video cover is looked up inside the video layout rather
	 * than the whole view.
	 */
	private void initUi() {
		// 车辆图片
		mLeftGalleryImageView = (ImageView) mCarDetailView
				.findViewById(R.id.car_detail_gallery_left);
		mRightGalleryImageView = (ImageView) mCarDetailView
				.findViewById(R.id.car_detail_gallery_right);
		
		mPlayVideoImageView = (ImageView) mCarDetailView
				.findViewById(R.id.car_detail_play_video);
		
		mCarColorTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_color);

		btnLinearLayout = (LinearLayout) mCarDetailView.findViewById(R.id.btn_layout);
		
	    mSalePriceLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_new_car_sale_price);
	    mUserWorkLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_user_word);
	    mUserTaImageView = (TextView) mCarDetailView.findViewById(R.id.car_detail_user_ta_btn);
		mValuationImageView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_valuation_btn); // 评估
		mCompareImageView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_compare_btn); // 车型对比
		mNewPriceTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_new_car_sale_price_tv);
		mActionBarTitle = (TextView) mCarDetailView.findViewById(R.id.action_bar_center_title_txtview);

		mNextRightButton = (ImageButton) mCarDetailView.findViewById(R.id.action_bar_right_btn_next);
		mRightButton = (ImageButton) mCarDetailView
				.findViewById(R.id.action_bar_right_btn_01);
		mLeftImageButton = (Button) mCarDetailView
				.findViewById(R.id.action_bar_left_btn_01);
		mCarTitleTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_title); // 车名字
		mCarAddressTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_car_address); // 车辆地址
		mUserLayout2 = (LinearLayout) mCarDetailView
				.findViewById(R.id.car_detail_user_layout2);
		mUserTextView2 = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_user2);
		mReportedTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_reported_txt);
		mDriveMileageTextView1 = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_drive_mileage1); // 已行驶里程
		mOnLicensePlateDateTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_on_license_plate_date_1); // 上牌日期
		mCarStateTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_car_state);
		mMarketReferencePriceTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_new_car_price); // 市场参考价
		mGearboxTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_gearbox); // 变速箱
		mDisplacementTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_displacement); // 排量
		mInsureDateTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_insure_date); // 保险到期
		mYearlyCheckDueTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_yearly_check_due); // 年检到期
		mSourceTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_source); // 车源（卖车）
		mRepairTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_repair); // 保养记录（卖车）
		mCarUseTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_car_use); // 使用性质（卖车）
		mPublishDateTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_publish_date); // 发布日期（卖车）
		mNewCarParameterLayout = (LinearLayout) mCarDetailView
				.findViewById(R.id.car_detail_new_car_parameter); // 新车参数
		mChangeLayout = (LinearLayout) mCarDetailView
				.findViewById(R.id.car_detail_change_car);//转其他店
		mReportLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_report);//举报
		mReportedLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_reported);//被举报
		mBelongsToDealersTextView = (TextView) mCarDetailView.findViewById(R.id.car_detail_belongs_to_dealers);// 所属经销商
		mSeeCarPlaceTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_see_car_place); // 看车地点
		mSeeCarPlaceLayout = (LinearLayout) mCarDetailView.findViewById(R.id.car_detail_see_car_place_layout);//看车地址
		mLetSizeTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_let_size); // 尺寸
		mDescribeTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_describe); // 车辆描述
		mCarPriceTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_sell_price);// 售价
		mImagePosTextView = (TextView) mCarDetailView
				.findViewById(R.id.gallery_pos);// 图片位置显示
		mCustomeGallery = (CustomeGallery) mCarDetailView
				.findViewById(R.id.car_detail_gallery);// 图库

		mBelongsToDealersLayout = (LinearLayout) mCarDetailView
				.findViewById(R.id.car_detail_belongs_to_dealers_layout);// 所属经销商父布局

		mNoPassTextView = (TextView) mCarDetailView
				.findViewById(R.id.car_detail_no_pass);// 不通过
		mSellCarButton = (Button) mCarDetailView
				.findViewById(R.id.sell_car_btn);// 我要卖车
		
		mVideoRelativeLayout=(LinearLayout) mCarDetailView.findViewById(R.id.car_detail_video); // 视频布局
		
		mVideoImageView=(ImageView) mVideoRelativeLayout.findViewById(R.id.car_detai_video_img);// 视频封面
		
		mAudiAuthTextView =(TextView) mCarDetailView.findViewById(R.id.audi_auth);// 奥迪网认证
		
		mCydeRixAuthTextView =(TextView) mCarDetailView.findViewById(R.id.cyderix_auth);// 淘车网认证
		
		initLoading();//初始化加载进度

	}
	
	/*
	 *  用来根据status显示不同的卖车和上架操作
	*/
	private void initStatus() {
		// Maps status to the owner's buttons and banner. -3, -1, 5 and 6 show edit, delete and the
		// banner, using the "visrecord" extra when present; 7 hides the banner without it. 2 shows
		// re-list and delete. 1 and 3 show the list-now button with edit and delete. 4 shows
		// delete and a dated banner. -11 shows re-list, edit, delete and a red banner when
		// "visrecord" exists. 0, 9 and unknown codes hide all three buttons.
		if (-3 == status || -1 == status || 6 == status || 5 == status) {
			mRightButton.setVisibility(View.VISIBLE);
			mSellCarButton.setVisibility(View.GONE);
			mNextRightButton.setVisibility(View.VISIBLE);
			String visrecord = mActivity.getIntent().getStringExtra(
					"visrecord");
			mNoPassTextView.setVisibility(View.VISIBLE);
			if (!Util.isNull(visrecord)) {
				mNoPassTextView.setText(visrecord);
			}
			mNoPassTextView.setBackgroundColor(mContext.getResources().getColor(R.color.car_detail_blue));
		} else if (7 == status) {
			mRightButton.setVisibility(View.VISIBLE);
			mSellCarButton.setVisibility(View.GONE);
			mNextRightButton.setVisibility(View.VISIBLE);
			String visrecord = mActivity.getIntent().getStringExtra(
					"visrecord");
			if (!Util.isNull(visrecord)) {
				mNoPassTextView.setVisibility(View.VISIBLE);
				mNoPassTextView.setText(visrecord);
			} else {
				mNoPassTextView.setVisibility(View.GONE);
			}
			mNoPassTextView.setBackgroundColor(mContext.getResources().getColor(R.color.car_detail_blue));
		} else if (2 == status) {
			mSellCarButton.setVisibility(View.VISIBLE);
			mSellCarButton.setText(R.string.sell_open_again);
			mNextRightButton.setVisibility(View.VISIBLE);
			mRightButton.setVisibility(View.GONE);
			RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) mNextRightButton.getLayoutParams();
			// Pins the delete button to the parent's right edge while the edit button is hidden.
			btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mNoPassTextView.setVisibility(View.VISIBLE);
			mNoPassTextView.setText(R.string.car_detail_due_warn);
			mNoPassTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_tran));
		} else if (1 == status || 3 == status) {
			mSellCarButton.setVisibility(View.VISIBLE);
			mSellCarButton.setText(R.string.sell_open_sale);//立刻上架
			mNextRightButton.setVisibility(View.VISIBLE);
			mRightButton.setVisibility(View.VISIBLE);
		} else if (4 == status) {
			mSellCarButton.setVisibility(View.GONE);
			mNextRightButton.setVisibility(View.VISIBLE);
			mRightButton.setVisibility(View.GONE);
			RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) mNextRightButton.getLayoutParams();
			btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// Reads from mCarDetailModel, which only setNetUiData assigns, and converts the time
			// with Util.setTurnDate before formatting it into the banner.
			String statusModifyTime = mCarDetailModel.getStatusModifyTime();
			statusModifyTime = Util.setTurnDate(statusModifyTime);
			mNoPassTextView.setVisibility(View.VISIBLE);
			mNoPassTextView.setText(String.format(mContext.getString(R.string.car_detail_sale_warn),statusModifyTime));
			mNoPassTextView.setBackgroundColor(mContext.getResources().getColor(R.color.black_light));
		} else if (0 == status || 9 == status) {
			mNextRightButton.setVisibility(View.GONE);
			mRightButton.setVisibility(View.GONE);
			mSellCarButton.setVisibility(View.GONE);
		} else if (-11 == status) {
			String visrecord = mActivity.getIntent().getStringExtra("visrecord");
			if(!Util.isNull(visrecord)){
				mNoPassTextView.setText(visrecord);
				mNoPassTextView.setVisibility(View.VISIBLE);
				mNoPassTextView.setBackgroundColor(mContext.getResources().getColor(R.color.car_detail_red));
			}
			mSellCarButton.setVisibility(View.VISIBLE);
			mSellCarButton.setText(R.string.sell_open_again);
			mNextRightButton.setVisibility(View.VISIBLE);
			mRightButton.setVisibility(View.VISIBLE);
		} else {
			mSellCarButton.setVisibility(View.GONE);
			mNextRightButton.setVisibility(View.GONE);
			mRightButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Finds the loading panel views. It is called from initUi, so the loading helpers are ready
	 * before getData runs.
	 */
	private void initLoading() {
		loadingLayout = (LinearLayout) mCarDetailView.findViewById(R.id.loading_layout);
	       loadingProgressBar = (ProgressBar) mCarDetailView.findViewById(R.id.loading_pb);
	       loadingTextView = (TextView) mCarDetailView.findViewById(R.id.loading_tv);
	       scrollView=(ScrollView) mCarDetailView.findViewById(R.id.scrollview);
	}

	  /** 加载loading显示用 */
    private void loadingVisible(){
		 // Hides the scroll content while loading; loadingGone shows it again. The text and
		 // colours are reset here, undoing any retry styling that loadingFail left.
		 loadingLayout.setVisibility(View.VISIBLE);
		 scrollView.setVisibility(View.GONE);
    	 loadingProgressBar.setVisibility(View.VISIBLE);
    	 loadingTextView.setText(R.string.progress_loading);
    	 loadingTextView.setBackgroundColor(Color.TRANSPARENT);
    	 loadingTextView.setTextColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.grey)));
    }
    
    /** 加载loading显示用 */
    private void loadingGone(){
    	loadingLayout.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Keeps the panel visible but hides the spinner and turns the text into a tappable retry
     * label. Its colour states come from an XML selector, and if parsing fails the previous colour
     * is kept.
     */
    private void loadingFail() {
    	 loadingProgressBar.setVisibility(View.GONE);
    	 loadingTextView.setText(R.string.refresh_loading);
    	 loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
         XmlPullParser xrp = mContext.getResources().getXml(R.drawable.orange_btn_txt_selector);
         try {
         ColorStateList csl = ColorStateList.createFromXml(mContext.getResources(), xrp);
         loadingTextView.setTextColor(csl);
         }catch (Exception e) {
         }
	}
    
	/**
	 * 获取View对象
	 * 
	 * @return
	 */
	public View getView() {
		// Returns the inflated root, which the host activity uses as its content.
		return mCarDetailView;
	}

	/**
	 * 关闭游标
	 */
	public void onDestroy() {
		// Releases the cursor still held; the host must call this from its own teardown.
		if (mCarDetailCursor != null) {
			mCarDetailCursor.close();
		}
	}
    
	/**
	 * 返回键处理
	 * 
	 * @param keyCode
	 * @param event
	 * @return true-activity无需处理；false-需调用父类方法
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes only the back key, finishing with RESULT_OK when isAction is set. Every other
		// key returns false so the activity handles it.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isAction) {
				isAction=false;
				mActivity.setResult(Activity.RESULT_OK);
				mActivity.finish();
			} else {
				mActivity.finish();
			}
		}else{
			result=false;
		}
		return result;
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK){
			// Request 1 is the edit screen: a successful edit closes this screen and passes
			// RESULT_OK on.
			if(requestCode == 1){
				mActivity.setResult(Activity.RESULT_OK);
				mActivity.finish();
			}else if(requestCode == CarDetailMainActivity.REPORT_REQUEST_ID){//举报车源
				// Any TYPE except 3 counts as a new report, including a missing extra, which reads
				// as -1.
				int type = data.getIntExtra("TYPE", -1);
				if(type!=3){
					reported_count++;
		            mReportedLayout.setVisibility(View.VISIBLE);
		            mReportedTextView.setText(String.format(mContext.getString(R.string.reported_count), reported_count));
                }
			}else if(requestCode == CarDetailMainActivity.REPORTED_REQUEST_ID){//被举报历史
				// The history screen may return an updated count; without the extra the current
				// count is kept. The row is shown even when the count is 0.
				int count = data.getIntExtra("count", reported_count);
					reported_count=count;
					mReportedLayout.setVisibility(View.VISIBLE);
					mReportedTextView.setText(String.format(mContext.getString(R.string.reported_count), count));
			}else if(requestCode == CarDetailMainModel.REQUEST_FOR_GALLERY_CODE){
                int pos = -1;
                pos = data.getIntExtra(GalleryActivity.SELECTED_POS, pos);
                // Only positions 0 through imagePathList.length - 1 are applied. A missing extra,
                // or an out-of-range value, leaves the gallery where it is.
                if (pos >= 0 && pos < imagePathList.length) {
                    mCustomeGallery.setSelection(pos);
                }
            }
			
		}
	}
}
