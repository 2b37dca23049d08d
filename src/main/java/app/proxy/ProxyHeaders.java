/*
 * Gives the video cache proxy its extra HTTP headers; every URL gets the same shared static map,
 * so entries put into headers apply to all requests.
 */
package app.proxy;

import com.danikula.videocache.headers.HeaderInjector;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

public class ProxyHeaders implements HeaderInjector {

    public final static Map<String,String> headers = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** "+headers.size());
        return headers;
    }
}
