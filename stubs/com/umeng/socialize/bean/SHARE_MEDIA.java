// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): the share/login platforms.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Lists only nine platforms, while the SDK's SHARE_MEDIA enum has many more, so a platform the SDK
 * offers but this stub leaves out will not compile here.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("朋友圈", "com.tencent.mm"),
    WEIXIN_FAVORITE("微信收藏", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    QZONE("QQ空间", "com.tencent.mobileqq"),
    SINA("新浪微博", "com.sina.weibo"),
    SMS("短信", null),
    EMAIL("邮件", null),
    MORE("更多", null);

    private final String showWord;
    private final String packageName;

    SHARE_MEDIA(String showWord, String packageName) {
        this.showWord = showWord;
        this.packageName = packageName;
    }

    /** Package of the platform's app, or null when none is needed. */
    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mShowWord = showWord;
        platform.mKeyword = "umeng_socialize_" + getName();
        platform.mIcon = "umeng_socialize_" + getName();
        platform.mGrayIcon = "umeng_socialize_" + getName() + "_gray";
        platform.mIndex = ordinal();
        platform.mPlatform = this;
        return platform;
    }

    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon, String grayIcon,
                                                int index) {
        SnsPlatform platform = new SnsPlatform();
        platform.mShowWord = showWord;
        platform.mKeyword = keyword;
        platform.mIcon = icon;
        platform.mGrayIcon = grayIcon;
        platform.mIndex = index;
        return platform;
    }
}
