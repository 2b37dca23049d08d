package com.drarono.ssp.ad;

/**
 * Result of an ad file download: the HTTP code and where the file was saved, or an error code.
 */
public interface ISDKCallbackForFile {
    void onSuccess(int code, String filePath);

    void onError(int code);
}
