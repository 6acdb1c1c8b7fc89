package com.lansadex.lib_base.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/** Events in the system calendar (CalendarContract); needs READ_CALENDAR and WRITE_CALENDAR. */
object CalendarUtils {

    /** By repeat index: 不重复, 每天, 每周, 每月, 每年. */
    private val rules = listOf(null, "FREQ=DAILY", "FREQ=WEEKLY", "FREQ=MONTHLY", "FREQ=YEARLY")

    /**
     * Writes an event from startMillis to endMillis, repeated by the rule at index repeat, with an alert
     * reminderMinutes before its start. Given eventId, that event is changed instead (or written anew
     * when it is gone). Returns the event's id, or null when it could not be written.
     */
    fun addEventToCalendar(
        context: Context,
        title: String,
        description: String,
        startMillis: Long,
        endMillis: Long,
        reminderMinutes: Int,
        repeat: Int,
        eventId: Long? = null
    ): Long? = runCatching {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, startMillis)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(Events.HAS_ALARM, 1)
            val rule = rules.getOrNull(repeat)
            if (rule == null) {
                put(Events.DTEND, endMillis)
                putNull(Events.RRULE)
                putNull(Events.DURATION)
            } else {
                putNull(Events.DTEND)
                put(Events.RRULE, rule)
                put(Events.DURATION, "P${(endMillis - startMillis) / 1000}S")
            }
        }
        if (eventId != null &&
            resolver.update(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), values, null, null) > 0
        ) return eventId
        values.put(Events.CALENDAR_ID, calendarId(context) ?: return null)
        val id = resolver.insert(Events.CONTENT_URI, values)?.let { ContentUris.parseId(it) } ?: return null
        resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, id)
            put(Reminders.MINUTES, reminderMinutes)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        })
        id
    }.getOrNull()

    /** The first calendar that takes events, else a local one made for the app. */
    private fun calendarId(context: Context): Long? {
        context.contentResolver.query(
            Calendars.CONTENT_URI, arrayOf(Calendars._ID), "${Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        val account = context.packageName
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        val values = ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, account)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.OWNER_ACCOUNT, account)
            put(Calendars.NAME, account)
            put(Calendars.CALENDAR_DISPLAY_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        }
        return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) }
    }
}
