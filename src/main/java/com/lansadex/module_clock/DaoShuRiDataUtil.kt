/*
 * Forwards each call to the database's DaoShuRiDao, fetched lazily on first use from
 * MyDataBase.getInstance().
 */
package com.lansadex.module_clock

object DaoShuRiDataUtil {
    private val dao by lazy { MyDataBase.getInstance().daoShuRiDao }

    fun flowAll() = dao.flowAll()

    suspend fun update(daoShuRi: DaoShuRi) = dao.update(daoShuRi)

    suspend fun delete(daoShuRi: DaoShuRi) = dao.delete(daoShuRi)

    suspend fun add(daoShuRi: DaoShuRi) = dao.add(daoShuRi)
}
