package app.ui.error;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Footer state for a failed load. It holds tip texts, button labels and image resources for the
 * error view.
 */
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
     * 511 sets all nine mask bits (1 through 256), so every argument takes its default.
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

    public final void setBackText(@Nullable String str) {
        this.backText = str;
    }

    public final void setTipImageRes(int i) {
        this.tipImageRes = i;
    }

    public final void setShowRetry(boolean z) {
        this.showRetry = z;
    }

    /**
     * canRetry and detail are set by no constructor. They start as false and null.
     */
    public final void setCanRetry(boolean z) {
        this.canRetry = z;
    }

    public final void setShowBack(boolean z) {
        this.showBack = z;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setShowTip(@NotNull CharSequence p0) {
        // This is the only setter here that goes through PatchProxy. If a patch handles the call,
        // the field is left unchanged.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 12954, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        this.showTip = p0;
    }

    public final void setShowImage(boolean z) {
        this.showImage = z;
    }

    public LoadErrorState(@NotNull String errorTip, @Nullable String str, boolean z, @Nullable String str2, int i, int i2, boolean z2, boolean z3, @NotNull CharSequence showTip) {
        super(0, 1, null);
        this.errorTip = errorTip;
        this.retryText = str;
        this.showRetry = z;
        this.backText = str2;
        this.errorImageRes = i;
        this.tipImageRes = i2;
        this.showImage = z2;
        this.showBack = z3;
        this.showTip = showTip;
        // enabled is always true after construction, whatever the arguments.
        this.enabled = true;
    }

    // Each bit set in i3 replaces the matching argument with its default; the image defaults are drawable resource ids.
    public LoadErrorState(String str, String str2, boolean z, String str3, int i, int i2, boolean z2, boolean z3, CharSequence charSequence, int i3, DefaultConstructorMarker constructorMarker) {
        // For example, mask 10 (2 | 8) replaces only the retry and back texts and keeps the other
        // arguments.
        this((i3 & 1) != 0 ? "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d" : str, (i3 & 2) != 0 ? "重新加载" : str2, (i3 & 4) != 0 ? false : z, (i3 & 8) != 0 ? "返回" : str3, (i3 & 16) != 0 ? 2131231549 : i, (i3 & 32) != 0 ? 2131231505 : i2, (i3 & 64) != 0 ? true : z2, (i3 & 128) != 0 ? true : z3, (i3 & 256) != 0 ? "对不起，该车源不存在，\n去看看其他车源吧" : charSequence);
    }
}
