package com.ralvadex.commonlib.net;

/**
 * Upload progress of a request with file parts: bytes written so far of all parts.
 */
public interface VolleyUploadProgressListerner {
    void onProgress(long current, long total);
}
