package webbridge;

import com.lorvalix.app.webview.bridge.BridgeHandler;
import com.lorvalix.app.webview.bridge.CallBackFunction;

/**
 * Handler for bridge messages the page sends without a handler name: nothing on the native side acts on them,
 * so it only answers, giving the page's callback the data back.
 */
public class DefaultBridgeHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(data);
        }
    }
}
