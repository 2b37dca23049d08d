/*
 * Singleton over CarDetailDao whose only operation deletes the compare-list entries for one car.
 */
package com.lorvalix.app.db.biz;

import com.lorvalix.app.db.dao.CarDetailDao;

public class CarDetailBiz {
	private static CarDetailBiz instance;

	private CarDetailBiz() {

	}

	public static CarDetailBiz getInstance() {
		if (instance == null) {
			instance = new CarDetailBiz();
		}
		return instance;
	}

	public int delCompareBean(int ucarId){
		// Builds the condition "ucarid = '<ucarId>' and car_table_type ='1'", which limits the
		// delete to rows of table type 1.
		StringBuilder where = new StringBuilder(50)
		.append("ucarid").append(" = '").append(ucarId).append("'");
		where.append(" and ").append("car_table_type").append(" ='").append(1).append("'");
		return CarDetailDao.getInstance().delBean(where.toString());
	}
}
