// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): a WeChat mini program to share
// (web page URL for old clients, program user name and path).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toUrl() {
        return url;
    }
}
