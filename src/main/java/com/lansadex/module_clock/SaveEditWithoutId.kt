/*
 * Writes the edited fields onto a copy of the record, keeping its existing riliID. The update is
 * stored while loading is shown, then the dialog closes.
 */
package com.lansadex.module_clock

import android.app.Dialog
import kotlin.jvm.internal.Ref

suspend fun saveEditWithoutId(
    fragment: JiNianRiFragment,
    jiNianRi:JiNianRi,
    title: String,
    time: Long,
    repeat: Int,
    ringtoneUri: Ref.ObjectRef<String>,
    dialog: Dialog
) {
    fragment.showLoading()
    // ringtoneUri.element holds whatever the ringtone callback stored last.
    jiNianRi.copy(
        title = title,
        dateTime = time,
        repeat = repeat,
        noticeUri = ringtoneUri.element
    )
        .also { JiNianRiDataUtil.update(it) }
        .also { fragment.stopLoading() }
        .also { dialog.dismiss() }
}
