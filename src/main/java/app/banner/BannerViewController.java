/*
 * Owns a banner's config and the composite page transformer built from it. The constructor wires
 * the attribute reader to the same config, so initAttributes fills that config. applyPageMargin
 * and applyPageStyle then read it and swap their own transformer inside the composite, removing
 * the one they added earlier before adding the new one.
 */
package app.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

public class BannerViewController {
    public final CompositePageTransformer transformers = new CompositePageTransformer();
    public final BannerAttributeReader attributeReader;
    public BannerConfig config;
    public ViewPager2.PageTransformer pageTransformer;
    public MarginPageTransformer marginTransformer;

    public BannerViewController() {
        this.config = new BannerConfig();
        this.attributeReader = new BannerAttributeReader(this.config);
    }

    public void applyPageMargin() {
        removeMarginTransformer();
        // The margin is read from the config at this moment; a later setPageMargin changes only
        // the config until this method runs again.
        this.marginTransformer = new MarginPageTransformer(this.config.getPageMargin());
        this.transformers.addTransformer(this.marginTransformer);
    }

    public BannerConfig getConfig() {
        // Creates a fresh config only if the field is null; the attribute reader keeps the config
        // it received at construction.
        if (this.config == null) {
            this.config = new BannerConfig();
        }
        return this.config;
    }

    public void clearPageTransformer() {
        ViewPager2.PageTransformer pageTransformer = this.pageTransformer;
        if (pageTransformer != null) {
            this.transformers.removeTransformer(pageTransformer);
        }
    }

    public void removeMarginTransformer() {
        MarginPageTransformer marginPageTransformer = this.marginTransformer;
        if (marginPageTransformer != null) {
            this.transformers.removeTransformer(marginPageTransformer);
        }
    }

    public void applyPageStyle(boolean isSinglePage, float scale) {
        // Removing the earlier style transformer first stops repeated calls from stacking two
        // style transformers in the composite.
        clearPageTransformer();
        // A single page gets an overlap transformer using the config orientation; otherwise a
        // scale-in transformer with the same scale is used.
        if (isSinglePage) {
            this.pageTransformer = new OverlapPageTransformer(this.config.getOrientation(), scale, 0.0f, 1.0f, 0.0f);
        } else {
            this.pageTransformer = new ScaleInTransformer(scale);
        }
        this.transformers.addTransformer(this.pageTransformer);
    }

    public void addPageTransformer(@NonNull ViewPager2.PageTransformer pageTransformer) {
        this.transformers.addTransformer(pageTransformer);
    }

    public CompositePageTransformer getTransformers() {
        return this.transformers;
    }

    public void initAttributes(Context context, AttributeSet attributeSet) {
        this.attributeReader.readAttributes(context, attributeSet);
    }

    public void removePageTransformer(@NonNull ViewPager2.PageTransformer pageTransformer) {
        this.transformers.removeTransformer(pageTransformer);
    }

    public void setPageMargin(int pageMargin) {
        this.config.setPageMargin(pageMargin);
    }
}
