/*
 * Binds rows of a sell-car cursor to list items. newView inflates the row layout once and stores
 * its child views in a ViewHolder tag. bindView reads columns by name, formats price, mileage and
 * registration text, and picks an image loader by the photo value's prefix. It also maps
 * open_status to a label and background colour. getCount and getItemId use the cursor saved at
 * construction, while getItem reads the base class's getCursor().
 */
package com.lorvalix.app.sell.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.util.AsyncIconLoader;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.ModelChangeUtil;

/**
 * 描述：我要卖车界面用到的adapter
 * 
 */
public class SellMyCarCursorAdapter extends BaseAbstractCurosrAdapter {
	
	/** 光标 */
	private Cursor mCursor;
	/** 上下文对象 */
	private Context mContext;
	/** 行布局加载对象 */
	private LayoutInflater mInflater = null;
	/** 图片加载 */
	private AsyncIconLoader mAsyncIconLoader;
	

	/**
	 * 构造
	 * @param context
	 * @param c
	 * @param autoRequeryg
	 * @param asyncIconLoader
	 */
	public SellMyCarCursorAdapter(Context context, Cursor c, boolean autoRequeryg, AsyncIconLoader asyncIconLoader) {
		// The base class receives the cursor and the auto-requery flag; the cursor is also kept in
		// mCursor for the overrides below.
		super(context, c, autoRequeryg);
		this.mCursor = c;
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.mAsyncIconLoader = asyncIconLoader;
	}

	@Override
	public int getCount() {
		
		// A null cursor shows as an empty list instead of throwing.
		return mCursor == null ? 0 : mCursor.getCount();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// The tag is set only in newView, so every view bound here must come from newView.
		ViewHolder viewHolder = (ViewHolder) view.getTag();		
		int ucarid = cursor.getInt(cursor.getColumnIndex("ucar_id"));
		//图片数量
		cursor.getInt(cursor.getColumnIndex("picture_count"));
		String title = cursor.getString(cursor.getColumnIndex("car_name"));
		String mileage = cursor.getString(cursor.getColumnIndex("car_mileage"));
		String onTheCarYear = cursor.getString(cursor.getColumnIndex("car_reg"));
		String carPrice = cursor.getString(cursor.getColumnIndex("car_price"));
		String carCity = cursor.getString(cursor.getColumnIndex("car_reg_address"));
		String carimage = cursor.getString(cursor.getColumnIndex("car_photo_01"));
		//状态
		int openStatus = cursor.getInt(cursor.getColumnIndex("open_status"));
		// Tags the status label per car, for example ucar_id 305 gives "305_pbtxt".
		viewHolder.progressBar_txt.setTag(ucarid + "_pbtxt");
		viewHolder.carCity.setText(Util.getString(carCity));
		viewHolder.carName.setText(Util.getString(title));
		//价格
		if(!Util.isNull(carPrice)){
			// Drops a trailing ".00" only: "128.00" becomes "128", while "128.50" is kept as is.
			if(carPrice.endsWith(".00")){
				carPrice = carPrice.substring(0,carPrice.lastIndexOf("."));
			}
			viewHolder.carPrice.setText(String.format(mContext.getResources().getString(R.string.sell_car_item_price_value), carPrice));
		}else{
			// Cleared so a reused row view does not keep the previous row's price.
			viewHolder.carPrice.setText("");
		}

		//上牌
		String useage = Util.getOnTheYearDate(onTheCarYear);
		mileage = Util.getMileage(mileage);
		//显示公里数
		viewHolder.carMileage.setText(mileage + mContext.getString(R.string.wmilimeter));
		//上牌日期
		viewHolder.onTheYear.setText(useage + mContext.getString(R.string.on_license_plate1));
		//车的图片
		if(!Util.isNull(carimage) && !carimage.startsWith("http://")){
			DeviceUtil.loadImage(mContext, mAsyncIconLoader, viewHolder.carImageView,carimage, false);
    	}else{
    		CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(viewHolder.carImageView, carimage);
    	}
    	//状态名称
		int openName = -1;
		//状态背景
		int openColor = R.color.gray_tran;
		
		//根据状态选择显示的文字和背景色
		switch (openStatus) {
		// Statuses 0 and 9 share one label and keep the default gray background.
		case 0:
		case 9:
			openName = R.string.sell_car_open_delete;
			break;
		// Status 2 also keeps the default gray.
		case 2:
			//下架
			openName = R.string.sell_car_open_down_shelf;
			break;
		// Statuses -1 and 6 share the label and blue background.
		case -1:
		case 6:
			//未通过
			openName = R.string.sell_car_open_no_pass;
			openColor = R.color.blue_tran;
			break;
		case 1:
			openName = R.string.sell_car_open_pass;
			openColor = R.color.orange_tran;
			break;
		case 4:
			openName = R.string.sell_car_open_sale;
			openColor = R.color.black_light;
			break;
		case -11:
			openName = R.string.sell_car_open_error;
			openColor = R.color.red_tran;
			break;
		case -10:
			//提交中
			openName = R.string.sell_open_progress;
			openColor = R.color.green_tran;
			break;
		case 7:
			openName = R.string.sell_car_open_review;
			openColor = R.color.blue_tran;
			break;
		case 3:
			//审核
			openName = R.string.sell_car_open_examine;
			openColor = R.color.orange_tran;
			break;
		}
		
		// An unlisted status leaves openName at -1 and skips this block. The status label is then
		// hidden.
		if(openName != -1){
			// setText(int) resolves openName as a string resource id.
			viewHolder.progressBar_txt.setText(openName);
			viewHolder.progressBar_txt.setVisibility(View.VISIBLE);
			viewHolder.progressBar_txt.setBackgroundColor(mContext.getResources().getColor(openColor));
		}else{
			viewHolder.progressBar_txt.setVisibility(View.GONE);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// With a null parent the root's layout_* attributes are not applied to the inflated row.
		View view = mInflater.inflate(R.layout.hot_car_adapter_item, null);

    	ViewHolder viewHolder = new ViewHolder();
    	//车的图片
		viewHolder.carImageView = (ImageView) view.findViewById(R.id.car_image);
		viewHolder.carImageSaleView = (ImageView) view.findViewById(R.id.car_image_sale);
		//车名
		viewHolder.carName = (TextView) view.findViewById(R.id.car_name);
		//行驶的公里数
		viewHolder.carMileage = (TextView) view.findViewById(R.id.car_mileage);
		//上牌日期
		viewHolder.onTheYear = (TextView) view.findViewById(R.id.car_ontheyear);
		//车的价格
		viewHolder.carPrice = (TextView) view.findViewById(R.id.car_price);
		//所在城市
		viewHolder.carCity = (TextView) view.findViewById(R.id.car_city);
		
		//进度条的文本信息
		viewHolder.progressBar_txt = (TextView) view.findViewById(R.id.pbar_txt);
		// Storing the holder lets bindView skip findViewById on each rebind.
		view.setTag(viewHolder);
		return view;
	}

	class ViewHolder {
		//车的图片
		ImageView carImageView;
		ImageView carImageSaleView;
		//车名
		TextView carName;
		//行驶的公里数
		TextView carMileage;
		//上牌日期
		TextView onTheYear;
		//车的价格
		TextView carPrice;
		//所在城市
		TextView carCity;
		
		//进度条的文本信息
		TextView progressBar_txt;
	}
	
	@Override
	public long getItemId(int position) {

		// Moves mCursor to the position as a side effect and returns its ucar_id; a null cursor or
		// an out-of-range position gives -1.
		return mCursor != null && mCursor.moveToPosition(position) ? mCursor.getLong(mCursor.getColumnIndex("ucar_id")): -1;
	}

	@Override
	public SellCarModel getItem(int position) {

		// Builds a SellCarModel from the row at position, or returns null when there is no cursor
		// or the move fails.
		return getCursor() != null && getCursor().moveToPosition(position) ? ModelChangeUtil.getSellCarModel(getCursor()) : null;
	}
}
