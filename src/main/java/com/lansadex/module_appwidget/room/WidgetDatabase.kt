/*
 * One Room database, Widget.db, holds the WidgetEntity rows. It is built lazily on the first
 * getInstance call and then shared by every caller.
 */
package com.lansadex.module_appwidget.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [WidgetEntity::class], version = 1, exportSchema = false)
abstract class WidgetDatabase : RoomDatabase() {

    abstract val dao: WidgetDao

    companion object {
        @Volatile
        private var instance: WidgetDatabase? = null

        /**
         * This is double-checked locking: the volatile read skips the lock once the database
         * exists, and the second check inside synchronized stops two threads from each building
         * one. BaseApplication.application must already be set, or the !! throws.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(BaseApplication.application!!, WidgetDatabase::class.java, "Widget.db")
                .build().also { instance = it }
        }
    }
}
