/*
 * Renders the wider clock layout with a weekday row. updateWidget sets the background, the second
 * and weekday backgrounds, the time text colour and the weekday highlight on the inherited
 * remoteViews. It attaches a click action that carries the config as JSON with 4, 2 in WidgetData,
 * and it pushes the views through appWidgetManager last. It mirrors Clock2WidgetUpdate except for
 * the 1024 by 512 background and the set of backgrounds it paints.
 */
package com.lansadex.module_appwidget.widget_update.clock

import android.content.Context
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.widget_update.IWidgetUpdateImpl
import com.google.gson.Gson
import java.time.DayOfWeek
import java.time.LocalDate

class Clock4WidgetUpdate (
    private val context: Context, private val appWidgetID: Int, private val style: String, private val config: WidgetClockConfig
) : IWidgetUpdateImpl(context, style) {

    override fun updateWidget() {
        updateBackground()
        updateTextBackground()
        updateTextColor()
        updateDate()
        Gson().toJson(config).let {
            setClickPendingIntent(context, appWidgetID, remoteViews, R.id.iv_background, ClockConfigWidgetActivity::class.java, WidgetData(style, 4, 2, it))
        }
        appWidgetManager.updateAppWidget(appWidgetID, remoteViews)
    }

    private fun updateDate() {
        // Dims every weekday label to 40% of the text alpha before today's label is recoloured at
        // full alpha below. Swapping the two calls would leave today dimmed as well.
        updateTextColor(remoteViews, config.textColor, config.textAlpha / 100f * 0.4f, R.id.weekday1, R.id.weekday2, R.id.weekday3, R.id.weekday4, R.id.weekday5, R.id.weekday6, R.id.weekday7)
        val dayOfWeek = LocalDate.now().dayOfWeek
        val viewId = when (dayOfWeek) {
            DayOfWeek.MONDAY -> R.id.weekday1
            DayOfWeek.TUESDAY -> R.id.weekday2
            DayOfWeek.WEDNESDAY -> R.id.weekday3
            DayOfWeek.THURSDAY -> R.id.weekday4
            DayOfWeek.FRIDAY -> R.id.weekday5
            DayOfWeek.SATURDAY -> R.id.weekday6
            DayOfWeek.SUNDAY -> R.id.weekday7
            else -> 0
        }
        updateTextColor(remoteViews, config.textColor, config.textAlpha / 100f, viewId)
    }

    private fun updateTextColor() {
        updateTextColor(remoteViews, config.textColor, config.textAlpha / 100f, R.id.text_date, R.id.text_hour, R.id.text_minute, R.id.text_second,
            R.id.text_label_hour, R.id.text_label_minute, R.id.text_label_second, R.id.delimiter)
    }

    private fun updateTextBackground() {
        // bg_second and bg_weekday get the same colour and alpha but different width and height
        // arguments, so each needs its own call.
        updateTextBackground(remoteViews, config.textBackgroundColor, config.textBackgroundAlpha / 100f, 512, 512, R.id.bg_second)
        updateTextBackground(remoteViews, config.textBackgroundColor, config.textBackgroundAlpha / 100f, 1024, 512, R.id.bg_weekday)
    }

    private fun updateBackground() {
        updateBackground(context, remoteViews, config.background, 1024, 512, R.id.iv_background)
    }
}
