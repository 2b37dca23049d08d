/*
 * Fills a home-screen grid of recommended cars. Each cell shows a picture, name, price, mileage,
 * registration date, city and several badge images, and name and price are dimmed for cars the
 * local database marks as read. The adapter owns its list: changeList replaces the contents and
 * addList appends a page. A tap passes a rapid-click guard, marks the car read, sends click and
 * tracking reports, then opens a detail page chosen by the auth flag. setCarExposureManager must
 * be called before any cell is tapped, because the click handler reports through it.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.UCarLabel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.activity.buy.manager.CarExposureManager;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.common.CommonConstants;
import com.lorvalix.app.db.biz.CarBiz;
import app.util3.ClickThrottle;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.widget.LayoutCarLabelContainer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAsLikeCarAdapter extends BaseAdapter {

	// 上下文
	private Context context;
	/**
	 * Owned by the adapter. Callers' lists are copied in, so later changes to them are not seen
	 * until changeList or addList runs again.
	 */
	private List<CarListModel> list = new ArrayList<CarListModel>();
	//点击防抖动工具类
	private ClickThrottle mAvoidMultiClickUtil = new ClickThrottle();
	/**
	 * Maps a position to the cell last bound for it. The entry is overwritten on every bind and
	 * handed out through getListv.
	 */
	private Map<Integer, View> listv = new HashMap<Integer, View>();

	private int pageItem ;
	private CarExposureManager carExposureManager;
	public HomeAsLikeCarAdapter(Context context, int pageItem) {
		this.context = context;
		this.pageItem = pageItem;
	}

	static class HomeAsLikeCarViewHolder {
		private ImageView carImage;
		private ImageView warrantyMark;
		private TextView carName;
		private TextView carOnTheYear;
		private TextView carMileage;
		private TextView cityName;
		private TextView carPrice;
		private ImageView mark66;

		// 优车严选的认证标识
		private ImageView guessLikeAuthMark,festivalAuthMark,festivalActMark;
	}

	/**
	 * Replaces every item and redraws. addList below appends instead and keeps earlier pages.
	 */
	public void changeList(List<CarListModel> list) {
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	
	public void addList(List<CarListModel> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}
	
	@Override
	public CarListModel getItem(int position) {
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		HomeAsLikeCarViewHolder homeAsLikCarViewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.car_grid_adapter_item, null);
			homeAsLikCarViewHolder = new HomeAsLikeCarViewHolder();
			homeAsLikCarViewHolder.carImage = (ImageView) convertView.findViewById(R.id.imv_car_image);
			
			homeAsLikCarViewHolder.carName = (TextView) convertView.findViewById(R.id.tv_car_name);
			homeAsLikCarViewHolder.carMileage = (TextView) convertView.findViewById(R.id.tv_car_mileage);
			homeAsLikCarViewHolder.carOnTheYear = (TextView) convertView.findViewById(R.id.tv_car_ontheyear);
			homeAsLikCarViewHolder.carPrice = (TextView) convertView.findViewById(R.id.tv_car_price);
			homeAsLikCarViewHolder.cityName = (TextView) convertView.findViewById(R.id.tv_car_city);
			homeAsLikCarViewHolder.mark66 = (ImageView) convertView.findViewById(R.id.imv_car_66);
			
			homeAsLikCarViewHolder.warrantyMark = (ImageView) convertView.findViewById(R.id.imv_car_image_zhibao);
			homeAsLikCarViewHolder.guessLikeAuthMark = (ImageView) convertView.findViewById(R.id.img_home_guess_like_cyderix_auth_mark);
			homeAsLikCarViewHolder.festivalAuthMark = (ImageView) convertView.findViewById(R.id.img_car_list_festival_cyderix_auth);
			homeAsLikCarViewHolder.festivalActMark = (ImageView) convertView.findViewById(R.id.img_car_list_festival_11_act_mark);
			
			convertView.setTag(homeAsLikCarViewHolder);
		} else {
			homeAsLikCarViewHolder = (HomeAsLikeCarViewHolder) convertView.getTag();
		}

		final CarListModel carListModel = list.get(position);
		String buyCarDateString = null;
		String drivingMileage = null;
		String work_ANDROID = null;
		String disPlayPrice = null;
		
		carListModel.getCarService();
		final String carName = carListModel.getCarName();
		final String brandName = carListModel.getBrandName();
		// Low-image mode takes SGImgs, otherwise ImageURL is used. The string is loaded whole,
		// without splitting on "|".
		if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
			work_ANDROID = carListModel.getSGImgs();
		}else {
			work_ANDROID = carListModel.getImageURL();
		}
		
		drivingMileage = carListModel.getDrivingMileage();		//存储里程 
		buyCarDateString = carListModel.getBuyCarDateString();  //上牌时间
		disPlayPrice = carListModel.getDisPlayPrice();		//车价 

		String cityName = carListModel.getCityName();		//城市
		//城市设置
		homeAsLikCarViewHolder.cityName.setText(cityName);
		
		// 66平台活动
		homeAsLikCarViewHolder.mark66.setVisibility(View.GONE);
		String imageAndroid = carListModel.getActivityImageAndroid();
		if (!StringUtils.isEmpty(carListModel.getIsActivity()) &&
				carListModel.getIsActivity().equals("1") &&
				!TextUtils.isEmpty(imageAndroid)) {
			
			homeAsLikCarViewHolder.mark66.setVisibility(View.VISIBLE);
			
			// 设置图片
			DimenUtils.PicSelectType picType = DimenUtils.getPicSelectType(context);
			// The URL is matched to the screen density: "a_hdpi.png" becomes "a_xhdpi.png" for
			// BIGGER or "a_xxhdpi.png" for BIGGEST. Any other type keeps the hdpi file.
			if (picType == DimenUtils.PicSelectType.BIGGER) {
				imageAndroid = imageAndroid.replace("hdpi.png", "xhdpi.png");
			} else if (picType == DimenUtils.PicSelectType.BIGGEST) {
				imageAndroid = imageAndroid.replace("hdpi.png", "xxhdpi.png");
			}
			
			ImageLoader.getInstance().displayImage(imageAndroid, homeAsLikCarViewHolder.mark66);
			
		}
		
		// 优车保标识
		if (carListModel.getUCarLabelList() !=null
				&& carListModel.getUCarLabelList().size() >0) {
			homeAsLikCarViewHolder.warrantyMark.setVisibility(View.VISIBLE);
			// Only the first label's left image is shown, however many labels the car has.
			ImageLoader.getInstance().displayImage(((UCarLabel) carListModel.getUCarLabelList().get(0)).labelLeftImage, homeAsLikCarViewHolder.warrantyMark);
		}else {
			homeAsLikCarViewHolder.warrantyMark.setVisibility(View.GONE);
		}

		disPlayPrice = StringUtils.formatPrice(disPlayPrice);		
		
		homeAsLikCarViewHolder.carPrice.setText(disPlayPrice+"万");
		// An empty brand becomes an empty string, so the name then reads as a space followed by
		// the car name.
		String brandNetwork = StringUtils.isEmpty(brandName) ? "" : brandName;
		
		homeAsLikCarViewHolder.carName.setText(brandNetwork +" "+ carName);
		String carMileage = StringUtils.formatMileage(drivingMileage);		//存储里程 
		homeAsLikCarViewHolder.carMileage.setText(carMileage);

		// The date string is preferred and BuyCarDate_New is the fallback. If both are empty, the
		// text is cleared.
		if (!StringUtils.isEmpty(buyCarDateString)) {		//上牌时间
			homeAsLikCarViewHolder.carOnTheYear.setText(buyCarDateString);
		}else if (!StringUtils.isEmpty(carListModel.getBuyCarDate_New())) {		//上牌时间
			homeAsLikCarViewHolder.carOnTheYear.setText(carListModel.getBuyCarDate_New());
		}else {
			homeAsLikCarViewHolder.carOnTheYear.setText("");
		}
        //设置图片
        if (work_ANDROID == null || !work_ANDROID.equals(homeAsLikCarViewHolder.carImage.getTag())) {
        	ImageLoader.getInstance().displayImage(work_ANDROID, homeAsLikCarViewHolder.carImage,
					DisplayOptionsUtil.getOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure)
							.build());
          homeAsLikCarViewHolder.carImage.setTag(work_ANDROID);
        	
        }
        
        final int ucarId = carListModel.getUcarID();		 //ucarId

		// Read cars get the deep gray colour on name and price, and unread ones get black and
		// orange. Both branches set colours, so recycled cells do not inherit them.
		if (CarBiz.getInstance().isRead(ucarId)) {
			homeAsLikCarViewHolder.carName.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
			homeAsLikCarViewHolder.carPrice.setTextColor(context.getResources().getColor(R.color.grgy_txt_deep));
		}else{
			homeAsLikCarViewHolder.carName.setTextColor(context.getResources().getColor(R.color.black_light));
			homeAsLikCarViewHolder.carPrice.setTextColor(context.getResources().getColor(R.color.orange4));
		}
		
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Taps that isRapidClick reports as too quick are ignored entirely.
				if (!mAvoidMultiClickUtil.isRapidClick())
				{
					// On the first tap the model and the database are marked read and a browse
					// record is stored. notifyDataSetChanged then rebinds, so the cell switches to
					// the read colours.
					if(carListModel.getIsRead() == 0){
						carListModel.setIsRead(1);
						CarBiz.getInstance().updateIsRead(carListModel);
						CarBiz.getInstance().insertBrowseBean(carListModel.getUcarID());
						notifyDataSetChanged();
					}
					String cpwt = carListModel.getCpwt();
					// The cpwt value is reported only when present, together with the stored
					// report parameters.
					if (!StringUtils.isEmpty(cpwt)) {
						NetRequestManager.getInstance().reportCpwt(cpwt, AppPreferences.getReportParam());
					}
					//友盟统计
					MobclickAgent.onEvent(context, "home_recommend");
					// position is the index in this adapter. It is sent both as the tracked
					// position and as the "load" field.
					EventTracker.trackPosition(CommonConstants.SNAME_HOME_LIKE, position);
					EventTracker.event("custom")
							.put("name","cardetail")
							.put("sname",CommonConstants.SNAME_HOME_LIKE)
							.put("ucarid",carListModel.getUcarID()+"")
							.put("load",position+"")
							.commit();
					String id = Integer.toString(ucarId);
					// The exposure manager receives the block tag, the position and the car id as
					// text.
					carExposureManager.reportClick(carListModel.getBlockTag(),position,id);
					// Cars whose IsCyderixAuthCar is exactly "1" open the certificate detail page.
					// All others open the regular detail page.
					if ("1".equals(carListModel.getIsCyderixAuthCar())) {
						CarDetailsCertificateActivity.startActivity(context, ucarId);
					}else {
						CarDetailContainerActivity.Companion.start(context, String.valueOf(ucarId), "", null);
					}
				}
			}
		});

        listv.put(position, convertView);

		// 活动及认证标识
		if ("1".equals(carListModel.getIsActivity())) {
			homeAsLikCarViewHolder.festivalAuthMark.setVisibility("1".equals(carListModel.getIsCyderixAuthCar()) ? View.VISIBLE : View.GONE);
			homeAsLikCarViewHolder.festivalActMark.setVisibility(View.VISIBLE);
		} else {
			homeAsLikCarViewHolder.festivalActMark.setVisibility(View.GONE);
			homeAsLikCarViewHolder.festivalAuthMark.setVisibility(View.GONE);
		}
		// The plain auth mark needs IsActivity to be exactly "0". With IsActivity null or any
		// value other than "0" or "1", an auth car shows no auth mark at all. For example, auth
		// "1" with activity "1" shows the festival marks, and auth "1" with activity "0" shows
		// only this mark.
		if ("1".equals(carListModel.getIsCyderixAuthCar()) && "0".equals(carListModel.getIsActivity())) {
			homeAsLikCarViewHolder.guessLikeAuthMark.setVisibility(View.VISIBLE);
		} else {
			homeAsLikCarViewHolder.guessLikeAuthMark.setVisibility(View.GONE);
		}

        return convertView;
	}

	public Map<Integer, View> getListv() {
		return listv;
	}

	/**
	 * Supplies the object whose reportClick the cell click handler calls.
	 */
	public void setCarExposureManager(CarExposureManager carExposureManager) {
		this.carExposureManager = carExposureManager;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
