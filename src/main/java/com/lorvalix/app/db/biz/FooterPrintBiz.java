/*
 * Keeps a short search history in the footprint table through FooterPrintDao. Each insert deletes
 * an earlier row that matches the new entry, writes the new row, and then deletes rows until five
 * remain. A match is found in two ways: a key from DeviceUtil.buildKey, compared with a row's
 * stored search text or with the key built from that row, and, for filter models, a query that
 * compares every filter column (queryBeanBySelection). updateBean rewrites the first row from
 * queryList when that row's table type is 1 and otherwise falls back to an insert. All calls go
 * through one lazily created instance that uses the DAO singleton, and no method takes a lock.
 */
package com.lorvalix.app.db.biz;

import android.database.DatabaseUtils;
import android.provider.BaseColumns;

import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.model.FooterPrintParamsModel;
import com.lorvalix.app.db.dao.FooterPrintDao;
import com.lorvalix.app.util.DeviceUtil;

import java.util.Collections;
import java.util.List;

public class FooterPrintBiz {
    private static FooterPrintBiz instance;

    private FooterPrintBiz() {
    }

    /**
     * Creates the instance on the first call and returns the same object after that; there is no
     * locking.
     */
    public static FooterPrintBiz getInstance() {
        if (instance == null) {
            instance = new FooterPrintBiz();
        }
        return instance;
    }

    /**
     * Returns -1 and writes nothing when the model is null or isEmptyForFooter is true. Otherwise
     * it returns the id from the DAO insert.
     */
    public long insertBean(BuyCarCommonParamsModel model, String searchStr, int tableType) {
        long resultId = -1;
        if (model != null && !model.isEmptyForFooter()) { //当条件为空时不保存其搜索引擎
            // nflag 3 is rewritten to -1 before the duplicate key is built and before the row is
            // saved, so the stored row and later matches both see -1.
            if (model.getNflag() == 3) {
                model.setNflag(-1);
            }
            // Scans every stored row and stops at the first one whose search text, or whose own
            // rebuilt key, equals the new model's key. At most one row is removed by this pass.
            List<FooterPrintParamsModel> models = FooterPrintDao.getInstance().queryList();
            if (models.size() > 0) {
                // 处理重复的东西。
                boolean isdel = false;
                FooterPrintParamsModel info = null;
                String keyModel = DeviceUtil.buildKey(model);
                for (FooterPrintParamsModel m : models) {
                    String kdb = m.getSearchTxt();
                    if ((keyModel.equals(kdb)) || (keyModel.equals(DeviceUtil.buildKey(m)))) {
                        info = m;
                        isdel = true;
                        break;
                    }
                }
                // isdel and info are always set together, so this is the same as checking that
                // info is not null.
                if (isdel && info != null) {
                    FooterPrintDao.getInstance().delBean(String.valueOf(info.getId()));
                }
            }


            // Second duplicate check: a row whose every filter column equals this model's and
            // whose car_table_type is '1' is deleted. Both branches then insert in the same way,
            // so the only difference is the delete.
            BuyCarCommonParamsModel buyParamsModel = queryBeanBySelection(model);
            if (buyParamsModel != null) {
                FooterPrintDao.getInstance().delBean(buyParamsModel.getId() + "");
                resultId = FooterPrintDao.getInstance().insertBean(model, searchStr, tableType);
            } else {
                resultId = FooterPrintDao.getInstance().insertBean(model, searchStr, tableType);
            }

            //要做最多5条的轮询处理
            List<FooterPrintParamsModel> footerPrintParamsModelList = FooterPrintDao.getInstance().queryList();
            // The list is reversed so that the loop below deletes from what was the end of
            // queryList's order.
            Collections.reverse(footerPrintParamsModelList);
            if (footerPrintParamsModelList != null) {
                // Deletes size minus five rows. For example, with 7 rows the loop runs for i = 0
                // and 1, removing the last two rows of the original queryList order and keeping
                // five.
                if (footerPrintParamsModelList.size() > 5) {
                    for (int i = 0; i < footerPrintParamsModelList.size() - 5; i++) {
                        FooterPrintDao.getInstance().delBean(footerPrintParamsModelList.get(i).getId() + "");
                    }
                }
            }
        }
        return resultId;
    }


    /**
     * Stores a text-only entry. searchStr must not be null, because equals is called on it.
     * resultId starts at 0 here, not -1, and is replaced by whatever the DAO insert returns.
     */
    public long insertBean(String searchStr, int tableType) {
        // 处理重复的东西。
        List<FooterPrintParamsModel> models = FooterPrintDao.getInstance().queryList();
        if (models.size() > 0) {
            FooterPrintParamsModel info = null;
            for (FooterPrintParamsModel m : models) {
                String kdb = DeviceUtil.buildKey(m);
                if (searchStr.equals(kdb)) {
                    info = m;
                    break;
                }
            }
            if (info != null) {
                FooterPrintDao.getInstance().delBean(String.valueOf(info.getId()));
            }
        }

        // An empty model is saved, so the row carries no filter values and only the search text
        // passed separately.
        FooterPrintParamsModel bcParam = new FooterPrintParamsModel();
        long resultId = 0;
        // Removes the row that queryBeanReplace finds for the same text, if there is one, before
        // the insert. This is in addition to the key match removed above.
        FooterPrintParamsModel footerPrintParamsModel = FooterPrintDao.getInstance().queryBeanReplace(searchStr);
        if (footerPrintParamsModel != null) {
            FooterPrintDao.getInstance().delBean(footerPrintParamsModel.getId() + "");
            resultId = FooterPrintDao.getInstance().insertBean(bcParam, searchStr, tableType);
        } else {
            resultId = FooterPrintDao.getInstance().insertBean(bcParam, searchStr, tableType);
        }

        //要做最多5条的轮询处理
        List<FooterPrintParamsModel> footerPrintParamsModelList = FooterPrintDao.getInstance().queryList();
        //倒序
        Collections.reverse(footerPrintParamsModelList);
        // Same trim as in the model form: reverse, then delete the first size minus five entries,
        // leaving five rows.
        if (footerPrintParamsModelList != null) {
            if (footerPrintParamsModelList.size() > 5) {
                for (int i = 0; i < footerPrintParamsModelList.size() - 5; i++) {
                    FooterPrintDao.getInstance().delBean(footerPrintParamsModelList.get(i).getId() + "");
                }
            }
        }
        return resultId;
    }

    public List<FooterPrintParamsModel> queryList() {
        return FooterPrintDao.getInstance().queryList();
    }

    /**
     * Returns 0 when queryList yields null or no rows. Only the first row returned is examined,
     * and the tableType argument is what gets written, not that row's type.
     */
    public long updateBean(BuyCarCommonParamsModel bcParam, int tableType) {
        long i = 0;
        List<FooterPrintParamsModel> footerPrintParamsModels = FooterPrintDao.getInstance().queryList();
        if (footerPrintParamsModels != null && footerPrintParamsModels.size() > 0) {
            FooterPrintParamsModel footerPrintParamsModel = footerPrintParamsModels.get(0);
            // A first row of type 1 is updated in place by its _ID with an empty search text. Any
            // other type goes through the model insertBean, which can return -1 for an empty
            // model.
            if (footerPrintParamsModel.getTableType() == 1) {
                String whereClause = BaseColumns._ID + " = ? ";
                String[] whereArgs = {footerPrintParamsModel.getId() + ""};
                i = FooterPrintDao.getInstance().updateBean(bcParam, "", tableType, whereClause, whereArgs);
            } else {
                i = insertBean(bcParam, "", tableType);
            }
        }
        return i;
    }

    /**
     * Builds a WHERE clause that ANDs together an equality test for each filter field.
     * sqlEscapeString quotes each value and doubles any embedded quotes. String.valueOf turns a
     * null field into the text 'null', which only matches a stored 'null' string, not SQL NULL.
     */
    public FooterPrintParamsModel queryBeanBySelection(BuyCarCommonParamsModel model) {
        StringBuilder sb = new StringBuilder(150);
        sb.append("ageId").append(" = ").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getAgeId())));
        sb.append(" and ").append("bid").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getBid())));
        sb.append(" and ").append("carColor").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getCarColor())));
        sb.append(" and ").append("carLevelId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getCarLevelId())));
        sb.append(" and ").append("carType").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getCarType())));
        sb.append(" and ").append("carTypeId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getCarTypeId())));
        sb.append(" and ").append("exhaustId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getExhaustId())));
        sb.append(" and ").append("gbxId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getGbxId())));
        sb.append(" and ").append("hpPrice").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getHpPrice())));
        sb.append(" and ").append("isHavePic").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getIsHavePic())));
        sb.append(" and ").append("bm").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getBm())));
        sb.append(" and ").append("isHaveVideo").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getIsHaveVideo())));
        sb.append(" and ").append("lpPrice").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getLpPrice())));
        sb.append(" and ").append("mileId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getMileId())));
        sb.append(" and ").append("priceId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getPriceId())));
        sb.append(" and ").append("sid").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getSid())));
        sb.append(" and ").append("hpAge").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getHpAge())));
        sb.append(" and ").append("lpAge").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getLpAge())));
        sb.append(" and ").append("hpMile").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getHpMile())));
        sb.append(" and ").append("lpMile").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getLpMile())));
        sb.append(" and ").append("countryId").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getCountryId())));
        // From here on the column names differ from the getters: envir holds the emissions id,
        // drive the driver id, body the car body id, oil the fuel id and carconf the configure
        // value.
        sb.append(" and ").append("envir").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getEmissionsId())));
        sb.append(" and ").append("drive").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getDriverId())));
        sb.append(" and ").append("body").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getCarbodyId())));
        sb.append(" and ").append("oil").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getFuelId())));
        sb.append(" and ").append("carconf").append(" =").append(DatabaseUtils.sqlEscapeString(String.valueOf(model.getConfigure())));

        // Limits the match to rows whose car_table_type is '1'. Rows of other types are never
        // found, so they are never replaced by the second duplicate check in insertBean.
        sb.append(" and ").append("car_table_type").append(" ='").append("1").append("'");

        return FooterPrintDao.getInstance().queryBean(sb.toString());

    }
}
