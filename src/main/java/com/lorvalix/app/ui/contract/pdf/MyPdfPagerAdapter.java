/*
 * Shows the pages of a PDF file as zoomable images in a pager. instantiateItem inflates a page
 * layout, draws the requested page into that position's bitmap from the inherited bitmap store,
 * and gives the bitmap to a subsampling image view. A Transform is kept for callers to read or
 * replace, but page drawing here does not read it.
 */
package com.lorvalix.app.ui.contract.pdf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import app.pdf.Transform;

import es.voghdev.pdfviewpager.library.subscaleview.ImageSource;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MyPdfPagerAdapter extends BasePDFPagerAdapter {
    public static final int $stable = 8;

    /**
     * Set to a new Transform in the constructor, and the setter only accepts a non-null value, so
     * getScale never returns null.
     */
    @NotNull
    private Transform scale;
    private final float DEFAULT_SCALE = 1.0f;
    public static ChangeQuickRedirect changeQuickRedirect;
    public MyPdfPagerAdapter(@NotNull Context context, @NotNull String pdfPath) {
        super(context, pdfPath);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
        this.scale = new Transform();
    }

    @Override
    @SuppressLint({"NewApi"})
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
        // When a hot patch registered through changeQuickRedirect reports support, its result is
        // returned and the body below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 6508, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        Intrinsics.checkNotNullParameter(container, "container");
        // Page layout holding the subsampling image view
        View v = inflater.inflate(R.layout.pdf_item_layout, container, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…layout, container, false)");
        View findViewById = v.findViewById(R.id.subsamplingImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.subsamplingImageView)");
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) findViewById;
        // With no renderer, the inflated view is returned without a page image and without being
        // added to the container.
        if (renderer != null && getCount() >= position) {
            PdfRenderer.Page page = getPDFPage(renderer, position);
            final Bitmap bitmap = bitmapContainer.get(position);
            imageView.setImage(ImageSource.bitmap(bitmap));
            // The view already holds this bitmap, so drawing now fills the object it displays.
            // Null clip and transform scale the whole page to the bitmap, and mode 1 is
            // PdfRenderer's display mode.
            page.render(bitmap, null, null, 1);
            // PdfRenderer keeps only one page open at a time, so each page must be closed before
            // the next item is built.
            page.close();
            container.addView(v, 0);
        }
        return v;
    }

    @NotNull
    public final Transform getScale() {
        return this.scale;
    }

    public final void setScale(@NotNull Transform transform) {
        if (PatchProxy.proxy(new Object[]{transform}, this, changeQuickRedirect, false, 6507, new Class[]{Transform.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(transform, "<set-?>");
        this.scale = transform;
    }
}
