package jsbridge;

import android.content.Context;

import com.lorvalix.app.webview.bridge.BridgeHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JS bridge handlers a web page registers by name before its web view takes them over
 * (CommonWebViewActivity registers its handlers here, then copies them onto its BridgeWebView; clear() when it goes).
 */
public class BridgeRegistry {
    private static final BridgeRegistry INSTANCE = new BridgeRegistry();

    private final Map<String, BridgeHandler> handlers = new LinkedHashMap<>();

    public static BridgeRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String name, BridgeHandler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    /** The handlers registered so far, by name (a copy: the caller may iterate while others register). */
    public Map<String, BridgeHandler> getHandlers(Context context) {
        return new LinkedHashMap<>(handlers);
    }

    public void clear() {
        handlers.clear();
    }
}
