/*
 * Maps car listing models to and from rows of the db_ucar_car_item table, with each row tagged by
 * a caller-supplied car_table_type, through one lazily created shared instance that holds no other
 * state. Single writes pass through buildContentValues and then DBHelper's replace or update.
 * Batch writes reuse one compiled REPLACE statement inside a DBHelper transaction. Reads and
 * deletes append a caller's raw where fragment to fixed SQL, and each cursor row is turned back
 * into a model by buildCarListModel.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.app.db.helper.DBHelper;
import com.lorvalix.app.db.table.CarItem;

import java.util.List;

public class CarDao {
    private static CarDao instance;

    private CarDao() {
    }

    public static CarDao getInstance() {
        if (instance == null) {
            instance = new CarDao();
        }
        return instance;
    }

    /**
     * Writes one listing through DBHelper's replace and returns its result. A null bean returns -1
     * at once and never touches the database.
     */
    public long insertBean(CarListModel bean, int carTableType) {
        if(bean == null) {
            return -1;
        }
        // Every column built by buildContentValues is set here, including on_the_car_year and the
        // contact fields, which the batch path does not write.
        ContentValues contentValues = buildContentValues(new ContentValues(),bean, carTableType);
        return DBHelper.getInstance().replace("db_ucar_car_item", contentValues);
    }

    /**
     * 列表批量插入
     */
    public boolean insertListByTrans(final List<CarListModel> list, final int carTableType) {
        // There are twenty-eight columns and twenty-eight placeholders, in the same order as the
        // bind indexes below, so adding a column means extending all three together. Columns such
        // as dealerId, IsActivity or the CarItem fields are not listed, so a batch-inserted row
        // leaves them at their column defaults. If REPLACE deletes a conflicting row first, their
        // earlier values are lost as well.
        final String sql = "Replace  INTO db_ucar_car_item" +
                "(iszhibao,cpwt,carshortpublishtime,city_name,brandname,car_name,car_publish_time,purchase_money,"+
                "mileage,pic2gurl,image_url,authenticated,IsDealerAuthorized,BuyCarDate_New,istop," +
                "cpc,ShowPublisTime,ucarid,city_id,Brandid,car_id,picturecount,car_source1l,"+
                "CarService,isread,IsEnvironsCar,ShowLableLessMileage,car_table_type)"+
                " values(?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?);";
        // A null or empty list falls through to return false without opening a transaction.
        // Otherwise the result is whatever execTransaction reports.
        if(list != null && list.size()>0){
            return DBHelper.getInstance().execTransaction(new DBHelper.DBCallback(){
                @Override
                public void execBussiness(SQLiteDatabase db) {
                    // The statement is compiled once and reused for every row, instead of building
                    // ContentValues for each item.
                    SQLiteStatement stmt = db.compileStatement(sql);
                    try {
                    for(CarListModel bean : list){
                        // bindString rejects a null value with an exception, so each string getter
                        // bound here must return non-null for the batch to get through.
                        stmt.bindString(1, bean.getIsZhiBao());
                        stmt.bindString(2, bean.getCpwt());
                        stmt.bindString(3, bean.getCarShortPublishTime());
                        stmt.bindString(4, bean.getCityName());
                        stmt.bindString(5, bean.getBrandName());

                        stmt.bindString(6, bean.getCarName());
                        stmt.bindString(7, bean.getCarPublishTime());
                        // The display price goes into purchase_money and the SG image field into
                        // pic2gurl, and buildCarListModel reads them back into the matching
                        // setters.
                        stmt.bindString(8, bean.getDisPlayPrice());
                        stmt.bindString(9, bean.getDrivingMileage());
                        stmt.bindString(10, bean.getSGImgs());

                        stmt.bindString(11, bean.getImageURL());
                        stmt.bindString(12, bean.getAuthenticated());
                        stmt.bindString(13, bean.getIsDealerAuthorized());
                        stmt.bindString(14, bean.getBuyCarDate_New());
                        stmt.bindLong(15, bean.getIstop());

                        stmt.bindLong(16, bean.getCpc());
                        stmt.bindLong(17, bean.getShowPublisTime());
                        stmt.bindLong(18, bean.getUcarID());
                        stmt.bindLong(19, bean.getCityID());
                        stmt.bindLong(20, bean.getBrandId());

                        stmt.bindLong(21, bean.getCarID());
                        stmt.bindLong(22, bean.getPictureCount());
                        stmt.bindLong(23, bean.getCarSource1l());
                        stmt.bindLong(24, bean.getCarService());
                        stmt.bindLong(25, bean.getIsRead());

                        stmt.bindString(26, bean.getIsEnvironsCar());
                        stmt.bindString(27, bean.getShowLableLessMileage());
                        // The same caller-given table type is bound for every row in the batch.
                        stmt.bindLong(28, carTableType);
                        // Runs the REPLACE for this row. clearBindings then resets all 28
                        // parameters, so no value from this bean carries over to the next.
                        stmt.execute();
                        stmt.clearBindings();
                    }
                    } finally {
                        // Closed in finally so the compiled statement is released even if a bind
                        // or execute throws partway through the list.
                        stmt.close();
                    }
                }
            });
        }

        return false;
    }

    /**
     * Only rows matching both the bean's ucarid and the given table type are rewritten, so the
     * same ucarid stored under another type is left alone. bean must be non-null, since its
     * getters are called at once.
     */
    public int updateBean(CarListModel bean, int carTableType) {
        ContentValues contentValues = buildContentValues(new ContentValues(),bean, carTableType);
        String whereClause = "ucarid = ? and car_table_type = ?";
        // Both values become strings for the selection args; for example, ucarid 123 and type 2
        // give {"123", "2"}.
        String[] whereArgs = {bean.getUcarID() + "",carTableType + ""};

        return DBHelper.getInstance().update("db_ucar_car_item", contentValues, whereClause, whereArgs);
    }

    /**
     * where is appended verbatim after WHERE with no bound args, so it must be a complete SQL
     * condition with any literals already quoted. Row mapping is left to buildCarListModel.
     */
    public CarListModel queryBean(String where) {
        final String sql = "select * from db_ucar_car_item where "+where;
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<CarListModel>() {
            @Override
            public CarListModel mapRow(Cursor cursor, int row) {
                return buildCarListModel(cursor);
            }
        }, sql, null);
    }

    /**
     * Builds the same SQL as queryBean, but every matching row is mapped into the returned list.
     */
    public List<CarListModel> queryList(String where) {
        final String sql = "select * from db_ucar_car_item where "+where;
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<CarListModel>() {
            @Override
            public CarListModel mapRow(Cursor cursor, int row) {
                return buildCarListModel(cursor);
            }
        }, sql, null);
    }

    /**
     * Deletes the rows matching the raw where fragment, passed with no arguments.
     */
    public int delBean(String where) {
        return DBHelper.getInstance().deleteByCondition("db_ucar_car_item",where, null);
    }

    /**
     * Reads the row at the cursor's current position by column name. getColumnIndex gives -1 for a
     * column absent from the result, so the cursor must carry every column named here, which
     * select * on this table supplies.
     */
    public CarListModel buildCarListModel(Cursor cursor) {
        CarListModel bean = new CarListModel();
        bean.setIsZhiBao(cursor.getString(cursor.getColumnIndex("iszhibao")));
        bean.setCpwt(cursor.getString(cursor.getColumnIndex("cpwt")));
        bean.setCarShortPublishTime(cursor.getString(cursor.getColumnIndex("carshortpublishtime")));
        bean.setCityName(cursor.getString(cursor.getColumnIndex("city_name")));
        bean.setBrandName(cursor.getString(cursor.getColumnIndex("brandname")));
        bean.setCarName(cursor.getString(cursor.getColumnIndex("car_name")));
        bean.setCarPublishTime(cursor.getString(cursor.getColumnIndex("car_publish_time")));
        bean.setDisPlayPrice(cursor.getString(cursor.getColumnIndex("purchase_money")));
        bean.setDrivingMileage(cursor.getString(cursor.getColumnIndex("mileage")));
        bean.setSGImgs(cursor.getString(cursor.getColumnIndex("pic2gurl")));
        bean.setImageURL(cursor.getString(cursor.getColumnIndex("image_url")));
        bean.setAuthenticated(cursor.getString(cursor.getColumnIndex("authenticated")));
        bean.setIsDealerAuthorized(cursor.getString(cursor.getColumnIndex("IsDealerAuthorized")));
        bean.setBuyCarDate_New(cursor.getString(cursor.getColumnIndex("BuyCarDate_New")));
        bean.setIstop(cursor.getInt(cursor.getColumnIndex("istop")));
        bean.setCpc(cursor.getInt(cursor.getColumnIndex("cpc")));
        bean.setShowPublisTime(cursor.getInt(cursor.getColumnIndex("ShowPublisTime")));
        bean.setUcarID(cursor.getInt(cursor.getColumnIndex("ucarid")));
        bean.setCityID(cursor.getInt(cursor.getColumnIndex("city_id")));
        bean.setBrandId(cursor.getInt(cursor.getColumnIndex("Brandid")));
        bean.setCarID(cursor.getInt(cursor.getColumnIndex("car_id")));
        bean.setPictureCount(cursor.getInt(cursor.getColumnIndex("picturecount")));
        bean.setCarSource1l(cursor.getInt(cursor.getColumnIndex("car_source1l")));
        bean.setCarService(cursor.getInt(cursor.getColumnIndex("CarService")));
        bean.setIsRead(cursor.getInt(cursor.getColumnIndex("isread")));
        bean.setIsEnvironsCar(cursor.getString(cursor.getColumnIndex("IsEnvironsCar")));
        bean.setShowLableLessMileage(cursor.getString(cursor.getColumnIndex("ShowLableLessMileage")));
        bean.setIsActivity(cursor.getString(cursor.getColumnIndex("IsActivity")));
        bean.setActivitySlogan(cursor.getString(cursor.getColumnIndex("ActivitySlogan")));
        // The two contact history columns are read as long values, unlike the other numeric
        // columns, which are read with getInt.
        bean.setContactPhoneHistoryTime(cursor.getLong(cursor.getColumnIndex("contact_phone_history")));
        bean.setContactSmsHistoryTime(cursor.getLong(cursor.getColumnIndex("contact_sms_history")));
        bean.setCarLabelList(cursor.getString(cursor.getColumnIndex("carLabelList")));
        bean.setCyderixAuthCarType(cursor.getString(cursor.getColumnIndex(CarItem.IS_CYDERIX_AUTH_CAR)));
        bean.setEnableInstalments(cursor.getString(cursor.getColumnIndex(CarItem.ENABLE_INSTALMENTS)));
        bean.setDailyPayments(cursor.getString(cursor.getColumnIndex(CarItem.DAILY_PAYMENTS)));
        bean.setDownPayment(cursor.getString(cursor.getColumnIndex(CarItem.DOWN_PAYMENT)));
        bean.setIsStoreCarSource(cursor.getInt(cursor.getColumnIndex(CarItem.IS_STORE_CAR_SOURCE)));
        bean.setIsQuasiNew(cursor.getInt(cursor.getColumnIndex(CarItem.IS_QUA_SI_NEW)));
        bean.setIsNewCar(cursor.getInt(cursor.getColumnIndex(CarItem.IS_NEW_CAR)));
        bean.setIsCyderixWY(cursor.getInt(cursor.getColumnIndex(CarItem.IS_TAO_CHE_WY)));
        // These model fields are public and are assigned directly rather than through setters.
        bean.VendorName = cursor.getString(cursor.getColumnIndex(CarItem.VENDOR_NAME));
        bean.NewCarPrice = cursor.getString(cursor.getColumnIndex(CarItem.NEW_CAR_PRICE));
        bean.MonthlyPayments = cursor.getString(cursor.getColumnIndex(CarItem.MONTHLY_PAYMENTS));
        bean.UserId = cursor.getInt(cursor.getColumnIndex(CarItem.USER_ID_NEW));
        bean.UnifiedNumber = cursor.getString(cursor.getColumnIndex(CarItem.UNIFIED_NUMBER));
        bean.FinancialPrice = cursor.getString(cursor.getColumnIndex(CarItem.FINANCIAL_PRICE));
        bean.UserType = cursor.getInt(cursor.getColumnIndex(CarItem.USER_TYPE));
        bean.YdgCityName = cursor.getString(cursor.getColumnIndex(CarItem.YDG_CITY_NAME));


        // dealerId, on_the_car_year and contact_update_time are written by buildContentValues but
        // are not read back into the model.
        return bean;
    }

    /**
     * The fragment "car_table_type = 1" gives "Select count(*) From db_ucar_car_item where
     * car_table_type = 1", and DBHelper returns that count.
     */
    public int queryCount(String where){
        final String sql = "Select count(*) From db_ucar_car_item where "+where;
        return DBHelper.getInstance().getCount(sql, null);
    }

    /**
     * This variant also records dealerId. bean must not be null here, as it is read without a
     * check.
     */
    public long insertBean(CarListModel bean, int carTableType, int dealerId) {
        ContentValues contentValues = new ContentValues();
        contentValues = buildContentValues(contentValues,bean, carTableType, dealerId);
        return DBHelper.getInstance().replace("db_ucar_car_item", contentValues);
    }

    /**
     * Puts dealerId first, then delegates to the three-argument overload, which adds every other
     * column to the same instance.
     */
    public ContentValues buildContentValues(ContentValues contentValues, CarListModel bean, int carTableType, int dealerId){

        contentValues.put("dealerId",dealerId);
        contentValues = buildContentValues(contentValues,bean,carTableType);

        return contentValues;
    }

    /**
     * Fills the passed instance in place and returns it. Keys are column names, so each must match
     * a column of db_ucar_car_item.
     */
    public ContentValues buildContentValues(ContentValues contentValues, CarListModel bean, int carTableType){
        contentValues.put("iszhibao", bean.getIsZhiBao());
        contentValues.put("cpwt", bean.getCpwt());
        contentValues.put("carshortpublishtime", bean.getCarShortPublishTime());
        contentValues.put("city_name", bean.getCityName());
        contentValues.put("brandname", bean.getBrandName());

        contentValues.put("car_name", bean.getCarName());
        contentValues.put("car_publish_time", bean.getCarPublishTime());
        contentValues.put("purchase_money", bean.getDisPlayPrice());
        contentValues.put("mileage", bean.getDrivingMileage());
        contentValues.put("pic2gurl", bean.getSGImgs());

        contentValues.put("image_url", bean.getImageURL());
        contentValues.put("authenticated", bean.getAuthenticated());
        contentValues.put("IsDealerAuthorized", bean.getIsDealerAuthorized());
        contentValues.put("BuyCarDate_New", bean.getBuyCarDate_New());
        // The purchase date is stored twice, also under on_the_car_year, which buildCarListModel
        // never reads.
        contentValues.put("on_the_car_year", bean.getBuyCarDate_New());
        contentValues.put("istop", bean.getIstop());

        contentValues.put("cpc", bean.getCpc());
        contentValues.put("ShowPublisTime", bean.getShowPublisTime());
        contentValues.put("ucarid", bean.getUcarID());
        contentValues.put("city_id", bean.getCityID());
        contentValues.put("Brandid", bean.getBrandId());

        contentValues.put("car_id", bean.getCarID());
        contentValues.put("picturecount", bean.getPictureCount());
        contentValues.put("car_source1l", bean.getCarSource1l());
        contentValues.put("CarService", bean.getCarService());
        contentValues.put("isread", bean.getIsRead());

        // The table type comes from the caller, not from the bean, so the same model can be stored
        // under different types.
        contentValues.put("car_table_type",carTableType);
        contentValues.put("IsEnvironsCar", bean.getIsEnvironsCar());
        contentValues.put("ShowLableLessMileage", bean.getShowLableLessMileage());
        contentValues.put("contact_phone_history", bean.getContactPhoneHistoryTime());
        contentValues.put("contact_sms_history", bean.getContactSmsHistoryTime());

        contentValues.put("contact_update_time",bean.getContactUpdateTime());

        contentValues.put("IsActivity", bean.getIsActivity());
        contentValues.put("ActivitySlogan", bean.getActivitySlogan());
        contentValues.put("carLabelList", bean.getCarLabelList());
        // From here on, keys come from CarItem constants, the same ones buildCarListModel reads
        // back.
        contentValues.put(CarItem.IS_CYDERIX_AUTH_CAR, bean.getCyderixAuthCarType());
        
        contentValues.put(CarItem.ENABLE_INSTALMENTS, bean.getEnableInstalments());
        contentValues.put(CarItem.DAILY_PAYMENTS, bean.getDailyPayments());
        contentValues.put(CarItem.DOWN_PAYMENT, bean.getDownPayment());
        contentValues.put(CarItem.IS_STORE_CAR_SOURCE, bean.getIsStoreCarSource());
        contentValues.put(CarItem.IS_QUA_SI_NEW, bean.getIsQuasiNew());
        
        contentValues.put(CarItem.IS_NEW_CAR, bean.getIsNewCar());
        contentValues.put(CarItem.IS_TAO_CHE_WY, bean.getIsCyderixWY());

        contentValues.put(CarItem.VENDOR_NAME, bean.VendorName);
        contentValues.put(CarItem.NEW_CAR_PRICE, bean.NewCarPrice);
        contentValues.put(CarItem.MONTHLY_PAYMENTS, bean.MonthlyPayments);
        contentValues.put(CarItem.USER_ID_NEW, bean.UserId);
        contentValues.put(CarItem.UNIFIED_NUMBER, bean.UnifiedNumber);
        contentValues.put(CarItem.FINANCIAL_PRICE, bean.FinancialPrice);
        contentValues.put(CarItem.USER_TYPE, bean.UserType);
        contentValues.put(CarItem.YDG_CITY_NAME, bean.YdgCityName);



        return contentValues;
    }

}
