/*
 * Opens the app's single SQLite database file through Android's SQLiteOpenHelper and hands each
 * table's schema work to a fixed list of table builders. Each table class exposes a DBBuilder. The
 * helper calls createTable on every builder when the file is first created, and updateTable on
 * every builder when the stored version is below DB_VERSION. One instance is kept in a static
 * field so callers share the same helper. Each entry point first consults the Robust PatchProxy
 * and returns early when a patch handles the call.
 */
package com.lorvalix.app.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.table.ArticleItem;
import com.lorvalix.app.db.table.AskPriceItem;
import com.lorvalix.app.db.table.BannerAdItem;
import com.lorvalix.app.db.table.BrandItem;
import com.lorvalix.app.db.table.BrandSelectedItem;
import com.lorvalix.app.db.table.ScreenHistoryItem;
import com.lorvalix.app.db.table.CarCompareParameterItem;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.CarParamsKeyItem;
import com.lorvalix.app.db.table.CarParamsValueItem;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.db.table.ChangeCarItem;
import com.lorvalix.app.db.table.ChangeNewCarItem;
import com.lorvalix.app.db.table.ChatMessageItem;
import com.lorvalix.app.db.table.CityItem;
import com.lorvalix.app.db.table.DealerItem;
import com.lorvalix.app.db.table.ExchangeItem;
import com.lorvalix.app.db.table.FooterPrintItem;
import com.lorvalix.app.db.table.HotBrandItem;
import com.lorvalix.app.db.table.HotManufacturerItem;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;
import com.lorvalix.app.db.table.HotSeriesItem;
import com.lorvalix.app.db.table.HotTradeSeriesItem;
import com.lorvalix.app.db.table.ManufacturerItem;
import com.lorvalix.app.db.table.MyAnswerDetailItem;
import com.lorvalix.app.db.table.MyAnswerItem;
import com.lorvalix.app.db.table.NewsItem;
import com.lorvalix.app.db.table.PagelabeItem;
import com.lorvalix.app.db.table.PriceAreaItem;
import com.lorvalix.app.db.table.PriceMonthItem;
import com.lorvalix.app.db.table.ProvinceItem;
import com.lorvalix.app.db.table.SellCarItem;
import com.lorvalix.app.db.table.SeriesItem;
import com.lorvalix.app.db.table.SignMissionItem;
import com.lorvalix.app.db.table.ToolItem;
import com.lorvalix.app.db.table.ValuationItem;
import com.lorvalix.app.db.table.VehicleItem;
import com.lorvalix.app.db.table.DraroNoBrandItem;
import com.lorvalix.app.db.table.DraronoCarTypeItem;
import com.lorvalix.app.db.table.DraronoSeriesItem;

import app.util4.Log2;

public class DBManager extends SQLiteOpenHelper {
	private static final String databasename = "db_ucar.db";
	private static DBManager mInstance = null;
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file. Raising it from 49 to
	 * 50, for example, makes existing installs run onUpgrade with (49, 50), while fresh installs
	 * run only onCreate.
	 */
	public static final int DB_VERSION = 49;
	/**
	 * Robust patch hook. While it stays null, each PatchProxy check below reports unsupported and
	 * the normal method body runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Contract each table class implements so the helper can build and migrate its table without
	 * knowing its columns. updateTable receives both versions and chooses its own migration steps.
	 */
	public interface DBBuilder
	{
		String getTableName();
		void createTable(SQLiteDatabase db);
		boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion);
		void dropTable(SQLiteDatabase db);
	}

	/**
	 * Builders run in this array order for both creation and upgrade, so a table whose setup
	 * relies on another table must come after it here.
	 */
	private final DBBuilder[] mBuilders = new DBBuilder[] {
		BrandItem.BUILDER,
		CarDetailItem.BUILDER,
		CarItem.BUILDER,
		CarTypeItem.BUILDER,
		CityItem.BUILDER,
		DealerItem.BUILDER,
		ExchangeItem.BUILDER,
		NewsItem.BUILDER,
		ProvinceItem.BUILDER,
		SeriesItem.BUILDER,
		SellCarItem.BUILDER,
		ChangeCarItem.BUILDER,
		ManufacturerItem.BUILDER,
		HotManufacturerItem.BUILDER,
		ChangeNewCarItem.BUILDER,
		ChangeNewCarItem.BUILDER,
		DraroNoBrandItem.BUILDER,
		DraronoSeriesItem.BUILDER,
		DraronoCarTypeItem.BUILDER,
		CarCompareParameterItem.BUILDER,
		MyAnswerItem.BUILDER,
		MyAnswerDetailItem.BUILDER,
		VehicleItem.BUILDER,
		CarParamsKeyItem.BUILDER,
		CarParamsValueItem.BUILDER,
		BannerAdItem.BUILDER,
		HotTradeSeriesItem.BUILDER,
		HotBrandItem.BUILDER,
		HotSeriesItem.BUILDER,
		HotSearchWordkeyItem.BUILDER,
		ArticleItem.BUILDER,
		ValuationItem.BUILDER,
		PriceAreaItem.BUILDER,
		PriceMonthItem.BUILDER,
		PagelabeItem.BUILDER,
		ToolItem.BUILDER,
		FooterPrintItem.BUILDER,
		ChatMessageItem.BUILDER,
		SignMissionItem.BUILDER,
		AskPriceItem.BUILDER,
		BrandSelectedItem.BUILDER,
		ScreenHistoryItem.BUILDER
	};
	
	/**
	 * Creates the shared helper on the first call. Later calls return that same instance and
	 * ignore the context they pass.
	 */
	public static DBManager getInstance(Context context)
	{
        // When an installed Robust patch claims this method, its result is returned and the body
        // below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2572, new Class[]{Context.class}, DBManager.class);
        if (proxy.isSupported) {
            return (DBManager) proxy.result;
        }
        if(mInstance == null)
        {
            mInstance = new DBManager(context);
        }

        return mInstance;
	}

	/**
	 * A null cursor factory makes SQLite use its default cursors. The file is not opened here but
	 * only when a database is first requested.
	 */
	public DBManager(Context context) {
		super(context, databasename, null, DB_VERSION);
	}

	/**
	 * SQLiteOpenHelper calls this only when the file has no schema yet, inside its own
	 * transaction, so all builders create their tables together.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
        if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2573, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            return;
        }
        for (DBBuilder builder : this.mBuilders) {
			builder.createTable(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Object[] objArr = {db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = SQLiteDatabase.class;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 2574, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // With old version 47 and new version 49, each builder gets (47, 49) once rather than one
        // call per step, so each builder must cover every skipped version itself.
        if (oldVersion < newVersion) {
            // The first exception ends the loop, so builders after the failing one are skipped for
            // this upgrade. The exception is logged and rethrown, so the helper rolls back and keeps
            // the old version.
            try {
                DBBuilder[] dBBuilderArr = this.mBuilders;
                for (DBBuilder builder : dBBuilderArr) {
                    builder.updateTable(db, oldVersion, newVersion);
                }

            } catch (Exception e) {
                Log2.logErrorMessage("db upgrade:" + e.getMessage());
                throw new RuntimeException(e);
			}
		}
	}
}
