/*
 * Fills one NewsModel from a response map and keeps a RequestErrorInfo built from the same map.
 * When ContentListInfo is present, each element's pagecontent is passed to setContentOfWeb in
 * order, and then relatedvendor, publishtime, title and author are read from the top level. When
 * ContentListInfo is absent, none of these are read. A null map throws NetException code 33.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.netlib.model.NewsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class GetNewsInfoModel {
	private NewsModel mNewsModel = new NewsModel();

	public static final String CONTENTLISTINFO = "ContentListInfo";
	public static final String PAGECONTENT = "pagecontent";
	public static final String RELATEDVENDOR = "relatedvendor";
	public static final String PUBLISHTIME = "publishtime";
	public static final String TITLE = "title";
	public static final String AUTHOR = "author";

	private RequestErrorInfo mRequestErrorInfo;

	public GetNewsInfoModel(Map<String, Object> resultMap) throws NetException {
		super();
		if (resultMap != null) {
			// Created before ContentListInfo is checked, so it is set for any non-null response.
			mRequestErrorInfo = new RequestErrorInfo(resultMap);
			Collection<Map<String, Object>> newsList = (Collection<Map<String, Object>>) resultMap
					.get(CONTENTLISTINFO);
			if (newsList != null) {
				for (Map<String, Object> map : newsList) {
					mNewsModel.setContentOfWeb(
							String.valueOf(map.get(PAGECONTENT)), true);
				}
				if (resultMap.get(RELATEDVENDOR) != null) {
					// Integer.parseInt has no fallback here, so a non-numeric relatedvendor throws
					// NumberFormatException out of the constructor.
					mNewsModel.setTvaId(Integer.parseInt(String
							.valueOf(resultMap.get(RELATEDVENDOR))));
				}
				String dateStr = String.valueOf(resultMap.get(PUBLISHTIME));
				// The date is parsed and then reformatted with the same yyyy-MM-dd pattern. A
				// missing key yields the text "null", which fails to parse, so the stored time
				// falls back to the current date.
				try {
					Date date = new SimpleDateFormat("yyyy-MM-dd")
							.parse(dateStr);
					mNewsModel.setTime(new SimpleDateFormat("yyyy-MM-dd")
							.format(date));
				} catch (ParseException e) {
					mNewsModel.setTime(new SimpleDateFormat("yyyy-MM-dd")
							.format(new Date()));
				}
				String title = String.valueOf(resultMap.get(TITLE));
				// The title is passed on as received, together with the flag value true.
				mNewsModel.setTitle(title, true);

				String author = String.valueOf(resultMap.get(AUTHOR));
				mNewsModel.setAuthor(author);
			}
		} else {
			throw new NetException(33,
					"resultMap is null!");
		}

	}

	public NewsModel getNewsModel() {
		return mNewsModel;
	}

	public RequestErrorInfo getRequestErrorInfo() {
		return mRequestErrorInfo;
	}

}
