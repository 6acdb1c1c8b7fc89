/*
 * Row of the "qingdan" table, with a read flag that starts at 0.
 */
package com.galvivex.module_read.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "qingdan")
data class QingDan(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,

    val title: String,
    val author: String,
    val desc: String,
    val cover: String,

    var hadRead: Int =0,
)
