/*
 * Base for a sub provider that a parent ContentProvider routes work to by integer match code. The
 * parent first calls registerMatch so the sub provider claims a block of codes, and
 * registerSQLiteOpenHelper so it maps codes to helpers. The parent then passes each query, insert,
 * update, delete and getType along with the code and a database from that code's helper, or null
 * when none is mapped. Optional hooks name the call methods, batch codes and bulk-insert support
 * it handles, and their defaults opt out.
 */
package com.lorvalix.app.db;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public abstract class AbsSubProvider<T extends ContentProvider> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context mContext;

    public final ContentResolver mResolver;

    /**
     * MIME bases built from the authority: for example, authority a.b gives
     * vnd.android.cursor.dir/a.b here and vnd.android.cursor.item/a.b below.
     */
    public final String DIR_BASE_TYPE;

    public final String ITEM_BASE_TYPE;
    public final T mParent;
    public final String mAuthority;

    public AbsSubProvider(T parent, String authority) {
        this.mParent = parent;
        // Reads the parent's context at construction, so the parent must already have one; a null
        // context fails on the next line.
        this.mContext = this.mParent.getContext();
        this.mResolver = this.mContext.getContentResolver();
        this.mAuthority = authority;
        StringBuilder sb = new StringBuilder();
        sb.append("vnd.android.cursor.dir/");
        sb.append(authority);
        this.DIR_BASE_TYPE = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("vnd.android.cursor.item/");
        sb2.append(authority);
        this.ITEM_BASE_TYPE = sb2.toString();
    }

    public void onCreate() {
    }

    public void shutdown() {
    }

    /**
     * Method names the parent routes to call(); null registers none, and any name listed needs
     * call overridden to return something.
     */
    public String[] getCallMathed() {
        return null;
    }

    /**
     * Match codes whose batch operations the parent hands to applyBatch; listing a code here
     * requires overriding applyBatch, whose default throws.
     */
    public int[] getMatchForApplyBatch() {
        return null;
    }

    /**
     * Returning false makes the parent fall back to the framework bulkInsert, which inserts rows
     * one at a time through insert.
     */
    public boolean isSupportBulkInsert(int match) {
        return false;
    }

    public Bundle call(String method, String arg, Bundle extras) {
        return null;
    }

    /**
     * Unless redirected, throws UnsupportedOperationException naming the concrete class; the
     * parent expects one result per operation, in the order given.
     */
    public ContentProviderResult[] applyBatch(SQLiteDatabase database, int match, ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{database, new Integer(match), operations}, this, changeQuickRedirect, false, 2424, new Class[]{SQLiteDatabase.class, Integer.TYPE, ArrayList.class}, ContentProviderResult[].class);
        if (!result.isSupported) {
            throw new UnsupportedOperationException(getClass().getSimpleName() + " not support applyBatch");
        }
        return (ContentProviderResult[]) result.result;
    }

    /**
     * Unless redirected, throws UnsupportedOperationException, so a subclass reporting true from
     * isSupportBulkInsert must override it.
     */
    public int bulkInsert(SQLiteDatabase database, int match, Uri uri, ContentValues[] valuesArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{database, new Integer(match), uri, valuesArray}, this, changeQuickRedirect, false, 2423, new Class[]{SQLiteDatabase.class, Integer.TYPE, Uri.class, ContentValues[].class}, Integer.TYPE);
        if (!result.isSupported) {
            throw new UnsupportedOperationException(getClass().getSimpleName() + " not support bulkInsert");
        }
        return ((Integer) result.result).intValue();
    }

    public abstract int delete(SQLiteDatabase database, int match, Uri uri, String selection, String[] selectionArgs);

    public abstract String getType(Uri uri, int match);

    public abstract Uri insert(SQLiteDatabase database, int match, Uri uri, ContentValues contentValues);

    public abstract Cursor query(SQLiteDatabase database, int match, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    /**
     * Adds URIs to uriMatcher starting at firstMatch and returns how many consecutive codes it
     * used; the parent maps that range to this provider and starts the next provider after it.
     */
    public abstract int registerMatch(UriMatcher uriMatcher, int firstMatch);

    /**
     * Puts helpers into openHelpers under the match codes they serve, since the parent looks
     * helpers up by match code.
     */
    public abstract void registerSQLiteOpenHelper(SparseArray<SQLiteOpenHelper> openHelpers);

    public abstract int update(SQLiteDatabase database, int match, Uri uri, ContentValues contentValues, String selection, String[] selectionArgs);
}
