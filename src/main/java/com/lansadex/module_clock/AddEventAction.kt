package com.lansadex.module_clock

import android.app.Dialog

import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.MMKVUtils

import kotlin.jvm.internal.Ref

class AddEventAction(
    val fragment: DaoShuRiFragment,
    val title: String,
    val time1: Long,
    val time2: Long,
    val repeat: Int,
    val datetime1: Long,
    val type: Ref.IntRef,
    val datetime2: Long,
    val selectRingtone: Ref.ObjectRef<String>,
    val dialog: Dialog
) : () -> Unit {
    /**
     * The calendar event is created first so its id can be saved with the entry. time1/time2 bound
     * the event, while datetime1/datetime2 are stored.
     */
    override fun invoke() {
        //添加日历事件
        val id = CalendarUtils.addEventToCalendar(
            fragment.requireContext(), title, "倒数日提醒", time1, time2, 0, repeat, null
        )
        fragment.add(
            title,
            datetime1,
            type.element,
            datetime2,
            repeat,
            selectRingtone.element,
            id,
            dialog
        )
        // Clears the first-add flag after saving.
        MMKVUtils.save("第一次添加日历", false)
    }
}
