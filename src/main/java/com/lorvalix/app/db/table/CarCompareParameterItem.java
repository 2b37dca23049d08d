/*
 * Represents one car's comparison parameters as an AbsData key-value row in
 * db_ucar_car_compare_parametersitem, loaded from a Cursor. Two car ids and an update time are
 * numeric, while every body, engine, performance and chassis figure is kept as text. The static
 * type sets and the CREATE TABLE statement name the same twenty-nine columns. BUILDER lets
 * DBManager create, drop and rebuild the table on upgrade, and getContentUri supplies the provider
 * address returned by getBaseUri. The typed setters, getters and commitChange pass straight
 * through to AbsData, all but getLong holding the object's lock.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 车型对比参数表
 */
public class CarCompareParameterItem extends AbsData {
    /**
     * 当前DB表名称
     */
    public static final String TABLE_NAME = "db_ucar_car_compare_parametersitem";
    /**
     * 对应的ContentUri名称
     */
    public static final String CONTENT_NAME = TABLE_NAME;

    /**
     * Stored as an INTEGER column and registered as a long, unlike the text update_time in the
     * brand table.
     */
    public static final String UPDATE_TIME = "update_time";
    /**
     * Both car ids are INTEGER columns. The schema declares no uniqueness on either, so several
     * rows may carry the same id.
     */
    public static final String CARID = "carid";
    public static final String UCARID = "ucarid";

    //车身 长X宽X高（mm）
    public static final String OUTSET_LENGTH = "outset_length";
    //车身 长X宽X高（mm）
    public static final String OUTSET_HEIGHT = "OUTSET_HEIGHT";
    //车身 长X宽X高（mm）
    public static final String OutSet_Width = "OutSet_Width";
    //车身 前轮距（mm）
    public static final String OutSet_FrontTread = "OutSet_FrontTread";
    //车身 后轮距（mm）
    public static final String OutSet_BackTread = "OutSet_BackTread";
    //内饰配置 行李箱容积（升）
    public static final String Inset_TrunkCapacity = "Inset_TrunkCapacity";
    //性能 整备质量（kg）
    public static final String Perf_Weight = "Perf_Weight";
    //车身 车门数（个）
    public static final String Body_Doors = "Body_Doors";
    //性能 风阻系数(cd)
    public static final String Perf_WindBlock = "Perf_WindBlock";
    //发动机 位置 发动机位置
    public static final String Engine_Location = "Engine_Location";
    //发动机 气缸数（个）
    public static final String Engine_CylinderNum = "Engine_CylinderNum";
    //发动机 每缸气门数（个）
    public static final String Engine_ValvePerCylinder = "Engine_ValvePerCylinder";
    //发动机 最大马力(Ps)
    public static final String Engine_MaxPower = "Engine_MaxPower";
    //发动机 最大功率转速（rpm）
    public static final String Engine_PowerSpeed = "Engine_PowerSpeed";
    //发动机 最大扭矩(N·m)
    public static final String Engine_MaxNJ = "Engine_MaxNJ";
    //发动机 最大扭矩转速(rpm)
    public static final String Engine_NJSpeed = "Engine_NJSpeed";
    //发动机 压缩比
    public static final String Engine_CompressRat = "Engine_CompressRat";
    //性能 综合油耗（L/100km）
    public static final String Perf_ZongHeYouHao = "Perf_ZongHeYouHao";
    //发动机 环保标准
    public static final String Engine_EnvirStandard = "Engine_EnvirStandard";
    //性能 加速时间（秒）
    public static final String Perf_AccelerateTime = "Perf_AccelerateTime";

    //底盘转向 变速箱：
    public static final String UnderPan_TransmissionType = "UnderPan_TransmissionType";
    //底盘转向 前悬架类型：
    public static final String UnderPan_FrontSuspensionType = "UnderPan_FrontSuspensionType";
    //车轮制动 前轮胎规格：
    public static final String UnderPan_FrontTyreStandard = "UnderPan_FrontTyreStandard";
    //车轮制动 后轮胎规格：
    public static final String UnderPan_RearTyreStandard = "UnderPan_RearTyreStandard";
    //外部设置：最小转弯半径
    public static final String OutSet_MinWheelRadius = "OutSet_MinWheelRadius";


    /**
     * 用于DB操作的字段的int类型的set
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    /**
     * 用于DB操作的字段的字符串类型的set
     */
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    /**
     * 用于DB操作的字段的long类型的set
     */
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    /**
     * 用于DB操作的字段的布尔类型的set
     */
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        // The sets hold three int columns, one long and twenty-five strings, and the boolean set
        // stays empty. Together they match the twenty-nine columns in createTable, so any column
        // added to the schema should be listed here in step.
        COLUMNS_INT.add(_ID);
        COLUMNS_INT.add(CARID);
        COLUMNS_INT.add(UCARID);

        COLUMNS_LONG.add(UPDATE_TIME);

        COLUMNS_STR.add(OUTSET_LENGTH);
        COLUMNS_STR.add(OUTSET_HEIGHT);
        COLUMNS_STR.add(OutSet_Width);
        COLUMNS_STR.add(OutSet_FrontTread);
        COLUMNS_STR.add(OutSet_BackTread);
        COLUMNS_STR.add(Inset_TrunkCapacity);
        COLUMNS_STR.add(Perf_Weight);
        COLUMNS_STR.add(Body_Doors);
        COLUMNS_STR.add(Perf_WindBlock);
        COLUMNS_STR.add(Engine_Location);
        COLUMNS_STR.add(Engine_CylinderNum);
        COLUMNS_STR.add(Engine_ValvePerCylinder);
        COLUMNS_STR.add(Engine_MaxPower);
        COLUMNS_STR.add(Engine_PowerSpeed);
        COLUMNS_STR.add(Engine_MaxNJ);
        COLUMNS_STR.add(Engine_NJSpeed);
        COLUMNS_STR.add(Engine_CompressRat);
        COLUMNS_STR.add(Perf_ZongHeYouHao);
        COLUMNS_STR.add(Engine_EnvirStandard);
        COLUMNS_STR.add(Perf_AccelerateTime);
        COLUMNS_STR.add(UnderPan_TransmissionType);
        COLUMNS_STR.add(UnderPan_FrontSuspensionType);
        COLUMNS_STR.add(UnderPan_FrontTyreStandard);
        COLUMNS_STR.add(UnderPan_RearTyreStandard);
        COLUMNS_STR.add(OutSet_MinWheelRadius);
    }

    /**
     * Stays null until the first getContentUri call builds it, and is reused afterwards.
     */
    private static Uri sContentUri = null;

    /**
     * Appends the table name to the provider's base URI, so the result ends in the segment
     * db_ucar_car_compare_parametersitem.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    CarCompareParameterItem.CONTENT_NAME);
        }

        return sContentUri;
    }

    /**
     * 从DB读取并生成key-value对象
     *
     * @param cursor 从DB查询到的cursor
     */
    public CarCompareParameterItem(Cursor cursor) {
        // The cursor and the same column sets go to AbsData, which reads the row's values from the
        // cursor.
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * 对象生成的BUILDER，用于DB创建、更新表
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion,
                                   int newVersion) {
            // Any upgrade starting below version 23 throws away all stored comparison rows by
            // rebuilding the table, for example 22 to 30. From version 23 onward the table and its
            // rows are left intact.
            if (oldVersion < 23) {
                // Dropping first means the rebuilt table gets the current column list instead of
                // keeping the old one. IF EXISTS lets the drop succeed even when the table is
                // absent.
                dropTable(db);
                createTable(db);
            }

            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            // Only _ID has a constraint. Every other column accepts NULL, so a stored row may lack
            // any single parameter.
            SQLUtility.createTable(db, TABLE_NAME,
                    CarCompareParameterItem._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            CarCompareParameterItem.CARID + " INTEGER, " +
                            CarCompareParameterItem.UCARID + " INTEGER, " +
                            CarCompareParameterItem.UPDATE_TIME + " INTEGER, " +
                            CarCompareParameterItem.OUTSET_LENGTH + " TEXT, " +
                            CarCompareParameterItem.OUTSET_HEIGHT + " TEXT, " +
                            CarCompareParameterItem.OutSet_Width + " TEXT, " +
                            CarCompareParameterItem.OutSet_FrontTread + " TEXT, " +
                            CarCompareParameterItem.OutSet_BackTread + " TEXT, " +
                            CarCompareParameterItem.Inset_TrunkCapacity + " TEXT, " +
                            CarCompareParameterItem.Perf_Weight + " TEXT, " +
                            CarCompareParameterItem.Body_Doors + " TEXT, " +
                            CarCompareParameterItem.Perf_WindBlock + " TEXT, " +
                            CarCompareParameterItem.Engine_Location + " TEXT, " +
                            CarCompareParameterItem.Engine_CylinderNum + " TEXT, " +
                            CarCompareParameterItem.Engine_ValvePerCylinder + " TEXT, " +
                            CarCompareParameterItem.Engine_MaxPower + " TEXT, " +
                            CarCompareParameterItem.Engine_PowerSpeed + " TEXT, " +
                            CarCompareParameterItem.Engine_MaxNJ + " TEXT, " +
                            CarCompareParameterItem.Engine_NJSpeed + " TEXT, " +
                            CarCompareParameterItem.Engine_CompressRat + " TEXT, " +
                            CarCompareParameterItem.Perf_ZongHeYouHao + " TEXT, " +
                            CarCompareParameterItem.Engine_EnvirStandard + " TEXT, " +
                            CarCompareParameterItem.Perf_AccelerateTime + " TEXT, " +
                            CarCompareParameterItem.UnderPan_TransmissionType + " TEXT, " +
                            CarCompareParameterItem.UnderPan_FrontSuspensionType + " TEXT, " +
                            CarCompareParameterItem.UnderPan_FrontTyreStandard + " TEXT, " +
                            CarCompareParameterItem.UnderPan_RearTyreStandard + " TEXT, " +
                            CarCompareParameterItem.OutSet_MinWheelRadius + " TEXT ");
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }
    };

    /**
     * 获取当前表对应的ContentUri
     */
    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * 设置long值
     */
    @Override
    public synchronized void setLong(String mName, long mValue) {
        // Each setter override only adds synchronization around the AbsData call. Concurrent
        // setters and commitChange on one item therefore run one at a time.
        super.setLong(mName, mValue);
    }

    /**
     * 设置int值
     */
    @Override
    public synchronized void setInt(String mName, int mValue) {
        super.setInt(mName, mValue);
    }

    /**
     * 设置String值
     */
    @Override
    public synchronized void setString(String mName, String mValue) {
        super.setString(mName, mValue);
    }

    @Override
    public synchronized void setBoolean(String mName, Boolean mValue) {
        super.setBoolean(mName, mValue);
    }

    /**
     * 获取long值
     */
    @Override
    public long getLong(String mName) {
        return super.getLong(mName);
    }

    /**
     * 获取int值
     */
    @Override
    public synchronized int getInt(String mName) {
        // Synchronized like the setters, so a read on this item never runs at the same time as a
        // setter or commitChange on it.
        return super.getInt(mName);
    }

    /**
     * 获取String值
     */
    @Override
    public synchronized String getString(String mName) {
        return super.getString(mName);
    }

    /**
     * 提交更改
     */
    @Override
    public synchronized void commitChange(ContentResolver cr) {
        // Holds the object's lock for the whole commit, so setters called on this item from
        // another thread wait until it returns.
        super.commitChange(cr);
    }
}
