/*
 * Redraws a countdown-days widget. It removes any battery registration for the id, then delegates
 * to the updater of its style.
 */
package com.lansadex.module_appwidget.widget_update.countdown_days

import android.content.Context
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.IWidgetUpdate

/** Draws a countdown-days widget with the updater of its style (countdown_days_1..4). */
class CountdownDaysWidgetUpdate(
    private val context: Context,
    private val appWidgetId: Int,
    private val style: String,
    private val config: WidgetCountdownDayConfig
) : IWidgetUpdate {

    override fun updateWidget() {
        // The widget may have been a battery clock before.
        WidgetPersistenceHelper.removeBatteryWidgetId(appWidgetId)
        // An unknown style draws nothing, though the battery entry is already gone; this class
        // itself saves no countdown data.
        when (style) {
            "countdown_days_1" -> CountdownDays1WidgetUpdate(context, appWidgetId, style, config)
            "countdown_days_2" -> CountdownDays2WidgetUpdate(context, appWidgetId, style, config)
            "countdown_days_3" -> CountdownDays3WidgetUpdate(context, appWidgetId, style, config)
            "countdown_days_4" -> CountdownDays4WidgetUpdate(context, appWidgetId, style, config)
            else -> null
        }?.updateWidget()
    }
}
