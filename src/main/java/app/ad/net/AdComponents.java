/*
 * Keeps one shared AdRequest and one AdResponseParser behind a singleton that is created on first
 * use. The static getters go through getInstance, so both always come from that same instance.
 */
package app.ad.net;

/**
 * adserver接口模型--分为发送和接收解析
 */

public class AdComponents {

    public static AdComponents instance;
    public AdRequest request = null;
    public AdResponseParser parser = null;

    public AdComponents() {
        request = new AdRequest();
        parser = new AdResponseParser();
    }

    public static AdRequest getRequest() {
        return getInstance().requestInstance();
    }

    public static AdResponseParser getParser() {
        return getInstance().parserInstance();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance and its two members.
     */
    public static synchronized AdComponents getInstance() {
        if (instance == null) {
            instance = new AdComponents();
        }
        return instance;
    }

    public final AdRequest requestInstance() {
        return request;
    }

    public final AdResponseParser parserInstance() {
        return parser;
    }

}
