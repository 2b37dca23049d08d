/*
 * Stores saved search-filter records in the table db_ucar_screen_history and maps each row to and
 * from a BuyCarCommonParamsModel. The two read methods hand DBHelper a row mapper that delegates
 * to buildBuyCarCommonParamsModelModel, so every read converts rows in the same way. insertBean
 * turns a model into ContentValues and writes it with DBHelper.replace, and delBean removes a row
 * by its _id. The column names written in insertBean and read back in
 * buildBuyCarCommonParamsModelModel must stay in step, because several of them differ from the
 * model's property names.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ScreenHistoryDao {

    /**
     * Created on the first getInstance call and then returned to every later caller; the class has
     * no declared constructor, so the default public one also exists.
     */
    private static ScreenHistoryDao instance = null;

    public static ScreenHistoryDao getInstance() {
        if (instance == null) {
            instance = new ScreenHistoryDao();
        }
        return instance;
    }

    /**
     * The where text is appended as raw SQL after "where" and no arguments are bound, so the
     * caller must pass a complete condition; for example "_id = 3" gives "select * from
     * db_ucar_screen_history where _id = 3". The matched row, if any, is converted by
     * buildBuyCarCommonParamsModelModel.
     */
    public BuyCarCommonParamsModel queryBean(String where) {
        String sql = "select * from db_ucar_screen_history where " + where;
        BuyCarCommonParamsModel exploreModel = new BuyCarCommonParamsModel();
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<BuyCarCommonParamsModel>() {
            @Override
            public BuyCarCommonParamsModel mapRow(Cursor cursor, int rowNum) {
                return buildBuyCarCommonParamsModelModel(cursor);
            }
        }, sql, new String[]{});
    }

    /**
     * Reads every row with no filter and no order by clause, so the list order is whatever SQLite
     * returns; each row goes through the same mapper as queryBean.
     */
    public List<BuyCarCommonParamsModel> queryList() {
        String sql = "select * from db_ucar_screen_history";
        List<BuyCarCommonParamsModel> list = new ArrayList<BuyCarCommonParamsModel>();
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<BuyCarCommonParamsModel>() {
            @Override
            public BuyCarCommonParamsModel mapRow(Cursor cursor, int rowNum) {
                return buildBuyCarCommonParamsModelModel(cursor);
            }
        }, sql, new String[]{});
    }

    /**
     * id is bound to the ? in "_id = ?" rather than spliced into the SQL, and the count returned
     * is whatever DBHelper.deleteByCondition reports.
     */
    public int delBean(String id) {
        return DBHelper.getInstance().deleteByCondition("db_ucar_screen_history", "_id = ?", new String[]{id});
    }

    /**
     * Copies 33 model properties into columns and writes them with replace; _id is never put, so
     * the stored row's key comes from the table definition and not from the model's id.
     */
    public long insertBean(BuyCarCommonParamsModel buyCarCommonParamsModel) {
        ContentValues cv = new ContentValues();
        cv.put("ageId", buyCarCommonParamsModel.getAgeId());
        cv.put("gbxId", buyCarCommonParamsModel.getGbxId());
        cv.put("priceId", buyCarCommonParamsModel.getPriceId());
        cv.put("mileId", buyCarCommonParamsModel.getMileId());
        cv.put("exhaustId", buyCarCommonParamsModel.getExhaustId());
        cv.put("carLevelId", buyCarCommonParamsModel.getCarLevelId());
        cv.put("carType", buyCarCommonParamsModel.getCarType());
        cv.put("carColor", buyCarCommonParamsModel.getCarColor());
        cv.put("lpPrice", buyCarCommonParamsModel.getLpPrice());
        cv.put("hpPrice", buyCarCommonParamsModel.getHpPrice());
        cv.put("countryId", buyCarCommonParamsModel.getCountryId());
        cv.put("isHavePic", buyCarCommonParamsModel.getIsHavePic());
        cv.put("isHaveVideo", buyCarCommonParamsModel.getIsHaveVideo());
        cv.put("bid", buyCarCommonParamsModel.getBid());
        cv.put("sid", buyCarCommonParamsModel.getSid());
        cv.put("carTypeId", buyCarCommonParamsModel.getCarTypeId());
        cv.put("hpAge", buyCarCommonParamsModel.getHpAge());
        cv.put("lpAge", buyCarCommonParamsModel.getLpAge());
        cv.put("hpMile", buyCarCommonParamsModel.getHpMile());
        cv.put("lpMile", buyCarCommonParamsModel.getLpMile());
        cv.put("newcar", buyCarCommonParamsModel.getNewCar());
        cv.put("nflag", buyCarCommonParamsModel.getNflag());
        cv.put("brandName", buyCarCommonParamsModel.getBrandName());
        cv.put("brandPic", buyCarCommonParamsModel.getBrandPic());
        cv.put("serialsPic", buyCarCommonParamsModel.getSerialsPic());
        cv.put("serialsName", buyCarCommonParamsModel.getSerialsName());
        cv.put("carTypeName", buyCarCommonParamsModel.getCarTypeName());
        // From here the column names differ from the model accessors (envir, drive, body, oil,
        // carconf), and buildBuyCarCommonParamsModelModel reads the same names, so renaming a
        // column means changing both methods.
        cv.put("envir", buyCarCommonParamsModel.getEmissionsId());
        cv.put("drive", buyCarCommonParamsModel.getDriverId());
        cv.put("body", buyCarCommonParamsModel.getCarbodyId());
        cv.put("oil", buyCarCommonParamsModel.getFuelId());
        cv.put("carconf", buyCarCommonParamsModel.getConfigure());
        cv.put("bm", buyCarCommonParamsModel.getBm());
        return DBHelper.getInstance().replace("db_ucar_screen_history", cv);
    }

    /**
     * Builds a model from the cursor's current row, looking each column up by name; Android's
     * getColumnIndex returns -1 for a name missing from the result set, so the query must select
     * every column read here, including _id.
     */
    public BuyCarCommonParamsModel buildBuyCarCommonParamsModelModel(Cursor cursor) {
        BuyCarCommonParamsModel buyCarCommonParamsModel = new BuyCarCommonParamsModel();
        // _id is read back even though insertBean never writes it, which gives callers the key
        // they need for delBean.
        buyCarCommonParamsModel.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        buyCarCommonParamsModel.setAgeId(cursor.getInt(cursor.getColumnIndex("ageId")));
        buyCarCommonParamsModel.setBid(cursor.getInt(cursor.getColumnIndex("bid")));
        buyCarCommonParamsModel.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")));
        buyCarCommonParamsModel.setBrandPic(cursor.getString(cursor.getColumnIndex("brandPic")));
        buyCarCommonParamsModel.setCarbodyId(cursor.getInt(cursor.getColumnIndex("body")));
        buyCarCommonParamsModel.setCarColor(cursor.getInt(cursor.getColumnIndex("carColor")));
        buyCarCommonParamsModel.setCarLevelId(cursor.getInt(cursor.getColumnIndex("carLevelId")));
        buyCarCommonParamsModel.setCarType(cursor.getInt(cursor.getColumnIndex("carType")));
        buyCarCommonParamsModel.setCarTypeId(cursor.getInt(cursor.getColumnIndex("carTypeId")));
        buyCarCommonParamsModel.setCarTypeName(cursor.getString(cursor.getColumnIndex("carTypeName")));
        buyCarCommonParamsModel.setConfigure(cursor.getString(cursor.getColumnIndex("carconf")));
        buyCarCommonParamsModel.setCountryId(cursor.getInt(cursor.getColumnIndex("countryId")));
        buyCarCommonParamsModel.setDriverId(cursor.getInt(cursor.getColumnIndex("drive")));
        buyCarCommonParamsModel.setEmissionsId(cursor.getInt(cursor.getColumnIndex("envir")));
        buyCarCommonParamsModel.setExhaustId(cursor.getInt(cursor.getColumnIndex("exhaustId")));
        buyCarCommonParamsModel.setFuelId(cursor.getInt(cursor.getColumnIndex("oil")));
        buyCarCommonParamsModel.setGbxId(cursor.getInt(cursor.getColumnIndex("gbxId")));
        buyCarCommonParamsModel.setHpAge(cursor.getInt(cursor.getColumnIndex("hpAge")));
        buyCarCommonParamsModel.setHpMile(cursor.getInt(cursor.getColumnIndex("hpMile")));
        buyCarCommonParamsModel.setHpPrice(cursor.getInt(cursor.getColumnIndex("hpPrice")));
        buyCarCommonParamsModel.setIsHavePic(cursor.getInt(cursor.getColumnIndex("isHavePic")));
        buyCarCommonParamsModel.setIsHaveVideo(cursor.getInt(cursor.getColumnIndex("isHaveVideo")));
        buyCarCommonParamsModel.setLpAge(cursor.getInt(cursor.getColumnIndex("lpAge")));
        buyCarCommonParamsModel.setLpMile(cursor.getInt(cursor.getColumnIndex("lpMile")));
        buyCarCommonParamsModel.setMileId(cursor.getInt(cursor.getColumnIndex("mileId")));
        buyCarCommonParamsModel.setLpPrice(cursor.getInt(cursor.getColumnIndex("lpPrice")));
        buyCarCommonParamsModel.setNewCar(cursor.getInt(cursor.getColumnIndex("newcar")));
        buyCarCommonParamsModel.setNflag(cursor.getInt(cursor.getColumnIndex("nflag")));
        buyCarCommonParamsModel.setPriceId(cursor.getInt(cursor.getColumnIndex("priceId")));
        buyCarCommonParamsModel.setSerialsName(cursor.getString(cursor.getColumnIndex("serialsName")));
        buyCarCommonParamsModel.setSerialsPic(cursor.getString(cursor.getColumnIndex("serialsPic")));
        buyCarCommonParamsModel.setSid(cursor.getInt(cursor.getColumnIndex("sid")));
        buyCarCommonParamsModel.setBm(cursor.getInt(cursor.getColumnIndex("bm")));
        return buyCarCommonParamsModel;
    }
}
