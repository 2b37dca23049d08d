/*
 * Rebuilds each outgoing request with app-identifying headers taken from the injected info object,
 * the OS release and a stored screen value, then passes it down the chain.
 */
package interceptors;

import android.os.Build;

import app.prefs.PrefsStore;

import com.ralvadex.netlib.base.INetworkRequiredInfo;

import java.io.IOException;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    public final INetworkRequiredInfo networkInfo;

    public UserAgentInterceptor(INetworkRequiredInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // The old User-Agent is removed first so only one is sent, shaped like "UsedCar/<version>
        // (Linux; Android <release>; Screen/<screen>)"; v and csource use addHeader, so any
        // existing values are kept beside the new ones.
        requestBuilder.removeHeader("User-Agent").addHeader("User-Agent",
                String.format("UsedCar/%s (Linux; Android %s; Screen/%s)",
                        networkInfo.getAppVersionName(),
                        Build.VERSION.RELEASE,
                        PrefsStore.getOsScreen()))
                .addHeader("v", networkInfo.getAppVersionName())
                .addHeader("csource", networkInfo.getSource());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
