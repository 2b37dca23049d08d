/*
 * Singleton over BannerAdDao that clears the banner table, inserts a list of banner models and
 * reads them back.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.BannerAdModel;
import com.lorvalix.app.db.dao.BannerAdDao;

import java.util.List;

public class BannerAdBiz {
	private static BannerAdBiz instance;
	private BannerAdBiz(){
		
	}
	
	public static BannerAdBiz getInstance(){
		if(null == instance){
			instance = new BannerAdBiz();
		}
		return instance;
	}
	
	public int clearTable(){
		return BannerAdDao.getInstance().clearTable();
	}
	
	
	public int insertList(List<BannerAdModel> bannerAdModels){
		// The count goes up once for each model handed to the DAO, whatever the insert returns.
		// Three models give 3 and a null list gives 0.
		int num = 0;
		if(null != bannerAdModels){
			for(BannerAdModel model:bannerAdModels){
				BannerAdDao.getInstance().insertBean(model);
				num ++ ;
			}
		}
		return num;
	}
	
	public List<BannerAdModel> queryBannerAdlList(){
		return BannerAdDao.getInstance().queryBannerAdList();
	}
}
