/*
 * Serves car brand and series lists as Cursors over local content-provider tables and refreshes
 * them from the network. Rows are split by a table_type column: 0 for the general brand and series
 * lists, 1 for brands fetched by country and 2 for new-car series, while the remaining brand list
 * has a table of its own. The general lists treat the first row's request_time as a 14-day cache
 * stamp and can seed an empty table through GetResouceToDbControl; each method reports to its
 * OnGetDataListener at most once per call. mGetSerialsListCursor keeps the latest series cursor so
 * the one it replaces can be closed later in the same request.
 */
package com.lorvalix.app.common.control;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.netModel.GetMainBrandModel;
import com.ralvadex.netlib.netModel.GetSerialsModel;
import com.lorvalix.app.common.dao.BrandSelectedDao;
import com.lorvalix.app.db.table.BrandItem;
import com.lorvalix.app.db.table.SeriesItem;
import com.lorvalix.app.db.table.DraroNoBrandItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.CityUtil;

public class BrandSelectedControl {

    private Context mContext;
    private Activity mActivity;

    private BrandSelectedDao mBrandSelectedDao;

    /**
     * Latest cursor handed out by a series request; each new request replaces it and closes the
     * previous one after delivering or failing, so callers must stop using an older cursor once
     * they start a new request.
     */
    private Cursor mGetSerialsListCursor;

    public BrandSelectedControl(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;

        mBrandSelectedDao = new BrandSelectedDao(context, activity);
    }

    /**
     * Country brand rows are deleted before the query, so the returned cursor starts empty and
     * gains rows only after a successful fetch; on failure the listener gets that empty cursor.
     * The listener is called without a null check and must not be null.
     */
    public void getMainBrandListByCountry(final OnGetDataListener<Cursor> onGetDataListener, String country) {
        // 将以前旧数据删除
        mContext.getContentResolver()
                .delete(BrandItem.getContentUri(), "table_type = 1", null);

        final Cursor mGetMainBrandListCursor = mContext.getContentResolver()
                .query(BrandItem.getContentUri(), null, "table_type = 1", null,
                        "first_letter");
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetMainBrandListByCountry(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel>>() {

                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel> t) {
                        GetMainBrandModel model = t.result;
                        if (model != null) {
                            mBrandSelectedDao._doAddMainBrandItemsToDB(model.getLists(), 1);
                            // requery reloads the same cursor object, so the listener sees the
                            // rows just inserted under the value 1 that matches the table_type = 1
                            // filter.
                            mGetMainBrandListCursor.requery();
                            onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);
                        } else {
                            onGetDataListener.onGetDataFailEnd(t.errorException,
                                    mGetMainBrandListCursor);
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel> t) {
                        onGetDataListener.onGetDataFailEnd(t.errorException,
                                mGetMainBrandListCursor);
                    }
                }, country);
    }

    public void getMainBrandList(final OnGetDataListener<Cursor> onGetDataListener) {
        final Cursor mGetMainBrandListCursor = mContext.getContentResolver()
                .query(BrandItem.getContentUri(), null, "table_type = 0", null,
                        "first_letter");
        // With no cached rows the stamp stays 0, so the age equals the current epoch time, far
        // more than the 14-day window of 1,209,600,000 ms, and the refresh branch runs.
        long oldRequestTime = 0;
        if (mGetMainBrandListCursor != null && mGetMainBrandListCursor.getCount() > 0) {
            mGetMainBrandListCursor.moveToFirst();
            oldRequestTime = mGetMainBrandListCursor.getLong(mGetMainBrandListCursor
                    .getColumnIndex("request_time"));
        }
        // 缓存有效期14天
        if (System.currentTimeMillis() - oldRequestTime < 14 * 24 * 60 * 60 * 1000L) {
            // Fresh cache: the listener gets the cursor and no network request is made.
            onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);
        } else {
            // isException records whether the listener is still owed a result; the network
            // callbacks report only when it is true, so the listener hears exactly once per call.
            boolean isException = false;
            // An empty stale table is first seeded from GetResouceToDbControl.getBrandInfo; a
            // stale table that still has rows is handed out as is, and the network refresh below
            // then runs in the background.
            if (mGetMainBrandListCursor.getCount() <= 0) {
                try {
                    GetMainBrandModel model = GetResouceToDbControl.getBrandInfo(mContext);
                    if (model != null) {
                        mBrandSelectedDao._doAddMainBrandItemsToDB(model.getLists(), 0);
                        mGetMainBrandListCursor.requery();
                        onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);
                    } else {
                        isException = true;
                    }
                } catch (Exception e) {
                    isException = true;
                }
            } else {
                onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);
            }
            final boolean isExceptionFinal = isException;

            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetMainBrandList(
                    new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel>>() {

                        @Override
                        public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel> t) {
                            GetMainBrandModel model = t.result;
                            if (model != null) {

                                // Old type-0 rows are deleted before inserting so the fresh list
                                // replaces them; when the listener already has a cursor, it is not
                                // requeried here and shows the new rows only after its owner
                                // requeries.
                                mContext.getContentResolver().delete(BrandItem.getContentUri(),
                                        "table_type = 0", null);
                                mBrandSelectedDao._doAddMainBrandItemsToDB(model.getLists(), 0);
                                if (isExceptionFinal) {
                                    mGetMainBrandListCursor.requery();
                                    onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);
                                }
                            } else {
                                if (isExceptionFinal) {
                                    onGetDataListener.onGetDataFailEnd(t.errorException,
                                            mGetMainBrandListCursor);
                                }

                            }
                        }

                        @Override
                        public void onFail(AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel> t) {
                            if (isExceptionFinal) {
                                onGetDataListener.onGetDataFailEnd(t.errorException,
                                        mGetMainBrandListCursor);
                            }
                        }
                    });
        }
    }

    /**
     * Uses the same 14-day stamp check as getMainBrandList on a separate table, but without local
     * seeding: a stale or empty table waits for the network, and a failure hands back the old
     * cursor, which may be empty.
     */
    public void getDraronoMainBrandList(final OnGetDataListener<Cursor> onGetDataListener) {
        final Cursor mGetMainBrandListCursor = mContext.getContentResolver()
                .query(DraroNoBrandItem.getContentUri(), null, null, null,
                        "first_letter");
        long oldRequestTime = 0;
        if (mGetMainBrandListCursor != null && mGetMainBrandListCursor.getCount() > 0) {
            mGetMainBrandListCursor.moveToFirst();
            oldRequestTime = mGetMainBrandListCursor.getLong(mGetMainBrandListCursor
                    .getColumnIndex("request_time"));
        }
        if (System.currentTimeMillis() - oldRequestTime < 14 * 24 * 60 * 60 * 1000L) {
            onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);
        } else {

            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetDraroNoMainBrandList(
                    new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel>>() {

                        @Override
                        public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel> t) {
                            GetMainBrandModel model = t.result;
                            if (model != null) {

                                // The whole table is cleared because it is not split by
                                // table_type.
                                mContext.getContentResolver().delete(
                                        DraroNoBrandItem.getContentUri(), null, null);
                                mBrandSelectedDao._doAddDraronoMainBrandItemsToDB(model.getLists());
                                mGetMainBrandListCursor.requery();
                                onGetDataListener.onGetDataSuccessEnd(mGetMainBrandListCursor);

                            } else {
                                onGetDataListener.onGetDataFailEnd(t.errorException,
                                        mGetMainBrandListCursor);
                            }
                        }

                        @Override
                        public void onFail(AsyncCydeRixNetAPI.AsynModel<GetMainBrandModel> t) {
                            onGetDataListener.onGetDataFailEnd(t.errorException,
                                    mGetMainBrandListCursor);
                        }
                    });
        }
    }

    public void getSerialsList(final OnGetDataListener<Cursor> onGetDataListener,
            final int mainBrandId, int isStatue) {
        // Keeps the cursor from the previous call so it is closed only once this call has a
        // replacement to hand out.
        final Cursor tempCloseGetSerialsListCursor = mGetSerialsListCursor;
        // isStatue 1 or 2 limits the query to series whose serial_state is '在销', and any other
        // value returns every state; for mainBrandId 35 and isStatue 1 the selection reads
        // serial_state = '在销' and car_brand_id = '35' and table_type = '0'.
        if (isStatue == 1 || isStatue == 2) {

            StringBuilder selection = new StringBuilder(30);
            selection.append("serial_state").append(" = '").append("在销").append("'");
            selection.append(" and ");
            selection.append("car_brand_id").append(" = '").append(mainBrandId)
                    .append("'");
            selection.append(" and ");
            selection.append("table_type").append(" = '").append(0).append("'");

            mGetSerialsListCursor = mContext.getContentResolver().query(SeriesItem.getContentUri(),
                    null, selection.toString(), null, null);
        } else {

            StringBuilder selection = new StringBuilder(20);
            selection.append("car_brand_id").append(" = '").append(mainBrandId)
                    .append("'");
            selection.append(" and ");
            selection.append("table_type").append(" = '").append(0).append("'");

            mGetSerialsListCursor = mContext.getContentResolver().query(SeriesItem.getContentUri(),
                    null, selection.toString(), null, null);
        }
        // The cache stamp comes from the first matching row, so under the '在销' filter only on-sale
        // series decide whether the brand's cache is fresh.
        long oldRequestTime = 0;
        if (mGetSerialsListCursor != null && mGetSerialsListCursor.getCount() > 0) {
            mGetSerialsListCursor.moveToFirst();
            oldRequestTime = mGetSerialsListCursor.getLong(mGetSerialsListCursor
                    .getColumnIndex("request_time"));
        }
        if (System.currentTimeMillis() - oldRequestTime < 14 * 24 * 60 * 60 * 1000L) {
            onGetDataListener.onGetDataSuccessEnd(mGetSerialsListCursor);
            // On the fresh path the old cursor is closed right after the new one is delivered, so
            // a list still bound to it can switch over first.
            if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                tempCloseGetSerialsListCursor.close();
            }
        } else {
            boolean isException = false;
            // An empty stale result is seeded from GetResouceToDbControl.getSerialInfo for this
            // brand; if that throws, the previous cursor stays open until a network callback
            // closes it.
            if (mGetSerialsListCursor.getCount() <= 0) {
                try {
                    GetSerialsModel model = GetResouceToDbControl.getSerialInfo(mContext,
                            mainBrandId);
                    if (model != null) {
                        mBrandSelectedDao._doAddSerialsItemsToDB(model.getMap(), mainBrandId);
                        mGetSerialsListCursor.requery();
                        onGetDataListener.onGetDataSuccessEnd(mGetSerialsListCursor);
                        if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                            tempCloseGetSerialsListCursor.close();
                        }
                    } else {
                        isException = true;
                        if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                            tempCloseGetSerialsListCursor.close();
                        }
                    }
                } catch (Exception e) {
                    isException = true;
                }
            } else {
                onGetDataListener.onGetDataSuccessEnd(mGetSerialsListCursor);
            }
            final boolean isExceptionFinal = isException;

            // Copied into a final local because a later call may replace the field before this
            // callback runs; the callback must keep working on the cursor this call created.
            final Cursor serialsListCursor = mGetSerialsListCursor;
            // On the stale path the network refresh always runs, keyed by the brand id and the
            // buy-car city id from CityUtil.
            AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetSerialsList(
                    new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetSerialsModel>>() {

                        @Override
                        public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetSerialsModel> t) {
                            GetSerialsModel model = t.result;
                            if (model != null) {

                                StringBuilder selection = new StringBuilder(30);
                                selection.append("car_brand_id").append(" = '")
                                        .append(mainBrandId).append("'");
                                selection.append(" and ");
                                selection.append("table_type").append(" = '").append(0)
                                        .append("'");

                                // The delete selection has no serial_state filter, so every type-0
                                // series of this brand is removed and the inserted map fully
                                // replaces the brand's cached series.
                                mContext.getContentResolver().delete(SeriesItem.getContentUri(),
                                        selection.toString(), null);
                                mBrandSelectedDao._doAddSerialsItemsToDB(model.getMap(),
                                        mainBrandId);
                                if (isExceptionFinal) {
                                    serialsListCursor.requery();
                                    onGetDataListener.onGetDataSuccessEnd(serialsListCursor);
                                }
                                if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                                    tempCloseGetSerialsListCursor.close();
                                }
                            } else {
                                if (isExceptionFinal) {
                                    onGetDataListener.onGetDataFailEnd(t.errorException,
                                            serialsListCursor);
                                }
                                if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                                    tempCloseGetSerialsListCursor.close();
                                }
                            }
                        }

                        @Override
                        public void onFail(AsyncCydeRixNetAPI.AsynModel<GetSerialsModel> t) {
                            if (isExceptionFinal) {
                                onGetDataListener.onGetDataFailEnd(t.errorException,
                                        serialsListCursor);
                            }
                            if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                                tempCloseGetSerialsListCursor.close();
                            }
                        }
                    }, mainBrandId, CityUtil.getBuyCarCityId());
        }
    }

    /**
     * Unlike getSerialsList there is no cache check or local seeding: every call queries type-2
     * on-sale series for the brand, fetches from the network with the change-car city id from
     * CityUtil and reports once from the callback.
     */
    public void getSerialsListForNewCar(final OnGetDataListener<Cursor> onGetDataListener,
            final int mainBrandId, int isStatue) {
        final Cursor tempCloseGetSerialsListCursor = mGetSerialsListCursor;
        StringBuilder selection = new StringBuilder(30);
        selection.append("serial_state").append(" = '").append("在销").append("'");
        selection.append(" and ");
        selection.append("car_brand_id").append(" = '").append(mainBrandId).append("'");
        selection.append(" and ");
        selection.append("table_type").append(" = '").append(2).append("'");
        mGetSerialsListCursor = mContext.getContentResolver().query(SeriesItem.getContentUri(),
                null, selection.toString(), null, null);

        final Cursor serialsListCursor = mGetSerialsListCursor;
        AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetSerialsListForNewCar(
                new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetSerialsModel>>() {

                    @Override
                    public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetSerialsModel> t) {
                        GetSerialsModel model = t.result;
                        if (model != null) {

                            StringBuilder selection = new StringBuilder(30);
                            selection.append("car_brand_id").append(" = '")
                                    .append(mainBrandId).append("'");
                            selection.append(" and ");
                            selection.append("table_type").append(" = '").append(2)
                                    .append("'");

                            // All type-2 series of this brand are deleted before the new map is
                            // inserted with table type 2, then the cursor is requeried so it shows
                            // only the fresh on-sale rows; a failure hands back the cursor as
                            // first queried.
                            mContext.getContentResolver().delete(SeriesItem.getContentUri(),
                                    selection.toString(), null);
                            mBrandSelectedDao._doAddSerialsItemsToDBForNewCar(model.getMap(),
                                    mainBrandId, 2);
                            serialsListCursor.requery();
                            onGetDataListener.onGetDataSuccessEnd(serialsListCursor);
                            if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                                tempCloseGetSerialsListCursor.close();
                            }
                        } else {
                            onGetDataListener.onGetDataFailEnd(t.errorException,
                                    serialsListCursor);
                            if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                                tempCloseGetSerialsListCursor.close();
                            }
                        }
                    }

                    @Override
                    public void onFail(AsyncCydeRixNetAPI.AsynModel<GetSerialsModel> t) {
                        onGetDataListener.onGetDataFailEnd(t.errorException, serialsListCursor);
                        if (tempCloseGetSerialsListCursor != null && !tempCloseGetSerialsListCursor.isClosed()) {
                            tempCloseGetSerialsListCursor.close();
                        }
                    }
                }, mainBrandId, CityUtil.getChangeCarCityId());
    }

    /**
     * Returns the latest series cursor: null before any series request, and closed by the request
     * that follows the next one.
     */
    public Cursor getmGetSerialsListCursor() {
        return mGetSerialsListCursor;
    }

}
