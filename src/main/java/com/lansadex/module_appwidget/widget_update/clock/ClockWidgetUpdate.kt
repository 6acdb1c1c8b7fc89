/*
 * Redraws a clock widget. It first drops bookkeeping left for this id by other widget kinds, then
 * hands off to the updater of its style.
 */
package com.lansadex.module_appwidget.widget_update.clock

import android.content.Context
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.utils.WidgetPersistenceHelper
import com.lansadex.module_appwidget.widget_update.IWidgetUpdate

/** Draws a clock widget with the updater of its style (clock_1..clock_4). */
class ClockWidgetUpdate(
    private val context: Context, private val appWidgetId: Int, private val style: String, private val config: WidgetClockConfig
) : IWidgetUpdate {

    /**
     * Runs on every update, so a widget switched to a clock stops being refreshed as a countdown.
     */
    override fun updateWidget() {
        // The widget may have been a countdown before: it no longer needs refreshing.
        WidgetPersistenceHelper.removeCountdownDaysWork(appWidgetId)
        // Only styles 1 and 3 show the battery (they register themselves).
        if (style != "clock_1" && style != "clock_3") WidgetPersistenceHelper.removeBatteryWidgetId(appWidgetId)
        // An unknown style draws nothing, though the cleanup above has already happened.
        when (style) {
            "clock_1" -> Clock1WidgetUpdate(context, appWidgetId, style, config)
            "clock_2" -> Clock2WidgetUpdate(context, appWidgetId, style, config)
            "clock_3" -> Clock3WidgetUpdate(context, appWidgetId, style, config)
            "clock_4" -> Clock4WidgetUpdate(context, appWidgetId, style, config)
            else -> null
        }?.updateWidget()
    }
}
