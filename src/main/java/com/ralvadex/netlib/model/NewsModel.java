/*
 * Serializable news record whose title and web content can be stored either as given or decoded
 * from Base64 first, as chosen by a flag on the two-argument setters; all other fields use plain
 * accessors.
 */
package com.ralvadex.netlib.model;

import android.text.TextUtils;
import android.util.Base64;

import java.io.Serializable;

/**
 * 描述：新闻实体类
 *
 * @ClassName: NewsModel
 */
public class NewsModel implements Serializable {
    /**
     * The fixed serialVersionUID keeps copies serialized earlier readable after compatible field
     * changes; changing the value breaks that.
     */
    private static final long serialVersionUID = 20052332666867407L;
    private int id;
    private int newsId;
    private String title;
    private int carSerialsId;
    private String time;
    private String author;
    private String contentOfWeb;
    private String newCarColor;
    private String newCarName;
    /**
     * newCarTypeId, like the other int ids here, is 0 until a setter runs.
     */
    private int newCarTypeId;
    private String carSerailsName;
    private String brandPic;
    private int tvaId;//视频Id

    /**
     * The single-argument setters store the value as given; the overloads below add optional
     * decoding.
     */
    public void setContentOfWeb(String contentOfWeb) {
        this.contentOfWeb = contentOfWeb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null or empty input, or isBase64 false, stores the value unchanged; otherwise the text is
     * Base64-decoded with DEFAULT flags and the bytes become a String in the platform default
     * charset. If the Base64 is malformed, decode throws and the exception leaves this method.
     */
    public void setContentOfWeb(String contentOfWeb, boolean isBase64) {
        if (TextUtils.isEmpty(contentOfWeb) || !isBase64) {
            this.contentOfWeb = contentOfWeb;
        } else {
            this.contentOfWeb = new String(
                    Base64.decode(contentOfWeb, Base64.DEFAULT));
        }
    }

    /**
     * This makes the same choice as the content setter, but a decode exception is caught and
     * dropped, so title keeps whatever value it held before, which is null on a new object.
     */
    public void setTitle(String title, boolean isBase64) {
        if (TextUtils.isEmpty(title) || !isBase64) {
            this.title = title;
        } else {
            try {
                this.title = new String(Base64.decode(title, Base64.DEFAULT));
            } catch (Exception e) {
            }
        }
    }

    public String getAuthor() {
        return author;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public String getCarSerailsName() {
        return carSerailsName;
    }

    public int getCarSerialsId() {
        return carSerialsId;
    }

    public String getContentOfWeb() {
        return contentOfWeb;
    }

    public int getId() {
        return id;
    }

    public String getNewCarColor() {
        return newCarColor;
    }

    public String getNewCarName() {
        return newCarName;
    }

    public int getNewCarTypeId() {
        return newCarTypeId;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTvaId() {
        return tvaId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public void setCarSerailsName(String carSerailsName) {
        this.carSerailsName = carSerailsName;
    }

    public void setCarSerialsId(int carSerialsId) {
        this.carSerialsId = carSerialsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewCarColor(String newCarColor) {
        this.newCarColor = newCarColor;
    }

    public void setNewCarName(String newCarName) {
        this.newCarName = newCarName;
    }

    public void setNewCarTypeId(int newCarTypeId) {
        this.newCarTypeId = newCarTypeId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTvaId(int tvaId) {
        this.tvaId = tvaId;
    }

}
