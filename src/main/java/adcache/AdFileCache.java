/*
 * Downloads ad files one at a time into an app cache directory, naming each file by the MD5 of its
 * URL. enqueue filters ads into pendingAds; startDownloads moves the head ad into loadingAds and
 * calls loadFile; each download callback removes that ad and calls drain to start the next one.
 * init must run first so that cacheDir is set. Nothing downloads until startDownloads or drain has
 * run once and set started. All state is static and shared by every caller.
 */
package adcache;

import android.content.Context;
import android.text.TextUtils;

import com.drarono.ssp.ad.ISDKCallbackForFile;
import com.drarono.ssp.ad.bean.PreAd;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.request.AdRequests;
import app.util5.Logger;
import app.util5.Md5Util;

public class AdFileCache {

    public static Logger logger = Logger.getLogger(AdFileCache.class.getName());
    public static Context context;
    public static String cacheDir;

    public static boolean started = false;
    public static boolean ready = false;

    // ads waiting to be downloaded
    public static CopyOnWriteArrayList<PreAd> pendingAds = new CopyOnWriteArrayList<>();

    // ads currently being downloaded
    public static CopyOnWriteArrayList<PreAd> loadingAds = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        AdFileCache.context = context;
        if (AdFileCache.context != null) {
            // getCachePath appends the URL hash directly to this string, so the trailing slash is
            // what separates directory and file name.
            cacheDir = AdFileCache.context.getCacheDir().getAbsolutePath() + "/adsdk_file_cache/";
        }
    }

    public static void touchFile(PreAd ad) {
        File file = new File(getCachePath(ad.getUrl()));
        // The modified time becomes the ad's timestamp rather than the current time, and loadFile
        // passes the same timestamp to AdRequests.downloadFile for new files.
        file.setLastModified(ad.getTimestamp());
    }


    public static void loadFile(final PreAd ad, final ISDKCallbackForFile fileLoader) {

        logger.logDetail("reachLocalFileWithUrl：fileLoader：", "开始" + ad.getUrl());

        String url = ad.getUrl();

        // A file that exists counts as cached whatever its size. The callback is never invoked in
        // this branch, so the ad is taken out of loadingAds here, and the recursive call at the
        // end of startDownloads then moves on to the next pending ad.
        if (isCached(url)) {
            logger.logDetail("reachLocalFileWithUrl：fileLoader：", "本地文件存在" + ad.getUrl());
            logger.logDetail("FileCacheManage:", "文件存在:");
            // touch file
            touchFile(ad);
            removeFromLoading(ad);
            return;
        }
        logger.logDetail("FileCacheManage:", "fileLoader:" + getCachePath(url));
        AdRequests.downloadFile(ad.getUrl(), getCachePath(url), ad.getTimestamp(),
                fileLoader);
    }

    public static void enqueue(List<PreAd> ads) {
        for (PreAd ad : ads) {
            // An ad is queued only if its URL is in neither list and both URL and end time are
            // non-empty; enqueueing URLs u1, u1, u2 queues u1 once and u2 once. The duplicate
            // check runs before the null checks but is harmless for a null URL, since equals(null)
            // is false.
            if (!containsUrl(pendingAds, ad) && !containsUrl(loadingAds, ad) && ad.getUrl() != null && ad.getEndTime() != null
                    && !TextUtils.isEmpty(ad.getUrl()) && !TextUtils.isEmpty(ad.getEndTime())) {
                pendingAds.add(ad);
            }
        }
        // Before the first startDownloads call, ads only accumulate. After it, a download is
        // started here only when nothing is loading, because a running download drains the queue
        // itself through its callback.
        if (started) {
            if (loadingAds.size() == 0) {
                startDownloads();
            }
        }
    }


    public static boolean isCached(String url) {
        File file = new File(getCachePath(url));
        return file.exists();
    }


    public static boolean containsUrl(List<PreAd> ads, PreAd ad) {
        for (PreAd itemAd : ads) {

            if (itemAd.getUrl().equals(ad.getUrl())) {
                return true;
            }
        }
        return false;
    }


    public static String getCachePath(String url) {
        return cacheDir + hashUrl(url);
    }

    public static boolean removeAd(PreAd ad) {
        return removeFromLoading(ad);
    }

    public static String hashUrl(String url) {
        return Md5Util.md5(url);
    }

    /**
     * Matches by URL, not by identity, and also returns true when no loading ad has that URL.
     */
    public static boolean removeFromLoading(PreAd ad) {
        for (PreAd itemAd : loadingAds) {
            if (itemAd.getUrl().equals(ad.getUrl())) {
                return loadingAds.remove(itemAd);
            }
        }
        return true;
    }

    public static void drain() {
        startDownloads();
    }

    public static Logger getLogger() {
        return logger;
    }


    /**
     * Class-level synchronization stops concurrent enqueue and callback calls from both taking the
     * head ad. The lock is reentrant, which the recursive call at the end relies on.
     */
    public synchronized static void startDownloads() {
        started = true;
        if (pendingAds.size() == 0) {
            return;
        }

        // At most one download runs at a time.
        if (loadingAds.size() >= 1) {
            return;
        }

        // The ad is moved into loadingAds before loadFile, so enqueue's duplicate check still sees
        // it while it downloads.
        PreAd ad = pendingAds.get(0);
        pendingAds.remove(0);
        loadingAds.add(ad);
        AdFileCache.loadFile(ad, new ISDKCallbackForFile() {
            @Override
            public void onSuccess(int count, String msg) {
                AdFileCache.removeAd(ad);
                AdFileCache.drain();
                AdFileCache.getLogger().logDetail("FileCacheManage:", "下载完毕:" + msg);
            }

            @Override
            public void onError(int code) {
                AdFileCache.removeAd(ad);
                AdFileCache.drain();
                AdFileCache.getLogger().logDetail("FileCacheManage:", "下载失败:");
            }
        });
        // This normally returns at once because the ad just started is still loading. If loadFile
        // found the file cached and removed the ad synchronously, it continues instead: with A
        // cached and B not, A is skipped and B starts within this same call.
        startDownloads();
    }


}
