/*
 * Renders car listing cards for a list view from a list of CarListModel. Each row shows an image
 * sized to half the screen width at a 3:2 ratio, plus the publish time, seller type, warranty
 * icon, city, price, mileage and year. Every field is set on every bind, blank when there is no
 * value, so recycled rows never show stale text. The list is held by reference, so changes to it
 * appear after notifyDataSetChanged.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.lorvalix.app.util.DisplayOptionsUtil;

import java.util.List;

public class CarItemBaseAdapter extends BaseAbstractAdpter {

	private LayoutInflater mInflater = null;
	private Context mContext;
	private List<CarListModel> mList;
	
	public CarItemBaseAdapter(Context context, List<CarListModel> listCarList) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mList = listCarList;		
	}
	
	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public CarListModel getItem(int position) {
		return mList != null ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int possible) {
		// The row ID is the listing's getUcarID value, not its position.
		return mList.get(possible).getUcarID();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.car_detail_same_adapter_item, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.car_image);
			holder.carName = (TextView) convertView.findViewById(R.id.car_name);
			holder.mileage = (TextView) convertView.findViewById(R.id.car_mileage);
			holder.onTheYear = (TextView) convertView.findViewById(R.id.car_ontheyear);
			holder.price = (TextView) convertView.findViewById(R.id.car_price);
			holder.city = (TextView) convertView.findViewById(R.id.car_city);
			holder.bottomLeftImage = (ImageView) convertView
					.findViewById(R.id.car_image_bottom_left);
			holder.publishTime = (TextView) convertView
					.findViewById(R.id.car_publish_time);
			holder.zhibaoIcon = (ImageView) convertView
					.findViewById(R.id.car_image_zhibao);
			holder.businessPerson = (TextView) convertView
					.findViewById(R.id.car_business_person);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Sizes the image from the screen. For example, a 1080px-wide screen gives 540 by 360.
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		int width = dm.widthPixels / 2;
		int heigth = width * 2 / 3;
		holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width,
				heigth));
		CarListModel model = mList.get(position);
		// When the application's ismIs2gPic flag is set, the getSGImgs URL is used instead of
		// getImageURL.
		String imageUrl = CyderixApplicationLike.getCyderixInstance()
				.ismIs2gPic() ? model.getSGImgs() : model.getImageURL();
		ImageLoader.getInstance().displayImage(imageUrl, holder.image,
				DisplayOptionsUtil.createOptions(R.drawable.default_image,
						R.drawable.pic_null, R.drawable.pic_failure).build());
		// A publish time shows only when getShowPublisTime is 1. The short time string comes
		// first. Otherwise the elapsed time from getCarPublishTime gets a "前" suffix, or the text
		// is blank when that is empty.
		if (model.getShowPublisTime() == 1) {
			if (!StringUtils.isEmpty((CharSequence) model.getCarShortPublishTime())) {
				holder.publishTime.setText(model.getCarShortPublishTime());
			} else {
				String publishTimeString = StringUtils.getElapsedTime(model
						.getCarPublishTime());
				if (!StringUtils.isEmpty((CharSequence) publishTimeString)) {
					holder.publishTime.setText(publishTimeString + "前");
				} else {
					holder.publishTime.setText("");
				}
			}
		}
		else {
			holder.publishTime.setText("");
		}
		// A source value of 2 shows "商家", and any other value shows "个人".
		if (model.getCarSource1l() == 2) {
			holder.businessPerson.setText("商家");
		}
		else {
			holder.businessPerson.setText("个人");
		}

		// The warranty icon shows only when the field equals "质保" exactly.
		if ("质保".equals(model.getIsZhiBao())) {
			holder.zhibaoIcon.setVisibility(View.VISIBLE);
		}
		else {
			holder.zhibaoIcon.setVisibility(View.GONE);
		}

		holder.city.setText(model.getCityName());
		String strPrice = StringUtils.formatPrice(model.getDisPlayPrice());
		// The formatted price is followed by the ten_thousand string resource as its unit.
		holder.price.setText(strPrice + mContext.getString(R.string.ten_thousand));
		holder.carName.setText(model.getBrandName() + " " + model.getCarName());
		String str = StringUtils.formatMileage(model.getDrivingMileage());
		holder.mileage.setText(str);
		// The date gets a "/" separator after it. An empty date clears the text instead.
		if (!StringUtils.isEmpty((CharSequence) model.getBuyCarDate_New())) {
			holder.onTheYear.setText(model.getBuyCarDate_New() + "/");
		} else {
			holder.onTheYear.setText("");
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView image;
		TextView carName;
		TextView mileage;
		TextView onTheYear;
		TextView price;
		TextView city;
		ImageView bottomLeftImage;
		TextView publishTime;
		TextView businessPerson;
		ImageView zhibaoIcon;
	}

}
