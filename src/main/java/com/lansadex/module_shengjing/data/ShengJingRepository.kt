/*
 * Turns chapter rows into books by grouping them on the name between 《 and 》 in each title.
 */
package com.lansadex.module_shengjing.data

object ShengJingRepository {
    /**
     * Lazy, so the database opens only on the first getAll.
     */
    private val dao by lazy { ShengJingDatabase.getInstance().dao }

    /**
     * 获取所有圣经书籍（按书名分组）
     */
    suspend fun getAll(): List<ShengJing> {
        val entities = dao.getAll()

        // 按书名分组
        return entities
            .groupBy { it.title.substringAfter("《").substringBefore("》") }
            .map { (bookName, chapters) ->
                ShengJing(
                    title = bookName,
                    chapter = chapters
                )
            }
    }
}
