/*
 * Fills itself with the view_loading layout at construction and shows the refresh drawable in that
 * layout's image view. Both constructors end in the three-argument one, which calls the superclass
 * first and then initView, so the child views exist as soon as construction returns.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ext.ImageLoaderKt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LoadingImageView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;

    @Nullable
    private ImageView waitImage;

    @JvmOverloads
    public LoadingImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private final void initView() {
        // When the PatchProxy redirect reports the call as supported, the inflation below is
        // skipped and waitImage stays null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing this view as the root attaches the inflated children directly inside this
        // LinearLayout.
        inflate(getContext(), R.layout.view_loading, this);
        this.waitImage = (ImageView) findViewById(R.id.iv_loadPic);
        ImageView imageView = this.waitImage;
        if (imageView != null) {
            ImageLoaderKt.loadResourceId(imageView, R.drawable.refresh);
        }
    }

    @JvmOverloads
    public LoadingImageView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }
}
