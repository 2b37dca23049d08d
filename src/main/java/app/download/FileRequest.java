/*
 * Downloads a URL and stores the whole response body at a fixed file path, replacing any file
 * already there. parseNetworkResponse does the write under a lock shared by every instance, so
 * only one response is written at a time. It returns the file with cache headers parsed from the
 * response, or an error that wraps the failure. The file is then passed to the listener, and
 * publishProgress lets any thread report progress on the main thread.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import com.ralvadex.commonlib.net.volley.FileError;
import com.android.volley.ParseError;
import com.ralvadex.commonlib.net.volley.Request;
import com.ralvadex.commonlib.net.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import app.util4.Log2;
import com.android.volley.NetworkResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileRequest extends Request<File> {

    public static final String TAG = FileRequest.class.getSimpleName();
    public final Response.Listener<File> listener;
    public final Response.ProgressListener progressListener;
    public final String filePath;

    public final Handler handler;

    /**
     * Because this lock is static, writes from separate requests wait on each other, even when
     * they go to different paths.
     */
    public static final Object LOCK = new Object();

    public FileRequest(String url, String filePath, Response.ProgressListener progressListener,
            Response.Listener<File> listener, Response.ErrorListener errorListener) {
        super(0, url, errorListener);
        this.progressListener = progressListener;
        this.filePath = filePath;
        this.listener = listener;

        // The handler is bound to the main looper, so progress callbacks posted through it run on
        // the main thread whatever thread calls publishProgress.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void deliverResponse(File response) {
        listener.onResponse(response);
    }

    public static Response.ProgressListener getProgressListener(FileRequest request) {
        return request.progressListener;
    }

    public void publishProgress(final long current, final long total) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FileRequest.getProgressListener(FileRequest.this).onProgress(current, total);
            }
        });
    }

    @Override
    public com.android.volley.Response<File> parseNetworkResponse(NetworkResponse response) {
        BufferedOutputStream bufferDos = null;
        synchronized (LOCK) {
            try {
                byte[] data = response.data;
                Log2.logInfoTagged(TAG, "parseNetworkResponse() -->> data.length = " + data.length + " filePath = " + filePath);
                File f = new File(filePath);
                // Deleting the file and then creating it leaves an empty file for the new body, so
                // no bytes from an older file remain.
                if (f.exists()) {
                    f.delete();
                }
                f.createNewFile();
                bufferDos = new BufferedOutputStream(new FileOutputStream(f));

                bufferDos.write(data);
                bufferDos.close();
                // The stream is closed above, so the buffered bytes reach the file before this
                // value is built.
                return com.android.volley.Response.success(f, HttpHeaderParser.parseCacheHeaders(response));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return com.android.volley.Response.error(new FileError(e));
            } catch (IOException e) {
                e.printStackTrace();
                return com.android.volley.Response.error(new FileError(e));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                // The full body is held in memory as one array, so running out of memory here
                // becomes a ParseError rather than a FileError.
                VolleyLog.e("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
                return com.android.volley.Response.error(new ParseError(e));
            } finally {
                // This closes the stream when a write failed before the explicit close was
                // reached.
                if (bufferDos != null) {
                    try {
                        bufferDos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
