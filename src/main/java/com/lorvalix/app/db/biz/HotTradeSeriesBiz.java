/*
 * Holds only a lazily created singleton instance; the class declares no other members.
 */
package com.lorvalix.app.db.biz;

public class HotTradeSeriesBiz {

	private static HotTradeSeriesBiz instance;

	private HotTradeSeriesBiz() {
	}

	public static HotTradeSeriesBiz getInstance() {
		if (instance == null) {
			instance = new HotTradeSeriesBiz();
		}
		return instance;
	}
}
