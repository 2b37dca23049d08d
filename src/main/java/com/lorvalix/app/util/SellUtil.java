package com.lorvalix.app.util;

import android.content.Context;
import android.database.Cursor;

import com.lorvalix.app.sell.dao.SellCarDao;

import java.util.Random;

/**
 * The sell form's draft: the stored draft row (open status -9, the status a new draft gets) and a
 * fresh id for a new one.
 */
public class SellUtil {

    public static Cursor getInitCursor(Context context) {
        return SellCarDao.getInstance(context)._doQuerySellCarStatus(-9);
    }

    /** A random positive id no stored sell-car row holds. */
    public static int getRandomUcarid(Context context) {
        Random random = new Random();
        while (true) {
            int ucarid = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            Cursor cursor = SellCarDao.getInstance(context)._doQuerySellCar(ucarid);
            boolean used = cursor != null && cursor.getCount() > 0;
            if (cursor != null) {
                cursor.close();
            }
            if (!used) {
                return ucarid;
            }
        }
    }
}
