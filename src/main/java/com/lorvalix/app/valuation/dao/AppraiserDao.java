/*
 * Writes appraiser records into a content provider table and reads them back. The add method turns
 * every model into ContentValues and inserts them without looking for existing rows, using insert
 * for one row and bulkInsert for more. The query method returns the rows whose certifiedid is
 * nonzero. Instances come from a lazily created singleton that keeps the Context of its first
 * call.
 */
package com.lorvalix.app.valuation.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.commonlib.util.Logger;
import com.ralvadex.netlib.model.AppraiserModel;
import com.lorvalix.app.db.table.AppraiserItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class AppraiserDao {
    private static AppraiserDao mAppraiserDao = null;
    private Context mContext;

    private AppraiserDao(Context context) {
        mContext = context;
    }

    public static AppraiserDao getInstance(Context context) {
        if (mAppraiserDao == null) {
            mAppraiserDao = new AppraiserDao(context);
        }
        return mAppraiserDao;
    }

    /**
     * 将评估师的数据更新到数据库
     */
    public void _doAddAppraiserItemToDB(Collection<AppraiserModel> appraiserList) {
        AppraiserModel appraiserModel = null;
        // A null or empty collection writes nothing.
        if (appraiserList != null && appraiserList.size() > 0) {
            Vector<ContentValues> appraisers = new Vector<ContentValues>();
            for (Iterator iterator = appraiserList.iterator(); iterator.hasNext(); ) {
                appraiserModel = (AppraiserModel) iterator.next();
                AppraiserItem appraiserItem = new AppraiserItem(mContext, appraiserModel);
                appraisers.add(appraiserItem.getAllValues(false, false));
            }
            // A single row uses insert; two or more use bulkInsert.
            if (appraisers.size() == 1) {
                mContext.getContentResolver().insert(AppraiserItem.getContentUri(), appraisers.elementAt(0));
            } else {
                mContext.getContentResolver().bulkInsert(AppraiserItem.getContentUri(), appraisers.toArray(new ContentValues[appraisers.size()]));
            }
        }
    }

    /**
     * 从数据库中查询出评估师列表
     */
    public Cursor _doQueryAppraisers() {
        Logger.i("dbtable", "_doQueryAppraisers");
        Cursor cursor = null;
        // The cursor goes to the caller, who must close it; ContentResolver.query can also return
        // null.
        cursor = mContext.getContentResolver().query(AppraiserItem.getContentUri(), null, "certifiedid != 0", null, null);
        return cursor;
    }


}
