// Stand-in for afinal (net.tsz.afinal, not served): how a loaded bitmap is sized and shown.
package net.tsz.afinal.bitmap.core;

import android.view.animation.Animation;

/**
 * Holds only size and animation, whereas afinal's config also carries the loading and load-failed
 * bitmaps.
 */
public class BitmapDisplayConfig {
    private int bitmapWidth;
    private int bitmapHeight;
    private Animation animation;
    private int animationType;

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public int getAnimationType() {
        return animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }
}
