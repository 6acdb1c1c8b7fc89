/*
 * Room access to the daoshuri table: suspend insert, update and delete of one row, and a Flow that
 * re-emits all rows when the table changes.
 */
package com.lansadex.module_clock

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DaoShuRiDao {
    @Update
    suspend fun update(daoShuRi: DaoShuRi)

    @Delete
    suspend fun delete(daoShuRi: DaoShuRi)

    @Insert
    suspend fun add(daoShuRi: DaoShuRi)

    @Query("SELECT * FROM daoshuri")
    fun flowAll(): Flow<MutableList<DaoShuRi>>
}
