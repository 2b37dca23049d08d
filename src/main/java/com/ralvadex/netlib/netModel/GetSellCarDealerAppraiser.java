/*
 * Turns the "Data" list of a response into SellCarDealerAppraiser objects holding dealer and
 * appraiser ids, name, mobile, image, speciality and an image-state flag. All parsing happens in
 * the constructor, and getSellCarDraronoDealerList returns the finished list in server order.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SellCarDealerAppraiser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 类名: GetSellCarDealerAppraiser 功能: 数据解析
 */
public class GetSellCarDealerAppraiser {

    private static final String DATA = "Data";

    private static final String DEALERID = "DealerID";

    private static final String APPRAISERID = "AppraiserID";

    private static final String NAME = "Name";

    private static final String MOBILE = "Mobile";

    private static final String IMAGE = "Image";

    private static final String IMAGESTATE = "ImageState";// 是否有鉴定师照片，判断是否为默认头像，true：有鉴定师照片，false：没有鉴定师照片，即显示易车头像

    private static final String SPECIALITY = "Speciality";

    private List<SellCarDealerAppraiser> list = new ArrayList<SellCarDealerAppraiser>();

    public GetSellCarDealerAppraiser(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            throw new NetException(33,
                    "resultMap is null!");
        }
        if (resultMap != null) {
            // The "Data" key must hold a collection: the for-each below throws
            // NullPointerException on null.
            Collection<Map<String, Object>> dataList = (Collection<Map<String, Object>>) resultMap.get
                    (DATA);
            for (Map<String, Object> data : dataList) {
                SellCarDealerAppraiser appraiser = new SellCarDealerAppraiser();

                // Ids go through StringUtil.toInt with 0 as the second argument; the text fields
                // keep String.valueOf output, so missing ones read "null".
                appraiser.setDealerID(StringUtil.toInt(String.valueOf(data.get
                        (DEALERID)), 0));

                appraiser.setAppraiserID(StringUtil.toInt(String.valueOf(data.get
                        (APPRAISERID)), 0));
                appraiser.setName(String.valueOf(data.get(NAME)));
                appraiser.setMobile(String.valueOf(data.get(MOBILE)));
                appraiser.setImage(String.valueOf(data.get(IMAGE)));
                appraiser.setSpeciality(String.valueOf(data.get(SPECIALITY)));

                try {
                    // Boolean.valueOf(String) is true only for "true" in any letter case; "1",
                    // "yes" or the "null" of a missing key give false.
                    appraiser.setImageState(Boolean.valueOf(String.valueOf(data.get(IMAGESTATE))));
                } catch (Exception e) {
                }

                list.add(appraiser);

            }
        }
    }

    public List<SellCarDealerAppraiser> getSellCarDraronoDealerList() {
        return list;
    }
}
