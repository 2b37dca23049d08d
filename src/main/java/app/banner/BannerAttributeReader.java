/*
 * Reads the banner's XML attributes and writes them into the BannerConfig handed to the
 * constructor, so the reader and its owner share that one config object. readAttributes obtains
 * the styled array, passes it first to the pager settings and then to the indicator settings, and
 * recycles it after both. With no attribute set nothing is read and the config keeps its own
 * defaults.
 */
package app.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.bannerview.R;

import com.zhpan.bannerview.utils.BannerUtils;

public class BannerAttributeReader {
    public final BannerConfig config;

    public BannerAttributeReader(BannerConfig bannerConfig) {
        this.config = bannerConfig;
    }

    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // A null attribute set leaves the config untouched, including the page margin set by its
        // constructor.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BannerViewPager);
            applyViewPagerAttributes(typedArray);
            applyIndicatorAttributes(typedArray);
            // Recycling has to come last, because both apply methods read from the array before it
            // is returned.
            typedArray.recycle();
        }
    }

    public final void applyViewPagerAttributes(TypedArray typedArray) {
        int interval = typedArray.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoPlay = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = typedArray.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
        // Dimensions are cast to int, which drops the fraction; when the attribute is absent the
        // margin becomes 0, replacing the config's own default.
        int pageMargin = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0.0f);
        int roundCorner = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0.0f);
        int revealWidth = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, -1000.0f);
        int pageStyle = typedArray.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int scrollDuration = typedArray.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0);
        this.config.setInterval(interval);
        this.config.setAutoPlay(autoPlay);
        this.config.setCanLoop(canLoop);
        this.config.setPageMargin(pageMargin);
        this.config.setRoundCorner(roundCorner);
        this.config.setRevealWidth(revealWidth);
        // The reveal offset takes the same value as the reveal width, so both share the -1000
        // default when the attribute is missing.
        this.config.setRevealOffset(revealWidth);
        this.config.setPageStyle(pageStyle);
        this.config.setScrollDuration(scrollDuration);
    }

    public final void applyIndicatorAttributes(TypedArray typedArray) {
        int checkedColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
        int normalColor = typedArray.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
        int radius = (int) typedArray.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, BannerUtils.dp2px(8.0f));
        int gravity = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int style = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int slideMode = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
        int visibility = typedArray.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);
        this.config.setIndicatorColors(normalColor, checkedColor);
        // One radius feeds the slider width and height, the radius itself and the spacing; a 25 px
        // radius gives spacing 12 through integer division.
        this.config.setIndicatorSize(radius, radius);
        this.config.setIndicatorGravity(gravity);
        this.config.setIndicatorStyle(style);
        this.config.setIndicatorSlideMode(slideMode);
        this.config.setIndicatorVisibility(visibility);
        this.config.setIndicatorRadius(radius);
        this.config.setIndicatorSpacing(radius / 2);
    }
}
