/*
 * Wraps a Room database of browser history entries behind one shared, lazily created instance.
 * init must run first to build the database; until then every query returns null and every delete
 * does nothing, because each call goes through safe calls on a nullable field. Each suspend method
 * forwards straight to the DAO.
 */
package com.lorvalix.app.db.helper

import android.app.Application
import androidx.room.Room
import com.lorvalix.app.bean.BrowserHistoryEntity
import com.lorvalix.app.db.dao.BrowserHistoryDataBase
import kotlin.LazyThreadSafetyMode

/**
 * 浏览器访问记录数据库帮助类
 */
class BrowerHistoryHelper {

    /**
     * Stays null until init builds it.
     */
    var database: BrowserHistoryDataBase? = null

    companion object {

        /**
         * Created once on first access, with synchronized initialization.
         */
        val instance: BrowerHistoryHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { BrowerHistoryHelper() }
    }

    fun init(application: Application){
        database = Room.databaseBuilder(application, BrowserHistoryDataBase::class.java, "browser_history.db")
            .fallbackToDestructiveMigration() //破坏性迁移，移除之前的数据库文件
            .build()
        database?.browserHistoryDao()
    }

    /**
     * 查询所有浏览器访问记录
     */
    suspend fun queryAllBrowserHistory(): List<BrowserHistoryEntity>? {
        return database?.browserHistoryDao()?.queryAllBrowserHistory()
    }
    /**
     * 删除所有浏览器访问记录
     */
    suspend fun deleteAllBrowserHistory() {
        database?.browserHistoryDao()?.deleteAllBrowserHistory()
    }
    /**
     * 删除某个浏览器访问记录
     */
    suspend fun deleteBrowserHistory(history: String) {
        database?.browserHistoryDao()?.deleteBrowserHistory(history)
    }
    /**
     * 查询浏览器访问记录是否存在
     */
    suspend fun queryBrowserHistory(history: String): BrowserHistoryEntity? {
        return database?.browserHistoryDao()?.queryBrowserHistory(history)
    }
}
