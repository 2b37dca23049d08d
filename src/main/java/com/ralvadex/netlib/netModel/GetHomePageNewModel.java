/*
 * Holds the home page reply. A static Data class has public fields for an IM URL, a skin code, and
 * lists of labels, brand entries, car cards and carousel stores.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.HomeBrandModel;
import com.ralvadex.netlib.model.PageLabelListModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetHomePageNewModel extends BaseBean {
    public static final String CODE_SKIN = "191111";
    public Data data; 

    /**
     * Static and Serializable, so a Data can be made without an enclosing GetHomePageNewModel.
     * XinXuanArea, RecommendArea and NewCarArea share the HomeCarCardModel element type.
     */
    public static class Data implements Serializable {		
		public String IMUrl; 

		/**
		 * 换皮肤
		 */
		public String SkinCode;

		public List<PageLabelListModel> PageLabelList;
		public List<HomeBrandModel> HomeCarLevelList;
		public List<HomeBrandModel> HomePriceList;

		/**
		 * 首页品牌推荐
		 */
		public List<HomeBrandModel> HomeBrandList;
		
		/**
		 * 新选车区
		 */					
		public List<HomeCarCardModel> XinXuanArea;
		
		/**
		 * 为你推荐区
		 */					
		public List<HomeCarCardModel> RecommendArea;
		
		/**
		 * 新车会
		 */					
		public List<HomeCarCardModel> NewCarArea;
		
		/**
		 * 首页轮播
		 */
		public List<HomeStoreListModel> StoreList;
    } 

}
