/*
 * Keeps a history of buy-car filter selections in the ScreenHistoryItem provider table. A
 * selection matches stored rows when every listed filter column is equal. Matching rows are
 * deleted and the selection is inserted again, so a reused filter ends up as a single new row.
 * _doAddScreenHistoryItemToDB then trims the table, keeping the 10 rows with the highest _id.
 * _doQueryScreenHistory does the same delete-and-reinsert over a shorter column list and does not
 * trim.
 */
package com.lorvalix.app.buy.dao;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.db.table.ScreenHistoryItem;

public class ScreenHistoryDao {
	/**
	 * Source of the ContentResolver for every query, delete and insert below.
	 */
	private Context mContext;
	private Activity  mActivity;
	public ScreenHistoryDao(Context context ,Activity  activity) {
		mContext=context;
		mActivity=activity;
	}
	/**
	 * 增加筛选历史记录
	 * @param bean
	 */
	public void _doAddScreenHistoryItemToDB(BuyCarCommonParamsModel bean){
		//如果该筛选条件已经被选中过，先将之前的数据删除
		if(bean!=null&&!bean.isEmpty()){
		 // This block runs only for a non-null, non-empty selection; otherwise nothing is queried,
		 // written or trimmed.
		 Cursor cursor = null;
		 StringBuilder where =new StringBuilder(150);
		  where.append("ageId")  
		  .append(" = ?");
		  where.append(" and ").append("bid").append(" = ?");
		  where.append(" and ").append("carColor").append(" = ?");
		  where.append(" and ").append("carLevelId").append(" = ?");
		  where.append(" and ").append("carType").append(" = ?");
		  where.append(" and ").append("carTypeId").append(" = ?");
		  where.append(" and ").append("exhaustId").append(" = ?");
		  where.append(" and ").append("gbxId").append(" = ?");
		  where.append(" and ").append("hpPrice").append(" = ?");
		  where.append(" and ").append("isHavePic").append(" = ?");
		  where.append(" and ").append("isHaveVideo").append(" = ?");
		  where.append(" and ").append("lpPrice").append(" = ?");
		  where.append(" and ").append("mileId").append(" = ?");
		  where.append(" and ").append("priceId").append(" = ?");
		  where.append(" and ").append("sid").append(" = ?");
		  where.append(" and ").append("hpAge").append(" = ?");
		  where.append(" and ").append("lpAge").append(" = ?");
		  where.append(" and ").append("hpMile").append(" = ?");
		  where.append(" and ").append("lpMile").append(" = ?");
		  where.append(" and ").append("countryId").append(" = ?");
		  // Arguments must follow the where clause's column order one for one. A new column has to
		  // be appended to both lists at the same position.
		  String[] whereArgs = new String[] {
				  String.valueOf(bean.getAgeId()),
				  String.valueOf(bean.getBid()),
				  String.valueOf(bean.getCarColor()),
				  String.valueOf(bean.getCarLevelId()),
				  String.valueOf(bean.getCarType()),
				  String.valueOf(bean.getCarTypeId()),
				  String.valueOf(bean.getExhaustId()),
				  String.valueOf(bean.getGbxId()),
				  String.valueOf(bean.getHpPrice()),
				  String.valueOf(bean.getIsHavePic()),
				  String.valueOf(bean.getIsHaveVideo()),
				  String.valueOf(bean.getLpPrice()),
				  String.valueOf(bean.getMileId()),
				  String.valueOf(bean.getPriceId()),
				  String.valueOf(bean.getSid()),
				  String.valueOf(bean.getHpAge()),
				  String.valueOf(bean.getLpAge()),
				  String.valueOf(bean.getHpMile()),
				  String.valueOf(bean.getLpMile()),
				  String.valueOf(bean.getCountryId()) };
		  // Matching needs exact equality on all twenty columns, so a selection that differs in
		  // any one value counts as new and is inserted alongside the others.
		  cursor= mContext.getContentResolver().query(ScreenHistoryItem.getContentUri(), null, where.toString(), whereArgs, null);
		  // A null cursor takes the else branch, where the loop does nothing and the selection is
		  // still inserted once.
		  if (cursor != null && cursor.getCount() == 0)//没有存在这条记录，需要新增
		  {
			  ScreenHistoryItem carItem = new ScreenHistoryItem(bean);
			  mContext.getContentResolver().insert(ScreenHistoryItem.getContentUri(), carItem.getAllValues(true, true));
		  }else{
			  // Every matching row is deleted by its _id, then one fresh row is inserted. A
			  // repeated selection therefore gets a new _id instead of piling up copies.
			  while (cursor != null && cursor.moveToNext()) {
				// 将重复的数据删除
				String _id=cursor.getInt(cursor.getColumnIndex("_id"))+"";
				mContext.getContentResolver().delete(ScreenHistoryItem.getContentUri(),
						"_id" + "='" + _id + "'", null);
			} 
			  ScreenHistoryItem carItem = new ScreenHistoryItem(bean);
			  mContext.getContentResolver().insert(ScreenHistoryItem.getContentUri(), carItem.getAllValues(true, true));
		}
		 //最多只显示10条历史数据
		  Cursor cursor1 = mContext.getContentResolver().query(ScreenHistoryItem.getContentUri(), null,
					null, null, "-_id");
			// Sorting by "-_id" gives descending _id order, and counting starts at 1, so each row
			// after the tenth is deleted. Example: with 12 rows, the rows with the two smallest
			// _id values are removed.
			int i=0;
			while (cursor1 != null && cursor1.moveToNext()) {
				i++;
				if(i>10){
					// 将多余的数据删除
					String _id=cursor1.getInt(cursor1.getColumnIndex("_id"))+"";
					mContext.getContentResolver().delete(ScreenHistoryItem.getContentUri(),
							"_id" + "='" + _id + "'", null);
				}
			} 
			if(cursor1!=null){
				  cursor1.close();
			  }
			// The first cursor stays open through the deletes and the trimming and is closed last.
			if(cursor!=null){
				  cursor.close();
			  }
			 
		}
		
	}
	/**
	 * 查询本地筛选记录，删除重复数据后重新新增
	 * @param bean
	 */
	public void _doQueryScreenHistory(BuyCarCommonParamsModel bean){
		 // bean must be non-null, since its getters are read directly with no empty check.
		 StringBuilder where =new StringBuilder(150);
		 Cursor cursor = null;
		  where.append("ageId")  
		  .append(" = ?");
		  where.append(" and ").append("bid").append(" = ?");
		  where.append(" and ").append("carColor").append(" = ?");
		  where.append(" and ").append("carLevelId").append(" = ?");
		  where.append(" and ").append("carType").append(" = ?");
		  where.append(" and ").append("carTypeId").append(" = ?");
		  where.append(" and ").append("exhaustId").append(" = ?");
		  where.append(" and ").append("gbxId").append(" = ?");
		  where.append(" and ").append("hpPrice").append(" = ?");
		  where.append(" and ").append("isHavePic").append(" = ?");
		  where.append(" and ").append("isHaveVideo").append(" = ?");
		  where.append(" and ").append("lpPrice").append(" = ?");
		  where.append(" and ").append("mileId").append(" = ?");
		  where.append(" and ").append("priceId").append(" = ?");
		  where.append(" and ").append("sid").append(" = ?");
		  where.append(" and ").append("countryId").append(" = ?");
		  // hpAge, lpAge, hpMile and lpMile are not part of this match. Stored rows that differ
		  // only in those four columns count as duplicates and are deleted.
		  String[] whereArgs = new String[] {
				  String.valueOf(bean.getAgeId()),
				  String.valueOf(bean.getBid()),
				  String.valueOf(bean.getCarColor()),
				  String.valueOf(bean.getCarLevelId()),
				  String.valueOf(bean.getCarType()),
				  String.valueOf(bean.getCarTypeId()),
				  String.valueOf(bean.getExhaustId()),
				  String.valueOf(bean.getGbxId()),
				  String.valueOf(bean.getHpPrice()),
				  String.valueOf(bean.getIsHavePic()),
				  String.valueOf(bean.getIsHaveVideo()),
				  String.valueOf(bean.getLpPrice()),
				  String.valueOf(bean.getMileId()),
				  String.valueOf(bean.getPriceId()),
				  String.valueOf(bean.getSid()),
				  String.valueOf(bean.getCountryId()) };
		  cursor= mContext.getContentResolver().query(ScreenHistoryItem.getContentUri(), null, where.toString(), whereArgs, null);
		  if (cursor.getCount() == 0)//没有存在这条记录，需要新增
		  {
			  ScreenHistoryItem carItem = new ScreenHistoryItem(bean);
			  mContext.getContentResolver().insert(ScreenHistoryItem.getContentUri(), carItem.getAllValues(true, true));
		  }else{
			  // Deletes each row that matches the sixteen columns, then inserts one new row. No
			  // ten-row trim follows on this path.
			  while (cursor.moveToNext()) {
				// 将重复的数据删除
					String _id=cursor.getInt(cursor.getColumnIndex("_id"))+"";
					mContext.getContentResolver().delete(ScreenHistoryItem.getContentUri(),
							"_id" + "='" + _id + "'", null);
			} 
			  ScreenHistoryItem carItem = new ScreenHistoryItem(bean);
			  mContext.getContentResolver().insert(ScreenHistoryItem.getContentUri(), carItem.getAllValues(true, true));
		  }
		  if(cursor!=null){
			  cursor.close();
		  }
			 
	}
}
