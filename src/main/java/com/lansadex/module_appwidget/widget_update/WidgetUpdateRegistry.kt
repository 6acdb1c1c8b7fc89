/*
 * Maps style prefixes to updater factories; the first registration per prefix wins, and lookup
 * scans in registration order, invoking the first prefix that starts the style or returning null.
 */
package com.lansadex.module_appwidget.widget_update

import android.content.Context

object WidgetUpdateRegistry {
    private val widgetUpdate = mutableMapOf<String, (Context, Int, String, String) -> IWidgetUpdate>()
    fun registerWidgetUpdate(stylePrefix: String, createWidgetUpdate: (Context, Int, String, String) -> IWidgetUpdate) {
        if (stylePrefix !in widgetUpdate) widgetUpdate[stylePrefix] = createWidgetUpdate
    }
    fun createWidgetUpdate(context: Context, widgetID: Int, style: String, configJson: String): IWidgetUpdate? {
        return widgetUpdate.entries.find { style.startsWith(it.key) }?.value?.invoke(context, widgetID, style, configJson)
    }
}
