package app.ext;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.ext.StringExtKt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

//ImageView 扩展方法
public final class ImageExtKt {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 根据图片宽高比例调整ImageView宽度（高度固定），使图片正常展示不变形
     */
    public static final void adjustWidthToRatio(@NotNull ImageView imageView, @NotNull String imageUrl, int height) {
        // Width scales by the image's aspect ratio in integer math, so an 800x600 image at height
        // 300 gets width 400. A non-positive size leaves the width unchanged, and the view must
        // already have layout params.
        if (PatchProxy.proxy(new Object[]{imageView, imageUrl, new Integer(height)}, null, changeQuickRedirect, true, 3163, new Class[]{ImageView.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Pair<Integer, Integer> imageSize = StringExtKt.getImageSize(imageUrl);
        int intValue = imageSize.component1().intValue();
        int intValue2 = imageSize.component2().intValue();
        if (intValue <= 0 || intValue2 <= 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (intValue * height) / intValue2;
        imageView.setLayoutParams(layoutParams);
    }
}
