/*
 * Provides one process-wide Room database, seeded from the shengjing.db asset when first created,
 * exposing its ShengJingDao.
 */
package com.lansadex.module_shengjing.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [ShengJingEntity::class], version = 1, exportSchema = false)
abstract class ShengJingDatabase : RoomDatabase() {

    abstract val dao: ShengJingDao

    companion object {
        /**
         * Volatile so a thread skipping the lock sees the instance another thread stored.
         */
        @Volatile
        private var INSTANCE: ShengJingDatabase? = null

        fun getInstance(): ShengJingDatabase {
            // Checked again inside the lock, so only the first call builds the database.
            return INSTANCE ?: synchronized(this) {
                // Throws if BaseApplication.application is still null when first called.
                INSTANCE ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    ShengJingDatabase::class.java,
                    "ShengJing.db"
                ).createFromAsset("shengjing.db").build().also {
                    INSTANCE = it
                }
            }
        }
    }
}
