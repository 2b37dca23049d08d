/*
 * Keeps a history of buy-car search filters in table db_ucar_footerprint through DBHelper.
 * insertBean and updateBean flatten a BuyCarCommonParamsModel plus a search text and table type
 * into one row with buildContentValues, and the query methods map rows back into
 * FooterPrintParamsModel with buildBuyCarCommonParamsModelModel. queryList returns the history by
 * descending _id, queryBeanReplace finds the row for a given search text, and delBean removes one
 * row by its _id. Several fields are stored under columns with different names, so both mapping
 * methods must be edited together.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.model.FooterPrintParamsModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * FooterPrint
 */
public class FooterPrintDao {
	/**
	 * Created on the first getInstance call and shared by later callers.
	 */
	private static FooterPrintDao instance;

	public static FooterPrintDao getInstance() {
		if (instance == null) {
			instance = new FooterPrintDao();
		}
		return instance;
	}

	/**
	 * 查询本条数据
	 *
	 * @param where 条件
	 */

	public FooterPrintParamsModel queryBean(String where) {
		// where follows the where keyword unbound, so pass a whole condition with any string
		// values quoted, e.g. bid = 3 and sid = 12.
		String sql = "select * from db_ucar_footerprint where " + where;

		FooterPrintParamsModel model = new FooterPrintParamsModel();
		return DBHelper.getInstance().queryBean(new DBHelper.RowMap<FooterPrintParamsModel>() {
													@Override
													public FooterPrintParamsModel mapRow(Cursor cursor, int row) {
														return buildBuyCarCommonParamsModelModel(cursor);
													}

												}, sql, new String[]{}
		);
	}

	/**
	 * 查询本条数据
	 *
	 * @param search_text 查询字段
	 */

	public FooterPrintParamsModel queryBeanReplace(String search_text) {
		// search_text is bound as a parameter, so any text, quotes included, is compared as a
		// value against the stored search text.
		String sql = "select * from db_ucar_footerprint where search_text = ?";

		String[] params = new String[]{search_text};

		return DBHelper.getInstance().queryBean(new DBHelper.RowMap<FooterPrintParamsModel>() {
													@Override
													public FooterPrintParamsModel mapRow(Cursor cursor, int row) {
														return buildBuyCarCommonParamsModelModel(cursor);
													}

												}, sql, params
		);
	}


	/**
	 * 查询全部记录
	 */
	public List<FooterPrintParamsModel> queryList() {
		// Rows come back in descending _id order, highest first, each mapped by
		// buildBuyCarCommonParamsModelModel.
		String sql = "select * from db_ucar_footerprint order by _id desc";
		List<FooterPrintParamsModel> list = new ArrayList<FooterPrintParamsModel>();
		return DBHelper.getInstance().queryList(new DBHelper.RowMap<FooterPrintParamsModel>() {
													@Override
													public FooterPrintParamsModel mapRow(Cursor cursor, int row) {
														return buildBuyCarCommonParamsModelModel(cursor);
													}

												}, sql, new String[]{}
		);
	}

	/**
	 * @param id
	 * @return 删除
	 */
	public int delBean(String id) {
		// id is the row's _id as text and is bound to the placeholder.
		final String where = "_id = ?";
		return DBHelper.getInstance().deleteByCondition("db_ucar_footerprint", where, new String[]{id});
	}

	/**
	 * @param model
	 * @return 插入
	 */
	public long insertBean(final BuyCarCommonParamsModel model, final String searchTxt, final int tableType) {
		// All columns, including search_text and car_table_type, are rebuilt from the arguments,
		// so a caller passes the full model each time.
		final ContentValues values = buildContentValues(model, searchTxt, tableType);

		return DBHelper.getInstance().replace("db_ucar_footerprint", values);
	}

	/**
	 * @param invisModel
	 * @return 更新
	 */
	public int updateBean(final BuyCarCommonParamsModel invisModel, final String searchTxt,
						  final int tableType, String where, String[] whereArgs) {
		// Every mapped column of the rows matching where is overwritten from invisModel, not just
		// the ones that changed; whereArgs fill the ? placeholders in where.
		final ContentValues values = buildContentValues(invisModel, searchTxt, tableType);
		return DBHelper.getInstance().update("db_ucar_footerprint", values, where, whereArgs);
	}


	/**
	 * Returns a new ContentValues on each call, holding every column the reader uses except _id.
	 */
	public ContentValues buildContentValues(final BuyCarCommonParamsModel model, String searchTxt, int tableType) {
		final ContentValues values = new ContentValues();
		values.put("ageId", model.getAgeId());
		values.put("gbxId", model.getGbxId());
		values.put("priceId", model.getPriceId());
		values.put("mileId", model.getMileId());
		values.put("exhaustId", model.getExhaustId());
		values.put("carLevelId", model.getCarLevelId());
		values.put("carType", model.getCarType());
		values.put("carColor", model.getCarColor());
		values.put("lpPrice", model.getLpPrice());
		values.put("hpPrice", model.getHpPrice());
		values.put("countryId", model.getCountryId());
		values.put("isHavePic", model.getIsHavePic());
		values.put("isHaveVideo", model.getIsHaveVideo());
		values.put("bid", model.getBid());
		values.put("sid", model.getSid());
		values.put("carTypeId", model.getCarTypeId());
		values.put("hpAge", model.getHpAge());
		values.put("lpAge", model.getLpAge());
		values.put("hpMile", model.getHpMile());
		values.put("lpMile", model.getLpMile());
		values.put("newcar", model.getNewCar());
		values.put("nflag", model.getNflag());
		values.put("brandName", model.getBrandName());
		values.put("brandPic", model.getBrandPic());
		values.put("serialsPic", model.getSerialsPic());
		values.put("serialsName", model.getSerialsName());
		values.put("carTypeName", model.getCarTypeName());
		// Emission, drive, body, fuel and configuration fields are stored under envir, drive,
		// body, oil and carconf; the reader maps these columns back to the same fields.
		values.put("envir", model.getEmissionsId());
		values.put("drive", model.getDriverId());
		values.put("body", model.getCarbodyId());
		values.put("oil", model.getFuelId());
		values.put("carconf", model.getConfigure());
		values.put("bm", model.getBm());
		// tableType and searchTxt are not part of the model and are stored as car_table_type and
		// search_text; the reader puts them into tableType and searchTxt of
		// FooterPrintParamsModel.
		values.put("car_table_type", tableType);
		values.put("search_text", searchTxt);
		return values;
	}

	public FooterPrintParamsModel buildBuyCarCommonParamsModelModel(Cursor cursor) {
		FooterPrintParamsModel model = new FooterPrintParamsModel();
		// _id is read back even though buildContentValues never writes it, giving callers the key
		// that delBean takes.
		model.setId(cursor.getInt(cursor.getColumnIndex("_id")));

		model.setAgeId(cursor.getInt(cursor.getColumnIndex("ageId")));
		model.setBid(cursor.getInt(cursor.getColumnIndex("bid")));
		model.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")));
		model.setBrandPic(cursor.getString(cursor.getColumnIndex("brandPic")));
		model.setCarbodyId(cursor.getInt(cursor.getColumnIndex("body")));
		model.setCarColor(cursor.getInt(cursor.getColumnIndex("carColor")));
		model.setCarLevelId(cursor.getInt(cursor.getColumnIndex("carLevelId")));
		model.setCarType(cursor.getInt(cursor.getColumnIndex("carType")));
		model.setCarTypeId(cursor.getInt(cursor.getColumnIndex("carTypeId")));
		model.setCarTypeName(cursor.getString(cursor.getColumnIndex("carTypeName")));
		model.setConfigure(cursor.getString(cursor.getColumnIndex("carconf")));
		model.setCountryId(cursor.getInt(cursor.getColumnIndex("countryId")));
		model.setDriverId(cursor.getInt(cursor.getColumnIndex("drive")));
		model.setEmissionsId(cursor.getInt(cursor.getColumnIndex("envir")));
		model.setExhaustId(cursor.getInt(cursor.getColumnIndex("exhaustId")));
		model.setFuelId(cursor.getInt(cursor.getColumnIndex("oil")));
		model.setGbxId(cursor.getInt(cursor.getColumnIndex("gbxId")));
		model.setHpAge(cursor.getInt(cursor.getColumnIndex("hpAge")));
		model.setHpMile(cursor.getInt(cursor.getColumnIndex("hpMile")));
		model.setHpPrice(cursor.getInt(cursor.getColumnIndex("hpPrice")));
		model.setIsHavePic(cursor.getInt(cursor.getColumnIndex("isHavePic")));
		model.setIsHaveVideo(cursor.getInt(cursor.getColumnIndex("isHaveVideo")));
		model.setLpAge(cursor.getInt(cursor.getColumnIndex("lpAge")));
		model.setLpMile(cursor.getInt(cursor.getColumnIndex("lpMile")));
		model.setMileId(cursor.getInt(cursor.getColumnIndex("mileId")));
		model.setLpPrice(cursor.getInt(cursor.getColumnIndex("lpPrice")));
		// Column newcar, all lowercase, holds the model's newCar value.
		model.setNewCar(cursor.getInt(cursor.getColumnIndex("newcar")));
		model.setNflag(cursor.getInt(cursor.getColumnIndex("nflag")));
		model.setPriceId(cursor.getInt(cursor.getColumnIndex("priceId")));
		model.setSerialsName(cursor.getString(cursor.getColumnIndex("serialsName")));
		model.setSerialsPic(cursor.getString(cursor.getColumnIndex("serialsPic")));
		model.setSid(cursor.getInt(cursor.getColumnIndex("sid")));
		model.setBm(cursor.getInt(cursor.getColumnIndex("bm")));
		// search_text and car_table_type come back as searchTxt and tableType, the two values
		// insertBean and updateBean take separately from the model.
		model.setSearchTxt(cursor.getString(cursor.getColumnIndex("search_text")));
		model.setTableType(cursor.getInt(cursor.getColumnIndex("car_table_type")));
		return model;
	}

}
