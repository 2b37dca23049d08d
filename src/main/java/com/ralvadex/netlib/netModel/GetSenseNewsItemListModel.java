/*
 * Parses a news response that carries a headline article at the top level of the map and a
 * "NewsList" collection of further items. The top-level id, title, content and publish text fill a
 * SenseNewsContentModel and a separate header SenseItemModel. Each NewsList element becomes a
 * SenseItemModel appended to the content model. getModel returns the content model and
 * getHeaderModel returns the header.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.model.SenseNewsContentModel;

import java.util.Collection;
import java.util.Map;

public class GetSenseNewsItemListModel {
	/**
	 * Stays null when the top-level id text is empty, so getHeaderModel can return null while
	 * getModel does not.
	 */
	private SenseItemModel senseItemModel_header;
	private SenseNewsContentModel mSenseNewsContentModel;
	
	private static final String ID = "id";
	private static final String TITLE = "title";
	private static final String CONTENT = "content";
	private static final String PUBLISHI = "publish";
	private static final String NEWLIST = "NewsList";
	
	public GetSenseNewsItemListModel(Map<String, Object> resultMap)
			throws NetException {
		
		if (resultMap == null) {
			throw new NetException(33, "resultMap is null!");
		}
		mSenseNewsContentModel = new SenseNewsContentModel();
		if(mSenseNewsContentModel != null){
			String ids = String.valueOf(resultMap.get(ID));//不为空字符串
			// Top-level fields are copied only when StringUtil.isEmpty reports the id text as
			// non-empty. Otherwise the content model keeps its defaults but still collects
			// NewsList items.
			if(!StringUtil.isEmpty(ids)){
				int id = NumberUtil.parseInt(String.valueOf(resultMap.get(ID)), 0);
				String title = String.valueOf(resultMap.get(TITLE));
				String content = String.valueOf(resultMap.get(CONTENT));
				String publish = String.valueOf(resultMap.get(PUBLISHI));
				
				mSenseNewsContentModel.setId(id);
				mSenseNewsContentModel.setContent(content);
				mSenseNewsContentModel.setTitle(title);
				mSenseNewsContentModel.setPublish(publish);
				
				senseItemModel_header = new SenseItemModel();
				// The header copies id, content and title but not the publish text.
				senseItemModel_header.setId(id);
				senseItemModel_header.setContent(content);
				senseItemModel_header.setTitle(title);
			}
			
			
			// Read regardless of the header branch; a missing NewsList adds nothing.
			Collection<Map> datas = (Collection<Map>)resultMap.get(NEWLIST);
			if(datas != null){
				for (Map map : datas) {
					SenseItemModel itemModel = new SenseItemModel();
					itemModel.setId(NumberUtil.parseInt(String.valueOf(map.get(ID)),0));
					itemModel.setTitle(String.valueOf(map.get(TITLE)));
					itemModel.setContent(String.valueOf(map.get(CONTENT)));
					itemModel.setPublishTime(String.valueOf(map.get(PUBLISHI)));
					
					mSenseNewsContentModel.addSenseItemModel(itemModel);
				}
			}
		}
	}
	
	public SenseNewsContentModel getModel(){
		return mSenseNewsContentModel;
	}
	
	/**新闻头实体
	 * @return
	 */
	public SenseItemModel getHeaderModel(){
		return senseItemModel_header;
	}
}
