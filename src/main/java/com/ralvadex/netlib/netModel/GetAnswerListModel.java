/*
 * Builds AnswerModel entries for a question list from a collection of record maps. Each record's
 * body and title are Base64-decoded, numeric fields are parsed with 0 as the fallback, and the
 * creation time is also converted to epoch milliseconds. LastAnswer holds a nested JSON string,
 * which is parsed and handed to GetAnswerDetailListModel to get its decoded body. A null
 * collection throws NetException, while per-field failures are caught so that each record is still
 * added.
 */
package com.ralvadex.netlib.netModel;

import android.util.Base64;

import com.ralvadex.commonlib.json.JsonUtils;
import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.AnswerDetailModel;
import com.ralvadex.netlib.model.AnswerModel;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 提问列表
 * 
 */
public class GetAnswerListModel {
	private static final String EvId = "EvId";
	private static final String QoId = "QoId";
	private static final String Body = "Body";
	private static final String Title = "Title";
	private static final String CreateTime = "CreateTime";
	private static final String LastreplyTime = "LastreplyTime";
	private static final String LastAnswer = "LastAnswer";
	private static final String DealerreplyCount = "DealerreplyCount";
	private static final String UserreplyCount = "UserreplyCount";
	private static final String ViewCount = "ViewCount";
	private static final String DesignationUserId = "DesignationUserId";
	private static final String IsSolve = "IsSolve";
	private static final String Name = "Name";
	private static final String BrandName = "BrandName";
	private static final String CityName = "CityName";
	private static final String PvcName = "PvcName";
	private static final String ZhuanJiaReplyCount = "ZhuanJiaReplyCount";
	private static final String CertifiedUserLogo = "CertifiedUserLogo";
	private static final String CertifiedUserName = "CertifiedUserName";
	private static final String Categories = "Categories";

	private List<AnswerModel> list = new ArrayList<AnswerModel>();

	public GetAnswerListModel(Collection<Map<String, Object>> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		if (resultMap != null) {
			Iterator<Map<String, Object>> modelMapList = resultMap.iterator();
			while (modelMapList.hasNext()) {
				Map<String, Object> map = modelMapList.next();
				AnswerModel m = new AnswerModel();
				String bodyStr = String.valueOf(map.get(Body));
				// An empty body stays unset. If decoding fails, the stack trace is printed and the
				// raw text is stored instead.
				if (!StringUtil.isEmpty((CharSequence) bodyStr)) {
					try {
						byte[] bytes = Base64.decode(bodyStr, Base64.DEFAULT);
						bodyStr = new String(bytes);
					} catch (Exception e) {
						e.printStackTrace();
					}
					m.setBody(bodyStr);
				}
				m.setBrandName(String.valueOf(map.get(BrandName)));
				m.setCategories(String.valueOf(map.get(Categories)));
				m.setCityName(String.valueOf(map.get(CityName)));
				m.setCreateTime(String.valueOf(map.get(CreateTime)));
				long mIll = 0l;
				// Parsing uses the default time zone. Any text that does not match "yyyy-MM-dd
				// HH:mm:ss", including the "null" text from a missing key, leaves the value at 0.
				SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					mIll = formart.parse(m.getCreateTime()).getTime();
				} catch (Exception e) {
				}
				m.setCreateTimeMillisecond(mIll);
				m.setDealerreplyCount(StringUtil.toInt(String.valueOf(map.get(DealerreplyCount)), 0));
				m.setDesignationUserId(StringUtil.toInt(String.valueOf(map.get(DesignationUserId)),0));
				m.setEvId(StringUtil.toInt(String.valueOf(map.get(EvId)),0));
				m.setLastreplyTime(String.valueOf(map.get(LastreplyTime)));
				// IsSolve is kept as text, unlike the integer counts around it.
				m.setIsSolve(String.valueOf(map.get(IsSolve)));
				m.setName(String.valueOf(map.get(Name)));
				m.setPvcName(String.valueOf(map.get(PvcName)));
				m.setQoId(StringUtil.toInt(String.valueOf(map.get(QoId)),0));
				String titleStr = String.valueOf(map.get(Title));
				// The title follows the same rule as the body: it is decoded when non-empty, and
				// the raw text is kept if decoding fails.
				if (!StringUtil.isEmpty((CharSequence) titleStr)) {
					try {
						byte[] bytes = Base64.decode(titleStr, Base64.DEFAULT);
						titleStr = new String(bytes);
					} catch (Exception e) {
						e.printStackTrace();
					}
					m.setTitle(titleStr);
				}
				m.setUserreplyCount(StringUtil.toInt(String.valueOf(map.get(UserreplyCount)),0));
				m.setViewCount(StringUtil.toInt(String.valueOf(map.get(ViewCount)),0));
				m.setZhuanJiaReplyCount(StringUtil.toInt(String.valueOf(map.get(ZhuanJiaReplyCount)),0));
				m.setCertifiedUserLogo(String.valueOf(map.get(CertifiedUserLogo)));
				m.setCertifiedUserName(String.valueOf(map.get(CertifiedUserName)));
				try {
					// LastAnswer holds a JSON document as a string. It is parsed, wrapped as one
					// detail record, and only that record's decoded body is kept.
					String aboutquest = String.valueOf(map.get(LastAnswer));
					Map<String, Object> dataMap = (Map<String, Object>) JsonUtils.parser(new StringReader(aboutquest));
					GetAnswerDetailListModel model = new GetAnswerDetailListModel(dataMap);
					// This local list shadows the field; the add after the try block goes to the
					// field's list.
					List<AnswerDetailModel> list = model.getAnswerList();
					String body = list.get(0).getBody();
					m.setLastAnswer(body);
				} catch (Exception e) {
				}
				// The record is added whether or not the last answer could be read; a failure
				// there leaves only that field unset.
				list.add(m);
			}
		}

	}

	public List<AnswerModel> getAnswerList() {
		return list;
	}
}
