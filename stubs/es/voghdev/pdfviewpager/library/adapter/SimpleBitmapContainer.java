// Stand-in for PdfViewPager (es.voghdev.pdfviewpager, not served): one bitmap per page, made on demand.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;

public class SimpleBitmapContainer implements BitmapContainer {
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private final int width;
    private final int height;

    public SimpleBitmapContainer(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
    }

    @Override
    public Bitmap get(int position) {
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFFFFFFF);
            bitmaps.put(position, bitmap);
        }
        return bitmap;
    }

    @Override
    public void remove(int position) {
        // Only forgets the bitmap, whereas the library's container also recycles it.
        bitmaps.remove(position);
    }

    @Override
    public void clear() {
        bitmaps.clear();
    }
}
