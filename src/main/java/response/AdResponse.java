package response;

import com.drarono.ssp.ad.bean.AdBean;
import java.util.List;

/**
 * The ad server's answer as AdResponseParser reads it: code (2000 is success), message, device id
 * and the ads.
 */
public class AdResponse {
    private int errorCode;
    private String errorString;
    private String dvid;
    private List<AdBean> ads;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getDvid() {
        return dvid;
    }

    public List<AdBean> getAds() {
        return ads;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public void setDvid(String dvid) {
        this.dvid = dvid;
    }

    public void setAds(List<AdBean> ads) {
        this.ads = ads;
    }
}
