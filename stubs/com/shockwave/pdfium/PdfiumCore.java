// Stand-in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android; served, replaced: its native
// PDFium libraries can't load on this JVM, and it reads a field of Android's FileDescriptor that this JVM's
// lacks). It has the members PDFView calls; opening, page count, page size and drawing go to Apache PDFBox
// (org.apache.pdfbox:pdfbox): each page is drawn with its text and graphics; no links, bookmarks or metadata.
// It shadows the served class: target/classes comes before the dependency jars on the class path.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PdfiumCore {
    /** Each open document's PDFBox document. */
    private final Map<PdfDocument, PDDocument> documents = Collections.synchronizedMap(new WeakHashMap<>());

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = newDocument(read(new FileInputStream(fd.getFileDescriptor())), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        PDDocument pdf = Loader.loadPDF(data, password == null ? "" : password);
        PdfDocument document = new PdfDocument();
        documents.put(document, pdf);
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return documents.get(doc).getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page's shown box (its crop box) in points, turned with the page's rotation. */
    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = documents.get(doc).getPage(index).getCropBox();
        boolean turned = documents.get(doc).getPage(index).getRotation() % 180 != 0;
        int w = Math.round(box.getWidth()), h = Math.round(box.getHeight());
        return turned ? new Size(h, w) : new Size(w, h);
    }

    /** Draws the page, placed at (startX, startY) in drawSizeX by drawSizeY pixels, onto the bitmap (white around it). */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(java.awt.Color.WHITE);
        g.clearRect(0, 0, w, h);
        g.translate(startX, startY);
        Size page = getPageSize(doc, pageIndex);
        try {
            new PDFRenderer(documents.get(doc)).renderPageToGraphics(pageIndex, g,
                    drawSizeX / (float) page.getWidth(), drawSizeY / (float) page.getHeight());
        } catch (IOException e) {
            throw new IllegalStateException("page " + pageIndex + " can't be drawn", e);
        } finally {
            g.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }

    public void closeDocument(PdfDocument doc) {
        PDDocument pdf = documents.remove(doc);
        try {
            if (pdf != null) {
                pdf.close();
            }
        } catch (IOException ignored) {
        }
        doc.mNativePagesPtr.clear();
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            doc.parcelFileDescriptor = null;
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** A rectangle in page points, where the page is drawn at (startX, startY) in sizeX by sizeY pixels. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        Size page = getPageSize(doc, pageIndex);
        float sx = sizeX / (float) page.getWidth(), sy = sizeY / (float) page.getHeight();
        return new RectF(startX + coords.left * sx, startY + (page.getHeight() - coords.top) * sy,
                startX + coords.right * sx, startY + (page.getHeight() - coords.bottom) * sy);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
