package com.galvivex.module_read.room

/**
 * Desc: Info
 */

data class Info(val key: String, val `val`: String)
