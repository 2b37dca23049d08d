/*
 * Volley GET request that decodes the body into a Bitmap with the asked pixel config, shrinks it
 * to fit maxWidth by maxHeight keeping its aspect ratio, and hands it to the listener on delivery.
 * Images already inside the box, or a box with either side 0 or less, keep their size.
 */
package com.ralvadex.commonlib.net.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ralvadex.commonlib.net.volley.Request;
import com.ralvadex.commonlib.net.volley.Response;

/**
 * The image request of CommonRequest: decodes the answer into a Bitmap of the given config,
 * scaled down to fit maxWidth x maxHeight when they are set (0 keeps the size).
 */
public class ImageRequest extends Request<Bitmap> {
    private final Response.Listener<Bitmap> listener;
    private final int maxWidth;
    private final int maxHeight;
    private final Bitmap.Config config;

    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        ImageView.ScaleType scaleType, Bitmap.Config config, Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        this.listener = listener;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.config = config;
    }

    @Override
    protected com.android.volley.Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length, options);
        // Bytes that are no decodable image turn into Volley's ParseError for the error listener.
        if (bitmap == null) {
            return com.android.volley.Response.error(new ParseError(response));
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            // The smaller ratio makes both sides fit: 2000x1000 into 500x500 gives min(0.25, 0.5)
            // = 0.25 and a 500x250 bitmap.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            // Math.max keeps each side at least 1 pixel after truncation, so a 4000x2 strip scaled
            // by 0.1 becomes 400x1 instead of 400x0.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        return com.android.volley.Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
