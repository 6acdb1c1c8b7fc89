/*
 * Contract for building the updater matching a widget's style and config JSON, or null.
 */
package com.lansadex.module_appwidget.widget_update

import android.content.Context

interface WidgetUpdateFactory {
    fun createWidgetUpdate(
        context: Context,
        widgetID: Int,
        style: String,
        configJson: String
    ): IWidgetUpdate?
}
