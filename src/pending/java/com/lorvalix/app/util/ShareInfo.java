package com.lorvalix.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * What one share carries: title, text, link and pictures, and the WeChat H5 / mini-program variants
 * (path, user name, share type). A picture is a url, or a drawable id written as its number.
 */
public class ShareInfo {
    private String title;
    private String body;
    private String otherbody;
    private String clickUrl;
    private String iconUrl;
    private String path;
    private String userNameId;
    private String shareType;
    private String shareWxH5Title;
    private String shareWxH5Content;
    private String webChatShareCarImage;
    private String littleAppShareCarImage;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getOtherbody() { return otherbody; }
    public void setOtherbody(String otherbody) { this.otherbody = otherbody; }
    public String getClickUrl() { return clickUrl; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUserNameId() { return userNameId; }
    public void setUserNameId(String userNameId) { this.userNameId = userNameId; }
    public String getShareType() { return shareType; }
    public void setShareType(String shareType) { this.shareType = shareType; }
    public String getShareWxH5Title() { return shareWxH5Title; }
    public void setShareWxH5Title(String shareWxH5Title) { this.shareWxH5Title = shareWxH5Title; }
    public String getShareWxH5Content() { return shareWxH5Content; }
    public void setShareWxH5Content(String shareWxH5Content) { this.shareWxH5Content = shareWxH5Content; }
    public String getWebChatShareCarImage() { return webChatShareCarImage; }
    public void setWebChatShareCarImage(String webChatShareCarImage) { this.webChatShareCarImage = webChatShareCarImage; }
    public String getLittleAppShareCarImage() { return littleAppShareCarImage; }
    public void setLittleAppShareCarImage(String littleAppShareCarImage) { this.littleAppShareCarImage = littleAppShareCarImage; }

    /** Thumbnail of the WeChat H5 share: the car picture, else the icon. */
    public UMImage getUMImage4WeChat(Context context) {
        return image(context, TextUtils.isEmpty(webChatShareCarImage) ? iconUrl : webChatShareCarImage);
    }

    /** Thumbnail of the mini-program share: its own picture, else the WeChat one. */
    public UMImage getUMImage5WeChat(Context context) {
        return TextUtils.isEmpty(littleAppShareCarImage) ? getUMImage4WeChat(context) : image(context, littleAppShareCarImage);
    }

    /** The link share: url, title, text and icon. */
    public UMWeb getUmWeb(Context context) {
        UMWeb web = new UMWeb(clickUrl);
        web.setTitle(title);
        web.setDescription(body);
        web.setThumb(image(context, iconUrl));
        return web;
    }

    private static UMImage image(Context context, String picture) {
        if (TextUtils.isEmpty(picture)) {
            return null;
        }
        if (TextUtils.isDigitsOnly(picture)) {
            return new UMImage(context, Integer.parseInt(picture));
        }
        return new UMImage(context, picture);
    }
}
