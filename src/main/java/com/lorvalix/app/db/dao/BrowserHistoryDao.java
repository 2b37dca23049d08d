/*
 * Room DAO for the car_history table that inserts, fetches all rows, fetches or deletes by ucarId,
 * and deletes all rows. Every method takes a Kotlin Continuation, so each one is a suspending call
 * that completes through it.
 */
package com.lorvalix.app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvalix.app.bean.BrowserHistoryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface BrowserHistoryDao {
    /**
     * A row that conflicts with an existing one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertBrowserHistory(@NotNull BrowserHistoryEntity brows, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM car_history")
    @Nullable
    Object queryAllBrowserHistory(@NotNull Continuation<? super List<BrowserHistoryEntity>> $completion);

    /**
     * The continuation expects one entity, not a list, for the given ucarId.
     */
    @Query("SELECT * FROM car_history where ucarId = :ucarId")
    @Nullable
    Object queryBrowserHistory(@NotNull String ucarId, @NotNull Continuation<? super BrowserHistoryEntity> $completion);

    @Query("Delete FROM car_history WHERE ucarId = :ucarId")
    @Nullable
    Object deleteBrowserHistory(@NotNull String ucarId, @NotNull Continuation<? super Unit> $completion);

    @Query("Delete FROM car_history")
    @Nullable
    Object deleteAllBrowserHistory(@NotNull Continuation<? super Unit> $completion);
}
