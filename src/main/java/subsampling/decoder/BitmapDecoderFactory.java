/*
 * Creates decoder instances reflectively from a class: with no Bitmap.Config it uses the no-arg
 * constructor, and with one it calls a constructor taking that Config.
 */
package subsampling.decoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import es.voghdev.pdfviewpager.library.subscaleview.decoder.DecoderFactory;

import java.lang.reflect.InvocationTargetException;

public class BitmapDecoderFactory<T> implements DecoderFactory<T> {

    public final Class<? extends T> decoderClass;
    public final Bitmap.Config config;

    public BitmapDecoderFactory(@NonNull Class<? extends T> decoderClass) {
        // Leaves config null, which sends make down the no-arg constructor path.
        this(decoderClass, null);
    }

    public BitmapDecoderFactory(@NonNull Class<? extends T> decoderClass, Bitmap.Config config) {
        this.decoderClass = decoderClass;
        this.config = config;
    }

    @Override
    @NonNull
    public T make() throws IllegalAccessException, java.lang.InstantiationException, NoSuchMethodException, InvocationTargetException {
        // With a null config the class needs an accessible no-arg constructor; otherwise
        // getConstructor looks for a public constructor taking exactly one Bitmap.Config and
        // throws NoSuchMethodException when none exists.
        if (this.config == null) {
            return decoderClass.newInstance();
        } else {
            return decoderClass.getConstructor(Bitmap.Config.class).newInstance(config);
        }
    }

}
