/*
 * Shows car rows from a database cursor as list items on a compare screen, with an optional edit
 * state that marks selected cars. newView inflates each item once and stores its child views in a
 * holder kept as the view's tag. bindView reuses that holder and fills it from the current row's
 * named columns. getItem and getItemId move the shared cursor to a position and read that row. The
 * edit flag and selected-id list are read on every bind, while the selector value only changes how
 * new item views are built.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarItem;

import java.util.List;

/**
 * 车辆基础信息
 *
 */
public class CarItemForCompareCursorAdapter extends BaseAbstractCurosrAdapter {
	
	
	/**
	 * Created once per inflated item in newView, so bindView can fill a recycled view without
	 * looking up its children again.
	 */
	static class CompareItemViewHolder {
		ImageView carImage;
		LinearLayout itemLayout;
		TextView carName;
		TextView carMileage;
		TextView carOnTheYear;
		TextView carPrice;
		TextView estCarPrice;
		TextView carCity;
		ImageView carImageBottomLeft;
		ImageView carServiceImage;
		ImageView carVideoImage;
		
		TextView businessPerson;
		ImageView deleteImage;
	}
	
	

    private LayoutInflater mInflater = null;	
	private Context mContext;
	/**
	 * When true, bindView reads the selected-id list for every row, so that list must be set
	 * first: only the five-argument constructor or setmSelectLists provides it.
	 */
	private boolean mIsDelete = false;//是否是编辑状态
	/**
	 * -1 leaves new item views with the layout's default look; any other value restyles them in
	 * newView.
	 */
	private int mIsSelector = -1;
	private List<Integer> mSelectLists = null;//多选Id集合
    /**
     * Selector variant: leaves the edit state off, so no selected-id list is needed.
     */
    public CarItemForCompareCursorAdapter(Context context, Cursor c,
			boolean autoRequery,int isSelector) {
		super(context, c, autoRequery);
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		mIsSelector = isSelector;
	}
    
    

    public CarItemForCompareCursorAdapter(Context context, Cursor c,
			boolean autoRequery,boolean isDelete) {
		super(context, c, autoRequery);
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		mIsDelete = isDelete;
	}



	public CarItemForCompareCursorAdapter(Context context, Cursor c,
			boolean autoRequery,boolean isDelete, List<Integer> mSelectList) {
		super(context, c, autoRequery);
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		mSelectLists = mSelectList;
		mIsDelete = isDelete;
	}



	/**
	 * Only rows bound after this call use the new list; the caller must refresh the list to update
	 * visible icons.
	 */
	public void setmSelectLists(List<Integer> mSelectLists) {
		this.mSelectLists = mSelectLists;
	}



	/**
	 * Like the list setter, this takes effect on the next bindView for each row.
	 */
	public void setmIsDelete(boolean mIsDelete) {
		this.mIsDelete = mIsDelete;
	}
	
	public boolean getIsDelete() {
		return mIsDelete;
	}



	@Override
	public int getCount() {
		// With no cursor the list reports zero rows instead of failing.
		Cursor cursor = getCursor();
		if (cursor != null) {
			return cursor.getCount();
		}
		return 0;
	}

	@Override
	public void bindView(View convertView, Context context, Cursor cursor) {
		
		// The holder only exists because newView set it as the tag.
		CompareItemViewHolder holder = (CompareItemViewHolder) convertView
				.getTag();
		String carName = cursor.getString(cursor.getColumnIndex("car_name"));
		String brandName = cursor.getString(cursor.getColumnIndex("brandname"));
		int  carService = cursor.getInt(cursor.getColumnIndex("CarService"));
		// An app-wide flag chooses the pic2gurl column over image_url for the picture address.
		String imgurl = CyderixApplicationLike.getCyderixInstance().ismIs2gPic() ? cursor.getString(cursor.getColumnIndex("pic2gurl")) : cursor.getString(cursor.getColumnIndex("image_url"));
		String mileage = cursor.getString(cursor.getColumnIndex("mileage"));
		String on_the_car_year = cursor.getString(cursor.getColumnIndex("on_the_car_year"));
    	String purchase_money = cursor.getString(cursor.getColumnIndex("purchase_money"));
    	String city = cursor.getString(cursor.getColumnIndex("city_name"));
    	// A value of 2 labels the row as a merchant listing; any other value, including 0 for a
    	// null column, labels it as a private seller.
    	int car_source = cursor.getInt(cursor.getColumnIndex("car_source1l"));
    	
    	// Outside the edit state the delete icon is left as the layout or an earlier bind set it.
    	if(mIsDelete){
    		int ucarId = cursor.getInt(cursor.getColumnIndex("ucarid"));
    		if(mSelectLists.contains(ucarId)){
    			holder.deleteImage.setImageResource(R.drawable.find_car_left_item_selector_pressed);
    		}else{
    			holder.deleteImage.setImageResource(R.drawable.find_car_left_item_selector_normal);
    		}
    	}
    	
    	if(car_source == 2){
			holder.businessPerson.setText("商家");
		}else{
			holder.businessPerson.setText("个人");
		}
    	
		String video_unique = cursor.getString(cursor.getColumnIndex("video_unique"));
		cursor.getString(cursor.getColumnIndex("videoid"));
		
		// Value 1 shows one badge and 2 another; any other value hides the badge, so a reused view
		// never keeps a badge from another row.
		if(carService == 1 ){
			holder.carServiceImage.setVisibility(View.VISIBLE);
			holder.carServiceImage.setImageResource(R.drawable.car_item_zhibao);
		}else if(carService == 2){
			holder.carServiceImage.setVisibility(View.VISIBLE);
			holder.carServiceImage.setImageResource(R.drawable.car_item_renzheng);
		}else{
			holder.carServiceImage.setVisibility(View.GONE);
		}
		
		// Visibility is set in both branches because the view may be reused from a row that had a
		// video.
		if(StringUtils.isEmpty((CharSequence) video_unique)){
			holder.carVideoImage.setVisibility(View.GONE);
		}else{
			holder.carVideoImage.setVisibility(View.VISIBLE);
		}
		
		holder.carCity.setText(city);
		String temp = StringUtils.formatPrice(purchase_money);
		// The formatted amount is followed by the ten-thousand unit from string resources.
		holder.carPrice.setText(temp +	mContext.getString(R.string.ten_thousand));
		//如果品牌名称为空，则赋值为""
		if(StringUtils.isEmpty((CharSequence) brandName)){
			brandName = "";
		}
		// An empty brand still leaves the separating space, so car name X shows as " X".
		holder.carName.setText(brandName + " " + carName);
		String temp2 = StringUtils.formatMileage(mileage);
		holder.carMileage.setText(temp2);
		if (!StringUtils.isEmpty((CharSequence) on_the_car_year)) {
			holder.carOnTheYear.setText(on_the_car_year);
		} else {
			holder.carOnTheYear.setText("");
		}

		// The shared loader fetches the picture for this row and puts it into the item's image
		// view.
		ImageLoader.getInstance().displayImage(imgurl, holder.carImage);
		
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup arg2) {
		
		// Inflated with no parent, so the framework attaches the item itself when it shows it.
		View viewItem = mInflater.inflate(R.layout.compare_car_adapter_item, null);
		
		CompareItemViewHolder holder = new CompareItemViewHolder();
		
		if(viewItem != null){
			holder.carImage = (ImageView) viewItem.findViewById(R.id.car_image);
			holder.itemLayout = (LinearLayout) viewItem.findViewById(R.id.item_layout);
			holder.carName = (TextView) viewItem.findViewById(R.id.car_name);
			holder.carMileage = (TextView) viewItem.findViewById(R.id.car_mileage);
			holder.carOnTheYear = (TextView) viewItem.findViewById(R.id.car_ontheyear);
			holder.carPrice = (TextView) viewItem.findViewById(R.id.car_price);
			holder.estCarPrice = (TextView) viewItem.findViewById(R.id.est_car_price);
			holder.carCity = (TextView) viewItem.findViewById(R.id.car_city);
			holder.carVideoImage = (ImageView) viewItem.findViewById(R.id.car_image_video); 
			holder.carImageBottomLeft = (ImageView) viewItem.findViewById(R.id.car_image_bottom_left);
			holder.businessPerson = (TextView) viewItem.findViewById(R.id.car_business_person);
			holder.carServiceImage = (ImageView) viewItem.findViewById(R.id.car_image_zhibao);
			
			// This styling happens only when a view is created, so recycled views keep it across
			// binds.
			if(mIsSelector!=-1){
				
				holder.itemLayout.setBackgroundResource(R.drawable.list_item_bg_nomal);
				holder.estCarPrice.setVisibility(View.VISIBLE);
				
			}
			holder.deleteImage = (ImageView) viewItem.findViewById(R.id.delete_image);
			viewItem.setTag(holder);
		}
		return viewItem;
	
	
	}

	@Override
	public CarItem getItem(int position) {
		Cursor cursor = getCursor();
        // Moves the shared cursor; returns a new CarItem built from that row, or null when there
        // is no cursor or the position is out of range.
        if(cursor != null && cursor.moveToPosition(position)) {
        	CarItem item = new CarItem(cursor);
        	return item;
        }
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		Cursor cursor = getCursor();
        if(cursor != null && cursor.moveToPosition(position)) {
        	// The row's ucarid column serves as the item id; -1 marks a missing cursor or an
        	// out-of-range position.
        	return cursor.getLong(cursor.getColumnIndex("ucarid"));
        }
		return -1;
	}
}
