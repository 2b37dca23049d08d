/*
 * Stores a car detail, a car row and a single change-request row through the stored Context's
 * ContentResolver, and deletes one car detail by id. Each method makes one provider call, except
 * the change request, which is a delete followed by an insert.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.netlib.model.CarDetailModel;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.ChangeCarModel;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.ChangeCarItem;

/**
 * 车源Dao
 */
public class CarDetailDao {
	private Context mContext; 
	private Activity mActivity;
	
	public CarDetailDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}
	
	/**
	 * 添加车源详情到数据库
	 * @param carDetailModel
	 */
	public void _doAddCarDetailToDB(CarDetailModel carDetailModel) {
		// Null models and ids of zero or less are skipped.
		if(carDetailModel == null || carDetailModel.getUcarId() <= 0) return;
		
		CarDetailItem carDetailItem = new CarDetailItem(mContext, carDetailModel);
		mContext.getContentResolver().insert(CarDetailItem.getContentUri(), carDetailItem.getAllValues(false, false));
	}
	
	/**
	 * 把车源的数据添加到数据库中
	 */
	public void _doAddPrivilegCarItemToDB(CarModel cModel) {
		if(cModel == null) return;
		
		// Built from the Activity rather than the Context, with table type 4.
		CarItem carItem = new CarItem(mActivity, cModel, 4);
		mContext.getContentResolver().insert(CarItem.getContentUri(), carItem.getAllValues(false, false));
	}
	
	/**
	 * 删除指定的车源
	 * @param ucarId
	 */
	public boolean _doDeleteCarDetail(int ucarId) {
		// The selection compares quoted values, so id 12 gives ucarid = '12' and car_table_type
		// ='0'.
		StringBuilder sqlSb = new StringBuilder(50).append("ucarid").append(" = '").append(ucarId).append("'");
		sqlSb.append(" and ").append("car_table_type").append(" ='").append(0).append("'");
		// True only when at least one row was removed.
		int n = mContext.getContentResolver().delete(CarDetailItem.getContentUri(), sqlSb.toString(), null);
		return n > 0;
	}
	
	/**
	 * 把变更申请添加到数据库中(要求：只存一条)
	 */
	public void _doAddChangeCarModelApplyToDB(ChangeCarModel changeCarModel) {
		if(changeCarModel != null) {
			// Deleting every table_type=1 row before the insert keeps at most one change request
			// of that type.
			mContext.getContentResolver().delete(ChangeCarItem.getContentUri(), "table_type=1", null);
			ChangeCarItem changeCarItem = new ChangeCarItem(mContext, changeCarModel, 1);
			mContext.getContentResolver().insert(ChangeCarItem.getContentUri(), changeCarItem.getAllValues(false, false));
		}
	}
}
