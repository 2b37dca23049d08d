package com.lorvalix.app.util;

import android.content.Context;

/**
 * The share of one of the user's own cars from the share-style preview: the car's series, price,
 * city and status as text, the chosen style's page as the link and its screenshot as the picture.
 * ucarCode is the deal-efficiency figure the sell tab shows for the car (90-99).
 */
public class ShareInfo2 extends ShareInfo {

    public ShareInfo2(Context context, String carStatus, String carPrice, String carSeries,
                      String carCity, String sharedUrl, String imagePath, String ucarCode) {
        super(carSeries + " " + carPrice,
                carCity + " " + carSeries + " " + carPrice + " " + carStatus,
                "成交效率超过" + ucarCode + "%的车主",
                sharedUrl, imagePath);
        setPath(imagePath);
        setWebChatShareCarImage(imagePath);
    }
}
