/*
 * Holds one database row as two ContentValues maps: mValues holds the state last read from a
 * cursor or written out, and mChangedValues holds edits not yet written. Getters look in the
 * pending map first and fall back to the loaded one, so an edit is visible at once. Typed setters
 * check the column against the matching column set and keep an edit only while it differs from the
 * loaded value. commitChange writes pending edits through a ContentResolver, inserting when the
 * row has no positive _ID and updating otherwise, then folds them into mValues. reload reads the
 * row back and reconciles the pending edits.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public abstract class AbsData implements BaseColumns {
	private static final long serialVersionUID = -4038988705827676938L;
	
	private static final String LOG_TAG = "AbsData";
	/**
	 * Column names per type, supplied by the subclass. A null set means init loads no columns of
	 * that type and the matching setter accepts any non-empty name.
	 */
	private final Set<String> COLUMNS_INT;
	private final Set<String> COLUMNS_LONG;
	private final Set<String> COLUMNS_STR;
	private final Set<String> COLUMNS_BOOL;
	private final ContentValues mValues;
	private final ContentValues mChangedValues;
	
	/**
	 * When true, columns named in the sets but absent from the cursor are skipped during init
	 * instead of being read at index -1.
	 */
	private final boolean mIgnoreNotExist; 

	/**
	 * Defaults to skipping columns the cursor lacks.
	 */
	public AbsData(Set<String> colsStr, Set<String> colsInt, Set<String> colsLong, Set<String> colsBool) {
		this(true, colsStr, colsInt, colsLong, colsBool);
	}
	
	public AbsData(boolean ignoreNotExist, Set<String> colsStr, Set<String> colsInt, Set<String> colsLong, Set<String> colsBool) {
		this.mIgnoreNotExist = ignoreNotExist;
		this.COLUMNS_INT = colsInt;
		this.COLUMNS_LONG = colsLong;
		this.COLUMNS_STR = colsStr;
		this.COLUMNS_BOOL = colsBool;
		mValues = new ContentValues();
		mChangedValues = new ContentValues();
	}
	
	/**
	 * The cursor must already be positioned on the row to load. Its values fill mValues, and
	 * nothing is marked as changed.
	 */
	public AbsData(Cursor cursor,boolean ignoreNotExist, Set<String> colsStr, Set<String> colsInt, Set<String> colsLong, Set<String> colsBool) {
		this(ignoreNotExist, colsStr, colsInt, colsLong, colsBool);
		init(cursor,ignoreNotExist);
	}
	
	/**
	 * Records an int edit only if it differs from the loaded value. With 5 loaded, setting 7
	 * stores 7 as pending; setting 5 afterwards drops that pending entry, so needCommitChange
	 * turns false again.
	 */
	private final void _setInt(String col,int value) {
		if (PatchProxy.proxy(new Object[]{col, new Integer(value)}, this, changeQuickRedirect, false, 2619, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if(mValues.getAsInteger(col) != null && mValues.getAsInteger(col) == value){
			mChangedValues.remove(col);
		}else{
			mChangedValues.put(col, value);
		}
	}
	
	
	private void init(Cursor cur,boolean ignoreNotExist)
	{
		if (PatchProxy.proxy(new Object[]{cur, new Byte(ignoreNotExist ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2612, new Class[]{Cursor.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		final Set<String> colsStr = this.COLUMNS_STR;
		final Set<String> colsInt = this.COLUMNS_INT;
		final Set<String> colsLong = this.COLUMNS_LONG;
		final Set<String> colsBool = this.COLUMNS_BOOL;
		// Each typed pass overwrites the loaded value of its columns, so a name present in two
		// sets ends up with the type of the later pass (string, then long, int, bool).
		if(colsStr != null)
		{
			for(String col : colsStr)
			{
				int idx = cur.getColumnIndex(col);
				if(idx < 0 && ignoreNotExist)
					continue;
				mValues.put(col, cur.getString(idx));
			}
		}
		if(colsLong != null)
		{
			for(String col : colsLong)
			{
				int idx = cur.getColumnIndex(col);
				if(idx < 0 && ignoreNotExist)
					continue;
				mValues.put(col, cur.getLong(idx));
			}
		}
		if(colsInt != null)
		{
			for(String col : colsInt)
			{
				int idx = cur.getColumnIndex(col);
				if(idx < 0 && ignoreNotExist)
					continue;
				mValues.put(col, cur.getInt(idx));
			}
		}
		if(colsBool != null)
		{
			for(String col : colsBool)
			{
				int idx = cur.getColumnIndex(col);
				if(idx < 0 && ignoreNotExist)
					continue;
				// Booleans are normalised to 0 or 1, so a stored 2 loads as 1.
				mValues.put(col, cur.getInt(idx) == 0 ? 0 : 1);
			}
		}
	}
	
	/**
	 * Content URI of the subclass's table. getUri appends _ID to it, and commitChange inserts into
	 * it.
	 */
	public abstract Uri getBaseUri();

	public void commitChange(ContentResolver resolver)
	{
		if (PatchProxy.proxy(new Object[]{resolver}, this, changeQuickRedirect, false, 2625, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
			return;
		}
		// With nothing pending, the provider is not called at all.
		if(!needCommitChange())
			return;
		final Uri uri = getUri();
		// Without a positive _ID the row counts as new, so the insert sends only the pending
		// edits. The id in the returned URI becomes the local _ID, cast to int.
		if(uri == null)
		{
			Uri newUri = resolver.insert(getBaseUri(), mChangedValues);
			if(newUri != null)
				mValues.put(_ID, (int) ContentUris.parseId(newUri));
		}
		else
		{
			resolver.update(uri, mChangedValues, null, null);
		}
		// Pending edits are folded in after the write, even when the insert returned no URI, so
		// later getters and needCommitChange see the row as committed.
		mValues.putAll(mChangedValues);
		mChangedValues.clear();
	}
	
	public void delete(ContentResolver resolver)
	{
		if (PatchProxy.proxy(new Object[]{resolver}, this, changeQuickRedirect, false, 2628, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
			return;
		}
		// A row with no positive _ID has nothing to delete. Local values are left as they are in
		// either case.
		final Uri uri = getUri();
		if(uri != null)
		{
			resolver.delete(uri, null, null);
		}
	}
	

	/**
	 * The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
	 * caller's assignment, not inside this method.
	 */
	public <T> T get(String col)
	{
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{col}, this, changeQuickRedirect, false, 2613, new Class[]{String.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if(mChangedValues.containsKey(col))
        {
            return (T) mChangedValues.get(col);
        }
        else
        {
            return (T) mValues.get(col);
        }
	}

	/**
	 * Merges loaded and pending values into a new map, with pending values winning. updateValues
	 * true marks the edits as committed without writing them, and withId false strips _ID from the
	 * result.
	 */
	public ContentValues getAllValues(boolean withId, boolean updateValues) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(withId ? (byte) 1 : (byte) 0), new Byte(updateValues ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2630, new Class[]{Boolean.TYPE, Boolean.TYPE}, ContentValues.class);
        if (proxy.isSupported) {
            return (ContentValues) proxy.result;
        }
        ContentValues values = new ContentValues(mValues);
		values.putAll(mChangedValues);
		if(updateValues)
		{
			mValues.putAll(mChangedValues);
			mChangedValues.clear();
		}
		if(!withId)
			values.remove(_ID);
		return values;
	}
	
	/**
	 * Missing or null values read as -1, so a stored -1 cannot be told apart from an absent
	 * column.
	 */
	public int getInt(String col) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{col}, this, changeQuickRedirect, false, 2620, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        Object obj = mChangedValues.containsKey(col) ? mChangedValues.getAsInteger(col) : mValues.getAsInteger(col);
		if(obj == null)
			return -1;
		return (Integer) obj;
	}
	
	public long getLong(String col) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{col}, this, changeQuickRedirect, false, 2617, new Class[]{String.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        Object obj = mChangedValues.containsKey(col) ? mChangedValues.getAsLong(col) : mValues.getAsLong(col);
		if(obj == null)
			return -1;
		return (Long) obj;
	}

	public String getString(String col)
	{
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{col}, this, changeQuickRedirect, false, 2615, new Class[]{String.class}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		// A pending null is returned as null instead of falling back to the loaded value, because
		// the check is containsKey and not the value itself.
		return mChangedValues.containsKey(col) ? mChangedValues.getAsString(col) : mValues.getAsString(col);
	}

	/**
	 * Returns only the pending edits. With updateValues true they are also moved into mValues as
	 * if committed.
	 */
	public ContentValues getUncommitedValues(boolean updateValues) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(updateValues ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2629, new Class[]{Boolean.TYPE}, ContentValues.class);
		if (proxy.isSupported) {
			return (ContentValues) proxy.result;
		}
		ContentValues values = new ContentValues(mChangedValues);
		if(updateValues)
		{
			mValues.putAll(mChangedValues);
			mChangedValues.clear();
		}
		return values;
	}

	public Uri getUri()
	{
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2631, new Class[0], Uri.class);
		if (proxy.isSupported) {
			return (Uri) proxy.result;
		}
		// Only a positive _ID yields a URI. The -1 that getInt gives for a missing _ID maps to
		// null, which commitChange treats as a new row.
		int id = this.getId();
		if(id > 0)
		{
			return ContentUris.withAppendedId(getBaseUri(), id);
		}
		else
		{
			return null;
		}
	}
	
	public void reload(ContentResolver resolver,boolean clearAllChanges)
	{
		if (PatchProxy.proxy(new Object[]{resolver, new Byte(clearAllChanges ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2626, new Class[]{ContentResolver.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		Uri uri = getUri();
		// With no URI the provider is not queried, but clearAllChanges still discards pending
		// edits.
		if( uri == null)
		{
			if(clearAllChanges)
				mChangedValues.clear();
			return;
		}
		Cursor cur = null;
		try
		{
			cur = resolver.query(uri, null, null, null, null);
			// An empty query result is passed on as null, which the cursor overload treats like a
			// missing row.
			reload(cur != null && cur.moveToFirst() ? cur : null, clearAllChanges);
		}
		finally
		{
			if(cur != null)
				cur.close();
		}
	}
	
	public void setBoolean(String col, Boolean value) {
		if (PatchProxy.proxy(new Object[]{col, value}, this, changeQuickRedirect, false, 2621, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		// An empty name always fails. A non-empty name fails only when a bool set exists and does
		// not contain it.
		if(TextUtils.isEmpty(col) || (COLUMNS_BOOL != null && !COLUMNS_BOOL.contains(col)))
		{
			throw new IllegalArgumentException(col + " is not a bool column.");
		}
		// A null value throws NullPointerException when it is unboxed here.
		_setInt(col,value ? 1 : 0);
	}
	
	public void setInt(String col, int value) {
		if (PatchProxy.proxy(new Object[]{col, new Integer(value)}, this, changeQuickRedirect, false, 2618, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if(TextUtils.isEmpty(col) || (COLUMNS_INT != null && !COLUMNS_INT.contains(col)))
		{
			throw new IllegalArgumentException(col + " is not a int column.");
		}
		_setInt(col,value);
	}
	
	
	public void setLong(String col, long value) {
		if (PatchProxy.proxy(new Object[]{col, new Long(value)}, this, changeQuickRedirect, false, 2616, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if(TextUtils.isEmpty(col) || (COLUMNS_LONG != null && !COLUMNS_LONG.contains(col)))
		{
			throw new IllegalArgumentException(col + " is not a long column.");
		}
		// Same rule as _setInt, but for longs: an edit equal to the loaded value cancels any
		// pending one.
		if(mValues.getAsLong(col) != null && mValues.getAsLong(col) == value){
			mChangedValues.remove(col);
		}else{
			mChangedValues.put(col, value);
		}
		
	}
	
	public void setString(String col, String value) {
		if (PatchProxy.proxy(new Object[]{col, value}, this, changeQuickRedirect, false, 2614, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if(TextUtils.isEmpty(col) || (COLUMNS_STR != null && !COLUMNS_STR.contains(col)))
		{
			throw new IllegalArgumentException(col + " is not a String column.");
		}
		// When the loaded string is null, even setting null records a pending entry, since only a
		// non-null loaded value can match.
		if(mValues.getAsString(col) != null && mValues.getAsString(col).equals(value)){
			mChangedValues.remove(col);
		}else{
			mChangedValues.put(col, value);
		}		
	}
	
	public void reload(Cursor cur,boolean clearAllChanges)
	{
		if (PatchProxy.proxy(new Object[]{cur, new Byte(clearAllChanges ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2627, new Class[]{Cursor.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		int id = getId();
		// The cursor is ignored when it is null, or when this object has a positive _ID and the
		// cursor's row has a different one. An object without an id accepts any row.
		if(cur == null || id > 0 && id != cur.getInt(cur.getColumnIndexOrThrow(_ID)))
		{
			if(clearAllChanges)
				mChangedValues.clear();
			return;
		}
		init(cur,mIgnoreNotExist);
		if(clearAllChanges)
			mChangedValues.clear();
		else
		{
			// When edits are kept, only those now equal to the reloaded value are dropped. With
			// pending name "x" and a reloaded row whose name is "x", the edit is discarded, while
			// pending nulls always stay.
			Set<String> removeValues = new HashSet<String>();
			Set<Map.Entry<String, Object>> changedSet = mChangedValues.valueSet();
			for(Map.Entry<String, Object> v : changedSet)
			{
				String col = v.getKey();
				Object value = v.getValue();
				if(value != null && value.equals(mValues.get(col)))
				{
					removeValues.add(col);
				}
			}
			// Removal happens after the scan so that mChangedValues is not modified while its
			// entry set is being iterated.
			for(String col : removeValues)
			{
				mChangedValues.remove(col);
			}
		}
	}
	
	public boolean getBoolean(String col)
	{
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{col}, this, changeQuickRedirect, false, 2622, new Class[]{String.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Any nonzero value reads as true, including the -1 that getInt returns for a missing
		// column.
		return getInt(col) == 0 ? false : true;
	}
	
	public int getId() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2623, new Class[0], Integer.TYPE);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		// Reads _ID through getInt, so an unset id is -1.
		return getInt(_ID);
	}

	public boolean needCommitChange() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2624, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		return (mChangedValues.size() > 0);
	}

	/**
	 * Robust patch hook for this class. While it is null, each PatchProxy check reports
	 * unsupported and the method body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
}
