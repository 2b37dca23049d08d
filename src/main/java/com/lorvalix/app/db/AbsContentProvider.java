/*
 * Lets a content provider receive call() requests either directly or, when invoking
 * ContentResolver.call by reflection fails, as an insert whose ContentValues carry the method
 * name, the argument and a Bundle marshalled to bytes. The shared static authority is set by
 * attachInfo when the framework attaches the provider, or by init from the manifest entry of a
 * given class, and getAuthority throws until one of them has run. Subclasses supply insertRow for
 * ordinary inserts. They override isCall to mark which URI carries a tunnelled call, and call to
 * handle it; the final insert chooses between the two.
 */
package com.lorvalix.app.db;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util4.ReflectUtils;

public abstract class AbsContentProvider extends ContentProvider {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String CALL_METHOD = "call_method";
    private static final String CALL_ARG = "call_arg";
    private static final String CALL_BUNDLE = "call_bundle";
    /**
     * One authority shared by every subclass in the process: attachInfo always overwrites it,
     * while init writes it only while it is still null.
     */
    private static String sAuthority = null;

    private static byte[] bundleToByte(Bundle bundle) {
        // When a redirect is installed in changeQuickRedirect and reports isSupported, its result
        // is returned in place of the body; most methods in this package open with the same guard.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, AbsContentProvider.changeQuickRedirect, true, 2421, new Class[]{Bundle.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        if (bundle == null) {
            return null;
        }
        // The raw parcel bytes are the format that byteToBundle reverses; the parcel is recycled
        // in finally so it goes back to the pool even if writing or marshalling throws.
        Parcel parcel = Parcel.obtain();
        try {
            bundle.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static Bundle byteToBundle(byte[] bytes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes}, null, AbsContentProvider.changeQuickRedirect, true, 2422, new Class[]{byte[].class}, Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        } else if (bytes == null) {
            return null;
        } else {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                // Rewinds to 0 so createFromParcel reads from the first unmarshalled byte rather
                // than from wherever unmarshall left the position.
                parcel.setDataPosition(0);
                return (Bundle) Bundle.CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }
    }

    /**
     * Invokes ContentResolver.call through ReflectUtils and casts a non-null return to Bundle. If
     * the reflective call throws anything, the same request is sent as insert(uri, ...) and null
     * is returned, so callers get no result on that path. The uri must also be one the target
     * provider's isCall accepts, otherwise the packed values reach insertRow as an ordinary row.
     */
    public static Bundle call(ContentResolver contentResolver, Uri uri, String method, String arg, Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentResolver, uri, method, arg, bundle}, null, AbsContentProvider.changeQuickRedirect, true, 2419, new Class[]{ContentResolver.class, Uri.class, String.class, String.class, Bundle.class}, Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        boolean succeeded = true;
        Bundle callResult = null;
        try {
            Object returned = ReflectUtils.invokeMethod(contentResolver, "call", uri, method, arg, bundle);
            if (returned != null) {
                callResult = (Bundle) returned;
            }
        } catch (Throwable e) {
            succeeded = false;
        }
        // Without ContentResolver.call, the call is tunnelled through insert()
        if (!succeeded) {
            contentResolver.insert(uri, transforeToContentValues(method, arg, bundle));
        }
        return callResult;
    }

    /**
     * Returns the authority recorded by attachInfo or init; calling it before either has run
     * throws a RuntimeException rather than returning null.
     */
    public static String getAuthority() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, AbsContentProvider.changeQuickRedirect, true, 2417, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (sAuthority != null) {
            return sAuthority;
        } else {
            throw new RuntimeException("The method must call after class instantiated by framework.");
        }
    }

    /**
     * Reads this package's provider entries with GET_PROVIDERS and takes the authority of the
     * entry whose name equals cls.getName(); it does nothing once sAuthority is set. A missing
     * package (the NameNotFoundException is swallowed), a null providers array or no matching
     * entry all end in IllegalArgumentException.
     */
    public static void init(Context context, Class<? extends AbsContentProvider> cls) {
        if (!PatchProxy.proxy(new Object[]{context, cls}, null, AbsContentProvider.changeQuickRedirect, true, 2416, new Class[]{Context.class, Class.class}, Void.TYPE).isSupported && sAuthority == null) {
            ProviderInfo providerInfo = null;
            ProviderInfo[] providerInfos = null;
            try {
                providerInfos = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (providerInfos != null) {
                String name = cls.getName();
                int i = 0;
                while (true) {
                    if (i >= providerInfos.length) {
                        break;
                    } else if (name.equals(providerInfos[i].name)) {
                        providerInfo = providerInfos[i];
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (providerInfo == null) {
                throw new IllegalArgumentException("Not found the definition for this Provider in AndroidManifest.xml.");
            }
            sAuthority = providerInfo.authority;
        }
    }

    /**
     * Packs a call under the three CALL_ keys. A null bundle leaves CALL_BUNDLE absent, so insert
     * reads null from getAsByteArray and byteToBundle then hands null to call.
     */
    private static ContentValues transforeToContentValues(String method, String arg, Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg, bundle}, null, AbsContentProvider.changeQuickRedirect, true, 2420, new Class[]{String.class, String.class, Bundle.class}, ContentValues.class);
        if (result.isSupported) {
            return (ContentValues) result.result;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(CALL_METHOD, method);
        contentValues.put(CALL_ARG, arg);
        if (bundle != null) {
            contentValues.put(CALL_BUNDLE, bundleToByte(bundle));
        }
        return contentValues;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo providerInfo) {
        if (!PatchProxy.proxy(new Object[]{context, providerInfo}, this, AbsContentProvider.changeQuickRedirect, false, 2415, new Class[]{Context.class, ProviderInfo.class}, Void.TYPE).isSupported) {
            // The authority is stored before super.attachInfo, which runs onCreate, so
            // getAuthority already works inside a subclass's onCreate.
            sAuthority = providerInfo.authority;
            super.attachInfo(context, providerInfo);
        }
    }

    /**
     * Final so that every insert passes the isCall test: a tunnelled call is unpacked and
     * forwarded to call(method, arg, bundle), its Bundle result is dropped and null is returned as
     * the URI; any other URI goes to insertRow.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, contentValues}, this, AbsContentProvider.changeQuickRedirect, false, 2418, new Class[]{Uri.class, ContentValues.class}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        } else if (isCall(uri)) {
            // Unpack a call that was tunnelled through insert()
            call(contentValues.getAsString(CALL_METHOD), contentValues.getAsString(CALL_ARG), byteToBundle(contentValues.getAsByteArray(CALL_BUNDLE)));
            return null;
        } else {
            return insertRow(uri, contentValues);
        }
    }

    /**
     * Receives every insert whose URI isCall rejects and returns the URI the subclass gives the
     * new row.
     */
    public abstract Uri insertRow(Uri uri, ContentValues contentValues);

    /**
     * The default serves no method and returns null; an override handles both direct and tunnelled
     * calls.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return null;
    }

    /**
     * With the default false, no insert is treated as a tunnelled call until a subclass overrides
     * this.
     */
    public boolean isCall(Uri uri) {
        return false;
    }
}
