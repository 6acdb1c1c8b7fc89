package com.galvivex.module_read.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface ReadDao {
    /**
     * Emits the whole qingdan table, newest first, and emits again after each insert, update or
     * delete.
     */
    @Query("select * from qingdan order by id DESC")
    fun allFlow(): Flow<List<QingDan>>

    @Insert
    suspend fun insert(record: QingDan)

    @Update
    suspend fun update(record: QingDan)

    @Delete
    suspend fun delete(record: QingDan)
}
