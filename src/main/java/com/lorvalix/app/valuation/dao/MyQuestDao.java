/*
 * Persists the user's question records per type and works out which of them have unseen answers.
 * _doAddQuestItemToDB updates rows matching qoid and type and batch-inserts the others.
 * changeAskStatus compares each model with its stored row, sets the model's isnewask flag to 2 or
 * 3, and returns how many got 2. updataAskStatus stores 3 for a qoid. changeAskStatus only reads
 * the table and changes the models, so its result depends on the rows stored at the time it runs.
 */
package com.lorvalix.app.valuation.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.MyQuestionModel;
import com.lorvalix.app.db.table.MyQuestItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class MyQuestDao {
    private static MyQuestDao mMyQuestDao = null;
    private Context mContext;

    private MyQuestDao(Context context) {
        mContext = context;
    }

    public static MyQuestDao getInstance(Context context) {
        if (mMyQuestDao == null) {
            mMyQuestDao = new MyQuestDao(context);
        }
        return mMyQuestDao;
    }

    /**
     * type is quoted into the selection, so qoid 9 with type 2 selects qoid=9 and type ='2'. New
     * rows go through insert when there is one and through bulkInsert otherwise, which includes an
     * empty array when all models were updates.
     */
    public void _doAddQuestItemToDB(Collection<MyQuestionModel> myQuestList, int type) {
        MyQuestionModel myQuestModel = null;
        if (myQuestList != null && myQuestList.size() > 0) {
            Vector<ContentValues> myQuest = new Vector<ContentValues>();
            for (Iterator iterator = myQuestList.iterator(); iterator.hasNext(); ) {
                myQuestModel = (MyQuestionModel) iterator.next();
                StringBuilder querySelection = new StringBuilder(50);
                querySelection.append("qoid=" + myQuestModel.getQoid()).append(" and ")
                        .append("type").append(" ='").append(type).append("'");

                Cursor cursor = mContext.getContentResolver().query(MyQuestItem.getContentUri(), null, querySelection.toString(), null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    MyQuestItem myAnswerItem = new MyQuestItem(mContext, myQuestModel);
                    // This update matches on qoid and type, so only the row of this type is
                    // rewritten.
                    mContext.getContentResolver().update(MyQuestItem.getContentUri(), myAnswerItem.getAllValues(true, true), querySelection.toString(), null);
                    cursor.close();
                } else {
                    MyQuestItem questItem = new MyQuestItem(mContext, myQuestModel);
                    myQuest.add(questItem.getAllValues(false, false));
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            if (myQuest.size() == 1) {
                mContext.getContentResolver().insert(MyQuestItem.getContentUri(), myQuest.elementAt(0));
            } else {
                mContext.getContentResolver().bulkInsert(MyQuestItem.getContentUri(), myQuest.toArray(new ContentValues[myQuest.size()]));
            }
        }
    }


    /**
     * 对比数据库是否有数据来更改显示提问状态
     *
     * @return 有新问答的数量
     */
    public int changeAskStatus(Collection<MyQuestionModel> myQuestList, int type) {
        int myQuestcount = 0;
        int myQuestQoid = 0;
        int isask = 0;
        MyQuestionModel myQuestModel = null;
        if (myQuestList != null && myQuestList.size() > 0) {
            for (Iterator iterator = myQuestList.iterator(); iterator.hasNext(); ) {
                myQuestModel = (MyQuestionModel) iterator.next();
                StringBuilder querySelection = new StringBuilder(50);
                querySelection.append("qoid=" + myQuestModel.getQoid()).append(" and ")
                        .append("type").append(" ='").append(type).append("'");

                Cursor cursor = mContext.getContentResolver().query(MyQuestItem.getContentUri(), null, querySelection.toString(), null, null);
                if (cursor != null) {
                    // moveToFirst puts the cursor on its first row before getInt reads it. On an
                    // empty cursor the count check below skips the reads.
                    cursor.moveToFirst();
                }
                if (cursor != null && cursor.getCount() > 0) {
                    myQuestcount = cursor.getInt(cursor.getColumnIndex("answercount"));
                    isask = cursor.getInt(cursor.getColumnIndex("isnewask"));
                    // res is true when the server count exceeds the stored answercount or when the
                    // stored isnewask is already 2. With stored count 3, isnewask 3 and server
                    // count 5 it is true, so the model is flagged 2 and counted. With both counts
                    // at 5 it is false and the flag is 3.
                    boolean res = myQuestcount >= myQuestModel.getAnswercoutn() && isask != 2 ? false : true;
                    if (res) {
                        myQuestQoid++;
                    }
                    // 已查看的提问，不在变为新的提问
                    myQuestModel.setIsNewAsk(res ? 2 : 3);
                    cursor.close();
                } else {
                    // With no stored row, any answer at all marks the question as new.
                    if (myQuestModel.getAnswercoutn() > 0) {
                        myQuestQoid++;
                    }
                    myQuestModel.setIsNewAsk(myQuestModel.getAnswercoutn() > 0 ? 2 : 3);
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return myQuestQoid;
    }

    /**
     * 更新显示提问状态值
     */
    public void updataAskStatus(int qoid) {
        StringBuilder querySelection = new StringBuilder(50);
        querySelection.append("qoid=" + qoid);

        Cursor cursor = mContext.getContentResolver().query(MyQuestItem.getContentUri(), null, querySelection.toString(), null, null);
        if (cursor != null && cursor.getCount() > 0) {
            ContentValues result = new ContentValues();
            result.put("isnewask", 3);
            mContext.getContentResolver().update(MyQuestItem.getContentUri(), result, "qoid=" + qoid, null);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

    }
}
