/*
 * Feeds each record list emitted by the data flow into the given adapter.
 */
package com.lansadex.module_clock

suspend fun collectJiNianRis(adapter: JiNianRiAdapter) {
    JiNianRiDataUtil.flowAll().collect(JiNianRiListCollector(adapter))
}
