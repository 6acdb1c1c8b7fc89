package com.lansadex.module_appwidget.data

/**
 * A countdown-days widget: its title, target date (epoch ms; null shows placeholder days) and the
 * same look fields as [WidgetClockConfig].
 */
data class WidgetCountdownDayConfig(
    var title: String,
    var date: Long?,
    override var textColor: String,
    override var textAlpha: Int,
    override var textBackgroundColor: String,
    override var textBackgroundAlpha: Int,
    override var background: String
) : WidgetLook
