// Stand-in for the Letv cloud video SDK's request signing (com.braroto, not served). The stand-in holds no
// signing key of either scheme: both give the parameters as a query string sorted by name, followed by
// sign = the MD5 hex of that string.
package com.braroto;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class LetvSign {

    public static String signForParams(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            }
        }
        return query + (query.length() > 0 ? "&" : "") + "sign=" + md5(query.toString());
    }

    public static String signForPlayerParams(Map<String, String> params) {
        return signForParams(params);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
