/*
 * Extracts start-up image entries from the Data array of a response. Entries are read in order
 * only while their ADType parses to 0. For each such entry, the first AppData element supplies a
 * display time and a list of image urls with sizes, and each url becomes a BootPicUrlModel. A null
 * map throws NetException.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.BootPicUrlModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 获取开机广告的图片链接model
 * 
 */
public class GetBootPicUrlModel {
	List<BootPicUrlModel> list = new ArrayList<BootPicUrlModel>();
	private static final String DATA = "Data";
	private static final String ADTYPE = "ADType";
	private static final String APPDATA = "AppData";
	private static final String OPENLONGTIME = "OpenLongTime";
	private static final String IMGURLLIST = "ImgUrlList";
	private static final String SIZE = "Size";
	private static final String URL = "Url";

	public GetBootPicUrlModel(Map<String, Object> resultMap) throws NetException {
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) resultMap.get(DATA);
		if (dataList != null) {
			for (Map<String, Object> model : dataList) {
				String type = String.valueOf(model.get(ADTYPE));
				// 遇到非开机广告类型即停止解析
				if (NumberUtil.parseInt(type, -1) != 0) {
					break;
				}
				Collection<Map<String, Object>> appDataList = (Collection<Map<String, Object>>) model.get(APPDATA);
				if (appDataList != null) {
					Iterator<Map<String, Object>> iterator = appDataList.iterator();
					// Only the first AppData element is read; any later ones are ignored.
					if (iterator.hasNext()) {
						Map<String, Object> appDatamodel = iterator.next();
						int times = NumberUtil.parseInt(String.valueOf(appDatamodel.get(OPENLONGTIME)), -1);
						Collection<Map<String, Object>> urllist = (Collection<Map<String, Object>>) appDatamodel.get(IMGURLLIST);
						if (urllist != null) {
							for (Map<String, Object> urlModel : urllist) {
								BootPicUrlModel m = new BootPicUrlModel();
								String size = String.valueOf(urlModel.get(SIZE));
								int width = 0;
								int height = 0;
								if (!StringUtil.isEmpty((CharSequence) size)) {
									// The size is the width and height joined by an underscore;
									// for example, "720_1280" gives width 720 and height 1280.
									String[] result = size.split("_");
									if (result != null && result.length >= 2) {
										try {
											width = Integer.parseInt(result[0]);
											m.setWidthDpi(width);
											height = Integer.parseInt(result[1]);
											m.setHeightDpi(height);
										} catch (Exception e) {
											// A non-numeric part drops this image entry entirely.
											continue;
										}
										// The display time is set only when both dimensions were
										// parsed.
										m.setLongTime(times);
									}
									// With fewer than two size parts, the entry is still added
									// with its url but without dimensions or display time. An
									// empty size adds nothing.
									m.setUrl(String.valueOf(urlModel.get(URL)));
									list.add(m);
								}
							}
						}
					}
				}
			}
		}

	}

	public List<BootPicUrlModel> getList() {
		return list;
	}

	public void setList(List<BootPicUrlModel> list) {
		this.list = list;
	}

}
