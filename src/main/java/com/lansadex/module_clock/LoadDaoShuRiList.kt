/*
 * Suspends for as long as the flow emits, pushing every list into the adapter.
 */
package com.lansadex.module_clock

suspend fun loadDaoShuRiList(adapter: DaoShuRiAdapter) {
    DaoShuRiDataUtil.flowAll().collect(DaoShuRiListCollector(adapter))
}
