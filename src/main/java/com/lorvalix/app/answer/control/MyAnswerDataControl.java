/*
 * Fetches the user's answer list and answer-detail list from the network and stores them locally
 * through MyAnswerDao, then tells an optional listener that the work began and whether it
 * succeeded or failed. Posting a reply works differently: the reply is first inserted into the
 * local detail table with sendstatus 1, and only then sent. The network callbacks then rewrite
 * that same row to status 2, with the server id and time, or to status 3 on failure.
 * replyCommitAgain runs the same send again for a row that already exists, identified by its _id.
 */
package com.lorvalix.app.answer.control;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.AnswerDetailModel;
import com.ralvadex.netlib.netModel.CommitReplyResultInfo;
import com.ralvadex.netlib.netModel.GetAnswerDetailListModel;
import com.ralvadex.netlib.netModel.GetAnswerListModel;
import com.lorvalix.app.answer.dao.MyAnswerDao;
import com.lorvalix.app.db.table.MyAnswerDetailItem;
import com.lorvalix.app.listener.OnGetDataAppendBeginListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyAnswerDataControl {

	private Context mContext;
	/**
	 * Shared by both fetch callbacks; it is created once per control and writes fetched answers
	 * and details into the content provider.
	 */
	private MyAnswerDao mFindCarDao;

	public MyAnswerDataControl(Context context) {
		this.mContext = context;
		mFindCarDao = new MyAnswerDao(context);
	}

	/**
	 * 获取我的答复列表
	 * 
	 * @param onFindCarGetSearchCountListener
	 */
	public void getAnswerList(final OnGetDataAppendBeginListener<Cursor> onFindCarGetSearchCountListener) {
		// The listener is optional throughout this class, and every call on it is guarded by a
		// null check.
		if (onFindCarGetSearchCountListener != null) {
			onFindCarGetSearchCountListener.onGetDataBegin(null);
		}

		// Fetched data is never handed to the listener: on success it is stored through the DAO
		// and the listener receives null, so the caller must read the results back from the
		// database.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncGetAnswerList(
				15,
				new CyderixNetApiCallBack<AsynModel<GetAnswerListModel>>() {

					@Override
					public void onSuccess(AsynModel<GetAnswerListModel> reObj) {
						GetAnswerListModel data = reObj.result;
						// A success callback whose result is null is reported as a failure,
						// passing along whatever errorException the model carries.
						if (data != null) {
							mFindCarDao._doAddAnswerItemsToDB(data
									.getAnswerList());
							if (onFindCarGetSearchCountListener != null) {
								onFindCarGetSearchCountListener
										.onGetDataSuccessEnd(null);
							}
						} else {
							if (onFindCarGetSearchCountListener != null) {
								onFindCarGetSearchCountListener
										.onGetDataFailEnd(reObj.errorException,
												null);
							}
						}
					}

					@Override
					public void onFail(AsynModel<GetAnswerListModel> reObj) {
						if (onFindCarGetSearchCountListener != null) {
							onFindCarGetSearchCountListener.onGetDataFailEnd(
									reObj.errorException, null);
						}
					}

				});

	}

	/**
	 * 获取我的答复详情列表
	 * 
	 * @param onFindCarGetSearchCountListener
	 * @param qoid
	 * @param askId
	 */
	public void getAnswerDetailList(
			final OnGetDataAppendBeginListener<Cursor> onFindCarGetSearchCountListener,
			int qoid, int askId) {
		if (onFindCarGetSearchCountListener != null) {
			onFindCarGetSearchCountListener.onGetDataBegin(null);
		}

		// Follows the same flow as getAnswerList, but qoid and askId are passed after the callback
		// and the details go into the detail table.
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance()
				.asyncGetAnswerDetailList(
						new CyderixNetApiCallBack<AsynModel<GetAnswerDetailListModel>>() {

							@Override
							public void onSuccess(
									AsynModel<GetAnswerDetailListModel> reObj) {
								GetAnswerDetailListModel data = reObj.result;
								if (data != null) {
									mFindCarDao
											._doAddAnswerDetailItemsToDB(data
													.getAnswerList());
									if (onFindCarGetSearchCountListener != null) {
										onFindCarGetSearchCountListener
												.onGetDataSuccessEnd(null);
									}
								} else {
									if (onFindCarGetSearchCountListener != null) {
										onFindCarGetSearchCountListener
												.onGetDataFailEnd(
														reObj.errorException,
														null);
									}
								}
							}

							@Override
							public void onFail(
									AsynModel<GetAnswerDetailListModel> reObj) {
								if (onFindCarGetSearchCountListener != null) {
									onFindCarGetSearchCountListener
											.onGetDataFailEnd(
													reObj.errorException, null);
								}
							}

						}, qoid, askId);
	}

	/**
	 * Stores the reply locally before any network call, then sends it and rewrites that row's
	 * status, server id and time according to the outcome.
	 */
	public void replyCommit(
			final OnGetDataAppendBeginListener<String> onFindCarGetSearchCountListener,
			int qoId, int userId, String content) {

		AnswerDetailModel adm = new AnswerDetailModel();
		adm.setBody(content);
		adm.setQoId(qoId);
		adm.setUserId(userId);
		// Status 1 is written before sending; the callbacks later change it to 2 when the server
		// accepts the reply, or to 3 when it does not.
		adm.setSendStatus(1);
		Date nowDate = new Date();
		// Both time columns are taken from the same Date, so the string and the epoch milliseconds
		// describe one instant until the server's time replaces them.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String currentTime = formatter.format(nowDate);
		adm.setCreateTime(currentTime);
		adm.setCreateTimeMillisecond(nowDate.getTime());
		MyAnswerDetailItem item = new MyAnswerDetailItem(mContext, adm);
		// The returned row Uri is kept final so each callback updates exactly this inserted row.
		final Uri uri = mContext.getContentResolver().insert(
				MyAnswerDetailItem.getContentUri(), item.getAllValues(false, true));

		// Begin is signalled only after the local insert, unlike in the fetch methods, where it
		// comes first.
		if (onFindCarGetSearchCountListener != null) {
			onFindCarGetSearchCountListener.onGetDataBegin(null);
		}
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCommitAsked(
				new CyderixNetApiCallBack<AsynModel<CommitReplyResultInfo>>() {

					@Override
					public void onSuccess(AsynModel<CommitReplyResultInfo> reObj) {

						// A reply id above zero is the only sign of acceptance; a result with id 0
						// or below takes the failure branch, carrying the server's message.
						if (reObj.result != null && reObj.result.getReplyId() > 0) {
							ContentValues values = new ContentValues();
							values.put("sendstatus", 2);
							values.put("aoid", reObj.result.getReplyId());
							values.put("createtime", reObj.result.getDateTime());

							// The server's time string replaces the local createtime; the
							// millisecond column is parsed from it, and it keeps its local value
							// when the string is empty or cannot be parsed.
							try {
								SimpleDateFormat sDateFormat = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss");
								if (!Util.isNull(reObj.result.getDateTime())) {
									values.put("createtimemillisecond",
											sDateFormat.parse(reObj.result.getDateTime()).getTime());
								}
							} catch (ParseException e) {
								e.printStackTrace();
							}

							mContext.getContentResolver().update(uri, values, null,
									null);

							if (onFindCarGetSearchCountListener != null) {
								onFindCarGetSearchCountListener
										.onGetDataSuccessEnd(reObj.result.getMsg());
							}
						} else {
							ContentValues values = new ContentValues();
							values.put("sendstatus", 3);
							mContext.getContentResolver().update(uri, values, null,
									null);

							if (onFindCarGetSearchCountListener != null) {
								// The failure message comes from the server when a result exists,
								// and is otherwise the fixed text 发送失败.
								if (reObj.result != null) {
									onFindCarGetSearchCountListener.onGetDataFailEnd(
											null, reObj.result.getMsg());
								} else {
									onFindCarGetSearchCountListener.onGetDataFailEnd(
											null, "发送失败");
								}
							}

						}

					}

					@Override
					public void onFail(AsynModel<CommitReplyResultInfo> reObj) {

						// Tries to take the server's time. When result is null or the time cannot
						// be parsed, the catch absorbs the exception and only status 3 is written.
						ContentValues values = new ContentValues();
						try {
							SimpleDateFormat sDateFormat = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							values.put("createtimemillisecond",
									sDateFormat.parse(reObj.result.getDateTime())
											.getTime());
						} catch (Exception e) {
							e.printStackTrace();
						}

						values.put("sendstatus", 3);
						mContext.getContentResolver().update(uri, values, null, null);
						if (onFindCarGetSearchCountListener != null) {
							onFindCarGetSearchCountListener.onGetDataFailEnd(
									reObj.errorException, "发送失败");
						}
					}

				}, qoId,
				userId,
				content);

	}

	/**
	 * Retries a reply that is already stored locally instead of inserting a new one: the row
	 * selected by _id goes back to status 1, then the same send and status update as replyCommit
	 * run against that row.
	 */
	public void replyCommitAgain(
			final OnGetDataAppendBeginListener<String> onFindCarGetSearchCountListener,
			int qoId, int userId, String content, final int _id) {
		if (onFindCarGetSearchCountListener != null) {
			onFindCarGetSearchCountListener.onGetDataBegin(null);
		}

		ContentValues values = new ContentValues();
		values.put("sendstatus", 1);

		// The row is chosen with a _id selection on the table Uri rather than through a row Uri.
		mContext.getContentResolver().update(MyAnswerDetailItem.getContentUri(),
				values, "_id=" + _id, null);

		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncCommitAsked(
				new CyderixNetApiCallBack<AsynModel<CommitReplyResultInfo>>() {

					@Override
					public void onSuccess(AsynModel<CommitReplyResultInfo> reObj) {

						if (reObj.result != null && reObj.result.getReplyId() > 0) {
							ContentValues values = new ContentValues();
							values.put("sendstatus", 2);
							values.put("aoid",
									reObj.result.getReplyId());
							// Unlike replyCommit, only the createtime string is updated here, so
							// createtimemillisecond keeps the value it already had.
							values.put("createtime",
									reObj.result.getDateTime());

							mContext.getContentResolver()
									.update(MyAnswerDetailItem.getContentUri(),
											values, "_id=" + _id, null);

							if (onFindCarGetSearchCountListener != null) {
								onFindCarGetSearchCountListener
										.onGetDataSuccessEnd(reObj.result.getMsg());
							}
						} else {
							ContentValues values = new ContentValues();
							values.put("sendstatus", 3);
							mContext.getContentResolver()
									.update(MyAnswerDetailItem.getContentUri(),
											values, "_id=" + _id, null);

							if (onFindCarGetSearchCountListener != null) {
								if (reObj.result != null) {
									onFindCarGetSearchCountListener.onGetDataFailEnd(
											null, reObj.result.getMsg());
								} else {
									onFindCarGetSearchCountListener.onGetDataFailEnd(
											null, "发送失败");
								}
							}

						}

					}

					@Override
					public void onFail(AsynModel<CommitReplyResultInfo> reObj) {

						ContentValues values = new ContentValues();
						values.put("sendstatus", 3);
						mContext.getContentResolver()
								.update(MyAnswerDetailItem.getContentUri(),
										values, "_id=" + _id, null);
						if (onFindCarGetSearchCountListener != null) {
							onFindCarGetSearchCountListener.onGetDataFailEnd(
									reObj.errorException, "发送失败");
						}
					}

				}, qoId,
				userId,
				content);

	}

}
