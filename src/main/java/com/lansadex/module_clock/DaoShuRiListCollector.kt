/*
 * Replaces the adapter's data with each whole list the flow emits.
 */
package com.lansadex.module_clock

import kotlinx.coroutines.flow.FlowCollector

class DaoShuRiListCollector(private val adapter: DaoShuRiAdapter) :
    FlowCollector<List<DaoShuRi>> {
    override suspend fun emit(value: List<DaoShuRi>) {
        adapter.setNewData(value)
    }
}
