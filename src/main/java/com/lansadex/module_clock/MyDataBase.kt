/*
 * Keeps one Room database over the DaoShuRi and JiNianRi tables in the file MyDataBase.db, with a
 * DAO for each.
 */
package com.lansadex.module_clock

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

/**
 * Changing DaoShuRi or JiNianRi columns needs a version bump. The builder registers no migrations.
 */
@Database(entities = [DaoShuRi::class, JiNianRi::class], version = 10)
abstract class MyDataBase : RoomDatabase() {
    abstract val daoShuRiDao: DaoShuRiDao

    abstract val jiNianRiDao: JiNianRiDao

    companion object {
        @Volatile
        private var instance: MyDataBase? = null

        /**
         * The volatile instance is read without a lock, then checked again inside synchronized, so
         * concurrent first callers build only one database; BaseApplication.application must
         * already be set, or the !! throws.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(BaseApplication.application!!, MyDataBase::class.java, "MyDataBase.db")
                .build().also { instance = it }
        }
    }
}
