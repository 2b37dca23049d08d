/*
 * Stores question categories in a content provider table keyed by cateid, together with an added
 * catch-all type whose cateid is "0". Each category is looked up by cateid and updated if found.
 * The others are written after the loop, with insert for one row and bulkInsert otherwise.
 * Instances come from a lazily created singleton that keeps the Context of its first call.
 */
package com.lorvalix.app.valuation.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.QuestionTypeModel;
import com.lorvalix.app.db.table.QuestionTypeItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class QuestionTypeDao {

	private static QuestionTypeDao mAnswerDao = null;
	private Context mContext;

	private QuestionTypeDao(Context context) {
		mContext = context;
	}

	public static QuestionTypeDao getInstance(Context context) {
		if (mAnswerDao == null) {
			mAnswerDao = new QuestionTypeDao(context);
		}
		return mAnswerDao;
	}

	/**
	 * 提问类型数据
	 */
	public void _doAddAnswerTypeItemToDB(Collection<QuestionTypeModel> answerList) {
		if (answerList != null && answerList.size() > 0) {
			Vector<ContentValues> answers = new Vector<ContentValues>();
			// The catch-all model is added to the caller's collection, so that collection must
			// accept add and still holds the extra element after the call. It then goes through
			// the same lookup, so on later calls its cateid 0 row is updated rather than inserted
			// again.
			QuestionTypeModel questionTypeModel = new QuestionTypeModel();
			questionTypeModel.setCategoriename("全部类型");
			questionTypeModel.setCateid("0");
			questionTypeModel.setCateGroup("全部类型");
			answerList.add(questionTypeModel);
			QuestionTypeModel answerTypeModel = null;
			for (Iterator iterator = answerList.iterator(); iterator.hasNext(); ) {
				answerTypeModel = (QuestionTypeModel) iterator.next();
				
				// A type whose cateid already has a row rewrites that row; any other is queued for insert.
				String[] cateidArgs = new String[]{answerTypeModel.getCateid() + ""};
				// cateid is bound as a selection argument instead of being pasted into the
				// selection text.
				Cursor cursor = mContext.getContentResolver().query(QuestionTypeItem.getContentUri(),null, QuestionTypeItem.CATEID + "=?", cateidArgs, null);
				if (cursor != null && cursor.getCount() > 0) {
					QuestionTypeItem myAnswerTypeItem = new QuestionTypeItem(mContext, answerTypeModel);
					mContext.getContentResolver().update(QuestionTypeItem.getContentUri(), myAnswerTypeItem.getAllValues(true, true), QuestionTypeItem.CATEID + "=?", cateidArgs);
					cursor.close();
				} else {
					QuestionTypeItem answerItem = new QuestionTypeItem(mContext, answerTypeModel);
					answers.add(answerItem.getAllValues(false, false));
					if (cursor != null) {
						cursor.close();
					}
				}
			}
			if (answers.size() == 1) {
				mContext.getContentResolver().insert(QuestionTypeItem.getContentUri(), answers.elementAt(0));
			} else {
				mContext.getContentResolver().bulkInsert(QuestionTypeItem.getContentUri(), answers.toArray(new ContentValues[answers.size()]));
			}
		}
	}

}
