/*
 * Public String fields for one tab entry; even serialId and carCount are kept as text.
 */
package com.ralvadex.netlib.model;

public class CarTagTabItem {
	public String text;
	public String picUrl;
	public String type;
	public String carCount;
	public String serialId;
	public String linkUrl;
}
