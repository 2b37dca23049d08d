/*
 * Serves every table of the shared database through two URI patterns under the parent provider's
 * authority: a single path segment names a whole table, and a segment plus a number names one row.
 * registerMatch must run first, because it fixes the two match codes that
 * registerSQLiteOpenHelper, whereOf, argsOf and getType compare against. Each operation takes the
 * table name from the URI and narrows row URIs to their _id. After a write that changes rows, it
 * notifies observers of the table URI, the same URI that query registers on its cursors, so open
 * cursors learn of the change.
 */
package com.lorvalix.app.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lorvalix.app.db.helper.DBManager;

/**
 * The sub provider of KssProvider for the tables of db_ucar.db (DBManager): each table class in db/table builds
 * its URI as KssProvider's content URI plus its CONTENT_NAME, which is its table name. "content://AUTH/table"
 * is the whole table, "content://AUTH/table/#" one row by _id. Writes notify observers of the table's URI.
 */
public class UcarProvider extends AbsSubProvider<KssProvider> {

    private int mDirMatch;
    private int mItemMatch;

    public UcarProvider(KssProvider parent, String authority) {
        super(parent, authority);
    }

    @Override
    public int registerMatch(UriMatcher uriMatcher, int firstMatch) {
        // The parent hands out match codes starting at firstMatch. This provider takes two and
        // returns 2, so the next sub provider starts after them.
        mDirMatch = firstMatch;
        mItemMatch = firstMatch + 1;
        // "*" matches any one segment, so the matcher accepts any name here and only tableOf
        // checks it.
        uriMatcher.addURI(mAuthority, "*", mDirMatch);
        uriMatcher.addURI(mAuthority, "*/#", mItemMatch);
        return 2;
    }

    @Override
    public void registerSQLiteOpenHelper(SparseArray<SQLiteOpenHelper> openHelpers) {
        DBManager helper = DBManager.getInstance(mContext);
        // Both codes share the DBManager singleton, so table and row requests work on the same
        // database.
        openHelpers.put(mDirMatch, helper);
        openHelpers.put(mItemMatch, helper);
    }

    @Override
    public boolean isSupportBulkInsert(int match) {
        // Only whole-table URIs take bulk inserts, since a row URI names an existing _id.
        return match == mDirMatch;
    }

    /** The table a URI names: its first path segment, a plain SQL name. */
    private static String tableOf(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        // The name is placed directly into the SQL that SQLiteDatabase builds, so only letters,
        // digits and underscores with a non-digit first character pass. For example, "car_list"
        // passes and "car list" throws.
        if (table == null || !table.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        return table;
    }

    /** For a row URI, the selection narrowed to its _id (the id is passed as an argument). */
    private String whereOf(int match, Uri uri, String selection) {
        if (match != mItemMatch) {
            return selection;
        }
        // The caller's selection is wrapped in parentheses so an OR inside it cannot bypass the
        // _id test. For example, "a=1 OR b=2" becomes "_id=? AND (a=1 OR b=2)".
        return TextUtils.isEmpty(selection) ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private String[] argsOf(int match, Uri uri, String[] selectionArgs) {
        if (match != mItemMatch) {
            return selectionArgs;
        }
        // The id goes first because "_id=?" is the first placeholder that whereOf writes. For
        // example, row 7 with args {"x"} gives {"7","x"}.
        String id = uri.getLastPathSegment();
        if (selectionArgs == null || selectionArgs.length == 0) {
            return new String[]{id};
        }
        String[] args = new String[selectionArgs.length + 1];
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }

    private void notifyChange(Uri uri) {
        // Notifies the whole-table URI even for a row write, so observers of the table and the
        // cursors from query are all told.
        mResolver.notifyChange(Uri.withAppendedPath(KssProvider.getContentUri(), tableOf(uri)), null);
    }

    @Override
    public Cursor query(SQLiteDatabase database, int match, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = database.query(tableOf(uri), projection, whereOf(match, uri, selection), argsOf(match, uri, selectionArgs), null, null, sortOrder);
        if (cursor != null) {
            cursor.setNotificationUri(mResolver, Uri.withAppendedPath(KssProvider.getContentUri(), tableOf(uri)));
        }
        return cursor;
    }

    @Override
    public Uri insert(SQLiteDatabase database, int match, Uri uri, ContentValues contentValues) {
        long id = database.insert(tableOf(uri), null, contentValues);
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        // The returned URI points at the new row and is rebuilt from the table name rather than
        // from the incoming URI.
        return ContentUris.withAppendedId(Uri.withAppendedPath(KssProvider.getContentUri(), tableOf(uri)), id);
    }

    @Override
    public int bulkInsert(SQLiteDatabase database, int match, Uri uri, ContentValues[] valuesArray) {
        String table = tableOf(uri);
        int count = 0;
        // The whole array runs in one transaction, so the rows that insert commit together and
        // observers get a single notification. A row whose insert returns -1 is skipped and not
        // counted.
        database.beginTransaction();
        try {
            for (ContentValues values : valuesArray) {
                if (database.insert(table, null, values) >= 0) {
                    count++;
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int update(SQLiteDatabase database, int match, Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int count = database.update(tableOf(uri), contentValues, whereOf(match, uri, selection), argsOf(match, uri, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(SQLiteDatabase database, int match, Uri uri, String selection, String[] selectionArgs) {
        int count = database.delete(tableOf(uri), whereOf(match, uri, selection), argsOf(match, uri, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public String getType(Uri uri, int match) {
        // For example, a row URI for table car gives ITEM_BASE_TYPE + ".car".
        return (match == mItemMatch ? ITEM_BASE_TYPE : DIR_BASE_TYPE) + "." + tableOf(uri);
    }
}
