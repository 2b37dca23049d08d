/*
 * Turns a response map into a list of ChangeNewCarModel entries. The constructor reads the
 * NewsList collection, converts each element with convertToNewsModel and appends the result in
 * iteration order, and getList then returns that same list. A null map raises NetException with
 * code 33, while a missing NewsList leaves the list empty.
 */
package com.ralvadex.netlib.netModel;

import android.util.Base64;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.ChangeNewCarModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetChangeNewCarModel {
	/**
	 * Filled only by the constructor; getList hands out this very instance, so callers see the
	 * same list and can change it.
	 */
	private List<ChangeNewCarModel> mList = new ArrayList<ChangeNewCarModel>();

	public List<ChangeNewCarModel> getList() {
		return mList;
	}

	private static final String ID = "id";
	private static final String NEWSID = "NewsId";
	private static final String TOTALPVCOUNT = "TotalPvCount";
	private static final String CSID = "CsId";
	private static final String CITYID = "CityId";
	private static final String PUBLISHTIME = "PublishTime";
	private static final String TITLE = "Title";
	private static final String CSNAME = "CsName";

	public GetChangeNewCarModel(Map<String, Object> resultMap) throws NetException {
		super();
		if (resultMap != null) {
			Collection<Map<String, Object>> newsList = (Collection<Map<String, Object>>) resultMap.get("NewsList");
			if (newsList != null) {
				Iterator<Map<String, Object>> it = newsList.iterator();
				while (it.hasNext()) {
					ChangeNewCarModel model = new ChangeNewCarModel();
					convertToNewsModel(it.next(), model);
					mList.add(model);
				}
			}
		} else {
			throw new NetException(33, "resultMap is null!");
		}
	}

	/**
	 * Copies one NewsList element into the model. Each integer field passes 0 as the parse
	 * default, so a missing key goes through the same path as text that does not parse, since its
	 * String.valueOf form is "null".
	 */
	private void convertToNewsModel(Map<String, Object> map, ChangeNewCarModel model) {
		// id
		int id = NumberUtil.parseInt(String.valueOf(map.get(ID)), 0);
		model.setChangeCarId(id);
		// NEWSID
		int newsid = NumberUtil.parseInt(String.valueOf(map.get(NEWSID)), 0);
		model.setNewsId(newsid);
		// pv
		int pv = NumberUtil.parseInt(String.valueOf(map.get(TOTALPVCOUNT)), 0);
		model.setTotalPvCount(pv);
		// CSID
		int csid = NumberUtil.parseInt(String.valueOf(map.get(CSID)), 0);
		model.setCsId(csid);
		// CITYID
		int cityid = NumberUtil.parseInt(String.valueOf(map.get(CITYID)), 0);
		model.setCityId(cityid);
		// PUBLISHTIME
		String date = String.valueOf(map.get(PUBLISHTIME));
		if (!StringUtil.isEmpty((CharSequence) date)) {
			// The incoming pattern is yyyy/MM/dd HH:mm:ss, and the parsed Date supplies both the
			// epoch-millisecond time and a yyyy-MM-dd string. Any parse exception is swallowed,
			// and both fields then keep their prior values.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date d = sdf.parse(date);
				model.setTime(d.getTime());
				model.setPublishTime(dateFormat.format(d));
			} catch (Exception e) {

			}
		}

		// TITLE
		String title = String.valueOf(map.get(TITLE));
		if (!StringUtil.isEmpty((CharSequence) title)) {
			byte[] b;
			try {
				// The title arrives Base64-encoded. If decoding fails, the stack trace is printed
				// and the title is left unset.
				b = Base64.decode(title, Base64.DEFAULT);
				model.setTitle(new String(b));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// CSNAME
		String csname = String.valueOf(map.get(CSNAME));
		// Unlike the title, CsName is stored as received, with no empty check.
		model.setCsName(csname);
	}
}
