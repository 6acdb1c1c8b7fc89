package com.lansadex.module_shengjing.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Maps a shengjing row: title from chinese_title, scontent from chinese_text, keyed by id.
 */
@Entity(tableName = "shengjing")
data class ShengJingEntity(
    @PrimaryKey
    val id: Int,

    @ColumnInfo("chinese_title")
    val title: String,

    @ColumnInfo("chinese_text")
    val scontent: String,
)
