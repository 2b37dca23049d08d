/*
 * Holds two read-only counts: items in the returned page and the new-answer value computed for it.
 */
package com.lorvalix.app.valuation.control;

public class MyQuestResout {
	private int mCount;
	private int mNewAdkCount;
	
	public MyQuestResout(int count,int newAskCOunt) {
		mCount = count;
		mNewAdkCount = newAskCOunt;
	}
	
	public int getCount(){
		return mCount;
	}
	
	public int getNewAskCount(){
		return mNewAdkCount;
	}
}
