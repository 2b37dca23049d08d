/*
 * Builds three fixed API base paths when the class loads, putting a different label before the
 * host from AppConfigHolder and "/c-appapi" after it; the getters only return these strings, and
 * INSTANCE holds no state of its own.
 */
package app.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import app.util3.AppConfigHolder;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ApiHosts {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final ApiHosts INSTANCE;
    @NotNull
    public static final String uatHost;
    @NotNull
    public static final String proHost;
    @NotNull
    public static final String huiduHost;

    @NotNull
    public final String getUatHost() {
        return uatHost;
    }

    @NotNull
    public final String getProHost() {
        return proHost;
    }

    @NotNull
    public final String getHuiduHost() {
        return huiduHost;
    }

    static {
        // The host is read once, at class initialization, so later config changes never reach
        // these final strings.
        AppConfigHolder appConfig = AppConfigHolder.instance;
        uatHost = "consumeruat." + appConfig.getTcHost() + "/c-appapi";
        proHost = "proconsumer." + appConfig.getTcHost() + "/c-appapi";
        huiduHost = "consumerhuidu." + appConfig.getTcHost() + "/c-appapi";
        INSTANCE = new ApiHosts();
    }
}
