/*
 * Binds a flat list of car models to a two-column grid: each adapter row shows the list entries at
 * indexes 2·row and 2·row+1, and the first entry of the pair decides the row's view type. Type 0
 * rows fill a paired ViewHolder through initValue1 and initValue2. Types 1 to 4 show a single
 * shared nearby view or quick-filter views fed from searchItemList. Binding car rows records
 * exposures, and tapping a car records a click with the same row arithmetic before opening the
 * detail screen. Setters such as setCarExposureManager, setNearbyView and setSearchList must run
 * before the rows that need them are bound.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.SearchItemListModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.activity.buy.manager.CarListNearbyManager;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.listener.OnQuickScreenListener;
import app.util3.ClickThrottle;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.widget.buy.CarListCarSeriesView;
import com.lorvalix.app.widget.buy.CarListCarYearView;
import com.lorvalix.app.widget.buy.CarListQuickScreenView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CarListAllGridAdapter extends BaseAdapter {
	private Context context;
	private List<CarListModel> list;
	private OnQuickScreenListener onQuickScreenListener;
	private ClickThrottle mAvoidMultiClickUtil = new ClickThrottle();
	private List<SearchItemListModel> searchItemList;
	/**
	 * Only tested for null before opening the detail screen; both branches make the same start
	 * call.
	 */
	private CarListByAnyParametersModel carListParameters; // 车源请求所有参数的的实体bean
	private int mPageId;
	private CarExposureManager mCarExposureManager;
	private CarListNearbyManager mCarListNearbyManager;
	private View mNearbyView;
	private String mYcEvent;
	/**
	 * Default source label, overwritten by setIntentFromSource or by setCarDetailClickEvent when a
	 * nearby car is tapped.
	 */
	private String intentFromSource = "其它";
	public CarListAllGridAdapter(Context context, List<CarListModel> list) {
		super();
		this.context = context;
		this.list = list;
	}
	
	public CarListAllGridAdapter(Context context, List<CarListModel> list, OnQuickScreenListener listener) {
		super();
		this.context = context;
		this.list = list;
		onQuickScreenListener = listener;
	}
	
	public void setCarExposureManager(CarExposureManager carExposureManager) {
		mCarExposureManager = carExposureManager;
	}
	/**
	 * Replaces the backing list reference and redraws; getCount and getView read this field
	 * directly, so later changes to the caller's list also show up here.
	 */
	public void changeList(List<CarListModel> list){
		this.list=list;
		notifyDataSetChanged();
	}
	public void setSearchList(List<SearchItemListModel> list) {
		searchItemList = list;
	}

	public void setIntentFromSource(String mIntentFromSource) {
		this.intentFromSource = mIntentFromSource;
	}
	/**
	 * One row per pair of entries, rounded up: 5 cars give 5/2+1 = 3 rows, with the third row
	 * holding one car; a null list gives 0.
	 */
	@Override
	public int getCount() {
		//返回item数
		int count = 0;
		if(list == null){
			count = 0;
		}else{
			if (list.size()%2==0){
				count = list.size()/2;
			}else{
				count = list.size()/2+1;
			}
		}

		return count;
	}
	
	/**
	 * Indexes the raw list, not a row, so getItem(1) returns the second car, which sits in row 0.
	 */
	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}
	
	/**
	 * A row's type comes only from its first entry (index position*2); the second entry's type is
	 * not checked.
	 */
	@Override
	public int getItemViewType(int position) {
		return list.get(position*2).getViewType();
	}
	
	/**
	 * Must stay above the largest type handled in getView (0 to 4), or the ListView's recycler
	 * fails for out-of-range types.
	 */
	@Override
	public int getViewTypeCount() {
		return 5;
	}
	
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	/**
	 * The view is returned for every type 1 row that has no recycled view, and its tag is later
	 * cast to Integer as a row index by the exposure and click offset code.
	 */
	public void setNearbyView(View v, CarListNearbyManager carListNearbyManager) {
		mNearbyView = v;
		mCarListNearbyManager = carListNearbyManager;
	}
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled views come from the pool of the same view type, so the cast of each getTag in
        // the branches below matches what that branch stored.
        switch (getItemViewType(position)) {
			case 0:
				ViewHolder holder = null;
				if (view == null) {
					// Inflated with a null parent, so the root's layout params from XML are not
					// applied here.
					view = LayoutInflater.from(context).inflate(R.layout.car_list_all_grid_item, null);
					holder = new ViewHolder();
					//先取第一个车源
					holder.carImage1 = (ImageView) view.findViewById(R.id.imv_car_image_grid_1);
					holder.carName1 = (TextView) view.findViewById(R.id.tv_car_name_grid_1);
					holder.mileage1 = (TextView) view.findViewById(R.id.tv_car_mileage_grid_1);
					holder.onTheYear1 = (TextView) view.findViewById(R.id.tv_car_ontheyear_grid_1);
					holder.price1 = (TextView) view.findViewById(R.id.tv_car_price_grid_1);
					holder.city1 = (TextView) view.findViewById(R.id.tv_car_city_grid_1);
					holder.warrantyIcon1 = (ImageView) view.findViewById(R.id.imv_car_image_zhibao_grid_1);
					holder.item1 = (LinearLayout) view.findViewById(R.id.linlay_grid_item1);
					//再取第二个车源
					holder.carImage2 = (ImageView) view.findViewById(R.id.imv_car_image_grid_2);
					holder.carName2 = (TextView) view.findViewById(R.id.tv_car_name_grid_2);
					holder.mileage2 = (TextView) view.findViewById(R.id.tv_car_mileage_grid_2);
					holder.onTheYear2 = (TextView) view.findViewById(R.id.tv_car_ontheyear_grid_2);
					holder.price2 = (TextView) view.findViewById(R.id.tv_car_price_grid_2);
					holder.city2 = (TextView) view.findViewById(R.id.tv_car_city_grid_2);
					holder.badge1 = (ImageView) view.findViewById(R.id.imv_car_66_grid_1);
					holder.badge2 = (ImageView) view.findViewById(R.id.imv_car_66_grid_2);
					holder.warrantyIcon2 = (ImageView) view.findViewById(R.id.imv_car_image_zhibao_grid_2);
					holder.item2 = (LinearLayout) view.findViewById(R.id.linlay_grid_item2);
					holder.promotion1 = (TextView) view.findViewById(R.id.txt_car_list_remote_promotion_1);
					holder.promotion2 = (TextView) view.findViewById(R.id.txt_car_list_remote_promotion_2);
					// Storing the holder lets later binds of a recycled row skip all findViewById
					// calls.
					view.setTag(holder);
				} else {
					holder = (ViewHolder) view.getTag();
				}
				//第一辆车
				CarListModel model = list.get(position*2);
				
				//第二辆车
				CarListModel model2 = new CarListModel();
				// Only the last row of an odd-length list has no partner: with 5 cars, row 2 has
				// position*2+1 = 5 == size, so the right slot is hidden and model2 stays the new
				// blank model.
				if(list.size()%2!=0&&list.size()==position*2+1){//最后一行，并且如果只有一个车源，那么就将第二个item给隐藏掉
					// Set back to VISIBLE in the else branch because the recycled view may come
					// from a row that hid it.
					holder.item2.setVisibility(View.INVISIBLE);
				}else{
					holder.item2.setVisibility(View.VISIBLE);
					model2=list.get(position*2+1);
					if(mCarExposureManager!=null){
						// Exposure rows are shifted for nearby cars by getExposurePosition, so
						// they count from the start of the nearby block, not the whole list.
						int row = getExposurePosition(position*2+1, model2);
						mCarExposureManager.recordExposure(model2.getBlockTag(),row,String.valueOf(model2.getUcarID()));
					}
				}
				if(mCarExposureManager!=null){
					int row = getExposurePosition(position*2, model);
					mCarExposureManager.recordExposure(model.getBlockTag(), row,String.valueOf(model.getUcarID()));
				}
				initValue1( holder, model,position);
				// Called even for the blank model2; initValue2 hides the slot itself when the
				// model's id is 0.
				initValue2(holder,model2,position);
				break;
			case 1:
				// Only the first time is a view created; every nearby row reuses the single view
				// passed to setNearbyView.
				if (view == null) {
					view = mNearbyView;
				}
				View divider = view.findViewById(R.id.view_car_list_nearby_item_top_divider);
				// The top divider appears only when the nearby block is the first row of the list.
				divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
				break;
			case 2:
				CarListQuickScreenView quickScreenView = null;
				if(view == null){
					// The filter listener is attached once, when the view is created; a later
					// setData call refreshes the chips from searchItemList on every bind.
					quickScreenView = new CarListQuickScreenView(context);
					quickScreenView.setQuickScreenListener(onQuickScreenListener,false);
					view = quickScreenView;
					// The view stores itself as its tag, so the recycled path gets the typed view
					// back with one cast.
					view.setTag(quickScreenView);
				}else {
					quickScreenView = (CarListQuickScreenView) view.getTag();
				}
				quickScreenView.setData(searchItemList);
				break;
			case 3:
				CarListCarSeriesView carSeriesView = null;
				if(view == null){
					// Same create-once, refresh-each-bind pattern as the type 2 row, using the
					// series view.
					carSeriesView = new CarListCarSeriesView(context);
					carSeriesView.setQuickScreenListener(onQuickScreenListener,false);
					view = carSeriesView;
					view.setTag(carSeriesView);
				}else {
					carSeriesView = (CarListCarSeriesView) view.getTag();
				}
				carSeriesView.setData(searchItemList);
				break;
			case 4:
				CarListCarYearView carYearView = null;
				if(view == null) {
					// Same create-once, refresh-each-bind pattern as the type 2 row, using the
					// year view.
					carYearView = new CarListCarYearView(context);
					carYearView.setQuickScreenListener(onQuickScreenListener, false);
					view = carYearView;
					view.setTag(carYearView);
				}else {
					carYearView=(CarListCarYearView) view.getTag();
				}
				carYearView.setData(searchItemList);
				break;
			default:
				break;

		}

      return view;

    }
	
	//初始化car的第一个item
  	public void initValue1(ViewHolder holder, final CarListModel model,
  			final int position) {
			final int ucarId = model.getUcarID();
			int fuWu = model.getCarService();
  			String cheXingMing = model.getCarName();
  			String pinPai = model.getBrandName();
// 		测试手机是否使用2g
			String caoYuanURL = "";
			// A global flag chosen by the application picks the smaller SG image set over the
			// normal image URL.
			if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()){
				caoYuanURL = model.getSGImgs();
			}else{
				caoYuanURL = model.getImageURL();
			}
  			String lichengshu = model.getDrivingMileage();
  			String cheLing = model.getBuyCarDate_New();
  			String jiaGeNew = model.getDisPlayPrice();
  			String cityName = model.getCityName();
			String cityID =  model.getCityID()+"";
			// 车源状态
			if(fuWu == 1){//优车保
				holder.warrantyIcon1.setVisibility(View.VISIBLE);
				holder.warrantyIcon1.setImageResource(R.drawable.car_list_quality_ensure_icon);
			}else if(fuWu == 2){//认证
				holder.warrantyIcon1.setVisibility(View.VISIBLE);
				holder.warrantyIcon1.setImageResource(R.drawable.car_list_renzheng_icon);
			}else {
				holder.warrantyIcon1.setVisibility(View.GONE);
  			}
  			
  			holder.city1.setText(cityName);
			String price = StringUtils.formatPrice(jiaGeNew);
			// The formatted price gets a 万 suffix, so a formatted value of 12.5 is shown as
			// "12.5万".
			holder.price1.setText(price+"万");

			// A missing brand becomes "" so the title never reads "null" before the model name.
			if(StringUtils.isEmpty(pinPai))
				pinPai="";


  			holder.carName1.setText(pinPai + " " + cheXingMing);
		
		
  			String mileage = StringUtils.formatMileage(lichengshu);
  			holder.mileage1.setText(mileage);
  			
  			if(StringUtils.isEmpty(cheLing)){
  				holder.onTheYear1.setText("");
  			}else{
  				holder.onTheYear1.setText(cheLing);
  			}
		// The last URL loaded is kept in the image tag, so rebinding the same car skips a reload
		// and flicker, while a recycled view showing another car gets the new image.
		if(!caoYuanURL.equals(holder.carImage1.getTag())) {
			ImageLoader.getInstance().displayImage(caoYuanURL, holder.carImage1,
					DisplayOptionsUtil.getOptionsBuilder(R.drawable.default_image,R.drawable.pic_null,R.drawable.pic_failure)
							.build());
  				holder.carImage1.setTag(caoYuanURL);
  			}
			// Read state comes from the local CarBiz store rather than the model's isRead field,
			// so cars opened elsewhere are also shown as read.
			boolean isRead = CarBiz.getInstance().isRead(ucarId);
			if (isRead) {
				holder.carName1.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
				holder.price1.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
  			}else{
				holder.carName1.setTextColor(context.getResources().getColor(R.color.grey_title));
				holder.price1.setTextColor(context.getResources().getColor(R.color.orange4));
  			}
			// The city label is hidden for cars in the currently selected city; the id is turned
			// into text to compare with RequestParams.getCityId().
			if(RequestParams.getCityId().equals(cityID)){//当前城市
	  			holder.city1.setVisibility(View.GONE);
			}else{
				holder.city1.setVisibility(View.VISIBLE);
			}
  			holder.item1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Repeated taps that ClickThrottle flags as rapid are ignored.
					if(mAvoidMultiClickUtil.isRapidClick())return;
					// Analytics and exposure click run before the read update, and position*2 is
					// the car's index in the flat list.
					setCarDetailClickEvent(model, position*2);
	  				// Marks the car read only once; notifyDataSetChanged redraws so the new read
	  				// colours appear right away.
	  				if(model.getIsRead()==0){//如果当前的状态是未读的，需要创建一个对象
	  					model.setIsRead(1);//将状态置为已读
	  					CarBiz.getInstance().updateIsRead(model);
	  					CarBiz.getInstance().insertBrowseBean(model.getUcarID());
	  					notifyDataSetChanged();
	  				}
					String cpwt = model.getCpwt();
					if (!StringUtils.isEmpty(cpwt)) {
						NetRequestManager.getInstance().reportCpwt(cpwt, AppPreferences.getCpwtParam());
					}

					if(null != carListParameters) {
						CarDetailContainerActivity.Companion.start(context, String.valueOf(ucarId), "", null);
					}else{
						CarDetailContainerActivity.Companion.start(context, String.valueOf(ucarId), "", null);
					}
				}
			});
  			
  			//小黄人标识
  			String YXRSign1 = null;
  			// The promotion label follows the model's off-site CPC flag on every bind, so recycled
  			// rows never keep a stale label.
  			holder.promotion1.setVisibility(model.getIsOffSiteCPC()==1?View.VISIBLE:View.GONE);
  			// Hidden first so a recycled row never keeps a badge from an earlier car.
  			holder.badge1.setVisibility(View.GONE);
  			if("1".equals(model.getIsActivity())&&!TextUtils.isEmpty(model.getActivityImageAndroid())){
  				holder.badge1.setVisibility(View.VISIBLE);
  				YXRSign1 = model.getActivityImageAndroid();
				// Density picks the asset variant by rewriting the file name: "x_hdpi.png" becomes
				// "x_xhdpi.png" for BIGGER and "x_xxhdpi.png" for BIGGEST, and other types keep
				// the hdpi file.
				DimenUtils.PicSelectType type = DimenUtils.getPicSelectType(context);
				if (type == DimenUtils.PicSelectType.BIGGER) {
					YXRSign1 = YXRSign1.replace("hdpi.png", "xhdpi.png");
				} else if (type == DimenUtils.PicSelectType.BIGGEST) {
					YXRSign1 = YXRSign1.replace("hdpi.png", "xxhdpi.png");
				}
  				ImageLoader.getInstance().displayImage(YXRSign1,holder.badge1);
  			}
  			
  			
  	}
  	
  	//初始化car的第二个item
  	private void initValue2(ViewHolder holder, final CarListModel model,
			final int position) {
  		// An id of 0 marks an empty slot, such as the blank model passed for the last row of an
  		// odd list, and hides the right cell.
  		if(model.getUcarID()!=0){
  			holder.item2.setVisibility(View.VISIBLE);
  			int fuWu = model.getCarService();
  			String cheXingMing = model.getCarName();
  			String pinPai = model.getBrandName();
// 		测试手机是否使用2g
			String caoYuanURL = "";
			// The image, service icon, price, title, mileage, year, read colours and city label
			// below follow the same rules as the left cell in initValue1.
			if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()){
				caoYuanURL = model.getSGImgs();
			}else{
				caoYuanURL = model.getImageURL();
			}

  			String lichengshu = model.getDrivingMileage();
  			String cheLing = model.getBuyCarDate_New();
  			String jiaGeNew = model.getDisPlayPrice();
  			String cityName = model.getCityName();
			String cityID =  model.getCityID()+"";
  			// 车源状态
			if(fuWu == 1){//优车保
				holder.warrantyIcon2.setVisibility(View.VISIBLE);
				holder.warrantyIcon2.setImageResource(R.drawable.car_list_quality_ensure_icon);
			}else if(fuWu == 2){//认证
				holder.warrantyIcon2.setVisibility(View.VISIBLE);
				holder.warrantyIcon2.setImageResource(R.drawable.car_list_renzheng_icon);
			}else {
				holder.warrantyIcon2.setVisibility(View.GONE);
  			}
  			
  			holder.city2.setText(cityName);
			String price = StringUtils.formatPrice(jiaGeNew);
			holder.price2.setText(price+"万");
			if(StringUtils.isEmpty(pinPai))
				pinPai="";

  			holder.carName2.setText(pinPai + " " + cheXingMing);
		
		
  			String mileage = StringUtils.formatMileage(lichengshu);
  			holder.mileage2.setText(mileage);
  			
  			if(StringUtils.isEmpty(cheLing)){
  				holder.onTheYear2.setText("");
  			}else{
  				holder.onTheYear2.setText(cheLing);
  			}
  			
  			// Tag comparison avoids reloading the same image when the row is rebound.
  			if(!caoYuanURL.equals(holder.carImage2.getTag())) {
				ImageLoader.getInstance()
						.displayImage(caoYuanURL, holder.carImage2,
								DisplayOptionsUtil.getOptionsBuilder(R.drawable.default_image,R.drawable.pic_null,R.drawable.pic_failure)
										.build());
  				holder.carImage2.setTag(caoYuanURL);
  			}
			final int ucarId = model.getUcarID();
			boolean isRead = CarBiz.getInstance().isRead(ucarId);
			if (isRead) {
				holder.carName2.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
				holder.price2.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
  			}else{
				holder.carName2.setTextColor(context.getResources().getColor(R.color.grey_title));
				holder.price2.setTextColor(context.getResources().getColor(R.color.orange4));
  			}
			if(RequestParams.getCityId().equals(cityID)){//当前城市
	  			holder.city2.setVisibility(View.GONE);
			}else{
				holder.city2.setVisibility(View.VISIBLE);
			}
			
  			holder.item2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					if(mAvoidMultiClickUtil.isRapidClick())return;
					// Uses the right slot's flat index, position*2+1.
					setCarDetailClickEvent(model, position*2+1);
	  				if(model.getIsRead()==0){//如果当前的状态是未读的，需要创建一个对象
	  					model.setIsRead(1);//将状态置为已读
	  					CarBiz.getInstance().updateIsRead(model);
	  					CarBiz.getInstance().insertBrowseBean(model.getUcarID());
	  					notifyDataSetChanged();
	  				}
					String cpwt = model.getCpwt();
					if (!StringUtils.isEmpty(cpwt)) {
						NetRequestManager.getInstance().reportCpwt(cpwt, AppPreferences.getCpwtParam());
					}

					if(null != carListParameters) {
						CarDetailContainerActivity.Companion.start(context, String.valueOf(ucarId), "", null);
					}else{
						CarDetailContainerActivity.Companion.start(context, String.valueOf(ucarId), "", null);
					}
				}
			});
  			
  			holder.promotion2.setVisibility(model.getIsOffSiteCPC()==1?View.VISIBLE:View.GONE);
  		}else{
  			// Unlike the left cell, this is the only path that hides the right cell when the slot
  			// has no car.
  			holder.item2.setVisibility(View.INVISIBLE);
  		}
  		
  		
  		//小黄人标识
  		String YXRSign2 = null;
  		// The badge is handled outside the id check, so it is reset and can still be shown for the
  		// placeholder model if that model's activity fields qualify.
  		holder.badge2.setVisibility(View.GONE);
  		if("1".equals(model.getIsActivity())&&!TextUtils.isEmpty(model.getActivityImageAndroid())){
  			holder.badge2.setVisibility(View.VISIBLE);
  			YXRSign2 = model.getActivityImageAndroid();
			DimenUtils.PicSelectType type = DimenUtils.getPicSelectType(context);
			if (type == DimenUtils.PicSelectType.BIGGER) {
				YXRSign2 = YXRSign2.replace("hdpi.png", "xhdpi.png");
			} else if (type == DimenUtils.PicSelectType.BIGGEST) {
				YXRSign2 = YXRSign2.replace("hdpi.png", "xxhdpi.png");
			}
  			ImageLoader.getInstance().displayImage(YXRSign2,holder.badge2);
  		}
  		
	}

	/**
	 * Caches the views of both cells of a type 0 row; fields ending in 1 belong to the left car
	 * and fields ending in 2 to the right car.
	 */
	static class ViewHolder {
		private LinearLayout item1;
		private ImageView carImage1;
		private TextView carName1;
		private TextView mileage1;
		private TextView onTheYear1;
		private TextView price1;
		private TextView city1;
		private ImageView badge1;
		//第一辆车的优车保和认证
		private ImageView warrantyIcon1;
		private LinearLayout item2;
		private ImageView carImage2;
		private TextView carName2;
		private TextView mileage2;
		private TextView onTheYear2;
		private TextView price2;
		private TextView city2;
		private ImageView badge2;

		//第二辆车的优车保和认证
		private ImageView warrantyIcon2;
		
		private TextView promotion1;
		private TextView promotion2;

	}

	public void setPageId(int pageId) {
		this.mPageId = pageId;
	}

	public void setCarListParameters(
			CarListByAnyParametersModel carListParameters) {
		this.carListParameters = carListParameters;
	}

	public void setYcEvent(String pageName) {
		mYcEvent = pageName;
	}

	/**
	 * Sends the car-list click analytics, works out the row for exposure, and for nearby cars also
	 * sets intentFromSource and sends tab-specific events.
	 */
	private void setCarDetailClickEvent(CarListModel model, int position) {
		MobclickAgent.onEvent(context, "carlist_cars");
		//附近车源处理
		int row = position;
		// Cars outside the nearby block, or any car when no nearby manager is set, keep their flat
		// index as row.
		if (mCarListNearbyManager == null || !"1".equals(model.getIsEnvironsCar())) {
		} else if (mCarListNearbyManager.getSelectedTab() == 0) {
			MobclickAgent.onEvent(context, "carlist_othercity_cars");
			EventTracker.trackEvent("carlist_othercity_cars");
			intentFromSource="补充车源-外地相同车型";
			// The nearby view's tag is taken as its row index; row times 2 gives its list index,
			// and 2 more skips the slots the block header holds, so with tag 3 and position 10 the
			// row is 10-6-2 = 2.
			row = position - ((Integer)mNearbyView.getTag())*2 - 2;
		} else if (mCarListNearbyManager.getSelectedTab() == 1) {
			MobclickAgent.onEvent(context, "carlist_otherseries_cars");
			EventTracker.trackEvent("carlist_otherseries_cars");
			intentFromSource="补充车源-本地相似车型 ";
			// The second tab uses the same offset; only the event names and source label differ.
			row = position - ((Integer)mNearbyView.getTag())*2 - 2;
		}
		
		if (mCarExposureManager != null) {
			// Skipped when no exposure manager has been set.
			mCarExposureManager.recordClick(model.getBlockTag(),row,String.valueOf(model.getUcarID()));
		}
		// The detail event is only sent when a page name was set through setYcEvent, and its load
		// value is the unshifted flat index.
		if (!TextUtils.isEmpty(mYcEvent)) {
			String ucarId = String.valueOf(model.getUcarID());
			EventTracker.setEventPath(mYcEvent, new String[]{"cardetail"});
			EventTracker.newEvent("cardetail").put("sname", mYcEvent).put("ucarid", ucarId).put("load", String.valueOf(position)).send();
		}
	}
	
	/**
	 * Gives the same row as setCarDetailClickEvent, so the exposure and click for one car use
	 * matching rows; if no tab matches, the flat index is returned.
	 */
	private int getExposurePosition(int position, CarListModel model) {
		int row = position;
		if (mCarListNearbyManager == null || !"1".equals(model.getIsEnvironsCar())) {
		} else if (mCarListNearbyManager.getSelectedTab() == 0) {
			row = position - ((Integer)mNearbyView.getTag())*2 - 2;
		} else if (mCarListNearbyManager.getSelectedTab() == 1) {
			row = position - ((Integer)mNearbyView.getTag())*2 - 2;
		}
		return row;
	}

	

}
