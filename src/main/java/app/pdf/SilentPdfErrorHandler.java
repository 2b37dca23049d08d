/*
 * Implements PdfErrorHandler by discarding every reported Throwable without logging it.
 */
package app.pdf;

import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler;

public class SilentPdfErrorHandler implements PdfErrorHandler {
    @Override
    public void onPdfError(Throwable th) {
        // 忽略PDF错误
    }
}
