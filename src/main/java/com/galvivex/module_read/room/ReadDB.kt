/*
 * Declares the Room database for the QingDan and NoteEntity tables and lazily builds one shared
 * instance in the file read.db.
 */
package com.galvivex.module_read.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [QingDan::class, NoteEntity::class], version = 1, exportSchema = false)
abstract class ReadDB : RoomDatabase() {

    abstract val dao: ReadDao

    abstract val noteDao: NoteDao

    companion object {
        @Volatile
        private var instance: ReadDB? = null

        /**
         * Double-checked locking: the second null check under the lock keeps two racing threads
         * from both building a database.
         */
        fun getInstance(): ReadDB {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance =
                        Room.databaseBuilder(BaseApplication.application!!, ReadDB::class.java, "read.db")
                            .build()

                    return instance!!
                }
            }

            return instance!!
        }
    }
}
