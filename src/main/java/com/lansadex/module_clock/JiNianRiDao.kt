/*
 * Room access to the JiNianRi table: flowAll emits the whole table again after each change, and
 * the suspend methods insert, update or delete one row by its id.
 */
package com.lansadex.module_clock

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface JiNianRiDao {
    @Query("SELECT * FROM JiNianRi")
    fun flowAll(): Flow<List<JiNianRi>>

    @Update
    suspend fun update(jiNianRi: JiNianRi)

    @Delete
    suspend fun delete(jiNianRi: JiNianRi)

    @Insert
    suspend fun add(jiNianRi: JiNianRi)
}
