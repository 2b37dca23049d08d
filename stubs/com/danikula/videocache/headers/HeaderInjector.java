// Stand-in for AndroidVideoCache (com.danikula.videocache, not served): extra request headers per URL.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
