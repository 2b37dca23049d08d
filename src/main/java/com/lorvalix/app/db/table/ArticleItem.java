/*
 * Maps one article to a row of the db_ucar_article table and back, on top of AbsData's typed
 * column storage. The static column sets tell AbsData which columns hold strings, ints, longs or
 * booleans. An item is filled either from a network SenseArticleModel or from a database Cursor,
 * and commitChange hands the resolver on to AbsData, with getBaseUri supplying the target Uri.
 * BUILDER gives DBManager the table's create, drop and upgrade steps. Apart from the constructors
 * and getTableName, each method first asks Robust's PatchProxy whether a patch handles the call
 * and, if so, returns the patched result instead of running its own body.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/** 文章 */
public class ArticleItem extends AbsData {

	/** 数据库中的表名 */
	public static final String TABLE_NAME = "db_ucar_article";
	/** ContentProvider中的表名 */
	public static final String CONTENT_NAME = "db_ucar_article";

	/** 各类型的列集合 */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    /**
     * COLUMNS_LONG and COLUMNS_BOOL get no entries in the static block, so every data column,
     * including hits and the read and collect flags, is typed as a string.
     */
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

	/** 文章ID */
	public static final String COLUMN_ARTICLE_ID = "aid";
	/** 短标题 */
    public static final String COLUMN_SHORT_TITLE = "short_title";
	/** 完整标题 */
    public static final String COLUMN_FULL_TITLE = "full_title";
	/** H5链接 */
	public static final String COLUMN_H5_URL = "url";
	/** 分享链接 */
	public static final String COLUMN_SHARE_URL = "share_url";
	/** 文章阅读数 */
	public static final String COLUMN_HITS = "hits";
	/** 文章类型 */
	public static final String COLUMN_TYPE = "article_type_id";
	/** 图片 */
	public static final String COLUMN_ICON_URL = "image";
	/** 最后修改时间 */
	public static final String COLUMN_CREATE_TIME = "last_modify_time";
	/** 已读 */
	public static final String COLUMN_IS_READED = "is_readed";
	/** 收藏 */
	public static final String COLUMN_IS_COLLECT = "is_collect";

    static {
        // _ID is the only int column; it is the autoincrement key in the schema below, so the
        // model constructor never sets it.
        COLUMNS_INT.add(BaseColumns._ID);
		COLUMNS_STR.add(COLUMN_ARTICLE_ID);
		COLUMNS_STR.add(COLUMN_SHORT_TITLE);
		COLUMNS_STR.add(COLUMN_FULL_TITLE);
		COLUMNS_STR.add(COLUMN_H5_URL);
		COLUMNS_STR.add(COLUMN_SHARE_URL);
		COLUMNS_STR.add(COLUMN_HITS);
		COLUMNS_STR.add(COLUMN_TYPE);
		COLUMNS_STR.add(COLUMN_ICON_URL);
		COLUMNS_STR.add(COLUMN_CREATE_TIME);
	    // The read and collect flags go into the string set to match their TEXT columns in the
	    // schema.
	    COLUMNS_STR.add(COLUMN_IS_READED);
	    COLUMNS_STR.add(COLUMN_IS_COLLECT);
    }

	/**
	 * PatchProxy reads this field to decide whether a static or instance method of ArticleItem is
	 * redirected; nothing in this class assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/** ContentProvider -> Uri */
    private static Uri sContentUri = null;

    /** 创建表 */
    public  static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

    	// The anonymous builder has its own redirect field, so its callbacks are patched
    	// separately from ArticleItem's own methods.
    	public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public String getTableName() {
			return TABLE_NAME;
		}

		@Override
		public void createTable(SQLiteDatabase db) {
			// When a patch handles createTable, the built-in schema below is skipped entirely.
			if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2668, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
				return;
			}
			// Every column besides _ID is TEXT, matching the string-typed sets above, so a column
			// added here should also be added to the matching set in the static block.
			SQLUtility.createTable(db, TABLE_NAME,
					BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COLUMN_ARTICLE_ID + " TEXT, "
					+ COLUMN_SHORT_TITLE + " TEXT, "
					+ COLUMN_FULL_TITLE + " TEXT, "
					+ COLUMN_H5_URL + " TEXT, "
					+ COLUMN_SHARE_URL + " TEXT, "
					+ COLUMN_HITS + " TEXT, "
					+ COLUMN_TYPE + " TEXT, "
					+ COLUMN_ICON_URL + " TEXT, "
					+ COLUMN_CREATE_TIME + " TEXT, "
					+ COLUMN_IS_COLLECT + " TEXT, "
					+ COLUMN_IS_READED + " TEXT");
		}

		@Override
		public void dropTable(SQLiteDatabase db) {
			if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2669, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
				return;
			}
			// IF EXISTS makes the drop a no-op when the table was never created.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		}

		@Override
		public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2670, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
			if (proxyResult.isSupported) {
				return ((Boolean) proxyResult.result).booleanValue();
			}
			// The table is only created for databases older than version 20. Upgrading from 19 to
			// 25 creates it, while upgrading from 20 to 25 leaves the existing table untouched.
			// Every unpatched path returns true.
			if (oldVersion < 20) {
				createTable(db);
			}
			return true;
		}
	};

    /** 获取 ContentProvider -> Uri */
	public static Uri getContentUri() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2658, new Class[0], Uri.class);
		if (proxyResult.isSupported) {
			return (Uri) proxyResult.result;
		}
		// The Uri is built on the first call and cached, so later calls return the same instance.
		// It is the provider's base Uri with the path segment db_ucar_article appended.
		if (sContentUri == null) {
			sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
		}
		return sContentUri;
	}

	/** 将一个 SenseArticleModel 转换成 ArticleItem */
    public ArticleItem(Context context, SenseArticleModel senseModel) {
        // Only string columns are populated here, one setString per model getter; _ID is left for
        // the database to assign.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setString(COLUMN_ARTICLE_ID, senseModel.getAid());
        setString(COLUMN_SHORT_TITLE, senseModel.getShortTitle());
        setString(COLUMN_FULL_TITLE, senseModel.getFullTitle());
        setString(COLUMN_H5_URL, senseModel.getUrl());
        setString(COLUMN_SHARE_URL, senseModel.getShareUrl());
        setString(COLUMN_TYPE, senseModel.getArticleTypeId());
        setString(COLUMN_ICON_URL, senseModel.getImage());
        setString(COLUMN_CREATE_TIME, senseModel.getLastModifyTime());
	    setString(COLUMN_IS_READED, senseModel.isReaded());
	    setString(COLUMN_IS_COLLECT, senseModel.isCollect());
    }

	/** 构造函数 */
	public ArticleItem(Cursor cursor) {
		// Builds the item from the cursor with the same four column sets that the model
		// constructor uses.
		super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
	}

    @Override
    public Uri getBaseUri() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2659, new Class[0], Uri.class);
		if (proxyResult.isSupported) {
			return (Uri) proxyResult.result;
		}
        // Rows are addressed through the shared cached content Uri, so every ArticleItem targets
        // the same provider path.
        return getContentUri();
    }

	@Override
	public synchronized int getInt(String key) {
		// This accessor and the ones below only add the patch check. Unless a patch handles the
		// call, the result comes from AbsData, with locking from this method's synchronized
		// modifier where it is present.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2665, new Class[]{String.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		}
		return super.getInt(key);
	}

	@Override
	public long getLong(String key) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2663, new Class[]{String.class}, Long.TYPE);
		if (proxyResult.isSupported) {
			return ((Long) proxyResult.result).longValue();
		}
		return super.getLong(key);
	}

	@Override
	public synchronized String getString(String key) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2661, new Class[]{String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		return super.getString(key);
	}

	@Override
	public synchronized void setString(String column, String value) {
		if (PatchProxy.proxy(new Object[]{column, value}, this, changeQuickRedirect, false, 2660, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setString(column, value);
	}

	@Override
	public synchronized void setLong(String column, long value) {
		if (PatchProxy.proxy(new Object[]{column, new Long(value)}, this, changeQuickRedirect, false, 2662, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.setLong(column, value);
	}

	@Override
	public synchronized void setInt(String column, int value) {
		if (PatchProxy.proxy(new Object[]{column, new Integer(value)}, this, changeQuickRedirect, false, 2664, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.setInt(column, value);
	}

	@Override
	public synchronized void setBoolean(String column, Boolean value) {
		if (PatchProxy.proxy(new Object[]{column, value}, this, changeQuickRedirect, false, 2666, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setBoolean(column, value);
	}

	@Override
	public synchronized void commitChange(ContentResolver resolver) {
		if (PatchProxy.proxy(new Object[]{resolver}, this, changeQuickRedirect, false, 2667, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
			return;
		}
		// Without a patch, the whole write through the resolver is done by AbsData.
		super.commitChange(resolver);
	}
}
