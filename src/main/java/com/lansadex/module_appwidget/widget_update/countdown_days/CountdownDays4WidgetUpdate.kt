/*
 * Renders a countdown widget with a title, a date line with the weekday name, the day distance as
 * one number, and a row of seven weekday labels in which the target date's weekday stands out.
 * updateWidget writes each part into the shared remoteViews and makes a tap on the background open
 * CountdownDaysConfigWidgetActivity with the serialized config. It saves the same WidgetData under
 * the widget id and publishes with updateAppWidget last. updateDate calls getWeekView for both the
 * configured date and the placeholder, so the weekday row always follows whichever date is
 * displayed.
 */
package com.lansadex.module_appwidget.widget_update.countdown_days

import android.content.Context
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysConfigWidgetActivity
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.IWidgetUpdateImpl
import com.google.gson.Gson
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min

class CountdownDays4WidgetUpdate(
    private val context: Context,
    private val appWidgetID: Int,
    private val style: String,
    private val config: WidgetCountdownDayConfig
) : IWidgetUpdateImpl(context, style) {

    override fun updateWidget() {
        updateBackground()
        updateTextBackground()
        updateTextColor()
        updateTitle()
        updateDate()

        val data = WidgetData(style, 4, 2, Gson().toJson(config))
        setClickPendingIntent(
            context,
            appWidgetID,
            remoteViews,
            R.id.iv_background,
            CountdownDaysConfigWidgetActivity::class.java,
            data
        )
        WidgetPersistenceHelper.saveCountdownDaysWidgetWork(appWidgetID, data)
        appWidgetManager.updateAppWidget(appWidgetID, remoteViews)
    }

    private fun updateDate() {
        config.date?.let { date ->
            val dateString = DateTimeUtils.toDateTime(date, "yyyy年MM月dd日 EEEE")
            remoteViews.setTextViewText(R.id.text_date, dateString)

            val days = DateTimeUtils.calculateDaysDifference(date)
            // abs treats past and future the same, and the cap allows up to four digits. There is
            // no padding, so 42 days shows as "42" and 15000 shows as "9999".
            val absDays = min(abs(days), 9999)
            remoteViews.setTextViewText(R.id.text_days, absDays.toString())

            getWeekView(date)
        } ?: run {
            val defaultDate = DateTimeUtils.addDays(System.currentTimeMillis(), 100)
            val dateString = DateTimeUtils.toDateTime(defaultDate, "yyyy年MM月dd日 EEEE")
            remoteViews.setTextViewText(R.id.text_date, dateString)
            remoteViews.setTextViewText(R.id.text_days, "100")
            getWeekView(defaultDate)
        }
    }

    /**
     * Dims all seven labels first and then recolours only the target weekday, so the second
     * updateTextColor call must come after the first or the highlight would be overwritten.
     */
    private fun getWeekView(timestamp: Long) {
        val color = config.textColor
        // Unselected labels get 40% of the configured opacity: textAlpha 100 gives 0.4, and
        // textAlpha 50 gives 0.2.
        val alpha = config.textAlpha.toFloat() / 100 * 0.4f
        updateTextColor(
            remoteViews, color, alpha,
            R.id.weekday1,
            R.id.weekday2,
            R.id.weekday3,
            R.id.weekday4,
            R.id.weekday5,
            R.id.weekday6,
            R.id.weekday7
        )

        // Calendar.getInstance uses the device's default time zone, so the weekday is judged in
        // local time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // The row is ordered Monday first, so Monday maps to weekday1 and Sunday to weekday7, even
        // though Calendar numbers Sunday as 1.
        val weekFlag = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> R.id.weekday7
            Calendar.MONDAY -> R.id.weekday1
            Calendar.TUESDAY -> R.id.weekday2
            Calendar.WEDNESDAY -> R.id.weekday3
            Calendar.THURSDAY -> R.id.weekday4
            Calendar.FRIDAY -> R.id.weekday5
            Calendar.SATURDAY -> R.id.weekday6
            else -> 0
        }

        // The one matching label gets the full configured alpha, which lifts it above the dimmed
        // rest.
        updateTextColor(
            remoteViews, color, config.textAlpha.toFloat() / 100, weekFlag
        )
    }

    private fun updateTitle() {
        val title = config.title
        remoteViews.setTextViewText(R.id.text_title, title)
    }

    private fun updateTextColor() {
        val color = config.textColor
        val alpha = config.textAlpha.toFloat() / 100
        updateTextColor(
            remoteViews, color, alpha,
            R.id.text_title,
            R.id.text_date,
            R.id.text_days
        )
    }

    private fun updateTextBackground() {
        val color = config.textBackgroundColor
        val alpha = config.textBackgroundAlpha.toFloat() / 100
        updateTextBackground(remoteViews, color, alpha, 512, 512, R.id.bg_title)
        updateTextBackground(remoteViews, color, alpha, 1024, 512, R.id.bg_weekday)
    }

    private fun updateBackground() {
        val image = config.background
        updateBackground(context, remoteViews, image, 1024, 512, R.id.iv_background)
    }
}
