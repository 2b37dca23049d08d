// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): what a ShareAction shares.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {
    public String mText;
    public String mTargetUrl;
    public BaseMediaObject mMedia;
}
