/*
 * One province entry: a first-letter string, an int id and a name, each behind a plain getter and
 * setter. pvcId reads 0 until set, and nothing checks the length of firstLetter.
 */
package com.ralvadex.netlib.model;

public class ProvinceModel {

	private String firstLetter; // 首字母
	private int pvcId; // 省份Id
	private String pvcName; // 省份名称

	public String getFirstLetter() {
		return firstLetter;
	}

	public int getPvcId() {
		return pvcId;
	}

	public String getPvcName() {
		return pvcName;
	}

	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

	public void setPvcId(int pvcId) {
		this.pvcId = pvcId;
	}

	public void setPvcName(String pvcName) {
		this.pvcName = pvcName;
	}

}
