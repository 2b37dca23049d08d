// Stand-in for the Letv cloud video SDK's result handler (com.braroto, not served; LetvHttpRequest is in the
// app's tree). LetvHttpRequest hands it the HTTP response (null when the request failed); the body, read as
// one JSON value, becomes `object` and onSuccess runs, else onFailure.
package com.braroto;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONTokener;

public abstract class LetvResultHandler {
    public Object object;

    public abstract void onSuccess();

    public abstract void onFailure();

    public void handleResponse(HttpResponse response) {
        if (response == null || response.getStatusLine().getStatusCode() >= 300 || response.getEntity() == null) {
            onFailure();
            return;
        }
        try {
            object = new JSONTokener(EntityUtils.toString(response.getEntity(), "UTF-8")).nextValue();
        } catch (Exception e) {
            onFailure();
            return;
        }
        onSuccess();
    }
}
