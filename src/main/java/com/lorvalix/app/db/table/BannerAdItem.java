/*
 * Stores banner ads in db_ucar_banner_ad through AbsData's typed columns: an int click-operation
 * type plus string image, click, download and app-name values. Items are filled from a network
 * BannerAdModel or from a database Cursor, and getBaseUri points writes at a content Uri that is
 * built on first use under the provider's base. BUILDER gives DBManager the table's schema and
 * rebuilds the table on older databases. Apart from the constructors and getTableName, each method
 * first lets Robust's PatchProxy handle the call and returns the patched result when it does.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.BannerAdModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/** 横幅广告 */
public class BannerAdItem extends AbsData {

    /** 数据库中的表名 */
    public static final String TABLE_NAME = "db_ucar_banner_ad";

    /** ContentProvider中的表名 */
    public static final String CONTENT_NAME = "db_ucar_banner_ad";

    /**
     * Only the int and string sets receive entries below; the long and boolean sets stay empty.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    /** 点击操作类型 */
    public static final String CLK_ANDROID = "clk_android";
    /** 点击链接 */
    public static final String URL_ANDROID = "url_android";
    /** 图片地址 */
    public static final String IMG_ANDROID = "img_android";
    /** 应用下载地址 */
    public static final String APP_ANDROID = "app_android";
    /** 应用名称 */
    public static final String APP_NAME = "app_name";

    static {
        COLUMNS_INT.add(BaseColumns._ID);
        // The click type is the one int data column, matching its INTEGER column in the schema.
        COLUMNS_INT.add(CLK_ANDROID);

        COLUMNS_STR.add(IMG_ANDROID);
        COLUMNS_STR.add(URL_ANDROID);
        COLUMNS_STR.add(APP_ANDROID);
        COLUMNS_STR.add(APP_NAME);

    }

    /**
     * PatchProxy reads this field to decide whether a static or instance method of BannerAdItem is
     * redirected; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** ContentProvider -> Uri */
    private static Uri sContentUri = null;

    /** 创建表 */
    public  static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // The builder keeps its own redirect field, so its callbacks are patched independently of
        // the item's methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2684, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every data column is NOT NULL, so SQLite rejects any insert that leaves one of them
            // null. The model constructor sets all five columns.
            SQLUtility.createTable(db, TABLE_NAME,
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + CLK_ANDROID + " INTEGER NOT NULL, "
                            + URL_ANDROID + " TEXT NOT NULL, "
                            + IMG_ANDROID + " TEXT NOT NULL, "
                            + APP_ANDROID + " TEXT NOT NULL, "
                            + APP_NAME + " TEXT NOT NULL ");
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2685, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS keeps the drop from failing when the table is absent, which matters
            // because updateTable calls it before createTable.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2686, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
            // For databases older than version 23 the table is dropped and recreated, which
            // discards any stored banners. Upgrading from 22 rebuilds it, while upgrading from 23
            // leaves it as it is. The drop comes first so that the create does not meet an
            // existing table.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }
    };

    /** 获取 ContentProvider -> Uri */
    public static Uri getContentUri() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2674, new Class[0], Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        // The Uri is built once from the provider's base Uri plus CONTENT_NAME and then reused on
        // every later call.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /** 构造函数(网络数据) */
    public BannerAdItem(Context context, BannerAdModel senseModel) {
        // Passes null in place of the long and boolean sets, so only the string and int sets reach
        // AbsData for an item built from the network.
        super(true, COLUMNS_STR, COLUMNS_INT, null, null);

        // The operation type goes in through setInt and the four URL and name values through
        // setString, matching the sets the columns belong to.
        setInt(CLK_ANDROID, senseModel.getOperaType());
        setString(IMG_ANDROID, senseModel.getPicUrl());
        setString(URL_ANDROID, senseModel.getClickUrl());
        setString(APP_ANDROID, senseModel.getApkUrl());
        setString(APP_NAME, senseModel.getApkName());
    }

    /** 构造函数(数据库) */
    public BannerAdItem(Cursor cursor) {
        // Unlike the network constructor, this one passes all four sets, including the two empty
        // ones.
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2683, new Class[0], Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        // Every BannerAdItem targets the same cached content Uri.
        return getContentUri();
    }

    @Override
    public synchronized int getInt(String key) {
        // This accessor and the ones below only add the patch check; otherwise AbsData does the
        // work, with locking from this method's synchronized modifier where it is present.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2680, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return super.getInt(key);
    }

    @Override
    public long getLong(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2678, new Class[]{String.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return ((Long) proxyResult.result).longValue();
        }
        return super.getLong(key);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2676, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return super.getString(key);
    }

    @Override
    public synchronized void setString(String column, String value) {
        if (PatchProxy.proxy(new Object[]{column, value}, this, changeQuickRedirect, false, 2675, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setString(column, value);
    }

    @Override
    public synchronized void setLong(String column, long value) {
        if (PatchProxy.proxy(new Object[]{column, new Long(value)}, this, changeQuickRedirect, false, 2677, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setLong(column, value);
    }

    @Override
    public synchronized void setInt(String column, int value) {
        if (PatchProxy.proxy(new Object[]{column, new Integer(value)}, this, changeQuickRedirect, false, 2679, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setInt(column, value);
    }

    @Override
    public synchronized void setBoolean(String column, Boolean value) {
        if (PatchProxy.proxy(new Object[]{column, value}, this, changeQuickRedirect, false, 2681, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setBoolean(column, value);
    }

    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        if (PatchProxy.proxy(new Object[]{resolver}, this, changeQuickRedirect, false, 2682, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a patch, the whole write through the resolver is done by AbsData.
        super.commitChange(resolver);
    }
}
