// Stand-in for PdfViewPager (es.voghdev.pdfviewpager, not served): bitmaps pages are rendered into.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;

public interface BitmapContainer {
    Bitmap get(int position);

    void remove(int position);

    void clear();
}
