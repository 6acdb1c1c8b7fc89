/*
 * Stored note. Its table takes the class name, which NoteDao's query uses.
 */
package com.galvivex.module_read.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val title: String,
    val desc: String,
    val cover: String,
    val date: String,
)
