package network;

import com.cyderix.encryptlib.DecryptResponseInterceptor;
import com.cyderix.encryptlib.EncryptRequestInterceptor;
import com.cyderix.encryptlib.ErrorAndRetryInterceptor;
import com.cyderix.encryptlib.TaoGsonFactory;
import com.ralvadex.netlib.base.HostConfigProvider;
import com.ralvadex.netlib.base.INetworkRequiredInfo;

import java.util.concurrent.TimeUnit;

import app.prefs.PrefsStore;
import interceptors.LoggingInterceptor;
import interceptors.UserAgentInterceptor;
import netinit.NetworkInitializer;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit client for TaoService. The host comes from the HostConfigProvider that
 * AppInitTask sets (AppConfigHolder's tcHost, read at call time) and the mode: 0 test (uat),
 * 1 emulate (huidu), 2 formal (pro), the same hosts ApiHosts names. The system property
 * lorvalix.server (e.g. http://127.0.0.1:8080) replaces scheme and host (toServer), here and for every
 * other host the app names, so runs and tests reach the stand-in server on this machine.
 */
public final class ApiClient {
    private static final String[] HOST_PREFIXES = {"consumeruat.", "consumerhuidu.", "proconsumer."};
    private static final String API_PATH = "/c-appapi/";

    private static volatile ApiClient instance;

    private HostConfigProvider hostConfigProvider;
    private int mode = 2;
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The service's calls carry the login token (AppUK, saved by LoginManager) held when the call is
     * made, as the older layer's requests carry it from when they are built: a sign-out asks SignOut
     * and clears the token at once, before the request leaves.
     */
    public static <T> T create(Class<T> service) {
        Retrofit retrofit = getInstance().getRetrofit();
        okhttp3.Call.Factory client = retrofit.callFactory();
        String appUk = PrefsStore.getAppUk();
        return retrofit.newBuilder().callFactory(request -> client.newCall(appUk == null || appUk.isEmpty() ? request
                : request.newBuilder().header("Cookie", "AppUK=" + appUk).build())).build().create(service);
    }

    public void setHostConfigProvider(HostConfigProvider hostConfigProvider) {
        this.hostConfigProvider = hostConfigProvider;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public String getBaseUrl() {
        String host = hostConfigProvider == null ? "" : hostConfigProvider.getTcHost();
        int index = mode >= 0 && mode < HOST_PREFIXES.length ? mode : 2;
        return toServer("https://" + HOST_PREFIXES[index] + host + API_PATH);
    }

    /**
     * Where a request for url goes: with the lorvalix.server setting set, its scheme and host (and port)
     * are the setting's, whatever host the code names (the API, downloads, the hot-fix config, the ad,
     * log and crash services, web pages); without it, url itself.
     */
    public static String toServer(String url) {
        String server = System.getProperty("lorvalix.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        java.util.regex.Matcher authority = java.util.regex.Pattern.compile("^https?://[^/?#]*").matcher(url);
        return authority.find() ? server + url.substring(authority.end()) : url;
    }

    private synchronized Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildClient())
                    .addConverterFactory(TaoGsonFactory.create(null))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Order matters: the request is encrypted first; DecryptResponseInterceptor sits outside
     * ErrorAndRetryInterceptor, so a 480 is retried (decrypted) before it could fail decryption.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        INetworkRequiredInfo info = NetworkInitializer.getNetworkRequiredInfo();
        if (info != null) {
            builder.addInterceptor(new UserAgentInterceptor(info));
        }
        builder.addInterceptor(new EncryptRequestInterceptor());
        builder.addInterceptor(new DecryptResponseInterceptor());
        builder.addInterceptor(new ErrorAndRetryInterceptor());
        builder.addInterceptor(new LoggingInterceptor());
        return builder.build();
    }
}
