/*
 * Lets look-editing code treat clock and countdown configs alike through these shared mutable
 * fields.
 */
package com.lansadex.module_appwidget.data

/** The look fields both widget configs have; see [WidgetClockConfig]. */
interface WidgetLook {
    var textColor: String
    var textAlpha: Int
    var textBackgroundColor: String
    var textBackgroundAlpha: Int
    var background: String
}
