/*
 * Implements the factory by delegating straight to WidgetUpdateRegistry, so it returns null
 * whenever no registered prefix starts the style.
 */
package com.lansadex.module_appwidget.widget_update

import android.content.Context

class WidgetUpdateFactoryImpl : WidgetUpdateFactory {
    override fun createWidgetUpdate(
        context: Context,
        widgetID: Int,
        style: String,
        configJson: String
    ): IWidgetUpdate? {
        return WidgetUpdateRegistry.createWidgetUpdate(context,widgetID, style, configJson)
    }
}
