/*
 * Writes car records into the CarItem content provider through the Context's ContentResolver,
 * matching rows by ucarid plus a numeric car_table_type. The contact method keeps one type 11 row
 * per car. It inserts that row on first contact and later updates only its contact columns. The
 * browse method records a viewed car once as a type 9 row and sets isread=1 on the car's row of
 * the caller's table type. The batch insert checks each car against those type 9 rows, so cars
 * already viewed are flagged before storing. Hot trade series lists go to the separate
 * HotTradeSeriesItem URI.
 */
package com.lorvalix.app.buy.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.HotTradeSerialsModel;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.HotTradeSeriesItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 车源现实dao
 */
public class CarSourceDao {
	/**
	 * Source of the ContentResolver used for every query, insert and update in this class.
	 */
	private Context mContext;
	private Activity  mActivity;
	public CarSourceDao(Context context ,Activity  activity) {
		mContext=context;
		mActivity=activity;
	}
	/**
	 * 增加车源浏览页面联系领取优惠券的历史info
	 */
	public void _doAddBrowseCarContactHistoryItemToDB(CarModel bean, long callHistory, long smsHistory){
		 Cursor cursor = null;
		 StringBuilder where =new StringBuilder(50);
		  where.append("ucarid")  
		  .append(" = ?");
		  where.append(" and ").append("car_table_type").append(" = ?");
		  // ucarid is turned into a selection argument, and the second argument limits the match
		  // to type 11 rows. The lookup and the later update therefore touch only this car's
		  // contact row.
		  String[] whereArgs = new String[] { String.valueOf(bean.getUcarid()), String.valueOf(11) };
		  cursor= mContext.getContentResolver().query(CarItem.getContentUri(), null, where.toString(), whereArgs, null);
		  // A null cursor falls through to the update branch, not the insert.
		  if (cursor != null && cursor.getCount() == 0)//没有存在这条记录，需要新增
		  {
			  // The insert hands both history values to CarItem whatever their sign; only the
			  // update branch below filters them.
			  CarItem carItem = new CarItem(mContext, bean, 11,callHistory, smsHistory);
			  mContext.getContentResolver().insert(CarItem.getContentUri(), carItem.getAllValues(true, true));
		  }else{
			  // Only positive history values are written. Example: callHistory=5, smsHistory=0
			  // updates contact_phone_history and contact_update_time only. With both at zero or
			  // less, values stays null, no update is issued and the row is left as it was.
			  ContentValues values = null;
			  if(callHistory > 0){
				  values = new ContentValues();
				  values.put("contact_phone_history", callHistory);
				  values.put("contact_update_time", System.currentTimeMillis());
			  }
			  if(smsHistory > 0){
				  if(values == null){
					  values = new ContentValues();
				  }
				  values.put("contact_sms_history", smsHistory);
				  values.put("contact_update_time", System.currentTimeMillis());
			  }
			  if(values != null){
				  mContext.getContentResolver().update(CarItem.getContentUri(), values, where.toString(), whereArgs);
			  }
		}
		  // The cursor was needed only for its row count, so it is closed after the write.
		  if(cursor!=null){
			  cursor.close();
		  }
	}
	/**
	 * 增加车源浏览历史
	 */
	public void _doAddIsReadCarSourceItemToDB(CarModel bean,int table_type){
		 Cursor cursor = null;
		 StringBuilder where =new StringBuilder(50);
		  where.append("ucarid")  
		  .append(" = ?");
		  where.append(" and ").append("car_table_type").append(" = ?");
		  // The existence check always uses type 9, whatever table_type is passed, so this method
		  // creates at most one such row per car.
		  String[] whereArgs = new String[] { String.valueOf(bean.getUcarid()), String.valueOf(9) };
		  cursor= mContext.getContentResolver().query(CarItem.getContentUri(), null, where.toString(), whereArgs, null);
		  // When a type 9 row already exists, nothing is written, so isread is set only on a car's
		  // first recorded view.
		  if (cursor != null && cursor.getCount() == 0)//没有存在这条记录，需要新增
		  {
			  CarItem carItem = new CarItem(mContext, bean, 9);
			  mContext.getContentResolver().insert(CarItem.getContentUri(), carItem.getAllValues(true, true));
			  
			  //将浏览过的车源标注成已读
			  StringBuilder where1 =new StringBuilder(50);
			  where1.append("ucarid")  
			  .append(" = ?");
			  where1.append(" and ").append("car_table_type").append(" = ?");
			  // This update uses the caller's table_type instead of 9. Example: table_type=2 sets
			  // isread=1 on the row with this ucarid and car_table_type 2.
			  String[] where1Args = new String[] { String.valueOf(bean.getUcarid()), String.valueOf(table_type) };
			  ContentValues values = new ContentValues() ;
			  values.put("isread",1);
			  mContext.getContentResolver().update(CarItem.getContentUri(), values,where1.toString(), where1Args);
		}
		  if(cursor!=null){
			  cursor.close();
		  }
	}
	/**
	 * 新增车源到数据库
	 */
	public void _doAddCarSourceItemsToDB(Collection<CarModel> list,int ordinal, int table_type){
		 // Null or empty input returns before any query or write.
		 if(list == null || list.size() == 0)
		 {
			 return ;
		 }
		 Vector<ContentValues> carSource = new Vector<ContentValues>();
		 CarItem carItem = null;
		 Cursor cursor = null;
		 for(CarModel car_info : list)
		 {
			 //如果数据表中车源浏览历史存在该条数据，将isread设置成1
			 StringBuilder where =new StringBuilder(50);
			  where.append("ucarid")  
			  .append(" = ?");
			  where.append(" and ").append("car_table_type").append(" = ?");
			  // Each car costs one query against the type 9 rows written by
			  // _doAddIsReadCarSourceItemToDB, so n cars mean n queries before the single write.
			  String[] whereArgs = new String[] { String.valueOf(car_info.getUcarid()), String.valueOf(9) };
			  cursor= mContext.getContentResolver().query(CarItem.getContentUri(), null, where.toString(), whereArgs, null);
			  if (cursor != null && cursor.getCount() >= 1)
			  {
				  // Sets the flag on the caller's own CarModel before CarItem is built from it.
				  car_info.setIsRead(1);
			  }
			  if(cursor!=null){
				  cursor.close();
			  }
			 carItem = new CarItem(mContext, car_info, table_type, ordinal);
			 carSource.add(carItem.getAllValues(false, false));
		 }
		 // The list is non-empty, so there is at least one row: exactly one goes through insert,
		 // and two or more go through a single bulkInsert.
		 if(carSource.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(CarItem.getContentUri(), carSource.elementAt(0));
		 }
		 else 
		 {
			 mContext.getContentResolver().bulkInsert(CarItem.getContentUri(), carSource.toArray(new ContentValues[carSource.size()]));
		 }
	}
	
	/**
	 * 新增热销车源到数据库
	 * @param list
	 */
	public void _doAddHotTradeSeriasItemToDB(Collection<HotTradeSerialsModel> list){
		 // Same steps as the ScreenHotCarDao method of the same name: return on null or empty,
		 // convert each model, then insert or bulkInsert.
		 if(list == null || list.size() == 0)
		 {
			 return ;
		 }
		 Vector<ContentValues> carSource = new Vector<ContentValues>();
		 HotTradeSeriesItem carItem = null;
		 for(HotTradeSerialsModel car_info : list)
		 {
			 carItem = new HotTradeSeriesItem(mContext, car_info);
			 carSource.add(carItem.getAllValues(false, false));
		 }
		 if(carSource.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(HotTradeSeriesItem.getContentUri(), carSource.elementAt(0));
		 }
		 else 
		 {
			 mContext.getContentResolver().bulkInsert(HotTradeSeriesItem.getContentUri(), carSource.toArray(new ContentValues[carSource.size()]));
		 }
	}

}
