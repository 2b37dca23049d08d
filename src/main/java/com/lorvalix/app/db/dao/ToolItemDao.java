/*
 * Keeps a local copy of tool entries in the table db_ucar_tool_item. insertListByTrans writes a
 * whole list inside one DBHelper transaction using a single compiled REPLACE statement. The other
 * methods read every row, delete every row or count the rows. The column order in the insert SQL
 * and the bind indexes must match, and buildToolItemModel reads the same column names back.
 */
package com.lorvalix.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.netlib.model.MoreItemListModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ToolItemDao {

    /**
     * Set on the first getInstance call and shared after that; the constructor is private.
     */
    private static ToolItemDao instance = null;

    private ToolItemDao() {
    }

    public static ToolItemDao getInstance() {
        if (instance == null) {
            instance = new ToolItemDao();
        }
        return instance;
    }

    /**
     * Returns false without touching the database when list is null or empty; otherwise it returns
     * DBHelper.execTransaction's result, so every element is written in one transaction.
     */
    public boolean insertListByTrans(final List<MoreItemListModel> list) {
        final StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append("ToolId").append(",");
        sb.append("Sources").append(",");
        sb.append("Name").append(",");
        sb.append("Description").append(",");
        sb.append("Image").append(",");
        sb.append("ImageLarge").append(",");
        sb.append("Lable").append(",");
        sb.append("HasNew").append(",");
        sb.append("Url").append(")");

        // The nine names in the column list correspond, in order, to bind indexes 1 through 9
        // below; for example Lable is the seventh column and takes bindString(7, getLable()).
        final String sql = "Replace  INTO db_ucar_tool_item" + sb.toString()
                + " values(?,?,?,?,?,?,?,?,?);";

        if (list != null && list.size() > 0) {
            return DBHelper.getInstance().execTransaction(new DBHelper.DBCallback() {
                @Override
                public void execBussiness(SQLiteDatabase sqLiteDatabase) {
                    // The statement is compiled once and reused for each element, and the finally
                    // block closes it even when a bind or execute throws.
                    SQLiteStatement stmt = sqLiteDatabase.compileStatement(sql);
                    try {
                        for (MoreItemListModel moreItemListModel : list) {
                            // Android's bindString rejects null, so each of the nine getters must
                            // return non-null text for the row to be written.
                            stmt.bindString(1, moreItemListModel.getId());
                            stmt.bindString(2, moreItemListModel.getSources());
                            stmt.bindString(3, moreItemListModel.getName());
                            stmt.bindString(4, moreItemListModel.getDescription());
                            stmt.bindString(5, moreItemListModel.getImage());
                            stmt.bindString(6, moreItemListModel.getImageLarge());
                            stmt.bindString(7, moreItemListModel.getLable());
                            stmt.bindString(8, moreItemListModel.getHasNew());
                            stmt.bindString(9, moreItemListModel.getUrl());
                            stmt.execute();
                            // Bindings are cleared after each execute so the next element starts
                            // from an empty statement.
                            stmt.clearBindings();
                        }
                    } finally {
                        stmt.close();
                    }
                }
            });
        }
        return false;
    }

    public List<MoreItemListModel> queryPagelabelList() {
        String sql = "select * from db_ucar_tool_item";
        List<MoreItemListModel> list = new ArrayList<MoreItemListModel>();
        return DBHelper.getInstance().queryList(new DBHelper.RowMap<MoreItemListModel>() {
            @Override
            public MoreItemListModel mapRow(Cursor cursor, int rowNum) {
                return buildToolItemModel(cursor);
            }
        }, sql, new String[]{});
    }

    /**
     * Deletes every row but keeps the table, running the SQL through DBHelper.execSQL.
     */
    public void clearTable(){
        String sql = "delete from db_ucar_tool_item";
        DBHelper.getInstance().execSQL(sql);
    }
    
    /**
     * Counts rows with a select count(*) query; null is passed because the SQL has no
     * placeholders.
     */
    public int queryCount(){
        final String sql = "select count(*) from  db_ucar_tool_item";
        return DBHelper.getInstance().getCount(sql, null);
    }

    /**
     * The model's id comes from the ToolId column, which insertListByTrans fills from getId, so an
     * id survives a write and read unchanged.
     */
    public MoreItemListModel buildToolItemModel(Cursor cursor) {
        MoreItemListModel toolItemModel = new MoreItemListModel();
        toolItemModel.setId(cursor.getString(cursor.getColumnIndex("ToolId")));
        toolItemModel.setSources(cursor.getString(cursor.getColumnIndex("Sources")));
        toolItemModel.setName(cursor.getString(cursor.getColumnIndex("Name")));
        toolItemModel.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
        toolItemModel.setImage(cursor.getString(cursor.getColumnIndex("Image")));
        toolItemModel.setImageLarge(cursor.getString(cursor.getColumnIndex("ImageLarge")));
        toolItemModel.setLable(cursor.getString(cursor.getColumnIndex("Lable")));
        toolItemModel.setHasNew(cursor.getString(cursor.getColumnIndex("HasNew")));
        toolItemModel.setUrl(cursor.getString(cursor.getColumnIndex("Url")));

        return toolItemModel;
    }

}
