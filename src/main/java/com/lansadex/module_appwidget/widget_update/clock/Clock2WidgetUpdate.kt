/*
 * Renders a clock widget whose date row shows seven weekday labels with the current day
 * highlighted. updateWidget paints the background, the date, weekday and second backgrounds, the
 * time text colour and the weekday row onto the inherited remoteViews. It then attaches a click
 * action that carries the config as JSON and pushes the views through appWidgetManager as the last
 * step. Unlike the battery variants, it registers nothing with WidgetPersistenceHelper.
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

class Clock2WidgetUpdate (
    private val context: Context, private val appWidgetID: Int, private val style: String, private val config: WidgetClockConfig
) : IWidgetUpdateImpl(context, style) {

    override fun updateWidget() {
        updateBackground()
        updateTextBackground()
        updateTextColor()
        updateDate()
        Gson().toJson(config).let {
            setClickPendingIntent(context, appWidgetID, remoteViews, R.id.iv_background, ClockConfigWidgetActivity::class.java, WidgetData(style, 2, 2, it))
        }
        appWidgetManager.updateAppWidget(appWidgetID, remoteViews)
    }

    private fun updateDate() {
        // All seven labels are first drawn at 40% of the configured alpha; for example, textAlpha
        // 80 gives 0.8 * 0.4 = 0.32. The current day is then repainted at the full 0.8, so this
        // dimming must come before the highlight.
        updateTextColor(remoteViews, config.textColor, config.textAlpha / 100f * 0.4f, R.id.weekday1, R.id.weekday2, R.id.weekday3, R.id.weekday4, R.id.weekday5, R.id.weekday6, R.id.weekday7)
        // 获取当前日期
        val dayOfWeek = LocalDate.now().dayOfWeek
        // LocalDate.now() uses the device's default time zone, and the highlighted day changes
        // only when the widget is updated again.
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
            R.id.text_label_hour, R.id.text_label_minute, R.id.text_label_second, R.id.delimiter
        )
    }

    private fun updateTextBackground() {
        updateTextBackground(remoteViews, config.textBackgroundColor, config.textBackgroundAlpha / 100f, 1024, 512, R.id.bg_date, R.id.bg_weekday)
        updateTextBackground(remoteViews, config.textBackgroundColor, config.textBackgroundAlpha / 100f, 512, 512, R.id.bg_second)
    }

    private fun updateBackground() {
        updateBackground(context, remoteViews, config.background, 512, 512, R.id.iv_background)
    }
}
