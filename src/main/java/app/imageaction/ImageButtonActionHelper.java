/*
 * Recognises strings whose URI scheme is imageButton, compared ignoring case, and forwards their
 * action query parameter to a handler. handleUri first calls isImageButtonUri, then parses the
 * string and calls onAction only for a non-empty action and a non-null handler. Both static
 * methods first call PatchProxy.proxy with changeQuickRedirect, and when isSupported is set they
 * return its result instead of running their own body.
 */
package app.imageaction;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.view.imagearea.ImageButtonActionHandler;

import kotlin.text.StringsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ImageButtonActionHelper {

    @NotNull
    public static final ImageButtonActionHelper instance = new ImageButtonActionHelper();
    /**
     * Passed to every PatchProxy.proxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @JvmStatic
    public static final boolean handleUri(@Nullable String imageBtnUri, @Nullable ImageButtonActionHandler handler) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{imageBtnUri, handler}, null, changeQuickRedirect, true, 11075, new Class[]{String.class, ImageButtonActionHandler.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (isImageButtonUri(imageBtnUri)) {
            Uri uri = Uri.parse(imageBtnUri);
            String action = uri.getQueryParameter("action");
            if (!(action == null || action.length() == 0) && handler != null) {
                handler.onAction(action);
            }
            // An imageButton URI counts as handled even when it has no action or no handler is
            // given, so the true result only says the scheme matched.
            return true;
        }
        return false;
    }

    @JvmStatic
    public static final boolean isImageButtonUri(@Nullable String uri) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 11074, new Class[]{String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (uri == null || uri.length() == 0) {
            return false;
        }
        Uri parseUri = Uri.parse(uri);
        return StringsKt.equals("imageButton", parseUri.getScheme(), true);
    }
}
