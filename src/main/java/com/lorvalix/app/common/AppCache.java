package com.lorvalix.app.common;

import android.os.Environment;

import com.ralvadex.netlib.model.SellMyCarItemModel;

import java.io.File;

/**
 * Process-wide values the older screens share: where shared pictures and camera shots go, the
 * icons shown by feature / light-spot / check-report id, the first-start flag, the user's sell
 * list last loaded and the photo upload progress.
 */
public class AppCache {

    public static final String SHARE_IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator
            + "lorvalix" + File.separator + "share";
    public static final String CAMERA_DIR = Environment.getExternalStorageDirectory() + File.separator
            + "lorvalix" + File.separator + "camera";

    /**
     * Icons by the id the server gives a feature, light spot or check-report line. The screens
     * index them inside a try and keep their default icon for an id out of range; this build has
     * no per-id icons, so every id keeps the default.
     */
    public static int[] featureIcons = new int[0];
    public static int[] lightSpotIcons = new int[0];
    public static int[] checkReportIcons = new int[0];

    public static boolean isFirstStart;

    public static SellMyCarItemModel sellCarListModel;
    public static SellMyCarItemModel sellMyCarItemModel;

    /** Bytes sent and total of the photo upload in progress. */
    public static long uploadProgress;
    public static long uploadTotal;
}
