/*
 * Writes review summaries to the local review table. Each KouBeiModel becomes one ContentValues
 * row with nine KouBeiItem columns: car title, topic title, user name, create time, rating value,
 * total score, topic id, topic count and total count. All rows are sent to the content provider at
 * KouBeiItem's URI in a single bulkInsert call.
 */
package com.lorvalix.app.common.dao;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.ralvadex.netlib.model.KouBeiModel;
import com.lorvalix.app.db.table.KouBeiItem;

import java.util.Collection;
import java.util.Vector;

/**
 * 口碑Dao
 */
public class KouBeiDao {
	private Context mContext;
	@SuppressWarnings("unused")
	private Activity mActivity;

	public KouBeiDao(Context context, Activity activity) {
		mContext = context;
		mActivity = activity;
	}

	/**
	 * 添加口碑到数据库
	 * @param koubeiList
	 */
	public void _doAddKouBeiItemsToDB(Collection<KouBeiModel> koubeiList) {
		// A null or empty collection returns at once, so the ContentResolver is never called with
		// an empty batch.
		if(koubeiList == null || koubeiList.size() == 0) return;
		Vector<ContentValues> valuesVector = new Vector<ContentValues>();
		for (KouBeiModel model : koubeiList) {
			ContentValues values = new ContentValues();
			values.put(KouBeiItem.CARTITLE, model.getCarTitle());
			values.put(KouBeiItem.TOPICTITLE, model.getTopicTitle());
			values.put(KouBeiItem.USERNAME, model.getUserName());
			values.put(KouBeiItem.CREATETIME, model.getCreateTime());
			values.put(KouBeiItem.RATINGVALUE, model.getRatingScore());
			values.put(KouBeiItem.RATINGTOTALSCORE, model.getRatingTotalScore());
			values.put(KouBeiItem.TOPICID, model.getTopicId());
			values.put(KouBeiItem.TOPICCOUNT, model.getTopicCount());
			values.put(KouBeiItem.TOTALCOUNT, model.getTotalCount());
			valuesVector.add(values);
		}
		// bulkInsert takes an array, so the vector is copied into one sized to match. For three
		// models, three rows go to the provider in one call.
		mContext.getContentResolver().bulkInsert(KouBeiItem.getContentUri(), valuesVector.toArray(new ContentValues[valuesVector.size()]));
	}
}
