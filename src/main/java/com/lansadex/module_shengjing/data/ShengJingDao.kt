/*
 * Loads all shengjing rows; with no ORDER BY, order is SQLite's.
 */
package com.lansadex.module_shengjing.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ShengJingDao {
    @Query("SELECT * FROM shengjing")
    suspend fun getAll(): List<ShengJingEntity>
}
