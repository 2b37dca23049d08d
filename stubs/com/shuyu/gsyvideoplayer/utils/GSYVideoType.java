// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): global display settings.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    public static final int SCREEN_TYPE_FULL = 4;
    public static final int SCREEN_MATCH_FULL = -4;
    public static final int SCREEN_TYPE_18_9 = 6;
    public static final int SCREEN_TYPE_CUSTOM = -5;

    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int TYPE = SCREEN_TYPE_DEFAULT;
    private static int sRenderType = TEXTURE;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }

    public static int getRenderType() {
        return sRenderType;
    }

    public static void setRenderType(int renderType) {
        sRenderType = renderType;
    }
}
