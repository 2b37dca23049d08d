/*
 * Turns a response map into a list of dealer comments. Each map in the "Result" collection becomes
 * one SellCarDraronoDealerCommentModel, all in the constructor, and the getter returns that same
 * list.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SellCarDraronoDealerCommentModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/*
 * 依车于经销商评价
 */
public class GetSellCarDraronoDealerCommentListModel{
	/**
	 * Allocated before the null check, so it is non-null whenever construction succeeds; it
	 * follows the order of the "Result" collection.
	 */
	private List<SellCarDraronoDealerCommentModel> list;

	private static final String DATA = "Result";//根节点

	private static final String DEALERID = "DVAID";
	private static final String USERID = "UserID";
	private static final String SCORE = "Score";
	private static final String COMMENTID = "CommentID";
	private static final String USERNAME = "UserName";
	private static final String CONTENT = "Content";
	private static final String CREATETIME = "CreateTime";

	public GetSellCarDraronoDealerCommentListModel(Map<String, Object> resultMap) throws NetException {
		list = new ArrayList<SellCarDraronoDealerCommentModel>();//初始化

		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}

		if (resultMap != null) {
			// Each element is read as a raw Map. A key missing from it becomes the text "null"
			// through String.valueOf, and the string setters store that text as is.
			Collection<Map> datas = (Collection<Map>) resultMap.get(DATA);
			for (Map map : datas) {
				SellCarDraronoDealerCommentModel model = new SellCarDraronoDealerCommentModel();
				model.setDealerID(StringUtil.toInt(String.valueOf(map.get(DEALERID)), 0));
				model.setUserID(StringUtil.toInt(String.valueOf(map.get(USERID)), 0));
				// Score falls back to 0. Blank text sets 0, and text that is not a number (such as
				// "null" from a missing key, or "4.5x") makes parseFloat throw, so the catch sets
				// 0. Text "4.5" sets 4.5f.
				String scoreStr = String.valueOf(map.get(SCORE));
				if(StringUtil.isEmpty(scoreStr)){
					model.setScore(0f);
				}else{
					try{
						model.setScore(Float.parseFloat(scoreStr));
					}catch(Exception e){
						model.setScore(0);
					}
				}
				model.setCommentID(String.valueOf(map.get(COMMENTID)));
				model.setUserName(String.valueOf(map.get(USERNAME)));
				model.setContent(String.valueOf(map.get(CONTENT)));
				model.setCreateTime(String.valueOf(map.get(CREATETIME)));

				list.add(model);
			}
		}
	}

	/**
	 * 获取经销商评价列表
	 */
	public List<SellCarDraronoDealerCommentModel> getSellCarDraronoDealerList() {
		return list;
	}
}
