package com.lansadex.module_plan.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One plan. level is 1..4 (PlanFragment.level[level - 1]); the id is in the constructor so that
 * copy keeps it for update and delete.
 */
@Entity(tableName = "plan")
data class Plan(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val content: String,
    var check: Boolean,
    val level: Int,
    val timestamp: Long,
)
