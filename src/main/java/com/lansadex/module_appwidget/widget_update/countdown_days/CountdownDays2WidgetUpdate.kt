/*
 * Renders a countdown widget with a title, a date line that includes the weekday name, and the day
 * distance as a single number. updateWidget applies the background, text background, colours,
 * title and date to the shared remoteViews. It then wires a tap on the background to
 * CountdownDaysConfigWidgetActivity with the config serialized into WidgetData and saves that data
 * under the widget id. Only after that does it publish the views through updateAppWidget, which
 * must stay the last call so that all the earlier changes are included.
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
import kotlin.math.abs
import kotlin.math.min

class CountdownDays2WidgetUpdate(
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

        val data = WidgetData(style, 2, 2, Gson().toJson(config))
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

            // abs makes past and future dates show the same count, and the cap keeps it within
            // three digits, so 1500 days shows as 999. No padding is applied, so 7 days shows as
            // "7".
            val days = DateTimeUtils.calculateDaysDifference(date)
            val absDays = min(abs(days), 999)
            remoteViews.setTextViewText(R.id.text_days, absDays.toString())
        } ?: run {
            val defaultDate = DateTimeUtils.addDays(System.currentTimeMillis(), 100)
            val dateString = DateTimeUtils.toDateTime(defaultDate, "yyyy年MM月dd日 EEEE")
            remoteViews.setTextViewText(R.id.text_date, dateString)
            remoteViews.setTextViewText(R.id.text_days, "100")
        }
    }

    private fun updateTitle() {
        val title = config.title
        remoteViews.setTextViewText(R.id.text_title, title)
    }

    private fun updateTextColor() {
        val color = config.textColor
        // textAlpha is turned from a percentage into a fraction, so 50 gives 0.5.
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
        updateTextBackground(remoteViews, color, alpha, 512, 512, R.id.bg_unit)
    }

    private fun updateBackground() {
        val image = config.background
        updateBackground(context, remoteViews, image, 512, 512, R.id.iv_background)
    }
}
