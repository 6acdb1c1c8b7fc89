/*
 * Room row for table daoshuri; dateTime1 and dateTime2 hold epoch milliseconds, and id 0 lets Room
 * generate the key.
 */
package com.lansadex.module_clock

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daoshuri")
data class DaoShuRi(
    val title: String,
    val dateTime1: Long,
    val dateTime2: Long,
    val repeat: Int,
    val noticeUri: String?,
    val background: String?,
    val riliID: Long?,
    val layoutType: Int,
    val type: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
