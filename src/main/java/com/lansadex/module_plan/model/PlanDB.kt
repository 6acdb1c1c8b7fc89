/*
 * Room database holding the plan table; callers reach PlanDao through the lazily built shared
 * instance, which needs BaseApplication.application to be set before first access.
 */
package com.lansadex.module_plan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [Plan::class], version = 1, exportSchema = false)
abstract class PlanDB : RoomDatabase() {

    abstract val dao: PlanDao

    companion object {
        /**
         * The single "plan.db" database, built on first use from the application context.
         */
        val instance: PlanDB by lazy {
            Room.databaseBuilder(BaseApplication.application!!, PlanDB::class.java, "plan.db").build()
        }
    }
}
