/*
 * One book's name with all chapter rows grouped under it.
 */
package com.lansadex.module_shengjing.data

data class ShengJing(val title: String, val chapter: List<ShengJingEntity>)
