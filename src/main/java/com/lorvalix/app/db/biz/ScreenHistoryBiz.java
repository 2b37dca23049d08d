/*
 * Keeps a history of search filter sets in ScreenHistoryDao and caps it at ten rows. insertBean
 * skips null or empty parameters. Otherwise it deletes a stored row whose every filter column
 * matches (found by queryBeanBySelection), inserts the new set, and then deletes rows from the
 * front of queryList until ten remain. queryList reads straight through to the DAO. The singleton
 * is created lazily with no locking.
 */
package com.lorvalix.app.db.biz;

import android.database.DatabaseUtils;

import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.db.dao.ScreenHistoryDao;

import java.util.List;

/**
 * 搜索条件历史业务处理层
 */
public class ScreenHistoryBiz {
    private static ScreenHistoryBiz instance;

    private ScreenHistoryBiz() {
    }

    public static ScreenHistoryBiz getInstance() {
        if (instance == null) {
            instance = new ScreenHistoryBiz();
        }
        return instance;
    }

    /**
     * Returns -1 when the parameters are null or empty and nothing is written. Otherwise it
     * returns the id from the DAO insert.
     */
    public long insertBean(BuyCarCommonParamsModel params) {
        long resultId = -1;
        if (params != null && !params.isEmpty()) { //当条件为空时不保存其搜索引擎
            // Deleting the matching row before inserting means a repeated filter set leaves
            // exactly one row, the one just inserted, instead of a second copy.
            BuyCarCommonParamsModel buyParamsModel = queryBeanBySelection(params);
            if (buyParamsModel != null) {
                ScreenHistoryDao.getInstance().delBean(buyParamsModel.getId() + "");
                resultId = ScreenHistoryDao.getInstance().insertBean(params);
            } else {
                resultId = ScreenHistoryDao.getInstance().insertBean(params);
            }

            //要做最多10条的轮询处理
            List<BuyCarCommonParamsModel> models = ScreenHistoryDao.getInstance().queryList();
            // Unlike the footprint trim, the list is not reversed, so the rows deleted come from
            // the start of queryList's order. For example, with 12 rows the loop removes indexes 0
            // and 1 and keeps ten.
            if (models != null && models.size() > 10) {
                for (int i = 0; i < models.size() - 10; i++) {
                    ScreenHistoryDao.getInstance().delBean(models.get(i).getId() + "");
                }
            }
        }
        return resultId;
    }

    public List<BuyCarCommonParamsModel> queryList() {
        return ScreenHistoryDao.getInstance().queryList();
    }

    /**
     * Same column-by-column match as the footprint query, without the car_table_type limit. Every
     * filter field must be equal for a row to be returned, and null fields compare as the text
     * 'null'.
     */
    public BuyCarCommonParamsModel queryBeanBySelection(BuyCarCommonParamsModel params) {
        StringBuilder sb = new StringBuilder(150);
        sb.append("ageId").append(" = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getAgeId())));
        sb.append(" and ").append("bid").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getBid())));
        sb.append(" and ").append("carColor").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getCarColor())));
        sb.append(" and ").append("carLevelId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getCarLevelId())));
        sb.append(" and ").append("carType").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getCarType())));
        sb.append(" and ").append("carTypeId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getCarTypeId())));
        sb.append(" and ").append("exhaustId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getExhaustId())));
        sb.append(" and ").append("gbxId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getGbxId())));
        sb.append(" and ").append("hpPrice").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getHpPrice())));
        sb.append(" and ").append("isHavePic").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getIsHavePic())));
        sb.append(" and ").append("bm").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getBm())));
        sb.append(" and ").append("isHaveVideo").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getIsHaveVideo())));
        sb.append(" and ").append("lpPrice").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getLpPrice())));
        sb.append(" and ").append("mileId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getMileId())));
        sb.append(" and ").append("priceId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getPriceId())));
        sb.append(" and ").append("sid").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getSid())));
        sb.append(" and ").append("hpAge").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getHpAge())));
        sb.append(" and ").append("lpAge").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getLpAge())));
        sb.append(" and ").append("hpMile").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getHpMile())));
        sb.append(" and ").append("lpMile").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getLpMile())));
        sb.append(" and ").append("countryId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getCountryId())));
        // The column names envir, drive, body, oil and carconf are filled from the emissions,
        // driver, car body, fuel and configure getters respectively.
        sb.append(" and ").append("envir").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getEmissionsId())));
        sb.append(" and ").append("drive").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getDriverId())));
        sb.append(" and ").append("body").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getCarbodyId())));
        sb.append(" and ").append("oil").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getFuelId())));
        sb.append(" and ").append("carconf").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(params.getConfigure())));

        return ScreenHistoryDao.getInstance().queryBean(sb.toString());

    }
}
