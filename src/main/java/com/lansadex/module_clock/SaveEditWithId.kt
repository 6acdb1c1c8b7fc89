/*
 * Writes the edited fields and an id onto a copy of the record and stores it. The loading
 * indicator wraps the update, and the dialog is dismissed afterwards.
 */
package com.lansadex.module_clock

import android.app.Dialog
import kotlin.jvm.internal.Ref

suspend fun saveEditWithId(
    fragment: JiNianRiFragment,
    jiNianRi: JiNianRi,
    title: String,
    time:Long,
    repeat: Int,
    ringtoneUri: Ref.ObjectRef<String>,
    id: Long?,
    dialog: Dialog
) {
    fragment.showLoading()
    // The passed record stays unchanged and only the copy is updated. A null id clears riliID.
    jiNianRi.copy(
        title = title,
        dateTime = time,
        repeat = repeat,
        noticeUri = ringtoneUri.element,
        riliID = id
    )
        .also { JiNianRiDataUtil.update(it) }
        .also { fragment.stopLoading() }
        .also { dialog.dismiss() }
}
