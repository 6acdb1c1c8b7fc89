/*
 * Builds a countdown-days preview in one pass at construction. It picks the shown date and day
 * count, derives the highlighted weekday from that date, writes the texts and the per-digit views,
 * then applies all three styling steps. With no date set, it shows a date and a count
 * placeholderDays ahead, chosen per style.
 */
package com.lansadex.module_appwidget.widget_preview.countdown_days

import android.content.Context
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.widget_preview.WidgetPreview
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min

/**
 * A countdown style as a view, with the texts its updater writes: title, date, days (placeholder
 * days when no date is set), the date's weekday highlighted.
 */
class CountdownDaysWidgetPreview(context: Context, private val style: String, private val config: WidgetCountdownDayConfig) :
    WidgetPreview(context, style, config) {

    /**
     * Assigned once in init, because it depends on the shown date.
     */
    override val highlightedWeekday: Int

    init {
        val placeholderDays = when (style) {
            "countdown_days_1" -> 9
            "countdown_days_3" -> 1234
            else -> 100
        }
        val date = config.date ?: DateTimeUtils.addDays(System.currentTimeMillis(), placeholderDays)
        // abs makes past and future dates both show a positive count.
        val days = config.date?.let { abs(DateTimeUtils.calculateDaysDifference(it)) } ?: placeholderDays
        // Calendar's Sunday=1..Saturday=7 becomes Monday=1..Sunday=7: Sunday gives (1+5)%7+1 = 7,
        // and Monday gives (2+5)%7+1 = 1.
        highlightedWeekday = (Calendar.getInstance().apply { timeInMillis = date }.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        setText(R.id.text_title, config.title)
        setText(R.id.text_date, DateTimeUtils.toDateTime(date, if (style == "countdown_days_1") "yyyy年MM月dd日" else "yyyy年MM月dd日 EEEE"))
        setText(R.id.text_year, DateTimeUtils.toDateTime(date, "yyyy"))
        setText(R.id.text_month, DateTimeUtils.toDateTime(date, "MM"))
        setText(R.id.text_day, DateTimeUtils.toDateTime(date, "dd"))
        // E.g. 12345 days shows 9999, or 999 in countdown_days_2.
        setText(R.id.text_days, min(days, if (style == "countdown_days_2") 999 else 9999).toString())
        // The digit views this style has, from the highest; the count is capped and zero-padded to them.
        val digitIds = listOf(R.id.text_thousands_digit, R.id.text_hundreds_digit, R.id.text_tens_digit, R.id.text_ones_digit)
            .filter { view.findViewById<android.view.View>(it) != null }
        // With three digit views and 42 days the cap is 999 and the text "042"; with no digit
        // views the cap falls back to 9 and nothing is written.
        val digits = min(days, "9".repeat(digitIds.size.coerceAtLeast(1)).toInt()).toString().padStart(digitIds.size, '0')
        digitIds.forEachIndexed { i, id -> setText(id, digits[i].toString()) }
        // Styling runs last, so the preview is fully styled when construction ends.
        updateBackground()
        updateTextColor()
        updateTextBackground()
    }
}
