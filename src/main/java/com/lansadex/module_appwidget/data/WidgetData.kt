/*
 * Widget settings parsed from JSON by WidgetAddedReceiver: style, size and a config string.
 */
package com.lansadex.module_appwidget.data

data class WidgetData(
    var style: String,
    var width: Int,
    var height: Int,
    var config: String
)
