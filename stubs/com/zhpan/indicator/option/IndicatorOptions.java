// Stand-in for the zhpan view-pager indicator (com.zhpan.indicator, not served): indicator settings.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private int orientation;
    private int indicatorStyle;
    private int slideMode;
    private boolean interactive;
    private int normalSliderColor;
    private int checkedSliderColor;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int currentPosition;
    private float slideProgress;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setRadius(float radius) {
        this.sliderHeight = radius * 2;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSpacing(float spacing) {
        this.sliderGap = spacing;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    public float getSlideProgress() {
        return slideProgress;
    }
}
