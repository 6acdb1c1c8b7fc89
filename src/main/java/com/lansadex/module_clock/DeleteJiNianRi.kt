/*
 * Deletes a record, then has the fragment show its success dialog.
 */
package com.lansadex.module_clock

suspend fun deleteJiNianRi (jiNianRi: JiNianRi,fragment: JiNianRiFragment) {
    JiNianRiDataUtil.delete(jiNianRi)
        .also { fragment.deleteSuccessDialog() }
}
