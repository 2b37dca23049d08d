/*
 * Converts answer detail records from a response into AnswerDetailModel objects, taking either a
 * collection of record maps or a single record map. Each record gets a Base64-decoded body,
 * integer fields parsed with 0 as the fallback, and a creation time stored both as text and as
 * epoch milliseconds. Both constructors reject null input with a NetException and fill the same
 * list that getAnswerList returns.
 */
package com.ralvadex.netlib.netModel;

import android.util.Base64;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.AnswerDetailModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 提问详情返回内容
 * 
 */
public class GetAnswerDetailListModel {
	private static final String Body = "Body";
	private static final String Name = "Name";
	private static final String QoId = "QoId";
	private static final String CreateTime = "CreateTime";
	private static final String FightCount = "FightCount";
	private static final String HoldCount = "HoldCount";
	private static final String IsBest = "IsBest";
	private static final String UserId = "UserId";
	private static final String UserType = "UserType";
	private static final String AoId = "AoId";

	/**
	 * Holds one model per input map, in iteration order; the single-map constructor leaves exactly
	 * one.
	 */
	private List<AnswerDetailModel> list = new ArrayList<AnswerDetailModel>();

	public GetAnswerDetailListModel(Collection<Map<String, Object>> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		if (resultMap != null) {
			Iterator<Map<String, Object>> modelMapList = resultMap.iterator();
			while (modelMapList.hasNext()) {
				Map<String, Object> map = modelMapList.next();
				AnswerDetailModel m = new AnswerDetailModel();
				String bodyStr = String.valueOf(map.get(Body));
				// Only a non-empty body is decoded and stored; otherwise the model's body is left
				// unset.
				if (!StringUtil.isEmpty((CharSequence) bodyStr)) {
					try {
						byte[] bytes = Base64.decode(bodyStr, Base64.DEFAULT);
						// If decoding fails, the catch leaves bodyStr as the raw text, so the
						// undecoded string is the one stored.
						bodyStr = new String(bytes);
					} catch (Exception e) {
					}
					m.setBody(bodyStr);
				}
				m.setName(String.valueOf(map.get(Name)));
				m.setQoId(StringUtil.toInt(String.valueOf(map.get(QoId)), 0));
				m.setCreateTime(String.valueOf(map.get(CreateTime)));
				long mIll = 0l;
				// A new formatter is made for each record and parses with the default locale and
				// time zone. A time that does not match "yyyy-MM-dd HH:mm:ss" leaves the
				// millisecond value at 0.
				SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					mIll = formart.parse(m.getCreateTime()).getTime();
				} catch (Exception e) {
				}
				m.setCreateTimeMillisecond(mIll);
				m.setFightCount(StringUtil.toInt(String.valueOf(map.get(FightCount)), 0));
				m.setHoldCount(StringUtil.toInt(String.valueOf(map.get(HoldCount)), 0));
				m.setIsBest(StringUtil.toInt(String.valueOf(map.get(IsBest)), 0));
				m.setUserId(StringUtil.toInt(String.valueOf(map.get(UserId)), 0));
				m.setUserType(StringUtil.toInt(String.valueOf(map.get(UserType)), 0));
				m.setAoid(StringUtil.toInt(String.valueOf(map.get(AoId)), 0));
				list.add(m);
			}
		}

	}

	/**
	 * Applies the same field mapping as the collection constructor to a single record;
	 * GetAnswerListModel uses it to read a question's last answer.
	 */
	public GetAnswerDetailListModel(Map<String, Object> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		if (resultMap != null) {
			AnswerDetailModel m = new AnswerDetailModel();
			String bodyStr = String.valueOf(resultMap.get(Body));
			if (!StringUtil.isEmpty((CharSequence) bodyStr)) {
				try {
					byte[] bytes = Base64.decode(bodyStr, Base64.DEFAULT);
					bodyStr = new String(bytes);
				} catch (Exception e) {
				}
				m.setBody(bodyStr);
			}
			m.setName(String.valueOf(resultMap.get(Name)));
			m.setQoId(StringUtil.toInt(String.valueOf(resultMap.get(QoId)), 0));
			m.setCreateTime(String.valueOf(resultMap.get(CreateTime)));
			long mIll = 0l;
			SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				mIll = formart.parse(m.getCreateTime()).getTime();
			} catch (Exception e) {
			}
			m.setCreateTimeMillisecond(mIll);
			m.setFightCount(StringUtil.toInt(String.valueOf(resultMap.get(FightCount)), 0));
			m.setHoldCount(StringUtil.toInt(String.valueOf(resultMap.get(HoldCount)), 0));
			m.setIsBest(StringUtil.toInt(String.valueOf(resultMap.get(IsBest)), 0));
			m.setUserId(StringUtil.toInt(String.valueOf(resultMap.get(UserId)), 0));
			m.setUserType(StringUtil.toInt(String.valueOf(resultMap.get(UserType)), 0));
			m.setAoid(StringUtil.toInt(String.valueOf(resultMap.get(AoId)), 0));
			list.add(m);
		}
	}

	/**
	 * Returns the internal list itself, not a copy.
	 */
	public List<AnswerDetailModel> getAnswerList() {
		return list;
	}
}
