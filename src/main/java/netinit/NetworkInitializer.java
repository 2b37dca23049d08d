package netinit;

import android.app.Application;

import com.ralvadex.netlib.base.INetworkRequiredInfo;

/**
 * Hands the app's facts (version, source, location, debug flag) and context to the network layer;
 * AppInitTask calls init once at start, before the first request.
 */
public final class NetworkInitializer {
    private static INetworkRequiredInfo networkRequiredInfo;
    private static Application application;

    private NetworkInitializer() {
    }

    public static void init(INetworkRequiredInfo info, Application app) {
        networkRequiredInfo = info;
        application = app;
    }

    public static INetworkRequiredInfo getNetworkRequiredInfo() {
        return networkRequiredInfo;
    }

    public static Application getApplication() {
        return application;
    }
}
