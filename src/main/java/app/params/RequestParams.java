/*
 * Creates request parameter objects through a static factory and chainable put and build calls,
 * each of which returns the same instance; static tracking hooks take a parameter string.
 */
package app.params;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public class RequestParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HashMap<String, String> params = new HashMap<>();

    public static RequestParams create() {
        // Uses the patch proxy's result when it is supported; null is passed as the target because
        // the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 34, new Class[0], RequestParams.class);
        if (proxy.isSupported) {
            return (RequestParams) proxy.result;
        }
        return new RequestParams();
    }

    public RequestParams putInt(String keyId, int value) {
        return this;
    }

    public RequestParams putString(String key, String value) {
        return this;
    }


    public static void trackClickEvent(String params) {
    }

    public static void trackViewEvent(String params) {
    }

    public static void trackExposeEvent(String params) {
    }

    /**
     * Returns this same instance, not a new object.
     */
    public RequestParams build() {
        return this;
    }
}
