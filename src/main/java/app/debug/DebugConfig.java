package app.debug;

import com.cyderix.tool.DevPreferencesUtil;

/**
 * Developer settings. AppInitTask hands it the test (uat), emulate (huidu) and formal (pro) hosts
 * that the developer tool's ChangeNetFragment switches between; CityLocator asks it for a fixed
 * debug location. Only a debug init turns the debug location on.
 */
public final class DebugConfig {
    public static final DebugConfig INSTANCE = new DebugConfig();

    private Object application;
    private String uatHost;
    private String huiduHost;
    private String proHost;
    private boolean debug;

    private DebugConfig() {
    }

    /** Java form of init(application, uatHost, huiduHost, proHost, debug = false): bit 16 of mask means debug was left out. */
    public static void init(DebugConfig config, Object application, String uatHost, String huiduHost, String proHost,
                            boolean debug, int mask, Object marker) {
        config.init(application, uatHost, huiduHost, proHost, (mask & 16) != 0 ? false : debug);
    }

    public void init(Object application, String uatHost, String huiduHost, String proHost, boolean debug) {
        this.application = application;
        this.uatHost = uatHost;
        this.huiduHost = huiduHost;
        this.proHost = proHost;
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getUatHost() {
        return uatHost;
    }

    public String getHuiduHost() {
        return huiduHost;
    }

    public String getProHost() {
        return proHost;
    }

    public boolean isDebugCityEnabled() {
        return debug && !getDebugCity().isEmpty();
    }

    /** "latitude,longitude", as CityLocator reads it. */
    public String getDebugCity() {
        return DevPreferencesUtil.Companion.getInstance().getString("debug_city", "");
    }
}
