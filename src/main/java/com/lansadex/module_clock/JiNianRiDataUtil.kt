/*
 * Passes each call straight to the JiNianRi DAO, which is taken from the database singleton only
 * on first use.
 */
package com.lansadex.module_clock

object JiNianRiDataUtil {
    private val dao by lazy { MyDataBase.getInstance().jiNianRiDao }

    fun flowAll() = dao.flowAll()
    suspend fun update(jiNianRi: JiNianRi) = dao.update(jiNianRi)
    suspend fun delete(jiNianRi: JiNianRi) = dao.delete(jiNianRi)
    suspend fun add(jiNianRi: JiNianRi) = dao.add(jiNianRi)
}
