/*
 * Shows a bottom-sheet popup with an image loaded from a URL, a close icon and a watch-now button,
 * and hands the button tap back to the caller. The image URL and the tap callback come in through
 * the constructor and are held in final fields. onCreate binds the inflated layout, stores the
 * binding and wires both click handlers. Either handler dismisses the popup; the watch-now handler
 * first calls the callback, if one was given, with the button view and a fixed string.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.core.BottomPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.DialogVideoExpertBinding;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

import app.ext.ImageLoaderKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VideoExpertDialog extends BottomPopupView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until onCreate runs. Every read checks it and throws the uninitialized-property
     * exception naming "binding" if it is still unset.
     */
    private DialogVideoExpertBinding binding;
    @Nullable
    private final String saleImage;
    @Nullable
    private final Function2<View, String, Unit> onWatchNow;
    public static final int $stable = 8;

    /**
     * Fills in omitted arguments from the bit mask. Bit 2 set drops saleImage to null and bit 4
     * set drops onWatchNow to null. For example, i = 6 gives a dialog with neither URL nor
     * callback, while i = 4 keeps str and drops only the callback.
     */
    public VideoExpertDialog(Context context, String str, Function2 function2, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : function2);
    }

    private static final void onWatchNowClick(VideoExpertDialog dialog, View view) {
        // When a hot patch is installed for this method, PatchProxy reports it as supported and
        // the patched code replaces this body, so nothing below runs.
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 12643, new Class[]{VideoExpertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        Function2<View, String, Unit> onWatchNow = dialog.onWatchNow;
        if (onWatchNow != null) {
            DialogVideoExpertBinding binding = dialog.binding;
            if (binding == null) {
                // This call throws, so the null assignment after it is never reached and invoke
                // never sees a null binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            onWatchNow.invoke(binding.btnWatchNow, "a0010004400002900008");
        }
        // Runs whether or not a callback was set, so the button always closes the popup.
        dialog.dismiss();
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        // Binds against the view inflated from getImplLayoutId. That layout must therefore hold
        // the ivClose, btnWatchNow and ivImg views the binding expects.
        DialogVideoExpertBinding bind = DialogVideoExpertBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        DialogVideoExpertBinding imageBinding = null;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind = null;
        }
        bind.ivClose.setOnClickListener(view -> onCloseClick(this, view));
        DialogVideoExpertBinding watchNowBinding = this.binding;
        if (watchNowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            watchNowBinding = null;
        }
        watchNowBinding.btnWatchNow.setOnClickListener(view -> onWatchNowClick(this, view));
        DialogVideoExpertBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            imageBinding = currentBinding;
        }
        RoundedImageView roundedImageView = imageBinding.ivImg;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.ivImg");
        // saleImage is passed as given, including null when the caller supplied no URL.
        ImageLoaderKt.loadUrl(roundedImageView, this.saleImage, 0, false, false, 0);
    }

    private static final void onCloseClick(VideoExpertDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 12642, new Class[]{VideoExpertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        dialog.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        // Tells BottomPopupView which layout to inflate as the popup content that onCreate later
        // binds.
        return R.layout.dialog_video_expert;
    }

    @Nullable
    public final String getSaleImage() {
        return this.saleImage;
    }

    /**
     * Only context is null-checked; saleImage and onWatchNow may both be null and are stored as
     * they are.
     */
    public VideoExpertDialog(@NotNull Context context, @Nullable String saleImage, @Nullable Function2<? super View, ? super String, Unit> onWatchNow) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.saleImage = saleImage;
        this.onWatchNow = (Function2<View, String, Unit>) onWatchNow;
    }
}
