/*
 * Reads every stored book row in one suspending call, without paging.
 */
package com.galvivex.module_read.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BookDao {
    @Query("SELECT * FROM book")
    suspend fun queryAllBook():List<BookEntity>
}
