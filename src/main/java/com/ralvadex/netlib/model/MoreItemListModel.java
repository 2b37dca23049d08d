/*
 * Holder for one entry of text, image and link fields, all strings, each with a plain getter and
 * setter; it also inherits whatever BaseBean supplies.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class MoreItemListModel extends BaseBean {

	private String Description;
	/**
	 * HasNew is text rather than a boolean, so callers compare its string value, and it is null
	 * until set.
	 */
	private String HasNew;
	private String Id;
	private String Image;
	private String ImageLarge;
	/**
	 * Lable is spelled this way in the field, the getter and the setter alike, so keep all three
	 * in step if one changes.
	 */
	private String Lable;
	private String Name;
	private String Sources;
	private String Url;

	public String getDescription() {
		return Description;
	}

	public String getHasNew() {
		return HasNew;
	}

	public String getId() {
		return Id;
	}

	public String getImage() {
		return Image;
	}

	public String getImageLarge() {
		return ImageLarge;
	}

	public String getLable() {
		return Lable;
	}

	public String getName() {
		return Name;
	}

	public String getSources() {
		return Sources;
	}

	public String getUrl() {
		return Url;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setHasNew(String hasNew) {
		HasNew = hasNew;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setImage(String image) {
		Image = image;
	}

	public void setImageLarge(String imageLarge) {
		ImageLarge = imageLarge;
	}

	public void setLable(String lable) {
		Lable = lable;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setSources(String sources) {
		Sources = sources;
	}

	public void setUrl(String url) {
		Url = url;
	}

}
