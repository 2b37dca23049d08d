/*
 * Saves search results and hot search keywords to their provider tables. Each list becomes one
 * insert or a single bulkInsert.
 */
package com.lorvalix.app.buy.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.netModel.HotSearchKeyWordsModel;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class SearchCarDao {
	/**
	 * Source of the ContentResolver for both write methods.
	 */
	private Context mContext;
	private Activity  mActivity;
	public SearchCarDao(Context context ,Activity  activity) {
		mContext=context;
		mActivity=activity;
	}
	
	/**
	 * Stores each car as a CarItem with table type 2 and the same ordinal. Unlike
	 * _doAddCarSourceItemsToDB, no type 9 lookup is made first, so isread is not set here.
	 */
	public void _doAddCarItemsToDB(Collection<CarModel> list,int ordinal){
		if(list == null || list.size() == 0)
		 {
			return ;
		 }
		 Vector<ContentValues> cars = new Vector<ContentValues>();
		 CarItem carItem = null;
		 for(CarModel car_info : list) {
			 carItem = new CarItem(mContext, car_info, 2, ordinal);
			 cars.add(carItem.getAllValues(false, false));
		 }
		 
		 // The list is non-empty, so one row uses insert and two or more use bulkInsert.
		 if(cars.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(CarItem.getContentUri(), cars.elementAt(0));
		 } else {
			 mContext.getContentResolver().bulkInsert(CarItem.getContentUri(), cars.toArray(new ContentValues[cars.size()]));
		 }
	}
	/**
	 * 热搜关键字保存本地
	 * @param list
	 */
	public void _doAddHotSearchWordkeyItemToDB(List<String> list){
		if(list == null || list.size() == 0)
		 {
			return ;
		 }
		 Vector<ContentValues> cars = new Vector<ContentValues>();
		 HotSearchWordkeyItem carItem = null;
		 for(String car_info : list) {
			 // Each keyword string is wrapped in a new HotSearchKeyWord with only Text set,
			 // because HotSearchWordkeyItem is built from that model type.
			 HotSearchKeyWordsModel.HotSearchKeyWord key = new HotSearchKeyWordsModel.HotSearchKeyWord();
			 key.Text = car_info;
			 carItem = new HotSearchWordkeyItem(mContext, key);
			 cars.add(carItem.getAllValues(false, false));
		 }
		 // One keyword row uses insert; two or more rows go through a single bulkInsert.
		 if(cars.size() == 1)//只有一条记录时直接insert
		 {
			 mContext.getContentResolver().insert(HotSearchWordkeyItem.getContentUri(), cars.elementAt(0));
		 } else {
			 mContext.getContentResolver().bulkInsert(HotSearchWordkeyItem.getContentUri(), cars.toArray(new ContentValues[cars.size()]));
		 }
	}
}
