/*
 * Merges answer and answer-detail models from the network into the local content-provider tables.
 * Each model is looked up by its key, qoid for answers and aoid for details. New models are
 * collected and written together at the end with one insert or bulk insert. Existing answers may
 * be updated in place, while existing details are left as they are.
 */
package com.lorvalix.app.answer.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.ralvadex.netlib.model.AnswerDetailModel;
import com.ralvadex.netlib.model.AnswerModel;
import com.lorvalix.app.db.table.MyAnswerDetailItem;
import com.lorvalix.app.db.table.MyAnswerItem;

import java.util.Collection;
import java.util.Vector;

public class MyAnswerDao {

	private Context mContext;

	public MyAnswerDao(Context context) {

		this.mContext = context;

	}

	/**
	 * A new answer is marked unread only when getZhuanJiaReplyCount() is above 0, and marked read
	 * otherwise.
	 */
	public void _doAddAnswerItemsToDB(Collection<AnswerModel> answers) {
		if (answers != null && answers.size() != 0) {
			Vector<ContentValues> answersVec = new Vector<ContentValues>();
			boolean isExists;
			for (AnswerModel answerModel : answers) {
				Cursor cursor = mContext.getContentResolver().query(
						MyAnswerItem.getContentUri(), null,
						"qoid=" + answerModel.getQoId(), null, null);

				if (cursor == null || cursor.getCount() <= 0) {
					isExists = false;
					if (answerModel.getZhuanJiaReplyCount() > 0) {
						answerModel.setRead(false);
					} else {
						answerModel.setRead(true);
					}
					final MyAnswerItem item = new MyAnswerItem(mContext,
							answerModel);
					answersVec.add(item.getAllValues(isExists, false));
					if (cursor != null) {
						cursor.close();
					}

				} else {

					if (cursor.moveToFirst()) {
						// For an existing row, the new reply count is compared with the stored
						// zhuanjiareplycount. For example, stored 2 and received 5 gives 3, so the
						// row is rewritten as unread; receiving 2 or fewer leaves the row
						// untouched.
						int zhuanJiaReplyCount = cursor
								.getInt(cursor
										.getColumnIndex("zhuanjiareplycount"));
						int unReadCount = answerModel.getZhuanJiaReplyCount()
								- zhuanJiaReplyCount;
						if (unReadCount > 0) {
							answerModel.setRead(false);
							MyAnswerItem item = new MyAnswerItem(mContext,
									answerModel);
							mContext.getContentResolver().update(
									MyAnswerItem.getContentUri(),
									item.getAllValues(true, true),
									"qoid=" + answerModel.getQoId(), null);
						}
					}
					cursor.close();

				}

			}

			// Exactly one new row uses insert; any other count, including zero when every answer
			// already exists, goes to bulkInsert.
			if (answersVec.size() == 1) {
				mContext.getContentResolver().insert(MyAnswerItem.getContentUri(),
						answersVec.elementAt(0));
			} else {
				mContext.getContentResolver().bulkInsert(
						MyAnswerItem.getContentUri(),
						answersVec.toArray(new ContentValues[answersVec.size()]));
			}

		}
	}

	public void _doAddAnswerDetailItemsToDB(Collection<AnswerDetailModel> answers) {
		if (answers != null && answers.size() != 0) {
			Vector<ContentValues> answersVec = new Vector<ContentValues>();
			boolean isExists;
			for (AnswerDetailModel answerModel : answers) {
				// Details with aoid 0 or below are skipped entirely, and details whose aoid is
				// already stored are never updated; only new ones are added.
				if (answerModel.getAoid() > 0) {
					Cursor cursor = mContext.getContentResolver().query(
							MyAnswerDetailItem.getContentUri(), null,
							"aoid=" + answerModel.getAoid(), null, null);

					if (cursor == null || cursor.getCount() <= 0) {
						isExists = false;

						final MyAnswerDetailItem item = new MyAnswerDetailItem(
								mContext, answerModel);
						answersVec.add(item.getAllValues(isExists, false));
						if (cursor != null) {
							cursor.close();
						}
					} else {
						cursor.close();
					}
				}

			}

			if (answersVec.size() == 1) {
				mContext.getContentResolver().insert(
						MyAnswerDetailItem.getContentUri(),
						answersVec.elementAt(0));
			} else {
				mContext.getContentResolver().bulkInsert(
						MyAnswerDetailItem.getContentUri(),
						answersVec.toArray(new ContentValues[answersVec.size()]));
			}
		}
	}

}
