/*
 * A single ContentProvider that splits its URI space among sub providers. onCreate reserves match
 * code 0 for the call path, lets each sub provider claim a consecutive block of codes, and records
 * which provider owns each code, which helper serves it, which call names it answers and which
 * codes it batches. Query, insert, update, delete, getType and bulkInsert then match the URI, look
 * up the owner and helper for that code and delegate, throwing IllegalArgumentException for a URI
 * no provider owns. applyBatch splits operations between sub providers and the framework default
 * and reassembles the results in input order.
 */
package com.lorvalix.app.db;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;

public class KssProvider extends AbsContentProvider {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int BASE_MATCH = 0;
    private static final int CALL_MATCH = 0;
    /**
     * Built lazily from the static authority and cached for the rest of the process, like
     * sContentUri below.
     */
    private static Uri sCallUri;
    private static Uri sContentUri;
    private static final String URI_PATH_CALL = "call";
    /**
     * Keyed by match code; filled from getMatchForApplyBatch and read only by applyBatch.
     */
    private SparseArray<AbsSubProvider<KssProvider>> mBatchProviders;
    /**
     * Keyed by call method name; a later provider listing the same name replaces the earlier one.
     */
    private HashMap<String, AbsSubProvider<KssProvider>> mCallProviders;
    /**
     * Keyed by match code; every code in a provider's registered block maps to that provider,
     * while code 0 maps to none.
     */
    private SparseArray<AbsSubProvider<KssProvider>> mMatchProviders;
    public UriMatcher mURIMatcher;
    /**
     * Helpers keyed by match code as sub providers register them; with no entry, the sub provider
     * receives a null database.
     */
    private SparseArray<SQLiteOpenHelper> mOpenHelpers;

    private AbsSubProvider<KssProvider>[] mProviders;

    public static Uri getCallUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2426, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        if (sCallUri == null) {
            sCallUri = Uri.withAppendedPath(getContentUri(), URI_PATH_CALL);
        }
        return sCallUri;
    }

    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2425, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        if (sContentUri == null) {
            sContentUri = Uri.parse("content://" + getAuthority());
        }
        return sContentUri;
    }

    /**
     * Creates the provider array once, holding a single UcarProvider, and calls onCreate on each
     * entry. Later calls return the cached array until shutdown clears it.
     */
    private AbsSubProvider<KssProvider>[] getProviders(String authority) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{authority}, this, changeQuickRedirect, false, 2427, new Class[]{String.class}, AbsSubProvider[].class);
        if (result.isSupported) {
            return (AbsSubProvider[]) result.result;
        }
        if (this.mProviders == null) {
            this.mProviders = new AbsSubProvider[]{new UcarProvider(this, authority)};
            AbsSubProvider<KssProvider>[] providers = this.mProviders;
            int length = providers.length;
            for (int i = 0; i < length; i++) {
                providers[i].onCreate();
            }
        }
        return this.mProviders;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{operations}, this, changeQuickRedirect, false, 2437, new Class[]{ArrayList.class}, ContentProviderResult[].class);
        if (result.isSupported) {
            return (ContentProviderResult[]) result.result;
        } else if (this.mBatchProviders.size() <= 0) {
            return super.applyBatch(operations);
        } else {
            int operationCount = operations.size();
            // Original index of each operation, so that results from the separate runs can be
            // written back in input order.
            HashMap positions = new HashMap();
            ArrayList defaultOperations = new ArrayList();
            SparseArray groupedOperations = new SparseArray();
            // Group operations by match; those without a batch provider go to the default implementation
            for (int i = 0; i < operationCount; i++) {
                ContentProviderOperation operation = operations.get(i);
                positions.put(operation, i);
                int match = this.mURIMatcher.match(operation.getUri());
                if (this.mBatchProviders.get(match) == null) {
                    defaultOperations.add(operation);
                } else {
                    ArrayList group = (ArrayList) groupedOperations.get(match);
                    if (group == null) {
                        group = new ArrayList();
                        groupedOperations.put(match, group);
                    }
                    group.add(operation);
                }
            }
            // Example: for [A on batched code 2, B on unbatched code 5, C on code 2], B runs
            // through the default and fills results[1], then [A, C] go to the code 2 provider and
            // fill results[0] and results[2].
            ContentProviderResult[] results = new ContentProviderResult[operationCount];
            int defaultCount = defaultOperations.size();
            if (defaultCount > 0) {
                // All operations without a batch provider run together in one framework
                // applyBatch, which applies each through this provider's own insert, update and
                // delete.
                ContentProviderResult[] defaultResults = super.applyBatch(defaultOperations);
                for (int j = 0; j < defaultCount; j++) {
                    results[((Integer) positions.get(defaultOperations.get(j))).intValue()] = defaultResults[j];
                }
            }
            int groupCount = groupedOperations.size();
            // Groups run after the default operations, one sub-provider applyBatch call per code,
            // in the ascending key order SparseArray keeps.
            for (int g = 0; g < groupCount; g++) {
                int keyAt = groupedOperations.keyAt(g);
                ArrayList group = (ArrayList) groupedOperations.valueAt(g);
                AbsSubProvider provider = this.mBatchProviders.get(keyAt);
                SQLiteOpenHelper helper = this.mOpenHelpers.get(keyAt);
                // The sub provider must return at least as many results as the group has
                // operations, in the group's order, or the copy below fails or misplaces results.
                ContentProviderResult[] groupResults = provider.applyBatch(helper == null ? null : helper.getWritableDatabase(), keyAt, group);
                int groupSize = group.size();
                for (int j = 0; j < groupSize; j++) {
                    results[((Integer) positions.get(group.get(j))).intValue()] = groupResults[j];
                }
            }
            return results;
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, values}, this, changeQuickRedirect, false, 2436, new Class[]{Uri.class, ContentValues[].class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The call path (code 0) and unmatched URIs (-1) own no provider here, so both throw.
        int match = this.mURIMatcher.match(uri);
        AbsSubProvider provider = this.mMatchProviders.get(match);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        } else if (!provider.isSupportBulkInsert(match)) {
            // The framework default calls insert for each value, which goes through
            // AbsContentProvider.insert and on to insertRow.
            return super.bulkInsert(uri, values);
        } else {
            SQLiteOpenHelper helper = this.mOpenHelpers.get(match);
            return provider.bulkInsert(helper == null ? null : helper.getWritableDatabase(), match, uri, values);
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg, extras}, this, changeQuickRedirect, false, 2438, new Class[]{String.class, String.class, Bundle.class}, Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        // Only names registered through getCallMathed are served; direct calls and calls tunnelled
        // through insert both arrive here, and an unknown or null name throws.
        AbsSubProvider provider = this.mCallProviders.get(method);
        if (provider != null) {
            return provider.call(method, arg, extras);
        } else {
            throw new IllegalArgumentException("Unknown method: " + method);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, selection, selectionArgs}, this, changeQuickRedirect, false, 2435, new Class[]{Uri.class, String.class, String[].class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int match = this.mURIMatcher.match(uri);
        AbsSubProvider provider = this.mMatchProviders.get(match);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Writable database for the code, or null when no helper was registered for it.
        SQLiteOpenHelper helper = this.mOpenHelpers.get(match);
        return provider.delete(helper == null ? null : helper.getWritableDatabase(), match, uri, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 2431, new Class[]{Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        int match = this.mURIMatcher.match(uri);
        AbsSubProvider provider = this.mMatchProviders.get(match);
        if (provider != null) {
            // No database is opened; the sub provider answers from the URI and match code alone.
            return provider.getType(uri, match);
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    /**
     * Reached only for URIs isCall rejects, so code 0 never gets here; an unmatched URI throws.
     */
    @Override
    public Uri insertRow(Uri uri, ContentValues values) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, values}, this, changeQuickRedirect, false, 2433, new Class[]{Uri.class, ContentValues.class}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        int match = this.mURIMatcher.match(uri);
        AbsSubProvider provider = this.mMatchProviders.get(match);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        SQLiteOpenHelper helper = this.mOpenHelpers.get(match);
        return provider.insert(helper == null ? null : helper.getWritableDatabase(), match, uri, values);
    }

    @Override
    public boolean onCreate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2428, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The maps are recreated on each onCreate, while the matcher below is built only when it
        // is still null.
        this.mMatchProviders = new SparseArray();
        this.mBatchProviders = new SparseArray();
        this.mOpenHelpers = new SparseArray();
        this.mCallProviders = new HashMap<>();
        // Works here because attachInfo stores the authority before the framework runs onCreate.
        String authority = AbsContentProvider.getAuthority();
        AbsSubProvider[] providers = getProviders(authority);
        if (this.mURIMatcher == null) {
            this.mURIMatcher = new UriMatcher(-1);
            // Match 0 is reserved for the call path; sub providers get consecutive ranges from 1
            int i = 1;
            this.mURIMatcher.addURI(authority, URI_PATH_CALL, 0);
            for (AbsSubProvider provider : providers) {
                // Example: a provider that returns 3 from firstMatch 1 owns codes 1 to 3, and the
                // next one starts at 4; a return of 0 or less maps nothing and leaves the counter
                // unchanged.
                int registerMatch = provider.registerMatch(this.mURIMatcher, i);
                if (registerMatch > 0) {
                    for (int match = i; match < i + registerMatch; match++) {
                        this.mMatchProviders.put(match, provider);
                    }
                    i += registerMatch;
                }
            }
        }

        // Helpers, call names and batch codes are collected from every provider on each run,
        // whether or not the matcher was just built.
        for (AbsSubProvider provider : providers) {
            provider.registerSQLiteOpenHelper(this.mOpenHelpers);

            String[] callMathed = provider.getCallMathed();
            if (callMathed != null) {
                for (String method : callMathed) {
                    this.mCallProviders.put(method, provider);
                }
            }

            int[] matchForApplyBatch = provider.getMatchForApplyBatch();
            if (matchForApplyBatch != null) {
                for (int match : matchForApplyBatch) {
                    this.mBatchProviders.put(match, provider);
                }
            }
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, changeQuickRedirect, false, 2432, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class);
        if (result.isSupported) {
            return (Cursor) result.result;
        }
        int match = this.mURIMatcher.match(uri);
        AbsSubProvider provider = this.mMatchProviders.get(match);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        SQLiteOpenHelper helper = this.mOpenHelpers.get(match);
        // Queries get a readable database, while the other data methods ask for a writable one.
        return provider.query(helper == null ? null : helper.getReadableDatabase(), match, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public void shutdown() {
        // Stops each sub provider, closes every registered helper and drops the call map.
        // getProviders would rebuild the providers on next use, but the helper and call maps stay
        // null until onCreate recreates them.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2429, new Class[0], Void.TYPE).isSupported) {
            if (this.mProviders != null) {
                for (AbsSubProvider provider : this.mProviders) {
                    provider.shutdown();
                }
                this.mProviders = null;
            }
            if (this.mOpenHelpers != null) {
                int size = this.mOpenHelpers.size();
                for (int i = 0; i < size; i++) {
                    this.mOpenHelpers.valueAt(i).close();
                }
                this.mOpenHelpers.clear();
                this.mOpenHelpers = null;
            }
            if (this.mCallProviders != null) {
                this.mCallProviders.clear();
                this.mCallProviders = null;
            }
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, contentValues, selection, selectionArgs}, this, changeQuickRedirect, false, 2434, new Class[]{Uri.class, ContentValues.class, String.class, String[].class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int match = this.mURIMatcher.match(uri);
        AbsSubProvider provider = this.mMatchProviders.get(match);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        SQLiteOpenHelper helper = this.mOpenHelpers.get(match);
        return provider.update(helper == null ? null : helper.getWritableDatabase(), match, uri, contentValues, selection, selectionArgs);
    }

    @Override
    public void finalize() throws Throwable {
        // Only adds the redirect guard in front of the superclass finalizer.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2430, new Class[0], Void.TYPE).isSupported) {
            super.finalize();
        }
    }

    @Override
    public boolean isCall(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 2439, new Class[]{Uri.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only for the call path registered under code 0, so inserts on getCallUri() are
        // routed to call().
        return this.mURIMatcher.match(uri) == 0;
    }
}
