/*
 * Defines the Room row stored in the JiNianRi table; the adapter reads dateTime as epoch
 * milliseconds and uses layoutType as its base view type, and an id left at 0 lets Room generate
 * the key on insert.
 */
package com.lansadex.module_clock

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "JiNianRi")
data class JiNianRi(
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "dateTime")
    val dateTime: Long,
    @ColumnInfo(name = "repeat")
    val repeat: Int,
    @ColumnInfo(name = "noticeUri")
    val noticeUri: String?,
    @ColumnInfo(name = "background")
    val background: String?,
    @ColumnInfo(name = "riliID")
    val riliID: Long?,
    @ColumnInfo(name = "layoutType")
    val layoutType: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
)
