/*
 * Streams one remote file into a local path, blocking the calling thread until the copy ends.
 * download() opens the connection and rejects any status other than 200. It then creates the
 * target folder and copies the body in 8 KB chunks, reporting progress to the optional listener,
 * which can stop the copy after any chunk. I/O failures come back as NetException, and the
 * connection is disconnected on every exit.
 */
package com.ralvadex.netlib;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.net.helper.ProgressListenerForDwonload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file of the older pages (the app update) to a local path, on the calling thread. The host
 * the caller names is reached through the lorvalix.server setting (ApiClient.toServer), as for every other
 * request.
 */
public class DownloadClient {
    private static DownloadClient instance;

    /**
     * Creates the single shared instance on first use; synchronized so two threads calling first
     * cannot each build one.
     */
    public static synchronized DownloadClient getInstance() {
        if (instance == null) {
            instance = new DownloadClient();
        }
        return instance;
    }

    public void download(String filePath, String host, String path, ProgressListenerForDwonload listener) throws NetException {
        String url = network.ApiClient.toServer("https://" + host + path);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting gives up after 15 s and each read after 20 s without data; a timeout is
            // an IOException and is wrapped below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new NetException(code, "download failed: HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            File file = new File(filePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            if (listener != null) {
                listener.started();
            }
            long read = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (listener != null) {
                        // With no known length the total passed equals the bytes read so far, e.g.
                        // processing(8192, 8192) after the first full chunk, rather than a total
                        // of -1.
                        listener.processing(read, total > 0 ? total : read);
                        if (listener.needStop()) {
                            // Stopping skips completed(). The streams still close, the finally
                            // block still disconnects, and the bytes already written stay in the
                            // file.
                            return;
                        }
                    }
                }
            }
            if (listener != null) {
                listener.completed();
            }
        } catch (IOException e) {
            throw new NetException(31, "download failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
