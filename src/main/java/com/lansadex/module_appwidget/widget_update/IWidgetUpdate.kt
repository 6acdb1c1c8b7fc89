/*
 * Single-method contract for anything that can redraw an app widget.
 */
package com.lansadex.module_appwidget.widget_update

interface IWidgetUpdate {
    fun updateWidget()
}
