/*
 * Saves a dealer's car list as car rows with table type 10, each tagged with the dealer id. A car
 * is marked read when a row with the same ucarid already exists under table type 9.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.CarModel;
import com.lorvalix.app.db.table.CarItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 经销商好车Dao
 */
public class DealerGoodCarsDao {
	private Context mContext; 
	@SuppressWarnings("unused")
	private Activity mActivity;
	
	public DealerGoodCarsDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}
	
	/**
	 * 添加车源到数据库
	 * @param carSourceList
	 */
	public void _doDealerGoodCarsItemsToDB(Collection<CarModel> carSourceList, int dealerId) {
		if(carSourceList == null || carSourceList.size() == 0) return;
		Vector<ContentValues> carSourceVector = new Vector<ContentValues>();
		CarItem carItem;
		for (CarModel carModel : carSourceList) {
			//判断数据库中已经有这条车源
			StringBuilder sqlSb = new StringBuilder(50).append("ucarid").append(" = '").append(carModel.getUcarid()).append("'");
			sqlSb.append(" and ").append("car_table_type").append(" ='").append(9).append("'");
			
			Cursor cursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, sqlSb.toString(), null, null);
			// A null cursor or no match leaves the model's read flag as it was.
			if(cursor != null && cursor.getCount() >= 1) {
				carModel.setIsRead(1);
			}
			if(cursor != null) {
				cursor.close();
			}
			
			carItem = new CarItem(mContext, carModel, 10);
			// DEALER_ID is set on the row after construction, so every row from this call carries
			// the same dealer.
			carItem.setInt(CarItem.DEALER_ID, dealerId);
			carSourceVector.add(carItem.getAllValues(false, false));
		}
		// One row is inserted alone, and more go in one bulkInsert.
		if(carSourceVector.size() == 1) {
			mContext.getContentResolver().insert(CarItem.getContentUri(), carSourceVector.elementAt(0));
		} else {
			mContext.getContentResolver().bulkInsert(CarItem.getContentUri(), carSourceVector.toArray(new ContentValues[carSourceVector.size()]));
		}
	}
}
