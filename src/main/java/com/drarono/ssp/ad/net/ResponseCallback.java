/*
 * Callback pair through which a network request reports its response body or its failure.
 */
package com.drarono.ssp.ad.net;

public interface ResponseCallback {
    void onResponse(int tag, String response);
    void onError(String urls, int tag);
}
