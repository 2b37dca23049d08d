package ad.request;

import com.drarono.ssp.ad.ISDKCallbackForFile;
import com.drarono.ssp.ad.net.ResponseCallback;

import network.ApiClient;

/**
 * Each method only builds a Runnable task and hands it to RequestExecutor2; the network work and
 * all callbacks happen inside the task's run(). The hosts the ad SDK names are reached through the
 * lorvalix.server setting (ApiClient.toServer).
 */
public class AdRequests {

    public static void sendRequest(int requestType, String url, String post, String cacheKey, ResponseCallback callback) {
        RequestExecutor2.execute(new HttpRequestTask(requestType, ApiClient.toServer(url), post, cacheKey, callback));
    }

    public static void downloadFile(String url, String temp, long lastModified, ISDKCallbackForFile callback) {
        RequestExecutor2.execute(new FileDownloader(ApiClient.toServer(url), temp, lastModified, callback));
    }

    public static void sendRequestVariant(int requestType, String url, String post, ResponseCallback callback) {
        RequestExecutor2.execute(new HttpRequestTask2(requestType, ApiClient.toServer(url), post, callback));
    }
}
