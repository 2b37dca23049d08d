package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/** Bitmaps a web page sends as Base64 text (with or without a "data:image/...;base64," prefix). */
public class BitmapUtils {

    /** The decoded bitmap, or null when the text is empty or not an image. */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
