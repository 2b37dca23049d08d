package listener;

import com.drarono.ssp.ad.bean.AdBean;

import java.util.List;

/**
 * Answer of an ad request: the ads with code 2000, or an error code (negative for local failures,
 * else the server's) with its text.
 */
public interface AdListener {
    void onSuccess(int code, List<AdBean> ads);

    void onError(int code, String errorMsg);
}
