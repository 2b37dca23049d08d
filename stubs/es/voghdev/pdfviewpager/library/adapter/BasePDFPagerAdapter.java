// Stand-in for PdfViewPager (es.voghdev.pdfviewpager, not served): a pager adapter over the pages of a
// local PDF, opened with the platform PdfRenderer. Subclasses render a page into a bitmap from
// bitmapContainer in instantiateItem.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Opens the PDF at pdfPath once in the constructor and sizes every page bitmap from the first page
 * at renderQuality. It defines no instantiateItem, so PagerAdapter's default throws unless a
 * subclass supplies one, whereas the library's base adapter renders each page into an image
 * itself.
 */
public class BasePDFPagerAdapter extends PagerAdapter {
    protected static final float DEFAULT_QUALITY = 2.0f;

    protected final Context context;
    protected final String pdfPath;
    protected final LayoutInflater inflater;
    protected PdfRenderer renderer;
    protected BitmapContainer bitmapContainer;
    protected float renderQuality = DEFAULT_QUALITY;
    protected PdfErrorHandler errorHandler;

    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this(context, pdfPath, null);
    }

    public BasePDFPagerAdapter(Context context, String pdfPath, PdfErrorHandler errorHandler) {
        this.context = context;
        this.pdfPath = pdfPath;
        this.errorHandler = errorHandler;
        this.inflater = LayoutInflater.from(context);
        init();
    }

    protected void init() {
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(pdfPath),
                    ParcelFileDescriptor.MODE_READ_ONLY));
            if (renderer.getPageCount() > 0) {
                PdfRenderer.Page page = getPDFPage(renderer, 0);
                bitmapContainer = new SimpleBitmapContainer((int) (page.getWidth() * renderQuality),
                        (int) (page.getHeight() * renderQuality));
                page.close();
            } else {
                bitmapContainer = new SimpleBitmapContainer(1, 1);
            }
        } catch (IOException | RuntimeException e) {
            renderer = null;
            bitmapContainer = new SimpleBitmapContainer(1, 1);
            if (errorHandler != null) {
                errorHandler.onPdfError(e);
            }
        }
    }

    protected PdfRenderer.Page getPDFPage(PdfRenderer renderer, int position) {
        return renderer.openPage(position);
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void close() {
        if (bitmapContainer != null) {
            bitmapContainer.clear();
        }
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
