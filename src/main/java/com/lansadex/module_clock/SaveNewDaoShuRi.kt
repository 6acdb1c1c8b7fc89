/*
 * Saves a record the same way SaveDaoShuRiWithId does, except that the id argument of the copy is
 * null.
 */
package com.lansadex.module_clock

import android.app.Dialog

import kotlin.jvm.internal.Ref

internal class SaveNewDaoShuRi(
    private val fragment: DaoShuRiFragment, private val daoShuRi: DaoShuRi, private val title: String,
    private val datetime1: Long, private val type: Ref.IntRef, private val datetime2: Long,
    private val repeat: Int, private val selectRingtone: Ref.ObjectRef<String>, private val dialog: Dialog
){
    suspend fun run() {
        fragment.showLoading()
        val dsr = daoShuRi.copy(title, datetime1,
            if (type.element == 0) datetime2 else 0L,
            repeat,
            selectRingtone.element,
            null,
            null,
            if (type.element == 0) 2 else (0..1).random(),
            type.element)
        // If update throws, the lines after it do not run, so loading stays shown and the dialog
        // stays open.
        DaoShuRiDataUtil.update(dsr)
        fragment.stopLoading()
        dialog.dismiss()
    }
}
