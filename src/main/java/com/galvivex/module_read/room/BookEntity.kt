/*
 * Row of the "book" table, which BookDao reads in full and which BookDB loads from its asset.
 */
package com.galvivex.module_read.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "book")
data class BookEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val title: String,
    val author: String,
    val classify: String,
    val cover: String,
    val jsonData: String,
    val createTime: String,

    val status: Int

) : Serializable
