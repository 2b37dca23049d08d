/*
 * Stores server lists of hot trade series, hot series and hot brands in three separate provider
 * tables. Each method follows the same path: return on a null or empty collection, convert every
 * model into ContentValues through its table item class, then write one row with insert or several
 * with a single bulkInsert. None of these methods queries or deletes existing rows first.
 */
package com.lorvalix.app.buy.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.ralvadex.netlib.model.HotBrandModel;
import com.ralvadex.netlib.model.HotCarSerialsModel;
import com.ralvadex.netlib.model.HotTradeSerialsModel;
import com.lorvalix.app.db.table.HotBrandItem;
import com.lorvalix.app.db.table.HotSeriesItem;
import com.lorvalix.app.db.table.HotTradeSeriesItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 热门筛选dao
 */
public class ScreenHotCarDao {
	/**
	 * Source of the ContentResolver used by all three write methods.
	 */
	private Context mContext;
	private Activity  mActivity;
	public  ScreenHotCarDao(Context context ,Activity  activity) {
		mContext=context;
		mActivity=activity;
	}
	/**
	 * 新增热销车源到数据库
	 * @param list
	 */
	public void _doAddHotTradeSeriasItemToDB(Collection<HotTradeSerialsModel> list){
		 // Null or empty lists return without touching the provider.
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
		 // A non-empty list gives at least one row, so the else branch gets two or more.
		 if(carSource.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(HotTradeSeriesItem.getContentUri(), carSource.elementAt(0));
		 }
		 else 
		 {
			 mContext.getContentResolver().bulkInsert(HotTradeSeriesItem.getContentUri(), carSource.toArray(new ContentValues[carSource.size()]));
		 }
	}
	/**
	 * 新增热销车源系列到数据库
	 * @param list
	 */
	public void _doAddHotSeriasItemToDB(Collection<HotCarSerialsModel> list){
		 // Same guard: a null or empty list writes nothing.
		 if(list == null || list.size() == 0)
		 {
			 return ;
		 }
		 Vector<ContentValues> carSource = new Vector<ContentValues>();
		 HotSeriesItem carItem = null;
		 for(HotCarSerialsModel car_info : list)
		 {
			 carItem = new HotSeriesItem(mContext, car_info);
			 carSource.add(carItem.getAllValues(false, false));
		 }
		 // One series row uses insert; two or more rows go through a single bulkInsert call.
		 if(carSource.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(HotSeriesItem.getContentUri(), carSource.elementAt(0));
		 }
		 else 
		 {
			 mContext.getContentResolver().bulkInsert(HotSeriesItem.getContentUri(), carSource.toArray(new ContentValues[carSource.size()]));
		 }
	}
	/**
	 * 新增热销车源品牌到数据库
	 * @param list
	 */
	public void _doAddHotBrandItemToDB(Collection<HotBrandModel> list){
		 // Same guard: a null or empty brand list writes nothing.
		 if(list == null || list.size() == 0)
		 {
			 return ;
		 }
		 Vector<ContentValues> carSource = new Vector<ContentValues>();
		 HotBrandItem carItem = null;
		 for(HotBrandModel car_info : list)
		 {
			 carItem = new HotBrandItem(mContext, car_info);
			 carSource.add(carItem.getAllValues(false, false));
		 }
		 // One brand row uses insert; two or more rows go through a single bulkInsert call.
		 if(carSource.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(HotBrandItem.getContentUri(), carSource.elementAt(0));
		 }
		 else 
		 {
			 mContext.getContentResolver().bulkInsert(HotBrandItem.getContentUri(), carSource.toArray(new ContentValues[carSource.size()]));
		 }
	}
	

}
