/*
 * Room access to the widget table: a Flow of all rows, newest createTime first, that emits again
 * whenever the table changes; plus insert and delete, each taking an entity.
 */
package com.lansadex.module_appwidget.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WidgetDao {
    @Query("SELECT * FROM widget ORDER BY createTime DESC")
    fun getAll(): Flow<List<WidgetEntity>>

    @Insert
    suspend fun insert(entity: WidgetEntity)

    @Delete
    suspend fun delete(entity: WidgetEntity)
}
