/*
 * Manages rows for car comparison: a car row with table type 7, a car detail row with table type
 * 1, a shared set of parameter keys and a per-car parameter value string. The car and detail add
 * methods query first and insert only when no row matches, so repeated adds leave one row per car
 * id. The remove methods delete by the same selection. Each method closes the cursor it opens for
 * these checks.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.CarDetailModel;
import com.lorvalix.app.common.model.CarParamsKeyModel;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.db.table.CarParamsValueItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 对比详情Dao
 */
public class CarTypeCompareDao {
	private Context mContext; 
	@SuppressWarnings("unused")
	private Activity mActivity;
	
	public CarTypeCompareDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}
	
	/**
	 * 添加对比车源
	 */
	public void _doAddCarItemToDB(CarDetailModel carModel, String isZhibo) {
		if(carModel == null) return;
		
		StringBuilder sqlSb = new StringBuilder(50).append("ucarid").append(" = '").append(carModel.getUcarId()).append("'");
		sqlSb.append(" and ").append("car_table_type").append(" ='").append(7).append("'");
		// Looks for an existing comparison row, so id 88 builds ucarid = '88' and car_table_type
		// ='7'.
		Cursor cursor = mContext.getContentResolver().query(CarItem.getContentUri(), 
				null, sqlSb.toString(), null, null);
		// A null cursor is treated like no match, so the row is still inserted.
		if(cursor == null || cursor.getCount() == 0) {
			CarItem cItem = new CarItem(mContext, carModel, 7, isZhibo);
			mContext.getContentResolver().insert(CarItem.getContentUri(), cItem.getAllValues(false, false));
		}
		if(cursor != null) {
			cursor.close();
		}
	}
	
	/**
	 * 删除对比车源
	 */
	public void _doRemoveCarItemToDB(CarDetailModel carModel) {
		if(carModel == null) return;
		
		StringBuilder sqlSb = new StringBuilder(50).append("ucarid").append(" = '").append(carModel.getUcarId()).append("'");
		sqlSb.append(" and ").append("car_table_type").append(" ='").append(7).append("'");
		mContext.getContentResolver().delete(CarItem.getContentUri(), sqlSb.toString(), null);
	}
	
	/**
	 * 添加车源详情到数据库
	 * @param carDetailModel
	 */
	public void _doAddCompareCarDetailToDB(CarDetailModel carDetailModel) {
		if(carDetailModel == null) return;
		
		// Here the id is compared unquoted, and the detail table uses car_table_type=1.
		Cursor cursor = mContext.getContentResolver().query(
				CarDetailItem.getContentUri(), null, "ucarid = " + carDetailModel.getUcarId()
				+ " and car_table_type=1", 
				null, null);
		if(cursor == null || cursor.getCount() == 0) {
			CarDetailItem carDetailItem = new CarDetailItem(mContext, carDetailModel, 1);
			mContext.getContentResolver().insert(CarDetailItem.getContentUri(), carDetailItem.getAllValues(false, false));
		}
		if(cursor != null) {
			cursor.close();
		}
	}
	
	/**
	 * 从数据库删除车源详情
	 * @param carDetailModel
	 */
	public void _doRemoveCompareCarDetailToDB(CarDetailModel carDetailModel) {
		if(carDetailModel == null) return;
		
		// Removes the detail row under the same selection the add method checks.
		mContext.getContentResolver().delete(CarDetailItem.getContentUri(), "ucarid = " + carDetailModel.getUcarId()
				+ " and car_table_type=1", null);
	}
	
	/**  
	 * 添加车的参数到DB
	 */
	public void _doAddCarParamsKeyToDB(Collection<CarParamsKeyModel> carParamKeyCol) {
		if(carParamKeyCol == null || carParamKeyCol.size() <= 0) return;
		
		Cursor cursor = mContext.getContentResolver().query(CarParamsKeyItem.getContentUri(), null, null, null, null);
		// Keys are written only while the key table is empty, so a later call with a different
		// collection leaves the first set in place; a null cursor writes nothing.
		if(cursor != null && cursor.getCount() <= 0) {
			Vector<ContentValues> carSourceVector = new Vector<ContentValues>();
			for (CarParamsKeyModel carParamsKeyModel : carParamKeyCol) {
				CarParamsKeyItem carParamsKeyItem = new CarParamsKeyItem(carParamsKeyModel);
				carSourceVector.add(carParamsKeyItem.getAllValues(false, false));
			}
			mContext.getContentResolver().bulkInsert(CarParamsKeyItem.getContentUri(), carSourceVector.toArray(new ContentValues[carSourceVector.size()]));
		}
		if(cursor != null) {
			cursor.close();
		}
	}
	
	/**
	 * 车的参数值
	 */
	public void _doAddCarParamsValueToDB(int ucarId, String parameterStr) {
		// Ids of zero or less return before any query.
		if(ucarId <= 0) return;
		
		Cursor cursor = mContext.getContentResolver().query(CarParamsValueItem.getContentUri(), null,
				"CARPARAMETER_UCARID = " + ucarId, null, null);
		// Upserts by car id: with no row it inserts, otherwise it updates the rows matching
		// CARPARAMETER_UCARID with values built with the second getAllValues flag set to true.
		if(cursor.getCount() == 0) {
			CarParamsValueItem carParamsValueItem = new CarParamsValueItem(ucarId, parameterStr);
			mContext.getContentResolver().insert(CarParamsValueItem.getContentUri(), carParamsValueItem.getAllValues(false, false));
		} else {
			CarParamsValueItem carParamsValueItem = new CarParamsValueItem(ucarId, parameterStr);
			mContext.getContentResolver().update(CarParamsValueItem.getContentUri(), carParamsValueItem.getAllValues(false, true),
					"CARPARAMETER_UCARID = " + ucarId, null);
		}
		cursor.close();
	}
}
