/*
 * Binds car listing models to rows that show a thumbnail, brand and car name, a price in units of
 * ten thousand, mileage and registration date. For cars outside the current city, the row also
 * shows the city name. setData swaps in a new list and redraws. getView reuses recycled rows
 * through a view holder and picks the image field by the application's low-image setting. Each
 * newly inflated row is also recorded in a position-to-view map, which callers read through
 * getImvLists.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.CarListModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.RequestParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonCarTypeAndPriceAdapter extends BaseAbstractAdpter {

	private List<CarListModel> mDataList;
    private LayoutInflater mInflater = null;
    private Context mContext;
    /**
     * Filled only when a row is inflated, keyed by the position it was first built for. Recycled
     * rows are not recorded again, so a view keeps its first position here even after it is
     * rebound to another item.
     */
    private Map<Integer, View> listv = new HashMap<Integer, View>();
    
    
	public CommonCarTypeAndPriceAdapter(Context context, List<CarListModel> dataList) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mDataList = dataList;
	}

	/**
	 * Replaces the list reference, not its contents, so later changes to the caller's list show up
	 * on the next redraw.
	 */
	public void setData(List<CarListModel> dataList) {
		this.mDataList = dataList;
		notifyDataSetChanged();
	}

	static class CommonCarTypeAndPriceViewHolder {
		ImageView carImage;				// 图片
		TextView carName;				// 车型名称
		TextView carMileage;			// 存储里程数
		TextView carOnTheYear;			// 上牌时间
		TextView cityList;
		TextView carPrice;				// 车价 
	}
	public Map<Integer, View> getImvLists() {
		return listv;
	}
	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an item keeps its id only while the list order stays
		// the same.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommonCarTypeAndPriceViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.car_detail_common_adapter_item, null);
			holder = new CommonCarTypeAndPriceViewHolder();
			holder.carImage = (ImageView) convertView.findViewById(R.id.car_image);
			holder.carName = (TextView) convertView.findViewById(R.id.car_name);
			holder.carMileage = (TextView) convertView.findViewById(R.id.car_mileage);
			holder.carOnTheYear = (TextView) convertView.findViewById(R.id.car_ontheyear);
			holder.carPrice = (TextView) convertView.findViewById(R.id.car_price);
			holder.cityList = (TextView) convertView.findViewById(R.id.tv_car_city_list);
			holder.carImage.setTag("0");
			listv.put(position, convertView);
			convertView.setTag(holder);
		} else {
			
			holder = (CommonCarTypeAndPriceViewHolder) convertView.getTag();
		}
		
		
		
		CarListModel carListModel = mDataList.get(position);
		// In low-image mode SGImgs is used, otherwise ImageURL. An empty value cancels the row's
		// earlier load and shows the empty-url picture.
		if (CyderixApplicationLike.getCyderixInstance().ismIs2gPic()) {
			if (!TextUtils.isEmpty(carListModel.getSGImgs())) {
				// Several URLs may be joined by "|", and only the first is shown, e.g.
				// "a.jpg|b.jpg" loads "a.jpg". The pattern is escaped because split takes a
				// regular expression, and a bare | would match the empty string.
				if (carListModel.getSGImgs().contains("|")) {
					String[] imageurl = carListModel.getSGImgs().split("\\|");
					 ImageLoader.getInstance().displayImage(imageurl [0], holder.carImage, DisplayOptionsUtil.getOptionsBuilder(
								R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure) 
								.build() );
				} else {
					ImageLoader.getInstance().displayImage(carListModel.getSGImgs(), holder.carImage,
							DisplayOptionsUtil.getOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure)  
								.build() );
				}
			} else {
				ImageLoader.getInstance().displayImage(null, holder.carImage, DisplayOptionsUtil.getOptionsBuilder(
						R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
			}
		}else {
			if (!TextUtils.isEmpty(carListModel.getImageURL())) {
				// Applies the same first-URL rule as the low-image branch, this time to ImageURL.
				if (carListModel.getImageURL().contains("|")) {
					String[] imageurl = carListModel.getImageURL().split("\\|");
					 ImageLoader.getInstance().displayImage(imageurl [0], holder.carImage, DisplayOptionsUtil.getOptionsBuilder(
								R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure) 
								.build() );
				} else {
					ImageLoader.getInstance().displayImage(carListModel.getImageURL(), holder.carImage,
							DisplayOptionsUtil.getOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure)  
								.build() );
				}
			} else {
				ImageLoader.getInstance().displayImage(null, holder.carImage, DisplayOptionsUtil.getOptionsBuilder(
						R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
			}
		}
		
		String disPlayPrice = carListModel.getDisPlayPrice();		//车价 
		// The formatted price is shown followed by the ten-thousand unit string from resources.
		disPlayPrice = StringUtils.formatPrice(disPlayPrice);
		holder.carPrice.setText(disPlayPrice+ mContext.getString(R.string.ten_thousand));
		
		holder.carName.setText(carListModel.getBrandName() +" "+ carListModel.getCarName());
		
		String carMileage = StringUtils.formatMileage(carListModel.getDrivingMileage());		//存储里程 
		holder.carMileage.setText(carMileage);
		
		
		// The " | " suffix separates the date from the mileage text. A null or empty date clears
		// the text, so a recycled row shows no other car's date.
		if (!StringUtils.isEmpty(carListModel.getBuyCarDate_New())) {		//上牌时间
			holder.carOnTheYear.setText(carListModel.getBuyCarDate_New()+" | ");
		} else {
			holder.carOnTheYear.setText("");
		}
		
		
		// The city label is hidden when the car's numeric city ID, as a string, equals the current
		// request city ID. For example, a current city of "201" and a car with 201 match, so the
		// label is hidden, while a car with 305 shows its city name. Both branches set the
		// visibility, so a recycled row never keeps the previous car's state.
		if (RequestParams.getCityId().equals(String.valueOf((carListModel.getCityID())))) {
			holder.cityList.setVisibility(View.GONE);
		}else {
			
			holder.cityList.setText(carListModel.getCityName());
			holder.cityList.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	
	
	
}
