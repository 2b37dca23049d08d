/*
 * Serializable bean for one topic image entry: topic id, link, image address and the car list
 * shown with it.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class ActivityImgCarBean implements Serializable {
    public String topicId;
    public String url;
    public String imgUrl;
    public List<CarListModel> cars;
}
