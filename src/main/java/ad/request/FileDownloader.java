/*
 * Downloads one URL to a local path as a Runnable. The body is streamed into a sibling file named
 * path plus "_temp", renamed onto the final path once complete, and stamped with the given
 * modification time. The callback receives HTTP 200 and the final path on success, or -1 on
 * failure, and the field is cleared after whichever call is made.
 */
package ad.request;

import com.drarono.ssp.ad.ISDKCallbackForFile;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import app.io.CloseUtils;
import app.util5.ErrorLogManager;
import app.util5.Logger;

public class FileDownloader implements Runnable {

    public static Logger LOG = Logger.getLogger(FileDownloader.class.getName());


    public String url;
    public String filePath;
    public long lastModified;
    public ISDKCallbackForFile callback;

    public FileDownloader(String url, String temp, long lastModified, ISDKCallbackForFile callback) {
        this.callback = callback;
        this.url = url;
        this.filePath = temp;
        this.lastModified = lastModified;
    }

    @Override
    public void run() {
        LOG.logDetail("FileHttpReqeust:", "下载开始:run ->" + url);
        LOG.logDetail("reachLocalFileWithUrl：run：", "开始下载 ->" + url);
        FileOutputStream fos = null;
        ReadableByteChannel rbc = null;

        try {
            URL download = new URL(url);
            long start = System.currentTimeMillis();
            // openStream uses the URL's own protocol handler, and wrapping it in a channel lets
            // transferFrom pull the whole body without a manual buffer loop.
            rbc = Channels.newChannel(download.openStream());


            File file = new File(filePath + "_temp");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            fos = new FileOutputStream(file);
            // Passing Long.MAX_VALUE as the count means copying continues until the source channel
            // reports end of stream.
            fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
            fos.close();
            rbc.close();

            // The size is reported in whole kilobytes, rounded down, so a 3000-byte file gives 2.
            long downloadSize = file.length() / 1024;
            File dest = new File(filePath);
            file.renameTo(dest);
            file.setLastModified(lastModified);
            dest.setLastModified(lastModified);

            LOG.logDetail("reachLocalFileWithUrl：run：", "下载成功 ->" + url);
            if (callback != null) {
                LOG.logDetail("reachLocalFileWithUrl：run：", "下载成功执行回调 ->" + url);
                callback.onSuccess(HttpURLConnection.HTTP_OK, filePath);
                callback = null;
            }
            long end = System.currentTimeMillis();
            ErrorLogManager.reportError(url, downloadSize, end - start);
        } catch (Exception e) {
            LOG.logDetail("FileHttpReqeust:", e.toString());
            LOG.logDetail("reachLocalFileWithUrl：run：", "下载失败 ->" + url);
            // Both streams are closed and any partial temporary file is deleted, so a later
            // attempt starts from an empty temp path.
            CloseUtils.closeIO(fos, rbc);
            File file = new File(filePath + "_temp");
            if (file.exists()) {
                file.delete();
            }
            if (callback != null) {
                LOG.logDetail("reachLocalFileWithUrl：run：", "下载失败执行回调 ->" + url);
                callback.onError(-1);
                callback = null;
            }

        }
    }
}
