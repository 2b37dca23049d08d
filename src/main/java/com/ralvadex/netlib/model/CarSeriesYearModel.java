/*
 * Wraps a list of per-year entries in a BaseBean subclass. Each nested CarSeriesYear holds a
 * count, a price range, a display name and a year, all as Strings, plus a click flag.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CarSeriesYearModel extends BaseBean {
	/**
	 * Null until setData runs; the setter keeps the given reference, so changes made to that list
	 * are visible through getData.
	 */
	private List<CarSeriesYear> data;

	public List<CarSeriesYear> getData() {
		return data;
	}

	public void setData(List<CarSeriesYear> data) {
		this.data = data;
	}

	public static class CarSeriesYear implements Serializable {
		private static final long serialVersionUID = -1118670737687424135L;

		private String carCount;

		private String priceRange;

		private String showName;

		private String year;
		
		/**
		 * 是否被点击
		 */
		private boolean hasClick;

		public String getCarCount() {
			return carCount;
		}

		public String getPriceRange() {
			return priceRange;
		}

		public String getShowName() {
			return showName;
		}

		public String getYear() {
			return year;
		}

		public boolean isHasClick() {
			return hasClick;
		}

		public void setCarCount(String carCount) {
			this.carCount = carCount;
		}

		public void setHasClick(boolean hasClick) {
			this.hasClick = hasClick;
		}

		public void setPriceRange(String priceRange) {
			this.priceRange = priceRange;
		}

		public void setShowName(String showName) {
			this.showName = showName;
		}

		public void setYear(String year) {
			this.year = year;
		}

	}
}
