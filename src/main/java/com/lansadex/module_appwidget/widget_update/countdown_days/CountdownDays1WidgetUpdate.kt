/*
 * Renders a countdown widget that shows a title, a full date and the day distance as three
 * separate digits over a configurable background image. updateWidget runs the styling and text
 * steps in order, and each step writes into the shared remoteViews. It then makes a tap on the
 * background open CountdownDaysConfigWidgetActivity with the config serialized as JSON, stores
 * that same WidgetData under this widget id, and finally pushes the views to the AppWidgetManager.
 * The config is only read here, and fixed placeholder values stand in when it has no date.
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
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

class CountdownDays1WidgetUpdate(
    private val context: Context,
    private val appWidgetID: Int,
    private val style: String,
    private val config: WidgetCountdownDayConfig
) : IWidgetUpdateImpl(context, style) {
    /**
     * Every setter only changes the pending RemoteViews, and nothing reaches the home screen until
     * updateAppWidget at the end, so any new step must be added before that call.
     */
    override fun updateWidget() {
        updateBackground()
        updateTextBackground()
        updateTextColor()
        updateTitle()
        updateDate()

        // One WidgetData instance is both packed into the click intent and persisted, so within
        // this call the stored state and the editor's starting state match.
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
            val dateString = DateTimeUtils.toDateTime(date, "yyyy年MM月dd日")
            remoteViews.setTextViewText(R.id.text_date, dateString)

            val days = DateTimeUtils.calculateDaysDifference(date)
            // abs makes past and future dates read the same, and the cap keeps the value to three
            // digits: -1234 becomes 1234, then 999.
            val absDays = min(abs(days), 999)
            // Zero-padding to width 3 guarantees that indexes 0 to 2 exist: 7 becomes "007", which
            // splits into 0, 0, 7.
            val daysString = String.format(Locale.getDefault(), "%03d", absDays)

            val hundreds = daysString[0].toString()
            val tens = daysString[1].toString()
            val units = daysString[2].toString()

            remoteViews.setTextViewText(R.id.text_hundreds_digit, hundreds)
            remoteViews.setTextViewText(R.id.text_tens_digit, tens)
            remoteViews.setTextViewText(R.id.text_ones_digit, units)
        } ?: run {
            val defaultDate = DateTimeUtils.addDays(System.currentTimeMillis(), 9)
            val dateString = DateTimeUtils.toDateTime(defaultDate, "yyyy年MM月dd日")
            remoteViews.setTextViewText(R.id.text_date, dateString)
            remoteViews.setTextViewText(R.id.text_hundreds_digit, "0")
            remoteViews.setTextViewText(R.id.text_tens_digit, "0")
            remoteViews.setTextViewText(R.id.text_ones_digit, "9")
        }
    }

    private fun updateTitle() {
        val title = config.title
        remoteViews.setTextViewText(R.id.text_title, title)
    }

    private fun updateTextColor() {
        val color = config.textColor
        // textAlpha is treated as a percentage, so 80 becomes 0.8.
        val alpha = config.textAlpha.toFloat() / 100
        updateTextColor(
            remoteViews, color, alpha,
            R.id.text_1,
            R.id.text_title,
            R.id.text_date,
            R.id.text_hundreds_digit,
            R.id.text_tens_digit,
            R.id.text_label_minute,
            R.id.text_ones_digit
        )
    }

    private fun updateTextBackground() {
        val color = config.textBackgroundColor
        val alpha = config.textBackgroundAlpha.toFloat() / 100
        updateTextBackground(remoteViews, color, alpha, 1024, 512, R.id.bg_title)
        updateTextBackground(
            remoteViews, color, alpha, 512, 1024,
            R.id.bg_hundred,
            R.id.bg_ten,
            R.id.bg_ones_digit
        )
    }

    private fun updateBackground() {
        val image = config.background
        updateBackground(context, remoteViews, image, 512, 512, R.id.iv_background)
    }
}
