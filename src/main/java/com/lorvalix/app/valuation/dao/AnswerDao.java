/*
 * Writes answer records from network models into a content provider table, keeping one set of rows
 * per qoid and status. Each model is looked up by its qoid and the given status. Rows that exist
 * are updated in place, and the rest are gathered and written after the loop in a single insert or
 * bulkInsert. Instances come from a lazily created singleton that keeps the Context of its first
 * call.
 */
package com.lorvalix.app.valuation.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.AnswerModelTc;
import com.lorvalix.app.db.table.AnswerItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class AnswerDao {
    private static AnswerDao mAppraiserDao = null;
    private Context mContext;

    private AnswerDao(Context context) {
        mContext = context;
    }

    public static AnswerDao getInstance(Context context) {
        if (mAppraiserDao == null) {
            mAppraiserDao = new AnswerDao(context);
        }
        return mAppraiserDao;
    }

    /**
     * issolve goes into the selection as a quoted value, so qoid 7 with issolve 1 gives qoid=7 and
     * status ='1'. A null or empty collection writes nothing.
     */
    public void _doAddAnswerItemToDB(Collection<AnswerModelTc> answerList, int issolve) {
        AnswerModelTc answerModel = null;
        if (answerList != null && answerList.size() > 0) {
            Vector<ContentValues> answers = new Vector<ContentValues>();
            for (Iterator iterator = answerList.iterator(); iterator.hasNext(); ) {
                answerModel = (AnswerModelTc) iterator.next();
                StringBuilder querySelection = new StringBuilder(50);
                querySelection.append("qoid=" + answerModel.getQoid()).append(" and ")
                        .append("status").append(" ='").append(issolve).append("'");

                // The cursor only tests whether a matching row exists, and it is closed on both
                // branches.
                Cursor cursor = mContext.getContentResolver().query(AnswerItem.getContentUri(), null, querySelection.toString(), null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    AnswerItem myAnswerItem = new AnswerItem(mContext, answerModel,issolve);
                    // The update matches on qoid and status, so it rewrites only rows with that
                    // qoid and this status.
                    mContext.getContentResolver().update(AnswerItem.getContentUri(), myAnswerItem.getAllValues(true, true), querySelection.toString(), null);
                    cursor.close();
                } else {
                    AnswerItem answerItem = new AnswerItem(mContext, answerModel,issolve);
                    answers.add(answerItem.getAllValues(false, false));
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // One new row goes through insert. Otherwise bulkInsert is called, even when every
            // model was an update and the array is empty.
            if (answers.size() == 1) {
                mContext.getContentResolver().insert(AnswerItem.getContentUri(), answers.elementAt(0));
            } else {
                mContext.getContentResolver().bulkInsert(AnswerItem.getContentUri(), answers.toArray(new ContentValues[answers.size()]));
            }
        }
    }
}
