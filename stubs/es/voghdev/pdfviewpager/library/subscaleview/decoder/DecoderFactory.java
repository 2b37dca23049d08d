// Stand-in for PdfViewPager's subsampling view (es.voghdev.pdfviewpager, not served): makes image decoders.
package es.voghdev.pdfviewpager.library.subscaleview.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;
}
