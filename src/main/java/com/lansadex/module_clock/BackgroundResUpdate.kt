/*
 * Stores the selected resource id as text in the entry's background, then closes the dialog.
 */
package com.lansadex.module_clock

import android.app.Dialog

import kotlin.jvm.internal.Ref

suspend fun updateResBackground(
    resId: Ref.ObjectRef<Int?>,
    daoShuRi: DaoShuRi,
    dialog: Dialog
) {
    // A null selection skips the update but still dismisses the dialog.
    if (resId.element != null) {
        val ri = daoShuRi.copy(background = resId.element.toString())
        DaoShuRiDataUtil.update(ri)
    }
    dialog.dismiss()
}
