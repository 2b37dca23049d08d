/*
 * Turns a list of CarListModel records into list rows, and sends a click on a car row to the car
 * detail screen. getView reuses a recycled row through a view holder stored in the row's tag. The
 * model's view type picks one of two layouts: type 0 fills a full car row and type 1 shows only
 * the nearby notice. Clicking a car row with mIsNeedHandler false stores the read state through
 * CarBiz, can report an ad click, and redraws the list. changeList swaps in a new list and
 * refreshes it.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.util.DisplayOptionsUtil;
import app.util5.ScreenUtil;

import java.util.List;

public class CarListAllListAdater extends BaseAdapter {
	/**
	 * May be null; getCount then returns 0, so getView is not called for an empty adapter even
	 * though it reads the list without a null check.
	 */
	private List<CarListModel> list;
	private Context context;
	/**为true时不处理已读状态和城市显示*/
	private boolean mIsNeedHandler = false;
	/**是否需要隐藏键盘*/
	private boolean mIsHideKeyBord = false;
	/**pageId*/
	private int mPageId;

	/**
	 * Both flags stay false with this constructor, so rows hide the city label for the current
	 * city and clicks mark cars as read.
	 */
	public CarListAllListAdater(Context context, List<CarListModel> list) {
		this.context = context;
		this.list = list;
	}
	public CarListAllListAdater(Context context, List<CarListModel> list, boolean isNeedHandler, boolean isHideKeyBord) {
		this.mIsNeedHandler=isNeedHandler;
		this.mIsHideKeyBord=isHideKeyBord;
		this.context = context;
		this.list = list;
	}

	/**
	 * 更新车源
	 * @param list
	 */
	public void changeList(List<CarListModel> list) {
		// The reference is kept as given, so later changes the caller makes to this list show on
		// the next refresh.
		this.list = list;
		this.notifyDataSetChanged();
    
	}
	
	@Override
	public int getCount() {
		return null == list ? 0 : list.size();
	}
	

	@Override
	public Object getItem(int position) {
		// A position outside the list fails inside List.get and is not caught here.
		return null == list ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
        final CarListModel model = list.get(position);
		CarListViewHolder holder;
		View view = v;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.car_list_all_list_item, null);
			holder = new CarListViewHolder();
			//汽车图片
			holder.carImage = (ImageView) view.findViewById(R.id.imv_car_image_list);
			//车名称
			holder.nameText = (TextView) view.findViewById(R.id.tv_car_name_list);
			//里程
			holder.mileageText = (TextView) view.findViewById(R.id.tv_car_mileage_list);
			//上牌时间
			holder.onTheYearText = (TextView) view.findViewById(R.id.tv_car_ontheyear_list);
			//价格
			holder.priceText = (TextView) view.findViewById(R.id.tv_car_price_list);
			//所在城市
			holder.cityText = (TextView) view.findViewById(R.id.tv_car_city_list);
			//优惠
			holder.couponsText =  (TextView)view.findViewById(R.id.tv_coupons);
			//质保
			holder.zhibaoIcon = (ImageView) view.findViewById(R.id.imv_car_zhibao_list);
			//低里程
			holder.lowMileageIcon = (ImageView) view.findViewById(R.id.imv_car_low_mileage_list);
			//商家个人
			holder.businessPersonText = (TextView) view.findViewById(R.id.tv_car_business_person_list);
			//更新时间
			holder.publishTimeText = (TextView) view.findViewById(R.id.tv_car_publish_time_list);
			//附近提示（修改的视图）
			holder.nearbyNotifyLayout = (LinearLayout) view.findViewById(R.id.lin_lay_nearby_notify);
			//主界面的布局
			holder.itemLayout = (RelativeLayout) view.findViewById(R.id.re_lay_item);
			//城市分隔View
			holder.citySplitView = view.findViewById(R.id.v_city_split);
			// Storing the holder means a recycled row skips the findViewById lookups in the else
			// branch.
			view.setTag(holder);
		} else {
			holder = (CarListViewHolder) view.getTag();
		}
		// A type other than 0 or 1 returns the recycled row unchanged, with the last content and
		// click listener it was given.
		switch (model.getViewType()) {
			// 普通车源
			case 0:
				//普通车源设置为显示，修改的视图隐藏
				holder.itemLayout.setVisibility(View.VISIBLE);
				holder.nearbyNotifyLayout.setVisibility(View.GONE);
				//质保信息
				final int carService = model.getCarService();
				final String carName = model.getCarName();
				final String brandName = model.getBrandName();
				//是否是2g网络
				final String pic = CyderixApplicationLike.getCyderixInstance().ismIs2gPic()?model.getSGImgs():model.getImageURL();
				final String milage = model.getDrivingMileage();
				final String onTheYear = model.getBuyCarDate_New();
				final String disPlayPrice = model.getDisPlayPrice();
				final String cityName = model.getCityName();
				// The int id becomes a string so it can be compared with getCurrentCityId; for
				// example 201 becomes "201".
				final String cityId = model.getCityID()+"";
				final int carSource = model.getCarSource1l();
				final String pubStr = model.getCarPublishTime();
				final String shortPublishTimeStr = model.getCarShortPublishTime();
				//设置上架时间：短发布时间不为空则直接使用，为空则由发布时间计算显示文字
				if (model.getShowPublisTime() == 1) {
					if(!StringUtil.isEmpty(shortPublishTimeStr)) {
						holder.publishTimeText.setText(shortPublishTimeStr);
					} else {
						String pubTime = StringUtil.formatPublishTime(pubStr);
						if(!StringUtil.isEmpty(pubTime)) {
							// The formatted time gets "前" ("ago") appended.
							holder.publishTimeText.setText(pubTime + "前");
						} else {
							holder.publishTimeText.setText("");
						}
					}
				} else {
					holder.publishTimeText.setText("");
				}
				// A screen width of 480 or less hides the publish time, whatever text was set
				// above.
				final int is2ScrennS =  ScreenUtil.getScreenWidth(context);
				//低分辨率手机，不显示上架时间
				if (is2ScrennS <= 480) {
					holder.publishTimeText.setVisibility(View.GONE);
				} else {
					holder.publishTimeText.setVisibility(View.VISIBLE);
				}
				//设置商家个人
				if(carSource == 2){
					holder.businessPersonText.setVisibility(View.GONE);
				}else{
					holder.businessPersonText.setVisibility(View.VISIBLE);
					holder.businessPersonText.setText("个人");
				}
				//设置质保
				if(carService == 1){
					holder.zhibaoIcon.setVisibility(View.VISIBLE);
					holder.zhibaoIcon.setImageResource(R.drawable.car_list_quality_ensure_icon);
				}else if(carService == 2){
					holder.zhibaoIcon.setVisibility(View.VISIBLE);
					holder.zhibaoIcon.setImageResource(R.drawable.car_list_renzheng_icon);
				}else{
					holder.zhibaoIcon.setVisibility(View.GONE);
				}
				//设置城市
				holder.cityText.setText(cityName);

				//是否需要处理，true：不需要处理；false：需要处理
				if(!mIsNeedHandler){
					if (RequestParams.getCurrentCityId().equals(cityId)) {
						holder.cityText.setVisibility(View.GONE);
					} else {
						holder.cityText.setVisibility(View.VISIBLE);
					}
				}
				// The split view shows only for carSource 1 in a city other than the current one,
				// whatever mIsNeedHandler is.
				if (carSource == 1 && !RequestParams.getCurrentCityId().equals(cityId)) {
					//设置城市分隔View的可见性
					holder.citySplitView.setVisibility(View.VISIBLE);
				} else {
					//设置城市分隔View的可见性
					holder.citySplitView.setVisibility(View.GONE);
				}
				String disPrice = StringUtil.formatPrice(disPlayPrice);
				// The formatted price is followed by the ten_thousand string as its unit.
				holder.priceText.setText(disPrice + context.getString(R.string.ten_thousand));
				//防止出现 null 字段
				String brandNameStr = StringUtil.isEmpty(brandName)?"":brandName;
				// An empty brand becomes "", so the name then starts with a space, e.g. " X" for
				// car name "X".
				holder.nameText.setText(brandNameStr + " " + carName);
				String miliStr = StringUtil.formatMileage(milage);
				holder.mileageText.setText(miliStr + context.getString(R.string.wmilimeter));
				if (!StringUtil.isEmpty(onTheYear)) {
					holder.onTheYearText.setText(onTheYear);
				} else {
					holder.onTheYearText.setText("");
				}
				//加载图片
				ImageLoader.getInstance().displayImage(pic, holder.carImage, DisplayOptionsUtil.createOptions(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
				final int ucarId = model.getUcarID();

				// The colors come from CarBiz on each bind rather than from model.getIsRead, so
				// they show the stored read state.
				if(CarBiz.getInstance().isRead(ucarId)) {
					holder.nameText.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
					holder.priceText.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
				} else {
					holder.nameText.setTextColor(context.getResources().getColor(R.color.black_light));
					holder.priceText.setTextColor(context.getResources().getColor(R.color.orange4));
				}
				
				//低里程 判断当showLableLessMileage == 1的时候，显示低里程icon。如果不是则隐藏。
				if(!StringUtil.isEmpty(model.getShowLableLessMileage()) && model.getShowLableLessMileage().equals("1")){
					holder.lowMileageIcon.setVisibility(View.VISIBLE);
				}else{
					holder.lowMileageIcon.setVisibility(View.GONE);
				}
				
				//优惠
				if(!StringUtil.isEmpty(model.getIsActivity())&&model.getIsActivity().equals("1")){
					holder.couponsText.setVisibility(View.VISIBLE);
				}else{
					holder.couponsText.setVisibility(View.GONE);
				}

				//跳转到详情
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						/*
						 * 设置汽车已读状态
						 */
						if (!mIsNeedHandler) {
							// Only the first click writes: the model is flagged, persisted with
							// updateIsRead, recorded with insertBrowseBean, and the list is
							// redrawn so the row takes the read colors.
							if(model.getIsRead() == 0) {
								model.setIsRead(1);
								CarBiz.getInstance().updateIsRead(model);
								CarBiz.getInstance().insertBrowseBean(model.getUcarID());
								CarListAllListAdater.this.notifyDataSetChanged();
							}

							String cpwt = model.getCpwt();
							//广告项点击
							if (model.getCpc() > 0 && !StringUtil.isEmpty(cpwt)) {
								NetRequestManager.getInstance().reportAdClick(cpwt, AppPreferences.getReportParam());
							}
						}
						// The detail screen opens on every click, including when mIsNeedHandler is
						// true.
						CarDetailContainerActivity.Companion.start(context, String.valueOf(ucarId), "", null);
					}
				});
				break;
			case 1:
				//普通车源设置为隐藏，修改的视图显示
				holder.itemLayout.setVisibility(View.GONE);
				holder.nearbyNotifyLayout.setVisibility(View.VISIBLE);
				// Clearing the listener stops a recycled notice row from opening the car that last
				// used the row.
				view.setOnClickListener(null);
				break;
			default:
				break;
		}

		return view;
	}

	//设置pageID
	public void setPageId(int mPageId) {
		this.mPageId = mPageId;
	}

	//viewHolder
	class CarListViewHolder {
		//  汽车图片
		private ImageView carImage;
		//主界面的布局
		private RelativeLayout itemLayout;
		private TextView nameText;
		//优惠信息
		private TextView couponsText;
		//里程
		private TextView mileageText;
		private TextView onTheYearText;
		//发布时间
		private TextView publishTimeText;
		//质保
		private ImageView zhibaoIcon;
		private ImageView lowMileageIcon;
		//附近的修改视图
		private LinearLayout nearbyNotifyLayout;
		private LinearLayout spareLayout;
		private TextView priceText;
		private TextView cityText;
		//商家个人
		private TextView businessPersonText;
		//城市分隔View
		private View citySplitView;
		private ImageView spareImage;
	}
}
