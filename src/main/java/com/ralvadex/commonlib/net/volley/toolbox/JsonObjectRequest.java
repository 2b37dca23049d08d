/*
 * Volley request sending a JSON string and parsing the answer into a JSONObject. Without file
 * parts the body is the UTF-8 JSON text; with parts, getBody assembles the whole multipart body in
 * memory, calling the upload listener after each part is appended, and getBodyContentType names
 * the same boundary. parseNetworkResponse decodes the answer in the charset its headers name and
 * hands the object to the listener on delivery.
 */
package com.ralvadex.commonlib.net.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ralvadex.commonlib.net.VolleyUploadProgressListerner;
import com.ralvadex.commonlib.net.volley.Request;
import com.ralvadex.commonlib.net.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * The JSON request of CommonRequest: sends postBody (a JSON string) and answers the JSON object the
 * server returns. With file parts the body is multipart/form-data: postBody as the field "data" and
 * each part as a file field "file<i>", with upload progress reported as the bytes are written.
 */
public class JsonObjectRequest extends Request<JSONObject> {
    private final String postBody;
    private final List<byte[]> fileParts;
    private final VolleyUploadProgressListerner uploadProgressListener;
    private final Response.Listener<JSONObject> listener;
    /**
     * One random boundary per request, shared by getBodyContentType and getBody so header and body
     * agree.
     */
    private final String boundary = "----" + UUID.randomUUID();

    public JsonObjectRequest(int method, String url, String postBody, Response.Listener<JSONObject> listener,
             Response.ErrorListener errorListener) {
        // No file parts and no upload listener, so the body is plain JSON.
        this(method, url, postBody, null, null, listener, errorListener);
    }

    public JsonObjectRequest(int method, String url, String postBody, List<byte[]> fileParts,
             VolleyUploadProgressListerner uploadProgressListener, Response.Listener<JSONObject> listener,
             Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.postBody = postBody;
        this.fileParts = fileParts;
        this.uploadProgressListener = uploadProgressListener;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        // Null and empty lists both count as no parts; getBody uses the same test so type and body
        // match.
        if (fileParts != null && !fileParts.isEmpty()) {
            return "multipart/form-data; boundary=" + boundary;
        }
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        if (fileParts == null || fileParts.isEmpty()) {
            // With no parts and no postBody the request has no body.
            return postBody == null ? null : postBody.getBytes(StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Sum of all part sizes, the total passed to every progress call; headers and
            // boundaries are not counted.
            long total = 0;
            for (byte[] part : fileParts) {
                total += part.length;
            }
            // The JSON goes first as field "data"; a null postBody gives an empty field.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n"
                    + (postBody == null ? "" : postBody) + "\r\n").getBytes(StandardCharsets.UTF_8));
            long written = 0;
            for (int i = 0; i < fileParts.size(); i++) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file" + i
                        + "\"; filename=\"file" + i + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(fileParts.get(i));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                written += fileParts.get(i).length;
                if (uploadProgressListener != null) {
                    // Progress counts only part bytes appended to the buffer, before anything is
                    // sent: parts of 100 and 300 bytes give (100, 400) then (400, 400).
                    uploadProgressListener.onProgress(written, total);
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // On a write failure the request goes without a body.
            return null;
        }
        return out.toByteArray();
    }

    @Override
    protected com.android.volley.Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Without a charset in Content-Type the text is read as UTF-8.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return com.android.volley.Response.success(new JSONObject(text),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException | JSONException e) {
            return com.android.volley.Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
