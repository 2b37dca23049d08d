/*
 * Builds one CommitCommentResultModel from a response map. Message and Status come from the top
 * level, and the comment fields come from the elements of the Data collection. A null map throws
 * NetException code 33. Every element writes into the same model object, so with several entries
 * the fields end up holding the last one's values, and an empty or missing Data leaves them unset.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.CommitCommentResultModel;

import java.util.Collection;
import java.util.Map;

public class GetCommitCommentResultModel {

	private CommitCommentResultModel mCommitModel;

	public CommitCommentResultModel getCommitCommentResultModel() {
		return mCommitModel;
	}

	private static final String STATUS = "Status";
	private static final String MESSAGE = "Message";
	private static final String DATA = "Data";
	private static final String COMMENTID = "CommentID";
	private static final String CONTENT = "Content";
	private static final String USERID = "UserID";
	private static final String USERNAME = "UserName";
	private static final String DEALERID = "DealerID";
	private static final String SCORE = "Score";
	private static final String CREATETIME = "CreateTime";

	public GetCommitCommentResultModel(Map<String, Object> resultMap)
			throws NetException {
		super();
		if (resultMap != null) {
			if (resultMap != null) {
				mCommitModel = new CommitCommentResultModel();
				String msg = String.valueOf(resultMap.get(MESSAGE));
				mCommitModel.setMsg(msg);

				// Status is parsed with StringUtil.toInt using 0 as the default.
				int state = StringUtil.toInt(String.valueOf(resultMap.get(STATUS)), 0);
				mCommitModel.setStatus(state);

				Collection<Map<String, Object>> mapList = (Collection<Map<String, Object>>) resultMap
						.get(DATA);
				if (mapList != null)
				for (Map<String, Object> map : mapList) {
					String commentId = String.valueOf(map.get(COMMENTID));
					mCommitModel.setCommentID(commentId);
					String content = String.valueOf(map.get(CONTENT));
					mCommitModel.setContent(content);
					int userId = StringUtil.toInt(String.valueOf(map.get(USERID)), 0);
					mCommitModel.setUserID(userId);
					String userName = String.valueOf(map.get(USERNAME));
					mCommitModel.setUserName(userName);
					int dealerId = StringUtil.toInt(String.valueOf(map.get(DEALERID)), 0);
					mCommitModel.setDealerId(dealerId);
					// Score resolves to 0.0F when it is empty or not a float. For example "4.5"
					// gives 4.5F, while "abc", or the "null" text a missing key produces, throws
					// inside parseFloat and is caught to 0.0F.
					String score = String.valueOf(map.get(SCORE));
					if (StringUtil.isEmpty((CharSequence) score)) {
						mCommitModel.setScore(0.0F);
					} else {
						try {
							float scoreInt = Float.parseFloat(score);
							mCommitModel.setScore(scoreInt);
						} catch (Exception e) {
							mCommitModel.setScore(0.0F);
						}

					}
					// CreateTime is kept as raw text, with no date parsing.
					String creatTime = String.valueOf(map.get(CREATETIME));
					mCommitModel.setCreatTime(creatTime);

				}
			}

		} else {
			throw new NetException(33,
					"resultMap is null!");
		}
	}
}
