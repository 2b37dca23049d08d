package interceptors;

import android.os.Build;

import app.prefs.PrefsStore;

import com.ralvadex.netlib.base.INetworkRequiredInfo;

import java.io.IOException;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import vl.q_2;
import vl.s_2;

public class UserAgentInterceptor implements Interceptor {

    public final INetworkRequiredInfo networkInfo;

    /**
     * networkInfo is read on every request, so header values follow its current state.
     */
    public UserAgentInterceptor(INetworkRequiredInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    @NotNull
    @Override
    public s_2 intercept(@NotNull Chain chain) throws IOException {
        q_2 originalRequest = chain.request();
        q_2.a_2 requestBuilder = originalRequest.h();
        // Example: version 1.2.0 on Android 13 gives "UsedCar/1.2.0 (Linux; Android 13;
        // Screen/…)".
        requestBuilder.i("User-Agent").a("User-Agent",
                String.format("UsedCar/%s (Linux; Android %s; Screen/%s)",
                        networkInfo.getAppVersionName(),
                        Build.VERSION.RELEASE,
                        PrefsStore.getOsScreen()))
                .a("v", networkInfo.getAppVersionName())
                .a("csource", networkInfo.getSource());
        // The original request is untouched; only the rebuilt copy goes down the chain.
        q_2 request = requestBuilder.b();
        return chain.proceed(request);
    }
}
