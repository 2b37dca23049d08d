/*
 * Writes brand and series models into content-provider tables through the stored Context. Each
 * method turns every model into one ContentValues through a table item class, then sends one row
 * with insert or several with bulkInsert. The series methods walk a map keyed by brand name. They
 * put that key on the first series in each of two sale states, set the main brand id on every
 * series, and write each key's group on its own.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.ralvadex.netlib.model.BrandModel;
import com.ralvadex.netlib.model.SeriesModel;
import com.lorvalix.app.db.table.BrandItem;
import com.lorvalix.app.db.table.SeriesItem;
import com.lorvalix.app.db.table.DraroNoBrandItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * 品牌Dao
 */
public class BrandSelectedDao {
	private Context mContext; 
	@SuppressWarnings("unused")
	private Activity mActivity;
	
	public BrandSelectedDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}
	
	/**
	 * 添加主品牌到数据库
	 * @param brandList
	 */
	public void _doAddMainBrandItemsToDB(Collection<BrandModel> brandList, int tableType) {
		// Every BrandItem gets the same tableType, and null or empty input writes nothing.
		if(brandList == null || brandList.size() == 0) return;
		Vector<ContentValues> mainBrands = new Vector<ContentValues>();
		for (BrandModel brandModel : brandList) {
			BrandItem brandItem = new BrandItem(mContext, brandModel, tableType);
			mainBrands.add(brandItem.getAllValues(false, false));
		}
		// One row uses insert, and two or more use bulkInsert, both at the BrandItem URI.
		if(mainBrands.size() == 1) {
			mContext.getContentResolver().insert(BrandItem.getContentUri(), mainBrands.elementAt(0));
		} else {
			mContext.getContentResolver().bulkInsert(BrandItem.getContentUri(), mainBrands.toArray(new ContentValues[mainBrands.size()]));
		}
	}
	
	/**
	 * 添加主品牌到数据库
	 * @param brandList
	 */
	public void _doAddDraronoMainBrandItemsToDB(Collection<BrandModel> brandList) {
		// Same flow as above, but rows come from DraroNoBrandItem, without a table type, and go to
		// its own URI.
		if(brandList == null || brandList.size() == 0) return;
		Vector<ContentValues> mainBrands = new Vector<ContentValues>();
		for (BrandModel brandModel : brandList) {
			DraroNoBrandItem brandItem = new DraroNoBrandItem(mContext, brandModel);
			mainBrands.add(brandItem.getAllValues(false, false));
		}
		if(mainBrands.size() == 1) {
			mContext.getContentResolver().insert(DraroNoBrandItem.getContentUri(), mainBrands.elementAt(0));
		} else {
			mContext.getContentResolver().bulkInsert(DraroNoBrandItem.getContentUri(), mainBrands.toArray(new ContentValues[mainBrands.size()]));
		}
	}
	
	/**
	 * 添加车系到数据库
	 * @param brandMap
	 */
	public void _doAddSerialsItemsToDBForNewCar(TreeMap<String, List<SeriesModel>> brandMap, int mainBrandId, int tableType) {
		// TreeMap iterates in key order, so writes follow sorted brand names with one insert or
		// bulkInsert per key; three non-empty keys make three provider calls.
		if(brandMap == null || brandMap.isEmpty()) return;
		for(Map.Entry<String, List<SeriesModel>> map : brandMap.entrySet()) {
			boolean sale = false;//在销
			boolean noSale = false;//停销
			String key = map.getKey();
			List<SeriesModel> brandList = map.getValue();
			// A null or empty list skips only this key, and later keys are still written.
			if(brandList == null || brandList.size() == 0) continue;
			Vector<ContentValues> serials = new Vector<ContentValues>();
			SeriesModel serialsModel;
			for(int i = 0; i < brandList.size(); i++) {
				serialsModel = brandList.get(i);
				// Flags reset per key, so only the first series matching each state literal gets
				// the key. With states A, A, B, where A is this literal and B the next, items 0
				// and 2 get the brand name and item 1 is left unchanged, as is any series matching
				// neither.
				if(!sale && "\u5728\u9500".equals(serialsModel.getSerialState())) {
					sale = true;
					serialsModel.setBrandName(key);
				}
				if(!noSale && "\u505c\u9500".equals(serialsModel.getSerialState())) {
					noSale = true;
					serialsModel.setBrandName(key);
				}
				// This and setBrandName change the caller's models in place.
				serialsModel.setBrandId(mainBrandId);
				serials.add(new SeriesItem(mContext, serialsModel, tableType).getAllValues(false, false));
			}
			if(serials.size() == 1) {
				mContext.getContentResolver().insert(SeriesItem.getContentUri(), serials.elementAt(0));
			} else {
				mContext.getContentResolver().bulkInsert(SeriesItem.getContentUri(), serials.toArray(new ContentValues[serials.size()]));
			}
		}
	}
	
	/**
	 * 添加车系到数据库
	 * @param brandMap
	 */
	public void _doAddSerialsItemsToDB(TreeMap<String, List<SeriesModel>> brandMap, int mainBrandId) {
		// Same steps as _doAddSerialsItemsToDBForNewCar, but SeriesItem is built without a table
		// type.
		if(brandMap == null || brandMap.isEmpty()) return;
		for(Map.Entry<String, List<SeriesModel>> map : brandMap.entrySet()) {
			boolean sale = false;//在销
			boolean noSale = false;//停销
			String key = map.getKey();
			List<SeriesModel> brandList = map.getValue();
			if(brandList == null || brandList.size() == 0) continue;
			Vector<ContentValues> serials = new Vector<ContentValues>();
			SeriesModel serialsModel;
			for(int i = 0; i < brandList.size(); i++) {
				serialsModel = brandList.get(i);
				if(!sale && "\u5728\u9500".equals(serialsModel.getSerialState())) {
					sale = true;
					serialsModel.setBrandName(key);
				}
				if(!noSale && "\u505c\u9500".equals(serialsModel.getSerialState())) {
					noSale = true;
					serialsModel.setBrandName(key);
				}
				serialsModel.setBrandId(mainBrandId);
				serials.add(new SeriesItem(mContext, serialsModel).getAllValues(false, false));
			}
			if(serials.size() == 1) {
				mContext.getContentResolver().insert(SeriesItem.getContentUri(), serials.elementAt(0));
			} else {
				mContext.getContentResolver().bulkInsert(SeriesItem.getContentUri(), serials.toArray(new ContentValues[serials.size()]));
			}
		}
	}
}
