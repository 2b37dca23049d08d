package com.lorvalix.app.util;

import android.content.Context;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * What a share carries: title, text (and the text for other platforms), the link, the icon (a url
 * or a drawable id written as text), the WeChat mini-program path and user name, the WeChat H5
 * title and text, and the car picture WeChat shows.
 */
public class ShareInfo {
    private String title;
    private String body;
    private String otherbody;
    private String clickUrl;
    private String iconUrl;
    private String shareType;
    private String path;
    private String userNameId;
    private String shareWxH5Title;
    private String shareWxH5Content;
    private String webChatShareCarImage;

    public ShareInfo() {
    }

    public ShareInfo(String title, String body, String otherbody, String clickUrl, String iconUrl) {
        this.title = title;
        this.body = body;
        this.otherbody = otherbody;
        this.clickUrl = clickUrl;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOtherbody() {
        return otherbody;
    }

    public void setOtherbody(String otherbody) {
        this.otherbody = otherbody;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserNameId() {
        return userNameId;
    }

    public void setUserNameId(String userNameId) {
        this.userNameId = userNameId;
    }

    public String getShareWxH5Title() {
        return shareWxH5Title;
    }

    public void setShareWxH5Title(String shareWxH5Title) {
        this.shareWxH5Title = shareWxH5Title;
    }

    public String getShareWxH5Content() {
        return shareWxH5Content;
    }

    public void setShareWxH5Content(String shareWxH5Content) {
        this.shareWxH5Content = shareWxH5Content;
    }

    public String getWebChatShareCarImage() {
        return webChatShareCarImage;
    }

    public void setWebChatShareCarImage(String webChatShareCarImage) {
        this.webChatShareCarImage = webChatShareCarImage;
    }

    private static UMImage image(Context context, String src) {
        if (src != null && src.matches("\\d+")) {
            return new UMImage(context, Integer.parseInt(src));
        }
        return new UMImage(context, src);
    }

    /** The car picture for WeChat, else the icon. */
    public UMImage getUMImage4WeChat(Context context) {
        return image(context, webChatShareCarImage != null && !webChatShareCarImage.isEmpty() ? webChatShareCarImage : iconUrl);
    }

    /** The picture of a mini-program card: the same as for WeChat. */
    public UMImage getUMImage5WeChat(Context context) {
        return getUMImage4WeChat(context);
    }

    /** The link as a web page with title, text and icon. */
    public UMWeb getUmWeb(Context context) {
        UMWeb web = new UMWeb(clickUrl);
        web.setTitle(title);
        web.setDescription(body);
        web.setThumb(image(context, iconUrl));
        return web;
    }

    private String littleAppShareCarImage;

    public String getLittleAppShareCarImage() {
        return littleAppShareCarImage;
    }

    public void setLittleAppShareCarImage(String littleAppShareCarImage) {
        this.littleAppShareCarImage = littleAppShareCarImage;
    }
}
