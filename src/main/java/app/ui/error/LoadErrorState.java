/*
 * Carries the text, image resource ids and flags that describe an error or empty-result screen, as
 * a list footer model. Either all nine display values come in through the main constructor, or the
 * masked constructor swaps chosen ones for defaults. The no-arg constructor takes that masked path
 * with every default. The fields are public and most have setters, so callers adjust a state after
 * building it rather than making a new one.
 */
package app.ui.error;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class LoadErrorState extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public String backText;
    public boolean canRetry;
    @Nullable
    public String detail;
    public boolean enabled;
    public int errorImageRes;
    @NotNull
    public String errorTip;
    @Nullable
    public String retryText;
    public boolean showBack;
    public boolean showImage;
    public boolean showRetry;
    @NotNull
    public CharSequence showTip;
    public int tipImageRes;

    /**
     * Mask 511 is 1+2+4+...+256, all nine low bits. Every argument is therefore replaced:
     * showRetry becomes false, showImage and showBack become true, and both image ids and all four
     * strings take their defaults.
     */
    public LoadErrorState() {
        this(null, null, false, null, 0, 0, false, false, null, 511, null);
    }

    @NotNull
    public final String getErrorTip() {
        return this.errorTip;
    }

    @Nullable
    public final String getRetryText() {
        return this.retryText;
    }

    public final boolean isShowRetry() {
        return this.showRetry;
    }

    @Nullable
    public final String getBackText() {
        return this.backText;
    }

    public final int getErrorImageRes() {
        return this.errorImageRes;
    }

    public final int getTipImageRes() {
        return this.tipImageRes;
    }

    public final boolean isShowImage() {
        return this.showImage;
    }

    public final boolean isShowBack() {
        return this.showBack;
    }

    @NotNull
    public final CharSequence getShowTip() {
        return this.showTip;
    }

    @Nullable
    public final String getDetail() {
        return this.detail;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setBackText(@Nullable String backText) {
        this.backText = backText;
    }

    public final void setTipImageRes(int tipImageRes) {
        this.tipImageRes = tipImageRes;
    }

    public final void setShowRetry(boolean showRetry) {
        this.showRetry = showRetry;
    }

    public final void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    public final void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setShowTip(@NotNull CharSequence showTip) {
        // Only this setter goes through the patch proxy. If an installed patch reports that it
        // handled the call, the assignment is skipped and showTip keeps its old value.
        if (PatchProxy.proxy(new Object[]{showTip}, this, changeQuickRedirect, false, 12954, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        this.showTip = showTip;
    }

    public final void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    /**
     * enabled is forced to true here. canRetry and detail are not parameters, so they start false
     * and null. detail has no setter and changes only through its public field.
     */
    public LoadErrorState(@NotNull String errorTip, @Nullable String retryText, boolean showRetry, @Nullable String backText, int errorImageRes, int tipImageRes, boolean showImage, boolean showBack, @NotNull CharSequence showTip) {
        super(0, 1, null);
        this.errorTip = errorTip;
        this.retryText = retryText;
        this.showRetry = showRetry;
        this.backText = backText;
        this.errorImageRes = errorImageRes;
        this.tipImageRes = tipImageRes;
        this.showImage = showImage;
        this.showBack = showBack;
        this.showTip = showTip;
        this.enabled = true;
    }

    // Each bit set in mask replaces the matching argument with its default; the image defaults are drawable resource ids.
    public LoadErrorState(String errorTip, String retryText, boolean showRetry, String backText, int errorImageRes, int tipImageRes, boolean showImage, boolean showBack, CharSequence showTip, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 6 sets bits 2 and 4. The default retryText is used and showRetry
        // becomes false, while the given errorTip, backText and the other arguments are kept.
        this((mask & 1) != 0 ? "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d" : errorTip, (mask & 2) != 0 ? "重新加载" : retryText, (mask & 4) != 0 ? false : showRetry, (mask & 8) != 0 ? "返回" : backText, (mask & 16) != 0 ? R.drawable.icon_no_record : errorImageRes, (mask & 32) != 0 ? R.drawable.icon_error : tipImageRes, (mask & 64) != 0 ? true : showImage, (mask & 128) != 0 ? true : showBack, (mask & 256) != 0 ? "对不起，该车源不存在，\n去看看其他车源吧" : showTip);
    }
}
