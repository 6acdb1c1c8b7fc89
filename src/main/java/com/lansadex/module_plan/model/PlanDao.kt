/*
 * Room DAO for plans: one observable query over the whole table plus suspend insert, update and
 * delete, where update and delete match rows by primary key id.
 */
package com.lansadex.module_plan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface PlanDao {
    /**
     * Emits every plan, and again after each insert, update or delete.
     */
    @Query("select * from `plan`")
    fun flow(): Flow<List<Plan>>

    @Insert
    suspend fun insert(plan: Plan)

    @Update
    suspend fun update(plan: Plan)

    @Delete
    suspend fun delete(plan: Plan)
}
