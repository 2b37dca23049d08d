/*
 * Room database holding only BrowserHistoryEntity at schema version 1, with schema export enabled;
 * Room generates the subclass and the browserHistoryDao implementation.
 */
package com.lorvalix.app.db.dao;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.BrowserHistoryEntity;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Database(entities = {BrowserHistoryEntity.class},version = 1,exportSchema = true)
public abstract class BrowserHistoryDataBase extends RoomDatabase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable=0;
    // Implemented by Room; callers get the DAO from a built database instance.
    @NotNull
    public abstract BrowserHistoryDao browserHistoryDao();

}
