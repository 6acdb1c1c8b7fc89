/*
 * Renders a clock widget from a WidgetClockConfig. updateWidget applies the background image, the
 * hour and minute text backgrounds, the text colour and the battery reading to the inherited
 * remoteViews, then attaches a click action that carries the config as JSON. It records the widget
 * ID with WidgetPersistenceHelper, together with layoutId and the text colour. The views are
 * pushed through appWidgetManager only after every setter has run, so each step must stay ahead of
 * that final call.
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

class Clock1WidgetUpdate (
    private val context: Context, private val appWidgetID: Int, private val style: String, private val config: WidgetClockConfig
) : IWidgetUpdateImpl(context, style) {

    override fun updateWidget() {
        updateBackground()
        updateTextBackground()
        updateTextColor()
        updateBattery()
        // The config is serialized at this moment, so the JSON passed to ClockConfigWidgetActivity
        // through WidgetData matches the values used to draw these views.
        Gson().toJson(config).let {
            setClickPendingIntent(context, appWidgetID, remoteViews, R.id.iv_background, ClockConfigWidgetActivity::class.java, WidgetData(style, 2, 2, it))
        }
        WidgetPersistenceHelper.addBatteryWidgetId(appWidgetID, layoutId, config.textColor)
        appWidgetManager.updateAppWidget(appWidgetID, remoteViews)
    }

    private fun updateBattery() {
        val valueBattery = BatteryUtil.battery.value
        remoteViews.setTextViewText(R.id.text_battery, "${valueBattery}%")
        // Bands are checked from the top down, so a reading that sits exactly on a boundary gets
        // the lower icon: 80 picks the 100 image, 75 picks the 75 image, and 0 or any negative
        // value picks the 0 image. Only a textColor of exactly "#333333" selects the hei set, and
        // any other string selects bai.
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
        updateTextColor(remoteViews, config.textColor, config.textAlpha / 100f, R.id.text_battery, R.id.text_remaining_power, R.id.text_date, R.id.text_hour, R.id.text_minute, R.id.delimiter)
    }

    private fun updateTextBackground() {
        updateTextBackground(remoteViews, config.textBackgroundColor, config.textBackgroundAlpha / 100f, 512, 512, R.id.bg_hour, R.id.bg_minute)
    }

    private fun updateBackground() {
        updateBackground(context, remoteViews, config.background, 512, 512, R.id.iv_background)
    }
}
