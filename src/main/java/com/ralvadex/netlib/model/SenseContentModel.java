/*
 * Carries one article record, with its number, column number and browse count as ints and its
 * titles, SEO text, abstract, picture and attachment addresses, body and update time as Strings,
 * each behind a plain getter and setter.
 */
package com.ralvadex.netlib.model;

public class SenseContentModel {
    /**
     * Field names begin with a capital letter, so the setters can assign them without this.
     * because the lower-case parameter names never shadow them.
     */
    private int Aid;//int	否	文章编号
    private String LastModifyTime;//string   否   最后更新时间
    private String ShortTitle;//string   否   短标题
    private String FullTitle;//string   否   完整标题
    private String SEOTitle;//string   否   SEO标题
    private String SEODescription;//string   否   SEO描述
    private String Abstract;//string   否   摘要
    private String PicUrl;//string   否   图片地址
    private String Content;//string   否   正文内容
    private String AccessoryPath;//string   否   附件地址
    private int Tid;//int    否    栏目编号
    private int BrowseCount;//int    否    浏览次数
	public int getAid() {
		return Aid;
	}
	public void setAid(int aid) {
		Aid = aid;
	}
	public String getLastModifyTime() {
		return LastModifyTime;
	}
	public void setLastModifyTime(String lastModifyTime) {
		LastModifyTime = lastModifyTime;
	}
	public String getShortTitle() {
		return ShortTitle;
	}
	public void setShortTitle(String shortTitle) {
		ShortTitle = shortTitle;
	}
	public String getFullTitle() {
		return FullTitle;
	}
	public void setFullTitle(String fullTitle) {
		FullTitle = fullTitle;
	}
	public String getSEOTitle() {
		return SEOTitle;
	}
	/**
	 * seOTitle differs from the field SEOTitle only in case, so the assignment reaches the field
	 * and not the parameter.
	 */
	public void setSEOTitle(String seOTitle) {
		SEOTitle = seOTitle;
	}
	public String getSEODescription() {
		return SEODescription;
	}
	public void setSEODescription(String seODescription) {
		SEODescription = seODescription;
	}
	public String getAbstract() {
		return Abstract;
	}
	/**
	 * The parameter is named abstract1 because abstract is a reserved word in Java, while the
	 * field Abstract is legal because identifiers are case-sensitive.
	 */
	public void setAbstract(String abstract1) {
		Abstract = abstract1;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getAccessoryPath() {
		return AccessoryPath;
	}
	public void setAccessoryPath(String accessoryPath) {
		AccessoryPath = accessoryPath;
	}
	public int getTid() {
		return Tid;
	}
	public void setTid(int tid) {
		Tid = tid;
	}
	public int getBrowseCount() {
		return BrowseCount;
	}
	public void setBrowseCount(int browseCount) {
		BrowseCount = browseCount;
	}
	
}
