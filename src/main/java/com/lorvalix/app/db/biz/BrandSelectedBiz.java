/*
 * Holds the brand/series browsing history in the db_ucar_brand_selected table through
 * BrandSelectedDao. The String methods build the SQL or selection, and the int overloads convert
 * their ids with String.valueOf and delegate to them.
 */
package com.lorvalix.app.db.biz;

import android.text.TextUtils;

import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.db.dao.BrandSelectedDao;

import java.util.List;

/**
 * @Description:品牌、车系浏览历史数据库处理类
 */
public class BrandSelectedBiz {
	
	/**
	 * volatile together with the locked second null check makes sure only one instance is created
	 * and that other threads see it fully built.
	 */
	private static volatile BrandSelectedBiz sInstance = null;

	private BrandSelectedBiz() {
		
	}
	
	public static BrandSelectedBiz getInstance() {
		if (sInstance == null) {
			synchronized (BrandSelectedBiz.class) {
			    if (sInstance == null) {
			    	sInstance = new BrandSelectedBiz();
			    }
			}
		}
		return sInstance;
	}
	
	/**
	 * 插入浏览历史记录 
	 */
	public void insert(BrandSelectedModel model) {
		BrandSelectedDao.getInstance().insertBean(model);
	}
	
	/**
	 * @Description:查询浏览历史记录列表
	 */
	public List<BrandSelectedModel> queryList() {
		// Sorting by _id descending returns the most recently inserted records first.
		StringBuilder sql = new StringBuilder("select * from ")
								.append("db_ucar_brand_selected")
								.append(" order by ")
								.append("_id")
								.append(" desc");
		
		return BrandSelectedDao.getInstance().queryList(sql.toString(), new String[0]);
	}
	
	/**
	 * @Description:查询浏览历史单个记录
	 * @return BrandSelectedModel
	 */
	public BrandSelectedModel query(String brandId, String serialId) {
		
		// Builds "brandId = 'x'" and, when serialId is not empty, adds "and serialId = 'y'".
		// Example: brand 5 with serial 12 gives "... where brandId = '5' and serialId = '12'".
		StringBuilder where = new StringBuilder("select * from ");
		where.append("db_ucar_brand_selected");
		where.append(" where ");
		where.append("brandId").append(" = '").append(brandId);
		if(!TextUtils.isEmpty(serialId)){
			where.append("' and ");
			where.append("serialId").append(" = '").append(serialId);
		}
		where.append("'");
		
		return BrandSelectedDao.getInstance().queryBean(where.toString(), new String[0]);
	}
	
	/**
	 * @Description:查询浏览历史单个记录
	 * @return BrandSelectedModel
	 */
	public BrandSelectedModel query(int brandId, int serialId) {
		// String.valueOf never yields an empty string, so this overload always filters on the
		// serial as well, even when serialId is 0.
		return query(String.valueOf(brandId), String.valueOf(serialId));
	}
	
	/**
	 * 删除浏览历史单个记录
	 */
	public void delBean(String brandId, String serialId) {
		// Both ids are passed as bound arguments, so the record is deleted only when brand and
		// serial match.
		BrandSelectedDao.getInstance().delBean("brandId = ? and serialId = ?", new String[] { brandId, serialId });
	}
	
	/**
	 * 删除浏览历史单个记录
	 */
	public void delBean(int brandId, int serialId) {
		delBean(String.valueOf(brandId), String.valueOf(serialId));
	}
}
