/*
 * Book details parsed from JSON, plus a key-to-value view of them.
 */
package com.galvivex.module_read.room

import java.util.HashMap

/**
 * Desc: BookData
 */
data class BookData(
    val author_info: String,
    val content_info: String,
    val info_list: List<Info>
) {
    /**
     * Rebuilt on each access, so callers should cache it. Duplicate keys keep the last entry:
     * [("a","1"),("a","2")] gives {"a"="2"}.
     */
    val infoMap: HashMap<String, String>
        get() = HashMap<String, String>().let {
            info_list.forEach { info ->
                it.put(info.key, info.`val`)
            }
            it
        }
}
