/*
 * Turns banner ad models into rows inserted through the stored Context's ContentResolver, and
 * deletes every row at the banner ad URI.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.ralvadex.netlib.model.BannerAdModel;
import com.lorvalix.app.db.table.BannerAdItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 广告Dao
 */
public class BannerAdDao {
	private Context mContext; 
	@SuppressWarnings("unused")
	private Activity mActivity;
	
	public BannerAdDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}
	
	/**
	 * 添加广告到数据库
	 * @param carSourceList
	 */
	public void _doBannerAdsToDB(Collection<BannerAdModel> carSourceList) {
		// Null or empty input returns before any provider call.
		if(carSourceList == null || carSourceList.size() == 0) return;
		Vector<ContentValues> carSourceVector = new Vector<ContentValues>();
		for (BannerAdModel carModel : carSourceList) {
			BannerAdItem carItem = new BannerAdItem(mContext, carModel);
			carSourceVector.add(carItem.getAllValues(false, false));
		}
		// One row goes through insert and more than one through bulkInsert, so three ads become a
		// single bulkInsert of a three-element array.
		if(carSourceVector.size() == 1) {//只有一条数据
			mContext.getContentResolver().insert(BannerAdItem.getContentUri(), carSourceVector.elementAt(0));
		} else {
			mContext.getContentResolver().bulkInsert(BannerAdItem.getContentUri(), carSourceVector.toArray(new ContentValues[carSourceVector.size()]));
		}
	}

	/**
	 * 删除所有
	 */
	public void _doDeleteAllBannerAd() {
		// A null selection with null args deletes every row under the banner ad URI.
		mContext.getContentResolver().delete(BannerAdItem.getContentUri(), null, null);
	}
}
