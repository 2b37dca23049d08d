/*
 * Binds car-listing cursor rows to reused list rows and adds the latest phone and SMS contact
 * times for each car. newView inflates the contact-history row layout and stores its child views,
 * including the two history TextViews, in a ViewHolder tag. bindView first fills the history
 * texts, then sets name, price, mileage, plate date, city, picture, publish age and badges from
 * the same cursor row. setmSelectLists supplies the _id strings that drive selection marks.
 * setMapStatus supplies the ucarid-to-status map that drives an overlay label. The selector flag
 * from the four-argument constructor restyles rows at inflation.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarItem;

import java.util.List;
import java.util.Map;

public class CarItemCursorForContactHistoryAdapter extends BaseAbstractCurosrAdapter {
	
	private LayoutInflater mInflater = null;
	
	/**
	 * Stays -1 unless the four-argument constructor sets it. Any other value changes the
	 * background and shows the estimated price in each newly inflated row.
	 */
	private int mIsSelector = -1;
	
	/**
	 * While this is null the selection column is hidden. Once set, rows whose _id string is in the
	 * list get the pressed mark.
	 */
	private List<String> mSelectLists = null;
	
	private Context mContext;
	
	/**
	 * Maps ucarid to a status code drawn as a label in bindView. Rows whose ucarid is missing show
	 * no label.
	 */
	private Map<Integer, Integer> mMapStatus;
	
	public CarItemCursorForContactHistoryAdapter(Context context, Cursor c,
			boolean autoRequery) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}
	
	public CarItemCursorForContactHistoryAdapter(Context context, Cursor c,
			boolean autoRequery,int isSelector) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mIsSelector = isSelector;
	}
	
	/**
	 * Redraws only for a non-null map. Passing null leaves visible labels in place until the next
	 * redraw.
	 */
	public void setMapStatus(Map<Integer, Integer> mapStatus) {
		this.mMapStatus = mapStatus;
		if (mMapStatus != null) {
			notifyDataSetChanged();
		}
	}
	
	/**
	 * No redraw happens here, so the caller must refresh the list for a new selection to appear.
	 */
	public void setmSelectLists(List<String> mSelectLists) {
		this.mSelectLists = mSelectLists;
	}

	public int getCount() {
		Cursor _cursor = getCursor();
		return _cursor != null ? _cursor.getCount() : 0;
	}

	@Override
	public void bindView(View view, Context arg1, Cursor cursor) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		
		int tableType = cursor.getInt(cursor.getColumnIndex("car_table_type"));
		String zhibao =  cursor.getString(cursor.getColumnIndex("iszhibao"));
		
		// Both columns hold times passed to Util.formatDateLimtMinuteString. A value of zero or
		// less means no contact of that kind.
		long contactPhoneHistory = cursor.getLong(cursor.getColumnIndex("contact_phone_history"));
		long contactSmsHistory = cursor.getLong(cursor.getColumnIndex("contact_sms_history"));
		
		// With both present, the first view always gets the more recent contact with its label,
		// and the second view the older one. Ties put the SMS first. For example, phone 5000 and
		// sms 8000 give the first view the SMS time and the second the phone time.
		if(contactPhoneHistory>0&&contactSmsHistory>0){
			if(contactPhoneHistory>contactSmsHistory){
				viewHolder.phoneHistoryTextView.setText(Util.formatDateLimtMinuteString(mContext, contactPhoneHistory)+" 最近电话");
				viewHolder.smsHistoryTextView.setText(Util.formatDateLimtMinuteString(mContext, contactSmsHistory)+" 最近短信");
			}else{
				viewHolder.phoneHistoryTextView.setText(Util.formatDateLimtMinuteString(mContext, contactSmsHistory)+" 最近短信");
				viewHolder.smsHistoryTextView.setText(Util.formatDateLimtMinuteString(mContext, contactPhoneHistory)+" 最近电话");
			}
		}else{
			// clear texts left over from a recycled row
			viewHolder.phoneHistoryTextView.setText("");
			viewHolder.smsHistoryTextView.setText("");
			// In this branch at most one time is positive. Whichever exists lands in the first
			// view with its own label, and the second view stays empty.
			if(contactPhoneHistory>0){
				viewHolder.phoneHistoryTextView.setText(Util.formatDateLimtMinuteString(mContext, contactPhoneHistory)+" 最近电话");
			}
			if(contactSmsHistory>0){
				viewHolder.phoneHistoryTextView.setText(Util.formatDateLimtMinuteString(mContext, contactSmsHistory)+" 最近短信");
			}
		}
		
		String carname =  cursor.getString(cursor.getColumnIndex("car_name"));
		
		String brandname = cursor.getString(cursor.getColumnIndex("brandname"));
		
		String picurl = null;
		
		// The app-wide ismIs2gPic flag picks the pic2gurl column over image_url.
		if(CyderixApplicationLike.getCyderixInstance().ismIs2gPic()){
			picurl = cursor.getString(cursor.getColumnIndex("pic2gurl"));
		}else{
			picurl = cursor.getString(cursor.getColumnIndex("image_url"));
		}
		
		String mileage = cursor.getString(cursor.getColumnIndex("mileage"));
		String date = cursor.getString(cursor.getColumnIndex("on_the_car_year"));
		String purchasemoney =  cursor.getString(cursor.getColumnIndex("purchase_money"));
		String address =  cursor.getString(cursor.getColumnIndex("city_name"));
		cursor.getString(cursor.getColumnIndex("authenticated"));
		cursor.getString(cursor.getColumnIndex("IsDealerAuthorized"));
		cursor.getInt(cursor.getColumnIndex("picturecount"));
		int personbusiness = 	cursor.getInt(cursor.getColumnIndex("car_source1l"));
		
		String publishTime = cursor.getString(cursor.getColumnIndex("car_publish_time"));
		
		int isRead = cursor.getInt(cursor.getColumnIndex("isread"));
		
		// An empty distance from Util.getDate clears the text instead of leaving a value from a
		// reused row.
		String timeDistance = Util.getDate(publishTime);
		if(!Util.isNull(timeDistance)){
			viewHolder.carPublishTime.setText(timeDistance+"前");
		}else{
			viewHolder.carPublishTime.setText("");
		}
		
		
		// Each branch sets both visibility states, because a reused row would otherwise keep the
		// previous row's marks.
		if(mSelectLists!=null){
			viewHolder.deleteLayout.setVisibility(View.VISIBLE);
			
			String _id = cursor.getString(cursor.getColumnIndex("_id"));
			
			if(mSelectLists.contains(_id)){
				viewHolder.imageDelete.setImageResource(R.drawable.find_car_left_item_selector_pressed);
			}else{
				viewHolder.imageDelete.setImageResource(R.drawable.find_car_left_item_selector_normal);
			}
		}else{
			viewHolder.deleteLayout.setVisibility(View.GONE);
		}
		// Only a car_source1l value of 2 shows the bottom-left badge.
		if(personbusiness==2){
			viewHolder.imageBottomLeft.setVisibility(View.VISIBLE);
		}else{
			viewHolder.imageBottomLeft.setVisibility(View.GONE);
		}
		
		// An exact match on iszhibao is needed, and null hides the badge.
		if("质保".equals(zhibao)){
			viewHolder.imageZhibao.setVisibility(View.VISIBLE);
		}else{
			viewHolder.imageZhibao.setVisibility(View.GONE);
		}
		
		//是否有视频
		String video_unique = cursor.getString(cursor.getColumnIndex("video_unique"));
		
		cursor.getString(cursor.getColumnIndex("videoid"));
		
		if(Util.isNull(video_unique)){
			viewHolder.imageVideo.setVisibility(View.GONE);
		}else{
			viewHolder.imageVideo.setVisibility(View.VISIBLE);
		}
		
		viewHolder.carCity.setText(address);
		// The price is Util.getDouble of purchase_money plus the ten_thousand string resource.
		String purchasemon = Util.getDouble(purchasemoney);
		viewHolder.carPrice.setText(purchasemon+mContext.getString(R.string.ten_thousand));
		// A missing brand is replaced by "", so the name begins with a space.
		if(Util.isNull(brandname)){
			brandname = "";
		}
		viewHolder.carName.setText(brandname+" "+carname);
		
		
		//处理里程
		mileage = Util.getMileage(mileage);
		viewHolder.carMileage.setText(mileage+mContext.getString(R.string.wmilimeter));
		
		date = Util.getOnTheYearDate(date);
		viewHolder.onTheYear.setText(date+mContext.getString(R.string.on_license_plate1)+"/");
		CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(viewHolder.carImageView, picurl);
		
		// getCursor() is the same cursor already positioned on this row for bindView.
		int ucarid = getCursor().getInt(getCursor().getColumnIndex("ucarid") );
		
		// Read rows (isread 1) are dimmed only for car_table_type 2, 3, 6 or 8. Type 10 is not in
		// this set, unlike in CarItemCursorAdapter. The else branch restores black and orange on
		// reused rows.
		if(isRead==1&&(tableType==2||tableType==8||tableType==6||tableType==3)){
			viewHolder.carName.setTextColor(mContext.getResources().getColor(R.color.gray_txt_light));
			viewHolder.carPrice.setTextColor(mContext.getResources().getColor(R.color.gray_txt_light));
		}else{
			viewHolder.carName.setTextColor(mContext.getResources().getColor(R.color.black));
			viewHolder.carPrice.setTextColor(mContext.getResources().getColor(R.color.orange));
		}
		
		// Code 1 hides the label, 4 shows the black_light sold label, and any other mapped code
		// shows the gray_tran label. For example, {1001:3} on ucarid 1001 shows the gray_tran
		// label.
		if (mMapStatus != null && mMapStatus.containsKey(ucarid)) {
			switch (mMapStatus.get(ucarid)) {
			case 1:
				viewHolder.progressBar_txt.setVisibility(View.GONE);
				break;
			case 4:// 已经售出
				viewHolder.progressBar_txt.setBackgroundColor(mContext.getResources().getColor(R.color.black_light));
				viewHolder.progressBar_txt.setText("已售出");
				viewHolder.progressBar_txt.setVisibility(View.VISIBLE);
				break;
			default:
				viewHolder.progressBar_txt.setBackgroundColor(mContext.getResources().getColor(R.color.gray_tran));
				viewHolder.progressBar_txt.setText("已下架");
				viewHolder.progressBar_txt.setVisibility(View.VISIBLE);
				break;
			}
		}else {
			viewHolder.progressBar_txt.setVisibility(View.GONE);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.browse_car_contact_adapter_item, null);
		ViewHolder holder = new ViewHolder();
        if (view != null)
        {
            holder.carImageView = (ImageView) view.findViewById(R.id.car_image);
            holder.deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        	
            holder.carName = (TextView) view.findViewById(R.id.car_name);
            holder.carMileage = (TextView) view.findViewById(R.id.car_mileage);
            holder.onTheYear = (TextView) view.findViewById(R.id.car_ontheyear);
            holder.carPrice = (TextView) view.findViewById(R.id.car_price);
            holder.estcarPrice = (TextView) view.findViewById(R.id.est_car_price);
            holder.carCity = (TextView) view.findViewById(R.id.car_city);
            holder.imageVideo = (ImageView) view.findViewById(R.id.car_image_video);
            holder.imageBottomLeft = (ImageView) view.findViewById(R.id.car_image_bottom_left);
            holder.progressBar_txt = (TextView) view.findViewById(R.id.pbar_txt);
            holder.carPublishTime = (TextView) view.findViewById(R.id.car_publish_time);
            holder.imageZhibao = (ImageView) view.findViewById(R.id.car_image_zhibao);
            // The style is set only at inflation and stays with the reused view.
            if(mIsSelector!=-1){
            	holder.itemLayout.setBackgroundResource(R.drawable.list_item_bg_nomal);
            	holder.estcarPrice.setVisibility(View.VISIBLE);
            }
            
            //短信和电话的历史记录
            
            holder.phoneHistoryTextView = (TextView) view.findViewById(R.id.browse_car_contact_phone);
            holder.smsHistoryTextView = (TextView) view.findViewById(R.id.browse_car_contact_sms);
            
            holder.imageDelete = (ImageView) view.findViewById(R.id.delete_image);
            view.setTag(holder);
        }
		return view;
	}

	@Override
	public CarItem getItem(int position) {
		// Returns a CarItem for the row, or null if the cursor is null or the position cannot be
		// reached. As a side effect it moves the shared cursor.
		return getCursor() != null && getCursor().moveToPosition(position) ? new CarItem(
				getCursor()) : null;
	}

	@Override
	public long getItemId(int position) {
		// ucarid serves as the row id, and -1 is returned when the row cannot be reached.
		return getCursor() != null && getCursor().moveToPosition(position) ? getCursor()
				.getLong(getCursor().getColumnIndex("ucarid")) : -1;
	}
	
	class ViewHolder {
		TextView carName;
		TextView carMileage;
		TextView onTheYear;
		TextView carPrice;
		TextView estcarPrice;
		TextView carCity;
        TextView progressBar_txt;
        TextView carPublishTime;
        
        TextView phoneHistoryTextView;
		
        TextView smsHistoryTextView;
        
        
		LinearLayout deleteLayout;
		ImageView carImageView,imageVideo,imageBottomLeft,imageDelete,imageZhibao;
		LinearLayout itemLayout;
	}
}
