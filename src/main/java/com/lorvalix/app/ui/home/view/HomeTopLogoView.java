/*
 * Drives the top logo Lottie view lavLogo. initView loads logo.json from assets, parks it on its
 * end frame and attaches an AnimationEndListener, then setDurationFrames loads the same asset
 * again to read its frame count. setLogoAnimation turns a current/total ratio into the logo's
 * alpha and plays the animation once each time the ratio reaches 1; the canPlay flag blocks a
 * replay until the ratio drops below 1 again. setLogoSingleAnimation plays it directly and clears
 * that flag. setDataToView does not use its data.
 */
package com.lorvalix.app.ui.home.view;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomeTopLogoModel;
import com.lorvalix.app.databinding.LayoutHomeTopLogoBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeTopLogoView extends BaseCustomViewManager<LayoutHomeTopLogoBinding, HomeTopLogoModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Most recent synchronously loaded composition; it is overwritten by both loadLottieWithAssets
     * and setDurationFrames.
     */
    @Nullable
    private LottieResult<LottieComposition> lottieResult;
    /**
     * True means the next time the ratio reaches 1 the animation plays; it is cleared after a play
     * and set again once the ratio falls below 1.
     */
    private boolean canPlay = true;
    /**
     * Frame count of logo.json, written by setDurationFrames; it stays 0 when the composition
     * could not be loaded.
     */
    private float durationFrames;
    /**
     * Pattern "#.00" always prints two decimals with an optional integer part, for example 3.14159
     * as "3.14" and 0.5 as ".50".
     */
    @NotNull
    private DecimalFormat df = new DecimalFormat("#.00");

    public HomeTopLogoView(@NotNull Context context) {
        super(context);
    }

    @NotNull
    public final DecimalFormat getDf() {
        return this.df;
    }

    public final void setDf(@NotNull DecimalFormat df) {
        if (!PatchProxy.proxy(new Object[]{df}, this, changeQuickRedirect, false, 7111, new Class[]{DecimalFormat.class}, Void.TYPE).isSupported) {
            this.df = df;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_top_logo;
    }

    @Override
    public void setDataToView(@NotNull HomeTopLogoModel data) {
        // Nothing follows the patch check, so the model is never bound to the layout.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7117, new Class[]{HomeTopLogoModel.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void initView() {
        // Base setup runs first, then the Lottie load, then the frame count read; each of the last
        // two parses logo.json on its own.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7112, new Class[0], Void.TYPE).isSupported) {
            super.initView();
            this.loadLottieWithAssets();
            this.setDurationFrames();
        }
    }

    private final void setDurationFrames() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7113, new Class[0], Void.TYPE).isSupported) {
            // fromAssetSync parses on the calling thread, and a null result or value leaves
            // durationFrames at 0.
            this.lottieResult = LottieCompositionFactory.fromAssetSync(this.getContext(), "logo.json");
            LottieResult<LottieComposition> result = this.lottieResult;
            LottieComposition composition = result != null ? result.getValue() : null;
            this.durationFrames = composition != null ? composition.getDurationFrames() : 0.0F;
        }
    }

    public final void setLogoAnimation(int current, int total) {
        if (!PatchProxy.proxy(new Object[]{current, total}, this, changeQuickRedirect, false, 7114, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Float division, for example current 30 and total 100 give ratio 0.3, fadeRatio 0.6
            // and alpha 0.4; at ratio 0.5 or above the logo is fully transparent.
            float ratio = (float)current / (float)total;
            // The logo fades out over the first half of the range
            float fadeRatio = 2 * ratio;
            if (fadeRatio > 1.0F) {
                fadeRatio = 1.0F;
            } else if (fadeRatio < 0.0F) {
                fadeRatio = 0.0F;
            }

            ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.setAlpha(1.0F - fadeRatio);
            // Clamped to [0, 1] so that any current at or above a positive total counts as the
            // end.
            if (ratio > 1.0F) {
                ratio = 1.0F;
            } else if (ratio < 0.0F) {
                ratio = 0.0F;
            }

            // At the end, the animation plays once and the alpha is set back to 1, overriding the
            // 0 that the fade just set; later calls with ratio 1 do nothing until canPlay is set
            // again.
            if (ratio == 1.0F) {
                if (this.canPlay) {
                    ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.playAnimation();
                    ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.setAlpha(1.0F);
                    this.canPlay = false;
                }
            } else if (ratio < 1.0F) {
                this.canPlay = true;
            }
        }
    }

    /**
     * Sets the animation from assets, then moves it to its final frame so the logo first shows
     * fully drawn; any exception is printed and swallowed, and the setup steps after the failing
     * one are skipped.
     */
    private final void loadLottieWithAssets() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7116, new Class[0], Void.TYPE).isSupported) {
            try {
                ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.setImageAssetsFolder("images");
                ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.setAnimation("logo.json");
                this.lottieResult = LottieCompositionFactory.fromAssetSync(this.getContext(), "logo.json");
                LottieResult<LottieComposition> result = this.lottieResult;
                LottieComposition composition;
                if (result != null) {
                    composition = result.getValue();
                } else {
                    composition = null;
                }

                // getProgressForFrame of the end frame gives the progress value for the last
                // frame.
                if (composition != null) {
                    ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.setProgress(composition.getProgressForFrame(composition.getEndFrame()));
                }

                ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.addAnimatorListener(new AnimationEndListener());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Plays at once at full alpha and clears canPlay, so setLogoAnimation does not replay until
     * its ratio drops below 1.
     */
    public final void setLogoSingleAnimation() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7115, new Class[0], Void.TYPE).isSupported) {
            ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.playAnimation();
            ((LayoutHomeTopLogoBinding)this.getBinding()).lavLogo.setAlpha(1.0F);
            this.canPlay = false;
        }
    }
}
