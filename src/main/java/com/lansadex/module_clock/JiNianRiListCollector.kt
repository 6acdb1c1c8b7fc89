/*
 * Flow collector that hands each emitted list of records to the adapter as its new data.
 */
package com.lansadex.module_clock

import kotlinx.coroutines.flow.FlowCollector

class JiNianRiListCollector(
    private val adapter: JiNianRiAdapter
) : FlowCollector<List<JiNianRi>> {
    override suspend fun emit(value: List<JiNianRi>) {
        adapter.setNewData(value)
    }
}
