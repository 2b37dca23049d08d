/*
 * Stores and reads saved car valuations in a local database through DBHelper. Each valuation is
 * one parent row in db_ucar_valuation, and its price rows sit in db_ucar_price_area and
 * db_ucar_price_month under the same ValuationId. Reads map each cursor row to a model with the
 * get*Model methods. They then fill either the area-price and monthly-trend lists (Type "1") or
 * the yearly-trend list, using further queries by that id. insertValuationData first removes any
 * earlier valuation with the same type, brand, mileage, licence date and city, then writes the
 * parent and child rows under a fresh millisecond-timestamp id. Callers reach all of this through
 * the single instance from getInstance.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.ralvadex.netlib.model.ValuationPriceByAreaModel;
import com.ralvadex.netlib.model.ValuationTrendPriceByMonthModel;
import com.ralvadex.netlib.model.ValuationTrendPriceByYearModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>评估 Dao <br/>
 */
public class ValuationDao {
    /**
     * Lazily created shared instance; it stays null until the first getInstance call.
     */
    private static ValuationDao instance;
    /**
     * Private so the DAO can only be obtained through getInstance.
     */
    private ValuationDao() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ValuationDao getInstance() {
        if (instance == null) {
            instance = new ValuationDao();
        }
        return instance;
    }

    /**
     * 功能描述：分页查询评估列表 <br/>
     **/
    public List<ValuationDetailModelData> queryValuationList(int currentPage, int pageSize) {
        // In "limit ?,?" the first argument is the offset and the second is the row count.
        // Ordering by _id descending puts the most recently inserted rows first.
        String sql = "select * from db_ucar_valuation order by _id desc limit ?,?";
        // Pages count from 1. For example, currentPage 3 with pageSize 10 gives offset 20 and
        // count 10, which are the 21st to 30th newest rows. currentPage 1 gives offset 0.
        String[] arg = new String[]{(currentPage - 1) * pageSize + "", pageSize + ""};
        List<ValuationDetailModelData> locals = new ArrayList<>();
        // Each cursor row becomes a model through getValuationModel. The child price lists are not
        // part of that row and are loaded in the loop below.
        List<ValuationDetailModelData> model = DBHelper.getInstance().queryList(new DBHelper.RowMap<ValuationDetailModelData>() {
            @Override
            public ValuationDetailModelData mapRow(Cursor cursor, int rowNum) {
                return getValuationModel(cursor);
            }

        }, sql, arg);
        // Type "1", after trimming whitespace, loads area prices and the monthly trend. Any other
        // type loads only the yearly trend, so each model gets one of the two sets. The child
        // lookups pass the numeric id as a string.
        for (ValuationDetailModelData valuationModel:model) {
            if (valuationModel.getType().trim().equals("1"))
            {
                valuationModel.setPriceByArea(queryPriceArea("" + valuationModel.getValuationId()));
                valuationModel.setTrendPriceByMonth(queryPriceMonth("" + valuationModel.getValuationId()));
            }  else {
                valuationModel.setTrendPriceByYear(queryPriceYear("" + valuationModel.getValuationId()));
            }
            locals.add(valuationModel);
        }
        return locals;
    }

    /**
     * 功能描述：查询全部评估列表 <br/>
     **/
    public List<ValuationDetailModelData> queryValuationList() {
        // Same as the paged query but without a limit, so every stored valuation is returned,
        // newest first.
        String sql = "select * from db_ucar_valuation order by _id desc";
        String[] arg = new String[]{};
        List<ValuationDetailModelData> locals = new ArrayList<>();
        List<ValuationDetailModelData> model = DBHelper.getInstance().queryList(new DBHelper.RowMap<ValuationDetailModelData>() {
            @Override
            public ValuationDetailModelData mapRow(Cursor cursor, int rowNum) {
                return getValuationModel(cursor);
            }

        }, sql, arg);
        // Applies the same type split as the paged query to attach child price lists to each row.
        for (ValuationDetailModelData valuationModel:model) {
            if (valuationModel.getType().trim().equals("1"))
            {
                valuationModel.setPriceByArea(queryPriceArea("" + valuationModel.getValuationId()));
                valuationModel.setTrendPriceByMonth(queryPriceMonth("" + valuationModel.getValuationId()));
            }  else {
                valuationModel.setTrendPriceByYear(queryPriceYear("" + valuationModel.getValuationId()));
            }
            locals.add(valuationModel);
        }
        return locals;
    }

    /**
     * 功能描述：按条件查询评估对象 <br/>
     */
    public ValuationDetailModelData queryValuationBean(String condition) {
        // The condition text goes after "where" exactly as given, with no bound arguments. Callers
        // must therefore pass a complete expression with its literals already quoted, as
        // isValuationBuilder produces.
        String sql = "select * from db_ucar_valuation where " + condition;
        String[] arg = new String[]{};
        ValuationDetailModelData data = new ValuationDetailModelData();
      // The matched row is mapped by getValuationModel, and the result is tested for null below
      // before any child lookup.
      ValuationDetailModelData model=  DBHelper.getInstance().queryBean(new DBHelper.RowMap<ValuationDetailModelData>() {
            @Override
            public ValuationDetailModelData mapRow(Cursor cursor, int rowNum) {
                return getValuationModel(cursor);
            }

        }, sql, arg);
        // When nothing matches, null is returned and no child queries run.
        if (model!=null)
        {
            if (model.getType().trim().equals("1"))
            {
                model.setPriceByArea(queryPriceArea("" + model.getValuationId()));
                model.setTrendPriceByMonth(queryPriceMonth("" + model.getValuationId()));
            }  else {
                model.setTrendPriceByYear(queryPriceYear("" + model.getValuationId()));
            }
        }
        return model;
    }

    /**
     * 功能描述：查询最后一条评估对象 <br/>
     */
    public ValuationDetailModelData queryValuationLastBean() {
        // The highest _id is the row inserted most recently, and limit 1 keeps only that row.
        String sql = "select * from db_ucar_valuation order by _id desc limit 1";
        String[] arg = new String[]{};
        ValuationDetailModelData data = new ValuationDetailModelData();
        ValuationDetailModelData model=  DBHelper.getInstance().queryBean(new DBHelper.RowMap<ValuationDetailModelData>() {
            @Override
            public ValuationDetailModelData mapRow(Cursor cursor, int rowNum) {
                return getValuationModel(cursor);
            }

        }, sql, arg);
        // Returns null on an empty table. Otherwise child lists are attached by the same Type "1"
        // rule as the other reads.
        if (model!=null)
        {
            if (model.getType().trim().equals("1"))
            {
                model.setPriceByArea(queryPriceArea("" + model.getValuationId()));
                model.setTrendPriceByMonth(queryPriceMonth("" + model.getValuationId()));
            }  else {
                model.setTrendPriceByYear(queryPriceYear("" + model.getValuationId()));
            }
        }
        return model;
    }

    /**
     * Returns every area-price row stored under the given valuation id, each mapped by
     * getPriceAreaModel. The id is bound as a query argument.
     */
    public List<ValuationPriceByAreaModel> queryPriceArea(String mValuation) {
        String sql = "select * from db_ucar_price_area where ValuationId=?";
        String[] arg = new String[]{String.valueOf(mValuation)};
        List<ValuationPriceByAreaModel> locals = new ArrayList<>();
        List<ValuationPriceByAreaModel> model = DBHelper.getInstance().queryList(new DBHelper.RowMap<ValuationPriceByAreaModel>() {
            @Override
            public ValuationPriceByAreaModel mapRow(Cursor cursor, int rowNum) {
                return getPriceAreaModel(cursor);
            }

        }, sql, arg);
        return model;
    }

    /**
     * Returns the monthly trend rows for the id, each mapped by getPriceMonthModel, which reads
     * Month and Price.
     */
    public List<ValuationTrendPriceByMonthModel> queryPriceMonth(String mValuation) {
        String sql = "select * from db_ucar_price_month where ValuationId=?";
        String[] arg = new String[]{String.valueOf(mValuation)};
        List<ValuationTrendPriceByMonthModel> locals = new ArrayList<>();
        List<ValuationTrendPriceByMonthModel> model = DBHelper.getInstance().queryList(new DBHelper.RowMap<ValuationTrendPriceByMonthModel>() {
            @Override
            public ValuationTrendPriceByMonthModel mapRow(Cursor cursor, int rowNum) {
                return getPriceMonthModel(cursor);
            }

        }, sql, arg);
        return model;
    }

    // 年度走势与月度走势存放在同一张表中
    public List<ValuationTrendPriceByYearModel> queryPriceYear(String mValuation) {
        // Reads the same table as queryPriceMonth but maps each row through getPriceYearModel, so
        // it reads the Year column instead of Month.
        String sql = "select * from db_ucar_price_month where ValuationId=?";
        String[] arg = new String[]{String.valueOf(mValuation)};
        List<ValuationTrendPriceByYearModel> locals = new ArrayList<>();
        List<ValuationTrendPriceByYearModel> model = DBHelper.getInstance().queryList(new DBHelper.RowMap<ValuationTrendPriceByYearModel>() {
            @Override
            public ValuationTrendPriceByYearModel mapRow(Cursor cursor, int rowNum) {
                return getPriceYearModel(cursor);
            }

        }, sql, arg);
        return model;
    }

    /**
     * 功能描述：插入卖车评估 <br/>
     */
    public long insertValuationData(ValuationDetailModelData valuationData) {
        long result = 0;
        //屏蔽重复添加
        ValuationDetailModelData valuationDetailModelData= queryValuationBean(isValuationBuilder(valuationData).toString());
        // Deleting the earlier match also removes its price rows, since delValuationData clears
        // all three tables for that id.
        if (valuationDetailModelData!=null)
        {
            delValuationData(valuationDetailModelData.getValuationId()+"");
        }
        // The current time in milliseconds becomes the ValuationId and overwrites any id the
        // caller's model held. This same value links every child row written below.
        long val = System.currentTimeMillis();
        valuationData.setValuationId(val);
        ContentValues valuationValues = new ContentValues();
        valuationValues.put("ValuationId",valuationData.getValuationId());
        valuationValues.put("Type", valuationData.getType());
        valuationValues.put("BrandId", valuationData.getBrandId());
        valuationValues.put("BrandName", valuationData.getBrandName());
        valuationValues.put("SerialId", valuationData.getSerialId());
        valuationValues.put("SerialName", valuationData.getSerialName());
        valuationValues.put("ProductId", valuationData.getProductId());
        valuationValues.put("ProductName", valuationData.getProductName());
        valuationValues.put("CityId", valuationData.getCityId());
        valuationValues.put("CityName", valuationData.getCityName());
        valuationValues.put("Image", valuationData.getImage());
        valuationValues.put("Mileage", valuationData.getMileage());
        valuationValues.put("LicenceDate", valuationData.getLicenceDate());
        valuationValues.put("EvaluationDate", valuationData.getEvaluationDate());
        valuationValues.put("MidPrice", valuationData.getMidPrice());
        valuationValues.put("MinPrice", valuationData.getMinPrice());
        valuationValues.put("MaxPrice", valuationData.getMaxPrice());
        valuationValues.put("BusinessPrice", valuationData.getBusinessPrice());
        valuationValues.put("CustomerPrice", valuationData.getCustomerPrice());
        valuationValues.put("NewCarPrice", valuationData.getNewCarPrice());
        valuationValues.put("Taxation", valuationData.getTaxation());
        valuationValues.put("RangeStarts", valuationData.getRangeStarts());
        valuationValues.put("RangeMinPrice", valuationData.getRangeMinPrice());
        valuationValues.put("RangeMaxPrice", valuationData.getRangeMaxPrice());
        valuationValues.put("RangeMessage", valuationData.getRangeMessage());
        valuationValues.put("RangeEnds", valuationData.getRangeEnds());
        valuationValues.put("RangeSucceed", valuationData.getRangeSucceed());
        valuationValues.put("Succeed", valuationData.getSucceed());
        valuationValues.put("HelpMeBuyCarUrl", valuationData.getHelpMeBuyCarUrl());
        valuationValues.put("HelpMeSellCarUrl", valuationData.getHelpMeSellCarUrl());
        valuationValues.put("SharedUrl", valuationData.getSharedUrl());
        // The value returned to the caller is what DBHelper.replace reports for the parent row.
        // The child-row writes below do not change it.
        result = DBHelper.getInstance().replace("db_ucar_valuation", valuationValues);
        // Each area price becomes its own row keyed by the new id. A null list writes no rows.
        List<ValuationPriceByAreaModel> priceDetail = valuationData.getPriceByArea();
        if (priceDetail != null) {
            for (ValuationPriceByAreaModel price : priceDetail) {
                ContentValues priceValues = new ContentValues();
                priceValues.put("ValuationId", val);
                priceValues.put("CityId", price.getCityId());
                priceValues.put("CityName", price.getCityName());
                priceValues.put("Price", price.getPrice());
                DBHelper.getInstance().replace("db_ucar_price_area", priceValues);
            }
        }

        List<ValuationTrendPriceByMonthModel> priceMonth =  valuationData.getTrendPriceByMonth();
        if (priceMonth != null) {
            for (ValuationTrendPriceByMonthModel price : priceMonth) {
                ContentValues priceValues = new ContentValues();
                priceValues.put("ValuationId", val);
                priceValues.put("Month", price.getMonth());
                priceValues.put("Price", price.getPrice());
                DBHelper.getInstance().replace("db_ucar_price_month", priceValues);
            }
        }
        // Yearly points are written into db_ucar_price_month with a Year column instead of Month,
        // which is where queryPriceYear reads them back.
        List<ValuationTrendPriceByYearModel> priceYear =  valuationData.getTrendPriceByYear();
        if (priceYear != null) {
            for (ValuationTrendPriceByYearModel price : priceYear) {
                ContentValues priceValues = new ContentValues();
                priceValues.put("ValuationId", val);
                priceValues.put("Year", price.getYear());
                priceValues.put("Price", price.getPrice());
                DBHelper.getInstance().replace("db_ucar_price_month", priceValues);
            }
        }
        return result;
    }

    /**
     * 功能描述：删除卖车评估数据 <br/>
     */
    public long delValuationData(String valuationId) {
        long result = 0;
        // Deletes the parent row first, then the area and month child rows, all matched by the
        // same bound id string.
        DBHelper.getInstance().deleteByCondition("db_ucar_valuation","ValuationId = ?",new String[]{valuationId});
        DBHelper.getInstance().deleteByCondition("db_ucar_price_area","ValuationId = ?",new String[]{valuationId});
        // Only the value from this last delete is returned, so the result reflects the
        // db_ucar_price_month rows and not the parent row.
        result = DBHelper.getInstance().deleteByCondition("db_ucar_price_month","ValuationId = ?",new String[]{valuationId});
        return result;
    }

    /**
     * Columns are looked up by name, so the column order of "select *" does not matter.
     * ValuationId is read as a long and every other field as a string. The child price lists are
     * left unset here.
     */
    public ValuationDetailModelData getValuationModel(Cursor cursor) {
        ValuationDetailModelData locals = new ValuationDetailModelData();
        locals.setBrandId(cursor.getString(cursor.getColumnIndex("BrandId")));
        locals.setBrandName(cursor.getString(cursor.getColumnIndex("BrandName")));
        locals.setBusinessPrice(cursor.getString(cursor.getColumnIndex("BusinessPrice")));
        locals.setCityId(cursor.getString(cursor.getColumnIndex("CityId")));
        locals.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
        locals.setCustomerPrice(cursor.getString(cursor.getColumnIndex("CustomerPrice")));
        locals.setEvaluationDate(cursor.getString(cursor.getColumnIndex("EvaluationDate")));
        locals.setImage(cursor.getString(cursor.getColumnIndex("Image")));
        locals.setLicenceDate(cursor.getString(cursor.getColumnIndex("LicenceDate")));
        locals.setMaxPrice(cursor.getString(cursor.getColumnIndex("MaxPrice")));
        locals.setMidPrice(cursor.getString(cursor.getColumnIndex("MidPrice")));
        locals.setMileage(cursor.getString(cursor.getColumnIndex("Mileage")));
        locals.setMinPrice(cursor.getString(cursor.getColumnIndex("MinPrice")));
        locals.setNewCarPrice(cursor.getString(cursor.getColumnIndex("NewCarPrice")));
        locals.setProductId(cursor.getString(cursor.getColumnIndex("ProductId")));
        locals.setProductName(cursor.getString(cursor.getColumnIndex("ProductName")));
        locals.setSerialId(cursor.getString(cursor.getColumnIndex("SerialId")));
        locals.setSerialName(cursor.getString(cursor.getColumnIndex("SerialName")));
        locals.setTaxation(cursor.getString(cursor.getColumnIndex("Taxation")));
        locals.setType(cursor.getString(cursor.getColumnIndex("Type")));
        locals.setValuationId(cursor.getLong(cursor.getColumnIndex("ValuationId")));
        locals.setRangeStarts(cursor.getString(cursor.getColumnIndex("RangeStarts")));
        locals.setRangeMinPrice(cursor.getString(cursor.getColumnIndex("RangeMinPrice")));
        locals.setRangeMaxPrice(cursor.getString(cursor.getColumnIndex("RangeMaxPrice")));
        locals.setRangeEnds(cursor.getString(cursor.getColumnIndex("RangeEnds")));
        locals.setSucceed(cursor.getString(cursor.getColumnIndex("Succeed")));
        locals.setRangeSucceed(cursor.getString(cursor.getColumnIndex("RangeSucceed")));
        locals.setRangeMessage(cursor.getString(cursor.getColumnIndex("RangeMessage")));
        locals.setHelpMeBuyCarUrl(cursor.getString(cursor.getColumnIndex("HelpMeBuyCarUrl")));
        locals.setHelpMeSellCarUrl(cursor.getString(cursor.getColumnIndex("HelpMeSellCarUrl")));
        locals.setSharedUrl(cursor.getString(cursor.getColumnIndex("SharedUrl")));
        return locals;
    }

    /**
     * Reads only CityId, CityName and Price; the row's ValuationId is not copied into the model.
     */
    public ValuationPriceByAreaModel getPriceAreaModel(Cursor cursor) {
        ValuationPriceByAreaModel locals = new ValuationPriceByAreaModel();
        locals.setCityId(cursor.getString(cursor.getColumnIndex("CityId")));
        locals.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
        locals.setPrice(cursor.getString(cursor.getColumnIndex("Price")));
        return locals;
    }

    public ValuationTrendPriceByMonthModel getPriceMonthModel(Cursor cursor) {
        ValuationTrendPriceByMonthModel locals = new ValuationTrendPriceByMonthModel();
        locals.setMonth(cursor.getString(cursor.getColumnIndex("Month")));
        locals.setPrice(cursor.getString(cursor.getColumnIndex("Price")));
        return locals;
    }

    /**
     * Reads Year and Price from a db_ucar_price_month row written by the yearly branch of
     * insertValuationData.
     */
    public ValuationTrendPriceByYearModel getPriceYearModel(Cursor cursor) {
        ValuationTrendPriceByYearModel locals = new ValuationTrendPriceByYearModel();
        locals.setYear(cursor.getString(cursor.getColumnIndex("Year")));
        locals.setPrice(cursor.getString(cursor.getColumnIndex("Price")));
        return locals;
    }

    /**
     * 功能描述：拼接判断当前评估是否存在的查询条件 <br/>
     */
    private StringBuilder isValuationBuilder(ValuationDetailModelData valuationData) {
        // Builds text such as Type ='1' and BrandName ='x' and Mileage ='y' and LicenceDate ='z'
        // and CityId ='w'. Each value passes through escape so an embedded quote cannot end its
        // literal. The initial capacity of 100 grows as needed.
        StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append("Type").append(" ='").append(escape(valuationData.getType())).append("'");
        stringBuilder.append(" and ").append("BrandName").append(" ='").append(escape(valuationData.getBrandName())).append("'");
        stringBuilder.append(" and ").append("Mileage").append(" ='").append(escape(valuationData.getMileage())).append("'");
        stringBuilder.append(" and ").append("LicenceDate").append(" ='").append(escape(valuationData.getLicenceDate())).append("'");
        stringBuilder.append(" and ").append("CityId").append(" ='").append(escape(valuationData.getCityId())).append("'");
        return stringBuilder;
    }

    // 转义 SQL 字符串字面量中的单引号
    private static String escape(Object value) {
        // Doubling each single quote is how SQL writes a quote inside a literal, so a'b becomes
        // a''b. String.valueOf turns null into the four-letter text null, so a null field is
        // compared against that text rather than tested with "is null".
        return String.valueOf(value).replace("'", "''");
    }
}
