/*
 * Volley GET request that, once the whole body has arrived, writes it to filePath and delivers the
 * File to the listener. Progress is reported once, after the write, with the body length as both
 * current and total.
 */
package com.ralvadex.commonlib.net.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ralvadex.commonlib.net.volley.Request;
import com.ralvadex.commonlib.net.volley.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The file download of CommonRequest: writes the answer's body to filePath and answers the File.
 */
public class FileDownloadRequest extends Request<File> {
    private final String filePath;
    private final Response.ProgressListener progressListener;
    private final Response.Listener<File> listener;

    public FileDownloadRequest(String url, String filePath, Response.ProgressListener progressListener,
             Response.Listener<File> listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET.
        super(0, url, errorListener);
        this.filePath = filePath;
        this.progressListener = progressListener;
        this.listener = listener;
    }

    @Override
    protected com.android.volley.Response<File> parseNetworkResponse(NetworkResponse response) {
        File file = new File(filePath);
        // false opens the file for overwrite, so an older file at the path is truncated;
        // try-with-resources closes it even when the write fails.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(response.data);
        } catch (IOException ex) {
            // A write failure goes to the error listener as this package's VolleyError instead of
            // a File being delivered.
            return com.android.volley.Response.error(new com.ralvadex.commonlib.net.volley.VolleyError(ex));
        }
        if (progressListener != null) {
            progressListener.onProgress(response.data.length, response.data.length);
        }
        return com.android.volley.Response.success(file, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(File response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
