/*
 * Renders a countdown widget that splits the target date into separate year, month and day fields
 * and shows the day distance as four individual digits. updateWidget writes the background, text
 * backgrounds, colours, title and date into the shared remoteViews in that order. It then makes a
 * tap on the background open CountdownDaysConfigWidgetActivity with the config serialized as JSON
 * and saves that WidgetData under the widget id. updateAppWidget comes last, so all the changes
 * are published together. Fixed placeholder values are shown when the config has no date.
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

class CountdownDays3WidgetUpdate(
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

        // Unlike CountdownDays1 and CountdownDays2, this passes 4 and 2 as WidgetData's numeric
        // arguments, and both the click intent and the persisted record receive these values.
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
            remoteViews.setTextViewText(R.id.text_year, DateTimeUtils.toDateTime(date, "yyyy"))
            remoteViews.setTextViewText(R.id.text_month, DateTimeUtils.toDateTime(date, "MM"))
            remoteViews.setTextViewText(R.id.text_day, DateTimeUtils.toDateTime(date, "dd"))

            val days = DateTimeUtils.calculateDaysDifference(date)
            // The cap is four digits here, so a difference of -12000 becomes 12000 through abs and
            // then 9999.
            val absDays = min(abs(days), 9999)
            // Padding to width 4 makes indexes 0 to 3 always valid: 45 becomes "0045", which
            // splits into 0, 0, 4, 5.
            val daysString = String.format(Locale.getDefault(), "%04d", absDays)

            val thousands = daysString[0].toString()
            val hundreds = daysString[1].toString()
            val tens = daysString[2].toString()
            val units = daysString[3].toString()

            remoteViews.setTextViewText(R.id.text_thousands_digit, thousands)
            remoteViews.setTextViewText(R.id.text_hundreds_digit, hundreds)
            remoteViews.setTextViewText(R.id.text_tens_digit, tens)
            remoteViews.setTextViewText(R.id.text_ones_digit, units)
        } ?: run {
            val defaultDate = DateTimeUtils.addDays(System.currentTimeMillis(), 1234)
            remoteViews.setTextViewText(R.id.text_year, DateTimeUtils.toDateTime(defaultDate, "yyyy"))
            remoteViews.setTextViewText(R.id.text_month, DateTimeUtils.toDateTime(defaultDate, "MM"))
            remoteViews.setTextViewText(R.id.text_day, DateTimeUtils.toDateTime(defaultDate, "dd"))
            remoteViews.setTextViewText(R.id.text_thousands_digit, "1")
            remoteViews.setTextViewText(R.id.text_hundreds_digit, "2")
            remoteViews.setTextViewText(R.id.text_tens_digit, "3")
            remoteViews.setTextViewText(R.id.text_ones_digit, "4")
        }
    }

    private fun updateTitle() {
        val title = config.title
        remoteViews.setTextViewText(R.id.text_title, title)
    }

    private fun updateTextColor() {
        val color = config.textColor
        // textAlpha is a percentage, so 100 gives fully opaque text at 1.0.
        val alpha = config.textAlpha.toFloat() / 100
        updateTextColor(
            remoteViews, color, alpha,
            R.id.text_1,
            R.id.text_title,
            R.id.text_year,
            R.id.text_month,
            R.id.text_day,
            R.id.text_thousands_digit,
            R.id.text_hundreds_digit,
            R.id.text_tens_digit,
            R.id.text_ones_digit
        )
    }

    private fun updateTextBackground() {
        val color = config.textBackgroundColor
        val alpha = config.textBackgroundAlpha.toFloat() / 100
        updateTextBackground(
            remoteViews, color, alpha, 512, 512,
            R.id.bg_thousand,
            R.id.bg_hundred,
            R.id.bg_ten,
            R.id.bg_ones_digit
        )
    }

    private fun updateBackground() {
        val image = config.background
        updateBackground(context, remoteViews, image, 1024, 512, R.id.iv_background)
    }
}
