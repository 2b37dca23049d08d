package cachedata;

/**
 * Stand-in for the cache library's result wrapper (obfuscated as cachedata.ResponseHolder): the
 * value loaded from the cache and the key it was stored under.
 */
public class ResponseHolder<T> {

    private final String key;
    private final T data;

    public ResponseHolder(String key, T data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }
}
