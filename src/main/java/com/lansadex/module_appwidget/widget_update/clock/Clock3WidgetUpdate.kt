/*
 * Renders the wider battery clock layout. updateWidget sets the background, the hour, minute and
 * second text backgrounds, the text colour across the battery, date and time views, and the
 * battery text and icon on the inherited remoteViews. It then attaches a click action that carries
 * the config as JSON, records the widget ID, layoutId and text colour through
 * WidgetPersistenceHelper, and finally pushes the views with appWidgetManager. It follows the same
 * steps as Clock1WidgetUpdate, but it passes 4, 2 to WidgetData and 1024 by 512 for the
 * background, and it also colours the seconds view and two delimiters.
 */
package com.lansadex.module_appwidget.widget_update.clock

import android.content.Context
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.utils.BatteryUtil
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.IWidgetUpdateImpl
import com.google.gson.Gson

class Clock3WidgetUpdate (
    private val context: Context, private val appWidgetID: Int, private val style: String, private val config: WidgetClockConfig
) : IWidgetUpdateImpl(context, style) {

    override fun updateWidget() {
        updateBackground()
        updateTextBackground()
        updateTextColor()
        updateBattery()
        Gson().toJson(config).let {
            setClickPendingIntent(context, appWidgetID, remoteViews, R.id.iv_background, ClockConfigWidgetActivity::class.java, WidgetData(style, 4, 2, it))
        }
        WidgetPersistenceHelper.addBatteryWidgetId(appWidgetID, layoutId, config.textColor)
        appWidgetManager.updateAppWidget(appWidgetID, remoteViews)
    }

    private fun updateBattery() {
        // The percentage text is written straight from BatteryUtil.battery.value. For example, 42
        // shows "42%" and picks the 50 icon, because 42 is above 25 but not above 50.
        val valueBattery = BatteryUtil.battery.value
        remoteViews.setTextViewText(R.id.text_battery, "${valueBattery}%")
        val imgValue = when {
            valueBattery > 75 -> if (config.textColor == "#333333") R.mipmap.icon_dianliang_hei_100 else R.mipmap.icon_dianliang_bai_100
            valueBattery > 50 -> if (config.textColor == "#333333") R.mipmap.icon_dianliang_hei_75 else R.mipmap.icon_dianliang_bai_75
            valueBattery > 25 -> if (config.textColor == "#333333") R.mipmap.icon_dianliang_hei_50 else R.mipmap.icon_dianliang_bai_50
            valueBattery > 0 -> if (config.textColor == "#333333") R.mipmap.icon_dianliang_hei_25 else R.mipmap.icon_dianliang_bai_25
            else -> if (config.textColor == "#333333") R.mipmap.icon_dianliang_hei_0 else R.mipmap.icon_dianliang_bai_0
        }
        remoteViews.setImageViewResource(R.id.iv_battery, imgValue)
    }

    private fun updateTextColor() {
        updateTextColor(remoteViews, config.textColor, config.textAlpha / 100f, R.id.text_battery, R.id.text_remaining_power, R.id.text_date, R.id.text_hour, R.id.text_minute, R.id.text_second, R.id.delimiter1, R.id.delimiter2)
    }

    private fun updateTextBackground() {
        // The hour, minute and second backgrounds all share one colour and alpha; a
        // textBackgroundAlpha of 60 becomes 0.6.
        updateTextBackground(remoteViews, config.textBackgroundColor, config.textBackgroundAlpha / 100f, 512, 512, R.id.bg_hour, R.id.bg_minute, R.id.bg_second)
    }

    private fun updateBackground() {
        updateBackground(context, remoteViews, config.background, 1024, 512, R.id.iv_background)
    }
}
