/*
 * Builds a date-time from the day picked in the calendar and passes it to the adapter as its new
 * today.
 */
package com.lansadex.module_clock

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.time.LocalDateTime
import java.time.LocalTime

class DaoShuRiDateSelectListener(private val adapter: DaoShuRiAdapter) :
    CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val timeNow = LocalTime.now()
        // Year, month and day come from the pick, and hour and minute from the clock. Seconds stay
        // zero, so re-picking within one minute gives the same value.
        val dateTime = LocalDateTime.of(
            calendar.year,
            calendar.month,
            calendar.day,
            timeNow.hour,
            timeNow.minute
        )
        adapter.updateToday(dateTime)
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {}
}
