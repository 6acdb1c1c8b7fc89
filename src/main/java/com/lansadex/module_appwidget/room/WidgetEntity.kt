package com.lansadex.module_appwidget.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved widget style: its style name, size in cells and config JSON (WidgetClockConfig or WidgetCountdownDayConfig). */
@Entity(tableName = "widget")
data class WidgetEntity(
    val style: String,
    val width: Int,
    val height: Int,
    val config: String,
    val createTime: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
