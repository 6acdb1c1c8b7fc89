/*
 * Saves an edited record under the given id: run shows loading, copies the record with the
 * dialog's values, stores it, then stops loading and closes the dialog.
 */
package com.lansadex.module_clock

import android.app.Dialog

import kotlin.jvm.internal.Ref

internal class SaveDaoShuRiWithId(private val fragment: DaoShuRiFragment,private val daoShuRi: DaoShuRi,private val title: String, private val datetime1: Long,
                         private val type: Ref.IntRef, private val datetime2: Long, private val repeat: Int,
                         private val selectRingtone: Ref.ObjectRef<String>,private val id: Long?,private val dialog: Dialog){
    suspend fun run() {
        fragment.showLoading()
        // Type 0 keeps the second time and gets 2 in the later int argument; any other type stores
        // 0L and a random 0 or 1.
        val dsr = daoShuRi.copy(title, datetime1,
            if (type.element == 0) datetime2 else 0L,
            repeat,
            selectRingtone.element,
            null,
            id,
            if (type.element == 0) 2 else (0..1).random(),
            type.element) //0-生命倒数日 1-倒数日
        DaoShuRiDataUtil.update(dsr)
        fragment.stopLoading()
        dialog.dismiss()
    }
}
