/*
 * A BaseBean response with title, logo, abstract, content and identify texts, each of which starts
 * as its own field name, so an unset getTitle returns "Title".
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetCarDetailAuthModel extends BaseBean {
    private String Title = "Title";
    private String Logo = "Logo";
    private String Abstract = "Abstract";
    private String Content = "Content";
    private String Identify = "Identify";

    public String getAbstract() {
        return Abstract;
    }

    /**
     * Overrides the inherited content accessors, so code holding this object as a BaseBean reads
     * and writes this class's Content field.
     */
    @Override
    public String getContent() {
        return Content;
    }

    public String getIdentify() {
        return Identify;
    }

    public String getLogo() {
        return Logo;
    }

    public String getTitle() {
        return Title;
    }

    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    @Override
    public void setContent(String content) {
        Content = content;
    }

    public void setIdentify(String identify) {
        Identify = identify;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
