/*
 * Room database for the book table, opened once per process and filled from a bundled asset the
 * first time it is created.
 */
package com.galvivex.module_read.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [BookEntity::class], version = 1, exportSchema = false)
abstract class BookDB : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: BookDB? = null
        fun getInstance(): BookDB = instance ?: synchronized(this) {
            instance ?: Room
                .databaseBuilder(BaseApplication.application!!, BookDB::class.java, "book.db")
                .createFromAsset("lovestoriesmodel.db3")
                .build()
                .also {
                    instance = it
                }
        }
    }

    abstract fun getDao(): BookDao
}
