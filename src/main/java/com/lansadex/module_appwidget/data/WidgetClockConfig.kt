package com.lansadex.module_appwidget.data

/**
 * Look of a clock widget. Colours are "#RRGGBB"; alphas are percentages 0..100; background is
 * "default", one to three comma-separated colours (a gradient) or a picture's file path.
 */
data class WidgetClockConfig(
    override var textColor: String,
    override var textAlpha: Int,
    override var textBackgroundColor: String,
    override var textBackgroundAlpha: Int,
    override var background: String
) : WidgetLook
