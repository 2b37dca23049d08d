package com.lorvalix.app.common;

public class Constant {

    public static final int PAGE_SIZE = 20;
    /**
     * TOKENTYPE is 4; the sell-car and old-change-car token types below both equal 5.
     */
    public static final int TOKENTYPE = 4;
    // 卖车Token类型
    public static final int SELL_CAR_TOKEN_TYPE = 5;
    // 老车易换Token类型
    public static final int OLD_CHANGE_CAR_TOKEN_TYPE = 5;
    //Android App
    public static final int ANDROID_TYPE=15;
    //图库图片大小
    public static final int GALLERY_IMAGE_WIDTH = 300;
    public static final int GALLERY_IMAGE_HEIGHT = 300;

    /** Whether a car is followed: 0 shows the collect button, 1 hides it (see CarCardAdapter). */
    public @interface CarStatus {
    }
}
