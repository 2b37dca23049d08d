/*
 * Serializable holder for one labelled entry: the id and target are ints, the text, image and link
 * fields are strings, each with a plain getter and setter, and one public boolean is read
 * directly.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class PageLabelListModel implements Serializable {

	/**
	 * The fixed serialVersionUID of 1 keeps copies serialized earlier readable while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String Corner;
	private int Id;
	private String Image;
	private String ImageLarge;
	private String SerialNumber;
	private String ShortTitle;
	private String Source; // 码洋源
	/**
	 * Target and Id read 0 until set, so a zero cannot be told apart from an absent value.
	 */
	private int Target;
	private String Text;
	private String Url;
	/**
	 * This is public with no accessor and false by default; Java serialization writes it along
	 * with the other fields.
	 */
	public boolean isOpenShuang11;

	public String getCorner() {
		return Corner;
	}

	public int getId() {
		return Id;
	}

	public String getImage() {
		return Image;
	}

	public String getImageLarge() {
		return ImageLarge;
	}

	public String getSerialNumber() {
		return SerialNumber;
	}

	public String getShortTitle() {
		return ShortTitle;
	}

	public String getSource() {
		return Source;
	}

	public int getTarget() {
		return Target;
	}

	public String getText() {
		return Text;
	}

	public String getUrl() {
		return Url;
	}

	public void setCorner(String corner) {
		Corner = corner;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setImage(String image) {
		Image = image;
	}

	public void setImageLarge(String imageLarge) {
		ImageLarge = imageLarge;
	}

	public void setSerialNumber(String serialNumber) {
		SerialNumber = serialNumber;
	}

	public void setShortTitle(String shortTitle) {
		ShortTitle = shortTitle;
	}

	public void setSource(String source) {
		Source = source;
	}

	public void setTarget(int target) {
		Target = target;
	}

	public void setText(String text) {
		Text = text;
	}

	public void setUrl(String url) {
		Url = url;
	}

}
