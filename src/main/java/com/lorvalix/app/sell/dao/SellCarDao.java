/*
 * Keeps the stored sell-car rows in one shared instance, reading and writing them through the
 * ContentResolver at SellCarItem's content URI. Writes turn each SellCarModel into ContentValues
 * through SellCarItem. Lookups, updates and deletes match rows by a selection string built by
 * joining an int onto "ucar_id=" or "open_status=". The query methods return open cursors that the
 * caller must close.
 */
package com.lorvalix.app.sell.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.db.table.SellCarItem;

import java.util.Collection;
import java.util.Vector;

/***
 * 描述：卖车相关检索功能 单列模式
 * 
 */
public class SellCarDao {

	/** global context */
	private Context mContext;
	/** global element */
	private static SellCarDao mSellCarDao = null;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private SellCarDao(Context context){
		this.mContext = context;
	}

	/**
	 * 
	 * 方法名称：getInstance 方法描述：取得实例对象 返回类型：SellCarDao
	 * 
	 * @return
	 */
	public static SellCarDao getInstance(Context context) {

		// The first call's context is kept, and contexts passed later are ignored.
		if (mSellCarDao == null)
			mSellCarDao = new SellCarDao(context);

		return mSellCarDao;
	}

	/**
	 * 
	 * 方法名称：_doAddSellCarItemsToDB 方法描述：卖车数据的批量入库 返回类型：void
	 * 
	 * @param sellCarList
	 */
	public void _doAddSellCarItemsToDB(Collection<SellCarModel> sellCarList) {

		// A null or empty collection writes nothing.
		if ((sellCarList != null) && (sellCarList.size() > 0)) {
			Vector<ContentValues> cvVector = new Vector<ContentValues>();
			for (SellCarModel sellCarModel : sellCarList) {
				SellCarItem sellCarItem = new SellCarItem(mContext,
						sellCarModel);
				// Each model becomes exactly one ContentValues row.
				ContentValues cv = sellCarItem.getAllValues(false, false);
				cvVector.add(cv);
			}
			// One row goes through insert; two or more go through bulkInsert as an array.
			if (cvVector.size() == 1)
				mContext.getContentResolver().insert(SellCarItem.getContentUri(), cvVector.elementAt(0));
			else
				mContext.getContentResolver().bulkInsert(SellCarItem.getContentUri(), cvVector.toArray(new ContentValues[cvVector.size()]));
		}
	}

	/**
	 * 
	 * 方法名称：_doAddSellCarItemsToDBAndStatus 方法描述：卖车数据的批量入库，已存在的记录不再插入 返回类型：void
	 * 
	 * @param sellCarList
	 */
	public void _doAddSellCarItemsToDBAndStatus(
			Collection<SellCarModel> sellCarList) {

		if ((sellCarList != null) && (sellCarList.size() > 0)) {
			Vector<ContentValues> cvVector = new Vector<ContentValues>();
			for (SellCarModel sellCarModel : sellCarList) {
				// Rows whose ucarid is already stored are skipped: for models 5, 6 and 7 with 6
				// stored, only 5 and 7 are inserted.
				Cursor cursor = mSellCarDao._doQuerySellCar(sellCarModel.getUcarid());
				if (cursor == null || !cursor.moveToFirst()) {
					SellCarItem sellCarItem = new SellCarItem(mContext,
							sellCarModel);
					ContentValues cv = sellCarItem.getAllValues(false, false);
					cvVector.add(cv);
				}
				// The lookup cursor is closed on every pass, whether or not a row was found.
				if (cursor != null)
					cursor.close();
			}
			// When every model already exists the vector is empty, so bulkInsert is called with an
			// empty array.
			if (cvVector.size() == 1)
				mContext.getContentResolver().insert(SellCarItem.getContentUri(), cvVector.elementAt(0));
			else
				mContext.getContentResolver().bulkInsert(SellCarItem.getContentUri(), cvVector.toArray(new ContentValues[cvVector.size()]));
		}
	}

	/**
	 * 描述：卖车数据入库，先删除同ID的旧记录
	 * @return void 返回类型
	 * @param sellCarModel
	 * @param ucarid
	 */
	public void _doAddSellCarItemToDB(SellCarModel sellCarModel, int ucarid) {
		
			SellCarItem sellCarItem = new SellCarItem(mContext
					, sellCarModel);
			// Deleting before inserting leaves one row for the car; the ucarid argument, not the
			// model, picks which rows are deleted.
			mContext.getContentResolver().delete(SellCarItem.getContentUri(), "ucar_id = "
					+ ucarid, null);
			mContext.getContentResolver().insert(SellCarItem.getContentUri(),
					sellCarItem.getAllValues(false, false));
	}
	
	/**
	 * 
	 * 方法名称：_doUpdateSellStatus
	 * 方法描述：根据ID更新卖车状态
	 * 返回类型：void 
	 * @param open_status 更改的状态
	 * @param ucarid 卖车的ID
	 */
	public void _doUpdateSellStatus(int open_status,int ucarid){
		
		ContentValues categoryValues = new ContentValues();
		
		// Only open_status changes; every row with this ucar_id is updated.
		categoryValues.put("open_status", open_status);
		mContext.getContentResolver().update(SellCarItem.getContentUri(), 
				   categoryValues,  
				   "ucar_id=" + ucarid,
				   null);
	}
	
	/**
	 * 
	 * 方法名称：_doUpdateSellStatusAndError
	 * 方法描述：根据ID更新卖车状态 跟 错误原因
	 * 返回类型：void 
	 * @param open_status 更改的状态
	 * @param ucarid 卖车的ID
	 * @param error 错误原因
	 */
	public void _doUpdateSellStatusAndError(int open_status,int ucarid,String error){
		
		ContentValues categoryValues = new ContentValues();
		
		categoryValues.put("open_status", open_status);
		// The error text is stored in the visrecord column along with the new status.
		categoryValues.put("visrecord", error);
		mContext.getContentResolver().update(SellCarItem.getContentUri(), 
				   categoryValues,  
				   "ucar_id=" + ucarid,
				   null);
	}

	/**
	 * 描述：根据ucarid查找车辆信息
	 * @param ucarId
	 * @return Cursor
	 */
	public Cursor _doQuerySellCar(int ucarId) {
		// A null projection returns all columns; the caller owns and must close the cursor.
		Cursor cursor = mContext.getContentResolver().query(
				SellCarItem.getContentUri(), null,
				"ucar_id=" + ucarId, null, null);
		return cursor;
	}
	/**
	 * 描述：根据状态进行查找
	 * @param status
	 * @return Cursor
	 */
	public Cursor _doQuerySellCarStatus(int status) {
		Cursor cursor = mContext.getContentResolver().query(
				SellCarItem.getContentUri(), null,
				"open_status=" + status, null, null);
		return cursor;
	}
	
	/**
	 * 描述：查询状态不为status的卖车信息，按时间倒序
	 * @param status
	 * @return Cursor
	 */
	public Cursor _doQuerySellCarStatusList_NoStatus(int status) {
		// Returns rows with any other status, newest open_time first.
		Cursor cursor = mContext.getContentResolver().query(
				SellCarItem.getContentUri(), null,
				"open_status!=" + status, null, "open_time desc");
		return cursor;
	}
	
	/**
	 * 描述：数据库查询保存的所有卖车信息
	 * @return Cursor
	 */
	public Cursor _doQuerySellCarAll() {
		// No direction is given, so rows come in ascending open_time order.
		Cursor cursor = mContext.getContentResolver().query(
				SellCarItem.getContentUri(), null,
				null, null, "open_time");
		return cursor;
	}
	
	/**
	 * 描述：根据ID查询图片名称
	 * @param ucarId 车源ID
	 * @param datatitle 获取什么图片
	 * @return 图片名称
	 */
	public String _doQuerySellCarPhotoName(int ucarId, String datatitle) {
		// Stays null when no row matches; datatitle is used as a column name, for example
		// "car_photo_01".
		String file = null;
		//根据id查询
		Cursor cursor = mContext.getContentResolver().query(SellCarItem.getContentUri(), null, 
				"ucar_id=" + ucarId, null, null);
		//判断是否为空
		if (null != cursor && cursor.moveToFirst()) {
			//获取文件名称
			file = cursor.getString(cursor.getColumnIndex(datatitle));
			// The cursor is closed in both branches before returning.
			if (cursor != null){
				cursor.close();
			}
		} else {
			if (cursor != null)
				cursor.close();
		}
		return file;
	}
	
	/**
	 * 
	 * 方法名称：_doDeleteSellCarDetail 
	 * 方法描述：根据UCARID删除记录 
	 * 返回类型：boolean
	 * 
	 * @param ucarId
	 * @return
	 */
	public boolean _doDeleteSellCarDetail(int ucarId) {
		int num = mContext.getContentResolver().delete(
				SellCarItem.getContentUri(), "ucar_id=" + ucarId, null);
		// True when at least one row was deleted.
		return num > 0 ? true : false;
	}
}
