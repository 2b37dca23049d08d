/*
 * Reads one knowledge-article entity from the "ZhiShi" collection of a response map into a
 * SenseContentModel, which getModel exposes. A new model is created for every element and replaces
 * the previous one, so only the last element's fields survive. If the collection is missing or
 * empty, getModel returns null.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.SenseContentModel;

import java.util.Collection;
import java.util.Map;

/**
 * 知识库文章内容
 */
public class GetSenseContentModel {
	/**
	 * Stays null until the loop runs at least once; afterwards it holds the model built from the
	 * last element of "ZhiShi".
	 */
	private SenseContentModel mSenseContentModel;

	private static final String ZhiShi = "ZhiShi";
	private static final String Aid = "Aid";
	private static final String LastModifyTime = "LastModifyTime";//知识库文章最后更新日期
	private static final String ShortTitle = "ShortTitle";//知识库文章短标题
	private static final String FullTitle = "FullTitle";//知识库文章长标题
	private static final String SEOTitle = "SEOTitle";//知识库SEO标题（用于SEO）
	private static final String SEODescription = "SEODescription";//知识库文章SEO描述（用于SEO）
	private static final String Abstract = "Abstract";//知识库文章摘要信息
	private static final String PicUrl = "PicUrl";//知识库文章正文内图片链接
	private static final String Content = "Content";//知识库文章内容信息
	private static final String AccessoryPath = "AccessoryPath";//知识库文章附件链接
	private static final String Tid = "Tid";//知识库所属车型ID
	private static final String BrowseCount = "BrowseCount";//知识库文章访问次数
	
	public GetSenseContentModel(Map<String, Object> resultMap) throws NetException {

		// A null map throws NetException with code 33. A map without "ZhiShi" does not throw; it
		// just leaves the model null.
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}

		//知识实体
		Collection<Map> datas = (Collection<Map>) resultMap.get(ZhiShi);
		if (datas != null) {
			for (Map map1 : datas) {
				mSenseContentModel = new SenseContentModel();
				// Aid, Tid and BrowseCount are the only numeric fields, converted through
				// NumberUtil.parseInt with 0 as the default. Every other field is stored as
				// String.valueOf text, which is "null" for an absent key.
				mSenseContentModel.setAid(NumberUtil.parseInt(String.valueOf(map1.get(Aid)),
						0));
				mSenseContentModel.setLastModifyTime(String
						.valueOf(map1.get(LastModifyTime)));
				mSenseContentModel.setShortTitle(String.valueOf(map1
						.get(ShortTitle)));
				mSenseContentModel.setFullTitle(String.valueOf(map1
						.get(FullTitle)));
				mSenseContentModel
						.setSEOTitle(String.valueOf(map1.get(SEOTitle)));
				mSenseContentModel
						.setSEODescription(String.valueOf(map1
								.get(SEODescription)));
				mSenseContentModel.setAbstract(String.valueOf(map1
						.get(Abstract)));
				mSenseContentModel.setPicUrl(String.valueOf(map1.get(PicUrl)));
				mSenseContentModel.setContent(String.valueOf(map1.get(Content)));
				mSenseContentModel.setAccessoryPath(String.valueOf(map1.get(AccessoryPath)));
				mSenseContentModel.setTid(NumberUtil.parseInt(String.valueOf(map1.get(Tid)),
						0));
				mSenseContentModel.setBrowseCount(NumberUtil.parseInt(String.valueOf(map1
						.get(BrowseCount)), 0));
				
			}
		}
	}

	/**
	 * 获取知识库文章实体
	 * 
	 * @return SenseContentModel
	 */
	public SenseContentModel getModel() {
		return mSenseContentModel;
	}
}
