package com.drarono.ssp.ad;

/**
 * Tells the ad platform which page is on screen; AdExposer puts it into exposure URLs in place of
 * __ADX_PTITLE__.
 */
public interface ISDKPTitleCallBack {
    String getCurrentPagePTtitle();
}
