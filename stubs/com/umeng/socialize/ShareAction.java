// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). Nothing leaves the device: share()
// records the platform and content (see getSharedRecords) and reports start and success to the callback.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    /** One share as it was handed to the stand-in. */
    public static final class Record {
        public final SHARE_MEDIA platform;
        public final String text;
        public final String targetUrl;
        public final BaseMediaObject media;

        Record(SHARE_MEDIA platform, ShareContent content) {
            this.platform = platform;
            this.text = content.mText;
            this.targetUrl = content.mTargetUrl;
            this.media = content.mMedia;
        }
    }

    private static final List<Record> SHARED = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private final ShareContent shareContent = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public static List<Record> getSharedRecords() {
        return new ArrayList<>(SHARED);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withText(String text) {
        shareContent.mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        shareContent.mTargetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        shareContent.mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    /**
     * Unlike the real SDK, which hands the content to the chosen platform's app and can report
     * onError or onCancel from that app, this stub never calls either of them.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        SHARED.add(new Record(platform, shareContent));
        if (listener != null) {
            if (activity != null) {
                activity.runOnUiThread(() -> listener.onResult(platform));
            } else {
                listener.onResult(platform);
            }
        }
    }
}
