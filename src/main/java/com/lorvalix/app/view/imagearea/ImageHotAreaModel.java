/*
 * List model that wraps an ImageFreeEntity together with a scale mode and a horizontal margin in
 * dp, for an image that carries buttons. The image size is not stored: getImageLayout parses it
 * from the entity's image URL on every call. The layout width, layout height and hasImageLayout
 * accessors all go through getImageLayout and fall back to 0 or false when it returns null.
 * Equality and hashing cover exactly the three constructor fields. Methods that call
 * PatchProxy.proxy return its result instead of running their own body whenever it reports
 * isSupported.
 */
package com.lorvalix.app.view.imagearea;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.ButtonListItem;
import com.lorvalix.app.bean.ImageFreeEntity;

import model.ListFooterModel;

import java.util.List;

import kotlin.jvm.JvmOverloads;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ImageHotAreaModel extends ListFooterModel {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public final ImageFreeEntity imageFreeEntity;
    @NotNull
    public final ImageHotAreaScaleMode scaleMode;
    public final int horizontalMarginDp;

    @JvmOverloads
    public ImageHotAreaModel(@NotNull ImageFreeEntity imageFreeEntity, @NotNull ImageHotAreaScaleMode scaleMode, int horizontalMarginDp) {
        super(0, 1, null);
        // The Kotlin intrinsic throws as soon as a @NotNull argument is null, so the entity and
        // scale mode fields are never null afterwards.
        Intrinsics.checkNotNullParameter(imageFreeEntity, "imageFreeEntity");
        Intrinsics.checkNotNullParameter(scaleMode, "scaleMode");
        this.imageFreeEntity = imageFreeEntity;
        this.scaleMode = scaleMode;
        this.horizontalMarginDp = horizontalMarginDp;
    }

    public final ImageAreaLayoutCalculator.ImageSize getImageLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11076, new Class[0], ImageAreaLayoutCalculator.ImageSize.class);
        // The size is parsed again on each call rather than cached, and it may be null, which
        // every caller below checks for.
        return result.isSupported ? (ImageAreaLayoutCalculator.ImageSize) result.result : ImageAreaLayoutCalculator.INSTANCE.parseImageSize(this.imageFreeEntity.getImageUrl());
    }

    @NotNull
    public final List<ButtonListItem> getButtonList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11078, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Null is never returned: a missing button list is replaced by the CollectionsKt.emptyList()
        // result, which keeps the @NotNull contract.
        List<ButtonListItem> buttonList = this.imageFreeEntity.getButtonList();
        return buttonList == null ? CollectionsKt.emptyList() : buttonList;
    }

    public final int getLayoutWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11080, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Returns 0 when getImageLayout gives null; each call parses the URL again.
        ImageAreaLayoutCalculator.ImageSize imageLayout = getImageLayout();
        return imageLayout != null ? imageLayout.getHeight() : 0;
    }

    public final int getLayoutHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11079, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Same null fallback to 0 as getLayoutWidth.
        ImageAreaLayoutCalculator.ImageSize imageLayout = getImageLayout();
        return imageLayout != null ? imageLayout.getWidth() : 0;
    }

    public final int getHorizontalMarginDp() {
        return this.horizontalMarginDp;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 11085, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageHotAreaModel)) {
            return false;
        }
        ImageHotAreaModel imageHotAreaModel = (ImageHotAreaModel) other;
        // Intrinsics.areEqual tolerates nulls and then defers to the entity's own equals, while
        // the enum is compared by reference.
        return Intrinsics.areEqual(this.imageFreeEntity, imageHotAreaModel.imageFreeEntity) && this.scaleMode == imageHotAreaModel.scaleMode && this.horizontalMarginDp == imageHotAreaModel.horizontalMarginDp;
    }

    @Nullable
    public final String getImageUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11077, new Class[0], String.class);
        return result.isSupported ? (String) result.result : this.imageFreeEntity.getImageUrl();
    }

    @NotNull
    public final ImageHotAreaScaleMode getScaleMode() {
        return this.scaleMode;
    }

    public final boolean hasImageLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11081, new Class[0], Boolean.TYPE);
        // True exactly when the parsed size is non-null; calling this and then getImageLayout
        // parses the URL twice.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : getImageLayout() != null;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11084, new Class[0], Integer.TYPE);
        // Combines the same fields that equals compares, so equal models hash alike. For example,
        // entity hash 1, scaleMode hash 2 and margin 16 give (1*31+2)*31+16 = 1039, and overflow
        // simply wraps in int arithmetic.
        return result.isSupported ? ((Integer) result.result).intValue() : (((this.imageFreeEntity.hashCode() * 31) + this.scaleMode.hashCode()) * 31) + this.horizontalMarginDp;
    }

    @Override
    @NotNull
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11083, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "ImageHotAreaModel(imageFreeEntity=" + this.imageFreeEntity + ", scaleMode=" + this.scaleMode + ", horizontalMarginDp=" + this.horizontalMarginDp + ')';
    }
}
