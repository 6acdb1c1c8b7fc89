/*
 * Click actions that create a calendar event for a new entry through CalendarUtils, pass the entry
 * and the returned event id to the owning fragment's add method, and then clear an MMKV flag.
 * Values held in Ref objects are read only when the action runs, so choices made in the dialog
 * after the action is built are included.
 */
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
    override fun invoke() {
        //添加日历事件
        val id = CalendarUtils.addEventToCalendar(
            fragment.requireContext(), title, "倒数日提醒", time1, time2, 0, repeat, null
        )
        // The calendar event gets time1 and time2, while the fragment receives datetime1 and
        // datetime2, which are passed in separately.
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
        // Every add action, with or without a calendar event, sets this same key to false.
        MMKVUtils.save("第一次添加日历", false)
    }
}

/**
 * 增加操作
 */
internal class JiNianRiAddEventAction(
    private val fragment: JiNianRiFragment,
    private val title: String,
    private val time1: Long,
    private val time2: Long,
    private val repeat: Int,
    private val time: Long,
    private val selectRingtone: Ref.ObjectRef<String>,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        // Same order as AddEventAction, but the fragment gets a single time and no type value.
        val eventId = CalendarUtils.addEventToCalendar(
            fragment.requireContext(),
            title,
            "纪念日提醒",
            time1,
            time2,
            0,
            repeat,
            null
        )

        fragment.add(
            title,
            time,
            repeat,
            selectRingtone.element,
            eventId,
            dialog
        )

        MMKVUtils.save("第一次添加日历", false)
    }
}
