/*
 * Thin wrappers that read a Context's Resources, each first letting PatchProxy supply the result
 * when it reports support. The dimension and color helpers go through getResources, so a redirect
 * of getResources also changes what they read.
 */
package app.util3;

import android.content.Context;
import android.content.res.Resources;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ResourceUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Resources getResources(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, (Object)null, changeQuickRedirect, true, 10478, new Class[]{Context.class}, Resources.class);
        if (result.isSupported) {
            return (Resources)result.result;
        } else {
            Resources resources = context.getResources();
            return resources;
        }
    }

    public static int getDimenPixelSize(Context context, int dimenId) {
        Object[] args = new Object[]{context, new Integer(dimenId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Context.class, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 10481, types, Integer.TYPE);
        // Rounds the converted size to whole pixels and never turns a non-zero size into 0.
        return result.isSupported ? (Integer)result.result : getResources(context).getDimensionPixelSize(dimenId);
    }

    public static int getColor3(Context context, int colorId) {
        Object[] args = new Object[]{context, new Integer(colorId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Context.class, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 10483, types, Integer.TYPE);
        // Uses the single-argument getColor, which resolves the color without a theme.
        return result.isSupported ? (Integer)result.result : getResources(context).getColor(colorId);
    }
}
