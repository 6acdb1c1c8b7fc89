/*
 * Read and write access to the notes table, with observable reads.
 */
package com.galvivex.module_read.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    /**
     * The Flow emits the whole table again after each change to it.
     */
    @Query("select * from NoteEntity")
    fun allFlow(): Flow<MutableList<NoteEntity>>

    /**
     * A row whose key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(record: NoteEntity)

    /**
     * Delete and update match rows by id, so a record with a null id matches nothing.
     */
    @Delete
    suspend fun delete(record: NoteEntity)

    @Update
    suspend fun update(record: NoteEntity)

}
