/*
 * Builds one Volley queue for the app whose HTTP stack wraps the answer body of each of this
 * package's requests in a counting stream, so reading the body calls publishProgress with the
 * bytes read so far and the declared length. getInstance makes the queue once, under the class
 * lock, and add hands requests to it; AppConfig.context must be set before the first call.
 */
package com.ralvadex.commonlib.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.ralvadex.commonlib.AppConfig;

import java.io.FilterInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * The one Volley request queue of the app, made on first use from the application context. As an
 * answer's body is read, this package's requests hear the bytes read so far (Request.publishProgress).
 */
public class RequestQueueManager {
    private static RequestQueueManager instance;
    private final RequestQueue queue;

    private RequestQueueManager() {
        // HurlStack runs the request as usual; only the body stream of the response it returns is
        // swapped.
        queue = Volley.newRequestQueue(AppConfig.context, new HurlStack() {
            @Override
            public HttpResponse executeRequest(final Request<?> request, Map<String, String> headers)
                    throws IOException, AuthFailureError {
                final HttpResponse response = super.executeRequest(request, headers);
                // Requests of plain Volley types, and answers with no body, are returned
                // unwrapped.
                if (!(request instanceof com.ralvadex.commonlib.net.volley.Request) || response.getContent() == null) {
                    return response;
                }
                // Status, headers and length are copied; only the content stream changes.
                return new HttpResponse(response.getStatusCode(), response.getHeaders(), response.getContentLength(),
                        new FilterInputStream(response.getContent()) {
                            private long read;

                            @Override
                            public int read(byte[] b, int off, int len) throws IOException {
                                int n = super.read(b, off, len);
                                // End of stream (-1) and empty reads leave the count alone; reads
                                // of 300, 300 and 400 bytes from a 1000-byte body report 300, 600
                                // and 1000 of 1000.
                                if (n > 0) {
                                    read += n;
                                    ((com.ralvadex.commonlib.net.volley.Request<?>) request)
                                            .publishProgress(read, response.getContentLength());
                                }
                                return n;
                            }
                        });
            }
        });
    }

    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
