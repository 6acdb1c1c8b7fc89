/*
 * Add actions for when no calendar event is wanted: they call the fragment's add method with null
 * as the event id, then clear the same MMKV flag as the calendar-backed actions.
 */
package com.lansadex.module_clock

import android.app.Dialog

import com.lansadex.lib_base.utils.MMKVUtils

import kotlin.jvm.internal.Ref

class AddWithoutEventAction(
    val fragment: DaoShuRiFragment,
    val title: String,
    val datetime1: Long,
    val type: Ref.IntRef,
    val datetime2: Long,
    val repeat: Int,
    val selectRingtone: Ref.ObjectRef<String>,
    val dialog: Dialog
) :
    () -> Unit {
    override fun invoke() {
        // Type and ringtone are read from their refs here, at click time, not when the action is
        // built.
        fragment.add(
            title,
            datetime1,
            type.element,
            datetime2,
            repeat,
            selectRingtone.element,
            null,
            dialog
        )
        MMKVUtils.save("第一次添加日历", false)
    }
}

/**
 * 增加操作
 */
internal class JiNianRiAddWithoutEventAction(
    private val fragment: JiNianRiFragment,
    private val title: String,
    private val time: Long,
    private val repeat: Int,
    private val selectRingtone: Ref.ObjectRef<String>,
    private val dialog: Dialog,
) : () -> Unit{
    override fun invoke() {
        // Mirrors AddWithoutEventAction for JiNianRiFragment, which takes one time and no type.
        fragment.add(
            title,
            time,
            repeat,
            selectRingtone.element,
            null,
            dialog
        )

        MMKVUtils.save("第一次添加日历", false)
    }
}
