/*
 * Reads the boot advert answer in two ways. The map constructor copies each entry of the answer's
 * "List" into a BootPicUrlModel and derives mErrorSuccessType from whether any were found. data
 * holds a single image, impression URL and link. The no-argument constructor leaves the list
 * empty, the type at 2 and data null.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.BootPicUrlModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GetBootAdModel extends BaseBean {
    private Data data;

    // The older screens' boot pictures: the answer's "List" (Url, LongTime seconds, WebViewUrl,
    // WidthDpi, HeightDpi); type 2 when it holds none (the stored boot picture is cleared), 1 else.
    private final List<BootPicUrlModel> list = new ArrayList<BootPicUrlModel>();
    private int mErrorSuccessType = 2;

    public GetBootAdModel() {
    }

    @SuppressWarnings("unchecked")
    public GetBootAdModel(Map<String, Object> resultMap) {
        // A null map is treated like an answer with no "List". A "List" value that is not a
        // collection fails the cast with ClassCastException.
        Collection<Map<String, Object>> items = resultMap == null ? null
                : (Collection<Map<String, Object>>) resultMap.get("List");
        if (items != null) {
            for (Map<String, Object> item : items) {
                BootPicUrlModel model = new BootPicUrlModel();
                // String.valueOf turns a missing Url into the text "null" rather than null.
                model.setUrl(String.valueOf(item.get("Url")));
                // The numeric fields must be present, because a null value makes intValue throw
                // NullPointerException. A fractional value such as 3.7 is cut to 3.
                model.setLongTime(((Number) item.get("LongTime")).intValue());
                // Only WebViewUrl may be absent; it then becomes an empty string.
                model.setWebViewUrl(item.get("WebViewUrl") == null ? "" : String.valueOf(item.get("WebViewUrl")));
                model.setWidthDpi(((Number) item.get("WidthDpi")).intValue());
                model.setHeightDpi(((Number) item.get("HeightDpi")).intValue());
                list.add(model);
            }
        }
        // Computed after the loop, so one parsed entry gives 1.
        mErrorSuccessType = list.isEmpty() ? 2 : 1;
    }

    public List<BootPicUrlModel> getList() {
        return list;
    }

    public int getmErrorSuccessType() {
        return mErrorSuccessType;
    }

    public final Data getData() {
        return data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private String image;
        private String thirdImpressionUrl;
        private String url;

        public String getImage() {
            return image;
        }

        public String getThirdImpressionUrl() {
            return thirdImpressionUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setThirdImpressionUrl(String thirdImpressionUrl) {
            this.thirdImpressionUrl = thirdImpressionUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
