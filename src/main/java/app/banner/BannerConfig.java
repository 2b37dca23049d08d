/*
 * Holds the settings of a banner pager and its indicator in one mutable object. Pager values and
 * the indicator's visibility and gravity live in plain fields. Indicator colours, size, style,
 * slide mode, radius, spacing and interaction are forwarded to the owned IndicatorOptions, which
 * callers reach through getIndicatorOptions. Setters only store or forward values and check no
 * ranges.
 */
package app.banner;

import com.zhpan.bannerview.utils.BannerUtils;

import com.zhpan.indicator.option.IndicatorOptions;

public class BannerConfig {
    public boolean autoPlay = false;
    /**
     * Starts at -1 until setCurrentIndex stores a position.
     */
    public int currentIndex = -1;
    public boolean canLoop;
    public int interval;
    public int pageStyle = 0;
    public int pageMargin;
    public int revealWidth;
    public int revealOffset;
    public int roundCorner;
    public float[] roundCorners;
    public float scale = 0.85f;
    public int orientation = 0;
    public int indicatorVisibility = 0;
    public int indicatorGravity;
    /**
     * Created once and never replaced, so references handed out by getIndicatorOptions stay
     * attached to this config.
     */
    public final IndicatorOptions indicatorOptions = new IndicatorOptions();
    /**
     * Null until setMargins is called, so getMargins can return null.
     */
    public Margins margins;
    public boolean indicatorEnabled;
    public int scrollDuration;
    public boolean reverse;
    public boolean canScroll = true;
    public boolean looping = true;

    public BannerConfig() {
        // The constructor margin is 20 dp converted to pixels; the attribute reader overwrites it
        // with 0 when attributes are read and the margin attribute is absent.
        this.pageMargin = BannerUtils.dp2px(20.0f);
        this.revealWidth = -1000;
        this.revealOffset = -1000;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        // Both the pager orientation and the indicator's orientation follow this value.
        this.indicatorOptions.setOrientation(orientation);
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        // Also writes the indicator orientation, so whichever of setOrientation and setReverse
        // runs last decides it; reverse false sets it to 0 even after setOrientation.
        this.indicatorOptions.setOrientation(reverse ? 3 : 0);
    }

    public void resetIndicator() {
        // Returns the indicator to its first position with no slide in progress.
        this.indicatorOptions.setCurrentPosition(0);
        this.indicatorOptions.setSlideProgress(0.0f);
    }

    public void setMargins(int left, int right, int top, int bottom) {
        // Builds a new immutable Margins on each call, with arguments in the order left, right,
        // top, bottom, which Margins keeps.
        this.margins = new Margins(left, right, top, bottom);
    }

    public void setIndicatorSlideMode(int mode) {
        this.indicatorOptions.setSlideMode(mode);
    }

    public void setIndicatorColors(int normalColor, int checkedColor) {
        this.indicatorOptions.setSliderColor(normalColor, checkedColor);
    }

    public void setIndicatorSize(int width, int height) {
        this.indicatorOptions.setSliderWidth(width, height);
    }

    public void setIndicatorStyle(int style) {
        this.indicatorOptions.setIndicatorStyle(style);
    }

    /**
     * Stored here rather than in the indicator options, so it is read back through
     * getIndicatorVisibility.
     */
    public void setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setRevealOffset(int revealOffset) {
        this.revealOffset = revealOffset;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public void setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    // Each corner takes two radii (x, y), in the order top-left, top-right, bottom-right, bottom-left
    public void setRoundCorners(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Parameters arrive as top-left, top-right, bottom-left, bottom-right, but bottom-right is
        // stored before bottom-left; for example (4, 8, 12, 16) gives [4, 4, 8, 8, 16, 16, 12,
        // 12].
        this.roundCorners = new float[8];
        this.roundCorners[1] = topLeft;
        this.roundCorners[0] = topLeft;
        this.roundCorners[3] = topRight;
        this.roundCorners[2] = topRight;
        this.roundCorners[5] = bottomRight;
        this.roundCorners[4] = bottomRight;
        this.roundCorners[7] = bottomLeft;
        this.roundCorners[6] = bottomLeft;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIndicatorInteractive(boolean interactive) {
        this.indicatorOptions.setInteractive(interactive);
    }

    public int getIndicatorGravity() {
        return this.indicatorGravity;
    }

    public Margins getMargins() {
        return this.margins;
    }

    public IndicatorOptions getIndicatorOptions() {
        return this.indicatorOptions;
    }

    public int getIndicatorVisibility() {
        return this.indicatorVisibility;
    }

    public int getInterval() {
        return this.interval;
    }

    public int getRevealOffset() {
        return this.revealOffset;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getPageMargin() {
        return this.pageMargin;
    }

    public float getScale() {
        return this.scale;
    }

    public int getPageStyle() {
        return this.pageStyle;
    }

    public int getRevealWidth() {
        return this.revealWidth;
    }

    public int getRoundCorner() {
        return this.roundCorner;
    }

    /**
     * Null until setRoundCorners runs; the stored array itself is returned, so changes made by the
     * caller alter this config.
     */
    public float[] getRoundCorners() {
        return this.roundCorners;
    }

    public int getScrollDuration() {
        return this.scrollDuration;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isCanLoop() {
        return this.canLoop;
    }

    public boolean isIndicatorEnabled() {
        return this.indicatorEnabled;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
    }

    /**
     * The radius is kept only inside the indicator options; there is no matching plain field or
     * getter here.
     */
    public void setIndicatorRadius(float radius) {
        this.indicatorOptions.setRadius(radius);
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setIndicatorSpacing(int spacing) {
        this.indicatorOptions.setSpacing(spacing);
    }

    /**
     * Immutable set of four margins; changing them means calling setMargins again.
     */
    public static class Margins {
        public final int bottom;
        public final int left;
        public final int right;
        public final int top;

        public Margins(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        public int getBottom() {
            return this.bottom;
        }

        public int getLeft() {
            return this.left;
        }

        public int getTop() {
            return this.top;
        }

        public int getRight() {
            return this.right;
        }
    }
}
