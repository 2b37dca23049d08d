/*
 * Parses recommended-app entries from the "Data" list of a response into RecommentAppModel
 * objects, including an image size and URL taken from each entry's "ImgUrlList". The constructor
 * only checks and stores the map, and initGetRecommentAppsModel must run before getList returns
 * anything. Each run appends to the same list, so calling it twice lists every entry twice.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.RecommentAppModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetRecommentAppsModel {
	private static final String Data = "Data";// 集合
	private static final String ImgUrlList = "ImgUrlList";// 集合
	private static final String _id = "_id";
	private static final String ADType = "ADType";
	private static final String ProductID = "ProductID";
	private static final String Status = "Status";
	private static final String Note = "Note";
	private static final String Sequence = "Sequence";
	private static final String AppID = "AppID";
	private static final String OperateType = "OperateType";
	private static final String OperateUrl = "OperateUrl";
	private static final String Title = "Title";
	private static final String Summary = "Summary";
	private static final String AppUrl = "AppUrl";

	private static final String Url = "Url";// 图片地址模板
	private static final String Size = "Size";// 图片大小

	private List<RecommentAppModel> list;
	/**
	 * Package-private; held from construction until initGetRecommentAppsModel reads it.
	 */
	Map<String, Object> mResultMap;

	public GetRecommentAppsModel(Map<String, Object> resultMap)
			throws NetException {
		list = new ArrayList<RecommentAppModel>();
		if (resultMap == null) {
			throw new NetException(33,
					"resultMap is null!");
		} else {
			this.mResultMap = resultMap;
		}
	}

	public void initGetRecommentAppsModel() {
		Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) mResultMap
				.get(Data);
		if (dataList != null) {
			for (Map<String, Object> maps : dataList) {
				RecommentAppModel model = new RecommentAppModel();
				// A null entry ends the whole loop, so it and every entry after it are left out,
				// and the model made just above is dropped.
				if (maps == null) {
					break;
				}
				// Text fields go through String.valueOf, so absent keys become "null"; numeric
				// fields use NumberUtil.parseInt with 0 as the second argument.
				model.setId(String.valueOf(maps.get(_id)));
				model.setAdtype(NumberUtil.parseInt(String.valueOf(maps.get(ADType)),
						0));
				model.setProductid(NumberUtil.parseInt(String.valueOf(maps.get(ProductID)),
						0));
				model.setStatus(String.valueOf(maps.get(Status)));
				model.setNote(String.valueOf(maps.get(Note)));
				model.setSequence(NumberUtil.parseInt(String.valueOf(maps
						.get(Sequence)), 0));
				model.setAppID(String.valueOf(maps.get(AppID)));
				model.setOperateType(String.valueOf(maps.get(OperateType)));
				model.setOperateUrl(String.valueOf(maps.get(OperateUrl)));
				model.setTitle(String.valueOf(maps.get(Title)));
				model.setSummary(String.valueOf(maps.get(Summary)));
				model.setAppUrl(String.valueOf(maps.get(AppUrl)));

				Collection<Map<String, Object>> imgList = (Collection<Map<String, Object>>) maps
						.get(ImgUrlList);
				if (imgList != null) {
					// Every image writes to the same two model fields, so only the last image's
					// size and URL remain after the loop.
					for (Map<String, Object> imgMaps : imgList) {
						// 设置图片大小
						model.setImgUrlList_size(String.valueOf(imgMaps
								.get(Size)));
						String url = String.valueOf(imgMaps.get(Url));
						// When StringUtil.isEmpty(url) is true, the template is stored unchanged. Otherwise both
						// placeholders get the same value.
						if (!StringUtil.isEmpty(url)) {
							// Example: a template "img_{0}_{1}.jpg" becomes "img_222_222.jpg".
							url = url.replace("{0}", "222")
									.replace("{1}", "222");
						}
						// 设置图片地址
						model.setImgUrlList_url(url);
					}
				}

				list.add(model);
			}

		}

	}

	/**
	 * 获取数据list
	 * 
	 * @return
	 */
	public List<RecommentAppModel> getList() {
		return list;
	}

}
