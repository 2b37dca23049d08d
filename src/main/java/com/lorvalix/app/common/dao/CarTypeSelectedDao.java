/*
 * Writes car type and series models to their content-provider tables through the stored Context,
 * using insert for one row and bulkInsert for more. Null or empty collections produce no provider
 * call.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.ralvadex.netlib.model.CarTypeModel;
import com.ralvadex.netlib.model.SeriesModel;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.db.table.SeriesItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 车型Dao
 */
public class CarTypeSelectedDao {
	private Context mContext; 
	@SuppressWarnings("unused")
	private Activity mActivity;
	
	public CarTypeSelectedDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}
	
	/**
	 * 添加车型到数据库
	 * @param carTypeList
	 */
	public void _doAddCarTypesToDB(Collection<CarTypeModel> carTypeList, int carSerialsId) {
		if(carTypeList == null || carTypeList.size() == 0) return;
		
		Vector<ContentValues> carTypes = new Vector<ContentValues>();
		for (CarTypeModel carTypeModel : carTypeList) {
			// Each model gets carSerialsId before conversion, which changes the caller's objects,
			// so all rows from one call share that series id.
			carTypeModel.setCarSerialsId(carSerialsId);
			CarTypeItem carTypeItem = new CarTypeItem(mContext, carTypeModel);
			carTypes.add(carTypeItem.getAllValues(false, false));
		}
		// A list of one type goes through insert, while a list of five becomes one bulkInsert of
		// five values.
		if(carTypes.size() == 1) {
			mContext.getContentResolver().insert(CarTypeItem.getContentUri(), carTypes.elementAt(0));
		} else {
			mContext.getContentResolver().bulkInsert(CarTypeItem.getContentUri(), carTypes.toArray(new ContentValues[carTypes.size()]));
		}
	}
	
	/**
	 * 添加车系到数据库
	 * @param brandList
	 */
	public void _doAddSerialsItemsToDB(Collection<SeriesModel> brandList) {
		if(brandList == null || brandList.size() == 0) return;
		Vector<ContentValues> serials = new Vector<ContentValues>();
		for (SeriesModel serialsModel : brandList) {
			// Unlike BrandSelectedDao, nothing is set on the model here, so these series keep
			// their own brand id and name.
			SeriesItem serialsItem = new SeriesItem(mContext, serialsModel);
			serials.add(serialsItem.getAllValues(false, false));
		}
		if(serials.size() == 1) {
			mContext.getContentResolver().insert(SeriesItem.getContentUri(), serials.elementAt(0));
		} else {
			mContext.getContentResolver().bulkInsert(SeriesItem.getContentUri(), serials.toArray(new ContentValues[serials.size()]));
		}
	}
}
