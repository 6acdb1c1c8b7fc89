package com.lansadex.module_clock

import android.app.Dialog
import kotlin.jvm.internal.Ref

/**
 * 资源id更新
 */
internal class ResIdUpdateAction(
    private val resId: Ref.ObjectRef<Int?>,
    private val jiNianRi: JiNianRi,
    private val dialog: Dialog
) {
    suspend operator fun invoke() {
        // With no id, nothing is saved, but the dialog still closes. An id is stored in background
        // as its decimal string.
        if (resId.element != null) {
            JiNianRiDataUtil.update(
                jiNianRi.copy(
                    background = resId.element.toString()
                )
            )
        }

        dialog.dismiss()
    }
}
