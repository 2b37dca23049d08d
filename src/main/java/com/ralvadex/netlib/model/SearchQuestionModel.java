/*
 * Holds one question entry from a question search, with ids and counts as ints and titles, bodies,
 * times and brand and series names as Strings. Each getter and setter reads or writes one field
 * directly, with no checks or conversion, and the accessor names drop the m prefix of the fields.
 */
package com.ralvadex.netlib.model;

/**
 * 搜索问题返回bean
 */
public class SearchQuestionModel {
	
	/**
	 * 全部状态
	 */
	public static final int STATUS_ALL = -1;
	/**
	 * 未解决状态
	 */
	public static final int STATUS_UN_SOLVE = 0;
	/**
	 * 已解决状态
	 */
	public static final int STATUS_SOLVE = 1;
	
    private int mQoid;//"Qoid"  是    提问ID
    private int mReplycount;//"replycount"  是    回答数量
    /**
     * setIssolve stores any int as given, unlike ReturnModel.setResout, which folds its input to 0
     * or 1. So a test against STATUS_SOLVE matches only when exactly 1 was set, and a value such
     * as 2 is kept unchanged.
     */
    private int mIssolve;//"issolve"  是  该提问是否已经解决,1-已解决,0-未解决
    private int mChannel_Id;//"channel_id"  否	频道ID
    private String mTitle;//"title"  是	标题
    /**
     * The time fields are raw strings and nothing here parses them, so ordering or comparing two
     * times means parsing them outside this class.
     */
    private String mLastreplytime;//"lastreplytime"  是	问题最后回复时间
    private String mCreatetime;//"createtime"  是	问题创建时间
    private String mLastmodifytime;//"lastmodifytime"  否	问题最后修改时间    
    private String mBody;//"body"  否	附加于问题的内容
    private String mReplybody;//"replybody"  否	问题最新回复内容

    /**
     * Each name and its spelling field are set by separate setters, and nothing keeps a pair in
     * step.
     */
    private String mBrandname;//"brandname"  是	品牌名称
    private String mBrandspell;//"brandspell"  是	品牌拼音
    private String mCategories;//"categories"  是	车系名称
    private String mCatespell;//"catespell"   是	车系拼音
	public int getQoid() {
		return mQoid;
	}
	public void setQoid(int mQoid) {
		this.mQoid = mQoid;
	}
	public int getReplycount() {
		return mReplycount;
	}
	public void setReplycount(int mReplycount) {
		this.mReplycount = mReplycount;
	}
	public int getIssolve() {
		return mIssolve;
	}
	public void setIssolve(int mIssolve) {
		this.mIssolve = mIssolve;
	}
	public int getChannel_Id() {
		return mChannel_Id;
	}
	public void setChannel_Id(int mChannel_Id) {
		this.mChannel_Id = mChannel_Id;
	}
	public String getTitle() {
		return mTitle;
	}
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	public String getLastreplytime() {
		return mLastreplytime;
	}
	public void setLastreplytime(String mLastreplytime) {
		this.mLastreplytime = mLastreplytime;
	}
	public String getCreatetime() {
		return mCreatetime;
	}
	public void setCreatetime(String mCreatetime) {
		this.mCreatetime = mCreatetime;
	}
	public String getLastmodifytime() {
		return mLastmodifytime;
	}
	public void setLastmodifytime(String mLastmodifytime) {
		this.mLastmodifytime = mLastmodifytime;
	}
	public String getBody() {
		return mBody;
	}
	public void setBody(String mBody) {
		this.mBody = mBody;
	}
	public String getReplybody() {
		return mReplybody;
	}
	public void setReplybody(String mReplybody) {
		this.mReplybody = mReplybody;
	}
	public String getBrandname() {
		return mBrandname;
	}
	public void setBrandname(String mBrandname) {
		this.mBrandname = mBrandname;
	}
	public String getBrandspell() {
		return mBrandspell;
	}
	public void setBrandspell(String mBrandspell) {
		this.mBrandspell = mBrandspell;
	}
	public String getCategories() {
		return mCategories;
	}
	public void setCategories(String mCategories) {
		this.mCategories = mCategories;
	}
	public String getCatespell() {
		return mCatespell;
	}
	public void setCatespell(String mCatespell) {
		this.mCatespell = mCatespell;
	}
}
